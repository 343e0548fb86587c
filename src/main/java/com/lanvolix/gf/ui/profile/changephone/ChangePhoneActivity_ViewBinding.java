/*
 * Connects ChangePhoneActivity to its layout. The constructor finds the two input fields and the
 * get-code button by id, stores them in the activity's fields, and routes clicks on the get-code,
 * back and commit views to the activity's onClick. unbind undoes this once, clearing the
 * activity's fields and each view's listener.
 */
package com.lanvolix.gf.ui.profile.changephone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind treats null as a sign that it has
   * already run.
   */
  public ChangePhoneActivity target;

  public View viewGetShort;

  public View viewBack;

  public View viewCommit;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    target.mEtShort = Utils.findRequiredViewAsType(source, R.id.et_short, "field 'mEtShort'", EditText.class);
    // The get-code view is both a bound field and a click target, so it is looked up once, cast to
    // TextView for the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_get_short, "field 'mTvGetShort' and method 'onClick'");
    target.mTvGetShort = Utils.castView(view, R.id.tv_get_short, "field 'mTvGetShort'", TextView.class);
    viewGetShort = view;
    // Debounced listener, so a rapid repeat click is dropped rather than starting a second code
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Clearing target before touching the other fields makes a second unbind throw at this check,
    // before it can reach the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTel = null;
    target.mEtShort = null;
    target.mTvGetShort = null;

    viewGetShort.setOnClickListener(null);
    viewGetShort = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}

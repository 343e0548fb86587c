/*
 * Binds UnBindWxActivity's title, phone label, code field and get-code button by id. The get-code,
 * back and commit clicks all go to the activity's one onClick. The get-code view is both a field
 * and a click source, so it is found once and then cast. The three clickable views are kept for
 * unbind, which may run only once and clears the fields before removing the listeners.
 */
package com.lanvolix.gf.ui.profile.unbindwx;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvolix.gf.R;

public class UnBindWxActivity_ViewBinding implements Unbinder {
  public UnBindWxActivity target;

  public View viewBack;
  public View viewGetShort;
  public View viewCommit;

  @UiThread
  public UnBindWxActivity_ViewBinding(final UnBindWxActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEtShort = Utils.findRequiredViewAsType(source, R.id.et_short, "field 'mEtShort'", EditText.class);
    // The description names both the field and the method, so the error for a missing id reports
    // everything that would have used it.
    view = Utils.findRequiredView(source, R.id.tv_get_short, "field 'mTvGetShort' and method 'onClick'");
    target.mTvGetShort = Utils.castView(view, R.id.tv_get_short, "field 'mTvGetShort'", TextView.class);
    viewGetShort = view;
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
    UnBindWxActivity target = this.target;
    // target doubles as the bound flag: it is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPhone = null;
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

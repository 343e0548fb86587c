/*
 * Binds the register screen's views into RegisterActivity fields and routes clicks on the
 * send-code text, the register text and the back image to the activity's single onClick. The
 * constructor needs a source view that already holds the inflated layout, and unbind undoes it
 * exactly once by nulling the fields and detaching the three listeners.
 */
package com.lanvolix.gf.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvolix.gf.R;

/**
 * Holds the three clickable views apart from the activity's fields, so unbind can still detach
 * their listeners after the fields are nulled.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  public RegisterActivity target;

  public View backView;
  public View getShortView;
  public View registerView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife lookups fail at once if the id is absent from source or the view has another
    // type, rather than leaving a null field.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtShort = Utils.findRequiredViewAsType(source, R.id.et_short, "field 'mEtShort'", EditText.class);
    // One lookup serves both the field and the listener; keeping it in getShortView lets unbind
    // reach it after mTvGetShort is nulled.
    view = Utils.findRequiredView(source, R.id.tv_get_short, "field 'mTvGetShort' and method 'onClick'");
    target.mTvGetShort = Utils.castView(view, R.id.tv_get_short, "field 'mTvGetShort'", TextView.class);
    getShortView = view;
    // The debouncing listener drops a repeat click that arrives before the current one is handled,
    // so a double tap cannot send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mEtNickName'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtAgentCode = Utils.findRequiredViewAsType(source, R.id.et_agent_code, "field 'mEtAgentCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back image has no activity field, so backView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later unbind trips the guard above even if the steps
    // below fail.
    this.target = null;

    target.mEtPhone = null;
    target.mEtShort = null;
    target.mTvGetShort = null;
    target.mEtNickName = null;
    target.mEtPwd = null;
    target.mEtAgentCode = null;
    target.mTvRegister = null;

    // Each anonymous listener captures target, so detaching them stops the views from holding the
    // activity.
    getShortView.setOnClickListener(null);
    getShortView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Connects RegisterPhoneActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields and sends clicks on the get-code, register, back and skip views to
 * target.onClick through debouncing listeners. unbind reverses this: it clears the activity
 * fields, removes the four listeners and drops the references. It can run once per binding, and a
 * second call throws IllegalStateException. The activity's view fields are usable only between
 * construction and unbind.
 */
package com.lanvolix.gf.ui.registerphone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterPhoneActivity_ViewBinding implements Unbinder {
  public RegisterPhoneActivity target;

  /**
   * Kept only so unbind can remove the click listeners; back and skip have no activity field of
   * their own.
   */
  public View getShortView;
  public View registerView;
  public View backView;
  public View skipView;

  @UiThread
  public RegisterPhoneActivity_ViewBinding(final RegisterPhoneActivity target, View source) {
    this.target = target;

    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtShort = Utils.findRequiredViewAsType(source, R.id.et_short, "field 'mEtShort'", EditText.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast, and the same instance gets the listener.
    View view = Utils.findRequiredView(source, R.id.tv_get_short, "field 'mTvGetShort' and method 'onClick'");
    target.mTvGetShort = Utils.castView(view, R.id.tv_get_short, "field 'mTvGetShort'", TextView.class);
    getShortView = view;

    // The debouncing listener drops repeated clicks that arrive in quick succession before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View v){target.onClick(v);}});
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtAgentCode = Utils.findRequiredViewAsType(source, R.id.et_agent_code, "field 'mEtAgentCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    registerView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View v){target.onClick(v);}});
    // Back and skip are bound only for clicks, so no cast or field assignment is needed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View v){target.onClick(v);}});
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onClick'");
    skipView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View v){target.onClick(v);}});
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterPhoneActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtShort = null;
    target.mTvGetShort = null;
    target.mEtPwd = null;
    target.mEtAgentCode = null;
    target.mTvRegister = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // target.
    getShortView.setOnClickListener(null);
    getShortView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    backView.setOnClickListener(null);
    backView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}

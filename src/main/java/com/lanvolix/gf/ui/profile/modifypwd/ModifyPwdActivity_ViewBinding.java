/*
 * Connects ModifyPwdActivity to its layout. The constructor looks up every bound view by id,
 * assigns it to the activity's field, and attaches click listeners to the get-code, commit and
 * back views, all of which call the activity's onClick. The three clickable views are also kept
 * here so unbind can detach their listeners. unbind may run only once; it clears the target, every
 * bound field and each listener.
 */
package com.lanvolix.gf.ui.profile.modifypwd;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as already unbound.
   */
  public ModifyPwdActivity target;

  public View viewGetShort;

  public View viewCommit;

  public View viewBack;

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or of the
    // wrong type, so the layout must contain every one of these ids.
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    target.mEtShort = Utils.findRequiredViewAsType(source, R.id.et_short, "field 'mEtShort'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_short, "field 'mTvGetShort' and method 'onClick'");
    target.mTvGetShort = Utils.castView(view, R.id.tv_get_short, "field 'mTvGetShort'", TextView.class);
    viewGetShort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLlPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'mLlPwd'", LinearLayout.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtVerifyPwd = Utils.findRequiredViewAsType(source, R.id.et_verify_pwd, "field 'mEtVerifyPwd'", EditText.class);
    // The commit view serves as both the mTvCommit field and a click target, so it is found once,
    // cast to TextView for the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    viewCommit = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // Nulling target first means a repeated call stops at this check instead of reaching the
    // cleared view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlPhone = null;
    target.mEtTel = null;
    target.mEtShort = null;
    target.mTvGetShort = null;
    target.mLlPwd = null;
    target.mEtPwd = null;
    target.mEtVerifyPwd = null;
    target.mTvCommit = null;

    viewGetShort.setOnClickListener(null);
    viewGetShort = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

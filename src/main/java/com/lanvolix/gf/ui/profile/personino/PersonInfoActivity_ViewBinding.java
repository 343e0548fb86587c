/*
 * Wires PersonInfoActivity's @BindView fields and @OnClick handler to the inflated layout. The
 * constructor looks up each view by id, casts it to the field's type and assigns it to the target.
 * It gives each clickable view a listener that forwards to target.onClick. Each clickable view is
 * also kept in a field of this class so that unbind can detach its listener. unbind clears the
 * target's fields and the listeners, and may run only once per binding.
 */
package com.lanvolix.gf.ui.profile.personino;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks a binding that has already been cleared.
   */
  public PersonInfoActivity target;

  /**
   * Views with click listeners are kept here so unbind can remove the listeners after the target's
   * fields are cleared.
   */
  public View viewBindWx;

  public View viewBindAli;

  public View viewPayUrl;

  public View viewAvatar;

  public View viewSave;

  public View viewBirthday;

  public View viewSex;

  public View viewNickName;

  public View viewChangePhone;

  public View viewBack;

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The string names the field in that error.
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'mTvWx'", TextView.class);
    // This view both fills a field and takes clicks, so it is looked up once, then cast and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_bind_wx, "field 'mTvBindWx' and method 'onClick'");
    target.mTvBindWx = Utils.castView(view, R.id.tv_bind_wx, "field 'mTvBindWx'", CheckedTextView.class);
    viewBindWx = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap starts at most one picker,
    // dialog or request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    target.mTvAli = Utils.findRequiredViewAsType(source, R.id.tv_ali, "field 'mTvAli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_ali, "field 'mTvBindAli' and method 'onClick'");
    target.mTvBindAli = Utils.castView(view, R.id.tv_bind_ali, "field 'mTvBindAli'", CheckedTextView.class);
    viewBindAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_url, "field 'mTvPayUrl' and method 'onClick'");
    target.mTvPayUrl = Utils.castView(view, R.id.tv_pay_url, "field 'mTvPayUrl'", CheckedTextView.class);
    viewPayUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mEtInviteCode'", EditText.class);
    target.mLlPayUrl = Utils.findRequiredViewAsType(source, R.id.ll_pay_url, "field 'mLlPayUrl'", LinearLayout.class);
    // Views bound only for clicks have no field on the activity and are kept only in this binding.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onClick'");
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onClick'");
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    viewSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nick_name, "method 'onClick'");
    viewNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'onClick'");
    viewChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the layout.
    target.mLlContent = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mTvBirthday = null;
    target.mTvSex = null;
    target.mTvPhone = null;
    target.mTvWx = null;
    target.mTvBindWx = null;
    target.mTvAli = null;
    target.mTvBindAli = null;
    target.mTvPayUrl = null;
    target.mEtInviteCode = null;
    target.mLlPayUrl = null;

    // Listeners are removed so the views no longer call back into the cleared activity.
    viewBindWx.setOnClickListener(null);
    viewBindWx = null;
    viewBindAli.setOnClickListener(null);
    viewBindAli = null;
    viewPayUrl.setOnClickListener(null);
    viewPayUrl = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewNickName.setOnClickListener(null);
    viewNickName = null;
    viewChangePhone.setOnClickListener(null);
    viewChangePhone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

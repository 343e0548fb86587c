package com.lanvolix.gf.ui.function.guardrights.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvolix.gf.R;
import com.lanvolix.gf.widget.StepView;

import d.b_2;
import d.c_2;

/**
 * Binds the activity's views and click handlers. unbind reverses every step and may run only once.
 */
public class GuardRightsDetailActivity_ViewBinding implements Unbinder {
  public GuardRightsDetailActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners.
   */
  public View urgeView;
  public View abandonView;
  public View backView;
  public View detailView;
  public View copyView;

  @UiThread
  public GuardRightsDetailActivity_ViewBinding(final GuardRightsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = c_2.c(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvStatus = c_2.c(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvSendTime = c_2.c(source, R.id.tv_send_time, "field 'mTvSendTime'", TextView.class);
    target.mHsvStep = c_2.c(source, R.id.hsv_step, "field 'mHsvStep'", StepView.class);
    target.mIvAvatar = c_2.c(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = c_2.c(source, R.id.tv_nick_name, "field 'mTvName'", TextView.class);
    target.mTvPersonTime = c_2.c(source, R.id.tv_person_time, "field 'mTvPersonTime'", TextView.class);
    target.mTvReason = c_2.c(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mRvPic = c_2.c(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mTvMissionTitle = c_2.c(source, R.id.tv_mission_title, "field 'mTvMissionTitle'", TextView.class);
    target.mTvMissionTime = c_2.c(source, R.id.tv_mission_time, "field 'mTvMissionTime'", TextView.class);
    target.mTvMoney = c_2.c(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTime = c_2.c(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNum = c_2.c(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mLlAction = c_2.c(source, R.id.ll_action, "field 'mLlAction'", LinearLayout.class);
    // tv_urge and tv_abandon are both fields and click targets, so each view is looked up once and
    // then cast to TextView for the field.
    view = c_2.b(source, R.id.tv_urge, "field 'mTvUrge' and method 'onClick'");
    target.mTvUrge = c_2.a(view, R.id.tv_urge, "field 'mTvUrge'", TextView.class);
    urgeView = view;
    // Every listener forwards to the single onClick, which dispatches on the view id.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.tv_abandon, "field 'mTvAbandon' and method 'onClick'");
    target.mTvAbandon = c_2.a(view, R.id.tv_abandon, "field 'mTvAbandon'", TextView.class);
    abandonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    // Back, detail and copy have no field, only a click handler.
    view = c_2.b(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.tv_detail, "method 'onClick'");
    detailView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, R.id.tv_copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardRightsDetailActivity target = this.target;
    // A second unbind throws here, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.mTvTitle = null;
    target.mTvStatus = null;
    target.mTvSendTime = null;
    target.mHsvStep = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvPersonTime = null;
    target.mTvReason = null;
    target.mRvPic = null;
    target.mTvMissionTitle = null;
    target.mTvMissionTime = null;
    target.mTvMoney = null;
    target.mTvTime = null;
    target.mTvNum = null;
    target.mLlAction = null;
    target.mTvUrge = null;
    target.mTvAbandon = null;

    // The listeners capture target, so they are removed to drop that reference.
    urgeView.setOnClickListener(null);
    urgeView = null;
    abandonView.setOnClickListener(null);
    abandonView = null;
    backView.setOnClickListener(null);
    backView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}

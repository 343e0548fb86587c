/*
 * Connects GuardRightsDetailActivity to its layout. The constructor finds each required view under
 * source, assigns it to the activity's field, and attaches click listeners that forward to the
 * activity's onClick. The five clickable views are kept in fields so that unbind can remove their
 * listeners. unbind also nulls every view field on the activity, so nothing refers to the layout
 * afterwards.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuardRightsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  public GuardRightsDetailActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners; back, detail and copy have no
   * activity field of their own.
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
    // Each lookup throws if the view is missing from source or has another type, and the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'mTvSendTime'", TextView.class);
    target.mHsvStep = Utils.findRequiredViewAsType(source, R.id.hsv_step, "field 'mHsvStep'", StepView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvName'", TextView.class);
    target.mTvPersonTime = Utils.findRequiredViewAsType(source, R.id.tv_person_time, "field 'mTvPersonTime'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mTvMissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_mission_title, "field 'mTvMissionTitle'", TextView.class);
    target.mTvMissionTime = Utils.findRequiredViewAsType(source, R.id.tv_mission_time, "field 'mTvMissionTime'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mLlAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'mLlAction'", LinearLayout.class);
    // Urge and abandon are both a field and a click target, so each view is found once, cast for
    // the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_urge, "field 'mTvUrge' and method 'onClick'");
    target.mTvUrge = Utils.castView(view, R.id.tv_urge, "field 'mTvUrge'", TextView.class);
    urgeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two urge
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abandon, "field 'mTvAbandon' and method 'onClick'");
    target.mTvAbandon = Utils.castView(view, R.id.tv_abandon, "field 'mTvAbandon'", TextView.class);
    abandonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back, detail and copy are click targets only, so they are looked up without a type cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    copyView = view;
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
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    GuardRightsDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the anonymous classes that hold the activity, and then the view
    // fields are cleared too.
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

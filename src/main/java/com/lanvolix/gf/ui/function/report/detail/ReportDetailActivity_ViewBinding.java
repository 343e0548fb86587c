/*
 * Wires ReportDetailActivity to its layout. The constructor finds the thirteen display views and
 * stores them in the activity's fields. It then handles the five clickable views; two of them,
 * urge and abandon, are also stored as fields so the activity can hide them. Every click listener
 * forwards to the activity's onClick. unbind clears all fifteen fields and the five listeners, and
 * it throws if called a second time.
 */
package com.lanvolix.gf.ui.function.report.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvolix.gf.R;
import com.lanvolix.gf.widget.StepView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null to detect a repeated call.
   */
  public ReportDetailActivity target;

  /**
   * Like the other view fields below, this is held only so unbind can detach its listener.
   */
  public View urgeView;

  public View abandonView;

  public View backView;

  public View detailView;

  public View copyView;

  @UiThread
  public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // type, and the quoted text names the field in that error.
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
    // One lookup serves both the field and the click binding, so castView checks the type of the
    // same view instead of searching again.
    view = Utils.findRequiredView(source, R.id.tv_urge, "field 'mTvUrge' and method 'onClick'");
    target.mTvUrge = Utils.castView(view, R.id.tv_urge, "field 'mTvUrge'", TextView.class);
    urgeView = view;
    // Debouncing drops a rapid second tap, so one tap sends a single urge request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abandon, "field 'mTvAbandon' and method 'onClick'");
    target.mTvAbandon = Utils.castView(view, R.id.tv_abandon, "field 'mTvAbandon'", TextView.class);
    abandonView = view;
    // The same debouncing applies to abandon, so a double tap does not send two withdrawals.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back, detail and copy are click targets only and have no activity field.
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
    ReportDetailActivity target = this.target;
    // A second call fails here rather than clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released; the activity must not touch these fields
    // after this point.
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
    target.mTvUrge = null;
    target.mTvAbandon = null;

    // Detaching the listeners removes the views' references to the activity, which the listeners
    // held through target.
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

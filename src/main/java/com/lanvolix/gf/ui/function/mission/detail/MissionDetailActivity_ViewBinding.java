/*
 * Connects MissionDetailActivity's annotated fields and click handler to the inflated views. The
 * constructor looks up every view by id and assigns each to its field on the target. It keeps the
 * five clickable views so their listeners can be removed later, and each of those listeners
 * forwards to target.onClick. unbind may run only once after use: it clears the target's fields,
 * then detaches and drops the listeners.
 */
package com.lanvolix.gf.ui.function.mission.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MissionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public MissionDetailActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  public View viewReport;

  public View viewCopyLink;

  public View viewApply;

  /**
   * The back and video-guide views have no field on the activity, so these are their only
   * references.
   */
  public View viewBack;

  public View viewVideoGuard;

  @UiThread
  public MissionDetailActivity_ViewBinding(final MissionDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'mTvReport' and method 'onClick'");
    target.mTvReport = Utils.castView(view, R.id.tv_report, "field 'mTvReport'", TextView.class);
    viewReport = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable post runs, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvMissionName = Utils.findRequiredViewAsType(source, R.id.tv_mission_name, "field 'mTvMissionName'", TextView.class);
    target.mTvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'mTvCheckTime'", TextView.class);
    target.mLlDeadline = Utils.findRequiredViewAsType(source, R.id.ll_deadline, "field 'mLlDeadline'", LinearLayout.class);
    target.mTvDeadlineLabelPre = Utils.findRequiredViewAsType(source, R.id.tv_deadline_label_pre, "field 'mTvDeadlineLabelPre'", TextView.class);
    target.mTvDeadlineLabel = Utils.findRequiredViewAsType(source, R.id.tv_deadline_label, "field 'mTvDeadlineLabel'", TextView.class);
    target.mTvDeadLine = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'mTvDeadLine'", TextView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mTvTakeCount = Utils.findRequiredViewAsType(source, R.id.tv_take_count, "field 'mTvTakeCount'", TextView.class);
    target.mTvLeftCount = Utils.findRequiredViewAsType(source, R.id.tv_left_count, "field 'mTvLeftCount'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvLinkLabel = Utils.findRequiredViewAsType(source, R.id.tv_link_label, "field 'mTvLinkLabel'", TextView.class);
    target.mTvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mTvLink'", TextView.class);
    // The copy button both fills a field and receives clicks, so it is looked up untyped and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_copy_link, "field 'mTvCopyLink' and method 'onClick'");
    target.mTvCopyLink = Utils.castView(view, R.id.tv_copy_link, "field 'mTvCopyLink'", TextView.class);
    viewCopyLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvMissionDesc = Utils.findRequiredViewAsType(source, R.id.tv_mission_desc, "field 'mTvMissionDesc'", TextView.class);
    target.mLlRefuse = Utils.findRequiredViewAsType(source, R.id.ll_refuse, "field 'mLlRefuse'", LinearLayout.class);
    target.mTvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvRefuseReason'", TextView.class);
    target.mRvRefusePic = Utils.findRequiredViewAsType(source, R.id.rv_refuse_pic, "field 'mRvRefusePic'", RecyclerView.class);
    target.mRvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'mRvStep'", RecyclerView.class);
    target.mEtVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'mEtVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mTvApply' and method 'onClick'");
    target.mTvApply = Utils.castView(view, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The back view gets a listener but no field, so only the click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same as back: listener only, no field.
    view = Utils.findRequiredView(source, R.id.tv_video_guard, "method 'onClick'");
    viewVideoGuard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionDetailActivity target = this.target;
    // A second unbind fails because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds views after unbind.
    target.mTvTitle = null;
    target.mTvReport = null;
    target.mTvMissionName = null;
    target.mTvCheckTime = null;
    target.mLlDeadline = null;
    target.mTvDeadlineLabelPre = null;
    target.mTvDeadlineLabel = null;
    target.mTvDeadLine = null;
    target.mTvTotalCount = null;
    target.mTvTakeCount = null;
    target.mTvLeftCount = null;
    target.mTvMoney = null;
    target.mTvLinkLabel = null;
    target.mTvLink = null;
    target.mTvCopyLink = null;
    target.mIvQrCode = null;
    target.mTvMissionDesc = null;
    target.mLlRefuse = null;
    target.mTvRefuseReason = null;
    target.mRvRefusePic = null;
    target.mRvStep = null;
    target.mEtVerify = null;
    target.mTvApply = null;

    // Each listener captured target, so the listeners are removed before the view references are
    // dropped.
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewCopyLink.setOnClickListener(null);
    viewCopyLink = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewVideoGuard.setOnClickListener(null);
    viewVideoGuard = null;
  }
}

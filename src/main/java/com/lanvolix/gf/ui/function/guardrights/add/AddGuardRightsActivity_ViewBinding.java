/*
 * Connects AddGuardRightsActivity to its layout. The constructor fills seven view fields and gives
 * four buttons debounced click listeners. Each listener passes the clicked view to the activity's
 * onClick, which switches on the view's id. unbind clears the fields, detaches the listeners and
 * drops the stored views, so a second unbind is refused.
 */
package com.lanvolix.gf.ui.function.guardrights.add;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddGuardRightsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to detect a repeated unbind.
   */
  public AddGuardRightsActivity target;

  public View backView;

  public View uploadView;

  public View commitView;

  public View missionView;

  @UiThread
  public AddGuardRightsActivity_ViewBinding(final AddGuardRightsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has a different
    // type, rather than leaving the field null.
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mTvMissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_mission_title, "field 'mTvMissionTitle'", TextView.class);
    target.mTvMissionTime = Utils.findRequiredViewAsType(source, R.id.tv_mission_time, "field 'mTvMissionTime'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    // The same local variable is reused for each button, and each button is also kept in its own
    // field so that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_pic, "method 'onClick'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mission, "method 'onClick'");
    missionView = view;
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
    AddGuardRightsActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtReason = null;
    target.mRvPic = null;
    target.mTvMissionTitle = null;
    target.mTvMissionTime = null;
    target.mTvMoney = null;
    target.mTvTime = null;
    target.mTvNum = null;

    // Removing each listener drops its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    missionView.setOnClickListener(null);
    missionView = null;
  }
}

/*
 * Wires AddReportActivity to its inflated layout. The constructor looks up the four annotated
 * views and stores them in the activity's fields. It then attaches click listeners to the back,
 * commit, detail and upload views, and each listener forwards to the activity's onClick. unbind
 * reverses this by clearing the activity's view fields and detaching each listener, and it may be
 * called only once.
 */
package com.lanvolix.gf.ui.function.report.add;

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

public class AddReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call detects the null and throws.
   */
  public AddReportActivity target;

  /**
   * Held only so unbind can detach this view's listener.
   */
  public View backView;

  public View commitView;

  public View detailView;

  public View uploadPicView;

  @UiThread
  public AddReportActivity_ViewBinding(final AddReportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mTvMissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_mission_title, "field 'mTvMissionTitle'", TextView.class);
    target.mTvMissionTime = Utils.findRequiredViewAsType(source, R.id.tv_mission_time, "field 'mTvMissionTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops rapid repeat taps, so a single tap does not submit the report
    // or open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_upload_pic, "method 'onClick'");
    uploadPicView = view;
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
    AddReportActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtReason = null;
    target.mRvPic = null;
    target.mTvMissionTitle = null;
    target.mTvMissionTime = null;

    // Removing the listeners drops the views' references to the activity, which the listeners held
    // through the captured target.
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    uploadPicView.setOnClickListener(null);
    uploadPicView = null;
  }
}

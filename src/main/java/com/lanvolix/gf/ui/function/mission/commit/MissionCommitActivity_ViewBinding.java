/*
 * Connects the commit screen's layout to fields of MissionCommitActivity and sends clicks from the
 * copy-link text, the commit and abandon buttons and the back icon to its single onClick(View).
 * The constructor finds each view in the given source view and writes it into the target. For each
 * clickable view it also keeps a reference here. unbind undoes both steps, so it must follow the
 * constructor and may run only once.
 */
package com.lanvolix.gf.ui.function.mission.commit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the commit screen's views to its fields and routes four clicks to onClick.
 */
public class MissionCommitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then reads that null as the sign that the bindings were already
   * cleared.
   */
  public MissionCommitActivity target;

  /**
   * Each clickable view is held here as well as in the target, so unbind can detach its listener;
   * the back icon has no target field and lives only here.
   */
  public View viewCopyLink;

  public View viewCommit;

  public View viewAbandon;

  public View viewBack;

  /**
   * Must run on the main thread. Every lookup is required, so a layout that lacks any listed id,
   * or has a view of another class at it, makes the constructor throw instead of leaving a null
   * field.
   */
  @UiThread
  public MissionCommitActivity_ViewBinding(final MissionCommitActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMissionName = Utils.findRequiredViewAsType(source, R.id.tv_mission_name, "field 'mTvMissionName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mLlDeadline = Utils.findRequiredViewAsType(source, R.id.ll_deadline, "field 'mLlDeadline'", LinearLayout.class);
    target.mTvDeadLine = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'mTvDeadLine'", TextView.class);
    target.mTvLinkLabel = Utils.findRequiredViewAsType(source, R.id.tv_link_label, "field 'mTvLinkLabel'", TextView.class);
    target.mTvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mTvLink'", TextView.class);
    // The view is found once and then cast for the field, so the field and the listener share one
    // object; the quoted description is what the exception names if the id is absent or the type
    // is wrong.
    view = Utils.findRequiredView(source, R.id.tv_copy_link, "field 'mTvCopyLink' and method 'onClick'");
    target.mTvCopyLink = Utils.castView(view, R.id.tv_copy_link, "field 'mTvCopyLink'", TextView.class);
    viewCopyLink = view;
    // A debounced listener drops a click that comes before the main thread has re-enabled clicks
    // after the previous one, and that gate is shared by all such listeners, so a fast double tap
    // across commit and abandon runs only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvMissionDesc = Utils.findRequiredViewAsType(source, R.id.tv_mission_desc, "field 'mTvMissionDesc'", TextView.class);
    target.mLlRefuse = Utils.findRequiredViewAsType(source, R.id.ll_refuse, "field 'mLlRefuse'", LinearLayout.class);
    target.mTvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvRefuseReason'", TextView.class);
    target.mRvRefusePic = Utils.findRequiredViewAsType(source, R.id.rv_refuse_pic, "field 'mRvRefusePic'", RecyclerView.class);
    target.mRvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'mRvStep'", RecyclerView.class);
    target.mEtVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'mEtVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abandon, "field 'mTvAbandon' and method 'onClick'");
    target.mTvAbandon = Utils.castView(view, R.id.tv_abandon, "field 'mTvAbandon'", TextView.class);
    viewAbandon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon is bound for clicks only; the activity keeps no field for it.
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
    // Copying target to a local lets this.target be cleared first while the activity's fields can
    // still be nulled; a second call finds null and throws.
    MissionCommitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMissionName = null;
    target.mTvMoney = null;
    target.mLlDeadline = null;
    target.mTvDeadLine = null;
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
    target.mTvCommit = null;
    target.mTvAbandon = null;

    // Removing each listener drops the anonymous class that captures the activity, and nulling the
    // field drops this binding's own hold on the view.
    viewCopyLink.setOnClickListener(null);
    viewCopyLink = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewAbandon.setOnClickListener(null);
    viewAbandon = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

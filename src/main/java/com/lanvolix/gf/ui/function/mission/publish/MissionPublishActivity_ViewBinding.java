/*
 * Wires the mission publish form in MissionPublishActivity. The constructor finds each required
 * view in the source view and stores it in the matching activity field. For fifteen clickable
 * views it also keeps a reference here and attaches a debounced listener that calls the activity's
 * onClick(View). unbind reverses this once: it nulls the activity's fields first, then detaches
 * and drops every stored clickable view. Three of those views, back, rule and finish, are bound
 * for clicks only and have no activity field.
 */
package com.lanvolix.gf.ui.function.mission.publish;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the publish form's views to its fields and routes every listed click to onClick.
 */
public class MissionPublishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared and throws.
   */
  public MissionPublishActivity target;

  /**
   * Each view* field holds a clickable view only so unbind can remove its listener; all fifteen
   * are set in the constructor and cleared in unbind.
   */
  public View viewMissionType;

  public View viewQrCode;

  public View viewChooseMould;

  public View viewSwitchMould;

  public View viewScan;

  public View viewLink;

  public View viewCommand;

  public View viewAddStep;

  public View viewMissionTimeLimit;

  public View viewCheckLimit;

  public View viewDeadline;

  public View viewAddTime;

  public View viewBack;

  public View viewRule;

  public View viewFinish;

  /**
   * Must run on the main thread. Any id missing from the layout, or a view of the wrong class,
   * throws at once with the quoted description, so a layout mismatch shows up when the screen
   * opens rather than as a null field later.
   */
  @UiThread
  public MissionPublishActivity_ViewBinding(final MissionPublishActivity target, View source) {
    this.target = target;

    View view;
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    // The mission type row is both a field and a click source; the one view object is found, cast
    // for the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_mission_type, "field 'mLlMissionType' and method 'onClick'");
    target.mLlMissionType = Utils.castView(view, R.id.ll_mission_type, "field 'mLlMissionType'", LinearLayout.class);
    viewMissionType = view;
    // Debounced: a click is dropped if it comes before the main thread has re-enabled clicks after
    // the previous one. The gate is shared by every debounced listener, so rapid taps on two form
    // rows run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMissionType = Utils.findRequiredViewAsType(source, R.id.tv_mission_type, "field 'mTvMissionType'", TextView.class);
    target.mEtMissionName = Utils.findRequiredViewAsType(source, R.id.et_mission_name, "field 'mEtMissionName'", EditText.class);
    target.mEtRequire = Utils.findRequiredViewAsType(source, R.id.et_require, "field 'mEtRequire'", EditText.class);
    target.mEtMissionCount = Utils.findRequiredViewAsType(source, R.id.et_mission_count, "field 'mEtMissionCount'", EditText.class);
    target.mEtUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'mEtUnitPrice'", EditText.class);
    target.mRvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'mRvStep'", RecyclerView.class);
    // The QR code image is stored and also clickable, so onClick must handle R.id.iv_qr_code.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode' and method 'onClick'");
    target.mIvQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    viewQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'mEtLink'", EditText.class);
    // The cast is to TextView, so any TextView subclass at this id satisfies it.
    target.mEtVerifyWay = Utils.findRequiredViewAsType(source, R.id.et_verify_way, "field 'mEtVerifyWay'", TextView.class);
    target.mEtNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'mEtNote'", EditText.class);
    // The rule checkbox is only stored for reading; its clicks are not routed to onClick.
    target.mCbRule = Utils.findRequiredViewAsType(source, R.id.cb_rule, "field 'mCbRule'", CheckBox.class);
    // ll_choose_mould and tv_switch_mould are separate click sources that reach the same onClick,
    // which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_choose_mould, "field 'mLlChooseMould' and method 'onClick'");
    target.mLlChooseMould = Utils.castView(view, R.id.ll_choose_mould, "field 'mLlChooseMould'", LinearLayout.class);
    viewChooseMould = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlMould = Utils.findRequiredViewAsType(source, R.id.ll_mould, "field 'mLlMould'", LinearLayout.class);
    target.mLlAddCount = Utils.findRequiredViewAsType(source, R.id.ll_add_count, "field 'mLlAddCount'", LinearLayout.class);
    target.mTvMyMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_money, "field 'mTvMyMoney'", TextView.class);
    target.mTvShowMoney = Utils.findRequiredViewAsType(source, R.id.tv_show_money, "field 'mTvShowMoney'", TextView.class);
    target.mTvMissionMoney = Utils.findRequiredViewAsType(source, R.id.tv_mission_money, "field 'mTvMissionMoney'", TextView.class);
    // Field mTvChooseMould takes the view with id tv_switch_mould, so when changing the layout,
    // search by id rather than by field name.
    view = Utils.findRequiredView(source, R.id.tv_switch_mould, "field 'mTvChooseMould' and method 'onClick'");
    target.mTvChooseMould = Utils.castView(view, R.id.tv_switch_mould, "field 'mTvChooseMould'", TextView.class);
    viewSwitchMould = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMouldName = Utils.findRequiredViewAsType(source, R.id.tv_mould_name, "field 'mTvMouldName'", TextView.class);
    // Each of the three radio buttons forwards its click to onClick, giving the activity a call on
    // every selection tap, including a tap on the button that is already checked.
    view = Utils.findRequiredView(source, R.id.rb_scan, "field 'mRbScan' and method 'onClick'");
    target.mRbScan = Utils.castView(view, R.id.rb_scan, "field 'mRbScan'", RadioButton.class);
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_link, "field 'mRbLink' and method 'onClick'");
    target.mRbLink = Utils.castView(view, R.id.rb_link, "field 'mRbLink'", RadioButton.class);
    viewLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_command, "field 'mRbCommand' and method 'onClick'");
    target.mRbCommand = Utils.castView(view, R.id.rb_command, "field 'mRbCommand'", RadioButton.class);
    viewCommand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The link and scan containers are stored for the activity's use, with no listener attached.
    target.mLlLink = Utils.findRequiredViewAsType(source, R.id.ll_link, "field 'mLlLink'", LinearLayout.class);
    target.mLlScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'mLlScan'", LinearLayout.class);
    target.mTvLinkLabel = Utils.findRequiredViewAsType(source, R.id.tv_link_label, "field 'mTvLinkLabel'", TextView.class);
    // The add-step text is clickable; the step list mRvStep is bound earlier without a listener.
    view = Utils.findRequiredView(source, R.id.tv_add_step, "field 'mTvAddStep' and method 'onClick'");
    target.mTvAddStep = Utils.castView(view, R.id.tv_add_step, "field 'mTvAddStep'", TextView.class);
    viewAddStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The time-limit, check-limit and deadline rows each pair a clickable container with a
    // TextView bound right after it; only the containers get listeners.
    view = Utils.findRequiredView(source, R.id.ll_mission_time_limit, "field 'mLlMissionTimeLimit' and method 'onClick'");
    target.mLlMissionTimeLimit = Utils.castView(view, R.id.ll_mission_time_limit, "field 'mLlMissionTimeLimit'", LinearLayout.class);
    viewMissionTimeLimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMissionTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_mission_time_limit, "field 'mTvMissionTimeLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_limit, "field 'mLlCheckLimit' and method 'onClick'");
    target.mLlCheckLimit = Utils.castView(view, R.id.ll_check_limit, "field 'mLlCheckLimit'", LinearLayout.class);
    viewCheckLimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCheckLimit = Utils.findRequiredViewAsType(source, R.id.tv_check_limit, "field 'mTvCheckLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_deadline, "field 'mLlDeadline' and method 'onClick'");
    target.mLlDeadline = Utils.castView(view, R.id.ll_deadline, "field 'mLlDeadline'", LinearLayout.class);
    viewDeadline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDeadLine = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'mTvDeadLine'", TextView.class);
    target.mEtAddCount = Utils.findRequiredViewAsType(source, R.id.et_add_count, "field 'mEtAddCount'", EditText.class);
    // The add-time row is clickable; its text is bound into mTvAddTime just below.
    view = Utils.findRequiredView(source, R.id.ll_add_time, "field 'mLlAddTime' and method 'onClick'");
    target.mLlAddTime = Utils.castView(view, R.id.ll_add_time, "field 'mLlAddTime'", LinearLayout.class);
    viewAddTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'mTvAddTime'", TextView.class);
    // Back, rule and finish are bound for clicks only, so the activity has no field for them and
    // only this class holds the views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    viewFinish = view;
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
    // Copying target to a local lets this.target be cleared first while the activity's fields are
    // still reachable; a second call sees null and throws.
    MissionPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so that any use of a bound view after unbind fails with a
    // NullPointerException instead of touching a detached view.
    target.mLlContent = null;
    target.mLlMissionType = null;
    target.mTvMissionType = null;
    target.mEtMissionName = null;
    target.mEtRequire = null;
    target.mEtMissionCount = null;
    target.mEtUnitPrice = null;
    target.mRvStep = null;
    target.mIvQrCode = null;
    target.mEtLink = null;
    target.mEtVerifyWay = null;
    target.mEtNote = null;
    target.mCbRule = null;
    target.mLlChooseMould = null;
    target.mLlMould = null;
    target.mLlAddCount = null;
    target.mTvMyMoney = null;
    target.mTvShowMoney = null;
    target.mTvMissionMoney = null;
    target.mTvChooseMould = null;
    target.mTvMouldName = null;
    target.mRbScan = null;
    target.mRbLink = null;
    target.mRbCommand = null;
    target.mLlLink = null;
    target.mLlScan = null;
    target.mTvLinkLabel = null;
    target.mTvAddStep = null;
    target.mLlMissionTimeLimit = null;
    target.mTvMissionTimeLimit = null;
    target.mLlCheckLimit = null;
    target.mTvCheckLimit = null;
    target.mLlDeadline = null;
    target.mTvDeadLine = null;
    target.mEtAddCount = null;
    target.mLlAddTime = null;
    target.mTvAddTime = null;

    // Removing each listener drops the anonymous class that captures the activity, and nulling the
    // field drops this binding's own hold on the view.
    viewMissionType.setOnClickListener(null);
    viewMissionType = null;
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
    viewChooseMould.setOnClickListener(null);
    viewChooseMould = null;
    viewSwitchMould.setOnClickListener(null);
    viewSwitchMould = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewLink.setOnClickListener(null);
    viewLink = null;
    viewCommand.setOnClickListener(null);
    viewCommand = null;
    viewAddStep.setOnClickListener(null);
    viewAddStep = null;
    viewMissionTimeLimit.setOnClickListener(null);
    viewMissionTimeLimit = null;
    viewCheckLimit.setOnClickListener(null);
    viewCheckLimit = null;
    viewDeadline.setOnClickListener(null);
    viewDeadline = null;
    viewAddTime.setOnClickListener(null);
    viewAddTime = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}

/*
 * Butter Knife binding for HomeFragment. The constructor looks up six views by id in the
 * fragment's root view and stores them in the fragment's fields. It also attaches click listeners
 * to fourteen views, all of which forward to HomeFragment.onClick, which tells them apart by view
 * id. Each clickable view is also kept in a field of this class. unbind() reverses both steps in
 * one pass and may run only once per binding.
 */
package com.lanvolix.gf.ui.main.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the home fragment's views and click handlers from its root view; unbind() undoes both.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), so a second unbind() call throws IllegalStateException.
   */
  public HomeFragment target;

  /**
   * Clickable views are kept here so unbind() can detach their listeners.
   */
  public View viewMissionCount;

  public View viewTest;

  public View viewSearch;

  public View viewVideo;

  public View viewMissionPublish;

  public View viewWallet;

  public View viewGuardRight;

  public View viewPublishRank;

  public View viewTakeRank;

  public View viewStrategy;

  public View viewNewerStrategy;

  public View viewHotMission;

  public View viewIncome;

  public View viewAdd;

  /**
   * Runs on the UI thread with the fragment's inflated root as source. Every lookup is required,
   * so a layout missing any of these ids makes construction fail, with the description string
   * naming the field or method.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // tv_mission_count is both a bound field and a click target, so one lookup serves both, and it
    // is cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_mission_count, "field 'mTvMissionCount' and method 'onClick'");
    target.mTvMissionCount = Utils.castView(view, R.id.tv_mission_count, "field 'mTvMissionCount'", TextView.class);
    viewMissionCount = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. Each doClick
    // passes the clicked view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These fields have no click handler. All six bound fields are nulled again in unbind().
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRvTopStrategy = Utils.findRequiredViewAsType(source, R.id.rv_top_strategy, "field 'mRvTopStrategy'", RecyclerView.class);
    target.mTvHotMission = Utils.findRequiredViewAsType(source, R.id.tv_hot_mission, "field 'mTvHotMission'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    target.mSrvMission = Utils.findRequiredViewAsType(source, R.id.srv_mission, "field 'mSrvMission'", SuperRecyclerView.class);
    // tv_test is wired to onClick, but its case there takes no action.
    view = Utils.findRequiredView(source, R.id.tv_test, "method 'onClick'");
    viewTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'onClick'");
    viewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mission_publish, "method 'onClick'");
    viewMissionPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onClick'");
    viewWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guard_right, "method 'onClick'");
    viewGuardRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish_rank, "method 'onClick'");
    viewPublishRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_take_rank, "method 'onClick'");
    viewTakeRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_strategy, "method 'onClick'");
    viewStrategy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_newer_strategy, "method 'onClick'");
    viewNewerStrategy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hot_mission, "method 'onClick'");
    viewHotMission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income, "method 'onClick'");
    viewIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_mission_publish and iv_add get separate listeners but reach the same case in onClick.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Takes a local copy of target before clearing the field, so the fragment's view fields can
   * still be nulled after this binding is marked cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its code detect a released view, as onLoadMore does by
    // checking mEtSearch.
    target.mTvMissionCount = null;
    target.mEtSearch = null;
    target.mRvTopStrategy = null;
    target.mTvHotMission = null;
    target.mTvIncome = null;
    target.mSrvMission = null;

    // Each listener is detached before its field is dropped, so the views no longer hold callbacks
    // into the fragment.
    viewMissionCount.setOnClickListener(null);
    viewMissionCount = null;
    viewTest.setOnClickListener(null);
    viewTest = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewMissionPublish.setOnClickListener(null);
    viewMissionPublish = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;
    viewGuardRight.setOnClickListener(null);
    viewGuardRight = null;
    viewPublishRank.setOnClickListener(null);
    viewPublishRank = null;
    viewTakeRank.setOnClickListener(null);
    viewTakeRank = null;
    viewStrategy.setOnClickListener(null);
    viewStrategy = null;
    viewNewerStrategy.setOnClickListener(null);
    viewNewerStrategy = null;
    viewHotMission.setOnClickListener(null);
    viewHotMission = null;
    viewIncome.setOnClickListener(null);
    viewIncome = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}

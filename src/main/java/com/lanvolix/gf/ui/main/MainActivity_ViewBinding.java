/*
 * Fills MainActivity's view fields from a source view. Each required view is looked up by id and
 * cast to its field type, and the lookup fails if the view is missing or has the wrong type. The
 * five tab containers get listeners that forward to MainActivity.onClick. unbind reverses all of
 * this once: it nulls every view field and detaches the listeners.
 */
package com.lanvolix.gf.ui.main;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the MainActivity views and routes the five tab clicks to onClick through
 * DebouncingOnClickListener. The click views are kept as fields only so unbind can detach their
 * listeners.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second call is detected.
   */
  public MainActivity target;

  /**
   * Hall, mission and message are held here and in the activity's fields. Home and mine are held
   * only here, because the activity has no fields for them.
   */
  public View viewLlHall;

  public View viewLlMission;

  public View viewLlMessage;

  public View viewLlHome;

  public View viewLlMine;

  /**
   * A single lookup per container both fills its field and attaches its listener, so the two
   * always refer to the same view.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    // The description text goes into the exception message when the id is missing, naming both the
    // field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.ll_hall, "field 'mLlHall' and method 'onClick'");
    target.mLlHall = Utils.castView(view, R.id.ll_hall, "field 'mLlHall'", LinearLayout.class);
    viewLlHall = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mission, "field 'mLlMission' and method 'onClick'");
    target.mLlMission = Utils.castView(view, R.id.ll_mission, "field 'mLlMission'", LinearLayout.class);
    viewLlMission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'mLlMessage' and method 'onClick'");
    target.mLlMessage = Utils.castView(view, R.id.ll_message, "field 'mLlMessage'", LinearLayout.class);
    viewLlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", CheckedTextView.class);
    target.mIvHall = Utils.findRequiredViewAsType(source, R.id.iv_hall, "field 'mIvHall'", ImageView.class);
    target.mTvHall = Utils.findRequiredViewAsType(source, R.id.tv_hall, "field 'mTvHall'", CheckedTextView.class);
    target.mIvMission = Utils.findRequiredViewAsType(source, R.id.iv_mission, "field 'mIvMission'", ImageView.class);
    target.mTvMission = Utils.findRequiredViewAsType(source, R.id.tv_mission, "field 'mTvMission'", CheckedTextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", CheckedTextView.class);
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", CheckedTextView.class);
    // Bound for clicks only; nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    viewLlHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
    viewLlMine = view;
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
    MainActivity target = this.target;
    // A second unbind throws instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above fails on any later call.
    this.target = null;

    target.mFlContent = null;
    target.mLlHall = null;
    target.mLlMission = null;
    target.mLlMessage = null;
    target.mIvHome = null;
    target.mTvHome = null;
    target.mIvHall = null;
    target.mTvHall = null;
    target.mIvMission = null;
    target.mTvMission = null;
    target.mIvMessage = null;
    target.mTvMessage = null;
    target.mIvMine = null;
    target.mTvMine = null;

    // Each anonymous listener holds the activity; removing them leaves the container views no path
    // back to it.
    viewLlHall.setOnClickListener(null);
    viewLlHall = null;
    viewLlMission.setOnClickListener(null);
    viewLlMission = null;
    viewLlMessage.setOnClickListener(null);
    viewLlMessage = null;
    viewLlHome.setOnClickListener(null);
    viewLlHome = null;
    viewLlMine.setOnClickListener(null);
    viewLlMine = null;
  }
}

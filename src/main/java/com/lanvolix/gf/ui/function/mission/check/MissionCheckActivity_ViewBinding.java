/*
 * Connects MissionCheckActivity's annotated view fields and its click handler to the inflated
 * layout, and later disconnects them. The constructor finds each view in source, stores it in the
 * activity's field, and attaches a debouncing listener to the seven clickable ids, all forwarding
 * to the activity's onClick. Clickable views are also kept in this object's fields so unbind can
 * remove their listeners, and unbind may run only once.
 */
package com.lanvolix.gf.ui.function.mission.check;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MissionCheckActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second call to unbind is detected.
   */
  public MissionCheckActivity target;

  /**
   * This and the other view fields are held only so unbind can remove their click listeners.
   */
  public View viewPassAll;

  public View viewBack;

  public View viewChecking;

  public View viewOngoing;

  public View viewPass;

  public View viewRefuse;

  public View viewGuardRight;

  @UiThread
  public MissionCheckActivity_ViewBinding(final MissionCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the string names the field
    // and method in that error. tv_pass_all is both a field and a click target, so it is looked up
    // once and used for both.
    view = Utils.findRequiredView(source, R.id.tv_pass_all, "field 'mTvPassAll' and method 'onClick'");
    target.mTvPassAll = Utils.castView(view, R.id.tv_pass_all, "field 'mTvPassAll'", TextView.class);
    viewPassAll = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one is handled, so a double
    // tap gives a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These six only bind fields. findRequiredViewAsType also fails when the view is not of the
    // declared type.
    target.mCtvChecking = Utils.findRequiredViewAsType(source, R.id.ctv_checking, "field 'mCtvChecking'", CheckedTextView.class);
    target.mCtvOngoing = Utils.findRequiredViewAsType(source, R.id.ctv_ongoing, "field 'mCtvOngoing'", CheckedTextView.class);
    target.mCtvPass = Utils.findRequiredViewAsType(source, R.id.ctv_pass, "field 'mCtvPass'", CheckedTextView.class);
    target.mCtvRefuse = Utils.findRequiredViewAsType(source, R.id.ctv_refuse, "field 'mCtvRefuse'", CheckedTextView.class);
    target.mCtvGuardRight = Utils.findRequiredViewAsType(source, R.id.ctv_guard_right, "field 'mCtvGuardRight'", CheckedTextView.class);
    target.mSrvMain = Utils.findRequiredViewAsType(source, R.id.srv_main, "field 'mSrvMain'", SuperRecyclerView.class);
    // iv_back and the five fl_ containers are click targets only and have no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_checking, "method 'onClick'");
    viewChecking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_ongoing, "method 'onClick'");
    viewOngoing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_pass, "method 'onClick'");
    viewPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_refuse, "method 'onClick'");
    viewRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_guard_right, "method 'onClick'");
    viewGuardRight = view;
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
    MissionCheckActivity target = this.target;
    // target is cleared first, so a second call fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they stop pointing into the old layout.
    target.mTvPassAll = null;
    target.mCtvChecking = null;
    target.mCtvOngoing = null;
    target.mCtvPass = null;
    target.mCtvRefuse = null;
    target.mCtvGuardRight = null;
    target.mSrvMain = null;

    // Each listener is removed before its reference is dropped, so these views can no longer call
    // into the activity.
    viewPassAll.setOnClickListener(null);
    viewPassAll = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChecking.setOnClickListener(null);
    viewChecking = null;
    viewOngoing.setOnClickListener(null);
    viewOngoing = null;
    viewPass.setOnClickListener(null);
    viewPass = null;
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
    viewGuardRight.setOnClickListener(null);
    viewGuardRight = null;
  }
}

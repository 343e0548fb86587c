/*
 * Wires ReportListFragment's four CheckedTextView tabs and its SuperRecyclerView from an inflated
 * view tree, and later undoes that wiring. The constructor looks up each view by id and stores it
 * in the fragment's field. All four tab clicks go to the single target.onClick, which gets the
 * clicked view to tell them apart. Each tab view is also kept here so unbind can detach its
 * listener. unbind may run only once; it clears the fragment's fields first, then the listeners.
 */
package com.lanvolix.gf.ui.main.mission.reportlist;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the four status tabs and the list to ReportListFragment.
 */
public class ReportListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  public ReportListFragment target;

  public View allView;

  public View checkingView;

  public View successView;

  public View failView;

  @UiThread
  public ReportListFragment_ViewBinding(final ReportListFragment target, View source) {
    this.target = target;

    // Reused for each tab. findRequiredView throws IllegalStateException naming the field if the
    // id is absent from the layout, so a renamed id fails when binding rather than on the first
    // click.
    View view;
    view = Utils.findRequiredView(source, R.id.ctv_all, "field 'mCtvAll' and method 'onClick'");
    target.mCtvAll = Utils.castView(view, R.id.ctv_all, "field 'mCtvAll'", CheckedTextView.class);
    allView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes it. The debouncing base lets a quick double tap reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_checking, "field 'mCtvChecking' and method 'onClick'");
    target.mCtvChecking = Utils.castView(view, R.id.ctv_checking, "field 'mCtvChecking'", CheckedTextView.class);
    checkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_success, "field 'mCtvSuccess' and method 'onClick'");
    target.mCtvSuccess = Utils.castView(view, R.id.ctv_success, "field 'mCtvSuccess'", CheckedTextView.class);
    successView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_fail, "field 'mCtvFail' and method 'onClick'");
    target.mCtvFail = Utils.castView(view, R.id.ctv_fail, "field 'mCtvFail'", CheckedTextView.class);
    failView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list needs no click handler, so it is looked up and cast in one call and is not kept for
    // unbind.
    target.mSrvMain = Utils.findRequiredViewAsType(source, R.id.srv_main, "field 'mSrvMain'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtvAll = null;
    target.mCtvChecking = null;
    target.mCtvSuccess = null;
    target.mCtvFail = null;
    target.mSrvMain = null;

    // Detaching the listeners drops the last references from the views to the fragment; each view
    // field is nulled right after, so nothing here outlives the binding.
    allView.setOnClickListener(null);
    allView = null;
    checkingView.setOnClickListener(null);
    checkingView = null;
    successView.setOnClickListener(null);
    successView = null;
    failView.setOnClickListener(null);
    failView = null;
  }
}

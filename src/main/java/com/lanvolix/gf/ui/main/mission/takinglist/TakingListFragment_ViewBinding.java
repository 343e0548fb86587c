/*
 * Wires the taking-list fragment's views to it. The constructor looks up five filter
 * CheckedTextViews and a SuperRecyclerView in the inflated layout and stores them in the
 * fragment's fields. It routes taps on all five filters to the fragment's single onClick. unbind
 * undoes this once, clearing the fields and listeners so the views and listeners no longer refer
 * to the fragment.
 */
package com.lanvolix.gf.ui.main.mission.takinglist;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TakingListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a second call.
   */
  public TakingListFragment target;

  /**
   * Kept only so unbind can detach the click listener; the fragment's field holds the same view
   * cast to CheckedTextView.
   */
  public View viewAll;

  public View viewChecking;

  public View viewOngoing;

  public View viewFinish;

  public View viewDeny;

  @UiThread
  public TakingListFragment_ViewBinding(final TakingListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message, so
    // a layout missing any of the five filters fails here rather than later.
    view = Utils.findRequiredView(source, R.id.ctv_all, "field 'mCtvAll' and method 'onClick'");
    // castView throws if the found view is not a CheckedTextView.
    target.mCtvAll = Utils.castView(view, R.id.ctv_all, "field 'mCtvAll'", CheckedTextView.class);
    viewAll = view;
    // All five listeners forward to the same onClick, which has to tell the filters apart by the
    // clicked view; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_checking, "field 'mCtvChecking' and method 'onClick'");
    target.mCtvChecking = Utils.castView(view, R.id.ctv_checking, "field 'mCtvChecking'", CheckedTextView.class);
    viewChecking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_ongoing, "field 'mCtvOngoing' and method 'onClick'");
    target.mCtvOngoing = Utils.castView(view, R.id.ctv_ongoing, "field 'mCtvOngoing'", CheckedTextView.class);
    viewOngoing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_finish, "field 'mCtvFinish' and method 'onClick'");
    target.mCtvFinish = Utils.castView(view, R.id.ctv_finish, "field 'mCtvFinish'", CheckedTextView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_deny, "field 'mCtvDeny' and method 'onClick'");
    target.mCtvDeny = Utils.castView(view, R.id.ctv_deny, "field 'mCtvDeny'", CheckedTextView.class);
    viewDeny = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list gets no click handler, so no separate view reference is kept for it.
    target.mSrvMain = Utils.findRequiredViewAsType(source, R.id.srv_main, "field 'mSrvMain'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before anything else makes a second unbind
    // throw instead of running again.
    TakingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtvAll = null;
    target.mCtvChecking = null;
    target.mCtvOngoing = null;
    target.mCtvFinish = null;
    target.mCtvDeny = null;
    target.mSrvMain = null;

    // Each anonymous listener captures the fragment, so detaching them keeps the views from
    // holding it after unbind.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewChecking.setOnClickListener(null);
    viewChecking = null;
    viewOngoing.setOnClickListener(null);
    viewOngoing = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewDeny.setOnClickListener(null);
    viewDeny = null;
  }
}

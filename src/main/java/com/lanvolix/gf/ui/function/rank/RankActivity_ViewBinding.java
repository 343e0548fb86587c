/*
 * Binds the ranking screen's views to a RankActivity. The constructor looks up the title, both
 * month toggles and the list by id and stores them in the activity's fields. It routes clicks on
 * the two toggles and the back button, through debouncing listeners, to the activity's single
 * onClick. The three clickable views are also kept here so unbind can detach their listeners and
 * clear the fields, and unbind may run only once.
 */
package com.lanvolix.gf.ui.function.rank;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RankActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  public RankActivity<?> target;

  /**
   * Kept only so unbind can remove the back button's listener, since the activity has no field for
   * this view.
   */
  public View backView;

  public View thisMonthView;

  public View lastMonthView;

  /**
   * Each lookup uses a required-view helper, so an id missing from the layout fails here with the
   * quoted field or method name in the message rather than later as a null field.
   */
  @UiThread
  public RankActivity_ViewBinding(final RankActivity<?> target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The toggle needs both a field and a click handler. It is found once as a plain View, then
    // cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ctv_this_month, "field 'mCtvThisMonth' and method 'onClick'");
    target.mCtvThisMonth = Utils.castView(view, R.id.ctv_this_month, "field 'mCtvThisMonth'", CheckedTextView.class);
    thisMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_last_month, "field 'mCtvLastMonth' and method 'onClick'");
    target.mCtvLastMonth = Utils.castView(view, R.id.ctv_last_month, "field 'mCtvLastMonth'", CheckedTextView.class);
    lastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'mRvRank'", RecyclerView.class);
    // The back button only gets a click handler, so there is no cast and no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    RankActivity<?> target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    target.mTvTitle = null;
    target.mCtvThisMonth = null;
    target.mCtvLastMonth = null;
    target.mRvRank = null;

    // Listeners are removed as well as references dropped, because each anonymous listener
    // captures the activity.
    thisMonthView.setOnClickListener(null);
    thisMonthView = null;
    lastMonthView.setOnClickListener(null);
    lastMonthView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Binds PublishListFragment to its layout. Each of the five status headers is looked up once, cast
 * into the fragment's CheckedTextView field and given a debouncing listener that forwards to
 * onClick. The recycler view is bound last, by type. unbind clears all six fields and removes the
 * five listeners, and throws if called twice.
 */
package com.lanvolix.gf.ui.main.mission.publishlist;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;

public class PublishListFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings are already cleared.
   */
  public PublishListFragment target;
  public View viewCtvAll;
  public View viewCtvChecking;
  public View viewCtvOngoing;
  public View viewCtvFinish;
  public View viewCtvDeny;

  @UiThread
  public PublishListFragment_ViewBinding(PublishListFragment target, View source) {
    this.target = target;

    View view;
    // Each header is both a field and a click target. It is found with findRequiredView and then
    // checked with castView, which throws if the view is not a CheckedTextView.
    view = Utils.findRequiredView(source, R.id.ctv_all, "field 'mCtvAll' and method 'onClick'");
    target.mCtvAll = Utils.castView(view, R.id.ctv_all, "field 'mCtvAll'", CheckedTextView.class);
    // Kept so unbind can remove the listener; the fragment's own field is cleared separately.
    viewCtvAll = view;
    // DebouncingOnClickListener ignores taps until the main thread re-enables it, so a quick double
    // tap triggers one status change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to the captured constructor parameter, which still refers to the fragment after
        // unbind nulls the field. Removing the listener is what stops these calls.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_checking, "field 'mCtvChecking' and method 'onClick'");
    target.mCtvChecking = Utils.castView(view, R.id.ctv_checking, "field 'mCtvChecking'", CheckedTextView.class);
    viewCtvChecking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_ongoing, "field 'mCtvOngoing' and method 'onClick'");
    target.mCtvOngoing = Utils.castView(view, R.id.ctv_ongoing, "field 'mCtvOngoing'", CheckedTextView.class);
    viewCtvOngoing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_finish, "field 'mCtvFinish' and method 'onClick'");
    target.mCtvFinish = Utils.castView(view, R.id.ctv_finish, "field 'mCtvFinish'", CheckedTextView.class);
    viewCtvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_deny, "field 'mCtvDeny' and method 'onClick'");
    target.mCtvDeny = Utils.castView(view, R.id.ctv_deny, "field 'mCtvDeny'", CheckedTextView.class);
    viewCtvDeny = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound after the headers, so a missing srv_main throws here after the header listeners are
    // already attached.
    target.mSrvMain = Utils.findRequiredViewAsType(source, R.id.srv_main, "field 'mSrvMain'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.mCtvAll = null;
    target.mCtvChecking = null;
    target.mCtvOngoing = null;
    target.mCtvFinish = null;
    target.mCtvDeny = null;
    // From here on the fragment's view fields are null, so methods such as selectStatus must not
    // run after unbind.
    target.mSrvMain = null;

    viewCtvAll.setOnClickListener(null);
    viewCtvAll = null;
    viewCtvChecking.setOnClickListener(null);
    viewCtvChecking = null;
    viewCtvOngoing.setOnClickListener(null);
    viewCtvOngoing = null;
    viewCtvFinish.setOnClickListener(null);
    viewCtvFinish = null;
    viewCtvDeny.setOnClickListener(null);
    viewCtvDeny = null;
  }
}

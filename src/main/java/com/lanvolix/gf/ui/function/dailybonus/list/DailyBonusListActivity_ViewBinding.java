/*
 * Attaches DailyBonusListActivity to its layout by storing the count text view and the task
 * RecyclerView in the activity's fields. Back-view taps go to onClick through a debouncing
 * listener, and unbind nulls the fields and detaches the listener.
 */
package com.lanvolix.gf.ui.function.dailybonus.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DailyBonusListActivity_ViewBinding implements Unbinder {
  public DailyBonusListActivity target;

  public View backView;

  @UiThread
  public DailyBonusListActivity_ViewBinding(final DailyBonusListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mRvBonus = Utils.findRequiredViewAsType(source, R.id.rv_bonus, "field 'mRvBonus'", RecyclerView.class);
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
    DailyBonusListActivity target = this.target;
    // Calling unbind a second time lands here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCount = null;
    target.mRvBonus = null;

    // The listener captured the activity, so it is removed from the view before the view reference
    // is dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}

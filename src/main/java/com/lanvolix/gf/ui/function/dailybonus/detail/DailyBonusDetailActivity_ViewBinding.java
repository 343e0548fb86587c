/*
 * Wires DailyBonusDetailActivity to its layout. The constructor looks up the title, content and
 * money text views in source and stores them in the activity's fields. It also routes taps on the
 * back view to the activity's onClick through a debouncing listener, and unbind reverses all of
 * it.
 */
package com.lanvolix.gf.ui.function.dailybonus.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DailyBonusDetailActivity_ViewBinding implements Unbinder {
  public DailyBonusDetailActivity target;

  public View backView;

  @UiThread
  public DailyBonusDetailActivity_ViewBinding(final DailyBonusDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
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
    DailyBonusDetailActivity target = this.target;
    // A second unbind finds target already nulled and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvMoney = null;

    // The anonymous listener captured the activity, so it is detached before the view reference is
    // dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Connects SettingActivity to its layout. The constructor looks up ten views by id, assigns three
 * of them to the activity's fields, and gives each a debouncing click listener that forwards to
 * the activity's onClick. Every view that gets a listener is also kept in its own field, so unbind
 * can later detach the listeners and drop the references. unbind works once per instance; a second
 * call throws IllegalStateException because target is already null.
 */
package com.lanvolix.gf.ui.profile.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it as the already-unbound flag.
   */
  public SettingActivity target;

  /**
   * Each View field holds a view that received a listener, kept only so unbind can detach that
   * listener.
   */
  public View resetPwdView;

  public View suggestionView;

  public View logoutView;

  public View backView;

  public View clearCacheView;

  public View versionView;

  public View privacyView;

  public View licenseView;

  public View logoffView;

  public View contractView;

  /**
   * findRequiredView fails, using the given description, when an id is not found in source, so
   * each of the ten ids must exist in the inflated layout.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_reset_pwd, "field 'mLlResetPwd' and method 'onClick'");
    // castView checks that the view is a LinearLayout. The same object is both stored in the
    // activity field and kept in resetPwdView for its listener.
    target.mLlResetPwd = Utils.castView(view, R.id.ll_reset_pwd, "field 'mLlResetPwd'", LinearLayout.class);
    resetPwdView = view;
    // Every listener forwards to the single onClick, which branches on the view id. The handler is
    // written as doClick, not onClick, because it goes through DebouncingOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_suggestion, "field 'mLlSuggestion' and method 'onClick'");
    target.mLlSuggestion = Utils.castView(view, R.id.ll_suggestion, "field 'mLlSuggestion'", LinearLayout.class);
    suggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onClick'");
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views only get listeners and are not stored in activity fields, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version, "method 'onClick'");
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_license, "method 'onClick'");
    licenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logoff, "method 'onClick'");
    logoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contract, "method 'onClick'");
    contractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first. Then each listener is removed before its reference is
    // dropped, so no view keeps a listener that points back at the activity.
    target.mLlResetPwd = null;
    target.mLlSuggestion = null;
    target.mTvLogout = null;

    resetPwdView.setOnClickListener(null);
    resetPwdView = null;
    suggestionView.setOnClickListener(null);
    suggestionView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    licenseView.setOnClickListener(null);
    licenseView = null;
    logoffView.setOnClickListener(null);
    logoffView = null;
    contractView.setOnClickListener(null);
    contractView = null;
  }
}

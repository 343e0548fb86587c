/*
 * Connects MissionFragment to its layout. The constructor looks up the search box and four header
 * views into the fragment's fields, and attaches debouncing listeners that route five click ids to
 * its onClick. unbind undoes both: it clears the fragment's view fields and removes every
 * listener. It may run only once per binding.
 */
package com.lanvolix.gf.ui.main.mission;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvolix.gf.R;

public class MissionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  public MissionFragment target;
  public View viewIvSearch;
  public View viewFlPublish;
  public View viewFlTaking;
  public View viewFlRight;
  public View viewFlReport;

  @UiThread
  public MissionFragment_ViewBinding(MissionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mCtvPublish = Utils.findRequiredViewAsType(source, R.id.ctv_publish, "field 'mCtvPublish'", CheckedTextView.class);
    target.mCtvTaking = Utils.findRequiredViewAsType(source, R.id.ctv_taking, "field 'mCtvTaking'", CheckedTextView.class);
    target.mCtvRight = Utils.findRequiredViewAsType(source, R.id.ctv_right, "field 'mCtvRight'", CheckedTextView.class);
    target.mCtvReport = Utils.findRequiredViewAsType(source, R.id.ctv_report, "field 'mCtvReport'", CheckedTextView.class);
    View view;
    // Click views are kept in fields only so unbind() can detach their listeners.
    // DebouncingOnClickListener drops clicks until the main thread re-enables it, so a double tap
    // runs onClick once.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    viewIvSearch = view;
    // The listener captures the constructor's target parameter, not the field. Nulling the field
    // in unbind therefore does not cut it off; only removing the listener from the view does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_publish, "method 'onClick'");
    viewFlPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_taking, "method 'onClick'");
    viewFlTaking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    viewFlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_report, "method 'onClick'");
    viewFlReport = view;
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
    MissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind fails at the check above instead of
    // running again.
    this.target = null;

    // After this, the fragment no longer holds views from a destroyed hierarchy, and any use of
    // these fields sees null.
    target.mEtSearch = null;
    target.mCtvPublish = null;
    target.mCtvTaking = null;
    target.mCtvRight = null;
    target.mCtvReport = null;

    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewFlPublish.setOnClickListener(null);
    viewFlPublish = null;
    viewFlTaking.setOnClickListener(null);
    viewFlTaking = null;
    viewFlRight.setOnClickListener(null);
    viewFlRight = null;
    viewFlReport.setOnClickListener(null);
    viewFlReport = null;
  }
}

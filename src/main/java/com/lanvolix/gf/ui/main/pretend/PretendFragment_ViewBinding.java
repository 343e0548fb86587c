/*
 * Binds the pretend fragment's RecyclerView at construction and clears it again on unbind.
 */
package com.lanvolix.gf.ui.main.pretend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.Utils;

public class PretendFragment_ViewBinding implements Unbinder {
  public PretendFragment target;

  @UiThread
  public PretendFragment_ViewBinding(PretendFragment target, View source) {
    this.target = target;

    // Throws if rv_main is missing or is not a RecyclerView.
    target.mRvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PretendFragment target = this.target;
    // Clearing target before the field makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMain = null;
  }
}

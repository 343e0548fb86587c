/*
 * Binds MessageFragment's list view from the inflated layout and clears it again on unbind; the
 * target is held only between the two calls.
 */
package com.lanvolix.gf.ui.main.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;

public class MessageFragment_ViewBinding implements Unbinder {
  public MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks srv_message or if that view is not a SuperRecyclerView.
    target.mSrvMessage = Utils.findRequiredViewAsType(source, R.id.srv_message, "field 'mSrvMessage'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrvMessage = null;
  }
}

/*
 * ButterKnife binding for CommonH5Fragment. The constructor looks up the WebView, the progress bar
 * and the error layout in the source view and sends error-layout clicks through a debouncing
 * listener to target.onClick. unbind nulls those fields and removes the listener, and it may run
 * only once.
 */
package com.lanvolix.gf.ui.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommonH5Fragment_ViewBinding implements Unbinder {
    public CommonH5Fragment target;

    public View errorNetView;

    @UiThread
    public CommonH5Fragment_ViewBinding(final CommonH5Fragment target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", BridgeWebView.class);
        target.mPbLoadProgress = Utils.findRequiredViewAsType(source, R.id.pb_load_progress, "field 'mPbLoadProgress'", ProgressBar.class);
        // The error layout is both a field and a click target, so it is found once, cast to
        // LinearLayout, and kept for removing its listener later.
        view = Utils.findRequiredView(source, R.id.ll_error_net, "field 'mLlErrorNet' and method 'onClick'");
        target.mLlErrorNet = Utils.castView(view, R.id.ll_error_net, "field 'mLlErrorNet'", LinearLayout.class);
        errorNetView = view;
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
        CommonH5Fragment target = this.target;
        // Calling unbind a second time fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mPbLoadProgress = null;
        target.mLlErrorNet = null;

        // Removing the listener stops the error layout from holding a reference to the fragment.
        errorNetView.setOnClickListener(null);
        errorNetView = null;
    }
}

/*
 * ButterKnife binding for CommonH5Activity. The constructor looks up the title bar and three title
 * bar buttons in the source view, fails if any of them is missing, and sends clicks from all three
 * buttons through debouncing listeners to target.onClick. unbind reverses this once.
 */
package com.lanvolix.gf.ui.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.common.library.widget.titlebar.Titlebar;
import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommonH5Activity_ViewBinding implements Unbinder {
    public CommonH5Activity target;

    /**
     * The button views are kept only so unbind can remove their listeners.
     */
    public View titlebarLeftView;
    public View titlebarLeftSecondView;
    public View titlebarRightView;

    @UiThread
    public CommonH5Activity_ViewBinding(final CommonH5Activity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field when the id is absent or the view is not a
        // Titlebar.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
        view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
        titlebarLeftView = view;
        // The debouncing listener ignores rapid repeat taps, so one tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv_titlebar_left_second, "method 'onClick'");
        titlebarLeftSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
        titlebarRightView = view;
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
        CommonH5Activity target = this.target;
        // A second unbind call fails here instead of dereferencing cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;

        // Removing the listeners stops the views from holding references to the activity.
        titlebarLeftView.setOnClickListener(null);
        titlebarLeftView = null;
        titlebarLeftSecondView.setOnClickListener(null);
        titlebarLeftSecondView = null;
        titlebarRightView.setOnClickListener(null);
        titlebarRightView = null;
    }
}

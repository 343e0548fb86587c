/*
 * Compound title bar that inflates its own layout into itself in the constructor. The left,
 * second-left and right CheckedTextViews and the title TextView are public fields for callers to
 * configure directly. setTitle only sets the text of the title view.
 */
package com.common.library.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvolix.gf.R;

import app.res.LayoutIds;

/**
 * 标题栏：左侧返回、左侧第二按钮、标题、右侧按钮
 */
public class Titlebar extends FrameLayout {

    public CheckedTextView mCtvLeft;
    public CheckedTextView mCtvLeftSecond;
    public CheckedTextView mCtvRight;
    public TextView mTvTitle;

    public Titlebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the inflated views become children of this FrameLayout, so the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(LayoutIds.view_titlebar, this, true);
        mCtvLeft = findViewById(R.id.ctv_titlebar_left);
        mCtvLeftSecond = findViewById(R.id.ctv_titlebar_left_second);
        mCtvRight = findViewById(R.id.ctv_titlebar_right);
        mTvTitle = findViewById(R.id.tv_titlebar_title);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}

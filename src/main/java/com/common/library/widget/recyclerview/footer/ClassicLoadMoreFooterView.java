package com.common.library.widget.recyclerview.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.res.Dimens;
import res.Ids;

import s0.e_2;

/**
 * Footer that switches between an arrow, a progress bar and a text prompt.
 */
public class ClassicLoadMoreFooterView extends e_2 {
    public TextView loadMoreText;
    public ImageView arrowIcon;
    public ProgressBar progressBar;
    public int footerHeight;

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Height in whole pixels; it is the pull distance needed before the release prompt
        // appears.
        footerHeight = getResources().getDimensionPixelOffset(Dimens.load_more_footer_height_classic);
    }

    @Override
    public void a() {
        this.progressBar.setVisibility(View.GONE);
        this.arrowIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(int pullDistance, boolean happen, boolean isLoadingMore) {
        // pullDistance is negative while pulling up. With footerHeight 60, a pull of -75 gives 75
        // and shows the release text; -40 shows the pull text.
        if (!happen) {
            this.arrowIcon.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            int dis = -pullDistance;
            if (dis >= footerHeight) {
                this.loadMoreText.setText("释放立即加载更多");
            } else {
                this.loadMoreText.setText("上拉加载更多");
            }
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        this.arrowIcon.setVisibility(View.GONE);
    }

    @Override
    public void e() {
        this.arrowIcon.setVisibility(View.GONE);
    }

    @Override
    public void g() {
        this.loadMoreText.setText("正在加载...");
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // These fields stay null until inflation finishes, and a through g rely on them.
        this.loadMoreText = findViewById(Ids.tvLoadMore);
        this.arrowIcon = findViewById(Ids.ivSuccess);
        this.progressBar = findViewById(Ids.progressbar);
    }
}

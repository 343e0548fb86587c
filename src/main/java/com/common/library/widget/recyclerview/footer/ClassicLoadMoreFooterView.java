/*
 * Draws the load-more footer of the swipe layout and reacts to the callbacks it sends during a
 * pull-up: move, release, load, complete and reset. The child views are looked up once inflation
 * finishes, and onMove compares the pull distance with a footer height read from dimensions to
 * pick the prompt text.
 */
package com.common.library.widget.recyclerview.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.res.Dimens;
import com.lanvolix.gf.R;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;

public class ClassicLoadMoreFooterView extends SwipeLoadMoreFooterLayout {
    public TextView loadMoreText;
    public ImageView arrowIcon;
    public ProgressBar progressBar;
    public int footerHeight;

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The pixel offset truncates the dimension to whole pixels and serves as the threshold in
        // onMove.
        footerHeight = getResources().getDimensionPixelOffset(Dimens.load_more_footer_height_classic);
    }

    @Override
    public void onComplete() {
        this.progressBar.setVisibility(View.GONE);
        this.arrowIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMove(int pullDistance, boolean isComplete, boolean automatic) {
        // When isComplete is true the footer is left as it is, so the icon shown by onComplete
        // stays visible while the footer slides back.
        if (!isComplete) {
            this.arrowIcon.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            // Pull-up distances arrive negative, so negating gives the upward distance; with a
            // height of 60px, a pull of -75 gives 75 and selects the first text, while -40 gives
            // 40 and keeps the second.
            int dis = -pullDistance;
            if (dis >= footerHeight) {
                this.loadMoreText.setText("释放立即加载更多");
            } else {
                this.loadMoreText.setText("上拉加载更多");
            }
        }
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onRelease() {
        this.arrowIcon.setVisibility(View.GONE);
    }

    @Override
    public void onReset() {
        this.arrowIcon.setVisibility(View.GONE);
    }

    /**
     * Progress shows together with the loading text; onComplete hides it again and shows the
     * ivSuccess icon.
     */
    @Override
    public void onLoadMore() {
        this.loadMoreText.setText("正在加载...");
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // These fields stay null until inflation finishes, and the trigger methods rely on them.
        this.loadMoreText = findViewById(R.id.tvLoadMore);
        this.arrowIcon = findViewById(R.id.ivSuccess);
        this.progressBar = findViewById(R.id.progressbar);
    }
}

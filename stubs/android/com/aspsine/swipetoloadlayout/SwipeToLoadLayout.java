// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout, not served here): holds a scrolling target and a
// load-more footer (children found by type). A pull-down at the top or setRefreshing(true) starts a refresh; a pull-up
// at the bottom or setLoadingMore(true) shows the footer and starts loading more; setting them false ends them.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {

    private static final float DRAG_RATE = 0.5f;

    private View target;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    // > 0 while pulled down, < 0 while the footer shows
    private int targetOffset;
    private final int touchSlop;
    private final int refreshDistance;
    private float downX;
    private float downY;
    // 0 none, 1 pulling down to refresh, -1 pulling up to load more
    private int dragging;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (64 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This stub picks children by type and has no header at all. The SwipeToLoadLayout library
        // finds its header, target and footer by the ids swipe_refresh_header, swipe_target and
        // swipe_load_more_footer.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeTrigger && child instanceof SwipeLoadMoreTrigger) {
                footer = child;
            } else if (target == null) {
                target = child;
            }
        }
    }

    public void setRefreshEnabled(boolean enable) {
        refreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        loadMoreEnabled = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            this.refreshing = false;
            return;
        }
        if (this.refreshing || loadingMore || !refreshEnabled || refreshListener == null) {
            return;
        }
        // Starting a refresh only sets the flag and calls the listener at once, with no header
        // shown or scrolled in. The library animates its header to the refreshing position first.
        this.refreshing = true;
        refreshListener.onRefresh();
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (this.loadingMore || refreshing || !loadMoreEnabled || footer == null) {
                return;
            }
            trigger().onPrepare();
            trigger().onMove(-footerHeight(), false, true);
            dragging = 0; // a pull in progress (the list let go of it at its end) starts nothing more
            startLoadingMore();
        } else if (this.loadingMore) {
            this.loadingMore = false;
            trigger().onComplete();
            setTargetOffset(0);
            trigger().onReset();
        }
    }

    /**
     * The footer is placed and both onLoadMore calls happen within this call, with no scroll
     * animation. The library calls them after the footer has scrolled into place.
     */
    private void startLoadingMore() {
        loadingMore = true;
        setTargetOffset(-footerHeight());
        ((SwipeLoadMoreTrigger) footer).onLoadMore();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    private SwipeTrigger trigger() {
        return (SwipeTrigger) footer;
    }

    private int footerHeight() {
        int h = footer.getMeasuredHeight();
        if (h == 0 && footer.getLayoutParams() != null) {
            h = Math.max(0, footer.getLayoutParams().height);
        }
        return h;
    }

    private void setTargetOffset(int offset) {
        if (targetOffset != offset) {
            targetOffset = offset;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        if (footer != null) {
            measureChild(footer, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (target != null) {
            target.layout(left, top + targetOffset, left + target.getMeasuredWidth(),
                    top + targetOffset + target.getMeasuredHeight());
        }
        if (footer != null) {
            int footerTop = getMeasuredHeight() - getPaddingBottom() + Math.min(0, targetOffset);
            footer.layout(left, footerTop, left + footer.getMeasuredWidth(), footerTop + footer.getMeasuredHeight());
        }
    }

    private int dragDirection(float dx, float dy) {
        if (refreshing || loadingMore || target == null || Math.abs(dy) < touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return 0;
        }
        if (dy > 0 && refreshEnabled && refreshListener != null && !target.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < 0 && loadMoreEnabled && footer != null && !target.canScrollVertically(1)) {
            trigger().onPrepare();
            return -1;
        }
        return 0;
    }

    /** Takes the drag once it pulls where the list can scroll no further; the pull counts from there. */
    private void watch(MotionEvent ev) {
        if (dragging == 0) {
            dragging = dragDirection(ev.getX() - downX, ev.getY() - downY);
            if (dragging != 0) {
                downY = ev.getY();
            }
        }
    }

    /**
     * The list asks its parents not to intercept once it drags; this layout still watches for a pull (taken only
     * where the list cannot scroll that way) and passes the request on to its own parents.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                watch(ev);
                break;
            default:
                break;
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                watch(ev);
                int y = (int) ((ev.getY() - downY) * DRAG_RATE);
                if (dragging == 1) {
                    setTargetOffset(Math.max(0, y));
                } else if (dragging == -1) {
                    setTargetOffset(Math.min(0, y));
                    trigger().onMove(targetOffset, false, false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                break;
            default:
                break;
        }
        return true;
    }

    private void release() {
        int direction = dragging;
        dragging = 0;
        if (direction == 1) {
            boolean start = targetOffset >= refreshDistance;
            // The offset returns to 0 before the refresh begins, since there is no header to hold
            // open.
            setTargetOffset(0);
            if (start) {
                setRefreshing(true);
            }
        } else if (direction == -1) {
            if (-targetOffset >= footerHeight()) {
                trigger().onRelease();
                startLoadingMore();
            } else {
                setTargetOffset(0);
                trigger().onReset();
            }
        }
    }
}

/*
 * Wraps a swipe-menu RecyclerView inside a pull-to-refresh and load-more layout, and switches
 * between four mutually exclusive states: list, progress, empty and error. The constructor reads
 * XML attributes first, then inflates the shell and the three state layouts into their containers,
 * so the layout ids must be resolved before initView runs. Callers attach an adapter through
 * setAdapter or setAdapterWithProgress, which register an EasyDataObserver that picks the empty or
 * list state again after every adapter change. Every show method goes through hideAllViews, so one
 * state is visible afterwards, and tapping the error area switches to progress and asks for a
 * refresh.
 */
package com.common.library.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.lanvolix.gf.R;
import app.res.LayoutIds;

/**
 * Public fields hold both the parsed attributes and the inflated child views; the view fields stay
 * null when the widget is built in edit mode.
 */
public class SuperRecyclerView extends FrameLayout {

    /**
     * Static, so one switch turns logging on or off for every instance; log() prints nothing while
     * it is false.
     */
    public static boolean debugEnabled;
    private static final String TAG = "SuperRecyclerView";

    public boolean clipToPadding;
    public SwipeRecyclerView recyclerView;
    public SwipeToLoadLayout swipeToLoadLayout;
    /**
     * A padding of -1 marks that no uniform padding was given, in which case the four per-side
     * values apply instead.
     */
    public int padding, paddingTop, paddingBottom, paddingLeft, paddingRight;
    public int scrollbarStyle;
    public int scrollbars;
    /**
     * Layout resource ids for the three state containers; readAttributes replaces a missing id of
     * 0 with a built-in default, so they are non-zero after construction.
     */
    public int emptyLayoutRes;
    public int progressLayoutRes;
    public int errorLayoutRes;
    public ViewGroup progressContainer;
    public ViewGroup emptyContainer;
    public ViewGroup errorContainer;
    public TextView emptyHintView;

    /**
     * Chooses between an immediate refresh and a one-second delayed refresh when the error view is
     * tapped; both paths set it back to false.
     */
    public boolean retryPending = false;

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes must be read before initView, because initView inflates the layout ids chosen
        // here.
        readAttributes(context, attrs);
        initView();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        recyclerView.addItemDecoration(decor);
    }

    /**
     * Resets to a blank state before a show method makes a single part visible; it also clears the
     * refresh state so a hidden list is not left refreshing.
     */
    public final void hideAllViews() {
        this.emptyContainer.setVisibility(GONE);
        this.progressContainer.setVisibility(GONE);
        this.errorContainer.setVisibility(GONE);
        this.swipeToLoadLayout.setRefreshing(false);
        this.swipeToLoadLayout.setVisibility(View.GONE);
    }

    public static void log(String msg) {
        if (debugEnabled) {
            Log.i(TAG, msg);
        }
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperRecyclerView);
        try {
            clipToPadding = a.getBoolean(R.styleable.SuperRecyclerView_recyclerClipToPadding, false);
            // getDimension returns pixels as a float and the cast truncates, so 12.75px becomes
            // 12; the -1 default survives the cast as -1 and means unset.
            padding = (int) a.getDimension(R.styleable.SuperRecyclerView_recyclerPadding, -1.0f);
            paddingTop = (int) a.getDimension(R.styleable.SuperRecyclerView_recyclerPaddingTop, 0.0f);
            paddingBottom = (int) a.getDimension(R.styleable.SuperRecyclerView_recyclerPaddingBottom, 0.0f);
            paddingLeft = (int) a.getDimension(R.styleable.SuperRecyclerView_recyclerPaddingLeft, 0.0f);
            paddingRight = (int) a.getDimension(R.styleable.SuperRecyclerView_recyclerPaddingRight, 0.0f);
            scrollbarStyle = a.getInteger(R.styleable.SuperRecyclerView_scrollbarStyle, -1);
            scrollbars = a.getInteger(R.styleable.SuperRecyclerView_scrollbars, -1);
            emptyLayoutRes = a.getResourceId(R.styleable.SuperRecyclerView_layout_empty, 0);
            progressLayoutRes = a.getResourceId(R.styleable.SuperRecyclerView_layout_progress, 0);
            errorLayoutRes = a.getResourceId(R.styleable.SuperRecyclerView_layout_error, 0);
            // A missing layout attribute yields 0, so each state falls back to a default layout
            // and every container gets a child during init.
            if (progressLayoutRes == 0) {
                progressLayoutRes = LayoutIds.view_progress;
            }
            if (emptyLayoutRes == 0) {
                emptyLayoutRes = LayoutIds.view_empty_with_hint;
            }
            if (errorLayoutRes == 0) {
                errorLayoutRes = LayoutIds.view_error;
            }
        } finally {
            // Recycling in finally returns the TypedArray even when a lookup throws.
            a.recycle();
        }
    }

    public void initRecyclerView(View root) {
        // The configuration block below runs only when a view with this id is found in the
        // inflated shell.
        recyclerView = root.findViewById(R.id.swipe_target);

        // Passing null turns off item change animations.
        setItemAnimator(null);

        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setClipToPadding(clipToPadding);

            // The int is widened to float here, so -1 compares equal to -1.0f; for example
            // recyclerPadding of 8px pads all four sides with 8, while without it Left, Top, Right
            // and Bottom apply, each defaulting to 0.
            if (padding != -1.0f) {
                recyclerView.setPadding(padding, padding, padding, padding);
            } else {
                recyclerView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }

            // -1 means the attribute was absent, which keeps the view's own scrollbar style.
            if (scrollbarStyle != -1) {
                recyclerView.setScrollBarStyle(scrollbarStyle);
            }

            // start loading more once scrolling stops at the bottom
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Direction 1 asks whether content remains below, so once the list comes to
                    // rest at its end the swipe layout is put into its loading-more state.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                        swipeToLoadLayout.setLoadingMore(true);
                    }
                }
            });

            // A value of 0 hides the vertical bar, 1 the horizontal bar and 2 both; any other
            // value, including the -1 default, leaves both as they are.
            switch (scrollbars) {
                case 0:
                    setVerticalScrollBarEnabled(false);
                    break;

                case 1:
                    setHorizontalScrollBarEnabled(false);
                    break;

                case 2:
                    setVerticalScrollBarEnabled(false);
                    setHorizontalScrollBarEnabled(false);
                    break;

                default:
                    break;
            }
        }
    }

    public final void initView() {
        // In the layout editor nothing is inflated, so every view field stays null there.
        if (isInEditMode()) {
            return;
        }

        // Inflating with this as parent attaches the shell to this FrameLayout and returns this,
        // so the lookups below search the whole widget.
        View root = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_super_recycler, this);
        swipeToLoadLayout = root.findViewById(R.id.swipeToLoadLayout);
        // Both gestures start off; setRefreshListener and setLoadMoreListener turn them back on.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        progressContainer = root.findViewById(R.id.progress);
        // Each state layout is inflated into its own container, giving it the child that the
        // getters and show methods look for.
        LayoutInflater.from(getContext()).inflate(progressLayoutRes, progressContainer);
        emptyContainer = root.findViewById(R.id.empty);
        LayoutInflater.from(getContext()).inflate(emptyLayoutRes, emptyContainer);
        errorContainer = root.findViewById(R.id.error);
        LayoutInflater.from(getContext()).inflate(errorLayoutRes, errorContainer);

        // Found only when the chosen empty layout contains a tv_empty_hint view; otherwise this
        // stays null.
        emptyHintView = root.findViewById(R.id.tv_empty_hint);

        this.errorContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to progress first runs hideAllViews, which clears refreshing, so the
                // refresh request below starts from a stopped state.
                showProgressView();

                // click error to retry
                if (retryPending) {
                    retryPending = false;
                    swipeToLoadLayout.setRefreshing(true);
                    log("normal click");
                } else {
                    // Posting on the swipe layout delays the refresh by 1000 ms and runs it on the
                    // UI thread.
                    swipeToLoadLayout.postDelayed(new Runnable() {
                        public void run() {
                            retryPending = false;
                            swipeToLoadLayout.setRefreshing(true);
                            log("repeated click");
                        }
                    }, 1000);
                }
            }
        });

        // Runs last, once swipeToLoadLayout is assigned, because the scroll listener installed
        // there calls into it.
        initRecyclerView(root);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    /**
     * Returns the first child, the root of the inflated or supplied empty view, or null when the
     * container has no children.
     */
    public View getEmptyView() {
        if (emptyContainer.getChildCount() > 0) {
            return emptyContainer.getChildAt(0);
        }
        return null;
    }

    public View getErrorView() {
        if (errorContainer.getChildCount() > 0) {
            return errorContainer.getChildAt(0);
        }
        return null;
    }

    public View getProgressView() {
        if (progressContainer.getChildCount() > 0) {
            return progressContainer.getChildAt(0);
        }
        return null;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public com.aspsine.swipetoloadlayout.SwipeToLoadLayout getSwipeToRefresh() {
        return swipeToLoadLayout;
    }

    public void showEmptyView() {
        SuperRecyclerView.log("showEmpty");
        // With no empty content to show, it falls back to the list rather than leaving a blank
        // area.
        if (emptyContainer.getChildCount() > 0) {
            hideAllViews();
            emptyContainer.setVisibility(VISIBLE);
            return;
        }
        showRecyclerView();
    }

    public void showProgressView() {
        SuperRecyclerView.log("showProgress");
        // Same fallback as showEmptyView: an empty progress container shows the list instead.
        if (progressContainer.getChildCount() > 0) {
            hideAllViews();
            progressContainer.setVisibility(VISIBLE);
            return;
        }
        showRecyclerView();
    }

    public void showRecyclerView() {
        SuperRecyclerView.log("showRecycler");
        hideAllViews();
        swipeToLoadLayout.setVisibility(VISIBLE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Each call registers another observer on the given adapter; the list shows at once, even for
     * an empty adapter, until the first change notification picks the state.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new EasyDataObserver(this));
        showRecyclerView();
    }

    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new EasyDataObserver(this));
        // An empty adapter here is taken as data still loading, so progress shows; the observer
        // swaps to empty or list once the adapter reports a change.
        if (adapter.getItemCount() == 0) {
            showProgressView();
        } else {
            showRecyclerView();
        }
    }

    public void setClipToPadding(boolean clipToPadding) {
        recyclerView.setClipToPadding(clipToPadding);
    }

    public void setEmptyHint(String hintStr) {
        emptyHintView.setText(hintStr);
    }

    /**
     * Replacing the container's children keeps getEmptyView and showEmptyView working on the new
     * view.
     */
    public void setEmptyView(View view) {
        this.emptyContainer.removeAllViews();
        this.emptyContainer.addView(view);
    }

    public void setErrorView(View view) {
        this.errorContainer.removeAllViews();
        this.errorContainer.addView(view);
    }

    public void setHorizontalScrollBarEnabled(boolean horizontalScrollBarEnabled) {
        recyclerView.setHorizontalScrollBarEnabled(horizontalScrollBarEnabled);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        swipeToLoadLayout.setLoadMoreEnabled(loadMoreEnabled);
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        swipeToLoadLayout.setOnLoadMoreListener(listener);
        swipeToLoadLayout.setLoadMoreEnabled(true);
    }

    public void setLoadingMore(boolean loadingMore) {
        swipeToLoadLayout.setLoadingMore(loadingMore);
    }

    /**
     * Overrides the FrameLayout method so touch listeners go to the inner list and not to this
     * wrapper.
     */
    public void setOnTouchListener(OnTouchListener l) {
        recyclerView.setOnTouchListener(l);
    }

    public void setProgressView(View view) {
        this.progressContainer.removeAllViews();
        this.progressContainer.addView(view);
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        swipeToLoadLayout.setRefreshEnabled(refreshEnabled);
    }

    public void setRefreshListener(OnRefreshListener listener) {
        swipeToLoadLayout.setOnRefreshListener(listener);
        swipeToLoadLayout.setRefreshEnabled(true);
    }

    public void setRefreshing(boolean refreshing) {
        swipeToLoadLayout.setRefreshing(refreshing);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        recyclerView.setSwipeMenuCreator(menuCreator);
    }

    public void setSwipeMenuItemClickListener(OnItemMenuClickListener listener) {
        recyclerView.setOnItemMenuClickListener(listener);
    }

    public void setVerticalScrollBarEnabled(boolean verticalScrollBarEnabled) {
        recyclerView.setVerticalScrollBarEnabled(verticalScrollBarEnabled);
    }

    /**
     * Inflating with the container as parent attaches the new layout as its only child, since the
     * old ones were removed first.
     */
    public void setEmptyView(@LayoutRes int layoutRes) {
        this.emptyContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, this.emptyContainer);
    }

    public void setErrorView(@LayoutRes int layoutRes) {
        this.errorContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, this.errorContainer);
    }

    public void setProgressView(@LayoutRes int layoutRes) {
        this.progressContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, this.progressContainer);
    }

    /**
     * Holds a reference to the owning widget and chooses again between empty and list on every
     * adapter notification.
     */
    public static class EasyDataObserver extends RecyclerView.AdapterDataObserver {
        public SuperRecyclerView owner;

        public EasyDataObserver(SuperRecyclerView owner) {
            this.owner = owner;
        }

        public final void updateViewState() {
            SuperRecyclerView.log("update");
            // For example, removing the last item leaves a count of 0 and shows the empty view,
            // and inserting one switches back to the list; a showing progress or error state is
            // replaced by whichever of these applies.
            if (this.owner.getAdapter().getItemCount() == 0) {
                SuperRecyclerView.log("no data:show empty");
                this.owner.showEmptyView();
                return;
            }
            SuperRecyclerView.log("has data");
            this.owner.showRecyclerView();
        }

        /**
         * Every callback, including ranged changes that leave the count unchanged, runs
         * updateViewState after the base handling.
         */
        public void onChanged() {
            super.onChanged();
            updateViewState();
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            updateViewState();
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateViewState();
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            updateViewState();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            updateViewState();
        }
    }
}

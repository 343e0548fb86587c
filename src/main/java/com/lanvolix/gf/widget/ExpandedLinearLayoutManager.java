/*
 * LinearLayoutManager that sizes the RecyclerView to its content. onMeasure measures the first
 * measuredCount items: all of them, or at most maxItems when maxItems is non-negative. It sums
 * their sizes along the orientation, takes the largest across it and adds padding. When the
 * content fits, that size is used. On vertical overflow the height is clamped to a bounded spec;
 * on horizontal overflow with a bounded spec, LinearLayoutManager measures instead. Layout itself
 * is left to LinearLayoutManager.
 */
package com.lanvolix.gf.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ExpandedLinearLayoutManager extends LinearLayoutManager {
    /**
     * -1 means no cap; 0 measures no items, so only padding counts.
     */
    public int maxItems = -1;
    /**
     * The item count and content totals from the last onMeasure call.
     */
    public int measuredCount;
    public int totalWidth;
    public int totalHeight;

    public ExpandedLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Returns width and height including margins and item-decoration insets. On any exception it
     * logs and returns null.
     */
    public final int[] measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec) {
        try {
            int[] sizes = new int[2];

            View view = recycler.getViewForPosition(position);
            ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();

            Rect decorRect = new Rect();
            // The child must be measured first so its measured size and decoration insets are
            // current when the sizes are read.
            measureChildWithSpec(view, widthSpec, heightSpec);
            calculateItemDecorationsForChild(view, decorRect);

            sizes[0] =
                    view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                    + decorRect.left + decorRect.right
            ;
            sizes[1] =
                    view.getMeasuredHeight() + lp.bottomMargin + lp.topMargin
                    + decorRect.top + decorRect.bottom
            ;

            return sizes;
        } catch (Exception e) {
            Log.d("LayoutManager", e.toString());
        }

        return null;
    }

    /**
     * Only the cross axis is constrained by the parent's spec. The 0 spec on the scrolling axis is
     * UNSPECIFIED with size 0, so the child takes its own size there.
     */
    public void measureChildWithSpec(View child, int widthSpec, int heightSpec) {
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (getOrientation() == VERTICAL) {
            final int widthSize = View.MeasureSpec.getSize(widthSpec);
            final int widthMode = View.MeasureSpec.getMode(widthSpec);
            child.measure(getChildMeasureSpec(widthSize, widthMode,
                    getPaddingLeft() + getPaddingRight(), lp.width,
                    getOrientation() == HORIZONTAL), 0);
        } else {
            final int heightSize = View.MeasureSpec.getSize(heightSpec);
            final int heightMode = View.MeasureSpec.getMode(heightSpec);
            child.measure(0, getChildMeasureSpec(heightSize, heightMode,
                    getPaddingBottom() + getPaddingTop(), lp.height,
                    getOrientation() == VERTICAL));
        }
    }

    @Override
    public void onMeasure(
            RecyclerView.Recycler recycler,
            RecyclerView.State state,
            int widthSpec,
            int heightSpec
    ) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        totalWidth = 0;
        totalHeight = 0;
        if (maxItems >= 0) {
            // Example: 10 items with maxItems 3 measures 3; 2 items with maxItems 3 measures 2.
            measuredCount = getItemCount() >= maxItems ? maxItems : getItemCount();
        } else {
            measuredCount = getItemCount();
        }

        for (int i = 0; i < measuredCount; i++) {
            int[] sizes = measureChild(recycler, i, widthSpec, heightSpec);
            // Stops at the first item that fails to measure, with the totals covering only the
            // earlier items.
            if (sizes == null) {
                return;
            }
            if (sizes.length != 2) {
                return;
            }

            // Example, vertical: items 100×50, 120×60 and 80×40 give a total height of 150 and a
            // width of 120, before padding.
            if (getOrientation() == HORIZONTAL) {
                totalWidth = totalWidth + sizes[0];
                totalHeight = Math.max(totalHeight, sizes[1]);
            } else {
                totalHeight = totalHeight + sizes[1];
                totalWidth = Math.max(totalWidth, sizes[0]);
            }
        }

        totalHeight = totalHeight + getPaddingBottom() + getPaddingTop();
        totalWidth = totalWidth + getPaddingLeft() + getPaddingRight();

        // Horizontal content wider than the spec takes its full width only when the width is
        // UNSPECIFIED.
        if (getOrientation() == HORIZONTAL && totalWidth > widthSize) {
            if (widthMode == View.MeasureSpec.UNSPECIFIED) {
                setMeasuredDimension(totalWidth, totalHeight);
            } else {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
            }

        } else if (getOrientation() == VERTICAL && totalHeight > heightSize) {

            // Example: content 500 tall with an AT_MOST 300 spec measures 300 high, while
            // UNSPECIFIED keeps 500.
            if (heightMode == View.MeasureSpec.UNSPECIFIED) {
                setMeasuredDimension(totalWidth, totalHeight);
            } else {
                setMeasuredDimension(totalWidth, heightSize);
            }

        } else {
            // Content that fits uses its own size even under an EXACTLY spec, e.g. EXACTLY 400
            // with 150 of content gives 150.
            setMeasuredDimension(totalWidth, totalHeight);
        }
    }
}

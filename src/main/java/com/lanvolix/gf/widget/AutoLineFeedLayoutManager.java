/*
 * Flow layout for a RecyclerView: items are placed left to right and wrap to a new row when the
 * next one would pass the layout's width. Each new row starts below the previous row's tallest
 * item. onLayoutChildren counts the rows into lineCount, and onMeasure sizes the height as item
 * 0's height times lineCount. Because measuring runs before layout, the first layout requests one
 * more pass so that measuring can see the real row count.
 */
package com.lanvolix.gf.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Row count from the last layout; it starts at 1, so the first measurement assumes a single
     * row.
     */
    public int lineCount = 1;
    /**
     * Set once and never reset, so only the first layout triggers the extra pass.
     */
    public boolean layoutRequested = false;
    /**
     * Reused output buffer for measureItem: index 0 is width and index 1 is height, both including
     * margins.
     */
    public int[] measuredSize = new int[2];


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is scrapped and laid out again on each pass; all items are added, whether or
        // not they are visible.
        detachAndScrapAttachedViews(recycler);

        int width = getWidth();
        int height = getHeight();

        int itemCumulativeWidth = 0;
        int lineHeight = 0;
        int topOffset = 0;
        lineCount = 1;

        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);

            int itemWidth = getDecoratedMeasuredWidth(child);
            int itemHeight = getDecoratedMeasuredHeight(child);
            itemCumulativeWidth += itemWidth;

            // Example with width 300 and items 120 wide: cumulative widths 120 and 240 fit on row
            // one, while 360 does not, so the third item wraps to x 0.
            if (itemCumulativeWidth <= width) {
                layoutDecorated(
                        child,
                        itemCumulativeWidth - itemWidth,
                        topOffset,
                        itemCumulativeWidth,
                        topOffset + itemHeight
                );

                lineHeight = Math.max(lineHeight, itemHeight);
            } else {
                // the item does not fit, start a new line
                if (lineHeight == 0) {
                    lineHeight = itemHeight;
                }
                topOffset += lineHeight;

                layoutDecorated(
                        child,
                        0, topOffset,
                        itemWidth,
                        topOffset + itemHeight
                );

                lineCount++;
                // The wrapped item opens the new row, so its width and height seed that row's
                // running values.
                itemCumulativeWidth = itemWidth;
                lineHeight = itemHeight;
            }
        }

        // lineCount is at least 1 here, so only the flag decides whether the extra layout is
        // requested.
        if (lineCount >= 1 && !layoutRequested) {
            layoutRequested = true;
            requestLayout();
        }
    }

    /**
     * Measures item 0 whatever position is given and writes its size plus margins into result. On
     * any exception the result keeps its earlier values.
     */
    public final void measureItem(
            RecyclerView.Recycler recycler,
            int position,
            int widthSpec,
            int heightSpec,
            int[] result
    ) {
        try {
            View view = recycler.getViewForPosition(0);
            if (view != null) {
                RecyclerView.LayoutParams lp =
                        (RecyclerView.LayoutParams) view.getLayoutParams();

                int childWidthSpec = ViewGroup.getChildMeasureSpec(
                        widthSpec,
                        getPaddingLeft() + getPaddingRight(),
                        lp.width
                );
                int childHeightSpec = ViewGroup.getChildMeasureSpec(
                        heightSpec,
                        getPaddingTop() + getPaddingBottom(),
                        lp.height
                );
                view.measure(childWidthSpec, childHeightSpec);

                result[0] = view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                result[1] = view.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;

                // The measured view is handed back to the recycler so layout can reuse it.
                recycler.recycleView(view);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onMeasure(
            RecyclerView.Recycler recycler,
            RecyclerView.State state,
            int widthSpec,
            int heightSpec
    ) {
        // Only the height spec's mode and size affect the result; the width always comes from
        // widthSpecSize.
        int widthSpecMode = View.MeasureSpec.getMode(widthSpec);
        int heightSpecMode = View.MeasureSpec.getMode(heightSpec);
        int widthSpecSize = View.MeasureSpec.getSize(widthSpec);
        int heightSpecSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0, height = 0;
        for (int i = 0; i < getItemCount(); i++) {
            measureItem(
                    recycler,
                    i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    measuredSize
            );
            width = measuredSize[0];
            // Example: if item 0 measures 40px tall and the last layout found 3 lines, the height
            // is 120 unless the height spec is EXACTLY.
            if (i == 0) height = measuredSize[1] * lineCount;
        }
        setMeasuredDimension(
                widthSpecSize,
                heightSpecMode == View.MeasureSpec.EXACTLY ? heightSpecSize : height
        );
    }

    /**
     * Opts in to RecyclerView's auto-measure handling for this manager.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}

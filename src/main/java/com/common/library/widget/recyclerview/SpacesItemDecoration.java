/*
 * Gives grid cells equal gaps. The horizontal space is split so every column keeps the same total
 * inset. Every row gets space below it, and only the first row also gets space above.
 */
package com.common.library.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格等间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public SpacesItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With space 30 and spanCount 3, the columns get left/right insets of 30/10, 20/20 and
        // 10/30. Each column totals 40, and the gaps between neighbouring cells come to 30.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        // Positions below spanCount form the first row, which alone receives a top gap.
        if (position < spanCount) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}

/*
 * Handles drag and swipe for an ItemTouchHelper. Finished moves and swipes are passed to the
 * ItemTouchAdapter in adapter, and ItemTouchViewHolder rows are told when they are picked up and
 * released. Grid layouts allow dragging in four directions with no swipe, while other layouts
 * allow vertical dragging and horizontal swipe-to-dismiss. Long-press dragging is off, so a drag
 * begins only when startDrag is called on the helper.
 */
package com.common.library.util.drag;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import itemtouch.ItemTouchAdapter;
import itemtouch.ItemTouchViewHolder;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public ItemTouchAdapter adapter;

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Puts back full opacity after the fade applied in onChildDraw; otherwise a recycled view
        // would keep the reduced alpha.
        viewHolder.itemView.setAlpha(1.0F);
        if (viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).onItemClear();
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP
                    | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The fade is linear in distance: on a 400 px wide row, dX of -100 gives alpha 0.75,
            // and a full-width swipe gives 0.
            float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Rows of different view types never swap, so the header (type 0) and footer (type 2) stay
        // in place relative to the menu items.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // The cast requires the adapter to be a CustomServiceAdapter.
        if (target.getAdapterPosition() == ((CustomServiceAdapter) adapter).getItemCount()) {
            return false;
        }

        // Called once for each row the dragged item passes. The adapter reorders its list and
        // reports the move.
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag or swipe highlights the row; clearView handles the release.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchViewHolder) {
                ItemTouchViewHolder itemViewHolder = (ItemTouchViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }


}

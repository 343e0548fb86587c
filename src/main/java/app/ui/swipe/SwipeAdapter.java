/*
 * Wraps another RecyclerView adapter and places header views before its items and footer views
 * after them. It shifts positions by the header count whenever it hands a call to the wrapped
 * adapter. Headers and footers get SpecialViewHolder and are skipped when binding and in the
 * lifecycle callbacks. With a menu creator set, each wrapped item view is nested in an inflated
 * swipe menu layout, and reflection points the holder's itemView at that layout. On each bind the
 * creator then fills left and right menus. Click listeners and the creator affect only holders
 * created after they are set.
 */
package app.ui.swipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.yanzhenjie.recyclerview.x.R;

import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemLongClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 包装原生adapter：支持添加头部和底部View，设置了菜单创建器时为普通条目包裹一层滑动菜单布局，
 * 其余方法代理给原生adapter。
 *
 */
public class SwipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header view types are TYPE_HEADER plus the header's index, footer types TYPE_FOOTER plus its
     * index; the third header is 100002. The wrapped adapter's own view types must avoid these
     * keys, or onCreateViewHolder returns a header or footer for them.
     */
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;
    public LayoutInflater inflater;
    /**
     * Keyed by view type. Keys grow with each add and SparseArrayCompat keeps them sorted, so
     * keyAt(i) is the i-th header added.
     */
    public SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    public SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();
    public RecyclerView.Adapter wrappedAdapter;
    /**
     * When null, items are not wrapped at creation and no menus are built at bind.
     */
    public SwipeMenuCreator menuCreator;
    public OnItemMenuClickListener menuClickListener;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    /**
     * Instantiates a new Swipe menu adapter.
     *
     * @param context        the context
     * @param wrappedAdapter the wrapped adapter
     */
    public SwipeAdapter(Context context, RecyclerView.Adapter wrappedAdapter) {
        this.inflater = LayoutInflater.from(context);
        this.wrappedAdapter = wrappedAdapter;
    }

    @Override
    public int getItemCount() {
        // With 2 headers, 5 items and 1 footer this is 8.
        return getHeaderCount() + getWrappedItemCount() + getFooterCount();
    }

    @Override
    public long getItemId(int position) {
        // Headers and footers get negative ids from their position, so position 0 gives -1 and
        // position 7 gives -8. Items use the wrapped adapter's id at the shifted position.
        if (isSpecialPosition(position))
            return -position - 1;
        else {
            int adjPosition = position - getHeaderCount();
            return wrappedAdapter.getItemId(adjPosition);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers and 5 items, position 1 maps to header key 100001 and position 7 to
        // footer index 0, key 200000. Position 4 asks the wrapped adapter for its item 2.
        if (isHeaderPosition(position))
            //noinspection ConstantConditions
            return headerViews.keyAt(position);
        else if (isFooterPosition(position))
            //noinspection ConstantConditions
            return footerViews.keyAt(position - getHeaderCount() - getWrappedItemCount());
        else
            return wrappedAdapter.getItemViewType(position - getHeaderCount());
    }

    /**
     * Add footer view.
     *
     * @param view the view
     */
    public void addFooterView(View view) {
        // The key uses the current count, so footers keep insertion order. No change notification
        // is sent here.
        footerViews.put(TYPE_FOOTER + getFooterCount(), view);
    }

    /**
     * Add header view.
     *
     * @param view the view
     */
    public void addHeaderView(View view) {
        // The key uses the current count, so headers keep insertion order. No change notification
        // is sent here.
        headerViews.put(TYPE_HEADER + getHeaderCount(), view);
    }

    public final int getWrappedItemCount() {
        return wrappedAdapter.getItemCount();
    }

    /**
     * Gets footer count.
     *
     * @return the footer count
     */
    public int getFooterCount() {
        return footerViews.size();
    }

    /**
     * Gets header count.
     *
     * @return the header count
     */
    public int getHeaderCount() {
        return headerViews.size();
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    /**
     * Climbs to the class whose superclass is Object. For MyHolder extends BaseHolder extends
     * RecyclerView.ViewHolder it returns RecyclerView.ViewHolder, which declares itemView.
     */
    public final Class<?> getRootSuperclass(Class<?> clazz) {
        Class<?> superClass = clazz.getSuperclass();
        if (superClass != null && !superClass.equals(Object.class))
            return getRootSuperclass(superClass);
        return clazz;
    }

    /**
     * Is footer position boolean.
     *
     * @param position the position
     * @return the boolean
     */
    public boolean isFooterPosition(int position) {
        // No upper bound is checked: every position from headers plus items upward counts as a
        // footer.
        return position >= getHeaderCount() + getWrappedItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager is handled: headers and footers take the full span count. Other
        // positions use the earlier lookup, or 1 if there was none.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isSpecialPosition(position))
                        return gridLayoutManager.getSpanCount();
                    else if (originalLookup != null)
                        return originalLookup.getSpanSize(position);
                    else
                        return 1;
                }
            });
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position, @NonNull List<Object> payloads) {
        // Headers and footers hold caller-supplied views and are never bound.
        if (isSpecialViewHolder(holder)) {
            return;
        }

        View itemView = holder.itemView;
        final int adjPosition = position - getHeaderCount();

        // Checking the view type too skips holders created before a creator was set, or whose
        // reflective swap failed.
        if (itemView instanceof SwipeMenuLayout && menuCreator != null) {
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) itemView;

            // Fresh menus are built on every bind, and the creator sees the header-adjusted
            // position.
            SwipeMenu leftMenu = new SwipeMenu(swipeMenuLayout);
            SwipeMenu rightMenu = new SwipeMenu(swipeMenuLayout);

            menuCreator.onCreateMenu(leftMenu, rightMenu, adjPosition);

            // 获取左侧Menu菜单item,并做样式和事件处理
            SwipeMenuView leftMenuViewView = (SwipeMenuView) swipeMenuLayout.getChildAt(0);
            if (leftMenu.hasMenuItems()) {
                leftMenuViewView.setOrientation(leftMenu.getOrientation());
                // The direction passed is 1 for the left menu and -1 for the right one.
                leftMenuViewView.createMenu(holder, leftMenu, swipeMenuLayout, 1,
                        menuClickListener);
            } else if (leftMenuViewView.getChildCount() > 0) {
                // Clears items left over from a recycled holder when this position has no left
                // menu.
                leftMenuViewView.removeAllViews();
            }

            // 获取右侧Menu菜单item,并做样式和事件处理
            SwipeMenuView rightMenuViewView = (SwipeMenuView) swipeMenuLayout.getChildAt(2);
            if (rightMenu.hasMenuItems()) {
                rightMenuViewView.setOrientation(rightMenu.getOrientation());
                rightMenuViewView.createMenu(holder, rightMenu, swipeMenuLayout, -1,
                        menuClickListener);
            } else if (rightMenuViewView.getChildCount() > 0) {
                // Clears items left over from a recycled holder when this position has no right
                // menu.
                rightMenuViewView.removeAllViews();
            }
        }
        // Binding goes through the wrapped adapter's payload variant. By RecyclerView's default,
        // that falls through to its two-argument bind unless overridden.
        wrappedAdapter.onBindViewHolder(holder, adjPosition, payloads);
    }

    /**
     * 绑定统一在带payloads的onBindViewHolder中处理，此处为空
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header keys are tried first, then footer keys. Each lookup reuses the single stored
        // View.
        View headerView = headerViews.get(viewType);
        if (headerView != null) {
            return new SpecialViewHolder(headerView);
        }

        View footerView = footerViews.get(viewType);
        if (footerView != null) {
            return new SpecialViewHolder(footerView);
        }

        final RecyclerView.ViewHolder viewHolder = wrappedAdapter.onCreateViewHolder(parent, viewType);

        if (itemClickListener != null) {
            // getAdapterPosition is the wrapper's position, headers included, and -1 while a
            // change is pending.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
                }
            });
        }

        if (itemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemLongClickListener.onItemLongClick(v, viewHolder.getAdapterPosition());
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }

        // Without a creator the holder stays unwrapped, and later binds never add menus to it.
        if (menuCreator == null) {
            return viewHolder;
        }

        // 把原itemView放进滑动菜单布局，再通过反射把ViewHolder的itemView替换为该布局
        View swipeMenuLayout = inflater.inflate(R.layout.x_recycler_view_item, parent, false);
        //noinspection ConstantConditions
        ViewGroup itemView = swipeMenuLayout.findViewById(R.id.swipe_content);
        // The original view moves into the swipe layout's content container before the holder is
        // repointed.
        itemView.addView(viewHolder.itemView);
        try {
            // itemView is a final field on RecyclerView.ViewHolder, so it is found on the root
            // superclass and needs setAccessible before set.
            Class<?> superClass = getRootSuperclass(viewHolder.getClass());
            Field itemViewField = superClass.getDeclaredField("itemView");

            if (!itemViewField.isAccessible()) {
                itemViewField.setAccessible(true);
            }

            // Any failure is ignored: the holder keeps its original itemView, and binding then
            // skips menu setup for it.
            itemViewField.set(viewHolder, swipeMenuLayout);
        } catch (Exception ignored) {
        }

        return viewHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        // Header and footer holders report false instead of being passed on.
        if (!isSpecialViewHolder(holder))
            return wrappedAdapter.onFailedToRecycleView(holder);
        else
            return false;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (isSpecialViewHolder(holder)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // In a staggered grid, headers and footers are made to span every column.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams)
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        } else {
            wrappedAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Header and footer holders are not passed on.
        if (!isSpecialViewHolder(holder))
            wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Header and footer holders are not passed on.
        if (!isSpecialViewHolder(holder))
            wrappedAdapter.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
    }

    /**
     * Is header position boolean.
     *
     * @param position the position
     * @return the boolean
     */
    public boolean isHeaderPosition(int position) {
        // Covers positions 0 up to headerCount - 1.
        return position >= 0 && position < getHeaderCount();
    }

    /**
     * Is special position boolean.
     *
     * @param position the position
     * @return the boolean
     */
    public boolean isSpecialPosition(int position) {
        return isHeaderPosition(position) || isFooterPosition(position);
    }

    /**
     * Is special view holder boolean.
     *
     * @param holder the holder
     * @return the boolean
     */
    public boolean isSpecialViewHolder(RecyclerView.ViewHolder holder) {
        // A holder counts as special either by type or by its current wrapper position. A position
        // of -1 is never special, so such holders are passed on to the wrapped adapter.
        if (holder instanceof SpecialViewHolder)
            return true;
        else {
            int position = holder.getAdapterPosition();
            return isSpecialPosition(position);
        }
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    /**
     * The type Special view holder.
     */
    public static class SpecialViewHolder extends RecyclerView.ViewHolder {

        /**
         * Instantiates a new Special view holder.
         *
         * @param itemView the item view
         */
        public SpecialViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Read when holders are created and again at every bind.
     */
    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setMenuClickListener(OnItemMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * Applied only in onCreateViewHolder, so existing holders keep their prior listeners.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Applied only in onCreateViewHolder, so existing holders keep their prior listeners.
     */
    public void setItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.itemLongClickListener = longClickListener;
    }
}

/*
 * Binds a list of MenuRole entries into a RecyclerView that may have a header view at position 0
 * and a footer view at the last position, and supports reordering and removal through the
 * ItemTouchAdapter callbacks. Adapter positions become list indices by subtracting one when a
 * header exists, and getItemCount, the header and footer checks and getItemViewType all rely on
 * that layout. editMode and visibilityMode decide which controls each bound row shows, and whether
 * a long press starts a drag or a tap hands the role to removeListener. Taps on the add and remove
 * controls go to menuActionListener with action codes 1 and 2.
 */
package com.common.library.util.drag;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.library.entity.MenuRole;

import app.res.DrawableIds;
import app.res.LayoutIds;
import com.lanvolix.gf.R;

import itemtouch.ItemTouchAdapter;
import itemtouch.ItemTouchViewHolder;

import java.util.List;

public class CustomServiceAdapter extends RecyclerView.Adapter<CustomServiceAdapter.ViewHolder> implements ItemTouchAdapter {

    public Context context;
    /**
     * Backing list that onItemMove and onItemDismiss change in place; getItemCount dereferences
     * it, so it has to be assigned before the adapter is attached.
     */
    public List<MenuRole> menuRoles;
    /**
     * 当前编辑模式
     */
    public int editMode;
    /**
     * 当前视图操作模式
     */
    public int visibilityMode;

    /**
     * Receives the pressed holder on a long press in edit mode 1, unless that holder is in the
     * footer position.
     */
    public OnStartDragListener startDragListener;

    public View headerView;
    public View footerView;

    public OnMenuActionListener menuActionListener;

    /**
     * Receives the bound role when a row is tapped in edit mode 2.
     */
    public OnItemClickListener removeListener;

    @Override
    public void onItemDismiss(int position) {
        // The list index is shifted past the header, but notifyItemRemoved gets the adapter
        // position unchanged; with a header, position 3 removes menuRoles[2].
        menuRoles.remove(headerView != null ? position - 1 : position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Remove-then-insert shifts the items in between, e.g. [A, B, C] moving 0 to 2 gives [B,
        // C, A]. With a header the list index is one less than the adapter position.
        int offset = headerView != null ? 1 : 0;
        MenuRole menuRole = menuRoles.remove(fromPosition - offset);
        menuRoles.add(toPosition - offset, menuRole);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public interface OnStartDragListener {

        /**
         * 启动拖拽
         *
         * @param viewHolder 被点击的View的{@link RecyclerView.ViewHolder}
         */
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    @Override
    public int getItemCount() {
        // Example: 3 roles with both a header and a footer give 5 positions, with the header at 0,
        // the roles at 1 to 3 and the footer at 4.
        if (headerView != null && footerView != null) {
            return menuRoles.size() + 2;
        } else if (headerView != null) {
            return menuRoles.size() + 1;
        } else if (footerView != null) {
            return menuRoles.size() + 1;
        } else {
            return menuRoles.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View types are 0 for the header, 1 for a menu item and 2 for the footer, and
        // onCreateViewHolder uses the same codes to pick the view.
        if (isHeaderPosition(position))
            return 0;
        if (isFooterPosition(position))
            return 2;

        return 1;
    }

    public boolean isHeaderPosition(int position) {
        return headerView != null && position == 0;
    }

    public boolean isFooterPosition(int position) {
        // Because this is based on getItemCount, the footer is always the last position; with an
        // empty list and a header, the header is at 0 and the footer at 1.
        return footerView != null && position == getItemCount() - 1;
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, int position) {
        if (isHeaderPosition(position))
            return;
        if (isFooterPosition(position))
            return;

        // Header and footer positions have already returned, since nothing is bound into them, so
        // only item positions are converted to list indices here.
        if (headerView != null)
            position -= 1;

        final MenuRole role = menuRoles.get(position);
        holder.textView.setText(role.getMenuName());
        holder.indicatorView.setImageResource(role.getMenuImgRes());
        holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (editMode != 1) {
                    // Every branch returns false, which leaves the long press unconsumed.
                    return false;
                }

                // A drag starts only when the layout position is not the footer's.
                if (!isFooterPosition(holder.getLayoutPosition())) {
                    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(70L);
                    startDragListener.onStartDrag(holder);
                }
                return false;
            }
        });

        // The trailing icon shows whether the role is already added.
        if (role.isAdded()) {
            holder.addImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.icon_service_checked));
        } else {
            holder.addImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.icon_service_add));
        }
        holder.removeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuActionListener.onMenuAction(role, 2);
            }
        });

        holder.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on roles that are already added are ignored, so action 1 is sent only for
                // roles not yet added.
                if (!role.isAdded()) {
                    menuActionListener.onMenuAction(role, 1);
                }
            }
        });

        // This switch runs before the edit-mode switch so that mode 2 can hide both controls
        // afterwards. Other values keep whatever visibility the recycled holder last had.
        switch (visibilityMode) {
            case 1:
                holder.addImage.setVisibility(View.VISIBLE);
                holder.removeView.setVisibility(View.GONE);
                break;

            case 2:
                holder.addImage.setVisibility(View.GONE);
                holder.removeView.setVisibility(View.VISIBLE);
                break;
        }

        switch (editMode) {
            case 1:
                holder.rootView.setBackgroundColor(context.getResources().getColor(R.color.bg_gray_eeeeee));
                // Holders are recycled, so without clearing the listener a holder last bound in
                // mode 2 would still send taps to removeListener.
                holder.rootView.setOnClickListener(null);
                break;

            case 2:
                holder.rootView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                holder.addImage.setVisibility(View.GONE);
                holder.removeView.setVisibility(View.GONE);
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeListener.onItemClick(role);
                    }
                });
                break;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer holders wrap the views that were supplied from outside, with no layout
        // inflated for them.
        if (viewType == 0) {
            return new ViewHolder(headerView);
        } else if (viewType == 2) {
            return new ViewHolder(footerView);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_grid_custom_service, parent, false);
        CustomServiceAdapter.ViewHolder holder = new CustomServiceAdapter.ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        public TextView textView;

        public ImageView indicatorView;

        public View removeView;

        public ImageView addImage;

        public View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.text);
            this.indicatorView = (ImageView) itemView.findViewById(R.id.iv_indicator);
            this.removeView = itemView.findViewById(R.id.remove);
            this.addImage = (ImageView) itemView.findViewById(R.id.add);
            this.rootView = itemView;
        }

        @Override
        public void onItemSelected() {
            // Same color as onItemClear with a lower alpha byte. It marks the row while it is
            // being dragged or swiped.
            itemView.setBackgroundColor(0x55EEEEEE);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0xFFEEEEEE);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(MenuRole role);
    }

    public interface OnMenuActionListener {
        void onMenuAction(MenuRole role, int action);
    }
}

/*
 * Renders preset amounts as checkable tiles and keeps at most one checked through select, which
 * remembers the current item and its position.
 */
package com.lanvolix.gf.ui.profile.cashin;

import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.MoneyItem;

import java.util.List;

public class MoneyAdapter extends BaseQuickAdapter<MoneyItem, BaseViewHolder> {

    public MoneyItem selectedItem;
    /**
     * A value of -1 means nothing is selected yet; it is only read once selectedItem is set.
     */
    public int selectedPosition = -1;

    public MoneyAdapter(@Nullable List<MoneyItem> data) {
        super(R.layout.item_money, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MoneyItem item) {
        // The tile view must implement Checkable, because its checked state mirrors the item's
        // flag.
        helper.setText(R.id.tv_money, item.getMoney() + "元");
        ((Checkable) helper.getView(R.id.tv_money)).setChecked(item.isChecked());
    }


    public void select(MoneyItem item, int position) {
        // Selecting the already selected item unchecks and then rechecks it, so the same row is
        // refreshed twice.
        if (null != selectedItem) {
            selectedItem.setChecked(false);
            notifyItemChanged(selectedPosition);
        }
        item.setChecked(true);
        selectedItem = item;
        notifyItemChanged(position);
        selectedPosition = position;
    }
}

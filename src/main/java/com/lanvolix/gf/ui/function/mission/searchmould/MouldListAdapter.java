/*
 * Shows one row per mission template with its name, unit price and comma-separated labels, and
 * reports taps on the choose button to a single listener. Labels go into a nested TagAdapter with
 * a wrapping layout manager, both built anew on every bind.
 */
package com.lanvolix.gf.ui.function.mission.searchmould;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.MissionMouldVo;
import com.lanvolix.gf.widget.AutoLineFeedLayoutManager;

import java.util.Arrays;
import java.util.List;

import listener.BonusAdapterListener;

public class MouldListAdapter
        extends BaseQuickAdapter<MissionMouldVo.MissionMould, BaseViewHolder> {

    public BonusAdapterListener clickListener;

    public MouldListAdapter(@Nullable List<MissionMouldVo.MissionMould> data) {
        super(R.layout.item_mould, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MissionMouldVo.MissionMould item) {
        // Read when the row is bound and captured by the click lambda, so a click reports the
        // position the row had at bind time.
        int position = holder.getAdapterPosition();

        holder.setText(R.id.tv_title, item.getName());
        // The price shows as a plus sign, the value and 元; a unit price whose text form is 5
        // becomes "+5元".
        holder.setText(R.id.tv_price, "+" + item.getUnitPrice() + "元");

        // 标签列表
        if (!TextUtils.isEmpty(item.getLabelName())) {
            // Labels are split on commas, so "a,b" becomes two tags; the tag list is set only when
            // the label text is non-empty.
            String[] labelNames = item.getLabelName().split(",");

            RecyclerView rvTag = holder.getView(R.id.rv_tag);
            TagAdapter tagAdapter =
                    new TagAdapter(Arrays.asList(labelNames));

            AutoLineFeedLayoutManager manager = new AutoLineFeedLayoutManager();
            rvTag.setLayoutManager(manager);
            rvTag.setAdapter(tagAdapter);
        }

        holder.getView(R.id.tv_choose).setOnClickListener(v -> onChooseClick(position, item, v));
    }

    public void setChooseListener(BonusAdapterListener listener) {
        clickListener = listener;
    }

    /**
     * Taps are dropped while no listener is set. The listener gets the bind-time position, action
     * 0 and the item.
     */
    private void onChooseClick(int position, MissionMouldVo.MissionMould item, View v) {
        if (clickListener != null) {
            clickListener.onItemAction(position, 0, item);
        }
    }
}

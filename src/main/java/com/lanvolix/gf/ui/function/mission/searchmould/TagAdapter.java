/*
 * Renders each label string into tv_label of the item_tag row; MouldListAdapter creates one of
 * these per template row from the split label text.
 */
package com.lanvolix.gf.ui.function.mission.searchmould;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;

import java.util.List;

public class TagAdapter
        extends BaseQuickAdapter<String, BaseViewHolder> {

    public TagAdapter(@Nullable List<String> data) {
        super(R.layout.item_tag, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_label, item);
    }
}

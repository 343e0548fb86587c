/*
 * Binds a strategy row: the name, the unit price written with a leading + and a trailing 元, and a
 * tag list built from the comma-separated labelName. Each bind gives the tag list a new layout
 * manager and a new TagAdapter, so the tags follow the current item.
 */
package com.lanvolix.gf.ui.function.strategy.list;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.StrategyVo;
import com.lanvolix.gf.ui.function.mission.searchmould.TagAdapter;
import com.lanvolix.gf.widget.AutoLineFeedLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Strategy rows: name, unit price and the comma-separated labels.
 */
public class StrategyAdapter extends BaseQuickAdapter<StrategyVo.Strategy, BaseViewHolder> {

    public StrategyAdapter(@Nullable List<StrategyVo.Strategy> data) {
        super(R.layout.item_strategy, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StrategyVo.Strategy item) {
        holder.setText(R.id.tv_title, item.getName());
        // A unitPrice of 5, for example, shows as "+5元".
        holder.setText(R.id.tv_price, "+" + item.getUnitPrice() + "元");

        // Labels "a,b" give two tags, and an empty or null labelName gives none. String.split
        // keeps inner empty entries, so "a,,b" gives three.
        RecyclerView rvTag = holder.getView(R.id.rv_tag);
        // A recycled row must not keep the labels of the strategy it showed before.
        List<String> labels = TextUtils.isEmpty(item.getLabelName())
                ? new ArrayList<>() : Arrays.asList(item.getLabelName().split(","));
        rvTag.setLayoutManager(new AutoLineFeedLayoutManager());
        rvTag.setAdapter(new TagAdapter(labels));
    }
}

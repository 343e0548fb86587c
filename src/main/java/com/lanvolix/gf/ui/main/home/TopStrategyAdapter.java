/*
 * Binds each pinned strategy in the home screen list to an item_top_strategy row that shows only
 * its name. The adapter adds no click handling of its own.
 */
package com.lanvolix.gf.ui.main.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.StrategyVo;

import java.util.List;

/**
 * 首页置顶攻略
 */
public class TopStrategyAdapter extends BaseQuickAdapter<StrategyVo.Strategy, BaseViewHolder> {

    public TopStrategyAdapter(@Nullable List<StrategyVo.Strategy> data) {
        super(R.layout.item_top_strategy, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StrategyVo.Strategy item) {
        helper.setText(R.id.tv_title, item.getName());
    }
}

/*
 * Binds each daily task to an item_daily_bonus row, showing the name, the description, the reward
 * as "+" amount "元" and a claim label chosen from the status. Taps on that label are reported as
 * child clicks.
 */
package com.lanvolix.gf.ui.function.dailybonus.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.DailyTaskVo;

import java.util.List;

/**
 * Task rows; tv_apply reads 未完成 / 领取 / 已领取 by status 0 / 1 / 2; the server refuses a claim
 * that is not due.
 */
public class DailyBonusAdapter extends BaseQuickAdapter<DailyTaskVo.DailyTask, BaseViewHolder> {

    public DailyBonusAdapter(@Nullable List<DailyTaskVo.DailyTask> data) {
        super(R.layout.item_daily_bonus, data);
        addChildClickViewIds(R.id.tv_apply);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DailyTaskVo.DailyTask item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_desc, item.getDescription());
        holder.setText(R.id.tv_money, "+" + item.getMoney() + "元");
        // Only statuses 2 and 1 are matched; any other value, 0 included, reads 未完成.
        holder.setText(R.id.tv_apply, item.getStatus() == 2 ? "已领取" : item.getStatus() == 1 ? "领取" : "未完成");
    }
}

/*
 * Binds each hot mission to item_hot_mission: title, total money with a k suffix, unit price,
 * total and remaining quantities, and an icon loaded with Glide. HomeFragment builds it over
 * HomePresenter's hot-mission list and handles item clicks itself.
 */
package com.lanvolix.gf.ui.main.home;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.HotMissionVo;

import app.util.AppUtils;

import util.DensityUtil;

import java.text.DecimalFormat;
import java.util.List;

public class HotMissionAdapter extends BaseQuickAdapter<HotMissionVo.HotMission, BaseViewHolder> {


    public HotMissionAdapter(@Nullable List<HotMissionVo.HotMission> data) {
        super(R.layout.item_hot_mission, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HotMissionVo.HotMission item) {
        helper.setText(R.id.tv_mission_title, item.getName());
        // The "#" pattern rounds away the decimals, half-even by default: 12.6 gives "13k" and
        // 12.5 gives "12k".
        String missionEarn = new DecimalFormat("#").format(item.getSendOrderMoney()) + "k";
        helper.setText(R.id.tv_total_money, missionEarn);
        helper.setText(R.id.tv_unit_price, "+" + item.getActualUnitPrice() + "元");
        String missionTotal = item.getQty() + "个";
        String missionLeave = "剩余" + item.getRemainingQty() + "个";

        helper.setText(R.id.tv_mission_total, missionTotal);
        helper.setText(R.id.tv_mission_remain, missionLeave);
        final ImageView ivIcon = helper.getView(R.id.iv_icon);
        // The icon request asks for 56 dp converted to pixels on each side through
        // appendResizeSize. A null or empty icon falls back to the bundled placeholder image.
        int photoSize = DensityUtil.dp2px(getContext(), 56);
        if (!TextUtils.isEmpty(item.getIcon())) {
            Glide.with(getContext())
                    .load(AppUtils.appendResizeSize(item.getIcon(), photoSize, photoSize))
                    .into(ivIcon);
        } else {
            Glide.with(getContext())
                    .load(R.mipmap.pic_zwsj)
                    .into(ivIcon);
        }
    }
}

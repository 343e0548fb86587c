package com.lanvolix.gf.ui.main.hall;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.HotMissionVo.HotMission;

import util.DensityUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Binds each mission to a row: its title, total reward, unit price, quantity and remaining
 * quantity, plus an icon that is loaded at a fixed 36 dp size or replaced with a placeholder image
 * when the mission has none.
 */
public class MissionAdapter extends BaseQuickAdapter<HotMission, BaseViewHolder> {

    public MissionAdapter(@Nullable List<HotMission> data) {
        super(R.layout.item_mission, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HotMission item) {
        // The "#" pattern shows the reward as a whole number with no decimals, for example 12.6
        // becomes 13 before the k suffix.
        helper.setText(R.id.tv_mission_title, item.getName())
                .setText(R.id.tv_total_money, new DecimalFormat("#").format(item.getSendOrderMoney()) + "k")
                .setText(R.id.tv_unit_price, "+" + item.getActualUnitPrice() + "元")
                .setText(R.id.tv_mission_total, item.getQty() + "个")
                .setText(R.id.tv_mission_remain, "剩余" + item.getRemainingQty() + "个");

        ImageView imgIcon = helper.getView(R.id.iv_icon);
        // The size is converted to pixels so the requested image matches the on-screen icon size
        // on any screen density.
        int size = DensityUtil.dp2px(getContext(), 36.0F);
        // TextUtils.isEmpty treats both null and an empty string as no icon, and either case shows
        // the placeholder.
        if (!TextUtils.isEmpty(item.getIcon())) {
            Glide.with(getContext())
                    .load(AppUtils.appendResizeSize(item.getIcon(), size, size))
                    .into(imgIcon);
        } else {
            Glide.with(getContext())
                    .load(R.mipmap.pic_zwsj)
                    .into(imgIcon);
        }
    }

}

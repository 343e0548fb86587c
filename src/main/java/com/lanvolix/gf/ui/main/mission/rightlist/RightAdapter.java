/*
 * Renders each rights-protection record into the item_right row: title, short creation time, an
 * icon loaded through Glide, money, quantity, unit price and a status badge. The detail text is
 * the only clickable part. Its clicks go to the listener given to setListener, with action type 0.
 * If no listener is set, the click does nothing.
 */
package com.lanvolix.gf.ui.main.mission.rightlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.RightVo;

import java.util.List;

import app.util.AppUtils;
import util.DensityUtil;
import listener.BonusAdapterListener;

/**
 * 维权Adapter
 */
public class RightAdapter extends BaseQuickAdapter<RightVo.Right, BaseViewHolder> {
    public BonusAdapterListener listener;
    public RightAdapter(@Nullable List<RightVo.Right> data) {
        super(R.layout.item_right, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RightVo.Right item) {
        // The position is read once at bind time and captured by the click lambda below, so the
        // listener gets the index the row had when it was last bound.
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_mission_title, item.getName())
                .setText(R.id.tv_time, item.getCreateTimeShort());

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // The icon is requested at 56dp converted to pixels for both width and height, and the
        // default avatar shows until loading finishes.
        int size = DensityUtil.dp2px(getContext(),56);
        Glide.with(getContext()).load(AppUtils.appendResizeSize(item.getIcon(),size,size))
                .apply(new RequestOptions().placeholder(R.mipmap.ic_default_avatar))
                .into(iv_icon);

        // Money gets a "k" suffix, quantity shows the total and the remaining count, and the unit
        // price gets a leading plus sign and the 元 unit.
        helper.setText(R.id.tv_total_money, item.getSendOrderMoney() + "k")
                .setText(R.id.tv_mission_count, item.getQty() + "个, " + "剩余" + item.getRemainingQty() + "个")
                .setText(R.id.tv_unit_price, "+" + item.getActualUnitPrice() + "元");
        helper.getView(R.id.tv_detail).setOnClickListener(v -> onDetailClick(position, item, v));

        TextView tv_status = helper.getView(R.id.tv_status);
        // 状态 (0 审核中 1 成功 2 失败)
        switch (item.getStatus()) {
            // Status is a string here. A value other than "0", "1" or "2" matches no case, so a
            // recycled row keeps the badge text and background of the item it showed before.
            case "0":
                tv_status.setText("审核中");
                tv_status.setBackgroundResource(R.drawable.bg_btn_blue_light_corner_3);
                break;
            case "1":
                tv_status.setText("维权成功");
                tv_status.setBackgroundResource(R.drawable.bg_green_corner_3);
                break;
            case "2":
                tv_status.setText("维权失败");
                tv_status.setBackgroundResource(R.drawable.bg_red_corner_3);
                break;
        }
    }

    /**
     * Every detail click is reported as type 0, the only action this adapter sends. The clicked
     * view is not passed on.
     */
    private void onDetailClick(int position, RightVo.Right item, View v) {
        if (listener != null) {
            listener.onItemAction(position, 0, item);
        }
    }

    public void setListener(BonusAdapterListener listener) {
        this.listener = listener;
    }
}

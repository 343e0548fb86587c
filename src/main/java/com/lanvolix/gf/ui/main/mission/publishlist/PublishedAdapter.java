/*
 * Binds each published mission to a list row: title, time, total, counts, unit price, a status
 * badge and an icon, plus action buttons whose visibility depends on the status. Button taps are
 * reported to a BonusAdapterListener with the row position, an action type and the mission.
 * Nothing happens while no listener is set.
 */
package com.lanvolix.gf.ui.main.mission.publishlist;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.PublishedMissionVo;

import java.text.DecimalFormat;
import java.util.List;

import app.util.AppUtils;
import app.util.ClipboardHelper;
import util.DensityUtil;
import listener.BonusAdapterListener;

/**
 * 已发布任务 适配器
 */
public class PublishedAdapter extends BaseQuickAdapter<PublishedMissionVo.PublishMission, BaseViewHolder> {

    public BonusAdapterListener listener;

    public PublishedAdapter(@Nullable List<PublishedMissionVo.PublishMission> data) {
        super(R.layout.item_published, data);
    }

    /**
     * Click types: 0 check, 4 detail, 5 settle, 6 append.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, PublishedMissionVo.PublishMission item) {
        // Captured when the row is bound, so the listeners report the position the row had at that
        // moment.
        int position = helper.getAdapterPosition();
        //状态：0 审核中 1 进行中 2 已完成 3 管理员拒绝 4 待结算
        helper.setText(R.id.tv_mission_title, item.getName())
                .setText(R.id.tv_time_label, "发起时间:")
                .setText(R.id.tv_time, item.getCreateTime());
        // The label, time text and grey color are reset on every bind, because a recycled row may
        // still carry the red countdown look from a running mission.
        TextView tv_time = helper.getView(R.id.tv_time);
        tv_time.setTextColor(Color.parseColor("#999999"));

        // The pattern has no fraction digits, so the total is rounded to a whole number; for
        // example, 1500.4 gives "1500k".
        DecimalFormat df = new DecimalFormat("#");
        helper
                .setText(R.id.tv_total_money, df.format(item.getSendOrderMoney()) + "k")
                .setText(R.id.tv_mission_count, item.getQty() + "个, " + "剩余" + item.getRemainingQty() + "个")
                .setText(R.id.tv_unit_price, "+" + item.getActualUnitPrice() + "元");

        TextView tv_status = helper.getView(R.id.tv_status);
        View tv_check = helper.getView(R.id.tv_check);
        View tv_add = helper.getView(R.id.tv_add);
        View tv_delete = helper.getView(R.id.tv_delete);
        // Listeners are set on every bind so they capture this row's item and position, replacing
        // those from any earlier item.
        tv_check.setOnClickListener(v -> onAction(position, 0, item));
        helper.getView(R.id.tv_detail).setOnClickListener(v -> onAction(position, 4, item));
        tv_delete.setOnClickListener(v -> onAction(position, 5, item));
        tv_add.setOnClickListener(v -> onAction(position, 6, item));
        // Check and append show only for status 1, and settle shows only for status 4; every other
        // status hides all three.
        tv_check.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
        tv_add.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
        tv_delete.setVisibility(item.getStatus() == 4 ? View.VISIBLE : View.GONE);

        switch (item.getStatus()) {
            // Statuses 0 and 3 keep the creation time label and value set above.
            case 0:
                tv_status.setText("审核中");
                tv_status.setBackgroundResource(R.drawable.bg_btn_blue_light_corner_3);
                break;
            case 1:
                // A positive countdown shows the remaining time in red under the deadline label;
                // otherwise the completion time is shown.
                if (item.getCountdown() > 0) {
                    helper.setText(R.id.tv_time_label, "任务截止时间：");
                    tv_time.setText(ClipboardHelper.formatDuration(item.getCountdown()));
                    tv_time.setTextColor(Color.parseColor("#fd4d4d"));
                } else {
                    helper.setText(R.id.tv_time_label, "结束时间:");
                    tv_time.setText(item.getCompleteTime());
                }
                tv_status.setText("进行中");
                tv_status.setBackgroundResource(R.drawable.bg_green_corner_3);
                break;
            case 2:
                helper.setText(R.id.tv_time_label, "结束时间:");
                tv_time.setText(item.getCompleteTime());
                tv_status.setText("已完成");
                tv_status.setBackgroundResource(R.drawable.bg_gray_corner_3);
                break;
            case 3:
                tv_status.setText("管理员拒绝");
                tv_status.setBackgroundResource(R.drawable.bg_red_corner_3);
                break;
            case 4:
                helper.setText(R.id.tv_time_label, "结束时间:");
                tv_time.setText(item.getCompleteTime());
                tv_status.setText("待结算");
                tv_status.setBackgroundResource(R.drawable.bg_red_corner_3);
                break;
            default:
                break;
        }

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        if (!TextUtils.isEmpty(item.getIcon())) {
            // The icon URL is given the 56dp size in pixels for both width and height before
            // loading.
            int size = DensityUtil.dp2px(getContext(), 56);
            Glide.with(getContext()).load(AppUtils.appendResizeSize(item.getIcon(), size, size)).into(iv_icon);
        } else { //没有图标时使用本地默认图标
            Glide.with(getContext()).load(R.mipmap.pic_zwsj).into(iv_icon);
        }
    }

    private void onAction(int position, int type, PublishedMissionVo.PublishMission item) {
        // Taps made before setListener is called are dropped.
        if (listener != null) {
            listener.onItemAction(position, type, item);
        }
    }

    public void setListener(BonusAdapterListener listener) {
        this.listener = listener;
    }
}

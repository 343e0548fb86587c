/*
 * Renders each taken mission into the item_taking row: title, time, money, quantity, unit price, a
 * status badge, an optional rights badge and an icon. The mission status, 0 to 4, picks the time
 * label and its value, the colors and which buttons show. For statuses 2 and 3, the nested
 * activist status picks the rights badge. Clicks on the cancel text, the mission info area and the
 * guard-right text go to the listener as types 1, 2 and 3.
 */
package com.lanvolix.gf.ui.main.mission.takinglist;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 已领任务 适配器
 */
public class TakingAdapter extends BaseQuickAdapter<PublishedMissionVo.PublishMission, BaseViewHolder> {

    public BonusAdapterListener listener;

    public TakingAdapter(@Nullable List<PublishedMissionVo.PublishMission> data) {
        super(R.layout.item_taking, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PublishedMissionVo.PublishMission item) {
        // The position is captured at bind time by the three click lambdas, so an action reports
        // the index from the last bind.
        int position = helper.getAdapterPosition();
        //状态：0 审核中 1 进行中 2 任务完成 3 派单方拒绝 4 已超时
        helper.setText(R.id.tv_mission_title, item.getName())
                .setText(R.id.tv_time, item.getCreateTime());

        // Statuses 1 to 4 below overwrite the creation time written just above. Status 0 keeps it.
        TextView tv_time = helper.getView(R.id.tv_time);

        // Pattern "#" prints the money with no decimals, using DecimalFormat's default half-even
        // rounding: 12.5 shows as "12k" and 13.5 as "14k".
        DecimalFormat df = new DecimalFormat("#");
        helper
                .setText(R.id.tv_total_money, df.format(item.getSendOrderMoney()) + "k")
                .setText(R.id.tv_mission_count, item.getQty() + "个, " + "剩余" + item.getRemainingQty() + "个")
                .setText(R.id.tv_unit_price, "+" + item.getActualUnitPrice() + "元");

        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_right_status = helper.getView(R.id.tv_right_status);
        TextView tv_cancel = helper.getView(R.id.tv_cancel);
        TextView tv_guard_right = helper.getView(R.id.tv_guard_right);
        // Listeners are set again on every bind, so a recycled row reports its current item.
        tv_cancel.setOnClickListener(v -> onCancelClick(position, item, v));
        helper.getView(R.id.ll_mission_info).setOnClickListener(v -> onMissionClick(position, item, v));
        tv_guard_right.setOnClickListener(v -> onGuardRightClick(position, item, v));
        LinearLayout ll_button = helper.getView(R.id.ll_button);

        switch (item.getStatus()) {
            // Under review: creation time in grey under the start label, and no rights badge or
            // buttons.
            case 0:   //审核中
                tv_right_status.setVisibility(View.GONE);
                helper.setText(R.id.tv_time_label, "发起时间:");
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setTextColor(Color.parseColor("#999999"));
                tv_status.setText("审核中");
                tv_status.setBackgroundResource(R.drawable.bg_btn_blue_light_corner_3);
                tv_guard_right.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                ll_button.setVisibility(View.GONE);
                break;
            case 1:  //进行中
                tv_right_status.setVisibility(View.GONE);
                // A positive countdown shows ClipboardHelper.formatDuration of it in red under the
                // time-limit label. Otherwise, the completion time shows in grey under the end
                // label.
                if (item.getCountdown() > 0) {
                    helper.setText(R.id.tv_time_label, "任务完成时限：");
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(ClipboardHelper.formatDuration(item.getCountdown()));
                    tv_time.setTextColor(Color.parseColor("#fd4d4d"));
                } else {
                    helper.setText(R.id.tv_time_label, "结束时间:");
                    tv_time.setText(item.getCompleteTime());
                    tv_time.setTextColor(Color.parseColor("#999999"));
                }
                tv_status.setText("进行中");
                tv_status.setBackgroundResource(R.drawable.bg_green_corner_3);
                tv_guard_right.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                ll_button.setVisibility(View.GONE);
                break;
            // Completed missions show the completion time, a grey badge and, depending on activist
            // status, a rights badge. Buttons stay hidden.
            case 2:  //任务完成
                tv_right_status.setVisibility(View.VISIBLE);
                // An activist status outside 0 to 2 hides the rights badge.
                switch (item.getActivistStatus()) { // 维权状态（0维权中 1 维权成功 2 维权失败）
                    case 0:
                        tv_right_status.setText("维权中");
                        tv_right_status.setBackgroundResource(R.drawable.bg_btn_blue_light_corner_3);
                        break;
                    case 1:
                        tv_right_status.setText("维权成功");
                        tv_right_status.setBackgroundResource(R.drawable.bg_green_corner_3);
                        break;
                    case 2:
                        tv_right_status.setText("维权失败");
                        tv_right_status.setBackgroundResource(R.drawable.bg_red_corner_3);
                        break;
                    default:
                        tv_right_status.setVisibility(View.GONE);
                        break;
                }
                helper.setText(R.id.tv_time_label, "结束时间:");
                tv_time.setText(item.getCompleteTime());
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setTextColor(Color.parseColor("#999999"));
                tv_status.setText("任务完成");
                tv_status.setBackgroundResource(R.drawable.bg_gray_corner_3);
                tv_guard_right.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                ll_button.setVisibility(View.GONE);

                break;
            case 3: //派单方拒绝
                // Among the listed statuses, only a rejected mission shows the guard-right button
                // and the button row. Activist status 1, rights already won, hides both again.
                tv_right_status.setVisibility(View.VISIBLE);
                tv_guard_right.setVisibility(View.VISIBLE);
                ll_button.setVisibility(View.VISIBLE);
                switch (item.getActivistStatus()) { // 维权状态（0维权中 1 维权成功 2 维权失败）
                    case 0:
                        tv_right_status.setText("维权中");
                        tv_right_status.setBackgroundResource(R.drawable.bg_btn_blue_light_corner_3);
                        break;
                    case 1:
                        tv_right_status.setText("维权成功");
                        tv_right_status.setBackgroundResource(R.drawable.bg_green_corner_3);
                        tv_guard_right.setVisibility(View.GONE);
                        ll_button.setVisibility(View.GONE);
                        break;
                    case 2:
                        tv_right_status.setText("维权失败");
                        tv_right_status.setBackgroundResource(R.drawable.bg_red_corner_3);
                        break;
                    default:
                        tv_right_status.setVisibility(View.GONE);
                        break;
                }
                helper.setText(R.id.tv_time_label, "结束时间:");
                tv_time.setText(item.getCompleteTime());
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setTextColor(Color.parseColor("#999999"));
                tv_status.setText("派单方拒绝");
                tv_status.setBackgroundResource(R.drawable.bg_red_corner_3);
                tv_cancel.setVisibility(View.GONE);

                break;
            // Timed-out missions show the completion time and a red badge, with no rights badge or
            // buttons.
            case 4: //已超时
                tv_right_status.setVisibility(View.GONE);
                helper.setText(R.id.tv_time_label, "结束时间:");
                tv_time.setText(item.getCompleteTime());
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setTextColor(Color.parseColor("#999999"));
                tv_status.setText("已超时");
                tv_status.setBackgroundResource(R.drawable.bg_red_corner_3);
                tv_guard_right.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                ll_button.setVisibility(View.GONE);
                break;
            // A status outside 0 to 4 changes nothing, so the row keeps whatever the previous
            // binding set.
            default:
                break;
        }

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // TextUtils.isEmpty covers both null and "". A present icon is requested at 56dp in
        // pixels. Otherwise, the local default picture is loaded, which also replaces a recycled
        // row's old image.
        if (!TextUtils.isEmpty(item.getIcon())) {
            int size = DensityUtil.dp2px(getContext(), 56);
            Glide.with(getContext()).load(AppUtils.appendResizeSize(item.getIcon(), size, size)).into(iv_icon);
        } else { //没有图标时使用本地默认图标
            Glide.with(getContext()).load(R.mipmap.pic_zwsj).into(iv_icon);
        }
    }

    /**
     * Action types: 1 is cancel, 2 is mission info and 3 is guard right. The item is passed as
     * Object, so receivers cast it back.
     */
    private void onCancelClick(int position, PublishedMissionVo.PublishMission item, View v) {
        if (listener != null) {
            listener.onItemAction(position, 1, item);
        }
    }

    private void onMissionClick(int position, PublishedMissionVo.PublishMission item, View v) {
        if (listener != null) {
            listener.onItemAction(position, 2, item);
        }
    }

    private void onGuardRightClick(int position, PublishedMissionVo.PublishMission item, View v) {
        if (listener != null) {
            listener.onItemAction(position, 3, item);
        }
    }

    public void setListener(BonusAdapterListener listener) {
        this.listener = listener;
    }
}

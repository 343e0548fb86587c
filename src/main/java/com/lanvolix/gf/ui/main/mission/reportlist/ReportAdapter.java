/*
 * Binds each report to a list row: title, short creation time, icon, total, counts, unit price and
 * a status badge. Only the detail button is wired. Its taps reach the BonusAdapterListener with
 * the captured row position, action type 0 and the report, and are dropped while no listener is
 * set.
 */
package com.lanvolix.gf.ui.main.mission.reportlist;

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
import com.lanvolix.gf.entity.ReportVo;

import java.util.List;

import app.util.AppUtils;
import util.DensityUtil;
import listener.BonusAdapterListener;

/**
 * 举报Adapter
 */
public class ReportAdapter extends BaseQuickAdapter<ReportVo.Report, BaseViewHolder> {

    public BonusAdapterListener listener;

    public ReportAdapter(@Nullable List<ReportVo.Report> data) {
        super(R.layout.item_report, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReportVo.Report item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_mission_title, item.getName())
                .setText(R.id.tv_time, item.getCreateTimeShort());

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // The icon is requested at 56dp converted to pixels on both sides, with the default avatar
        // shown while it loads.
        int size = DensityUtil.dp2px(getContext(), 56);
        Glide.with(getContext()).load(AppUtils.appendResizeSize(item.getIcon(), size, size))
                .apply(new RequestOptions().placeholder(R.mipmap.ic_default_avatar))
                .into(iv_icon);

        // The total is printed as returned, followed by "k".
        helper.setText(R.id.tv_total_money, item.getSendOrderMoney() + "k")
                .setText(R.id.tv_mission_count, item.getQty() + "个, " + "剩余" + item.getRemainingQty() + "个")
                .setText(R.id.tv_unit_price, "+" + item.getActualUnitPrice() + "元");
        // The listener is replaced on every bind so it carries this row's item and position.
        helper.getView(R.id.tv_detail).setOnClickListener(v -> onDetailClick(position, item, v));

        // Status codes arrive as strings, so the switch compares text rather than numbers.
        TextView tv_status = helper.getView(R.id.tv_status);
        // 状态 (0 审核中 1 举报成功 2 举报失败)
        switch (item.getStatus()) {
            case "0":
                tv_status.setText("审核中");
                tv_status.setBackgroundResource(R.drawable.bg_btn_blue_light_corner_3);
                break;
            case "1":
                tv_status.setText("举报成功");
                tv_status.setBackgroundResource(R.drawable.bg_green_corner_3);
                break;
            case "2":
                tv_status.setText("举报失败");
                tv_status.setBackgroundResource(R.drawable.bg_red_corner_3);
                break;
        }
    }

    private void onDetailClick(int position, ReportVo.Report item, View v) {
        if (listener != null) {
            // Type 0 is the only action this adapter reports.
            listener.onItemAction(position, 0, item);
        }
    }

    public void setListener(BonusAdapterListener listener) {
        this.listener = listener;
    }
}

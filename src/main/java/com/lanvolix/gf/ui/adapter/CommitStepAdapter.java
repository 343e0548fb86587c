/*
 * List adapter for mission steps. Each row shows its 1-based number and description, an optional
 * sample picture and a proof picture slot, and reports taps through listener.onItemAction.
 * Pictures are loaded with Glide from the url with a 64 dp square size appended. When a step has
 * no proof picture, the slot is hidden unless the list is editable and defaultAuth equals "1"; in
 * that case an add icon is shown instead.
 */
package com.lanvolix.gf.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.MissionStep;

import util.DensityUtil;

import java.util.List;

import listener.BonusAdapterListener;

/**
 * 任务步骤与提交的证明截图。Actions: 0 proof tap (the step), 1 sample picture tap (its url).
 */
public class CommitStepAdapter extends BaseQuickAdapter<MissionStep, BaseViewHolder> {
    public BonusAdapterListener listener;
    /**
     * Only an editable list offers an empty proof slot to pick a picture into.
     */
    public boolean editable = false;

    public CommitStepAdapter(@Nullable List<MissionStep> data) {
        super(R.layout.item_commit_step, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MissionStep item) {
        int pos = helper.getAdapterPosition();
        // The shown number is position + 1, so the first row reads 1.
        helper.setText(R.id.tv_step_num, String.valueOf(pos + 1))
                .setText(R.id.tv_desc, item.getDescription());
        // One pixel size is used for both width and height of the requested thumbnails.
        int size = DensityUtil.dp2px(getContext(), 64);

        ImageView ivCapture = helper.getView(R.id.iv_capture);
        // A step without a sample url hides the sample view, and no click listener is attached to
        // it on that bind.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            ivCapture.setVisibility(View.GONE);
        } else {
            ivCapture.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(AppUtils.appendResizeSize(item.getImageUrl(), size, size)).into(ivCapture);
            ivCapture.setOnClickListener(v -> onAction(pos, 1, item.getImageUrl()));
        }

        // 需要验证截图的步骤显示证明位
        ImageView ivProof = helper.getView(R.id.iv_proof);
        if (TextUtils.isEmpty(item.getTakeOrderImageUrl())) {
            // The add icon is set before the visibility decision so that a recycled view never
            // keeps a previous row's proof picture.
            ivProof.setImageResource(R.drawable.ic_pic_add);
            ivProof.setVisibility(editable && "1".equals(item.getDefaultAuth()) ? View.VISIBLE : View.GONE);
        } else {
            ivProof.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(AppUtils.appendResizeSize(item.getTakeOrderImageUrl(), size, size)).into(ivProof);
        }
        // This listener is attached whether the slot is shown or not, and action 0 passes the
        // whole step.
        ivProof.setOnClickListener(v -> onAction(pos, 0, item));
    }

    private void onAction(int pos, int action, Object data) {
        // With no listener set, taps are ignored.
        if (listener != null) listener.onItemAction(pos, action, data);
    }

    /**
     * Rows that are already bound keep their old proof slot state until they are bound again.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setListener(BonusAdapterListener listener) {
        this.listener = listener;
    }
}

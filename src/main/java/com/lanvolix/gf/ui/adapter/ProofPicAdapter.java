/*
 * Shows a list of image paths or URLs as 64dp thumbnails loaded with Glide, each with a delete
 * icon. Taps are not acted on here. They go to an optional BonusAdapterListener with the row
 * position, an action code (0 for the picture, 1 for delete) and the path; with no listener set,
 * taps do nothing. showDelete decides whether the delete icon is shown on every row.
 */
package com.lanvolix.gf.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;

import util.DensityUtil;

import java.util.List;

import listener.BonusAdapterListener;

public class ProofPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Read only during binding, so after setShowDelete the rows already shown change only once the
     * adapter is notified.
     */
    public boolean showDelete = true;
    public BonusAdapterListener listener;

    public ProofPicAdapter(@Nullable List<String> data) {
        super(R.layout.item_pic_report, data);
    }

    private void onPicClick(int pos, String path, View view) {
        if (listener != null) {
            listener.onItemAction(pos, 0, path);
        }
    }

    private void onDeleteClick(int pos, String path, View view) {
        if (listener != null) {
            listener.onItemAction(pos, 1, path);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // Taken at bind time; both click handlers report this position until the row is bound
        // again.
        int pos = helper.getAdapterPosition();
        ImageView ivPic = helper.getView(R.id.iv_pic);
        ivPic.setOnClickListener(v -> onPicClick(pos, item, v));
        int width = DensityUtil.dp2px(getContext(), 64);
        int height = DensityUtil.dp2px(getContext(), 64);
        // The 64dp size is converted to pixels and passed to AppUtils.appendResizeSize together
        // with the path before Glide loads it.
        Glide.with(getContext()).load(AppUtils.appendResizeSize(item, width, height)).into(ivPic);

        ImageView ivDelete = helper.getView(R.id.iv_del_pic);
        if (showDelete) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }

        helper.getView(R.id.iv_del_pic).setOnClickListener(v -> onDeleteClick(pos, item, v));
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setListener(BonusAdapterListener listener) {
        this.listener = listener;
    }
}

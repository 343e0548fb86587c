/*
 * Binds each pretend item to an item_pretend row: an image loaded with Glide plus name and
 * description text.
 */
package com.lanvolix.gf.ui.main.pretend;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.PretendVo;

import util.DensityUtil;

import java.util.List;

public class PretendAdapter extends BaseQuickAdapter<PretendVo.Pretend, BaseViewHolder> {

    public PretendAdapter(@Nullable List<PretendVo.Pretend> data) {
        super(R.layout.item_pretend, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PretendVo.Pretend item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        // Glide decodes the image at 64 dp, converted to pixels, in both directions whatever the
        // source size, and shows ic_default_icon until the load finishes.
        int iconSize = DensityUtil.dp2px(getContext(), 64.0F);
        Glide.with(getContext())
                .load(item.getImage())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_default_icon).override(iconSize, iconSize))
                .into(ivPic);

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_desc, item.getDescription());
    }
}

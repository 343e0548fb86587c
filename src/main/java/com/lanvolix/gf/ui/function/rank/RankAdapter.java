/*
 * Fills each rank row from a RankVo.Rank when the list binds it: the rank number, the nickname, a
 * money-and-order-count line and a round avatar loaded with Glide. The rows use the item_rank
 * layout over the list given to the constructor.
 */
package com.lanvolix.gf.ui.function.rank;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.RankVo;

import java.util.List;

/**
 * One ranked user a row: place, avatar, nickname, money and order count.
 */
public class RankAdapter extends BaseQuickAdapter<RankVo.Rank, BaseViewHolder> {

    public RankAdapter(@Nullable List<RankVo.Rank> data) {
        super(R.layout.item_rank, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RankVo.Rank item) {
        // The ranking is turned into a string, so the call uses the text overload and does not
        // treat the number as a string resource id.
        holder.setText(R.id.tv_rank, String.valueOf(item.getRanking()));
        holder.setText(R.id.tv_name, item.getPetName());
        // Money 12.5 with 3 orders, for example, reads as "12.5元（3单）".
        holder.setText(R.id.tv_value, item.getMoney() + "元（" + item.getNum() + "单）");
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        // The default avatar shows while loading and also replaces a failed load, and circleCrop
        // makes the image round.
        Glide.with(getContext())
                .load(item.getImageUrl())
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .circleCrop()
                .into(ivAvatar);
    }
}

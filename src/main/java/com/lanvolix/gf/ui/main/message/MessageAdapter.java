/*
 * Shows each message as a row with its title, its short creation time and an unread dot.
 */
package com.lanvolix.gf.ui.main.message;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.MessageVo;

import java.util.List;

/**
 * 消息列表，未读消息显示红点
 */
public class MessageAdapter extends BaseQuickAdapter<MessageVo.Message, BaseViewHolder> {

    public MessageAdapter(@Nullable List<MessageVo.Message> data) {
        super(R.layout.item_message, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageVo.Message item) {
        // setText returns the holder, so both texts chain. The dot is set on every bind, so a
        // recycled row never keeps the previous message's state. Any readState other than "0",
        // including null, hides the dot, and INVISIBLE still keeps its space in the layout.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreateTimeShort());
        // readState "0" is unread
        holder.getView(R.id.v_unread).setVisibility("0".equals(item.getReadState()) ? View.VISIBLE : View.INVISIBLE);
    }
}

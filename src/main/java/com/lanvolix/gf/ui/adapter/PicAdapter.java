/*
 * MissionStep adapter with layout id 0, no initial data and an empty convert, so it binds nothing.
 * Its protected constructor limits creation to subclasses and this package.
 */
package com.lanvolix.gf.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.entity.MissionStep;

public class PicAdapter extends BaseQuickAdapter<MissionStep, BaseViewHolder> {
    protected PicAdapter() {
        super(0, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MissionStep item) {
    }


}

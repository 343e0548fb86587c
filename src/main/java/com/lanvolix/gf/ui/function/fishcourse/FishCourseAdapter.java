/*
 * Fills each grid cell by loading the course's image into the item's ImageView with Glide.
 */
package com.lanvolix.gf.ui.function.fishcourse;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.DensityUtil;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.FishCourseVo;

import java.util.List;

public class FishCourseAdapter extends BaseQuickAdapter<FishCourseVo.FishCourse, BaseViewHolder> {

    public FishCourseAdapter(@Nullable List<FishCourseVo.FishCourse> data) {
        super(R.layout.item_fish_course, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FishCourseVo.FishCourse item) {
        ImageView ivCourse = helper.getView(R.id.iv_item);
        // The 160 x 68 dp target is converted to pixels for the current screen and added to the
        // image URL through appendResizeSize. The pixel values, and so the URL, differ between
        // screens of different density.
        int width = DensityUtil.dp2px(getContext(), 160F);
        int height = DensityUtil.dp2px(getContext(), 68F);
        Glide.with(getContext())
                .load(AppUtils.appendResizeSize(item.getImage(), width, height))
                .into(ivCourse);
    }
}

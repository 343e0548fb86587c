/*
 * Shows a two-column grid of course images and opens the tapped course in CommonH5Activity,
 * passing its name and URL. The presenter owns the course list. initListener builds the adapter
 * over that list, initData asks the presenter to load, and onDataLoaded redraws the grid when
 * results arrive.
 */
package com.lanvolix.gf.ui.function.fishcourse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fishcoursecontract.FishCourseView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.library.widget.recyclerview.SpacesItemDecoration;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.FishCourseVo;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.base.CommonH5Activity;

public class FishCourseActivity extends BaseActivity<FishCoursePresenter> implements FishCourseView {

    @BindView(R.id.rv_course)
    public RecyclerView mRvCourse;
    public FishCourseAdapter adapter;

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // The adapter must exist before loading finishes, since onDataLoaded calls it with no null
        // check.
        adapter = new FishCourseAdapter(presenter.getCourses());
        adapter.setOnItemClickListener(this::onItemClick);
        mRvCourse.setLayoutManager(new GridLayoutManager(this, 2));
        mRvCourse.addItemDecoration(new SpacesItemDecoration(16, 2));
        mRvCourse.setAdapter(adapter);
    }

    @Override
    public void initData() {
        presenter.loadCourses();
    }

    /**
     * Bound by the view binding to the back button.
     */
    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fish_course;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, CommonH5Activity.class);
        // The tapped position is looked up in the presenter's list, the same list the adapter was
        // built from.
        FishCourseVo.FishCourse course = presenter.getCourses().get(position);
        intent.putExtra("intent_title_h5", course.getName());
        intent.putExtra("intent_url_h5", course.getUrl());
        startActivity(intent);
    }

    @Override
    public void onDataLoaded() {
        adapter.notifyDataSetChanged();
    }
}

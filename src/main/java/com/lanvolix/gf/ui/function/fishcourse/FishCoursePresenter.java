/*
 * Loads the course list from the repository and keeps it in courses, which the activity reads both
 * to draw the grid and to handle taps.
 */
package com.lanvolix.gf.ui.function.fishcourse;

import fishcoursecontract.FishCourseDataSource;
import fishcoursecontract.FishCourseView;

import com.lanvolix.gf.entity.FishCourseVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class FishCoursePresenter extends BasePresenter<FishCourseView> implements FishCourseContract {

    public FishCourseDataSource repository;
    public List<FishCourseVo.FishCourse> courses;

    public FishCoursePresenter(FishCourseRepository repository) {
        this.repository = repository;
        courses = new ArrayList<>();
    }

    public List<FishCourseVo.FishCourse> getCourses() {
        return courses;
    }

    public void loadCourses() {
        // doFinally runs the complete action after both success and error. Errors go to the shared
        // error consumer and never reach onCoursesLoaded.
        view.showLoading();
        repository.getFishCourse()
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onCoursesLoaded, getErrorConsumer());
    }

    private void onCoursesLoaded(FishCourseVo vo) throws Exception {
        // The list is refilled in place, so references obtained earlier from getCourses see the
        // new items.
        courses.clear();
        courses.addAll(vo.getVos());
        view.onDataLoaded();
    }
}

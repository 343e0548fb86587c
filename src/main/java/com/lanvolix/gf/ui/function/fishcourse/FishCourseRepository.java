/*
 * Fetches the course list over the network on the IO scheduler and turns the response into a
 * FishCourseVo.
 */
package com.lanvolix.gf.ui.function.fishcourse;

import fishcoursecontract.FishCourseDataSource;
import io.reactivex.Observable;

import com.lanvolix.gf.entity.FishCourseVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;
import io.reactivex.schedulers.Schedulers;

public class FishCourseRepository implements FishCourseDataSource {

    public RetrofitUtil api;

    public FishCourseRepository(RetrofitUtil api) {
        this.api = api;
    }

    @Override
    public Observable<FishCourseVo> getFishCourse() {
        return api.getFishCourse()
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map((ResponseData data) -> parseFishCourse(data));
    }

    public static FishCourseVo parseFishCourse(ResponseData data) throws Exception {
        // The payload must already be a FishCourseVo. Any other type throws ClassCastException,
        // which map passes to the subscriber as an error.
        return (FishCourseVo) data.getData();
    }
}

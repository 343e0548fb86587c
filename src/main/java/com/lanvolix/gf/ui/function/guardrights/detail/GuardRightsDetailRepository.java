/*
 * Wraps the three case endpoints of RetrofitUtil as Observables. Each request subscribes on the
 * RxJava io scheduler, passes the response through NetPreFunction, and then maps it to the value
 * the presenter needs: the case detail, or a placeholder Object for urge and abandon.
 */
package com.lanvolix.gf.ui.function.guardrights.detail;

import com.lanvolix.gf.entity.RightDetailVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import model.BaseModel;

import contract.GuardRightsDetailModel;

import io.reactivex.schedulers.Schedulers;

public class GuardRightsDetailRepository extends BaseModel implements GuardRightsDetailModel {

  public RetrofitUtil retrofitUtil;

  public GuardRightsDetailRepository(RetrofitUtil retrofitUtil) {
    this.retrofitUtil = retrofitUtil;
  }

  @Override
  public Observable<RightDetailVo.RightDetail> getRightDetail(long rightId) {
    return retrofitUtil.getRightDetail(rightId).subscribeOn(Schedulers.io()).map(new NetPreFunction<>())
        .map(GuardRightsDetailRepository::mapRightDetail);
  }

  @Override
  public Observable<Object> urgeRight(long rightId) {
    return retrofitUtil.urgeDealRight(rightId).subscribeOn(Schedulers.io()).map(new NetPreFunction<>())
        .map(GuardRightsDetailRepository::mapUrgeResult);
  }

  /**
   * The urge response carries nothing the caller uses, so a fresh Object just signals success.
   */
  public static Object mapUrgeResult(ResponseData response) throws Exception {
    return new Object();
  }

  @Override
  public Observable<Object> abandonRight(long rightId) {
    return retrofitUtil.abandonGuardRight(rightId).subscribeOn(Schedulers.io()).map(new NetPreFunction<>())
        .map(GuardRightsDetailRepository::mapAbandonResult);
  }

  public static Object mapAbandonResult(ResponseData response) throws Exception {
    return new Object();
  }

  public static RightDetailVo.RightDetail mapRightDetail(ResponseData responseData)
      throws Exception {
    // The response data must be a RightDetailVo, or the cast throws ClassCastException and the
    // stream errors. The case detail is its getTasks value.
    RightDetailVo rightDetailVo = (RightDetailVo) responseData.getData();
    return rightDetailVo.getTasks();
  }
}

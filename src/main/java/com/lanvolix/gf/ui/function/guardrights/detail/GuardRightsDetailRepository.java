package com.lanvolix.gf.ui.function.guardrights.detail;

import com.lanvolix.gf.entity.RightDetailVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import h5.h_2;

import model.BaseModel;

import contract.GuardRightsDetailModel;

import z5.a_2;

public class GuardRightsDetailRepository extends BaseModel implements GuardRightsDetailModel {

  public RetrofitUtil retrofitUtil;

  public GuardRightsDetailRepository(RetrofitUtil retrofitUtil) {
    this.retrofitUtil = retrofitUtil;
  }

  @Override
  public h_2<RightDetailVo.RightDetail> getRightDetail(long rightId) {
    // Each request passes through NetPreFunction before the result is mapped to what the presenter
    // consumes.
    return retrofitUtil.getRightDetail(rightId).D(a_2.b()).s(new NetPreFunction<>())
        .s(GuardRightsDetailRepository::mapRightDetail);
  }

  @Override
  public h_2<Object> urgeRight(long rightId) {
    return retrofitUtil.urgeDealRight(rightId).D(a_2.b()).s(new NetPreFunction<>())
        .s(GuardRightsDetailRepository::mapUrgeResult);
  }

  /**
   * Urge and abandon only signal success, and the response itself is ignored.
   */
  public static Object mapUrgeResult(ResponseData response) throws Exception {
    return new Object();
  }

  @Override
  public h_2<Object> abandonRight(long rightId) {
    return retrofitUtil.abandonGuardRight(rightId).D(a_2.b()).s(new NetPreFunction<>())
        .s(GuardRightsDetailRepository::mapAbandonResult);
  }

  public static Object mapAbandonResult(ResponseData response) throws Exception {
    return new Object();
  }

  public static RightDetailVo.RightDetail mapRightDetail(ResponseData responseData)
      throws Exception {
    // The cast requires the response data to be a RightDetailVo. The screen uses only its tasks
    // entry.
    RightDetailVo rightDetailVo = (RightDetailVo) responseData.getData();
    return rightDetailVo.getTasks();
  }
}

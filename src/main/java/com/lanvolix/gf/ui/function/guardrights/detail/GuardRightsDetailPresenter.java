/*
 * Runs the case's network calls for the activity. Each action shows a waiting dialog, observes the
 * model's result on getSchedulers(), runs the complete action in doFinally, and either reports
 * success to the view or hands errors to getErrorConsumer. It also owns the proof-image list that
 * the activity's adapter displays.
 */
package com.lanvolix.gf.ui.function.guardrights.detail;

import com.lanvolix.gf.entity.RightDetailVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import contract.GuardRightsDetailModel;
import contract.GuardRightsDetailView;

public class GuardRightsDetailPresenter extends BasePresenter<GuardRightsDetailView> implements
    GuardRightsDetailContract {

  public GuardRightsDetailModel model;
  /**
   * Returned as it is by getImages, so it must be refilled in place rather than replaced.
   */
  public List<String> imageList;

  public GuardRightsDetailPresenter(GuardRightsDetailRepository modelImpl) {
    model = modelImpl;
    imageList = new ArrayList<>();
  }

  public void loadDetail(long id) {
    view.showWaitingDialog();
    model.getRightDetail(id).observeOn(getSchedulers()).doFinally(getCompleteAction())
        .as(bindUntilDestroy()).subscribe(this::onDetailLoaded, getErrorConsumer());
  }

  private void onDetailLoaded(RightDetailVo.RightDetail rightDetail) throws Exception {
    // Clearing first keeps a reload from appending a second copy of the images. The list is filled
    // before showDetail so that the adapter refresh sees it.
    imageList.clear();
    imageList.addAll(rightDetail.getImage());
    view.showDetail(rightDetail);
  }

  public List<String> getImages() {
    return imageList;
  }

  public void urge(long id) {
    view.showWaitingDialog();
    model.urgeRight(id).observeOn(getSchedulers()).doFinally(getCompleteAction()).as(bindUntilDestroy())
        .subscribe(this::onUrgeResult, getErrorConsumer());
  }

  private void onUrgeResult(Object o) throws Exception {
    view.showUrgeSuccess();
  }

  public void abandon(long id) {
    view.showWaitingDialog();
    model.abandonRight(id).observeOn(getSchedulers()).doFinally(getCompleteAction()).as(bindUntilDestroy())
        .subscribe(this::onAbandonResult, getErrorConsumer());
  }

  private void onAbandonResult(Object o) throws Exception {
    view.onAbandonSuccess();
  }
}

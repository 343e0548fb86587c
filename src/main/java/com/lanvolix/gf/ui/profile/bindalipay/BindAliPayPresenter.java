/*
 * Sends the account and name to the repository and, on success, tells the view the bind finished.
 * Errors go to the shared error consumer, and the waiting dialog is shown before the request
 * starts.
 */
package com.lanvolix.gf.ui.profile.bindalipay;

import com.lanvolix.gf.ui.base.BasePresenter;

import alipay.BindAliPayRepository;
import alipay.BindAliPayView;
import app.bindalipay.BindAliPayModel;

public class BindAliPayPresenter extends BasePresenter<BindAliPayView> implements BindAliPayContract {

  public BindAliPayRepository repository;

  /**
   * The model is stored in a repository-typed field, so BindAliPayModel must implement
   * BindAliPayRepository.
   */
  public BindAliPayPresenter(BindAliPayModel repository) {
    this.repository = repository;
  }

  public void bindAliPay(String account, String name) {
    view.showWaitingDialog();
    repository.bindAliPay(account, name)
        .observeOn(getSchedulers())
        .doFinally(getCompleteAction())
        .as(bindUntilDestroy())
        .subscribe(this::onBindSuccess, getErrorConsumer());
  }

  private void onBindSuccess(Object result) throws Exception {
    view.onBindSuccess();
  }
}

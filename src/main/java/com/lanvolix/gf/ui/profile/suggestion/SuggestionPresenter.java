/*
 * Sends the user's suggestion through the model and tells the view when it succeeds. The waiting
 * dialog is shown first, results are observed on getSchedulers, and the subscription is bound with
 * bindUntilDestroy.
 */
package com.lanvolix.gf.ui.profile.suggestion;

import com.lanvolix.gf.ui.base.BasePresenter;

import suggestioncontract.SuggestionModel;
import suggestioncontract.SuggestionView;

public class SuggestionPresenter extends BasePresenter<SuggestionView> implements SuggestionContract {

    public SuggestionModel model;

    public SuggestionPresenter(SuggestionRepository model) {
        this.model = model;
    }

    /**
     * doFinally hides the loading dialog after success and error alike. Failures go to the shared
     * getErrorConsumer.
     */
    public void submitSuggestion(String suggestion){
        view.showWaitingDialog();
        model.suggest(suggestion)
            .observeOn(getSchedulers())
            .doFinally(getCompleteAction())
            .as(bindUntilDestroy())
            .subscribe(this::onSubmitSuccess, getErrorConsumer());
    }

    /**
     * Ignores the response content, which the repository has already reduced to an empty Object.
     */
    private void onSubmitSuccess(Object responseData) throws Exception {
        view.onSubmitSuccess();
    }
}

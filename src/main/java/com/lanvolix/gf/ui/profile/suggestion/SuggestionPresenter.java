package com.lanvolix.gf.ui.profile.suggestion;

import com.lanvolix.gf.ui.base.BasePresenter;

import suggestioncontract.SuggestionModel;
import suggestioncontract.SuggestionView;

public class SuggestionPresenter extends BasePresenter<SuggestionView> implements SuggestionContract$Presenter {

    public SuggestionModel model;

    public SuggestionPresenter(SuggestionRepository model) {
        this.model = model;
    }

    /**
     * doFinally hides the loading dialog after success and error alike. Failures go to the shared
     * errorHandler.
     */
    public void submitSuggestion(String suggestion){
        view.showWaitingDialog();
        model.suggest(suggestion)
            .compose(lifecycleTransformer())
            .observeOn(mainScheduler())
            .doFinally(hideLoadingAction())
            .subscribe(this::onSubmitSuccess, errorHandler());
    }

    private void onSubmitSuccess(Object responseData) throws Exception {
        view.onSubmitSuccess();
    }
}

/*
 * Feedback screen callback confirming a successful submission.
 */
package suggestioncontract;

import mvp.IBaseView;

/**
 * 意见反馈页面
 */
public interface SuggestionView extends IBaseView {

    void onSubmitSuccess();
}

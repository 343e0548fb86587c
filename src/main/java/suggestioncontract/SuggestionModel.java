/*
 * Feedback data: sends one suggestion string to the server.
 */
package suggestioncontract;

import io.reactivex.Observable;

/**
 * 意见反馈数据
 */
public interface SuggestionModel {

    Observable<Object> suggest(String suggestion);
}

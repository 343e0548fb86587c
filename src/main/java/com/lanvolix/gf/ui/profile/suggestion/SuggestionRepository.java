/*
 * Wraps the suggestion network call. The request subscribes on the io scheduler, NetPreFunction
 * processes the response, and the result is replaced by a new empty Object, so callers learn only
 * whether the call succeeded or failed.
 */
package com.lanvolix.gf.ui.profile.suggestion;

import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import suggestioncontract.SuggestionModel;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

public class SuggestionRepository implements SuggestionModel {

    public RetrofitUtil retrofitUtil;

    public SuggestionRepository(RetrofitUtil retrofitUtil){
        this.retrofitUtil = retrofitUtil;
    }

    @Override
    public Observable<Object> suggest(String suggestion) {
        return retrofitUtil.suggest(suggestion)
            .subscribeOn(Schedulers.io())
            .map(new NetPreFunction<>())
            .map(SuggestionRepository::mapSuggestResponse);
    }

    /**
     * Ignores responseData; the returned object carries no data.
     */
    public static Object mapSuggestResponse(ResponseData responseData) throws Exception {
        return new Object();
    }

}

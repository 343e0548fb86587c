/*
 * Ranking presenter typed to the dispatch model. All of its behaviour is RankPresenter's.
 */
package com.lanvolix.gf.ui.function.rank.dispatch;

import com.lanvolix.gf.ui.function.rank.RankPresenter;

public class DispatchRankPresenter extends RankPresenter {

    public DispatchRankPresenter(DispatchRankModel model) {
        super(model);
    }
}

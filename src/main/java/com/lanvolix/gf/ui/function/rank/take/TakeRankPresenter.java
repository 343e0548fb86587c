/*
 * Ranking presenter typed to the take model. All of its behaviour is RankPresenter's.
 */
package com.lanvolix.gf.ui.function.rank.take;

import com.lanvolix.gf.ui.function.rank.RankPresenter;

public class TakeRankPresenter extends RankPresenter {

    public TakeRankPresenter(TakeRankModel model) {
        super(model);
    }
}

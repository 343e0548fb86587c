/*
 * Loads one month's ranking through its RankModel and copies the result into a list that the
 * screen's adapter shows, then asks the view to refresh. A wait dialog is shown before each
 * request, and the base class's completion action runs in doFinally whether the request succeeds
 * or fails.
 */
package com.lanvolix.gf.ui.function.rank;

import com.lanvolix.gf.entity.RankVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class RankPresenter extends BasePresenter<RankView> {

    public RankModel model;
    /**
     * Cleared and refilled, never reassigned: the adapter holds this list.
     */
    public List<RankVo.Rank> ranks;

    public RankPresenter(RankModel model) {
        this.model = model;
        ranks = new ArrayList<>();
    }

    public List<RankVo.Rank> getRanks() {
        return ranks;
    }

    public void loadRank(String month) {
        view.showWaitingDialog();
        model.getRank(month)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onRankLoaded, getErrorConsumer());
    }

    private void onRankLoaded(RankVo vo) throws Exception {
        ranks.clear();
        // A null vos list leaves the ranking empty instead of failing, because the old rows were
        // already cleared.
        if (vo.getVos() != null) {
            ranks.addAll(vo.getVos());
        }
        view.notifyDataChanged();
    }
}

package com.lanvolix.gf.ui.function.rank.dispatch;

import com.lanvolix.gf.entity.RankVo;
import com.lanvolix.gf.ui.base.BasePresenter;
import com.lanvolix.gf.ui.function.rank.RankView;

import java.util.ArrayList;
import java.util.List;

public class DispatchRankPresenter extends BasePresenter<RankView> {

    public DispatchRankModel model;
    /**
     * Cleared and refilled, never reassigned: the adapter holds this list.
     */
    public List<RankVo.Rank> ranks;

    public DispatchRankPresenter(DispatchRankModel model) {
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
        if (vo.getVos() != null) {
            ranks.addAll(vo.getVos());
        }
        view.notifyDataChanged();
    }
}

/*
 * Loads the pretend list through the repository and keeps it in one list that the fragment reads.
 * Each successful load replaces the contents and tells the view to refresh.
 */
package com.lanvolix.gf.ui.main.pretend;

import com.lanvolix.gf.entity.PretendVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import pretendcontract.PretendModel;
import pretendcontract.PretendView;

public class PretendPresenter extends BasePresenter<PretendView> implements PretendContract {

    public PretendModel repository;
    public List<PretendVo.Pretend> pretendList;

    public PretendPresenter(PretendRepository repository) {
        this.repository = repository;
        this.pretendList = new ArrayList<>();
    }

    public List<PretendVo.Pretend> getPretendList() {
        return pretendList;
    }

    public void loadPretends(int type) {
        view.showWaitingDialog();
        // Results are delivered on getSchedulers, and the subscription is bound to the presenter's
        // destruction. Failures go to the shared error consumer and leave the list as it was.
        repository.getPretendList(type)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(result -> onPretendsLoaded(result), getErrorConsumer());
    }

    private void onPretendsLoaded(List<PretendVo.Pretend> result) throws Exception {
        pretendList.clear();
        pretendList.addAll(result);
        view.notifyDataChanged();
    }
}

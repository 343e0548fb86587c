/*
 * Loads rights records page by page into one list that the view's adapter displays. loadRights
 * starts from page 1 unless loadMore has set loadingMore, in which case the next page is appended.
 * handleResult and handleError clear that flag and stop the view's load-more indicator. total from
 * the last response tells loadMore when the list is complete.
 */
package com.lanvolix.gf.ui.main.mission.rightlist;

import com.lanvolix.gf.entity.RightVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import rightcontract.RightListRepository;
import rightcontract.RightListView;

public class RightListPresenter extends BasePresenter<RightListView>
    implements RightListContract {

    public RightListRepository repository;
    public List<RightVo.Right>  rights;
    /**
     * pageNum starts at 1 and each request asks for 10 rows. total starts at 1, so a loadMore with
     * an empty list is not refused before any result arrives.
     */
    public int                  pageNum     = 1;
    public int                  pageSize    = 10;
    public int                  total       = 1;
    /**
     * Set by loadMore and cleared in handleResult or handleError. It decides whether the next result replaces or
     * appends.
     */
    public boolean              loadingMore = false;
    
    public RightListPresenter(RightListModel repository) {
        this.repository = repository;
        this.rights = new ArrayList<>();
    }

    public List<RightVo.Right> getRights() {
        return rights;
    }

    public void loadRights(String keyword, String status) {
        view.showWaitingDialog();
        // A plain load resets to page 1, while a load-more keeps the page that loadMore has just
        // advanced.
        if (!loadingMore) {
            this.pageNum = 1;
        }
        repository.fetchRightList(keyword, status, pageNum, pageSize)
                  .observeOn(getSchedulers())
                  .doFinally(getCompleteAction())
                  .as(bindUntilDestroy())
                  .subscribe(this::handleResult, this::handleError);
    }
    
    public void loadMore(String keyword, String status) {
        if (isDestroyed()) {
            return;
        }

        // Example: with total 23 and 20 rows loaded, the check fails and page 3 is requested. With
        // 23 rows loaded, it logs the message, stops the indicator and makes no request.
        if (rights.size() >= total) {
            view.logMessage("没有更多了！");
            view.finishLoadingMore();
            return;
        }

        // The flag must be set before loadRights so that it keeps the incremented page and
        // handleResult appends.
        loadingMore = true;
        pageNum += 1;
        loadRights(keyword, status);
    }
    
    private void handleResult(RightVo rightVo) throws Exception {
        // total is refreshed from every response, so loadMore's end check follows the server's
        // count.
        total = rightVo.getTotal();
        if (!loadingMore) {
            // A fresh query replaces the rows, while a page result is appended after them.
            rights.clear();
        } else {
            loadingMore = false;
            view.finishLoadingMore();
        }
        rights.addAll(rightVo.getVos());
        view.notifyDataChanged();
    }

    /**
     * A failed load-more gives its page back, so the next search replaces the list again.
     */
    private void handleError(Throwable throwable) throws Exception {
        if (loadingMore) {
            loadingMore = false;
            pageNum -= 1;
            view.finishLoadingMore();
        }
        getErrorConsumer().accept(throwable);
    }
    
}

/*
 * Keeps the paged list of taken orders and the proof pictures per order, and runs every audit
 * request for the screen. loadPage and loadMore both go through fetch, and page, total and
 * loadingMore decide whether a result replaces or extends missions. Uploads add URLs to proofPics,
 * and a rejection sends them and then drops them. Pass, reject and batch pass all end with
 * refreshMissions on the view, and each request shows the waiting dialog first and ends through
 * the shared complete action.
 */
package com.lanvolix.gf.ui.function.mission.check;

import com.lanvolix.gf.entity.CheckingMissionVo;
import com.lanvolix.gf.entity.CheckingMissionVo.CheckingMission;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.MissionCheckView;

/**
 * Pages through the taken orders of one mission under one status tab, and audits them. Proof
 * pictures for a rejection are kept per take-order id until they are sent.
 */
public class MissionCheckPresenter extends BasePresenter<MissionCheckView> implements MissionCheckContract {

    // 审核状态：2 通过 3 拒绝
    public static final int STATUS_PASS = 2;
    /**
     * These codes match the row statuses 2 已通过 and 3 已拒绝 that the adapter displays.
     */
    public static final int STATUS_REJECT = 3;

    public MissionCheckRepository repository;
    public List<CheckingMission> missions;
    public Map<Long, List<String>> proofPics;
    public int page = 1;
    public int pageSize = 10;
    /**
     * Starting at 1 lets a loadMore issued before any page has arrived pass the stop check, since
     * 0 missions is below 1.
     */
    public int total = 1;
    /**
     * True only while a load-more request is out; onPageLoaded reads it to decide between
     * appending and replacing.
     */
    public boolean loadingMore = false;

    public MissionCheckPresenter(MissionCheckRepository repository) {
        this.repository = repository;
        this.missions = new ArrayList<>();
        this.proofPics = new HashMap<>();
    }

    public List<CheckingMission> getMissions() {
        return missions;
    }

    public Map<Long, List<String>> getProofPics() {
        return proofPics;
    }

    /**
     * Always page 1; the result replaces the list.
     */
    public void loadPage(long sendOrderId, int status) {
        loadingMore = false;
        page = 1;
        fetch(sendOrderId, status);
    }

    public void loadMore(long sendOrderId, int status) {
        if (isDestroyed()) {
            return;
        }
        // With total 23 and pageSize 10, pages 1 to 3 bring 23 missions, and the next call stops
        // here instead of asking for page 4.
        if (missions.size() >= total) {
            view.logMessage("没有更多了");
            view.stopLoadingMore();
            return;
        }
        loadingMore = true;
        page += 1;
        fetch(sendOrderId, status);
    }

    private void fetch(long sendOrderId, int status) {
        view.showWaitingDialog();
        repository.getCheckingMissionList(sendOrderId, status, page, pageSize)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onPageLoaded, this::onPageError);
    }

    private void onPageLoaded(CheckingMissionVo vo) throws Exception {
        // total is taken from every page, so the stop check follows the latest count the server
        // reported.
        total = vo.getTotal();
        if (!loadingMore) {
            missions.clear();
        } else {
            loadingMore = false;
            view.stopLoadingMore();
        }
        missions.addAll(vo.getVoList());
        view.notifyDataChanged();
    }

    /**
     * A failed load-more gives its page back, so the next load starts over cleanly.
     */
    private void onPageError(Throwable throwable) throws Exception {
        if (loadingMore) {
            loadingMore = false;
            // If page 3 fails, page goes back to 2, so the next loadMore asks for 3 again.
            page -= 1;
            if (view != null) {
                view.stopLoadingMore();
            }
        }
        // The error still reaches the shared handler after the paging state has been repaired.
        getErrorConsumer().accept(throwable);
    }

    public void uploadProof(int position, long takeOrderId, String path) {
        view.showWaitingDialog();
        repository.uploadImage(path)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(url -> onProofUploaded(position, takeOrderId, url), getErrorConsumer());
    }

    private void onProofUploaded(int position, long takeOrderId, String url) throws Exception {
        List<String> pics = proofPics.get(takeOrderId);
        // The first upload for an order creates its list and later ones append, so a second upload
        // leaves two URLs.
        if (pics == null) {
            pics = new ArrayList<>();
            proofPics.put(takeOrderId, pics);
        }
        pics.add(url);
        view.notifyItemUpdated(position);
    }

    /**
     * Sends the reason with the proof pictures collected for this order.
     */
    public void rejectMission(int position, long takeOrderId, String reason) {
        view.showWaitingDialog();
        // A rejection with no uploaded proof sends null for the images.
        repository.checkMission(takeOrderId, STATUS_REJECT, reason, proofPics.get(takeOrderId))
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(o -> onRejected(takeOrderId), getErrorConsumer());
    }

    private void onRejected(long takeOrderId) throws Exception {
        // The pictures are dropped only after the server accepts, so a failed rejection keeps them
        // for another try.
        proofPics.remove(takeOrderId);
        view.refreshMissions();
    }

    public void passMission(int position, long takeOrderId) {
        view.showWaitingDialog();
        repository.checkMission(takeOrderId, STATUS_PASS, null, null)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(o -> onChecked(), getErrorConsumer());
    }

    /**
     * Passes every order of the mission that waits for audit.
     */
    public void batchPass(long sendOrderId) {
        view.showWaitingDialog();
        repository.batchCheckMission(sendOrderId, STATUS_PASS, null)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(o -> onChecked(), getErrorConsumer());
    }

    private void onChecked() throws Exception {
        view.refreshMissions();
    }
}

/*
 * Holds the claim's uploaded image URLs and runs the screen's two network jobs: uploading a picked
 * image and submitting the finished claim. Results are delivered through getSchedulers and
 * reported to the view through its callbacks.
 */
package com.lanvolix.gf.ui.function.guardrights.add;

import guardrightscontract.AddGuardRightsDataSource;
import guardrightscontract.AddGuardRightsView;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import app.util.ImageUtil;

import com.lanvolix.gf.entity.RightDetailVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class AddGuardRightsPresenter extends BasePresenter<AddGuardRightsView> implements AddGuardRightsContract {

    public AddGuardRightsDataSource repository;
    /**
     * Holds server URLs, not local paths. The activity reads this list and also removes entries
     * from it directly.
     */
    public List<String> picPaths;

    public AddGuardRightsPresenter(AddGuardRightsRepository repository) {
        this.repository = repository;
        picPaths = new ArrayList<>();
    }

    public List<String> getPicPaths() {
        return picPaths;
    }

    public void submit(RightDetailVo.RightDetail detail) {
        // Errors go to the shared error consumer, so onSubmitSuccess is reached only when the
        // request succeeds.
        view.showLoading();
        repository.addGuardRight(detail)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onSubmitResult, getErrorConsumer());
    }

    /**
     * The result value is ignored, and reaching this callback is itself the success signal.
     */
    private void onSubmitResult(Object result) throws Exception {
        view.onSubmitSuccess();
    }

    public void addPic(String path) {
        view.showLoading();
        // The file is uploaded off the caller's thread. picPaths then receives the returned URL,
        // not the local path.
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .flatMap(s -> buildUploadRequest(s))
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindToLifecycle())
                .subscribe(this::onUploaded, getErrorConsumer());
    }

    /**
     * Prepares the local file with ImageUtil before handing it to the uploader. If that step
     * throws, this upload ends with an error and nothing is added.
     */
    private ObservableSource<String> buildUploadRequest(String path) throws Exception {
        return repository.uploadImage(ImageUtil.prepareForUpload(path));
    }

    private void onUploaded(String url) throws Exception {
        picPaths.add(url);
        view.onPicsChanged();
    }
}

/*
 * Uploads the image at a local path on the io scheduler and emits the URL held in the returned
 * PhotoInfo payload.
 */
package app.network.service;

import com.lanvolix.gf.entity.PhotoInfo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

/**
 * 上传图片服务
 *
 */
public class ImageUploadService {

    public RetrofitUtil api;

    public ImageUploadService(RetrofitUtil api) {
        this.api = api;
    }

    public Observable<String> uploadImage(String path) {
        return api.uploadImage(path)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(ImageUploadService::toImageUrl);
    }

    public static String toImageUrl(ResponseData d) throws Exception {
        // A null payload throws NullPointerException at getUrl, which map turns into onError.
        return ((PhotoInfo) d.getData()).getUrl();
    }
}

package app.network.service;

import com.lanvolix.gf.entity.PhotoInfo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import h5.h_2;

import z5.a_2;

/**
 * 上传图片服务
 *
 */
public class ImageUploadService {

    public RetrofitUtil api;

    public ImageUploadService(RetrofitUtil api) {
        this.api = api;
    }

    public h_2<String> uploadImage(String path) {
        return api.uploadImage(path)
                .D(a_2.b())
                .s(new NetPreFunction<>())
                .s(ImageUploadService::toImageUrl);
    }

    /**
     * This unwraps the uploaded photo's URL. A null or non-PhotoInfo payload throws inside the
     * chain.
     */
    public static String toImageUrl(ResponseData d) throws Exception {
        return ((PhotoInfo) d.getData()).getUrl();
    }
}

/*
 * Sends the app's version code and name to fetch update information on the io scheduler. It stores
 * a market channel flag in UserCache as a side effect and emits only the nested Update.
 */
package app.network.service;

import com.lanvolix.gf.entity.UpdateInfo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import app.util.AppUtils;

import io.reactivex.Observable;

import app.data.UserCache;

import io.reactivex.schedulers.Schedulers;

/**
 * 更新信息服务
 *
 */
public class UpdateService {

    public RetrofitUtil api;

    public UpdateService(RetrofitUtil api) {
        this.api = api;
    }

    public Observable<UpdateInfo.Update> getUpdateInfo(int versionCode, String versionName) {
        return api.getUpdateInfo(versionCode, versionName)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(UpdateService::toUpdateInfo);
    }

    public static UpdateInfo.Update toUpdateInfo(ResponseData d) throws Exception {
        UpdateInfo updateInfo = (UpdateInfo) d.getData();
        // The flag is written before the Update is returned, on the io thread. A null payload
        // throws here first and leaves the flag unchanged.
        UserCache.getInstance().setMarketChannel(AppUtils.isMarketChannel(updateInfo));
        return updateInfo.getVo();
    }
}

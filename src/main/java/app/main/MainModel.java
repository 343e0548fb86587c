/*
 * Main page model that passes the app's version code and name to UpdateService and returns its
 * update Observable unchanged.
 */
package app.main;

import com.lanvolix.gf.entity.UpdateInfo;

import io.reactivex.Observable;

import app.network.service.UpdateService;
import model.BaseModel;

/**
 * 主页面数据：版本更新与登录信息
 */
public class MainModel extends BaseModel {

    public UpdateService updateService;

    public MainModel(UpdateService updateService) {
        this.updateService = updateService;
    }

    /**
     * Nothing is cached here, so each call issues a new request through the service.
     */
    public Observable<UpdateInfo.Update> requestUpdate(int versionCode, String versionName) {
        return updateService.getUpdateInfo(versionCode, versionName);
    }
}

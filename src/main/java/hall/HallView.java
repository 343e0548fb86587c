/*
 * Hall screen callbacks marking loading done and showing types or missions.
 */
package hall;

import mvp.IBaseView;

/**
 * 大厅页面
 */
public interface HallView extends IBaseView {

    void finishLoading();

    void showMissionTypes();

    void showMissions();
}

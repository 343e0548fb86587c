/*
 * Mission detail callbacks for hiding the actions, showing detail, refreshing steps and confirming
 * an application.
 */
package detailcontract;

import com.lanvolix.gf.entity.MissionDetail;
import mvp.IBaseView;

/**
 * 任务详情页面
 */
public interface MissionDetailView extends IBaseView {

    void hideActionButtons();

    void showMissionDetail(MissionDetail entity);

    void notifyStepsChanged();

    void onApplySuccess();
}

/*
 * Commit screen callbacks for showing detail, refreshing all steps or one position, and confirming
 * commit or abandon.
 */
package commitcontract;

import com.lanvolix.gf.entity.MissionDetail;
import mvp.IBaseView;

/**
 * 提交任务页面
 */
public interface MissionCommitView extends IBaseView {

    void showMissionDetail(MissionDetail entity);

    void notifyStepsChanged();

    void onStepChanged(int position);

    void onCommitSuccess();

    void onAbandonSuccess();
}

/*
 * Publish screen callbacks. Step additions, changes and single-image updates report by position,
 * while loaded edit detail, template, config, added count, publishing and uploaded image URLs each
 * get their own callback.
 */
package publishcontract;

import com.lanvolix.gf.entity.MissionConfig;
import com.lanvolix.gf.entity.MissionDetail;
import com.lanvolix.gf.entity.MouldDetail;
import mvp.IBaseView;

/**
 * 发布任务页面
 */
public interface MissionPublishView extends IBaseView {

    void onStepAdded();

    void onStepsChanged();

    void onStepImageChanged(int position);

    void onEditDetailLoaded(MissionDetail detail);

    void onMouldDetailLoaded(MouldDetail detail);

    void onMissionConfigLoaded(MissionConfig config);

    void onMissionCountAdded();

    void onMissionPublished();

    void onImageUploaded(String url);
}

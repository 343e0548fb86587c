/*
 * Rights detail screen callbacks for showing a case and confirming urge or abandon.
 */
package contract;

import com.lanvolix.gf.entity.RightDetailVo;
import mvp.IBaseView;

/**
 * 维权详情页面
 */
public interface GuardRightsDetailView extends IBaseView {

    void showDetail(RightDetailVo.RightDetail detail);

    void showUrgeSuccess();

    void onAbandonSuccess();
}

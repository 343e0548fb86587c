/*
 * Disguise page callback for a changed list.
 */
package pretendcontract;

import mvp.IBaseView;

/**
 * 伪装页面
 */
public interface PretendView extends IBaseView {

    void notifyDataChanged();
}

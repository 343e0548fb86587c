/*
 * Callbacks the report page gets when a report succeeds or its picture list changes.
 */
package addreport;

import mvp.IBaseView;

/**
 * 发起举报页面
 */
public interface IAddReportView extends IBaseView {

    void onReportSuccess();

    void onPicListChanged();
}

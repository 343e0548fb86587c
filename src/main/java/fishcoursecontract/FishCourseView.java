/*
 * Course screen callback signalling that the data has loaded.
 */
package fishcoursecontract;

import mvp.IBaseView;

public interface FishCourseView extends IBaseView {

    void onDataLoaded();
}

/*
 * Main screen callback that chooses tabs by market-channel flag.
 */
package mvp;

public interface MainView extends IBaseView {

    void showPublicTabs(boolean isMarketChannel);
}

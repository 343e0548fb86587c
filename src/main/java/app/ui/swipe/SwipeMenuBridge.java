package app.ui.swipe;

/**
 * 滑动菜单桥接
 *
 */
public class SwipeMenuBridge {

    public SwipeMenuBridge(SwipeMenuHost swipeMenuLayout, int direction, int menuPosition) {
    }

}

/*
 * Takes a swipe layout, direction and menu position, but stores none of them.
 */
package app.ui.swipe;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

/**
 * 滑动菜单桥接
 *
 */
public class SwipeMenuBridge {

    public SwipeMenuBridge(SwipeMenuLayout swipeMenuLayout, int direction, int menuPosition) {
    }

}

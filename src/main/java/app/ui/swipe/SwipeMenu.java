/*
 * Holds one side's list of menu items and an orientation value that starts at 0. hasMenuItems
 * reports whether the list is non-empty. The constructor ignores the layout it is given.
 */
package app.ui.swipe;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑动Menu
 *
 */
public class SwipeMenu {

    public int orientation = 0;
    public List<SwipeMenuItem> menuItems = new ArrayList<>(2);

    public SwipeMenu(SwipeMenuLayout swipeMenuLayout) {
    }

    public List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }

    /**
     * 获取菜单方向
     *
     * @return 方向
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * 检查是否有菜单
     *
     * @return 存在
     */
    public boolean hasMenuItems() {
        return !menuItems.isEmpty();
    }
}

package app.ui.swipe;

/**
 * 创建滑动菜单
 *
 */
public interface SwipeMenuCreator {

    /**
     * 创建菜单
     *
     * @param leftMenu  左侧菜单
     * @param rightMenu 右侧菜单
     * @param position  条目位置
     */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}

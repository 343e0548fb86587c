package app.ui.swipe;

/**
 * 滑动菜单监听器
 *
 */
public interface OnSwipeMenuItemClickListener {
    /**
     * 当菜单被单击
     *
     * @param menuBridge    菜单桥接器
     * @param adapterPosition 菜单项所在条目
     */
    void onSwipeMenuItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}

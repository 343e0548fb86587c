/*
 * Adapter callbacks for drag reordering and swipe removal, given by positions.
 */
package itemtouch;

/**
 * 拖拽排序、滑动删除的 Adapter 回调
 */
public interface ItemTouchAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}

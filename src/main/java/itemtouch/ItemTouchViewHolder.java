package itemtouch;

/**
 * 拖拽时 ViewHolder 的状态回调
 */
public interface ItemTouchViewHolder {

    void onItemSelected();

    void onItemClear();
}

package listener;

/**
 * 列表项操作回调：action 区分操作，data 为附带数据
 */
public interface BonusAdapterListener {

    void onItemAction(int position, int action, Object data);
}

/*
 * Menu click callback carrying the view, its position and the MenuRole.
 */
package listener;

import android.view.View;

import com.common.library.entity.MenuRole;

/**
 * 菜单项点击
 */
public interface OnMenuItemClickListener {

    void onItemClick(View view, int position, MenuRole menuRole);
}

/*
 * Models one content entry as an icon, a text, a text color int and an unread badge count, and
 * renders itself as its text.
 */
package app.content;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

/**
 * 内容条目
 *
 */
public class ContentItem {

    /**
     * 获取图标
     *
     * @return 图标
     */
    public Drawable getIcon() {
        throw null;
    }

    /**
     * 获取文字内容
     *
     * @return 文字内容
     */
    public CharSequence getText() {
        throw null;
    }

    /**
     * 获取文字内容字体色值
     *
     * @return 字体色值
     */
    @ColorInt
    public int getColor() {
        throw null;
    }

    /**
     * 获取未读气泡数量
     *
     * @return 未读气泡数量
     */
    public int getBadgeCount() {
        throw null;
    }

    @Override
    public String toString() {
        // Falls back to "(no content)" when getText() yields null; getText() is called a second
        // time for the conversion.
        return getText() != null ? getText().toString() : "(no content)";
    }
}

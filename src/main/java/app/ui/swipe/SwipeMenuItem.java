/*
 * Plain holder for the look of one swipe menu entry: icon, background, title with size, color and
 * typeface, width, height, weight and gravity. The fields are public and read through getters.
 * Nothing sets defaults, so the ints start at 0 and the object fields at null until a caller
 * assigns them.
 */
package app.ui.swipe;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * 滑动菜单项
 *
 */
public class SwipeMenuItem {
    public Drawable icon;
    public Drawable backgroundIcon;
    public String title;
    public int titleSize;
    public int width;
    public int height;
    public int weight;
    public Typeface typeface;
    public int gravity;
    public ColorStateList titleColor;

    public Drawable getIcon() {
        return icon;
    }

    public int getWeight() {
        return weight;
    }

    public Drawable getBackgroundIcon() {
        return backgroundIcon;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public ColorStateList getTitleColor() {
        return titleColor;
    }

    public int getGravity() {
        return gravity;
    }

    public int getHeight() {
        return height;
    }
}

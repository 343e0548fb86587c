/*
 * Popup that builds one centred text row per item in the constructor and, on a tap, passes that
 * row's item to the listener and then dismisses itself. The rows are fixed once built, so changing
 * the list afterwards has no effect.
 */
package com.lanvolix.gf.widget.pickcommon;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.Item;

import java.util.List;

import app.popup.DimPopupWindow;

/**
 * 通用选择弹窗：列出选项，选中后回调并关闭
 */
public class PickCommonItemPpw extends DimPopupWindow {

    /**
     * Read when a row is tapped, so replacing it later redirects the picks that follow.
     */
    public OnItemPickListener listener;

    public PickCommonItemPpw(Activity activity, List<Item> items, OnItemPickListener listener) {
        super(activity, R.layout.ppw_pick_common);
        this.listener = listener;
        LinearLayout llItems = getContentView().findViewById(R.id.ll_items);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Rows keep the list's order, and an empty list gives an empty popup.
        for (Item item : items) {
            // Inflated against llItems with attachToRoot false, so the row gets that parent's
            // layout params and is added by hand below.
            TextView tv = (TextView) inflater.inflate(R.layout.item_pick_common, llItems, false);
            tv.setText(item.getValue());
            tv.setGravity(Gravity.CENTER);
            // Each lambda captures its own item, and the listener runs before dismiss.
            tv.setOnClickListener(v -> {
                this.listener.onItemPick(item);
                dismiss();
            });
            llItems.addView(tv);
        }
    }

    public interface OnItemPickListener {
        void onItemPick(Item item);
    }
}

/*
 * Shows a dimmed popup with one centred row per AddTimeItem, labelled with its unit name; tapping
 * a row passes that item to the callback and then dismisses the popup.
 */
package com.lanvolix.gf.ui.function.mission.publish;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.AddTimeItem;

import java.util.List;

import app.popup.DimPopupWindow;

/**
 * 追加时间选择弹窗：选中后回调并关闭
 */
public class AddTimePicker extends DimPopupWindow {

    public Callback callback;

    public AddTimePicker(Activity activity, List<AddTimeItem> items, Callback callback) {
        super(activity, R.layout.ppw_pick_common);
        this.callback = callback;
        LinearLayout llItems = getContentView().findViewById(R.id.ll_items);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // An empty list gives a popup with no rows; each listener captures its own item, so rows
        // map one to one onto items in list order.
        for (AddTimeItem item : items) {
            TextView tv = (TextView) inflater.inflate(R.layout.item_pick_common, llItems, false);
            tv.setText(item.getUnitName());
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(v -> {
                this.callback.onPick(item);
                dismiss();
            });
            llItems.addView(tv);
        }
    }

    public interface Callback {
        void onPick(AddTimeItem item);
    }
}

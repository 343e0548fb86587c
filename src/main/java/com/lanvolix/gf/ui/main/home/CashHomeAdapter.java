/*
 * Renders the wallet list shown in the home fragment's income tab. Rows of item type 0 show one
 * money record's description, signed amount and before/after totals. Type 1 is a single tip row
 * whose tip view forwards clicks to the BonusAdapterListener. HomePresenter fills the shared list,
 * tagging every record 0 and appending one type-1 row last, and HomeFragment sets a listener that
 * opens the cash detail screen.
 */
package com.lanvolix.gf.ui.main.home;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.MoneyDetail;

import java.util.List;

import listener.BonusAdapterListener;

public class CashHomeAdapter extends BaseMultiItemQuickAdapter<MoneyDetail.MoneyRecord, BaseViewHolder> {

    public BonusAdapterListener listener;

    public CashHomeAdapter(List<MoneyDetail.MoneyRecord> data) {
        super(data);
        // Row types map to layouts by the value HomePresenter stores with setItemType: type 0 for
        // a money record row, type 1 for the trailing tip row.
        addItemType(0, R.layout.item_cash_detail);
        addItemType(1, R.layout.item_cash_tip);
    }

    public void setListener(BonusAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MoneyDetail.MoneyRecord item) {
        if (item.getItemType() == 0) {
            helper.setText(R.id.tv_action, item.getBillDesc());
            String iconText = "+";
            int billKind = 1;
            String type =item.getType();
            // Maps the record's type code to a sign and a kind number. A code not listed keeps the
            // defaults "+" and 1, so it shows as income. For example, code "5" gives "+" with kind
            // 2, and code "9" gives "-" with kind 7.
            switch (type) {
                case "1":
                    iconText = "+";
                    billKind = 1;
                    break;
                case "5":
                    iconText = "+";
                    billKind = 2;
                    break;
                case "6":
                case "10":
                    iconText = "+";
                    billKind = 3;
                    break;
                case "2":
                    iconText = "-";
                    billKind = 4;
                    break;
                case "3":
                    iconText = "-";
                    billKind = 5;
                    break;
                case "4":
                    iconText = "-";
                    billKind = 6;
                    break;
                case "9":
                    iconText = "-";
                    billKind = 7;
                    break;
            }
            helper.setText(R.id.tv_money, iconText + item.getPrice() + "元");
            // codes 4 and above are expenses
            if (billKind < 4) {
                helper.setTextColor(R.id.tv_money, Color.parseColor("#0dc35c"));
            } else {
                helper.setTextColor(R.id.tv_money, Color.parseColor("#e83b3b"));
            }
            // The bottom line joins the creation time with the totals before and after the change,
            // each followed by the 元 unit.
            helper.setText(R.id.tv_bottom,  item.getCreateTime()+" 变动前:"+item.getBeforeTotalMoney()+"元,变动后："+item.getAfterTotalMoney()+"元");
        } else {
            // A new listener is set each time the tip row binds. The click calls onItemAction with
            // position and action both 0 and ignores the clicked view.
            helper.getView(R.id.tv_tip).setOnClickListener(v -> onTipClick(item, v));
        }
    }

    private void onTipClick(MoneyDetail.MoneyRecord item, View view) {
        listener.onItemAction(0, 0, item);
    }
}

/*
 * Renders one money record per row. The caption is chosen by the record's type code, the amount
 * carries a sign and colour for credit or debit, and a footer gives the time and the balance
 * before and after.
 */
package com.lanvolix.gf.ui.profile.cashdetail;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.MoneyDetail;

import java.util.List;

public class CashDetailAdapter extends BaseQuickAdapter<MoneyDetail.MoneyRecord, BaseViewHolder> {

  public CashDetailAdapter(@Nullable List<MoneyDetail.MoneyRecord> data) {
    super(R.layout.item_cash_detail, data);
  }

  @Override
  public void convert(@NonNull BaseViewHolder holder, MoneyDetail.MoneyRecord item) {
    holder.setText(R.id.tv_action, item.getBillDesc());
    String prefix = "-";
    boolean intColor = true;
    // Debits are types 2, 9, 3, 8 and 4, which get a minus sign and the second colour. Every other
    // code, including unlisted ones, is a credit with a plus sign and the first colour. For
    // example, type 3 with price 20 shows 派单扣款 and -20元.
    switch (item.getType()) {
      default:
        // 充值成功（未列出的类型也按充值显示）
        holder.setText(R.id.tv_action, "充值成功，已充值："+item.getPrice() + "元");
        prefix = "+";
        break;
      case "5":
        // 派单结余
        holder.setText(R.id.tv_action, "派单结余");
        prefix = "+";
        break;
      case "2":
      case "9":
        holder.setText(R.id.tv_action, "提现成功，已提现："+item.getPrice() + "元");
        intColor = false;
        prefix = "-";
        break;
      case "6":
        // 完成任务
        holder.setText(R.id.tv_action, "完成任务");
        prefix = "+";
        break;
      case "3":
        // 派单
        holder.setText(R.id.tv_action, "派单扣款");
        intColor = false;
        prefix = "-";
        break;
      case "7":
        holder.setText(R.id.tv_action, "系统奖励");
        prefix = "+";
        break;
      case "8":
        // 处罚
        holder.setText(R.id.tv_action, "系统惩罚");
        intColor = false;
        prefix = "-";
        break;
      case "10":
        // 拒绝
        holder.setText(R.id.tv_action, "派单拒绝");
        prefix = "+";
        break;
      case "4":
        // 追加数量
        holder.setText(R.id.tv_action, "追加数量");
        intColor = false;
        prefix = "-";
        break;
      case "11":
        holder.setText(R.id.tv_action, "维权成功");
        prefix = "+";
        break;
    }
    // The amount is the sign plus the price as stored, so a plus sign and price 50 give +50元.
    holder.setText(R.id.tv_money, prefix + item.getPrice() + "元");
    // intColor stays true only for the credit branches.
    if (intColor) {
      holder.setTextColor(R.id.tv_money, Color.parseColor("#0dc35c"));
    } else {
      holder.setTextColor(R.id.tv_money, Color.parseColor("#e83b3b"));
    }
    // The footer joins the creation time with the balances before and after the change, each
    // followed by 元.
    holder.setText(R.id.tv_bottom, item.getCreateTime() + " 变动前:" +item.getBeforeTotalMoney() + "元,变动后：" + item.getAfterTotalMoney() + "元");
  }
}

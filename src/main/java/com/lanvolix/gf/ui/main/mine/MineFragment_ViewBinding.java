/*
 * Binds MineFragment's avatar, nickname, phone and money views and wires six clickable views to
 * its onClick; unbind nulls the fields and detaches every listener. The clickable views are kept
 * in fields because unbind needs them to remove the listeners.
 */
package com.lanvolix.gf.ui.main.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvolix.gf.R;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  public View personInfoView;
  public View walletView;
  public View dailyBonusView;
  public View settingView;
  public View cashInView;
  public View cashOutView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // This is set before any bindClick call; the listeners read this field when clicked, not a
    // copy taken at binding time.
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // Each id gets its own debouncing listener, and the returned view is stored for unbind.
    personInfoView = bindClick(source, R.id.ll_person_info);
    walletView = bindClick(source, R.id.ll_wallet);
    dailyBonusView = bindClick(source, R.id.ll_daily_bonus);
    settingView = bindClick(source, R.id.ll_setting);
    cashInView = bindClick(source, R.id.tv_cash_in);
    cashOutView = bindClick(source, R.id.tv_cash_out);
  }

  private View bindClick(View source, int id) {
    // Throws if the layout lacks the id, naming onClick in the message.
    View view = Utils.findRequiredView(source, id, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reads the target field at click time; unbind clears that field and detaches the
        // listeners together.
        target.onClick(v);
      }
    });
    return view;
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws here, before it would reach the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mTvPhone = null;
    target.mTvMoney = null;

    personInfoView.setOnClickListener(null);
    personInfoView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    dailyBonusView.setOnClickListener(null);
    dailyBonusView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    cashInView.setOnClickListener(null);
    cashInView = null;
    cashOutView.setOnClickListener(null);
    cashOutView = null;
  }
}

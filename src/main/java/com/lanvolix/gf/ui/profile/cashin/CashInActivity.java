/*
 * Runs the recharge screen. A three-column grid of preset amounts fills the amount field. The
 * invest button checks, in order, WeChat binding, a registered phone and a non-empty amount other
 * than "0", then opens InvestPpw to choose a payment method. The chosen method comes back through
 * startPay, which hands the amount string to the presenter's WeChat or Alipay flow. A WeChat
 * payment finishes later: a data event arrives and the presenter checks the order. onPaySuccess
 * then closes the screen.
 */
package com.lanvolix.gf.ui.profile.cashin;

import contract.CashInView;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.library.entity.DataEvent;
import com.common.library.widget.recyclerview.SpacesItemDecoration;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.MoneyItem;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.profile.personino.PersonInfoActivity;
import com.lanvolix.gf.ui.registerphone.RegisterPhoneActivity;

import util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * cash in(recharge)
 */
public class CashInActivity extends BaseActivity<CashInPresenter> implements CashInView {

    public MoneyAdapter moneyAdapter;
    /**
     * This is the same list instance the adapter holds, so the click handler can read the tapped
     * item by its adapter position.
     */
    public List<MoneyItem> moneyItems;

    @BindView(R.id.ll_content)
    public LinearLayout mLlContent;
    @BindView(R.id.rv_money)
    public RecyclerView mRvMoney;
    @BindView(R.id.et_money)
    public EditText mEtMoney;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_in;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // These are six preset amounts, shown with 元 appended by the adapter. With three columns
        // they fill two rows: 1, 10 and 50, then 100, 200 and 300.
        moneyItems = new ArrayList<>();
        moneyItems.add(new MoneyItem(1, false));
        moneyItems.add(new MoneyItem(10, false));
        moneyItems.add(new MoneyItem(50, false));
        moneyItems.add(new MoneyItem(100, false));
        moneyItems.add(new MoneyItem(200, false));
        moneyItems.add(new MoneyItem(300, false));

        moneyAdapter = new MoneyAdapter(moneyItems);

        mRvMoney.setLayoutManager(new GridLayoutManager(this, 3));
        mRvMoney.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(this, 14.0F), 3));
        // Tapping a preset makes it the only checked tile and writes its amount into the text
        // field, which is what the invest button reads. For example, tapping position 3 puts "100"
        // in the field.
        moneyAdapter.setOnItemClickListener((adapter, view, position) -> {
            MoneyItem moneyItem = moneyItems.get(position);
            moneyAdapter.select(moneyItem, position);
            mEtMoney.setText(String.valueOf(moneyItem.getMoney()));
        });

        mRvMoney.setAdapter(moneyAdapter);

    }

    @Override
    public void initData() {

    }

    @OnClick({
            R.id.iv_back,
            R.id.tv_invest
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_invest:
                // Each failing check stops the flow. Without a WeChat binding the profile screen
                // opens. Without a phone, phone registration opens with argument 1. Only after
                // both pass is the amount read.
                if (!presenter.isWxBound()) {
                    logMessage("请先绑定微信");
                    openActivity(PersonInfoActivity.class);
                    return;
                }
                if (!presenter.hasRegisteredPhone()) {
                    // user has no phone, need input the phone
                    RegisterPhoneActivity.start(this, 1);
                    return;
                }
                String money = mEtMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    logMessage("请选择金额");
                    return;
                }

                // Only the exact text "0" is rejected here; any other non-empty text is passed on
                // unchanged as the amount string.
                if ("0".equals(money)) {
                    logMessage("请输入正确金额");
                    return;
                }
                // The popup receives the amount text as typed and calls startPay with the chosen
                // pay type. It is stretched to full width and anchored to the bottom of the root
                // layout.
                InvestPpw ppw = new InvestPpw(CashInActivity.this, money, this::startPay);
                ppw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                ppw.showAtLocation(mLlContent, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    // 0: WeChat pay, otherwise Alipay
    private void startPay(int payType, String money) {
        if (payType == 0) {
            presenter.wxPay(money);
        } else {
            presenter.aliPay(money);
        }
    }

    @Override
    public void onPaySuccess() {
        // The presenter calls this once either payment path confirms success, and the screen
        // closes after showing the message.
        logMessage("充值成功");
        finish();
    }

    @Override
    public void onDataEvent(DataEvent dataEvent) {
        // The superclass handles the event first, so base behaviour is kept. Only the WeChat
        // pay-result code is acted on here.
        super.onDataEvent(dataEvent);
        String event = dataEvent.getEventCode();
        switch (event) {
            // checkOrder reads the order number that wxPay stored, so this event only leads to a
            // lookup after a WeChat prepay from this presenter has succeeded.
            case "event_receive_wx_client_pay_result":
                // 微信充值之后会回调到这里
                presenter.checkOrder();
                break;
            default:
                break;
        }
    }
}

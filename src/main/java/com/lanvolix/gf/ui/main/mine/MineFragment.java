/*
 * Shows the signed-in user's avatar, nickname, phone and balance, and opens the profile, wallet,
 * daily bonus, setting, cash-in and cash-out screens from its rows and buttons. Profile fields
 * come straight from the presenter's cached user, while the balance is fetched over the network.
 * Each is reloaded when a matching data event arrives.
 */
package com.lanvolix.gf.ui.main.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.library.entity.DataEvent;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.ui.base.BaseFragment;
import com.lanvolix.gf.ui.function.dailybonus.list.DailyBonusListActivity;
import com.lanvolix.gf.ui.profile.cashdetail.CashDetailActivity;
import com.lanvolix.gf.ui.profile.cashin.CashInActivity;
import com.lanvolix.gf.ui.profile.cashout.CashOutActivity;
import com.lanvolix.gf.ui.profile.personino.PersonInfoActivity;
import com.lanvolix.gf.ui.profile.setting.SettingActivity;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineView {

    @BindView(R.id.iv_avatar)
    public ImageView mIvAvatar;
    @BindView(R.id.tv_nick_name)
    public TextView mTvNickName;
    @BindView(R.id.tv_phone)
    public TextView mTvPhone;
    @BindView(R.id.tv_money)
    public TextView mTvMoney;

    public MineFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {
        super.initData();
        // The cached user is shown first; the balance request finishes later and overwrites the
        // money text set by showUserInfo.
        presenter.loadUserInfo();
        presenter.loadMoney();
    }

    /**
     * Back from a profile screen, the cached user may have been refreshed since the tab showed it.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadUserInfo();
    }

    @Override
    public void showUserInfo(LoginUser.User user) {
        mTvNickName.setText(user.getPetName());
        mTvPhone.setText(user.getCellPhone());
        // This is the cached total; showMoney replaces it whenever a fetched total arrives.
        mTvMoney.setText(user.getTotalMoney());
        // The default avatar shows while the image loads, and the loaded image is cropped to a
        // circle.
        Glide.with(this).load(user.getImageUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_default_avatar).circleCrop())
                .into(mIvAvatar);
    }

    @Override
    public void showMoney(String totalMoney) {
        mTvMoney.setText(totalMoney);
    }

    @Override
    public void onDataEvent(DataEvent event) {
        // The base handling runs first; codes not listed below are ignored here.
        super.onDataEvent(event);
        switch (event.getEventCode()) {
            // Profile and phone changes only reload the cached user and make no request.
            case "EVENT_CHANGE_PERSON_INFO":
            case "event_change_phone":
            case "event_perfect_data":
                presenter.loadUserInfo();
                break;
            // Balance changes trigger a new request for the total.
            case "event_change_money":
            case "event_cash_out_change":
                presenter.loadMoney();
                break;
        }
    }

    @OnClick({R.id.ll_person_info, R.id.ll_wallet, R.id.ll_daily_bonus, R.id.ll_setting,
            R.id.tv_cash_in, R.id.tv_cash_out})
    public void onClick(View view) {
        // Each bound id opens one screen; the ids here must match those listed in the annotation
        // and bound in the view binding.
        switch (view.getId()) {
            case R.id.ll_person_info:
                openActivity(PersonInfoActivity.class);
                break;
            case R.id.ll_wallet:
                openActivity(CashDetailActivity.class);
                break;
            case R.id.ll_daily_bonus:
                openActivity(DailyBonusListActivity.class);
                break;
            case R.id.ll_setting:
                openActivity(SettingActivity.class);
                break;
            case R.id.tv_cash_in:
                openActivity(CashInActivity.class);
                break;
            case R.id.tv_cash_out:
                openActivity(CashOutActivity.class);
                break;
        }
    }
}

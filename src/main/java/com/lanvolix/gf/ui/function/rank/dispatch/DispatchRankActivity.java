/*
 * Ranking screen titled 发布榜, and it only sets that title on top of RankActivity.
 */
package com.lanvolix.gf.ui.function.rank.dispatch;

import com.lanvolix.gf.ui.function.rank.RankActivity;

/**
 * 发布榜：本月 / 上月
 */
public class DispatchRankActivity extends RankActivity<DispatchRankPresenter> {

    @Override
    public void initView() {
        mTvTitle.setText("发布榜");
    }
}

/*
 * Ranking screen titled 领取榜, and it only sets that title on top of RankActivity.
 */
package com.lanvolix.gf.ui.function.rank.take;

import com.lanvolix.gf.ui.function.rank.RankActivity;

/**
 * 领取榜：本月 / 上月
 */
public class TakeRankActivity extends RankActivity<TakeRankPresenter> {

    @Override
    public void initView() {
        mTvTitle.setText("领取榜");
    }
}

package com.lanvolix.gf.ui.function.rank;

import mvp.IBaseView;

/**
 * View of both ranking screens.
 */
public interface RankView extends IBaseView {

    void notifyDataChanged();
}

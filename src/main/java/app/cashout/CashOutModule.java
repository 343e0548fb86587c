package app.cashout;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.profile.cashout.CashOutRemoteSource;

import inject.BaseFactory;

public final class CashOutModule implements BaseFactory {

    /**
     * Builds a new CashOutRemoteSource on every call; nothing is cached.
     */
    public static CashOutRemoteSource provideModel(RetrofitUtil retrofitUtil) {
        return new CashOutRemoteSource(retrofitUtil);
    }
}

package app.cashin;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.profile.cashin.InvestRepository;

import inject.BaseFactory;

public final class CashInModule implements BaseFactory {

    /**
     * Builds a new InvestRepository on every call; nothing is cached.
     */
    public static InvestRepository provideModel(RetrofitUtil retrofitUtil) {
        return new InvestRepository(retrofitUtil);
    }
}

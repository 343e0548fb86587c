package app.main.mine;

import app.network.service.MoneyDetailService;
import inject.BaseFactory;

public final class MineModule implements BaseFactory {

    /**
     * Builds a new MineModelImpl on every call; nothing is cached.
     */
    public static MineModelImpl provideModel(MoneyDetailService moneyDetailService) {
        return new MineModelImpl(moneyDetailService);
    }
}

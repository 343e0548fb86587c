package app.strategy.detail;

import inject.BaseFactory;

public final class StrategyDetailModule implements BaseFactory {

    /**
     * Builds a new StrategyDetailModel on every call; nothing is cached.
     */
    public static StrategyDetailModel provideModel() {
        return new StrategyDetailModel();
    }
}

package app.dailybonus.detail;

import inject.BaseFactory;

public final class DailyBonusDetailModule implements BaseFactory {

    /**
     * Builds a new DailyBonusDetailDependency on every call; nothing is cached.
     */
    public static DailyBonusDetailDependency provideModel() {
        return new DailyBonusDetailDependency();
    }
}

package app.strategy.detail;

import model.BaseModel;

/**
 * Login and phone state for the strategy detail; no network.
 */
public class StrategyDetailModel extends BaseModel {

    public boolean isPhoneBound() {
        return hasPhoneBound();
    }
}

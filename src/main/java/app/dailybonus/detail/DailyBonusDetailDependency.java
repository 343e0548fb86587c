package app.dailybonus.detail;

import model.BaseModel;

/**
 * Model of the daily bonus detail; the task comes with the intent, so it loads nothing.
 */
public class DailyBonusDetailDependency extends BaseModel {
}

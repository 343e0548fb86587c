/*
 * Pairs an integer amount with a checked flag; the no-argument constructor leaves them 0 and
 * false, and the other constructor sets both.
 */
package com.lanvolix.gf.entity;

public class MoneyItem {
    private int money;
    private boolean isChecked;

    public MoneyItem() {}

    public int getMoney() {
        return money;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Changes only this item's flag; nothing here clears the flag on other items.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public MoneyItem(int money, boolean isChecked) {
        this.money = money;
        this.isChecked = isChecked;
    }
}

/*
 * Pairs an amount with a unit code and builds its display label once, in the constructor.
 */
package com.lanvolix.gf.entity;

public class AddTimeItem {

    private int value;
    private int unit;
    private String unitName;

    /**
     * Unit 1 labels hours and 2 labels days, so (3, 1) gives "3小时"; unit 0 ignores value and uses
     * a fixed label, and any other unit throws. The setters never rebuild unitName.
     */
    public AddTimeItem(int value, int unit) {
        this.value = value;
        this.unit = unit;
        if (1 == unit) {
            this.unitName = value + "小时";
        } else if (2 == unit) {
            this.unitName = value + "天";
        } else if (0 == unit) {
            this.unitName = "不追加任务时间";
        } else {
            throw new IllegalArgumentException("unit must be 1 or 2");
        }
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }


}

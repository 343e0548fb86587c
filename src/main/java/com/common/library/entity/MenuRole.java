/*
 * Menu entry that can be passed in Intents and Bundles through Parcelable. It stores an id,
 * module, name, value, label, an int menuImgRes and an added flag. writeToParcel and the Parcel
 * constructor must use the same field order.
 */
package com.common.library.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 菜单设置
 */
public class MenuRole implements Parcelable {
    private String menuId;
    private String menuModule;
    private String menuName;
    private String menuValue;
    private String menuLab;
    private int menuImgRes;
    private boolean added;

    public String getMenuId() {
        return menuId;
    }

    public int getMenuImgRes() {
        return menuImgRes;
    }

    public String getMenuLab() {
        return menuLab;
    }

    public String getMenuModule() {
        return menuModule;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuValue() {
        return menuValue;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setMenuImgRes(int menuImgRes) {
        this.menuImgRes = menuImgRes;
    }

    public void setMenuLab(String menuLab) {
        this.menuLab = menuLab;
    }

    public void setMenuModule(String menuModule) {
        this.menuModule = menuModule;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }

    @Override
    public int describeContents() {
        // No file descriptors among the fields, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads: id, module, name, value, label,
        // menuImgRes, flag. A new field must go at the same position in both.
        dest.writeString(menuId);
        dest.writeString(menuModule);
        dest.writeString(menuName);
        dest.writeString(menuValue);
        dest.writeString(menuLab);
        dest.writeInt(menuImgRes);
        // The flag travels as byte 1 or 0 and is read back as true for any nonzero byte.
        dest.writeByte((byte) (added ? 1 : 0));
    }

    /**
     * Static CREATOR that Parcel readers look up to rebuild instances and arrays.
     */
    public static final Creator<MenuRole> CREATOR = new Creator<MenuRole>() {
        @Override
        public MenuRole createFromParcel(Parcel source) {
            return new MenuRole(source);
        }

        @Override
        public MenuRole[] newArray(int size) {
            return new MenuRole[size];
        }
    };

    public MenuRole() {
    }

    /**
     * Leaves menuId null and added false.
     */
    public MenuRole(String menuModule, String menuName, String menuValue, String menuLab, int menuImgRes) {
        this.menuModule = menuModule;
        this.menuName = menuName;
        this.menuValue = menuValue;
        this.menuLab = menuLab;
        this.menuImgRes = menuImgRes;
    }

    public MenuRole(Parcel in) {
        this.menuId = in.readString();
        this.menuModule = in.readString();
        this.menuName = in.readString();
        this.menuValue = in.readString();
        this.menuLab = in.readString();
        this.menuImgRes = in.readInt();
        this.added = in.readByte() != 0;
    }
}

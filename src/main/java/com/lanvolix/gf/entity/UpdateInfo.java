/*
 * Carries the reply of ApiService.getUpdateInfo: a set of per-store version strings beside one
 * nested Update record with the release details. Every field is a String with a plain getter and
 * setter, so any comparison, number parsing or yes/no test on these values happens in the caller.
 */
package com.lanvolix.gf.entity;

public class UpdateInfo {

    /**
     * Each store field is independent text; nothing here compares them with each other or with
     * Update.versionCode.
     */
    private String huaweiVersion;
    private String iosVersion;
    private String meizuVersion;
    private String oppoVersion;
    private String vivoVersion;
    /**
     * A single nested record, null until set; the store strings above sit beside it rather than
     * inside it.
     */
    private Update vo;
    private String xiaomiVersion;
    private String yingyongbaoVersion;

    public String getHuaweiVersion() {
        return huaweiVersion;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    public String getMeizuVersion() {
        return meizuVersion;
    }

    public String getOppoVersion() {
        return oppoVersion;
    }

    public String getVivoVersion() {
        return vivoVersion;
    }

    public Update getVo() {
        return vo;
    }

    public String getXiaomiVersion() {
        return xiaomiVersion;
    }

    public String getYingyongbaoVersion() {
        return yingyongbaoVersion;
    }


    public void setHuaweiVersion(String huaweiVersion) {
        this.huaweiVersion = huaweiVersion;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public void setMeizuVersion(String meizuVersion) {
        this.meizuVersion = meizuVersion;
    }

    public void setOppoVersion(String oppoVersion) {
        this.oppoVersion = oppoVersion;
    }

    public void setVivoVersion(String vivoVersion) {
        this.vivoVersion = vivoVersion;
    }

    public void setVo(Update vo) {
        this.vo = vo;
    }

    public void setXiaomiVersion(String xiaomiVersion) {
        this.xiaomiVersion = xiaomiVersion;
    }

    public void setYingyongbaoVersion(String yingyongbaoVersion) {
        this.yingyongbaoVersion = yingyongbaoVersion;
    }

    /**
     * Holds release details as strings only; unlike StrategyVo.Strategy, this class does not
     * implement Serializable.
     */
    public static class Update {
        /**
         * Stored as received; nothing here trims or splits it.
         */
        private String changeLog;
        private String createTime;
        private String downloadUrl;
        /**
         * The id is a String here, whereas StrategyVo.Strategy uses a long id, so the two cannot
         * be compared without conversion.
         */
        private String id;
        private String modifyTime;
        /**
         * systemForce and systemUpdate are Strings, not booleans, so a caller must compare text; a
         * null value and an unexpected spelling both reach the caller unchanged.
         */
        private String systemForce;
        private String systemType;
        private String systemUpdate;
        /**
         * Also text, so ordering versions by this field needs an explicit number parse, because
         * string order puts "10" before "9".
         */
        private String versionCode;
        private String versionName;

        public String getChangeLog() {
            return changeLog;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getId() {
            return id;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getSystemForce() {
            return systemForce;
        }

        public String getSystemType() {
            return systemType;
        }

        public String getSystemUpdate() {
            return systemUpdate;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }


        public void setChangeLog(String changeLog) {
            this.changeLog = changeLog;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setSystemForce(String systemForce) {
            this.systemForce = systemForce;
        }

        public void setSystemType(String systemType) {
            this.systemType = systemType;
        }

        public void setSystemUpdate(String systemUpdate) {
            this.systemUpdate = systemUpdate;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}

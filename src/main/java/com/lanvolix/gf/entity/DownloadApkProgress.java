/*
 * Carries a download's total length, current length and progress value as one unit.
 */
package com.lanvolix.gf.entity;

public class DownloadApkProgress {

    private long maxLength;
    private long nowLength;
    private int progress;

    /**
     * Values are stored as passed: progress is not computed from the lengths, and nothing checks
     * that they agree or that nowLength stays within maxLength.
     */
    public DownloadApkProgress(long maxLength, long nowLength, int progress) {
        this.maxLength = maxLength;
        this.nowLength = nowLength;
        this.progress = progress;
    }

    public long getMaxLength() {
        return maxLength;
    }

    public long getNowLength() {
        return nowLength;
    }

    public int getProgress() {
        return progress;
    }

    public void setMaxLength(long maxLength) {
        this.maxLength = maxLength;
    }

    public void setNowLength(long nowLength) {
        this.nowLength = nowLength;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}

/*
 * Wraps the LoginUser.User that user-info and profile requests in ApiService return under
 * patientUserInfo.
 */
package com.lanvolix.gf.entity;

public class UseInfo {
    private LoginUser.User patientUserInfo;

    public LoginUser.User getPatientUserInfo() {
        return patientUserInfo;
    }

    public void setPatientUserInfo(LoginUser.User patientUserInfo) {
        this.patientUserInfo = patientUserInfo;
    }
}

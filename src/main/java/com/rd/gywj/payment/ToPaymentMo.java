/*
 * Holds a mutable snapshot of an account's payment readiness that the to* precondition checks
 * read: real-name status, third-party status, authorization flag and type, card count, and whether
 * a pay password is set. Fields start at the Java defaults of false, 0 and null, so an unfilled
 * instance fails the real-name, authorization and password checks in PNRController.
 */
package com.rd.gywj.payment;

/**
 * 支付所需基本数据
 */

public class ToPaymentMo {

    private boolean hasSetPayPwd;
    /**
     * Compared with 0 by the checks; toRegister needs it nonzero, and toBindCard passes only when
     * it is 0 or below.
     */
    private int     bankCardCount;
    private boolean isAuthorize;
    private boolean realNameStatus;
    private String  authorizeType;
    private int     tppStatus; //第三方账户状态

    public int getTppStatus() {
        return tppStatus;
    }

    public void setTppStatus(int tppStatus) {
        this.tppStatus = tppStatus;
    }

    public boolean isAuthorize() {
        return isAuthorize;
    }

    public void setAuthorize(boolean authorize) {
        isAuthorize = authorize;
    }

    public String getAuthorizeType() {
        return authorizeType;
    }

    public void setAuthorizeType(String authorizeType) {
        this.authorizeType = authorizeType;
    }

    public boolean isRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(boolean realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public boolean isHasSetPayPwd() {
        return hasSetPayPwd;
    }

    public void setHasSetPayPwd(boolean hasSetPayPwd) {
        this.hasSetPayPwd = hasSetPayPwd;
    }

    public int getBankCardCount() {
        return bankCardCount;
    }

    public void setBankCardCount(int bankCardCount) {
        this.bankCardCount = bankCardCount;
    }
}

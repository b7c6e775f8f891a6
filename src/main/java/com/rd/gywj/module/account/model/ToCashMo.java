package com.rd.gywj.module.account.model;

import java.io.Serializable;

/**
 * The withdraw request: each field that has a value goes to the gateway as a parameter of its name
 * (PaymentParamsBuilder).
 */
public class ToCashMo implements Serializable {

    private String money;
    private String sessionId;
    private String bank_no;
    private String bankName;
    private String logoPicUrl;

    public void setMoney(String money) {
        this.money = money;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getLogoPicUrl() {
        return logoPicUrl;
    }

    public void setLogoPicUrl(String logoPicUrl) {
        this.logoPicUrl = logoPicUrl;
    }
}

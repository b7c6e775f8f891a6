package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class WithdrawRecordMo implements Serializable {

    private String money;
    private String addTime;
    private String status;

    public String getMoney() {
        return money;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getStatus() {
        return status;
    }
}

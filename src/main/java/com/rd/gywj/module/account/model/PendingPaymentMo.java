package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class PendingPaymentMo implements Serializable {

    private String name;
    private String money;
    private String repayTime;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getRepayTime() {
        return repayTime;
    }
}

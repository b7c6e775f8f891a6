package com.rd.gywj.module.product.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class InvestRecordMo implements Serializable {

    private String userName;
    private String money;
    private String tenderTime;

    public String getUserName() {
        return userName;
    }

    public String getMoney() {
        return money;
    }

    public String getTenderTime() {
        return tenderTime;
    }
}

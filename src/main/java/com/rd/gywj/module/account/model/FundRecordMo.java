package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class FundRecordMo implements Serializable {

    private String typeName;
    private String money;
    private String addTime;

    public String getTypeName() {
        return typeName;
    }

    public String getMoney() {
        return money;
    }

    public String getAddTime() {
        return addTime;
    }
}

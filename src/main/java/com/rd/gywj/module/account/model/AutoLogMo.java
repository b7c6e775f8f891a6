package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class AutoLogMo implements Serializable {

    private String name;
    private String money;
    private String addTime;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getAddTime() {
        return addTime;
    }
}

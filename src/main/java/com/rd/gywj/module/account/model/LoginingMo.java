package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class LoginingMo implements Serializable {

    private String userName;

    public String getUserName() {
        return userName;
    }
}

package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class BankProvinceMo implements Serializable {

    private String provCode;
    private String provName;

    public String getProvCode() {
        return provCode;
    }

    public String getProvName() {
        return provName;
    }
}

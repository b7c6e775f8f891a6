package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class BankAreaMo implements Serializable {

    private String bankName;
    private String bankNo;

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }
}

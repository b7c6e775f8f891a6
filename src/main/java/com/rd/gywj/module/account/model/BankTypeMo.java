package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class BankTypeMo implements Serializable {

    private String bankTypeCode;
    private String bankTypeName;

    public String getBankTypeCode() {
        return bankTypeCode;
    }

    public String getBankTypeName() {
        return bankTypeName;
    }
}

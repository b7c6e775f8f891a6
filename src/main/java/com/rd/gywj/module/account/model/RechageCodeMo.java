package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class RechageCodeMo implements Serializable {

    private String smsSeq;

    public String getSmsSeq() {
        return smsSeq;
    }
}

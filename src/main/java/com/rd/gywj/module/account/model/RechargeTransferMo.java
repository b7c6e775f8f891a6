package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class RechargeTransferMo implements Serializable {

    private String useMoney;

    public String getUseMoney() {
        return useMoney;
    }
}

/*
 * Holds one sold transfer record: id, uuid, name, amount, transfer, manageFee, apr and addTime,
 * all read-only strings. TransferDetailAct receives it through the transfermo extra when
 * transferType is not 1, which is why it has to stay Serializable.
 */
package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class TransferedMo implements Serializable {

    private String id;
    private String uuid;
    private String name;
    private String amount;
    private String transfer;
    private String manageFee;
    private String apr;
    private String addTime;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransfer() {
        return transfer;
    }

    public String getManageFee() {
        return manageFee;
    }

    public String getApr() {
        return apr;
    }

    public String getAddTime() {
        return addTime;
    }
}

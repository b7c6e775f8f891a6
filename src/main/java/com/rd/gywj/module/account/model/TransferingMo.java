/*
 * Holds one transfer still in progress. It has the same id, uuid, name, amount, transfer, apr and
 * addTime strings as TransferedMo, without manageFee but with nextRepayTime. TransferDetailAct
 * receives it through the transfermo extra when transferType is 1. The update listener is
 * transient, so it does not survive being serialized into an Intent and is null on the receiving
 * side until it is set again.
 */
package com.rd.gywj.module.account.model;

import com.rd.gywj.utils.UpdateListener;
import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class TransferingMo implements Serializable {

    private String id;
    private String uuid;
    private String name;
    private String amount;
    private String transfer;
    private String apr;
    private String addTime;
    private String nextRepayTime;
    private transient UpdateListener<Boolean> upDataListener;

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

    public String getApr() {
        return apr;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getNextRepayTime() {
        return nextRepayTime;
    }

    public void setUpDataListener(UpdateListener<Boolean> upDataListener) {
        this.upDataListener = upDataListener;
    }
}

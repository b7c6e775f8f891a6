/*
 * Holds one transferable holding: borrowId and borrowName, borrowTenderId, kfid, remainMoney as a
 * string, and type, all read-only. The ids and kfid correspond by name to the fields that
 * DoAddBondMo sets when a transfer is created.
 */
package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class TransferMo implements Serializable {

    private String borrowId;
    private String borrowName;
    private String borrowTenderId;
    private String kfid;
    private String remainMoney;
    private String type;

    public String getBorrowId() {
        return borrowId;
    }

    public String getBorrowName() {
        return borrowName;
    }

    public String getBorrowTenderId() {
        return borrowTenderId;
    }

    public String getKfid() {
        return kfid;
    }

    public String getRemainMoney() {
        return remainMoney;
    }

    public String getType() {
        return type;
    }
}

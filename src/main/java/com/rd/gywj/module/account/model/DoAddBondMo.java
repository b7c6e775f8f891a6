/*
 * A write-only request model for creating a bond transfer. Callers set the kfid, tender and loan
 * ids, type, bond money, name and rate, plus the session id. It has setters only and no getters.
 */
package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class DoAddBondMo implements Serializable {

    private String kfid;
    /**
     * The mixed snake_case and camelCase names are the keys as sent, so renaming any field changes
     * the key in the request.
     */
    private String borrow_tender_id;
    private String borrow_id;
    private String type;
    private String bond_money;
    private String bond_name;
    private String bond_apr;
    private String sessionId;

    public void setKfid(String kfid) {
        this.kfid = kfid;
    }

    public void setBorrow_tender_id(String borrow_tender_id) {
        this.borrow_tender_id = borrow_tender_id;
    }

    public void setBorrow_id(String borrow_id) {
        this.borrow_id = borrow_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBond_money(String bond_money) {
        this.bond_money = bond_money;
    }

    public void setBond_name(String bond_name) {
        this.bond_name = bond_name;
    }

    public void setBond_apr(String bond_apr) {
        this.bond_apr = bond_apr;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}

/*
 * Holds the numbers for buying a bond as doubles, plus the sessionId and two account flags.
 * BondTenderAct reads it from the bondtenderdetail extra, which its Serializable form allows.
 */
package com.rd.gywj.module.product.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class BondTenderMo implements Serializable {

    private String sessionId;
    private double amount;
    private double bondApr;
    private double accountWait;
    private double minBondMoney;
    private double useMoney;
    private double allInterest;
    private double allNeePayInterest;
    /**
     * Primitive booleans and doubles default to false and 0 when they are never set.
     */
    private boolean authorized;
    private boolean hasSetPayPwd;

    public String getSessionId() {
        return sessionId;
    }

    public double getAmount() {
        return amount;
    }

    public double getBondApr() {
        return bondApr;
    }

    public double getAccountWait() {
        return accountWait;
    }

    public double getMinBondMoney() {
        return minBondMoney;
    }

    public double getUseMoney() {
        return useMoney;
    }

    public double getAllInterest() {
        return allInterest;
    }

    public double getAllNeePayInterest() {
        return allNeePayInterest;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public boolean isHasSetPayPwd() {
        return hasSetPayPwd;
    }
}

/*
 * Carries the bond-transfer setup: money, bondApr with its minimum and maximum, minSoldAllAmount,
 * the transferAllBond flag, enabled, discount and fee terms, plus the session id and protrcolUrl.
 * Only money and bondApr have setters; everything else is read-only. enabled, discount, fee and
 * feeType use accessor names without a get or is prefix.
 */
package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class ToAddBondMo implements Serializable {

    /**
     * Unlike the string amounts in the other models, amounts and rates here are doubles, so they
     * use binary floating point and a value such as 0.1 is not stored exactly.
     */
    private double money;
    private double bondApr;
    private double minBondApr;
    private double maxBondApr;
    private double minSoldAllAmount;
    private boolean transferAllBond;
    private boolean enabled;
    private double discount;
    private double fee;
    private String feeType;
    private String sessionId;
    private String protrcolUrl;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getBondApr() {
        return bondApr;
    }

    public void setBondApr(double bondApr) {
        this.bondApr = bondApr;
    }

    public double getMinBondApr() {
        return minBondApr;
    }

    public double getMaxBondApr() {
        return maxBondApr;
    }

    public double getMinSoldAllAmount() {
        return minSoldAllAmount;
    }

    public boolean isTransferAllBond() {
        return transferAllBond;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getProtrcolUrl() {
        return protrcolUrl;
    }

    public boolean enabled() {
        return enabled;
    }

    public double discount() {
        return discount;
    }

    public double fee() {
        return fee;
    }

    public String feeType() {
        return feeType;
    }
}

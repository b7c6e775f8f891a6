/*
 * Holds bond data from the server, kept as strings except remainDays (an int) and allInterest (a
 * double). Being Serializable lets it travel to BondTenderAct as the bonddetail extra.
 */
package com.rd.gywj.module.product.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class BondMo implements Serializable {

    private String id;
    private String name;
    private String borrowId;
    private String apr;
    private String amount;
    private String remainAmount;
    /**
     * As a primitive, this reads 0 rather than null when the value is never set.
     */
    private int remainDays;
    private double allInterest;
    private String progress;
    private String borrowRepayType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public String getApr() {
        return apr;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public double getAllInterest() {
        return allInterest;
    }

    public String getProgress() {
        return progress;
    }

    /**
     * This is the only setter, so progress is the one field that can change after parsing.
     */
    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getBorrowRepayType() {
        return borrowRepayType;
    }
}

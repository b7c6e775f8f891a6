/*
 * One product as the list shows it: display values kept as strings, minAmount as a double, and the
 * day, newbieOnly, soldOut and logonRequired flags.
 */
package com.rd.gywj.module.product.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class FinancingMo implements Serializable {

    private String id;
    private String uuid;
    private String name;
    private String amount;
    private String apr;
    /**
     * minAmount is the only numeric field here, so it can be compared directly, while amount or
     * progress need parsing first.
     */
    private double minAmount;
    private String progress;
    private String tenderTimes;
    private String timeLimit;
    private String timeType;
    private String repayType;
    /**
     * The primitive flags read false when they are never set.
     */
    private boolean day;
    private boolean newbieOnly;
    private boolean soldOut;
    private boolean logonRequired;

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

    public String getApr() {
        return apr;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public String getProgress() {
        return progress;
    }

    public String getTenderTimes() {
        return tenderTimes;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getRepayType() {
        return repayType;
    }

    public boolean isDay() {
        return day;
    }

    public boolean isNewbieOnly() {
        return newbieOnly;
    }

    public boolean isSoldOut() {
        return soldOut;
    }

    public boolean isLogonRequired() {
        return logonRequired;
    }
}

/*
 * Holds the pre-check data for an investment: authorization and payment-password flags, which
 * coupon kinds may be used, usable and remaining money, a limit and the session id. It extends
 * BaseObservable so it can serve as a data-binding variable.
 */
package com.rd.gywj.module.product.model;

import android.databinding.BaseObservable;
import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class InvestmentMo extends BaseObservable implements Serializable {

    private String authorizeType;
    private boolean authorized;
    private boolean hasSetPayPwd;
    private boolean canUseRedCoupen;
    private boolean canUseExpCoupen;
    private boolean canUseUpCoupen;
    private boolean directional;
    private double useMoney;
    private double remainAmount;
    private String limit;
    private String sessionId;
    private double redRatio;

    public String getAuthorizeType() {
        return authorizeType;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public boolean isHasSetPayPwd() {
        return hasSetPayPwd;
    }

    /**
     * The coupon flags use get rather than is getters; JavaBean-style readers accept both forms
     * for booleans.
     */
    public boolean getCanUseRedCoupen() {
        return canUseRedCoupen;
    }

    public boolean getCanUseExpCoupen() {
        return canUseExpCoupen;
    }

    public boolean getCanUseUpCoupen() {
        return canUseUpCoupen;
    }

    public boolean isDirectional() {
        return directional;
    }

    public double getUseMoney() {
        return useMoney;
    }

    public double getRemainAmount() {
        return remainAmount;
    }

    public String getLimit() {
        return limit;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** Share of the amount that red envelopes may cover, e.g. 0.015. */
    public double getRedRatio() {
        // For example, investing 10,000 at a ratio of 0.015 lets envelopes cover 10,000 × 0.015 =
        // 150.
        return redRatio;
    }
}

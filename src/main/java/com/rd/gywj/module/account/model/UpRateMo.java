/*
 * Represents one upApr coupon in a selectable list: read-only id, name, upApr, condition, expiry,
 * limitmoney, timetype and ifcontenttime, plus enabled for the icon colour and isCheck for
 * selection. It follows CouponMo's layout but has no amount, exchange flag or click listener.
 */
package com.rd.gywj.module.account.model;

import android.databinding.BaseObservable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class UpRateMo extends BaseObservable implements Serializable {

    private String id;
    private String name;
    private String upApr;
    private String condition;
    private String expireTime;
    private double limitmoney;
    private int timetype;
    private int ifcontenttime;
    private boolean enabled;
    private boolean isCheck;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUpApr() {
        return upApr;
    }

    public String getCondition() {
        return condition;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public double getLimitmoney() {
        return limitmoney;
    }

    public int getTimetype() {
        return timetype;
    }

    public int getIfcontenttime() {
        return ifcontenttime;
    }

    /** Icon colour of the row: usable or not. */
    public Drawable getDrawable() {
        // A new drawable is created on each call, using the same two colours as CouponMo and
        // ExperienceMo.
        return new ColorDrawable(enabled ? 0xFFFF7F00 : 0xFFCCCCCC);
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
        // notifyChange fires for every property, so a list row bound to this object redraws all of
        // its fields, not only the check mark.
        notifyChange();
    }
}

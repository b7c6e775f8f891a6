/*
 * Represents one coupon row in a bindable list. The server fields are read-only. enabled drives
 * the icon colour and, together with exchang, whether the exchange button shows. isCheck is the
 * row's selection state and notifies bindings whenever it changes. The click listener is attached
 * by whoever owns the list; it is transient, so it is dropped on serialization and has to be set
 * again afterwards.
 */
package com.rd.gywj.module.account.model;

import android.databinding.BaseObservable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class CouponMo extends BaseObservable implements Serializable {

    private String id;
    private String name;
    private String amount;
    private String condition;
    private String expireTime;
    private double limitmoney;
    private int timetype;
    private int ifcontenttime;
    private boolean exchang;
    private boolean enabled;
    private boolean isCheck;
    /**
     * Being transient, the listener is left out of Java serialization and is null after
     * deserialization.
     */
    private transient View.OnClickListener couponClick;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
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

    public boolean isExchang() {
        return exchang;
    }

    public void setCouponClick(View.OnClickListener couponClick) {
        this.couponClick = couponClick;
    }

    /** Icon colour of the row: usable or not. */
    public Drawable getDrawable() {
        // A new ColorDrawable is created on each call, using one fixed ARGB colour for usable
        // coupons and another for unusable ones.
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
        // Because notifyChange is called without a field id, every bound property of this object
        // refreshes, not only the check state.
        notifyChange();
    }

    /** The exchange button shows for an exchangeable, usable coupon outside the selecting mode. */
    public boolean isExchang(boolean selected) {
        // With exchang true, enabled true and selected false, the button shows; if exchang is
        // false, enabled is false or selected is true, it is hidden.
        return exchang && enabled && !selected;
    }

    public void exchangClick(View view) {
        // Without a listener the click is ignored, so rows whose owner never called setCouponClick
        // do nothing.
        if (couponClick != null) {
            couponClick.onClick(view);
        }
    }
}

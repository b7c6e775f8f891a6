/*
 * Represents one experience entry in a selectable list: read-only id, name, amount and expiry from
 * the server, an enabled flag for the icon colour, and isCheck as the selection flag, whose setter
 * notifies all bindings. It carries no listener, so nothing has to be restored after
 * deserialization.
 */
package com.rd.gywj.module.account.model;

import android.databinding.BaseObservable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class ExperienceMo extends BaseObservable implements Serializable {

    private String id;
    private String name;
    private String amount;
    private String expireTime;
    private boolean enabled;
    private boolean isCheck;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getExpireTime() {
        return expireTime;
    }

    /** Icon colour of the row: usable or not. */
    public Drawable getDrawable() {
        // A new drawable is created on each call, using the same two colours as CouponMo.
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
        notifyChange();
    }
}

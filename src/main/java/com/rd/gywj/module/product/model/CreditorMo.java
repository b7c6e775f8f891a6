/*
 * One creditor-transfer row holding id, uuid, name, apr and amount, all as strings.
 */
package com.rd.gywj.module.product.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class CreditorMo implements Serializable {

    private String id;
    private String uuid;
    private String name;
    /**
     * Because apr and amount are strings, any arithmetic on them needs parsing first.
     */
    private String apr;
    private String amount;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getApr() {
        return apr;
    }

    public String getAmount() {
        return amount;
    }
}

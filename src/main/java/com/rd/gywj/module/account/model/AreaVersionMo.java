package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class AreaVersionMo implements Serializable {

    private int version;
    private String json;

    public int getVersion() {
        return version;
    }

    public String getJson() {
        return json;
    }
}

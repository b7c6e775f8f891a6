package com.rd.gywj.network.entity;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class HttpResult implements Serializable {

    private int resCode;
    private String resMsg;
    private Object data;

    public int getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }
}

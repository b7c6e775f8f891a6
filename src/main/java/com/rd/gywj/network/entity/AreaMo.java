package com.rd.gywj.network.entity;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class AreaMo implements Serializable {

    private String areaCode;
    private String name;

    public String getAreaCode() {
        return areaCode;
    }

    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

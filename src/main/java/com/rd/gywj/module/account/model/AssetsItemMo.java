package com.rd.gywj.module.account.model;

import java.io.Serializable;
import java.util.List;

/** Model as the server sends it (JSON keys = field names). */
public class AssetsItemMo implements Serializable {

    private int type;
    private int color;
    private String title;
    private String money;
    private List<AssetsItemMo> children;

    public AssetsItemMo() {
    }

    public AssetsItemMo(int type, int color, String title, String money, List<AssetsItemMo> children) {
        this.type = type;
        this.color = color;
        this.title = title;
        this.money = money;
        this.children = children;
    }

    public int getType() {
        return type;
    }

    public int getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }
}

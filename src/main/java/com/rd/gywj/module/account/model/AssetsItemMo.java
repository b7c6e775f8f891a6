package com.rd.gywj.module.account.model;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the assets list that AssetsOverview builds: type 0 the header, type 1 a balance with
 * its colour and title.
 */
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

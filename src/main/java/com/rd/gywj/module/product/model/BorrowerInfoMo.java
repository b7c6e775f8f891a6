package com.rd.gywj.module.product.model;

import java.io.Serializable;

/** One borrower document row: the picture path and its name. */
public class BorrowerInfoMo implements Serializable {

    private String picPath;
    private String name;

    public BorrowerInfoMo() {
    }

    public BorrowerInfoMo(String picPath, String name) {
        this.picPath = picPath;
        this.name = name;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getName() {
        return name;
    }
}

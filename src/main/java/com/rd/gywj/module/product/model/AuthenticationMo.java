/*
 * Holds one authentication row, with name, status and time as strings, either parsed from the
 * borrower detail or built with the three-argument constructor.
 */
package com.rd.gywj.module.product.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class AuthenticationMo implements Serializable {

    private String name;
    private String status;
    private String time;

    public AuthenticationMo() {
    }

    public AuthenticationMo(String name, String status, String time) {
        this.name = name;
        this.status = status;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}

/*
 * Holds the user's profile: username, phone, and the int fields realnameStatus, tppStatus,
 * hasSetPayPwd and bankNum, all read-only. hasSetPayPwd is an int, the same type that PwdManageAct
 * reads from its extra of that name.
 */
package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class PersonInfoMo implements Serializable {

    private String username;
    private String phone;
    private int realnameStatus;
    private int tppStatus;
    private int hasSetPayPwd;
    private int bankNum;

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public int getRealnameStatus() {
        return realnameStatus;
    }

    public int getTppStatus() {
        return tppStatus;
    }

    public int getHasSetPayPwd() {
        return hasSetPayPwd;
    }

    public int getBankNum() {
        return bankNum;
    }
}

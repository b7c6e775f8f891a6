/*
 * Holds the log-in reply that UserService.login reads into this type: the token, the user name and
 * a second name form. Only hideUserName can be changed after reading.
 */
package com.rd.gywj.module.user.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class OauthTokenMo implements Serializable {

    private String token;
    private String username;
    private String hideUserName;

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getHideUserName() {
        return hideUserName;
    }

    public void setHideUserName(String hideUserName) {
        this.hideUserName = hideUserName;
    }
}

/*
 * Serializable holder for a QR-code login request, so it can travel as the "auth" intent extra;
 * the login screen puts rqToken into the request path.
 */
package com.elbetra.patrolchat.logic.qrcode_login;

import java.io.Serializable;

public class AuthEntity implements Serializable {

    private String rqToken;
    private Integer rqState;
    private String userToken;

    public String getRqToken() {
        return rqToken;
    }

    public void setRqToken(String rqToken) {
        this.rqToken = rqToken;
    }

    public Integer getRqState() {
        return rqState;
    }

    public void setRqState(Integer rqState) {
        this.rqState = rqState;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}

package com.elbetra.base.websocket.vo;

/**
 * Payload of the websocket "login" action: who is connecting, from which kind of device, with
 * which token.
 */
public class ActionLogin {
    private String userId;
    private String token;
    private String deviceType;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}

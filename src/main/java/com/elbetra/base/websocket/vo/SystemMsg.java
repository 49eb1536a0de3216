package com.elbetra.base.websocket.vo;

/**
 * Payload of the websocket "newSystemMsg" action: the text to notify.
 */
public class SystemMsg {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

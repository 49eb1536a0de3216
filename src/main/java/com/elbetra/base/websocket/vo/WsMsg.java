/*
 * Message envelope pairing an action string with a JSON payload kept as a string, serialized whole
 * with Gson; the payload is written from a login object or read back as a system message.
 */
package com.elbetra.base.websocket.vo;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;

public class WsMsg {
    private String action;
    private String dataJsonStr;
    public static final String WS_ACTION_LOGIN = "login";
    public static final String WS_ACTION_SYSTEM_MSG = "newSystemMsg";

    public String getDataJsonStr() {
        return dataJsonStr;
    }


    /**
     * Returns an empty SystemMsg rather than null when the payload fails hutool's JSON check, so
     * callers can read fields without a null test.
     */
    public SystemMsg getSystemMsgVo() {
        if (JSONUtil.isJson(dataJsonStr)) {
            Gson gson = new Gson();
            return gson.fromJson(dataJsonStr, SystemMsg.class);
        } else {
            return new SystemMsg();
        }
    }

    public void setDataJsonStr(String dataJsonStr) {
        this.dataJsonStr = dataJsonStr;
    }

    public void setLoginDataJson(ActionLogin currentUserLogin) {
        Gson gson = new Gson();
        this.dataJsonStr = gson.toJson(currentUserLogin);
    }


    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }


    /**
     * Only instance fields are written, since Gson skips statics, and dataJsonStr is nested as a
     * quoted string, not as an object.
     */
    public String toJsonString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}

/*
 * Serializable bean with snake_case fields and matching accessors; getipr_retinueStr is the only
 * method with logic, rebuilding its text on each call from the ipr_retinue list held by reference,
 * so list changes show up on the next call.
 */
package com.elbetra.feature.patrol.entity.vo;

import java.io.Serializable;
import java.util.List;

public class IprInfoVo implements Serializable {

    private String ip_road_code;
    private int ipr_meter;
    private String time;
    private String ipr_end_time;
    private String u_nickname;
    private String ipr_start_time;
    private List<IprRetinueBean> ipr_retinue;
    private long id;

    public String getIp_road_code() {
        return ip_road_code;
    }

    public void setIp_road_code(String ip_road_code) {
        this.ip_road_code = ip_road_code;
    }

    public int getIpr_meter() {
        return ipr_meter;
    }

    public void setIpr_meter(int ipr_meter) {
        this.ipr_meter = ipr_meter;
    }

    public String getU_nickname() {
        return u_nickname;
    }

    public void setU_nickname(String u_nickname) {
        this.u_nickname = u_nickname;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIpr_end_time() {
        return ipr_end_time;
    }

    public void setIpr_end_time(String ipr_end_time) {
        this.ipr_end_time = ipr_end_time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIpr_start_time() {
        return ipr_start_time;
    }

    public void setIpr_start_time(String ipr_start_time) {
        this.ipr_start_time = ipr_start_time;
    }

    public List<IprRetinueBean> getIpr_retinue() {
        return ipr_retinue;
    }

    public void setIpr_retinue(List<IprRetinueBean> ipr_retinue) {
        this.ipr_retinue = ipr_retinue;
    }

    //随行人员昵称，以逗号分隔
    public String getipr_retinueStr() {
        // A null or empty list gives an empty String, and the builder path never returns null
        // either.
        if (ipr_retinue == null || ipr_retinue.size() == 0)
            return "";
        StringBuilder stringBuilder = new StringBuilder();
        // A null element in the list makes getU_nickname() throw NullPointerException; a null
        // nickname is appended as the text "null".
        for (IprRetinueBean iprRetinueBean : ipr_retinue) {
            // A comma is added only once the builder holds text, so ["A", "B"] gives "A,B"; an
            // empty first nickname leaves the builder empty, so ["", "B"] gives "B" with no
            // leading comma.
            if (stringBuilder.length() == 0) {
                stringBuilder.append(iprRetinueBean.getU_nickname());
            } else {
                stringBuilder.append("," + iprRetinueBean.getU_nickname());
            }
        }
        return stringBuilder.toString();
    }


}

/*
 * Holds one count together with the route and organization it belongs to, as a Serializable value
 * object. The two name getters return a fixed placeholder text when the stored name is missing;
 * the ids and the count come back unchanged.
 */
package com.elbetra.feature.diseasecheck.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class DisStatNumVo implements Serializable {

    private int count;
    private String lx_name;
    private String road_id;
    private String o_id;
    private String o_name;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so this never returns null or blank. The
     * setter still stores the raw value.
     */
    public String getLx_name() {
        return TextUtils.isEmpty(lx_name) ? "未知路线" : lx_name;
    }

    public void setLx_name(String lx_name) {
        this.lx_name = lx_name;
    }

    public String getRoad_id() {
        return road_id;
    }

    public void setRoad_id(String road_id) {
        this.road_id = road_id;
    }

    public String getO_id() {
        return o_id;
    }

    public void setO_id(String o_id) {
        this.o_id = o_id;
    }

    /**
     * Same fallback as getLx_name, but with its own placeholder text.
     */
    public String getO_name() {
        return TextUtils.isEmpty(o_name) ? "未知机构" : o_name;
    }

    public void setO_name(String o_name) {
        this.o_name = o_name;
    }
}

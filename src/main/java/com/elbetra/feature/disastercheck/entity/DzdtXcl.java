package com.elbetra.feature.disastercheck.entity;

/**
 * 电子地图上的巡查路线，cstj_json 为轨迹点 json（分段时为二维数组）
 */
public class DzdtXcl {

    private String cstj_json;

    public String getCstj_json() {
        return cstj_json;
    }

    public void setCstj_json(String cstj_json) {
        this.cstj_json = cstj_json;
    }

}

package com.elbetra.feature.disastercheck.entity;

import java.io.Serializable;

/**
 * 灾毁点（审核列表项），字段名与服务端一致
 */
public class DisPoiVo implements Serializable {

    private String rc_id;
    /** 灾毁类型 */
    private String rc_type;
    /** 调查时间 */
    private String rc_time;
    /** 路线编码 */
    private String r_id;
    private String road_name;
    private String road_type;
    private String city;
    private String county;
    /** 损坏程度：一般、较重 … */
    private String degree;
    /** 调查人 */
    private String rcm_crew_names;
    /** 审核结果 */
    private String audit_result;
    /** 审核状态 */
    private int audit_state;
    /** 0 初次上报 */
    private int rc_report_status;
    private int rc_review_status;
    /** 抢通填报：0 未填报 1 填报中 2 已抢通 */
    private int crf_qt_status;

    public String getRc_id() {
        return rc_id;
    }

    public void setRc_id(String rc_id) {
        this.rc_id = rc_id;
    }

    public String getRc_type() {
        return rc_type;
    }

    public void setRc_type(String rc_type) {
        this.rc_type = rc_type;
    }

    public String getRc_time() {
        return rc_time;
    }

    public void setRc_time(String rc_time) {
        this.rc_time = rc_time;
    }

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    public String getRoad_name() {
        return road_name;
    }

    public void setRoad_name(String road_name) {
        this.road_name = road_name;
    }

    public String getRoad_type() {
        return road_type;
    }

    public void setRoad_type(String road_type) {
        this.road_type = road_type;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getRcm_crew_names() {
        return rcm_crew_names;
    }

    public void setRcm_crew_names(String rcm_crew_names) {
        this.rcm_crew_names = rcm_crew_names;
    }

    public String getAudit_result() {
        return audit_result;
    }

    public void setAudit_result(String audit_result) {
        this.audit_result = audit_result;
    }

    public int getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(int audit_state) {
        this.audit_state = audit_state;
    }

    public int getRc_report_status() {
        return rc_report_status;
    }

    public void setRc_report_status(int rc_report_status) {
        this.rc_report_status = rc_report_status;
    }

    public int getRc_review_status() {
        return rc_review_status;
    }

    public void setRc_review_status(int rc_review_status) {
        this.rc_review_status = rc_review_status;
    }

    public int getCrf_qt_status() {
        return crf_qt_status;
    }

    public void setCrf_qt_status(int crf_qt_status) {
        this.crf_qt_status = crf_qt_status;
    }

}

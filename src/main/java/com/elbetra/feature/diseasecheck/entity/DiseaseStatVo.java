/*
 * Holds a set of disease counters as serializable int fields, each read and written through its
 * own getter and setter. Totals and their breakdowns sit side by side but are stored
 * independently; nothing here adds them up or checks one against another, so any consistency comes
 * from whatever fills the object.
 */
package com.elbetra.feature.diseasecheck.entity;

import java.io.Serializable;

/**
 * Every counter is a primitive int, so a count that was never set reads as 0 and cannot be told
 * apart from a real zero.
 */
public class DiseaseStatVo implements Serializable {
    private int today_add_disease_count;//当天新增病害
    /**
     * Not derived from order_serious, order_medium and order_small; values of 2, 3 and 1 there do
     * not make this 6 unless it is set so.
     */
    private int order;//已分配
    private int order_serious;//已分配的重大故障
    private int order_medium;//已分配的中度故障
    private int order_small;//已分配的轻微故障
    private int order_in_maintain;//已分配的维护中故障
    private int order_complete_maintain;//已分配的已完成处置故障
    /**
     * Likewise stored on its own rather than summed from the not_order_ breakdown fields that
     * follow.
     */
    private int not_order;//未分配
    private int not_order_emergency;//未分配的应急处置故障
    private int not_order_plan;//未分配的计划处置故障
    private int not_order_observe;//未分配的持续观察故障
    private int not_order_serious;//未分配的重大故障
    private int not_order_medium;//未分配的中度故障
    private int not_order_small;//未分配的轻微故障
    /**
     * The one-day, two-day, one-week and two-week counters are separate values; the shown code
     * does not keep a longer span's count at or below a shorter span's.
     */
    private int not_order_two_week;//超过未分配超过两周的故障
    private int not_order_two_day;//超过未分配超过两天的故障
    /**
     * 超过未处理超过一天的故障
     */
    private int not_order_one_day;
    /**
     * 超过未处理超过一周的故障
     */
    private int not_order_one_week;

    /**
     * Accessors copy the int in and out with no validation, so negative or out-of-range counts are
     * kept exactly as given.
     */
    public int getNot_order_two_week() {
        return not_order_two_week;
    }

    public void setNot_order_two_week(int not_order_two_week) {
        this.not_order_two_week = not_order_two_week;
    }

    public int getNot_order_plan() {
        return not_order_plan;
    }

    public void setNot_order_plan(int not_order_plan) {
        this.not_order_plan = not_order_plan;
    }

    public int getNot_order_emergency() {
        return not_order_emergency;
    }

    public void setNot_order_emergency(int not_order_emergency) {
        this.not_order_emergency = not_order_emergency;
    }

    public int getNot_order_observe() {
        return not_order_observe;
    }

    public void setNot_order_observe(int not_order_observe) {
        this.not_order_observe = not_order_observe;
    }

    public int getNot_order_medium() {
        return not_order_medium;
    }

    public void setNot_order_medium(int not_order_medium) {
        this.not_order_medium = not_order_medium;
    }

    public int getOrder_medium() {
        return order_medium;
    }

    public void setOrder_medium(int order_medium) {
        this.order_medium = order_medium;
    }

    public int getNot_order() {
        return not_order;
    }

    public void setNot_order(int not_order) {
        this.not_order = not_order;
    }

    public int getNot_order_two_day() {
        return not_order_two_day;
    }

    public void setNot_order_two_day(int not_order_two_day) {
        this.not_order_two_day = not_order_two_day;
    }

    public int getOrder_small() {
        return order_small;
    }

    public void setOrder_small(int order_small) {
        this.order_small = order_small;
    }

    public int getToday_add_disease_count() {
        return today_add_disease_count;
    }

    public void setToday_add_disease_count(int today_add_disease_count) {
        this.today_add_disease_count = today_add_disease_count;
    }

    public int getOrder_serious() {
        return order_serious;
    }

    public void setOrder_serious(int order_serious) {
        this.order_serious = order_serious;
    }

    public int getOrder_in_maintain() {
        return order_in_maintain;
    }

    public void setOrder_in_maintain(int order_in_maintain) {
        this.order_in_maintain = order_in_maintain;
    }

    public int getNot_order_one_day() {
        return not_order_one_day;
    }

    public void setNot_order_one_day(int not_order_one_day) {
        this.not_order_one_day = not_order_one_day;
    }

    public int getNot_order_one_week() {
        return not_order_one_week;
    }

    public void setNot_order_one_week(int not_order_one_week) {
        this.not_order_one_week = not_order_one_week;
    }

    public int getOrder_complete_maintain() {
        return order_complete_maintain;
    }

    public void setOrder_complete_maintain(int order_complete_maintain) {
        this.order_complete_maintain = order_complete_maintain;
    }

    public int getNot_order_small() {
        return not_order_small;
    }

    public void setNot_order_small(int not_order_small) {
        this.not_order_small = not_order_small;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getNot_order_serious() {
        return not_order_serious;
    }

    public void setNot_order_serious(int not_order_serious) {
        this.not_order_serious = not_order_serious;
    }
}

/*
 * Holds one year's plan, finish and per figures, with accessors that turn the year into an int and
 * the two totals into floats, each falling back to 0 when the value is missing or cannot be
 * parsed.
 */
package com.elbetra.feature.plan.entity;

import cn.hutool.core.util.NumberUtil;

public class PlayYearVo {
    private String plan_year;
    private Double finish;
    private Double plan;
    private Double per;

    public String getPlan_year() {
        return plan_year;
    }

    /**
     * Returns 0 unless plan_year is an integer string: "7" gives 7, while "7.5" or a null year
     * gives 0, either because the check fails or because the catch swallows the error.
     */
    public int getPlanYearInt(){
        int b  = 0;
        try {
            if(NumberUtil.isInteger(plan_year)){
                b=NumberUtil.parseInt(plan_year);
            }
        } catch (Exception e) {
        }
        return b;
    }

    public void setPlan_year(String plan_year) {
        this.plan_year = plan_year;
    }

    public Double getFinish() {
        return finish;
    }

    /**
     * Converts through the Double's string form, so 12.5 becomes 12.5f; null or any parse failure
     * yields 0.
     */
    public  float getFinishFloat(){
        if(finish==null) return 0;
        try {
            return NumberUtil.parseNumber(finish+"").floatValue();
        } catch (Exception e) {
        }
        return 0;
    }

    public void setFinish(Double finish) {
        this.finish = finish;
    }

    public Double getPer() {
        return per;
    }

    public void setPer(Double per) {
        this.per = per;
    }

    public Double getPlan() {
        return plan;
    }

    /**
     * Same conversion as getFinishFloat, applied to plan.
     */
    public float getPlanFloat(){
        if(plan==null) return 0;
        try {
            return NumberUtil.parseNumber(plan+"").floatValue();
        } catch (Exception e) {
        }
        return 0;
    }

    public void setPlan(Double plan) {
        this.plan = plan;
    }
}

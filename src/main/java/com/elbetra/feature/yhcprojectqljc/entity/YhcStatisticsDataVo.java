/*
 * Serializable holder for six boxed Double statistics: a value figure and a mileage figure, each
 * in a range, month and year variant. Because the fields are Double objects rather than
 * primitives, an unset field reads back as null, and unboxing it into a double throws
 * NullPointerException.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;

public class YhcStatisticsDataVo implements Serializable {
    /**
     * Boxed, so null (not set) stays distinct from 0.0.
     */
    private Double valueRang;
    private Double monthValue;
    private Double yearValue;
    private Double mileageRang;
    private Double monthMileage;
    private Double yearMileage;

    public Double getValueRang() {
        return valueRang;
    }

    public void setValueRang(Double valueRang) {
        this.valueRang = valueRang;
    }

    public Double getMonthValue() {
        return monthValue;
    }

    public void setMonthValue(Double monthValue) {
        this.monthValue = monthValue;
    }

    public Double getMileageRang() {
        return mileageRang;
    }

    public void setMileageRang(Double mileageRang) {
        this.mileageRang = mileageRang;
    }

    public Double getYearValue() {
        return yearValue;
    }

    public void setYearValue(Double yearValue) {
        this.yearValue = yearValue;
    }

    public Double getYearMileage() {
        return yearMileage;
    }

    public void setYearMileage(Double yearMileage) {
        this.yearMileage = yearMileage;
    }

    public Double getMonthMileage() {
        return monthMileage;
    }

    public void setMonthMileage(Double monthMileage) {
        this.monthMileage = monthMileage;
    }
}

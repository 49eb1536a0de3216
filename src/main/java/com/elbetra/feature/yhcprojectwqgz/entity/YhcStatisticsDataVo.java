/*
 * Holds a set of value and mileage statistics for a month, a year and two ranges as a serializable
 * bean; it does no arithmetic itself, so each number is whatever a setter last stored, and every
 * field starts as null.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;

public class YhcStatisticsDataVo implements Serializable {
    /**
     * All six fields are boxed Double, so null means not set, and unboxing one into a primitive
     * double while it is null throws NullPointerException.
     */
    private Double valueRang;            // 最小值与最大值的差
    private Double monthValue;           // 本月总价值
    private Double mileageRang;          // 最小里程与最大里程的差
    private Double yearValue;            // 当年总价值
    private Double yearMileage;          // 当年总里程
    private Double monthMileage;         // 本月总里程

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

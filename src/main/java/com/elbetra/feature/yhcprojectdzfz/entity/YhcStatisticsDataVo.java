/*
 * Serializable container for six statistics figures: value and mileage for the month and for the
 * year, plus the two figures valueRang and mileageRang. All of them are boxed Double, so an unset
 * figure reads as null rather than 0, and unboxing it in arithmetic throws NullPointerException.
 * Nothing is computed here; each getter returns what its setter stored.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;

public class YhcStatisticsDataVo implements Serializable {
    private Double valueRang;
    private Double monthValue;
    private Double mileageRang;
    private Double yearValue;
    private Double yearMileage;
    private Double monthMileage;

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

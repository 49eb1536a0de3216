/*
 * Carries year and month totals for mileage and value, plus a range figure for each, as a
 * serializable bean with plain accessors and no derived logic.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;

public class YhcStatisticsDataVo implements Serializable {

    /**
     * All six fields are boxed Double, so each stays null until set, and unboxing a getter's
     * result into a primitive double then throws NullPointerException.
     */
    private Double yearMileage ;
    private Double monthMileage ;
    private Double yearValue ;
    private Double monthValue ;
    private Double mileageRang ;
    private Double valueRang ;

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

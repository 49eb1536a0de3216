package com.elbetra.feature.cgoperate.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One item of a traffic/charge statistics answer: the named values of the year and of the month.
 */
public class LlxxList implements Serializable {

    private List<NameValueBean> yearData;
    private List<NameValueBean> monthData;

    public List<NameValueBean> getYearData() {
        return yearData;
    }

    public void setYearData(List<NameValueBean> yearData) {
        this.yearData = yearData;
    }

    public List<NameValueBean> getMonthData() {
        return monthData;
    }

    public void setMonthData(List<NameValueBean> monthData) {
        this.monthData = monthData;
    }

    /**
     * A name with its value as number text, e.g. "12.5".
     */
    public static class NameValueBean implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}

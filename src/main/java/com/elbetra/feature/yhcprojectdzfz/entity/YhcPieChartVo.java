package com.elbetra.feature.yhcprojectdzfz.entity;

import java.util.List;

/**
 * Data of one statistics pie: a title, a unit and its slices.
 */
public class YhcPieChartVo {
    private String title;
    private String unit;
    private List<PieChartData> pieChartDataList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<PieChartData> getPieChartDataList() {
        return pieChartDataList;
    }

    public void setPieChartDataList(List<PieChartData> pieChartDataList) {
        this.pieChartDataList = pieChartDataList;
    }

    /**
     * One slice: its share of the whole, a colour like "#3160F1" and the legend text.
     */
    public static class PieChartData {
        private float value;
        private String color;
        private String legend;

        public PieChartData(float value, String color, String legend) {
            this.value = value;
            this.color = color;
            this.legend = legend;
        }

        public float getValue() {
            return value;
        }

        public String getColor() {
            return color;
        }

        public String getLegend() {
            return legend;
        }
    }
}

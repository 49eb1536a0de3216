package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

/**
 * The check-item tree with coverage figures (/roadeva/sqcheckitem/treeListWithCoverage and the
 * plan item trees): list holds the top-level items, each with its children.
 */
public class ApiTreeListWithCoverageResultEntity implements Serializable {
    private List<TreeListWithCoverageItem> list;

    public List<TreeListWithCoverageItem> getList() {
        return list;
    }

    public void setList(List<TreeListWithCoverageItem> list) {
        this.list = list;
    }

    /**
     * One check item of the tree. isChecked marks items already in the plan.
     */
    public static class TreeListWithCoverageItem implements Serializable {
        private String id;
        /** 检查项 */
        private String checkItem;
        /** 层级 */
        private Integer menuLevel;
        /** 月度覆盖率 */
        private String monthlyCoverage;
        /** 季度覆盖率 */
        private String quarterlyCoverage;
        /** 覆盖率 */
        private String coverage;
        /** 问题数量 */
        private String problemCount;
        /** 是否已选 */
        private boolean isChecked;
        private List<TreeListWithCoverageItem> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCheckItem() {
            return checkItem;
        }

        public void setCheckItem(String checkItem) {
            this.checkItem = checkItem;
        }

        public Integer getMenuLevel() {
            return menuLevel;
        }

        public void setMenuLevel(Integer menuLevel) {
            this.menuLevel = menuLevel;
        }

        public String getMonthlyCoverage() {
            return monthlyCoverage;
        }

        public void setMonthlyCoverage(String monthlyCoverage) {
            this.monthlyCoverage = monthlyCoverage;
        }

        public String getQuarterlyCoverage() {
            return quarterlyCoverage;
        }

        public void setQuarterlyCoverage(String quarterlyCoverage) {
            this.quarterlyCoverage = quarterlyCoverage;
        }

        public String getCoverage() {
            return coverage;
        }

        public void setCoverage(String coverage) {
            this.coverage = coverage;
        }

        public String getProblemCount() {
            return problemCount;
        }

        public void setProblemCount(String problemCount) {
            this.problemCount = problemCount;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public List<TreeListWithCoverageItem> getChildren() {
            return children;
        }

        public void setChildren(List<TreeListWithCoverageItem> children) {
            this.children = children;
        }
    }
}

package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

/**
 * The check-item tree of a comprehensive check plan
 * (/roadeva/sqcheckitem/treeListWithComprehensive): list holds the top-level items.
 */
public class ApiTreeListWithComprehensiveEntity implements Serializable {
    private List<TreeListWithComprehensive> list;

    public List<TreeListWithComprehensive> getList() {
        return list;
    }

    public void setList(List<TreeListWithComprehensive> list) {
        this.list = list;
    }

    /**
     * One check item with its method, type, note and road. isChecked marks items already in the
     * plan.
     */
    public static class TreeListWithComprehensive implements Serializable {
        private String id;
        /** 检查项 */
        private String checkItem;
        /** 层级 */
        private Integer menuLevel;
        /** 月度覆盖率 */
        private String monthlyCoverage;
        /** 季度覆盖率 */
        private String quarterlyCoverage;
        /** 检查方法 */
        private String checkMethod;
        /** 检查类型 */
        private String checkType;
        /** 备注 */
        private String note;
        /** 高管局路段 */
        private String ggjRoad;
        /** 是否已选 */
        private boolean isChecked;
        private List<TreeListWithComprehensive> children;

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

        public String getCheckMethod() {
            return checkMethod;
        }

        public void setCheckMethod(String checkMethod) {
            this.checkMethod = checkMethod;
        }

        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getGgjRoad() {
            return ggjRoad;
        }

        public void setGgjRoad(String ggjRoad) {
            this.ggjRoad = ggjRoad;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public List<TreeListWithComprehensive> getChildren() {
            return children;
        }

        public void setChildren(List<TreeListWithComprehensive> children) {
            this.children = children;
        }
    }
}

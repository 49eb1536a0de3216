package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

/**
 * The year plans of comprehensive checks (/roadeva/sqcheckyearplan/getPlan): one entry per
 * organisation.
 */
public class ApiYeaPlanResultEntity implements Serializable {
    private List<YearPlan> entity;

    public List<YearPlan> getEntity() {
        return entity;
    }

    public void setEntity(List<YearPlan> entity) {
        this.entity = entity;
    }

    /**
     * The plan of one organisation for the year.
     */
    public static class YearPlan implements Serializable {
        /** 单位 */
        private String oName;
        /** 路段项目 */
        private String roadProjectStr;
        /** 项目数量 */
        private String projectQuantity;
        /** 覆盖支队数量 */
        private String deptmentQuantity;
        /** 覆盖市管项目数量 */
        private String cmQuantity;

        public String getoName() {
            return oName;
        }

        public void setoName(String oName) {
            this.oName = oName;
        }

        public String getRoadProjectStr() {
            return roadProjectStr;
        }

        public void setRoadProjectStr(String roadProjectStr) {
            this.roadProjectStr = roadProjectStr;
        }

        public String getProjectQuantity() {
            return projectQuantity;
        }

        public void setProjectQuantity(String projectQuantity) {
            this.projectQuantity = projectQuantity;
        }

        public String getDeptmentQuantity() {
            return deptmentQuantity;
        }

        public void setDeptmentQuantity(String deptmentQuantity) {
            this.deptmentQuantity = deptmentQuantity;
        }

        public String getCmQuantity() {
            return cmQuantity;
        }

        public void setCmQuantity(String cmQuantity) {
            this.cmQuantity = cmQuantity;
        }
    }
}

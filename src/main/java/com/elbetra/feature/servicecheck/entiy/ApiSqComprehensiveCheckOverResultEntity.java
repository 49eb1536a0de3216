/*
 * Carries one page of check-over summary rows as an ApiResultPage of CheckOverItem. Each item
 * holds year, org, check time and problem counts as strings. Neither class computes anything, so
 * totals or ratios must be derived by callers from the string counts.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

public class ApiSqComprehensiveCheckOverResultEntity implements Serializable {


    /**
     * Package-private field, so classes in this package can read or replace it without the
     * accessors. Null until set.
     */
    ApiResultPage<CheckOverItem> page;

    public ApiResultPage<CheckOverItem> getPage() {
        return page;
    }

    public void setPage(ApiResultPage<CheckOverItem> page) {
        this.page = page;
    }

    /**
     * Static nested so items can be built on their own; Serializable so a page of them can be
     * serialized with the wrapper.
     */
    public static class CheckOverItem implements Serializable {
        private String selectYear; //年份
        /**
         * selectOid and oId are separate fields and are not kept in step.
         */
        private String selectOid;
        private String rspId;
        private String rspName;
        private String oId;
        private String oName;
        private String checkOrgId;
        private String checkOrgName;
        private String projectType; //监测项目
        private String checkTime; //监测时间
        /**
         * Both counts are strings. A caller that adds them, for example problemNum "3" and
         * nonProblemNum "5" for a total of 8, must parse each one. Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String problemNum; //问题数
        private String nonProblemNum; //无问题数
        private String oType;//单位类型

        /**
         * Accessor names keep the lowercase letter after get/set (getoType, getoId, getoName).
         * Renaming them changes the method names that callers or reflection-based mappers rely on.
         */
        public String getoType() {
            return oType;
        }

        public void setoType(String oType) {
            this.oType = oType;
        }

        public String getSelectOid() {
            return selectOid;
        }

        public void setSelectOid(String selectOid) {
            this.selectOid = selectOid;
        }

        public String getSelectYear() {
            return selectYear;
        }

        public void setSelectYear(String selectYear) {
            this.selectYear = selectYear;
        }

        public String getRspName() {
            return rspName;
        }

        public void setRspName(String rspName) {
            this.rspName = rspName;
        }

        public String getRspId() {
            return rspId;
        }

        public void setRspId(String rspId) {
            this.rspId = rspId;
        }

        public String getoId() {
            return oId;
        }

        public void setoId(String oId) {
            this.oId = oId;
        }

        public String getoName() {
            return oName;
        }

        public void setoName(String oName) {
            this.oName = oName;
        }

        public String getCheckOrgId() {
            return checkOrgId;
        }

        public void setCheckOrgId(String checkOrgId) {
            this.checkOrgId = checkOrgId;
        }

        public String getCheckOrgName() {
            return checkOrgName;
        }

        public void setCheckOrgName(String checkOrgName) {
            this.checkOrgName = checkOrgName;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public String getProblemNum() {
            return problemNum;
        }

        public void setProblemNum(String problemNum) {
            this.problemNum = problemNum;
        }

        public String getNonProblemNum() {
            return nonProblemNum;
        }

        public void setNonProblemNum(String nonProblemNum) {
            this.nonProblemNum = nonProblemNum;
        }
    }
}

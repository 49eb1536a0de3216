package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

/**
 * The check statistics of /roadeva/sqdailycheck/summaryData and summaryDataDD: one row per road
 * project (or road section) with the counts c1 … c14 per check category.
 */
public class ApiSqStatisticsResultEntity implements Serializable {
    private List<StatisticsRoadSectionEntity> list;

    public List<StatisticsRoadSectionEntity> getList() {
        return list;
    }

    public void setList(List<StatisticsRoadSectionEntity> list) {
        this.list = list;
    }

    /**
     * One statistics row. The counts are sent as number texts.
     */
    public static class StatisticsRoadSectionEntity implements Serializable {
        /** 路段项目id */
        private String rspId;
        /** 路段项目名称 */
        private String rspName;
        /** 路段名称 */
        private String rsName;
        /** 公司名称 */
        private String companyName;
        /** 执法单位id */
        private String checkOrgId;
        /** 执法单位 */
        private String checkOrgName;
        /** 安全建设 */
        private String c1;
        /** 运营 */
        private String c2;
        /** 道路信息 */
        private String c3;
        /** 服务区 */
        private String c4;
        /** 收费站 */
        private String c5;
        /** 环境保护 */
        private String c6;
        /** 投诉 */
        private String c7;
        /** 抽查意见通知 */
        private String c8;
        /** 复查通知 */
        private String c9;
        /** 整改通知 */
        private String c10;
        /** 约谈通知 */
        private String c11;
        /** 通报 */
        private String c12;
        /** 未办结问题 */
        private String c13;
        /** 已办结问题 */
        private String c14;
        /** 问题数量 */
        private String problemNum;

        public String getRspId() {
            return rspId;
        }

        public void setRspId(String rspId) {
            this.rspId = rspId;
        }

        public String getRspName() {
            return rspName;
        }

        public void setRspName(String rspName) {
            this.rspName = rspName;
        }

        public String getRsName() {
            return rsName;
        }

        public void setRsName(String rsName) {
            this.rsName = rsName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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

        public String getC1() {
            return c1;
        }

        public void setC1(String c1) {
            this.c1 = c1;
        }

        public String getC2() {
            return c2;
        }

        public void setC2(String c2) {
            this.c2 = c2;
        }

        public String getC3() {
            return c3;
        }

        public void setC3(String c3) {
            this.c3 = c3;
        }

        public String getC4() {
            return c4;
        }

        public void setC4(String c4) {
            this.c4 = c4;
        }

        public String getC5() {
            return c5;
        }

        public void setC5(String c5) {
            this.c5 = c5;
        }

        public String getC6() {
            return c6;
        }

        public void setC6(String c6) {
            this.c6 = c6;
        }

        public String getC7() {
            return c7;
        }

        public void setC7(String c7) {
            this.c7 = c7;
        }

        public String getC8() {
            return c8;
        }

        public void setC8(String c8) {
            this.c8 = c8;
        }

        public String getC9() {
            return c9;
        }

        public void setC9(String c9) {
            this.c9 = c9;
        }

        public String getC10() {
            return c10;
        }

        public void setC10(String c10) {
            this.c10 = c10;
        }

        public String getC11() {
            return c11;
        }

        public void setC11(String c11) {
            this.c11 = c11;
        }

        public String getC12() {
            return c12;
        }

        public void setC12(String c12) {
            this.c12 = c12;
        }

        public String getC13() {
            return c13;
        }

        public void setC13(String c13) {
            this.c13 = c13;
        }

        public String getC14() {
            return c14;
        }

        public void setC14(String c14) {
            this.c14 = c14;
        }

        public String getProblemNum() {
            return problemNum;
        }

        public void setProblemNum(String problemNum) {
            this.problemNum = problemNum;
        }
    }
}

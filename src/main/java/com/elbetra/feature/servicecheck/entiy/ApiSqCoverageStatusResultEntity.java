/*
 * Holds coverage status rows, one per rspId and rspName. Each row has a separate string for every
 * month, mon01 to mon12, and for every quarter, qua01 to qua04. All sixteen values are
 * independent: nothing here derives a quarter from its months or checks that they agree. A caller
 * must take each value as received.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

public class ApiSqCoverageStatusResultEntity implements Serializable {

    /**
     * Package-private and null until setList is called. getList returns the same reference, not a
     * copy.
     */
    List<CoverageStatus> list;

    public List<CoverageStatus> getList() {
        return list;
    }

    public void setList(List<CoverageStatus> list) {
        this.list = list;
    }

    /**
     * Static nested and Serializable, so rows can be created alone and serialized inside the
     * wrapper's list.
     */
    public static class CoverageStatus implements Serializable {

        /**
         * Two-digit suffixes map month n to field monNN, for example March to mon03 and December
         * to mon12. There is no array or indexed getter, so choosing a month by number needs a
         * switch over these twelve accessors.
         */
        private String mon01;
        private String mon02;
        private String mon03;
        private String mon04;
        private String mon05;
        private String mon06;
        private String mon07;
        private String mon08;
        private String mon09;
        private String mon10;
        private String mon11;
        private String mon12;
        /**
         * Quarter n maps to quaNN, so qua01 covers the first quarter. It is stored separately and
         * is not computed from mon01 to mon03.
         */
        private String qua01;
        private String qua02;
        private String qua03;
        private String qua04;
        /**
         * Identifies which rspId a row belongs to. Name and id are separate fields and are not
         * kept in step.
         */
        private String rspName;
        private String rspId;

        /**
         * Every accessor below only reads or writes its own field; none of them touches another
         * month or quarter.
         */
        public String getMon01() {
            return mon01;
        }

        public void setMon01(String mon01) {
            this.mon01 = mon01;
        }

        public String getMon02() {
            return mon02;
        }

        public void setMon02(String mon02) {
            this.mon02 = mon02;
        }

        public String getMon03() {
            return mon03;
        }

        public void setMon03(String mon03) {
            this.mon03 = mon03;
        }

        public String getMon04() {
            return mon04;
        }

        public void setMon04(String mon04) {
            this.mon04 = mon04;
        }

        public String getMon05() {
            return mon05;
        }

        public void setMon05(String mon05) {
            this.mon05 = mon05;
        }

        public String getMon06() {
            return mon06;
        }

        public void setMon06(String mon06) {
            this.mon06 = mon06;
        }

        public String getMon07() {
            return mon07;
        }

        public void setMon07(String mon07) {
            this.mon07 = mon07;
        }

        public String getMon08() {
            return mon08;
        }

        public void setMon08(String mon08) {
            this.mon08 = mon08;
        }

        public String getMon09() {
            return mon09;
        }

        public void setMon09(String mon09) {
            this.mon09 = mon09;
        }

        public String getMon10() {
            return mon10;
        }

        public void setMon10(String mon10) {
            this.mon10 = mon10;
        }

        public String getMon11() {
            return mon11;
        }

        public void setMon11(String mon11) {
            this.mon11 = mon11;
        }

        public String getMon12() {
            return mon12;
        }

        public void setMon12(String mon12) {
            this.mon12 = mon12;
        }

        /**
         * Quarter accessors follow the same pattern as the monthly ones, with no range check or
         * format check on the stored text.
         */
        public String getQua01() {
            return qua01;
        }

        public void setQua01(String qua01) {
            this.qua01 = qua01;
        }

        public String getQua02() {
            return qua02;
        }

        public void setQua02(String qua02) {
            this.qua02 = qua02;
        }

        public String getQua03() {
            return qua03;
        }

        public void setQua03(String qua03) {
            this.qua03 = qua03;
        }

        public String getQua04() {
            return qua04;
        }

        public void setQua04(String qua04) {
            this.qua04 = qua04;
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
    }

}

/*
 * Wraps one set of safety-task status counts: the outer class only holds a StatusCountDTO, and
 * that nested class is a plain set of Integer counters with one getter and one setter each. No
 * method computes, checks or links any count, so totals and their parts hold whatever was set. A
 * count that was never set reads as null, not 0.
 */
package com.elbetra.feature.gljcollect.entity;

import java.io.Serializable;

public class SafetyTaskStatVo implements Serializable {

    /**
     * Starts as null, so getStatusCount returns null until setStatusCount is called; callers must
     * check it before reading counts.
     */
    private StatusCountDTO statusCount;

    public StatusCountDTO getStatusCount() {
        return statusCount;
    }

    public void setStatusCount(StatusCountDTO statusCount) {
        this.statusCount = statusCount;
    }

    /**
     * Static nested, so it can be built without a SafetyTaskStatVo instance. The fields use
     * snake_case and the accessors keep that form (getYcj_count, getTotal_count), so code that
     * reaches them by name must use those exact spellings.
     */
    public static class StatusCountDTO {

        /**
         * 已采集中，审核不通过数量
         */
        private Integer ycj_not_pass_audit;
        /**
         * 已采集中，审核通过数量
         */
        private Integer ycj_pass_audit;
        /**
         * 已采集中，复核已复核数量
         */
        private Integer ycj_review_has;
        /**
         * 已采集中 复核未复核数量
         */
        private Integer ycj_review_not;

        /**
         * 总数
         */
        private Integer total_count;
        /**
         * 未开始采集
         */
        private Integer no_start;
        /**
         * 已采集
         */
        private Integer ycj_count;

        /**
         * 已采集，未日检
         */
        private Integer no_report;
        /**
         * 待审核
         */
        private Integer no_audit;
        /**
         * 已审核
         */
        private Integer pass_audit;

        /**
         * 审核不通过
         */
        private Integer not_pass_audit;
        /**
         * 未采集
         */
        private Integer wcj_count;
        /**
         * 已采集，复核已复核数量
         */
        private Integer review_has_count;
        /**
         * 已采集，复核未复核数量
         */
        private Integer review_not_count;
        /**
         * 已采集，复核总数量
         */
        private Integer review_total_count;
        /**
         * 2024 已复查，复核已复核数量
         */
        private Integer review_2024_has_count;
        /**
         * 2024 已复查，复核未复核数量
         */
        private Integer review_2024_not_count;

        /**
         * 2024 复查，已复查已复核数量
         */
        private Integer check_2024_has_count;
        /**
         * 2024 复查，已复查 复核未复核数量
         */
        private Integer check_2024_not_count;

        /**
         * 2024 复查，复核已复核数量
         */
        private Integer check_again_has_count;
        /**
         * 2024 复查，复核未复核数量
         */
        private Integer check_again_not_count;

        /**
         * The four ycj_ fields split collected tasks by audit result and by review state. Nothing
         * here makes ycj_pass_audit plus ycj_not_pass_audit add up to any other field.
         */
        public Integer getYcj_review_not() {
            return ycj_review_not;
        }

        public void setYcj_review_not(Integer ycj_review_not) {
            this.ycj_review_not = ycj_review_not;
        }

        public Integer getYcj_review_has() {
            return ycj_review_has;
        }

        public void setYcj_review_has(Integer ycj_review_has) {
            this.ycj_review_has = ycj_review_has;
        }

        public Integer getYcj_pass_audit() {
            return ycj_pass_audit;
        }

        public void setYcj_pass_audit(Integer ycj_pass_audit) {
            this.ycj_pass_audit = ycj_pass_audit;
        }

        public Integer getYcj_not_pass_audit() {
            return ycj_not_pass_audit;
        }

        public void setYcj_not_pass_audit(Integer ycj_not_pass_audit) {
            this.ycj_not_pass_audit = ycj_not_pass_audit;
        }

        /**
         * Every setter stores its argument as given, including null or a negative value; no range
         * is enforced anywhere in this class.
         */
        public Integer getWcj_count() {
            return wcj_count;
        }

        public void setWcj_count(Integer wcj_count) {
            this.wcj_count = wcj_count;
        }

        /**
         * Returns the boxed Integer. Assigning it to an int unboxes it and throws
         * NullPointerException when the count was never set.
         */
        public Integer getReview_2024_has_count() {
            return review_2024_has_count;
        }

        public void setReview_2024_has_count(Integer review_2024_has_count) {
            this.review_2024_has_count = review_2024_has_count;
        }

        public Integer getReview_2024_not_count() {
            return review_2024_not_count;
        }

        public void setReview_2024_not_count(Integer review_2024_not_count) {
            this.review_2024_not_count = review_2024_not_count;
        }

        public Integer getCheck_2024_has_count() {
            return check_2024_has_count;
        }

        public void setCheck_2024_has_count(Integer check_2024_has_count) {
            this.check_2024_has_count = check_2024_has_count;
        }

        public Integer getCheck_2024_not_count() {
            return check_2024_not_count;
        }

        public void setCheck_2024_not_count(Integer check_2024_not_count) {
            this.check_2024_not_count = check_2024_not_count;
        }

        /**
         * The check_again pair and the check_2024 pair are separate fields with separate setters,
         * so filling one pair leaves the other pair null.
         */
        public Integer getCheck_again_not_count() {
            return check_again_not_count;
        }

        public void setCheck_again_not_count(Integer check_again_not_count) {
            this.check_again_not_count = check_again_not_count;
        }

        public Integer getCheck_again_has_count() {
            return check_again_has_count;
        }

        public void setCheck_again_has_count(Integer check_again_has_count) {
            this.check_again_has_count = check_again_has_count;
        }

        /**
         * Stored on its own, not derived. For example, after setReview_has_count(3) and
         * setReview_not_count(2) this still reads null until setReview_total_count(5) is called.
         */
        public Integer getReview_total_count() {
            return review_total_count;
        }

        public void setReview_total_count(Integer review_total_count) {
            this.review_total_count = review_total_count;
        }

        public Integer getReview_not_count() {
            return review_not_count;
        }

        public void setReview_not_count(Integer review_not_count) {
            this.review_not_count = review_not_count;
        }

        public Integer getReview_has_count() {
            return review_has_count;
        }

        public void setReview_has_count(Integer review_has_count) {
            this.review_has_count = review_has_count;
        }

        /**
         * pass_audit and not_pass_audit are distinct from ycj_pass_audit and ycj_not_pass_audit;
         * each getter reads only its own field.
         */
        public Integer getPass_audit() {
            return pass_audit;
        }

        public void setPass_audit(Integer pass_audit) {
            this.pass_audit = pass_audit;
        }

        public Integer getNo_audit() {
            return no_audit;
        }

        public void setNo_audit(Integer no_audit) {
            this.no_audit = no_audit;
        }

        public Integer getNo_report() {
            return no_report;
        }

        public void setNo_report(Integer no_report) {
            this.no_report = no_report;
        }

        public Integer getYcj_count() {
            return ycj_count;
        }

        public void setYcj_count(Integer ycj_count) {
            this.ycj_count = ycj_count;
        }

        /**
         * Not computed from no_start, ycj_count or wcj_count. A sum check has to be done by the
         * caller, with null handling for each part.
         */
        public Integer getTotal_count() {
            return total_count;
        }

        public void setTotal_count(Integer total_count) {
            this.total_count = total_count;
        }

        public Integer getNo_start() {
            return no_start;
        }

        public void setNo_start(Integer no_start) {
            this.no_start = no_start;
        }

        public Integer getNot_pass_audit() {
            return not_pass_audit;
        }

        public void setNot_pass_audit(Integer not_pass_audit) {
            this.not_pass_audit = not_pass_audit;
        }
    }
}

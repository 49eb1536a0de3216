/*
 * Holds one node instance within a step: assignee, sign, edit and opinion settings, order,
 * instance ids, create and do dates, and finished and current flags. Beyond accessors it measures
 * time from stepNodeInstanceCreateDate: isStepOverTime tells whether a given number of hours has
 * passed, and getSpanStepOverTimeStr builds a remaining-time message. Both format the current time
 * as text and hand it with the creation date to the static getTime, which parses both strings and
 * returns their difference in milliseconds.
 */
package com.elbetra.feature.rapairmanage.entity;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StepNodeInstanceVoListBean {

    // 流程节点Id
    private String stepNodeId;
    // 负责人id
    private String stepNodeUserId;
    // 负责人姓名
    private String stepNodeUserName;
    // 是否需要签收
    private boolean stepNodeIfSign;
    // 是否需要改动流程需要改动字段(stepNodeIfEdit)
    private boolean stepNodeIfEdit;
    // stepNodeIfYj是否需要填写意见
    private String stepNodeIfYj;
    // 节点执行顺序
    private String stepNodeOrder;
    // 流程节点id
    private String stepNodeInstanceId;
    // 步骤实例id
    private String stepInstanceId;
    // 流程创建时间
    private String stepNodeInstanceCreateDate;
    // 流程执行时间
    private String stepNodeInstanceDoDate;
    // 流程执行是否已完成
    private boolean stepNodeInstanceFinished;

    private boolean current;

    public String getStepNodeId() {
        return stepNodeId;
    }

    public void setStepNodeId(String stepNodeId) {
        this.stepNodeId = stepNodeId;
    }

    public String getStepNodeUserId() {
        return stepNodeUserId;
    }

    public void setStepNodeUserId(String stepNodeUserId) {
        this.stepNodeUserId = stepNodeUserId;
    }

    public String getStepNodeUserName() {
        return stepNodeUserName;
    }

    public void setStepNodeUserName(String stepNodeUserName) {
        this.stepNodeUserName = stepNodeUserName;
    }

    public boolean isStepNodeIfSign() {
        return stepNodeIfSign;
    }

    public void setStepNodeIfSign(boolean stepNodeIfSign) {
        this.stepNodeIfSign = stepNodeIfSign;
    }

    public boolean isStepNodeIfEdit() {
        return stepNodeIfEdit;
    }

    public void setStepNodeIfEdit(boolean stepNodeIfEdit) {
        this.stepNodeIfEdit = stepNodeIfEdit;
    }

    /**
     * Kept as a String, unlike the two boolean flags above, and returned as stored, possibly null.
     */
    public String getStepNodeIfYj() {
        return stepNodeIfYj;
    }

    public void setStepNodeIfYj(String stepNodeIfYj) {
        this.stepNodeIfYj = stepNodeIfYj;
    }

    public String getStepNodeOrder() {
        // Null or empty becomes ""; being text, the order compares lexically, so "10" sorts before
        // "2".
        return TextUtils.isEmpty(stepNodeOrder) ? "" : stepNodeOrder;
    }

    public void setStepNodeOrder(String stepNodeOrder) {
        this.stepNodeOrder = stepNodeOrder;
    }

    public String getStepNodeInstanceId() {
        return stepNodeInstanceId;
    }

    public void setStepNodeInstanceId(String stepNodeInstanceId) {
        this.stepNodeInstanceId = stepNodeInstanceId;
    }

    public String getStepInstanceId() {
        return stepInstanceId;
    }

    public void setStepInstanceId(String stepInstanceId) {
        this.stepInstanceId = stepInstanceId;
    }

    public String getStepNodeInstanceCreateDate() {
        return stepNodeInstanceCreateDate;
    }

    public void setStepNodeInstanceCreateDate(String stepNodeInstanceCreateDate) {
        this.stepNodeInstanceCreateDate = stepNodeInstanceCreateDate;
    }

    // 从创建时间起是否已超过给定的小时数
    public boolean isStepOverTime(int timeLimit) {
        Date date = new Date();
        // Now carries seconds and milliseconds, but getTime parses only through minutes and
        // DateFormat.parse ignores trailing text, so elapsed time counts whole minutes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String nowDate = sdf.format(date);
        long t = 0;
        // No creation date counts as not timed out.
        if (TextUtils.isEmpty(stepNodeInstanceCreateDate))
            return false;
        try {
            t = getTime(stepNodeInstanceCreateDate, nowDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // A creation date not starting in yyyy-MM-dd HH:mm form also gives false instead of an
            // exception.
            return false;
        }

        // Hours become milliseconds and the test is strictly greater: with timeLimit 2 the limit
        // is 7,200,000 ms, so creation at 10:00 and now 12:00:45 the same day gives exactly that
        // and false, while 12:01 gives true.
        long limitTime = timeLimit * 60 * 60 * 1000;
        if (t > limitTime) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取距离超时的时间提示字符串
     *
     * @param timeLimit 超时的小时数
     * @return
     */
    public String getSpanStepOverTimeStr(int timeLimit) {
        // Checks run in order: no creation date returns "", then a non-positive limit returns 未超时
        // without parsing anything.
        if (TextUtils.isEmpty(stepNodeInstanceCreateDate))
            return "";
        if(timeLimit<=0){
            return "未超时";
        }
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String nowDate = sdf.format(date);
        long t = 0;
        StringBuffer resultStr = new StringBuffer("距离超时还剩");
        try {
            t = getTime(stepNodeInstanceCreateDate, nowDate);
            // Negative elapsed time is reported as timed out, as is any time at or past the limit.
            if (t < 0 || t >= timeLimit * 60 * 60 * 1000) {
                return "已超时";
            } else {
                // The remainder is split into days, hours within the day, minutes within the hour
                // and seconds within the minute by subtracting the larger units already counted.
                long stillTime = timeLimit * 60 * 60 * 1000 - t;
                long day = stillTime / (24 * 3600 * 1000);
                long hour = stillTime / (3600 * 1000) - 24 * day;
                long minute = stillTime / (60 * 1000) - 24 * 60 * day - 60 * hour;
                long second = stillTime / 1000 - 24 * 60 * 60 * day - 60 * 60 * hour - 60 * minute;

                // Only the two largest units from the first non-zero one are shown; e.g. timeLimit
                // 24 and 2h30m elapsed leave 77,400,000 ms, giving day 0, hour 21, minute 30 and
                // 距离超时还剩21小时30分.
                if (day > 0) {
                    resultStr.append(day + "天");
                    resultStr.append(hour + "小时");
                } else if (hour > 0) {
                    resultStr.append(hour + "小时");
                    resultStr.append(minute + "分");
                } else if (minute > 0) {
                    resultStr.append(minute + "分");
                    resultStr.append(second + "秒");
                } else if (second > 0) {
                    resultStr.append(second + "秒");
                }
                return resultStr.toString();
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable creation date yields this message instead of an exception.
            return "超时计算错误";
        }
    }

    /**
     * 获取date2 - date1时间差
     *
     * @param date1
     * @param date2
     * @return
     * @throws ParseException
     */
    public static long getTime(String date1, String date2) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // d1 comes from date2 and d2 from date1, so the result is positive when date1 is the
        // earlier time.
        long d1 = sdf.parse(date2).getTime();
        long d2 = sdf.parse(date1).getTime();
        long diff = d1 - d2;
        return diff;
    }

    public String getStepNodeInstanceDoDate() {
        // Null or empty becomes "", while the create-date getter returns the raw value.
        return TextUtils.isEmpty(stepNodeInstanceDoDate) ? "" : stepNodeInstanceDoDate;
    }

    public void setStepNodeInstanceDoDate(String stepNodeInstanceDoDate) {
        this.stepNodeInstanceDoDate = stepNodeInstanceDoDate;
    }

    public boolean isStepNodeInstanceFinished() {
        return stepNodeInstanceFinished;
    }

    public void setStepNodeInstanceFinished(boolean stepNodeInstanceFinished) {
        this.stepNodeInstanceFinished = stepNodeInstanceFinished;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}

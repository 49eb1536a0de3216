/*
 * Carries one progress report of an APK download: its phase, a percent, the file path and an error
 * message. All fields are plain mutable values with no checks, so percent is not limited to any
 * range and unset fields stay null or 0.
 */
package com.elbetra.base.eventbusbean;

import java.io.Serializable;

/**
 * 下载apk事件
 */
public class ApkDownEvent implements Serializable {
    private String apkFilePath;
    private DownEventType downEventType;
    private int percent;
    private String errMsg;

    public String getApkFilePath() {
        return apkFilePath;
    }

    public void setApkFilePath(String apkFilePath) {
        this.apkFilePath = apkFilePath;
    }

    public DownEventType getDownEventType() {
        return downEventType;
    }

    public void setDownEventType(DownEventType downEventType) {
        this.downEventType = downEventType;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Download phases in the order they are declared: start, in progress, finished and error.
     */
    public enum DownEventType {
        /**
         * 开始
         */
        type_start,
        /**
         * 下载中
         */
        type_downing,
        /**
         * 完成
         */
        type_finish,
        /**
         * 错误
         */
        type_error
    }
}

/*
 * Event object carrying a video recording status from TakeVideoStatus: started, finished or
 * cancelled; the status stays null until set.
 */
package com.elbetra.feature.fastpatrol.entity;

/**
 * 拍摄视频事件
 */
public class VideoTakeEvent {
    private TakeVideoStatus takeVideoStatus;

    public TakeVideoStatus getTakeVideoStatus() {
        return takeVideoStatus;
    }

    public void setTakeVideoStatus(TakeVideoStatus takeVideoStatus) {
        this.takeVideoStatus = takeVideoStatus;
    }

    public enum TakeVideoStatus {
        takeStart,//开始
        takeEnd,//录像完成
        takeCancel//录像取消
    }
}

package com.symelix.cameralibrary.listener;

/**
 * 相机出错回调。
 */
public interface ErrorListener {
    void onError();

    /** 没有录音权限 */
    void AudioPermissionError();
}

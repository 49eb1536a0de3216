package com.symelix.cameralibrary.listener;

import android.graphics.Bitmap;

/**
 * 拍照、录像结果回调。
 */
public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    /** url为视频文件路径，firstFrame为首帧 */
    void recordSuccess(String url, Bitmap firstFrame);

    /** 拍照或录像被取消 */
    void cancelTake();

    /** 开始拍照 */
    void startCapture();

    /** 开始录像 */
    void startRecord();
}

/*
 * Callbacks a camera screen implements so its controller can show tips, handle focus taps, display
 * a captured photo or video and switch states.
 */
package com.symelix.cameralibrary.view;

import android.graphics.Bitmap;

public interface CameraView {
    //显示提示
    void setTip(String tip);

    //开启预览回调，处理聚焦
    void startPreviewCallback();

    //处理聚焦
    boolean handlerFoucs(float x, float y);

    //显示获取的图片
    void showPicture(Bitmap bitmap,boolean isVertical);

    //重置状态
    void resetState(int type);

    //确认状态
    void confirmState(int type);

    //播放视频
    void playVideo(Bitmap firstFrame,final String url);

    //停止播放
    void stopVideo();

}

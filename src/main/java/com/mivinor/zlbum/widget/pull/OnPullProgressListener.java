package com.mivinor.zlbum.widget.pull;

/**
 * 原始大小时向下拖动（下拉关闭）的进度回调。
 */
public interface OnPullProgressListener {
    /** 开始下拉 */
    void startPull();

    /** 下拉中，progress为当前缩放比例（1为原始大小，越往下越小） */
    void onProgress(float progress);

    /** 松手，isFinish为true表示拖动距离已够，应关闭 */
    void stopPull(boolean isFinish);
}

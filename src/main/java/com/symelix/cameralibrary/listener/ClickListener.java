package com.symelix.cameralibrary.listener;

/**
 * 相机界面按钮的点击回调。
 */
public interface ClickListener {
    void onClick();
}

package com.elbetra.feature.videopatrol.view;

/**
 * 视频分辨率(宽、高)
 */
public class SizeX {

    private final int width;
    private final int height;

    public SizeX(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

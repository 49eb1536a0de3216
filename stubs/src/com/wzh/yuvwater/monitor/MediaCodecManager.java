// Stand-in for the yuvwater camera library's MediaCodecManager: only the screen direction the app sets and reads.
package com.wzh.yuvwater.monitor;

public class MediaCodecManager {
    public enum SCREEN_DIRECTION {portrait, landscape}

    public static final SCREEN_DIRECTION Direction_Portrait = SCREEN_DIRECTION.portrait;
    public static final SCREEN_DIRECTION Direction_Land = SCREEN_DIRECTION.landscape;

    public static SCREEN_DIRECTION current_direction = SCREEN_DIRECTION.portrait;
}

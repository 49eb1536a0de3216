// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer.utils): turns the activity to landscape and back for a player.
// There is no sensor here: the screen turns only on resolveByClick and backToProtVideo.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final StandardGSYVideoPlayer player;
    private boolean enable = true;
    /** 0 in portrait, 1 while turned to landscape. */
    private int isLand;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    /** Whether the screen may follow the device; kept for the callers. */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Turns to landscape, or back to portrait when already turned. */
    public void resolveByClick() {
        if (isLand == 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isLand = 1;
        } else {
            backToProtVideo();
        }
    }

    /** Back to portrait. */
    public void backToProtVideo() {
        if (isLand != 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isLand = 0;
        }
    }

    /** There is no sensor listener here to remove: the helper stops following the device. */
    public void releaseListener() {
        enable = false;
    }

    public int getIsLand() {
        return isLand;
    }
}

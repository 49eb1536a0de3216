// Stand-in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu.gsyvideoplayer.listener): player events the app overrides; each does nothing here.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    /** Playback of url is ready and starts; objects are the title and the player. */
    public void onPrepared(String url, Object... objects) {
    }

    /** The fullscreen copy was closed; objects are the title and the player shown again. */
    public void onQuitFullscreen(String url, Object... objects) {
    }
}

// Stand-in for GSYVideoPlayer's GSYStateUiListener (com.shuyu.gsyvideoplayer.listener): told each new player state (see StandardGSYVideoPlayer.STATE_*).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}

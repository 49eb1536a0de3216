/*
 * Plays a remote video in a GSY StandardGSYVideoPlayer under a title bar, with the URL and title
 * read from the fragment arguments. initContent parses the arguments before initView, because the
 * option builder takes url and title when it is built. The builder's callbacks and the fullscreen
 * button all act on the one shared OrientationUtils: it starts disabled, is enabled once playback
 * is prepared, is toggled by the lock button, and returns to portrait on leaving fullscreen. Both
 * back paths pause and release the player before the fragment is left, and onDestroy releases the
 * player and the orientation listener.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.patrolchat.R;

public class VideoPlayRemoteFragment extends BaseQMUIFragment {
    @BindView(R.id.device_token)
    TextView deviceToken;
    @BindView(R.id.btn_to_js)
    Button btnToJs;
    @BindView(R.id.web_progressBar)
    ProgressBar webProgressBar;
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;
    @BindView(R.id.video_remote_title_bar)
    CommonTitleBarView titleBarView;
    private String url;
    private String title;

    /**
     * Set to true in the onPrepared callback once the remote stream is ready.
     */
    boolean isPlay;
    String roadId;
    String roadName;
    String roadStake;
    String roadDirection;

    //播放相关
    OrientationUtils orientationUtils;

    @Override
    protected View onCreateViewPlus() {

        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_video_remote, null);
    }

    @Override
    protected void initContent() {
        if (getArguments() != null) {
            // Both values are read only when a url key is present; without it they stay null, and
            // the player and title bar receive null.
            if (getArguments().containsKey("url")) {
                url = getArguments().getString("url");
                title = getArguments().getString("title");
            }
        }
        initView();
        titleBarView.setTitle(title);
        titleBarView.setBackClickListener(view -> onBackPressed());
    }

    private void initView() {
        orientationUtils = new OrientationUtils(getLifecycleActivity(), detailPlayer);
        // Starts disabled; only the onPrepared and lock callbacks below change it.
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // None of these options reach the player until build(detailPlayer) at the end of the chain
        // applies them.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle(title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Returns the screen to portrait so the activity orientation matches
                            // the inline player again.
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            // While locked, orientation changes are ignored; unlocking re-enables
                            // them.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(detailPlayer);

        // Routes the player's own back button through back(), so it also pauses and releases.
        detailPlayer.getBackButton().setOnClickListener(view -> back());
        detailPlayer.getFullscreenButton().setOnClickListener(view -> {
            //直接横屏
            orientationUtils.resolveByClick();

            // The rotation from resolveByClick happens first; the two true flags are the action
            // bar and status bar arguments of startWindowFullscreen.
            detailPlayer.startWindowFullscreen(getContext(), true, true);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (detailPlayer != null) {
            // Only pauses; the player is kept for when the fragment returns.
            detailPlayer.onVideoPause();
        }
    }

    @Override
    public void back() {
        if (detailPlayer != null) {
            // Release happens before super.back() so playback stops before the fragment is popped;
            // onBackPressed below does the same for the title bar arrow and the system back key.
            detailPlayer.onVideoPause();
            detailPlayer.release();
        }
        super.back();
    }

    @Override
    public void onBackPressed() {
        if (detailPlayer != null) {
            detailPlayer.onVideoPause();
            detailPlayer.release();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (detailPlayer != null) {
            // Releases again for exits that skip both back paths, and releaseListener lets go of
            // the orientation listener.
            detailPlayer.release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }
}

/*
 * Plays one video file as a full page. The static launcher packs an EmpFile into the fragment
 * arguments, and initContent unpacks it, sets up the title bar and the bound player, then calls
 * getPlayUrl to load the file's URL and start playback. The lifecycle callbacks keep the player in
 * step with the fragment: onPause pauses it, onResume resumes it and onDestroy releases every GSY
 * player.
 */
package com.elbetra.feature.cloudalbum.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.cloudalbum.entity.EmpFile;
import com.elbetra.feature.gljproject.view.StandardGSYVideoPlayerX;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

/**
 * 视频播放器--Fragment样式
 */

public class VideDetailFragment extends BaseQMUIFragment {
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayerX videoPlayer;

    @BindView(R.id.glj_cm_detail_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Set only from the arguments; getPlayUrl reads its URL and file name unconditionally, so the
     * launcher needs a non-null EmpFile for playback to start.
     */
    private EmpFile gljProjectVo;

    private QMUITipDialog tipDialog;

    public static void showGljCmDetailFragmentPlus(BaseQMUIFragment base, Bundle bundleX, EmpFile cmProjectVo) {
        // Reuses the caller's bundle so its extra arguments travel along; the file is stored under
        // the same key that initContent reads back.
        Bundle bundle = (bundleX == null) ? new Bundle() : bundleX;
        if (cmProjectVo != null) {
            bundle.putSerializable("gljProjectVo", cmProjectVo);
        }

        VideDetailFragment fragment = new VideDetailFragment();
        fragment.setArguments(bundle);
        base.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_video_detail_plus, null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bound view can be null outside the view's lifetime, so resuming is skipped then.
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(view -> onBackPressed());
        mTitleBar.setTitle("视频播放");

        // With no arguments or no key, gljProjectVo stays null.
        if (getArguments() != null) {
            if (getArguments().containsKey("gljProjectVo")) {
                gljProjectVo = (EmpFile) getArguments().getSerializable("gljProjectVo");
            }
        }

        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        //设置触摸显示控制ui的消失
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(view -> onBackPressed());//回退按钮控件
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //listener
        videoPlayer.setGSYStateUiListener(state -> {
            // 7: player error state
            if (state == 7) {
                MyToastUtil.showShort(getContext(), "视频播放失败");
            }
        });

        getPlayUrl();
    }

    private void getPlayUrl() {
        // Resetting a player that is already in use lets setUp load the new source from a clean
        // state.
        if (videoPlayer.isInPlayingState()) {
            videoPlayer.onVideoReset();
        }
        // setUp has to run before startPlayLogic; the true flag asks the player to cache while it
        // plays, and the file name becomes the title shown over the video.
        videoPlayer.setUp(gljProjectVo.getUrl(), true, gljProjectVo.getFileName());

        //开始播放
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onBackPressed() {
        // Callbacks are cleared before the fragment is popped, so none fire into a fragment that
        // is leaving.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all players held by the shared GSYVideoManager, not only this fragment's
        // player.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

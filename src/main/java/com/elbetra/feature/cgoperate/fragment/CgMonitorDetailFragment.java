/*
 * Shows one monitoring camera: its location on a map, its name, and a live stream in an embedded
 * video player. A caller passes a MonitorVo through showCgMonitorDetailFragment's arguments;
 * initContent reads it, plots the point, sets up the player and then calls loadDetail, which posts
 * the camera's index code to a live-stream service, pulls the stream URL out of a nested JSON
 * reply and hands it to playVideo. The fragment forwards its resume, pause, save and destroy calls
 * to the map view and the player. Back presses first leave landscape before closing, and tapping
 * the name copies the last played URL.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.cgoperate.bean.MonitorVo;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.feature.gljproject.view.StandardGSYVideoPlayerX;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import org.json.JSONObject;

public class CgMonitorDetailFragment extends BaseQMUIFragment {
    @BindView(R.id.monitor_detail_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.monitor_detail_map_view)
    CgMonitorMapView stakeManageMapView;
    @BindView(R.id.monitor_detail_live_player)
    StandardGSYVideoPlayerX videoPlayer;
    @BindView(R.id.monitor_detail_name_txt)
    TextView mTxtName;
    // 视频播放控制
    OrientationUtils orientationUtils;
    /**
     * Read from the arguments in initContent; until then it is null, which playVideo guards
     * against when building the title.
     */
    private MonitorVo monitorVo;

    /**
     * Only one loading dialog is kept: loadDetail dismisses any that is still showing before
     * creating a new one, and both request callbacks dismiss it.
     */
    private QMUITipDialog tipDialog;

    /**
     * Last URL passed to playVideo, possibly empty; it is still null before the first reply
     * arrives.
     */
    private String urlX;

    /**
     * A null bundle is replaced so the camera can always be stored, and an existing bundle keeps
     * its other entries. The key must match the one initContent reads.
     */
    public static void showCgMonitorDetailFragment(BaseQMUIFragment baseQMUIFragment, Bundle mBundle, MonitorVo monitorVo) {
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        mBundle.putSerializable("monitorVo", monitorVo);

        CgMonitorDetailFragment newWaterDetailFragment = new CgMonitorDetailFragment();
        newWaterDetailFragment.setArguments(mBundle);
        baseQMUIFragment.startFragment(newWaterDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        return inflater.inflate(R.layout.fragment_cg_monitor_detail, null);
    }

    @Override
    protected void initContent() {
        // The map view gets its create call before any marker is drawn, matching the lifecycle
        // calls forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        stakeManageMapView.onCreate(savedInstanceState);

        mTitleBar.setTitle("视频详情");
        mTitleBar.setBackClickListener(v -> {
            super.onBackPressed();
        });

        //初始化监控传过来的监控数据
        Bundle bundle = getArguments();
        // Requires arguments carrying a MonitorVo under this key, as showCgMonitorDetailFragment
        // sets up.
        monitorVo = (MonitorVo) bundle.getSerializable("monitorVo");
        //监控经纬度绘制
        if (monitorVo.getLatitude() != null && monitorVo.getLatitude() > 0 && monitorVo.getLongitude() != null && monitorVo.getLongitude() > 0) {
            // Both coordinates must be present and positive. A camera with a missing, zero or
            // negative latitude or longitude gets no marker, though the name and stream still
            // load.
            stakeManageMapView.addMonitorPoint(monitorVo.getLatitude(), monitorVo.getLongitude(), R.drawable.icon_dt_cg_spjk);
        }

        mTxtName.setText("名称:"+monitorVo.getChannelName());
        // Copies urlX as set by the latest playVideo call, so the clipboard gets an empty string
        // when no stream URL was found.
        mTxtName.setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("OcrText", urlX));

            MyToastUtil.showShort(getContext(), "直播地址已复制:"+urlX);
        });

        //播放控制初始化
        initVideoPlayer();

        // Runs after initVideoPlayer so the player's callbacks are in place before playVideo can
        // start it.
        loadDetail();
    }
    /**
     * Rotation stays off until onPrepared enables it, so the screen cannot turn before playback is
     * ready. Two click listeners are set on the fullscreen button; a View keeps only one, so the
     * later one, which also opens window fullscreen, is the one that runs.
     */
    private void initVideoPlayer(){
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(getLifecycleActivity(), videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        //使用自定义的callback监听
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // Leaving fullscreen returns the orientation helper to portrait, keeping it in
                    // step with the player.
                    orientationUtils.backToProtVideo();
                }
            }
        });
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(view -> {
            onBackPressed();
        });
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Only state 7 is handled. The mTitleBar check skips the toast once the view binding has
        // been cleared, since unbind sets that field to null.
        videoPlayer.setGSYStateUiListener(state -> {
            if(state == 7){
                if(mTitleBar != null){
                    MyToastUtil.showShort(getContext(), "视频播放失败");
                }
            }
        });
        videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            orientationUtils.resolveByClick();
            videoPlayer.startWindowFullscreen(getContext(), true, true);
        });
    }
    /**
     * Shows the loading dialog, then posts {"p": cameraIndexCode} as JSON to the stream endpoint.
     * The base URL comes from the server.monitorLive system property, or else from a fixed
     * default.
     */
    private void loadDetail(){
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        //请求监控的直播流
        String url = System.getProperty("server.monitorLive", "http://203.0.113.10:8008") + "/getzhibodzqwert";
        JSONObject jsonObject = new JSONObject();
        // A failed put is only printed, and the request still goes out without the code.
        try {
            jsonObject.put("p", monitorVo.getCameraIndexCode());
        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(url)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object res) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                        Log.d("monitor", "请求直播流返回:" + res.toString());
                        String videoUrl = "";
                        // The reply must be JSON whose res field is itself a JSON object string
                        // holding data.url. For example, {"res":"{\"data\":{\"url\":\"abc\"}}"}
                        // yields abc. If any level is missing or is not JSON, videoUrl stays
                        // empty.
                        if (JSONUtil.isJson(res.toString())) {
                            cn.hutool.json.JSONObject responseJsonObj = JSONUtil.parseObj(res);
                            if (responseJsonObj.containsKey("res")) {
                                String resStr = responseJsonObj.getStr("res");
                                if (JSONUtil.isJsonObj(resStr)) {
                                    cn.hutool.json.JSONObject resJsonObj = JSONUtil.parseObj(resStr);
                                    if (resJsonObj.containsKey("data")) {
                                        cn.hutool.json.JSONObject dataJsonObj = resJsonObj.getJSONObject("data");
                                        if (dataJsonObj.containsKey("url")) {
                                            videoUrl = dataJsonObj.getStr("url");
                                            // Only the first matching one of three host and port
                                            // prefixes is rewritten, into a path on the fixed
                                            // default server, whatever server.monitorLive is set
                                            // to; other URLs pass through unchanged.
                                            if (videoUrl.indexOf("172.16.1.158:83") > -1) {
                                                videoUrl = videoUrl.replace("172.16.1.158:83", "203.0.113.10:8008/getzhibo");
                                            } else if (videoUrl.indexOf("10.151.4.199:83") > -1) {
                                                videoUrl = videoUrl.replace("10.151.4.199:83", "203.0.113.10:8008/getzhiboa");
                                            } else if (videoUrl.indexOf("172.16.1.157:83") > -1) {
                                                videoUrl = videoUrl.replace("172.16.1.157:83", "203.0.113.10:8008/getzhibo157");
                                            }
                                        }
                                    }
                                }

                            }
                        }

                        // Called even when parsing found nothing, so an empty URL still reaches
                        // playVideo's empty branch.
                        playVideo(videoUrl);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        MyToastUtil.showShort(CgMonitorDetailFragment.this.getContext(), "加载失败", e);

                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }
    /**
     * Stores url first so the copy action reflects the latest attempt. An empty url shows a toast
     * and resets a player that is still playing. Otherwise the player is set up with the camera's
     * channel name as its title, or an empty title when no camera was read, and started.
     */
    private void playVideo(String url) {
        this.urlX=url;

        Log.d("monitor", "直播流:" + url);
        if (StrUtil.isEmpty(url)) {
            MyToastUtil.showShort(getContext(), "播放地址未获取到,无法播放");
            if (videoPlayer.isInPlayingState()) {
                videoPlayer.onVideoReset();
            }
        } else {
            videoPlayer.setUp(url, true, monitorVo != null ? monitorVo.getChannelName() : "");
            videoPlayer.startPlayLogic();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (stakeManageMapView != null) {
            stakeManageMapView.onResume();
        }
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (stakeManageMapView != null) {
            stakeManageMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (stakeManageMapView != null) {
            stakeManageMapView.onPause();
        }
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        // The player and the orientation listener are released before the base teardown, and the
        // map view is destroyed after it; each step checks for null because unbinding may already
        // have cleared the views.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
        if (stakeManageMapView != null) {
            stakeManageMapView.onDestroy();
        }
    }

    /**
     * When getIsLand is nonzero, back only returns the video to portrait. Otherwise the player
     * callback is cleared before the screen closes, so onPrepared and onQuitFullscreen no longer
     * reach this fragment.
     */
    @Override
    protected void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getIsLand() != 0) {
            orientationUtils.backToProtVideo();
        } else {
            videoPlayer.setVideoAllCallBack(null);
            super.onBackPressed();
        }
    }
}

/*
 * Shows the monitoring-video screen for one project. It lists the project's IoT devices and plays
 * one device's stream in the embedded player. initContent reads the project from the fragment
 * arguments, fills the list and auto-plays the first online device. If no device is online, it
 * shows a short notice instead. Choosing a device, or the auto-play, calls getPlayUrl, which asks
 * the server for a stream URL and starts playback. The adapter's play marker and the shared
 * tipDialog tie the list, the dialogs and the network callbacks together. The lifecycle methods
 * pause, resume and release the player and keep the EventBus registration balanced.
 */
package com.elbetra.feature.gljproject.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.entity.IotDeviceVo;
import com.elbetra.feature.gljproject.view.StandardGSYVideoPlayerX;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * @desc   : 监控视频详情fragment
 */
public class GljCmDetailFragmentPlus extends BaseQMUIFragment {

    @BindView(R.id.glj_cm_rv_list)
    RecyclerView mRvList;
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayerX videoPlayer;
    @BindView(R.id.glj_cm_detail_title_bar)
    CommonTitleBarView mTitleBar;
    /**
     * Set in initContent only when the arguments carry it, so it stays null when the caller passed
     * no project.
     */
    private GljProjectVo gljProjectVo;

    private GljCmRvAdapter mRvAdapter;
    /**
     * Shared by the loading dialog and the "no video" notice. Each new dialog replaces the
     * reference, so a later dismiss only reaches the most recently created one.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected View onCreateViewPlus() {
        // Inflates with no parent, so the view is not attached here.
        return LayoutInflater.from( getContext()).inflate(R.layout.fragment_glj_cm_detail_plus,null);
    }

    /**
     * Reuses the caller's bundle as the new fragment's arguments, or a new one if it is null. A
     * null project leaves the key absent, so initContent finds no project and the list stays
     * unfilled.
     */
    public static void showGljCmDetailFragmentPlus(BaseQMUIFragment fragment, Bundle savedInstanceState, GljProjectVo gljProjectVo){
        if (savedInstanceState==null)savedInstanceState=new Bundle();
        if (gljProjectVo!=null)savedInstanceState.putSerializable("gljProjectVo",gljProjectVo);
        GljCmDetailFragmentPlus gljCmDetailFragmentPlus=new GljCmDetailFragmentPlus();
        gljCmDetailFragmentPlus.setArguments(savedInstanceState);
        fragment.startFragment(gljCmDetailFragmentPlus);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void  onResume(){
        super.onResume();
        // Paired with onPause so the stream pauses and resumes with the fragment. The null check
        // covers the period after the view bindings are cleared.
        if (videoPlayer!=null)videoPlayer.onVideoResume();

    }

    @Override
    protected void initContent() {
        //设置标题
        mTitleBar.setBackClickListener(view -> {
            onBackPressed();
        });
        mTitleBar.setTitle("监控视频");

        // Must run before the list is filled, because the devices come from this project.
        Bundle arguments = getArguments();
        if (arguments!=null&&arguments.containsKey("gljProjectVo")){
            gljProjectVo= (GljProjectVo) arguments.getSerializable("gljProjectVo");
        }



        // Shows only the player's title, hides its back and fullscreen buttons, and enables the
        // player's own touch gestures.
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setGSYStateUiListener(state -> {
            if (state== 7){
                //当前封面状态为错误状态（视频无法加载）
                MyToastUtil.showShort(getContext(),"视频播放失败");
            }
        });




        //设备列表--recycleview
        mRvAdapter=new GljCmRvAdapter(getContext(),null);
        // Sets up a vertical list with a custom divider drawable between rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable mDivider = ContextCompat.getDrawable(getContext(), R.drawable.recyclerview_divider);
        divider.setDrawable(mDivider);
        mRvList.addItemDecoration(divider);
        mRvList.setAdapter(mRvAdapter);

        if (gljProjectVo!=null){
            List<IotDeviceVo> iotDeviceVos = gljProjectVo.getIotDeviceVos();

            mRvAdapter.clearAll();
            mRvAdapter.addData(iotDeviceVos);
        }

        //设置item点击
        mRvAdapter.setOnItemClickListener((item, view, pos) -> {
            // A null status counts as offline here, the same as -1. Any other value, such as 0 or
            // 1, may be played.
            if (item.getIdStatus() == null || item.getIdStatus() == -1){
                MyToastUtil.showShort(getContext(),"当前设备未在线，请选择在线设备！");
            }else {
                mRvAdapter.setPlayItem(item);
                //1.请求播放地址
                getPlayUrl(item);

            }
        });

        //2.优先播放第一部有效设备
        List<IotDeviceVo> collect = mRvAdapter.getDatas().stream().filter(p -> p.getIdStatus() != null && p.getIdStatus() != -1).collect(Collectors.toList());
        // Uses the same online rule as the click handler. For statuses [-1, null, 0, 1], the
        // device with status 0 is the one played.
        if (collect.size()>0){
            IotDeviceVo playItem = collect.get(0);
            mRvAdapter.setPlayItem(playItem);
            getPlayUrl(playItem);
        }else {
            tipDialog = new QMUITipDialog.Builder( getContext())
                    .setTipWord("暂无视频可以播放！")
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                    .create();
            tipDialog.show();
            //2秒后自动关闭弹框
            if (mRvList!=null){
                // Posted on the list view so the notice closes after 2000 ms. The check avoids
                // dismissing a dialog that is already closed.
                mRvList.postDelayed(() -> {
                    if (tipDialog!=null&&tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                }, 2000);
            }
        }



    }

    /**
     * 视频播放
     * @param item
     */
    private void getPlayUrl(IotDeviceVo item) {
        // Resets any stream in progress so that switching devices does not leave the old one
        // running.
        if (videoPlayer.isInPlayingState()){
            videoPlayer.onVideoReset();
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setTipWord("加载中")
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.show();



        // The request identifies the device by its idSn. The type and level values are sent
        // unchanged for every request.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("mdId",item.getIdSn());
            jsonObject.put("type",1);
            jsonObject.put("level",4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_glj_iot_device_reqPlay)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        s.toString();
                        String videoUrl="";
                        // The URL is read only when the result's string form starts with "{" and
                        // has a "url" key. A plain result such as "ok" leaves videoUrl empty,
                        // which leads to the failure toast below.
                        if (s.toString().startsWith("{")){
                            try {
                                JSONObject obj = JsonUtil.toJSONObject(s);
                                if (obj.has("url")){
                                    videoUrl = obj.getString("url");
                                    Log.e("tjl", "当前播放地址为：" + videoUrl);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (tipDialog!=null&&tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        // The player reference can be null by the time the response arrives, so
                        // playback is skipped then.
                        if (videoPlayer==null){
                            return;
                        }
                        if (TextUtils.isEmpty(videoUrl)){
                            MyToastUtil.showShort(getContext(),"视频地址获取失败,请稍后再试！");
                            if (videoPlayer.isInPlayingState()){
                                videoPlayer.onVideoReset();
                            }
                            return;
                        }

                        // Loads the stream with the device name as the player title, then starts
                        // it.
                        videoPlayer.setUp(videoUrl,true,item.getIdName());
                        videoPlayer.startPlayLogic();

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog!=null&&tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        // Clears the play marker so no row still appears to be playing after the
                        // failure.
                        MyToastUtil.showShort(getContext(),"获取播放地址失败!");
                        if (mRvList!=null){
                            mRvAdapter.setPlayItem(null);
                            mRvAdapter.notifyDataSetChanged();
                        }
                    }
                }){});
    }

    @Override
    protected void onBackPressed() {
        // Detaches player callbacks before leaving, so none fire on a fragment that is going away.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same object is registered twice, so registration happens only
        // once.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if(videoPlayer!=null)videoPlayer.onVideoPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

        // Releases every GSY player, not only this fragment's, once the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
    }

    /**
     * Renders each device row and keeps track of the playing device through each device's play
     * flag.
     */
    private class GljCmRvAdapter extends BaseRvAdapter<IotDeviceVo>{

        public GljCmRvAdapter(Context context, List<IotDeviceVo> data) {
            super(context, R.layout.item_glj_cm_list, data);
        }

        /**
         * Maps the status to row styling. -1 gives the offline background, icon and white text
         * labelled "离线". 0 is labelled "在线". Any other value, including null and 1, gets the
         * online styling but the label "其他".
         */
        @Override
        public void bindView(final CommViewHolder holder, final IotDeviceVo item) {
            TextView nameTxt = (TextView) holder.getView(R.id.glj_cm_name_txt);
            TextView statusTxt = (TextView) holder.getView(R.id.glj_cm_status_txt);
            TextView playTxt = (TextView) holder.getView(R.id.glj_cm_play_status_txt);
            nameTxt.setText(item.getIdName());
            boolean isOff=(item.getIdStatus()!=null&&item.getIdStatus()==-1);
            boolean isOn=(item.getIdStatus()!=null&&item.getIdStatus()==0);
            boolean isUnKnow=(item.getIdStatus()!=null&&item.getIdStatus()==1);
            statusTxt.setBackgroundResource(isOff?R.drawable.bg_shape_glj_cm_off:R.drawable.bg_shape_glj_cm_on);
            statusTxt.setText(isOff?"离线":isOn?"在线":"其他");
            statusTxt.setCompoundDrawablesWithIntrinsicBounds(isOff?R.drawable.icon_glj_cm_off:R.drawable.icon_glj_cm_on,0,0,0);
            statusTxt.setTextColor(Color.parseColor(isOff?"#ffffff":"#13C000"));
            // Uses INVISIBLE rather than GONE so the row keeps its layout whether or not the
            // marker shows.
            playTxt.setVisibility(item.isPlay()?View.VISIBLE:View.INVISIBLE);

            // Registers this row's item, view and position for click handling.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }

        /**
         * Marks only devices whose non-empty idSn matches the given item. Passing null, or an item
         * with an empty idSn, clears the flag on every row. It refreshes the whole list through
         * the outer adapter field.
         */
        public void setPlayItem(IotDeviceVo item) {
            getDatas().stream().forEach(p->{
                if (item!=null&& !TextUtils.isEmpty(item.getIdSn())&&
                        TextUtils.equals(item.getIdSn(),p.getIdSn())){
                    p.setPlay(true);
                }else {
                    p.setPlay(false);
                }
            });
            mRvAdapter.notifyDataSetChanged();
        }
    }
}

/*
 * Runs a camera screen that takes photos, or photos and video when allowed, and returns the
 * captured media to the screen that opened it. The static show helpers fill an argument Bundle and
 * start the fragment for result with a request code. initContent reads those flags and wires the
 * JCameraView callbacks. Each photo may be watermarked, is saved, is compressed asynchronously
 * with Luban, and then reaches handleResult, which records its path and a location/time MarkVo and
 * either re-arms the camera or finishes. setResult and the back-button dialog are the exits, and
 * setResult returns both lists plus the original arguments.
 */
package com.elbetra.feature.base.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;

import com.symelix.cameralibrary.JCameraView;
import com.symelix.cameralibrary.listener.ErrorListener;
import com.symelix.cameralibrary.listener.JCameraListener;
import com.symelix.cameralibrary.util.FileUtil;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.elbetra.MyApplication;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.base.vo.MarkVo;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.gljcollect.fragment.SafetyCollectFragment;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.feature.reportcenter.entity.eventbus.ReportEventBus;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.warter.WaterMark;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class GLJProjectCollectFragmentPlus extends BaseQMUIFragment {
    //清纯精简版拍照fragment

    public final static int CollectRequestCode_Step = 889;//进行中采集照片fragmentCode值
    /**
     * The show helpers pass these request codes to startFragmentForResult, so the caller can tell
     * which flow is returning; the result code itself is fixed at 999 in setResult.
     */
    public final static int CollectRequestCode_Urge = 890;//催办采集照片fragmentCode值
    public final static int CollectRequestCode_Attach = 888;//附件上传采集照片fragmentCode值
    public final static int CollectRequestCode_Safety = 1000;//全局巡检/安全巡检采集照片fragmentCode值
    public final static int CollectRequestCode_RoadCollect = 1001;//采集扫描路线拍照LBS
    public final static int CollectRequestCode_Audit = 900;//巡检提交时,照片采集fragmentCode
    public final static int BridgeOftenCheckCode = 910;//桥梁经常检查提交时,照片采集fragmentCode
    public final static int TunnelOftenCheckCode = 911;//隧道经常检查提交时,照片采集fragmentCode
    public final static int SQ = 912;//事前提交时,照片采集fragmentCode

    @BindView(R.id.jcameraviewx)
    JCameraView jCameraView;
    /**
     * Defaults to true, so when the argument is absent the camera keeps re-arming after each shot.
     * When false, handleResult returns after the first capture.
     */
    private boolean isContinueTake = true;//是否连续拍照
    private boolean isVideo;//是否开启视频
    /**
     * A watermark is drawn only when this is true and SafetyCollectFragment.markVo is non-null at
     * capture time.
     */
    private boolean isGljSafetyWaterMark;//是否路径巡检安全拍照
    private SureCancelDialog deleteDialog;
    /**
     * Created and posted on the default EventBus only when the user confirms leaving without any
     * captured media.
     */
    private ReportEventBus ReportEventBus;

    @BindView(R.id.camera_loading_layout_view)
    LoadingLayoutView mLoadingLayout;/*加载动画*/

    /**
     * This list and markVoArrayList grow together, because handleResult appends one entry to each
     * per capture, so index i of both describes the same photo or video.
     */
    private ArrayList<String> mediaPathList = new ArrayList<String>();//供外部调用结点获取媒体文件路径
    private ArrayList<MarkVo> markVoArrayList = new ArrayList<>();//供外部调用结点获取媒体文件归属的水印数据

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_project_collect, null);
        return view;
    }

    @Override
    protected void initContent() {
        // Each containsKey check keeps the field default when a key is missing. The helpers store
        // the flags with putSerializable of a Boolean, which getBoolean still reads.
        if(getArguments() != null && getArguments().containsKey("isContinueTake")){
            isContinueTake = getArguments().getBoolean("isContinueTake");
        }
        if(getArguments() != null && getArguments().containsKey("isGljSafetyWaterMark")){
            isGljSafetyWaterMark = getArguments().getBoolean("isGljSafetyWaterMark");
        }
        if(getArguments() != null && getArguments().containsKey("isVideo")){
            isVideo = getArguments().getBoolean("isVideo");
        }

        //控件初始化
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + "/"+MyApplication.getInstance(getContext())._const._HOME_DIR+"/shortvideo");
        //根据传入参数设置是否允许视频: 259 拍照+录像, 257 仅拍照
        jCameraView.setFeatures(isVideo ? 259 : 257);
        jCameraView.setTip(isVideo ? "轻触拍照，长按摄像" : "");
        mLoadingLayout.setOnClickListener(v -> {}); //防止遮罩后,误触按钮
        jCameraView.setSettingVisible(View.GONE);
        jCameraView.setMediaQuality(1600 * 1000);
        //设置拍照控件Margintop值
        try{
            // Pushes the flash switch button below the status bar. A zero or negative height, or
            // any exception thrown here, leaves the camera view's default margin.
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
            if(statusBarHeight > 0){
                jCameraView.setFlashSwitchBtnMarginTop(statusBarHeight);
            }
        }catch (Exception e){}
        //set 监听事件
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Log.d("tjl","camera error");
                Toast.makeText(getContext(), "相机出错", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void AudioPermissionError() {
                Toast.makeText(getContext(), "给点录音权限可以?", Toast.LENGTH_SHORT).show();
            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                if(mLoadingLayout != null){
                    mLoadingLayout.setMsg("图片处理中...");
                    mLoadingLayout.setVisibility(View.VISIBLE);
                }

                //加水印
                if(isGljSafetyWaterMark && SafetyCollectFragment.markVo!=null){//水印
                    MarkVo markVo = SafetyCollectFragment.markVo.createMarkRight();//每次拍照后,修改水印信息
                    if(markVo.getRightOrLeft()==2){
                        bitmap = WaterMark.drawTextToBitmapRight(getContext(),bitmap,markVo.getLine1Txt(),markVo.getLine2Txt());
                    }else{
                        bitmap = WaterMark.drawTextToBitmap(getContext(),bitmap, markVo.getLine1Txt()+"\n"+markVo.getLine2Txt());//项目名称  坐标  导出的的时间
                    }
                }

                //随机文件名
                String path = FileUtil.saveBitmap("/"+MyApplication.getInstance(getContext())._const._HOME_DIR+"/photo",bitmap);

                //bitmap回收,曾不回收bitmap图片导致app内存占用一直增大-------
                if (bitmap != null && !bitmap.isRecycled()) {
                    Log.d("tjl","拍照水印后。销毁bitmap");
                    // Recycling comes only after saveBitmap has written the file, so the pixels
                    // are no longer needed here.
                    bitmap.recycle();
                }

                //压缩图片
                Log.d("tjl","压缩前文件路径" + path
                        +",大小="+new File(path).length()/1024+"kb");
                // Luban leaves files smaller than 200 KB uncompressed and skips empty or .gif
                // paths. It reports asynchronously, and both onSuccess and onError end in
                // handleResult, so a shot is recorded even when compression fails.
                Luban.with(getContext()).load(path)
                        .ignoreBy(200)
                        .setTargetDir(String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + "/"+MyApplication.getInstance(getContext())._const._HOME_DIR+"/photo")
                        .setRenameListener(filePath -> {
                            // Keeps the source file name, so ".../photo/abc.jpg" is written into
                            // the target dir as "abc.jpg". Only a path ending in "/" falls through
                            // and gets a "COPY_" plus current-millis name with the original
                            // extension.
                            String filename = filePath.substring(filePath.lastIndexOf("/") + 1);
                            if (!TextUtils.isEmpty(filename)) return filename;
                            String substring = filePath.substring(filePath.lastIndexOf("."));
                            return "COPY_" + System.currentTimeMillis() + substring;
                        }).filter(filePath -> !TextUtils.isEmpty(filePath) && !filePath.toLowerCase().endsWith(".gif"))
                        .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.d("tjl","开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.d("tjl","压缩成功，文件路径" + file.getAbsolutePath()
                                +",大小="+ file.length() /1024 + "kb");
                        MyToastUtil.showShort(getContext(),"拍照成功");
                        // Records the compressed file's path, then hides the overlay after 300 ms.
                        // The null checks cover callbacks that arrive after the view bindings were
                        // cleared.
                        handleResult(file.getAbsolutePath());
                        if(jCameraView != null){
                            jCameraView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(mLoadingLayout != null) mLoadingLayout.setVisibility(View.GONE);
                                }
                            }, 300);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.d("tjl","拍照成功,但是压缩失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(),"拍照成功");
                        // Falls back to the uncompressed file saved above, so the returned list
                        // then holds the original image path.
                        handleResult(path);
                        if(mLoadingLayout != null) mLoadingLayout.setVisibility(View.GONE);
                    }
                }).launch();//启动压缩
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                String path = FileUtil.saveBitmap("/"+MyApplication.getInstance(getContext())._const._HOME_DIR+"/photo",firstFrame);
                // The first frame is saved to the photo folder but its path is only logged.
                // handleResult receives the video url, so the returned list holds the video file,
                // and no loading overlay is shown for recordings.
                Log.d("tjl","url = " + url +
                        ", 第一帧Bitmap = " + path);
                MyToastUtil.showShort(getContext(),"录视频成功");
                handleResult(url);
            }

            @Override
            public void cancelTake() {}/*拍照和录视频 取消回调*/

            @Override
            public void startCapture() {}//拍照回调

            @Override
            public void startRecord() {}//录视频回调
        });
        //左右键监听
        jCameraView.setLeftClickListener(() -> onBackPressed());
        // The right button only logs a message.
        jCameraView.setRightClickListener(() -> Log.e("tjl","功能正在开发中!"));
    }

    /**
     * Called once per finished capture, after compression for photos. It appends the media path
     * and a MarkVo built from the current global coordinates, location text and a "yyyy-MM-dd
     * HH:mm:ss" timestamp.
     */
    private void handleResult(String url){
        mediaPathList.add(url);//返回拍照路径地址

        // The coordinates are read when the callback runs. For photos that is after asynchronous
        // compression, so they reflect the values at that moment and not at the shutter press.
        double jd = Constants.GljNowLong;
        double wd = Constants.GljNowLat;
        MarkVo markVo = new MarkVo();
        markVo.setJd(jd);
        markVo.setWd(wd);
        markVo.setCreateTime(DateUtil.format(DateUtil.date(),"yyyy-MM-dd HH:mm:ss"));
        markVo.setNowLocation(Constants.NowLocation);//定位信息
        markVoArrayList.add(markVo);

        if(isContinueTake){
            // Re-arms the camera for the next shot while staying on this screen.
            jCameraView.reStart();
        }else{
            setResult();
            // Calls the superclass directly to skip this class's confirmation dialog, since the
            // result has just been set.
            super.onBackPressed();//返回数据
        }
    }

    @Override
    public void onBackPressed() {
        // With nothing captured, confirming leaves without setting a result and posts a
        // ReportEventBus. With media present, confirming sets the result and then leaves. Choosing
        // to continue in either dialog only calls setFullScreen. The camera's left button also
        // routes here.
        if (mediaPathList.size() == 0) {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("取消拍摄").setTxtSure("取消拍摄").setTxtCancel("继续拍摄")
                    .setContent("你还未采集照片，请确认是否退出拍摄！")
                    .setOnSureClickListener(view -> {
                        //确认
                        super.onBackPressed();//返回数据
                        // The fragment is popped before the dialog is dismissed and the event is
                        // posted.
                        deleteDialog.dismiss();
                        ReportEventBus = new ReportEventBus();
                        EventBus.getDefault().post(ReportEventBus);
                    })
                    .setOnCancleClickListener(view -> {
                        //取消
                        setFullScreen();
                    })
            ;
        } else {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("完成拍摄").setTxtSure("完成拍摄").setTxtCancel("继续拍摄")
                    .setContent("请确认是否拍摄完成！")
                    .setOnSureClickListener(view -> {
                        //确认
                        deleteDialog.dismiss();
                        // The result must be set before the fragment is popped so the caller
                        // receives it.
                        setResult();
                        super.onBackPressed();//返回数据
                    })
                    .setOnCancleClickListener(view -> {
                        //取消
                        setFullScreen();
                    })
            ;
        }
        deleteDialog.show();
    }

    /**
     * Builds the reply for the caller. putExtras copies every original argument key in last, so an
     * argument named "data", "mediaPathList" or "markVoArrayList" would replace the value put
     * before it.
     */
    private void setResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("data", "采集地址");
        Bundle arguments = getArguments();//某些页面必须保持Fragment传过来的参数不可改变值,不要更改键值对
        resultIntent.putStringArrayListExtra("mediaPathList", mediaPathList);//随机路径返回过去
        resultIntent.putExtra("markVoArrayList", markVoArrayList);//照片每张都水印
        if (arguments != null) resultIntent.putExtras(arguments);//重新放回Fargment中的参数传过去
        // The result code is always 999, whichever request code started the fragment.
        setFragmentResult(999, resultIntent);//与onFragmentResult()配对使用
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard avoids EventBus's error on double registration. EventBus also
        // needs at least one @Subscribe method, which onEventMainThread provides, and onDestroy
        // unregisters.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the fragment's resume and pause on to the camera view. The null checks cover
        // fields that unbind has cleared.
        if(jCameraView != null) jCameraView.onResume();
        setFullScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(jCameraView != null) jCameraView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setFullScreen(){ //全屏 隐藏底部虚拟按键
    }

    /**
     * 处理注册的事件，回调方法接收的参数类型和注册的事件消息一致。
     * @param activityResultEvent ActivityResultEvent类型的事件被注册。
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent activityResultEvent) {
    }

    /**
     * Always turns watermarking on and starts with CollectRequestCode_Safety.
     */
    public static void showGLJSafetyCollectFragmentForStep(BaseQMUIFragment fragment, Bundle bundle, boolean isContinueTake, boolean isGljSafetyWaterMark){
        // A null bundle is replaced, and a given one is filled in place and becomes the arguments,
        // so the caller's own keys come back in the result intent.
        if (bundle == null){
            bundle = new Bundle();
        }
        bundle.putSerializable("isContinueTake",isContinueTake);//是否连续拍照
        bundle.putSerializable("isGljSafetyWaterMark",true);//是否水印
        GLJProjectCollectFragmentPlus rightFragment = new GLJProjectCollectFragmentPlus();
        rightFragment.setArguments(bundle);//传递数据
        fragment.startFragmentForResult(rightFragment, GLJProjectCollectFragmentPlus.CollectRequestCode_Safety);
    }

    /**
     * Turns watermarking off and uses the caller's request code, so any code the caller chooses is
     * passed through.
     */
    public static void showPhotoCollectFragmentForRoadCollect(BaseQMUIFragment fragment, Bundle bundle, boolean isContinueTake, int requestCode){
        if (bundle == null){
            bundle = new Bundle();
        }
        bundle.putSerializable("isContinueTake",isContinueTake);//是否连续拍照
        bundle.putSerializable("isGljSafetyWaterMark",false);//是否水印
        GLJProjectCollectFragmentPlus rightFragment = new GLJProjectCollectFragmentPlus();
        rightFragment.setArguments(bundle);//传递数据
        fragment.startFragmentForResult(rightFragment, requestCode);
    }

    /**
     * Stores the selected check type in the arguments, and setResult hands it back. It uses the
     * attachment request code.
     */
    public static void showGLJProjectCollectFragmentPlus(BaseQMUIFragment fragment, Bundle bundle, BaseDictEntity cimsRoadCheckType, boolean isContinueTake){
        if (bundle == null){
            bundle = new Bundle();
        }
        bundle.putSerializable("cimsRoadCheckType",cimsRoadCheckType);//选中的巡检点
        bundle.putSerializable("isContinueTake",isContinueTake);//是否连续拍照
        GLJProjectCollectFragmentPlus rightFragment = new GLJProjectCollectFragmentPlus();
        rightFragment.setArguments(bundle);//传递数据
        fragment.startFragmentForResult(rightFragment, CollectRequestCode_Attach);
    }

    /**
     * Neither isVideo nor the watermark flag is set here, so the camera is photo-only with no
     * watermark.
     */
    public static void showGLJProjectCollectFragmentAttachPlus(BaseQMUIFragment fragment, Bundle bundle, boolean isContinueTake){
        if (bundle == null){
            bundle = new Bundle();
        }
        bundle.putSerializable("isContinueTake",isContinueTake);//是否连续拍照
        GLJProjectCollectFragmentPlus rightFragment = new GLJProjectCollectFragmentPlus();
        rightFragment.setArguments(bundle);//传递数据
        fragment.startFragmentForResult(rightFragment, CollectRequestCode_Attach);
    }

    public static void showGLJProjectCollectFragmentForStepPlus(BaseQMUIFragment fragment, Bundle bundle, boolean isContinueTake){
        if (bundle == null){
            bundle = new Bundle();
        }
        bundle.putSerializable("isContinueTake",isContinueTake);//是否连续拍照
        GLJProjectCollectFragmentPlus rightFragment = new GLJProjectCollectFragmentPlus();
        rightFragment.setArguments(bundle);//传递数据
        fragment.startFragmentForResult(rightFragment, CollectRequestCode_Step);
    }

    public static void showGLJProjectCollectFragmentForUrgePlusForResult(BaseQMUIFragment fragment, Bundle bundle, boolean isContinueTake){
        if (bundle == null){
            bundle = new Bundle();
        }
        bundle.putSerializable("isContinueTake",isContinueTake);//是否连续拍照
        GLJProjectCollectFragmentPlus rightFragment = new GLJProjectCollectFragmentPlus();
        rightFragment.setArguments(bundle);//传递数据
        fragment.startFragmentForResult(rightFragment, CollectRequestCode_Urge);
    }

    /**
     * This helper and the three below put isVideo, the only way the camera gets feature 259 with
     * long-press recording. They differ only in request code.
     */
    public static void showGLJProjectCollectFragmentForAudit(BaseQMUIFragment fragment, Bundle bundle, boolean isContinueTake, boolean isVideo){
        if (bundle == null){
            bundle = new Bundle();
        }
        bundle.putSerializable("isContinueTake",isContinueTake);//是否连续拍照
        bundle.putBoolean("isVideo",isVideo);//是否支持录视频
        GLJProjectCollectFragmentPlus rightFragment = new GLJProjectCollectFragmentPlus();
        rightFragment.setArguments(bundle);//传递数据
        fragment.startFragmentForResult(rightFragment, CollectRequestCode_Audit);
    }

    public static void showGLJProjectCollectFragmentForBridgeOftenCheck(BaseQMUIFragment fragment, Bundle bundle, boolean isContinueTake, boolean isVideo){
        if (bundle == null){
            bundle = new Bundle();
        }
        bundle.putSerializable("isContinueTake",isContinueTake);//是否连续拍照
        bundle.putBoolean("isVideo",isVideo);//是否支持录视频
        GLJProjectCollectFragmentPlus rightFragment = new GLJProjectCollectFragmentPlus();
        rightFragment.setArguments(bundle);//传递数据
        fragment.startFragmentForResult(rightFragment, BridgeOftenCheckCode);
    }

    public static void showGLJProjectCollectFragmentForTunnelOftenCheck(BaseQMUIFragment fragment, Bundle bundle, boolean isContinueTake, boolean isVideo){
        if (bundle == null){
            bundle = new Bundle();
        }
        bundle.putSerializable("isContinueTake",isContinueTake);//是否连续拍照
        bundle.putBoolean("isVideo",isVideo);//是否支持录视频
        GLJProjectCollectFragmentPlus rightFragment = new GLJProjectCollectFragmentPlus();
        rightFragment.setArguments(bundle);//传递数据
        fragment.startFragmentForResult(rightFragment, TunnelOftenCheckCode);
    }

    /**
     * Starts with the SQ request code.
     */
    public static void showGLJProjectCollectFragmentForDailyCheck(BaseQMUIFragment fragment, Bundle bundle, boolean isContinueTake, boolean isVideo){
        if (bundle == null){
            bundle = new Bundle();
        }
        bundle.putSerializable("isContinueTake",isContinueTake);//是否连续拍照
        bundle.putBoolean("isVideo",isVideo);//是否支持录视频
        GLJProjectCollectFragmentPlus rightFragment = new GLJProjectCollectFragmentPlus();
        rightFragment.setArguments(bundle);//传递数据
        fragment.startFragmentForResult(rightFragment, SQ);
    }
}

/*
 * Hosts a JCameraView that takes photos on tap and records video on long press, collecting each
 * saved file path in mediaPathList. onCreate configures the view's save path, features, tip,
 * settings visibility and quality, then installs error and capture listeners. Photos are written
 * through FileUtil.saveBitmap and the bitmap is then recycled, while videos arrive as a url. The
 * left button goes back, and onPause/onResume pass the activity's lifecycle on to the camera view.
 */
package com.elbetra.main.activity.test;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.symelix.cameralibrary.JCameraView;
import com.symelix.cameralibrary.listener.ErrorListener;
import com.symelix.cameralibrary.listener.JCameraListener;
import com.symelix.cameralibrary.util.FileUtil;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.elbetra.MyApplication;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.patrolchat.Const;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.io.File;
import java.util.ArrayList;

public class CameraActivity extends BaseQMUIActivity {
    @BindView(R.id.jcameraviewx)
    JCameraView jCameraView;
    @BindView(R.id.camera_loading_layout_view)
    LoadingLayoutView mLoadingLayout;

    private boolean isContinueTake = true;//摄像是否为连续拍摄
    /**
     * Fixed at true, so setFeatures gets BUTTON_STATE_BOTH and setTip gets the non-empty hint;
     * false would give capture only and an empty tip.
     */
    private boolean isVideo = true;//是否支持视频
    /**
     * Holds photo paths and video urls in the order they finished; handleResult is its only
     * writer.
     */
    private ArrayList<String> mediaPathList= new ArrayList<>();

    private void handleResult(String url){
        mediaPathList.add(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // jCameraView and mLoadingLayout are used directly after this, so they must be bound once
        // this layout is set.
        setContentView(R.layout.fragment_glj_project_collect);

        //设置视频保存路径
        Const appConst = MyApplication.getInstance(getContext())._const;
        // The video folder is the external storage root plus a fixed hidden directory; photos use
        // a separate relative directory in captureSuccess.
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath()+"/.rainbowchatx_pro/shortvideo");

        //设置只能录像或只能拍照或两种都可以
        jCameraView.setFeatures(isVideo ? JCameraView.BUTTON_STATE_BOTH : JCameraView.BUTTON_STATE_ONLY_CAPTURE);

        //设置提示语
        jCameraView.setTip(isVideo ? "轻触拍照，长按摄像" : "");


        //加载层消费点击事件
        mLoadingLayout.setOnClickListener(view -> {
        });

        //jcamera无系统自带的设置 view
        jCameraView.setSettingVisible(View.GONE);

        //设置录制质量
        jCameraView.setMediaQuality(1600000);


        // The flash button is moved down only when a positive status bar height is read; any
        // exception leaves its margin as the library set it.
        try {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
            if (statusBarHeight > 0) {
                jCameraView.setFlashSwitchBtnMarginTop(statusBarHeight);
            }
        }catch (Exception e){}


        //JCameraView监听
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void AudioPermissionError() {
                Toast.makeText(getContext(), "给点录音权限可以?", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                //错误监听
                Log.d("tjl", "camera error");
                Toast.makeText(getContext(), "相机出错", Toast.LENGTH_SHORT).show();
            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {

                // Runs reStart() 3000 ms after a photo, on the view's message queue. recordSuccess calls
                // it at once instead.
                jCameraView.postDelayed(() -> jCameraView.reStart(), 3_000);

                Const _const = MyApplication.getInstance(getContext())._const;
                // The returned path is stored before the bitmap is recycled, and the log below
                // reads the file's size, so saving must finish before both.
                String fp = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", bitmap);

                handleResult(fp);

                //回收处理图片
                if (bitmap != null && !bitmap.isRecycled()) {
                    Log.d("tjl", "拍照水印后。销毁bitmap");
                    bitmap.recycle();
                }
                // Integer division truncates the size, e.g. a 2,500,000-byte file logs as 2441kb.
                Log.d("tjl", "压缩前文件路径" + fp+",大小=" + new File(fp).length() / 1024 + "kb");

            }

            // Video urls join the same list as photo paths, so one list mixes both kinds.
            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                jCameraView.reStart();//强制停止掉拍摄。
                Log.d("tjl", "url = " + url);
                MyToastUtil.showShort(getContext(), "录视频成功");
                //拿到视频文件，做后续处理！
                handleResult(url);
            }

            // startCapture, cancelTake and startRecord are required by JCameraListener and change
            // no state here.
            @Override
            public void startCapture() {

            }

            @Override
            public void cancelTake() {

            }

            @Override
            public void startRecord() {

            }

        });

        //左边按钮点击事件
        jCameraView.setLeftClickListener(this::onBackPressed);
        //右边按钮点击事件
        jCameraView.setRightClickListener(() -> Log.e("tjl", "功能正在开发中!"));
    }


    @Override
    public void onPause() {
        // The null check lets these lifecycle calls go through while jCameraView is unset.
        super.onPause();
        //暂停相机
        if (jCameraView != null) {
            jCameraView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复相机
        if (jCameraView != null) {
            jCameraView.onResume();
        }
    }

}

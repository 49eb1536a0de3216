package com.elbetra.feature.videopatrol.view;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.TextureView;

import java.io.File;

/**
 * Camera2View 的录像控制:在 TextureView 上预览后置摄像头,录像保存到 folderPath/fileName
 */
public class Camera2Controller {

    private static Camera2Controller instance;

    private final Activity activity;
    private String folderPath;
    private String fileName = System.currentTimeMillis() + ".mp4";
    private Camera camera;
    private MediaRecorder mediaRecorder;

    private Camera2Controller(Activity activity) {
        this.activity = activity;
    }

    /**
     * 每个页面一个控制器,换了页面重新创建
     */
    public static Camera2Controller getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new Camera2Controller(activity);
        }
        return instance;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
        new File(folderPath).mkdirs();
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getVideoFilePath() {
        return folderPath + File.separator + fileName;
    }

    /**
     * 预览画面可用时打开摄像头并开始预览,画面销毁时释放摄像头
     */
    public void initCamera(AutoFitTextureView textureView) {
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                try {
                    camera = Camera.open();
                    camera.setPreviewTexture(surface);
                    camera.startPreview();
                } catch (Exception e) {
                    Log.e("Camera2Controller", "打开摄像头失败", e);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (camera != null) {
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    public void startRecordingVideo() {
        try {
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            mediaRecorder.setOutputFile(getVideoFilePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            Log.e("Camera2Controller", "开始录像失败", e);
        }
    }

    public void stopRecordingVideo() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (Exception e) {
            Log.e("Camera2Controller", "结束录像失败", e);
        }
        mediaRecorder.release();
        mediaRecorder = null;
        camera.lock();
    }
}

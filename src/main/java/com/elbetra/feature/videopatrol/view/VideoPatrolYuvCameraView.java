/*
 * Wraps the shared CameraWrapper singleton in a capture screen. It takes watermarked photos or
 * records videos, then lets the user confirm or discard the result before file paths go to a
 * TakePhotoListener. The preview surface opens the camera when created. The shutter routes by
 * Action either to the photo path (raw JPEG, optional remark dialog, then an NV21 save with the
 * wrapper's words) or to a record start and stop driven by a one-second tick. An accelerometer
 * listener swaps the portrait and landscape watermark previews unless enableAutoRotate is false.
 */
package com.elbetra.feature.videopatrol.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import cn.hutool.core.util.NumberUtil;

import com.symelix.cameralibrary.util.AngleUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.wzh.yuvwater.jni.YuvOsdUtils;
import com.wzh.yuvwater.monitor.CameraWrapper;
import com.wzh.yuvwater.monitor.MediaCodecManager;
import com.wzh.yuvwater.utils.BitmapMarkUtils;
import com.wzh.yuvwater.utils.FileUtil;
import com.wzh.yuvwater.utils.ImageUtil;
import com.wzh.yuvwater.utils.Time;
import com.wzh.yuvwater.utils.YuvScreenUtils;
import com.wzh.yuvwater.view.YuvPreviewImageView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.fastpatrol.entity.MarkConfigVo;
import com.elbetra.feature.fastpatrol.entity.VideoTakeEvent;
import com.elbetra.feature.servicecheck.view.CameraGestureView;
import com.elbetra.patrolchat.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class VideoPatrolYuvCameraView extends RelativeLayout {

	/**
	 * Screen width in pixels, read once in initView and used to size the playback view for wide
	 * videos.
	 */
	private int screenWidth;
	private SurfaceView surfaceView;
	private ImageView take_video_img;
	private ImageView cancel_btn;
	private ImageView sure_btn;
	private TextView notice_txt;
	private CameraGestureView cameraGestureView;//自定义事件处理
	private YuvPreviewImageView result_img;//预览图片结果
	/**
	 * Last config passed to setMarkWords or setMarkWordsForServiceCheck; null until one of them
	 * runs, which setMarkBz checks before rebuilding the words.
	 */
	MarkConfigVo currentMarkConfigX;
	/**
	 * 预览区域的高宽比，首次测量时计算
	 */
	private float screenProp = 0;




	public static final int Action_Photo = 1;
	public static final int Action_Video = 2;
	private int Action = Action_Photo;//视频 还是 图片 ，默认是图片

	private boolean isContinueTake = true;//默认是可以连续拍摄，不关闭当前界面的。

	/**
	 * Both paths are computed when the view is built; setSaveRootStoragePath rewrites them, and
	 * each capture creates its folder before writing.
	 */
	private String photoStorageLocation =
			Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "yuv" + File.separator + "image";
	private String videoStorageLocation =
			Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "yuv" + File.separator + "video";

	private int maxVideoLength = 31 * 1000;//视频最大录制时长,默认31秒
	/**
	 * With this default the photo/video switch row stays visible; resetStatus reads the model to
	 * set that row and, for single-mode models, to force Action.
	 */
	private TakeModel takeModel = TakeModel.both_take_photo_video;
	public enum TakeModel {
		only_take_photo, only_take_video, both_take_photo_video,
	}

	private String originalImgPath;//图片没加水印之前的原始路径
	/**
	 * Watermarked photo path, set together with originalImgPath in doTakePhoto and deleted with it
	 * on cancel.
	 */
	private String imgPath;
	private String newVideoPath;

	private boolean isStartRecord = false;//是否开始录像
	/**
	 * Epoch milliseconds when the current recording began; getRecordTime subtracts it.
	 */
	private long startRecordTime = 0;
	private long videoRecordTime;//视频时长
	private TextView mTxtSsp, mTxtSsl;
	private LinearLayout mLinSspSsl, mFlashSwitchRootLin;
	private ImageView mImgSetting, mImgFlash;
	private VideoView mVideoView;
	private View mVideoViewBg;
	private MediaPlayer mMediaPlayer;
	private String playUrl;
	private View.OnClickListener backClickListener, settingClickListener;
	private ImageView mImgMarkPreview, mImgMarkPreviewLandScape;

	/**
	 * Built without a Looper argument, so it posts to the Looper of the thread that constructs the
	 * view. It carries only the recording tick, which is why removeCallbacksAndMessages(null) can
	 * clear it wholesale.
	 */
	private Handler mTimerHandler = new Handler();
	public VideoPatrolYuvCameraView(Context context) {
		super(context);
		initView(context);
	}

	public VideoPatrolYuvCameraView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public VideoPatrolYuvCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	public String getBz(){
		return bz;
	}

	/**
	 * Frame from the last successful capture; doTAKEPhotoAfterInputBeizhu reads its pixels and
	 * size, so doTakePhoto's callback must have set it first.
	 */
	private Bitmap photoBitmap = null;

	/***
	 * 初始化控件
	 *
	 * @param context
	 */
	private void initView(final Context context) {
		// Inflating with attachToRoot true makes the layout this view's own children, so every
		// findViewById below searches it.
		LayoutInflater.from(context).inflate(R.layout.layout_kx_yuv_camera_view, this, true);
		screenWidth = YuvScreenUtils.getScreenWidth(getContext());
		surfaceView = findViewById(R.id.kx_yuv_camera_surface);
		cameraGestureView = findViewById(R.id.kx_yuv_camera_gesture);
		mVideoViewBg = findViewById(R.id.kx_yuv_camera_video_bg_black);
		mVideoView = findViewById(R.id.kx_yuv_camera_video_preview);
		mImgMarkPreview = findViewById(R.id.kx_yuv_camera_mark_preview_img);
		mImgMarkPreviewLandScape = findViewById(R.id.kx_yuv_camera_mark_preview_landscape_img);
		result_img = findViewById(R.id.kx_yuv_camera_result_img);
		mFlashSwitchRootLin = findViewById(R.id.kx_yuv_flash_switch_root_lin);
		mImgSetting = findViewById(R.id.kx_yuv_image_setting);
		mImgFlash = findViewById(R.id.kx_yuv_image_flash);
		mTxtSsp = findViewById(R.id.kx_collect_ssp_txt);
		mTxtSsl = findViewById(R.id.kx_collect_ssl_txt);
		mLinSspSsl = findViewById(R.id.kx_collect_sspssl_lin);

		take_video_img = findViewById(R.id.take_video_img);
		cancel_btn = findViewById(R.id.cancel_btn);
		sure_btn = findViewById(R.id.sure_btn);
		notice_txt = findViewById(R.id.notice_txt);
		// Confirm and cancel stay hidden until a photo or video is ready to review.
		cancel_btn.setVisibility(GONE);
		sure_btn.setVisibility(GONE);

		mImgMarkPreview.setOnClickListener(v -> {
		});
//		设置接口回调
		surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				// The camera is opened only once the preview surface exists, since doOpenCamera
				// draws onto surfaceView.
				initCamera();
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {

			}

		});
//        手势缩放与对焦交给相机处理
		cameraGestureView.setmCameraProxy(new CameraGestureView.CameraProxy() {
			@Override
			public void handleZoom(boolean b) {
				// Pinch and tap from the gesture view go straight to the wrapper singleton, so
				// they act on whichever camera it has open.
				CameraWrapper.getInstance().handleZoom(b);
			}

			@Override
			public void focusOnPoint(int x, int y, int r, int w) {
				CameraWrapper.getInstance().focusOnPoint(x, y, r, w);
			}
		});
//        拍照
		take_video_img.setOnClickListener(view ->{
				if (Action == Action_Photo) {
					doTakePhoto();
					mFlashSwitchRootLin.setVisibility(View.GONE);
				} else if (Action == Action_Video) {
					if (!isStartRecord) {
						// Auto-rotate stays locked through recording and review until cancel or
						// confirm sets it back.
						enableAutoRotate = false;
						//开始录制
						doStartRecordAfterInputBeizhu();
					} else {
						if (getRecordTime() < 5000){
							Toast.makeText(getContext(), "录制时间过短", Toast.LENGTH_SHORT).show();
							notice_txt.setText("录制时间过短");
							return;
						}
						// Read before stopRecording, so the listener gets the length at the tap,
						// e.g. 12400 ms after start gives 12400.
						videoRecordTime = getRecordTime();
						CameraWrapper.getInstance().stopRecording();
						isStartRecord = false;
						VideoTakeEvent videoTakeEvent = new VideoTakeEvent();
						videoTakeEvent.setTakeVideoStatus(VideoTakeEvent.TakeVideoStatus.takeEnd);
						EventBus.getDefault().post(videoTakeEvent);
						cancel_btn.setVisibility(View.VISIBLE);
						sure_btn.setVisibility(View.VISIBLE);
						take_video_img.setImageResource(R.drawable.take_video_normal);
						take_video_img.setVisibility(View.GONE);
						mTimerHandler.removeCallbacksAndMessages(null);
						// Playback of newVideoPath is posted 300 ms later, after the stop call has
						// returned.
						notice_txt.setVisibility(View.GONE);

						//录制结束后，播放录制的视频
						postDelayed(() -> playVideo(newVideoPath), 300);
					}
				}

		});
//        取消预览
		cancel_btn.setOnClickListener(view -> {
			// Deletes the active mode's files, stops review playback and restarts the preview. The
			// photo paths come from doTakePhoto and newVideoPath from the record start, so a
			// capture must come first.
			Toast.makeText(getContext(), "已取消，请重新拍摄", Toast.LENGTH_SHORT).show();
			enableAutoRotate = true;
			if (Action == Action_Photo) {
				File file = new File(imgPath);
				if (file.exists()) {
					file.delete();
				}
				File originalFile = new File(originalImgPath);
				if (originalFile.exists()) {
					originalFile.delete();
				}
				result_img.setVisibility(View.GONE);
				CameraWrapper.getInstance().startPreview();

			} else if (Action == Action_Video) {
				// The player is stopped and released only while playing; otherwise it is left as
				// is.
				if (null != mMediaPlayer && mMediaPlayer.isPlaying()) {
					mMediaPlayer.stop();
					mMediaPlayer.release();
					mMediaPlayer = null;
				}
				File file = new File(newVideoPath);
				if (file.exists()) {
					file.delete();
				}
				if (null != mVideoView) {
					mVideoView.setVisibility(INVISIBLE);
					mVideoViewBg.setVisibility(GONE);
				}
				CameraWrapper.getInstance().startPreview();
			}
			resetStatus();
		});
//        确认按钮
		sure_btn.setOnClickListener(view -> {
			doConfirm();
		});

		mImgSetting.setOnClickListener(v -> {
			if (null != settingClickListener) {
				settingClickListener.onClick(v);
			}
		});
		mImgFlash.setOnClickListener(v -> toggleFlashMode());
		// The two labels act as a toggle: the chosen one turns white, the other grey, then Action
		// and the hint follow.
		mTxtSsp.setOnClickListener(v -> {
			mTxtSsp.setTextColor(Color.parseColor("#ffffff"));
			mTxtSsl.setTextColor(Color.parseColor("#ADADAD"));
			setTakeMode(Action_Photo);
			setTip("点击拍照");
		});
		mTxtSsl.setOnClickListener(v -> {
			mTxtSsp.setTextColor(Color.parseColor("#ADADAD"));
			mTxtSsl.setTextColor(Color.parseColor("#ffffff"));
			setTakeMode(Action_Video);
			setTip("点击录像");
		});
		// Action still holds its photo default here, so the photo label is clicked; resetStatus
		// then overrides Action when takeModel allows a single mode.
		if (Action_Video == Action) {
			mTxtSsl.performClick();
		} else {
			mTxtSsp.performClick();
		}
		resetStatus();
		// Registered for the life of the view; onDetachedFromWindow unregisters it.
		registerSensorManager(getContext());
	}

	//初始化
	private void initCamera() {
		// Always the back camera. The preview is paused and started again on each surface
		// creation. The voice flag reaches the wrapper only here, so setVoiceEnable takes effect
		// at the next surface creation.
		CameraWrapper.getInstance().setCameraId(
				Camera.CameraInfo.CAMERA_FACING_BACK).doOpenCamera(surfaceView);
		CameraWrapper.getInstance().pausePreview();
		CameraWrapper.getInstance().startPreview();
		CameraWrapper.getInstance().setIsVoiceEnable(isVoiceEnable);
	}

	private WeakReference<BaseQMUIFragment> baseQMUIFragmentWeakReference;
	/**
	 * Held weakly. The remark dialog in doTakePhoto dereferences it, so it must be set before a
	 * photo is taken while needBz is true.
	 */
	public void setBaseFragment(final BaseQMUIFragment fragment) {
		baseQMUIFragmentWeakReference = new WeakReference<>(fragment);
	}

	/**
	 * Milliseconds, compared directly with getRecordTime by the tick.
	 */
	public void setMaxVideoLength(int lengthByMillions) {
		maxVideoLength = lengthByMillions;
	}

	private boolean needBz;//是否需要备注
	public void setNeedBz(boolean b) {
		needBz = b;
	}

	private String manualInputStake;
	public String getManualInputStake() {
		return manualInputStake;
	}
	public void setManualInputStake(String manualInputStake) {
		this.manualInputStake = manualInputStake;
	}

    /**
     * Applies the model at once through resetStatus, which also resets the review buttons.
     */
    public void setTakeModel(TakeModel takeModel) {
        this.takeModel = takeModel;
	    resetStatus();
    }

	/**
	 * For the both model Action keeps its last value; single-mode models force Action and the
	 * hint. The review buttons are then hidden and the shutter and flash row shown.
	 */
	private void resetStatus() {
		if (takeModel == TakeModel.both_take_photo_video) {
			mLinSspSsl.setVisibility(VISIBLE);
		} else if (takeModel == TakeModel.only_take_photo) {
			mLinSspSsl.setVisibility(GONE);
			Action = Action_Photo;
			setTip("点击拍照");
		} else if (takeModel == TakeModel.only_take_video) {
			mLinSspSsl.setVisibility(GONE);
			Action = Action_Video;
			setTip("点击录像");
		}
		cancel_btn.setVisibility(GONE);
		sure_btn.setVisibility(GONE);
		take_video_img.setVisibility(View.VISIBLE);
		mFlashSwitchRootLin.setVisibility(VISIBLE);
	}

	/**
	 * The local bz holds the words read back from the wrapper, not the field bz. The frame becomes
	 * NV21 and goes to ImageUtil.saveNV21 with the wrapper's image height and width, the path, the
	 * words and a landscape flag from MediaCodecManager.current_direction. The saved file is then
	 * shown for review.
	 */
	public void doTAKEPhotoAfterInputBeizhu() {
		String bz = CameraWrapper.getInstance().getWords();
		byte[] waterMarkData = YuvOsdUtils.bitmapToNV21(photoBitmap,
				photoBitmap.getWidth(),
				photoBitmap.getHeight());
		boolean result = ImageUtil.saveNV21(waterMarkData,
				CameraWrapper.getInstance().getImgHeight(),
				CameraWrapper.getInstance().getImgWidth(),
				imgPath, bz, MediaCodecManager.current_direction == MediaCodecManager.SCREEN_DIRECTION.landscape);
		File file = new File(imgPath);
		// file.length() / 1000 logs a rough kilobyte size, e.g. 2450000 bytes logs 2450.
		Log.d("tjl", "保存成功:" + result + ",imgPath=" + imgPath + ", Bitmap.宽=" + photoBitmap.getWidth() + ",Bitmap.高=" + photoBitmap.getHeight() + ",文件大小：" + file.length() / 1000);
		result_img.previewImage(imgPath);
		result_img.setVisibility(View.VISIBLE);
		cancel_btn.setVisibility(View.VISIBLE);
		sure_btn.setVisibility(View.VISIBLE);
		take_video_img.setVisibility(View.GONE);
	}

	/**
	 * The isStartRecord guard makes a second call while recording a no-op. Action is forced to
	 * video so the shutter's next tap stops. The file name is mVideFileNameHost plus .mp4, so
	 * recordings with the same host value go to the same path. A takeStart event on the default
	 * EventBus announces the start.
	 */
	public void doStartRecordAfterInputBeizhu() {
		if (isStartRecord) {
			return;
		}
		isStartRecord = true;
		take_video_img.setImageResource(R.drawable.take_video_recording);
		startRecordTime = System.currentTimeMillis();
		startTimerHandler();
		Action = Action_Video;
		videoRecordTime = 0;

		FileUtil.mkdirs(videoStorageLocation);
		newVideoPath = videoStorageLocation + File.separator + mVideFileNameHost + ".mp4";
		CameraWrapper.getInstance().startRecording(newVideoPath);
		mLinSspSsl.setVisibility(GONE);
		mFlashSwitchRootLin.setVisibility(GONE);

		VideoTakeEvent videoTakeEvent = new VideoTakeEvent();
		videoTakeEvent.setTakeVideoStatus(VideoTakeEvent.TakeVideoStatus.takeStart);
		EventBus.getDefault().post(videoTakeEvent);
	}

	/**
	 * Milliseconds since startRecordTime; before any recording that field is 0, so the result is
	 * the current epoch time.
	 */
	public long getRecordTime(){
		return System.currentTimeMillis() - startRecordTime;
	}

	/**
	 * Clears any earlier tick, then runs one a second after start that reposts itself every
	 * second.
	 */
	private void startTimerHandler() {
		mTimerHandler.removeCallbacksAndMessages(null);
		mTimerHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				long recordTime = getRecordTime();
				notice_txt.setText(String.valueOf(recordTime));
				// Rounds to whole seconds: 12400 ms gives rint(12.4) = 12.
				int currentRecordSecond = (int) Math.rint(recordTime / 1000f);
				Time timeHas = new Time();
				timeHas.set(0, currentRecordSecond);

				// With the default 31000 ms this is rint(31 - 1) = 30, the total shown beside the
				// elapsed time.
				int finalRecordSecond = (int) Math.rint(maxVideoLength / 1000f - 1);//减去一秒
				Time timeTotal = new Time();
				timeTotal.set(0, finalRecordSecond);
				notice_txt.setVisibility(View.VISIBLE);
				notice_txt.setText(timeHas.toString() + "/" + timeTotal.toString());

				// At the limit the tick stops reposting and taps the shutter, which runs the
				// normal stop path, 5000 ms check included.
				if (recordTime >= maxVideoLength) {
					//相当于自己点击了一下 拍照按钮
					take_video_img.performClick();
				} else {
					mTimerHandler.postDelayed(this, 1000);
				}
			}
		}, 1000);
	}
	//    确认按钮
	private void doConfirm() {
		// Passes the result paths and the field bz to the listener and stops review playback for
		// videos. It then restarts the preview, or, when isContinueTake is false, calls
		// backClickListener with a null view after 100 ms. resetStatus runs either way.
		if (Action == Action_Photo) {
			result_img.setVisibility(View.GONE);
			if (null != takePhotoListener) {
				takePhotoListener.takePhoto(imgPath, originalImgPath, bz);
			}
		} else if (Action == Action_Video) {
			if (null != takePhotoListener) {
				takePhotoListener.takeVideo(newVideoPath, videoRecordTime, bz);
			}
			if (null != mVideoView) {
				mVideoView.setVisibility(INVISIBLE);
				mVideoViewBg.setVisibility(GONE);
			}
			if (null != mMediaPlayer && mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
				mMediaPlayer.release();
				mMediaPlayer = null;
			}
		}
		if (isContinueTake) {
			enableAutoRotate = true;
			CameraWrapper.getInstance().startPreview();//重新预览
		} else {
			if (null != backClickListener) {
				postDelayed(() -> {
					backClickListener.onClick(null);
				}, 100);
			}
		}
		resetStatus();
	}

    //    首次测量时计算预览区域的高宽比，并传给相机
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // E.g. a surface measured 1080 wide and 1920 high gives 1920 / 1080 ≈ 1.78; later passes
        // skip the block because screenProp is no longer 0.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float width = surfaceView.getMeasuredWidth();
		float height = surfaceView.getMeasuredHeight();
		if (screenProp == 0) {
			screenProp = height / width;
			Log.d("tjl", "宽高比例:" + screenProp);
			CameraWrapper.getInstance().setScreenProp(screenProp);
		}
    }

    /**
     * Writes JPEG at quality 100. Open or write failures are only printed and the File is returned
     * anyway, so callers check exists().
     */
    private File saveFile(Bitmap bm, String url) {
        File myCaptureFile = new File(url);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return myCaptureFile;
    }

    //    拍照
    private void doTakePhoto() {
        // Both names use System.currentTimeMillis() / 1000, the current second, and the original
        // adds _original before .jpg. The raw frame is saved first, then the watermarked copy,
        // either directly or after the remark dialog.
        FileUtil.mkdirs(photoStorageLocation);
        imgPath = photoStorageLocation + File.separator + "picture" + "_" + System.currentTimeMillis() / 1000 + ".jpg";
        originalImgPath = photoStorageLocation + File.separator + "picture" + "_" + System.currentTimeMillis() / 1000 + "_original" + ".jpg";

        CameraWrapper.getInstance().doTakePhoto2(new CameraWrapper.DoTakePhotoListener() {
			@Override
			public void doTakePhotoOK(Bitmap bitmap) {
				// Stored before anything else because doTAKEPhotoAfterInputBeizhu reads it.
				photoBitmap = bitmap;
				File file = saveFile(photoBitmap, originalImgPath);
				if (file.exists()) {
					Log.d("tjl", "保存原图成功,size=" + file.length() / 1000);
				}
				//根据是否需要备注，来决定后面保存的图片
				if (needBz) {
					// The dialog can't be cancelled or closed by an outside touch, so only its
					// confirm action goes on. The trimmed text becomes bz through setMarkBz, which
					// rebuilds the wrapper's words before the save reads them.
					enableAutoRotate = false;
					QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(baseQMUIFragmentWeakReference.get().getContext());
					builder.setTitle("请输入备注").setDefaultText("").setCancelable(false).setCanceledOnTouchOutside(false).addAction("确定", (dialog, index) -> {
						String text = builder.getEditText().getText().toString().trim();
						dialog.dismiss();
						builder.getEditText().clearFocus();
						setMarkBz(text);
						doTAKEPhotoAfterInputBeizhu();
					}).create().show();
				} else {
					doTAKEPhotoAfterInputBeizhu();
				}
				// Runs as soon as the callback returns, before the dialog is answered when one is
				// shown.
				notice_txt.setVisibility(GONE);
				mLinSspSsl.setVisibility(GONE);
			}
			@Override
			public void doTakePhotoError(String errorMsg) {
				Toast.makeText(getContext(), "拍照失败:" + errorMsg, Toast.LENGTH_SHORT).show();
			}
		});
    }

    /**
     * Only stores the path and shows the VideoView; the player is built in callback's
     * surfaceCreated once the surface exists. The callback is added again on each call.
     */
    private void playVideo(String newVideoPath) {
        Log.d("tjl", "调用playVideo：" + newVideoPath);
        playUrl = newVideoPath;
        mVideoView.setVisibility(View.VISIBLE);
	    mVideoViewBg.setVisibility(View.VISIBLE);
        mVideoView.getHolder().addCallback(callback);
    }

    //录制视频的播放
    private SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            Log.d("tjl", "播放视频surfaceCreated");
            try {
				// One player is reused across reviews through reset(); cancel, confirm and detach
				// release it only while it is playing.
				if (mMediaPlayer == null) {
					mMediaPlayer = new MediaPlayer();
				} else {
					mMediaPlayer.reset();
				}
				mMediaPlayer.setDataSource(playUrl);
				mMediaPlayer.setSurface(mVideoView.getHolder().getSurface());
//				设置video适应view大小
				mMediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
				//设置音频流类型
				mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				// The view is laid out again once the real video size is known.
				mMediaPlayer.setOnVideoSizeChangedListener((player, width, height) -> {
					updateVideoViewSize(mMediaPlayer.getVideoWidth(), mMediaPlayer.getVideoHeight());
				});
				// prepare() below is synchronous; playback starts from this prepared callback and
				// loops until stopped.
				mMediaPlayer.setOnPreparedListener(mp -> {
					mMediaPlayer.start();
				});
				mMediaPlayer.setLooping(true);
				mMediaPlayer.prepare();

            } catch (IOException e) {
                // An unreadable file is only printed; the view stays visible with no playback.
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Log.d("tjl", "播放视频surfaceChanged,w:" + width + ",h:" + height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            Log.d("tjl", "播放视频surfaceDestroyed");
        }
    };

   /**
    * Wide videos take full width with height scaled by the video ratio, e.g. 1920×1080 on a
    * 1080-pixel screen gives (int)(1080 / 1920 × 1080) = 607. Portrait or square videos fill the
    * parent. Both use centred FrameLayout params.
    */
   private void updateVideoViewSize(float videoWidth, float videoHeight) {
        if (videoWidth > videoHeight) {//横屏
			// 按视频分辨率的宽高比设置播放控件高度
			float videoProportion = videoHeight / videoWidth;
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, (int) (videoProportion * screenWidth));
			params.gravity = Gravity.CENTER;
			mVideoView.setLayoutParams(params);
		} else {
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			params.gravity = Gravity.CENTER;
			mVideoView.setLayoutParams(params);
		}
    }

	/**
	 * Starts empty; setMarkWordsForServiceCheck leaves the remark out while it is empty.
	 */
	private String bz = "";
	/**
	 * Last values given to either setter, reused by setMarkBz.
	 */
	String rsNameX = "", roadDirectionDescX = "", milestoneDescX = "",latX="",lngX="";
   /**
    * Rebuilds through setMarkWordsForServiceCheck, not setMarkWords, so the new remark reaches the
    * words the photo save reads.
    */
   public void setMarkBz(String bizhu){
		this.bz = bizhu;
		// With no config stored yet only the remark is kept, for the next build of the watermark.
		if (currentMarkConfigX == null) {
			return;
		}
	   setMarkWordsForServiceCheck(currentMarkConfigX,rsNameX, roadDirectionDescX, milestoneDescX,latX,lngX);
   }

    /**
     * Stores every argument even for a null config, then returns without touching the wrapper.
     * Otherwise each fixed token of the two-line template becomes its field when its flag is set,
     * or empty text. The direction token is always removed. The result goes to the wrapper and
     * into a bitmap of YuvOsdUtils.coverWidth by coverHeight.
     */
    public void setMarkWords(MarkConfigVo currentMarkConfigX,String rsNameX, String roadDirectionDescX, String milestoneDescX,String latX,String lngX) {
    	this.currentMarkConfigX = currentMarkConfigX;
    	this.rsNameX = rsNameX;
		this.roadDirectionDescX = roadDirectionDescX;
		this.milestoneDescX = milestoneDescX;
		this.latX = latX;
		this.lngX = lngX;
		if (currentMarkConfigX == null) {
			return;
		}

		boolean roadEnable = currentMarkConfigX.isRoadEnable();
		boolean stakeEnable = currentMarkConfigX.isStakeEnable();
		boolean timeEnable = currentMarkConfigX.isTimeEnable();
		boolean latLngEnable = currentMarkConfigX.isLatLngEnable();
		boolean beizhu = currentMarkConfigX.isBeizhu();

		Long currentTime = System.currentTimeMillis();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateString = format.format(new Date(currentTime));
		// Spaces and line breaks survive the replacements: with only roadEnable true and rsNameX R
		// the words are "R   \n   \n".
		String rs = "G5京昆高速 上行方向 K1545+624 \n134.235 30.251 2021-04-02 12:25:25 \n备注";
		rs = rs
				.replace("G5京昆高速", roadEnable?rsNameX:"")
				.replace("上行方向", "")
				.replace("K1545+624", stakeEnable?milestoneDescX:"")
				.replace("2021-04-02 12:25:25", timeEnable?dateString:"")
				.replace("30.251", latLngEnable?latX:"")
		        .replace("134.235", latLngEnable?lngX:"")
		        .replace("备注", beizhu?bz:"")
		;
		CameraWrapper.getInstance().setWords(rs);
		Bitmap bitmap = BitmapMarkUtils.createMark(
				rs,
				YuvOsdUtils.coverWidth,
				YuvOsdUtils.coverHeight,
				40
		);
		// Only the visible preview is updated, so after an orientation switch the newly shown view
		// keeps its last bitmap until the words are rebuilt.
		if (mImgMarkPreview != null && mImgMarkPreview.getVisibility() == VISIBLE) {
			mImgMarkPreview.setImageBitmap(bitmap);
		}
		if (mImgMarkPreviewLandScape != null && mImgMarkPreviewLandScape.getVisibility() == VISIBLE) {
			//横屏预览时，水印旋转90度
			Bitmap bitmapImg = BitmapMarkUtils.adjustPhotoRotation(bitmap, 90);
			mImgMarkPreviewLandScape.setImageBitmap(bitmapImg);
		}
    }

	/**
	 * Unlike setMarkWords, each part carries its label and a line break, and a disabled part
	 * vanishes with its label. With marking off the words are empty but still sent to the wrapper
	 * and drawn. The bitmap is 200 narrower than coverWidth.
	 */
	public void setMarkWordsForServiceCheck(MarkConfigVo currentMarkConfigX,String rsNameX, String roadDirectionDescX, String milestoneDescX,String latX,String lngX) {
		this.currentMarkConfigX = currentMarkConfigX;
		this.rsNameX = rsNameX;
		this.roadDirectionDescX = roadDirectionDescX;
		this.milestoneDescX = milestoneDescX;
		this.latX = latX;
		this.lngX = lngX;

		Long currentTime = System.currentTimeMillis();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateString = format.format(new Date(currentTime));
		String rs = "";
		// currentMarkConfigX must be non-null here because it is read without a check; setMarkBz
		// calls this only once a config is stored. When marking is disabled the text is empty.
		boolean markEnable = currentMarkConfigX.isMarkEnable();
		if (markEnable) {
			boolean roadEnable = currentMarkConfigX.isRoadEnable();
			boolean stakeEnable = currentMarkConfigX.isStakeEnable();
			boolean timeEnable = currentMarkConfigX.isTimeEnable();
			boolean latLngEnable = currentMarkConfigX.isLatLngEnable();
			boolean beizhu = currentMarkConfigX.isBeizhu();
			boolean locationDesc = currentMarkConfigX.isLocationDesc();
			String milepost;
			// A manually entered stake takes priority over milestoneDescX, but only while stake
			// display is on.
			if (stakeEnable && !TextUtils.isEmpty(getManualInputStake())) {
				milepost = getManualInputStake();
			} else {
				milepost = milestoneDescX;
			}

			// E.g. only road and remark enabled, rsNameX R and bz note gives "路线名称：R\n备注：note".
			rs = "位置：路线名称：G5京昆高速路线方向：上行方向桩号：K1545+624经纬度：134.235 30.251时间：2021-04-02 12:25:25备注：";
			// Longitude is written before latitude; the location line uses Constants.NowLocation
			// with 四川省 removed, only when that flag is on and the value is non-empty.
			rs = rs
					.replace("路线名称：G5京昆高速", roadEnable?"路线名称："+rsNameX+"\n":"")
					.replace("路线方向：上行方向", "")
					.replace("桩号：K1545+624", stakeEnable?"桩号："+milepost+"\n":"")
					.replace("时间：2021-04-02 12:25:25", timeEnable?"时间："+dateString+"\n":"")
					.replace("经纬度：134.235 30.251", latLngEnable?"经纬度："+lngX+" "+latX+ "\n":"")
					.replace("位置：", locationDesc && !TextUtils.isEmpty(Constants.NowLocation) ?"位置："+Constants.NowLocation.replace("四川省","")+"\n":"")
			;
			// The remark goes last, with no trailing line break, and only when enabled and bz is
			// non-empty.
			rs = rs.replace("备注："
					,beizhu && !TextUtils.isEmpty(this.bz)?"备注："+this.bz:"");
		}

		CameraWrapper.getInstance().setWords(rs);
		Bitmap bitmap = BitmapMarkUtils.createMark(
				rs,
				YuvOsdUtils.coverWidth - 200,
				YuvOsdUtils.coverHeight,
				40
		);
		if (mImgMarkPreview != null && mImgMarkPreview.getVisibility() == VISIBLE) {
			mImgMarkPreview.setImageBitmap(bitmap);
		}
		if (mImgMarkPreviewLandScape != null && mImgMarkPreviewLandScape.getVisibility() == VISIBLE) {
			//横屏预览时，水印旋转90度
			Bitmap bitmapImg = BitmapMarkUtils.adjustPhotoRotation(bitmap, 90);
			mImgMarkPreviewLandScape.setImageBitmap(bitmapImg);
		}
	}

    /**
     * Sets Action only; labels, hint and the mode row are left to the caller.
     */
    public void setTakeMode(int actionPhoto) {
        Action = actionPhoto;
    }

	public boolean isOnRecord() {
        return isStartRecord;
    }

    /**
     * Any other string is ignored. Exactly one watermark preview is visible after a match, which
     * the word setters check. MediaCodecManager.current_direction is static, so the choice is seen
     * wherever that field is read.
     */
    public void setScreenOrient(String orient) {
        if (TextUtils.equals("横屏", orient)) {
            mImgMarkPreview.setVisibility(GONE);
			mImgMarkPreviewLandScape.setVisibility(VISIBLE);
			MediaCodecManager.current_direction = MediaCodecManager.Direction_Land;
        } else if (TextUtils.equals("竖屏", orient)) {
            mImgMarkPreview.setVisibility(VISIBLE);
			mImgMarkPreviewLandScape.setVisibility(GONE);
			MediaCodecManager.current_direction = MediaCodecManager.Direction_Portrait;
        }
    }

    /**
     * Expects width and height split on a literal asterisk: 1920*1080 gives 1920 and 1080. Any
     * other part count returns false and leaves the wrapper unchanged.
     */
    public boolean setOutResolution(String filename) {
        String[] split = filename.split("\\*");
        if (split.length == 2) {
            int newWidth = NumberUtil.parseInt(split[0]);
            int newHeight = NumberUtil.parseInt(split[1]);
            CameraWrapper.getInstance().setImgFbl(newWidth,newHeight);
            Log.d("tjl","设置分辨率成功:" + newWidth+ ","+newHeight);
            return true;
        }
        return false;
    }

	/**
	 * Same format as setOutResolution, but passed to setVideoFbl.
	 */
	public boolean setVideoOutResolution(String filename) {
		String[] split = filename.split("\\*");
		if (split.length == 2) {
			int width = NumberUtil.parseInt(split[0]);
			int height = NumberUtil.parseInt(split[1]);
			CameraWrapper.getInstance().setVideoFbl(width,height);
			Log.d("tjl","设置分辨率成功:" + width+ ","+height);
			return true;
		}
		return false;
    }

    public void setTip(String text) {
        notice_txt.setText(text);
    }

    public void setIsContinueTake(boolean isContinueTake) {
        this.isContinueTake = isContinueTake;
    }

	/**
	 * 设置相机画面保存路径
	 * @param dirName 自定义相机画面存放的目录名称
	 */
	public void setSaveRootStoragePath(String dirName) {
		// String.replace swaps every yuv in the full path, parent folders included; once replaced,
		// later calls change nothing unless dirName itself contains yuv.
		photoStorageLocation = photoStorageLocation.replace("yuv",dirName);
		videoStorageLocation = videoStorageLocation.replace("yuv",dirName);
	}
	/**
	 * Keeps sizes whose short side exceeds 1000 and long side is at most 4000: 1920×1080 passes,
	 * 1280×720 fails on 720.
	 */
	public List<Camera.Size> getSupportedPictureSizes() {
		return CameraWrapper.getInstance().getSupportedPictureSizes().stream()
				.filter(new Predicate<Camera.Size>() {
					@Override
					public boolean test(Camera.Size size) {
						return Math.min(size.width, size.height) > 1000 && Math.max(size.width, size.height) <= 4000;
					}
				}).collect(Collectors.toList());
	}

	/**
	 * Keeps only 1920×1080 and 1280×720 as width by height; swapped orientations are dropped.
	 */
	public List<Camera.Size> getSupportedVideoSize() {
		return CameraWrapper.getInstance().getSupportedVideoSizes().stream()
				.filter(new Predicate<Camera.Size>() {
					@Override
					public boolean test(Camera.Size size) {
						return size.width == 1920 && size.height == 1080
								|| size.width == 1280 && size.height == 720;
					}
				}).collect(Collectors.toList());
	}

	/**
	 * Adjacent values let toggleFlashMode cycle by incrementing.
	 */
	private static final int TYPE_FLASH_ON = 33;
	private static final int TYPE_FLASH_OFF = 34;
	private int type_flash = TYPE_FLASH_OFF;//初始化状态是关闪光灯模式

	//进行闪光灯状态设置
	private void toggleFlashMode() {
		// From OFF, 34 + 1 = 35 exceeds 34 and wraps to ON (33); from ON, 33 + 1 = 34 is OFF.
		type_flash++;
		if (type_flash > TYPE_FLASH_OFF) {
			type_flash = TYPE_FLASH_ON;
		}
		setFlashRes();
	}

	/**
	 * ON uses torch mode, so the light stays lit through preview and recording.
	 */
	private void setFlashRes() {
		switch (type_flash) {
			case TYPE_FLASH_ON:
				Log.d("tjl","设置闪光on");
				mImgFlash.setImageResource(R.drawable.ic_flash_on_yuv);
				CameraWrapper.getInstance().setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				break;
			case TYPE_FLASH_OFF:
				Log.d("tjl","设置闪光off");
				mImgFlash.setImageResource(R.drawable.ic_flash_off_yuv);
				CameraWrapper.getInstance().setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				break;
		}
	}

    public void setBackClickListener(OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }
	public void setSettingClickListener(OnClickListener settingClickListener) {
		this.settingClickListener = settingClickListener;
	}

	/**
	 * Called only from doConfirm; bz is the field value at confirm time, empty unless setMarkBz
	 * ran.
	 */
	public interface TakePhotoListener {
        void takePhoto(String imgUrl, String originalImgUrl, String bz);

        void takeVideo(String videoUrl, long videoRecordTime, String bz);
    }

    private TakePhotoListener takePhotoListener;

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The player is released only if playing; the tick and the accelerometer listener are
		// removed so nothing reaches the detached view.
		CameraWrapper.getInstance().releaseCamera();
		if (null != mMediaPlayer && mMediaPlayer.isPlaying()) {
			mMediaPlayer.stop();
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		if (null != mTimerHandler) {
			mTimerHandler.removeCallbacksAndMessages(null);
		}
		unregisterSensorManager(getContext());
	}

	//传感器注册及屏幕方向获取
	private SensorManager sm = null;
	/**
	 * Last angle from AngleUtil.getSensorAngle; only 0, 90, 180 and 270 change the orientation,
	 * other values leave it as is.
	 */
	private int angle = 0;
	/**
	 * The manager is looked up once and the listener registered at normal delay.
	 */
	void registerSensorManager(Context context) {
		if (sm == null) {
			sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		}
		sm.registerListener(sensorEventListener, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
	}

	/**
	 * Fetches the manager if needed so unregistering works even when registration never ran.
	 */
	void unregisterSensorManager(Context context) {
		if (sm == null) {
			sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		}
		sm.unregisterListener(sensorEventListener);
	}
	/**
	 * Cleared while recording and while the remark dialog is open; set again on cancel, and on
	 * confirm only when isContinueTake is true.
	 */
	Boolean enableAutoRotate = true;
	private SensorEventListener sensorEventListener = new SensorEventListener() {
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {

		}
		@Override
		public void onSensorChanged(SensorEvent event) {
			if (!enableAutoRotate) {
				return;
			}
			Sensor sensor = event.sensor;
			if (Sensor.TYPE_ACCELEROMETER != sensor.getType()) {
				return;
			}
			float[] values = event.values;

			angle = AngleUtil.getSensorAngle(values[0], values[1]);
			switch (angle){
				case 0:
				case 180:
					setScreenOrient("竖屏");
					break;
				case 90:
				case 270:
					setScreenOrient("横屏");
					break;
			}
		}
	};

	/**
	 * Base name of the video file; set it before recording, since doStartRecordAfterInputBeizhu
	 * builds the path from it.
	 */
	private String mVideFileNameHost;
	public void setmVideFileNameHost(String videFileNameHost) {
		mVideFileNameHost = videFileNameHost;
	}

	public String getmVideFileNameHost() {
		return mVideFileNameHost;
	}

	/**
	 * Read only by initCamera.
	 */
	private boolean isVoiceEnable = true;//默认录像支持语音
	public void setVoiceEnable(boolean isVoiceEnable) {
		this.isVoiceEnable = isVoiceEnable;
	}
}

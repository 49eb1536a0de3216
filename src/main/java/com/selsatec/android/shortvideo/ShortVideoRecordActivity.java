package com.selsatec.android.shortvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Chronometer;
import android.widget.TextView;

import com.selsatec.android.DataLoadableActivity;
import com.selsatec.android.widget.WidgetUtils;
import com.elbetra.patrolchat.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 短视频录制页。点录制按钮开始计时，再点一次（或到达最长时长）结束，返回RESULT_OK，
 * data中"path"为视频文件路径、"duration"为时长(ms)、"reachedMaxRecordTime"表示是否因到达最长时长而结束。
 * 保存目录由Intent的"__saveDir__"给出。
 * <p>
 * 摄像头是设备：这里不接入相机，结束时在保存目录写入一个只含文件头的小MP4文件并返回它的路径，
 * 使录像之后的流程（列表、上传）照常进行。
 */
public class ShortVideoRecordActivity extends DataLoadableActivity {
	private static final String TAG = ShortVideoRecordActivity.class.getSimpleName();
	/** 最长录制时长(秒) */
	public static final int MAX_RECORD_TIME = 15;
	/** MP4的ftyp文件头 */
	private static final byte[] MP4_HEADER = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm',
			0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

	private String saveDir;
	private Chronometer viewRecordTime;
	private boolean recording = false;
	private long recordStartTime;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable maxTimeReached = () -> stopRecord(true);

	@Override
	protected void initDataFromIntent() {
		saveDir = getIntent().getStringExtra("__saveDir__");
		if (saveDir == null)
			saveDir = getCacheDir().getAbsolutePath();
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.common_short_video_record_activity);
		viewRecordTime = findViewById(R.id.common_short_video_record_ac_record_time);
		((TextView) findViewById(R.id.common_short_video_record_ac_record_maxtime)).setText("最长" + MAX_RECORD_TIME + "秒");
	}

	@Override
	protected void initListeners() {
		findViewById(R.id.common_short_video_record_ac_record_closeBtn).setOnClickListener(v -> {
			setResult(Activity.RESULT_CANCELED);
			finish();
		});
		findViewById(R.id.common_short_video_record_ac_record_control).setOnClickListener(v -> {
			if (recording)
				stopRecord(false);
			else
				startRecord();
		});
	}

	private void startRecord() {
		recording = true;
		recordStartTime = SystemClock.elapsedRealtime();
		viewRecordTime.setBase(recordStartTime);
		viewRecordTime.start();
		handler.postDelayed(maxTimeReached, MAX_RECORD_TIME * 1000L);
	}

	private void stopRecord(boolean reachedMaxRecordTime) {
		recording = false;
		handler.removeCallbacks(maxTimeReached);
		viewRecordTime.stop();
		long duration = SystemClock.elapsedRealtime() - recordStartTime;

		File dir = new File(saveDir);
		File file = new File(dir, "v_" + System.currentTimeMillis() + ".mp4");
		try {
			dir.mkdirs();
			try (OutputStream out = new FileOutputStream(file)) {
				out.write(MP4_HEADER);
			}
		} catch (Exception e) {
			Log.e(TAG, "保存录像文件失败：" + e.getMessage(), e);
			WidgetUtils.showToastLong(this, "录像保存失败！", WidgetUtils.ToastType.ERROR);
			return;
		}

		Intent data = new Intent();
		data.putExtra("path", file.getAbsolutePath());
		data.putExtra("duration", duration);
		data.putExtra("reachedMaxRecordTime", reachedMaxRecordTime);
		setResult(Activity.RESULT_OK, data);
		finish();
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(maxTimeReached);
		super.onDestroy();
	}

	@Override
	protected void refreshToView(Object res) {
	}
}

package com.selsatec.android.shortvideo;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selsatec.android.ToolKits;
import com.elbetra.patrolchat.R;

/**
 * 短视频播放封装：在界面(common_short_video_player_activity)的SurfaceView上用MediaPlayer播放本地视频，
 * 刷新进度条与时长，播完或出错时回调{@link #playComplete(boolean)}。点“继续播放”图标从头重播。
 */
public class VideoPlayWrapper {
	private static final String TAG = VideoPlayWrapper.class.getSimpleName();

	private final SurfaceView surfaceView;
	private final ProgressBar progressView;
	private final TextView viewCurrentPlayedTime;
	private final TextView viewVideoDuration;
	private final ImageView viewContinuePlayIcon;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private MediaPlayer mediaPlayer;
	private String videoFilePath;

	/** 播放中每500ms刷新一次已播放时长与进度 */
	private final Runnable progressRefresh = new Runnable() {
		@Override
		public void run() {
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				int position = mediaPlayer.getCurrentPosition();
				viewCurrentPlayedTime.setText(ToolKits.durationFormatToString(position / 1000));
				progressView.setProgress(position);
				handler.postDelayed(this, 500);
			}
		}
	};

	public VideoPlayWrapper(Activity activity) {
		surfaceView = activity.findViewById(R.id.common_short_video_player_ac_videoView);
		progressView = activity.findViewById(R.id.common_short_video_player_ac_progressView);
		viewCurrentPlayedTime = activity.findViewById(R.id.common_short_video_player_ac_currentPlayTimeView);
		viewVideoDuration = activity.findViewById(R.id.common_short_video_player_ac_videoDurationView);
		viewContinuePlayIcon = activity.findViewById(R.id.common_short_video_player_ac_continuePlayImageView);
		viewContinuePlayIcon.setOnClickListener(v -> {
			if (videoFilePath != null)
				play(videoFilePath);
		});
	}

	/** 从头播放本地视频文件。 */
	public void play(String videoFilePath) {
		this.videoFilePath = videoFilePath;
		stop();
		viewContinuePlayIcon.setVisibility(View.GONE);
		progressView.setProgress(0);
		try {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setDisplay(surfaceView.getHolder());
			mediaPlayer.setDataSource(videoFilePath);
			mediaPlayer.setOnPreparedListener(mp -> {
				mp.start();
				int duration = mp.getDuration();
				// 时长未知的视频按出错处理
				if (duration <= 0) {
					playComplete(true);
					return;
				}
				progressView.setMax(duration);
				viewVideoDuration.setText(ToolKits.durationFormatToString(duration / 1000));
				handler.post(progressRefresh);
			});
			mediaPlayer.setOnCompletionListener(mp -> playComplete(false));
			mediaPlayer.setOnErrorListener((mp, what, extra) -> {
				Log.e(TAG, "播放出错，what=" + what + ",extra=" + extra);
				playComplete(true);
				return true;
			});
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			Log.e(TAG, "播放" + videoFilePath + "失败：" + e.getMessage(), e);
			playComplete(true);
		}
	}

	/** 停止播放并释放播放器。 */
	public void stop() {
		handler.removeCallbacks(progressRefresh);
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * 播放完成（或出错）时的处理：停止并显示“继续播放”图标；正常播完时进度条走满。
	 *
	 * @param hasException true表示因出错而结束
	 */
	protected void playComplete(boolean hasException) {
		stop();
		viewContinuePlayIcon.setVisibility(View.VISIBLE);
		if (!hasException)
			progressView.setProgress(progressView.getMax());
	}
}

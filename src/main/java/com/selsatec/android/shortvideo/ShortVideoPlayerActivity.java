/*
 * Shows a short video full-screen, taking from the launching intent a source that is either a
 * local file path or a URL. A local path is played at once; a URL is first downloaded into the
 * given directory while a loading panel shows progress, and the saved file is then played. The
 * no-video panel and the video layout share the screen: showing the panel hides the video, while
 * playVideoFromFile shows the video and hides the panel. mVideoFileSavedPath is set only once a
 * playable local file is known, and the save button depends on it. Both wrappers look up views
 * from the content layout, so they are built in initViews after setContentView.
 */
package com.selsatec.android.shortvideo;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selsatec.android.DataLoadableActivity;
import com.selsatec.android.HttpFileDownloadHelper;
import com.selsatec.android.IntentFactory;
import com.selsatec.android.ToolKits;
import com.selsatec.android.widget.WidgetUtils;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;

/**
 * 短视频全屏查看页。
 */
public class ShortVideoPlayerActivity extends DataLoadableActivity {
	private static final String TAG = ShortVideoPlayerActivity.class.getSimpleName();

	/** 当前需要播放的内容数据类型，见枚举{@link VideoDataType} */
	protected int mVideoDataType = VideoDataType.FILE_PATH;
	/** 当前需要播放的内容数据。可以是URL或FILE_PATH路径 */
	protected String mVideoDataSrc = null;
	/** 当前视频从网络下载后的保存目录，仅当{@link #mVideoDataSrc}是URL时有用，否则不需要此字段 */
	protected String mSavedDir = null;
	/** 当前视频的本地文件路径：{@link #mVideoDataSrc}是URL时为下载后的保存路径，否则其值就是{@link #mVideoDataSrc} */
	protected String mVideoFileSavedPath = null;

	private VideoPlayWrapper videoPlayWrapper = null;
	protected ViewGroup layoutVideoView= null;;
	
	protected NoVideoWrapper noVideoWrapper = null;

	protected Button btnClose = null;
	protected Button btnSaveToGalery = null;

	/**
	 * Any value other than these two matches no case in refreshToView, so nothing is played and no
	 * hint is shown.
	 */
	public interface VideoDataType {
		int FILE_PATH = 0; // 本地文件路径
		int URL = 2; // 网络链接视频地址
	}

	@Override
	public void finish() {
		// Playback is stopped before closing, whether finish comes from the close button or from
		// the default back-key handling.
		videoPlayWrapper.stop();
		super.finish();
	}

	@Override
	protected void initDataFromIntent() {
		// The list is read by position: type, then source, then save directory, and the casts
		// assume that order.
		ArrayList data = IntentFactory.parseShortVideoPlayerActivityIntent(getIntent());
		this.mVideoDataType = (Integer)data.get(0);
		this.mVideoDataSrc = (String)data.get(1);
		this.mSavedDir = (String)data.get(2);
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.common_short_video_player_activity);

		layoutVideoView = this.findViewById(R.id.common_short_video_player_ac_viewVideoFL);

		btnClose = this.findViewById(R.id.common_short_video_player_ac_closeBtn);
		btnSaveToGalery = this.findViewById(R.id.common_short_video_player_saveToGaleryBtn);

		// Only a playback that ended with an exception switches to the error panel; a normal
		// completion leaves the views as they are.
		videoPlayWrapper = new VideoPlayWrapper(this){
			@Override
			protected void playComplete(boolean hasException) {
				super.playComplete(hasException);
				if(hasException){
					shitHintForException("视频播放出错，请稍后再试！");
				}
			}
		};
		
		noVideoWrapper = new NoVideoWrapper();
	}

	@Override
	protected void initListeners() {
		// 关闭按钮
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// 保存按钮
		btnSaveToGalery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The path stays null until a local file starts playing or a download succeeds, so
				// pressing the button during a download or after a failed one gives the failure
				// toast.
				if(mVideoFileSavedPath == null){
					WidgetUtils.showToastLong(ShortVideoPlayerActivity.this, "视频保存失败！", WidgetUtils.ToastType.WARN);
				}else{
					ToolKits.saveVideoFile2Gallery(ShortVideoPlayerActivity.this, mVideoFileSavedPath);
					WidgetUtils.showToastLong(ShortVideoPlayerActivity.this, "视频已成功保存到系统相册！", WidgetUtils.ToastType.OK);
				}
			}
		});
	}

	@Override
	protected void refreshToView(Object rs) {
		// With no source, neither branch below can run, so the error panel is shown instead.
		if (mVideoDataSrc == null) {
			shitHintForException("参数错误，无法播放！");
			return;
		}

		try {
			switch (mVideoDataType) {
				case VideoDataType.FILE_PATH:
					// For a local file the source is already the file to play and to save.
					this.mVideoFileSavedPath = mVideoDataSrc;
					playVideoFromFile();
					break;
				case VideoDataType.URL:
					// The overridden callbacks below drive the panel while loading, and start
					// playback only once the file has been saved.
					HttpFileDownloadHelper.DownloadAsyncRoot downloadAsyncTask = new HttpFileDownloadHelper.DownloadAsyncRoot(ShortVideoPlayerActivity.this, this.mVideoDataSrc, this.mSavedDir) {
						@Override
						protected void onPreExecute() {
							Log.d(TAG, "【查看视频界面】马上开始从网络加载视频"+mVideoDataSrc+"。。。。");
							// Shows the panel with its progress bar, which setProgress then
							// updates.
							noVideoWrapper.setVisible(true, true)
								.setIcon(R.drawable.null_pic).setText("视频加载中 ...");
						}

						@Override
						protected void onProgressUpdate(Integer... values) {
							noVideoWrapper.setProgress((int) values[0]);
						}

						@Override
						protected void onPostExecute_onSucess(
								String videoSavedLocalFilePath) {
							Log.i(TAG, "【查看视频界面】从网络加载视频" + mVideoDataSrc + "成功完成！【OK】");
							// Playback errors after a download are caught here because they happen
							// in a callback, outside the try block that wraps the switch.
							try {
								mVideoFileSavedPath = videoSavedLocalFilePath;
								playVideoFromFile();
							} catch(Exception e) {
								Log.e(TAG, "【查看视频界面】从网络加载视频时失败：" +
										"videoDataSrc="+mVideoDataSrc+", mSavedDir="+mSavedDir+"：", e);
								shitHintForException("视频已失效或被移除，载入失败");
							}
						}

						@Override
						protected void onPostExecute_onException(
								Exception e) {
							Log.w(TAG, "【查看视频界面】从网络加载视频"+mVideoDataSrc+"发生了异常，原因："
									+ e.getMessage(), e);
							shitHintForException("视频已失效或被移除，载入失败");
						}
					};
					downloadAsyncTask.execute();
					break;
			}
		}catch (OutOfMemoryError ome){
			Log.e(TAG, ome.getMessage(), ome);
			shitHintForException("内存不足，请重启程序后再试。");
		}catch (Exception e){
			Log.e(TAG, e.getMessage(), e);
			shitHintForException("需要打开的视频数据不正确，请关闭后再试！");
		}
	}

	/**
	 * 真正去调用视频播放器开始播放视频。
	 *
	 * @throws Exception 播放失败时抛出
	 */
	private void playVideoFromFile() throws Exception {
		// If play throws after this, the caller shows the error panel, which hides the video
		// layout again.
		layoutVideoView.setVisibility(View.VISIBLE);
		noVideoWrapper.setVisible(false);

		videoPlayWrapper.play(mVideoFileSavedPath);
	}


	/**
	 * Passing false for isLoading hides the progress bar, and showing the panel also hides the
	 * video layout.
	 */
	protected void shitHintForException(String msg) {
		noVideoWrapper.setVisible(true, false)
			.setIcon(R.drawable.common_short_video_player_error_icon)
			.setText(msg);
	}

	/**
	 * 视频不可见时的封装 。
	 */
	private class NoVideoWrapper {
		private ViewGroup layoutOfNoVideo = null;
		private ImageView viewIcon = null;
		private ProgressBar progressForDownload = null;
		private TextView viewHint = null;
		
		public NoVideoWrapper() {
			initViews();
		}

		private void initViews() {
			this.layoutOfNoVideo = ShortVideoPlayerActivity.this.findViewById(R.id.common_short_video_player_ac_noVideoLL);
			this.viewIcon = ShortVideoPlayerActivity.this.findViewById(R.id.common_short_video_player_ac_viewHintIco);
			this.progressForDownload = ShortVideoPlayerActivity.this.findViewById(R.id.common_short_video_player_ac_progressBar);
			this.viewHint = ShortVideoPlayerActivity.this.findViewById(R.id.common_short_video_player_ac_viewHintText);
		}

		/**
		 * 设置NO VIDEO面板是否可见，可见时同时隐藏视频面板。
		 */
		public NoVideoWrapper setVisible(boolean v){
			// Hiding the panel does not make the video layout visible; only playVideoFromFile does
			// that.
			if(v){
				layoutVideoView.setVisibility(View.GONE);
				this.layoutOfNoVideo.setVisibility(View.VISIBLE);
			}else {
				this.layoutOfNoVideo.setVisibility(View.GONE);
			}
			return this;
		}
		/**
		 * 设置NO VIDEO面板是否可见，并设置下载进度条是否可见。
		 */
		public NoVideoWrapper setVisible(boolean v, boolean isLoading){
			this.setVisible(v);
			if(isLoading){
				this.progressForDownload.setVisibility(View.VISIBLE);
			}else {
				this.progressForDownload.setVisibility(View.GONE);
			}
			return this;
		}

		public NoVideoWrapper setProgress(int progress){
			progressForDownload.setProgress(progress);
			return this;
		}

		public NoVideoWrapper setText(String hint){
			this.viewHint.setText(hint);
			return this;
		}

		public NoVideoWrapper setIcon(int res){
			this.viewIcon.setImageResource(res);
			return this;
		}

	}
}

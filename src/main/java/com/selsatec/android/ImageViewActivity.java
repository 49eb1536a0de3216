package com.selsatec.android;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selsatec.android.widget.TouchableImageView;
import com.selsatec.android.widget.WidgetUtils;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;

/**
 * 图片全屏查看页：可缩放拖动、左右旋转、保存到系统相册。打开方式见IntentFactory.createImageViewActivityIntent_*。
 */
public class ImageViewActivity extends DataLoadableActivity {
	private static final String TAG = ImageViewActivity.class.getSimpleName();

	public interface ImageDataType {
		int FILE_PATH = 0; // 本地文件路径
		int URL = 2; // 网络图片，下载后显示
		int URL_GLIDE = 3; // 网络图片，由Glide加载
	}

	protected int mImageDataType = ImageDataType.FILE_PATH;
	protected String mImageDataSrc = null;
	protected String mSaved = null;

	private TouchableImageView viewImage;
	private ViewGroup layoutNoImage;
	private ProgressBar progressBar;
	private ImageView viewHintIco;
	private TextView viewHintText;
	private Button btnSaveToGalery;
	/** 当前显示的图片 */
	private Bitmap mBitmap;

	@Override
	protected void initDataFromIntent() {
		ArrayList data = IntentFactory.parseImageViewActivityIntent(getIntent());
		this.mImageDataType = (Integer) data.get(0);
		this.mImageDataSrc = (String) data.get(1);
		this.mSaved = (String) data.get(2);
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.common_image_view_layout);
		viewImage = findViewById(R.id.common_image_view_viewImage);
		layoutNoImage = findViewById(R.id.common_image_view_layout_noImageLL);
		progressBar = findViewById(R.id.common_image_view_layout_noImage_progressBar);
		viewHintIco = findViewById(R.id.common_image_view_layout_noImage_viewHintIco);
		viewHintText = findViewById(R.id.common_image_view_layout_noImage_viewHintText);
		btnSaveToGalery = findViewById(R.id.common_image_view_saveToGaleryBtn);
		findViewById(R.id.common_image_view_layout_btnFunction1).setVisibility(View.GONE);
	}

	@Override
	protected void initListeners() {
		findViewById(R.id.common_image_view_rotate_btnNi).setOnClickListener(v -> rotate(-90));
		findViewById(R.id.common_image_view_rotate_btnShun).setOnClickListener(v -> rotate(90));
		btnSaveToGalery.setOnClickListener(v -> {
			if (mBitmap == null || ToolKits.saveBmp2Gallery(this, mBitmap) == null) {
				WidgetUtils.showToastLong(this, "图片保存失败！", WidgetUtils.ToastType.WARN);
			} else {
				WidgetUtils.showToastLong(this, "图片已成功保存到系统相册！", WidgetUtils.ToastType.OK);
			}
		});
	}

	@Override
	public void loadData(boolean force, String... params) {
		if (mImageDataSrc == null) {
			showHint("参数错误，无法查看！", false);
			return;
		}
		switch (mImageDataType) {
			case ImageDataType.URL:
				showHint("图片加载中 ...", true);
				new HttpFileDownloadHelper.DownloadAsyncRoot(this, mImageDataSrc, mSaved) {
					@Override
					protected void onProgressUpdate(Integer... values) {
						progressBar.setProgress(values[0]);
					}

					@Override
					protected void onPostExecute_onSucess(String fileSavedPath) {
						loadFile(fileSavedPath);
					}

					@Override
					protected void onPostExecute_onException(Exception e) {
						showHint("图片已失效或被移除，载入失败", false);
					}
				}.execute();
				break;
			case ImageDataType.URL_GLIDE:
				showHint("图片加载中 ...", true);
				Glide.with(this).asBitmap().load(mImageDataSrc).into(new CustomTarget<Bitmap>() {
					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
						refreshToView(resource);
					}

					@Override
					public void onLoadFailed(@Nullable Drawable errorDrawable) {
						showHint("图片已失效或被移除，载入失败", false);
					}

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {
					}
				});
				break;
			default:
				loadFile(mImageDataSrc);
				break;
		}
	}

	private void loadFile(String path) {
		try {
			int width = getResources().getDisplayMetrics().widthPixels;
			int height = getResources().getDisplayMetrics().heightPixels;
			refreshToView(BitmapHelper.loadLocalBitmap(path, BitmapHelper.computeSampleSize2(path, width, height)));
		} catch (OutOfMemoryError ome) {
			Log.e(TAG, ome.getMessage(), ome);
			showHint("内存不足，请重启程序后再试。", false);
		}
	}

	@Override
	protected void refreshToView(Object res) {
		if (res == null) {
			showHint("图片已失效或被移除，载入失败", false);
			return;
		}
		mBitmap = (Bitmap) res;
		layoutNoImage.setVisibility(View.GONE);
		viewImage.setVisibility(View.VISIBLE);
		viewImage.setImageBitmap(mBitmap);
	}

	private void rotate(int degree) {
		if (mBitmap == null)
			return;
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		refreshToView(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));
	}

	private void showHint(String msg, boolean isLoading) {
		viewImage.setVisibility(View.GONE);
		layoutNoImage.setVisibility(View.VISIBLE);
		progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
		viewHintIco.setImageResource(isLoading ? R.drawable.null_pic : R.drawable.common_short_video_player_error_icon);
		viewHintText.setText(msg);
	}
}

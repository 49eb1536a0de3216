package com.selsatec.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import com.selsatec.epc.common.file.FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 通用工具方法：相册保存、应用名称、时长格式化。
 */
public class ToolKits {
	private static final String TAG = ToolKits.class.getSimpleName();

	/**
	 * 把图片以JPEG格式保存到系统相册目录（Pictures/应用名），并通知媒体库扫描。
	 *
	 * @return 保存后的文件路径，失败时返回null
	 */
	public static String saveBmp2Gallery(Context context, Bitmap bmp) {
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getAppName(context));
		File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
		try {
			if (!dir.exists())
				dir.mkdirs();
			try (OutputStream out = new FileOutputStream(file)) {
				bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
			}
		} catch (Exception e) {
			Log.w(TAG, "保存图片到相册失败：" + e.getMessage(), e);
			return null;
		}
		MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
		return file.getAbsolutePath();
	}

	/**
	 * 把视频文件复制到系统相册目录（Movies/应用名），并通知媒体库扫描。
	 *
	 * @return 保存后的文件路径，失败时返回null
	 */
	public static String saveVideoFile2Gallery(Context context, String videoFilePath) {
		File src = new File(videoFilePath);
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), getAppName(context));
		File file = new File(dir, src.getName());
		try {
			FileHelper.copyFile(src, file);
		} catch (Exception e) {
			Log.w(TAG, "保存视频到相册失败：" + e.getMessage(), e);
			return null;
		}
		MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
		return file.getAbsolutePath();
	}

	/** 应用在系统中显示的名称。 */
	public static String getAppName(Context context) {
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}

	/**
	 * 输入秒数返回类似"01:12:20"的格式的时间，不足1小时时为"12:20"。
	 */
	public static String durationFormatToString(int secondSum) {
		int hours = secondSum / 3600;
		int minutes = secondSum % 3600 / 60;
		int seconds = secondSum % 60;
		if (hours > 0)
			return String.format("%02d:%02d:%02d", hours, minutes, seconds);
		return String.format("%02d:%02d", minutes, seconds);
	}
}

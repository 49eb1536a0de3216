package com.selsatec.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 本地图片的缩放读取与保存。
 */
public class BitmapHelper {
	private static final String TAG = BitmapHelper.class.getSimpleName();

	/**
	 * 计算读取图片时的采样率（2的幂）：取使缩小后的宽高仍不小于目标宽高的最大值。
	 * 例如4000x3000的图按780x1040计算得2。
	 */
	public static int computeSampleSize2(String filePath, int targetWidth, int targetHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		int sampleSize = 1;
		while (options.outWidth / (sampleSize * 2) >= targetWidth && options.outHeight / (sampleSize * 2) >= targetHeight) {
			sampleSize *= 2;
		}
		return sampleSize;
	}

	/**
	 * 按采样率读取本地图片，并按照片EXIF中的方向旋转为正向。
	 *
	 * @return 读取失败时返回null
	 */
	public static Bitmap loadLocalBitmap(String filePath, int sampleSize) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = sampleSize;
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
		if (bitmap == null)
			return null;

		int degree = 0;
		try {
			int orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
				degree = 90;
			else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
				degree = 180;
			else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
				degree = 270;
		} catch (Exception e) {
			Log.w(TAG, "读取图片方向失败：" + filePath, e);
		}
		if (degree == 0)
			return bitmap;
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		if (rotated != bitmap)
			bitmap.recycle();
		return rotated;
	}

	/**
	 * 以JPEG格式保存图片，目录不存在时先创建。
	 *
	 * @param quality 压缩质量0-100
	 * @return true表示保存成功
	 */
	public static boolean saveBitmapToFile(Bitmap bitmap, int quality, File file) {
		File dir = file.getParentFile();
		if (dir != null && !dir.exists())
			dir.mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		} catch (Exception e) {
			Log.w(TAG, "保存图片失败：" + file, e);
			return false;
		}
	}
}

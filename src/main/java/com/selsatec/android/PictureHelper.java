package com.selsatec.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * 拍照与从相册选图。结果在调用方的onActivityResult中按requestCode处理：
 * 拍照的图片在传入的Uri处，选图的图片Uri在data.getData()。
 */
public class PictureHelper {

	/**
	 * 新的临时图片文件路径（应用外部存储的Pictures目录下，按当前时间命名）。
	 *
	 * @return 外部存储不可用时返回null
	 */
	public static String getTempImageFileLocation(Context context) {
		File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		if (dir == null)
			return null;
		if (!dir.exists())
			dir.mkdirs();
		return new File(dir, "p_" + System.currentTimeMillis() + "_temp.jpg").getAbsolutePath();
	}

	/** 临时图片文件的Uri，交给相机写入。路径为null时返回null。 */
	public static Uri getTempImageFileUri(Context context, String tempImageFileLocation) {
		if (tempImageFileLocation == null)
			return null;
		return OpenFileUtil.getUri(context, new File(tempImageFileLocation));
	}

	public static void takePhoto(Activity activity, int requestCode, Uri output) {
		activity.startActivityForResult(createTakePhotoIntent(output), requestCode);
	}

	public static void takePhoto(Fragment fragment, int requestCode, Uri output) {
		fragment.startActivityForResult(createTakePhotoIntent(output), requestCode);
	}

	public static void choosePhoto2(Activity activity, int requestCode) {
		activity.startActivityForResult(createChoosePhotoIntent(), requestCode);
	}

	public static void choosePhoto2(Fragment fragment, int requestCode) {
		fragment.startActivityForResult(createChoosePhotoIntent(), requestCode);
	}

	private static Intent createTakePhotoIntent(Uri output) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		return intent;
	}

	private static Intent createChoosePhotoIntent() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		return intent;
	}
}

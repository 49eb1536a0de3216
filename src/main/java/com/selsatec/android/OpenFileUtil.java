package com.selsatec.android;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 给其它应用打开本地文件时用的Uri。
 */
public class OpenFileUtil {

	/**
	 * Android 7.0起通过本应用的FileProvider（authority为"包名.provider"）给出content://地址，
	 * 更早的系统直接用file://地址。
	 */
	public static Uri getUri(Context context, File file) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
		}
		return Uri.fromFile(file);
	}
}

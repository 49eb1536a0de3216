package com.selsatec.android;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把系统选择器等返回的Uri转成本地文件。
 */
public class UriToFileHelper {
	private static final String TAG = UriToFileHelper.class.getSimpleName();

	/**
	 * file://直接给出对应文件；content://的内容复制到应用缓存目录下同名文件后给出该文件。
	 *
	 * @return 无法读取时返回null
	 */
	public static File uri2File(Context context, Uri uri) {
		if (uri == null)
			return null;
		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()))
			return new File(uri.getPath());

		ContentResolver resolver = context.getContentResolver();
		String name = null;
		try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
			if (cursor != null && cursor.moveToFirst())
				name = cursor.getString(0);
		} catch (Exception e) {
			Log.w(TAG, "读取文件名失败：" + uri, e);
		}
		if (name != null)
			name = new File(name).getName();
		if (name == null || name.isEmpty() || ".".equals(name) || "..".equals(name))
			name = "uri_" + System.currentTimeMillis();

		File dir = new File(context.getCacheDir(), "uri2file");
		dir.mkdirs();
		File file = new File(dir, name);
		try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
			if (in == null)
				return null;
			byte[] buf = new byte[8192];
			int len;
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
		} catch (Exception e) {
			Log.w(TAG, "复制" + uri + "到本地文件失败", e);
			return null;
		}
		return file;
	}
}

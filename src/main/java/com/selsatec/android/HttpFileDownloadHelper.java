package com.selsatec.android;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络文件下载辅助类。
 */
public class HttpFileDownloadHelper {
	private static final String TAG = HttpFileDownloadHelper.class.getSimpleName();
	private static OkHttpClient httpClient;

	private static synchronized OkHttpClient client() {
		if (httpClient == null)
			httpClient = new OkHttpClient();
		return httpClient;
	}

	/**
	 * 异步下载一个文件到保存目录（文件名取地址最后一段；目录为空时用应用缓存目录），
	 * 本地已有同名文件时不再下载。进度以0-100通过onProgressUpdate给出，
	 * 完成后在主线程回调onPostExecute_onSucess(本地路径)或onPostExecute_onException。
	 */
	public static abstract class DownloadAsyncRoot extends AsyncTask<Void, Integer, Object> {
		private final Context context;
		private final String url;
		private final String savedDir;

		public DownloadAsyncRoot(Context context, String url, String savedDir) {
			this.context = context;
			this.url = url;
			this.savedDir = savedDir;
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				File dir = TextUtils.isEmpty(savedDir) ? context.getCacheDir() : new File(savedDir);
				if (!dir.exists())
					dir.mkdirs();
				String name = url.substring(url.lastIndexOf('/') + 1);
				int q = name.indexOf('?');
				File file = new File(dir, q >= 0 ? name.substring(0, q) : name);
				if (file.exists() && file.length() > 0)
					return file.getAbsolutePath();

				try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
					if (!response.isSuccessful())
						throw new Exception("下载失败，HTTP " + response.code() + "：" + url);
					ResponseBody body = response.body();
					long total = body.contentLength();
					File tmp = new File(file.getAbsolutePath() + ".tmp");
					try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
						byte[] buf = new byte[8192];
						long done = 0;
						int len;
						while ((len = in.read(buf)) != -1) {
							out.write(buf, 0, len);
							done += len;
							if (total > 0)
								publishProgress((int) (done * 100 / total));
						}
					}
					if (!tmp.renameTo(file))
						throw new Exception("无法保存文件：" + file);
				}
				return file.getAbsolutePath();
			} catch (Exception e) {
				Log.w(TAG, "下载" + url + "失败：" + e.getMessage(), e);
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof Exception)
				onPostExecute_onException((Exception) result);
			else
				onPostExecute_onSucess((String) result);
		}

		protected abstract void onPostExecute_onSucess(String fileSavedPath);

		protected abstract void onPostExecute_onException(Exception e);
	}
}

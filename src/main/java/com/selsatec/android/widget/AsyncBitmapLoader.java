package com.selsatec.android.widget;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.selsatec.android.BitmapHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 异步图片加载器：先查内存缓存，再查本地保存目录，都没有时从网络下载并保存到该目录。
 * 后两种情况在后台线程进行，完成后在主线程回调{@link ImageCallBack#imageLoad}。
 */
public class AsyncBitmapLoader {
	private static final String TAG = AsyncBitmapLoader.class.getSimpleName();
	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
	private static OkHttpClient httpClient;

	/** 图片保存目录（以“/”结尾） */
	private final String savedDirHasSlash;
	private final HashMap<String, SoftReference<Bitmap>> imageCache = new HashMap<>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public interface ImageCallBack {
		void imageLoad(ImageView imageView, Bitmap bitmap);
	}

	public AsyncBitmapLoader(String savedDirHasSlash) {
		this.savedDirHasSlash = savedDirHasSlash;
	}

	/**
	 * 加载图片。
	 *
	 * @param imageView     显示图片的控件，原样传给回调
	 * @param imageURL      图片地址，为null时直接返回defaultBitmap
	 * @param fileName      本地保存的文件名，为null时取地址最后一段
	 * @param callBack      异步加载完成时的回调（只在得到图片时调用）
	 * @param defaultBitmap 无地址时返回的图片
	 * @param reqWidth      读取时的目标宽度（按它和reqHeight计算采样率），不大于0时不缩放
	 * @param reqHeight     读取时的目标高度
	 * @param useCache      是否使用并填充内存缓存
	 * @return 内存缓存中已有时立即返回该图片，否则返回null（结果通过回调给出）
	 */
	public Bitmap loadBitmap(final ImageView imageView, final String imageURL, String fileName,
							 final ImageCallBack callBack, Bitmap defaultBitmap,
							 final int reqWidth, final int reqHeight, final boolean useCache) {
		if (imageURL == null)
			return defaultBitmap;

		if (useCache && imageCache.containsKey(imageURL)) {
			Bitmap bitmap = imageCache.get(imageURL).get();
			if (bitmap != null)
				return bitmap;
		}

		final File file = new File(savedDirHasSlash + (fileName != null ? fileName : imageURL.substring(imageURL.lastIndexOf('/') + 1)));
		EXECUTOR.execute(() -> {
			try {
				if (!file.exists())
					download(imageURL, file);
				String path = file.getAbsolutePath();
				final Bitmap bitmap = BitmapHelper.loadLocalBitmap(path,
						reqWidth > 0 && reqHeight > 0 ? BitmapHelper.computeSampleSize2(path, reqWidth, reqHeight) : 1);
				if (bitmap == null)
					return;
				mainHandler.post(() -> {
					if (useCache)
						imageCache.put(imageURL, new SoftReference<>(bitmap));
					if (callBack != null)
						callBack.imageLoad(imageView, bitmap);
				});
			} catch (Exception e) {
				Log.w(TAG, "加载图片" + imageURL + "失败：" + e.getMessage(), e);
			}
		});
		return null;
	}

	private static synchronized OkHttpClient client() {
		if (httpClient == null)
			httpClient = new OkHttpClient();
		return httpClient;
	}

	private static void download(String url, File file) throws Exception {
		File dir = file.getParentFile();
		if (dir != null && !dir.exists())
			dir.mkdirs();
		try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
			if (!response.isSuccessful())
				throw new Exception("HTTP " + response.code());
			File tmp = new File(file.getAbsolutePath() + "." + Thread.currentThread().getId() + ".tmp");
			try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
				byte[] buf = new byte[8192];
				int len;
				while ((len = in.read(buf)) != -1) {
					out.write(buf, 0, len);
				}
			}
			tmp.renameTo(file);
		}
	}
}

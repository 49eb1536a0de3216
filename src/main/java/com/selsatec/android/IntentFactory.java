package com.selsatec.android;

import android.content.Context;
import android.content.Intent;

import com.selsatec.android.shortvideo.ShortVideoPlayerActivity;

import java.util.ArrayList;

/**
 * 本模块界面的Intent工厂：create方法生成打开界面的Intent，parse方法供界面从Intent中取回参数。
 */
public class IntentFactory {

	/** 查看网络图片（由Glide加载，savedPath只作记录，不另行保存）。 */
	public static Intent createImageViewActivityIntent_fromUrlGlde(Context context, String url, String savedPath) {
		return createImageViewActivityIntent(context, ImageViewActivity.ImageDataType.URL_GLIDE, url, savedPath);
	}

	/** 查看网络图片：先下载到savedDir目录，再显示本地文件。 */
	public static Intent createImageViewActivityIntent_fromUrl(Context context, String url, String savedDir) {
		return createImageViewActivityIntent(context, ImageViewActivity.ImageDataType.URL, url, savedDir);
	}

	/** 查看本地图片文件。 */
	public static Intent createImageViewActivityIntent_fromFile(Context context, String filePath) {
		return createImageViewActivityIntent(context, ImageViewActivity.ImageDataType.FILE_PATH, filePath, null);
	}

	private static Intent createImageViewActivityIntent(Context context, int dataType, String dataSrc, String saved) {
		Intent it = new Intent(context, ImageViewActivity.class);
		it.putExtra("__dataType__", dataType);
		it.putExtra("__dataSrc__", dataSrc);
		it.putExtra("__saved__", saved);
		return it;
	}

	/**
	 * 解析：ImageViewActivity 所需要的Intent
	 * <br>index 0:(Integer)--图片数据类型，见{@link ImageViewActivity.ImageDataType}
	 * <br>index 1:(String)--图片地址或本地路径
	 * <br>index 2:(String)--保存目录或路径
	 */
	public static ArrayList parseImageViewActivityIntent(Intent it) {
		ArrayList al = new ArrayList();
		al.add(it.getIntExtra("__dataType__", ImageViewActivity.ImageDataType.FILE_PATH));
		al.add(it.getStringExtra("__dataSrc__"));
		al.add(it.getStringExtra("__saved__"));
		return al;
	}

	/** 播放网络短视频：先下载到savedDir目录（为空时用应用缓存目录）。 */
	public static Intent createShortVideoPlayerActivityIntent_fromUrl(Context context, String url, String savedDir) {
		return createShortVideoPlayerActivityIntent(context, ShortVideoPlayerActivity.VideoDataType.URL, url, savedDir);
	}

	/** 播放本地短视频文件。 */
	public static Intent createShortVideoPlayerActivityIntent_fromFile(Context context, String filePath) {
		return createShortVideoPlayerActivityIntent(context, ShortVideoPlayerActivity.VideoDataType.FILE_PATH, filePath, null);
	}

	private static Intent createShortVideoPlayerActivityIntent(Context context, int dataType, String dataSrc, String savedDir) {
		Intent it = new Intent(context, ShortVideoPlayerActivity.class);
		it.putExtra("__dataType__", dataType);
		it.putExtra("__dataSrc__", dataSrc);
		it.putExtra("__savedDir__", savedDir);
		return it;
	}

	/**
	 * 解析：ShortVideoPlayerActivity 所需要的Intent
	 * <br>index 0:(Integer)--视频数据类型，见{@link ShortVideoPlayerActivity.VideoDataType}
	 * <br>index 1:(String)--视频地址或本地路径
	 * <br>index 2:(String)--下载保存目录
	 */
	public static ArrayList parseShortVideoPlayerActivityIntent(Intent it) {
		ArrayList al = new ArrayList();
		al.add(it.getIntExtra("__dataType__", ShortVideoPlayerActivity.VideoDataType.FILE_PATH));
		al.add(it.getStringExtra("__dataSrc__"));
		al.add(it.getStringExtra("__savedDir__"));
		return al;
	}
}

package com.selsatec.android.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * 界面小工具：按类型显示Toast。
 */
public class WidgetUtils {

	/** 启用的Toast类型掩码，按位对应{@link ToastType#mask}，未包含的类型不显示。默认全部启用。 */
	public static int toastTypeSurport = -1;

	public enum ToastType {
		OK(1), WARN(2), ERROR(4);

		public final int mask;

		ToastType(int mask) {
			this.mask = mask;
		}
	}

	public static void showToast(Context context, String msg, ToastType type) {
		show(context, msg, type, Toast.LENGTH_SHORT);
	}

	public static void showToastLong(Context context, String msg, ToastType type) {
		show(context, msg, type, Toast.LENGTH_LONG);
	}

	private static void show(Context context, String msg, ToastType type, int duration) {
		if ((toastTypeSurport & type.mask) == 0)
			return;
		Toast.makeText(context, msg, duration).show();
	}
}

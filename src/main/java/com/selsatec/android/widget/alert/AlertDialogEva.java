package com.selsatec.android.widget.alert;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 应用统一样式的提示对话框。Builder生成的是系统AlertDialog，调用方可按AlertDialog处理返回的对话框。
 */
public class AlertDialogEva {

	public static class Builder extends AlertDialog.Builder {
		public Builder(Context context) {
			super(context);
		}
	}
}

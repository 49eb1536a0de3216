/*
 * Keeps one process-wide loading tip, built for the first Activity passed to getInstance and shown
 * as soon as it is created. Showing it posts runnable, which after RETRY_DELAY ms (6 seconds)
 * calls update(null, null) on whatever Observer is registered at that moment. Hiding it removes
 * pending runnables, drops the Observer and dismisses the dialog if the Activity is not finishing.
 */
package com.elbetra.main.view;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Observer;

public class OnLoginIMServerDialogProgress {
	
	private final static String TAG = OnLoginIMServerDialogProgress.class.getSimpleName();

	private static OnLoginIMServerDialogProgress instance = null;
	private QMUITipDialog progressDialogForPairing = null;
	public static final int RETRY_DELAY = 6000; // 6秒超时
	private Handler handler = null;
	private Runnable runnable = null;
	private Observer retryObsrver = null;
	private Activity parentActivity = null;
	
	private OnLoginIMServerDialogProgress(Activity parentActivity) {
		this.parentActivity = parentActivity;
		init();
	}
	
	/**
	 * Later calls return the existing instance and ignore their argument, so the dialog stays tied
	 * to the first Activity.
	 */
	public static OnLoginIMServerDialogProgress getInstance(Activity parentActivity) {
		if (instance == null) {
			instance = new OnLoginIMServerDialogProgress(parentActivity);
		}
		return instance;
	}
	
	private void init() {
		progressDialogForPairing = new QMUITipDialog.Builder(parentActivity)
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
				.setTipWord("正在连接服务器...")
				.create();
		progressDialogForPairing.show();
		progressDialogForPairing.setCanceledOnTouchOutside(false);
		// Created on the calling thread, which therefore needs a Looper; runnable runs on that
		// thread.
		handler = new Handler();
		runnable = () -> {
			if (retryObsrver != null)
				retryObsrver.update(null, null);
		};
	}

	public void showProgressDialogForPairing(boolean isShow) {
		if (isShow) {
			try {
				if (parentActivity != null && !parentActivity.isFinishing()) {
					progressDialogForPairing.show();
				}

				handler.postDelayed(runnable, RETRY_DELAY);
			} catch (WindowManager.BadTokenException e) {
				Log.e(TAG, e.getMessage(), e);
			}
		} else {
			handler.removeCallbacks(runnable);
			retryObsrver = null;
			
			if (parentActivity != null && !parentActivity.isFinishing()) {
				progressDialogForPairing.dismiss();
			}
		}
	}

	public Observer getRetryObsrver() {
		return retryObsrver;
	}

	public void setRetryObsrver(Observer retryObsrver) {
		this.retryObsrver = retryObsrver;
	}


}

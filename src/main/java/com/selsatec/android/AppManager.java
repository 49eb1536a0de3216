package com.selsatec.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Stack;

/**
 * 应用内Activity栈管理：登记打开的Activity，以便退出登录或退出应用时一并关闭。
 */
public class AppManager {
	private static final String TAG = AppManager.class.getSimpleName();

	private static AppManager instance;
	private final Stack<Activity> activityStack = new Stack<>();

	private AppManager() {
	}

	public static synchronized AppManager getAppManager() {
		if (instance == null)
			instance = new AppManager();
		return instance;
	}

	/** 登记一个Activity，同一实例只登记一次。 */
	public void addActivity(Activity activity) {
		if (!activityStack.contains(activity))
			activityStack.add(activity);
	}

	public void removeActivity(Activity activity) {
		activityStack.remove(activity);
	}

	/** 关闭所有登记的Activity并清空。 */
	public void finishAllActivity() {
		for (Activity activity : new java.util.ArrayList<>(activityStack)) {
			if (activity != null && !activity.isFinishing())
				activity.finish();
		}
		activityStack.clear();
	}

	/** 退出应用：关闭所有Activity后结束本进程。 */
	public void AppExit(Context context) {
		try {
			finishAllActivity();
		} catch (Exception e) {
			Log.w(TAG, e.getMessage(), e);
		}
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}

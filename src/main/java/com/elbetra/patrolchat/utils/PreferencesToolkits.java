/*
 * Stores per-feature flags and strings in one private SharedPreferences file. Every read and write
 * goes through is, get or one of the set overloads, and each of them puts getLocalUserUid() in
 * front of the given key. Message-tone switches, app-wide or per group, are booleans that default
 * to on.
 */
package com.elbetra.patrolchat.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesToolkits {
	public static final String SHARED_PREFERENCES_SHAREDPREFERENCES = "__sharedpreferences__";
	//本地用户登录名
	public static final String SHARED_PREFERENCES_KEY_LOGIN$NAME = "name";
	//本地用户登录密码
	public static final String SHARED_PREFERENCES_KEY_LOGIN$PASSWORD = "password";
	//登录账号code
	public static final String SHARED_PREFERENCES_KEY_LOGIN$PHONECODE = "phonecode";

	public static final String SHARED_PREFERENCES_KEY_APP_MSG_TONE = "__app_message_tone__";

	public static final String SHARED_PREFERENCES_KEY_GROUP$MSG_TONE = "__group_message_tone__";

	public static SharedPreferences getAppDefaultSharedPreferences(Context context, boolean useToEdit) {
		return context.getSharedPreferences(SHARED_PREFERENCES_SHAREDPREFERENCES
				, Context.MODE_PRIVATE);
	}

	public static boolean isAPPMsgToneOpen(Context context) {
		return is(context, SHARED_PREFERENCES_KEY_APP_MSG_TONE, true);
	}

	public static void setAPPMsgToneOpen(Context context, boolean open)
	{
		set(context, SHARED_PREFERENCES_KEY_APP_MSG_TONE, open);
	}

	public static boolean isGroupMsgToneOpen(Context context, String gid) {
		// The group id is appended to the tone key, so each group keeps its own switch; an unset
		// group reads as true.
		return is(context, SHARED_PREFERENCES_KEY_GROUP$MSG_TONE+gid, true);
	}

	public static void setGroupMsgToneOpen(Context context, boolean open, String gid) {
		set(context, SHARED_PREFERENCES_KEY_GROUP$MSG_TONE+gid, open);
	}

	public static boolean is(Context context , String key, boolean bDefaultValue) {
		SharedPreferences setting = getAppDefaultSharedPreferences(context, false);
		// The same prefix is added in the set methods, so a value written through set is only
		// found again through is or get, never by reading the raw key.
		return setting.getBoolean(getLocalUserUid() + key, bDefaultValue);
	}

	public static String get(Context context , String key, String defaultV) {
		SharedPreferences setting = getAppDefaultSharedPreferences(context, false);
		return setting.getString(getLocalUserUid() + key, defaultV);
	}

	public static void set(Context context , String key, boolean bValue) {
		SharedPreferences settings = getAppDefaultSharedPreferences(context, true);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(getLocalUserUid() + key, bValue);
		// commit writes synchronously and blocks until the file is saved, so the value is on disk
		// when set returns.
		editor.commit();
	}

	public static void set(Context context , String key, String bValue) {
		SharedPreferences settings = getAppDefaultSharedPreferences(context, true);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(getLocalUserUid() + key, bValue);
		editor.commit();
	}
	
	/** 存储键的本地用户UID前缀（目前固定为空字符串）。
	 */
	private static String getLocalUserUid()
	{
		return "";
	}
}

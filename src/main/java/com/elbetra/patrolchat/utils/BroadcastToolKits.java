/*
 * Sends and listens for one in-process broadcast meaning "a group's avatar cache must be reset",
 * carried by LocalBroadcastManager. Receivers subscribe through the REGISTER method and later pass
 * the same instance to UNREGISTER. SEND puts the group id under the "gid" extra for those
 * receivers to read.
 */
package com.elbetra.patrolchat.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastToolKits {
	private static final String TAG = BroadcastToolKits.class.getSimpleName();

	/**
	 * Used both by the filter built in REGISTER and by the Intent built in SEND, so the two must
	 * stay identical for receivers to match.
	 */
	private static final String BROADCAST_ACTION_RESETGROUPAVATARCACHE = "__bc_action_resetgroupavatarcache__";

	/// 注册本地化广播接收器。
	public static void resetGroupAvatarCache_REGISTER(Context context, BroadcastReceiver receiver)
	{
		// A null receiver is skipped, and registration errors are only logged rather than thrown
		// to the caller.
		if(receiver != null) {
			try {
				IntentFilter filter = new IntentFilter();
				filter.addAction(BROADCAST_ACTION_RESETGROUPAVATARCACHE);
				LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
			} catch (Exception e) {
				Log.w(TAG, e);
			}
		}
	}

	/** 取消注册本地化广播接收器。
	 *@param context define Context which is need to enroll broadcast.
	 * @param receiver the receiver you wan to unenroll.
	 * */
	public static void resetGroupAvatarCache_UNREGISTER(Context context
			, BroadcastReceiver receiver)
	{
		if(receiver != null) {
			try {
				LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
			} catch (Exception e) {
				Log.w(TAG, e);
			}
		}
	}

	/** 发送本地化广播(群头像需要被更新了！). */
	public static void resetGroupAvatarCache_SEND(final Context context
			, String gid)
	{
		Intent it = new Intent(BROADCAST_ACTION_RESETGROUPAVATARCACHE);
		it.putExtra("gid", gid);

		LocalBroadcastManager.getInstance(context).sendBroadcast(it);
	}
}

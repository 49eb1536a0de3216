/*
 * Builds and unpacks Intents for several activities. Each sender and receiver must use the same
 * extra-key strings. Create methods fill a new Intent with extras. Parse methods read extras back,
 * substituting defaults for missing primitives, and several return an untyped ArrayList whose
 * element order is the contract callers index into. Changing a key or the order of add calls
 * breaks the matching caller on the other side.
 */
package com.elbetra.patrolchat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selsatec.android.shortvideo.ShortVideoRecordActivity;
import com.elbetra.main.activity.LoginActivity;
import com.elbetra.patrolchat.logic.chat_friend.sendshortvideo.ReceivedShortVideoHelper;
import com.elbetra.patrolchat.logic.more.HelpActivity;

import java.util.ArrayList;

/**
 * 封装 Intent对象工厂类。里面的方法 一般分为parse和create类型的两种。
 * 顾名思义：parse表示 从当前Intent对象的接收方，通过传进来的Intent对象获取传递给自己的各种值。
 * create方法则用于将当前Activity的各种值 封装成Intent对象 发送给别人，别人使用上面说的parse方法即可
 * 获得这些值。这样就解决了intent.putExtra(...)
 */
public class IntentFactory {

    /**
     * 创建：打开HelpActivity所需要的Intent
     * @param context
     * @param finishAction 完成后的动作
     * @param isJiaocheng
     * @return
     */
    public static Intent createHelpActivityIntent(Context context, int finishAction, boolean isJiaocheng)
    {
        // The keys "finish_action" and "isJiaocheng" are the ones parseHelpActivityIntent reads,
        // so renaming one requires renaming both.
        Intent it = new Intent(context, HelpActivity.class);
        it.putExtra("finish_action", finishAction);
        it.putExtra("isJiaocheng", isJiaocheng);
        return it;
    }

    /**
     * 解析：HelpActivity 所需要的Intent
     * @param it
     * @return
     * @see
     * <br>index 0:(int)--传递进来的finish_action动作
     * <br>index 1:(boolean)--传递进来的isJiaocheng
     */
    public static ArrayList parseHelpActivityIntent(Intent it)
    {
        // The list is built in this order on purpose: index 0 is the int (default -1 when absent),
        // index 1 the boolean (default false), boxed as Integer and Boolean.
        ArrayList al = new ArrayList();
        al.add(it.getIntExtra("finish_action",-1));
        al.add(it.getBooleanExtra("isJiaocheng", false));
        return al;
    }

    /**
     * Reads the same "__friendUIDForInit__" key as parseVideoCallOutIntent, so both paths return
     * null when the extra was never put.
     */
    public static String parseVideoCallComeIntent(Intent it) {
        return it.getStringExtra("__friendUIDForInit__");
    }

    public static String parseVideoCallOutIntent(Intent it) {
        return it.getStringExtra("__friendUIDForInit__");
    }

    public static String parseSceneMgrIntent(Intent it) {
        return it.getStringExtra("__myCurrentSenceName__");
    }

    /**
     * 解析：FriendRequestMgr 所需要的参数。
     * @param it
     * @return
     * <br>index 0:(FriendInfo)--传递进来的friendInfo对象
     * @see
     */
    public static ArrayList parseFriendReqProcessIntent(Intent it)
    {
        ArrayList al = new ArrayList();

        // Returned as a plain Serializable; the caller casts it, and gets null at index 0 if the
        // sender omitted the extra.
        al.add(it.getSerializableExtra("__friendInfo__"));

        return al;
    }

    /**
     * 解析：FriendInfo 所需要的参数
     * @param it
     * @return
     * <br>index 0:(FriendInfo)--传递进来的fi对象
     * @see
     */
    public static ArrayList parseFriendInfoIntent(Intent it)
    {
        ArrayList al = new ArrayList();

        al.add(it.getSerializableExtra("__friendInfo__"));

        return al;
    }

    /**
     * 解析：FriendInfo 所需要的参数
     * @param it
     * @return
     * @see
     * <br>index 0:(int)--传递进来的当前在线状态
     * <br>index 1:(int)--传递进来的男/女
     */
    public static ArrayList parseFriendInfoListIntent(Intent it)
    {
        // Both values are read as Serializable objects, not with getIntExtra, so there is no
        // default: a missing extra yields null at that index instead of a number.
        ArrayList al = new ArrayList();

        al.add(it.getSerializableExtra("__onlineStatus__"));
        al.add(it.getSerializableExtra("__male__"));

        return al;
    }

    /**
     * 解析：通过邮件邀请好友需要的参数
     * @param it
     * @return
     * @see
     * <br>index 0:(String)--被邀请者的email
     */
    public static String parseInviteFriendIntent(Intent it)
    {
        return it.getStringExtra("__sendToMail__");
    }

    /**
     * 解析用于：打开ChattingActivity专用的 参数获取。
     * @param it
     * @return
     * <br>index 0:(FriendInfo)--传递进来的选中的friend(只对“单聊”有意义)对象
     */
    public static ArrayList parseChatIntent(Intent it)
    {
        // Index 0 is the selected friend or null, 1 whether startup is for an incoming real-time
        // voice call (false if absent), 2 that call's time as a Long (0 if absent), 3 the
        // "__SendVoiceInit__" flag and 4 the "__SendVedioInit__" flag, both false if absent.
        ArrayList al = new ArrayList();

        al.add(it.getSerializableExtra("__selected$friend__"));
        al.add(it.getBooleanExtra("__startupRealTimeVoiceBeCallingForInit__", false));
        al.add(it.getLongExtra("__startupRealTimeVoiceBeCallingTimeForInit__", 0));
        al.add(it.getBooleanExtra("__SendVoiceInit__", false));
        al.add(it.getBooleanExtra("__SendVedioInit__", false));

        return al;
    }

    /**
     * The login name or email and the password travel as plain String extras under the two keys
     * LoginActivity is expected to read.
     */
    public static Intent createLoginIntent(Activity context, String loginUidOrEmail, String loginPassword) {
        Intent it = new Intent(context, LoginActivity.class);
        it.putExtra("__loginUidOrEmail__", loginUidOrEmail);
        it.putExtra("__loginPassword__", loginPassword);
        return it;
    }

    /**
     * 解析用于：CommonWebViewActivity.class。
     * @param it
     * @return 要打开的url
     */
    public static String parseCommonWebIntent(Intent it)
    {
        return it.getStringExtra("__url__");
    }

    /**
     * 解析用于：打开礼物聊天记录!
     * @param it
     * @return
     * <br>index 0:(String)--本地用户的UID
     * <br>index 1:(String)--礼物标识
     */
    public static ArrayList parseGiftHistoryIntent(Intent it)
    {
        ArrayList al = new ArrayList();

        al.add(it.getStringExtra("__local_uid__"));
        al.add(it.getStringExtra("__gift_ident__"));

        return al;
    }

    /**
     * 解析用于：群成员管理的UI页面解析类型(GroupMemberActivity.class)。
     * @param it
     * @return
     * <br>index 0:(int)--用于哪种目的
     * @see GroupMemberActivity
     * <br>index 1:(String)--群的id号
     * <br>index 2:(boolean)--当前用户是否是群主
     */
    public static ArrayList parseGroupMemberActivityIntent(Intent it)
    {
        ArrayList al = new ArrayList();

        // The purpose code defaults to -1 when absent, so callers can tell a missing value from a
        // real purpose; the group id is null and the owner flag false when absent.
        al.add(it.getIntExtra("__usedFor__", -1));
        al.add(it.getStringExtra("__gid__"));
        al.add(it.getBooleanExtra("__isGroupOwner__", false));

        return al;
    }

    /**
     * 解析用于：查看群信息时需要的参数。
     * @param it
     * @return
     * <br>index 0:(GroupEntity)--群基本信息
     */
    public static ArrayList parseGroupInfoIntent(Intent it)
    {
        ArrayList al = new ArrayList();

        al.add(it.getSerializableExtra("__groupInfo__"));

        return al;
    }

    /**
     * 创建用于：录像。
     */
    public static Intent createShortVideoRecordActivityIntent(Context context)
    {
        Intent i = new Intent(context, ShortVideoRecordActivity.class);
        // The recorder receives the directory string from ReceivedShortVideoHelper under
        // "__saveDir__", so recorded clips go to the same place received short videos are kept.
        i.putExtra("__saveDir__", ReceivedShortVideoHelper.getReceivedShortVideoSavedDirHasSlash());

        return i;
    }
}

package com.elbetra.patrolchat.logic.chat_friend.sendshortvideo;

import com.elbetra.config.Constants;

import java.io.File;

/**
 * Where short videos recorded or downloaded for playing are kept.
 */
public class ReceivedShortVideoHelper {

    /**
     * The folder, without a trailing slash.
     */
    public static String getReceivedShortVideoSavedDir() {
        return new File(Constants.APP_DATAS_DIR, "shortvideo").getAbsolutePath();
    }

    public static String getReceivedShortVideoSavedDirHasSlash() {
        return getReceivedShortVideoSavedDir() + "/";
    }
}

package com.elbetra.patrolchat.logic.chat_friend.sendimg;

import android.content.Context;

import com.elbetra.config.Constants;

/**
 * Where pictures taken or picked for sending, and downloaded pictures, are kept.
 */
public class SendImageHelper {

    /**
     * The folder, without a trailing slash; callers create it when needed.
     */
    public static String getSendPicSavedDir(Context context) {
        return Constants.DOWNLOAD_PHOTO_DIR.getAbsolutePath();
    }
}

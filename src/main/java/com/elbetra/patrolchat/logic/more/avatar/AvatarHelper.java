package com.elbetra.patrolchat.logic.more.avatar;

import android.content.Context;

import com.elbetra.config.Constants;

/**
 * Where downloaded user avatars are cached.
 */
public class AvatarHelper {

    /**
     * The folder, without a trailing slash.
     */
    public static String getUserAvatarSavedDir(Context context) {
        return Constants.DOWNLOAD_PHOTO_Head_DIR.getAbsolutePath();
    }

    public static String getUserAvatarSavedDirHasSlash(Context context) {
        return getUserAvatarSavedDir(context) + "/";
    }
}

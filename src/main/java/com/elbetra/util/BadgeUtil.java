package com.elbetra.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The unread count shown on the launcher icon.
 */
public class BadgeUtil {

    /**
     * Clears the count, using the launcher badge broadcast that most launchers listen to.
     * iconResId is the launcher icon the badge belongs to.
     */
    public static void resetBadgeCount(Context context, int iconResId) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", 0);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}

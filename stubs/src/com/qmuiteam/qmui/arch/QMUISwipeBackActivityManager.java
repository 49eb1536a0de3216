// Stands in for QMUI arch's QMUISwipeBackActivityManager (com.qmuiteam:arch, not served): the
// application-wide manager the app initialises at start. Swipe-back gestures are not provided.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {
    private static QMUISwipeBackActivityManager sInstance;
    private final Application mApplication;

    private QMUISwipeBackActivityManager(Application application) {
        mApplication = application;
    }

    public static void init(Application application) {
        if (sInstance == null) {
            sInstance = new QMUISwipeBackActivityManager(application);
        }
    }
}

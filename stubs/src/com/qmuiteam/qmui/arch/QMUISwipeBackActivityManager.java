// Stands in for QMUI arch's QMUISwipeBackActivityManager (com.qmuiteam:arch, not served): the
// application-wide manager the app initialises at start. It keeps the application; swipe-back
// gestures are not provided.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {
    private static Application sApplication;

    private QMUISwipeBackActivityManager() {
    }

    public static void init(Application application) {
        sApplication = application;
    }
}

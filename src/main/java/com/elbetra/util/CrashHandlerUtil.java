package com.elbetra.util;

import android.content.Context;
import android.util.Log;

import com.elbetra.config.Constants;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes an uncaught exception to a crash file in the app's log folder, then hands it on to the
 * handler that was installed before.
 */
public class CrashHandlerUtil implements Thread.UncaughtExceptionHandler {
    private static final CrashHandlerUtil INSTANCE = new CrashHandlerUtil();
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandlerUtil getInstance() {
        return INSTANCE;
    }

    private boolean handingOn;

    public void init(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // a second init (a new Application in the same process) must not hand on to itself
        if (current != this) {
            defaultHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandlerUtil", "uncaught exception in " + thread.getName(), ex);
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA).format(new Date());
        File file = new File(Constants.APP_LOG_DIR, "crash-" + time + ".txt");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            ex.printStackTrace(writer);
        } catch (Exception e) {
            Log.e("CrashHandlerUtil", "crash file not written", e);
        }
        // handlers of app instances in other class loaders (test sandboxes) may hand on to each other
        if (defaultHandler != null && !handingOn) {
            handingOn = true;
            try {
                defaultHandler.uncaughtException(thread, ex);
            } finally {
                handingOn = false;
            }
        }
    }
}

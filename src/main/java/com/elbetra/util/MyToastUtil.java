/*
 * Shows short or long toasts, and a variant appends an ApiException's code and detail message to
 * the text. Each method creates the toast with empty text and then sets the message on it.
 */
package com.elbetra.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xhttp2.exception.ApiException;

/**
 * Toast helpers callable from any thread. Off the main thread, the toast is posted to the main
 * looper. A null context, as getContext() gives once a reply outlives its screen, shows nothing.
 */
public class MyToastUtil {

    /**
     * Bound to the main looper when the class loads, so posted toasts run on the UI thread
     * whatever thread called.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void showShort(Context context, String message) {
        if (context == null) {
            return;
        }
        // Comparing thread ids tells whether the caller is already on the main thread. In that
        // case the toast is shown at once rather than posted.
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            Toast t = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            t.setText(message);
            t.show();
        } else {
           // The lambda captures context and message; the toast appears later, when the main
           // thread runs it.
           sMainHandler.post(()->{
               Toast t = Toast.makeText(context, "", Toast.LENGTH_SHORT);
               t.setText(message);
               t.show();
           });
        }
    }

    public static void showLong(Context context, String message) {
        if (context == null) {
            return;
        }
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            Toast t = Toast.makeText(context, "", Toast.LENGTH_LONG);
            t.setText(message);
            t.show();
        } else {
            sMainHandler.post(()->{
                Toast t = Toast.makeText(context, "", Toast.LENGTH_LONG);
                t.setText(message);
                t.show();
            });
        }
    }

    public static void showShort(Context context, String message, ApiException e) {
        if (context == null) {
            return;
        }
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            Toast t = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            // e is read with no null check, so callers must pass one. The text reads like "Save
            // failed,code:500,msg:" followed by the detail message.
            t.setText(message + ",code:" + e.getCode() + ",msg:" + e.getDetailMessage());
            t.show();
        } else {
            sMainHandler.post(()->{
                Toast t = Toast.makeText(context, "", Toast.LENGTH_SHORT);
                t.setText(message + ",code:" + e.getCode() + ",msg:" + e.getDetailMessage());
                t.show();
            });
        }
    }
}

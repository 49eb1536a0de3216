// Stands in for XUtil's ToastUtils (com.xuexiang.xutil.tip): short toasts from any thread.
package com.xuexiang.xutil.tip;

import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void toast(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(XUtil.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            XUtil.getMainHandler().post(() -> Toast.makeText(XUtil.getContext(), text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void toast(int resId) {
        toast(XUtil.getContext().getText(resId));
    }
}

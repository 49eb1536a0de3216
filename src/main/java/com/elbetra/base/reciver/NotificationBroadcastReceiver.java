package com.elbetra.base.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.elbetra.base.service.ApkDownLoadingService;
import com.elbetra.config.Constants;
import com.elbetra.util.AppUtil;
import com.elbetra.util.KPreferencesUtils;

import java.io.File;

/**
 * Taps on the app update notification: while the package is still downloading it says so,
 * afterwards it starts installing the downloaded package.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"notification_clicked".equals(intent.getAction())) {
            return;
        }
        String fileName = (int) KPreferencesUtils.get(context, "login_config", "Downloadapkversion", 0) + ".apk";
        File apk = new File(Constants.NEW_VERSION_SOFTWARE_DIR.getAbsolutePath(), fileName);
        if (ApkDownLoadingService.isDownLoading || !apk.exists()) {
            Toast.makeText(context, "正在下载安装包，请稍等", Toast.LENGTH_SHORT).show();
        } else {
            AppUtil.installApk(context, apk);
        }
    }
}

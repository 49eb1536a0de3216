/*
 * Shows a non-cancelable dialog explaining why the app wants notification access, then resumes or
 * cancels the pending AndPermission request according to the button the user picks.
 */
package com.elbetra.patrolchat.permission;

import android.app.AlertDialog;
import android.content.Context;

import com.selsatec.android.ToolKits;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.elbetra.patrolchat.R;

import java.text.MessageFormat;

public class NotifyRationale implements Rationale<Void> {
    @Override
    public void showRationale(Context context, Void data, RequestExecutor executor) {
        // The resource pattern is filled with the app's name as its only argument, so the text can
        // name the app.
        String message = MessageFormat.format(context.getResources().getString(R.string.rb_message_notification_rationale), ToolKits.getAppName(context));
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.rb_permission_setting_title)
                .setMessage(message)
                .setPositiveButton(R.string.rb_permission_setting_btn_go, (dialog, which) -> executor.execute())
                .setNegativeButton(R.string.cancel, (dialog, which) -> executor.cancel())
                .show();
    }
}

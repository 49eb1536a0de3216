/*
 * Supplies the rationale dialog used by PermissionManager.requestPermission for runtime
 * permissions, naming the app and the permissions in question.
 */
package com.elbetra.patrolchat.permission;

import android.content.Context;

import com.selsatec.android.ToolKits;
import com.selsatec.android.widget.alert.AlertDialogEva;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;
import com.elbetra.patrolchat.R;

import java.text.MessageFormat;
import java.util.List;

public final class RuntimeRationale implements Rationale<List<String>> {
    @Override
    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
        //权限简称描述：eg："存储空间、位置信息"
        List<String> permissionNames = Permission.transformText(context, permissions);

        // Uses the same message pattern as PermissionManager.showSettingDialog, filled with the
        // app name and the display names, e.g. [Camera].
        String message = MessageFormat.format(context.getResources().getString(R.string.rb_permission_setting_content)
                , ToolKits.getAppName(context), permissionNames);

        // The dialog is non-cancelable so the user has to pick a button, which either resumes the
        // pending request or cancels it.
        new AlertDialogEva.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.rb_permission_setting_title)
                .setMessage(message)
                .setPositiveButton(R.string.rb_permission_setting_btn_go, (dialog, which) -> executor.execute())
                .setNegativeButton(R.string.cancel, (dialog, which) -> executor.cancel())
                .show();
    }
}

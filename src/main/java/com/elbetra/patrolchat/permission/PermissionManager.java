/*
 * Wraps AndPermission runtime and notification requests behind static helpers that report results
 * to java.util.Observer callbacks. Each group helper passes its permission set to
 * requestPermission, which attaches RuntimeRationale, turns the granted or denied permission
 * strings into display names and calls update(null, names). When showSetting is set and a denial
 * is permanent, it follows with showSettingDialog, whose confirm button opens the system settings
 * screen through setPermission. The camera and audio helpers always ask for that fallback and
 * supply a toast-based denial handler when the caller passes null.
 */
package com.elbetra.patrolchat.permission;

import android.app.Activity;
import android.util.Log;

import com.selsatec.android.ToolKits;
import com.selsatec.android.widget.WidgetUtils;
import com.selsatec.android.widget.alert.AlertDialogEva;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.elbetra.patrolchat.R;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Observer;

/**
 * (app权限管理类："android.permission.XXX"权限)
 *
 * 方法汇总：
 *  1.requestPermission_STORAGE()
 *  2.requestPermission_PHONE_STATE()
 *  3.requestPermission_CAMERA_$_RECORD_AUDIO()
 *  4.requestPermission_CARMERA()
 *  5.requestPermission_RECORD_AUDIO()
 */
@Deprecated
public class PermissionManager {
    private static final String TAG = "PermissionManager";
    //
    private static final int REQUEST_CODE_SETTING = 7001;//"权限设置界面" 请求码

    //STORAGE权限组
    public static void requestPermission_STORAGE(Activity activity, Observer onGranted, Observer onDenied, boolean showSetting) {
        // Both storage permissions go into one request and share one pair of callbacks.
        requestPermission(activity, onGranted, onDenied, showSetting,
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
    }

    //PHONE_STATE权限组(含位置信息)
    public static void requestPermission_PHONE_STATE(Activity activity, Observer onGranted, Observer onDenied, boolean showSetting) {
        // Phone state is requested together with fine and coarse location, so one call covers both
        // groups.
        requestPermission(activity, onGranted, onDenied, showSetting,
                Permission.READ_PHONE_STATE, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION);
    }

    //CAMERA及RECORD_AUDIO权限组
    public static void requestPermission_CAMERA_$_RECORD_AUDIO(Activity activity, Observer onGranted, Observer onDenied) {
        // With no caller handler, a default one logs a warning and shows a long toast listing the
        // refused permissions; data is the display-name list built in requestPermission, which is
        // why the cast holds.
        final Observer onDenied2 = onDenied != null ? onDenied : (observable, data) -> {
            List<String> deniedList = (List<String>) data;
            // MessageFormat renders the list through its toString, e.g. names Camera and
            // Microphone appear as [Camera, Microphone].
            String message = MessageFormat.format(activity.getResources().getString(R.string.rb_permission_fail_to_cancel), deniedList);
            Log.w(TAG, "[动态权限onDenied]" + message);
            WidgetUtils.showToastLong(activity, message, WidgetUtils.ToastType.WARN);
        };
        // showSetting is fixed to true, so a permanent camera or microphone denial also leads to
        // the settings dialog.
        requestPermission(activity, onGranted, onDenied2, true,
                Permission.CAMERA, Permission.RECORD_AUDIO);
    }

    //CAMERA权限组
    public static void requestPermission_CARMERA(Activity activity, Observer onGranted, Observer onDenied) {
        // Same default denial handler as the camera-and-audio helper, applied to the camera alone.
        final Observer onDenied2 = onDenied != null ? onDenied : (observable, data) -> {
            List<String> deniedList = (List<String>) data;
            String message = MessageFormat.format(activity.getResources().getString(R.string.rb_permission_fail_to_cancel), deniedList);
            Log.w(TAG, "[动态权限onDenied]" + message);
            WidgetUtils.showToastLong(activity, message, WidgetUtils.ToastType.WARN);
        };
        requestPermission(activity, onGranted, onDenied2, true,
                Permission.CAMERA);
    }

    //RECORD_AUDIO权限组
    public static void requestPermission_RECORD_AUDIO(Activity activity, Observer onGranted, Observer onDenied) {
        // Same default denial handler again, for the microphone alone.
        final Observer onDenied2 = onDenied != null ? onDenied : (observable, data) -> {
            List<String> deniedList = (List<String>) data;
            String message = MessageFormat.format(activity.getResources().getString(R.string.rb_permission_fail_to_cancel), deniedList);
            Log.w(TAG, "[动态权限onDenied]" + message);
            WidgetUtils.showToastLong(activity, message, WidgetUtils.ToastType.WARN);
        };
        requestPermission(activity, onGranted, onDenied2, true,
                Permission.RECORD_AUDIO);
    }

    //######AndPermission权限封装(start)#######

    /**
     * 申请权限
     * <p>
     * onGranted、onDenied的data类型为：List<String>。
     *
     * @param permissions eg：Permission.READ_EXTERNAL_STORAGE......
     */
    public static void requestPermission(Activity activity,
                                         Observer onGranted,
                                         Observer onDenied,
                                         boolean showSetting,
                                         String... permissions) {
        //eg："存储空间、位置信息"...，仅限日志显示使用
        List<String> permissionNames = Permission.transformText(activity, permissions);

        // permissionNames is captured by both callbacks and describes the full requested set, so
        // the log lines name every requested permission even when only some were refused; the
        // callback data comes from the list AndPermission passes in.
        AndPermission.with(activity)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Log.i(TAG, "[动态权限onGranted]" + "权限"
                                + Arrays.toString(permissionNames.toArray()) + "获取成功。");
                        List<String> data = Permission.transformText(activity, permissions);
                        if (onGranted != null) {
                            // The Observable argument is null; handlers must read only data, a
                            // List<String> of display names.
                            onGranted.update(null, data);
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Log.e(TAG, "[动态权限onDenied]" + "权限"
                                + Arrays.toString(permissionNames.toArray()) + "获取失败！");
                        List<String> data = Permission.transformText(activity, permissions);
                        if (onDenied != null) {
                            // The caller's handler runs before the settings dialog is considered,
                            // so it runs whether or not the dialog follows.
                            onDenied.update(null, data);
                        }

                        //有权限被勾选了"拒绝并不再提醒"时，引导用户去设置界面手动开启
                        if (showSetting && AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
                            showSettingDialog(activity, permissions);
                        }
                    }
                })
                .start();
    }

    /**
     * 提示用户去app权限设置界面手动开启权限
     *
     * @param permissions 获取后展示提示消息用(被拒绝的权限)
     */
    public static void showSettingDialog(Activity activity, List<String> permissions) {
        //权限简称描述：eg："存储空间、位置信息"
        List<String> permissionNames = Permission.transformText(activity, permissions);

        // The pattern receives the app name and the name list as two arguments, the list printing
        // as e.g. [Storage, Location].
        String message = MessageFormat.format(activity.getResources().getString(R.string.rb_permission_setting_content)
                , ToolKits.getAppName(activity), permissionNames);

        // Unlike RuntimeRationale, cancelling here triggers no action and leaves the permissions
        // refused.
        new AlertDialogEva.Builder(activity)
                .setTitle(R.string.rb_permission_setting_title)
                .setMessage(message)
                .setPositiveButton(R.string.rb_permission_setting_btn_go, (dialog, which) -> setPermission(activity))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * app权限设置界面
     */
    public static void setPermission(Activity activity) {
        // Opens the app's permission settings page, started with REQUEST_CODE_SETTING (7001) as
        // its request code.
        AndPermission.with(activity)
                .runtime()
                .setting()
                .start(REQUEST_CODE_SETTING);
    }

    /**
     * 申请系统通知权限
     */
    public static void requestNotification(Activity activity){
        // Uses AndPermission's notification flow with NotifyRationale instead of the runtime one;
        // no Observer callbacks are taken, so results surface only as a log line or an error
        // toast.
        AndPermission.with(activity)
                .notification()
                .permission()
                .rationale(new NotifyRationale())
                .onGranted(v -> Log.i(TAG, "[动态权限onGranted]" + "系统通知权限获取成功。"))
                .onDenied(v -> {
                    String message = activity.getResources().getString(R.string.rb_message_notification_fail);
                    Log.e(TAG, "[动态权限onDenied]" + message);
                    WidgetUtils.showToastLong(activity, message, WidgetUtils.ToastType.ERROR);
                })
                .start();
    }

    //######AndPermission权限封装(end)#######


}

/*
 * Serves as the shared base for login screens, covering four jobs. On creation it asks the server
 * for the newest APK version and, if that version is newer than the installed one, shows an update
 * dialog that starts a background download; later EventBus download events are forwarded to that
 * dialog. It replaces locally stored menu rows with lists or trees from the server, then turns the
 * presence of specific menu codes into boolean flags in the auth_config_file preferences. It keeps
 * remembered login name, phone code and password in preferences, and it offers static logout and
 * exit helpers that other screens can call with any Activity or Context.
 */
package com.elbetra.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.selsatec.android.AppManager;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.eventbusbean.ApkDownEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.ApkDownLoadingService;
import com.elbetra.base.service.DataSyncService;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.main.entity.VersionVo;
import com.elbetra.main.view.ApkDownDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declared abstract so concrete login screens extend it; because the version check starts in
 * onCreate, every subclass triggers it without extra code.
 */
public abstract class LoginBaseActivity extends BaseQMUIActivity {


    /**
     * Owned by subclasses, which may show it; the version request closes it when showing, on error
     * or after a JSON payload has been handled, but a non-JSON success payload leaves it open.
     */
    protected QMUITipDialog tipDialog;
    /** 登录APP存储配置文件 */
    public static final String Login_SharedPreference_File_Name = "LoginActivity";

    /**
     * Holds the server-reported version code; it keeps its previous value, initially 0, when the
     * server sends no cvPakType.
     */
    private int currentVersion = 0;


    protected SureCancelDialog sureCancelDialog;

    /**
     * 重写系统返回键方法
     */
    @Override
    public void doOnBackPressed() {
        // The back key does not close the screen directly; it opens the exit confirmation with
        // bDoubleClick true, so confirming leads to AppManager.AppExit rather than only finishing
        // activities.
        doLogout(this, true);
    }

    /**
     * Each creation of the activity, including recreation, sends one more version request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 请求apk新版本
        requestNewVersion();
    }

    protected String pk = null;

    protected String sid = null;

    /**
     * 请求新版本apk
     */
    private void requestNewVersion() {
        // The query is built by plain concatenation: orgId and type are fixed, and StrUtil.format
        // fills each {} in order, so the URL ends with ?orgId=1&type=1&cpCode=<first
        // argument>&ak=<second argument>.
        String url = ServerInfo.Server_getNewVersionV2 + "?orgId=1&type=1";
        String formatUrl = StrUtil.format("&cpCode={}&ak={}", "YOUR_CP_CODE", "YOUR_AK");
        url = url + formatUrl;
        // CallBackProxy unwraps the CustomApiResult envelope so onSuccess receives the payload as
        // an untyped Object; the trailing {} makes an anonymous subclass so its generic type
        // arguments remain readable at runtime.
        XHttp.get(url).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The payload's toString is checked for JSON before conversion; a payload that is
                // not JSON is dropped without prompting or closing tipDialog.
                if (JSONUtil.isJson(result.toString())) {
                    try {
                        JSONObject jsonObject = JsonUtil.toJSONObject(result);
                        // Only the nested version object is used; JSONObject.getJSONObject throws
                        // JSONException when the value is not an object, which lands in the catch
                        // below.
                        if (jsonObject.has("version") && jsonObject.getJSONObject("version") != null) {
                            // Gson maps the version JSON onto VersionVo; passing false keeps an
                            // up-to-date result silent, with no "no update" toast.
                            VersionVo obj = new Gson().fromJson(jsonObject.getJSONObject("version").toString(), VersionVo.class);
                            getResultLoadBasicData(obj, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Placed in finally so the dialog closes whether parsing succeeded or
                        // threw.
                        if (null != LoginBaseActivity.this.tipDialog && LoginBaseActivity.this.tipDialog.isShowing()) {
                            LoginBaseActivity.this.tipDialog.dismiss();
                        }
                    }
                }

            }

            // A failed request only closes the tip dialog after the parent callback's handling;
            // there is no retry and no update prompt.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (null != LoginBaseActivity.this.tipDialog && LoginBaseActivity.this.tipDialog.isShowing()) {
                    LoginBaseActivity.this.tipDialog.dismiss();
                }
            }
        }) {
        });
    }

    /**
     * Persists the download URL and version under login_config before comparing, so both keys are
     * rewritten even when no update is needed; isDoubleClose true adds a "no update" toast, but
     * the only caller here passes false.
     */
    private void getResultLoadBasicData(VersionVo versionVo, boolean isDoubleClose) {
        if (versionVo != null) {
            if (versionVo.getCvPakType() != null) {
                currentVersion = versionVo.getCvPakType();
            }
            KPreferencesUtils.put(this.getContext(), "login_config", "Downloadapkurl", versionVo.getCvFileurl());//保存下载配置信息
            KPreferencesUtils.put(this.getContext(), "login_config", "Downloadapkversion", currentVersion);//保存下载版本
            // Logs both the installed version code and the server version code, which helps when
            // checking why a prompt did or did not appear.
            Log.d("tjl", "当前版本：" + AppUtils.getAppVersionCode() + "，服务器配置版本：" + currentVersion);
            // Worked example: installed 12, server 15 gives 12 < 15 and the dialog appears; server
            // 12 or lower gives no dialog.
            if (AppUtils.getAppVersionCode() < currentVersion) {//服务器版本大于本地版本提示更新
                // Closes any earlier dialog before the field is replaced, so only one update
                // dialog is visible and download events go to the newest one.
                if (downApkDialog != null && downApkDialog.isShowing()) {
                    downApkDialog.dismiss();
                }
                downApkDialog = new ApkDownDialog(LoginBaseActivity.this, R.style.Custom_share_Dialog);
                // An empty or null release note falls back to a generic confirmation text; the
                // sure click only shows a toast and starts ApkDownLoadingService, and the dialog
                // itself is not dismissed in this listener.
                downApkDialog.setTitle("版本更新").setContent(TextUtils.isEmpty(versionVo.getCvReleaseNote()) ? "请确认是否更新版本?" : versionVo.getCvReleaseNote()).setOnSureClickListener(eView -> {
                    MyToastUtil.showShort(getApplicationContext(), "已开启后台下载");
                    startService(new Intent(LoginBaseActivity.this, ApkDownLoadingService.class));
                });
                // Only cvForcedUpgrade equal to 1 hides the cancel button; null or any other value
                // keeps it, so in a forced upgrade the sure button is the only way out.
                if (versionVo.getCvForcedUpgrade() != null && versionVo.getCvForcedUpgrade() == 1) {//是否强行更新：0否1:是
                    downApkDialog.setCancelBtnGONE();
                }
                // Back key and outside touches cannot close the dialog, so the user must press one
                // of its buttons.
                downApkDialog.setCancelable(false);
                downApkDialog.setCanceledOnTouchOutside(false);
                downApkDialog.show();
            } else {
                if (isDoubleClose) {
                    MyToastUtil.showShort(getApplicationContext(), "暂无更新");
                }
            }
        }
    }

    /**
     * apk下载对话框
     */
    private ApkDownDialog downApkDialog;

    /**
     * 注册eventbus事件。
     */
    @Subscribe
    public void onEventMainThread(ApkDownEvent event) {
        event.getDownEventType();
        // Events arriving before any update dialog exists, for example when no update was needed,
        // are dropped.
        if (downApkDialog != null) {
            downApkDialog.setAppApkDownEvent(event);
        }
    }

    /**
     * 保存菜单
     *
     * @param menuList
     */
    protected void saveButtonList(List<CimsMenu> menuList) {
        // Handles only rows with mType 2, while saveLocalMenuTree handles mType 1, so the two do
        // not wipe each other's rows; the inserted items keep whatever mType they already carry.
        DBService cimsMenuBeanService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsMenu.class);
        try {
            //1、删除原有菜单
            cimsMenuBeanService.deleteDatas(cimsMenuBeanService.queryByColumn("mType", 2));
            //2、增加新菜单
            cimsMenuBeanService.insertDatas(menuList); //type:2 功能按钮项

            // Each flag is true when at least one item's mCode equals the code ignoring case, so
            // two items with AUTHORITY:GGJ give count 2 and the flag is still true; every call
            // rewrites every flag, so a code absent from the new list turns its flag false.
            long count = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("authority:ggj", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_ggj_auth_key", count > 0);

            long count_sg = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("sgzyd:btn:report", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sg_auth_key", count_sg > 0);

            long count_yz = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("sgzyd:btn:gsPassReport", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_yz_auth_key", count_yz > 0);

            long count_zf = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("sgzyd:btn:zfPassReport", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_zf_auth_key", count_zf > 0);

            long count_jj = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("sgzyd:btn:jjPassReport", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_jj_auth_key", count_jj > 0);

            long count_tn = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("tunnel:editBtn", po.getmCode())).count();//授权-隧道编辑
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_tunnel_edit_auth_key", count_tn > 0);

            long count_br = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("mainBridge:editBtn", po.getmCode())).count();//授权-桥梁编辑
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_mainBridge_edit_auth_key", count_br > 0);

            long count_sys = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("app:sysgtj", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_app_sysgtj_auth_key", count_sys > 0);

            long count_fun = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("cg:appstatview", po.getmCode())).count();//授权-统计数据
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_app_stat_view", count_fun > 0);

            long count_menu = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("app:gouzhaowu", po.getmCode())).count();//授权-构造物
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_ggj_app_gzw_stat_view", count_menu > 0);

            long count_menu1 = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("app:guanxiagaikuang", po.getmCode())).count();//授权-管辖概况
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_ggj_app_gxgk_stat_view", count_menu1 > 0);

            long count_menu2 = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("app:yanghuguanli", po.getmCode())).count();//授权-养护管理
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_ggj_app_yhgl_stat_view", count_menu2 > 0);

            long count_menu3 = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("app:yunxingguanli", po.getmCode())).count();//授权-运行管理
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_ggj_app_yxgl_stat_view", count_menu3 > 0);

            long count_menu4 = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("app:fuwujianguan", po.getmCode())).count();//授权-服务监管
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_ggj_app_fwjg_stat_view", count_menu4 > 0);

            long count_menu5 = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("app:gongluluchan", po.getmCode())).count();//授权-公路路产
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_ggj_app_gllc_stat_view", count_menu5 > 0);

            long count_menu_bd = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("disease:lib:register", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_xcgl_dj_auth_key", count_menu_bd > 0);

            long count_menu_wxtzd = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("disease:lib:repair", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_xcgl_wxtzd_auth_key", count_menu_wxtzd > 0);

            long count_menu_djwt = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("disease:info:register", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_xxrwd_dj_auth_key", count_menu_djwt > 0);

            long count_menu_xd = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("disease:info:order", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_xxrwd_xd_auth_key", count_menu_xd > 0);

            // Matching is exact equality, not a prefix test, so an item with
            // disease:info:order:nonprocess sets only its own flag and not is_xxrwd_xd_auth_key.
            long count_menu_xd_wlc = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("disease:info:order:nonprocess", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_xxrwd_wlc_xd_auth_key", count_menu_xd_wlc > 0);

            // A code such as btn:fix:extra would not match btn:fix, so the flag stays false unless
            // the exact code, in any letter case, is present.
            long count_menu_xd_ksjswx = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("btn:fix", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_cgjd_ksjswx_auth_key", count_menu_xd_ksjswx > 0);

            long count_menu_gpdbkl = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("major:add", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_gpdb_dj_auth_key", count_menu_gpdbkl > 0);

            long count_menu_dsk_xzkp = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("zwzjkp:btn:xzkp", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sqeva_xzkp_auth_key", count_menu_dsk_xzkp > 0);

            long count_menu_dsk_sb = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("zwzjkp:btn:sb", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sqeva_sb_auth_key", count_menu_dsk_sb > 0);

            long count_menu_dsk_back = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("zwzjkp:btn:back", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sqeva_back_auth_key", count_menu_dsk_back > 0);

            long count_menu_dsk_kpjg = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("zwzjkp:btn:kpjg", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sqeva_kpjg_auth_key", count_menu_dsk_kpjg > 0);

            long count_menu_dsk_gbydjg = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("zwzjkp:btn:gbydjg", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sqeva_gbydjg_auth_key", count_menu_dsk_gbydjg > 0);
        } catch (Exception e) {
            // An exception at any step stops the later steps; flags not yet written keep their
            // values from an earlier call.
            e.printStackTrace();
        }
    }

    /**
     * 读取默认登录设置相关操作
     * <p>
     * 获取默认登录电话编码
     *
     * @return 默认登录电话编码
     */
    protected String getDefaultLoginPhoneCode() {
        // getPreferences uses a file tied to the concrete activity class, so values saved by one
        // login subclass are not visible to another; it returns "" when nothing was saved.
        SharedPreferences settings = getPreferences(MODE_PRIVATE);
        return settings.getString("phonecode", "");
    }

    /**
     * 获取默认登录名
     *
     * @return 获取默认名
     */
    protected String getDefaultLoginName() {
        // Returns "" after removeDefaultLoginName or before any save.
        SharedPreferences settings = getPreferences(MODE_PRIVATE);
        return settings.getString("name", "");
    }

    /**
     * 获取默认登录密码
     *
     * @return 默认登录密码
     */
    protected String getDefaultLoginPassword() {
        // Reads the "name" key of the LoginActivity preference file first, and a non-empty value
        // there wins. Otherwise it falls back to "password" in the activity preferences. Example:
        // after saveDefaultLoginPassword("abc") both places hold abc; after removeDefaultPassWord
        // the file value is "" and the fallback key is gone, so the result is "".
        String password = (String) KPreferencesUtils.get(this, Login_SharedPreference_File_Name, "name", "");
        if (null != password && password.length() > 0) {
            return password;
        }

        SharedPreferences settings = getPreferences(MODE_PRIVATE);
        return settings.getString("password", "");
    }

    /**
     * 保存默认登录电话编码
     *
     * @param phoneCode 需要保存的默认登录电话编码
     */
    protected void saveDefaultLoginPhoneCode(String phoneCode) {
        // commit writes synchronously and returns only after the value is stored, so a read right
        // after this call sees the new value.
        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        editor.putString("phonecode", phoneCode);
        // 提交修改
        editor.commit();
    }

    /**
     * 保存默认登录名
     *
     * @param name 需要保存的默认名称
     */
    protected void saveDefaultLoginName(String name) {
        // Overwrites any earlier name; removeDefaultLoginName deletes the key so the getter falls
        // back to "".
        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        editor.putString("name", name);
        // 提交修改
        editor.commit();
    }

    /**
     * 保存默认登录密码
     *
     * @param password 需要保存的默认登录密码
     */
    protected void saveDefaultLoginPassword(String password) {
        // The password is written to two places, the "name" key of the LoginActivity file and
        // "password" in the activity preferences; getDefaultLoginPassword reads them in that
        // order.
        KPreferencesUtils.put(this, Login_SharedPreference_File_Name, "name", password);
        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        editor.putString("password", password);
        // 提交修改
        editor.commit();
    }

    /**
     * 移除默认登录名
     */
    protected void removeDefaultLoginName() {
        // Removes only the activity-preference key; the LoginActivity file's "name" key, which
        // getDefaultLoginPassword reads, is left unchanged.
        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        editor.remove("name");
        // 提交修改
        editor.commit();
    }

    /**
     * 移除默认密码
     */
    protected void removeDefaultPassWord() {
        // The file copy is cleared by writing an empty string instead of removing the key;
        // getDefaultLoginPassword treats an empty value as absent and falls through.
        KPreferencesUtils.put(this, Login_SharedPreference_File_Name, "name", "");
        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        editor.remove("password");
        // 提交修改
        editor.commit();
    }

    /**
     * 保存本地菜单树，并按菜单编码更新权限配置
     */
    protected void saveLocalMenuTree(JSONArray menuJson) {
        try {
            DBService cimsMenuBeanService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsMenu.class);
            // Deletes mType '1' rows with raw SQL on the cims_menu table before reinserting the
            // whole tree, so repeated calls do not pile up duplicate type-1 rows.
            cimsMenuBeanService.executeSql("delete from cims_menu where mType='1'");
            // Insert failures on single nodes are logged and skipped inside insertMenu, but a node
            // without a children array throws out of it, skipping every flag update below.
            this.insertMenu(menuJson);
            // Flags are derived from the rows read back from the database with mType 1, not from
            // the JSON, so nodes that failed to insert or carry another mType do not grant a flag.
            List<CimsMenu> menuList = cimsMenuBeanService.queryByColumn("mType", 1);
            // Same rule as in saveButtonList: a flag is true when at least one row's mCode equals
            // the code ignoring case, and it is rewritten false when the code is absent.
            long sq_ggj_count = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("sq:app:ggj", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sq_ggj_auth_key", sq_ggj_count > 0);

            long sq_dd_count = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("sq:app:dadui", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sq_dd_auth_key", sq_dd_count > 0);

            long sq_ddz_count = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("sq:app:daduizhang", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sq_ddz_auth_key", sq_ddz_count > 0);

            long sq_zngs_count = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("sq:app:zhinenggongsi", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sq_zngs_auth_key", sq_zngs_count > 0);

            long sq_zd_count = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("sq:app:zidui", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sq_zd_auth_key", sq_zd_count > 0);

            long sq_zdz_count = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("sq:app:ziduizhang", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sq_zdz_auth_key", sq_zdz_count > 0);

            long sq_lgs_count = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("sq:app:lugongshi", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sq_lgs_auth_key", sq_lgs_count > 0);

            long count_jd = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("dailypatrol:devmonthlycheck", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_cgjd_jdsbyby_auth_key", count_jd > 0);

            long count_sf = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("dailypatrol:etcmonthlycheck", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_cgjd_etcmjxtyby_auth_key", count_sf > 0);

            long count_jf_yby = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("dailypatrol:crmonthlycheck", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_cgjd_jfyxcjby_auth_key", count_jf_yby > 0);

            long count_aq = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("dailypatrol:elemonthlycheck", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_cgjd_dqsbyaqxj_auth_key", count_aq > 0);

            long count_tx = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("dailypatrol:imgmonthlycheck", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_cgjd_txjqbbxc_auth_key", count_tx > 0);

            long count_ryxz = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("dailypatrol:overmonmonthlycheck", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_cgjd_zcxtmryxztjc_auth_key", count_ryxz > 0);

            long count_etcmryx = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("dailypatrol:etcrunmonthlycheck", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_cgjd_etcmjxtmryxzt_auth_key", count_etcmryx > 0);

            long count_jdwh = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("dailypatrol:safeguardmonthlycheck", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_cgjd_jdwhrz_auth_key", count_jdwh > 0);

            long count_wlaq_gzbdcs = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("dailypatrol:aviramonthlycheck", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_cgjd_wlaqgzbdcs_auth_key", count_wlaq_gzbdcs > 0);

            long count_wlaq_gzldcl = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("dailypatrol:netbugmonthlycheck", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_cgjd_wlaqgzldcl_auth_key", count_wlaq_gzldcl > 0);

            long count_wlaq_wssydjb = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("dailypatrol:devicelogmonthlycheck", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_cgjd_wlaqwssydjb_auth_key", count_wlaq_wssydjb > 0);

            long count_fhqrcyw = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("dailypatrol:firewallmonthlycheck", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_cgjd_fhqrcyw_auth_key", count_fhqrcyw > 0);

            long count_wlaq_sbrcyw = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("dailypatrol:netipsmonthlycheck", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_cgjd_wlaqsbrcyw_auth_key", count_wlaq_sbrcyw > 0);

            long count_sfzcrjbbjcs = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("dailypatrol:sfzcmonthlycheck", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_cgjd_sfzcrjbbjcs_auth_key", count_sfzcrjbbjcs > 0);

            // The comparison ignores case, so a row coded srfileman:sendfileman also sets this
            // flag.
            long count_sfwgl_wgl = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("SRFileMan:sendFileMan", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sfwgl_fwgl_auth_key", count_sfwgl_wgl > 0);

            long count_sfwgl_pwpz = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("SRFileMan:receiveFileMan", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sfwgl_swgl_auth_key", count_sfwgl_pwpz > 0);

            long count_znsmqz = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("znsmqz", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_znsmqz_auth_key", count_znsmqz > 0);

            long count_spxj = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("spxj", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_spxj_auth_key", count_spxj > 0);

            long count_sqeva_eva = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("sqeva:app:eva", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sqeva_eva_auth_key", count_sqeva_eva > 0);

            long count_sqeva_evanotice = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("sqeva:app:evanotice", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sqeva_evanotice_auth_key", count_sqeva_evanotice > 0);

            long count_sqeva_statistics = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("sqeva:app:statistics", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "is_sqeva_statistics_auth_key", count_sqeva_statistics > 0);

            // This flag's preference key is the code itself, emp_sck, instead of an
            // is_..._auth_key name, so readers must use that exact key.
            long empSckCount = menuList.stream().filter(po -> StrUtil.equalsIgnoreCase("emp_sck", po.getmCode())).count();
            KPreferencesUtils.put(this.getContext(), "auth_config_file", "emp_sck", empSckCount > 0);

        } catch (Exception e) {
            // As in saveButtonList, an exception leaves any flags not yet written at their earlier
            // values.
            e.printStackTrace();
        }
    }

    /**
     * 根据json数组插入本地菜单数据
     *
     * @throws Exception
     */
    protected void insertMenu(JSONArray childrenList) throws Exception {
        // Walks the tree depth-first and inserts each node before its children. Example:
        // [A{children:[B{children:[]}]}, C{children:[]}] inserts A, then B, then C. The full node
        // JSON, including its children array, goes to Gson, which ignores keys CimsMenu does not
        // declare.
        DBService cimsMenuBeanService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsMenu.class);
        for (int i = 0; i < childrenList.length(); i++) {
            JSONObject jsonMenuObj = childrenList.getJSONObject(i);
            CimsMenu buttonreceive = new Gson().fromJson(jsonMenuObj.toString(), CimsMenu.class);
            try {
                // Any exception from a single insert is logged, and the loop still goes on to this
                // node's children and siblings.
                Log.i("添加菜单结果", "result" + cimsMenuBeanService.insert(buttonreceive));
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("tjl", "插入菜单出错:" + e.getMessage());
            }
            // getJSONArray throws JSONException when "children" is missing or not an array, so
            // every node needs the key, even if empty; that exception ends the whole recursion.
            JSONArray childlist = jsonMenuObj.getJSONArray("children");
            // An empty children array ends this branch; recursion depth equals the nesting depth
            // of the JSON.
            if (childlist.length() > 0) {
                insertMenu(childlist);
            }
        }
    }

    /**
     * 退出APP
     *
     * @param context
     */
    public static void doLogout(Activity context, boolean bDoubleClick) {
        // Builds a new dialog on every call instead of using the sureCancelDialog field, so it
        // works from any Activity; cancel only closes the dialog.
        SureCancelDialog sureCancelDialog = new SureCancelDialog(context, R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("退出提示").setContent("请确认是否退出app?").setTxtSure("立即退出").setTxtCancel("取消").setOnCancleClickListener(eView -> {
            sureCancelDialog.dismiss();
        }).setOnSureClickListener(eView -> {
            sureCancelDialog.dismiss();
            // Data sync is stopped through the application context before any activity is
            // finished, so the stop does not depend on the closing activity.
            DataSyncService.StopDataSyncService(context.getApplicationContext());
            // Both the dialog's own context and its bDoubleClick value are passed through
            // unchanged.
            doLogoutNoConfirm(context, bDoubleClick);
        });
        sureCancelDialog.show();
    }

    /**
     * Skips both the confirmation dialog and the DataSyncService stop that doLogout performs, and
     * goes straight to systemExit.
     */
    public static void doLogoutNoConfirm(Context context, boolean bDoubleClick) {
        systemExit(context, bDoubleClick);
    }

    /**
     * 系统退出处理方法
     */
    public static void systemExit(Context context, boolean bDoubleClick) {
        // bDoubleClick true hands over to AppManager.AppExit; false only finishes all activities
        // AppManager tracks.
        if (bDoubleClick) {
            AppManager.getAppManager().AppExit(context);
        } else {
            try {
                // Exceptions here are caught and logged with their stack trace, so a failure while
                // closing screens does not crash the logout path.
                AppManager.getAppManager().finishAllActivity();
            } catch (Exception e) {
                Log.w("MyApplication", e.getMessage(), e);
            }
        }
    }
}

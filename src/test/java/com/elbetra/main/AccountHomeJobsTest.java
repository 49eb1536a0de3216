package com.elbetra.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.CimsDict;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.service.DataSyncService;
import com.elbetra.feature.basedata.activity.BaseDataMainActivity;
import com.elbetra.feature.fastpatrol.entity.TTlKx;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.main.activity.LoginActivity;
import com.elbetra.main.fragment.FunctionalFragment;
import com.elbetra.patrolchat.logic.qrcode_login.WebReqLoginActivity;
import com.huawei.hms.hmsscankit.ScanStandInActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.elbetra.feature.faq.FaqActivityPlus;
import com.elbetra.main.fragment.MessageFragment;
import com.elbetra.main.fragment.MineFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.utils.PreferencesToolkits;
import com.elbetra.testsupport.AppRun;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.location.LocationUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Account, home, messages and data sync (issue 10): the portal and what it does at start. */
@RunWith(RobolectricTestRunner.class)
public class AccountHomeJobsTest {

    /** Each test starts a new app: no portal of an earlier test still listening on the bus, a new location client. */
    @Before
    public void freshApp() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        LocationUtil.instance = null;
    }

    /** B1: the portal shows its three tabs under the pages, and a function tile opens its module. */
    @Test
    public void portalTabsShowAndFunctionTileOpensModule() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        CommonTabLayout tabs = portal.findViewById(R.id.portal_main_tablayout);
        assertEquals(3, tabs.getTabCount());
        assertTrue(tabs.isShown());
        assertTrue(tabs.getHeight() > 0 && portal.findViewById(R.id.pager).getHeight() > 0);
        FragmentActivity host = AppRun.openModule("BaseDataMainFragment");
        assertEquals(BaseDataMainActivity.class, host.getClass());
    }

    /** B1: in edit mode a quick-navigation tile is removed, and 保存 stores the shorter bar. */
    @Test
    public void quickNavEditIsSaved() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        View tab = fragment(portal, FunctionalFragment.class).getView();
        RecyclerView bar = tab.findViewById(R.id.base_fun_quick_nav_rv_list);
        assertTrue(AppRun.idleUntil(() -> bar.getChildCount() > 1, 5000));
        int before = bar.getAdapter().getItemCount();
        tab.findViewById(R.id.base_fun_edit_txt).performClick();
        AppRun.idleUntil(() -> bar.getChildCount() > 0 && bar.getChildAt(0).findViewById(R.id.item_remove).isShown(), 3000);
        bar.getChildAt(0).findViewById(R.id.item_remove).performClick();
        tab.findViewById(R.id.base_fun_edit_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        String saved = (String) KPreferencesUtils.get(portal, "auth_config_file", "quick_nav_key", "");
        assertEquals(before - 1, new org.json.JSONArray(saved).length());
    }

    /** B4: after the portal starts, organisations, users, dictionaries and roads are stored locally. */
    @Test
    public void baseDataSyncsDownAfterPortalStart() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        assertTrue("base data download did not finish", baseDataDownloaded(portal));
        ZonwiteamDbDataBaseRepository db = ZonwiteamDbDataBaseRepository.getInstance();
        assertEquals(serverTotal("/sys-manage/organization/listPermissionOrg"), db.getDataBase(CimsOrganization.class).queryAll().size());
        assertEquals(serverTotal("/sys-manage/user/listPermissionOrgUser"), db.getDataBase(CimsUser.class).queryAll().size());
        assertEquals(serverTotal("/iot/dict/list"), db.getDataBase(CimsDict.class).queryAll().size());
        assertEquals(serverTotal("/basedata/baseroad/list"), db.getDataBase(BaseRoad.class).queryAll().size());
    }

    /** B6: the portal reports the device online, its location and the push id to the server. */
    @Test
    public void portalReportsDeviceLocationAndPushId() throws Exception {
        AppRun.grantPermissions();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.5);
        fix.setLongitude(114.3);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        AppRun.loginToPortal();
        assertTrue(AppRun.idleUntil(() -> reportedNear(30.5, 114.3), 10000));
        assertTrue(serverTotal("/iot/singlePawnDevice/list") > 0);
        assertTrue(serverTotal("/sys-manage/jUserPush/list") > 0);
    }

    /** A6: 我的 → 退出 → 立即退出 ends the session on the server and opens the login screen. */
    @Test
    public void logoutEndsSessionAndOpensLogin() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        String token = token();
        MineFragment mine = fragment(portal, MineFragment.class);
        mine.getView().findViewById(R.id.main_more_settings_exitSystemBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppRun.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(AppRun.idleUntil(() -> call(token, "/sys-manage/user/detailUser", "{}").optInt("code") == 401, 5000));
    }

    /** A6: a request answered with an expired token shows the forced-logout prompt; 确定 opens login. */
    @Test
    public void expiredTokenForcesLogout() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        call(token(), "/sys-manage/user/loginOut", "{}");
        EventBus.getDefault().post(new com.elbetra.feature.messagecenter.entity.UpdateUnReadCountEvent());
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_txt_title) != null, 10000));
        View sure = ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure);
        assertNotNull(sure);
        sure.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A8: 我的 → 版本 finds the newer version the server holds and offers it with its release note. */
    @Test
    public void versionCheckOffersNewerVersion() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        assertTrue(baseDataDownloaded(portal)); // the function tab's reload after it shows its own dialog
        call(token(), "/sys-manage/clientversion/saveOrUpdate", "{\"cpCode\":\"ZHYW-APP1\",\"cvPakType\":1,\"cvCode\":99999,"
                + "\"cvFileurl\":\"http://file-server.example:8081/files/app.apk\",\"cvReleaseNote\":\"修复若干问题\"}");
        fragment(portal, MineFragment.class).getView().findViewById(R.id.main_more_settings_currentVersionBtn).performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.down_apk_dialog_txt_content) != null, 10000));
        assertEquals("修复若干问题", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.down_apk_dialog_txt_content)).getText().toString());
    }

    /** B3: the 消息 tab lists the help-centre entry, and tapping it opens the FAQ. */
    @Test
    public void messageTabOpensHelpCentre() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        RecyclerView list = fragment(portal, MessageFragment.class).getView().findViewById(R.id.base_msg_rv_list);
        AppRun.idleUntil(() -> list.getChildCount() > 0, 3000);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Intent next = AppRun.nextStarted(portal);
        assertEquals(FaqActivityPlus.class.getName(), next.getComponent().getClassName());
    }

    /** A5: 我的 → the profile shows the user and organisation; 修改密码 changes the password on the server. */
    @Test
    public void profileShowsUserAndPasswordChanges() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        fragment(portal, MineFragment.class).getView().findViewById(R.id.main_more_settings_currentUserBtn).performClick();
        Activity profile = AppRun.launch(AppRun.nextStarted(portal));
        JSONObject entity = call(token(), "/sys-manage/user/detailUser", "{}").getJSONObject("data").getJSONObject("entity");
        assertEquals(entity.getJSONObject("user").getString("uNickname"), ((TextView) profile.findViewById(R.id.user_info_name_text)).getText().toString());
        assertEquals(entity.getJSONObject("org").getString("oName"), ((TextView) profile.findViewById(R.id.user_info_organ_text)).getText().toString());
        profile.findViewById(R.id.user_info_update_psw_btn).performClick();
        Activity modify = AppRun.launch(AppRun.nextStarted(profile));
        ((TextView) modify.findViewById(R.id.reset_pass_old_tv)).setText("Patrol#2026");
        ((TextView) modify.findViewById(R.id.reset_pass_new_tv)).setText("Road#2027x");
        ((TextView) modify.findViewById(R.id.reset_pass_confirm_tv)).setText("Road#2027x");
        modify.findViewById(R.id.reset_pass_form_submit_txt).performClick();
        assertTrue(AppRun.idleUntil(modify::isFinishing, 10000));
        // the new password is now the stored one: changing it back succeeds only with it
        assertEquals(0, call(token(), "/sys-manage/user/changePwdByOld", "{\"uPassword\":\"Road#2027x\",\"newPassword\":\"Patrol#2026\"}").getInt("code"));
    }

    /** A5: a new password that breaks the rules is refused on the form and nothing is sent. */
    @Test
    public void weakNewPasswordIsRefused() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        fragment(portal, MineFragment.class).getView().findViewById(R.id.main_more_settings_currentUserBtn).performClick();
        Activity profile = AppRun.launch(AppRun.nextStarted(portal));
        profile.findViewById(R.id.user_info_update_psw_btn).performClick();
        Activity modify = AppRun.launch(AppRun.nextStarted(profile));
        TextView newPassword = modify.findViewById(R.id.reset_pass_new_tv);
        ((TextView) modify.findViewById(R.id.reset_pass_old_tv)).setText("Patrol#2026");
        newPassword.setText("abcd1234");
        ((TextView) modify.findViewById(R.id.reset_pass_confirm_tv)).setText("abcd1234");
        modify.findViewById(R.id.reset_pass_form_submit_txt).performClick();
        AppRun.idleUntil(() -> false, 300);
        assertTrue(newPassword.getError().toString().contains("6-18位"));
        assertTrue(!modify.isFinishing());
    }

    /** A9: 我的 → 关于 shows the installed version. */
    @Test
    public void aboutShowsInstalledVersion() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        fragment(portal, MineFragment.class).getView().findViewById(R.id.main_more_settings_aboutBtn).performClick();
        Activity about = AppRun.launch(AppRun.nextStarted(portal));
        String versionName = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals("当前版本：" + versionName, ((TextView) about.findViewById(R.id.software_version_txt)).getText().toString());
    }

    /** A10: 清除基础数据 empties the downloaded base tables and sends the user back to login. */
    @Test
    public void clearBaseDataEmptiesTablesAndLogsOut() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        assertTrue(baseDataDownloaded(portal));
        assertTrue(ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsOrganization.class).queryAll().size() > 0);
        fragment(portal, MineFragment.class).getView().findViewById(R.id.btn_clear_basedata).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppRun.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(0, ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsOrganization.class).queryAll().size());
        assertEquals(0, ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class).queryAll().size());
    }

    /** A10: 首页大屏配置 stores the panels left on when 保存 is tapped. */
    @Test
    public void bigScreenSettingIsStored() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        fragment(portal, MineFragment.class).getView().findViewById(R.id.main_more_settings_cg_big_screen).performClick();
        FragmentActivity setting = AppRun.launch(AppRun.nextStarted(portal));
        View page = AppRun.currentFragment(setting).getView();
        page.findViewById(R.id.cg_big_screen_setting_llxx_ck_tv).performClick();
        page.findViewById(R.id.title_bar_right_txt).performClick();
        assertEquals(false, KPreferencesUtils.get(portal, "cg_big_screen_setting", "trafficInfo", true));
        assertEquals(true, KPreferencesUtils.get(portal, "cg_big_screen_setting", "chargeInfo", false));
    }

    /** A10: the message-tone row flips the switch and stores the choice. */
    @Test
    public void messageToneSwitchIsStored() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        boolean before = PreferencesToolkits.isAPPMsgToneOpen(portal);
        fragment(portal, MineFragment.class).getView().findViewById(R.id.main_more_settings_recordLoginNameBtn).performClick();
        assertEquals(!before, PreferencesToolkits.isAPPMsgToneOpen(portal));
    }

    /** B5: a record saved locally is uploaded by the background service the portal starts, and marked sent. */
    @Test
    public void localRecordUploadsInBackground() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        assertTrue(baseDataDownloaded(portal));
        TTlKx kx = new TTlKx();
        kx.setId("kx-upload-1");
        kx.setNotes("路面坑槽");
        kx.setUpdateFlag(0);
        kx.setTryTimes(0);
        DBService<TTlKx> local = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(TTlKx.class);
        local.insert(kx);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DataSyncService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DataSyncService.class, service).create();
        assertTrue(AppRun.idleUntil(() -> updateFlag(local, "kx-upload-1") == 9, 20000));
        assertEquals(1, serverTotal("/roadcheck/kx/list", "{\"id\":\"kx-upload-1\"}"));
    }

    /** A7: scanning a web login code from the function tab and confirming it marks the code used on the server. */
    @Test
    public void scannedWebLoginIsConfirmed() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        Activity confirm = AppRun.launch(scanFromFunctionTab(portal, "_QRLOGIN_5d1f0c7a"));
        assertEquals(WebReqLoginActivity.class, confirm.getClass());
        confirm.findViewById(R.id.web_req_login_ok_btn).performClick();
        assertTrue(AppRun.idleUntil(confirm::isFinishing, 10000));
        assertEquals(1, call(token(), "/auth/info/_QRLOGIN_5d1f0c7a", "{}").getJSONObject("data").getInt("rqState"));
    }

    /** A7: a code that was used already only tells the user so. */
    @Test
    public void usedWebLoginCodeIsReported() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        ScanUtil.setNextResult("_QRLOGIN_0b93e2aa");
        scanFromFunctionTab(portal, null);
        assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("登录码已使用"), 10000));
        assertEquals(null, AppRun.nextStarted(portal));
    }

    /** A11: the profile's 签名 opens the pad; a drawn signature is uploaded and saved as the user's. */
    @Test
    public void drawnSignatureIsSaved() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        fragment(portal, MineFragment.class).getView().findViewById(R.id.main_more_settings_currentUserBtn).performClick();
        Activity profile = AppRun.launch(AppRun.nextStarted(portal));
        profile.findViewById(R.id.user_info_sign_btn).performClick();
        Activity sign = AppRun.launch(AppRun.nextStarted(profile));
        int before = serverTotal("/sys-manage/userSignature/list");
        View pad = sign.findViewById(R.id.sign_view);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 60, 0));
        sign.findViewById(R.id.sign_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(sign::isFinishing, 10000));
        assertEquals(before + 1, serverTotal("/sys-manage/userSignature/list"));
    }

    /**
     * Taps the function tab's 桥梁二维码 tile, lets the scan stand-in return the code, and hands its result
     * to the portal; the activity the portal starts then, or null when code is null (only the scan runs).
     */
    private static Intent scanFromFunctionTab(FragmentActivity portal, String code) throws Exception {
        if (code != null) {
            ScanUtil.setNextResult(code);
        }
        CimsMenu tile = null;
        for (CimsMenu m : ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsMenu.class).queryAll()) {
            if ("app_bridge_qr_code".equals(m.getmCode())) {
                tile = m;
            }
        }
        fragment(portal, FunctionalFragment.class).openMoudle(tile);
        ShadowActivity.IntentForResult scan = shadowOf(portal).getNextStartedActivityForResult();
        shadowOf(portal).getNextStartedActivity();
        Activity scanner = Robolectric.buildActivity(ScanStandInActivity.class, scan.intent).setup().get();
        shadowOf(portal).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        if (code == null) {
            return null;
        }
        Intent[] next = new Intent[1];
        assertTrue(AppRun.idleUntil(() -> (next[0] = AppRun.nextStarted(portal)) != null, 10000));
        return next[0];
    }

    private static <T extends Fragment> T fragment(FragmentActivity portal, Class<T> type) {
        for (Fragment f : portal.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the portal");
    }

    /** Waits until the portal's base-data download has run through its tables (roads stored locally). */
    private static boolean baseDataDownloaded(FragmentActivity portal) {
        DataBaseSyncDownUtils down = DataBaseSyncDownUtils.getInstance(portal.getApplicationContext());
        return AppRun.idleUntil(() -> down.isUpdateFinish("base_road_stake") && !down.isDownFlag()
                && localCount(BaseRoad.class) > 0, 30000);
    }

    private static int localCount(Class<?> entity) {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(entity).queryAll().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the server holds a location report within about 100 m of the given WGS-84 point. */
    private static boolean reportedNear(double lat, double lon) {
        JSONObject data = call(token(), "/iot/singlePawnGps/list", "{}").optJSONObject("data");
        org.json.JSONArray rows = data == null ? null : data.optJSONArray("list");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (Math.abs(row.optDouble("lat") - lat) < 0.001 && Math.abs(row.optDouble("lon") - lon) < 0.001) {
                return true;
            }
        }
        return false;
    }

    private static int updateFlag(DBService<TTlKx> local, String id) {
        try {
            return local.queryForColumnFirst("id", id).getUpdateFlag();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String token() {
        return XHttp.getInstance().getCommonHeaders().toMap().get("Authorization");
    }

    /** The total of a server list, asked with the session's token. */
    private static int serverTotal(String path) {
        return serverTotal(path, "{}");
    }

    private static int serverTotal(String path, String body) {
        JSONObject data = call(token(), path, body).optJSONObject("data");
        if (data == null) {
            return -1;
        }
        JSONObject page = data.optJSONObject("page");
        return page != null ? page.optInt("total") : data.has("total") ? data.optInt("total") : data.optJSONArray("records") != null ? data.optJSONArray("records").length() : -1;
    }

    private static JSONObject call(String token, String path, String body) {
        Request.Builder request = new Request.Builder().url("http://app-server.example:9002" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body));
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

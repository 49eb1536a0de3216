package com.elbetra.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.datasync.DataBaseSyncUpUtils;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.service.ApkDownLoadingService;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.view.CommonDictMultipleOptionsDialog;
import com.elbetra.main.activity.PortalActivityGlj;
import com.elbetra.patrolchat.logic.more.CopyRightActivity;
import com.elbetra.patrolchat.logic.more.DebugPositionActivity;
import com.elbetra.patrolchat.logic.more.HelpActivity;
import com.elbetra.patrolchat.logic.register.PhoneVerifyActivity;
import com.elbetra.patrolchat.logic.register.ResetPasswordActivity;
import com.elbetra.util.location.PositionUtil;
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
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Account, home, messages and data sync: the portal and what it does at start. */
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

    /** The portal shows its three tabs under the pages, and a function tile opens its module. */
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

    /** In edit mode a quick-navigation tile is removed, and 保存 stores the shorter bar. */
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

    /** After the portal starts, organisations, users, dictionaries and roads are stored locally. */
    @Test
    public void baseDataSyncsDownAfterPortalStart() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        assertTrue("base data download did not finish", baseDataDownloaded(portal));
        ZonwiteamDbDataBaseRepository db = ZonwiteamDbDataBaseRepository.getInstance();
        assertEquals(serverTotal("/sys-manage/organization/listPermissionOrg"), db.getDataBase(CimsOrganization.class).queryAll().size());
        assertEquals(serverTotal("/sys-manage/user/listPermissionOrgUser"), db.getDataBase(CimsUser.class).queryAll().size());
        assertEquals(serverTotal("/iot/dict/list"), db.getDataBase(CimsDict.class).queryAll().size());
        assertEquals(serverTotal("/basedata/baseroad/list"), db.getDataBase(BaseRoad.class).queryAll().size());
        // stakes come down for the roads of the user's area (road code holding the organisation's area code)
        int areaRoads = 0;
        for (BaseRoad road : db.getDataBase(BaseRoad.class).queryAll()) {
            if (road.getRCode().contains("510100")) {
                areaRoads++;
                assertEquals(serverTotal("/basedata/base_road_stake/list", "{\"rId\":\"" + road.getrId() + "\"}"),
                        db.getDataBase(BaseRoadStake.class).queryByColumn("rId", road.getrId()).size());
            }
        }
        assertTrue(areaRoads > 0 && db.getDataBase(BaseRoadStake.class).queryAll().size() > 0);
        // and the tables the jobs read locally: sections, structures, mark types and rules, system dictionary, regions
        assertEquals(serverTotal("/basedata/bdroadsec/list"), db.getDataBase(com.elbetra.base.entity.BaseRoadSection.class).queryAll().size());
        assertTrue(db.getDataBase(com.elbetra.base.entity.TSysStructure.class).queryAll().size() > 0);
        assertEquals(serverTotal("/iot/iot_mark_type/list"), db.getDataBase(com.elbetra.feature.patrol.entity.IotMarkType.class).queryAll().size());
        assertEquals(serverTotal("/iot/iot_mark_rule/list"), db.getDataBase(com.elbetra.feature.patrol.entity.IotMarkRule.class).queryAll().size());
        assertEquals(serverTotal("/iot/sys_dict/list"), db.getDataBase(com.elbetra.feature.disastercheck.entity.SysDict.class).queryAll().size());
        assertEquals(serverTotal("/iot/base_administrative_region/list"), db.getDataBase(com.elbetra.base.entity.BaseAdministrativeRegion.class).queryAll().size());
    }

    /** Once the download has run, the sync dialog lists no table as still to download (the road stakes neither). */
    @Test
    public void baseDataSyncLeavesNoTableToDownload() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        assertTrue(baseDataDownloaded(portal));
        assertEquals(java.util.Collections.emptyList(),
                DataBaseSyncDownUtils.getInstance(portal.getApplicationContext()).getCurrentNeedDownDatas());
    }

    /**
     * 我的 → 桩号下载管理 lists the city of the user's province with its roads; after its stakes are
     * cleared, downloading the city brings them back.
     */
    @Test
    public void stakeDownloadPageDownloadsRegion() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        assertTrue(baseDataDownloaded(portal));
        fragment(portal, MineFragment.class).getView().findViewById(R.id.btn_base_stake_down_manage).performClick();
        Activity page = AppRun.launch(shadowOf(portal).getNextStartedActivity());
        RecyclerView regions = page.findViewById(R.id.area_rv_list);
        assertTrue(AppRun.idleUntil(() -> "已下载线路4条，未下载0条".equals(regionText(regions, R.id.area_desc_txt)), 10000));
        assertEquals("示例市", regionText(regions, R.id.area_name_txt));
        page.findViewById(R.id.base_stake_clear_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> "已下载线路0条，未下载4条".equals(regionText(regions, R.id.area_desc_txt)), 10000));
        assertEquals(0, ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).queryByColumn("rId", "G519510100").size());

        regions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.area_down_city_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_opt_1).performClick();
        assertTrue(AppRun.idleUntil(() -> "已下载线路4条，未下载0条".equals(regionText(regions, R.id.area_desc_txt)), 20000));
        assertEquals(serverTotal("/basedata/base_road_stake/list", "{\"rId\":\"G519510100\"}"),
                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).queryByColumn("rId", "G519510100").size());
    }

    /** A text of the first region row as laid out, or null while there is none. */
    private static String regionText(RecyclerView regions, int id) {
        RecyclerView.ViewHolder row = regions.findViewHolderForAdapterPosition(0);
        return row == null ? null : ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** The portal reports the device online, its location and the push id to the server. */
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

    /** 我的 → 退出 → 立即退出 ends the session on the server and opens the login screen. */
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
        assertTrue(AppRun.idleUntil(() -> call(token, "/sys-manage/user/detailUser", "{}").optInt("code") == 401, 10000));
    }

    /** A request answered with an expired token shows the forced-logout prompt; 确定 opens login. */
    @Test
    public void expiredTokenForcesLogout() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        call(token(), "/sys-manage/user/loginOut", "{}");
        EventBus.getDefault().post(new com.elbetra.feature.messagecenter.entity.UpdateUnReadCountEvent());
        android.app.Dialog[] prompt = new android.app.Dialog[1];
        // found among all shown dialogs: the latest one may be another the portal opened after it
        assertTrue(AppRun.idleUntil(() -> (prompt[0] = offlinePrompt()) != null, 10000));
        View sure = prompt[0].findViewById(R.id.sure_cancel_dialog_btn_sure);
        assertNotNull(sure);
        sure.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** 我的 → 版本 finds the newer version the server holds and offers it with its release note. */
    @Test
    public void versionCheckOffersNewerVersion() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        assertTrue(baseDataDownloaded(portal)); // the function tab's reload after it shows its own dialog
        publishVersion("修复若干问题", "http://file-server.example:8081/files/app.apk");
        fragment(portal, MineFragment.class).getView().findViewById(R.id.main_more_settings_currentVersionBtn).performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.down_apk_dialog_txt_content) != null, 10000));
        assertEquals("修复若干问题", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.down_apk_dialog_txt_content)).getText().toString());
    }

    /** The 消息 tab lists the help-centre entry, and tapping it opens the FAQ. */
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

    /** The message centre (its host as the message portal opens it) lists the server's messages; one marked read loses its unread mark there and on the server. */
    @Test
    public void messageMarkedRead() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        com.elbetra.feature.messagecenter.entity.TypeSysMsgListVo type = new com.elbetra.feature.messagecenter.entity.TypeSysMsgListVo();
        type.setTitle("系统消息");
        FragmentActivity centre = AppRun.launch(new Intent(portal, com.elbetra.feature.messagecenter.activity.MessageCenterListActivity.class).putExtra("typeSysMsgListVo", type));
        RecyclerView list = centre.findViewById(R.id.message_center_list_recyclerView);
        assertTrue("messages not listed", AppRun.idleUntil(() -> list.getChildCount() == 3, 10000));
        View first = list.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.msg_center_list_item_flagNumView).getVisibility());
        first.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue("mark still shown", AppRun.idleUntil(() -> list.getChildAt(0).findViewById(R.id.msg_center_list_item_flagNumView).getVisibility() == View.GONE, 10000));
        assertEquals(1, serverTotal("/sys-manage/sysmsg/allMyMsg", "{\"id\":1,\"readFlag\":true}"));
    }

    /** 我的 → the profile shows the user and organisation; 修改密码 changes the password on the server. */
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

    /** A new password that breaks the rules is refused on the form and nothing is sent. */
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

    /** 我的 → 关于 shows the installed version. */
    @Test
    public void aboutShowsInstalledVersion() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        fragment(portal, MineFragment.class).getView().findViewById(R.id.main_more_settings_aboutBtn).performClick();
        Activity about = AppRun.launch(AppRun.nextStarted(portal));
        String versionName = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals("当前版本：" + versionName, ((TextView) about.findViewById(R.id.software_version_txt)).getText().toString());
        about.findViewById(R.id.software_version_info_lin).performClick();
        Activity copyright = AppRun.launch(AppRun.nextStarted(about));
        assertEquals(CopyRightActivity.class, copyright.getClass());
        assertTrue(((TextView) copyright.findViewById(R.id.copyright_txt)).getText().toString().contains(versionName));
    }

    /** 我的 → 帮助 opens the online help pages. */
    @Test
    public void helpOpensOnlineHelpPages() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        fragment(portal, MineFragment.class).getView().findViewById(R.id.main_more_settings_helpBtn).performClick();
        Activity help = AppRun.launch(AppRun.nextStarted(portal));
        assertEquals(HelpActivity.class, help.getClass());
        WebView pages = (WebView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(ServerInfo.Server_faq_url, shadowOf(pages).getLastLoadedUrl());
    }

    /** Ten taps on the about page's logo open 模拟定位; 设置 hands the three points to the location service. */
    @Test
    public void debugPositionIsSet() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        fragment(portal, MineFragment.class).getView().findViewById(R.id.main_more_settings_aboutBtn).performClick();
        Activity about = AppRun.launch(AppRun.nextStarted(portal));
        for (int i = 0; i < 10; i++) {
            about.findViewById(R.id.software_down_img).performClick();
        }
        Activity debug = AppRun.launch(AppRun.nextStarted(about));
        assertEquals(DebugPositionActivity.class, debug.getClass());
        int[] fields = {R.id.debug_position_start_lat, R.id.debug_position_start_long, R.id.debug_position_center_lat,
                R.id.debug_position_center_long, R.id.debug_position_end_lat, R.id.debug_position_end_long};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) debug.findViewById(fields[i])).setText(i % 2 == 0 ? "30." + (2 + i) : "120." + (1 + i));
        }
        try {
            debug.findViewById(R.id.debug_position_set_btn).performClick();
            assertTrue(ShadowToast.showedToast("设置成功"));
            Gps start = PositionUtil.gps84_To_Gcj02(30.2, 120.2);
            assertEquals(start.getWgLat(), (double) serviceField("startLatitude"), 1e-9);
            assertEquals(start.getWgLon(), (double) serviceField("startLongitude"), 1e-9);
            assertEquals(true, serviceField("is_user_set_position"));
        } finally {
            // no later test may see simulated positions
            Field set = MilestoneMonitorService.class.getDeclaredField("is_user_set_position");
            set.setAccessible(true);
            set.set(null, false);
        }
    }

    /** 关于 → 分享日志 on a day with two log files offers both to pick the one to share. */
    @Test
    public void logsOfPickedDayAreOfferedToShare() throws Exception {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        Constants.APP_LOG_DIR.mkdirs();
        Files.write(new File(Constants.APP_LOG_DIR, "app-" + today + ".log").toPath(), "a".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(Constants.APP_LOG_DIR, "app-" + today + ".1.log").toPath(), "b".getBytes(StandardCharsets.UTF_8));
        FragmentActivity portal = AppRun.loginToPortal();
        fragment(portal, MineFragment.class).getView().findViewById(R.id.main_more_settings_aboutBtn).performClick();
        Activity about = AppRun.launch(AppRun.nextStarted(portal));
        about.findViewById(R.id.share_log_lin).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDictMultipleOptionsDialog
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
    }

    /** A bit rate that is not a number is refused with a hint instead of closing 模拟定位. */
    @Test
    public void nonNumericBitRateIsRefused() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        fragment(portal, MineFragment.class).getView().findViewById(R.id.main_more_settings_aboutBtn).performClick();
        Activity about = AppRun.launch(AppRun.nextStarted(portal));
        for (int i = 0; i < 10; i++) {
            about.findViewById(R.id.software_down_img).performClick();
        }
        Activity debug = AppRun.launch(AppRun.nextStarted(about));
        ((EditText) debug.findViewById(R.id.debug_position_EncodingBitRate)).setText("abc");
        debug.findViewById(R.id.debug_position_EncodingBitRate_btn).performClick();
        assertTrue(ShadowToast.showedToast("请输入数字"));
    }

    /** 清除基础数据 empties the downloaded base tables and sends the user back to login. */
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

    /** 首页大屏配置 stores the panels left on when 保存 is tapped. */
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

    /** The message-tone row flips the switch and stores the choice. */
    @Test
    public void messageToneSwitchIsStored() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        boolean before = PreferencesToolkits.isAPPMsgToneOpen(portal);
        fragment(portal, MineFragment.class).getView().findViewById(R.id.main_more_settings_recordLoginNameBtn).performClick();
        assertEquals(!before, PreferencesToolkits.isAPPMsgToneOpen(portal));
    }

    /** A record saved locally is uploaded by the background service the portal starts, and marked sent. */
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
        // a new process starts with no upload run under way (one of an earlier test may never end)
        DataBaseSyncUpUtils.getInstance().release();
        Robolectric.buildService(DataSyncService.class, service).create();
        assertTrue(AppRun.idleUntil(() -> updateFlag(local, "kx-upload-1") == 9, 60000));
        assertEquals(1, serverTotal("/roadcheck/kx/list", "{\"id\":\"kx-upload-1\"}"));
        // the upload strip tells it is done, then slides wholly off the top (it was left over the title bar)
        TextView strip = portal.findViewById(R.id.data_upload_data_txt_title);
        assertTrue(AppRun.idleUntil(() -> "上传完成".contentEquals(strip.getText()), 10000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        int[] at = new int[2];
        ((View) strip.getParent()).getLocationOnScreen(at);
        assertTrue(at[1] + ((View) strip.getParent()).getHeight() <= 0);
    }

    /** Scanning a web login code from the function tab and confirming it marks the code used on the server. */
    @Test
    public void scannedWebLoginIsConfirmed() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        Activity confirm = AppRun.launch(scanFromFunctionTab(portal, "_QRLOGIN_5d1f0c7a"));
        assertEquals(WebReqLoginActivity.class, confirm.getClass());
        confirm.findViewById(R.id.web_req_login_ok_btn).performClick();
        assertTrue(AppRun.idleUntil(confirm::isFinishing, 10000));
        assertEquals(1, call(token(), "/auth/info/_QRLOGIN_5d1f0c7a", "{}").getJSONObject("data").getInt("rqState"));
    }

    /** A code that was used already only tells the user so. */
    @Test
    public void usedWebLoginCodeIsReported() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        ScanUtil.setNextResult("_QRLOGIN_0b93e2aa");
        scanFromFunctionTab(portal, null);
        assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("登录码已使用"), 10000));
        assertEquals(null, AppRun.nextStarted(portal));
    }

    /** The profile's 签名 opens the pad; a drawn signature is uploaded and saved as the user's. */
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
        String uploaded = call(token(), "/sys-manage/userSignature/list", "{}").getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).optString("createTime");
        assertTrue("no upload time: " + uploaded, uploaded.startsWith(java.time.LocalDate.now().toString()));
    }

    /** A user without a bound phone is sent to 绑定手机号 at login; the texted code binds the phone on the server. */
    @Test
    public void phoneIsBoundWithTextedCode() throws Exception {
        LoginActivity login = submitLogin("yanghu01", "Yanghu#2026");
        Intent[] next = new Intent[1];
        assertTrue(AppRun.idleUntil(() -> (next[0] = AppRun.nextStarted(login)) != null, 20000));
        Activity verify = AppRun.launch(next[0]);
        assertEquals(PhoneVerifyActivity.class, verify.getClass());
        ((TextView) verify.findViewById(R.id.resetpassword_phone_ed)).setText("13900000011");
        verify.findViewById(R.id.resetpassword_phone_msg).performClick();
        String[] code = new String[1];
        assertTrue(AppRun.idleUntil(() -> (code[0] = lastSms("13900000011", "code")) != null, 10000));
        ((TextView) verify.findViewById(R.id.resetpassword_login_phone_msg_code_ed)).setText(code[0]);
        verify.findViewById(R.id.resetpassword_sure_txt).performClick();
        assertTrue(AppRun.idleUntil(verify::isFinishing, 10000));
        JSONObject user = call(token(), "/sys-manage/user/detailUser", "{}").getJSONObject("data").getJSONObject("entity").getJSONObject("user");
        assertEquals("13900000011", user.getString("uPhone"));
        assertEquals(1, user.getInt("phoneRegister"));
    }

    /** 忘记密码 → the texted code resets the password; the new one, texted to the phone, logs in. */
    @Test
    public void forgottenPasswordIsResetByText() throws Exception {
        loginOnly("admin", "Patrol#2026"); // a session to read the server's text messages with
        ResetPasswordActivity reset = openResetPassword("13800000012");
        String[] code = new String[1];
        assertTrue(AppRun.idleUntil(() -> (code[0] = lastSms("13800000012", "code")) != null, 10000));
        ((TextView) reset.findViewById(R.id.resetpassword_login_phone_msg_code_ed)).setText(code[0]);
        reset.findViewById(R.id.resetpassword_sure_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("重置成功：新密码已发送至13800000012"), 10000));
        String password = lastSms("13800000012", "content").replaceAll("^.*：", "");
        assertEquals(PortalActivityGlj.class.getName(), loginOnly("yanghu02", password).getComponent().getClassName());
    }

    /** A code other than the one texted is refused and the user is told so. */
    @Test
    public void wrongTextedCodeIsRefused() throws Exception {
        loginOnly("admin", "Patrol#2026");
        ResetPasswordActivity reset = openResetPassword("13800000001");
        String[] code = new String[1];
        assertTrue(AppRun.idleUntil(() -> (code[0] = lastSms("13800000001", "code")) != null, 10000));
        ((TextView) reset.findViewById(R.id.resetpassword_login_phone_msg_code_ed)).setText(code[0].equals("000000") ? "000001" : "000000");
        reset.findViewById(R.id.resetpassword_sure_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("验证码错误"), 10000));
        assertTrue(reset.findViewById(R.id.resetpassword_sure_txt).isEnabled());
    }

    /** 确定 on the offered version downloads the package in the background and hands it to the installer. */
    @Test
    public void offeredVersionIsDownloadedAndInstalled() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        assertTrue(baseDataDownloaded(portal));
        // the app keeps the install folder it found at its first start; the storage root follows it as on a device
        ShadowEnvironment.setExternalStorageDirectory(Constants.NEW_VERSION_SOFTWARE_DIR.getParentFile().getParentFile().toPath());
        byte[] apk = "PK update package".getBytes(StandardCharsets.UTF_8);
        int code = publishVersion("下载测试版本", upload("update.apk", apk));
        fragment(portal, MineFragment.class).getView().findViewById(R.id.main_more_settings_currentVersionBtn).performClick();
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.down_apk_dialog_btn_sure) != null, 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.down_apk_dialog_btn_sure).performClick();
        Intent service;
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!ApkDownLoadingService.class.getName().equals(service.getComponent().getClassName()));
        Robolectric.buildService(ApkDownLoadingService.class, service).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        assertTrue(AppRun.idleUntil(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && "application/vnd.android.package-archive".equals(install[0].getType()), 10000));
        assertArrayEquals(apk, Files.readAllBytes(new File(Constants.NEW_VERSION_SOFTWARE_DIR, code + ".apk").toPath()));
    }

    /** A long press on a message shows the float menu with the entries the tab gave it; 删除聊天 asks first. */
    @Test
    public void messageLongPressShowsFloatMenu() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        RecyclerView list = fragment(portal, MessageFragment.class).getView().findViewById(R.id.base_msg_rv_list);
        assertTrue(AppRun.idleUntil(() -> list.getChildCount() > 0, 3000));
        list.getChildAt(0).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        ViewGroup rows = (ViewGroup) menu.getContentView();
        assertEquals(1, rows.getChildCount());
        assertEquals("删除聊天", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        assertEquals("删除提示", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_txt_title)).getText().toString());
    }

    /**
     * A tunnel opened by its QR code (a structure code scanned from the portal) takes, on a new daily check,
     * the 负责人 signature chosen from the user's saved ones.
     */
    @Test
    public void savedSignatureIsChosenForCheck() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        String note = "签名" + System.nanoTime();
        call(token(), "/sys-manage/userSignature/save", "{\"uId\":\"u-admin\",\"type\":\"手写\",\"notes\":\"" + note
                + "\",\"url\":\"http://file-server.example:8081/files/sign.png\"}");
        FragmentActivity host = AppRun.launch(scanFromFunctionTab(portal, "http://app-server.example:9002/qr?type=tunnel&id=tn-1"));
        View[] add = new View[1];
        assertTrue("tunnel not shown", AppRun.idleUntil(() -> (add[0] = host.findViewById(R.id.btn_rcjc_plus)) != null && add[0].hasOnClickListeners(), 10000));
        AppRun.serveBoundService(MilestoneMonitorService.class); // the check form binds the location service
        add[0].performClick();
        assertTrue("no check types offered", AppRun.idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && tapText(d.getWindow().getDecorView(), "全部")), 5000));
        View[] sign = new View[1];
        assertTrue(AppRun.idleUntil(() -> (sign[0] = AppRun.shownFragment(host).getView().findViewById(R.id.bridge_daily_check_fzr_sign_edit_lin)) != null, 10000));
        Fragment check = AppRun.shownFragment(host);
        sign[0].performClick();
        assertTrue("saved signature not listed", AppRun.idleUntil(() -> AppRun.shownFragment(host) != check
                && AppRun.shownFragment(host).getView().findViewById(R.id.sign_list_rv) != null
                && tapText(AppRun.shownFragment(host).getView().findViewById(R.id.sign_list_rv), "备注：" + note), 10000));
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) == check
                && check.getView().findViewById(R.id.bridge_daily_check_fzr_sign_result_img).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, check.getView().findViewById(R.id.bridge_daily_check_fzr_sign_txt).getVisibility());
    }

    /** The function tab's banner shows the notices the server holds; a tap opens the notice with its comments. */
    @Test
    public void noticeBannerOpensDetailWithComments() throws Exception {
        JSONObject[] first = new JSONObject[1];
        View detail = openFirstNotice(first);
        assertEquals(first[0].getString("nTitle"), ((TextView) detail.findViewById(R.id.notice_detail_title_tv)).getText().toString());
        int comments = call(token(), "/sys-manage/notice/getNoticeDetail", "{\"id\":\"" + first[0].getString("nId") + "\"}")
                .getJSONObject("data").getJSONArray("comments").length();
        RecyclerView list = detail.findViewById(R.id.daily_check_main_jcrz_recyclerView);
        assertTrue(comments > 0 && AppRun.idleUntil(() -> list.getAdapter().getItemCount() == comments, 10000));
    }

    /** 发表评论 on a notice sends the comment; the server keeps it under the notice and the list shows it. */
    @Test
    public void noticeCommentIsSent() throws Exception {
        JSONObject[] first = new JSONObject[1];
        View detail = openFirstNotice(first);
        RecyclerView list = detail.findViewById(R.id.daily_check_main_jcrz_recyclerView);
        String body = "{\"id\":\"" + first[0].getString("nId") + "\"}";
        int before = call(token(), "/sys-manage/notice/getNoticeDetail", body).getJSONObject("data").getJSONArray("comments").length();
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = detail.findViewById(R.id.daily_check_main_refreshLayout);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == before && AppRun.atRest(refresh), 10000));
        detail.findViewById(R.id.notice_detail_add_comment_btn).performClick();
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.safety_learn_comments_input_content_edit)).setText("已安排人员巡查");
        input.findViewById(R.id.safety_learn_comments_input_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == before + 1, 10000));
        org.json.JSONArray stored = call(token(), "/sys-manage/notice/getNoticeDetail", body).getJSONObject("data").getJSONArray("comments");
        assertEquals(before + 1, stored.length());
        assertTrue(stored.toString().contains("已安排人员巡查"));
    }

    /** A comment's camera left with nothing taken (取消拍摄) brings the comment back with its text. */
    @Test
    public void commentCameraLeftWithoutPhotoBringsCommentBack() throws Exception {
        View detail = openFirstNotice(new JSONObject[1]);
        FragmentActivity host = androidx.fragment.app.FragmentManager.findFragment(detail).requireActivity();
        detail.findViewById(R.id.notice_detail_add_comment_btn).performClick();
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.safety_learn_comments_input_content_edit)).setText("已安排人员巡查");
        RecyclerView pictures = input.findViewById(R.id.comment_pic_rv);
        RecyclerView.ViewHolder add = pictures.getAdapter().createViewHolder(pictures, pictures.getAdapter().getItemViewType(0));
        pictures.getAdapter().bindViewHolder(add, 0);
        add.itemView.findViewById(R.id.glj_collect_add_btn).performClick();
        com.elbetra.testsupport.CollectSteps.dialogView(R.id.common_opt_1).performClick();
        com.elbetra.testsupport.CollectSteps.waitFor(host, com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus.class);
        host.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(input::isShowing, 5000));
        assertEquals("已安排人员巡查", ((EditText) input.findViewById(R.id.safety_learn_comments_input_content_edit)).getText().toString());
    }

    /** Opening an unread notice records its reader; 已读未读 shows whom it reached and who has not read it. */
    @Test
    public void noticeReadersAreShown() throws Exception {
        JSONObject[] first = new JSONObject[1];
        View detail = openFirstNotice(first);
        String body = "{\"id\":\"" + first[0].getString("nId") + "\"}";
        assertTrue(AppRun.idleUntil(() -> call(token(), "/sys-manage/notice/noticeReadSituation", body).toString().contains("\"nc_user_id\":\"u-admin\""), 10000));
        int reached = call(token(), "/sys-manage/notice/noticeReadSituation", body).getJSONObject("data").getJSONArray("remindUser").length();
        QMUITabSegment tabs = detail.findViewById(R.id.notice_detail_tab_layout);
        View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(1);
        long t = android.os.SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        tab.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        TextView unread = detail.findViewById(R.id.daily_check_main_noti_text);
        assertTrue(reached > 1 && AppRun.idleUntil(() -> (reached - 1 + "人未读").equals(unread.getText().toString()), 10000));
        assertEquals("公告送达" + reached + "人", ((TextView) detail.findViewById(R.id.daily_check_main_tx_text)).getText().toString());
    }

    /** A notice one user has read is still unread for another: opening it records his own read too. */
    @Test
    public void noticeReadByOneUserIsUnreadForAnother() throws Exception {
        JSONObject[] first = new JSONObject[1];
        openFirstNotice(first);
        String body = "{\"id\":\"" + first[0].getString("nId") + "\"}";
        assertTrue(AppRun.idleUntil(() -> call(token(), "/sys-manage/notice/noticeReadSituation", body).toString().contains("\"nc_user_id\":\"u-admin\""), 10000));
        openFirstNotice(first, "xuncha01", "Xuncha#2026");
        assertTrue(AppRun.idleUntil(() -> call(token(), "/sys-manage/notice/noticeReadSituation", body).toString().contains("\"nc_user_id\":\"u-patrol01\""), 10000));
    }

    /** 点赞 is kept for the user: the notice opened again shows it as he left it. */
    @Test
    public void noticeLikeIsShownWhenOpenedAgain() throws Exception {
        JSONObject[] first = new JSONObject[1];
        View detail = openFirstNotice(first);
        int comments = call(token(), "/sys-manage/notice/getNoticeDetail", "{\"id\":\"" + first[0].getString("nId") + "\"}")
                .getJSONObject("data").getJSONArray("comments").length();
        RecyclerView list = detail.findViewById(R.id.daily_check_main_jcrz_recyclerView);
        assertTrue(comments > 0 && AppRun.idleUntil(() -> list.getAdapter().getItemCount() == comments, 10000)); // the detail's answer is in
        TextView like = detail.findViewById(R.id.notice_detail_like_tv);
        boolean liked = !like.isSelected();
        like.performClick();
        assertTrue(AppRun.idleUntil(() -> like.isSelected() == liked, 10000));
        View again = openFirstNotice(first);
        RecyclerView listAgain = again.findViewById(R.id.daily_check_main_jcrz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> listAgain.getAdapter().getItemCount() == comments, 10000));
        assertEquals(liked, ((TextView) again.findViewById(R.id.notice_detail_like_tv)).isSelected());
    }

    /** A notice without a cover beside ones with covers is still listed in the banner. */
    @Test
    @SuppressWarnings("unchecked")
    public void noticeWithoutCoverIsListedInBanner() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        View banner = fragment(portal, FunctionalFragment.class).getView().findViewById(R.id.base_fun_quick_img_banner_layout);
        RecyclerView slides = (RecyclerView) ((ViewGroup) banner).getChildAt(0);
        assertTrue(AppRun.idleUntil(() -> banner.isShown() && slides.getChildCount() > 0, 10000));
        int before = slides.getAdapter().getItemCount();
        com.elbetra.main.entity.ApiNoticeListResultEntity.NoticeEntity bare = new com.elbetra.main.entity.ApiNoticeListResultEntity.NoticeEntity();
        bare.setnId("n-bare");
        bare.setnTitle("无封面公告");
        ((com.elbetra.base.adapter.BaseRvAdapter<com.elbetra.main.entity.ApiNoticeListResultEntity.NoticeEntity>) slides.getAdapter()).addData(0, bare);
        assertTrue(AppRun.idleUntil(() -> slides.getAdapter().getItemCount() == before + 1 && slides.getChildCount() > 0, 10000));
    }

    /** When two tables finish within 100 ms, the sync dialog still lists the table not yet downloaded. */
    @Test
    public void syncDialogKeepsUnfinishedTable() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        com.elbetra.main.view.datasync.DataSyncProgressDialog dialog = new com.elbetra.main.view.datasync.DataSyncProgressDialog(portal, R.style.Custom_share_Dialog);
        dialog.setDatas(java.util.Arrays.asList("cims_organization", "cims_user", "base_road"));
        dialog.notifyProgress("cims_organization", 100);
        dialog.notifyProgress("cims_user", 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView rows = dialog.findViewById(R.id.database_sync_rv_list);
        java.util.List<com.elbetra.main.view.datasync.DataSyncUpdate> left = ((com.elbetra.main.view.datasync.DataSyncRvAdapter) rows.getAdapter()).getDatas();
        assertEquals(1, left.size());
        assertEquals("base_road", left.get(0).getTableName());
    }

    /** Portal → the banner's first notice tapped → its detail page (first[0]: that notice as the server lists it). */
    private static View openFirstNotice(JSONObject[] first) throws Exception {
        return openFirstNotice(first, "admin", "Patrol#2026");
    }

    private static View openFirstNotice(JSONObject[] first, String user, String password) throws Exception {
        FragmentActivity portal = AppRun.loginToPortal(user, password);
        View banner = fragment(portal, FunctionalFragment.class).getView().findViewById(R.id.base_fun_quick_img_banner_layout);
        RecyclerView slides = (RecyclerView) ((ViewGroup) banner).getChildAt(0);
        assertTrue("banner not shown", AppRun.idleUntil(() -> banner.isShown() && slides.getChildCount() > 0, 10000));
        org.json.JSONArray notices = call(token(), "/sys-manage/notice/list", "{\"pageNumber\":1,\"pageSize\":5}")
                .getJSONObject("data").getJSONObject("page").getJSONArray("records");
        assertEquals(notices.length(), slides.getAdapter().getItemCount());
        first[0] = notices.getJSONObject(0);
        slides.getChildAt(0).performClick();
        FragmentActivity host = AppRun.launch(AppRun.nextStarted(portal));
        assertTrue("notice not shown", AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof com.elbetra.feature.notice.fragment.NoticeDetailFragment, 10000));
        return AppRun.shownFragment(host).getView();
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

    /** The login screen with the user name and password entered and 登录 tapped. */
    private static LoginActivity submitLogin(String user, String password) {
        AppRun.startServer();
        AppRun.grantPermissions();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_form_uidEdit)).setText(user);
        ((EditText) login.findViewById(R.id.login_form_passwordEdit)).setText(password);
        login.findViewById(R.id.login_form_submit_txt).performClick();
        return login;
    }

    /** Logs in through the login form without opening the screen it leads to; that screen's intent. */
    private static Intent loginOnly(String user, String password) {
        LoginActivity login = submitLogin(user, password);
        Intent[] next = new Intent[1];
        assertTrue(AppRun.idleUntil(() -> (next[0] = AppRun.nextStarted(login)) != null, 20000));
        return next[0];
    }

    /** Login screen → 忘记密码, the phone entered and 获取验证码 tapped. */
    private static ResetPasswordActivity openResetPassword(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_form_forgotPswBtn).performClick();
        ResetPasswordActivity reset = AppRun.launch(AppRun.nextStarted(login));
        ((TextView) reset.findViewById(R.id.resetpassword_phone_ed)).setText(phone);
        reset.findViewById(R.id.resetpassword_phone_msg).performClick();
        return reset;
    }

    /** A field of the newest text message the server sent to the phone and not read before, or null. */
    private static String lastSms(String phone, String field) {
        JSONObject data = call(token(), "/sys-manage/sms_code/list", "{\"uPhone\":\"" + phone + "\"}").optJSONObject("data");
        org.json.JSONArray rows = data == null ? null : data.optJSONArray("list");
        JSONObject row = rows == null || rows.length() == 0 ? null : rows.optJSONObject(0);
        return row == null || !phone.equals(row.optString("uPhone")) || !row.has(field) || READ_SMS.contains(row.optString("id"))
                ? null : READ_SMS.add(row.optString("id")) ? row.optString(field) : null;
    }

    private static final java.util.Set<String> READ_SMS = new java.util.HashSet<>();

    /** Stores a version newer than every stored one (file at url) and returns its version code. */
    private static int publishVersion(String note, String url) {
        JSONObject latest = call(null, "/sys-manage/clientversion/getNewVersionNoOrg?cpCode=ZHYW-APP1", "{}").optJSONObject("data");
        int pak = latest == null || latest.optJSONObject("version") == null ? 1 : latest.optJSONObject("version").optInt("cvPakType") + 1;
        call(token(), "/sys-manage/clientversion/saveOrUpdate", "{\"cpCode\":\"ZHYW-APP1\",\"cvPakType\":" + pak + ",\"cvCode\":" + (99990 + pak)
                + ",\"cvFileurl\":\"" + url + "\",\"cvReleaseNote\":\"" + note + "\"}");
        return 99990 + pak;
    }

    /** Uploads the bytes as a file to the server; the URL the file is served at. */
    private static String upload(String name, byte[] bytes) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), bytes)).build();
        Request request = new Request.Builder().url("http://app-server.example:9002/resouce-server/upload/fileUpload")
                .header("Authorization", token()).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getString("fileUrl");
        }
    }

    private static Object serviceField(String name) throws Exception {
        Field f = MilestoneMonitorService.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    /** Taps (the nearest tappable holder of) the view under root showing the text; whether there was one. */
    private static boolean tapText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
            return false;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tapText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The showing forced-logout prompt (下线提示), or null; other dialogs may have opened after it. */
    private static android.app.Dialog offlinePrompt() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            View title = d.isShowing() ? d.findViewById(R.id.sure_cancel_dialog_txt_title) : null;
            if (title instanceof TextView && "下线提示".equals(((TextView) title).getText().toString())) {
                return d;
            }
        }
        return null;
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
        // the portal starts its download 3 s after it opens: from then on the state is this portal's run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        return AppRun.idleUntil(() -> down.isUpdateFinish("base_road_stake_GD") && !down.isDownFlag()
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

    /** A notice opens with its cover images in the banner. */
    @Test
    public void noticeDetailShowsCoverImages() throws Exception {
        JSONObject[] first = new JSONObject[1];
        View detail = openFirstNotice(first);
        int covers = first[0].getString("nCover").split(",").length;
        RecyclerView slides = (RecyclerView) ((ViewGroup) detail.findViewById(R.id.bd_bridge_full_detail_banner_layout)).getChildAt(0);
        assertTrue(AppRun.idleUntil(() -> slides.getAdapter() != null && slides.getAdapter().getItemCount() == covers, 10000));
    }
}

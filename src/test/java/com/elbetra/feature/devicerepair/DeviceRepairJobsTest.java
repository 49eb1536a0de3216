package com.elbetra.feature.devicerepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.devicerepair.activity.DeviceRepairMainActivity;
import com.elbetra.feature.devicerepair.entity.DeviceFaultVo;
import com.elbetra.feature.devicerepair.entity.DeviceRepairListVo;
import com.elbetra.feature.devicerepair.fragment.DeviceFaultMainFragment;
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment;
import com.elbetra.feature.devicerepair.fragment.DeviceRepairChooseFaultFragment;
import com.elbetra.feature.devicerepair.fragment.DeviceRepairListAddFragment;
import com.elbetra.feature.devicerepair.fragment.DeviceRepairListLogFragment;
import com.elbetra.feature.devicerepair.fragment.DeviceRepairMainFragment;
import com.elbetra.feature.devicerepair.fragment.DeviceRepairManMainFragment;
import com.elbetra.feature.devicerepair.fragment.DeviceRepairProcessCenterFragment;
import com.elbetra.feature.devicerepair.fragment.FixDoneFragment;
import com.elbetra.feature.devicerepair.fragment.HandleRepairListFragment;
import com.elbetra.feature.devicerepair.fragment.ProcessCenterRepairDetailFragment;
import com.elbetra.feature.devicerepair.fragment.RepairCheckFragment;
import com.elbetra.feature.devicerepair.view.CommonDictOptionsWithSearchDialog;
import com.elbetra.feature.servicecheck.entiy.SqOperationLog;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.elbetra.testsupport.BindOnceShadow;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Electromechanical faults: open faults, one left out, a new one checked; the repair orders. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BindOnceShadow.class)
public class DeviceRepairJobsTest {

    @Test
    public void patrolFaultLeftOutIsStoredAsNotIncluded() throws Exception {
        FragmentActivity host = AppRun.openModule("DeviceRepairMainFragment");
        assertEquals(DeviceRepairMainActivity.class, host.getClass());
        host.findViewById(R.id.gzdj_btn_ll).performClick();
        // the first tab lists faults not yet taken into a repair order (efStatus 0), newest first
        assertTrue(AppRun.idleUntil(() -> count(list(host)) > 0, 10000));
        DeviceFaultVo first = ((DeviceFaultMainFragment.ProblemListRvAdapter) list(host).getAdapter()).getItem(0);
        assertEquals(Integer.valueOf(0), first.getEfStatus());
        row(list(host), 0).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DeviceFaultRegFragment.class) != null, 10000));
        View form = shownOf(host, DeviceFaultRegFragment.class).getView();
        // ef-001 came from a patrol: it can be left out, not deleted
        assertEquals(View.VISIBLE, form.findViewById(R.id.rcjc_not_in_txt).getVisibility());
        form.findViewById(R.id.rcjc_not_in_txt).performClick();
        CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DeviceFaultRegFragment.class) == null, 10000));
        assertEquals(30, stored(first.getEfId()).getInt("efStatus"));
    }

    @Test
    public void newFaultIsSavedWithItsPhoto() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("DeviceRepairMainFragment");
        View form = openNewFault(host);
        // with the time given, a fault of no listed device needs its name
        form.findViewById(R.id.rcjc_save_txt).performClick();
        AppRun.idleUntil(() -> false, 200);
        assertEquals("请选择设备名称", ShadowToast.getTextOfLatestToast());
        String description = "情报板黑屏 " + System.nanoTime();
        saveFault(host, form, description);
        JSONObject fault = CollectSteps.row("/maintain/meequipfault/list", "efFaultDes", description);
        assertEquals("3号情报板", fault.getString("efEqName"));
        assertTrue(new org.json.JSONArray(fault.getString("efFiles")).getJSONObject(0).getString("url").startsWith("http://file-server.example"));
    }

    /** A photo whose upload fails (the server out of reach) closes the upload tip and says so. */
    @Test
    public void failedPhotoUploadClosesItsTip() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("DeviceRepairMainFragment");
        View form = openNewFault(host);
        RecyclerView photos = form.findViewById(R.id.device_pic_rv);
        CollectSteps.layout(photos);
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.glj_collect_add_btn).performClick();
        CollectSteps.tapInDialog("从相册选择");
        stubserver.ReplacementServer.start().stop();
        CollectSteps.pickFromAlbum(host, "fault" + System.nanoTime());
        assertTrue(AppRun.idleUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Two photos picked at once, the second's upload answered without a server path: the first is kept and the tip closes. */
    @Test
    public void photoBeforeOneAnsweredWithoutPathIsKept() throws Exception {
        int[] uploads = {0};
        Interceptor noPathForSecond = chain -> {
            Response response = chain.proceed(chain.request());
            if (!chain.request().url().encodedPath().endsWith("/fileUpload") || ++uploads[0] < 2) {
                return response;
            }
            String body = response.body().string().replaceAll("\"httpServerPath\":\"[^\"]*\"", "\"httpServerPath\":\"\"");
            return response.newBuilder().body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        };
        XHttp.getInstance().getOkHttpClientBuilder().addInterceptor(noPathForSecond);
        try {
            AppRun.serveBoundService(MilestoneMonitorService.class);
            FragmentActivity host = AppRun.openModule("DeviceRepairMainFragment");
            RecyclerView photos = openNewFault(host).findViewById(R.id.device_pic_rv);
            CollectSteps.layout(photos);
            photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.glj_collect_add_btn).performClick();
            CollectSteps.tapInDialog("从相册选择");
            ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
            assertTrue(AppRun.idleUntil(() -> (pick[0] = shadowOf(host).getNextStartedActivityForResult()) != null, 5000));
            ArrayList<String> picked = new ArrayList<>();
            for (String name : new String[] {"a", "b"}) {
                File photo = new File(host.getCacheDir(), "fault" + name + System.nanoTime() + ".png");
                try (FileOutputStream out = new FileOutputStream(photo)) {
                    Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                picked.add(photo.getPath());
            }
            shadowOf(host).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", picked));
            assertTrue("first photo lost", AppRun.idleUntil(() -> photos.getAdapter().getItemCount() == 2, 10000));
            assertTrue(AppRun.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
        } finally {
            XHttp.getInstance().getOkHttpClientBuilder().interceptors().remove(noPathForSecond);
        }
    }

    /**
     * A fault registered in the app goes into a new repair order submitted to a confirmer picked in the app, who accepts it;
     * the fault is repaired (开始维修, 维修完毕) and accepted with a photo and the signature, each step in the lists, the
     * details and 动态信息.
     */
    @Test
    public void registeredFaultIsRepairedThroughAnOrder() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("DeviceRepairMainFragment");
        String description = "风机停转 " + System.nanoTime();
        saveFault(host, openNewFault(host), description);
        // stored 未列入 with its number and creator, and listed so
        JSONObject fault = CollectSteps.row("/maintain/meequipfault/list", "efFaultDes", description);
        String efId = fault.getString("efId"), efCode = fault.getString("efCode");
        assertEquals(0, fault.getInt("efStatus"));
        assertEquals("u-admin", fault.getString("efCreateUserId"));
        CollectSteps.listRow(list(host), "故障编号：" + efCode);

        // 维修单查询 → new order: the fault from 选择故障, 提交 to the confirmer picked in the app
        backToMain(host);
        host.findViewById(R.id.wxdcx_btn_ll).performClick();
        CollectSteps.waitFor(host, DeviceRepairManMainFragment.class).findViewById(R.id.problem_list_main_problem_trans_btn).performClick();
        View order = chooseFaults(host, efCode);
        order.findViewById(R.id.repair_list_add_jjcd_tv).performClick();
        CollectSteps.pickRow("非常紧急");
        order.findViewById(R.id.rcjc_submit_txt).performClick();
        pickPerson("系统管理员");
        CollectSteps.sure();
        CollectSteps.waitFor(host, DeviceRepairManMainFragment.class);
        String flId = stored(efId).getString("efFixId");
        JSONObject saved = CollectSteps.row("/maintain/mefixlist/list", "flId", flId);
        String flCode = saved.getString("flCode");
        assertEquals(10, saved.getInt("flStatus"));
        assertEquals("u-admin", saved.getString("flAuditUserId"));
        assertEquals("u-admin", saved.getString("flCreateUserId"));
        assertEquals("非常紧急", saved.getString("flDeep"));
        assertEquals(10, stored(efId).getInt("efStatus"));

        // 待处理维修单: the confirmer opens it (its fault shown) and accepts it with the signature
        backToMain(host);
        host.findViewById(R.id.dclwxd_btn_ll).performClick();
        View todo = CollectSteps.waitFor(host, DeviceRepairManMainFragment.class);
        CollectSteps.listRow(todo.findViewById(R.id.device_repair_main_reg_recyclerView), "维修单：" + flCode).performClick();
        View opened = CollectSteps.waitFor(host, DeviceRepairListAddFragment.class);
        CollectSteps.listRow(opened.findViewById(R.id.fault_list_rv), "故障编号：" + efCode);
        assertEquals("非常紧急", ((TextView) opened.findViewById(R.id.repair_list_add_jjcd_tv)).getText().toString());
        assertEquals(View.VISIBLE, opened.findViewById(R.id.rcjc_handle_txt).getVisibility());
        opened.findViewById(R.id.rcjc_handle_txt).performClick();
        View handle = CollectSteps.waitFor(host, HandleRepairListFragment.class);
        assertTrue(signatureLoaded(handle));
        ((EditText) handle.findViewById(R.id.repair_list_wxms_tv)).setText("同意维修");
        handle.findViewById(R.id.rcjc_submit_txt).performClick();
        CollectSteps.sure();
        CollectSteps.waitFor(host, DeviceRepairManMainFragment.class);
        assertEquals(20, CollectSteps.row("/maintain/mefixlist/list", "flId", flId).getInt("flStatus"));
        assertEquals(10, stored(efId).getInt("efFixStatus"));

        // 故障处理中心: 待维修 → 开始维修 (the detail shows its order)
        backToMain(host);
        host.findViewById(R.id.gzclzx_btn_ll).performClick();
        View center = CollectSteps.waitFor(host, DeviceRepairProcessCenterFragment.class);
        View detail = openFault(host, center, 0, efId);
        assertTrue(AppRun.idleUntil(() -> flCode.contentEquals(((TextView) detail.findViewById(R.id.wxd_tv)).getText()), 10000));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rcjc_save_txt).getVisibility());
        detail.findViewById(R.id.rcjc_save_txt).performClick();
        CollectSteps.sure();
        CollectSteps.waitFor(host, DeviceRepairProcessCenterFragment.class);
        assertEquals(20, stored(efId).getInt("efFixStatus"));

        // 维修中 → 维修完毕: description, device status and a photo are asked for in turn
        View fixing = openFault(host, center, 1, efId);
        assertEquals(View.VISIBLE, fixing.findViewById(R.id.rcjc_submit_txt).getVisibility());
        fixing.findViewById(R.id.rcjc_submit_txt).performClick();
        View fix = CollectSteps.waitFor(host, FixDoneFragment.class);
        assertTrue(signatureLoaded(fix));
        assertEquals("请输入维修描述", refusal(fix));
        String fixNote = "更换风机电容 " + System.nanoTime();
        ((EditText) fix.findViewById(R.id.repair_list_wxms_tv)).setText(fixNote);
        assertEquals("请选择设备状态", refusal(fix));
        fix.findViewById(R.id.rcjc_sbzt_tv).performClick();
        CollectSteps.pickRow("启用");
        assertEquals("请添加维修图片", refusal(fix));
        addPhoto(host, fix.findViewById(R.id.add_plan_file_rv), "fix");
        fix.findViewById(R.id.rcjc_save_txt).performClick();
        CollectSteps.sure();
        CollectSteps.waitFor(host, DeviceRepairProcessCenterFragment.class);
        JSONObject fixed = stored(efId);
        assertEquals(30, fixed.getInt("efFixStatus"));
        assertEquals(fixNote, fixed.getString("efFixDes"));
        assertEquals(30, CollectSteps.row("/maintain/mefixlist/list", "flId", flId).getInt("flStatus"));

        // 待验收 → 验收 by the order's creator: the situation and a photo are asked for, the signature is taken
        View toCheck = openFault(host, center, 2, efId);
        assertTrue(AppRun.idleUntil(() -> fixNote.contentEquals(((TextView) toCheck.findViewById(R.id.wxms_tv)).getText()), 10000));
        assertEquals(View.VISIBLE, toCheck.findViewById(R.id.rcjc_order_txt).getVisibility());
        toCheck.findViewById(R.id.rcjc_order_txt).performClick();
        View check = CollectSteps.waitFor(host, RepairCheckFragment.class);
        assertTrue(signatureLoaded(check));
        check.findViewById(R.id.rcjc_submit_txt).performClick();
        AppRun.idleUntil(() -> false, 200);
        assertEquals("请输入验收情况", ShadowToast.getTextOfLatestToast());
        String checkNote = "运转正常 " + System.nanoTime();
        ((EditText) check.findViewById(R.id.repair_list_wxms_tv)).setText(checkNote);
        check.findViewById(R.id.rcjc_submit_txt).performClick();
        AppRun.idleUntil(() -> false, 200);
        assertEquals("请添加验收图片", ShadowToast.getTextOfLatestToast());
        addPhoto(host, check.findViewById(R.id.add_plan_file_rv), "check");
        check.findViewById(R.id.rcjc_submit_txt).performClick();
        CollectSteps.sure();
        CollectSteps.waitFor(host, DeviceRepairProcessCenterFragment.class);
        JSONObject accepted = stored(efId);
        assertEquals(40, accepted.getInt("efFixStatus"));
        assertEquals("http://file-server.example:8081/files/us-1/sign.png", accepted.getString("efFixReviceSign"));
        assertTrue(new org.json.JSONArray(accepted.getString("efReviceFiles")).getJSONObject(0).getString("url").startsWith("http://file-server.example"));
        assertEquals(40, CollectSteps.row("/maintain/mefixlist/list", "flId", flId).getInt("flStatus"));

        // 验收完成: the detail shows the acceptance and its photo; the fault's 动态信息 each step
        View done = openFault(host, center, 3, efId);
        assertTrue(AppRun.idleUntil(() -> checkNote.contentEquals(((TextView) done.findViewById(R.id.ysqk_tv)).getText())
                && ((RecyclerView) done.findViewById(R.id.ys_attach_rv)).getAdapter().getItemCount() == 1, 10000));
        done.findViewById(R.id.title_bar_right_txt).performClick();
        assertEquals(List.of("故障登记", "开始维修", "维修情况", "验收情况"), logs(host));

        // 维修单查询 → 已完成: the order and its 动态信息
        backToMain(host);
        host.findViewById(R.id.wxdcx_btn_ll).performClick();
        View orders = CollectSteps.waitFor(host, DeviceRepairManMainFragment.class);
        SmartRefreshLayout refresh = orders.findViewById(R.id.problem_list_main_refreshLayout);
        assertTrue(AppRun.atRest(refresh));
        ((QMUITabSegment) orders.findViewById(R.id.problem_list_main_tablayout)).selectTab(4);
        refresh.autoRefresh();
        CollectSteps.listRow(orders.findViewById(R.id.device_repair_main_reg_recyclerView), "维修单：" + flCode).performClick();
        CollectSteps.waitFor(host, DeviceRepairListAddFragment.class).findViewById(R.id.title_bar_right_txt).performClick();
        assertEquals(List.of("提交", "下单", "开始维修", "维修情况", "验收情况"), logs(host));
    }

    /**
     * An order of two faults: saved as a draft and deleted, which frees both for 选择故障 again; submitted anew, accepted and
     * started, both faults move; with one repaired the order waits for the other, and a 验收 saved without accepting keeps
     * that fault 待验收. The order keeps its counts.
     */
    @Test
    public void orderOfTwoFaultsMovesBothFaults() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("DeviceRepairMainFragment");
        String[] efIds = new String[2], efCodes = new String[2];
        for (int i = 0; i < 2; i++) {
            String description = "摄像机无图像 " + System.nanoTime();
            saveFault(host, openNewFault(host), description);
            JSONObject fault = CollectSteps.row("/maintain/meequipfault/list", "efFaultDes", description);
            efIds[i] = fault.getString("efId");
            efCodes[i] = fault.getString("efCode");
            backToMain(host);
        }

        // a draft (保存) of both, opened from 未下单 with its counts, is deleted: both are 未列入 again
        host.findViewById(R.id.wxdcx_btn_ll).performClick();
        View orders = CollectSteps.waitFor(host, DeviceRepairManMainFragment.class);
        orders.findViewById(R.id.problem_list_main_problem_trans_btn).performClick();
        chooseFaults(host, efCodes).findViewById(R.id.rcjc_save_txt).performClick();
        CollectSteps.sure();
        CollectSteps.waitFor(host, DeviceRepairManMainFragment.class);
        String draft = stored(efIds[0]).getString("efFixId");
        assertEquals(draft, stored(efIds[1]).getString("efFixId"));
        View draftRow = CollectSteps.listRow(orders.findViewById(R.id.device_repair_main_reg_recyclerView),
                "维修单：" + CollectSteps.row("/maintain/mefixlist/list", "flId", draft).getString("flCode"));
        assertEquals("故障数量：2 | 维修完成数量：0 | 验收完成数量：0", ((TextView) draftRow.findViewById(R.id.device_fault_list_gzwz_txt)).getText().toString());
        draftRow.performClick();
        CollectSteps.waitFor(host, DeviceRepairListAddFragment.class).findViewById(R.id.rcjc_end_txt).performClick();
        CollectSteps.sure();
        CollectSteps.waitFor(host, DeviceRepairManMainFragment.class);
        for (String efId : efIds) {
            assertEquals(0, stored(efId).getInt("efStatus"));
            assertTrue(stored(efId).isNull("efFixId"));
        }

        // 选择故障 offers both again; submitted to the confirmer, who accepts: both 待维修
        orders.findViewById(R.id.problem_list_main_problem_trans_btn).performClick();
        chooseFaults(host, efCodes).findViewById(R.id.rcjc_submit_txt).performClick();
        pickPerson("系统管理员");
        CollectSteps.sure();
        CollectSteps.waitFor(host, DeviceRepairManMainFragment.class);
        String flId = stored(efIds[0]).getString("efFixId");
        backToMain(host);
        host.findViewById(R.id.dclwxd_btn_ll).performClick();
        CollectSteps.listRow(CollectSteps.waitFor(host, DeviceRepairManMainFragment.class).findViewById(R.id.device_repair_main_reg_recyclerView),
                "维修单：" + CollectSteps.row("/maintain/mefixlist/list", "flId", flId).getString("flCode")).performClick();
        CollectSteps.waitFor(host, DeviceRepairListAddFragment.class).findViewById(R.id.rcjc_handle_txt).performClick();
        View handle = CollectSteps.waitFor(host, HandleRepairListFragment.class);
        assertTrue(signatureLoaded(handle));
        handle.findViewById(R.id.rcjc_submit_txt).performClick();
        CollectSteps.sure();
        CollectSteps.waitFor(host, DeviceRepairManMainFragment.class);
        for (String efId : efIds) {
            assertEquals(10, stored(efId).getInt("efFixStatus"));
        }

        // 故障处理中心: each started (维修中); the first repaired, the order waits for the second
        backToMain(host);
        host.findViewById(R.id.gzclzx_btn_ll).performClick();
        View center = CollectSteps.waitFor(host, DeviceRepairProcessCenterFragment.class);
        for (String efId : efIds) {
            openFault(host, center, 0, efId).findViewById(R.id.rcjc_save_txt).performClick();
            CollectSteps.sure();
            CollectSteps.waitFor(host, DeviceRepairProcessCenterFragment.class);
            assertEquals(20, stored(efId).getInt("efFixStatus"));
        }
        openFault(host, center, 1, efIds[0]).findViewById(R.id.rcjc_submit_txt).performClick();
        View fix = CollectSteps.waitFor(host, FixDoneFragment.class);
        assertTrue(signatureLoaded(fix));
        ((EditText) fix.findViewById(R.id.repair_list_wxms_tv)).setText("更换摄像机电源");
        fix.findViewById(R.id.rcjc_sbzt_tv).performClick();
        CollectSteps.pickRow("启用");
        addPhoto(host, fix.findViewById(R.id.add_plan_file_rv), "fix");
        fix.findViewById(R.id.rcjc_save_txt).performClick();
        CollectSteps.sure();
        CollectSteps.waitFor(host, DeviceRepairProcessCenterFragment.class);
        assertEquals(30, stored(efIds[0]).getInt("efFixStatus"));
        JSONObject placed = CollectSteps.row("/maintain/mefixlist/list", "flId", flId);
        assertEquals(20, placed.getInt("flStatus"));
        assertEquals(List.of(2, 1, 0), List.of(placed.getInt("faultNum"), placed.getInt("fixNum"), placed.getInt("reviceNum")));

        // 验收 保存 (not accepted), with the person picked in the app: the fault stays 待验收
        openFault(host, center, 2, efIds[0]).findViewById(R.id.rcjc_order_txt).performClick();
        View check = CollectSteps.waitFor(host, RepairCheckFragment.class);
        assertTrue(signatureLoaded(check));
        ((EditText) check.findViewById(R.id.repair_list_wxms_tv)).setText("待复查");
        addPhoto(host, check.findViewById(R.id.add_plan_file_rv), "check");
        check.findViewById(R.id.rcjc_save_txt).performClick();
        CollectSteps.sure();
        pickPerson("系统管理员");
        CollectSteps.waitFor(host, DeviceRepairProcessCenterFragment.class);
        JSONObject saved = stored(efIds[0]);
        assertEquals(30, saved.getInt("efFixStatus"));
        assertEquals("待复查", saved.getString("efFixReviceStuation"));
        assertEquals("u-admin", saved.getString("efFixReviceId"));
    }

    @Test
    public void orderWithoutFaultsIsRefused() throws Exception {
        FragmentActivity host = AppRun.openModule("DeviceRepairMainFragment");
        host.findViewById(R.id.wxdcx_btn_ll).performClick();
        CollectSteps.waitFor(host, DeviceRepairManMainFragment.class).findViewById(R.id.problem_list_main_problem_trans_btn).performClick();
        View order = CollectSteps.waitFor(host, DeviceRepairListAddFragment.class);
        int orders = CollectSteps.serverRows("/maintain/mefixlist/list").length();
        order.findViewById(R.id.rcjc_save_txt).performClick();
        AppRun.idleUntil(() -> false, 200);
        assertEquals("请选择故障清单", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, CollectSteps.serverRows("/maintain/mefixlist/list").length());
    }

    /** On a phone whose locale writes a decimal comma, a new order's expected repair cost is taken: 12.5 shows as 12.50. */
    @Test
    public void expectedCostIsTakenUnderACommaLocale() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("DeviceRepairMainFragment");
        String description = "车检器离线 " + System.nanoTime();
        saveFault(host, openNewFault(host), description);
        String efCode = CollectSteps.row("/maintain/meequipfault/list", "efFaultDes", description).getString("efCode");
        backToMain(host);
        host.findViewById(R.id.wxdcx_btn_ll).performClick();
        CollectSteps.waitFor(host, DeviceRepairManMainFragment.class).findViewById(R.id.problem_list_main_problem_trans_btn).performClick();
        View order = chooseFaults(host, efCode);
        order.findViewById(R.id.has_money_rb).performClick();
        RecyclerView faults = order.findViewById(R.id.fault_list_rv);
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            TextView cost = CollectSteps.listRow(faults, "故障编号：" + efCode).findViewById(R.id.rcjc_yjwxjr_txt);
            cost.performClick();
            CollectSteps.input("12.5");
            assertEquals("12.50", cost.getText().toString());
            assertEquals(Double.valueOf(12.5), ((DeviceRepairListAddFragment.ProblemListRvAdapter) faults.getAdapter()).getDatas().get(0).getEfExpectedCost());
        } finally {
            Locale.setDefault(before);
        }
    }

    /** The search of an option list given as titles and values filters those options, and cleared shows them all again. */
    @Test
    public void optionSearchKeepsOptionsGivenAsTitlesAndValues() throws Exception {
        FragmentActivity host = AppRun.openModule("DeviceRepairMainFragment");
        CommonDictOptionsWithSearchDialog dialog = new CommonDictOptionsWithSearchDialog(host, R.style.Custom_share_Dialog);
        dialog.loadCommonOptions(List.of("1号风机", "2号风机", "情报板"), List.of("f1", "f2", "q1"));
        dialog.show();
        RecyclerView options = dialog.findViewById(R.id.glj_opt_rv_list);
        EditText search = dialog.findViewById(R.id.common_person_pick_edit_search);
        search.setText("风机");
        assertEquals(2, options.getAdapter().getItemCount());
        search.setText("");
        assertEquals(3, options.getAdapter().getItemCount());
    }

    /** From the main page: 故障登记 → 登记, the report time picked; the form. */
    private static View openNewFault(FragmentActivity host) {
        host.findViewById(R.id.gzdj_btn_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DeviceFaultMainFragment.class) != null, 10000));
        shownOf(host, DeviceFaultMainFragment.class).getView().findViewById(R.id.problem_list_fault_reg_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DeviceFaultRegFragment.class) != null, 10000));
        View form = shownOf(host, DeviceFaultRegFragment.class).getView();
        form.findViewById(R.id.rcjc_start_time_txt).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        View wheels = picker.getWindow().getDecorView();
        int[] picked = {2026, 3, 5, 8, 30, 0};
        String[] fields = {"year", "month", "day", "hour", "minute", "second"};
        for (int i = 0; i < fields.length; i++) {
            ((NumberPicker) wheels.findViewWithTag(fields[i])).setValue(picked[i]);
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(() -> false, 200);
        assertEquals("2026-03-05 08:30:00", ((TextView) form.findViewById(R.id.rcjc_start_time_txt)).getText().toString());
        return form;
    }

    /** A device of no list: name, status, the description and a photo from the album (uploaded); saved, the form closes. */
    private static void saveFault(FragmentActivity host, View form, String description) throws Exception {
        form.findViewById(R.id.sbsjly_qt_rb).performClick();
        form.findViewById(R.id.rcjc_sbmc_txt).performClick();
        CollectSteps.input("3号情报板");
        form.findViewById(R.id.rcjc_sbzt_txt).performClick();
        CollectSteps.pickRow("维修中");
        form.findViewById(R.id.rcjc_gzms_txt).performClick();
        CollectSteps.input(description);
        RecyclerView photos = form.findViewById(R.id.device_pic_rv);
        CollectSteps.layout(photos);
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.glj_collect_add_btn).performClick();
        CollectSteps.tapInDialog("从相册选择");
        CollectSteps.pickFromAlbum(host, "fault" + System.nanoTime());
        assertTrue(AppRun.idleUntil(() -> photos.getAdapter().getItemCount() == 2, 10000));
        form.findViewById(R.id.rcjc_save_txt).performClick();
        CollectSteps.sure();
        assertTrue(ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> shownOf(host, DeviceFaultRegFragment.class) == null, 10000));
    }

    /** In a new order's form: 选择故障 ticks the faults of these numbers (offered while 未列入); the form, listing them. */
    private static View chooseFaults(FragmentActivity host, String... efCodes) {
        View order = CollectSteps.waitFor(host, DeviceRepairListAddFragment.class);
        order.findViewById(R.id.rcjc_choose_fault_txt).performClick();
        View choose = CollectSteps.waitFor(host, DeviceRepairChooseFaultFragment.class);
        for (String efCode : efCodes) {
            CollectSteps.listRow(choose.findViewById(R.id.fault_list_rv), "故障编号：" + efCode).performClick();
        }
        choose.findViewById(R.id.rcjc_save_txt).performClick();
        for (String efCode : efCodes) {
            CollectSteps.listRow(CollectSteps.waitFor(host, DeviceRepairListAddFragment.class).findViewById(R.id.fault_list_rv), "故障编号：" + efCode);
        }
        return order;
    }

    /** A photo from the album through the grid's add cell (the last), uploaded into the grid. */
    private static void addPhoto(FragmentActivity host, RecyclerView photos, String name) throws Exception {
        CollectSteps.layout(photos);
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.glj_collect_add_btn).performClick();
        CollectSteps.tapInDialog("从相册选择");
        CollectSteps.pickFromAlbum(host, name + System.nanoTime());
        assertTrue("photo not uploaded", AppRun.idleUntil(() -> photos.getAdapter().getItemCount() == 2, 10000));
    }

    /** Waits until the form has taken the user's saved signature (seed userSignature): the add-signature text gives way. */
    private static boolean signatureLoaded(View form) {
        return AppRun.idleUntil(() -> form.findViewById(R.id.notify_list_add_sign_txt).getVisibility() == View.GONE
                && form.findViewById(R.id.notify_list_add_sign_result_img).getVisibility() == View.VISIBLE, 10000);
    }

    /** The toast a tap on the form's 保存 gives. */
    private static String refusal(View form) {
        form.findViewById(R.id.rcjc_save_txt).performClick();
        AppRun.idleUntil(() -> false, 200);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Ticks the person in the person picker showing and confirms. */
    private static void pickPerson(String name) {
        View sure = CollectSteps.dialogView(R.id.common_person_pick_btn_sure);
        View dialog = sure.getRootView();
        View[] row = new View[1];
        assertTrue("no person " + name, AppRun.idleUntil(() -> {
            CollectSteps.layout(dialog);
            TextView title = CollectSteps.find(dialog, name);
            row[0] = title == null ? null : (View) title.getParent();
            return row[0] != null;
        }, 10000));
        row[0].findViewById(R.id.ebs_tree_level_three_cb).performClick();
        sure.performClick();
    }

    /** Picks the tab of the processing centre, waits for the fault in its reloaded list and opens it; the detail. */
    private static View openFault(FragmentActivity host, View center, int tab, String efId) {
        SmartRefreshLayout refresh = center.findViewById(R.id.problem_list_main_refreshLayout);
        RecyclerView faults = center.findViewById(R.id.device_repair_main_reg_recyclerView);
        assertTrue(AppRun.atRest(refresh));
        ((QMUITabSegment) center.findViewById(R.id.problem_list_main_tablayout)).selectTab(tab);
        refresh.autoRefresh();
        int status = (tab + 1) * 10;
        java.util.List<DeviceFaultVo> shown = ((DeviceRepairProcessCenterFragment.ProblemListRvAdapter) faults.getAdapter()).getDatas();
        assertTrue(AppRun.idleUntil(() -> AppRun.atRest(refresh) && shown.stream().anyMatch(f -> efId.equals(f.getEfId()))
                && shown.stream().allMatch(f -> Integer.valueOf(status).equals(f.getEfFixStatus())), 10000));
        for (int i = 0; i < shown.size(); i++) {
            if (efId.equals(shown.get(i).getEfId())) {
                row(faults, i).performClick();
            }
        }
        return CollectSteps.waitFor(host, ProcessCenterRepairDetailFragment.class);
    }

    /** The operation names the 动态信息 page opened lists. */
    private static List<String> logs(FragmentActivity host) {
        CollectSteps.waitFor(host, DeviceRepairListLogFragment.class);
        DeviceRepairListLogFragment page = (DeviceRepairListLogFragment) AppRun.shownFragment(host);
        assertTrue(AppRun.idleUntil(() -> page.getHandleLogRvAdapter() != null && page.getHandleLogRvAdapter().getItemCount() > 0, 10000));
        return page.getHandleLogRvAdapter().getDatas().stream().map(SqOperationLog::getOperateName).collect(Collectors.toList());
    }

    /** Back to the module's main page, as a user does once the page shown has settled (its reload after a save). */
    private static void backToMain(FragmentActivity host) {
        AppRun.idleUntil(() -> false, 500);
        assertTrue(AppRun.idleUntil(() -> {
            if (AppRun.shownFragment(host) instanceof DeviceRepairMainFragment) {
                return true;
            }
            host.onBackPressed();
            return false;
        }, 10000));
    }

    @Test
    public void repairOrderQueryListsOrdersNotPlaced() throws Exception {
        FragmentActivity host = AppRun.openModule("DeviceRepairMainFragment");
        host.findViewById(R.id.wxdcx_btn_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DeviceRepairManMainFragment.class) != null, 10000));
        View page = shownOf(host, DeviceRepairManMainFragment.class).getView();
        RecyclerView orders = page.findViewById(R.id.device_repair_main_reg_recyclerView);
        // the first tab, 未下单: seed table mefixlist holds fl-001 (0) and fl-002 (已完成, 40)
        assertTrue(AppRun.idleUntil(() -> count(orders) == 1, 10000));
        assertEquals("fl-001", ((DeviceRepairManMainFragment.ProblemListRvAdapter) orders.getAdapter()).getItem(0).getFlId());
        QMUITabSegment tabs = page.findViewById(R.id.problem_list_main_tablayout);
        assertTrue(AppRun.idleUntil(() -> tabs.getTab(4).getSignCount() == 1, 10000));
    }

    @Test
    public void todoListsOrdersWaitingForTheUser() throws Exception {
        FragmentActivity host = AppRun.openModule("DeviceRepairMainFragment");
        host.findViewById(R.id.dclwxd_btn_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DeviceRepairManMainFragment.class) != null, 10000));
        RecyclerView orders = shownOf(host, DeviceRepairManMainFragment.class).getView().findViewById(R.id.device_repair_main_reg_recyclerView);
        // seed table mefixlist: fl-003 waits for admin's confirmation, fl-004 for another user's
        assertTrue(AppRun.idleUntil(() -> count(orders) > 0, 10000));
        java.util.List<DeviceRepairListVo> shown = ((DeviceRepairManMainFragment.ProblemListRvAdapter) orders.getAdapter()).getDatas();
        assertTrue(shown.stream().anyMatch(o -> "fl-003".equals(o.getFlId())));
        assertTrue(shown.stream().allMatch(o -> "u-admin".equals(o.getFlAuditUserId()) && Integer.valueOf(10).equals(o.getFlStatus())));
    }

    /** The fault as the server's info endpoint gives it. */
    private static JSONObject stored(String id) throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002/maintain/meequipfault/info")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"id\":\"" + id + "\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONObject("entity");
        }
    }

    private static RecyclerView list(FragmentActivity host) {
        Fragment top = shownOf(host, DeviceFaultMainFragment.class);
        return top == null ? null : top.getView().findViewById(R.id.device_repair_main_reg_recyclerView);
    }

    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The list's row at that position, brought into view and laid out so it can be tapped. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown fragment of that type (Glide adds its own fragment after it). */
    private static <T extends Fragment> T shownOf(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && !f.isHidden()) {
                return type.cast(f);
            }
        }
        return null;
    }
}

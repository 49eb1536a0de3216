package com.elbetra.feature.devicerepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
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
import com.elbetra.feature.devicerepair.fragment.DeviceRepairManMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.elbetra.testsupport.BindOnceShadow;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.xuexiang.xhttp2.XHttp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Electromechanical faults (E6): open faults, one left out, a new one checked; the repair orders. */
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
        // with the time given, a fault of no listed device needs its name
        form.findViewById(R.id.rcjc_save_txt).performClick();
        AppRun.idleUntil(() -> false, 200);
        assertEquals("请选择设备名称", ShadowToast.getTextOfLatestToast());
        // a device of no list: name, status, description and a photo from the album (uploaded); the fault is saved with it
        form.findViewById(R.id.sbsjly_qt_rb).performClick();
        form.findViewById(R.id.rcjc_sbmc_txt).performClick();
        input("3号情报板");
        form.findViewById(R.id.rcjc_sbzt_txt).performClick();
        CollectSteps.pickRow("维修中");
        String description = "情报板黑屏 " + System.nanoTime();
        form.findViewById(R.id.rcjc_gzms_txt).performClick();
        input(description);
        RecyclerView photos = form.findViewById(R.id.device_pic_rv);
        CollectSteps.layout(photos);
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.glj_collect_add_btn).performClick();
        CollectSteps.tapInDialog("从相册选择");
        CollectSteps.pickFromAlbum(host, "fault" + System.nanoTime());
        assertTrue(AppRun.idleUntil(() -> photos.getAdapter().getItemCount() == 2, 10000));
        form.findViewById(R.id.rcjc_save_txt).performClick();
        CollectSteps.sure();
        assertTrue(ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> shownOf(host, DeviceFaultRegFragment.class) == null, 10000));
        JSONObject fault = CollectSteps.row("/maintain/meequipfault/list", "efFaultDes", description);
        assertEquals("3号情报板", fault.getString("efEqName"));
        assertTrue(new org.json.JSONArray(fault.getString("efFiles")).getJSONObject(0).getString("url").startsWith("http://file-server.example"));
    }

    /** Types the text into the input dialog showing and confirms it. */
    private static void input(String text) {
        AppRun.idleUntil(() -> false, 50);
        editText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(text);
        CollectSteps.tapInDialog("确定");
    }

    private static android.widget.EditText editText(View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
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

    /** The list's row at that position, laid out so it can be tapped. */
    private static View row(RecyclerView list, int position) {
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

package com.elbetra.feature.gljdevicecheck;

import static com.elbetra.testsupport.CollectSteps.dialogView;
import static com.elbetra.testsupport.CollectSteps.layout;
import static com.elbetra.testsupport.CollectSteps.pickFromAlbum;
import static com.elbetra.testsupport.CollectSteps.pickRow;
import static com.elbetra.testsupport.CollectSteps.serverRows;
import static com.elbetra.testsupport.CollectSteps.setFix;
import static com.elbetra.testsupport.CollectSteps.sure;
import static com.elbetra.testsupport.CollectSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.gljdevicecheck.activity.DeviceCheckMainFragmentActivity;
import com.elbetra.feature.gljdevicecheck.fragment.DeviceCheckDetailFragment;
import com.elbetra.feature.gljdevicecheck.fragment.DeviceCheckListFragment;
import com.elbetra.feature.gljdevicecheck.fragment.DeviceCheckMainFragment;
import com.elbetra.feature.gljdevicecheck.fragment.DeviceCollectDetailFragment;
import com.elbetra.feature.gljdevicecheck.fragment.DeviceCollectMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Emergency-resources survey: the surveys the server holds, and a survey collected on the road. */
@RunWith(RobolectricTestRunner.class)
public class DeviceCheckJobsTest {

    @Test
    public void resourcesSurveyShowsTheStoredSurveyCount() throws Exception {
        FragmentActivity host = AppRun.openModule("DeviceCheckMainFragment");
        assertEquals(DeviceCheckMainFragmentActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof DeviceCheckMainFragment);
        String stored = String.valueOf(serverRows("/roadcheck/gljdevicecheck/list").length());
        TextView done = host.findViewById(R.id.device_check_stat_msq_ypc_tv);
        assertTrue(AppRun.idleUntil(() -> stored.contentEquals(done.getText()), 10000));
    }

    /** 已排查 → a surveyed record: its detail opens with the record's road and stake. */
    @Test
    public void surveyedRecordOpensItsDetail() throws Exception {
        FragmentActivity host = AppRun.openModule("DeviceCheckMainFragment");
        host.findViewById(R.id.device_check_stat_msq_ypc_lin).performClick();
        RecyclerView list = waitFor(host, DeviceCheckListFragment.class).findViewById(R.id.device_collect_list_recyclerView);
        CollectSteps.listRow(list, "路线:G210线-G210").performClick();
        View detail = waitFor(host, DeviceCheckDetailFragment.class);
        TextView stake = detail.findViewById(R.id.check_detail_collect_stake);
        assertTrue("detail not loaded", AppRun.idleUntil(() -> "12.4".contentEquals(stake.getText()), 10000));
        assertEquals("G210线", ((TextView) detail.findViewById(R.id.check_detail_collect_road_name)).getText().toString());
    }

    /** On a trunk road: the matched road and stake, one excavator with an album photo, a reach range; uploaded with the photo's address. */
    @Test
    public void resourcesSurveyedOnTheRoadIsUploaded() throws Exception {
        FragmentActivity host = AppRun.openModule("DeviceCheckMainFragment");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        // the road is matched from the stakes the portal downloads
        assertTrue("stakes not downloaded", CollectSteps.baseDataDownloaded(() -> stakes() > 0));
        setFix(host, 30.8052, 120.8093);
        host.findViewById(R.id.device_check_stat_msq_start_check_btn).performClick();
        View page = waitFor(host, DeviceCollectMainFragment.class);
        dialogView(R.id.zhdc_select_road_sure_txt);
        assertTrue("no road matched", AppRun.idleUntil(() -> "G519 示范国道".contentEquals(
                ((TextView) dialogView(R.id.zhdc_select_road_roadname_txt)).getText()), 10000));
        dialogView(R.id.zhdc_select_road_sure_txt).performClick();
        sure();
        assertTrue(AppRun.idleUntil(() -> "G519510100".contentEquals(((TextView) page.findViewById(R.id.device_collect_road_code)).getText()), 5000));

        RecyclerView options = page.findViewById(R.id.device_options_breadcrumbLayout);
        layout(options);
        options.getChildAt(0).performClick();
        View detail = waitFor(host, DeviceCollectDetailFragment.class);
        ((EditText) detail.findViewById(R.id.device_detail_collect_count1_txt)).setText("2");
        detail.findViewById(R.id.device_detail_collect_belongType_txt).performClick();
        pickRow("养护站");
        ((EditText) detail.findViewById(R.id.device_detail_collect_belongOrg_txt)).setText("南岗养护站");
        detail.findViewById(R.id.device_detail_detail_add_appendimg_5).performClick();
        dialogView(R.id.common_opt_2).performClick();
        pickFromAlbum(host, "excavator");
        RecyclerView photos = detail.findViewById(R.id.device_detail_append_attach_gridview_5);
        assertTrue("photo not added", AppRun.idleUntil(() -> photos.getAdapter().getItemCount() >= 1
                && detail.findViewById(R.id.device_detail_attach_no_data_txt_5).getVisibility() == View.GONE, 10000));
        detail.findViewById(R.id.device_detail_collect_save_btn).performClick();
        sure();
        waitFor(host, DeviceCollectMainFragment.class);

        page.findViewById(R.id.device_range_add).performClick();
        String range = "X" + System.nanoTime();
        ((EditText) dialogView(R.id.range_rs_no_txt)).setText(range);
        ((EditText) dialogView(R.id.range_rs_miles_txt)).setText("25");
        ((EditText) dialogView(R.id.range_time_txt)).setText("40");
        dialogView(R.id.operator_add_send_txt).performClick();
        page.findViewById(R.id.msq_collect_save_btn).performClick();
        sure();
        JSONObject[] stored = new JSONObject[1];
        assertTrue("not uploaded", AppRun.idleUntil(() -> (stored[0] = withRange(range)) != null, 20000));
        assertEquals("G519510100", stored[0].getString("roadCode"));
        assertTrue(stored[0].getString("detailsJsonStr"), stored[0].getString("detailsJsonStr").contains("http://file-server.example:8081/files/"));
    }

    /** The stored survey whose reach ranges name the road. */
    private static JSONObject withRange(String range) {
        try {
            JSONArray rows = serverRows("/roadcheck/gljdevicecheck/list");
            for (int i = 0; i < rows.length(); i++) {
                if (rows.getJSONObject(i).optString("rangeListJsonStr").contains(range)) {
                    return rows.getJSONObject(i);
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static long stakes() {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).queryByColumn("rId", "G519510100").size();
        } catch (Exception e) {
            return 0;
        }
    }

    /** A survey stored without a location (no lat, lon or stake) still opens its detail. */
    @Test
    public void surveyWithoutLocationOpensItsDetail() throws Exception {
        FragmentActivity host = AppRun.openModule("DeviceCheckMainFragment");
        JSONObject survey = new JSONObject().put("dcId", "dc-nofix").put("dcFlag", 1).put("operator", "否")
                .put("roadCode", "X901").put("roadName", "无定位路").put("createUserName", "系统管理员");
        CollectSteps.post("/roadcheck/gljdevicecheck/add", survey);
        host.findViewById(R.id.device_check_stat_msq_ypc_lin).performClick();
        RecyclerView list = waitFor(host, DeviceCheckListFragment.class).findViewById(R.id.device_collect_list_recyclerView);
        CollectSteps.listRow(list, "路线:无定位路-X901").performClick();
        View detail = waitFor(host, DeviceCheckDetailFragment.class);
        TextView operator = detail.findViewById(R.id.check_detail_operator_hav);
        assertTrue("detail not loaded", AppRun.idleUntil(() -> "否".contentEquals(operator.getText()), 10000));
        assertEquals("", ((TextView) detail.findViewById(R.id.check_detail_collect_stake)).getText().toString());
    }

    /** On a trunk road: the stake taken is the road's stake nearest the fix (1 km), not the first one stored. */
    @Test
    public void surveyOnTheRoadTakesTheNearestStake() throws Exception {
        FragmentActivity host = AppRun.openModule("DeviceCheckMainFragment");
        AppRun.serveBoundService(MilestoneMonitorService.class);
        assertTrue("stakes not downloaded", CollectSteps.baseDataDownloaded(() -> stakes() > 0));
        setFix(host, 30.8052, 120.8093);
        host.findViewById(R.id.device_check_stat_msq_start_check_btn).performClick();
        View page = waitFor(host, DeviceCollectMainFragment.class);
        assertTrue("no road matched", AppRun.idleUntil(() -> "G519 示范国道".contentEquals(
                ((TextView) dialogView(R.id.zhdc_select_road_roadname_txt)).getText()), 10000));
        dialogView(R.id.zhdc_select_road_sure_txt).performClick();
        sure();
        assertTrue(AppRun.idleUntil(() -> "G519510100".contentEquals(((TextView) page.findViewById(R.id.device_collect_road_code)).getText()), 5000));
        assertEquals("1.000", ((TextView) page.findViewById(R.id.device_collect_stake)).getText().toString());
    }
}

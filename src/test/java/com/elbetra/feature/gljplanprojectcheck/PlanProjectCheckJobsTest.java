package com.elbetra.feature.gljplanprojectcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.config.ConstantB;
import com.elbetra.feature.gljplanprojectcheck.fragment.collect2024.PPCheck2024Fragment;
import com.elbetra.feature.gljplanprojectcheck.fragment.collect2024.PPCheck2024ListFragment;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadDamageListFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.review2024.RoadCollectReview2024ListFragment;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import com.elbetra.feature.gljplanprojectcheck.activity.PlanProjectCheckActivity;
import com.elbetra.feature.gljplanprojectcheck.fragment.PlanProjectMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.RobolectricTestRunner;

/** Planned-project track verification: the counts of the road tasks to verify. */
@RunWith(RobolectricTestRunner.class)
public class PlanProjectCheckJobsTest {

    @Test
    public void planProjectCheckCountsTheRoadTasks() throws Exception {
        FragmentActivity host = AppRun.openModule("PlanProjectMainFragment");
        assertEquals(PlanProjectCheckActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof PlanProjectMainFragment);
        TextView notChecked = host.findViewById(R.id.plan_project_stat_lmpc_not_tv);
        assertTrue(AppRun.idleUntil(() -> "2".contentEquals(notChecked.getText()), 10000));
        assertEquals("1", ((TextView) host.findViewById(R.id.plan_project_stat_lmpc_has_tv)).getText().toString());
    }

    /** Starting the track check of a task from its list keeps a local check record of that task. */
    @Test
    public void startingATasksCheckKeepsALocalRecordOfIt() throws Exception {
        FragmentActivity host = AppRun.openModule("PlanProjectMainFragment");
        LocationManager lm = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(host, 30.6581, 104.0657);
        host.findViewById(R.id.plan_project_stat_lmpc_not_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, PPCheck2024ListFragment.class).findViewById(R.id.pp_check_list_recyclerView);
        CollectSteps.listRow(rows, "G210线-G210510100").performClick();
        View collect = CollectSteps.waitFor(host, PPCheck2024Fragment.class);
        try {
            collect.findViewById(R.id.pp_check_start_btn).performClick();
            CollectSteps.dialogView(R.id.not_sfzdhjc_rb).performClick();
            CollectSteps.dialogView(R.id.road_collect_start_save_txt).performClick();
            CollectSteps.setFix(host, 30.6582, 104.0658);
            assertTrue("no local record", AppRun.idleUntil(() -> records("rpt-001") > 0, 10000));
        } finally {
            ConstantB.isPPCheck = false;
        }
    }

    /** The self-checked, reviewed, still-to-review and damage rows each open their list, with as many rows as they count. */
    @Test
    public void countRowsOpenTheirLists() throws Exception {
        FragmentActivity host = AppRun.openModule("PlanProjectMainFragment");
        rowOpensListOfItsCount(host, R.id.plan_project_stat_lmzzpc_has_tv, R.id.plan_project_stat_lmzzpc_has_lin, PPCheck2024ListFragment.class, R.id.pp_check_list_recyclerView);
        rowOpensListOfItsCount(host, R.id.plan_project_review_has_tv, R.id.plan_project_review_has_lin, RoadCollectReview2024ListFragment.class, R.id.collect_task_list_recyclerView);
        rowOpensListOfItsCount(host, R.id.plan_project_review_not_tv, R.id.plan_project_review_not_lin, RoadCollectReview2024ListFragment.class, R.id.collect_task_list_recyclerView);
        rowOpensListOfItsCount(host, R.id.plan_project_lmps_has_tv, R.id.plan_project_lmps_has_lin, RoadDamageListFragment.class, R.id.road_damage_list_recyclerView);
    }

    /** On the main page: reads the row's count (from the server), taps the row: its list shows that many rows; back to the main page. */
    private static void rowOpensListOfItsCount(FragmentActivity host, int count, int tile, Class<?> page, int list) {
        TextView counted = host.findViewById(count);
        assertTrue(AppRun.idleUntil(() -> counted.getText().toString().matches("\\d+"), 10000));
        int n = Integer.parseInt(counted.getText().toString());
        host.findViewById(tile).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, page).findViewById(list);
        assertTrue(page.getSimpleName() + ": not " + n + " rows", AppRun.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == n, 10000));
        host.onBackPressed();
        CollectSteps.waitFor(host, PlanProjectMainFragment.class);
    }

    private static int records(String taskId) {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class).queryByField("fid", taskId).size();
        } catch (java.sql.SQLException e) {
            throw new AssertionError(e);
        }
    }
}

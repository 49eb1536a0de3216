package com.elbetra.feature.gljroadpavementcheck;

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
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCollect2024Fragment;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import com.elbetra.feature.gljroadpavementcheck.activity.RoadCollectMainActivity;
import com.elbetra.feature.gljroadpavementcheck.fragment.RoadCollectMainFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCollect2024ListFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadDamageListFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.review2024.RoadCollectReview2024ListFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.RobolectricTestRunner;

/** Road pavement survey (F5): task counts and the task lists. */
@RunWith(RobolectricTestRunner.class)
public class RoadPavementJobsTest {

    @Test
    public void pavementSurveyCountsTasksAndListsTheUncheckedOnes() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        assertEquals(RoadCollectMainActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof RoadCollectMainFragment);
        TextView notChecked = host.findViewById(R.id.road_collect_stat_lmpc_not_tv);
        assertTrue(AppRun.idleUntil(() -> "2".contentEquals(notChecked.getText()), 10000));
        assertEquals("1", ((TextView) host.findViewById(R.id.road_collect_stat_lmpc_has_tv)).getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.road_collect_stat_lmzzpc_has_tv)).getText().toString());
        TextView damages = host.findViewById(R.id.road_collect_lmps_has_tv);
        assertTrue(AppRun.idleUntil(() -> "1".contentEquals(damages.getText()), 5000));

        host.findViewById(R.id.road_collect_stat_lmpc_not_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof RoadCollect2024ListFragment, 5000));
        RecyclerView list = AppRun.currentFragment(host).getView().findViewById(R.id.road_collect_list_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
    }

    /** F5: the damage tile opens the list of the pavement damages the server holds, as many as the tile counts. */
    @Test
    public void damageListShowsTheCountedDamages() throws Exception {
        tileOpensListOfItsCount(R.id.road_collect_lmps_has_tv, R.id.road_collect_lmps_has_lin, RoadDamageListFragment.class,
                R.id.road_damage_list_recyclerView);
    }

    /** F5: the review tile opens the tasks still to review, as many as the tile counts. */
    @Test
    public void reviewListShowsTheTasksStillToReview() throws Exception {
        tileOpensListOfItsCount(R.id.road_collect_review_not_tv, R.id.road_collect_review_not_lin, RoadCollectReview2024ListFragment.class,
                R.id.collect_task_list_recyclerView);
    }

    /** F5 collect: starting the pavement check of a task from its list keeps a local check record of that task. */
    @Test
    public void startingATasksCheckKeepsALocalRecordOfIt() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        LocationManager lm = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(host, 30.6712, 104.0423);
        host.findViewById(R.id.road_collect_stat_lmpc_not_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, RoadCollect2024ListFragment.class).findViewById(R.id.road_collect_list_recyclerView);
        CollectSteps.listRow(rows, "S302线-S302").performClick();
        View collect = CollectSteps.waitFor(host, RoadCollect2024Fragment.class);
        try {
            collect.findViewById(R.id.road_collect_start_btn).performClick();
            CollectSteps.dialogView(R.id.not_sfzdhjc_rb).performClick();
            CollectSteps.dialogView(R.id.road_collect_start_save_txt).performClick();
            CollectSteps.setFix(host, 30.6713, 104.0424);
            assertTrue("no local record", AppRun.idleUntil(() -> {
                try {
                    return !ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class).queryByField("fid", "rpt-002").isEmpty();
                } catch (java.sql.SQLException e) {
                    throw new AssertionError(e);
                }
            }, 10000));
        } finally {
            ConstantB.isRoadCheckCollect = false;
        }
    }

    /** Opens the survey, reads a tile's count (from the server), taps the tile: its list shows that many rows. */
    private static void tileOpensListOfItsCount(int count, int tile, Class<?> page, int list) throws Exception {
        FragmentActivity host = AppRun.openModule("RoadCollectMainFragment");
        TextView counted = host.findViewById(count);
        assertTrue(AppRun.idleUntil(() -> counted.getText().toString().matches("[1-9]\\d*"), 10000));
        int n = Integer.parseInt(counted.getText().toString());
        host.findViewById(tile).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, page).findViewById(list);
        assertTrue("not " + n + " rows", AppRun.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == n, 10000));
    }
}

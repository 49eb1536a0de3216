package com.elbetra.feature.gljcollect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.config.ConstantB;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.fragment.SafetyCollectMainFragmentPlus;
import com.elbetra.feature.gljcollect.fragment.collect2025sj.SafetyCheck2025SjDetailFragment;
import com.elbetra.feature.gljcollect.fragment.collect2025sj.SafetyCollect2025SjFragment;
import com.elbetra.feature.gljcollect.fragment.collect2025sj.SafetyCollect2025SjListFragment;
import com.elbetra.feature.gljcollect.fragment.review2024.SafetyReview2024ListFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Safety-hazard survey (F4): this year's counts, the task and review lists, tasks taken offline. */
@RunWith(RobolectricTestRunner.class)
public class SafetyCollectJobsTest {

    @Test
    public void hazardSurveyCountsThisVersionsTasks() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        assertTrue(AppRun.currentFragment(host) instanceof SafetyCollectMainFragmentPlus);
        TextView collected = host.findViewById(R.id.mTxt2024ZgfsHas);
        assertTrue(AppRun.idleUntil(() -> "2".contentEquals(collected.getText()), 10000));
        assertEquals("2", ((TextView) host.findViewById(R.id.mTxt2024ZgfsNot)).getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.review_has_tv)).getText().toString());
    }

    /** F4 tasks: the collected tile opens this version's reported tasks, as many as it counts. */
    @Test
    public void collectedTileListsTheReportedTasks() throws Exception {
        tileOpensListOfItsCount(R.id.mTxt2024ZgfsHas, R.id.safety_stat_2024zgfs_has_lin, SafetyCollect2025SjListFragment.class);
    }

    /** F4 review: the review tile opens the collected tasks still to review, as many as it counts. */
    @Test
    public void reviewTileListsTheTasksStillToReview() throws Exception {
        tileOpensListOfItsCount(R.id.review_not_tv, R.id.review_not_lin, SafetyReview2024ListFragment.class);
    }

    /** F4 result: a reported task's detail shows its collection history from the server. */
    @Test
    public void reportedTasksDetailShowsItsHistory() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        host.findViewById(R.id.safety_stat_2024zgfs_has_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, SafetyCollect2025SjListFragment.class).findViewById(R.id.collect_task_list_recyclerView);
        CollectSteps.listRow(rows, "行政区域:示例省 示例市 东区 柳溪镇").performClick();
        CollectSteps.tapInDialog("查看详情");
        RecyclerView history = CollectSteps.waitFor(host, SafetyCheck2025SjDetailFragment.class).findViewById(R.id.safety_handle_his_rv_list);
        CollectSteps.listRow(history, "系统管理员进行了采集");
    }

    /** F4 offline collection: a task taken offline is kept on the device with its road's stakes. */
    @Test
    public void taskTakenOfflineIsKeptWithItsRoadsStakes() throws Exception {
        takeOffline("行政区域:示例省 示例市 西区 石门镇");
        assertTrue("not kept", AppRun.idleUntil(() -> local("ct-002") != null, 10000));
        assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("已添加至离线任务"), 5000));
        assertTrue(!ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).queryByField("rId", "road-s101").isEmpty());
    }

    /** F4 offline collection: a task whose road has no stakes is not taken offline. */
    @Test
    public void taskOfARoadWithoutStakesIsNotTakenOffline() throws Exception {
        takeOffline("行政区域:示例省 示例市 东区 清水镇");
        assertTrue(AppRun.idleUntil(() -> ShadowToast.showedToast("添加到离线任务失败:该路线无桩号数据"), 10000));
        assertNull(local("ct-001"));
    }

    /** F4 collection: starting the collection of a task not yet collected keeps a local hazard check of it. */
    @Test
    public void startingATasksCollectionKeepsALocalCheckOfIt() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        LocationManager lm = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(host, 30.6581, 104.0657);
        host.findViewById(R.id.safety_stat_2024zgfs_not_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, SafetyCollect2025SjListFragment.class).findViewById(R.id.collect_task_list_recyclerView);
        CollectSteps.listRow(rows, "行政区域:示例省 示例市 东区 清水镇").performClick();
        CollectSteps.tapInDialog("开始采集");
        try {
            CollectSteps.waitFor(host, SafetyCollect2025SjFragment.class).findViewById(R.id.safety_collect_start_btn).performClick();
            CollectSteps.setFix(host, 30.6582, 104.0658);
            assertTrue("no local check", AppRun.idleUntil(() -> {
                try {
                    return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).queryByField("mId", "ct-001")
                            .stream().anyMatch(c -> Integer.valueOf(11).equals(c.getRcmType()));
                } catch (java.sql.SQLException e) {
                    throw new AssertionError(e);
                }
            }, 10000));
        } finally {
            ConstantB.isSafetyCollect = false;
        }
    }

    /** Opens the survey, reads a tile's count (from the server), taps the tile: its list shows that many rows. */
    private static void tileOpensListOfItsCount(int count, int tile, Class<?> page) throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        TextView counted = host.findViewById(count);
        assertTrue(AppRun.idleUntil(() -> counted.getText().toString().matches("[1-9]\\d*"), 10000));
        int n = Integer.parseInt(counted.getText().toString());
        host.findViewById(tile).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, page).findViewById(R.id.collect_task_list_recyclerView);
        assertTrue("not " + n + " rows", AppRun.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == n, 10000));
    }

    /** Opens the tasks not yet collected and chooses to take the one of the area offline. */
    private static void takeOffline(String area) throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        host.findViewById(R.id.safety_stat_2024zgfs_not_lin).performClick();
        RecyclerView rows = CollectSteps.waitFor(host, SafetyCollect2025SjListFragment.class).findViewById(R.id.collect_task_list_recyclerView);
        CollectSteps.listRow(rows, area).performClick();
        CollectSteps.tapInDialog("添加离线任务");
    }

    private static CollectTaskInfo local(String ctId) {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class).queryForColumnFirst("ctId", ctId);
        } catch (java.sql.SQLException e) {
            throw new AssertionError(e);
        }
    }
}

package com.elbetra.feature.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.elbetra.base.datasync.DataBaseSyncUpUtils;
import com.elbetra.base.service.DataSyncService;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.config.ConstantB;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.fragment.CheckFinishMapFragment;
import com.elbetra.feature.cimscheck.fragment.CheckRoadFragment;
import com.elbetra.feature.cimscheck.fragment.NewQuickCheckFragment;
import com.elbetra.feature.task.activity.TaskMainActivity;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.feature.task.fragment.TaskDetailFragment;
import com.elbetra.feature.task.fragment.TaskFinishMapShowFragment;
import com.elbetra.feature.task.fragment.TaskListSearchFragment;
import com.elbetra.feature.task.fragment.TaskMainFragment;
import com.elbetra.feature.task.fragment.TaskSendListSearchFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.BindOnceShadow;
import com.elbetra.testsupport.CollectSteps;
import com.elbetra.widgt.ZrcListView.ZrcListView;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Assigned tasks: the unfinished and finished lists of the user's missions. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BindOnceShadow.class)
public class TaskJobsTest {

    @Test
    public void taskListsShowTheUsersUnfinishedAndFinishedMissions() throws Exception {
        FragmentActivity host = AppRun.openModule("TaskMainFragment");
        assertEquals(TaskMainActivity.class, host.getClass());
        TaskMainFragment main = (TaskMainFragment) AppRun.currentFragment(host);
        ZrcListView open = page(main, TaskListSearchFragment.class);
        assertTrue(AppRun.idleUntil(() -> open.getAdapter() != null && open.getAdapter().getCount() == 2, 10000));
        ZrcListView done = page(main, TaskSendListSearchFragment.class);
        assertTrue(AppRun.idleUntil(() -> done.getAdapter() != null && done.getAdapter().getCount() == 1, 10000));
        TextView title = done.getAdapter().getView(0, null, done).findViewById(R.id.title1_tv);
        assertEquals("X015线路面检查", title.getText().toString());
    }

    @Test
    public void tappingATaskOpensItsDetailFromServer() throws Exception {
        FragmentActivity host = AppRun.openModule("TaskMainFragment");
        ZrcListView open = page((TaskMainFragment) AppRun.currentFragment(host), TaskListSearchFragment.class);
        assertTrue(AppRun.idleUntil(() -> open.getAdapter() != null && open.getAdapter().getCount() == 2, 10000));
        open.performItemClick(null, 1, 1);
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof TaskDetailFragment, 5000));
        TextView content = AppRun.currentFragment(host).getView().findViewById(R.id.task_content_tv);
        assertTrue(AppRun.idleUntil(() -> "核查G210线K12至K18段水毁情况".contentEquals(content.getText()), 10000));
    }

    /** Accepting a place of a mission from its detail starts it on the server and keeps it on the device as under way. */
    @Test
    public void acceptingATaskPlaceStartsItOnTheServer() throws Exception {
        FragmentActivity host = AppRun.openModule("TaskMainFragment");
        ZrcListView open = page((TaskMainFragment) AppRun.currentFragment(host), TaskListSearchFragment.class);
        assertTrue(AppRun.idleUntil(() -> open.getAdapter() != null && open.getAdapter().getCount() == 2, 10000));
        open.performItemClick(null, 1, 1);
        View detail = CollectSteps.waitFor(host, TaskDetailFragment.class);
        LinearLayout places = detail.findViewById(R.id.childtask_lin);
        assertTrue("no places", AppRun.idleUntil(() -> places.getChildCount() > 0, 10000));
        places.getChildAt(0).findViewById(R.id.start_btn).performClick();
        CollectSteps.tapInDialog("确定");
        CollectSteps.tapInDialog("不用了");
        assertTrue("not started", AppRun.idleUntil(() -> "1".equals(CollectSteps.row("/oa/mission/childList", "mId", "ms-001-01").optString("mStatus")), 10000));
        Mission kept = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(Mission.class).queryForColumnFirst("mId", "ms-001-01");
        assertEquals(Integer.valueOf(1), kept.getmStatus());
    }

    /**
     * A place's 已采集,待上传 opens its records: a check the phone kept (否 at the finish, not sent yet) and the server's,
     * one the phone sent before (the phone keeps it marked sent, ahead of the kept one); the server's opens at its point.
     */
    @Test
    public void placeRecordsListThePhonesAndTheServersAndOpenOne() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        CollectSteps.setFix(RuntimeEnvironment.getApplication(), 30.2741, 120.1551);
        FragmentActivity host = AppRun.openModule("TaskMainFragment");
        assertTrue(CollectSteps.baseDataDownloaded(() -> {
            try {
                return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class).queryForColumnFirst("bdName", "病害", "bdSubsysid", "roadcheck") != null;
            } catch (Exception e) {
                return false;
            }
        }));
        // a new process starts with no route being recorded, and a new phone holds no track points (an earlier test's left
        // in the shared database list the sent check as not uploaded, and the scan stops at it)
        ConstantB.mIsGPSClient_recorde = false;
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class).deleteAll();
        placeRow(host, R.id.start_btn).performClick();
        CollectSteps.tapInDialog("确定");
        CollectSteps.tapInDialog("是");
        String sent = check(host);
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && !DataSyncService.class.getName().equals(started.getComponent().getClassName())) {
        }
        assertTrue("no upload service", started != null);
        // a new process starts with no upload run under way (one of an earlier test may never end)
        DataBaseSyncUpUtils.getInstance().release();
        Robolectric.buildService(DataSyncService.class, started).create();
        assertTrue("check not sent", AppRun.idleUntil(() -> {
            try {
                return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).queryForColumnFirst("rcmId", sent).getUpdateFlag() == 9;
            } catch (java.sql.SQLException e) {
                throw new AssertionError(e);
            }
        }, 60000));
        placeRow(host, R.id.goon_btn).performClick();
        CollectSteps.tapInDialog("重采");
        String kept = check(host);

        placeRow(host, R.id.local_data_tv).performClick();
        View page = CollectSteps.waitFor(host, TaskFinishMapShowFragment.class);
        ZrcListView records = page.findViewById(R.id.zListView);
        int[] server = {-1};
        assertTrue("records not listed", AppRun.idleUntil(() -> {
            boolean mine = false;
            for (int i = 0; records.getAdapter() != null && i < records.getAdapter().getCount(); i++) {
                CheckRoadMain r = (CheckRoadMain) records.getAdapter().getItem(i);
                mine |= kept.equals(r.getRcmId()) && r.isHavelocal();
                server[0] = sent.equals(r.getRcmId()) && !r.isHavelocal() ? i : server[0];
            }
            return mine && server[0] >= 0;
        }, 10000));
        records.performItemClick(null, server[0], server[0]);
        AMap map = ((TextureMapView) page.findViewById(R.id.map)).getMap();
        assertTrue("record not opened", AppRun.idleUntil(() -> Math.abs(map.getCameraPosition().target.latitude - 30.2741) < 0.01
                && Math.abs(map.getCameraPosition().target.longitude - 120.1551) < 0.01, 10000));
    }

    /** The view of the row of the seeded place ms-001-02 on its task's detail (from the unfinished tasks), once it shows. */
    private static View placeRow(FragmentActivity host, int id) {
        CollectSteps.waitFor(host, TaskMainFragment.class);
        ZrcListView tasks = page((TaskMainFragment) AppRun.shownFragment(host), TaskListSearchFragment.class);
        int[] task = {-1};
        assertTrue(AppRun.idleUntil(() -> {
            for (int i = 0; tasks.getAdapter() != null && i < tasks.getAdapter().getCount(); i++) {
                task[0] = "ms-001".equals(((Mission) tasks.getAdapter().getItem(i)).getmId()) ? i : task[0];
            }
            return task[0] >= 0;
        }, 10000));
        tasks.performItemClick(null, task[0], task[0]);
        LinearLayout places = CollectSteps.waitFor(host, TaskDetailFragment.class).findViewById(R.id.childtask_lin);
        View[] shown = new View[1];
        assertTrue("place row shows no " + id, AppRun.idleUntil(() -> {
            for (int i = 0; i < places.getChildCount(); i++) {
                View row = places.getChildAt(i);
                shown[0] = CollectSteps.has(row, "G210 K16+500") && row.findViewById(id).isShown() ? row.findViewById(id) : shown[0];
            }
            return shown[0] != null;
        }, 10000));
        return shown[0];
    }

    /** On the check page: a 病害 point photographed, the check ended and summed up, 否 to completing; the check's id. */
    private static String check(FragmentActivity host) throws Exception {
        View check = CollectSteps.waitFor(host, CheckRoadFragment.class);
        GridView types = check.findViewById(R.id.check_road_type_gridview);
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            if ("病害".equals(((BaseDictEntity) types.getAdapter().getItem(i)).getBdName())) {
                types.performItemClick(null, i, 0);
            }
        }
        CollectSteps.find(CollectSteps.waitFor(host, NewQuickCheckFragment.class), "●").performClick();
        AppRun.idleUntil(() -> false, 300);
        host.onBackPressed();
        CollectSteps.waitFor(host, CheckRoadFragment.class).findViewById(R.id.tv_end_check).performClick();
        CollectSteps.sure();
        for (int id : new int[]{R.id.et_suixing_person, R.id.et_jibenqingkuang, R.id.et_cunzaiwenti, R.id.et_jianyicuoshi}) {
            ((EditText) CollectSteps.dialogView(id)).setText("K16+500边沟堵塞");
        }
        CollectSteps.dialogView(R.id.shi_btn).performClick();
        CollectSteps.waitFor(host, CheckFinishMapFragment.class).findViewById(R.id.wancheng_tv).performClick();
        CollectSteps.dialogView(R.id.fou_btn).performClick();
        CollectSteps.waitFor(host, TaskMainFragment.class);
        return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class)
                .queryForColumnFirst("mId", "ms-001-02", "updateFlag", 0).getRcmId();
    }


    private static ZrcListView page(TaskMainFragment main, Class<? extends Fragment> type) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.zListView);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }
}

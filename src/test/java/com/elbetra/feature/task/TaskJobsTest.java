package com.elbetra.feature.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.task.activity.TaskMainActivity;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.feature.task.fragment.TaskDetailFragment;
import com.elbetra.feature.task.fragment.TaskFinishMapShowFragment;
import com.elbetra.feature.task.fragment.TaskListSearchFragment;
import com.elbetra.feature.task.fragment.TaskMainFragment;
import com.elbetra.feature.task.fragment.TaskSendListSearchFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.elbetra.widgt.ZrcListView.ZrcListView;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Assigned tasks (F3): the unfinished and finished lists of the user's missions. */
@RunWith(RobolectricTestRunner.class)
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

    /** F3: accepting a place of a mission from its detail starts it on the server and keeps it on the device as under way. */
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
     * F3: a place's 已采集,待上传 opens its records: the phone's record not yet uploaded and the server's record (one this phone
     * uploaded before, kept marked so); the phone's record opens on the map at its point.
     */
    @Test
    public void placeRecordsListThePhonesAndTheServersAndOpenOne() throws Exception {
        FragmentActivity host = AppRun.openModule("TaskMainFragment");
        String place = "ms-tf-" + System.nanoTime(), sent = "rcm-sent-" + System.nanoTime(), kept = "rcm-kept-" + System.nanoTime();
        CollectSteps.post("/oa/mission/save", new JSONObject().put("mId", place).put("pId", "ms-001").put("mName", place).put("mType", 1)
                .put("mReceiver", "u-admin").put("mReceiverType", 0).put("mStatus", 0).put("mTargetType", "1").put("mTargetId", "G210-K16.5")
                .put("mTargetName", place).put("areaCode", "510100").put("mCreateTime", "2026-07-09 08:00:00").put("mFlag", 1));
        CollectSteps.post("/roadcheck/checkroadmain/save", new JSONObject().put("rcmId", sent).put("mId", place).put("rcmCrewNames", "系统管理员")
                .put("rcmRegistrar", "u-admin").put("rcmStartTime", "2026-07-09 08:30:00").put("rcmEndTime", "2026-07-09 09:10:00"));
        record(sent, place, 9, "2026-07-09 08:30:00", 9, 30.2741, 120.1551);
        record(kept, place, 0, "2026-07-10 14:00:00", 1, 30.3102, 120.2015);

        ZrcListView tasks = page((TaskMainFragment) AppRun.currentFragment(host), TaskListSearchFragment.class);
        int[] task = {-1};
        assertTrue(AppRun.idleUntil(() -> {
            for (int i = 0; tasks.getAdapter() != null && i < tasks.getAdapter().getCount(); i++) {
                task[0] = "ms-001".equals(((Mission) tasks.getAdapter().getItem(i)).getmId()) ? i : task[0];
            }
            return task[0] >= 0;
        }, 10000));
        tasks.performItemClick(null, task[0], task[0]);
        LinearLayout places = CollectSteps.waitFor(host, TaskDetailFragment.class).findViewById(R.id.childtask_lin);
        View[] local = new View[1];
        assertTrue("no 已采集,待上传", AppRun.idleUntil(() -> {
            for (int i = 0; i < places.getChildCount(); i++) {
                View row = places.getChildAt(i);
                local[0] = reads(row, place) && row.findViewById(R.id.local_data_tv).getVisibility() == View.VISIBLE
                        ? row.findViewById(R.id.local_data_tv) : local[0];
            }
            return local[0] != null;
        }, 10000));
        local[0].performClick();

        View page = CollectSteps.waitFor(host, TaskFinishMapShowFragment.class);
        ZrcListView records = page.findViewById(R.id.zListView);
        int[] mine = {-1};
        assertTrue("records not listed", AppRun.idleUntil(() -> {
            boolean server = false;
            for (int i = 0; records.getAdapter() != null && i < records.getAdapter().getCount(); i++) {
                CheckRoadMain r = (CheckRoadMain) records.getAdapter().getItem(i);
                mine[0] = kept.equals(r.getRcmId()) && r.isHavelocal() ? i : mine[0];
                server |= sent.equals(r.getRcmId()) && !r.isHavelocal();
            }
            return server && mine[0] >= 0;
        }, 10000));
        records.performItemClick(null, mine[0], mine[0]);
        AMap map = ((TextureMapView) page.findViewById(R.id.map)).getMap();
        assertTrue("record not opened", AppRun.idleUntil(() -> Math.abs(map.getCameraPosition().target.latitude - 30.3102) < 0.01
                && Math.abs(map.getCameraPosition().target.longitude - 120.2015) < 0.01, 10000));
    }

    /** A check record of the place kept on the phone (upload state 9: sent), with one check point of that state at the spot. */
    private static void record(String id, String place, int state, String start, int pointState, double lat, double lon) throws Exception {
        CheckRoadMain main = new CheckRoadMain();
        main.setRcmId(id);
        main.setmId(place);
        main.setRcmCrewNames("系统管理员");
        main.setRcmRegistrar("u-admin");
        main.setRcmStartTime(start);
        main.setRcmEndTime(start);
        main.setUpdateFlag(state);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).insert(main);
        CimsRoadCheck point = new CimsRoadCheck();
        point.setRcmId(id);
        point.setRcType("病害");
        point.setRcTime(start);
        point.setRcLat(lat);
        point.setRcLong(lon);
        point.setUpdateFlag(pointState);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class).insert(point);
    }

    /** Whether a text of the view holds the text. */
    private static boolean reads(View view, String text) {
        boolean found = view instanceof TextView && ((TextView) view).getText().toString().contains(text);
        for (int i = 0; !found && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = reads(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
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

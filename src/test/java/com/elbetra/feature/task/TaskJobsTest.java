package com.elbetra.feature.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elbetra.feature.task.activity.TaskMainActivity;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.feature.task.fragment.TaskDetailFragment;
import com.elbetra.feature.task.fragment.TaskListSearchFragment;
import com.elbetra.feature.task.fragment.TaskMainFragment;
import com.elbetra.feature.task.fragment.TaskSendListSearchFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.elbetra.widgt.ZrcListView.ZrcListView;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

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

    private static ZrcListView page(TaskMainFragment main, Class<? extends Fragment> type) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.zListView);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }
}

package com.elbetra.feature.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elbetra.feature.task.activity.TaskMainActivity;
import com.elbetra.feature.task.fragment.TaskListSearchFragment;
import com.elbetra.feature.task.fragment.TaskMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Assigned tasks (F3): lists, detail, start and finish. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {

    @Test
    public void unfinishedTasksListTheUsersOpenMissions() throws Exception {
        FragmentActivity host = AppRun.openModule("TaskMainFragment");
        assertEquals(TaskMainActivity.class, host.getClass());
        TaskMainFragment main = (TaskMainFragment) AppRun.currentFragment(host);
        TaskListSearchFragment page = null;
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof TaskListSearchFragment) {
                page = (TaskListSearchFragment) f;
            }
        }
        ZrcListView list = page.getView().findViewById(R.id.zListView);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000));
    }
}

package com.elbetra.feature.meetingrooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.meetingrooms.activity.MeetingRoomsMainActivity;
import com.elbetra.feature.meetingrooms.fragment.MeetingkListFragment;
import com.elbetra.main.fragment.FunctionalFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Meeting rooms and meeting plans (I6). */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomsJobsTest {

    /** I6: 全部 on the function tab's banner opens the meeting plans the server holds. */
    @Test
    public void allLabelOpensMeetingPlans() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        Fragment functions = null;
        for (Fragment fragment : portal.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FunctionalFragment) {
                functions = fragment;
            }
        }
        functions.getView().findViewById(R.id.base_fun_all_noti).performClick();
        Intent next = AppRun.nextStarted(portal);
        FragmentActivity host = AppRun.launch(next);
        assertEquals(MeetingRoomsMainActivity.class, host.getClass());
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> {
            Fragment top = AppRun.shownFragment(host);
            list[0] = top instanceof MeetingkListFragment && top.getView() != null
                    ? top.getView().findViewById(R.id.meeting_manager_list_recyclerView) : null;
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2;
        }, 10000));
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 1920);
        TextView name = list[0].getChildAt(0).findViewById(R.id.meeting_plan_item_name);
        assertEquals("会议主题:冬季除雪保畅部署会", name.getText().toString());
    }
}

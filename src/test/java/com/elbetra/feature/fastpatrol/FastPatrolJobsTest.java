package com.elbetra.feature.fastpatrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.fastpatrol.activity.FastPatrolMainActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quick patrol records (C3), opened from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
public class FastPatrolJobsTest {

    /** C3: the "my records" tab lists the server's records of the logged-in user (2 of the 3 seeded). */
    @Test
    public void myRecordsListFromServer() throws Exception {
        FragmentActivity host = AppRun.openModule("FastPatrolMainFragment");
        assertEquals(FastPatrolMainActivity.class, host.getClass());
        RecyclerView list = host.findViewById(R.id.fast_patrol_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
        assertEquals(2, list.getAdapter().getItemCount());
    }
}

package com.elbetra.feature.gsdbdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.gsdbdb.activity.GsdbdbMainActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Road-regulation points (D9). */
@RunWith(RobolectricTestRunner.class)
public class GsdbdbJobsTest {

    /** The list shows the road-regulation points the server holds. */
    @Test
    public void regulationPointsAreListed() throws Exception {
        FragmentActivity host = AppRun.openModule("GsdbdbMainFragment");
        assertEquals(GsdbdbMainActivity.class, host.getClass());
        RecyclerView list = host.findViewById(R.id.gsbdb_list_recyclerView);
        // seed: two points
        assertTrue("points not listed", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
    }
}

package com.elbetra.feature.roadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.feature.roadmanager.activity.RoadManagerListActivity;
import com.elbetra.feature.roadmanager.fragment.RoadManagerListFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Road chiefs (D7). */
@RunWith(RobolectricTestRunner.class)
public class RoadManagerJobsTest {

    private static int rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter == null ? -1 : adapter.getCount();
    }

    /** The road-chief list shows the stored road chiefs. */
    @Test
    public void roadChiefListShowsStoredChiefs() throws Exception {
        FragmentActivity host = AppRun.openModule("RoadManagerListFragment");
        assertEquals(RoadManagerListActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof RoadManagerListFragment);
        ListView list = host.findViewById(R.id.zListView);
        // seed: three road chiefs
        assertTrue("road chiefs not listed", AppRun.idleUntil(() -> rows(list) == 3, 10000));
    }
}

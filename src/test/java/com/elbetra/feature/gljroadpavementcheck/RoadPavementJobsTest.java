package com.elbetra.feature.gljroadpavementcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.gljroadpavementcheck.activity.RoadCollectMainActivity;
import com.elbetra.feature.gljroadpavementcheck.fragment.RoadCollectMainFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCollect2024ListFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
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
}

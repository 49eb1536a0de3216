package com.elbetra.feature.gljplanprojectcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.feature.gljplanprojectcheck.activity.PlanProjectCheckActivity;
import com.elbetra.feature.gljplanprojectcheck.fragment.PlanProjectMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Planned-project track verification (F6): the counts of the road tasks to verify. */
@RunWith(RobolectricTestRunner.class)
public class PlanProjectCheckJobsTest {

    @Test
    public void planProjectCheckCountsTheRoadTasks() throws Exception {
        FragmentActivity host = AppRun.openModule("PlanProjectMainFragment");
        assertEquals(PlanProjectCheckActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof PlanProjectMainFragment);
        TextView notChecked = host.findViewById(R.id.plan_project_stat_lmpc_not_tv);
        assertTrue(AppRun.idleUntil(() -> "2".contentEquals(notChecked.getText()), 10000));
        assertEquals("1", ((TextView) host.findViewById(R.id.plan_project_stat_lmpc_has_tv)).getText().toString());
    }
}

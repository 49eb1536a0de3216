package com.elbetra.feature.riskcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.feature.riskcheck.fragment.RiskCheckMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Flood-season hazard survey (F8): the stored hazards counted by type. */
@RunWith(RobolectricTestRunner.class)
public class RiskCheckJobsTest {

    @Test
    public void floodSurveyCountsHazardsByType() throws Exception {
        FragmentActivity host = AppRun.openModule("RiskCheckMainFragment");
        assertTrue(AppRun.currentFragment(host) instanceof RiskCheckMainFragment);
        TextView bridges = host.findViewById(R.id.riskcheck_main_ql_count);
        assertTrue(AppRun.idleUntil(() -> "2".contentEquals(bridges.getText()), 10000));
        assertEquals("1", ((TextView) host.findViewById(R.id.riskcheck_main_bp_count)).getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.riskcheck_main_zhfxld_count)).getText().toString());
    }
}

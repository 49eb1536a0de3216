package com.elbetra.feature.bridgecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.feature.bridgecheck.fragment.BridgeCheckMainFragment;
import com.elbetra.feature.bridgecheck.fragment.BridgeCheckMainFragmentActivity;
import com.elbetra.feature.bridgecheck.fragment.VillageCheckMainFragment;
import com.elbetra.feature.bridgecheck.fragment.VillageCheckMainFragmentActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hidden-danger bridge survey (F9) and administrative-village survey (F10): what is left to check. */
@RunWith(RobolectricTestRunner.class)
public class BridgeCheckJobsTest {

    @Test
    public void bridgeSurveyCountsCheckedAndUncheckedBridges() throws Exception {
        FragmentActivity host = AppRun.openModule("BridgeCheckMainFragment");
        assertEquals(BridgeCheckMainFragmentActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof BridgeCheckMainFragment);
        TextView notChecked = host.findViewById(R.id.bridge_stat_2024_not_tv);
        assertTrue(AppRun.idleUntil(() -> "2".contentEquals(notChecked.getText()), 10000));
        assertEquals("1", ((TextView) host.findViewById(R.id.bridge_stat_2024_has_tv)).getText().toString());
        TextView surveyed = host.findViewById(R.id.bridge_stat_msq_ypc_tv);
        assertTrue(AppRun.idleUntil(() -> "2".contentEquals(surveyed.getText()), 5000));
    }

    @Test
    public void villageSurveyCountsCheckedAndUncheckedVillages() throws Exception {
        FragmentActivity host = AppRun.openModule("VillageCheckMainFragment");
        assertEquals(VillageCheckMainFragmentActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof VillageCheckMainFragment);
        TextView checked = host.findViewById(R.id.bridge_stat_2024_has_tv);
        assertTrue(AppRun.idleUntil(() -> "2".contentEquals(checked.getText()), 10000));
        assertEquals("1", ((TextView) host.findViewById(R.id.bridge_stat_2024_not_tv)).getText().toString());
        assertTrue(AppRun.idleUntil(() -> "3".contentEquals(((TextView) host.findViewById(R.id.bridge_stat_msq_ypc_tv)).getText()), 5000));
    }
}

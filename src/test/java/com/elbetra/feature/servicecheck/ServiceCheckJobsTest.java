package com.elbetra.feature.servicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.servicecheck.activity.ServiceCheckMainActivity;
import com.elbetra.feature.servicecheck.fragment.ServiceCheckMainFragment;
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Service and safety checks (G1). */
@RunWith(RobolectricTestRunner.class)
public class ServiceCheckJobsTest {

    @Test
    public void dailyChecksListWhatTheServerHolds() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment");
        assertEquals(ServiceCheckMainActivity.class, host.getClass());
        Fragment main = AppRun.currentFragment(host);
        assertTrue(main instanceof ServiceCheckMainFragment);
        RecyclerView entries = host.findViewById(R.id.check_deal_stat_recyclerView);
        assertTrue(AppRun.idleUntil(() -> entries.findViewHolderForAdapterPosition(0) != null, 5000));
        entries.findViewHolderForAdapterPosition(0).itemView.performClick(); // 日常检查

        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckMainFragment, 5000));
        RecyclerView[] list = new RecyclerView[1];
        AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.daily_check_main_jcrz_recyclerView)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0, 10000);
        assertEquals(2, list[0].getAdapter().getItemCount());
    }
}

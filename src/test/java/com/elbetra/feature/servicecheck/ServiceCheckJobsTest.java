package com.elbetra.feature.servicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.servicecheck.activity.ServiceCheckMainActivity;
import com.elbetra.feature.servicecheck.fragment.ServiceCheckMainFragment;
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckAddAndDetailFragment;
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Service and safety checks (G1). */
@RunWith(RobolectricTestRunner.class)
public class ServiceCheckJobsTest {

    @Test
    public void dailyChecksListWhatTheServerHolds() throws Exception {
        FragmentActivity host = openDailyChecks();
        RecyclerView[] list = new RecyclerView[1];
        AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.daily_check_main_jcrz_recyclerView)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0, 10000);
        assertEquals(2, list[0].getAdapter().getItemCount());
    }

    @Test
    public void dailyCheckIsNotSavedWithoutAnInspector() throws Exception {
        FragmentActivity host = openDailyChecks();
        View add = host.findViewById(R.id.daily_check_main_add_jcrz_btn);
        assertEquals(View.VISIBLE, add.getVisibility()); // the 大队 right the button list grants
        add.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckAddAndDetailFragment, 5000));
        host.findViewById(R.id.rcjc_save_txt).performClick();
        AppRun.idleUntil(() -> false, 200);
        assertEquals("请选择检查人", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.currentFragment(host) instanceof DailyCheckAddAndDetailFragment);
    }

    /** The module from the function tab, then 检查实施 → 日常检查. */
    private static FragmentActivity openDailyChecks() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment");
        assertEquals(ServiceCheckMainActivity.class, host.getClass());
        Fragment main = AppRun.currentFragment(host);
        assertTrue(main instanceof ServiceCheckMainFragment);
        RecyclerView entries = host.findViewById(R.id.check_deal_stat_recyclerView);
        assertTrue(AppRun.idleUntil(() -> entries.findViewHolderForAdapterPosition(0) != null, 5000));
        entries.findViewHolderForAdapterPosition(0).itemView.performClick(); // 日常检查
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DailyCheckMainFragment, 5000));
        return host;
    }
}

package com.elbetra.feature.servicequalityevalution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.servicequalityevalution.activity.ServiceQualityEvalutionMainActivity;
import com.elbetra.feature.servicequalityevalution.fragment.ServiceQualityEvaluationMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Service-quality evaluation (G2): the entries the user's rights grant. */
@RunWith(RobolectricTestRunner.class)
public class ServiceQualityEvaluationJobsTest {

    @Test
    public void entriesFollowTheGrantedRights() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceQualityEvaluationMainFragment");
        assertEquals(ServiceQualityEvalutionMainActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof ServiceQualityEvaluationMainFragment);
        RecyclerView entries = host.findViewById(R.id.check_deal_stat_recyclerView);
        // admin holds sqeva:app:statistics, :eva and :evanotice, not the 考评情况 right
        assertTrue(AppRun.idleUntil(() -> entries.getChildCount() > 0, 5000));
        assertEquals(3, entries.getAdapter().getItemCount());
        assertEquals("数据统计中心", ((TextView) entries.getChildAt(0).findViewById(R.id.check_deal_stat_name_txt)).getText().toString());
    }
}

package com.elbetra.feature.gljcollect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.feature.gljcollect.fragment.SafetyCollectMainFragmentPlus;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Safety-hazard survey (F4): the collection and review counts of this year's survey version. */
@RunWith(RobolectricTestRunner.class)
public class SafetyCollectJobsTest {

    @Test
    public void hazardSurveyCountsThisVersionsTasks() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyCollectMainFragmentPlus");
        assertTrue(AppRun.currentFragment(host) instanceof SafetyCollectMainFragmentPlus);
        TextView collected = host.findViewById(R.id.mTxt2024ZgfsHas);
        assertTrue(AppRun.idleUntil(() -> "2".contentEquals(collected.getText()), 10000));
        assertEquals("2", ((TextView) host.findViewById(R.id.mTxt2024ZgfsNot)).getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.review_has_tv)).getText().toString());
    }
}

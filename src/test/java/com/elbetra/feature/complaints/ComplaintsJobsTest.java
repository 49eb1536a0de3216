package com.elbetra.feature.complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.feature.complaints.activity.ComplaintsMainActivity;
import com.elbetra.feature.complaints.fragment.ComplaintsMainFragment;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Complaint handling (G3). */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsJobsTest {

    @Test
    public void opens() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        assertEquals(ComplaintsMainActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof ComplaintsMainFragment);
        FragmentActivity h2 = AppRun.openModule("CodeForHelpMainFragment");
        System.out.println("CFH host " + h2.getClass() + " " + AppRun.currentFragment(h2));
        FragmentActivity h3 = AppRun.openModule("ServiceCheckMainFragment");
        System.out.println("SC host " + h3.getClass() + " " + AppRun.currentFragment(h3));
    }
}

package com.elbetra.feature.emergencyrescue;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.feature.emergencyrescue.activity.ERListActivity;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Emergency and operations monitoring (H1 …). */
@RunWith(RobolectricTestRunner.class)
public class EmergencyJobsTest {

    @Test
    public void incidentListOpens() throws Exception {
        FragmentActivity host = AppRun.openModule("ERListFragment");
        assertEquals(ERListActivity.class, host.getClass());
    }
}

package com.elbetra.feature.gljdevicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.feature.gljdevicecheck.activity.DeviceCheckMainFragmentActivity;
import com.elbetra.feature.gljdevicecheck.fragment.DeviceCheckMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Emergency-resources survey (F7): the number of surveys the server holds. */
@RunWith(RobolectricTestRunner.class)
public class DeviceCheckJobsTest {

    @Test
    public void resourcesSurveyShowsTheStoredSurveyCount() throws Exception {
        FragmentActivity host = AppRun.openModule("DeviceCheckMainFragment");
        assertEquals(DeviceCheckMainFragmentActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof DeviceCheckMainFragment);
        TextView done = host.findViewById(R.id.device_check_stat_msq_ypc_tv);
        assertTrue(AppRun.idleUntil(() -> "2".contentEquals(done.getText()), 10000));
    }
}

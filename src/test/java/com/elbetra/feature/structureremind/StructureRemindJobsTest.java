package com.elbetra.feature.structureremind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.structureremind.activity.StructureRemindMainActivity;
import com.elbetra.feature.structureremind.service.StructureRemindService;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.BindOnceShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Structure proximity reminder (C9), opened from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BindOnceShadow.class)
public class StructureRemindJobsTest {

    /** C9: opening the page has the portal start the reminder and location services: auto mode shows. */
    @Test
    public void openingStartsReminderService() throws Exception {
        AppRun.serveBoundService(StructureRemindService.class);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("StructureRemindMainFragment");
        assertEquals(StructureRemindMainActivity.class, host.getClass());
        TextView status = host.findViewById(R.id.structure_remind_status_txt);
        assertTrue(AppRun.idleUntil(() -> "当前为自动定位模式".contentEquals(status.getText()), 5000));
    }
}

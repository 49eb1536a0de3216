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
import com.elbetra.testsupport.CollectSteps;
import com.elbetra.base.entity.TSysStructure;
import com.elbetra.feature.structureremind.view.StructureRvAdapter;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Structure proximity reminder, opened from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BindOnceShadow.class)
public class StructureRemindJobsTest {

    /** Opening the page has the portal start the reminder and location services: auto mode shows. */
    @Test
    public void openingStartsReminderService() throws Exception {
        AppRun.serveBoundService(StructureRemindService.class);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("StructureRemindMainFragment");
        assertEquals(StructureRemindMainActivity.class, host.getClass());
        TextView status = host.findViewById(R.id.structure_remind_status_txt);
        assertTrue(AppRun.idleUntil(() -> "当前为自动定位模式".contentEquals(status.getText()), 5000));
    }

    /** With the structures of the portal's base-data download, a fix at K12 of G210 names the bridge 300 m ahead. */
    @Test
    public void structureAheadOfFixIsNamed() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        AppRun.serveBoundService(StructureRemindService.class);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        assertTrue("structures not downloaded", CollectSteps.baseDataDownloaded(() -> {
            try {
                return !ZonwiteamDbDataBaseRepository.getInstance().getDataBase(TSysStructure.class).queryAll().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        FragmentActivity host = AppRun.openModule(portal, "StructureRemindMainFragment");
        TextView status = host.findViewById(R.id.structure_remind_status_txt);
        assertTrue(AppRun.idleUntil(() -> "当前为自动定位模式".contentEquals(status.getText()), 5000));
        CollectSteps.setFix(host, 30.6581, 104.0657);
        RecyclerView list = host.findViewById(R.id.structure_remind_rv_list);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() > 0
                && "清水河大桥".equals(((StructureRvAdapter) list.getAdapter()).getItem(0).getStructName()), 15000));
    }
}

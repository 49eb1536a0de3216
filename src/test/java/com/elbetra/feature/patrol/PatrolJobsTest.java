package com.elbetra.feature.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.patrol.activity.PatrolMainActivity;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.feature.patrol.fragment.PatrolResultFragment;
import com.elbetra.feature.patrol.fragment.PatrolWorkFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Real-time patrol (C1), opened from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
public class PatrolJobsTest {

    /** C1: prepare, start, finish; the record is kept finished and the result screen shows. */
    @Test
    public void patrolStartsAndFinishesToResult() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("StakePositionMainFragment");
        assertEquals(PatrolMainActivity.class, host.getClass());
        host.findViewById(R.id.patrol_start_btn).performClick();
        AppRun.idleUntil(() -> false, 200);
        ShadowDialog.getLatestDialog().findViewById(R.id.patrol_prepare_dia_btn_next).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof PatrolWorkFragment, 5000));

        host.findViewById(R.id.patrol_work_btn_end).performClick();
        AppRun.idleUntil(() -> false, 200);
        Dialog quit = ShadowDialog.getLatestDialog();
        quit.findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof PatrolResultFragment, 5000));

        List<IotPatrolRecord> records = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(IotPatrolRecord.class).queryAll();
        assertEquals(1, records.size());
        assertEquals(Integer.valueOf(2), records.get(0).getIprStatus());
    }
}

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
import com.elbetra.testsupport.BindOnceShadow;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Real-time patrol (C1), opened from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BindOnceShadow.class)
public class PatrolJobsTest {

    /** C1: prepare, start, finish; the record is kept finished and the result screen shows. */
    @Test
    public void patrolStartsAndFinishesToResult() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("StakePositionMainFragment");
        assertEquals(PatrolMainActivity.class, host.getClass());
        host.findViewById(R.id.patrol_start_btn).performClick();
        AppRun.idleUntil(() -> false, 200);
        clickInDialog(R.id.patrol_prepare_dia_btn_next);
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof PatrolWorkFragment, 5000));

        host.findViewById(R.id.patrol_work_btn_end).performClick();
        AppRun.idleUntil(() -> false, 200);
        clickInDialog(R.id.sure_cancel_dialog_btn_sure);
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof PatrolResultFragment, 5000));

        List<IotPatrolRecord> records = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(IotPatrolRecord.class).queryAll();
        assertEquals(1, records.size());
        assertEquals(Integer.valueOf(2), records.get(0).getIprStatus());
    }

    /** Taps the view of the newest shown dialog that has it. */
    private static void clickInDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) {
                shown.get(i).findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no dialog shows the view");
    }
}

package com.elbetra.feature.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.patrol.activity.PatrolMainActivity;
import com.elbetra.feature.patrol.entity.IotMarkType;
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

import java.util.ArrayList;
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
        assertEquals(Integer.valueOf(2), records.get(records.size() - 1).getIprStatus());
    }

    /** C1: tapping a mark type that has sub-types on the work screen shows it in the breadcrumbs above them. */
    @Test
    public void markTypeOpensIntoBreadcrumbs() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("StakePositionMainFragment");
        long root = System.nanoTime() % 1000000000L;
        markType(root, 0L, "路面" + root);
        markType(root + 1, root, "坑槽" + root);
        host.findViewById(R.id.patrol_start_btn).performClick();
        AppRun.idleUntil(() -> false, 200);
        clickInDialog(R.id.patrol_prepare_dia_btn_next);
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof PatrolWorkFragment, 5000));

        GridView grid = host.findViewById(R.id.patrol_options_gridview);
        int position = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((IotMarkType) grid.getAdapter().getItem(i)).getImtId() == root) {
                position = i;
            }
        }
        grid.performItemClick(null, position, 0);
        AppRun.idleUntil(() -> false, 100);
        assertEquals("坑槽" + root, ((IotMarkType) grid.getAdapter().getItem(0)).getImtName());
        ViewGroup crumbs = host.findViewById(R.id.patrol_options_breadcrumbLayout);
        assertTrue(texts(crumbs).contains("路面" + root));
    }

    private static void markType(long id, long pid, String name) throws Exception {
        IotMarkType type = new IotMarkType();
        type.setImtId(id);
        type.setImtPid(pid);
        type.setImtName(name);
        type.setImtOrderNum(1);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkType.class).insert(type);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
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

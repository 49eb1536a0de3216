package com.elbetra.feature.specialproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.specialproject.activity.ProjectManageActivity;
import com.elbetra.feature.specialproject.fragment.ProjectDetailFragment;
import com.elbetra.feature.specialproject.fragment.ProjectManageFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Major and medium repair projects (E9): lists under construction and completed. */
@RunWith(RobolectricTestRunner.class)
public class SpecialProjectJobsTest {

    @Test
    public void projectListsSplitByStatus() throws Exception {
        FragmentActivity host = AppRun.openModule("ProjectManageFragment");
        assertEquals(ProjectManageActivity.class, host.getClass());
        // seed table zxprojectmaintainmaster: two 施工中, one 已完工
        assertTrue(AppRun.idleUntil(() -> shown(host) == 2, 10000));
        host.findViewById(R.id.sp_main_ywc_view).performClick();
        assertTrue(AppRun.idleUntil(() -> shown(host) == 1, 10000));
    }

    @Test
    public void projectWithoutFlowShowsDetailAndReportButton() throws Exception {
        FragmentActivity host = AppRun.openModule("ProjectManageFragment");
        assertTrue(AppRun.idleUntil(() -> shown(host) == 2, 10000));
        RecyclerView list = AppRun.currentFragment(host).getView().findViewById(R.id.sp_main_rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        View[] detail = new View[1];
        // no flow stored for the project (table flow_history): the report button shows
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ProjectDetailFragment
                && (detail[0] = AppRun.currentFragment(host).getView()) != null
                && detail[0].findViewById(R.id.sp_project_ditail_report).getVisibility() == View.VISIBLE, 10000));
        TextView title = detail[0].findViewById(R.id.dis_name_txt);
        TextView report = detail[0].findViewById(R.id.sp_project_ditail_report);
        assertTrue(title.getText().toString().startsWith("G320"));
        assertEquals("上报", report.getText().toString());
    }

    private static int shown(FragmentActivity host) {
        Fragment top = AppRun.currentFragment(host);
        if (!(top instanceof ProjectManageFragment) || top.getView() == null) {
            return -1;
        }
        RecyclerView list = top.getView().findViewById(R.id.sp_main_rv_list);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}

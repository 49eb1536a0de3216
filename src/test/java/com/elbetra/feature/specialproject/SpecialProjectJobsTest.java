package com.elbetra.feature.specialproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.specialproject.activity.ProjectManageActivity;
import com.elbetra.feature.specialproject.fragment.AttachMainFragment;
import com.elbetra.feature.specialproject.fragment.ProjectDetailFragment;
import com.elbetra.feature.specialproject.fragment.ProjectManageFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Major and medium repair projects: lists under construction and completed. */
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
    public void projectsBeyondTheFirstPageLoadOnPullUp() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        // 100 more projects under construction, one more without a status: more than one page of 100
        JSONArray ids = new JSONArray();
        for (int i = 0; i <= 100; i++) {
            JSONObject row = new JSONObject().put("zpmmId", "zp-more-" + i).put("zpmmTitle", "S101 K" + i + " 路面中修");
            CollectSteps.post("/maintain/zxprojectmaintainmaster/saveOrUpdate", i == 100 ? row : row.put("zpmmStatus", "施工中"));
            ids.put("zp-more-" + i);
        }
        try {
            FragmentActivity host = AppRun.openModule(portal, "ProjectManageFragment");
            assertTrue(AppRun.idleUntil(() -> shown(host) > 0, 10000));
            SmartRefreshLayout refresh = host.findViewById(R.id.sp_main_list_refreshLayout);
            assertTrue(AppRun.atRest(refresh));
            assertTrue(shown(host) < 102);
            refresh.autoLoadMore();
            assertTrue(AppRun.idleUntil(() -> shown(host) == 102, 10000));
        } finally {
            CollectSteps.post("/maintain/zxprojectmaintainmaster/delete", new JSONObject().put("ids", ids));
        }
    }

    @Test
    public void projectWithoutFlowShowsDetailAndReportButton() throws Exception {
        // zp-001 has no flow in table flow_history: the project can be reported
        View detail = openDetail(0, "上报");
        TextView title = detail.findViewById(R.id.dis_name_txt);
        assertTrue(title.getText().toString().startsWith("G320 K12"));
    }

    @Test
    public void projectAtTheUsersFlowStepShowsReview() throws Exception {
        // zp-002's current flow step waits for u-admin (table flow_history)
        View detail = openDetail(1, "审核");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sp_project_ditail_report).getVisibility());
    }

    @Test
    public void projectAttachmentsOpenOnTheFileTypesOfItsKind() throws Exception {
        View detail = openDetail(0, "上报");
        FragmentActivity host = (FragmentActivity) detail.getContext();
        detail.findViewById(R.id.sp_project_ditail_readfj).performClick();
        // seed table filetype: five kinds of file under the code a3a2, in their order
        RecyclerView[] kinds = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> shownOf(host, AttachMainFragment.class) != null
                && (kinds[0] = shownOf(host, AttachMainFragment.class).getView().findViewById(R.id.sp_attach_list)).getChildCount() == 5, 10000));
        assertEquals("前期资料", ((TextView) kinds[0].getChildAt(0).findViewById(R.id.attach_tpfj_txt)).getText().toString());
    }

    /** Taps the list's row and waits for the detail's report button to read the text. */
    private static View openDetail(int row, String button) throws Exception {
        FragmentActivity host = AppRun.openModule("ProjectManageFragment");
        assertTrue(AppRun.idleUntil(() -> shown(host) == 2, 10000));
        RecyclerView list = shownOf(host, ProjectManageFragment.class).getView().findViewById(R.id.sp_main_rv_list);
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        View[] detail = new View[1];
        assertTrue(AppRun.idleUntil(() -> shownOf(host, ProjectDetailFragment.class) != null
                && (detail[0] = shownOf(host, ProjectDetailFragment.class).getView()) != null
                && button.contentEquals(((TextView) detail[0].findViewById(R.id.sp_project_ditail_report)).getText()), 10000));
        return detail[0];
    }

    private static int shown(FragmentActivity host) {
        Fragment top = shownOf(host, ProjectManageFragment.class);
        if (top == null) {
            return -1;
        }
        RecyclerView list = top.getView().findViewById(R.id.sp_main_rv_list);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The shown fragment of that type (Glide adds its own fragment after it). */
    private static <T extends Fragment> T shownOf(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && !f.isHidden()) {
                return type.cast(f);
            }
        }
        return null;
    }
}

package com.elbetra.feature.reportcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.reportcenter.activity.ReportCenterMainFragmentActivity;
import com.elbetra.feature.reportcenter.fragment.ReportCenterMyFillListFragment;
import com.elbetra.feature.reportcenter.fragment.ReportCenterStatMainFragment;
import com.elbetra.feature.reportcenter.fragment.ReportCenterTempMainListFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Report centre (I3): statistics, templates by period, my filled reports by state. */
@RunWith(RobolectricTestRunner.class)
public class ReportCenterJobsTest {

    /** I3: the first page counts the stored templates per period, my reports per state and my audit to-dos. */
    @Test
    public void statisticsCountStoredReports() throws Exception {
        View page = statPage();
        // seed tplmain: two monthly (3), one weekly (4), one yearly (1)
        assertTrue(AppRun.idleUntil(() -> "4".equals(text(page, R.id.rc_stat_total_txt)), 10000));
        assertEquals("2", text(page, R.id.rc_stat_yb_txt));
        assertEquals("1", text(page, R.id.rc_stat_zb_txt));
        assertEquals("1", text(page, R.id.rc_stat_nb_txt));
        // seed datamain: two not reported (0), one awaiting audit (1), one approved (3)
        assertTrue(AppRun.idleUntil(() -> "1".equals(text(page, R.id.rc_stat_countTodo_txt)), 10000));
        assertEquals("2", text(page, R.id.rc_myUnfish_wsb_txt));
        assertEquals("4", text(page, R.id.rc_myUnfish_total_txt));
    }

    /** I3: the monthly entry lists the monthly templates; "not reported" lists my unreported reports. */
    @Test
    public void templatesAndMyReportsFollowTheirFilters() throws Exception {
        FragmentActivity host = AppRun.openModule("ReportCenterListFragmentPlus");
        AppRun.idleUntil(() -> AppRun.shownFragment(host).getView() != null, 5000);
        AppRun.shownFragment(host).getView().findViewById(R.id.rc_stat_yb_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterTempMainListFragment.class) == 2, 10000));
        host.onBackPressed();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ReportCenterStatMainFragment, 5000));
        AppRun.shownFragment(host).getView().findViewById(R.id.report_center_stat_fill_wsb_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> listCount(host, ReportCenterMyFillListFragment.class) == 2, 10000));
    }

    private static View statPage() throws Exception {
        FragmentActivity host = AppRun.openModule("ReportCenterListFragmentPlus");
        assertEquals(ReportCenterMainFragmentActivity.class, host.getClass());
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ReportCenterStatMainFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        return AppRun.shownFragment(host).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Rows in the first list of the shown fragment when it is of the given type, else -1. */
    private static int listCount(FragmentActivity host, Class<? extends Fragment> type) {
        Fragment top = AppRun.shownFragment(host);
        if (!type.isInstance(top) || top.getView() == null) {
            return -1;
        }
        RecyclerView list = findList(top.getView());
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

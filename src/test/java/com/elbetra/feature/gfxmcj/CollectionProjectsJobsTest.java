package com.elbetra.feature.gfxmcj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.annualreportscollection.fragment.ArcStatMainFragment;
import com.elbetra.feature.covidcheckpoint.fragment.CovidCheckPointMainFragment;
import com.elbetra.feature.covidcheckpoint.fragment.CovidDetailFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjGsdListFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjMainFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjMainNewFragment;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjTjFragment;
import com.elbetra.feature.gljproject.fragment.GLJProjectMainFragmentPlus;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Planned-project collection (F11), annual reports (F12), bureau projects (F13), epidemic checkpoints (F14). */
@RunWith(RobolectricTestRunner.class)
public class CollectionProjectsJobsTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View waitFor(FragmentActivity host, Class<?> type) {
        assertTrue(type.getSimpleName() + " not shown", AppRun.idleUntil(() -> type.isInstance(AppRun.currentFragment(host)), 10000));
        return AppRun.currentFragment(host).getView();
    }

    private static boolean holds(RecyclerView list, int count) {
        return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
    }

    /** F11: the 2025 national-road construction page counts the stored projects, and its list shows the collected ones. */
    @Test
    public void plannedProjectsCountedAndListed() throws Exception {
        FragmentActivity host = AppRun.openModule("GhxmcjMainFragment");
        View first = waitFor(host, GhxmcjMainNewFragment.class);
        first.findViewById(R.id.ghxmcj_main_2025).performClick();
        waitFor(host, GhxmcjMainFragment.class).findViewById(R.id.ghxmcj_main_gsdjsxm).performClick();
        View stat = waitFor(host, GhxmcjTjFragment.class);
        // seed: 1 collected, 2 not collected
        assertTrue("stat not shown", AppRun.idleUntil(() -> "1".equals(text(stat, R.id.ghxmcj_stat_2024_has_tv)), 10000));
        assertEquals("2", text(stat, R.id.ghxmcj_stat_2024_not_tv));
        stat.findViewById(R.id.ghxmcj_stat_2024_not_lin).performClick();
        RecyclerView list = waitFor(host, GhxmcjGsdListFragment.class).findViewById(R.id.risk_check_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> holds(list, 2), 10000));
    }

    /** F12: the annual-report page counts the records kept locally, waiting and uploaded (none after login). */
    @Test
    public void annualReportCountsLocalRecords() throws Exception {
        FragmentActivity host = AppRun.openModule("ArcStatMainFragment");
        View stat = waitFor(host, ArcStatMainFragment.class);
        assertTrue(AppRun.idleUntil(() -> "0".equals(text(stat, R.id.arc_stat_msq_dsc_tv)) && "0".equals(text(stat, R.id.arc_stat_msq_ypc_tv)), 5000));
    }

    /** F13: the bureau's project page counts the stored projects by status. */
    @Test
    public void bureauProjectsCountedByStatus() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        View root = waitFor(host, GLJProjectMainFragmentPlus.class);
        // seed: 4 projects, 2 started, 1 not started, 1 finished
        assertTrue("counts not shown " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> "总数:4".equals(text(root, R.id.project_stat_total_txt)), 10000));
        assertEquals("开工:2", text(root, R.id.project_stat_kg_txt));
        assertEquals("未开工:1", text(root, R.id.project_stat_wkg_txt));
        assertEquals("完工:1", text(root, R.id.project_stat_wg_txt));
    }

    /** F14: the checkpoint list shows the stored checkpoints. */
    @Test
    public void checkpointsListed() throws Exception {
        FragmentActivity host = AppRun.openModule("CovidCheckPointMainFragment");
        RecyclerView list = waitFor(host, CovidCheckPointMainFragment.class).findViewById(R.id.covid_rv_list);
        assertTrue("list not shown", AppRun.idleUntil(() -> holds(list, 2), 10000));
    }

    /** F14: a checkpoint of the list opens, through its info sheet, its detail as the server holds it. */
    @Test
    public void checkpointDetailShown() throws Exception {
        FragmentActivity host = AppRun.openModule("CovidCheckPointMainFragment");
        RecyclerView list = waitFor(host, CovidCheckPointMainFragment.class).findViewById(R.id.covid_rv_list);
        assertTrue("list not shown", AppRun.idleUntil(() -> holds(list, 2), 10000));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.glj_info_show_detail_txt).performClick();
        View detail = waitFor(host, CovidDetailFragment.class);
        assertTrue("detail not shown", AppRun.idleUntil(() -> shows(detail, "省界双向检查") || shows(detail, "市界单向检查"), 10000));
    }

    private static boolean shows(View view, String wanted) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(wanted)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), wanted)) {
                    return true;
                }
            }
        }
        return false;
    }
}

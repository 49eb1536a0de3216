package com.elbetra.feature.yhcproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.conicalbarrel.fragment.ConicalBarrelMainFragment;
import com.elbetra.feature.conservecheck.fragment.ConserveProjectMainFragment;
import com.elbetra.feature.constructionmanage.fragment.ConstructionListFragment;
import com.elbetra.feature.constructionmanage.fragment.ConstructionMainFragment;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.feature.listsupervision.fragment.ListSupervisionListFragment;
import com.elbetra.feature.listsupervision.fragment.ListSupervisionMainFragment;
import com.elbetra.feature.yhcproject.fragment.YhcProjectListFragment;
import com.elbetra.feature.yhcproject.fragment.YhcProjectMainFragment;
import com.elbetra.feature.yhcproject.fragment.YhcProjectStatisticsFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Maintenance-office projects (E10), special projects (E12), construction (E13), smart cones (E16), listed supervision (E17). */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceProjectsJobsTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of the view tree (a direct child of a RecyclerView) that shows the label, or null. */
    private static View row(View view, String label) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), label)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View view, String wanted) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(wanted);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), wanted)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Fragment waitFor(FragmentActivity host, Class<?> type) {
        assertTrue(type.getSimpleName() + " not shown", AppRun.idleUntil(() -> type.isInstance(AppRun.currentFragment(host)), 10000));
        return AppRun.currentFragment(host);
    }

    /** E10: the general projects' statistics show the counts the server computes from its stored projects; the count opens their list. */
    @Test
    public void yhcStatisticsShowStoredProjects() throws Exception {
        FragmentActivity host = AppRun.openModule("YhcProjectMainFragment");
        assertTrue(AppRun.currentFragment(host) instanceof YhcProjectMainFragment);
        host.findViewById(R.id.yhc_project_yhzxgc).performClick();
        View root = waitFor(host, YhcProjectStatisticsFragment.class).getView();
        // seed: 3 projects, one of them under construction
        assertTrue("stat not shown", AppRun.idleUntil(() -> "3".equals(text(root, R.id.yhc_stat_dqxm_txt)), 10000));
        assertEquals("1个", text(root, R.id.rc_stat_zjxm_txt));
        root.findViewById(R.id.yhc_stat_dqxm_txt).performClick();
        RecyclerView list = waitFor(host, YhcProjectListFragment.class).getView().findViewById(R.id.yhc_rv_list);
        assertTrue("list not shown", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10000));
    }

    private static int localProjects() {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class).queryAll().size();
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** E12: opening special projects keeps the server's projects in the local table. */
    @Test
    public void conserveProjectsAreKeptLocally() throws Exception {
        FragmentActivity host = AppRun.openModule("ConserveProjectMainFragment");
        assertTrue(AppRun.currentFragment(host) instanceof ConserveProjectMainFragment);
        assertTrue("projects not stored", AppRun.idleUntil(() -> localProjects() == 2, 10000));
    }

    /** E13: the construction page counts the stored constructions by state, and a state lists its constructions. */
    @Test
    public void constructionStateListsItsConstructions() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment");
        View root = waitFor(host, ConstructionMainFragment.class).getView();
        View[] state = new View[1];
        // seed: 2 of 3 constructions wait for the company's audit
        assertTrue("counts not shown", AppRun.idleUntil(() -> (state[0] = row(root, "待公司审核")) != null && shows(state[0], "2"), 10000));
        state[0].performClick();
        RecyclerView list = waitFor(host, ConstructionListFragment.class).getView().findViewById(R.id.construct_list_recyclerView);
        assertTrue("list not shown", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
    }

    /** E17: each supervision type shows how many supervisions the server holds of it. */
    @Test
    public void supervisionTypesShowStoredCounts() throws Exception {
        FragmentActivity host = AppRun.openModule("ListSupervisionMainFragment");
        View root = waitFor(host, ListSupervisionMainFragment.class).getView();
        // seed: 2 局挂牌督办, 1 厅挂牌督办
        assertTrue("counts not shown", AppRun.idleUntil(() -> {
            View bureau = row(root, "局挂牌督办");
            View office = row(root, "厅挂牌督办");
            return bureau != null && office != null && shows(bureau, "2") && shows(office, "1");
        }, 10000));
    }

    /** E17: a supervision type lists its supervisions still in progress, and its tabs count them by state. */
    @Test
    public void supervisionTypeListsInProgress() throws Exception {
        FragmentActivity host = AppRun.openModule("ListSupervisionMainFragment");
        View root = waitFor(host, ListSupervisionMainFragment.class).getView();
        View[] type = new View[1];
        assertTrue(AppRun.idleUntil(() -> (type[0] = row(root, "局挂牌督办")) != null, 10000));
        type[0].performClick();
        ListSupervisionListFragment page = (ListSupervisionListFragment) waitFor(host, ListSupervisionListFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
        // seed: of the 2 局挂牌督办, 1 is in progress
        assertTrue("list not shown", AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        assertTrue(AppRun.idleUntil(() -> "全部 (2)".equals(String.valueOf(page.stateTabs.getTab(2).getText())), 10000));
    }

    /** E16: the smart-cone page counts the stored cones, online and offline. */
    @Test
    public void conesCountedByStatus() throws Exception {
        FragmentActivity host = AppRun.openModule("ConicalBarrelMainFragment");
        View root = waitFor(host, ConicalBarrelMainFragment.class).getView();
        // seed: 3 cones, 2 online, 1 with a low battery
        assertTrue("counts not shown", AppRun.idleUntil(() -> "3".equals(text(root, R.id.znlz_total_count_txt)), 10000));
        assertEquals("2", text(root, R.id.znlzzx_count_txt));
        assertEquals("1", text(root, R.id.znlzlx_count_txt));
        assertEquals("1", text(root, R.id.znlz_powwer_alert_count_txt));
    }
}

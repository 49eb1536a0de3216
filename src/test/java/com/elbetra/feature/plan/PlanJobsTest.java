package com.elbetra.feature.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.plan.activity.PlanMainActivity;
import com.elbetra.feature.plan.entity.PlayYearVo;
import com.elbetra.feature.plan.fragment.PlanListFragment;
import com.elbetra.feature.plan.fragment.PlanMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Maintenance plans: the yearly chart and the plan list of a year. */
@RunWith(RobolectricTestRunner.class)
public class PlanJobsTest {

    @Test
    public void yearOpensPlanListOfTheUsersOrganisations() throws Exception {
        FragmentActivity host = AppRun.openModule("PlanMainFragment");
        assertEquals(PlanMainActivity.class, host.getClass());
        // what a tap on the year's bar does
        PlanListFragment.showPlanListFragment(shownOf(host, PlanMainFragment.class), 2026);
        // seed table yhplanreportmaster: 2026 rows of org-root and its sub-organisation org-center
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> (list[0] = shownList(host)) != null
                && list[0].getAdapter().getItemCount() == 2, 10000));
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 1920);
        TextView name = list[0].getChildAt(0).findViewById(R.id.plan_list_orgName);
        TextView per = list[0].getChildAt(0).findViewById(R.id.plan_list_per);
        assertEquals("示范市公路管理局", name.getText().toString());
        assertEquals("45.0%", per.getText().toString());
    }

    @Test
    public void yearChartShowsSumsPerYear() throws Exception {
        FragmentActivity host = AppRun.openModule("PlanMainFragment");
        BarChart chart = host.findViewById(R.id.plan_stat_bar_chart);
        assertTrue(AppRun.idleUntil(() -> chart.getData() != null && chart.getData().getEntryCount() > 0, 10000));
        // seed table yhplanreportmaster, the user's level (oPid 0): two 2025 reports, one of 2026
        IBarDataSet finished = chart.getData().getDataSetByIndex(0);
        IBarDataSet planned = chart.getData().getDataSetByIndex(1);
        assertEquals(2, finished.getEntryCount());
        assertEquals("2025", ((PlayYearVo) finished.getEntryForIndex(0).getData()).getPlan_year());
        assertEquals(1130f, finished.getEntryForIndex(0).getY(), 0.01f);
        assertEquals(1200f, planned.getEntryForIndex(0).getY(), 0.01f);
        assertEquals("2026", ((PlayYearVo) finished.getEntryForIndex(1).getData()).getPlan_year());
        assertEquals(540f, finished.getEntryForIndex(1).getY(), 0.01f);
    }

    private static RecyclerView shownList(FragmentActivity host) {
        Fragment top = shownOf(host, PlanListFragment.class);
        if (top == null) {
            return null;
        }
        RecyclerView list = top.getView().findViewById(R.id.plan_list_recyclerView);
        return list.getAdapter() == null ? null : list;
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

    /** A search word given while the year's list still loads keeps the screen, and the list then loads. */
    @Test
    public void searchWhileTheListLoadsKeepsTheScreen() throws Exception {
        FragmentActivity host = AppRun.openModule("PlanMainFragment");
        PlanListFragment.showPlanListFragment(shownOf(host, PlanMainFragment.class), 2026);
        assertTrue(AppRun.idleUntil(() -> shownOf(host, PlanListFragment.class) != null, 5000));
        View page = shownOf(host, PlanListFragment.class).getView();
        ((android.widget.EditText) page.findViewById(R.id.plan_road_search_edit)).setText("示范");
        page.findViewById(R.id.plan_road_search_txt).performClick();
        // the search ends the refresh that would have loaded the list: tapping the empty list loads it
        assertTrue(AppRun.atRest(page.findViewById(R.id.plan_list_refreshLayout)));
        page.findViewById(R.id.plan_task_list_empty_view).performClick();
        assertTrue(AppRun.idleUntil(() -> shownList(host) != null && shownList(host).getAdapter().getItemCount() == 2, 10000));
    }
}

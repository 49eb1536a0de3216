package com.elbetra.feature.chenggaodailypatrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.chenggaodailypatrol.activity.DailyPatrolMainActivity;
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolPlanVo;
import com.elbetra.feature.chenggaodailypatrol.fragment.DailyPatrolPlanFragment;
import com.elbetra.feature.chenggaodailypatrol.fragment.DailyPatrolTaskDetailFragment;
import com.elbetra.feature.chenggaodailypatrol.fragment.DailyPatrolTaskFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Electromechanical daily patrol (E7): generating a plan's tasks; a started task's device records. */
@RunWith(RobolectricTestRunner.class)
public class ChenggaoDailyPatrolJobsTest {

    @Test
    public void generatingTasksClosesPlanForChanges() throws Exception {
        FragmentActivity host = AppRun.openModule("DailyPatrolMainFragment");
        assertEquals(DailyPatrolMainActivity.class, host.getClass());
        host.findViewById(R.id.xjjh_btn_ll).performClick();
        // the first tab: plans 未开始, newest first (seed mp-001 without tasks yet)
        assertTrue(AppRun.idleUntil(() -> count(list(host)) > 0, 10000));
        PatrolPlanVo plan = plans(host).get(0);
        assertEquals("未开始", plan.getMppStatus());
        View row = row(list(host), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.plan_list_fun_btn_ll).getVisibility());
        row.findViewById(R.id.plan_add_save_txt).performClick();
        CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        // the list reloads; the plan now has its tasks and can be opened
        assertTrue(AppRun.idleUntil(() -> plans(host).stream().anyMatch(p -> p.getMppId().equals(plan.getMppId())
                && Integer.valueOf(1).equals(p.getGenerateStat())), 10000));
    }

    @Test
    public void taskNotStartedDoesNotOpen() throws Exception {
        FragmentActivity host = openTasks();
        // the first tab: tasks 未开始 (seed mt-001)
        assertTrue(AppRun.idleUntil(() -> count(taskList(host)) > 0, 10000));
        tap(taskList(host), 0);
        AppRun.idleUntil(() -> false, 200);
        assertEquals("该计划还未开始", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shownOf(host, DailyPatrolTaskDetailFragment.class));
    }

    @Test
    public void startedTaskListsItsDeviceRecords() throws Exception {
        FragmentActivity host = openTasks();
        View page = shownOf(host, DailyPatrolTaskFragment.class).getView();
        RefreshLayout refresh = page.findViewById(R.id.problem_list_main_refreshLayout);
        // the first load has ended (a refresh asked for while the list still refreshes loads nothing)
        assertTrue(AppRun.idleUntil(() -> count(taskList(host)) > 0 && refresh.getState() == RefreshState.None, 10000));
        // the user picks the tab 进行中 (seed mt-002), the list reloads
        ((QMUITabSegment) page.findViewById(R.id.problem_list_main_tablayout)).selectTab(1);
        refresh.autoRefresh();
        assertTrue(AppRun.idleUntil(() -> count(taskList(host)) > 0
                && "进行中".equals(((DailyPatrolTaskFragment.ProblemListRvAdapter) taskList(host).getAdapter()).getItem(0).getTaskStatus()), 10000));
        tap(taskList(host), 0);
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DailyPatrolTaskDetailFragment.class) != null, 10000));
        // seed table mepatrolrecord: two device records of mt-002
        RecyclerView records = shownOf(host, DailyPatrolTaskDetailFragment.class).getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
        assertTrue(AppRun.idleUntil(() -> count(records) == 2, 10000));
    }

    private static FragmentActivity openTasks() throws Exception {
        FragmentActivity host = AppRun.openModule("DailyPatrolMainFragment");
        host.findViewById(R.id.xjrw_btn_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DailyPatrolTaskFragment.class) != null, 10000));
        return host;
    }

    private static RecyclerView taskList(FragmentActivity host) {
        Fragment top = shownOf(host, DailyPatrolTaskFragment.class);
        return top == null ? null : top.getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
    }

    /** Taps the row at that position as the list binds it. */
    @SuppressWarnings("unchecked")
    private static void tap(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    private static List<PatrolPlanVo> plans(FragmentActivity host) {
        return ((DailyPatrolPlanFragment.ProblemListRvAdapter) list(host).getAdapter()).getDatas();
    }

    private static RecyclerView list(FragmentActivity host) {
        Fragment top = shownOf(host, DailyPatrolPlanFragment.class);
        return top == null ? null : top.getView().findViewById(R.id.problem_list_main_wttz_recyclerView);
    }

    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The list's row at that position, laid out so it can be tapped. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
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

package com.elbetra.feature.safetylearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.safetylearn.activity.SafetyLearnMainActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Safety learning materials (I4). */
@RunWith(RobolectricTestRunner.class)
public class SafetyLearnJobsTest {

    /** I4: the materials page opens on the files the user has not learned yet. */
    @Test
    public void unlearnedMaterialsAreListed() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyLearnMainFragment");
        assertEquals(SafetyLearnMainActivity.class, host.getClass());
        RecyclerView list = list(host);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(R.id.safety_learn_pdf_name_txt);
        TextView time = list.getChildAt(0).findViewById(R.id.safety_learn_pdf_need_time_txt);
        assertEquals("公路养护作业安全规程.pdf", name.getText().toString());
        assertEquals("30分钟", time.getText().toString());
    }

    /** I4: the tabs split the files by learned state: 已学习 shows the learned one, 全部 all. */
    @Test
    public void tabsSplitByLearnedState() throws Exception {
        FragmentActivity host = AppRun.openModule("SafetyLearnMainFragment");
        RecyclerView list = list(host);
        QMUITabSegment tabs = AppRun.shownFragment(host).getView().findViewById(R.id.safety_learn_main_tabs);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        clickTab(tabs, 1);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        clickTab(tabs, 2);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 3, 10000));
    }

    private static RecyclerView list(FragmentActivity host) {
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host).getView() != null, 5000));
        return AppRun.shownFragment(host).getView().findViewById(R.id.safety_learn_main_recyclerView);
    }

    /** A tap on the tab's view (its gesture detector reports the click). */
    private static void clickTab(QMUITabSegment tabs, int index) {
        View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(index);
        long t = SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}

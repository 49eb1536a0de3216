package com.elbetra.feature.maintainmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.maintainmanage.activity.MaintainManageMainFragmentActivity;
import com.elbetra.feature.maintainmanage.fragment.MaintainAddDisposeFragment;
import com.elbetra.feature.maintainmanage.fragment.MaintainListFragment;
import com.elbetra.feature.maintainmanage.fragment.MaintainManageDetaileFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.BindOnceShadow;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Maintenance marks (E3): pending items from the server, their detail, disposing of one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BindOnceShadow.class)
public class MaintainManageJobsTest {

    @Test
    public void pendingTabListsUnhandledItemsAndOpensDetail() throws Exception {
        FragmentActivity host = openModule();
        assertEquals(MaintainManageMainFragmentActivity.class, host.getClass());
        View detail = openFirstPending(host);
        // the user's organisation handles mi-001: the dispose button is offered
        assertEquals(View.VISIBLE, detail.findViewById(R.id.patrol_work_btn_options).getVisibility());
    }

    @Test
    public void disposeWithoutPhotoIsRefused() throws Exception {
        FragmentActivity host = openModule();
        openFirstPending(host).findViewById(R.id.patrol_work_btn_options).performClick();
        assertTrue(AppRun.idleUntil(() -> find(host, MaintainAddDisposeFragment.class) != null, 10000));
        find(host, MaintainAddDisposeFragment.class).getView().findViewById(R.id.patrol_start_btn).performClick();
        assertEquals("请至少拍一张照片！", ShadowToast.getTextOfLatestToast());
    }

    private static FragmentActivity openModule() throws Exception {
        // the pages follow the position from the milestone service
        AppRun.serveBoundService(MilestoneMonitorService.class);
        return AppRun.openModule("MaintainManageMainFragment");
    }

    /** Waits for the pending page, checks its first row and opens that item's detail. */
    private static View openFirstPending(FragmentActivity host) {
        // seed table maintain_info: mi-001 and mi-002 未处理 (status 0), mi-003 处理中
        assertTrue(AppRun.idleUntil(() -> pending(host) != null && pending(host).getCount() == 2, 10000));
        // newest first: mi-001 of 2026-03-02, its type name from table maintain_type
        View first = pending(host).getView(0, null, null);
        assertEquals("交安设施维修", ((TextView) first.findViewById(R.id.tv_maintain_type)).getText().toString());
        first.performClick();
        assertTrue(AppRun.idleUntil(() -> find(host, MaintainManageDetaileFragment.class) != null, 10000));
        return find(host, MaintainManageDetaileFragment.class).getView();
    }

    /** The rows of the 未处理 page, once its list has an adapter. */
    private static ListAdapter pending(FragmentActivity host) {
        MaintainListFragment page = null;
        for (MaintainListFragment f : all(host.getSupportFragmentManager().getFragments(), MaintainListFragment.class)) {
            if ("0".equals(f.getStatus()) && f.getView() != null) {
                page = f;
            }
        }
        if (page == null) {
            return null;
        }
        ZrcListView list = page.getView().findViewById(R.id.zListView);
        return list.getAdapter();
    }

    private static <T extends Fragment> T find(FragmentActivity host, Class<T> type) {
        for (T f : all(host.getSupportFragmentManager().getFragments(), type)) {
            if (f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** Fragments of that type among the given ones and their children. */
    private static <T extends Fragment> List<T> all(List<Fragment> fragments, Class<T> type) {
        List<T> out = new java.util.ArrayList<>();
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                out.add(type.cast(f));
            }
            if (f.isAdded()) {
                out.addAll(all(f.getChildFragmentManager().getFragments(), type));
            }
        }
        return out;
    }
}

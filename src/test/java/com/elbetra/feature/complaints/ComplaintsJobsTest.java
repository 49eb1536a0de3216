package com.elbetra.feature.complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.complaints.activity.ComplaintsMainActivity;
import com.elbetra.feature.complaints.fragment.ComplaintsDetailFragment;
import com.elbetra.feature.complaints.fragment.ComplaintsListFragment;
import com.elbetra.feature.complaints.fragment.ComplaintsMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Complaint handling (G3): statistics and the lists they open, from what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsJobsTest {

    @Test
    public void statisticsCountStoredComplaintsAndOpenTheirList() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        assertEquals(ComplaintsMainActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof ComplaintsMainFragment);
        TextView all = host.findViewById(R.id.complaints_stat_dqxm_txt);
        TextView notIssued = host.findViewById(R.id.complaints_stat_wxf_txt);
        assertTrue(AppRun.idleUntil(() -> "3".contentEquals(all.getText()), 10000));
        assertEquals("1", notIssued.getText().toString());

        host.findViewById(R.id.complaints_stat_all_ll).performClick();
        assertEquals(3, listedRows(host));
    }

    @Test
    public void statusTabFiltersTheList() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        host.findViewById(R.id.complaints_stat_ygd_lin).performClick();
        assertEquals(1, listedRows(host));
        RecyclerView list = host.findViewById(R.id.complaints_dwcl_list);
        assertTrue(AppRun.idleUntil(() -> list.getChildCount() == 1, 5000));
        assertEquals("服务区增设充电桩",
                ((TextView) list.getChildAt(0).findViewById(R.id.item_complaints_sqnr)).getText().toString());
    }

    @Test
    public void issuingANotIssuedComplaintMovesItToInProgress() throws Exception {
        FragmentActivity host = AppRun.openModule("ComplaintsMainFragment");
        host.findViewById(R.id.complaints_stat_wxf_lin).performClick();
        assertEquals(1, listedRows(host));
        RecyclerView list = host.findViewById(R.id.complaints_dwcl_list);
        assertTrue(AppRun.idleUntil(() -> list.getChildCount() == 1, 5000));
        list.getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ComplaintsDetailFragment, 5000));
        View send = host.findViewById(R.id.complaints_detail_send_btn);
        assertTrue(AppRun.idleUntil(() -> send.getVisibility() == View.VISIBLE, 5000));
        send.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();

        // back on the list, which refreshes from the server: the complaint is no longer 未下发
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ComplaintsListFragment
                && list.getAdapter().getItemCount() == 0, 10000));
        host.getSupportFragmentManager().popBackStackImmediate();
        TextView inProgress = host.findViewById(R.id.complaints_stat_jxz_txt);
        assertTrue(AppRun.idleUntil(() -> "2".contentEquals(inProgress.getText()), 10000));
    }

    private static int listedRows(FragmentActivity host) {
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof ComplaintsListFragment, 5000));
        RecyclerView[] list = new RecyclerView[1];
        AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.complaints_dwcl_list)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0, 10000);
        return list[0].getAdapter().getItemCount();
    }
}

package com.elbetra.feature.btcmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.basedata.fragment.detail.BaseDataBridgeDetailFragment;
import com.elbetra.feature.btcmanage.activity.BTCMainActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bridge and tunnel management. */
@RunWith(RobolectricTestRunner.class)
public class BtcManageJobsTest {

    private static boolean listed(FragmentActivity host, int list, int rows) {
        RecyclerView rv = host.findViewById(list);
        return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows;
    }

    /** The management page opens on the bridges the server holds. */
    @Test
    public void bridgeManagementListsStoredBridges() throws Exception {
        FragmentActivity host = AppRun.openModule("BTCMainFragment");
        assertEquals(BTCMainActivity.class, host.getClass());
        // seed: three bridges
        assertTrue("bridges not listed", AppRun.idleUntil(() -> listed(host, R.id.bridge_list_recyclerView, 3), 10000));
    }

    /** The tunnel tab lists the tunnels the server holds. */
    @Test
    public void tunnelTabListsStoredTunnels() throws Exception {
        FragmentActivity host = AppRun.openModule("BTCMainFragment");
        assertTrue(AppRun.idleUntil(() -> listed(host, R.id.bridge_list_recyclerView, 3), 10000));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.btc_main_tablayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // seed: two tunnels
        assertTrue("tunnels not listed", AppRun.idleUntil(() -> listed(host, R.id.tunnel_list_recyclerView, 2), 10000));
    }

    /** A search keyword lists only the bridges whose record holds it. */
    @Test
    public void bridgeSearchListsMatchingBridges() throws Exception {
        FragmentActivity host = AppRun.openModule("BTCMainFragment");
        assertTrue(AppRun.idleUntil(() -> listed(host, R.id.bridge_list_recyclerView, 3), 10000));
        assertTrue(AppRun.atRest(host.findViewById(R.id.bridge_list_refreshLayout)));
        ((TextView) host.findViewById(R.id.title_bar_search_search_edit)).setText("南湾");
        host.findViewById(R.id.title_bar_search_txt).performClick();
        assertTrue("search not applied", AppRun.idleUntil(() -> listed(host, R.id.bridge_list_recyclerView, 1), 10000));
    }

    /** A bridge row opens that bridge's record. */
    @Test
    public void bridgeRowOpensItsRecord() throws Exception {
        FragmentActivity host = AppRun.openModule("BTCMainFragment");
        assertTrue(AppRun.idleUntil(() -> listed(host, R.id.bridge_list_recyclerView, 3)
                && ((RecyclerView) host.findViewById(R.id.bridge_list_recyclerView)).getChildCount() > 0, 10000));
        ((RecyclerView) host.findViewById(R.id.bridge_list_recyclerView)).getChildAt(0).performClick(); // seed order: bb-1 (中心桩号 3.2) first
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof BaseDataBridgeDetailFragment, 5000));
        View root = AppRun.shownFragment(host).getView();
        assertTrue("record not shown", AppRun.idleUntil(() -> shows(root, "中心桩号:3.2"), 10000));
    }

    private static boolean shows(View view, String wanted) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(wanted)) {
            return true;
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
}

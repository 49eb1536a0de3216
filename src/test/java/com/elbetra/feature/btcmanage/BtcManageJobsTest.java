package com.elbetra.feature.btcmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.btcmanage.activity.BTCMainActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bridge and tunnel management (D5). */
@RunWith(RobolectricTestRunner.class)
public class BtcManageJobsTest {

    /** The management page opens on the bridges the server holds. */
    @Test
    public void bridgeManagementListsStoredBridges() throws Exception {
        FragmentActivity host = AppRun.openModule("BTCMainFragment");
        assertEquals(BTCMainActivity.class, host.getClass());
        RecyclerView[] list = new RecyclerView[1];
        // seed: three bridges
        assertTrue("bridges not listed", AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.bridge_list_recyclerView)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 3, 10000));
    }
}

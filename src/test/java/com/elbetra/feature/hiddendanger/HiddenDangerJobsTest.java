package com.elbetra.feature.hiddendanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.hiddendanger.activity.HiddenDangerMainActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hidden-danger registers (D6). */
@RunWith(RobolectricTestRunner.class)
public class HiddenDangerJobsTest {

    /** The register opens on the geologic disasters the server holds. */
    @Test
    public void geologicDisasterRegisterListsStoredRecords() throws Exception {
        FragmentActivity host = AppRun.openModule("HiddenDangerMainFragment");
        assertEquals(HiddenDangerMainActivity.class, host.getClass());
        RecyclerView[] list = new RecyclerView[1];
        // seed: two geologic disasters
        assertTrue("register not listed", AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.hd_geo_list_recyclerView)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2, 10000));
    }
}

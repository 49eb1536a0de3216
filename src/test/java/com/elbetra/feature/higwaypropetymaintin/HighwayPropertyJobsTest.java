package com.elbetra.feature.higwaypropetymaintin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.higwaypropetymaintin.activity.HighwayPropetyMainActivity;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyDamageFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Road damage and property cases (E11): the damage tab lists the stored cases. */
@RunWith(RobolectricTestRunner.class)
public class HighwayPropertyJobsTest {

    @Test
    public void damageTabListsStoredCases() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        assertEquals(HighwayPropetyMainActivity.class, host.getClass());
        host.findViewById(R.id.hwp_tab_ls_lin).performClick();
        // seed table road_damage_info: three cases
        assertTrue(AppRun.idleUntil(() -> shown(host) == 3, 10000));
    }

    private static int shown(FragmentActivity host) {
        for (Fragment main : host.getSupportFragmentManager().getFragments()) {
            for (Fragment child : main.getChildFragmentManager().getFragments()) {
                if (child instanceof HigwayPropetyDamageFragment && child.getView() != null) {
                    RecyclerView list = child.getView().findViewById(R.id.construct_list_recyclerView);
                    return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
                }
            }
        }
        return -1;
    }
}

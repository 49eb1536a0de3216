package com.elbetra.feature.orgroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.orgroad.activity.OrgRoadMainActivity;
import com.elbetra.feature.orgroad.fragment.OrgRoadMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Organisation → road tree and map (D8). */
@RunWith(RobolectricTestRunner.class)
public class OrgRoadJobsTest {

    /** The tree row whose title is the given text, or null. */
    private static View row(View view, String title) {
        if (view instanceof ViewGroup) {
            TextView t = view.findViewById(R.id.level_three_title_tv);
            if (t != null && title.equals(t.getText().toString()) && view.findViewById(R.id.ebs_tree_level_three_cb) != null
                    && ((ViewGroup) view).indexOfChild(t) >= 0) {
                return view;
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = row(((ViewGroup) view).getChildAt(i), title);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Ticking an organisation lists the road sections of it and the organisations below it. */
    @Test
    public void tickedOrganisationListsItsRoadSections() throws Exception {
        FragmentActivity host = AppRun.openModule("OrgRoadMainFragment");
        assertEquals(OrgRoadMainActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof OrgRoadMainFragment);
        View root = host.getWindow().getDecorView();
        assertTrue("organisation tree not shown", AppRun.idleUntil(() -> row(root, "示范公路局") != null, 10000));
        row(root, "示范公路局").performClick(); // expands the root organisation
        assertTrue(AppRun.idleUntil(() -> row(root, "养护中心") != null, 3000));
        View center = row(root, "养护中心");
        center.findViewById(R.id.ebs_tree_level_three_cb).performClick();
        RecyclerView roads = host.findViewById(R.id.org_road_search_rv_list);
        // seed: three of the six sections belong to the maintenance centre
        assertTrue("road sections not listed", AppRun.idleUntil(() -> roads.getAdapter().getItemCount() == 3, 10000));
    }
}

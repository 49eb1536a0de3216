package com.elbetra.feature.orgroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.elbetra.feature.orgroad.activity.OrgRoadMainActivity;
import com.elbetra.feature.orgroad.fragment.OrgRoadMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.base.entity.Gps;
import com.elbetra.util.location.PositionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Organisation → road tree and map. */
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

    /** Ticking an organisation lists the road sections of it and the organisations below it; 确定 draws them on the map,
     * where a tapped line names its road. */
    @Test
    public void tickedOrganisationsRoadSectionsAreListedAndDrawn() throws Exception {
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
        host.findViewById(R.id.org_road_search_sure_btn).performClick();
        // seed: the sections' stakes lie east of 120.1 E; the map fits its camera to the lines drawn through them
        MapView map = host.findViewById(R.id.org_road_map_view).findViewById(R.id.base_map_view_TextureMapView);
        assertTrue("no lines drawn", AppRun.idleUntil(() -> map.getMap().getCameraPosition().target.longitude > 120, 10000));
        Gps stake = PositionUtil.gps84_To_Gcj02(30.245, 120.235); // G320 K15, on section K10-K20
        map.getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(stake.getWgLat(), stake.getWgLon())));
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_txt_content);
        assertTrue(notice.getText().toString().startsWith("路线名称：G320 示范国道"));
    }
}

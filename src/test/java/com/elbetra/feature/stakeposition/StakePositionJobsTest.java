package com.elbetra.feature.stakeposition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.stakeposition.activity.PositionDistanceMainActivity;
import com.elbetra.feature.stakeposition.activity.StakePositionMainActivity;
import com.elbetra.feature.stakeposition.fragment.StakePositionMainFragmentKt;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.BindOnceShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Stake positioning (C7) and distance measuring (C8), opened from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BindOnceShadow.class)
public class StakePositionJobsTest {

    /** C7: with a GPS fix at stake K3 of the seeded G320, starting location shows that position. */
    @Test
    public void locationShowsCurrentPosition() throws Exception {
        FragmentActivity host = AppRun.openModule("StakePositionMainFragmentKt");
        assertEquals(StakePositionMainActivity.class, host.getClass());
        Fragment page = AppRun.currentFragment(host);
        assertTrue(page instanceof StakePositionMainFragmentKt);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        setFix(30.209, 120.127);
        page.getView().findViewById(R.id.stake_position_start_poi_btn).performClick();
        TextView position = page.getView().findViewById(R.id.stake_position_lat_lng_x_txt);
        assertTrue(AppRun.idleUntil(() -> position.getText().toString().matches("120\\.1270\\d*\\s+30\\.2090\\d*"), 15000));
        assertEquals("结束定位", ((TextView) page.getView().findViewById(R.id.stake_position_start_poi_btn)).getText().toString());
    }

    /** C8: moving from stake K1 to stake K2 after starting measures the way between them (about 940 m). */
    @Test
    public void distanceBetweenTwoLocatedPoints() throws Exception {
        FragmentActivity host = AppRun.openModule("PositionDistanceMainFragmentKt");
        assertEquals(PositionDistanceMainActivity.class, host.getClass());
        AppRun.serveBoundService(MilestoneMonitorService.class);
        long start = System.currentTimeMillis();
        setFix(30.203, 120.109, start);
        host.findViewById(R.id.position_distance_start_poi_btn).performClick();
        TextView length = host.findViewById(R.id.position_distance_length_txt);
        assertTrue(AppRun.idleUntil(() -> length.getText().toString().equals("0.0m"), 15000));
        setFix(30.206, 120.118, start + 60000);
        assertTrue(AppRun.idleUntil(() -> !length.getText().toString().equals("0.0m"), 15000));
        double meters = Double.parseDouble(length.getText().toString().replace("m", ""));
        assertEquals(930.0, meters, 30.0);
    }

    private static void setFix(double lat, double lon) {
        setFix(lat, lon, System.currentTimeMillis());
    }

    private static void setFix(double lat, double lon, long time) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(time);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(lm).simulateLocation(fix);
    }
}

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

import com.elbetra.feature.stakeposition.activity.StakePositionMainActivity;
import com.elbetra.feature.stakeposition.fragment.StakePositionMainFragmentKt;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stake positioning (C7) and distance measuring (C8), opened from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
public class StakePositionJobsTest {

    /** C7: with a GPS fix near stake K3 of the seeded G320, starting location shows that road and stake. */
    @Test
    public void locationShowsCurrentRoadAndStake() throws Exception {
        FragmentActivity host = AppRun.openModule("StakePositionMainFragmentKt");
        assertEquals(StakePositionMainActivity.class, host.getClass());
        Fragment page = AppRun.currentFragment(host);
        assertTrue(page instanceof StakePositionMainFragmentKt);
        setFix(30.209, 120.127);
        page.getView().findViewById(R.id.stake_position_start_poi_btn).performClick();
        TextView stake = page.getView().findViewById(R.id.stake_position_road_stake_x_txt);
        TextView road = page.getView().findViewById(R.id.stake_position_road_name_x_txt);
        assertTrue(AppRun.idleUntil(() -> stake.getText().toString().startsWith("K3"), 15000));
        assertEquals("G320 K0-K10段", road.getText().toString());
    }

    private static void setFix(double lat, double lon) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(lm).simulateLocation(fix);
    }
}

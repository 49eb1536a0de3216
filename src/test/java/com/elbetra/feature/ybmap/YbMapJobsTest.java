package com.elbetra.feature.ybmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.elbetra.feature.ybmap.activity.YbMapActivity;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Emergency map, opened from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
public class YbMapJobsTest {

    /** The routes of the bundled road file are drawn and the map moves onto them (lat 30.6–30.7, lon 104.0–104.1). */
    @Test
    public void emergencyMapShowsBundledRoutes() throws Exception {
        FragmentActivity host = AppRun.openModule("YbMapFragment");
        assertEquals(YbMapActivity.class, host.getClass());
        MapView map = find(host.getWindow().getDecorView());
        assertTrue(AppRun.idleUntil(() -> {
            LatLng at = map.getMap().getCameraPosition().target;
            return at.latitude > 30.6 && at.latitude < 30.7 && at.longitude > 104.0 && at.longitude < 104.1;
        }, 5000));
    }

    private static MapView find(View view) {
        if (view instanceof MapView) {
            return (MapView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MapView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package com.elbetra.feature.stakeposition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.stakeposition.activity.GLJStakePositionNavigationMainActivity;
import com.elbetra.feature.stakeposition.activity.PositionDistanceMainActivity;
import com.elbetra.feature.stakeposition.activity.StakePositionMainActivity;
import com.elbetra.feature.stakeposition.fragment.StakePositionMainFragmentKt;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.BindOnceShadow;
import com.elbetra.util.Stake2FloatUtils;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Stake positioning and distance measuring, opened from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BindOnceShadow.class)
public class StakePositionJobsTest {

    /** With a GPS fix at stake K3 of the seeded G320, starting location shows that position. */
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

    /** After the portal's base-data download, a fix at K3+050 of S302 (a road other than G519) shows its section and stake. */
    @Test
    public void locationShowsStakeOnDownloadedRoad() throws Exception {
        FragmentActivity host = AppRun.openModule("StakePositionMainFragmentKt");
        assertTrue("stakes not downloaded", com.elbetra.testsupport.CollectSteps.baseDataDownloaded(() ->
                stakesOf("S302510100") > 0));
        View page = AppRun.currentFragment(host).getView();
        AppRun.serveBoundService(MilestoneMonitorService.class);
        setFix(30.67145, 104.042735);
        page.findViewById(R.id.stake_position_start_poi_btn).performClick();
        TextView road = page.findViewById(R.id.stake_position_road_name_x_txt);
        assertTrue(AppRun.idleUntil(() -> "S302 K2-K10段".contentEquals(road.getText()), 15000));
        assertTrue(((TextView) page.findViewById(R.id.stake_position_road_stake_x_txt)).getText().toString().startsWith("K3+0"));
    }

    private static int stakesOf(String rId) {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).queryByColumn("rId", rId).size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Tapping the road name opens the road-section list; the section picked is the road the page shows. */
    @Test
    public void pickedRoadSectionIsShown() throws Exception {
        FragmentActivity host = AppRun.openModule("StakePositionMainFragmentKt");
        assertTrue("sections not downloaded", com.elbetra.testsupport.CollectSteps.baseDataDownloaded(() -> {
            try {
                return !ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.base.entity.BaseRoadSection.class).queryAll().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        host.findViewById(R.id.stake_position_road_name_x_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> dialogWith(R.id.road_section_pick_ggj_rv_list) != null, 5000));
        Dialog roads = dialogWith(R.id.road_section_pick_ggj_rv_list);
        ((EditText) roads.findViewById(R.id.road_section_pick_ggj_edit_search)).setText("K10-K20");
        RecyclerView list = roads.findViewById(R.id.road_section_pick_ggj_rv_list);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null, 5000));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("G320 K10-K20段", ((TextView) host.findViewById(R.id.stake_position_road_name_x_txt)).getText().toString());
        assertTrue(!roads.isShowing());
    }

    /** Moving from stake K1 to stake K2 after starting measures the way between them (about 940 m). */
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

    /**
     * Querying stake 3 of a picked road centres the map on that stake; tapping its marker offers
     * the installed navigation app, which is started with the stake as destination.
     */
    @Test
    public void queriedStakeIsShownAndNavigatedTo() throws Exception {
        PackageInfo navi = new PackageInfo();
        navi.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(navi);
        FragmentActivity host = AppRun.openModule("GLJStakePositionNavigationMainFragment");
        // the road picker lists the roads of the portal's base-data download
        assertTrue("roads not downloaded", com.elbetra.testsupport.CollectSteps.baseDataDownloaded(() -> {
            try {
                return !ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.base.entity.BaseRoad.class).queryAll().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        // the stakes of the road as the stake download keeps them (marked to be removed at the end)
        String mark = "stakes-" + System.nanoTime();
        stake(mark, 2.0f, "120.118000", "30.206000");
        stake(mark, 3.0f, "120.127000", "30.209000");
        stake(mark, 4.0f, "120.136000", "30.212000");
        assertEquals(GLJStakePositionNavigationMainActivity.class, host.getClass());
        host.findViewById(R.id.glj_stake_position_road_name_x_txt).performClick();
        AppRun.idleUntil(() -> false, 100);
        Dialog roads = dialogWith(R.id.road_pick_glj_edit_search);
        ((EditText) roads.findViewById(R.id.road_pick_glj_edit_search)).setText("G320");
        RecyclerView list = roads.findViewById(R.id.road_pick_glj_rv_list);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null, 5000));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        host.findViewById(R.id.glj_stake_position_road_handle_query_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> shownDialogWith(EditText.class) != null, 5000));
        Dialog input = shownDialogWith(EditText.class);
        EditText stake = find(input.getWindow().getDecorView(), EditText.class, null);
        stake.setText("3");
        find(input.getWindow().getDecorView(), TextView.class, "确定").performClick();
        AppRun.idleUntil(() -> false, 100);
        assertEquals(Stake2FloatUtils.DoubleToMilestoneNo(3.0),
                ((TextView) host.findViewById(R.id.glj_stake_position_road_stake_x_txt)).getText().toString());
        MapView map = find(host.getWindow().getDecorView(), MapView.class, null);
        LatLng at = map.getMap().getCameraPosition().target;
        assertEquals(30.209, at.latitude, 0.01);
        assertEquals(120.127, at.longitude, 0.01);

        AppRun.idleUntil(() -> false, 300);
        tap(map, map.getWidth() / 2f, map.getHeight() / 2f);
        assertTrue(AppRun.idleUntil(() -> dialogWith(R.id.common_opt_2) != null, 5000));
        dialogWith(R.id.common_opt_2).findViewById(R.id.common_opt_2).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", started.getPackage());
        assertTrue(started.getDataString().contains("dlat=" + at.latitude));
        DBService<BaseRoadStake> stakes = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
        stakes.executeSql("delete from base_road_stake where rstId = ?", mark);
    }

    private static void stake(String mark, float km, String lon, String lat) throws Exception {
        BaseRoadStake stake = new BaseRoadStake();
        stake.setRstId(mark);
        stake.setrId("road-g320");
        stake.setRsStake(km);
        stake.setRsLong(lon);
        stake.setRsLat(lat);
        stake.setRsIsup(1);
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).insert(stake);
    }

    /** The newest showing dialog that holds a view of the type (loading tips may show over it). */
    private static Dialog shownDialogWith(Class<? extends View> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && find(shown.get(i).getWindow().getDecorView(), type, null) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static void tap(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, Class<V> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

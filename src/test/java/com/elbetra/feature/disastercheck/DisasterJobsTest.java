package com.elbetra.feature.disastercheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.disastercheck.activity.DisasterMainActivity;
import com.elbetra.feature.disastercheck.activity.ZizhuHechaActivity;
import com.elbetra.feature.disastercheck.entity.DynamicForm;
import com.elbetra.feature.disastercheck.fragment.ZizhuHechaFragment;
import com.elbetra.feature.disastercheck.fragment.disaster.DisasterMainFragmentPlus;
import com.elbetra.feature.disastercheck.fragment.disaster.DisasterPoiAuditFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Disaster-damage survey (F1) and self-initiated verification (F2). */
@RunWith(RobolectricTestRunner.class)
public class DisasterJobsTest {

    /** Screens of earlier tests in this JVM stay subscribed to the default bus: each test starts a new one. */
    @Before
    public void freshEventBus() throws Exception {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Test
    public void disasterSurveyShowsThisYearsRepairCountsFromServer() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        assertEquals(DisasterMainActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof DisasterMainFragmentPlus);
        TextView done = host.findViewById(R.id.disaster_main_disaster_stat_qtqk_ywc);
        TextView open = host.findViewById(R.id.disaster_main_disaster_stat_qtqk_wwc);
        assertTrue(AppRun.idleUntil(() -> "1".contentEquals(done.getText()), 10000));
        assertEquals("3", open.getText().toString());
    }

    @Test
    public void auditListShowsFirstReportedPoints() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        host.findViewById(R.id.disaster_main_disaster_stat_audit_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof DisasterPoiAuditFragment, 5000));
        RecyclerView list = AppRun.currentFragment(host).getView().findViewById(R.id.disaster_task_list_recyclerView);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
    }

    @Test
    public void startingATrunkRoadCheckStoresALocalDisasterRecord() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        LocationManager lm = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppRun.serveBoundService(MilestoneMonitorService.class);
        // the screen starts a base-data download on resume; checks start once it is done
        AppRun.idleUntil(() -> false, 500);
        assertTrue(AppRun.idleUntil(() -> !DataBaseSyncDownUtils.isDownFlag, 15000));
        host.findViewById(R.id.disaster_main_check_disaster_country_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> disasterRecords().size() == 1, 10000));
        assertEquals("{\"roadType\":\"国省干线\"}", disasterRecords().get(0).getRcmName());
    }

    @Test
    public void noCheckStartsWhileBaseDataIsDownloading() throws Exception {
        FragmentActivity host = AppRun.openModule("DisasterMainFragment");
        DataBaseSyncDownUtils.isDownFlag = true;
        try {
            ((DisasterMainFragmentPlus) AppRun.currentFragment(host)).openChekFragment("农村道路");
            AppRun.idleUntil(() -> false, 300);
            assertEquals("当前设备正在加载基础数据，请等待基础数据加载完毕再进行巡查！", ShadowToast.getTextOfLatestToast());
            assertEquals(0, disasterRecords().size());
        } finally {
            DataBaseSyncDownUtils.isDownFlag = false;
        }
    }

    @Test
    public void selfVerificationShowsAuditCountsFromServer() throws Exception {
        FragmentActivity host = AppRun.openModule("ZizhuHechaFragment");
        assertEquals(ZizhuHechaActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof ZizhuHechaFragment);
        TextView unaudited = host.findViewById(R.id.disaster_stat_shqk_wsh);
        assertTrue(AppRun.idleUntil(() -> "1未审核".contentEquals(unaudited.getText()), 10000));
        assertEquals("3未完成", ((TextView) host.findViewById(R.id.disaster_stat_qtqk_wwc)).getText().toString());
    }

    @Test
    public void loginDownloadsTheSurveyFormsIntoTheLocalTable() throws Exception {
        AppRun.loginToPortal();
        assertTrue(AppRun.idleUntil(() -> forms().size() == 3, 10000));
        assertEquals("阻断情况", ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class)
                .queryForColumnFirst("dfId", "df-zh-002").getDfName());
    }

    private static List<DynamicForm> forms() {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class).queryAll();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static List<CheckRoadMain> disasterRecords() {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).queryByColumn("rcmType", 7);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

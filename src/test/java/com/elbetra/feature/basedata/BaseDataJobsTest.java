package com.elbetra.feature.basedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.basedata.activity.BaseDataMainActivity;
import com.elbetra.feature.basedata.fragment.BaseDataMainFragment;
import com.elbetra.feature.basedata.fragment.check.BridgeDailyCheckAddAndDetailFragment;
import com.elbetra.feature.basedata.fragment.detail.BaseDataBridgeDetailFragment;
import com.elbetra.main.fragment.FunctionalFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.huawei.hms.hmsscankit.ScanStandInActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Road assets (D1), bridge daily checks (D2) and structure QR codes (D4), from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
public class BaseDataJobsTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** D1: the asset page shows the counts the server computes from its stored roads and structures. */
    @Test
    public void assetsPageShowsStoredCounts() throws Exception {
        FragmentActivity host = AppRun.openModule("BaseDataMainFragment");
        assertEquals(BaseDataMainActivity.class, host.getClass());
        assertTrue(AppRun.currentFragment(host) instanceof BaseDataMainFragment);
        // seed: 3 bridges (all class 2), 1 tunnel, 2 culverts, 6 road sections
        assertTrue("counts not shown", AppRun.idleUntil(() -> "3".equals(text(host, R.id.total_count_tv)), 10000));
        assertEquals("0", text(host, R.id.bdbridge_statistics_tv));
        assertEquals("1", text(host, R.id.tunnel_total_count_tv));
        assertEquals("2", text(host, R.id.tculvert_total_count_tv));
        assertTrue(AppRun.idleUntil(() -> "6".equals(text(host, R.id.type_count_tv)), 10000));
    }

    /** Taps the function tab's menu with the given code. */
    private static void tapMenu(FragmentActivity portal, String code) throws Exception {
        for (Fragment fragment : portal.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FunctionalFragment) {
                for (CimsMenu m : ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsMenu.class).queryAll()) {
                    if (code.equals(m.getmCode())) {
                        ((FunctionalFragment) fragment).openMoudle(m);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no menu " + code);
    }

    /** Scans the code through the QR tile and returns what the portal starts next (null if nothing). */
    private static Intent scan(FragmentActivity portal, String code) throws Exception {
        ScanUtil.setNextResult(code);
        tapMenu(portal, "app_bridge_qr_code");
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        assertTrue("scan not started", AppRun.idleUntil(() -> (scan[0] = shadowOf(portal).getNextStartedActivityForResult()) != null, 5000));
        assertEquals(ScanStandInActivity.class.getName(), scan[0].intent.getComponent().getClassName());
        Activity scanner = Robolectric.buildActivity(ScanStandInActivity.class, scan[0].intent).setup().get();
        shadowOf(portal).receiveResult(scan[0].intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent[] next = new Intent[1];
        AppRun.idleUntil(() -> {
            Intent started = AppRun.nextStarted(portal);
            if (started != null && !ScanStandInActivity.class.getName().equals(started.getComponent().getClassName())) {
                next[0] = started;
            }
            return next[0] != null;
        }, 2000);
        return next[0];
    }

    private static boolean shows(View view, String wanted) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(wanted)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), wanted)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** D4: scanning a bridge's code opens that bridge's record. */
    @Test
    public void scannedBridgeCodeOpensItsRecord() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        Intent next = scan(portal, "https://qr.example/bridge?type=bridge&id=bb-2");
        assertEquals(BaseDataMainActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity host = AppRun.launch(next);
        assertTrue(AppRun.currentFragment(host) instanceof BaseDataBridgeDetailFragment);
        View root = host.getWindow().getDecorView();
        assertTrue("bridge record not shown", AppRun.idleUntil(() -> shows(root, "中心桩号:14.6"), 10000));
    }

    /** Opens the bridge's record through its code, then the form for a new daily check. */
    private static FragmentActivity openDailyCheckForm(String bridgeId, String stakeLine) throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.launch(scan(AppRun.loginToPortal(), "https://qr.example/bridge?type=bridge&id=" + bridgeId));
        View root = host.getWindow().getDecorView();
        assertTrue("bridge record not shown", AppRun.idleUntil(() -> shows(root, stakeLine), 10000));
        host.findViewById(R.id.bridge_rcjc_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof BridgeDailyCheckAddAndDetailFragment, 5000));
        return host;
    }

    /** D2: a daily check added on a bridge's record is stored and listed on that record. */
    @Test
    public void dailyCheckAddedOnBridgeIsListed() throws Exception {
        FragmentActivity host = openDailyCheckForm("bb-1", "中心桩号:3.2");
        ((TextView) host.findViewById(R.id.bridge_daily_check_djr_edit)).setText("张登记");
        ((TextView) host.findViewById(R.id.bridge_daily_check_jcr_edit)).setText("李检查");
        host.findViewById(R.id.bridge_daily_check_submit_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("check not listed on the record", AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof BaseDataBridgeDetailFragment
                && (list[0] = host.findViewById(R.id.bd_bridge_detail_rcjc_rv_list)) != null && list[0].getAdapter().getItemCount() == 1, 10000));
    }

    /** A daily check without its inspector is refused and the form stays open (the registrar is the signed-in user). */
    @Test
    public void dailyCheckNeedsInspector() throws Exception {
        FragmentActivity host = openDailyCheckForm("bb-3", "中心桩号:5.1");
        host.findViewById(R.id.bridge_daily_check_submit_txt).performClick();
        assertTrue(ShadowToast.showedToast("请输入检查人"));
        assertTrue(AppRun.currentFragment(host) instanceof BridgeDailyCheckAddAndDetailFragment);
    }

    /** A code that names no structure type opens nothing. */
    @Test
    public void unknownCodeOpensNothing() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        assertEquals(null, scan(portal, "https://qr.example/x?type=lamp&id=1"));
        assertEquals(null, scan(portal, "plain text"));
    }
}

package com.elbetra.feature.maintainmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.maintainmanage.entity.MaintainDispose;
import com.elbetra.feature.maintainmanage.activity.MaintainManageMainFragmentActivity;
import com.elbetra.feature.maintainmanage.fragment.MaintainAddDisposeFragment;
import com.elbetra.feature.maintainmanage.fragment.MaintainListFragment;
import com.elbetra.feature.maintainmanage.fragment.MaintainManageDetaileFragment;
import com.elbetra.feature.maintainmanage.fragment.MaintainStatisticsFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.BindOnceShadow;
import com.elbetra.testsupport.CollectSteps;
import com.elbetra.widgt.ZrcListView.ZrcListView;
import com.tencent.smtt.sdk.WebView;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xutil.data.ACache;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** Maintenance marks: pending items from the server, their detail, disposing of them one after another. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BindOnceShadow.class)
public class MaintainManageJobsTest {

    @Test
    public void pendingTabListsUnhandledItemsAndOpensDetail() throws Exception {
        FragmentActivity host = openModule();
        assertEquals(MaintainManageMainFragmentActivity.class, host.getClass());
        View detail = openFirstPending(host);
        // the user's organisation handles mi-001: the dispose button is offered
        assertEquals(View.VISIBLE, detail.findViewById(R.id.patrol_work_btn_options).getVisibility());
    }

    @Test
    public void disposeWithoutPhotoIsRefused() throws Exception {
        FragmentActivity host = openModule();
        openFirstPending(host).findViewById(R.id.patrol_work_btn_options).performClick();
        assertTrue(AppRun.idleUntil(() -> find(host, MaintainAddDisposeFragment.class) != null, 10000));
        find(host, MaintainAddDisposeFragment.class).getView().findViewById(R.id.patrol_start_btn).performClick();
        assertEquals("请至少拍一张照片！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoDisposalsInARowAreKeptLocally() throws Exception {
        FragmentActivity host = openModule();
        // the position: the road and stake are matched from the stakes the portal downloads
        assertTrue("stakes not downloaded", CollectSteps.baseDataDownloaded(() -> stakes() > 0));
        CollectSteps.setFix(host, 30.8052, 120.8093);
        for (int i = 0; i < 2; i++) {
            openFirstPending(host).findViewById(R.id.patrol_work_btn_options).performClick();
            assertTrue(AppRun.idleUntil(() -> find(host, MaintainAddDisposeFragment.class) != null, 10000));
            View form = find(host, MaintainAddDisposeFragment.class).getView();
            assertTrue("no stake matched", AppRun.idleUntil(() -> ((TextView) form.findViewById(R.id.patrol_start_txt_stake)).length() > 0, 10000));
            // a photo from the album: the add tile, 从相册选择, a picked picture
            GridView photos = form.findViewById(R.id.sample_detail_receive_attachment_gridview);
            photos.getAdapter().getView(photos.getAdapter().getCount() - 1, null, photos).findViewById(R.id.mark_add_btn).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.chatting_list_view_sendpic_choice_dialog_btn_pick_photo).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
            busReachesAnonymousSubscribers();
            File picked = new File(host.getCacheDir(), "dispose" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            assertTrue("photo not added", AppRun.idleUntil(() -> photos.getAdapter().getCount() == 2, 10000));
            String notes = "更换标志杆 " + System.nanoTime();
            ((EditText) form.findViewById(R.id.tv_notes)).setText(notes);
            form.findViewById(R.id.patrol_start_btn).performClick();
            // the handling and its photo are kept in the local tables for the upload; the form and the detail close
            List<MaintainDispose> kept = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainDispose.class).queryByColumn("mdDes", notes);
            assertEquals(1, kept.size());
            assertEquals("mi-001", kept.get(0).getMiId());
            assertTrue(ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class).queryAll().stream()
                    .anyMatch(f -> "cims_maintain_dispose".equals(f.getTbName()) && new File(f.getFilePath()).length() > 0));
            assertTrue(AppRun.idleUntil(() -> find(host, MaintainManageDetaileFragment.class) == null, 10000));
        }
    }

    /** An item's detail names its road (table base_road: G320 is G320 示范国道) beside the road's code. */
    @Test
    public void detailNamesTheItemsRoad() throws Exception {
        FragmentActivity host = openModule();
        assertTrue("roads not downloaded", CollectSteps.baseDataDownloaded(() -> {
            try {
                return !ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class).queryByColumn("rCode", "G320").isEmpty();
            } catch (Exception e) {
                return false;
            }
        }));
        View info = openFirstPending(host).findViewById(R.id.maintain_info_view);
        assertEquals("G320 示范国道", ((TextView) info.findViewById(R.id.tv_road_name)).getText().toString());
        assertEquals("G320", ((TextView) info.findViewById(R.id.tv_road_code)).getText().toString());
    }

    /** The statistics tab opens the statistics web page with the session's token. */
    @Test
    public void statisticsTabLoadsStatisticsPage() throws Exception {
        FragmentActivity host = openModule();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.wxgl_patrol_main_tablayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        assertTrue(AppRun.idleUntil(() -> find(host, MaintainStatisticsFragment.class) != null, 10000));
        WebView page = find(host, MaintainStatisticsFragment.class).getView().findViewById(R.id.tbsContent);
        String token = ACache.get("UserInfo").getString("token");
        assertTrue(token != null && !token.isEmpty());
        assertEquals(ServerInfo.DEFAULT_SERVER_mobile_APP + "?token=" + token, page.getUrl());
    }

    /** The statistics web page is asked of the app server's host, as the app's requests are. */
    @Test
    public void statisticsPageIsOnAppServer() throws Exception {
        FragmentActivity host = openModule();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.wxgl_patrol_main_tablayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        assertTrue(AppRun.idleUntil(() -> find(host, MaintainStatisticsFragment.class) != null, 10000));
        WebView page = find(host, MaintainStatisticsFragment.class).getView().findViewById(R.id.tbsContent);
        assertEquals(Uri.parse(ServerInfo.DEFAULT_SERVER_URL).getHost(), Uri.parse(page.getUrl()).getHost());
    }

    /**
     * The photo view hears the picked photo through a bus subscriber of an anonymous class: Android's
     * reflection calls its public method, the JVM's refuses without this.
     */
    @SuppressWarnings("unchecked")
    private static void busReachesAnonymousSubscribers() throws Exception {
        Field byType = EventBus.class.getDeclaredField("subscriptionsByEventType");
        byType.setAccessible(true);
        for (List<?> subscriptions : ((Map<?, List<?>>) byType.get(EventBus.getDefault())).values()) {
            for (Object subscription : subscriptions) {
                Field subscriberMethod = subscription.getClass().getDeclaredField("subscriberMethod");
                subscriberMethod.setAccessible(true);
                Object found = subscriberMethod.get(subscription);
                Field method = found.getClass().getDeclaredField("method");
                method.setAccessible(true);
                ((Method) method.get(found)).setAccessible(true);
            }
        }
    }

    private static long stakes() {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class).queryByColumn("rId", "G519510100").size();
        } catch (Exception e) {
            return 0;
        }
    }

    private static FragmentActivity openModule() throws Exception {
        // the pages follow the position from the milestone service
        AppRun.serveBoundService(MilestoneMonitorService.class);
        return AppRun.openModule("MaintainManageMainFragment");
    }

    /** Waits for the pending page, checks its first row and opens that item's detail. */
    private static View openFirstPending(FragmentActivity host) {
        // seed table maintain_info: mi-001 and mi-002 未处理 (status 0), mi-003 处理中
        assertTrue(AppRun.idleUntil(() -> pending(host) != null && pending(host).getCount() == 2, 10000));
        // newest first: mi-001 of 2026-03-02, its type name from table maintain_type
        View first = pending(host).getView(0, null, null);
        assertEquals("交安设施维修", ((TextView) first.findViewById(R.id.tv_maintain_type)).getText().toString());
        first.performClick();
        assertTrue(AppRun.idleUntil(() -> find(host, MaintainManageDetaileFragment.class) != null, 10000));
        return find(host, MaintainManageDetaileFragment.class).getView();
    }

    /** The rows of the 未处理 page, once its list has an adapter. */
    private static ListAdapter pending(FragmentActivity host) {
        MaintainListFragment page = null;
        for (MaintainListFragment f : all(host.getSupportFragmentManager().getFragments(), MaintainListFragment.class)) {
            if ("0".equals(f.getStatus()) && f.getView() != null) {
                page = f;
            }
        }
        if (page == null) {
            return null;
        }
        ZrcListView list = page.getView().findViewById(R.id.zListView);
        return list.getAdapter();
    }

    private static <T extends Fragment> T find(FragmentActivity host, Class<T> type) {
        for (T f : all(host.getSupportFragmentManager().getFragments(), type)) {
            if (f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** Fragments of that type among the given ones and their children. */
    private static <T extends Fragment> List<T> all(List<Fragment> fragments, Class<T> type) {
        List<T> out = new java.util.ArrayList<>();
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                out.add(type.cast(f));
            }
            if (f.isAdded()) {
                out.addAll(all(f.getChildFragmentManager().getFragments(), type));
            }
        }
        return out;
    }

    /**
     * A user who closes a detail and then leaves the module (its screen paused) leaves no position
     * listener behind: the milestone service is let go.
     */
    @Test
    public void leavingTheModuleLetsThePositionServiceGo() throws Exception {
        FragmentActivity host = openModule();
        openFirstPending(host);
        host.onBackPressed();
        assertTrue(AppRun.idleUntil(() -> find(host, MaintainManageDetaileFragment.class) == null, 10000));
        assertTrue("position service not bound", AppRun.idleUntil(MaintainManageJobsTest::positionServiceBound, 5000));
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnPause(host);
        assertTrue("position service still bound", AppRun.idleUntil(() -> !positionServiceBound(), 5000));
    }

    /** Coming back from a detail to the list leaves one count receiver registered, not one per return. */
    @Test
    public void returningFromADetailKeepsOneCountReceiver() throws Exception {
        FragmentActivity host = openModule();
        for (int i = 0; i < 2; i++) {
            openFirstPending(host);
            host.onBackPressed();
            assertTrue(AppRun.idleUntil(() -> find(host, MaintainManageDetaileFragment.class) == null, 10000));
        }
        AppRun.idleUntil(() -> false, 500);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction("ACTION_REFRESH_MAINTIANCE_PROJECT_COUNT")).count());
    }

    /**
     * A handling row first shows a handling with a photo, then is bound to one without: its photo
     * goes and a tap shows the handling now in the row.
     */
    @Test
    public void handlingRowWithoutPhotoShowsNoOldPhotoAndIsTappable() throws Exception {
        FragmentActivity host = openModule();
        MaintainDispose withPhoto = handling("更换护栏板", "http://127.0.0.1:8081/files/dispose1.jpg");
        MaintainDispose withoutPhoto = handling("清理路面", null);
        com.elbetra.feature.maintainmanage.adapter.MaintainDiposeAdapter adapter =
                new com.elbetra.feature.maintainmanage.adapter.MaintainDiposeAdapter(host, new java.util.ArrayList<>(java.util.Arrays.asList(withPhoto, withoutPhoto)));
        androidx.recyclerview.widget.RecyclerView rows = new androidx.recyclerview.widget.RecyclerView(host);
        rows.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        com.elbetra.base.adapter.CommViewHolder row = adapter.onCreateViewHolder(rows, 0);
        adapter.onBindViewHolder(row, 0);
        ViewGroup photos = row.itemView.findViewById(R.id.lv_photocontainer);
        assertEquals(1, photos.getChildCount());
        adapter.onBindViewHolder(row, 1);
        assertEquals(0, photos.getChildCount());
        TappedHandling tapped = new TappedHandling();
        EventBus.getDefault().register(tapped);
        try {
            row.itemView.performClick();
        } finally {
            EventBus.getDefault().unregister(tapped);
        }
        assertEquals(withoutPhoto, tapped.dispose);
    }

    private static MaintainDispose handling(String des, String url) {
        MaintainDispose d = new MaintainDispose();
        d.setMdTime("2026-03-03 10:00:00");
        d.setMdRoadCode("G320");
        d.setMdRoadDirection(0);
        d.setMdStake("12.1");
        d.setMdUserName("张巡查");
        d.setMdDes(des);
        d.setMdUrl(url);
        return d;
    }

    /** Hears the handling a row tap posts. */
    public static class TappedHandling {
        MaintainDispose dispose;

        @org.greenrobot.eventbus.Subscribe
        public void onEvent(com.elbetra.base.eventbusbean.MaintainEvent event) {
            dispose = event.getMaintainDispose();
        }
    }

    /** Whether the milestone service's client holds a binding. */
    private static boolean positionServiceBound() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().stream()
                .anyMatch(c -> c.getClass().getName().startsWith(com.elbetra.base.service.MilestoneMonitorServiceProvider.class.getName()));
    }
}

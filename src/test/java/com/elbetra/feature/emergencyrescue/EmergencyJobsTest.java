package com.elbetra.feature.emergencyrescue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.feature.cgoperate.fragment.CgEmergencyStorageDetailFragment;
import com.elbetra.feature.emergencyrescue.activity.ERListActivity;
import com.elbetra.feature.emergencyrescue.fragment.ERAddFragment;
import com.elbetra.feature.emergencyrescue.fragment.ERListFragment;
import com.elbetra.feature.jkzx.activity.JkzxMainActivity;
import com.elbetra.feature.yjwz.activity.YjwzMainActivity;
import com.elbetra.feature.zfzd.activity.ZfzdMainActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.xuexiang.xhttp2.XHttp;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Emergency and operations monitoring: incidents, materials, stations, cameras. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyJobsTest {

    /** The incident list shows the incidents the server holds; a search narrows it. */
    @Test
    public void incidentListShowsStoredIncidents() throws Exception {
        FragmentActivity host = AppRun.openModule("ERListFragment");
        assertEquals(ERListActivity.class, host.getClass());
        int stored = serverRows("/maintain/emergencyincidentregistration/list", "{}").length();
        RecyclerView list = shownList(host, ERListFragment.class, R.id.er_list_recyclerView, stored);
        TextView name = list.getChildAt(0).findViewById(R.id.er_event_name_txt);
        assertEquals("事件名称：K3+200 山体滑坡", name.getText().toString());
        // a search narrows the list to the incidents it names
        assertTrue(AppRun.atRest(host.findViewById(R.id.er_list_refreshLayout)));
        View bar = host.findViewById(R.id.er_title_bar);
        ((EditText) bar.findViewById(R.id.title_bar_search_search_edit)).setText("水毁");
        bar.findViewById(R.id.title_bar_search_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
    }

    /** A new incident with its emergency plan is saved to the server. */
    @Test
    public void addedIncidentIsStoredWithItsPlan() throws Exception {
        View form = openAddForm();
        ((EditText) form.findViewById(R.id.er_event_number_edit)).setText("EIR-TEST-001");
        ((EditText) form.findViewById(R.id.er_sjmc_edit)).setText("K5+000 落石");
        form.findViewById(R.id.er_yjya_txt).performClick();
        // the plans of level 一级预案 and type 山体滑坡: one seeded plan
        assertTrue(AppRun.idleUntil(() -> optionList() != null && optionList().getAdapter().getItemCount() == 1, 10000));
        RecyclerView options = optionList();
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        options.getChildAt(0).performClick();
        assertEquals("G320 山体滑坡一级预案", ((TextView) form.findViewById(R.id.er_yjya_txt)).getText().toString());
        form.findViewById(R.id.title_bar_right_txt).performClick();
        inDialog(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> storedIncident("EIR-TEST-001") != null, 10000));
        JSONObject stored = storedIncident("EIR-TEST-001");
        assertEquals("epm-1", stored.getString("eirPlanId"));
        assertEquals("K5+000 落石", stored.getString("eirName"));
    }

    /** An incident given a road in the road dialog is saved with that road. */
    @Test
    public void addedIncidentKeepsPickedRoad() throws Exception {
        View form = openAddForm();
        // the road dialog lists the roads of the base data the portal downloads
        assertTrue(CollectSteps.baseDataDownloaded(() -> true));
        EditText number = form.findViewById(R.id.er_event_number_edit);
        form.findViewById(R.id.er_road_name_txt).performClick();
        int[] at = {-1};
        assertTrue(AppRun.idleUntil(() -> (at[0] = roadRow("road-g320")) >= 0, 10000));
        RecyclerView roads = inDialog(R.id.road_pick_rv_list);
        roads.measure(0, 0);
        roads.layout(0, 0, 1080, 1920);
        roads.getChildAt(at[0]).performClick();
        assertTrue(AppRun.idleUntil(() -> number.getText().toString().startsWith("road-g320-"), 10000));
        // a number of the tests' own, so the seeded incident stays first in the list
        number.setText("EIR-TEST-003");
        form.findViewById(R.id.er_yjya_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> optionList() != null && optionList().getAdapter().getItemCount() == 1, 10000));
        optionList().measure(0, 0);
        optionList().layout(0, 0, 1080, 1920);
        optionList().getChildAt(0).performClick();
        form.findViewById(R.id.title_bar_right_txt).performClick();
        inDialog(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> storedIncident("EIR-TEST-003") != null, 10000));
        assertEquals("road-g320", storedIncident("EIR-TEST-003").getString("rId"));
    }

    /** The form is not saved without an event number or without an emergency plan. */
    @Test
    public void incidentNeedsNumberAndPlan() throws Exception {
        View form = openAddForm();
        form.findViewById(R.id.title_bar_right_txt).performClick();
        assertEquals("请输入事件编号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.er_event_number_edit)).setText("EIR-TEST-002");
        form.findViewById(R.id.title_bar_right_txt).performClick();
        assertEquals("请选择应急预案", ShadowToast.getTextOfLatestToast());
        assertEquals(null, storedIncident("EIR-TEST-002"));
    }

    /** The emergency materials page lists the stored storage points and searches them by name. */
    @Test
    public void materialsListShowsStoragePointsAndSearches() throws Exception {
        FragmentActivity host = AppRun.openModule("YjwzMainFragment");
        assertEquals(YjwzMainActivity.class, host.getClass());
        RecyclerView list = shownList(host, Fragment.class, R.id.yjwz_main_road_rv_view, 3);
        TextView name = list.getChildAt(0).findViewById(R.id.zfzd_name_txt);
        assertEquals("点位名称：东城应急物资库", name.getText().toString());
        View bar = AppRun.shownFragment(host).getView().findViewById(R.id.yjwz_main_search_bar);
        ((EditText) bar.findViewById(R.id.title_bar_search_search_edit)).setText("北站");
        bar.findViewById(R.id.title_bar_search_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
    }

    /** A storage point's detail button opens its details as the server holds them: name, person in charge. */
    @Test
    public void storagePointOpensWithItsDetails() throws Exception {
        FragmentActivity host = AppRun.openModule("YjwzMainFragment");
        RecyclerView list = shownList(host, Fragment.class, R.id.yjwz_main_road_rv_view, 3);
        list.getChildAt(0).findViewById(R.id.zfzd_open_detail_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof CgEmergencyStorageDetailFragment
                && "点位名称：东城应急物资库".equals(((TextView) AppRun.shownFragment(host).getView()
                        .findViewById(R.id.emergency_detail_dwmc_txt)).getText().toString()), 10000));
        TextView charge = AppRun.shownFragment(host).getView().findViewById(R.id.emergency_detail_fzr_txt);
        assertEquals("负责人：张工", charge.getText().toString());
    }

    /** With a storage point's details open, the screen turns twice (the list page comes back without its view). */
    @Test
    public void materialsPageSurvivesTwoTurnsWithDetailsOpen() throws Exception {
        FragmentActivity host = AppRun.openModule("YjwzMainFragment");
        RecyclerView list = shownList(host, Fragment.class, R.id.yjwz_main_road_rv_view, 3);
        list.getChildAt(0).findViewById(R.id.zfzd_open_detail_txt).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof CgEmergencyStorageDetailFragment, 10000));
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(host, state);
        FragmentActivity turned = Robolectric.buildActivity(host.getClass(), host.getIntent()).setup(state).get();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(turned) instanceof CgEmergencyStorageDetailFragment, 10000));
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(turned, new Bundle());
    }

    /** The law-enforcement stations page lists the stored stations. */
    @Test
    public void stationsListShowsStoredStations() throws Exception {
        FragmentActivity host = AppRun.openModule("ZfzdMainFragment");
        assertEquals(ZfzdMainActivity.class, host.getClass());
        RecyclerView list = shownList(host, Fragment.class, R.id.zfzd_main_road_rv_view, 2);
        TextView name = list.getChildAt(0).findViewById(R.id.zfzd_name_txt);
        assertEquals("名称：G320 路政执法一中队", name.getText().toString());
    }

    /** The monitoring centre lists the stored cameras. */
    @Test
    public void camerasListShowsStoredCameras() throws Exception {
        FragmentActivity host = AppRun.openModule("JkzxMainFragment");
        assertEquals(JkzxMainActivity.class, host.getClass());
        RecyclerView list = shownList(host, Fragment.class, R.id.jkzx_main_road_rv_view, 3);
        TextView name = list.getChildAt(0).findViewById(R.id.zfzd_name_txt);
        assertEquals("监控名称：G320 K1+500 高清监控", name.getText().toString());
    }

    private static View openAddForm() throws Exception {
        FragmentActivity host = AppRun.openModule("ERListFragment");
        AppRun.shownFragment(host).getView().findViewById(R.id.title_bar_right_img).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ERAddFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        return AppRun.shownFragment(host).getView();
    }

    /** The list of the shown fragment once it holds the expected number of rows, laid out. */
    private static RecyclerView shownList(FragmentActivity host, Class<? extends Fragment> type, int id, int count) {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> {
            Fragment top = AppRun.shownFragment(host);
            list[0] = type.isInstance(top) && top.getView() != null ? top.getView().findViewById(id) : null;
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count;
        }, 10000));
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 1920);
        return list[0];
    }

    /** The shown dialog holding the view (the portal's own progress dialogs may be shown later). */
    private static <T extends View> T inDialog(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        return null;
    }

    /** The row of the road dialog's list holding the road, or -1. */
    @SuppressWarnings("unchecked")
    private static int roadRow(String rId) {
        RecyclerView list = inDialog(R.id.road_pick_rv_list);
        List<BaseRoad> rows = list == null ? null : ((BaseRvAdapter<BaseRoad>) list.getAdapter()).getDatas();
        for (int i = 0; rows != null && i < rows.size(); i++) {
            if (rId.equals(rows.get(i).getRId())) {
                return i;
            }
        }
        return -1;
    }

    private static RecyclerView optionList() {
        return inDialog(R.id.glj_opt_rv_list);
    }

    private static JSONObject storedIncident(String code) {
        JSONArray rows = serverRows("/maintain/emergencyincidentregistration/list", "{\"eirCode\":\"" + code + "\"}");
        return rows.length() == 1 ? rows.optJSONObject(0) : null;
    }

    /** The rows a server list answers, asked with the session's token. */
    private static JSONArray serverRows(String path, String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
            return data.has("page") ? data.getJSONObject("page").getJSONArray("records") : data.getJSONArray("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

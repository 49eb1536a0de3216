package com.elbetra.feature.higwaypropetymaintin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.feature.higwaypropetymaintin.activity.HighwayPropetyMainActivity;
import com.elbetra.feature.higwaypropetymaintin.entity.HwpStatListVo;
import com.elbetra.feature.higwaypropetymaintin.entity.OccupyVo;
import com.elbetra.feature.higwaypropetymaintin.entity.RoadDamageInfo;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyCorrectErrorsFragmentPlus;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyDamageDetailFragmentPlus;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyDamageFragment;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyOccupationFragment;
import com.elbetra.feature.specialproject.view.ZXGCflowDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.xuexiang.xhttp2.XHttp;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Road damage and property cases (E11): the damage tab lists the stored cases; an occupation case is closed. */
@RunWith(RobolectricTestRunner.class)
public class HighwayPropertyJobsTest {

    @Test
    public void damageTabListsStoredCases() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        assertEquals(HighwayPropetyMainActivity.class, host.getClass());
        host.findViewById(R.id.hwp_tab_ls_lin).performClick();
        // seed table road_damage_info: three cases
        assertTrue(AppRun.idleUntil(() -> shown(host) == 3, 10000));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void occupationCaseIsClosed() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        host.findViewById(R.id.hwp_tab_zy_lin).performClick();
        // seed table road_damage_occupy: rdo-001 open (1), rdo-002 closed (2)
        assertTrue(AppRun.idleUntil(() -> occupations(host) != null && occupations(host).getAdapter() != null
                && occupations(host).getAdapter().getItemCount() == 2, 10000));
        RecyclerView list = occupations(host);
        int row = 0;
        while (!"rdo-001".equals(((BaseRvAdapter<OccupyVo>) list.getAdapter()).getItem(row).getRdoId())) {
            row++;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        CollectSteps.dialogView(R.id.common_opt_2).performClick();
        CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> "2".equals(storedState("rdo-001")), 10000));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void statisticsCountDamageCasesPerUnit() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        // the first page: statistics per unit, counted from the cases the server holds
        RecyclerView rows = host.findViewById(R.id.hwp_stat_list_recyclerView);
        assertTrue(AppRun.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 10000));
        HwpStatListVo unit = ((BaseRvAdapter<HwpStatListVo>) rows.getAdapter()).getDatas().stream()
                .filter(v -> "路政巡查科".equals(v.getName())).findFirst().orElseThrow();
        JSONArray cases = damageCases();
        int held = 0;
        for (int i = 0; i < cases.length(); i++) {
            held += "路政巡查科".equals(cases.getJSONObject(i).optString("rdiOrgName")) ? 1 : 0;
        }
        assertEquals(Integer.valueOf(held), unit.getDamage_count());
    }

    /** The damage cases the server's list gives. */
    private static JSONArray damageCases() throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002/maintain/roadDamage/listDamageInfo")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("records");
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void correctionRejectedGoesBackToTheApplicant() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        host.findViewById(R.id.hwp_tab_ls_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> shown(host) > 0, 10000));
        // 审核勘误 on the damage page's title bar: the corrections waiting for review (table road_damage_mistake)
        CollectSteps.find(damagePage(host).findViewById(R.id.hwp_damage_title_bar), "审核勘误").performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, HigwayPropetyCorrectErrorsFragmentPlus.class) != null, 10000));
        RecyclerView corrections = shownOf(host, HigwayPropetyCorrectErrorsFragmentPlus.class).getView()
                .findViewById(R.id.higway_propety_damage_correct_errors_list_recyclerView);
        assertTrue(AppRun.idleUntil(() -> corrections.getAdapter().getItemCount() > 0, 10000));
        int row = 0;
        while (!"rdm-001".equals(((BaseRvAdapter<HigwayPropetyCorrectErrorsFragmentPlus.KanWu>) corrections.getAdapter()).getItem(row).getRdm_id())) {
            row++;
        }
        RecyclerView.ViewHolder holder = corrections.getAdapter().createViewHolder(corrections, corrections.getAdapter().getItemViewType(row));
        corrections.getAdapter().bindViewHolder(holder, row);
        holder.itemView.performClick();
        // rdm-001's flow (table flow_history) waits for admin's review after 张巡查's application
        assertTrue(AppRun.idleUntil(() -> shownOf(host, HigwayPropetyDamageDetailFragmentPlus.class) != null && shownOf(host, HigwayPropetyDamageDetailFragmentPlus.class)
                .getView().findViewById(R.id.higwayproety_damage_detail_agreeview).getVisibility() == View.VISIBLE, 10000));
        shownOf(host, HigwayPropetyDamageDetailFragmentPlus.class).getView().findViewById(R.id.higwayproety_damage_detail_disagree).performClick();
        CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, HigwayPropetyDamageDetailFragmentPlus.class) == null, 10000));
        assertEquals("u-patrol01", currentHandler("rdm-001"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void correctionIsSubmittedIntoTheChosenFlow() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        host.findViewById(R.id.hwp_tab_ls_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> shown(host) > 0, 10000));
        // rdi-003 is closed (rdiSubState 2): a change is filed as a correction
        RecyclerView cases = damagePage(host).findViewById(R.id.construct_list_recyclerView);
        int row = 0;
        while (!"rdi-003".equals(((BaseRvAdapter<RoadDamageInfo>) cases.getAdapter()).getItem(row).getRdiId())) {
            row++;
        }
        RecyclerView.ViewHolder holder = cases.getAdapter().createViewHolder(cases, cases.getAdapter().getItemViewType(row));
        cases.getAdapter().bindViewHolder(holder, row);
        holder.itemView.performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, HigwayPropetyDamageDetailFragmentPlus.class) != null, 10000));
        View detail = shownOf(host, HigwayPropetyDamageDetailFragmentPlus.class).getView();
        detail.findViewById(R.id.higwayproety_damage_detail_edit).performClick();
        ((EditText) detail.findViewById(R.id.higwayproety_damage_detail_cphm)).setText("浙C11112");
        ((EditText) detail.findViewById(R.id.higwayproety_damage_detail_clsyr)).setText("赵车主");
        ((EditText) detail.findViewById(R.id.higwayproety_damage_detail_jsr)).setText("赵车主");
        detail.findViewById(R.id.higwayproety_damage_detail_edit).performClick();
        CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        String reason = "车牌号登记有误 " + System.nanoTime();
        ((EditText) CollectSteps.dialogView(R.id.higwayproety_damage_mistake_kwyy)).setText(reason);
        CollectSteps.dialogView(R.id.patrol_delete_dialog_btn_sure).performClick();
        // the flows to choose from (table flow_plan): 路产勘误审核流程
        RecyclerView plans = (RecyclerView) CollectSteps.dialogView(R.id.zxgc_pick_rv_list);
        assertTrue(AppRun.idleUntil(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() > 0, 10000));
        int plan = 0;
        while (!"plan-kanwu".equals(((BaseRvAdapter<ZXGCflowDialog.PlanFlov>) plans.getAdapter()).getItem(plan).getPlanId())) {
            plan++;
        }
        RecyclerView.ViewHolder picked = plans.getAdapter().createViewHolder(plans, plans.getAdapter().getItemViewType(plan));
        plans.getAdapter().bindViewHolder(picked, plan);
        picked.itemView.performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, HigwayPropetyDamageDetailFragmentPlus.class) == null, 10000));
        String id = null;
        JSONArray stored = corrections();
        for (int i = 0; i < stored.length(); i++) {
            if (reason.equals(stored.getJSONObject(i).optString("rdm_reason"))) {
                id = stored.getJSONObject(i).getString("rdm_id");
            }
        }
        assertTrue("correction not stored", id != null);
        // the correction now waits at the plan's first step
        assertEquals("u-maint02", currentHandler(id));
    }

    /** The corrections the server's list gives. */
    private static JSONArray corrections() throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002/maintain/roadDamage/listMistakeInfo")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONArray("data");
        }
    }

    /** The handler of the current node of the record's flow, as the server's history endpoint gives it. */
    private static String currentHandler(String id) throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002/maintain/flow/historyByDataId")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"id\":\"" + id + "\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONArray flow = new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list");
            for (int i = 0; i < flow.length(); i++) {
                JSONObject node = flow.getJSONObject(i).getJSONArray("stepInstanceVoList").getJSONObject(0)
                        .getJSONArray("stepNodeInstanceVoList").getJSONObject(0);
                if (node.getBoolean("current")) {
                    return node.getString("stepNodeUserId");
                }
            }
            return null;
        }
    }

    private static View damagePage(FragmentActivity host) {
        for (Fragment main : host.getSupportFragmentManager().getFragments()) {
            for (Fragment child : main.getChildFragmentManager().getFragments()) {
                if (child instanceof HigwayPropetyDamageFragment && child.getView() != null) {
                    return child.getView();
                }
            }
        }
        return null;
    }

    /** The shown fragment of that type (Glide adds its own fragment after it). */
    private static <T extends Fragment> T shownOf(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && !f.isHidden()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The case's state as the server's list gives it. */
    private static String storedState(String id) {
        Request request = new Request.Builder().url("http://app-server.example:9002/maintain/roadDamage/listDamageOccupy")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"rdoId\":\"" + id + "\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("records")
                    .getJSONObject(0).optString("rdoSubState");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView occupations(FragmentActivity host) {
        for (Fragment main : host.getSupportFragmentManager().getFragments()) {
            for (Fragment child : main.getChildFragmentManager().getFragments()) {
                if (child instanceof HigwayPropetyOccupationFragment && child.getView() != null && !child.isHidden()) {
                    return child.getView().findViewById(R.id.occ_list_recyclerView);
                }
            }
        }
        return null;
    }

    private static int shown(FragmentActivity host) {
        for (Fragment main : host.getSupportFragmentManager().getFragments()) {
            for (Fragment child : main.getChildFragmentManager().getFragments()) {
                if (child instanceof HigwayPropetyDamageFragment && child.getView() != null) {
                    RecyclerView list = child.getView().findViewById(R.id.construct_list_recyclerView);
                    return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
                }
            }
        }
        return -1;
    }
}

package com.elbetra.feature.higwaypropetymaintin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.higwaypropetymaintin.activity.HighwayPropetyMainActivity;
import com.elbetra.feature.higwaypropetymaintin.entity.HwpStatListVo;
import com.elbetra.feature.higwaypropetymaintin.entity.OccupyVo;
import com.elbetra.feature.higwaypropetymaintin.entity.RoadDamageClear;
import com.elbetra.feature.higwaypropetymaintin.entity.RoadDamageInfo;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyClearFragment;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyClearRegiesterFramentPlus;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyCorrectErrorsFragmentPlus;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyDamageDetailFragmentPlus;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyDamageFragment;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyDamageRegiestFramentPlus;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyOccupationFragment;
import com.elbetra.feature.higwaypropetymaintin.fragment.OccDetailEditAddFragmentPlus;
import com.elbetra.feature.specialproject.view.ZXGCflowDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Road damage and property cases: the damage tab lists the stored cases; a damage case, a clearing and an occupation are registered; an occupation case is closed; the statistics count and total each unit's cases. */
@RunWith(RobolectricTestRunner.class)
public class HighwayPropertyJobsTest {

    @Test
    public void damageTabListsStoredCases() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        assertEquals(HighwayPropetyMainActivity.class, host.getClass());
        int held = Math.min(10, damageCases().length()); // the list's first page holds 10
        host.findViewById(R.id.hwp_tab_ls_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> shown(host) == held, 10000));
    }

    @Test
    public void occupationCaseIsClosed() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        int held = Math.min(10, records("/maintain/roadDamage/listDamageOccupy").length());
        host.findViewById(R.id.hwp_tab_zy_lin).performClick();
        // seed table road_damage_occupy: rdo-001 open (1), rdo-002 closed (2)
        assertTrue(AppRun.idleUntil(() -> occupations(host) != null && occupations(host).getAdapter() != null
                && occupations(host).getAdapter().getItemCount() == held, 10000));
        // a reload asked for while the list still finishes its first one is dropped: close once it is at rest
        assertTrue(AppRun.atRest(((View) occupations(host).getParent()).findViewById(R.id.occ_list_refreshLayout)));
        tapOccupation(host, "rdo-001");
        CollectSteps.dialogView(R.id.common_opt_2).performClick();
        CollectSteps.dialogView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue(AppRun.idleUntil(() -> "2".equals(storedState("rdo-001")), 10000));
        // the reloaded list shows the closing time the server stamped at 结案
        assertTrue(AppRun.idleUntil(() -> {
            TextView time = occupationRow(host, "rdo-001").findViewById(R.id.hwp_occ_jatime_txt);
            return time.getVisibility() == View.VISIBLE
                    && time.getText().toString().matches("结案时间：\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}");
        }, 10000));
    }

    @Test
    public void damageCaseIsClosedWithItsTime() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        String place = "事故地点：G320 K31+" + System.nanoTime() % 1000;
        String id = CollectSteps.post("/maintain/roadDamage/saveOrUpdateDamageInfo", new JSONObject().put("rdiSubState", 1)
                .put("rdiHappenLocation", place.substring(5)).put("rdiRecordDate", cn.hutool.core.date.DateUtil.now())).getString("id");
        host.findViewById(R.id.hwp_tab_ls_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> shown(host) > 0, 10000));
        RecyclerView cases = damagePage(host).findViewById(R.id.construct_list_recyclerView);
        CollectSteps.listRow(cases, place).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, HigwayPropetyDamageDetailFragmentPlus.class) != null, 10000));
        CollectSteps.find(shownOf(host, HigwayPropetyDamageDetailFragmentPlus.class).getView(), "结案").performClick();
        assertTrue(AppRun.idleUntil(() -> stored("/maintain/roadDamage/listDamageInfo", "rdiId", id).optInt("rdiSubState") == 2, 10000));
        // back on the reloaded list (a new view): the case reads 已结案 with the time the server stamped
        assertTrue(AppRun.idleUntil(() -> {
            View row = damagePage(host) == null ? null : CollectSteps.rowReading(damagePage(host).findViewById(R.id.construct_list_recyclerView), place);
            return row != null && "已结案".contentEquals(((TextView) row.findViewById(R.id.hwp_damge_ja_tag_txt)).getText())
                    && ((TextView) row.findViewById(R.id.hwp_damge_jatime_txt)).getText().toString().matches("结案时间：\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}");
        }, 10000));
    }

    /** A stored damage case opens with its vehicle type by name, as the form writes it (rdi-002, 浙B54321: 重型货车). */
    @Test
    public void storedCaseShowsItsVehicleTypeByName() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        host.findViewById(R.id.hwp_tab_ls_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> shown(host) > 0, 10000));
        CollectSteps.listRow(damagePage(host).findViewById(R.id.construct_list_recyclerView), "事故地点：G320 K15+000 下行").performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, HigwayPropetyDamageDetailFragmentPlus.class) != null, 10000));
        TextView type = shownOf(host, HigwayPropetyDamageDetailFragmentPlus.class).getView().findViewById(R.id.higwayproety_damage_detail_cltype);
        assertTrue(AppRun.idleUntil(() -> "重型货车".contentEquals(type.getText()), 10000));
        // its 编辑 button (an open case, state 1) reads on a fill of its own, not as plain text
        View detail = shownOf(host, HigwayPropetyDamageDetailFragmentPlus.class).getView();
        assertEquals(0xFF0060FF, ((android.graphics.drawable.ColorDrawable) detail.findViewById(R.id.higwayproety_damage_detail_edit).getBackground()).getColor());
    }

    @Test
    public void closedCaseSheetOffersNoClosingAfterAnOpenOne() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        host.findViewById(R.id.hwp_tab_zy_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> occupations(host) != null && occupations(host).getAdapter() != null
                && occupations(host).getAdapter().getItemCount() > 1, 10000));
        tapOccupation(host, "rdo-001"); // open
        assertEquals(View.VISIBLE, CollectSteps.dialogView(R.id.common_opt_2).getVisibility());
        CollectSteps.dialogView(R.id.common_opt_cancel).performClick();
        tapOccupation(host, "rdo-002"); // closed
        assertEquals("详情", ((TextView) CollectSteps.dialogView(R.id.common_opt_1)).getText().toString());
        assertEquals(View.GONE, CollectSteps.dialogView(R.id.common_opt_2).getVisibility());
    }

    /** A unit searched on the clearing tab's title bar lists the server's clearings of that unit, also once the list is pulled down again. */
    @Test
    @SuppressWarnings("unchecked")
    public void clearingSearchListsTheUnitsCases() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        host.findViewById(R.id.hwp_tab_qz_lin).performClick();
        JSONArray all = records("/maintain/roadDamage/listDamageClear");
        assertTrue(AppRun.idleUntil(() -> tabPage(host, HigwayPropetyClearFragment.class) != null
                && ((RecyclerView) tabPage(host, HigwayPropetyClearFragment.class).findViewById(R.id.clear_list_recyclerView)).getAdapter().getItemCount() == Math.min(10, all.length()), 10000));
        View page = tabPage(host, HigwayPropetyClearFragment.class);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = page.findViewById(R.id.clear_list_refreshLayout);
        assertTrue(AppRun.atRest(refresh));
        ((EditText) page.findViewById(R.id.title_bar_search_search_edit)).setText("路政巡查科");
        page.findViewById(R.id.title_bar_search_txt).performClick();
        // seed table road_damage_clear: rdc-001 of 路政巡查科, rdc-002 of 示范市公路养护中心
        int held = held(all, "rdcOrgName", "路政巡查科");
        RecyclerView list = page.findViewById(R.id.clear_list_recyclerView);
        BooleanSupplier found = () -> ((BaseRvAdapter<RoadDamageClear>) list.getAdapter()).getDatas().size() == held
                && ((BaseRvAdapter<RoadDamageClear>) list.getAdapter()).getDatas().stream().allMatch(c -> "路政巡查科".equals(c.getRdcOrgName()));
        assertTrue(AppRun.idleUntil(found, 10000));
        // the user pulls the searched list down: it reloads the unit's cases
        assertTrue(AppRun.atRest(refresh));
        refresh.autoRefresh();
        AppRun.idleUntil(() -> refresh.getState() != com.scwang.smart.refresh.layout.constant.RefreshState.None, 5000);
        assertTrue(AppRun.atRest(refresh));
        AppRun.idleUntil(() -> false, 1000); // any other load answered
        assertTrue(found.getAsBoolean());
    }

    /** The view of the main page's shown tab of that type, if any. */
    private static View tabPage(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment main : host.getSupportFragmentManager().getFragments()) {
            for (Fragment child : main.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null && !child.isHidden()) {
                    return child.getView();
                }
            }
        }
        return null;
    }

    /** Taps the occupation list's row of that case, as a user's tap on it. */
    private static void tapOccupation(FragmentActivity host, String id) {
        occupationRow(host, id).performClick();
    }

    /** The occupation list's row of that case, as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View occupationRow(FragmentActivity host, String id) {
        RecyclerView list = occupations(host);
        int row = 0;
        while (!id.equals(((BaseRvAdapter<OccupyVo>) list.getAdapter()).getItem(row).getRdoId())) {
            row++;
        }
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(row));
        list.getAdapter().bindViewHolder(holder, row);
        return holder.itemView;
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
        int held = 0, finished = 0;
        double money = 0, received = 0;
        for (int i = 0; i < cases.length(); i++) {
            JSONObject c = cases.getJSONObject(i);
            if ("路政巡查科".equals(c.optString("rdiOrgName"))) {
                held++;
                finished += c.optInt("rdiSubState") == 2 ? 1 : 0;
                money += c.optDouble("rdiMoney", 0);
                received += c.optDouble("rdiReceiveMoney", 0);
            }
        }
        assertEquals(Integer.valueOf(held), unit.getDamage_count());
        // the money totals and the closed cases of the unit's damage cases
        assertEquals(Integer.valueOf((int) money), unit.getDamage_money());
        assertEquals(Integer.valueOf((int) received), unit.getReceive_money());
        assertEquals(Integer.valueOf(finished), unit.getDamage_finish());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void statisticsCountOccupationsAndClearingsPerUnit() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        RecyclerView rows = host.findViewById(R.id.hwp_stat_list_recyclerView);
        // seed: 示范市公路养护中心 has occupation and clearing cases but no damage case (a unit the counts of all three kinds list)
        String unit = "示范市公路养护中心";
        assertTrue(AppRun.idleUntil(() -> rows.getAdapter() != null && ((BaseRvAdapter<HwpStatListVo>) rows.getAdapter()).getDatas().stream()
                .anyMatch(v -> unit.equals(v.getName())), 10000));
        List<HwpStatListVo> units = ((BaseRvAdapter<HwpStatListVo>) rows.getAdapter()).getDatas();
        int at = 0;
        while (!unit.equals(units.get(at).getName())) {
            at++;
        }
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(at));
        rows.getAdapter().bindViewHolder(row, at);
        assertEquals(String.valueOf(held(records("/maintain/roadDamage/listDamageOccupy"), "rdoOrgName", unit)),
                ((TextView) row.itemView.findViewById(R.id.stat_zys_txt)).getText().toString());
        assertEquals(String.valueOf(held(records("/maintain/roadDamage/listDamageClear"), "rdcOrgName", unit)),
                ((TextView) row.itemView.findViewById(R.id.stat_qzs_txt)).getText().toString());
        assertEquals(String.valueOf(held(damageCases(), "rdiOrgName", unit)),
                ((TextView) row.itemView.findViewById(R.id.stat_clsssl_txt)).getText().toString());
        // the unit's clearing, crane and parking costs and its occupation money, totalled from those cases
        JSONArray clearings = records("/maintain/roadDamage/listDamageClear");
        assertEquals((int) total(clearings, "rdcOrgName", unit, "rdcClearCost") + "元",
                ((TextView) row.itemView.findViewById(R.id.stat_ysqzf_txt)).getText().toString());
        assertEquals((int) total(clearings, "rdcOrgName", unit, "rdcCraneCost") + "元",
                ((TextView) row.itemView.findViewById(R.id.stat_ysdcf_txt)).getText().toString());
        assertEquals((int) total(clearings, "rdcOrgName", unit, "rdcParkCost") + "元",
                ((TextView) row.itemView.findViewById(R.id.stat_ystcf_txt)).getText().toString());
        assertEquals(total(records("/maintain/roadDamage/listDamageOccupy"), "rdoOrgName", unit, "rdoMoney") + "元",
                ((TextView) row.itemView.findViewById(R.id.stat_yszyf_txt)).getText().toString());
    }

    @Test
    public void damageCaseIsRegistered() throws Exception {
        FragmentActivity host = openWithTeams();
        AppRun.serveBoundService(MilestoneMonitorService.class); // the form asks the position service for the road and stake
        quickRecord(host, R.id.hwp_lsdj_txt);
        View form = CollectSteps.waitFor(host, HigwayPropetyDamageRegiestFramentPlus.class);
        pickTeam(form.findViewById(R.id.higwayproety_damage_register_org));
        pickDate(form.findViewById(R.id.higwayproety_damage_register_sgsj));
        // the road section: a road of the permitted roads (table base_road_section by road), then one of its sections
        form.findViewById(R.id.higwayproety_damage_register_checkroad).performClick();
        CollectSteps.listRow((RecyclerView) CollectSteps.dialogView(R.id.road_section_pick_rv_list), "G320 示范国道").performClick();
        CollectSteps.listRow((RecyclerView) CollectSteps.dialogView(R.id.road_section_pick_rv_list2), "G320 K10-K20段").performClick();
        form.findViewById(R.id.higwayproety_damage_register_checkdirection).performClick();
        CollectSteps.pickRow("上行方向");
        ((EditText) form.findViewById(R.id.higwayproety_damage_register_startStake)).setText("K12+300");
        String plate = "浙D" + (System.nanoTime() % 100000);
        ((EditText) form.findViewById(R.id.higwayproety_damage_register_cphm)).setText(plate);
        pickCarType(form.findViewById(R.id.higwayproety_damage_register_cltype));
        ((EditText) form.findViewById(R.id.higwayproety_damage_register_clsyr)).setText("钱车主");
        ((EditText) form.findViewById(R.id.higwayproety_damage_register_jsr)).setText("钱司机");
        ((EditText) form.findViewById(R.id.higwayproety_damage_register_monely)).setText("1800");
        CollectSteps.find(form, "提交").performClick();
        CollectSteps.sure();
        JSONObject stored = stored("/maintain/roadDamage/listDamageInfo", "rdiCarNo", plate);
        assertEquals("路政巡护一组", stored.getString("rdiOrgName"));
        assertEquals("G320 K10-K20段", stored.getString("rdiSectionName"));
        assertEquals("上行方向", stored.getString("rdiDirection"));
        assertEquals(12.3, stored.getDouble("rdiStartStake"), 1e-9);
        assertEquals("小型客车", stored.getString("rdiCarType"));
        assertEquals(1800, stored.getDouble("rdiMoney"), 1e-9);
        assertEquals(1, stored.getInt("rdiSubState"));
    }

    @Test
    public void emptyDamageFormIsRefused() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        AppRun.serveBoundService(MilestoneMonitorService.class);
        quickRecord(host, R.id.hwp_lsdj_txt);
        View form = CollectSteps.waitFor(host, HigwayPropetyDamageRegiestFramentPlus.class);
        // the pickers read 请选择 until picked: 提交 names the first one left
        assertEquals("请选择", ((TextView) form.findViewById(R.id.higwayproety_damage_register_org)).getText().toString());
        CollectSteps.find(form, "提交").performClick();
        assertEquals("请选择巡护组！", ShadowToast.getTextOfLatestToast());
        assertTrue(shownOf(host, HigwayPropetyDamageRegiestFramentPlus.class) != null);
    }

    @Test
    public void clearingIsRegisteredForADamageCase() throws Exception {
        FragmentActivity host = openWithTeams();
        quickRecord(host, R.id.hwp_qzdj_txt);
        View form = CollectSteps.waitFor(host, HigwayPropetyClearRegiesterFramentPlus.class);
        pickTeam(form.findViewById(R.id.higwayproety_clear_register_org));
        pickDate(form.findViewById(R.id.higwayproety_clear_register_kssj));
        pickDate(form.findViewById(R.id.higwayproety_clear_register_jssj));
        // the place: the damage case it clears (rdi-002), picked from the stored cases
        form.findViewById(R.id.higwayproety_clear_register_qzddchose).performClick();
        CollectSteps.listRow((RecyclerView) CollectSteps.dialogView(R.id.higwaypropety_damage_pick_rv_list), "G320 K15+000 下行").performClick();
        CollectSteps.sure();
        String plate = "浙E" + (System.nanoTime() % 100000);
        ((EditText) form.findViewById(R.id.higwayproety_clear_register_cphm)).setText(plate);
        pickCarType(form.findViewById(R.id.higwayproety_clear_register_cltype));
        ((EditText) form.findViewById(R.id.higwayproety_clear_register_qzfhj)).setText("650");
        ((EditText) form.findViewById(R.id.higwayproety_clear_register_dcfhj)).setText("320");
        ((EditText) form.findViewById(R.id.higwayproety_clear_register_tcfhj)).setText("40");
        CollectSteps.find(form, "提交").performClick();
        CollectSteps.sure();
        JSONObject stored = stored("/maintain/roadDamage/listDamageClear", "rdcCarNo", plate);
        assertEquals("rdi-002", stored.getString("rdiId"));
        assertTrue(stored.getString("rdcLocation").contains("G320 K15+000 下行"));
        assertEquals("team-hwp01", stored.getString("oId"));
        assertEquals("650", stored.getString("rdcClearCost"));
        assertEquals("320", stored.getString("rdcCraneCost"));
        assertEquals("40", stored.getString("rdcParkCost"));
    }

    @Test
    public void occupationIsRegistered() throws Exception {
        FragmentActivity host = openWithTeams();
        host.findViewById(R.id.hwp_tab_zy_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> occupations(host) != null, 10000));
        CollectSteps.find(occupationPage(host), "新增").performClick();
        View form = CollectSteps.waitFor(host, OccDetailEditAddFragmentPlus.class);
        pickTeam(form.findViewById(R.id.occ_xhz_edit));
        String license = "占许-" + System.nanoTime();
        ((EditText) form.findViewById(R.id.occ_sqdd_edit)).setText("G320 K18+200");
        ((EditText) form.findViewById(R.id.occ_sqr_edit)).setText("示范电力公司");
        ((EditText) form.findViewById(R.id.occ_xmnr_edit)).setText("电缆穿越");
        ((EditText) form.findViewById(R.id.occ_xzxkbh_edit)).setText(license);
        ((EditText) form.findViewById(R.id.occ_je_edit)).setText("1200");
        CollectSteps.find(form, "完成").performClick();
        CollectSteps.sure();
        JSONObject stored = stored("/maintain/roadDamage/listDamageOccupy", "rdoLicense", license);
        assertEquals("路政巡护一组", stored.getString("rdoOrgName"));
        assertEquals("示范电力公司", stored.getString("rdoApplyUser"));
        assertEquals(1200, stored.getDouble("rdoMoney"), 1e-9);
        // a new case is open: the list offers to close it; its registrant is the user who saved it
        assertEquals(1, stored.getInt("rdoSubState"));
        assertEquals("系统管理员", stored.getString("rdoUserName"));
    }

    /** The portal opened on the module once the base data (the organisations the team pickers list) is stored locally. */
    private static FragmentActivity openWithTeams() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        assertTrue("base data not downloaded", CollectSteps.baseDataDownloaded(() -> {
            try {
                return !ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsOrganization.class).queryByColumn("oId", "team-hwp01").isEmpty();
            } catch (Exception e) {
                return false;
            }
        }));
        return host;
    }

    /** The quick-record button of the tab bar, then the entry of its popup. */
    private static void quickRecord(FragmentActivity host, int entry) {
        host.findViewById(R.id.hwp_tab_dj_img).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(entry).performClick();
    }

    /** The patrol team 路政巡护一组 picked in the organisation dialog the field opens. */
    private static void pickTeam(View field) {
        field.performClick();
        View row = CollectSteps.listRow((RecyclerView) CollectSteps.dialogView(R.id.rv_dept), "路政巡护一组（部门）");
        row.findViewById(R.id.layout_check).performClick();
        CollectSteps.dialogView(R.id.person_pick_btn_sure).performClick();
    }

    /** The date picker the field opens, confirmed on the date it shows. */
    private static void pickDate(TextView field) {
        field.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.idleUntil(() -> field.getText().length() > 0, 5000));
    }

    /** 小型客车 of the car types (dictionary car_type), once the form has loaded them. */
    private static void pickCarType(View field) {
        assertTrue(AppRun.idleUntil(() -> field.hasOnClickListeners(), 10000));
        field.performClick();
        CollectSteps.pickRow("小型客车");
    }

    /** The record of the server's list whose field holds the value, once the server holds it. */
    private static JSONObject stored(String path, String field, String value) {
        JSONObject[] found = new JSONObject[1];
        assertTrue("not stored: " + value, AppRun.idleUntil(() -> {
            try {
                JSONArray rows = records(path);
                for (int i = 0; i < rows.length(); i++) {
                    if (value.equals(rows.getJSONObject(i).optString(field))) {
                        found[0] = rows.getJSONObject(i);
                    }
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return found[0] != null;
        }, 10000));
        return found[0];
    }

    private static View occupationPage(FragmentActivity host) {
        return tabPage(host, HigwayPropetyOccupationFragment.class);
    }

    /** The number of the records whose field holds the value. */
    private static int held(JSONArray records, String field, String value) throws Exception {
        int held = 0;
        for (int i = 0; i < records.length(); i++) {
            held += value.equals(records.getJSONObject(i).optString(field)) ? 1 : 0;
        }
        return held;
    }

    /** The total of the field {@code of} over the records whose field holds the value. */
    private static double total(JSONArray records, String field, String value, String of) throws Exception {
        double total = 0;
        for (int i = 0; i < records.length(); i++) {
            total += value.equals(records.getJSONObject(i).optString(field)) ? records.getJSONObject(i).optDouble(of, 0) : 0;
        }
        return total;
    }

    /** The damage cases the server's list gives. */
    private static JSONArray damageCases() throws Exception {
        return records("/maintain/roadDamage/listDamageInfo");
    }

    /** The records of the server's list at that path. */
    private static JSONArray records(String path) throws Exception {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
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
        View page = occupationPage(host);
        return page == null ? null : page.findViewById(R.id.occ_list_recyclerView);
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

    /** An open case (state 1) whose only edit is its vehicle type is saved with the new type. */
    @Test
    public void openCaseSavesAVehicleTypeOnlyEdit() throws Exception {
        FragmentActivity host = AppRun.openModule("HigwayPropetyMainFragment");
        String place = "事故地点：G320 K33+" + System.nanoTime() % 1000;
        String id = CollectSteps.post("/maintain/roadDamage/saveOrUpdateDamageInfo", new JSONObject().put("rdiSubState", 1)
                .put("rdiHappenLocation", place.substring(5)).put("rdiRecordDate", cn.hutool.core.date.DateUtil.now())
                .put("rdiCarNo", "浙A" + System.nanoTime() % 100000).put("rdiCarType", "重型货车").put("rdiCarUser", "孙车主")
                .put("rdiCarDriver", "孙司机").put("rdiMoney", 900)).getString("id");
        host.findViewById(R.id.hwp_tab_ls_lin).performClick();
        assertTrue(AppRun.idleUntil(() -> shown(host) > 0, 10000));
        CollectSteps.listRow(damagePage(host).findViewById(R.id.construct_list_recyclerView), place).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, HigwayPropetyDamageDetailFragmentPlus.class) != null, 10000));
        View detail = shownOf(host, HigwayPropetyDamageDetailFragmentPlus.class).getView();
        TextView type = detail.findViewById(R.id.higwayproety_damage_detail_cltype);
        assertTrue(AppRun.idleUntil(() -> "重型货车".contentEquals(type.getText()), 10000));
        detail.findViewById(R.id.higwayproety_damage_detail_edit).performClick();
        // the types' picker opens once the dictionary has answered
        assertTrue(AppRun.idleUntil(() -> {
            type.performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.glj_opt_rv_list) != null;
        }, 10000));
        CollectSteps.pickRow("小型客车");
        detail.findViewById(R.id.higwayproety_damage_detail_edit).performClick();
        CollectSteps.sure();
        assertTrue(AppRun.idleUntil(() -> "小型客车".equals(stored("/maintain/roadDamage/listDamageInfo", "rdiId", id).optString("rdiCarType")), 10000));
    }
}

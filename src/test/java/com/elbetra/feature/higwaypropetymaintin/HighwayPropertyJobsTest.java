package com.elbetra.feature.higwaypropetymaintin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.feature.higwaypropetymaintin.activity.HighwayPropetyMainActivity;
import com.elbetra.feature.higwaypropetymaintin.entity.OccupyVo;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyDamageFragment;
import com.elbetra.feature.higwaypropetymaintin.fragment.HigwayPropetyOccupationFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.xuexiang.xhttp2.XHttp;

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

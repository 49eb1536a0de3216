package com.elbetra.feature.diseasecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.diseasecheck.activity.DiseaseManageMainActivity;
import com.elbetra.feature.diseasecheck.fragment.DiseaseDetailFragment;
import com.elbetra.feature.diseasecheck.fragment.DiseaseListFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Diseases: the overview opens from the function tab and its tiles list the stored diseases. */
@RunWith(RobolectricTestRunner.class)
public class DiseaseJobsTest {

    @Test
    public void allDiseasesTileListsStoredDailyDiseases() throws Exception {
        FragmentActivity host = AppRun.openModule("DiseaseManageMainFragment");
        assertEquals(DiseaseManageMainActivity.class, host.getClass());
        // the 日常养护 diseases the server holds (a repair order may have ordered one), 专项养护 left out
        org.json.JSONArray daily = daily();
        int all = daily.length(), notOrdered = 0, repairing = 0;
        for (int i = 0; i < all; i++) {
            notOrdered += "未下单".equals(daily.getJSONObject(i).optString("xdztbs")) ? 1 : 0;
            repairing += "正在维修".equals(daily.getJSONObject(i).optString("wxztbs")) ? 1 : 0;
        }
        assertTrue(AppRun.idleUntil(() -> String.valueOf(all).contentEquals(text(host, R.id.disease_all_tv)), 10000));
        assertEquals(String.valueOf(notOrdered), text(host, R.id.disease_not_order_tv));
        assertEquals(String.valueOf(repairing), text(host, R.id.disease_repairing_tv));
        host.findViewById(R.id.disease_all_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> shown(host) == all, 10000));
    }

    @Test
    public void severityTileFiltersByDegreeAndOrderState() throws Exception {
        FragmentActivity host = AppRun.openModule("DiseaseManageMainFragment");
        host.findViewById(R.id.dis_stat_yxd_middle).performClick();
        // only bh-002 is 已下单 with degree 中
        assertTrue(AppRun.idleUntil(() -> shown(host) == 1, 10000));
    }

    @Test
    public void notOrderedDiseaseDetailOffersEditing() throws Exception {
        FragmentActivity host = AppRun.openModule("DiseaseManageMainFragment");
        host.findViewById(R.id.disease_all_ll).performClick();
        int all = daily().length();
        assertTrue(AppRun.idleUntil(() -> shown(host) == all, 10000));
        RecyclerView list = shownOf(host, DiseaseListFragment.class).getView().findViewById(R.id.dis_list_recyclerView);
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // newest first: bh-002 (已下单), then bh-001 (未下单)
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, DiseaseDetailFragment.class) != null, 10000));
        TextView right = shownOf(host, DiseaseDetailFragment.class).getView().findViewById(R.id.title_bar_right_txt);
        assertEquals("编辑", right.getText().toString());
    }

    /** A refresh of the overview whose request fails (the server out of reach) ends instead of spinning on. */
    @Test
    public void failedRefreshEnds() throws Exception {
        FragmentActivity host = AppRun.openModule("DiseaseManageMainFragment");
        SmartRefreshLayout refresh = host.findViewById(R.id.disease_main_refreshLayout);
        assertTrue(AppRun.idleUntil(() -> text(host, R.id.disease_all_tv).length() > 0, 10000));
        assertTrue(AppRun.atRest(refresh));
        stubserver.ReplacementServer.start().stop();
        assertTrue(refresh.autoRefresh());
        assertTrue(AppRun.atRest(refresh));
    }

    /** The 日常养护 diseases the server holds. */
    private static org.json.JSONArray daily() throws Exception {
        return com.elbetra.testsupport.CollectSteps.post("/maintain/disease/list",
                new org.json.JSONObject("{\"wxTypeList\":[\"日常养护\"]}")).getJSONArray("list");
    }

    private static CharSequence text(FragmentActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText();
    }

    private static int shown(FragmentActivity host) {
        Fragment top = shownOf(host, DiseaseListFragment.class);
        if (top == null) {
            return -1;
        }
        RecyclerView list = top.getView().findViewById(R.id.dis_list_recyclerView);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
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
}

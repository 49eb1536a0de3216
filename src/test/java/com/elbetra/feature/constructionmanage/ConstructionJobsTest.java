package com.elbetra.feature.constructionmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.constructionmanage.fragment.ConstructionStatByRoadFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Construction on the road (E13): statistics by road, the company's reply confirming entry. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionJobsTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Fragment waitFor(FragmentActivity host, Class<?> type) {
        assertTrue(type.getSimpleName() + " not shown", AppRun.idleUntil(() -> type.isInstance(AppRun.shownFragment(host)), 10000));
        return AppRun.shownFragment(host);
    }

    /** The data of the server's answer to the body, asked with the session's token. */
    private static JSONObject server(String path, String body) {
        okhttp3.Request request = new okhttp3.Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", com.xuexiang.xhttp2.XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body)).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** E13: the statistics by road count the constructions under way that the server holds, by type in all and one row per road section. */
    @Test
    public void statByRoadCountsUnderWay() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionStatByRoadFragment");
        View root = waitFor(host, ConstructionStatByRoadFragment.class).getView();
        JSONArray underWay = server("/maintain/maintainPoint/list", "{\"stateDesc\":\"施工中\"}").getJSONArray("list");
        Map<String, Integer> byType = new HashMap<>();
        Set<String> sections = new HashSet<>();
        for (int i = 0; i < underWay.length(); i++) {
            byType.merge(underWay.getJSONObject(i).getString("sgTypeDesc"), 1, Integer::sum);
            sections.add(underWay.getJSONObject(i).getString("roadSectionId"));
        }
        RecyclerView roads = root.findViewById(R.id.construction_road_rv_view);
        assertTrue("roads not listed", AppRun.idleUntil(() -> roads.getAdapter() != null && roads.getAdapter().getItemCount() == sections.size(), 10000));
        View total = root.findViewById(R.id.construction_stat_total_view);
        assertEquals(String.valueOf(byType.getOrDefault("A级养护施工", 0)), text(total, R.id.construct_stat_A_txt));
        assertEquals(String.valueOf(byType.getOrDefault("C级养护施工", 0)), text(total, R.id.construct_stat_C_txt));
        assertEquals(String.valueOf(byType.getOrDefault("涉路施工", 0)), text(total, R.id.construct_stat_sl_txt));
    }

    private static boolean shows(View view, String wanted) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(wanted);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), wanted)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The list's row showing the label, bound as the list binds it (taps then reach the row's own listeners), or null. */
    private static View boundRow(RecyclerView list, String label) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            if (shows(row.itemView, label)) {
                return row.itemView;
            }
        }
        return null;
    }

    /** The stored construction of that title. */
    private static JSONObject construction(String title) {
        try {
            return server("/maintain/maintainPoint/list", "{\"title\":\"" + title + "\"}").getJSONArray("list").getJSONObject(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stores a construction of the user's organisation waiting to start, opens it as the user does (the state on the
     * construction page, its row in the list) and taps the offered 确认进场: the reply form.
     */
    private static View openEntryReply(FragmentActivity host, String title) {
        server("/maintain/maintainPoint/saveOrUpdate", "{\"title\":\"" + title + "\",\"stateDesc\":\"待开始施工\",\"sgType\":\"B级养护施工\","
                + "\"sgTypeDesc\":\"B级养护施工\",\"submitTog\":true,\"gsqr\":true,\"prepareConfirm\":true,\"pmiCreateUnitId\":\"org-root\","
                + "\"roadSectionId\":\"sec-s203-1\",\"roadSectionName\":\"S203线东城段\",\"pubDate\":\"2026-12-10\"}");
        View root = waitFor(host, com.elbetra.feature.constructionmanage.fragment.ConstructionMainFragment.class).getView();
        View[] found = new View[1];
        RecyclerView states = root.findViewById(R.id.rc_construction_main);
        assertTrue("states not shown", AppRun.idleUntil(() -> (found[0] = boundRow(states, "待开始施工")) != null, 10000));
        found[0].performClick();
        RecyclerView list = waitFor(host, com.elbetra.feature.constructionmanage.fragment.ConstructionListFragment.class).getView()
                .findViewById(R.id.construct_list_recyclerView);
        assertTrue("not listed", AppRun.idleUntil(() -> (found[0] = boundRow(list, title)) != null, 10000));
        found[0].performClick();
        View detail = waitFor(host, com.elbetra.feature.constructionmanage.fragment.ConstructionDetailFragmentPlus.class).getView();
        TextView action = detail.findViewById(R.id.construction_title_bar).findViewById(R.id.title_bar_right_txt);
        assertTrue("no entry to confirm", AppRun.idleUntil(() -> "确认进场".equals(action.getText().toString()), 10000));
        action.performClick();
        return waitFor(host, com.elbetra.feature.constructionmanage.fragment.ConstructionCommonReplyFragment.class).getView();
    }

    /** E13: the reporting company confirms entering the site of a construction waiting to start, with its description: the construction is under way. */
    @Test
    public void entryConfirmedByReply() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment");
        String title = "进场" + System.nanoTime() % 100000;
        View reply = openEntryReply(host, title);
        ((TextView) reply.findViewById(R.id.construction_audit_edit)).setText("人员设备已进场，12月16日开工");
        reply.findViewById(R.id.construction_audit_submit).performClick();
        assertTrue("not under way", AppRun.idleUntil(() -> "施工中".equals(construction(title).optString("stateDesc")), 10000));
        JSONObject stored = construction(title);
        assertEquals("APPROACH", stored.getString("action"));
        assertEquals("人员设备已进场，12月16日开工", stored.getString("reason"));
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof com.elbetra.feature.constructionmanage.fragment.ConstructionDetailFragmentPlus, 5000));
    }

    /** E13: a reply without its opinion is refused, and the form stays open. */
    @Test
    public void replyNeedsOpinion() throws Exception {
        FragmentActivity host = AppRun.openModule("ConstructionMainFragment");
        View reply = openEntryReply(host, "进场" + System.nanoTime() % 100000);
        reply.findViewById(R.id.construction_audit_submit).performClick();
        assertEquals("请输入意见！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof com.elbetra.feature.constructionmanage.fragment.ConstructionCommonReplyFragment);
    }
}

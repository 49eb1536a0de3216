package com.elbetra.feature.gljproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.gljproject.adapter.GljAttachStepAdapter;
import com.elbetra.feature.gljproject.entity.CpFileVo;
import com.elbetra.feature.gljproject.fragment.GLJAttachListFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GLJDynamicEditAddFragment;
import com.elbetra.feature.gljproject.fragment.GLJHisProgressEditAddFragmentV2;
import com.elbetra.feature.gljproject.fragment.GLJHisProgressFragment;
import com.elbetra.feature.gljproject.fragment.GLJJBXXEditAddFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GLJProjectDetailFragment;
import com.elbetra.feature.gljproject.fragment.GLJProjectMainFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GLJUrgeDetailFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GLJUrgeEditAddFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GljCmDetailFragmentPlus;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.xuexiang.xhttp2.XHttp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.hutool.core.date.DateUtil;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Highway-bureau project progress. */
@RunWith(RobolectricTestRunner.class)
public class GljProjectJobsTest {

    private static View waitFor(FragmentActivity host, Class<?> type) {
        assertTrue(type.getSimpleName() + " not shown", AppRun.idleUntil(() -> type.isInstance(AppRun.shownFragment(host)), 10000));
        return AppRun.shownFragment(host).getView();
    }

    /** A request to the replacement server with the session's token; answers its data. */
    private static Object post(String path, String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).get("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The row as the list binds it whose text view textId shows the text, or null while the list does not hold it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int textId, String name) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView nameTxt = holder.itemView.findViewById(textId);
            if (nameTxt.getText().toString().contains(name)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Taps the project's row and answers the detail page once its loading has ended. */
    private static View openDetail(FragmentActivity host, RecyclerView list, String name) {
        View[] row = new View[1];
        assertTrue("project not listed", AppRun.idleUntil(() -> (row[0] = row(list, R.id.glj_project_name_txt, name)) != null, 10000));
        row[0].findViewById(R.id.glj_project_top_lin).performClick();
        View detail = waitFor(host, GLJProjectDetailFragment.class);
        Object page = AppRun.shownFragment(host);
        assertTrue("detail not loaded", AppRun.idleUntil(() -> {
            Dialog loading = ReflectionHelpers.getField(page, "tipDialog");
            return loading != null && !loading.isShowing();
        }, 10000));
        return detail;
    }

    /** Live video: a project with an online camera shows the badge; its tap plays the camera's live address. */
    @Test
    public void projectCameraPlaysLive() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        JSONObject project = ((JSONObject) post("/roadcheck/cpbaseinfo/list", "{\"cbiId\":\"cbi-1\"}")).getJSONArray("list").getJSONObject(0);
        String sn = project.getString("cbiCmConfig").split(",")[0].trim();
        JSONObject camera = ((JSONArray) post("/iot/device/list", "{\"idSn\":\"" + sn + "\"}")).getJSONObject(0);
        View[] row = new View[1];
        assertTrue("project not listed " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> (row[0] = row(list, R.id.glj_project_name_txt, project.optString("cbiName"))) != null, 10000));
        TextView badge = row[0].findViewById(R.id.glj_project_cm_txt);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("在线", badge.getText().toString());

        badge.performClick();
        View detail = waitFor(host, GljCmDetailFragmentPlus.class);
        View player = detail.findViewById(R.id.detail_player);
        assertTrue("live address not played " + ShadowToast.getTextOfLatestToast(),
                AppRun.idleUntil(() -> camera.optString("url").equals(ReflectionHelpers.getField(player, "mUrl")), 10000));
    }

    /** Dynamics: a project's detail lists the dynamics the server holds for it. */
    @Test
    public void projectDynamicsListed() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        String content = "路面摊铺完成" + System.nanoTime();
        post("/roadcheck/cpDynamic/saveOrUpdate", new JSONObject().put("cdCbiId", "cbi-2").put("cdContent", content)
                .put("cdUserName", "admin").put("cdLocation", "S203线K8+200").toString());
        RecyclerView dynamics = openDetail(host, list, "S203线大修工程").findViewById(R.id.glj_sgdt_rv_list);
        assertTrue("dynamic not listed " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> row(dynamics, R.id.glj_sgdt_content_txt, content) != null, 10000));
    }

    /** Stores an urge for the project under urge and opens its urges as the list's urge badge does; answers the urge list. */
    private static RecyclerView openUrges(String content) throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        post("/roadcheck/cppress/saveOrUpdate", new JSONObject().put("cfCbiId", "cbi-3").put("cpContent", content)
                .put("cpOrgName", "市公路局").put("cpStatus", 0).put("userId", "u-admin").toString());
        View[] row = new View[1];
        assertTrue("project not listed", AppRun.idleUntil(() -> (row[0] = row(list, R.id.glj_project_name_txt, "X012线新建工程")) != null, 10000));
        View badge = row[0].findViewById(R.id.glj_project_urge_lin);
        assertEquals(View.VISIBLE, badge.getVisibility());
        badge.performClick();
        return waitFor(host, GLJProjectDetailFragment.class).findViewById(R.id.glj_duban_dt_rv_list);
    }

    /** Urge: a project under urge shows its badge; the tap opens its urges as the server holds them. */
    @Test
    public void projectUrgesListed() throws Exception {
        String content = "请加快路基施工进度" + System.nanoTime();
        RecyclerView urges = openUrges(content);
        assertTrue("urge not listed " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> row(urges, R.id.glj_urge_content_txt, content) != null, 10000));
    }

    /** Reply: a reply written on an open urge is stored and listed under it. */
    @Test
    public void urgeReplied() throws Exception {
        String content = "请补充边坡防护方案" + System.nanoTime();
        RecyclerView urges = openUrges(content);
        View[] row = new View[1];
        assertTrue("urge not listed", AppRun.idleUntil(() -> (row[0] = row(urges, R.id.glj_urge_content_txt, content)) != null, 10000));
        row[0].findViewById(R.id.glj_urge_right_content).performClick();
        FragmentActivity host = (FragmentActivity) urges.getContext();
        View detail = waitFor(host, GLJUrgeDetailFragmentPlus.class);
        detail.findViewById(R.id.glj_urge_detail_commit_txt).performClick();
        Dialog[] dialog = new Dialog[1];
        assertTrue("reply dialog not shown", AppRun.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                dialog[0] = d.isShowing() && d.findViewById(R.id.glj_urge_comment_edit) != null ? d : dialog[0];
            }
            return dialog[0] != null;
        }, 5000));
        String reply = "已安排施工单位整改" + System.nanoTime();
        ((EditText) dialog[0].findViewById(R.id.glj_urge_comment_edit)).setText(reply);
        dialog[0].findViewById(R.id.min_urge_comment_send_txt).performClick();
        RecyclerView replies = detail.findViewById(R.id.glj_detail_urge_reply_rv_list);
        assertTrue("reply not listed " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> row(replies, R.id.glj_urge_reply_content_txt, reply) != null, 10000));
    }

    /** Finish: its creator finishes an open urge; the server keeps it finished and the project's urges show it 已完结. */
    @Test
    public void urgeFinished() throws Exception {
        String content = "请尽快完成交通组织方案" + System.nanoTime();
        RecyclerView urges = openUrges(content);
        View[] row = new View[1];
        assertTrue("urge not listed", AppRun.idleUntil(() -> (row[0] = row(urges, R.id.glj_urge_content_txt, content)) != null, 10000));
        row[0].findViewById(R.id.glj_urge_right_content).performClick();
        waitFor((FragmentActivity) urges.getContext(), GLJUrgeDetailFragmentPlus.class).findViewById(R.id.glj_urge_detail_finish_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertTrue("not shown finished", AppRun.idleUntil(() -> (row[0] = row(urges, R.id.glj_urge_content_txt, content)) != null
                && "已完结".equals(((TextView) row[0].findViewById(R.id.glj_urge_tag2_txt)).getText().toString()), 10000));
        JSONObject stored = ((JSONObject) post("/roadcheck/cppress/list", new JSONObject().put("cpContent", content).toString())).getJSONArray("list").getJSONObject(0);
        assertEquals(1, stored.getInt("cpStatus"));
    }

    /** Monthly progress: a project's progress history lists the monthly records the server holds for it. */
    @Test
    public void monthlyProgressListed() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        String progress = "主线路基完成80%" + System.nanoTime();
        post("/roadcheck/cpprogress/saveOrUpdateV2", new JSONObject().put("cpgCbiId", "cbi-4").put("cpgRecordTime", "2026.05")
                .put("cpgProgress", progress).toString());
        openDetail(host, list, "S105线改造工程").findViewById(R.id.glj_jdgx_cklsjc_txt).performClick();
        RecyclerView history = waitFor(host, GLJHisProgressFragment.class).findViewById(R.id.glj_his_progress_rv_list);
        assertTrue("progress not listed", AppRun.idleUntil(() -> row(history, R.id.glj_his_progress_xxjd_txt, progress) != null, 10000));
    }

    /** Attachments: a project's early-stage files list the files the server holds for it under their category. */
    @Test
    public void projectAttachmentsListed() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        String name = "工可批复" + System.nanoTime() + ".pdf";
        post("/roadcheck/cpfile/saveOrUpdate", new JSONObject().put("cfCbiId", "cbi-1").put("cfType", "21").put("cfName", name)
                .put("cfUrl", "http://file-server.example:8081/files/none/" + name).toString());
        View detail = openDetail(host, list, "G310线改建工程");
        // the attachment page takes its default categories from the list the detail page's dictionary request fills
        assertTrue("categories not loaded", AppRun.idleUntil(() -> CpFileVo.defaultFtcDict_Qq.stream().anyMatch(d -> "21".equals(d.getSdValue())), 10000));
        detail.findViewById(R.id.glj_qqwj_lin).performClick();
        RecyclerView categories = waitFor(host, GLJAttachListFragmentPlus.class).findViewById(R.id.glj_attach_rv_list);
        assertTrue("file not listed " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> listsFile(categories, name), 10000));
    }

    /** File types: a type picked in the attachment page's type settings and saved is kept for the project; the page then lists its category. */
    @Test
    public void pickedFileTypeIsListed() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        View detail = openDetail(host, list, "G310线改建工程");
        assertTrue("categories not loaded", AppRun.idleUntil(() -> CpFileVo.defaultFtcDict_Qq.stream().anyMatch(d -> "21".equals(d.getSdValue())), 10000));
        detail.findViewById(R.id.glj_qqwj_lin).performClick();
        View page = waitFor(host, GLJAttachListFragmentPlus.class);
        RecyclerView types = page.findViewById(R.id.glj_file_type_config_rv_list);
        View[] type = new View[1];
        assertTrue("type not offered", AppRun.idleUntil(() -> (type[0] = row(types, R.id.glj_ftc_title_txt, "项目建议书")) != null, 10000));
        type[0].performClick();
        page.findViewById(R.id.glj_file_type_config_sure_txt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_cancel_dialog_btn_sure).performClick();
        RecyclerView categories = page.findViewById(R.id.glj_attach_rv_list);
        assertTrue("category not listed", AppRun.idleUntil(() -> row(categories, butterknife.R.id.title, "项目建议书") != null, 10000));
        JSONObject project = ((JSONObject) post("/roadcheck/cpbaseinfo/detail", "{\"id\":\"cbi-1\"}")).getJSONObject("entity");
        assertTrue(project.getJSONArray("cbiFtConfigList").toString().contains("\"sdValue\":\"1\""));
    }

    /** Whether a category row of the attachment list shows the file's name. */
    @SuppressWarnings("unchecked")
    private static boolean listsFile(RecyclerView categories, String name) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = categories.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(categories, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (row(holder.itemView.findViewById(R.id.glj_attach_detail_rv_list), R.id.glj_attach_txt, name) != null) {
                return true;
            }
        }
        return false;
    }

    /** Monthly progress: 新增历史进度 on a project's detail opens the form of the month; what the user enters is stored for the project and month. */
    @Test
    public void monthlyProgressAdded() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        openDetail(host, list, "S203线大修工程").findViewById(R.id.glj_jdgx_xzlsjc_txt).performClick();
        View form = waitFor(host, GLJHisProgressEditAddFragmentV2.class);
        String progress = "路面摊铺完成60%" + System.nanoTime();
        ((EditText) form.findViewById(R.id.glj_xxjd_edit_v2)).setText(progress);
        ((EditText) form.findViewById(R.id.glj_dywctz_edit_v2)).setText("120.5");
        form.findViewById(R.id.title_bar_right_txt).performClick();
        CollectSteps.sure();
        JSONObject[] stored = new JSONObject[1];
        assertTrue("progress not stored", AppRun.idleUntil(() -> (stored[0] = CollectSteps.row("/roadcheck/cpprogress/list", "cpgProgress", progress)).length() > 0, 10000));
        assertEquals("cbi-2", stored[0].getString("cpgCbiId"));
        assertEquals(DateUtil.format(DateUtil.date(), "yyyy.MM"), stored[0].getString("cpgRecordTime"));
        assertEquals(120.5, stored[0].getDouble("cpgInverstCurrent"), 0);
    }

    /** The device stands at a place with that address: its GPS has the fix and the location service is bound. */
    private static void placeDevice(String address) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        fix.setTime(System.currentTimeMillis());
        Bundle extras = new Bundle();
        extras.putString("address", address);
        fix.setExtras(extras);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        AppRun.serveBoundService(MilestoneMonitorService.class);
    }

    /** Taps the form's place field (which starts locating) until it shows the device's address. */
    private static void locate(View form, int placeId, String address) {
        TextView place = form.findViewById(placeId);
        place.performClick();
        assertTrue("not located " + place.getText(), AppRun.idleUntil(() -> address.contentEquals(place.getText()), 10000));
    }

    /** Dynamics: 采集项目动态 on a project's detail opens the dynamic form; one filled in with its type, place, text and a photo taken is stored for the project with the photo's address. */
    @Test
    public void projectDynamicAdded() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        String address = "示范省示范市东城区G310线K12+300";
        placeDevice(address);
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        openDetail(host, list, "G310线改建工程").findViewById(R.id.glj_project_collect).performClick();
        CollectSteps.pickRow("采集项目动态");
        View form = waitFor(host, GLJDynamicEditAddFragment.class);
        form.findViewById(R.id.glj_dynamic_type_txt).performClick();
        CollectSteps.pickRow("形象进度");
        locate(form, R.id.glj_dynamic_location_txt, address);
        String content = "桥梁下部结构施工" + System.nanoTime();
        ((EditText) form.findViewById(R.id.glj_dynamic_beizhu_edit)).setText(content);
        GridView photos = form.findViewById(R.id.glj_dynamic_img_gridview);
        GljAttachStepAdapter adapter = (GljAttachStepAdapter) photos.getAdapter();
        adapter.getView(adapter.getCount() - 1, null, photos).findViewById(R.id.glj_collect_add_btn).performClick();
        CollectSteps.takePhoto(host);
        assertTrue("photo not uploaded " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> adapter.getList().size() == 1, 10000));
        form.findViewById(R.id.title_bar_right_txt).performClick();
        CollectSteps.sure();
        JSONObject[] stored = new JSONObject[1];
        assertTrue("dynamic not stored " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> (stored[0] = CollectSteps.row("/roadcheck/cpDynamic/list", "cdContent", content)).length() > 0, 10000));
        assertEquals("cbi-1", stored[0].getString("cdCbiId"));
        assertEquals("形象进度", stored[0].getString("cdType"));
        assertEquals(address, stored[0].getString("cdLocation"));
        assertTrue(stored[0].getString("cdUrl"), stored[0].getString("cdUrl").startsWith("http://file-server.example:8081/files/"));
    }

    /** Opens 新增督办 under the urges of the project under urge, once its urges are loaded (the page takes its project then); the form, its urge types loaded. */
    private static View openUrgeForm() throws Exception {
        String earlier = "请按期完成路基施工" + System.nanoTime();
        RecyclerView urges = openUrges(earlier);
        FragmentActivity host = (FragmentActivity) urges.getContext();
        assertTrue("urges not loaded", AppRun.idleUntil(() -> row(urges, R.id.glj_urge_content_txt, earlier) != null, 10000));
        waitFor(host, GLJProjectDetailFragment.class).findViewById(R.id.glj_duban_add).performClick();
        View form = waitFor(host, GLJUrgeEditAddFragmentPlus.class);
        assertTrue("urge types not loaded", AppRun.idleUntil(() -> "进度督办".contentEquals(((TextView) form.findViewById(R.id.glj_urge_type_txt)).getText()), 10000));
        return form;
    }

    /** Urge: 新增督办 under a project's urges; one with the first urge type, an organisation picked from the tree, the place and a text is stored for the project and organisation. */
    @Test
    public void urgeAdded() throws Exception {
        String address = "示范省示范市西城区X012线K3+500";
        placeDevice(address);
        View form = openUrgeForm();
        form.findViewById(R.id.glj_urge_pick_person_txt).performClick();
        CollectSteps.dialogView(R.id.common_person_pick_btn_sure);
        Dialog orgs = shownDialogWith(R.id.common_person_pick_btn_sure);
        TextView[] org = new TextView[1];
        assertTrue("organisations not loaded", AppRun.idleUntil(() -> {
            View decor = orgs.getWindow().getDecorView();
            CollectSteps.layout(decor);
            return (org[0] = CollectSteps.find(decor, "示范市公路管理局")) != null;
        }, 10000));
        View node = org[0];
        while (!(node.getParent() instanceof RecyclerView)) {
            node = (View) node.getParent();
        }
        node.findViewById(R.id.ebs_tree_level_three_cb).performClick();
        orgs.findViewById(R.id.common_person_pick_btn_sure).performClick();
        locate(form, R.id.glj_urge_location_txt, address);
        String content = "请于月底前完成边坡防护" + System.nanoTime();
        ((EditText) form.findViewById(R.id.glj_urge_beizhu_edit)).setText(content);
        form.findViewById(R.id.title_bar_right_txt).performClick();
        CollectSteps.sure();
        JSONObject[] stored = new JSONObject[1];
        assertTrue("urge not stored " + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil(() -> (stored[0] = CollectSteps.row("/roadcheck/cppress/list", "cpContent", content)).length() > 0, 10000));
        assertEquals("cbi-3", stored[0].getString("cfCbiId"));
        assertEquals("org-root", stored[0].getString("cpOrgId"));
        assertEquals("GljCpPress_cpTag-1", stored[0].getString("dictId"));
        assertEquals(address, stored[0].getString("cpPlace"));
    }

    /** Dynamics rule: a dynamic with its type, place and text but no photo is not saved; the user is asked for a photo. */
    @Test
    public void dynamicNeedsPhoto() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        String address = "示范省示范市东城区S203线K8+200";
        placeDevice(address);
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        openDetail(host, list, "S203线大修工程").findViewById(R.id.glj_project_collect).performClick();
        CollectSteps.pickRow("采集项目动态");
        View form = waitFor(host, GLJDynamicEditAddFragment.class);
        form.findViewById(R.id.glj_dynamic_type_txt).performClick();
        CollectSteps.pickRow("交竣工");
        locate(form, R.id.glj_dynamic_location_txt, address);
        ((EditText) form.findViewById(R.id.glj_dynamic_beizhu_edit)).setText("交工验收准备" + System.nanoTime());
        int dialogs = ShadowDialog.getShownDialogs().size();
        form.findViewById(R.id.title_bar_right_txt).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    /** Urge rule: an urge whose urged organisation is not picked is not saved; the user is asked for one. */
    @Test
    public void urgeNeedsOrganisation() throws Exception {
        View form = openUrgeForm();
        int dialogs = ShadowDialog.getShownDialogs().size();
        form.findViewById(R.id.title_bar_right_txt).performClick();
        assertEquals("请选择被督促机构", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    /** The showing dialog shown last that has the view. */
    private static Dialog shownDialogWith(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog with the view");
    }

    /** Monthly progress: progress typed into the form and left by 返回 without saving is not dropped silently; the user is asked first. */
    @Test
    public void unsavedProgressAsksBeforeLeaving() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        openDetail(host, list, "S203线大修工程").findViewById(R.id.glj_jdgx_xzlsjc_txt).performClick();
        View form = waitFor(host, GLJHisProgressEditAddFragmentV2.class);
        ((EditText) form.findViewById(R.id.glj_xxjd_edit_v2)).setText("路面摊铺完成70%");
        assertAskedBeforeLeaving(host, form, GLJHisProgressEditAddFragmentV2.class);
    }

    /** Basic info: a technical grade toggled and left by 返回 without saving is not dropped silently; the user is asked first. */
    @Test
    public void unsavedGradeAsksBeforeLeaving() throws Exception {
        FragmentActivity host = AppRun.openModule("GLJProjectMainFragment");
        RecyclerView list = waitFor(host, GLJProjectMainFragmentPlus.class).findViewById(R.id.glj_rv_list);
        openDetail(host, list, "G310线改建工程").findViewById(R.id.glj_jbxx_edit_txt).performClick();
        View form = waitFor(host, GLJJBXXEditAddFragmentPlus.class);
        form.findViewById(R.id.glj_jsdj1_txt).performClick();
        assertAskedBeforeLeaving(host, form, GLJJBXXEditAddFragmentPlus.class);
    }

    /** Taps the form's 返回: the unsaved-changes prompt shows and the form stays. */
    private static void assertAskedBeforeLeaving(FragmentActivity host, View form, Class<?> type) {
        form.findViewById(R.id.title_bar_back_txt).performClick();
        assertTrue("not asked before leaving", AppRun.idleUntil(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && CollectSteps.has(latest.getWindow().getDecorView(), "你还未保存");
        }, 5000));
        assertTrue(type.isInstance(AppRun.shownFragment(host)));
    }
}

package com.elbetra.feature.servicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.servicecheck.fragment.CheckSamplingInspectionOpinionsFragment;
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckMainFragment;
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckProblemMainFragment;
import com.elbetra.feature.servicecheck.fragment.notify.NotifyListAddFragmentV2;
import com.elbetra.feature.servicecheck.fragment.notify.RaiseObjectionFragment;
import com.elbetra.feature.servicecheck.fragment.notify.SamplingNotifyDetialFragment;
import com.elbetra.feature.servicecheck.fragment.notify.TBNotifyAddFragmentV2;
import com.elbetra.feature.servicecheck.fragment.notify.TBNotifyDetailFragment;
import com.elbetra.feature.servicecheck.fragment.notify.TBNotifyListFragment;
import com.elbetra.feature.servicecheck.fragment.notify.TBNotifySBGGJFragment;
import com.elbetra.feature.servicecheck.fragment.notify.YTNotifyAddFragmentV2;
import com.elbetra.feature.servicecheck.fragment.notify.YTNotifyListFragment;
import com.elbetra.feature.servicecheck.fragment.notify.YTNotifySBGGJFragment;
import com.elbetra.feature.servicecheck.fragment.notify.ZGNotifyAddFragment;
import com.elbetra.feature.servicecheck.fragment.notify.ZGNotifyDetailFragment;
import com.elbetra.feature.servicecheck.fragment.notify.ZGNotifyListFragment;
import com.elbetra.feature.servicecheck.fragment.notify.ZGNotifySBGGJFragment;
import com.elbetra.feature.servicecheck.fragment.problem.CorrectiveDynamicAddFragment;
import com.elbetra.feature.servicecheck.fragment.problem.DailyCheckProblemDetailFragment;
import com.elbetra.feature.servicecheck.fragment.problem.DelayApplyAddFragment;
import com.elbetra.feature.servicecheck.fragment.problem.ProblemListMainFragment;
import com.elbetra.feature.servicecheck.fragment.problem.ProblemSubmitFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.CollectSteps;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xuexiang.xhttp2.XHttp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Service and safety checks: sending notices, and the company's side of them. The company user is lugongsi01
 * (Lugong#2026, right sq:app:lugongshi); a draft rectification notice is sent by zhidui01 (sq:app:zidui).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCheckNoticeJobsTest {
    private static final String COMPANY = "lugongsi01", COMPANY_PASSWORD = "Lugong#2026";
    private static final String ZD = "zhidui01", ZD_PASSWORD = "Zhidui#2026";

    @Test
    public void opinionNoticeOfAFinishedCheckIsStoredWithItsCompanyAndProblems() throws Exception {
        FragmentActivity host = openOpinionNoticeForm();
        RecyclerView problems = host.findViewById(R.id.notify_list_add_problem_rv_list);
        int stored = firstCompanysProblems().length();
        assertTrue(AppRun.idleUntil(() -> problems.getAdapter().getItemCount() == stored, 10000)); // the check's problems of its company
        assertEquals("成绵路公司", ((TextView) host.findViewById(R.id.notify_list_add_ldmc_txt)).getText().toString());
        View addSign = host.findViewById(R.id.notify_list_add_sign_txt);
        assertTrue(AppRun.idleUntil(() -> addSign.getVisibility() == View.GONE, 5000)); // the user's signature from the server

        host.findViewById(R.id.notify_list_add_zltjsx_txt).performClick();
        CollectSteps.input("7");
        String note = "请于期限内整改并报送资料" + System.nanoTime();
        ((EditText) host.findViewById(R.id.notify_list_add_bz_ed)).setText(note);
        host.findViewById(R.id.notify_list_add_send_btn).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        JSONObject[] notice = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (notice[0] = rowWith("/roadeva/sqproblemnotifylist/list", "ckNote", note)) != null, 10000));
        assertEquals("co-cm", notice[0].getString("companyId"));
        assertEquals(1, notice[0].getInt("ckType"));
        assertEquals("7", notice[0].getString("timeLimitNum"));
        assertEquals("rsp-1", notice[0].getString("ckRsId"));
        assertEquals(serverRows("/sys-manage/userSignature/list", "{\"pageNumber\":1,\"pageSize\":1000,\"condition\":{\"uId\":\"u-admin\"}}")
                .getJSONObject(0).getString("usId"), notice[0].getString("ckUsId"));
        assertEquals(stored, notice[0].getJSONArray("problemList").length());
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof DailyCheckProblemMainFragment, 5000));
    }

    @Test
    public void opinionNoticeIsNotSentWithoutASubmissionTimeLimit() throws Exception {
        FragmentActivity host = openOpinionNoticeForm();
        RecyclerView problems = host.findViewById(R.id.notify_list_add_problem_rv_list);
        int stored = firstCompanysProblems().length();
        assertTrue(AppRun.idleUntil(() -> problems.getAdapter().getItemCount() == stored, 10000));
        host.findViewById(R.id.notify_list_add_send_btn).performClick();
        assertEquals("请选择资料提交时限", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof NotifyListAddFragmentV2);
    }

    /** 意见通知 → a notice sent back (status 3) → 发送: the form's loading of the notice's problems ends. */
    @Test
    public void opinionNoticeSentAgainEndsItsLoading() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment");
        serverData("/roadeva/sqproblemnotifylist/save", new JSONObject().put("id", "yj-s1").put("ckType", 1)
                .put("ckNo", "YJ20261218001").put("status", "3").toString());
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "意见通知").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof CheckSamplingInspectionOpinionsFragment, 5000));
        rowWithText(host.findViewById(R.id.service_check_sampling_inspection_recyclerView), "通知单编号：YJ20261218001").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof SamplingNotifyDetialFragment, 5000));
        View send = AppRun.shownFragment(host).getView().findViewById(R.id.notify_detail_send_btn);
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof NotifyListAddFragmentV2, 5000));
        assertTrue(AppRun.atRest(AppRun.shownFragment(host).getView().findViewById(R.id.notify_list_add_refreshLayout)));
    }

    /** The problems of the first company the server groups for the check RC20261205001 (the form shows that company's). */
    private static JSONArray firstCompanysProblems() throws Exception {
        return serverArray("/roadeva/sqcheckproblem/staticsCompany", "{\"fid\":\"dc-yj\"}").getJSONObject(0).getJSONArray("sqCheckProblemVos");
    }

    /** 日常检查 → the finished check RC20261205001 → 问题清单 → 抽查意见通知: the new notice's form. */
    private static FragmentActivity openOpinionNoticeForm() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment");
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "日常检查").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof DailyCheckMainFragment, 5000));
        rowWithText(host.findViewById(R.id.daily_check_main_jcrz_recyclerView), "检查编号:RC20261205001").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof DailyCheckProblemMainFragment, 5000));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.daily_check_problem_main_tablayout)).getChildAt(0);
        tabs.getChildAt(1).performClick(); // 问题清单
        View add = host.findViewById(R.id.daily_check_problem_main_notify_add_btn);
        assertTrue(AppRun.idleUntil(() -> add.getVisibility() == View.VISIBLE, 5000));
        add.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof NotifyListAddFragmentV2, 5000));
        return host;
    }

    @Test
    public void draftRectificationNoticeIsSentWithItsAttachmentAndReview() throws Exception {
        FragmentActivity host = openDraftRectificationNotice("ZG20261210001");
        RecyclerView problems = host.findViewById(R.id.notify_zg_add_problem_rv_list);
        assertTrue(AppRun.idleUntil(() -> problems.getAdapter().getItemCount() == 1, 10000)); // the notice's problem from the server
        assertEquals("成绵路公司", ((TextView) host.findViewById(R.id.notify_zg_add_orgmc_txt)).getText().toString());

        problems.getChildAt(0).findViewById(R.id.notify_add_problem_fcqk_txt).performClick();
        String review = "复查仍未整改" + System.nanoTime();
        CollectSteps.input(review);
        RecyclerView photos = host.findViewById(R.id.corrective_dynamic_add_zp_rv_list);
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.glj_collect_add_btn).performClick();
        pickPhotoFromAlbum(host);
        assertTrue(AppRun.idleUntil(() -> photos.getAdapter().getItemCount() == 2, 10000)); // the upload and the add cell

        host.findViewById(R.id.notify_zg_add_send_btn).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        JSONObject[] notice = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (notice[0] = onlyRow("/roadeva/sqrectification/list",
                "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"noticeNo\":\"ZG20261210001\"}}")) != null
                && notice[0].optInt("status") == 2, 10000)); // sent
        assertTrue(new JSONArray(notice[0].getString("uploadFile")).getJSONObject(0).getString("fiUrl").startsWith("http://file-server.example"));
        assertEquals(review, notice[0].getJSONArray("problemList").getJSONObject(0).getString("cpReviewContent"));
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ZGNotifyListFragment, 5000));
    }

    @Test
    public void rectificationNoticeIsNotSentWithoutAnAttachment() throws Exception {
        FragmentActivity host = openDraftRectificationNotice("ZG20261211001");
        RecyclerView problems = host.findViewById(R.id.notify_zg_add_problem_rv_list);
        assertTrue(AppRun.idleUntil(() -> problems.getAdapter().getItemCount() == 1, 10000));
        host.findViewById(R.id.notify_zg_add_send_btn).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();
        assertEquals("请上传附件", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof ZGNotifyAddFragment);
        assertEquals(0, onlyRow("/roadeva/sqrectification/list",
                "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"noticeNo\":\"ZG20261211001\"}}").getInt("status"));
    }

    @Test
    public void newNotificationOfAFailedReviewIsStoredWithItsProblem() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment", ZD, ZD_PASSWORD);
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "问题处理中心").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ProblemListMainFragment, 5000));
        View add = host.findViewById(R.id.problem_list_main_add_tb_notify_add_btn);
        assertEquals(View.VISIBLE, add.getVisibility()); // the 支队 right
        add.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof TBNotifyAddFragmentV2, 5000));
        RecyclerView problems = host.findViewById(R.id.notify_tb_add_problem_rv_list);
        JSONArray companies = serverArray("/roadeva/sqcheckproblem/staticsOrgId", "{\"noticeType\":2}");
        int stored = 0;
        for (int i = 0; i < companies.length(); i++) {
            stored += companies.getJSONObject(i).getJSONArray("sqCheckProblemVos").length();
        }
        int failedReviews = stored;
        assertTrue(AppRun.idleUntil(() -> problems.getAdapter().getItemCount() == failedReviews, 10000)); // of all companies, all ticked
        rowWithText(problems, "应急车道长期堆放养护材料").findViewById(R.id.notify_add_problem_fcqk_txt).performClick();
        String review = "复查时材料仍未清理" + System.nanoTime();
        CollectSteps.input(review);
        host.findViewById(R.id.notify_tb_add_zltjsj_txt).performClick();
        CollectSteps.input("10");
        String note = "通报成绵路公司" + System.nanoTime();
        ((EditText) host.findViewById(R.id.notify_tb_add_bz_ed)).setText(note);
        host.findViewById(R.id.notify_tb_add_send_btn).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        JSONObject[] notice = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (notice[0] = rowWith("/roadeva/sqnotification/list", "note", note)) != null, 10000));
        assertEquals("10", notice[0].getString("timeLimitNum"));
        assertEquals("赵支队", notice[0].getString("issuedUser"));
        JSONArray sent = notice[0].getJSONArray("problemList");
        JSONObject problem = null;
        for (int i = 0; i < sent.length(); i++) {
            if ("cp-tbn-1".equals(sent.getJSONObject(i).getString("id"))) {
                problem = sent.getJSONObject(i);
            }
        }
        assertEquals(review, problem.getString("cpReviewContent"));
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ProblemListMainFragment, 5000));
    }

    /** 通报 → a notice not yet sent (status 3) → 发送: the form holds the notice's own problem, not the failed reviews a new one offers. */
    @Test
    public void notificationSentLaterKeepsItsOwnProblems() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment", ZD, ZD_PASSWORD);
        serverData("/roadeva/sqnotification/save", new JSONObject().put("id", "tb-s1").put("noticeNo", "TB20261218001").put("status", 3)
                .put("checkTypeDesc", "日常检查").put("problemList", new JSONArray().put(storedProblem("cp-tb-1"))).toString());
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "通报").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof TBNotifyListFragment, 5000));
        rowWithText(host.findViewById(R.id.tb_notify_list_recyclerView), "通知单编号：TB20261218001").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof TBNotifyDetailFragment, 5000));
        View send = AppRun.shownFragment(host).getView().findViewById(R.id.notify_detail_send_btn);
        assertEquals(View.VISIBLE, send.getVisibility()); // the 支队 right
        send.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof TBNotifyAddFragmentV2, 5000));
        RecyclerView problems = host.findViewById(R.id.notify_tb_add_problem_rv_list);
        SmartRefreshLayout refresh = host.findViewById(R.id.notify_tb_add_refreshLayout);
        assertTrue(AppRun.atRest(refresh));
        refresh.autoRefresh(); // the user pulls the list down
        AppRun.idleUntil(() -> refresh.getState() != RefreshState.None, 5000);
        assertTrue(AppRun.atRest(refresh));
        AppRun.idleUntil(() -> false, 1000); // any other load answered
        assertEquals(1, problems.getAdapter().getItemCount());
        rowWithText(problems, "服务区卫生间无人保洁");
    }

    /** 问题处理中心 → 约谈通知: the notice is stored with a number of its own, the ticked problem tied to it, the number in its log. */
    @Test
    public void interviewNoticeIsIssuedWithItsNumberAndProblem() throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment", ZD, ZD_PASSWORD);
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "问题处理中心").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ProblemListMainFragment, 5000));
        host.findViewById(R.id.problem_list_main_add_yt_notify_add_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof YTNotifyAddFragmentV2, 5000));
        rowWithText(host.findViewById(R.id.notify_yt_add_problem_rv_list), "应急车道长期堆放养护材料").performClick(); // ticks it
        host.findViewById(R.id.notify_yt_add_xfsj_txt).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // now
        host.findViewById(R.id.notify_yt_add_zltjsj_txt).performClick();
        CollectSteps.input("7");
        host.findViewById(R.id.notify_yt_add_send_btn).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        JSONObject[] problem = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> !(problem[0] = storedProblem("cp-tbn-1")).optString("interviewId").isEmpty(), 10000));
        JSONObject notice = onlyRow("/roadeva/sqinterview/list", "{\"id\":\"" + problem[0].getString("interviewId") + "\"}");
        assertEquals("赵支队", notice.getString("issuedUser"));
        String noticeNo = notice.getString("noticeNo");
        assertTrue(noticeNo, noticeNo.startsWith("YT"));
        assertTrue(AppRun.idleUntil(() -> progressLog("cp-tbn-1", noticeNo) != null, 10000));
    }

    @Test
    public void rectificationReportToTheBureauCarriesItsPhotoAndSignature() throws Exception {
        FragmentActivity host = openNoticeList("整改通知", ZGNotifyListFragment.class);
        ZGNotifySBGGJFragment.showZGNotifySBGGJFragment((BaseQMUIFragment) AppRun.shownFragment(host), "2026-11"); // what the list's 上报 does
        reportToTheBureau(host, ZGNotifySBGGJFragment.class, new int[] {R.id.notify_zg_sb_ggj_sign_txt, R.id.notify_zg_sb_ggj_photo_btn,
                R.id.notify_zg_sb_ggj_zp_rv_list, R.id.notify_zg_sb_ggj_bz_ed, R.id.notify_zg_sb_ggj_send_btn});
    }

    @Test
    public void interviewReportToTheBureauCarriesItsPhotoAndSignature() throws Exception {
        FragmentActivity host = openNoticeList("约谈通知", YTNotifyListFragment.class);
        YTNotifySBGGJFragment.showYTNotifySBGGJFragment((BaseQMUIFragment) AppRun.shownFragment(host), "2026-11");
        reportToTheBureau(host, YTNotifySBGGJFragment.class, new int[] {R.id.notify_yt_sb_ggj_sign_txt, R.id.notify_yt_sb_ggj_photo_btn,
                R.id.notify_yt_sb_ggj_zp_rv_list, R.id.notify_yt_sb_ggj_bz_ed, R.id.notify_yt_sb_ggj_send_btn});
    }

    @Test
    public void notificationReportToTheBureauCarriesItsPhotoAndSignature() throws Exception {
        FragmentActivity host = openNoticeList("通报", TBNotifyListFragment.class);
        TBNotifySBGGJFragment.showTBNotifySBGGJFragment((BaseQMUIFragment) AppRun.shownFragment(host), "2026-11");
        reportToTheBureau(host, TBNotifySBGGJFragment.class, new int[] {R.id.notify_tb_sb_ggj_sign_txt, R.id.notify_tb_sb_ggj_photo_btn,
                R.id.notify_tb_sb_ggj_zp_rv_list, R.id.notify_tb_sb_ggj_bz_ed, R.id.notify_tb_sb_ggj_send_btn});
    }

    private static FragmentActivity openNoticeList(String entry, Class<?> list) throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment", ZD, ZD_PASSWORD);
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), entry).performClick();
        assertTrue(AppRun.idleUntil(() -> list.isInstance(AppRun.shownFragment(host)), 5000));
        return host;
    }

    /** 上报高管局 (ids: add-signature text, photo button, photo list, note, send): an album photo, a note, the user's signature, sent. */
    private static void reportToTheBureau(FragmentActivity host, Class<?> form, int[] ids) throws Exception {
        assertTrue(AppRun.idleUntil(() -> form.isInstance(AppRun.shownFragment(host)), 5000));
        View addSign = host.findViewById(ids[0]);
        assertTrue(AppRun.idleUntil(() -> addSign.getVisibility() == View.GONE, 5000)); // the user's signature from the server
        host.findViewById(ids[1]).performClick();
        pickPhotoFromAlbum(host);
        RecyclerView photos = host.findViewById(ids[2]);
        assertTrue(AppRun.idleUntil(() -> photos.getAdapter().getItemCount() == 1, 10000)); // uploaded
        String note = "上报高管局" + System.nanoTime();
        ((EditText) host.findViewById(ids[3])).setText(note);
        host.findViewById(ids[4]).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        JSONObject[] report = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (report[0] = rowWith("/roadeva/sqreportsituation/list", "note", note)) != null, 10000));
        assertTrue(new JSONArray(report[0].getString("uploadFile")).getJSONObject(0).getString("fiUrl").startsWith("http://file-server.example"));
        assertEquals(serverRows("/sys-manage/userSignature/list", "{\"pageNumber\":1,\"pageSize\":1000,\"condition\":{\"uId\":\"u-sqzd01\"}}")
                .getJSONObject(0).getString("usId"), report[0].getString("ckUsId"));
    }

    /** 整改通知 → a draft notice (status 0) → 发送 (a 支队 user): the notice's send form. */
    private static FragmentActivity openDraftRectificationNotice(String noticeNo) throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment", ZD, ZD_PASSWORD);
        rowWithText(host.findViewById(R.id.check_deal_stat_recyclerView), "整改通知").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ZGNotifyListFragment, 5000));
        rowWithText(host.findViewById(R.id.zg_notify_list_recyclerView), "通知单编号：" + noticeNo).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ZGNotifyDetailFragment, 5000));
        View send = AppRun.shownFragment(host).getView().findViewById(R.id.notify_detail_send_btn);
        RecyclerView problems = AppRun.shownFragment(host).getView().findViewById(R.id.zg_notify_detail_problem_rv_list);
        assertTrue(AppRun.idleUntil(() -> problems.getAdapter().getItemCount() == 1 && send.getVisibility() == View.VISIBLE, 10000));
        send.performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ZGNotifyAddFragment, 5000));
        return host;
    }

    @Test
    public void companyConfirmsTheProblemItWasNotifiedOf() throws Exception {
        FragmentActivity host = openCompanyProblem(0, "匝道护栏立柱松动"); // 待确认
        View confirm = host.findViewById(R.id.problem_detail_zg_btn);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        JSONObject[] row = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (row[0] = storedProblem("cp-lgs-1")) != null && row[0].optInt("cpStatus") == 0, 10000)); // 整改中
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ProblemListMainFragment, 5000));
    }

    @Test
    public void companyAcceptsTheProblemWithoutObjection() throws Exception {
        FragmentActivity host = openCompanyProblem(1, "中央绿化带杂草丛生"); // 异议复核
        host.findViewById(R.id.problem_detail_wyy_btn).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();
        JSONObject[] row = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (row[0] = storedProblem("cp-lgs-4")) != null && row[0].optInt("cpStatus") == 0, 10000)); // 整改中
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ProblemListMainFragment, 5000));
    }

    @Test
    public void companyRaisesAnObjectionWithItsReasonAndPhone() throws Exception {
        FragmentActivity host = openCompanyProblem(1, "收费站雨棚照明不足"); // 异议复核
        host.findViewById(R.id.problem_detail_tcyy_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof RaiseObjectionFragment, 5000));
        View addSign = host.findViewById(R.id.notify_list_add_sign_txt);
        assertTrue(AppRun.idleUntil(() -> addSign.getVisibility() == View.GONE, 5000)); // the user's signature from the server
        host.findViewById(R.id.notify_list_add_ldmc_txt).performClick();
        CollectSteps.input("13800000023");
        String reason = "雨棚灯具已于检查前一日更换" + System.nanoTime();
        ((EditText) host.findViewById(R.id.notify_list_add_bz_ed)).setText(reason);
        host.findViewById(R.id.notify_list_add_send_btn).performClick();

        JSONObject[] row = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (row[0] = rowWith("/roadeva/sqcheckobjection/list", "objectionReason", reason)) != null, 10000));
        assertEquals("cp-lgs-3", row[0].getString("fid"));
        assertEquals("13800000023", row[0].getString("tel"));
        assertTrue(AppRun.idleUntil(() -> !(AppRun.shownFragment(host) instanceof RaiseObjectionFragment), 5000));
    }

    @Test
    public void companySubmitsItsRectificationWithAPhoto() throws Exception {
        FragmentActivity host = openRectificationSubmit("服务区消防栓压力不足");
        String done = "已更换消防栓并复压" + System.nanoTime();
        ((EditText) host.findViewById(R.id.problem_submit_zgqk_ed)).setText(done);
        assertEquals("13800000023", ((TextView) host.findViewById(R.id.problem_submit_phone_txt)).getText().toString());
        host.findViewById(R.id.problem_submit_photo_txt).performClick();
        pickPhotoFromAlbum(host);
        TextView noPhoto = host.findViewById(R.id.problem_submit_zp_no_data_txt);
        assertTrue(AppRun.idleUntil(() -> noPhoto.getVisibility() == View.GONE, 10000));
        host.findViewById(R.id.problem_submit_save_txt).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        JSONObject[] row = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (row[0] = storedProblem("cp-lgs-2")) != null && done.equals(row[0].optString("cpRectification")), 10000));
        assertEquals(1, row[0].getInt("cpStatus")); // 待复查
        assertEquals("钱整改", row[0].getString("cpSubmitUserName"));
        assertTrue(new JSONArray(row[0].getString("cpUploadFile")).getJSONObject(0).getString("fiUrl").startsWith("http://file-server.example"));
    }

    @Test
    public void companySubmissionNeedsItsRectificationAndAnAttachment() throws Exception {
        FragmentActivity host = openRectificationSubmit("服务区加油站灭火器过期");
        host.findViewById(R.id.problem_submit_save_txt).performClick();
        assertEquals("请输入整改情况", ShadowToast.getTextOfLatestToast());
        ((EditText) host.findViewById(R.id.problem_submit_zgqk_ed)).setText("已整改");
        host.findViewById(R.id.problem_submit_save_txt).performClick();
        assertEquals("请上传附件", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.shownFragment(host) instanceof ProblemSubmitFragment);
        assertEquals(0, storedProblem("cp-lgs-5").getInt("cpStatus"));
    }

    @Test
    public void companyPostsRectificationProgressWithAPhoto() throws Exception {
        FragmentActivity host = openCompanyProblem(2, "服务区加油站灭火器过期"); // 整改中
        host.findViewById(R.id.problem_detail_zgdt_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof CorrectiveDynamicAddFragment, 5000));
        String progress = "新灭火器已订购，三日内到货" + System.nanoTime();
        ((EditText) host.findViewById(R.id.corrective_dynamic_add_bz_ed)).setText(progress);
        host.findViewById(R.id.corrective_dynamic_add_photo_txt).performClick();
        pickPhotoFromAlbum(host);
        TextView noPhoto = host.findViewById(R.id.corrective_dynamic_add_zp_no_data_txt);
        assertTrue(AppRun.idleUntil(() -> noPhoto.getVisibility() == View.GONE, 10000));
        host.findViewById(R.id.corrective_dynamic_add_save_txt).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        JSONObject[] log = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (log[0] = progressLog("cp-lgs-5", progress)) != null, 10000));
        assertEquals("整改动态", log[0].getString("operateName"));
        assertTrue(log[0].getString("operateDetail").contains("钱整改")); // 回复人
        assertTrue(log[0].getString("operateDetail").contains("http://file-server.example"));
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof DailyCheckProblemDetailFragment, 5000));
    }

    /** The problem's stored log entry whose details hold the text. */
    private static JSONObject progressLog(String problemId, String text) {
        JSONArray rows = serverRows("/roadeva/sqoperationlog/list", "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"fid\":\"" + problemId + "\"}}");
        for (int i = 0; i < rows.length(); i++) {
            if (rows.optJSONObject(i).optString("operateDetail").contains(text)) {
                return rows.optJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void companyAsksForADelayUntilAChosenTime() throws Exception {
        FragmentActivity host = openCompanyProblem(2, "服务区污水处理设备停运"); // 整改中, a special check's problem
        host.findViewById(R.id.problem_detail_yq_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof DelayApplyAddFragment, 5000));
        host.findViewById(R.id.delay_apply_yqsj_txt).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        wheel(picker, "year").setValue(2026);
        wheel(picker, "month").setValue(12);
        wheel(picker, "day").setValue(28);
        wheel(picker, "hour").setValue(18);
        wheel(picker, "minute").setValue(0);
        wheel(picker, "second").setValue(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(() -> false, 50);
        String reason = "设备配件需厂家调货" + System.nanoTime();
        ((EditText) host.findViewById(R.id.delay_apply_reason_ed)).setText(reason);
        host.findViewById(R.id.delay_apply_save_txt).performClick();
        shownView(R.id.sure_cancel_dialog_btn_sure).performClick();

        JSONObject[] row = new JSONObject[1];
        assertTrue(AppRun.idleUntil(() -> (row[0] = storedProblem("cp-lgs-6")) != null && reason.equals(row[0].optString("cpDelayReason")), 10000));
        assertEquals(4, row[0].getInt("cpStatus")); // 延期中
        assertEquals("2026-12-28 18:00:00", row[0].getString("cpDelayToTime"));
    }

    private static NumberPicker wheel(AlertDialog dialog, String tag) {
        return (NumberPicker) dialog.getWindow().getDecorView().findViewWithTag(tag);
    }

    /** 整改中 → the problem → 提交 (the company's signature loaded). */
    private static FragmentActivity openRectificationSubmit(String problem) throws Exception {
        FragmentActivity host = openCompanyProblem(2, problem); // 整改中
        host.findViewById(R.id.problem_detail_tj_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ProblemSubmitFragment, 5000));
        View addSign = host.findViewById(R.id.notify_add_sign_txt);
        assertTrue(AppRun.idleUntil(() -> addSign.getVisibility() == View.GONE, 5000)); // the company's signature from the server
        return host;
    }

    /** The company user: 问题处理中心 → the tab → the problem's detail. */
    private static FragmentActivity openCompanyProblem(int tab, String problem) throws Exception {
        FragmentActivity host = AppRun.openModule("ServiceCheckMainFragment", COMPANY, COMPANY_PASSWORD);
        RecyclerView entries = host.findViewById(R.id.check_deal_stat_recyclerView);
        assertTrue(AppRun.idleUntil(() -> entries.getAdapter() != null && entries.getAdapter().getItemCount() > 0, 5000));
        assertTrue(withText(entries, "日常检查") == null); // the company's entries hold no checks
        rowWithText(entries, "问题处理中心").performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof ProblemListMainFragment, 5000));
        AppRun.idleUntil(() -> false, 300);
        AppRun.atRest(host.findViewById(R.id.problem_list_main_refreshLayout));
        View tabView = ((ViewGroup) ((ViewGroup) host.findViewById(R.id.problem_list_main_tablayout)).getChildAt(0)).getChildAt(tab);
        long t = SystemClock.uptimeMillis();
        tabView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tabView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        rowWithText(host.findViewById(R.id.problem_list_main_wttz_recyclerView), "问题描述：" + problem).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof DailyCheckProblemDetailFragment, 5000));
        return host;
    }

    /** The choice dialog showing → 从相册选择 → the album hands over a photo. */
    private static void pickPhotoFromAlbum(FragmentActivity host) throws Exception {
        shownView(R.id.common_opt_2).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals("com.unisky.photolibrary.MediaChoseActivity", pick.intent.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photoFile().getAbsolutePath());
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", picked));
    }

    /** The row showing the text; rows below the laid-out ones are reached by scrolling to them in turn. */
    private static View rowWithText(RecyclerView list, String text) {
        View[] hit = new View[1];
        int[] next = {0};
        assertTrue("no row " + text, AppRun.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), text) != null) {
                    hit[0] = list.getChildAt(i);
                    return true;
                }
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        }, 10000));
        return hit[0];
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = withText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The view with the id in the latest dialog still showing that holds it. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V shownView(int id) {
        AppRun.idleUntil(() -> false, 50);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return (V) shown.get(i).findViewById(id);
            }
        }
        return null;
    }

    /** A camera-sized picture in the app's files, as the album hands it over. */
    private static File photoFile() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Random random = new Random(11);
        for (int y = 0; y < 480; y += 4) {
            for (int x = 0; x < 640; x += 4) {
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "IMG_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static JSONObject storedProblem(String id) {
        return onlyRow("/roadeva/sqcheckproblem/listStandingBook", "{\"pageNumber\":1,\"pageSize\":100,\"condition\":{\"id\":\"" + id + "\"}}");
    }

    /** The stored row whose field holds the value (a field no row has yet filters nothing: the rows are looked through). */
    private static JSONObject rowWith(String path, String field, String value) {
        JSONArray rows = serverRows(path, "{\"pageNumber\":1,\"pageSize\":1000,\"condition\":{\"" + field + "\":\"" + value + "\"}}");
        for (int i = 0; i < rows.length(); i++) {
            if (value.equals(rows.optJSONObject(i).optString(field))) {
                return rows.optJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject onlyRow(String path, String body) {
        JSONArray rows = serverRows(path, body);
        return rows.length() == 1 ? rows.optJSONObject(0) : null;
    }

    /** The rows a server list answers, asked with the session's token. */
    private static JSONArray serverRows(String path, String body) {
        JSONObject data = serverData(path, body).optJSONObject("data");
        return data.has("page") ? data.optJSONObject("page").optJSONArray("records") : data.optJSONArray("list");
    }

    /** What the server answers as a bare array. */
    private static JSONArray serverArray(String path, String body) {
        return serverData(path, body).optJSONArray("data");
    }

    private static JSONObject serverData(String path, String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

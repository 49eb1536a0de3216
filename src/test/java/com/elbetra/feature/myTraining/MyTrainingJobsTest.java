package com.elbetra.feature.myTraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.feature.myTraining.activity.MyTrainingMainActivity;
import com.elbetra.feature.myTraining.fragment.ExamScoresFragment;
import com.elbetra.feature.myTraining.fragment.ExaminationFragment;
import com.elbetra.feature.myTraining.fragment.LearningRecordFragment;
import com.elbetra.feature.myTraining.fragment.FreeLearningFragment;
import com.elbetra.feature.myTraining.fragment.LearningMaterialsFragment;
import com.elbetra.feature.myTraining.fragment.MonthlyExamFragment;
import com.elbetra.feature.safetylearn.entiy.CommonDiscussionVo;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My training: free learning, monthly exams taken and their scores. */
@RunWith(RobolectricTestRunner.class)
public class MyTrainingJobsTest {

    /** Free learning lists the stored free-learning works, not the learning tasks. */
    @Test
    public void freeLearningListsFreeWorks() throws Exception {
        FragmentActivity host = open(R.id.training_main_zyxx);
        RecyclerView list = shownList(host, FreeLearningFragment.class, R.id.training_main_reg_recyclerView, 2);
        TextView name = list.getChildAt(0).findViewById(R.id.training_zyxx_list_name);
        assertEquals("公路养护技术规范（自学）", name.getText().toString());
    }

    /** A free-learning work opens with the file the server holds for it, and a note written in its 要点区 is stored for it and listed. */
    @Test
    @SuppressWarnings("unchecked")
    public void freeLearningNoteIsStored() throws Exception {
        FragmentActivity host = open(R.id.training_main_zyxx);
        RecyclerView list = shownList(host, FreeLearningFragment.class, R.id.training_main_reg_recyclerView, 2);
        list.getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof LearningMaterialsFragment
                && "公路养护技术规范.pdf".equals(text(AppRun.shownFragment(host).getView(), R.id.learning_materials_file_name)), 10000));
        View page = AppRun.shownFragment(host).getView();
        page.findViewById(R.id.learning_materials_ydjx_btn).performClick();
        page.findViewById(R.id.learning_materials_fb_comment).performClick();
        Dialog input = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.safety_learn_comments_input_content_edit) != null) {
                input = dialog;
            }
        }
        String note = "养护规范第5章要点 " + System.nanoTime();
        ((EditText) input.findViewById(R.id.safety_learn_comments_input_content_edit)).setText(note);
        input.findViewById(R.id.safety_learn_comments_input_btn_sure).performClick();
        String stored = new JSONObject().put("cdDataId", "lw-1").put("cdType", "要点区").put("cdContent", note).toString();
        assertTrue(AppRun.idleUntil(() -> rows("/maintain/discussion/list", stored).length() == 1, 10000));
        RecyclerView notes = page.findViewById(R.id.learning_materials_recyclerView);
        assertTrue(AppRun.idleUntil(() -> ((BaseRvAdapter<CommonDiscussionVo>) notes.getAdapter()).getDatas().stream()
                .anyMatch(shown -> note.equals(shown.getCdContent())), 10000));
    }

    /** A note's picture sheet cancelled without a pick brings the note back with its text. */
    @Test
    public void cancelledPictureSheetBringsTheNoteBack() throws Exception {
        FragmentActivity host = open(R.id.training_main_zyxx);
        shownList(host, FreeLearningFragment.class, R.id.training_main_reg_recyclerView, 2).getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof LearningMaterialsFragment
                && AppRun.shownFragment(host).getView() != null, 10000));
        AppRun.shownFragment(host).getView().findViewById(R.id.learning_materials_fb_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.safety_learn_comments_input_content_edit)).setText("养护规范要点");
        RecyclerView pictures = input.findViewById(R.id.comment_pic_rv);
        RecyclerView.ViewHolder add = pictures.getAdapter().createViewHolder(pictures, pictures.getAdapter().getItemViewType(0));
        pictures.getAdapter().bindViewHolder(add, 0);
        add.itemView.findViewById(R.id.glj_collect_add_btn).performClick();
        assertTrue(!input.isShowing());
        CollectSteps.dialogView(R.id.common_opt_cancel).performClick();
        assertTrue(AppRun.idleUntil(input::isShowing, 5000));
        assertEquals("养护规范要点", text(input.getWindow().getDecorView(), R.id.safety_learn_comments_input_content_edit));
    }

    /** The time spent on a free-learning work is stored when its page closes, and counted on from there on the next visit. */
    @Test
    public void learningTimeIsKeptForTheNextVisit() throws Exception {
        FragmentActivity host = open(R.id.training_main_zyxx);
        shownList(host, FreeLearningFragment.class, R.id.training_main_reg_recyclerView, 2).getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof LearningMaterialsFragment
                && text(AppRun.shownFragment(host).getView(), R.id.learning_materials_yxx_tv).matches("已学习([3-9]|\\d\\d+)秒"), 15000));
        host.onBackPressed();
        int[] kept = new int[1];
        JSONObject work = new JSONObject().put("id", "lw-1");
        assertTrue(AppRun.idleUntil(() -> (kept[0] = CollectSteps.post("/maintain/tllearnfree/getInfo", work)
                .optJSONObject("entity").optInt("userMinutes")) >= 3, 10000));
        shownList(host, FreeLearningFragment.class, R.id.training_main_reg_recyclerView, 2).getChildAt(0).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof LearningMaterialsFragment && Integer.parseInt(
                text(AppRun.shownFragment(host).getView(), R.id.learning_materials_yxx_tv).replaceAll("\\D", "")) > kept[0], 15000));
    }

    /** Monthly exams list the user's exams with their scores. */
    @Test
    public void monthlyExamsListed() throws Exception {
        FragmentActivity host = open(R.id.training_main_ydks);
        shownList(host, MonthlyExamFragment.class, R.id.training_monthly_reg_recyclerView, 2);
    }

    /** 查看成绩 on an exam lists the user's own results the server holds for it. */
    @Test
    public void examScoresListTheUsersResults() throws Exception {
        FragmentActivity host = open(R.id.training_main_ydks);
        RecyclerView exams = shownList(host, MonthlyExamFragment.class, R.id.training_monthly_reg_recyclerView, 2);
        exams.getChildAt(0).findViewById(R.id.training_monthly_list_ckcj).performClick();
        int stored = rows("/maintain/examResult/list", "{\"examId\":\"ex-1\",\"uId\":\"u-admin\"}").length();
        RecyclerView scores = shownList(host, ExamScoresFragment.class, R.id.exam_scores_recyclerView, stored);
        assertEquals("姓名：系统管理员", ((TextView) scores.getChildAt(0).findViewById(R.id.exam_scores_list_name)).getText().toString());
        assertEquals("考试分数：86", ((TextView) scores.getChildAt(0).findViewById(R.id.exam_scores_list_ksfs)).getText().toString());
    }

    /** A result opens with its answerer, right answers, total, pass line and question count, as the server holds them. */
    @Test
    public void examResultOpensItsDetail() throws Exception {
        FragmentActivity host = open(R.id.training_main_ydks);
        RecyclerView exams = shownList(host, MonthlyExamFragment.class, R.id.training_monthly_reg_recyclerView, 2);
        exams.getChildAt(0).findViewById(R.id.training_monthly_list_ckcj).performClick();
        int stored = rows("/maintain/examResult/list", "{\"examId\":\"ex-1\",\"uId\":\"u-admin\"}").length();
        shownList(host, ExamScoresFragment.class, R.id.exam_scores_recyclerView, stored).getChildAt(0).performClick();
        // seed: er-1 of 系统管理员 (17 right) in ex-1 (20 questions, 100 points, pass line 60)
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host).getView() != null
                && "答题人：系统管理员".equals(text(AppRun.shownFragment(host).getView(), R.id.learning_exam_score_detial_dtr)), 10000));
        View page = AppRun.shownFragment(host).getView();
        assertEquals("答对：17", text(page, R.id.learning_exam_score_detial_dd));
        assertEquals("总分100", text(page, R.id.learning_exam_score_detial_zf));
        assertEquals("及格线60", text(page, R.id.learning_exam_score_detial_jgx));
        assertEquals("共20题", text(page, R.id.learning_exam_score_detial_alltm));
    }

    /** An exam taken from the monthly exams hands in the answers the user picked. */
    @Test
    public void examAnswersAreHandedIn() throws Exception {
        FragmentActivity host = open(R.id.training_main_ydks);
        RecyclerView exams = shownList(host, MonthlyExamFragment.class, R.id.training_monthly_reg_recyclerView, 2);
        exams.getChildAt(1).findViewById(R.id.training_monthly_list_ksks).performClick();
        RecyclerView questions = shownList(host, ExaminationFragment.class, R.id.learning_exam_page_recyclerView, 2);
        pick(questions, 0, 0);
        pick(questions, 1, 1);
        AppRun.shownFragment(host).getView().findViewById(R.id.learning_exam_page_commit).performClick();
        View sure = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.sure_cancel_dialog_btn_sure) != null) {
                sure = dialog.findViewById(R.id.sure_cancel_dialog_btn_sure);
            }
        }
        sure.performClick();
        String handedIn = "{\"erId\":\"er-ex2-1\"}";
        assertTrue(AppRun.idleUntil(() -> rows("/maintain/examChoose/list", handedIn).length() == 1, 10000));
        JSONArray answers = rows("/maintain/examChoose/list", handedIn).getJSONObject(0).getJSONArray("chooseDetailList");
        assertEquals("对", answers.getJSONObject(0).getString("edChoose"));
        assertEquals("B. 1600米", answers.getJSONObject(1).getString("edChoose"));
    }

    /** The learning record lists the user's notes of the year for free learning, and for the learning tasks on their tab. */
    @Test
    public void learningRecordListsNotesByKind() throws Exception {
        FragmentActivity host = open(R.id.training_main_xxjl);
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof LearningRecordFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        String year = ((TextView) AppRun.shownFragment(host).getView().findViewById(R.id.learning_record_start_time_tv)).getText().toString();
        int free = rowsArray("{\"type\":\"自由学习\",\"year\":\"" + year + "\"}");
        int tasks = rowsArray("{\"type\":\"学习任务\",\"year\":\"" + year + "\"}");
        shownList(host, LearningRecordFragment.class, R.id.learning_record_list_recyclerView, free);
        AppRun.shownFragment(host).getView().findViewById(R.id.learning_record_list_xxrw_btn).performClick();
        shownList(host, LearningRecordFragment.class, R.id.learning_record_list_recyclerView, tasks);
    }

    /**
     * The learning record shows the year's statistics: the free-learning works and the learning tasks the server holds,
     * in all, learned and not learned, each under its own heading.
     */
    @Test
    public void learningRecordCountsTheYearsWorks() throws Exception {
        FragmentActivity host = open(R.id.training_main_xxjl);
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof LearningRecordFragment
                && AppRun.shownFragment(host).getView() != null, 5000));
        View page = AppRun.shownFragment(host).getView();
        String year = text(page, R.id.learning_record_start_time_tv);
        String[] expected = {works("自由学习", null, year), works("自由学习", "已学习", year), works("自由学习", "未学习", year),
                works("学习任务", null, year), works("学习任务", "已学习", year), works("学习任务", "未学习", year)};
        int[] shown = {R.id.learning_record_zyxxzl, R.id.learning_record_zyxx_yxx, R.id.learning_record_zyxx_wxx,
                R.id.learning_record_xxrw, R.id.learning_record_xxrw_yxx, R.id.learning_record_xxrw_wxx};
        assertTrue(AppRun.idleUntil(() -> expected[0].equals(text(page, shown[0])), 10000));
        for (int i = 0; i < shown.length; i++) {
            assertEquals(expected[i], text(page, shown[i]));
        }
    }

    /** The number of learning works of the kind (and state) the server lists for the year. */
    private static String works(String type, String status, String year) throws Exception {
        JSONObject condition = new JSONObject().put("type", type).put("year", year);
        if (status != null) {
            condition.put("status", status);
        }
        Request request = new Request.Builder().url("http://app-server.example:9002/maintain/tllearnwork/page")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), new JSONObject().put("condition", condition).toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return String.valueOf(new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("records").length());
        }
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The number of learning notes the server lists for the request (a bare array). */
    private static int rowsArray(String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002/maintain/tllearnnotedetail/list")
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONArray("data").length();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the option of the question as a finger does (the list reacts only to a pressed button). */
    private static void pick(RecyclerView questions, int question, int option) {
        questions.measure(0, 0);
        questions.layout(0, 0, 1080, 1920);
        RecyclerView options = questions.getChildAt(question).findViewById(R.id.exam_item_recyclerView);
        RadioButton radio = options.getChildAt(option).findViewById(R.id.exam_question_danxuan);
        radio.setPressed(true);
        radio.performClick();
        radio.setPressed(false);
    }

    /** The rows a server list answers, asked with the session's token. */
    private static JSONArray rows(String path, String body) {
        Request request = new Request.Builder().url("http://app-server.example:9002" + path)
                .header("Authorization", XHttp.getInstance().getCommonHeaders().toMap().get("Authorization"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static FragmentActivity open(int entry) throws Exception {
        FragmentActivity host = AppRun.openModule("MyTrainingMainFragment");
        assertEquals(MyTrainingMainActivity.class, host.getClass());
        AppRun.idleUntil(() -> AppRun.shownFragment(host).getView() != null, 5000);
        AppRun.shownFragment(host).getView().findViewById(entry).performClick();
        return host;
    }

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

    /** An exam past its deadline with an attempt taken offers no start; an open one does. */
    @Test
    public void expiredExamOffersNoStart() throws Exception {
        FragmentActivity host = open(R.id.training_main_ydks);
        RecyclerView exams = shownList(host, MonthlyExamFragment.class, R.id.training_monthly_reg_recyclerView, 2);
        // seed: ex-1 closed on 2026-11-30 with 1 of 2 attempts taken; ex-2 open until 2027-12-31
        assertEquals(View.GONE, exams.getChildAt(0).findViewById(R.id.training_monthly_list_ksks).getVisibility());
        assertEquals(View.VISIBLE, exams.getChildAt(1).findViewById(R.id.training_monthly_list_ksks).getVisibility());
    }
}

/*
 * Shows the result details of one exam attempt. showExamScoresDetialFragment packs two
 * Serializable objects into the fragment's arguments, and initContent reads them back, wires the
 * tabs and the list, then calls loadData. loadData posts the attempt's erId and fills the header
 * TextViews and constructionLists from the response's "entity". BaseRoadRvAdapter draws each
 * question with its right/wrong mark and a nested QuestionRvAdapter of options, checked from the
 * stored choice. The two tab buttons swap the adapter contents between constructionLists and
 * constructionLists0, a filtered copy built from it on first use.
 */
package com.elbetra.feature.myTraining.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.myTraining.entity.ExamDcoresDetialVo;
import com.elbetra.feature.myTraining.entity.ExamScoresVo;
import com.elbetra.feature.myTraining.entity.ExaminationQuestionsVo;
import com.elbetra.feature.myTraining.entity.MonthlyExamVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 考试成绩详情
 */
public class ExamScoresDetialFragment extends BaseQMUIFragment {

    @BindView(R.id.learning_exam_score_detial_recyclerView)
    RecyclerView zyxxRvListView;
    @BindView(R.id.learning_exam_score_detial_empty_view)
    ListEmptyView emptyView;
    @BindView(R.id.learning_exam_score_detial_title)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.learning_exam_score_detial_df)
    TextView mTxDf;
    @BindView(R.id.learning_exam_score_detial_dtr)
    TextView mTxDtr;
    @BindView(R.id.learning_exam_score_detial_jg)
    TextView mTxJg;
    @BindView(R.id.learning_exam_score_detial_dd)
    TextView mTxDd;
    @BindView(R.id.learning_exam_score_detial_zf)
    TextView mTxZf;
    @BindView(R.id.learning_exam_score_detial_jgx)
    TextView mTxJgx;
    @BindView(R.id.learning_exam_score_detial_alltm)
    TextView mTxAlltm;
    @BindView(R.id.learning_exam_score_detial_all_btn)
    TextView mTxAllBtn;
    @BindView(R.id.learning_exam_score_detial_all_line)
    TextView mTxAllLine;

    @BindView(R.id.learning_exam_score_detial_ctj_btn)
    TextView mTxCtjBtn;
    @BindView(R.id.learning_exam_score_detial_ctj_line)
    TextView mTxCtjLine;


    /**
     * Question list from the last successful load, null until a response arrives; both tab
     * handlers and submitData read it.
     */
    private List<ExaminationQuestionsVo> constructionLists;
    /**
     * Subset of constructionLists whose isIfCorrect() is false, built the first time the ctj tab
     * is tapped after data exists and reused as built from then on.
     */
    private List<ExaminationQuestionsVo> constructionLists0;

    /**
     * examVo only supplies the title; scoresVo supplies the erId that loadData sends, and loadData
     * dereferences it, so the "scoresVo" argument must be present.
     */
    private MonthlyExamVo examVo = null;
    private ExamScoresVo scoresVo = null;

    /**
     * Created in initContent before loadData runs, because the response handler and both tab
     * handlers call it directly.
     */
    private BaseRoadRvAdapter xxrwAdapter;
    /**
     * At most one loading dialog is tracked; any showing one is dismissed before a new one
     * replaces it.
     */
    private QMUITipDialog tipDialog;

    /**
     * The bundle keys "examVo" and "scoresVo" must match the ones initContent checks, or the
     * fields stay null.
     */
    public static void showExamScoresDetialFragment(BaseQMUIFragment mContext, MonthlyExamVo examVo, ExamScoresVo scoresVo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("examVo", examVo);
        bundle.putSerializable("scoresVo", scoresVo);
        ExamScoresDetialFragment fragment = new ExamScoresDetialFragment();
        fragment.setArguments(bundle);
        mContext.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_exam_scores_detial,null);
        return root;
    }

    @Override
    protected void initContent() {

        // When the key is absent the title bar keeps whatever title the layout gives it.
        if (null != getArguments() && getArguments().containsKey("examVo")) {
            this.examVo = (MonthlyExamVo) getArguments().getSerializable("examVo");
            this.mTitleBar.setTitle(examVo.getExamTitle());
        }

        if (null != getArguments() && getArguments().containsKey("scoresVo")) {
            this.scoresVo = (ExamScoresVo) getArguments().getSerializable("scoresVo");
        }

        // A click anywhere on the title bar leaves the screen.
        mTitleBar.setOnClickListener(v -> back());
        // "All" tab: highlights this button and its underline, resets the other pair to
        // white/black, then reloads the adapter with every question.
        mTxAllBtn.setOnClickListener(v -> {
            mTxCtjBtn.setBackgroundColor(Color.parseColor("white"));
            mTxCtjBtn.setTextColor(Color.parseColor("black"));
            mTxAllBtn.setBackgroundColor(Color.parseColor("#33409eff"));
            mTxAllBtn.setTextColor(Color.parseColor("#409eff"));
            mTxAllLine.setBackgroundColor(Color.parseColor("#409eff"));
            mTxCtjLine.setBackgroundColor(Color.parseColor("white"));

            xxrwAdapter.clearAll();
            xxrwAdapter.addData(constructionLists);
        });

        mTxCtjBtn.setOnClickListener(v -> {
            mTxAllBtn.setBackgroundColor(Color.parseColor("white"));
            mTxAllBtn.setTextColor(Color.parseColor("black"));
            mTxCtjBtn.setBackgroundColor(Color.parseColor("#33409eff"));
            mTxCtjBtn.setTextColor(Color.parseColor("#409eff"));
            mTxCtjLine.setBackgroundColor(Color.parseColor("#409eff"));
            mTxAllLine.setBackgroundColor(Color.parseColor("white"));

            // Before the first response there is nothing to filter, so the tab only changes
            // colors.
            if (constructionLists == null) {
                return;
            }
            // 错题集只筛选一次
            if(constructionLists0 == null){
                constructionLists0 = new ArrayList<>();
                // Keeps only items with isIfCorrect() false; for example 10 questions with 3 wrong
                // give a 3-item list.
                constructionLists0 = constructionLists .stream().filter(item -> !item.isIfCorrect()).collect(Collectors.toList());
            }
            xxrwAdapter.clearAll();
            xxrwAdapter.addData(constructionLists0);
        });

        // Vertical, non-reversed list; the anonymous subclass adds no behavior.
        LinearLayoutManager xxrwLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
        };
        zyxxRvListView.setLayoutManager(xxrwLayoutManager);
        // Starts empty; loadData fills it once the response arrives.
        xxrwAdapter = new BaseRoadRvAdapter(getContext(), null);
        zyxxRvListView.setAdapter(xxrwAdapter);
        // Runs last so the adapter it writes into already exists.
        loadData();
    }

    /**
     * Copies the options' checked states into each question's chosen-answer fields, after showing
     * a non-cancelable loading dialog.
     */
    private void submitData() {
        if (null != tipDialog) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        tipDialog.setCancelable(false);
        tipDialog.show();

        // Needs constructionLists loaded; true/false questions need at least two answer entries,
        // which BaseRoadRvAdapter creates when it binds them.
        for (ExaminationQuestionsVo item : constructionLists) {
            // The first option maps to "对" and the second to "错"; if both are checked the second
            // wins because it is written last.
            if (item.getType().equals("判断题")) {
                if (item.getAnswer().get(0).isChecked()) {
                    item.setEdChoose("对");
                }
                if (item.getAnswer().get(1).isChecked()) {
                    item.setEdChoose("错");
                }
            }
            if (item.getType().equals("单选题")) {
                // If several options are checked, the last one in list order ends up stored.
                for (ExaminationQuestionsVo ed : item.getAnswer()) {
                    if (ed.isChecked()) {
                        item.setEdChoose(ed.getTitle());
                        item.setEdId(ed.getEdId());
                    }
                }
            }
            if (item.getType().equals("多选题")) {
                List<String> checkList = new ArrayList<>();
                String checkTitle = "";
                String checkId = "";
                // Titles and ids are joined with commas in option order: options A, B, C with A
                // and C checked give edChoose "A,C", edId "idA,idC" and checkList [A, C]. With
                // nothing checked the question's fields are left untouched.
                for (int i = 0; i < item.getAnswer().size(); i++) {
                    ExaminationQuestionsVo ed = item.getAnswer().get(i);
                    if (ed.isChecked()) {
                        if (checkList.size() == 0) {
                            checkTitle = ed.getTitle();
                            checkId = ed.getEdId();
                        } else {
                            checkTitle = checkTitle + "," + ed.getTitle();
                            checkId = checkId + "," + ed.getEdId();
                        }
                        checkList.add(ed.getTitle());
                        item.setEdChoose(checkTitle);
                        item.setEdId(checkId);
                        item.setCheckList(checkList);
                    }
                }
            }
        }
    }

    /**
     * Shows a non-cancelable loading dialog, then posts {"erId": ...} as the JSON body to the user
     * exam result endpoint.
     */
    private void loadData() {
        if (null != tipDialog) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        tipDialog.setCancelable(false);
        tipDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("erId", scoresVo.getErId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_examChoose_userExamResult).upJson(jsonObject.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object result) {
                if (null != tipDialog) {
                    if (tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
                String resultJson = result.toString();
                // Only a result whose string form starts with "{" and that has an "entity" key
                // changes the view; otherwise only the dialog is dismissed.
                if (resultJson.startsWith("{")) {
                    try {
                        JSONObject jsonObject = JsonUtil.toJSONObject(result);
                        if (jsonObject.has("entity")) {
                            String dat0 = jsonObject.getJSONObject("entity").toString();
                            Gson gson = new Gson();
                            // Gson maps the entity object onto ExamDcoresDetialVo; each header
                            // TextView gets a Chinese label plus one field, e.g. a total of 100
                            // shows as "总分100".
                            ExamDcoresDetialVo vo = gson.fromJson(dat0, ExamDcoresDetialVo.class);
                            mTxDtr.setText("答题人：" + vo.getExamUser());
                            mTxDf.setText("" + vo.getScore());
                            mTxJg.setText(vo.getResult());
                            mTxDd.setText("答对：" + vo.getCorrectQuestionNum());
                            mTxZf.setText("总分" + vo.getTotalScore());
                            mTxJgx.setText("及格线" + vo.getExamPassLine());
                            mTxAlltm.setText("共" + vo.getQuestionNum() + "题");

                            // Replaces the full list and shows the empty view only when the
                            // reloaded adapter reports zero items.
                            constructionLists = vo.getQuestionList();
                            xxrwAdapter.clearAll();
                            xxrwAdapter.addData(constructionLists);
                            emptyView.setVisibility(xxrwAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (null != tipDialog) {
                            if (tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }

                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Shows a short failure toast carrying the exception, then dismisses the loading
                // dialog.
                MyToastUtil.showShort(getContext(), "加载失败", e);
                if (null != tipDialog) {
                    if (tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * One row per question: header text, a correct/incorrect block and a nested list of options
     * bound through QuestionRvAdapter.
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<ExaminationQuestionsVo> {

        public BaseRoadRvAdapter(Context mContext, List<ExaminationQuestionsVo> dataList) {
            super(mContext, R.layout.item_exam_page_list, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, ExaminationQuestionsVo itemObj) {

            TextView mTvTitle = holder.getView(R.id.exam_item_title);
            TextView mScore = holder.getView(R.id.exam_item_score);
            TextView mType = holder.getView(R.id.exam_item_type);
            RecyclerView recyclerView = holder.getView(R.id.exam_item_recyclerView);

            LinearLayout exam_item_lin = holder.getView(R.id.exam_item_lin);
            ImageView exam_item_img = holder.getView(R.id.exam_item_img);
            TextView exam_item_scores = holder.getView(R.id.exam_item_scores);
            TextView exam_item_answer = holder.getView(R.id.exam_item_answer);
            // The result block is always visible on this screen, unlike a plain answering view.
            exam_item_lin.setVisibility(View.VISIBLE);

            // Correct answers show the check icon in green with the question's full score; wrong
            // ones show the cross in red with "+0分".
            if (itemObj.isIfCorrect()) {
                exam_item_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_answer_gou));
                exam_item_answer.setText("回答正确");
                exam_item_answer.setTextColor(Color.parseColor("#21BB7E"));
                exam_item_scores.setText("+" + itemObj.getScore() + "分");
                exam_item_scores.setTextColor(Color.parseColor("#21BB7E"));
            } else {
                exam_item_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_answer_cha));
                exam_item_answer.setText("回答错误");
                exam_item_answer.setTextColor(Color.parseColor("#F67676"));
                exam_item_scores.setText("+0分");
                exam_item_scores.setTextColor(Color.parseColor("#F67676"));
            }
            // Numbering comes from the row index, so index 0 renders as "1、" followed by the
            // title.
            mTvTitle.setText((holder.getIndex() + 1) + "、" + itemObj.getTitle());
            mScore.setText("(分值：" + itemObj.getScore() + ")");
            mType.setText("[" + itemObj.getType() + "]");
            // A fresh layout manager and QuestionRvAdapter are made on every bind, so a recycled
            // row never shows the previous question's options.
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            };
            recyclerView.setLayoutManager(manager);
            QuestionRvAdapter adapter = new QuestionRvAdapter(getContext(), null);
            recyclerView.setAdapter(adapter);
            adapter.clearAll();

            // chooseId is split on commas and every option whose edId appears is checked; for
            // chooseId "3,5", options with edId "3" and "5" are checked. Stamping the type makes
            // QuestionRvAdapter use the CheckBox. Options are only ever set checked here, never
            // cleared.
            if (itemObj.getType().equals("多选题")) {
                for (ExaminationQuestionsVo itemData : itemObj.getAnswer()) {
                    itemData.setType("多选题");
                    if (null != itemObj.getChooseId()) {
                        String[] str = itemObj.getChooseId().split(",");
                        for (String str1 : str) {
                            if (str1.equals(itemData.getEdId())) {
                                itemData.setChecked(true);
                            }
                        }
                    }
                }
            }
            // An option is checked only when its edId equals chooseId exactly; the type stamp
            // selects the RadioButton.
            if (itemObj.getType().equals("单选题")) {
                for (ExaminationQuestionsVo itemData : itemObj.getAnswer()) {
                    itemData.setType("单选题");
                    if (null != itemObj.getChooseId() && itemData.getEdId().equals(itemObj.getChooseId())) {
                        itemData.setChecked(true);
                    }
                }
            }
            // The answer list is replaced on every bind with two built options, "对" (edId "01")
            // and "错" (edId "02"). A choose of "对" checks the first, any other non-null value
            // checks the second, and null leaves both unchecked.
            if (itemObj.getType().equals("判断题")) {
                List<ExaminationQuestionsVo> list = new ArrayList<>();
                ExaminationQuestionsVo vo1 = new ExaminationQuestionsVo();
                vo1.setChecked(false);
                vo1.setEdId("01");
                vo1.setTitle("对");
                vo1.setType("判断题");
                ExaminationQuestionsVo vo2 = new ExaminationQuestionsVo();
                vo2.setChecked(false);
                vo2.setEdId("02");
                vo2.setTitle("错");
                vo2.setType("判断题");
                list.add(vo1);
                list.add(vo2);
                itemObj.setAnswer(list);
                if (null != itemObj.getChoose()) {
                    if (itemObj.getChoose().equals("对")) {
                        vo1.setChecked(true);
                    } else {
                        vo2.setChecked(true);
                    }
                }
            }
            adapter.addData(itemObj.getAnswer());
        }
    }

    /**
     * Draws one option, showing a CheckBox for multiple-choice and a RadioButton for single-choice
     * or true/false, and hiding the other control.
     */
    public class QuestionRvAdapter extends BaseRvAdapter<ExaminationQuestionsVo> {

        public QuestionRvAdapter(Context mContext, List<ExaminationQuestionsVo> dataList) {
            super(mContext, R.layout.item_exam_question, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, ExaminationQuestionsVo itemObj) {

            CheckBox mDuoxuan = holder.getView(R.id.exam_question_duoxuan);
            RadioButton mDanxuan = holder.getView(R.id.exam_question_danxuan);

            if (itemObj.getType().equals("多选题")) {
                mDuoxuan.setVisibility(View.VISIBLE);
                mDuoxuan.setText(itemObj.getTitle());
                mDuoxuan.setChecked(itemObj.isChecked());
                // The listener is attached after setChecked, so restoring the bound state is not
                // written back through this item's listener; later taps update the option object.
                mDuoxuan.setOnCheckedChangeListener((buttonView, isChecked) -> itemObj.setChecked(isChecked));
            } else {
                mDuoxuan.setVisibility(View.GONE);
            }
            if (itemObj.getType().equals("单选题") || itemObj.getType().equals("判断题")) {
                mDanxuan.setVisibility(View.VISIBLE);
                mDanxuan.setText(itemObj.getTitle());
                mDanxuan.setChecked(itemObj.isChecked());
                mDanxuan.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // The isPressed guard ignores changes made by code, such as setChecked during
                    // binding, and reacts only to a user's tap.
                    if (!buttonView.isPressed()) {
                        return;
                    }
                    itemObj.setChecked(isChecked);
                    // Clears every other option in this adapter by edId and redraws, so one stays
                    // checked; tapping "错" (edId "02") clears "对" (edId "01").
                    for (ExaminationQuestionsVo item0 : getDatas()) {
                        if (!item0.getEdId().equals(itemObj.getEdId())) {
                            item0.setChecked(false);
                        }
                    }
                    notifyDataSetChanged();
                });
            } else {
                mDanxuan.setVisibility(View.GONE);
            }
        }
    }

}

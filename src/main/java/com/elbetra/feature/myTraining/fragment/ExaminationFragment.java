/*
 * Runs a timed exam screen: it fetches the questions for the exam passed in the arguments, shows
 * them in a list whose rows each hold a nested option list, counts elapsed seconds on a background
 * timer, and posts the chosen answers back to the server. initContent reads the exam, wires the
 * views and calls loadData. loadData stores the record id and time limit on examVo, starts the
 * timer and fills the adapter. Answer state lives in the checked flags of the option objects: the
 * two adapters write those flags, and submitData reads them to set each question's choice fields
 * before the upload. Submission happens from the confirm dialog or when the timer passes the
 * limit; success cancels the timer and closes the screen.
 */
package com.elbetra.feature.myTraining.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.myTraining.entity.ExaminationQuestionsVo;
import com.elbetra.feature.myTraining.entity.MonthlyExamVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExaminationFragment extends BaseQMUIFragment {
    @BindView(R.id.learning_exam_page_recyclerView)
    RecyclerView zyxxRvListView;
    @BindView(R.id.learning_exam_page_empty_view)
    ListEmptyView emptyView;
    @BindView(R.id.learning_exam_page_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.learning_exam_page_commit)
   TextView mBtnCommit;
    @BindView(R.id.learning_exam_page_kssj_txt)
    TextView mTxKssj;
    @BindView(R.id.learning_exam_page_yxx_tv)
    TextView mTxYks;

    /**
     * Single loading dialog shared by loadData and submitData; each call dismisses any showing one
     * before creating a new one, and each response path dismisses it.
     */
    private QMUITipDialog tipDialog;
    private BaseRoadRvAdapter xxrwAdapter;
    /**
     * Questions from the last load; replaced wholesale in loadData and walked by submitData, which
     * derives each question's choice fields from its options' checked flags before serializing the
     * whole list.
     */
    private List<ExaminationQuestionsVo> constructionLists = new ArrayList<>();

    /**
     * Exam passed in by showExaminationFragment; loadData adds erId and timeLimit to it, and
     * submitData sends erId and examId from it.
     */
    private MonthlyExamVo examVo;
    /**
     * Elapsed exam time in seconds, incremented once per timer tick on the timer thread and
     * formatted by getuserMinutesStr.
     */
    private int userMinutes;
    /**
     * One Timer per fragment; once cancelled, on success or in onDestroy, it cannot schedule
     * again.
     */
    private Timer codeHelpTipTimer=new Timer();
    private TimerTask codeHelpTipTimerTask=null;


    /**
     * Opens the exam screen for the given exam, passing it under the "examVo" key that initContent
     * reads; loadData calls examVo.getExamId, so the exam must be supplied.
     */
    public static void showExaminationFragment(BaseQMUIFragment baseQMUIFragment,MonthlyExamVo examVo){
        Bundle bundle=new Bundle();
        bundle.putSerializable("examVo",examVo);
        ExaminationFragment fragment=new ExaminationFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }
    @Override
    protected View onCreateViewPlus() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_exam_page, null);
        return inflate;
    }

    @Override
    protected void initContent() {
        if(getArguments()!=null&&getArguments().containsKey("examVo")){
            examVo= (MonthlyExamVo) getArguments().getSerializable("examVo");
            mTitleBar.setTitle(examVo.getExamTitle());
        }
        // Any click on the title bar leaves the screen without submitting.
        mTitleBar.setOnClickListener(v->this.back());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {};
        zyxxRvListView.setLayoutManager(layoutManager);
        // Starts with no data; loadData fills it once the questions arrive.
        xxrwAdapter = new BaseRoadRvAdapter(getContext(), null);
        zyxxRvListView.setAdapter(xxrwAdapter);

        // Ending the exam early asks for confirmation first; only the sure button calls
        // submitData, after closing the dialog.
        mBtnCommit.setOnClickListener(v->{
            SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            dialog.setTitle("提示").setContent("确认结束考试？").setTxtSure("确定").setTxtCancel("取消").
                    setOnCancleClickListener(v1 -> dialog.dismiss()).setOnSureClickListener(view -> {
                dialog.dismiss();
                submitData();
            });
            dialog.show();
        });
        // Loading also starts the timer, so exam time counts from when the questions response is
        // handled.
        loadData();
    }

    @Override
    public void onDestroy() {
        // Stops the tick task and the timer thread so no more ticks post to the views of a
        // destroyed fragment.
        if(codeHelpTipTimerTask!=null){
            codeHelpTipTimerTask.cancel();
        }
        if(codeHelpTipTimer!=null){
            codeHelpTipTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Formats the elapsed seconds by range: under 60 as seconds only, under 3600 as minutes and
     * seconds, otherwise as hours, minutes and seconds; for example 3725 gives 1 hour (3725/3600),
     * 2 minutes (125/60) and 5 seconds.
     */
    public String getuserMinutesStr() {
        if(userMinutes<60){
            return userMinutes+"秒";
        }else if(userMinutes<3600){
            return (userMinutes/60)+"分钟"+(userMinutes%60)+"秒";
        }
        return (userMinutes/3600)+"小时"+(userMinutes%3600/60)+"分钟"+(userMinutes%3600%60)+"秒";
    }

    /**
     * 提交考试数据
     */
    private void submitData() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        // Non-cancellable so the user cannot act while the upload is pending.
        tipDialog.setCancelable(false);

        tipDialog.show();
        for (ExaminationQuestionsVo datas : constructionLists) {
            // True/false questions: option 0 is the "对" entry and option 1 the "错" entry built in
            // BaseRoadRvAdapter; if neither is checked, the choice is left as it was. The null
            // check covers rows never bound, whose options were never created.
            if (datas.getType().equals("判断题") && datas.getAnswer()!=null){
                if (datas.getAnswer().get(0).isChecked()){
                    datas.setEdChoose("对");
                }
                if (datas.getAnswer().get(1).isChecked()){
                    datas.setEdChoose("错");
                }
            }
            // Single choice: the last checked option's title and edId become the question's
            // choice; with none checked, the fields are left unchanged.
            if (datas.getType().equals("单选题")){
                for (ExaminationQuestionsVo child : datas.getAnswer()) {//再得到子列表
                    if (child.isChecked()){
                        datas.setEdChoose(child.getTitle());
                        datas.setEdId(child.getEdId());
                    }
                }
            }
            // Checked titles and edIds are joined with commas in option order, e.g. options A and
            // C checked give "A,C". If none is checked, the question's choice fields are cleared.
            if (datas.getType().equals("多选题")){
                datas.setEdChoose(null);
                datas.setEdId(null);
                datas.setCheckList(null);
                List<String> children =new ArrayList<>();
                String Surren="";
                String edId="";
                for (int q=0;q<datas.getAnswer().size();q++) {//再得到子列表
                    ExaminationQuestionsVo child=datas.getAnswer().get(q);
                    if (child.isChecked()){
                        // The first checked option starts the strings without a leading comma.
                        if (children.size()==0){
                            Surren=child.getTitle();
                            edId=child.getEdId();
                        }else {
                            Surren=Surren+","+child.getTitle();
                            edId=edId+","+child.getEdId();
                        }
                        children.add(child.getTitle());
                        // Fields are rewritten after each checked option, so they end up holding
                        // the full joined values.
                        datas.setEdChoose(Surren);
                        datas.setEdId(edId);
                        datas.setCheckList(children);
                    }
                }
            }
        }


        JSONObject jsonObject = new JSONObject();
        try {
            Gson gson = new Gson();
            // The whole question list, options included, is sent as chooseDetailList; the Gson
            // output is re-parsed into a JSONArray so it nests as an array rather than a quoted
            // string.
            String json = gson.toJson(constructionLists);
            JSONArray jsonArray = new JSONArray(json);
            // erId comes from the load response, so submission relies on loadData having
            // succeeded.
            jsonObject.put("erId",examVo.getErId());
            jsonObject.put("examId",examVo.getExamId());
            jsonObject.put("chooseDetailList",jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On success the timer stops, the screen closes and an UpdateDetailEvent tells EventBus
        // subscribers to refresh; on error only a toast is shown and the timer keeps counting.
        XHttp.post(ServerInfo.SERVER_maintain_examChoose_submit).upJson(jsonObject.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object object) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                if(codeHelpTipTimerTask!=null){
                    codeHelpTipTimerTask.cancel();
                }
                if(codeHelpTipTimer!=null){
                    codeHelpTipTimer.cancel();
                }
                back();
                EventBus.getDefault().post(new UpdateDetailEvent() );
            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "加载失败",e);
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    private void loadData() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        tipDialog.setCancelable(false);

        tipDialog.show();
        // The request body is just the exam id; the response carries the record id, the time limit
        // and the question list.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",examVo.getExamId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_examQuestion_listWithStart).upJson(jsonObject.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object object) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                // Non-object responses are ignored, leaving the list empty and the timer
                // unstarted.
                if (!object.toString().startsWith("{")) {
                    return;
                }
                try {
                    // Two parses: jsonObject is used only to test for "list", while Myjsons, built
                    // from fastjson text, supplies every value read.
                    JSONObject jsonObject = JsonUtil.toJSONObject(object);
                    JSONObject Myjsons = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(object));
                    examVo.setErId(Myjsons.getString("erId"));
                    // timeLimit arrives as text and is used as minutes; for example "30" becomes
                    // 30 and shows as a 30 minute limit.
                    examVo.setTimeLimit(Integer.parseInt(Myjsons.getString("timeLimit")));

                    mTxKssj.setText("考试时间："+examVo.getTimeLimit()+"分钟");
                    // Runs on the Timer's background thread, so every view change is posted to the
                    // UI thread through mTxYks.
                    codeHelpTipTimerTask=new TimerTask() {
                        @Override
                        public void run() {
                            userMinutes=userMinutes+1;
                            // Compares elapsed minutes with the limit; with a 30 minute limit,
                            // 1800 seconds gives 30.0, which is not yet over, and the tick at 1801
                            // triggers submission.
                            if((userMinutes/60.0)>examVo.getTimeLimit()){
                                // time is up: stop counting and submit once on the UI thread
                                cancel();
                                mTxYks.post(() -> submitData());
                            }
                            // Still runs on the final tick, so the shown time reaches the value
                            // that triggered submission.
                            mTxYks.post(new Runnable() {
                                @Override
                                public void run() {
                                    mTxYks.setText("已考试："+getuserMinutesStr());
                                }
                            });
                        }
                    };
                    // The first tick runs at once and then every 1000 ms, so userMinutes is 1
                    // right after start.
                    codeHelpTipTimer.schedule(codeHelpTipTimerTask,0,1000);


                    if (jsonObject.has("list")) {
                        JSONArray jsonArray = Myjsons.getJSONArray("list");
                        String string = jsonArray.toString();
                        Gson gson = new Gson();
                        // Replaces the list reference, so submitData walks the freshly loaded
                        // questions.
                        constructionLists = gson.fromJson(string, new TypeToken<List<ExaminationQuestionsVo>>() {
                        }.getType());
                        xxrwAdapter.clearAll();
                        xxrwAdapter.addData(constructionLists);
                        // The empty view shows only when a list was returned and it has no
                        // questions.
                        emptyView.setVisibility(xxrwAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }



                } catch (Exception e) {
                    // Any parse failure is logged and the dialog closed; if the failure comes
                    // after scheduling, the timer is already running.
                    e.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "加载失败",e);
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    /**
     * Binds one question row: its number, score and type label, plus a nested list of its options.
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<ExaminationQuestionsVo> {

        public BaseRoadRvAdapter(Context context, List<ExaminationQuestionsVo> datas) {
            super(context, R.layout.item_exam_page_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, ExaminationQuestionsVo datas) {
            TextView mTitle = holder.getView(R.id.exam_item_title);
            TextView mScore = holder.getView(R.id.exam_item_score);
            TextView mTpye = holder.getView(R.id.exam_item_type);
            RecyclerView recyclerViewq = holder.getView(R.id.exam_item_recyclerView);

            // Rows are numbered from 1 using the holder's index.
            mTitle.setText((holder.getIndex()+1)+"、"+datas.getTitle());
            mScore.setText("(分值："+datas.getScore()+")");
            mTpye.setText("["+datas.getType()+"]");

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {};
            recyclerViewq.setLayoutManager(layoutManager);
            // Each bind builds a fresh option adapter, so an option's selection is kept in the
            // option objects rather than in any adapter.
            QuestionRvAdapter questionRvAdapter = new QuestionRvAdapter(getContext(), null);
            recyclerViewq.setAdapter(questionRvAdapter);

            questionRvAdapter.clearAll();
            if(datas.getAnswer()!=null){
                // Stamps the question type onto its options so QuestionRvAdapter picks checkboxes
                // or radio buttons.
                if (datas.getType().equals("多选题")){
                    for (ExaminationQuestionsVo items:datas.getAnswer()) {
                        items.setType("多选题");
                    }
                }
                if (datas.getType().equals("单选题")){
                    for (ExaminationQuestionsVo items:datas.getAnswer()) {
                        items.setType("单选题");
                    }
                }
                questionRvAdapter.addData(datas.getAnswer());
            }else {
                // True/false questions without options get two built here and stored on the
                // question, so later binds reuse them and submitData finds them at indexes 0 and
                // 1.
                if (datas.getType().equals("判断题")){
                    List<ExaminationQuestionsVo> lists = new ArrayList<>();

                    ExaminationQuestionsVo b1= new ExaminationQuestionsVo();
                    b1.setChecked(false);
                    b1.setEdId("01");
                    b1.setTitle("对");
                    b1.setType("判断题");

                    ExaminationQuestionsVo b2= new ExaminationQuestionsVo();
                    b2.setChecked(false);
                    b2.setEdId("02");
                    b2.setTitle("错");
                    b2.setType("判断题");

                    lists.add(b1);
                    lists.add(b2);
                    datas.setAnswer(lists);

                }
                questionRvAdapter.addData(datas.getAnswer());
            }

        }
    }
    /**
     * Binds one option as a checkbox for multi-choice or as a radio button for single-choice and
     * true/false, writing each change back to the option's checked flag.
     */
    public class QuestionRvAdapter extends BaseRvAdapter<ExaminationQuestionsVo> {

        public QuestionRvAdapter(Context context, List<ExaminationQuestionsVo> datas) {
            super(context, R.layout.item_exam_question, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, ExaminationQuestionsVo datas) {
            CheckBox checkBox=holder.getView(R.id.exam_question_duoxuan);
            RadioButton radiobtn=holder.getView(R.id.exam_question_danxuan);
            if(datas.getType().equals("多选题")){
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setText(datas.getTitle());
                checkBox.setChecked(datas.isChecked());
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    datas.setChecked(isChecked);
                });
            }else {
                checkBox.setVisibility(View.GONE);
            }
            if(datas.getType().equals("单选题")||datas.getType().equals("判断题")){
                radiobtn.setVisibility(View.VISIBLE);
                radiobtn.setText(datas.getTitle());
                radiobtn.setChecked(datas.isChecked());
                radiobtn.setOnCheckedChangeListener((compoundButton, ischeck) -> {
                    // Only user presses count; setChecked during binding, or the redraw below,
                    // would otherwise fire this listener and rewrite the flags.
                    if (!compoundButton.isPressed()) {
                        return;
                    }
                    datas.setChecked(ischeck);
                    // Keeps one selection per question: every option with a different edId is
                    // unchecked, then the list redraws to show it.
                    for (ExaminationQuestionsVo w : getDatas()) {
                        if (w.getEdId().equals(datas.getEdId())) {
                            continue;
                        }
                        w.setChecked(false);
                    }
                    notifyDataSetChanged();
                });
            }else {
                radiobtn.setVisibility(View.GONE);
            }
        }
    }
}

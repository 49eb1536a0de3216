/*
 * Shows the user's monthly exams for one year, optionally filtered by exam state, and lets each
 * row open an exam or its scores. initContent wires the title bar, pull-to-refresh, a year picker
 * and a state dialog, and each of these triggers loadData(true), as does an UpdateDetailEvent. The
 * two filter TextViews double as the query state: loadData reads their text straight into the JSON
 * request body. The response's "list" array is parsed into MonthlyExamVo items that replace the
 * adapter's contents. bindView then decides per row whether a start or make-up button appears,
 * from attempt counts and the deadline compared with the current time.
 */
package com.elbetra.feature.myTraining.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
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
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.myTraining.entity.MonthlyExamVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 月度考试列表
 */
public class MonthlyExamFragment extends BaseQMUIFragment {

    /**
     * These views are package-visible because MonthlyExamFragment_ViewBinding assigns them
     * directly; each id must exist in the inflated layout.
     */
    @BindView(R.id.training_monthly_reg_recyclerView)
    RecyclerView zyxxRvListView; //列表

    @BindView(R.id.training_monthly_empty_view)
    ListEmptyView emptyView; //数据空视图

    @BindView(R.id.training_monthly_list_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.training_monthly_list_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Holds the chosen year as text; loadData sends this text unchanged as "year".
     */
    @BindView(R.id.training_monthly_start_time_tv)
    TextView startTime;

    /**
     * Holds the chosen state label; the label "全部" means no examState is sent.
     */
    @BindView(R.id.training_monthly_state_tv)
    TextView state;

    /**
     * Loading dialog, replaced on every loadData call and dismissed in both response paths.
     */
    private QMUITipDialog tipDialog;

    private int wxxState = 0;
    private int yxxState = 0;

    /**
     * Starts the fragment with an empty argument bundle on the calling fragment's stack.
     */
    public static void showMonthlyExamFragment(BaseQMUIFragment baseQMUIFragment) {
        Bundle bundle = new Bundle();
        MonthlyExamFragment mFragment = new MonthlyExamFragment();
        mFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(mFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent.
        return View.inflate(getContext(), R.layout.fragment_monthly_exam_list,null);
    }


    /**
     * Any posted UpdateDetailEvent reloads the whole list with the current year and state filters.
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        loadData(true);
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initContent() {
        mTitleBar.setTitle("月度考试");
        // A click anywhere on the title bar goes back.
        mTitleBar.setOnClickListener(v -> {
            back();
        });

        // Seeds the year filter with the current year as a plain number string, so the first
        // request already has a valid "year".
        startTime.setText(DateUtil.date().getField(DateField.YEAR)+"");

        //设置 Header 为经典样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        //设置 Footer 为经典样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        // Only pull-to-refresh is enabled and there is no paging, so each load fetches the whole
        // year's list.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            loadData(true);
        });

        startTime.setOnClickListener(v -> {
            showDateTimePicker(startTime);
        });
        // The picked option's name becomes both the label and the next request's examState.
        state.setOnClickListener(v -> {
            CommonDictOptionsDialog dialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            dialog.loadCommonOptions("已考试", "未考试", "全部");
            dialog.setOptionClickListener((DictInfoVo dictInfoVo) -> {
                state.setText(dictInfoVo.getSdValueName());
                dialog.dismiss();
                loadData(true);
            });
            dialog.show();
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
        };

        zyxxRvListView.setLayoutManager(manager);
        // The adapter starts with no data; rows arrive only through loadData.
        zyxxAdapter = new BaseRoadRvAdapter(getContext(), null);
        zyxxAdapter.setOnItemClickListener((bean, view, position) -> {
        });
        zyxxRvListView.setAdapter(zyxxAdapter);

        // Initial load, after the adapter exists, since loadData's success path writes into
        // zyxxAdapter.
        loadData(true);
    }

    /**
     * @param isRefresh 是否清空原有数据后重新加载
     */
    private void loadData(Boolean isRefresh) {
        // Dismisses any dialog left by an earlier request before making a new one, so repeated
        // reloads don't stack dialogs.
        if (tipDialog != null && tipDialog.isShowing()) {tipDialog.dismiss();}
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        // Not cancelable by the user; only onSuccess or onError closes it.
        tipDialog.setCancelable(false);
        tipDialog.show();

        JSONObject jsonObject = new JSONObject();

        try {
            // With state "未考试" the body is {"year":<year text>,"examState":"未考试"}; with "全部" it
            // holds only "year".
            jsonObject.put("year", startTime.getText().toString());
            if(!state.getText().toString().equals("全部")){
                jsonObject.put("examState", state.getText().toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response is taken as a plain Object, so its shape is checked by hand in onSuccess.
        XHttp.post(ServerInfo.SERVER_maintain_exam_userExamList)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (MonthlyExamFragment.this.tipDialog != null && MonthlyExamFragment.this.tipDialog.isShowing()) {MonthlyExamFragment.this.tipDialog.dismiss();}

                        // Only object-shaped responses are parsed. Anything else ends the refresh
                        // as failed.
                        if(data.toString().startsWith("{")){
                            try {
                                // A response object without a "list" key falls through to the
                                // failed refresh finish below.
                                if(JsonUtil.toJSONObject(data).has("list")){
                                    // Converts the untyped response to JSON text with fastjson,
                                    // extracts the "list" array via org.json, then lets Gson build
                                    // typed MonthlyExamVo items.
                                    String str = com.alibaba.fastjson.JSONObject.toJSONString(data);
                                    JSONObject json = null;
                                    json = new JSONObject(str);
                                    String dataStr = null;
                                    dataStr = json.getJSONArray("list").toString();
                                    Gson gson = new Gson();
                                    List<MonthlyExamVo> list= gson.fromJson(dataStr,     new TypeToken<List<MonthlyExamVo>>() {}.getType());
                                    // On refresh, old rows are cleared first, so the new list
                                    // replaces the old one instead of appending.
                                    if(isRefresh){zyxxAdapter.clearAll();}
                                    zyxxAdapter.addData(list);
                                    if(isRefresh){
                                        // Ends the refresh after a 200 ms delay, marked
                                        // successful, without a no-more-data state.
                                        refreshLayout.finishRefresh(200,true,false);
                                    }else {
                                        refreshLayout.finishLoadMore(200,true,false);
                                    }
                                    // Checked after adding, so the empty view shows only when the
                                    // adapter holds no rows at all.
                                    emptyView.setVisibility(zyxxAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    // Returning here skips the failure finish below.
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                                // Any parse error ends the refresh as failed through the branch
                                // below.
                                if (MonthlyExamFragment.this.tipDialog != null && MonthlyExamFragment.this.tipDialog.isShowing()) {MonthlyExamFragment.this.tipDialog.dismiss();}
                            }
                        }
                        // Reached for non-object data, a missing "list", or a parse exception; the
                        // refresh indicator stops with a failure flag.
                        if(isRefresh){
                            refreshLayout.finishRefresh(200,false,false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        // Shows a short failure toast that also receives the exception.
                        MyToastUtil.showShort(MonthlyExamFragment.this.getContext(), "加载失败",e);

                        if (MonthlyExamFragment.this.tipDialog != null && MonthlyExamFragment.this.tipDialog.isShowing()) {MonthlyExamFragment.this.tipDialog.dismiss();}
                        if(isRefresh){
                            refreshLayout.finishRefresh(200,false,false);
                        }
                    }
                });

    }


    /**
     * Opens a year-only picker limited to years 2010 through 2030 (the maximum is that year's
     * first of January).
     */
    private void showDateTimePicker(TextView view) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 2010);
        startDate.set(Calendar.MONTH, 0);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        Date minDate = startDate.getTime();
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, 2030);
        endDate.set(Calendar.MONTH, 0);
        endDate.set(Calendar.DAY_OF_MONTH, 1);
        endDate.set(Calendar.HOUR_OF_DAY, 0);
        endDate.set(Calendar.MINUTE, 0);
        Date maxDate = endDate.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")//标题
                .setCancelTextColor(Color.parseColor("#0060FF"))//取消按钮颜色
                .setOkTextColor(Color.parseColor("#0060FF"))//确定按钮颜色
                .setTitleTextColor(0xFF999999)//标题颜色
                .setSelectedTextColor(Color.parseColor("#0060FF"))//滑轮上当前项的文字颜色
                .setShowTime(false)
                .setShowMonth(false)
                .setShowDay(false)
                .setLoopScroll(true);

        // Formats the pick as a four-digit year, so the TextView keeps the same shape loadData
        // sends.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");

        Date date;
        // The picker opens on the current date, falling back to new Date if hutool fails.
        try {
            date = DateUtil.date();
        } catch (Exception e) {
            date = new Date();
        }
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(),
                pickDate -> {
                    view.setText(format.format(pickDate));
                    loadData(true);
                },
                minDate, maxDate, builder);
        dateTimePicker.show(date);
    }

    /**
     * Set in initContent; loadData and the response callbacks depend on it being non-null.
     */
    BaseRoadRvAdapter zyxxAdapter;
    /**
     * An inner, non-static class so rows can navigate from MonthlyExamFragment.this.
     */
    public class   BaseRoadRvAdapter extends BaseRvAdapter<MonthlyExamVo> {
        public BaseRoadRvAdapter(Context context, List<MonthlyExamVo> list) {
            super(context, R.layout.item_training_monthly_list, list);
        }

        @Override
        public void bindView(final CommViewHolder holder, final MonthlyExamVo bean) {
            // This local state button shadows the fragment's state filter field inside bindView.
            QMUIRoundButton state = holder.getView(R.id.training_monthly_list_state);
            TextView name = holder.getView(R.id.training_monthly_list_name);
            TextView rule = holder.getView(R.id.training_monthly_list_kslx);
            TextView score = holder.getView(R.id.training_monthly_list_kst);
            TextView setup = holder.getView(R.id.training_monthly_list_jgx);
            TextView count = holder.getView(R.id.training_monthly_list_ykcs);
            TextView full = holder.getView(R.id.training_monthly_list_ksjzsj);
            QMUIRoundButton roundButton = holder.getView(R.id.training_monthly_list_ksks);
            QMUIRoundButton roundButton1 = holder.getView(R.id.training_monthly_list_ckcj);

            state.setText(bean.getExamState());
            name.setText(bean.getExamTitle());
            rule.setText("考试类型："+bean.getExamType() +" | 允许考试次数："+bean.getExamNum());
            score.setText("考试题："+bean.getExamQuestionNum()+" | 考试总分："+bean.getTotalScore());
            setup.setText("及格线："+bean.getExamPassLine()+" | 考试时间："+bean.getExamDuration());
            count.setText("已考次数："+bean.getExaminedNum()+" | 分数："+bean.getScore());

            full.setText("考试截止时间："+bean.getExamDeadline());

            // Green when the exam state text is exactly "已考试", red for any other state;
            // getExamState must be non-null here.
            int color = bean.getExamState().equals("已考试") ? Color.parseColor("#21BB7E") : Color.parseColor("#F56C6C");
            ColorStateList colorStateList = ColorStateList.valueOf(color);
            if(colorStateList!=null){
                state.setStrokeColors(colorStateList);

                state.setBgData(colorStateList);
            }

            // 1：截止时间未到，0：已过截止时间
            int nextExam = DateUtil.between(DateUtil.date(), DateUtil.parse(bean.getExamDeadline(),"yyyy-MM-dd HH:mm:ss"), DateUnit.MINUTE, false)>0?1:0;

            // Hidden first because holders are recycled. nextExam comes from the signed minutes
            // from now until the deadline, so it is 1 only while the deadline, parsed as
            // "yyyy-MM-dd HH:mm:ss", lies ahead.
            roundButton.setVisibility(View.GONE);
            // Attempts remain and the deadline lies ahead. For example, with examNum 2,
            // examinedNum 1 and a future deadline, the button reads "开始考试".
            if(bean.getExaminedNum()<bean.getExamNum() && nextExam == 1){
                roundButton.setVisibility(View.VISIBLE);
                roundButton.setText("开始考试");
            }
            // The exam was never taken and the deadline has passed, so a make-up is offered. After
            // the deadline with one or more attempts, the button stays hidden.
            if(bean.getExaminedNum()==0 && nextExam == 0){
                roundButton.setVisibility(View.VISIBLE);
                roundButton.setText("补考");
            }

            // Attached even while the button is hidden, and opens the same exam screen for both
            // start and make-up.
            roundButton.setOnClickListener( v->{
                ExaminationFragment.showExaminationFragment(MonthlyExamFragment.this, bean);
            });

            // The scores button gets no visibility check here and opens the score screen for any
            // row.
            roundButton1.setOnClickListener( v->{
                ExamScoresFragment.showExamScoresFragment(MonthlyExamFragment.this, bean);
            });


        }
    }

}

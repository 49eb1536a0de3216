/*
 * Shows a refreshable list of service-quality evaluation records for one road section over a
 * month, a half year or a whole year, fetched from the server. The static launcher packs the
 * period type and period values into arguments; initContent copies them onto three period buttons,
 * whose texts then act as the shared state. Every change of period rewrites a button text and
 * triggers a refresh, and the refresh listener calls loadData, which builds a date range from
 * those texts, posts it and fills RoadRvAdapter with the parsed records.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.servicequalityevalution.entity.SqEvaVo;
import com.elbetra.feature.servicequalityevalution.view.SqEvaProblemDetailView;
import com.elbetra.patrolchat.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.json.JSONObject;

public class SqEvaStatisticsDataFragment extends BaseQMUIFragment {

    @BindView(R.id.sq_eva_statistics_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.sq_eva_statistics_list_rv)
    RecyclerView rvList;
    @BindView(R.id.sq_eva_statistics_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sq_eva_statistics_list_empty_view)
    ListEmptyView listEmptyView;

    @BindView(R.id.sq_eva_month_btn)
    QMUIRoundButton mBtnMonth;

    @BindView(R.id.sq_eva_half_year_btn)
    QMUIRoundButton mBtnHalfYear;

    @BindView(R.id.sq_eva_year_btn)
    QMUIRoundButton mBtnYear;

    private RoadRvAdapter roadRvAdapter;

    private QMUITipDialog tipDialog;

    /**
     * Road-section id from the arguments, sent as rspId with every request.
     */
    private String selectRoadSectionId;

    private int pageIndex = 1;
    /**
     * Compared with the size of a loaded page to tell the refresh layout whether more data
     * remains.
     */
    private int pageSize = 10;

    /**
     * Period type: 0 month, 1 half year, 2 year; it picks both the visible buttons and how
     * loadData builds the date range.
     */
    private int selectTab = 0;

    /**
     * Starts the fragment from another BaseQMUIFragment; selectType becomes selectTab, and year,
     * halfYear and month become the initial button texts, so they need the forms loadData expects,
     * yyyy-MM for month and yyyy for year.
     */
    public static void showSqEvaStatisticsDataFragment(BaseQMUIFragment from, int selectType,String  year,String  halfYear,String  month,String roadSectionId) {
        SqEvaStatisticsDataFragment fragment = new SqEvaStatisticsDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab",selectType);
        bundle.putString("roadId",roadSectionId);
        bundle.putString("year",year);
        bundle.putString("halfYear",halfYear);
        bundle.putString("month",month);
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_sq_eva_statistics_data, null);
    }

    @Override
    protected void initContent() {
        // Defaults first, the current month as yyyy-MM and the current year; argument values read
        // below overwrite them. The half-year button gets no default here and keeps its layout
        // text until an argument or the dialog sets it.
        mBtnMonth.setText(DateUtil.format(new Date(),"yyyy-MM"));
        mBtnYear.setText(""+DateUtil.thisYear());
        if (getArguments() != null && getArguments().containsKey("tab")) {
            selectTab = getArguments().getInt("tab",0);
        }

        if (getArguments() != null && getArguments().containsKey("roadId")) {
            selectRoadSectionId = getArguments().getString("roadId");
        }

        if (getArguments() != null && getArguments().containsKey("year")) {
            mBtnYear.setText(getArguments().getString("year"));
        }
        if (getArguments() != null && getArguments().containsKey("halfYear")) {
            mBtnHalfYear.setText(getArguments().getString("halfYear"));
        }
        if (getArguments() != null && getArguments().containsKey("month")) {
            mBtnMonth.setText(getArguments().getString("month"));
        }

        titleBarView.setTitle("考评数据");
        titleBarView.setBackClickListener(v -> onBackPressed());

        // Runs after selectTab is read so that only the buttons for that period type are shown.
        updateBtnView(selectTab);

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        roadRvAdapter = new RoadRvAdapter(getContext(),null);
        // Row taps are accepted but do nothing.
        roadRvAdapter.setOnItemClickListener((item, view, position) -> {
        });
        rvList.setAdapter(roadRvAdapter);



        //刷新加载简单配置
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Each pull or autoRefresh lands here and reloads from scratch, with loadData clearing the
        // list first.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // Triggers the first load after a 50 ms delay, by which time the button texts above are
        // set.
        refreshLayout.autoRefresh(50);


        mBtnYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateTimePicker(mBtnYear,false);
            }
        });

        mBtnHalfYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHalfYearDialog();
            }
        });

        mBtnMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateTimePicker(mBtnMonth,true);
            }
        });

    }

    /**
     * Lets the user pick the first or second half; the chosen label is written to the half-year
     * button, which loadData compares against the same two strings, then a refresh reloads.
     */
    private void showHalfYearDialog(){


        CommonOptionsDialog dialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

        dialog.setOption1("上半年",v -> {
            mBtnHalfYear.setText("上半年");

            dialog.dismiss();
            refreshLayout.autoRefresh();
        });
        dialog.setOption2("下半年",v -> {
            mBtnHalfYear.setText("下半年");
            dialog.dismiss();
            refreshLayout.autoRefresh();
        });

        dialog.show();

    }

    /**
     * Tab 0 shows only the month button, tab 1 the year and half-year buttons, tab 2 only the year
     * button; any other value hides all three.
     */
    private void updateBtnView(int  selectType){
        mBtnYear.setVisibility(selectType == 1 || selectType == 2 ? View.VISIBLE : View.GONE);
        mBtnHalfYear.setVisibility(selectType == 1 ? View.VISIBLE : View.GONE);
        mBtnMonth.setVisibility(selectType == 0 ? View.VISIBLE : View.GONE);
    }

    //生成日期选择器
    private void showDateTimePicker(TextView tv,boolean isMonth) {

        // One calendar builds both picker bounds; fields not set here, such as seconds, keep the
        // current time's values.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        Date minDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date maxDate = calendar.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(isMonth)
                .setShowDay(false)
                .setLoopScroll(true);
        // The text is parsed with the same pattern the picker writes back, so a value picked
        // earlier reopens the picker on that month or year; unparseable text falls back to today.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(isMonth ? "yyyy-MM" : "yyyy");
        Date selectDate;
        try {
            selectDate = simpleDateFormat.parse(tv.getText().toString());
        } catch (ParseException e) {
            selectDate = new Date();
        }

        // On confirm the text is rewritten in that pattern and a refresh reloads with it; for the
        // year button the text is a bare year, which loadData extends with -01 or -12.
        DateTimePicker picker = new DateTimePicker(getContext(), date -> {
            String datatime = new SimpleDateFormat(isMonth ? "yyyy-MM" : "yyyy").format(date);
            tv.setText(datatime);
            refreshLayout.autoRefresh();
        }, minDate, maxDate, builder);
        picker.show(selectDate);
    }



    private void loadData(boolean isRefresh) {

        JSONObject paramsObject = new JSONObject();
        try {
            // Builds start and end as yyyy-MM strings from the button texts; month mode sends the
            // same month as both ends.
            switch (selectTab){
                case 0:
                    paramsObject.put("startDate",mBtnMonth.getText().toString());
                    paramsObject.put("endDate",mBtnMonth.getText().toString());
                    break;
                case 1:

                    // With year text Y, the first half sends Y-01 to Y-06 and the second Y-07 to
                    // Y-12; if the text matches neither label, no dates are put and only rspId is
                    // sent.
                    if (TextUtils.equals(mBtnHalfYear.getText(),"上半年")){
                        paramsObject.put("startDate",mBtnYear.getText().toString() + "-01");
                        paramsObject.put("endDate",mBtnYear.getText().toString() + "-06");
                    }else if (TextUtils.equals(mBtnHalfYear.getText(),"下半年")){
                        paramsObject.put("startDate",mBtnYear.getText().toString() + "-07" );
                        paramsObject.put("endDate",mBtnYear.getText().toString() + "-12");
                    }
                    break;
                case 2:
                    // Year mode covers all twelve months, Y-01 to Y-12.
                    paramsObject.put("startDate",mBtnYear.getText().toString() + "-01" );
                    paramsObject.put("endDate",mBtnYear.getText().toString() + "-12");
                    break;
            }
            // With Android's JSONObject, a null id removes the key rather than sending it.
            paramsObject.put("rspId",selectRoadSectionId);
        } catch (Exception e) {
            // A failed put is only printed; the request still goes out with whatever keys were
            // added.
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckscreenstatics_staticsAsInformInfo)
                .upJson(paramsObject.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Only a JSON array reply is read into the list; any other reply ends the
                        // refresh or load-more as failed.
                        if (JSONUtil.isJsonArray(data.toString())) {
                            try {
                                // The reply is re-serialised by Hutool and read by Gson into
                                // SqEvaVo records; a parse failure throws before clearAll, so the
                                // old rows stay.
                                String string = JSONUtil.parseArray(data).toString();
                                Gson gson = new Gson();
                                List<SqEvaVo> sqEvaVos = gson.fromJson(string, new TypeToken<List<SqEvaVo>>() {
                                }.getType());
                                //1.判断是刷新还是加载
                                if (isRefresh) {
                                    roadRvAdapter.clearAll();
                                }
                                //2.数据处理
                                roadRvAdapter.addData(sqEvaVos);
                                //3.刷新状态
                                if (isRefresh) {
                                    // Ends after 200 ms as a success; a refresh never marks the
                                    // list as exhausted.
                                    refreshLayout.finishRefresh(200, true, false);
                                } else {
                                    // After a load-more, a short page marks the end: 7 records
                                    // against a pageSize of 10 gives noMoreData true.
                                    refreshLayout.finishLoadMore(200, true, sqEvaVos.size() < pageSize);
                                }
                                // Checked after either path, so an empty reply on refresh shows
                                // the empty view and a non-empty one hides it.
                                listEmptyView.setVisibility(roadRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            } catch (Exception e) {
                                if (isRefresh) {
                                    // Failure paths end the gesture after 50 ms with success
                                    // false.
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                e.printStackTrace();
                            }
                        } else if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The refresh or load-more is ended as failed before the base subscriber
                        // handles the error.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        super.onError(e);
                    }
                });
    }
    /**
     * Inner and non-static, so rows can pass the enclosing fragment to their detail view.
     */
    public  class  RoadRvAdapter extends BaseRvAdapter<SqEvaVo> {

        public RoadRvAdapter(Context context, List<SqEvaVo> datas) {
            super(context, R.layout.item_sq_eva_statistics_data_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, SqEvaVo item) {

            // Each row fills a SqEvaProblemDetailView from the record, labels it with a 1-based
            // position (index 0 shows 序号：1), hides the creation time and takes the score from
            // getShowGrade.
            SqEvaProblemDetailView mSqEvaProblemDetailView = (SqEvaProblemDetailView) holder.getView(R.id.sq_eva_statistics_data_detail_view);
            mSqEvaProblemDetailView.attachBaseFragment(SqEvaStatisticsDataFragment.this);
            mSqEvaProblemDetailView.updateInfo(item);
            mSqEvaProblemDetailView.updateNoContent("序号："+(holder.getIndex()+1));
            mSqEvaProblemDetailView.hideCreateTime();
            mSqEvaProblemDetailView.updateScore(item.getShowGrade());
        }
    }
}

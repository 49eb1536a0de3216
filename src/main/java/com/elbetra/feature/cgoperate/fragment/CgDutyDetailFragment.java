/*
 * Shows a paged, pull-to-refresh list of duty schedule entries, filtered by one of three schedule
 * tabs and an optional yyyy-MM-dd date range. initContent wires the refresh layout, tabs and
 * buttons. Each tab, search or reset click ends in autoRefresh, whose listener sets pageNumber to
 * 1 and calls loadData(true); load-more increments pageNumber and calls loadData(false). loadData
 * posts type, dates and paging as JSON and feeds the parsed page.records into LeaderDutyRvAdapter.
 * The type field is shared: it becomes the request's dlType and, read again at bind time, picks
 * which name and phone each row shows.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cgoperate.activity.CgDutyDetailActivity;
import com.elbetra.feature.cgoperate.bean.DutyDetailBean;
import com.elbetra.patrolchat.R;
import com.elbetra.util.time.DateUtilX;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.json.JSONObject;

/**
 * 领导值班列表
 */
@RedirectActivity(CgDutyDetailActivity.class)
public class CgDutyDetailFragment extends BaseQMUIFragment {


    @BindView(R.id.duty_detail_start_time_tv)
    TextView tvStartTime;//开始时间
    @BindView(R.id.duty_detail_end_time_tv)
    TextView tvEndTime;//结束时间
    @BindView(R.id.duty_detail_search_btn)
    TextView btnSearch;//查询按钮
    @BindView(R.id.duty_detail_reset_btn)
    TextView btnReset; //重置按钮

    @BindView(R.id.leader_duty_rv_list)
    RecyclerView mLeaderDutyRvList;
    @BindView(R.id.leader_duty_no_data_txt)
    TextView mTxtNoData;
    @BindView(R.id.leader_duty_imv_arrow)
    ImageView mImvArrow;
    @BindView(R.id.leader_duty_more_data_txt)
    TextView mTxtMoreData;
    @BindView(R.id.duty_info_zhongxpb_ck_tv)
    TextView mTxtCkZhongxpb;
    @BindView(R.id.duty_info_gspb_ck_tv)
    TextView mTxtCkGspb;
    @BindView(R.id.duty_info_zhuanxpb_ck_tv)
    TextView mTxtCkZhuanxpb;

    @BindView(R.id.duty_detail_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.duty_detail_title)
    CommonTitleBarView titleBarView;

    @BindView(R.id.leader_duty_item_leader_name_txt)
    TextView tvLeaderName;//领导名称
    @BindView(R.id.leader_duty_item_duty_point_txt)
    TextView tvDutyPoint;//领导联系方式

    private LeaderDutyRvAdapter mRvAdapter;
    /**
     * Sent as dlType and set to 1, 0 or 2 by the three tab handlers. The adapter reads it when a
     * row is bound, so rows bound after a tab change use the new value.
     */
    private int type = 1;//值班类型:1、0、2 分别对应三个排班选项卡

    /**
     * Page requested by loadData, starting at 1. Refresh, search and reset set it back to 1, and
     * load-more increments it first. A failed load-more decrements it again, so the next attempt
     * asks for the same page.
     */
    private int pageNumber = 1;
    /**
     * Sent with every request; a load-more that returns fewer records than this is finished with
     * noMoreData set.
     */
    private int pageSize = 30;

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_duty_detail, null);
        return view;
    }

    @Override
    protected void initContent() {
        titleBarView.setTitle("值班表");
        titleBarView.setBackClickListener(v -> {
            onBackPressed();
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-down, and every autoRefresh call, restarts from page 1 and replaces the rows.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            loadData(true);
        });
        // The page is advanced before the request; loadData undoes this if the request fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            loadData(false);
        });
        // The delayed autoRefresh fires the refresh listener above, so the first request is page 1
        // of type 1 with both dates empty.
        refreshLayout.autoRefresh(50);

        // Starts with a null list; loadData fills it through clearAll and addData.
        mRvAdapter = new LeaderDutyRvAdapter(getContext(), null);
        mLeaderDutyRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mLeaderDutyRvList.setAdapter(mRvAdapter);

        // The type-1 tab starts selected, matching the initial value of type.
        mTxtCkZhongxpb.setSelected(true);
        // Each tab handler selects only its own tab, stores its type, sets the tvLeaderName and
        // tvDutyPoint visibility the way bindView does for that type, and reloads. This one sets
        // type 1, hiding the leader name and showing the duty point.
        mTxtCkZhongxpb.setOnClickListener(v -> {
            mTxtCkZhongxpb.setSelected(true);
            mTxtCkGspb.setSelected(false);
            mTxtCkZhuanxpb.setSelected(false);
            type = 1;
            tvLeaderName.setVisibility(View.GONE);
            tvDutyPoint.setVisibility(View.VISIBLE);
            refreshLayout.autoRefresh();
        });
        mTxtCkGspb.setOnClickListener(v -> {
            mTxtCkZhongxpb.setSelected(false);
            mTxtCkGspb.setSelected(true);
            mTxtCkZhuanxpb.setSelected(false);
            tvLeaderName.setVisibility(View.VISIBLE);
            tvDutyPoint.setVisibility(View.GONE);
            type = 0;
            refreshLayout.autoRefresh();
        });
        mTxtCkZhuanxpb.setOnClickListener(v -> {
            mTxtCkZhongxpb.setSelected(false);
            mTxtCkGspb.setSelected(false);
            mTxtCkZhuanxpb.setSelected(true);
            type = 2;
            tvLeaderName.setVisibility(View.VISIBLE);
            tvDutyPoint.setVisibility(View.GONE);
            refreshLayout.autoRefresh();
        });

        //重置按钮点击事件
        btnReset.setOnClickListener(v -> {
            // With both texts cleared, loadData sends empty startDate and endDate values.
            tvStartTime.setText("");
            tvEndTime.setText("");
            pageNumber = 1;
            refreshLayout.autoRefresh(50);
        });

        //查询按钮点击事件
        btnSearch.setOnClickListener(v -> {
            // Queries with whatever dates the two text views currently show; their order is not
            // checked.
            pageNumber = 1;
            refreshLayout.autoRefresh(50);
        });
    }


    /**
     * Builds {condition:{showAll, dlType, startDate, endDate}, pageNumber, pageSize} from the
     * current fields and posts it. isRefresh decides whether the result replaces or extends the
     * adapter's rows, and whether the refresh or the load-more animation is finished.
     */
    public void loadData(boolean isRefresh) {
        JSONObject object = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            condition.put("showAll", true);
            condition.put("dlType", type);

            // Dates go out as the raw text of the two views: yyyy-MM-dd after a pick, empty before
            // any pick or after reset.
            condition.put("startDate", tvStartTime.getText().toString());
            condition.put("endDate", tvEndTime.getText().toString());

            object.put("condition", condition);
            object.put("pageNumber", pageNumber);
            object.put("pageSize", pageSize);
        } catch (Exception e) {
            // An exception here is only logged, and the request is still sent with whatever was
            // put so far.
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_cgdutydetail_getList)
                .upJson(object.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The response counts as a success only if it is JSON that contains
                        // page.records. Any other shape falls through to the same failure handling
                        // as onError.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject json = JSONUtil.parseObj(data);
                            if (json.containsKey("page")) {
                                cn.hutool.json.JSONObject page = json.getJSONObject("page");
                                if (page.containsKey("records")) {
                                    JSONArray records = page.getJSONArray("records");
                                    // Gson maps each record to a DutyDetailBean, and the raw List
                                    // goes straight to addData.
                                    List gsonPage = new Gson().fromJson(
                                            records.toString(),
                                            new TypeToken<List<DutyDetailBean>>() {
                                            }.getType());


                                    // A refresh clears the old rows first and finishes with
                                    // noMoreData false, which enables load-more again. A load-more
                                    // finishes with noMoreData true when the page was short; for
                                    // example, 12 records against a pageSize of 30 ends paging.
                                    if (isRefresh) {
                                        mRvAdapter.clearAll();
                                        refreshLayout.finishRefresh(200, true, false);
                                    } else {
                                        refreshLayout.finishLoadMore(200, true, gsonPage.size() < pageSize);
                                    }
                                    mRvAdapter.addData(gsonPage);
                                    // The empty hint depends on the adapter's total count, so an
                                    // empty later page leaves it hidden.
                                    mTxtNoData.setVisibility(mRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    return;
                                }
                            }
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            // Undoes the increment made by the load-more listener.
                            pageNumber--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }


                    @Override
                    public void onError(ApiException e) {
                        // Failure handling matches the malformed-response case in onSuccess.
                        super.onError(e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageNumber--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                });
    }


    /**
     * 开始时间选择控件
     */
    @OnClick(R.id.duty_detail_start_time_tv)
    public void onStartDateClick(View view) {
        showDateTimePicker(tvStartTime);
    }


    /**
     * 结束时间选择控件
     */
    @OnClick(R.id.duty_detail_end_time_tv)
    public void onEndDateClick(View view) {
        showDateTimePicker(tvEndTime);
    }

    /**
     * Opens a date-only picker limited to 2010-01-01 through 2030-01-01. It preselects the date
     * already in tvTime, or today, and writes the chosen day back into tvTime as yyyy-MM-dd, which
     * loadData later sends.
     */
    private void showDateTimePicker(TextView tvTime) {
        /**
         * 年月日选择器
         */
        Calendar calendar = Calendar.getInstance();
        // Uses the device time zone. Seconds and milliseconds are not reset, so they keep the
        // current clock values in both bounds.
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date startDate = calendar.getTime();

        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date endDate = calendar.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择年月日")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setLoopScroll(true);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date tempDate;
        try {
            // Empty or unparseable text, as after reset or before the first pick, falls back to
            // today.
            tempDate = df.parse(tvTime.getText().toString());
        } catch (ParseException e) {
            tempDate = new Date();
        }

        // The callback only updates tvTime; no reload happens until search or a refresh.
        new DateTimePicker(getContext(), (date) -> {
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date);
            SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
            tvTime.setText(df1.format(date));
        }, startDate, endDate, builder).show(tempDate);
    }

    /**
     * Inner class, so that bindView can read the fragment's current type.
     */
    public class LeaderDutyRvAdapter extends BaseRvAdapter<DutyDetailBean> {

        public LeaderDutyRvAdapter(Context context, List<DutyDetailBean> roomList) {
            super(context, R.layout.item_cg_leader_duty, roomList);
        }

        @Override
        public void bindView(CommViewHolder viewHolder, DutyDetailBean obj) {
            LinearLayout mLinRoot = viewHolder.getView(R.id.leader_duty_item_root_lin);
            TextView mTxtTime = viewHolder.getView(R.id.leader_duty_item_time_txt);
            TextView mTxtTableName = viewHolder.getView(R.id.leader_duty_item_table_name_txt);
            TextView mTxtOrg = viewHolder.getView(R.id.leader_duty_item_org_txt);
            TextView mTxtLeaderName = viewHolder.getView(R.id.leader_duty_item_leader_name_txt);
            TextView mTxtLeaderUser = viewHolder.getView(R.id.leader_duty_item_leader_user_txt);
            TextView mTxtLeaderPhone = viewHolder.getView(R.id.leader_duty_item_phone_txt);
            TextView tvLeaderPhone = viewHolder.getView(R.id.leader_duty_item_duty_point_txt);

            // Set on every bind, since recycled rows may carry an earlier state.
            mLinRoot.setBackgroundColor(Color.WHITE);

            mTxtTime.setText(DateUtilX.getDateMmddStr(obj.getDdTime()));
            mTxtTableName.setText(obj.getDlName());
            mTxtOrg.setText(obj.getDdCreateOrgName());

            mTxtLeaderName.setText(obj.getDdLeaderName());
            tvLeaderPhone.setText(obj.getDdLeaderTel());
            // Type 1 shows the leader's name and phone; types 0 and 2 show the day-duty person's
            // name and phone instead.
            if(type == 1){
                mTxtLeaderUser.setText(obj.getDdLeaderName());
                mTxtLeaderPhone.setText(obj.getDdLeaderPhone());
            }else {
                mTxtLeaderUser.setText(obj.getDdDayDutyName());
                mTxtLeaderPhone.setText(obj.getDdDayDutyPhone());
            }
            // For type 1 this hides the leader-name view and shows the ddLeaderTel view; other
            // types do the reverse, matching the tab handlers.
            mTxtLeaderName.setVisibility(type==1?View.GONE:View.VISIBLE);
            tvLeaderPhone.setVisibility(type==1?View.VISIBLE:View.GONE);
        }
    }
}

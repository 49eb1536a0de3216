/*
 * Shows the details of one toll-station closure record: a map marker, labelled text fields, a
 * per-direction open/closed list and a stacked monthly bar chart.
 * `showCgTollgateclosedDetailFragment` places the record in the arguments, and `initContent` reads
 * it back and fills every view. `initContent` then styles the chart and asks the server for
 * monthly closure counts. The response callback passes two integer lists to `initBarData`, which
 * builds one bar per month with a weather segment and an "other" segment. The record is kept in
 * `cgBlockInformation` so the request can read its id. The fragment's lifecycle events are
 * forwarded to the map view.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cgoperate.entity.CgBlockInformation;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.StakeFormatUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

/**
 * 收费站关闭详情
 */
public class CgTollgateclosedDetailFragment extends BaseQMUIFragment {
    @BindView(R.id.cg_tollgate_closed_detail_map_view)
    CgMonitorMapView cgMonitorMapView;

    @BindView(R.id.emergency_detail_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.cg_tollgate_closed_name_txt)
    TextView mTxtTollgateName;
    @BindView(R.id.cg_tollgate_closed_rs_name_txt)
    TextView mTxtRsName;
    @BindView(R.id.cg_tollgate_closed_stake_txt)
    TextView mTxtStake;
    @BindView(R.id.cg_tollgate_closed_entrance_txt)
    TextView mTxtEntrance;
    @BindView(R.id.cg_tollgate_closed_entrance_etc_txt)
    TextView mTxtEntranceEtc;
    @BindView(R.id.cg_tollgate_closed_exit_txt)
    TextView mTxtExit;
    @BindView(R.id.cg_tollgate_closed_exit_etc_txt)
    TextView mTxtExitEtc;
    @BindView(R.id.cg_tollgate_over_width_txt)
    TextView mTxtOverwidth;
    @BindView(R.id.cg_tollgate_closed_max_width_txt)
    TextView mTxtMaxWidth;
    @BindView(R.id.cg_tollgate_closed_desc_txt)
    TextView mTxtDesc;
    @BindView(R.id.cg_tollgate_closed_estimated_recovery_time_txt)
    TextView mTxtEstimatedRecoveryTime;
    @BindView(R.id.cg_tollgate_closed_msg_from_txt)
    TextView mTxtMsgFrom;
    @BindView(R.id.cg_tollgate_close_status_rv)
    RecyclerView mRvStatus;
    /**
     * Created only when the record's status string is valid JSON; otherwise the list never gets an
     * adapter.
     */
    private StatusRvAdapter statusRvAdapter ;
    @BindView(R.id.cg_tollgate_closed_traffic_txt)
    TextView mTxtTraffic;

    /*收费站关闭柱状图*/
    @BindView(R.id.cg_tollgate_close_barchart)
    BarChart mBarChart;


    /**
     * The record received through the arguments. `initContent` sets it and `reqCloseReasonList`
     * reads its id, so the request must not run before `initContent`.
     */
    CgBlockInformation cgBlockInformation;


    /**
     * A null bundle is replaced with a new one; a bundle the caller passes in is modified in
     * place. The key "cgBlockInformation" must match the one `initContent` checks, or the page
     * opens empty.
     */
    public static void showCgTollgateclosedDetailFragment(BaseQMUIFragment fragment, Bundle bundle, CgBlockInformation cgBlockInformation) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("cgBlockInformation",cgBlockInformation);
        CgTollgateclosedDetailFragment caseExportListFragment = new CgTollgateclosedDetailFragment();
        caseExportListFragment.setArguments(bundle);
        fragment.startFragment(caseExportListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_tollgate_close_detail, null);
    }

    @Override
    protected void initContent() {
        // The saved state is forwarded to the map view first, before any marker is added to it.
        cgMonitorMapView.onCreate(savedInstanceState);
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // When the argument is missing, no view is filled, the title is left as it is, and no
        // chart request is sent.
        if (getArguments() != null && getArguments().containsKey("cgBlockInformation")) {
            cgBlockInformation = (CgBlockInformation) getArguments().getSerializable("cgBlockInformation");
            mTitleBar.setTitle("收费站关闭详情");

            List<CgBlockInformation> cgBlockInformations = new ArrayList<>();
            cgBlockInformations.add(cgBlockInformation);
            // The map view accepts a list, so the single record is wrapped in a one-element list.
            cgMonitorMapView.addCgBlockInfo(cgBlockInformations);

            mTxtTollgateName.setText(cgBlockInformation.getSfzmc());
            String roadName = TextUtils.isEmpty(cgBlockInformation.getRoadName()) ? "" : cgBlockInformation.getRoadName();
            mTxtRsName.setText("路线名称：" + roadName);

            // The stake is formatted only when present; otherwise the label is followed by
            // nothing.
            String stake = cgBlockInformation.getZh() != null ? StakeFormatUtil.stakeFormat(cgBlockInformation.getZh()) : "";
            mTxtStake.setText("桩号：" + stake);
            String entrance = cgBlockInformation.getRkcds() != null ? "" + cgBlockInformation.getRkcds() : "";
            mTxtEntrance.setText("入口：" + entrance);
            String entranceEtc = cgBlockInformation.getRketc() != null ? "" + cgBlockInformation.getRketc() : "";
            mTxtEntranceEtc.setText("ETC：" + entranceEtc);
            String exit = cgBlockInformation.getCkcds() != null ? "" + cgBlockInformation.getCkcds() : "";
            mTxtExit.setText("出口：" + exit);
            String exitEtc = cgBlockInformation.getCketc() != null ? "" + cgBlockInformation.getCketc() : "";
            mTxtExitEtc.setText("ETC：" + exitEtc);
            // A missing entrance width becomes three spaces, but a missing exit width becomes
            // empty. For example, an entrance width of 3.5 with no exit width gives "超宽车道宽度
            // 入口：3.5  出口：". The max-width line below follows the same rule.
            String txtOverwidth = "超宽车道宽度     入口："+ (cgBlockInformation.getTgInWidth() != null ? cgBlockInformation.getTgInWidth() : "   ") + "  出口：" + (cgBlockInformation.getTgOutWidth() != null ? cgBlockInformation.getTgOutWidth() : "");
            mTxtOverwidth.setText(txtOverwidth);
            String txtMaxWidth = "最大通行宽度     入口："+ (cgBlockInformation.getTgInMaxWidth() != null ? cgBlockInformation.getTgInMaxWidth() : "   ") + "  出口：" + (cgBlockInformation.getTgOutMaxWidth() != null ? cgBlockInformation.getTgOutMaxWidth() : "");
            mTxtMaxWidth.setText(txtMaxWidth);
            mTxtDesc.setText(cgBlockInformation.getMs());
            mTxtEstimatedRecoveryTime.setText("预计恢复时间：" + (cgBlockInformation.getYjhfsj() != null ? cgBlockInformation.getYjhfsj() : ""));
            mTxtMsgFrom.setText("信息来源：" + (cgBlockInformation.getXgry() != null ? cgBlockInformation.getXgry() : ""));
            mRvStatus.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    // 列表自身不纵向滚动
                    return false;
                }
            });
            // The status field is expected to hold a JSON object, and only its "A" key is read.
            // Inside "A", the rows for "出口" are added before those for "入口". Each inner key
            // becomes the detail text, and its integer value becomes the status, with 0 when the
            // value can't be read as an integer. For example, {"A":{"出口":{"1号":1},"入口":{"2号":0}}}
            // gives two rows: 出口/1号/open and 入口/2号/closed.
            if (JSONUtil.isJson(cgBlockInformation.getZt())) {
                JSONObject statusJson = JSONUtil.parseObj(cgBlockInformation.getZt());
                List<StatusBean> statusList = new ArrayList<>();
                if (statusJson.containsKey("A")) {
                    JSONObject statusObjA = statusJson.getJSONObject("A");
                    if (statusObjA.containsKey("出口")) {
                        JSONObject statusObjOut = statusObjA.getJSONObject("出口");
                        if (statusObjOut.size() > 0) {
                            for (String key : statusObjOut.keySet()) {
                                StatusBean statusBean = new StatusBean("出口",key, statusObjOut.getInt(key, 0));
                                statusList.add(statusBean);
                            }
                        }
                    }
                    if (statusObjA.containsKey("入口")) {
                        JSONObject statusObjOut = statusObjA.getJSONObject("入口");
                        if (statusObjOut.size() > 0) {
                            for (String key : statusObjOut.keySet()) {
                                StatusBean statusBean = new StatusBean("入口",key, statusObjOut.getInt(key, 0));
                                statusList.add(statusBean);
                            }
                        }
                    }
                }
                // The adapter is set even when no rows were found, so the list simply shows
                // nothing.
                statusRvAdapter = new StatusRvAdapter(getContext(), statusList);
                mRvStatus.setAdapter(statusRvAdapter);

            }
            // 初始化收费站关闭柱状图
            initBarChart1();
            // 加载收费站关闭柱状图数据
            reqCloseReasonList();
        }
    }

    // 获取收费站关闭原因列表
    private void reqCloseReasonList() {
        // The request body is {"id": record id}. A failure to add the id is only logged, and the
        // request is still sent.
        org.json.JSONObject param = new org.json.JSONObject();
        try {
            param.put("id",cgBlockInformation.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_intelligentscreen_tollGateHis)
                .upJson(param.toString());
        postRequest.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object pageData) {
                // The response is expected to look like {"weather":[...],"other":[...]}, where
                // index i is month i+1. A missing key leaves its list empty, and an element that
                // isn't an integer becomes 0.
                if (JSONUtil.isJson(pageData.toString())) {
                    JSONObject data = JSONUtil.parseObj(pageData);
                    List<Integer> weatherList = new ArrayList<>();
                    List<Integer> otherList = new ArrayList<>();
                    if (data.containsKey("other")) {
                        JSONArray other = data.getJSONArray("other");
                        for (int i = 0; i < other.size(); i++) {
                            otherList.add(other.getInt(i,0));
                        }
                    }
                    if (data.containsKey("weather")) {
                        JSONArray weather = data.getJSONArray("weather");
                        for (int i = 0; i < weather.size(); i++) {
                            weatherList.add(weather.getInt(i,0));
                        }
                    }
                    // The order of the arguments matters: weather counts come first and set how
                    // many bars there are.
                    initBarData(weatherList,otherList);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Only the base subscriber's error handling runs, so the chart keeps its empty
                // styled state.
                super.onError(e);
            }
        });
    }

    /**
     * Sets up the chart's fixed look. Touch and scaling are turned off, so the chart cannot be
     * panned or zoomed, and the legend is placed horizontally at the top centre.
     */
    private void initBarChart1() {
        // 设置背景色
        mBarChart.setBackgroundColor(Color.WHITE);
        // 显示标注
        mBarChart.getLegend().setEnabled(true);
        // 设置描述文本
        Description description = new Description();
        description.setText("柱状图");
        description.setEnabled(false); // 不显示描述文本
        mBarChart.setDescription(description);
        // 设置缩放
        mBarChart.setScaleEnabled(false);// 禁用缩放
        // 网格线
        mBarChart.getAxisLeft().setDrawGridLines(true);
        mBarChart.getXAxis().setDrawGridLines(false); // X轴不显示网格线

        // 禁用触摸手势
        mBarChart.setTouchEnabled(false);


        // 配置Legend
        Legend legend = mBarChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP); // 设置legend在顶部居中
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL); // 设置legend为横向排列
    }

    /**
     * Builds one stacked bar per index of `weatherList`. The "other" value at the same index is
     * paired with it, or 0 when that list is shorter; any extra "other" values are dropped. For
     * example, weather [2,0,1] and other [1,3] give bars at x 0, 1 and 2, labelled 1月, 2月 and 3月,
     * with stacks [2,1], [0,3] and [1,0].
     */
    private void initBarData(List<Integer> weatherList, List<Integer> otherList){
        // 准备数据，每个下标对应一个月
        List<BarEntry> entries = new ArrayList<>();
        final List<String> weatherXAxisNames = new ArrayList<>();
        for (int i = 0; i < weatherList.size(); i++) {
            weatherXAxisNames.add((i+1) + "月");
            float x = 0f + i; // Index for x-axis
            float valuePositive = weatherList.get(i) != null ? weatherList.get(i) : 0f; // 天气原因
            float valueNegative = otherList.size() > i ? (otherList.get(i) != null ? otherList.get(i) : 0f) : 0f; // 其他原因
            entries.add(new BarEntry(x, new float[]{valuePositive, valueNegative})); // 堆叠柱
        }

        // 配置X轴
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The label count equals the bar count, and a granularity of 1 stops labels from appearing
        // at fractional x positions between bars.
        xAxis.setLabelCount(weatherXAxisNames.size()); // 设置标签数量与数据匹配
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(){
            @Override
            public String getFormattedValue(float v) {
                // The float x is truncated to an index into the month names, and an index outside
                // the list gets a blank label.
                int index = (int) v;
                if (index >= 0 && index < weatherXAxisNames.size()) {
                    return weatherXAxisNames.get(index);
                }
                return "";
            }
        });

        // 配置Y轴
        mBarChart.getAxisRight().setEnabled(false); // 禁用右侧轴

        BarDataSet dataSet = new BarDataSet(entries, "");

        // The two colours are applied to the stack segments in order: weather first, then other.
        dataSet.setColors(new int[]{Color.parseColor("#5087EC"), Color.parseColor("#BCC7EB")});
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bar values are shown as whole numbers; for example, 3.0 goes through the string
                // "3.0" and is printed as "3".
                return String.valueOf(NumberUtil.parseNumber(String.valueOf(value)).intValue());
            }
        });


        // On the first call, a new BarData is created with the stack labels and a bar width of
        // 0.4. On later calls, the first data set is swapped for the new one, and the chart is
        // told that its data changed.
        BarData data = mBarChart.getBarData();
        if (data == null) {
            data = new BarData();
            dataSet.setStackLabels(new String[]{"天气原因", "其他原因"});
            data.setBarWidth(0.4f); // 设置柱子的宽度
            data.addDataSet(dataSet);
            mBarChart.setData(data);

        } else if (data.getDataSetCount() > 0) {
            data.removeDataSet(0); // 删除之前的数据集
            data.addDataSet(dataSet); // Add the adjusted dataset
            mBarChart.notifyDataSetChanged();
        }

        mBarChart.invalidate(); // 刷新图表
        // The bars grow upward over 1000 ms.
        mBarChart.animateY(1000, Easing.EaseInOutQuad); // 动画效果
    }

    /**
     * Opens a date picker limited to the range 2010-01-01 to 2030-01-01, with only year, month and
     * day wheels shown, starting at the current date. The chosen date is written into `textView`
     * as yyyy-MM-dd.
     */
    private void showDateTimePicker(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        // Calendar months start at zero, so 0 means January. Seconds and milliseconds are not
        // reset, so both bounds keep the current time's seconds.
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
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false).setShowMonth(true).setShowDay(true).setLoopScroll(true);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            // If the library call throws, the current time from `new Date()` is used instead.
            date = DateUtil.date();
        } catch (Exception e) {
            date = new Date();
        }
        DateTimePicker picker = new DateTimePicker(getContext(), param -> {
            String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(param);

            textView.setText(dateStr);
        }, startDate, endDate, builder);
        picker.show(date);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view has its own lifecycle and must be told about resume, pause, state saving
        // and destroy. Each call is skipped while the bound field is null.
        if (cgMonitorMapView != null){
            cgMonitorMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cgMonitorMapView != null){
            cgMonitorMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cgMonitorMapView != null){
            cgMonitorMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cgMonitorMapView != null){
            cgMonitorMapView.onDestroy();
        }
    }

    /**
     * Shows one row per StatusBean using the status item layout.
     */
    class StatusRvAdapter extends BaseRvAdapter<StatusBean> {

        public StatusRvAdapter(Context context, List<StatusBean> dataList) {
            super(context, R.layout.item_cg_tollgate_close_status_list, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, StatusBean model) {
            TextView mTxtDirect = (TextView) holder.getView(R.id.cg_tollgate_close_status_dir_tv);
            TextView mTxtDirectDetail = (TextView) holder.getView(R.id.cg_tollgate_close_status_dir_detail_tv);
            TextView mTxtStatus = (TextView) holder.getView(R.id.cg_tollgate_close_status_tv);
            ImageView mImgStatus = (ImageView) holder.getView(R.id.cg_tollgate_close_status_imv);

            mTxtDirect.setText(model.getDirect());
            mTxtDirectDetail.setText(model.getDirectDetail());
            String status = "";
            // A status of 0 shows "关闭" with the red close icon, and 1 shows "开启" with the down
            // icon. Null or any other value leaves the text empty and does not change the image.
            if(model.getStatus() != null){
                if(model.getStatus() == 0){
                    status = "关闭";
                    mImgStatus.setImageResource(R.drawable.icon_close_red);
                }else if(model.getStatus() == 1){
                    status = "开启";
                    mImgStatus.setImageResource(R.mipmap.icon_down);
                }
            }
            mTxtStatus.setText(status);
        }
    }

    /**
     * One row of the direction status list. `direct` holds "出口" or "入口", `directDetail` holds the
     * key from the status JSON, and `status` holds that key's integer value.
     */
    class StatusBean {
        String direct;
        String directDetail;
        Integer status;

        public StatusBean(String direct, String directDetail, Integer status) {
            this.direct = direct;
            this.directDetail = directDetail;
            this.status = status;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public String getDirectDetail() {
            return directDetail;
        }

        public void setDirectDetail(String directDetail) {
            this.directDetail = directDetail;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}

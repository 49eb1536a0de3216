/*
 * Shows statistics as three pie charts and one bar chart, filtered by an area chosen in a picker
 * dialog. On open, and again after each selection, two POST requests are sent with the same
 * cityCode. The project-statistics response fills the commencement pie, and the month/year
 * response fills the output-value pie, the mileage pie and the cumulative bar chart. Each update
 * method rebuilds its chart data from the parsed JSON and hands it to its view.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcPieChartVo;
import com.elbetra.feature.yhcprojectwqgz.view.YhcCityCodePickDialog;
import com.elbetra.feature.yhcprojectwqgz.view.YhcStatisticsBarChart;
import com.elbetra.feature.yhcprojectwqgz.view.YhcStatisticsPieChart;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计数据
 */
public class YhcStatisticsDataFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_statistics_data_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * 饼状图: 开工情况
     */
    @BindView(R.id.pie_chart_commencement)
    YhcStatisticsPieChart pieChartCommencement;

    /**
     * 饼状图： 产值
     */
    @BindView(R.id.pie_chart_output_value)
    YhcStatisticsPieChart pieChartOutputValue;

    /**
     * 饼状图： 里程
     */
    @BindView(R.id.pie_chart_mileage)
    YhcStatisticsPieChart pieChartMileage;

    /**
     * 条形图: 累计占比情况
     */
    @BindView(R.id.bar_chart_cumulative_proportion)
    YhcStatisticsBarChart barChartCumulativeProportion;

    /**
     * 选择地方控件
     */
    @BindView(R.id.choose_city_code_ll)
    QMUILinearLayout llChooseCityCode;
    @BindView(R.id.choose_city_code_tv)
    TextView tvChooseCityCode;
    /**
     * Replaced with a fresh dialog on every tap of the area selector.
     */
    YhcCityCodePickDialog cityCodePickDialog;
    private QMUITipDialog tipDialog;

    /**
     * Pushes a new instance onto the host fragment's stack.
     */
    public static void showYhcStatisticsDataFragment(BaseQMUIFragment fragment) {
        fragment.startFragment(new YhcStatisticsDataFragment());
    }

    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated with no parent, so layout attributes on its root element are not
        // applied.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_statistics_data, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("统计数据");
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });

        llChooseCityCode.setOnClickListener(v -> {
            // An open picker is closed before the new one is built, so at most one picker shows at
            // a time.
            if (cityCodePickDialog != null && cityCodePickDialog.isShowing()) {
                cityCodePickDialog.dismiss();
            }
            cityCodePickDialog = new YhcCityCodePickDialog(getContext(), R.style.Custom_share_Dialog);
            // On selection, the label shows the area name, and both requests are re-sent with the
            // area code.
            cityCodePickDialog.setOnRoadClickListener(yhcCheckSelectTreeVo -> {
                tvChooseCityCode.setText(yhcCheckSelectTreeVo.getArName());
                reqProjectStatistics(yhcCheckSelectTreeVo.getArCode());
                reqStatisticsData(yhcCheckSelectTreeVo.getArCode());
            });
            cityCodePickDialog.show();
        });

        // The first load sends an empty cityCode on both requests, before any area has been
        // chosen.
        reqProjectStatistics("");
        reqStatisticsData("");
    }


    /**
     * 查询项目开工情况
     */
    private void reqProjectStatistics(String cityCode) {
        // Only this request shows the loading dialog; the success handlers of either request and
        // this request's error handler dismiss it, so whichever of those runs first closes it.
        if (tipDialog != null && tipDialog.isShowing()) {
            // The old dialog is closed before the field is overwritten; otherwise it would stay on
            // screen with no reference left to dismiss it.
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载中...")
                .create();
        tipDialog.show();

        // Body {"cityCode": <code>}; if put throws, the exception is only printed.
        JSONObject params = new JSONObject();
        try {
            params.put("cityCode", cityCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = XHttp.post(ServerInfo.SERVER_yhc_projectStatistics).upJson(params.toString());
        request.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (YhcStatisticsDataFragment.this.tipDialog != null && YhcStatisticsDataFragment.this.tipDialog.isShowing()) {
                            YhcStatisticsDataFragment.this.tipDialog.dismiss();
                        }
                        // A response that is not JSON leaves the commencement chart showing its
                        // previous data.
                        if(JSONUtil.isJson(response.toString())){
                            cn.hutool.json.JSONObject jsonObj = JSONUtil.parseObj(response);
                            updateCommencementChart(jsonObj);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (YhcStatisticsDataFragment.this.tipDialog != null && YhcStatisticsDataFragment.this.tipDialog.isShowing()) {
                            YhcStatisticsDataFragment.this.tipDialog.dismiss();
                        }
                        // The dialog is closed before the base subscriber handles the error.
                        super.onError(e);
                    }
                });
    }


    /**
     * 产值/里程/累计占比——统计数据
     */
    private void reqStatisticsData(String cityCode) {
        JSONObject params = new JSONObject();
        try {
            params.put("cityCode", cityCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = XHttp.post(ServerInfo.SERVER_yhc_monthYearCompleteInfo).upJson(params.toString());
        request.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (YhcStatisticsDataFragment.this.tipDialog != null && YhcStatisticsDataFragment.this.tipDialog.isShowing()) {
                            YhcStatisticsDataFragment.this.tipDialog.dismiss();
                        }
                        if(JSONUtil.isJson(response.toString())){
                            cn.hutool.json.JSONObject jsonObj = JSONUtil.parseObj(response);
                            // One response feeds three views in order: output value, mileage, then
                            // the bar chart.
                            updateOutputValueChart(jsonObj);
                            updateMileageChart(jsonObj);
                            updateTotalPercent(jsonObj);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 更新开工情况图表
     */
    private void updateCommencementChart(cn.hutool.json.JSONObject jsonObj) {
        YhcPieChartVo chartVo = new YhcPieChartVo();
        // The total is clamped to at least 1, so the divisions below never divide by zero; a total
        // of 0 with all counts 0 gives three slices of 0.
        int total = jsonObj.getInt("总数");
        total = total < 1 ? 1 : total;
        int weikaigong = jsonObj.getInt("未开工");
        int kaigong = jsonObj.getInt("开工");
        int wangong = jsonObj.getInt("完工");
        // Slices are shares of "总数", not of the three counts added together. For example, a total
        // of 10 with counts of 4 started, 5 not started and 3 completed gives 0.4, 0.5 and 0.3.
        // Each label is the name followed by the count.
        YhcPieChartVo.PieChartData data1 = new YhcPieChartVo.PieChartData(1f * kaigong / total, "#3160F1", "已开工 " +  kaigong);
        YhcPieChartVo.PieChartData data2 = new YhcPieChartVo.PieChartData(1f * weikaigong / total, "#2BCD85", "未开工 " + weikaigong);
        YhcPieChartVo.PieChartData data3 = new YhcPieChartVo.PieChartData(1f * wangong / total, "#00AAFF", "已完工 " + wangong);
        chartVo.setTitle("开工情况");
        chartVo.setUnit("单位 个");
        List<YhcPieChartVo.PieChartData> list = new ArrayList<>();
        list.add(data1);
        list.add(data2);
        list.add(data3);
        chartVo.setPieChartDataList(list);
        pieChartCommencement.setPieChartData(chartVo);
    }


    /**
     * 更新产值图表
     */
    private void updateOutputValueChart(cn.hutool.json.JSONObject jsonObj) {
        YhcPieChartVo chartVo = new YhcPieChartVo();
        // An absent or unconvertible key reads as 0.
        double monthValue = jsonObj.getDouble("monthValue", 0d); // 月度产值
        double yearValue = jsonObj.getDouble("yearValue", 0d); // 年度产值
        double total = monthValue + yearValue;
        YhcPieChartVo.PieChartData data1;
        YhcPieChartVo.PieChartData data2;
        List<YhcPieChartVo.PieChartData> list = new ArrayList<>();
        // With a zero or negative sum, both slices get 0 and labels ending in "0". Otherwise each
        // slice is its share of month plus year; for example, 20 and 80 give 0.2 and 0.8, labelled
        // "月度产值 20.0" and "年度产值 80.0".
        if (total <= 0) {
            data1 = new YhcPieChartVo.PieChartData(0f, "#F5B759", "月度产值 0");
            data2 = new YhcPieChartVo.PieChartData(0f, "#4DBF8B", "年度产值 0");
        } else {
            data1 = new YhcPieChartVo.PieChartData((float) (monthValue / total), "#F5B759", "月度产值 " + monthValue);
            data2 = new YhcPieChartVo.PieChartData((float) (yearValue / total), "#4DBF8B", "年度产值 " + yearValue);
        }
        list.add(data1);
        list.add(data2);
        chartVo.setTitle("产值");
        chartVo.setUnit("单位 万元");
        chartVo.setPieChartDataList(list);
        pieChartOutputValue.setPieChartData(chartVo);
    }

    /**
     * 更新里程图表
     */
    private void updateMileageChart(cn.hutool.json.JSONObject jsonObj) {
        YhcPieChartVo chartVo = new YhcPieChartVo();
        double monthMileage = jsonObj.getDouble("monthMileage", 0d); // 月度里程
        double yearMileage = jsonObj.getDouble("yearMileage", 0d); // 年度里程
        double total = monthMileage + yearMileage;
        YhcPieChartVo.PieChartData data1;
        YhcPieChartVo.PieChartData data2;
        List<YhcPieChartVo.PieChartData> list = new ArrayList<>();
        // Same rule as the output-value chart; for example, 3 and 9 kilometres give 0.25 and 0.75.
        if (total <= 0) {
            data1 = new YhcPieChartVo.PieChartData(0f, "#2BCD85", "月度里程 0");
            data2 = new YhcPieChartVo.PieChartData(0f, "#00AAFF", "年度里程 0");
        } else {
            data1 = new YhcPieChartVo.PieChartData((float) (monthMileage / total), "#2BCD85", "月度里程 " +  monthMileage);
            data2 = new YhcPieChartVo.PieChartData((float) (yearMileage / total), "#00AAFF", "年度里程 " +  yearMileage);
        }
        list.add(data1);
        list.add(data2);
        chartVo.setTitle("里程");
        chartVo.setUnit("单位 公里");
        chartVo.setPieChartDataList(list);
        pieChartMileage.setPieChartData(chartVo);
    }

    /**
     * 更新累计占比图表
     */
    private void updateTotalPercent(cn.hutool.json.JSONObject jsonObj) {
        // Both values default to 0 when absent and go to the bar chart unscaled.
        double valueRang = jsonObj.getDouble("valueRang", 0d);
        double mileageRang = jsonObj.getDouble("mileageRang", 0d);
        barChartCumulativeProportion.updateValues(valueRang, mileageRang);
    }
}

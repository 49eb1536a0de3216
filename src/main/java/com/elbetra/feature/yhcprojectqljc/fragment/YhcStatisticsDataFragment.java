/*
 * Shows a statistics screen with three pie charts and one bar chart, filtered by an area code the
 * user can pick. initContent wires up the title bar and the area picker, then requests data once
 * with an empty code; each later pick updates the label and runs both requests again with the
 * chosen code. reqProjectStatistics feeds the started, not-started and finished counts into the
 * first pie chart. reqStatisticsData feeds monthly and yearly output and mileage into two more pie
 * charts, and two ratios into the bar chart. Both requests share one loading tip dialog, which
 * closes on a success of either request or on an error of the project request.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcPieChartVo;
import com.elbetra.feature.yhcprojectqljc.view.YhcCityCodePickDialog;
import com.elbetra.feature.yhcprojectqljc.view.YhcStatisticsBarChart;
import com.elbetra.feature.yhcprojectqljc.view.YhcStatisticsPieChart;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class YhcStatisticsDataFragment extends BaseQMUIFragment {
    /**
     * Opens a new instance through the given host fragment's startFragment, so callers need no
     * instance of their own.
     */
    public static void showYhcStatisticsDataFragment(BaseQMUIFragment fragment) {
        fragment.startFragment(new YhcStatisticsDataFragment());
    }

    @BindView(R.id.yhc_statistics_data_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.pie_chart_commencement)
    YhcStatisticsPieChart pieChartCommencement;
    @BindView(R.id.pie_chart_output_value)
    YhcStatisticsPieChart pieChartOutputValue;
    @BindView(R.id.pie_chart_mileage)
    YhcStatisticsPieChart pieChartMileage;
    @BindView(R.id.bar_chart_cumulative_proportion)
    YhcStatisticsBarChart barChartCumulativeProportion;
    /**
     * A single loading tip shared by both requests. reqProjectStatistics replaces it, and a
     * success of either request dismisses whichever instance is current.
     */
    private QMUITipDialog tipDialog;

    /**
     * Recreated on every tap of the area selector; kept in a field so that an earlier picker still
     * on screen can be dismissed first.
     */
    YhcCityCodePickDialog cityCodePickDialog;


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_statistics_data, null);
    }

    @BindView(R.id.choose_city_code_ll)
    QMUILinearLayout llChooseCityCode;
    @BindView(R.id.choose_city_code_tv)
    TextView tvChooseCityCode;

    @Override
    protected void initContent() {
        mTitleBar.setTitle("统计数据");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // The tap handler closes any picker that is still showing, then builds and shows a new
        // one.
        llChooseCityCode.setOnClickListener(view -> {
            if (cityCodePickDialog != null && cityCodePickDialog.isShowing()) {
                cityCodePickDialog.dismiss();
            }
            cityCodePickDialog = new YhcCityCodePickDialog(getContext(), R.style.Custom_share_Dialog);
            // On a pick, the label shows the area name while both requests use the area code, so
            // every chart reflects the same area.
            cityCodePickDialog.setOnRoadClickListener(yhcCityCodeVo -> {
                tvChooseCityCode.setText(yhcCityCodeVo.getArName());
                //请求项目统计
                reqProjectStatistics(yhcCityCodeVo.getArCode());
                //请求数据统计
                reqStatisticsData(yhcCityCodeVo.getArCode());
            });
            cityCodePickDialog.show();
        });
        // The first load sends an empty code as the cityCode value, before the user has picked any
        // area.
        reqProjectStatistics("");
        reqStatisticsData("");
    }

    private void reqProjectStatistics(String cityCode) {
        // Any tip still showing from an earlier call is closed before it is replaced, so repeated
        // picks do not stack loading dialogs.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载中...")
                .create();
        tipDialog.show();
        // The request body is a JSON object whose only key, cityCode, holds the given code.
        org.json.JSONObject obj = new org.json.JSONObject();
        try {
            obj.put("cityCode", cityCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response arrives as a plain Object. Its string form is checked with JSONUtil.isJson
        // before parsing, so a response that is not JSON leaves the chart unchanged.
        XHttp.post(ServerInfo.SERVER_yhc_projectStatistics)
                .upJson(obj.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object content) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (JSONUtil.isJson(content.toString())) {
                            JSONObject object = JSONUtil.parseObj(content);
                            updateCommencementChart(object);
                        }
                    }

                    // Closes the loading tip before passing the error on to TipRequestSubscriber's
                    // own handling.
                    @Override
                    public void onError(ApiException e) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        super.onError(e);
                    }
                });
    }


    /**
     * Unlike reqProjectStatistics, this request creates no tip of its own, but its success still
     * dismisses the shared tipDialog.
     */
    private void reqStatisticsData(String cityCode) {
        org.json.JSONObject obj = new org.json.JSONObject();
        try {
            obj.put("cityCode", cityCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_yhc_monthYearCompleteInfo)
                .upJson(obj.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object content) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // One parsed response drives the output chart, the mileage chart and the
                        // bar chart, so all three update from the same object.
                        if (JSONUtil.isJson(content.toString())) {
                            JSONObject object = JSONUtil.parseObj(content);
                            updateOutputValueChart(object);
                            updateMileageChart(object);
                            updateTotalPercent(object);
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
    private void updateCommencementChart(JSONObject data) {
        YhcPieChartVo pieChartVo = new YhcPieChartVo();
        int all = data.getInt("总数");
        // 总数小于1时按1计算，避免除以0
        if (all < 1) {
            all = 1;
        }
        int ungrounded = data.getInt("未开工");
        int breakground = data.getInt("开工");
        int finish = data.getInt("完工");

        // Each slice is its count divided by the total, as a float. For example, a total of 10
        // with 4 started gives 0.4 and the label "已开工 4". The three fractions add up to 1 only
        // when the three counts add up to the total.
        YhcPieChartVo.PieChartData pieChartData1 = new YhcPieChartVo.PieChartData(breakground * 1.0f / all, "#3160F1", "已开工 " + breakground);
        YhcPieChartVo.PieChartData pieChartData2 = new YhcPieChartVo.PieChartData(ungrounded * 1.0f / all, "#2BCD85", "未开工 " + ungrounded);
        YhcPieChartVo.PieChartData pieChartData3 = new YhcPieChartVo.PieChartData(finish * 1.0f / all, "#00AAFF", "已完工 " + finish);

        pieChartVo.setTitle("开工情况");
        pieChartVo.setUnit("单位 个");
        List<YhcPieChartVo.PieChartData> pieChartDatas = new ArrayList<>();
        pieChartDatas.add(pieChartData1);
        pieChartDatas.add(pieChartData2);
        pieChartDatas.add(pieChartData3);
        pieChartVo.setPieChartDataList(pieChartDatas);

        pieChartCommencement.setPieChartData(pieChartVo);


    }

    /**
     * 更新产值图标
     */
    private void updateOutputValueChart(JSONObject jsonObject) {
        YhcPieChartVo pieChartVo = new YhcPieChartVo();

        // Missing keys read as 0. Fractions are taken against the sum of the two values:
        // monthValue 20 and yearValue 80 give 0.2 and 0.8. The labels show 20.0 and 80.0, because
        // a double is appended to the text.
        double paymentNumber = jsonObject.getDouble("monthValue", 0d);
        double arrearsNumber = jsonObject.getDouble("yearValue", 0d);
        double total = paymentNumber + arrearsNumber;
        List<YhcPieChartVo.PieChartData> pieChartDatas = new ArrayList<>();
        YhcPieChartVo.PieChartData pieChartData1, pieChartData2;
        // A sum of zero or less skips the division, so both slices get fraction 0 and their labels
        // show 0.
        if (total <= 0) {
            pieChartData1 = new YhcPieChartVo.PieChartData(0, "#F5B759", "月度产值 " + 0);
            pieChartData2 = new YhcPieChartVo.PieChartData(0, "#4DBF8B", "年度产值 " + 0);
        } else {
            pieChartData1 = new YhcPieChartVo.PieChartData((float) (paymentNumber / total), "#F5B759", "月度产值 " + paymentNumber);
            pieChartData2 = new YhcPieChartVo.PieChartData((float) (arrearsNumber / total), "#4DBF8B", "年度产值 " + arrearsNumber);
        }
        pieChartDatas.add(pieChartData1);
        pieChartDatas.add(pieChartData2);
        pieChartVo.setTitle("产值");
        pieChartVo.setUnit("单位 万元");
        pieChartVo.setPieChartDataList(pieChartDatas);

        pieChartOutputValue.setPieChartData(pieChartVo);
    }

    /**
     * 更新里程图表
     */
    private void updateMileageChart(JSONObject jsonObject) {
        YhcPieChartVo pieChartVo = new YhcPieChartVo();
        // Same split as the output chart: monthly and yearly mileage are each divided by their
        // sum, so 3 and 9 give 0.25 and 0.75.
        double completeNumber = jsonObject.getDouble("monthMileage", 0d);
        double unfinishedNumber = jsonObject.getDouble("yearMileage", 0d);
        double total = completeNumber + unfinishedNumber;
        List<YhcPieChartVo.PieChartData> pieChartDatas = new ArrayList<>();
        YhcPieChartVo.PieChartData pieChartData1, pieChartData2;
        if (total <= 0) {
            pieChartData1 = new YhcPieChartVo.PieChartData(0, "#2BCD85", "月度里程 " + 0);
            pieChartData2 = new YhcPieChartVo.PieChartData(0, "#00AAFF", "年度里程 " + 0);
        } else {
            pieChartData1 = new YhcPieChartVo.PieChartData((float) (completeNumber / total), "#2BCD85", "月度里程 " + completeNumber);
            pieChartData2 = new YhcPieChartVo.PieChartData((float) (unfinishedNumber / total), "#00AAFF", "年度里程 " + unfinishedNumber);
        }
        pieChartDatas.add(pieChartData1);
        pieChartDatas.add(pieChartData2);
        pieChartVo.setTitle("里程");
        pieChartVo.setUnit("单位 公里");
        pieChartVo.setPieChartDataList(pieChartDatas);

        pieChartMileage.setPieChartData(pieChartVo);
    }

    /**
     * 更新累计占比图表数据
     */
    private void updateTotalPercent(JSONObject jsonObject) {
        // Both ratios are passed to the bar chart as read, with 0 for a missing key; no scaling
        // happens here.
        double cumulativeOutputValueScale = jsonObject.getDouble("valueRang", 0d);
        double cumulativeMileagePerKmProportion = jsonObject.getDouble("mileageRang", 0d);
        barChartCumulativeProportion.updateValues(cumulativeOutputValueScale, cumulativeMileagePerKmProportion);
    }
}

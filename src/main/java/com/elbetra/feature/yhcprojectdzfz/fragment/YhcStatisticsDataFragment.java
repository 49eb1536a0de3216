/*
 * Shows project statistics for a chosen city code as three pie charts and one bar chart. On start,
 * initContent wires the title bar and the city picker, then sends two POST requests with an empty
 * cityCode. Picking a city updates the label and sends both requests again with that city's code.
 * The project-count response feeds the commencement pie, and the month/year response feeds the
 * output-value pie, the mileage pie and the cumulative bar chart. Both requests share the single
 * tipDialog field: reqProjectStatistics creates it, and either response callback can dismiss it.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcPieChartVo;
import com.elbetra.feature.yhcprojectdzfz.view.YhcCityCodePickDialog;
import com.elbetra.feature.yhcprojectdzfz.view.YhcStatisticsBarChart;
import com.elbetra.feature.yhcprojectdzfz.view.YhcStatisticsPieChart;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YhcStatisticsDataFragment extends BaseQMUIFragment {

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

    @BindView(R.id.choose_city_code_ll)
    QMUILinearLayout llChooseCityCode;
    @BindView(R.id.choose_city_code_tv)
    TextView tvChooseCityCode;
    /**
     * Rebuilt on every tap of the city row; a picker that is still showing is dismissed first, so
     * only one is open at a time.
     */
    YhcCityCodePickDialog cityCodePickDialog;
    /**
     * Loading indicator shared by both requests; it is replaced on each reqProjectStatistics call
     * and closed in onDestroyView.
     */
    private QMUITipDialog tipDialog;


    /**
     * Entry point for other screens: pushes a fresh instance through the caller's startFragment.
     */
    public static void showYhcStatisticsDataFragment(BaseQMUIFragment baseFragment) {
        baseFragment.startFragment(new YhcStatisticsDataFragment());
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_statistics_data, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("统计数据");
        mTitleBar.setBackClickListener(v -> onBackPressed());

        llChooseCityCode.setOnClickListener(v -> {
            if (null != cityCodePickDialog && cityCodePickDialog.isShowing())
                cityCodePickDialog.dismiss();

            cityCodePickDialog = new YhcCityCodePickDialog(getContext(), R.style.Custom_share_Dialog);
            // On a pick, the shown name changes and both requests are re-sent with the picked area
            // code, so all four charts refresh for that city.
            cityCodePickDialog.setOnRoadClickListener(vo -> {
                tvChooseCityCode.setText(vo.getArName());
                reqProjectStatistics(vo.getArCode());
                reqStatisticsData(vo.getArCode());
            });
            cityCodePickDialog.show();
        });

        //请求数据
        reqProjectStatistics("");
        // First load sends an empty cityCode, since no city has been picked yet.
        reqStatisticsData("");
    }

    @Override
    public void onDestroyView() {
        // Closes a still-showing loading dialog before the view goes away, because a request may
        // still be pending.
        if (null != tipDialog && tipDialog.isShowing())
            tipDialog.dismiss();
        super.onDestroyView();
    }

    /**
     * 项目统计
     */
    private void reqProjectStatistics(String cityCode) {
        // Any earlier dialog is closed before a new one is made, so repeated picks do not stack
        // indicators.
        if (null != tipDialog && tipDialog.isShowing())
            tipDialog.dismiss();
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载中...").create();
        tipDialog.show();

        JSONObject params = new JSONObject();
        try {
            // A JSONException on put is only logged; the request still goes out with whatever
            // params holds.
            params.put("cityCode", cityCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_yhc_projectStatistics)
                .upJson(params.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object result) {
                        if (null != tipDialog && tipDialog.isShowing())
                            tipDialog.dismiss();
                        // The result text must be valid JSON before it is parsed; otherwise the
                        // chart keeps its previous data.
                        if (JSONUtil.isJson(result.toString())) {
                            cn.hutool.json.JSONObject data = JSONUtil.parseObj(result);
                            updateCommencementChart(data);    //开工情况
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (null != tipDialog && tipDialog.isShowing())
                            tipDialog.dismiss();
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取月度、年度统计数据
     */
    private void reqStatisticsData(String cityCode) {

        JSONObject params = new JSONObject();
        try {
            params.put("cityCode", cityCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_yhc_monthYearCompleteInfo)
                .upJson(params.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object result) {
                        // This request creates no dialog of its own and closes the one from
                        // reqProjectStatistics, so whichever of the two responses runs first
                        // closes the indicator.
                        if (null != tipDialog && tipDialog.isShowing())
                            tipDialog.dismiss();
                        if (JSONUtil.isJson(result.toString())) {
                            cn.hutool.json.JSONObject data = JSONUtil.parseObj(result);
                            // One response drives three views, each reading its own keys from the
                            // same object.
                            updateOutputValueChart(data);    //产值
                            updateMileageChart(data);   //里程
                            updateTotalPercent(data);   //累计占比
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (null != tipDialog && tipDialog.isShowing())
                            tipDialog.dismiss();
                        super.onError(e);
                    }
                });
    }

    /**
     * 开工情况
     */
    private void updateCommencementChart(cn.hutool.json.JSONObject jsonObject) {

        YhcPieChartVo pieChartVo = new YhcPieChartVo();

        // The total is raised to at least 1 so the divisions below never divide by zero; with a
        // total of 0, every slice becomes 0/1 = 0.
        int totalNum = jsonObject.getInt("总数");   //总数
        if (totalNum < 1)
            totalNum = 1;   //除数不能为0
        int unworked = jsonObject.getInt("未开工");   //未开工
        int worked = jsonObject.getInt("开工");   //开工
        int finished = jsonObject.getInt("完工");   //完工

        // Each slice is its count over the total, for example total 10, worked 4, unworked 5,
        // finished 1 gives 0.4, 0.5 and 0.1, while the labels show the raw counts.
        YhcPieChartVo.PieChartData dataWorked = new YhcPieChartVo.PieChartData((worked * 1.0f) / (float) totalNum, "#3160F1", "已开工 " + worked);
        YhcPieChartVo.PieChartData dataUnworked = new YhcPieChartVo.PieChartData((unworked * 1.0f) / (float) totalNum, "#2BCD85", "未开工 " + unworked);
        YhcPieChartVo.PieChartData dataFinished = new YhcPieChartVo.PieChartData((finished * 1.0f) / (float) totalNum, "#00AAFF", "已完工 " + finished);

        pieChartVo.setTitle("开工情况");
        pieChartVo.setUnit("单位 个");

        // List order sets slice order: worked, unworked, finished.
        List<YhcPieChartVo.PieChartData> pieChartDataList = new ArrayList<>();
        pieChartDataList.add(dataWorked);    //开工
        pieChartDataList.add(dataUnworked);  //未开工
        pieChartDataList.add(dataFinished);  //完工
        pieChartVo.setPieChartDataList(pieChartDataList);
        pieChartCommencement.setPieChartData(pieChartVo);
    }

    /**
     * 产值
     */
    private void updateOutputValueChart(cn.hutool.json.JSONObject jsonObject) {

        YhcPieChartVo pieChartVo = new YhcPieChartVo();

        // A missing value counts as 0.
        double m = jsonObject.getDouble("monthValue", 0d);
        double y = jsonObject.getDouble("yearValue", 0d);
        double num = m + y;

        YhcPieChartVo.PieChartData dataMonth;
        YhcPieChartVo.PieChartData dataYear;

        // A sum of 0 or less yields two zero slices labelled 0 instead of dividing; otherwise
        // m=20, y=80 gives 0.2 and 0.8, labelled with the doubles 20.0 and 80.0.
        if (num <= 0) {
            dataMonth = new YhcPieChartVo.PieChartData(0, "#F5B759", "月度产值 " + 0);
            dataYear = new YhcPieChartVo.PieChartData(0, "#4DBF8B", "年度产值 " + 0);
        } else {
            dataMonth = new YhcPieChartVo.PieChartData((float) (m / num), "#F5B759", "月度产值 " + m);
            dataYear = new YhcPieChartVo.PieChartData((float) (y / num), "#4DBF8B", "年度产值 " + y);
        }

        List<YhcPieChartVo.PieChartData> pieChartDataList = new ArrayList<>();
        pieChartDataList.add(dataMonth);
        pieChartDataList.add(dataYear);

        pieChartVo.setTitle("产值");
        pieChartVo.setUnit("单位 万元");
        pieChartVo.setPieChartDataList(pieChartDataList);
        pieChartOutputValue.setPieChartData(pieChartVo);
    }


    /**
     * 里程
     */
    private void updateMileageChart(cn.hutool.json.JSONObject jsonObject) {

        YhcPieChartVo pieChartVo = new YhcPieChartVo();

        // Same scheme as the output-value chart, using the mileage keys; each slice is its share
        // of month plus year.
        double m = jsonObject.getDouble("monthMileage", 0d);
        double y = jsonObject.getDouble("yearMileage", 0d);
        double num = m + y;

        YhcPieChartVo.PieChartData dataMonth;
        YhcPieChartVo.PieChartData dataYear;

        // A zero or negative sum avoids the division and shows two empty slices.
        if (num <= 0) {
            dataMonth = new YhcPieChartVo.PieChartData(0, "#2BCD85", "月度里程 " + 0);
            dataYear = new YhcPieChartVo.PieChartData(0, "#00AAFF", "年度里程 " + 0);
        } else {
            dataMonth = new YhcPieChartVo.PieChartData((float) (m / num), "#2BCD85", "月度里程 " + m);
            dataYear = new YhcPieChartVo.PieChartData((float) (y / num), "#00AAFF", "年度里程 " + y);
        }

        List<YhcPieChartVo.PieChartData> pieChartDataList = new ArrayList<>();
        pieChartDataList.add(dataMonth);
        pieChartDataList.add(dataYear);

        pieChartVo.setTitle("里程");
        pieChartVo.setUnit("单位 公里");
        pieChartVo.setPieChartDataList(pieChartDataList);
        pieChartMileage.setPieChartData(pieChartVo);
    }

    /**
     * 累计比例统计
     */
    private void updateTotalPercent(cn.hutool.json.JSONObject jsonObject) {
        // Both values default to 0 and go to the bar chart unchanged, with no scaling here.
        double vr = jsonObject.getDouble("valueRang", 0d);
        double mr = jsonObject.getDouble("mileageRang", 0d);

        barChartCumulativeProportion.updateValues(vr, mr);
    }

}

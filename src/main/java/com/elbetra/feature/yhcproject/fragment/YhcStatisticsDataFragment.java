/*
 * Shows project statistics for a chosen city. initContent loads everything once with an empty city
 * code, and picking a city in the dialog reloads with that city's code. reqProjectStatistics feeds
 * the commencement pie chart, and reqStatisticsData feeds the output-value and mileage pie charts
 * and the cumulative bar chart from a second endpoint. Both requests share one loading dialog,
 * which either success handler may close. Each pie update turns counts or amounts into fractions
 * and hands a YhcPieChartVo with a title, unit and labelled slices to its chart view.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.yhcproject.entity.YhcPieChartVo;
import com.elbetra.feature.yhcproject.view.YhcCityCodePickDialog;
import com.elbetra.feature.yhcproject.view.YhcStatisticsBarChart;
import com.elbetra.feature.yhcproject.view.YhcStatisticsPieChart;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YhcStatisticsDataFragment  extends BaseQMUIFragment {
    @BindView(R.id.yhc_statistics_data_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.choose_city_code_tv)
    TextView tvChooseCityCode;
    @BindView(R.id.choose_city_code_ll)
    QMUILinearLayout  llChooseCityCode;

    @BindView(R.id.pie_chart_commencement)
    YhcStatisticsPieChart pieChartCommencement;

    @BindView(R.id.pie_chart_output_value)
    YhcStatisticsPieChart pieChartOutputValue;

    @BindView(R.id.pie_chart_mileage)
    YhcStatisticsPieChart pieChartMileage;

    @BindView(R.id.bar_chart_cumulative_proportion)
    YhcStatisticsBarChart barChartCumulativeProportion;

    /**
     * Made anew on each tap of the city selector; a dialog still on screen is dismissed before the
     * new one is shown.
     */
    YhcCityCodePickDialog cityCodePickDialog;

    /**
     * The only loading dialog; it is created only in reqProjectStatistics, while both requests'
     * success handlers dismiss it if it is showing.
     */
    private QMUITipDialog tipDialog;

    public static void showYhcStatisticsDataFragment(BaseQMUIFragment baseQMUIFragmentPlus){
        baseQMUIFragmentPlus.startFragment(new YhcStatisticsDataFragment());
    }
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_statistics_data,null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("统计数据");
        mTitleBar.setBackClickListener(v->{
            onBackPressed();
        });

        llChooseCityCode.setOnClickListener(v->{
            if(cityCodePickDialog!=null&&cityCodePickDialog.isShowing()){
                cityCodePickDialog.dismiss();
            }
            cityCodePickDialog=new YhcCityCodePickDialog(getContext(),R.style.Custom_share_Dialog);
            // A picked area puts its name on the label and requests both data sets with its code.
            cityCodePickDialog.setOnRoadClickListener((arCode)->{
                tvChooseCityCode.setText(arCode.getArName());
                reqProjectStatistics(arCode.getArCode());
                reqStatisticsData(arCode.getArCode());
            });
            cityCodePickDialog.show();
        });

        // The first load sends an empty city code, before any area is picked.
        reqProjectStatistics("");
        reqStatisticsData("");
    }

    private void reqProjectStatistics(String cityCode){

        // A dialog left from an earlier call is dismissed before a new one is made, so repeated
        // picks do not stack loading dialogs.
        if(tipDialog!=null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载中...")
                .create();
        tipDialog.show();
        JSONObject json = new JSONObject();
        try {
            json.put("cityCode", cityCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_yhc_projectStatistics)
                .upJson(json.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if(tipDialog!=null&&tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        // A reply whose text is not valid JSON is ignored and the chart keeps its
                        // old data; the dialog is already closed by then.
                        if(JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject resp = JSONUtil.parseObj(o);
                            updateCommencementChart(resp);
                        }
                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if(tipDialog!=null&&tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    private void reqStatisticsData(String cityCode){
        JSONObject json = new JSONObject();
        try {
            json.put("cityCode", cityCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_yhc_monthYearCompleteInfo)
                .upJson(json.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // This success also closes the shared dialog, so it can vanish before the
                        // commencement chart has arrived.
                        if(tipDialog!=null&&tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        if(JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject resp = JSONUtil.parseObj(o);
                            updateOutputValueChart(resp);
                            updateMileageChart(resp);
                            updateTotalPercent(resp);
                        }
                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Each slice is its count divided by the "总数" value, which is raised to 1 when below 1 so the
     * division never uses zero. For example, total 10 with 4 started gives 0.4. Total 0 with all
     * counts 0 gives three 0 slices.
     */
    private void updateCommencementChart(cn.hutool.json.JSONObject jsonObject){
        YhcPieChartVo vo=new YhcPieChartVo();
        int total=jsonObject.getInt("总数");
        if(total<1){
            total=1;
        }
        int unburned=jsonObject.getInt("未开工");
        int burned=jsonObject.getInt("开工");
        int finish=jsonObject.getInt("完工");
        YhcPieChartVo.PieChartData pieChartData1=new YhcPieChartVo.PieChartData(1.f*burned/(total*1.0f),"#3160F1", "已开工 "+burned);
        YhcPieChartVo.PieChartData pieChartData2=new YhcPieChartVo.PieChartData(1.f*unburned/(total*1.0f),"#2BCD85","未开工 "+unburned);
        YhcPieChartVo.PieChartData pieChartData3=new YhcPieChartVo.PieChartData(1.f*finish/(total*1.0f),"#00AAFF","已完工 "+finish);
        vo.setTitle("开工情况");
        vo.setUnit("单位 个");
        List<YhcPieChartVo.PieChartData> pieChartDataList=new ArrayList<>();
        pieChartDataList.add(pieChartData1);
        pieChartDataList.add(pieChartData2);
        pieChartDataList.add(pieChartData3);
        vo.setPieChartDataList(pieChartDataList);
        pieChartCommencement.setPieChartData(vo);
    }

    /**
     * Slices are shares of month plus year, and missing keys read as 0.0. For example, monthValue
     * 2 and yearValue 6 give 0.25 and 0.75, with labels showing the raw doubles such as "2.0". A
     * sum at or below zero gives two 0 slices labelled 0 instead.
     */
    private void updateOutputValueChart(cn.hutool.json.JSONObject jsonObject){
        YhcPieChartVo vo=new YhcPieChartVo();
        double monthValue=jsonObject.getDouble("monthValue",0.0d);
        double  yearValue=jsonObject.getDouble("yearValue",0.0d);
        double total=monthValue+yearValue;
        YhcPieChartVo.PieChartData pieChartData1;
        YhcPieChartVo.PieChartData pieChartData2;

        List<YhcPieChartVo.PieChartData> pieChartDataList=new ArrayList<>();
        if(total<=0){
            pieChartData1=new YhcPieChartVo.PieChartData(0.f,"#F5B759", "月度产值 "+0);
            pieChartData2=new YhcPieChartVo.PieChartData(0.f,"#4DBF8B","年度产值 "+0);

        }else {
            pieChartData1=new YhcPieChartVo.PieChartData(1.f*(float)(monthValue/total),"#F5B759", "月度产值 "+monthValue);
            pieChartData2=new YhcPieChartVo.PieChartData(1.f*(float)(yearValue/total),"#4DBF8B","年度产值 "+yearValue);
        }

        pieChartDataList.add(pieChartData1);
        pieChartDataList.add(pieChartData2);
        vo.setTitle("产值");
        vo.setUnit("单位 万元");
        vo.setPieChartDataList(pieChartDataList);
        pieChartOutputValue.setPieChartData(vo);
    }

    private void updateMileageChart(cn.hutool.json.JSONObject jsonObject){
        YhcPieChartVo vo=new YhcPieChartVo();
        double monthMileage=jsonObject.getDouble("monthMileage",0.0d);
        double  yearMileage=jsonObject.getDouble("yearMileage",0.0d);
        double total=monthMileage+yearMileage;
        YhcPieChartVo.PieChartData pieChartData1;
        YhcPieChartVo.PieChartData pieChartData2;

        List<YhcPieChartVo.PieChartData> pieChartDataList=new ArrayList<>();
        // Same zero guard as the output value chart.
        if(total<=0){
            pieChartData1=new YhcPieChartVo.PieChartData(0.f,"#2BCD85", "月度里程 "+0);
            pieChartData2=new YhcPieChartVo.PieChartData(0.f,"#00AAFF","年度里程 "+0);

        }else {
            // For example, monthMileage 1.5 and yearMileage 4.5 give slices of 0.25 and 0.75,
            // labelled "1.5" and "4.5".
            pieChartData1=new YhcPieChartVo.PieChartData(1.f*(float)(monthMileage/total),"#2BCD85", "月度里程 "+monthMileage);
            pieChartData2=new YhcPieChartVo.PieChartData(1.f*(float)(yearMileage/total),"#00AAFF","年度里程 "+yearMileage);
        }

        pieChartDataList.add(pieChartData1);
        pieChartDataList.add(pieChartData2);
        vo.setTitle("里程");
        vo.setUnit("单位 公里");
        vo.setPieChartDataList(pieChartDataList);
        pieChartMileage.setPieChartData(vo);
    }

    private void updateTotalPercent(cn.hutool.json.JSONObject jsonObject){
        // Both values default to 0.0 when missing and are passed to the bar chart as received,
        // with no scaling here.
        double valueRang=jsonObject.getDouble("valueRang",0.0d);
        double mileageRang=jsonObject.getDouble("mileageRang",0.0d);
        barChartCumulativeProportion.updateValues(valueRang, mileageRang);
    }
}

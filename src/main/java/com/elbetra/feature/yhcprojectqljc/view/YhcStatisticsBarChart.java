/*
 * Two labelled progress bars, one for output value and one for mileage, inflated from a layout.
 * Callers pass fractions to updateValues, which refreshes each bar together with its percent
 * label.
 */
package com.elbetra.feature.yhcprojectqljc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.elbetra.patrolchat.R;

public class YhcStatisticsBarChart extends LinearLayout {
    QMUIProgressBar pbOutputPercent;     // 产值百分比进度条
    TextView tvOutputPercent;           // 显示产值百分比的TextView

    QMUIProgressBar pbMileagePercent;    // 里程百分比进度条
    TextView tvMileagePercent;          // 显示里程百分比的TextView
    public YhcStatisticsBarChart(Context context) {
        super(context);
        initViews(context);
    }

    public YhcStatisticsBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public YhcStatisticsBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_bar_chart, this, true);
        // 初始化控件
        pbOutputPercent = findViewById(R.id.output_percent_pb);
        tvOutputPercent = findViewById(R.id.output_percent_tv);
        pbMileagePercent = findViewById(R.id.mileage_percent_pb);
        tvMileagePercent = findViewById(R.id.mileage_percent_tv);
    }
    // 更新产值和里程百分比值
    public void updateValues(double outputPercent, double mileagePercent) {
        // 转换百分比值为整数
        int outputPercentInt = (int) (outputPercent * 100);
        // Fractions become whole percents by multiplying by 100 and truncating: 0.456 gives 45 and
        // 0.999 gives 99. Values outside 0 to 1 are not clamped, so 1.25 gives 125.
        int mileagePercentInt = (int) (mileagePercent * 100);
        // 更新产值百分比
        pbOutputPercent.setProgress(outputPercentInt);
        // The label shows the same truncated integer as the bar, for example "45%".
        tvOutputPercent.setText(outputPercentInt + "%");
        // 更新里程百分比
        pbMileagePercent.setProgress(mileagePercentInt);
        tvMileagePercent.setText(mileagePercentInt + "%");
    }
}

/*
 * Shows two percentage rows, each a progress bar and a text label. updateValues converts two
 * fractions into whole percents and writes each one to its bar and its label.
 */
package com.elbetra.feature.yhcproject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.elbetra.patrolchat.R;

public class YhcStatisticsBarChart extends LinearLayout {

    QMUIProgressBar pbOutputPercent;
    TextView tvOutputPercent;
    QMUIProgressBar pbMileagePercent;
    TextView tvMileagePercent;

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
        pbOutputPercent = findViewById(R.id.output_percent_pb);
        tvOutputPercent = findViewById(R.id.output_percent_tv);
        pbMileagePercent = findViewById(R.id.mileage_percent_pb);
        tvMileagePercent = findViewById(R.id.mileage_percent_tv);
    }

    /**
     * Each fraction is multiplied by 100 and truncated by the int cast. For example, 0.456 gives
     * 45 and "45%", 1.0 gives 100, and -0.009 gives 0 because the cast truncates toward zero. No
     * range check is made, so a value such as 1.2 passes on as 120.
     */
    public void updateValues(double outputPercent, double mileagePercent) {
        int outputPercentInt = (int) (outputPercent * 100);
        pbOutputPercent.setProgress(outputPercentInt);
        tvOutputPercent.setText(outputPercentInt + "%");
        int mileagePercentInt = (int) (mileagePercent * 100);
        pbMileagePercent.setProgress(mileagePercentInt);
        tvMileagePercent.setText(mileagePercentInt + "%");
    }
}

/*
 * Shows output and mileage as two progress bars, each with a percentage label, inflated from one
 * layout. updateValues expects fractions and writes the same whole-number percent to each bar and
 * its label.
 */
package com.elbetra.feature.yhcprojectdzfz.view;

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

    public YhcStatisticsBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    public YhcStatisticsBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public YhcStatisticsBarChart(Context context) {
        super(context);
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
     * Each fraction is multiplied by 100 and truncated toward zero, so 0.456 gives 45 and "45%".
     * Floating-point error can lose a point: 0.29 * 100 is 28.999999999999996, which shows as 28.
     * Values above 1 give percents above 100.
     */
    public void updateValues(double outputPercent, double mileagePercent) {

        int i = (int) (outputPercent * 100);
        pbOutputPercent.setProgress(i);
        tvOutputPercent.setText(i + "%");


        int i1 = (int) (mileagePercent * 100);
        pbMileagePercent.setProgress(i1);
        tvMileagePercent.setText(i1 + "%");
    }

}

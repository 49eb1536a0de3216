/*
 * Shows two percentage bars, for output and mileage, each with a text label. updateValues takes
 * each value as a fraction and turns it into a whole percent used for both the bar and its label.
 */
package com.elbetra.feature.yhcprojectwqgz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.elbetra.patrolchat.R;

public class YhcStatisticsBarChart extends LinearLayout {

    /**
     * Looked up once in initViews; updateValues needs them set, which every constructor ensures.
     */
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
        // Attaching to this LinearLayout lets the findViewById calls below find the inflated bars
        // and labels.
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_bar_chart, this, true);
        this.pbOutputPercent = (QMUIProgressBar) this.findViewById(R.id.output_percent_pb);
        this.tvOutputPercent = (TextView) this.findViewById(R.id.output_percent_tv);
        this.pbMileagePercent = (QMUIProgressBar) this.findViewById(R.id.mileage_percent_pb);
        this.tvMileagePercent = (TextView) this.findViewById(R.id.mileage_percent_tv);
    }

    /**
     * 更新比例
     * @param workCapacityPercent 工作量占比
     * @param mileagePercent 里程占比
     */
    public void updateValues(double workCapacityPercent, double mileagePercent) {
        // The fraction becomes a truncated whole percent: 0.456 gives 45.6, then 45, so the bar
        // and label show 45. There is no clamping here, so 1.2 shows as 120%.
        int workCapacityPer = (int) (workCapacityPercent * 100);
        this.pbOutputPercent.setProgress(workCapacityPer);
        this.tvOutputPercent.setText(workCapacityPer + "%");

        // Mileage follows the same rule: 0.999 becomes 99, not 100.
        int mileagePer = (int) (mileagePercent * 100);
        this.pbMileagePercent.setProgress(mileagePer);
        this.tvMileagePercent.setText(mileagePer + "%");
    }
}

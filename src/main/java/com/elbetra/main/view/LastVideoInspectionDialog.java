/*
 * Shows a centred summary dialog for one PawPatrol record: text fields, two counts with their
 * total, a two-slice donut chart of those counts, and a state button tinted by the record's AI
 * status. Every constructor runs initView, which inflates the layout, sizes the window, binds the
 * views, wires the ways to dismiss and styles the chart once. setData then fills everything in and
 * may be called again to refresh. The chart takes its colours from the static colorMap, keyed by
 * the same two names setData gives its entries.
 */
package com.elbetra.main.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.feature.cgoperate.bean.NameValueResult;
import com.elbetra.feature.videopatrol.entiy.PawPatrol;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LastVideoInspectionDialog extends Dialog {

    private Context context;

    private QMUIRoundButton mTxState;

    private TextView mBtnCancel;

    private PieChart mPieChart1;

    private LinearLayout mProLin;

    private TextView mtxKengdDong;

    private TextView mtxLiefeng;

    private TextView mTxBhSum;

    private TextView mTxXcr;

    private TextView mTxStartTime;

    private TextView mTxXcsc;

    private TextView mTxXclc;

    /**
     * Shared by all instances; a name not present here falls back to #1678FF in setPieData1.
     */
    private static Map<String, Integer> colorMap;

    static {
        colorMap = new HashMap<>();
        colorMap.put("坑洞", Color.parseColor("#D95040"));
        colorMap.put("裂缝", Color.parseColor("#efb336"));
    }

    /**
     * The three constructors differ only in which Dialog constructor they call; each then runs
     * initView, so the fields are set before setData can be used.
     */
    public LastVideoInspectionDialog(Context context) {
        super(context);
        initView(context);
    }

    public LastVideoInspectionDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected LastVideoInspectionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.last_video_inspection_dialog, null);
        // Requires the layout root to have a background drawable, since getBackground() is
        // dereferenced; 255 makes it fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);
        // The window is 80% of screen width by 60% of screen height, truncated to int; for
        // example, 1080 x 2340 gives 864 x 1404.
        int h = ScreenUtils.getScreenHeight();
        int w = ScreenUtils.getScreenWidth();
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout((int) (w * 0.8), (int) (h * 0.6));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mTxState = view.findViewById(R.id.last_viedo_inspection_state);
        mBtnCancel = view.findViewById(R.id.last_viedo_inspection_cancel);

        mPieChart1 = view.findViewById(R.id.last_viedo_inspection_pie_chart_1);
        mtxKengdDong = view.findViewById(R.id.last_viedo_inspection_kengdong);
        mtxLiefeng = view.findViewById(R.id.last_viedo_inspection_liefeng);
        mTxBhSum = view.findViewById(R.id.last_viedo_inspection_bhsum);


        mTxXcr = view.findViewById(R.id.last_viedo_inspection_xcr);
        mTxStartTime = view.findViewById(R.id.last_viedo_inspection_start_time);
        mTxXcsc = view.findViewById(R.id.last_viedo_inspection_xcsc);
        mTxXclc = view.findViewById(R.id.last_viedo_inspection_xclc);

        // Besides this button, a touch outside the dialog and the menu key below also dismiss it.
        mBtnCancel.setOnClickListener(v -> {
            dismiss();
        });
        setCanceledOnTouchOutside(true);    //设置点击灰色区域消失
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            // Returning false leaves every key to default handling, so back still cancels the
            // dialog and menu is not consumed after dismissing.
            return false;
        });
        initPie1();
    }


    /**
     * pawPatrol must be non-null. The two counts feed three places: their own text views, the
     * total, and the chart entries built in fixed order.
     */
    public void setData(PawPatrol pawPatrol) {
        mTxXcr.setText(pawPatrol.getPpUserName());
        mTxStartTime.setText(pawPatrol.getPpStartTime());
        mTxXcsc.setText(pawPatrol.getPpTimeDesc());
        // The distance is shown with a fixed suffix appended; for example, 350 gives 350米.
        mTxXclc.setText(pawPatrol.getPpDistance() + "米");
        List<NameValueResult> data = new ArrayList<>();
        NameValueResult nameValueResult1 = new NameValueResult();
        nameValueResult1.setName("坑洞");
        nameValueResult1.setValue(pawPatrol.getKdCount());
        NameValueResult nameValueResult2 = new NameValueResult();
        nameValueResult2.setName("裂缝");
        nameValueResult2.setValue(pawPatrol.getLfCount());
        data.add(nameValueResult1);
        data.add(nameValueResult2);
        mtxKengdDong.setText("" + pawPatrol.getKdCount());
        mtxLiefeng.setText("" + pawPatrol.getLfCount());

        // The total is the sum of the two counts; for example, 3 and 5 give 8 between the fixed
        // prefix and suffix.
        mTxBhSum.setText("病害合计：" + (pawPatrol.getKdCount() + pawPatrol.getLfCount()) + "处");
        setPieData1(data);
        // Status 0, 1 and 2 each map to their own colour, and any other value maps to #6D6D6D; for
        // example, status 1 applies #409eff to both the stroke and the background.
        ColorStateList colorStateList = null;
        if (pawPatrol.getPpAiStatus() == 0) {
            colorStateList = ColorStateList.valueOf(Color.parseColor("#FF3838"));
        } else if (pawPatrol.getPpAiStatus() == 1) {
            colorStateList = ColorStateList.valueOf(Color.parseColor("#409eff"));
        } else if (pawPatrol.getPpAiStatus() == 2) {
            colorStateList = ColorStateList.valueOf(Color.parseColor("#21BB7E"));
        } else {
            colorStateList = ColorStateList.valueOf(Color.parseColor("#6D6D6D"));
        }
        if (null != colorStateList) {
            mTxState.setStrokeColors(colorStateList);
            mTxState.setBgData(colorStateList);
        }
    }

    /**
     * Sets appearance only, with no data: percent values on, a transparent hole covering 70% of
     * the radius, fixed rotation, and tapping allowed to highlight a slice. The legend and entry
     * labels are hidden, so the slices carry no text.
     */
    private void initPie1() {
        mPieChart1.setUsePercentValues(true);
        mPieChart1.getDescription().setEnabled(false);
        mPieChart1.setExtraOffsets(0, 0, 0, 0);
        mPieChart1.setDragDecelerationFrictionCoef(0.95f);
        mPieChart1.setDrawHoleEnabled(true);
        mPieChart1.setHoleColor(Color.TRANSPARENT);
        mPieChart1.setTransparentCircleColor(Color.TRANSPARENT);
        mPieChart1.setTransparentCircleAlpha(110);
        mPieChart1.setHoleRadius(70f);
        mPieChart1.setTransparentCircleRadius(70f);
        mPieChart1.setDrawCenterText(false);
        mPieChart1.setRotationAngle(0);
        mPieChart1.setRotationEnabled(false);
        mPieChart1.setHighlightPerTapEnabled(true);
        mPieChart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e instanceof PieEntry) {
                    PieEntry pieEntry = (PieEntry) e;
                }
            }

            @Override
            public void onNothingSelected() {

            }

        });
        Legend l = mPieChart1.getLegend();
        l.setEnabled(false);
        mPieChart1.setEntryLabelColor(Color.RED);
        mPieChart1.setEntryLabelTextSize(12f);
        mPieChart1.setDrawEntryLabels(false);
        mPieChart1.setDrawEntryLabels(false);
    }


    /**
     * Builds one PieEntry and one colour per result at the same index, so entry i is drawn with
     * colour i; names found in colorMap get their mapped colour.
     */
    private void setPieData1(List<NameValueResult> results) {
        List<Integer> colors = new ArrayList<>();
        List<PieEntry> entries = new ArrayList<>();
        for (int index = 0; index < results.size(); index++) {
            NameValueResult r = results.get(index);
            String name = r.getName();
            int value = r.getValue();
            // Slice size is proportional to value: counts 3 and 5 give 3/8 and 5/8 of the circle,
            // that is 135 and 225 degrees.
            entries.add(new PieEntry(value, name));
            if (colorMap.containsKey(name)) {
                colors.add(colorMap.get(name));
            } else {
                colors.add(Color.parseColor("#1678FF"));
            }

        }

        // The data set label would only show in a legend, which initPie1 disables.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        // Zero selection shift keeps a tapped slice from moving outward, even though highlighting
        // on tap is enabled.
        dataSet.setSelectionShift(0f);
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        data.setValueFormatter(new PercentFormatter(mPieChart1));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        // Values are not drawn, so the formatter, size and colour set above take effect only if
        // drawing is turned back on.
        data.setDrawValues(false);
        mPieChart1.setData(data);
        // Clears any highlight left from a previous setData, redraws, then grows the chart
        // vertically over 1000 ms.
        mPieChart1.highlightValues(null);
        mPieChart1.invalidate();
        mPieChart1.animateY(1000, Easing.EaseInOutQuad);
    }
}

/*
 * A read-only panel that shows an ArcRoadBean's Lxmc, its Lxbm and a distance. setRoadBean stores
 * the bean and shows its values. setDis formats a length with NumberUtilX and then refreshes the
 * name and code from the stored bean, so later edits to the bean appear on the next setDis or
 * updateName call.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbetra.feature.annualreportscollection.entity.ArcRoadBean;
import com.elbetra.patrolchat.R;
import com.elbetra.util.NumberUtilX;

public class ArcRoadCollectWork extends LinearLayout {

    @BindView(R.id.road_collect_name)
    TextView road_collect_name;

    @BindView(R.id.road_collect_code)
    TextView road_collect_code;

    @BindView(R.id.road_collect_len)
    TextView road_collect_len;

    private ArcRoadBean roadBean;

    public ArcRoadCollectWork(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.annual_report_collection_road_work,
                this, true);
        ButterKnife.bind(this);
    }

    public ArcRoadBean getRoadBean() {
        return roadBean;
    }

    /**
     * The bean must be non-null: it is stored first, then read for the two labels.
     */
    public void setRoadBean(ArcRoadBean roadBean) {
        this.roadBean = roadBean;
        road_collect_name.setText(roadBean.getLxmc());
        road_collect_code.setText(roadBean.getLxbm());
    }

    /**
     * Does nothing until a bean has been set, so the labels keep their last text.
     */
    public void updateName() {
        if (roadBean != null) {
            road_collect_name.setText(roadBean.getLxmc());
            road_collect_code.setText(roadBean.getLxbm());
        }
    }

    /**
     * The length goes unchanged to NumberUtilX.getDistanceKMOrM, which produces the text shown.
     */
    public void setDis(double length) {
        String s = NumberUtilX.getDistanceKMOrM(length);
        road_collect_len.setText(s);
        updateName();
    }
}

/*
 * Shows a totals row for road construction statistics, with one counter for each of four
 * construction categories. setStatData groups the given records by category label, sums each
 * group's counts and writes the four sums into their text views. Until the first call every
 * counter reads 0.
 */
package com.elbetra.feature.constructionmanage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.feature.constructionmanage.entiy.AppRoadStatCountVo;
import com.elbetra.patrolchat.R;

import java.util.IntSummaryStatistics;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The four long fields hold the running totals because the forEach lambda in setStatData can
 * assign fields but not local variables.
 */
public class ConstructionStatTotalView extends RelativeLayout {

    private TextView mTxtRoadName;
    private TextView mTxtACount;
    private TextView mTxtBCount;
    private TextView mTxtCCount;
    private TextView mTxtSLCount;
    private long totalA=0;
    private long totalB=0;
    private long totalC=0;
    private long totalSl=0;

    public ConstructionStatTotalView(Context context) {
        super(context);
        initView(context);
    }

    public ConstructionStatTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConstructionStatTotalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The row's name cell is set to the total caption, both divider lines are shown and every
     * counter starts at "0".
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_construction_stat_total,this,true);
        View lineLeftView=findViewById(R.id.construct_stat_line_left_view);
        View lineRightView=findViewById(R.id.construct_stat_line_right_view);
        this.mTxtRoadName=findViewById(R.id.construct_stat_road_name_txt);
        this.mTxtACount=findViewById(R.id.construct_stat_A_txt);
        this.mTxtBCount=findViewById(R.id.construct_stat_B_txt);
        this.mTxtCCount=findViewById(R.id.construct_stat_C_txt);
        this.mTxtSLCount=findViewById(R.id.construct_stat_sl_txt);
        this.mTxtRoadName.setText("总计");
        lineLeftView.setVisibility(View.VISIBLE);
        lineRightView.setVisibility(View.VISIBLE);
        this.mTxtACount.setText("0");
        this.mTxtBCount.setText("0");
        this.mTxtCCount.setText("0");
        this.mTxtSLCount.setText("0");
    }
    /**
     * Totals are reset first, so a category absent from this list shows 0 rather than a value from
     * an earlier call; the list must not be null.
     */
    public void setStatData(List<AppRoadStatCountVo>list){
        totalA=0;
        totalB=0;
        totalC=0;
        totalSl=0;
        // Groups records by their category text; labels other than the four matched below are
        // summed but then ignored.
        Map<String, List<AppRoadStatCountVo>> map = list.stream().collect(Collectors.groupingBy(AppRoadStatCountVo::getSgTypeDesc));
        map.forEach((key,value)->{
            // Sums dataCount within one category, e.g. A-level records with counts 3 and 2 plus
            // one road-related record with 4 give A=5, road-related=4, B=C=0.
            IntSummaryStatistics sumStat=value.stream().collect(Collectors.summarizingInt(AppRoadStatCountVo::getDataCount));
            // getSum returns a long, so adding many int counts does not overflow int.
            long _total=sumStat.getSum();
            if(TextUtils.equals(key,"A级养护施工")){
                totalA=_total;
            }
            else if(TextUtils.equals(key,"B级养护施工")){
                totalB=_total;
            }
            else if(TextUtils.equals(key,"C级养护施工")){
                totalC=_total;
            }
            else if(TextUtils.equals(key,"涉路施工")){
                totalSl=_total;
            }
        });
        // Views are written only after every group is processed.
        this.mTxtACount.setText(totalA+"");
        this.mTxtBCount.setText(totalB+"");
        this.mTxtCCount.setText(totalC+"");
        this.mTxtSLCount.setText(totalSl+"");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

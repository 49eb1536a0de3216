/*
 * Shows a road collection task's name and code, its region, a fixed remark label and its stake
 * ranges in one inflated layout. The String overload builds a task holding only a name and code,
 * then hands it to the task overload.
 */
package com.elbetra.feature.gljroadpavementcheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadDanger;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.patrolchat.R;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * describe: 路况采集子项内容详情
 */

public class RoadTaskDetailInfoView extends RelativeLayout {
    //根据布局名称直接引入控件
    private TextView mTxtTaskRName;
    private TextView safety_detail_stake_txt;
    private TextView mTxtXzqy;
    private TextView mTxtBeizhu;

    public RoadTaskDetailInfoView(Context context) {
        super(context);
        initView(context);
    }

    public RoadTaskDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoadTaskDetailInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot true makes the inflated views children of this layout, so findViewById
        // below searches this view.
        LayoutInflater.from(context).inflate(R.layout.layout_road_task_detail_info_view, this, true);
        mTxtTaskRName = findViewById(R.id.safety_detail_rname_txt);
        safety_detail_stake_txt = findViewById(R.id.safety_detail_stake_txt);
        mTxtXzqy = findViewById(R.id.safety_detail_xzqy_txt);
        mTxtBeizhu = findViewById(R.id.safety_detail_beizhu_txt);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void loadCollectTaskInfo(GljRoadPavementCheckTask info) {
        if (null != info) {
            String roadName = info.getRoadName();
        }
        // Name and code are joined with no separator; Java string concatenation turns a null value
        // into "null".
        mTxtTaskRName.setText(info.getRoadName() + info.getRoadCode());
        String xzqy = "";
        // Missing parts become empty strings but their spaces remain, e.g. province "A", empty
        // city and county "C" give "A  C ".
        xzqy = xzqy + (StrUtil.isNotEmpty(info.getProvince()) ? info.getProvince() : "") + " " + (StrUtil.isNotEmpty(info.getCity()) ? info.getCity() : "") + " " + (StrUtil.isNotEmpty(info.getCounty()) ? info.getCounty() : "") + " ";
        mTxtXzqy.setText(xzqy);
        mTxtBeizhu.setText("备注：");
        // The stake list is streamed directly, so it must not be null.
        List<GljRoadDanger> stakeListJsonList = info.getStakeListJsonList();
        //当前任务桩号信息处理：
        String stakeStr = stakeListJsonList.stream().map(new Function<GljRoadDanger, String>() {
            @Override
            public String apply(GljRoadDanger aRoadDanger) {
                return aRoadDanger.getStart_stake() + "~" + aRoadDanger.getEnd_stake();
            }
        }).collect(Collectors.joining("、"));
        safety_detail_stake_txt.setText("任务桩号:" + stakeStr);
    }

    /**
     * Convenience overload that shows only the name and code, by building a new task object.
     */
    public void loadCollectTaskInfo(String roadName, String roadCode) {
        GljRoadPavementCheckTask info = new GljRoadPavementCheckTask();
        info.setRoadName(roadName);
        info.setRoadCode(roadCode);
        loadCollectTaskInfo(info);
    }
}

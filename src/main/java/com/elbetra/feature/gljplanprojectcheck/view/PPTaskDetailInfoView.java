/*
 * Shows a road check task's header: road name and code, administrative region, a remark label and
 * the task's stake ranges. loadCollectTaskInfo(task) fills all four texts. The two-string overload
 * builds a task holding only the name and code and delegates to it.
 */
package com.elbetra.feature.gljplanprojectcheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadDanger;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.patrolchat.R;

import java.util.function.Function;
import java.util.stream.Collectors;

public class PPTaskDetailInfoView extends RelativeLayout {
    private TextView safety_detail_stake_txt;
    private TextView mTxtTaskRName;
    private TextView mTxtXzqy;
    private TextView mTxtBeizhu;

    public PPTaskDetailInfoView(Context context) {
        super(context);
        initView(context);
    }

    public PPTaskDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PPTaskDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Inflates into this view with attachToRoot true, then looks up the four texts that
     * loadCollectTaskInfo fills.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_pp_task_detail_info_view, this, true);
        mTxtTaskRName = findViewById(R.id.safety_detail_rname_txt);
        safety_detail_stake_txt = findViewById(R.id.safety_detail_stake_txt);
        mTxtXzqy = findViewById(R.id.safety_detail_xzqy_txt);
        mTxtBeizhu = findViewById(R.id.safety_detail_beizhu_txt);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * The task must not be null, because the lines after the null check dereference it
     * unconditionally.
     */
    public void loadCollectTaskInfo(GljRoadPavementCheckTask roadPavementCheckTask) {
        if (roadPavementCheckTask != null) {
            roadPavementCheckTask.getRoadName();
        }
        // Name and code are joined with no separator, e.g. "Xlu" and "Y001" give "XluY001". A null
        // part appears as "null" through string concatenation.
        mTxtTaskRName.setText(roadPavementCheckTask.getRoadName() + roadPavementCheckTask.getRoadCode());
        // Each of province, city and county becomes "" when null or empty, and the three are
        // joined by single spaces with a trailing space. For example, "A", null and "C" give "A  C
        // ".
        mTxtXzqy.setText(""
                + (StrUtil.isNotEmpty(roadPavementCheckTask.getProvince()) ? roadPavementCheckTask.getProvince() : "")
                + " "
                + (StrUtil.isNotEmpty(roadPavementCheckTask.getCity()) ? roadPavementCheckTask.getCity() : "")
                + " "
                + (StrUtil.isNotEmpty(roadPavementCheckTask.getCounty()) ? roadPavementCheckTask.getCounty() : "")
                + " "
        );
        String beiZiu="";
        // The remark value is always the empty string here, so only the label shows.
        mTxtBeizhu.setText("备注："+beiZiu);
        // Each range is written as "start~end" and the ranges are joined with "、", e.g. two ranges
        // give "1~2、3~4". An empty list leaves only the label.
        String stakeNoText = roadPavementCheckTask.getStakeListJsonList().stream().map(new Function<GljRoadDanger, String>() {
            @Override
            public String apply(GljRoadDanger gljRoadDanger) {
                return gljRoadDanger.getStart_stake() + "~" + gljRoadDanger.getEnd_stake();
            }
        }).collect(Collectors.joining("、"));
        safety_detail_stake_txt.setText("任务桩号:"+stakeNoText);
    }


    /**
     * Only the name and code are set on the new task; the region texts use the empty-value rule
     * above.
     */
    public void loadCollectTaskInfo(String rName, String rCode) {
        GljRoadPavementCheckTask task = new GljRoadPavementCheckTask();
        task.setRoadName(rName);
        task.setRoadCode(rCode);
        loadCollectTaskInfo(task);
    }

}

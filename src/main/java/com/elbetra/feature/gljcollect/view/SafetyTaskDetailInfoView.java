/*
 * Shows one collect task's details in a fixed inflated layout: a title line, the administrative
 * region, a notes line and an optional stake range. Each constructor inflates the layout and
 * caches the child TextViews once. loadCollectTaskInfo then fills them from a CollectTaskInfo, so
 * it can be called again to show another item.
 */
package com.elbetra.feature.gljcollect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljproject.view.CenterImageSpan;
import com.elbetra.patrolchat.R;

public class SafetyTaskDetailInfoView extends RelativeLayout {

    //任务名
    private TextView mTxtTaskRName;
    //行政区域
    private TextView mTxtXzqy;
    //备注
    private TextView mTxtBeizhu;
    private TextView safety_detail_stake_txt;//桩号;


    public SafetyTaskDetailInfoView(Context context) {
        super(context);
        initView(context);
    }

    public SafetyTaskDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SafetyTaskDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this RelativeLayout.
     * That is why the findViewById lookups below find them, and why they must come after the
     * inflate.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_safety_task_detail_info_view, this, true);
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
     * A null item returns without touching the views, so they keep whatever the previous call set.
     */
    public void loadCollectTaskInfo(CollectTaskInfo item, boolean isReview) {
        if (item != null) {
            CharSequence ctSnStr = item.getrName();
            // The title defaults to rName. Review mode adds an icon span to it; otherwise a
            // non-null ctStatus replaces the name with the status description.
            if (isReview) {
                Integer reviewStatus = item.getReviewStatus();
                // Only reviewStatus 2 picks the reviewed icon; null and every other value pick the
                // not-reviewed one. The null check keeps the Integer from unboxing null.
                int drawableId = (reviewStatus != null && reviewStatus == 2) ? R.drawable.icon_glj_safety_has_review : R.drawable.icon_glj_safety_not_review;
                ctSnStr = CenterImageSpan.set_img(getContext(), item.getrName(), drawableId);
            } else if (item.getCtStatus() != null) {
                ctSnStr = item.getCtStatusDes(getContext());
            }
            mTxtTaskRName.setText(ctSnStr);
            // String concatenation turns any null part into the text null, so a missing town shows
            // as the word null after the area.
            mTxtXzqy.setText(item.getProvinceName() + " " + item.getCityName()+" "+item.getAreaName()+" "+item.getTownName());
            mTxtBeizhu.setText("备注：" + item.getCtNotes());
            // The stake row shows only when both ends exist; GONE rather than INVISIBLE also frees
            // its space in the layout.
            if(item.getStartStake()!=null && item.getEndStake()!=null) {
                safety_detail_stake_txt.setText("桩号:" + item.getStartStake().toString()+"~"+item.getEndStake().toString());
                safety_detail_stake_txt.setVisibility(VISIBLE);
            }else {
                safety_detail_stake_txt.setVisibility(GONE);
            }

        }
    }
}

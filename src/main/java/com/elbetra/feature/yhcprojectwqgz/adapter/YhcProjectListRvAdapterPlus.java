/*
 * A RecyclerView adapter for project list rows. Each bind fills the name, route code, start and
 * end stakes, audit status and flow status from a GljMpBaseInfo, with stakes converted from floats
 * to milestone text by Stake2FloatUtils. It also colors the flow-status badge according to its
 * text and shows the distance line only when one is present. Item clicks are registered with the
 * row's top layout as the clicked view.
 */
package com.elbetra.feature.yhcprojectwqgz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.util.NumberUtil;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;
import com.elbetra.util.Stake2FloatUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class YhcProjectListRvAdapterPlus extends BaseRvAdapter<GljMpBaseInfo> {
    
    /**
     * Field initializers run after the BaseRvAdapter constructor, so mContext here holds whatever
     * that constructor set; the value is 80 dp converted to pixels.
     */
    private int dp80 = PxUtil.dip2px(mContext,80);
    
    /**
     * A weak reference does not keep the fragment reachable, so the adapter cannot hold it in
     * memory after it is otherwise released.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public YhcProjectListRvAdapterPlus(Context context, List<GljMpBaseInfo> datas) {
        super(context, R.layout.item_yhc_project_rv_list, datas);
    }

    public void setBaseQMUIeFragmentPlusWeakReference(
            WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference
    ){
        this.baseQMUIFragmentPlusWeakReference = baseQMUIFragmentPlusWeakReference;
    }
    

    @Override
    public void bindView(CommViewHolder holder, GljMpBaseInfo dataBean) {
        ((RoundImageView)holder.getView(R.id.yhc_project_round_img)).setRoundPx(PxUtil.dip2px(mContext,10));
        LinearLayout yhcProjectTopLin = (LinearLayout)holder.getView(R.id.yhc_project_top_lin);
        TextView yhcProjectDistanceTxt = (TextView)holder.getView(R.id.yhc_project_distance_txt);
        TextView yhcProjectShowLocationTxt = (TextView)holder.getView(R.id.yhc_project_show_location_txt);

        View yhcProjectItemBg = holder.getView(R.id.yhc_project_item_bg);

        TextView nameTxt = (TextView)holder.getView(R.id.yhc_project_name_txt);
        ImageView yhcProjectFollowImg = (ImageView)holder.getView(R.id.yhc_project_follow_img);

        ImageView yhcProjectChildImg = (ImageView)holder.getView(R.id.yhc_project_child_img);

        TextView yhcProjectTag1Txt = (TextView)holder.getView(R.id.yhc_project_tag1_txt);
        TextView yhcProjectTag2Txt = (TextView)holder.getView(R.id.yhc_project_tag2_txt);
        TextView yhcProjectTag3Txt = (TextView)holder.getView(R.id.yhc_project_tag3_txt);
        TextView yhcProjectTagMoreTxt = (TextView)holder.getView(R.id.yhc_project_tag_more_txt);

        TextView lxbmTxt = (TextView)holder.getView(R.id.yhc_project_lxbm_txt);
        TextView qdzhTxt = (TextView)holder.getView(R.id.yhc_project_qdzh_txt);
        TextView zdzhTxt = (TextView)holder.getView(R.id.yhc_project_zdzh_txt);
        TextView shztTxt = (TextView)holder.getView(R.id.yhc_project_shzt_txt);
        TextView xmwTxt = (TextView)holder.getView(R.id.yhc_project_xmwt_txt);
        View yhcProjectChildSpanview = holder.getView(R.id.yhc_project_show_child_span_view);

        LinearLayout yhcProjectSchedule = (LinearLayout)holder.getView(R.id.yhc_project_urge_lin);
        TextView stateTxt = (TextView)holder.getView(R.id.yhc_project_list_state_text);



        nameTxt.setText(dataBean.getMbiName());
        lxbmTxt.setText("路线编码："+dataBean.getMbiRoadCode());
        qdzhTxt.setText("起点桩号："+ Stake2FloatUtils.FloatToMilestoneNo(dataBean.getMbiStartStake()));
        zdzhTxt.setText("止点桩号："+ Stake2FloatUtils.FloatToMilestoneNo(dataBean.getMbiEndStake()));
        shztTxt.setText("审核状态："+dataBean.getMbiAuditStatusDesc());
        stateTxt.setText(dataBean.getMbiFlowStatusDesc());
        // equals is called on the flow status, so it must be non-null here; any status other than
        // the three named ones gets the fallback color.
        if (dataBean.getMbiFlowStatusDesc().equals("基本情况")){
            stateTxt.setBackgroundColor(Color.parseColor("#F56C6C"));
        }else if (dataBean.getMbiFlowStatusDesc().equals("在建")){
            stateTxt.setBackgroundColor(Color.parseColor("#409eff"));
        }else if (dataBean.getMbiFlowStatusDesc().equals("完工")){
            stateTxt.setBackgroundColor(Color.parseColor("#21BB7E"));
        }else{
            stateTxt.setBackgroundColor(Color.parseColor("#FF8000"));
        }
//设置距离
        if (!TextUtils.isEmpty(dataBean.getDistanceDes())) {
            yhcProjectDistanceTxt.setText(dataBean.getDistanceDes());
            yhcProjectDistanceTxt.setVisibility(View.VISIBLE);
        } else {
            yhcProjectDistanceTxt.setVisibility(View.GONE);
        }

        setOnItemClick(dataBean, yhcProjectTopLin, holder.getIndex());

    }
    
    /**
     * Strings that hutool recognizes as numbers are reformatted to at most three decimals with
     * trailing zeros dropped, for example "12.34560" becomes "12.346" and "1.5000" becomes "1.5";
     * any other string is returned unchanged.
     */
    public String parseThreeDouble(String doubleStr){
        if(NumberUtil.isNumber(doubleStr)){
            doubleStr = NumberUtil.decimalFormat("#.###",NumberUtil.parseNumber(doubleStr));
        }
        return doubleStr;
    }


}

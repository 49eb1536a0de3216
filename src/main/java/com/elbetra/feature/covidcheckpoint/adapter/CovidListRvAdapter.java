/*
 * Turns each CovidCheckPoint in the list into one row of item_covid_rv_list. bindView reads the
 * item's getters to fill in the name with route id, the checkpoint number, the city and county,
 * the type label, the registrar, the creation time and the status label. It shows a distance only
 * when the item can compute one, loads a fixed background drawable into the rounded image, and
 * wires the location button and the row click. The distance text depends on the current position
 * held in Constants, so rows bound at different times can show different distances.
 */
package com.elbetra.feature.covidcheckpoint.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.covidcheckpoint.entity.CovidCheckPoint;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class CovidListRvAdapter extends BaseRvAdapter<CovidCheckPoint> {

    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * Pixel size of 80dp, used as both the Glide override width and height for the row image.
     */
    private int dp80 = PxUtil.dip2px(mContext,80);

    public CovidListRvAdapter(Context context, List<CovidCheckPoint> dataList) {
        super(context, R.layout.item_covid_rv_list, dataList);
    }

    /**
     * Held through a weak reference, so the adapter does not keep the fragment reachable on its
     * own.
     */
    public void setBaseQMUIeFragmentPlusWeakReference(WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = baseQMUIFragmentPlusWeakReference;
    }

    @Override
    public void bindView(CommViewHolder holder, CovidCheckPoint info) {
        RoundImageView roundImg = holder.getView(R.id.covid_project_round_img);
        roundImg.setRoundPx(PxUtil.dip2px(mContext, 10));

        TextView nameTxt = holder.getView(R.id.covid_project_name_txt);
        TextView jsdjTxt = holder.getView(R.id.covid_project_jsdj_txt);
        TextView jsgmTxt = holder.getView(R.id.covid_project_jsgm_txt);
        TextView typeTxt = holder.getView(R.id.covid_project_type_txt);
        TextView djrTxt = holder.getView(R.id.covid_project_djr_txt);
        TextView updateTimeTxt = holder.getView(R.id.covid_project_update_time_txt);
        TextView openStatusTxt = holder.getView(R.id.covid_project_open_status_txt);

        TextView distanceTxt = holder.getView(R.id.covid_project_distance_txt);
        TextView showLocationTxt = holder.getView(R.id.covid_project_show_location_txt);

        holder.getView(R.id.covid_project_item_bg);


        ImageView followImg = holder.getView(R.id.covid_project_follow_img);
        ImageView childImg = holder.getView(R.id.covid_project_child_img);

        TextView tag1Txt = holder.getView(R.id.covid_project_tag1_txt);
        TextView tag2Txt = holder.getView(R.id.covid_project_tag2_txt);
        TextView tag3Txt = holder.getView(R.id.covid_project_tag3_txt);
        TextView tagMoreTxt = holder.getView(R.id.covid_project_tag_more_txt);
        TextView xmwtTxt = holder.getView(R.id.covid_project_xmwt_txt);

        View showChildSpanView = holder.getView(R.id.covid_project_show_child_span_view);

        // Name followed by the route id in brackets; for example, a road named X with route id 12
        // shows as X(12).
        nameTxt.setText(info.getCcpRName()+"("+info.getCcpRId()+")");
        jsdjTxt.setText("卡点编号:"+info.getCcpRcNumber());
        jsgmTxt.setText("市州/区县:"+info.getCcpCityName()+" "+info.getCcpCountyName());
        typeTxt.setText("卡点类型:"+info.getCcpTypeDesc());
        // Concatenating with an empty string turns each value into text; a null getter result
        // shows as the word null.
        djrTxt.setText(""+info.getCcpUserName());
        updateTimeTxt.setText(""+info.getCcpCreateTime());
        openStatusTxt.setText(""+info.getCcpStatusDesc());

        // getDistanceDes returns an empty string when either position is missing or not positive,
        // so the view is removed from the layout rather than left blank.
        if(!TextUtils.isEmpty(info.getDistanceDes())){
            distanceTxt.setText(info.getDistanceDes());
            distanceTxt.setVisibility(View.VISIBLE);
        }else{
            distanceTxt.setVisibility(View.GONE);
        }



        // Loads the same drawable resource for every row, not item data; the placeholder and error
        // image cover loading and failure.
        Glide.with(mContext)
            .load(R.drawable.icon_glj_item_bg_normal)
            .apply(GlideMediaLoader.getRequestOptions().override(dp80, dp80)
            .placeholder(R.drawable.common_mall_default_pic)
            .error(R.drawable.common_mall_default_pic))
            .into(roundImg);



        showLocationTxt.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_glj_show_location, 0, 0);
        showLocationTxt.setOnClickListener(v ->{
            // Only shows a toast; nothing on the map moves here.
            MyToastUtil.showShort(getContext(), "定位到当前位置");
        });

        xmwtTxt.setText("项目问题：暂无");

        // Registers the row's root view for clicks, passing this item and the holder index through
        // the base adapter.
        setOnItemClick(info, holder.getConvertView(), holder.getIndex());
    }

}

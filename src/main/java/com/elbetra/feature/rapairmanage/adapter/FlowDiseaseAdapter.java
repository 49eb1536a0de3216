/*
 * Shows disease records in a process view. Each row gets a title, a road line with a formatted
 * stake number and an optional degree tag, and it reports clicks through BaseRvAdapter's item
 * click. The private zhjq turns the stake text into the K-plus form.
 */
package com.elbetra.feature.rapairmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 * @description 流程病害适配器
 */
public class FlowDiseaseAdapter extends BaseRvAdapter<DiseaseInfoVo> {


    public FlowDiseaseAdapter(Context context, List<DiseaseInfoVo> dataList) {
        super(context, R.layout.item_flow_disease_list, dataList);
    }

    @Override
    public void bindView(CommViewHolder holder, DiseaseInfoVo diseaseInfoVo) {
        TextView titleTxt = (TextView) holder.getView(R.id.flow_disease_title_txt);
        TextView roadmsgTxt = (TextView) holder.getView(R.id.flow_disease_road_txt);
        TextView dengJiTxt = (TextView) holder.getView(R.id.flow_disease_degree_txt);
        TextView orderStatusTxt = (TextView) holder.getView(R.id.flow_disease_order_status_txt);
        TextView wxztTxt = (TextView) holder.getView(R.id.flow_disease_wxzt_txt);

        //填值
        StringBuilder titleSb = new StringBuilder();
        // Type and name are joined by a colon, and the degree description follows the name with no
        // separator.
        titleSb.append(diseaseInfoVo.getBhType()).append(":").append(diseaseInfoVo.getBhName()).append(diseaseInfoVo.getBhdjDesc());
        titleTxt.setText(titleSb.toString());

        //路段信息
        StringBuilder roadsb = new StringBuilder();
        // The direction and its leading comma appear only when the direction is non-empty; the
        // section name and the stake are always joined by a comma.
        roadsb.append(diseaseInfoVo.getRoadSectionName()).append(TextUtils.isEmpty(diseaseInfoVo.getLxDirection()) ? "" : ("," + diseaseInfoVo.getLxDirection())).append(",").append(zhjq(diseaseInfoVo.getStartLocationStr()));
        roadmsgTxt.setText(roadsb.toString());
        dengJiTxt.setText("" + diseaseInfoVo.getBhDegree());

        //是否显示
        dengJiTxt.setVisibility(TextUtils.isEmpty(diseaseInfoVo.getBhDegree()) ? View.GONE : View.VISIBLE);
        orderStatusTxt.setVisibility(View.GONE);
        wxztTxt.setVisibility(View.GONE);
        /**
         * 设置单击
         */
        setOnItemClick(diseaseInfoVo, holder.getConvertView(), holder.getIndex());
    }

    /**
     * 桩号格式化, 如 12.5 -> K12+500
     */
    private String zhjq(String locationNo){
        // Any exception, such as reading a part that split did not produce, is swallowed and
        // leaves the text as it was at that point, so "12" with no dot comes back as "12".
        try {
            locationNo = ""+locationNo;
            if(TextUtils.isEmpty(locationNo)) return locationNo;
            String[] strings = locationNo.split("\\.");
            if(TextUtils.isEmpty(strings[1])){
                String[] s1 = strings[0].split("\\+");
                if(TextUtils.isEmpty(s1[1])){
                    locationNo = "K"+ s1[0]+"+000";
                }else{
                    return locationNo;
                }

            }else {
                // The fraction is padded to three digits: "12.5" gives K12+500, "12.05" gives
                // K12+050 and "12.345" gives K12+345. Four or more digits are kept as they are, so
                // "12.3456" gives K12+3456.
                if(strings[1].length()==1){
                    locationNo = "K"+strings[0]+"+"+strings[1]+"00";
                }else if(strings[1].length()==2){
                    locationNo = "K"+strings[0]+"+"+strings[1]+"0";
                }else if(strings[1].length()==3){
                    locationNo = "K"+strings[0]+"+"+strings[1];
                }else if(strings[1].length()==4){
                    locationNo = "K"+strings[0]+"+"+strings[1];
                }else {
                    locationNo = "K"+strings[0]+"+"+strings[1];
                }
            }
        }catch (Exception e){

        }
        return locationNo;
    }

}

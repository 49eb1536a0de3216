/*
 * Binds each DiseaseInfoVo into a selectable list row showing its section, type and name, count,
 * start stake and direction, image pager, recorder avatar and time, degree and status, with a
 * checkbox that mirrors the item's select flag. The constructor passes no initial list to
 * BaseRvAdapter. Taps on the checkbox write back into the same DiseaseInfoVo, so a caller reads
 * the selection straight from the data objects rather than from the adapter.
 */
package com.elbetra.feature.noflowrepairmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.feature.diseasecheck.view.DiseaseItemViewPager;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;
import com.elbetra.util.time.DateUtilX;

public class ChooseDiseaseListAdapter extends BaseRvAdapter<DiseaseInfoVo> {
    public ChooseDiseaseListAdapter(Context context) {
        super(context, R.layout.item_no_flow_choose_dis_list, null);
    }

    @Override
    public void bindView(CommViewHolder holder, DiseaseInfoVo data) {
        CheckBox cb = holder.getView(R.id.choose_dis_cb);
        ImageView imgAvatar = holder.getView(R.id.dis_list_avatarView);
        TextView disNameTxt = holder.getView(R.id.dis_name_txt);
        TextView disCountTxt = holder.getView(R.id.dis_count_txt);
        TextView bhTxt = holder.getView(R.id.dis_bhbh_txt);
        TextView dirTxt = holder.getView(R.id.dis_zh_fx_txt);
        DiseaseItemViewPager vp = holder.getView(R.id.dis_img_viewpager);
        TextView personTxt = holder.getView(R.id.dis_person_txt);
        TextView timeTxt = holder.getView(R.id.dis_time_txt);
        TextView levelTxt = holder.getView(R.id.disease_degree_txt);
        TextView statusTxt = holder.getView(R.id.disease_order_status_txt);
        TextView wxztTxt = holder.getView(R.id.disease_wxzt_txt);
        TextView tvPerfect = holder.getView(R.id.disease_order_perfect_txt);
        TextView wcwxsjTxt = holder.getView(R.id.dis_wcwxsj_txt);

        String finishedDate = data.getFinishedDate();

        // A null or empty finishedDate keeps the label but shows 未完成 (not finished) in place of a
        // time.
        if(!TextUtils.isEmpty(finishedDate)){
            wcwxsjTxt.setText("完成维修时间：" + finishedDate);
        } else {
            wcwxsjTxt.setText("完成维修时间：" + "未完成");
        }
        if(TextUtils.isEmpty(data.getPerfect())){
            tvPerfect.setText("");
        }else{
            tvPerfect.setText(data.getPerfect());
        }


        // String concatenation turns a null field into the text "null", so a missing bhName gives
        // "Section-Type-null".
        disNameTxt.setText(data.getRoadSectionName() + "-" + data.getBhType() + "-" + data.getBhName());
        disCountTxt.setText("数量：" + data.getBhNumber() + data.getUnit());
        bhTxt.setText(data.getBhbh());

        // The 10dp corner radius is converted to pixels for the current screen density before the
        // image URLs are handed to the pager.
        vp.setRoundPx(PxUtil.dip2px(mContext, 10));
        vp.setImgUrls(data.getImgUrls());

        personTxt.setText(data.getDjPerson() + "");
        timeTxt.setText("" + DateUtilX.getDateTimeStr(data.getDjDatetime()));
        dirTxt.setText(String.format("起点桩号:%s　|　%s", data.getStartLocation(), data.getLxDirection()));

        wxztTxt.setText(data.getWxztbs());
        // The text is still filled, but this view is hidden in every row.
        wxztTxt.setVisibility(View.GONE);
        // Glide shows the default head image while loading and again if loading fails, so every
        // row still shows an avatar.
        Glide.with(mContext)
                .load(data.getUserImg())
                .apply(GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)
                        .error(R.drawable.bbs_chatting_layout_avatar_defaulthed_img))
                .into(imgAvatar);

        levelTxt.setText(data.getBhDegree() + "");
        // The degree label is hidden when getBhDegree is null or empty. The + "" above only
        // changes the text, not this check.
        levelTxt.setVisibility(TextUtils.isEmpty(data.getBhDegree()) ? View.GONE : View.VISIBLE);

        statusTxt.setText(data.getXdztbs() + "");
        // On a recycled row the listener from the previous item is still attached when this call
        // runs. The isPressed guard below stops this programmatic change from writing into that
        // other item before the listener is replaced.
        cb.setChecked(data.isSelect());

        // only react to user taps, not to the programmatic setChecked above
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) {
                return;
            }
            // The selection is stored on the item itself, not in the adapter.
            data.setSelect(isChecked);
        });

        // Clicks and long clicks go to BaseRvAdapter's handlers with this item and its bound
        // index.
        setOnItemClick(data, holder.getConvertView(), holder.getIndex());
        setOnItemLongClick(data, holder.getConvertView(), holder.getIndex());

    }



}

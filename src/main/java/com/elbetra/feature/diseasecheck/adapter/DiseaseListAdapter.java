/*
 * Binds each DiseaseInfoVo to a disease list row. The row shows a combined title, the quantity
 * with its unit, the start stake and direction, the recorder, the time, an image pager and the
 * user's avatar. A missing finish date or perfect value falls back to fixed text. The degree label
 * collapses when it is empty, and wxztTxt is filled but always hidden. Click and long-click
 * handlers come from the base adapter and are attached on each bind.
 */
package com.elbetra.feature.diseasecheck.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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

public class DiseaseListAdapter extends BaseRvAdapter<DiseaseInfoVo> {
    public DiseaseListAdapter(Context context) {
        super(context, R.layout.dis_list_item, null);
    }

    @Override
    public void bindView(CommViewHolder holder, DiseaseInfoVo item) {
        ImageView avatarImg = holder.getView(R.id.dis_list_avatarView);
        TextView nameTxt = holder.getView(R.id.dis_name_txt);
        TextView countTxt = holder.getView(R.id.dis_count_txt);
        TextView bhbhTxt = holder.getView(R.id.dis_bhbh_txt);
        TextView zhFxTxt = holder.getView(R.id.dis_zh_fx_txt);
        DiseaseItemViewPager viewPager = holder.getView(R.id.dis_img_viewpager);
        TextView personTxt = holder.getView(R.id.dis_person_txt);
        TextView timeTxt = holder.getView(R.id.dis_time_txt);
        TextView degreeTxt = holder.getView(R.id.disease_degree_txt);
        TextView xdztbsTxt = holder.getView(R.id.disease_order_status_txt);
        TextView wxztTxt = holder.getView(R.id.disease_wxzt_txt);
        TextView orderPerfectTxt = holder.getView(R.id.disease_order_perfect_txt);
        TextView wcwxsjTxt = holder.getView(R.id.dis_wcwxsj_txt);

        String finishedDateStr = item.getFinishedDate();
        // A null or empty finish date shows the 未完成 text instead of a blank time.
        if (!TextUtils.isEmpty(finishedDateStr)) {
            wcwxsjTxt.setText("完成维修时间：" + finishedDateStr);
        } else {
            wcwxsjTxt.setText("完成维修时间：未完成");
        }
        if (TextUtils.isEmpty(item.getPerfect())) {
            orderPerfectTxt.setText("");
        } else {
            orderPerfectTxt.setText(item.getPerfect());
        }


        // The three parts are joined with hyphens; for example, section A, type B and name C give
        // A-B-C.
        nameTxt.setText(item.getRoadSectionName() + "-" + item.getBhType() + "-" + item.getBhName());
        // Number and unit are concatenated without a space; for example, 3 and 米 give 数量：3米.
        countTxt.setText("数量：" + item.getBhNumber() + item.getUnit());
        bhbhTxt.setText(item.getBhbh());
        // The corner radius is 10dp converted to pixels for the device's density.
        viewPager.setRoundPx(PxUtil.dip2px(mContext, 10));
        viewPager.setImgUrls(item.getImgUrls());
        personTxt.setText("" + item.getDjPerson());
        timeTxt.setText("" + DateUtilX.getDateTimeStr(item.getDjDatetime()));
        // The stake and direction are separated by a bar padded with full-width spaces.
        zhFxTxt.setText(String.format("起点桩号:%s　|　%s", item.getStartLocation(), item.getLxDirection()));
        wxztTxt.setText(item.getWxztbs());
        // The text is set, but the view is hidden on every bind, so it never shows in the row.
        wxztTxt.setVisibility(View.GONE);

        Glide.with(mContext)
                .load(item.getUserImg())
                .apply(GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)
                        .error(R.drawable.bbs_chatting_layout_avatar_defaulthed_img))
                .into(avatarImg);


        degreeTxt.setText("" + item.getBhDegree());
        // GONE rather than INVISIBLE, so an empty degree takes no space in the row.
        degreeTxt.setVisibility(TextUtils.isEmpty(item.getBhDegree()) ? View.GONE : View.VISIBLE);
        xdztbsTxt.setText("" + item.getXdztbs());

        // Both handlers are attached on every bind, because a recycled row view may now hold a
        // different item and index.
        setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        setOnItemLongClick(item, holder.getConvertView(), holder.getIndex());

    }
}

/*
 * Shows repair tasks as cards with name, content, task number, placer, creation time, state and
 * type, plus an attachment grid. The grid's width is measured once after layout and cached in
 * mGridViewWidth, and later binds reuse it to size the TaskListAttachMediaAdapter. Row clicks and
 * long clicks go through BaseRvAdapter's listeners.
 */
package com.elbetra.feature.rapairmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.rapairmanage.entity.WxRwdVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.time.DateUtilX;

import java.util.ArrayList;
import java.util.List;

public class MinRepTaskListRvAdapter extends BaseRvAdapter<WxRwdVo> {

    /**
     * Grid width in pixels. The value -1 means not yet measured, and a measured 0 also counts as
     * unknown, so the next bind measures again.
     */
    private int mGridViewWidth = -1;

    public MinRepTaskListRvAdapter(Context context, List<WxRwdVo> models) {
        super(context, R.layout.item_min_rep_list, models);
    }


    @Override
    public void bindView(CommViewHolder holder, WxRwdVo pwxxxListBeanX) {

        TextView nameTxt = (TextView) holder.getView(R.id.rep_task_name_txt);
        TextView sureStatusTxt = (TextView) holder.getView(R.id.rep_task_sure_status_txt);
        TextView desTxt = (TextView) holder.getView(R.id.rep_task_wxnr_txt);
        GridView gv = (GridView) holder.getView(R.id.rep_task_attach_gridview);
        TextView rwdNumTxt = (TextView) holder.getView(R.id.rep_task_rwd_num_txt);
        ImageView headImg = (ImageView) holder.getView(R.id.rep_task_head_img);
        TextView nickTxt = (TextView) holder.getView(R.id.rep_task_nick_txt);
        TextView timeTxt = (TextView) holder.getView(R.id.rep_task_time_txt);
        TextView orderStatusTxt = (TextView) holder.getView(R.id.rep_task_order_status_txt);
        TextView wxTypeTxt = (TextView) holder.getView(R.id.rep_task_wxtype_txt);


        nameTxt.setText(pwxxxListBeanX.getWxxmmc());
        // The avatar is always the default image, loaded through Glide with that same image as
        // placeholder and error image.
        Glide.with(mContext).load(R.drawable.default_useravatar).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.default_useravatar).error(R.drawable.default_useravatar)).into(headImg);
        desTxt.setText(pwxxxListBeanX.getWxnr());
        rwdNumTxt.setText(TextUtils.isEmpty(pwxxxListBeanX.getRwdNumber()) ? "" : pwxxxListBeanX.getRwdNumber());
        nickTxt.setText(pwxxxListBeanX.getXdr());
        // createDate is formatted by DateUtilX; the state and type tags are hidden when their text
        // is empty.
        timeTxt.setText(DateUtilX.getDateTimeStr(pwxxxListBeanX.getCreateDate()));
        orderStatusTxt.setText(pwxxxListBeanX.getRwdState());
        orderStatusTxt.setVisibility(TextUtils.isEmpty(pwxxxListBeanX.getRwdState()) ? View.GONE : View.VISIBLE);
        wxTypeTxt.setText(pwxxxListBeanX.getWxType());
        wxTypeTxt.setVisibility(!TextUtils.isEmpty(pwxxxListBeanX.getWxType()) ? View.VISIBLE : View.GONE);
        //附件九宫格赋值

        List<String> attElist = new ArrayList<>();
        // The grid adapter gets a new, empty list on each bind.
        TaskListAttachMediaAdapter attAdapter = new TaskListAttachMediaAdapter(mContext, attElist, false);
        attAdapter.setOnItemClickListener((item, itemView, position) -> {
        });

        // The width is known only after layout, so setting the adapter is posted to the grid's
        // queue. When that first measurement reads 0, no adapter is set for that row.
        if (mGridViewWidth > 0) {
            gv.post(() -> {
                attAdapter.setWidth(mGridViewWidth);
                gv.setAdapter(attAdapter);
            });
        } else {
            gv.post(() -> {
                int width = gv.getWidth();
                mGridViewWidth = width;
                if (width > 0) {
                    attAdapter.setWidth(width);
                    gv.setAdapter(attAdapter);
                }
            });
        }

        // Registers the click and long click for this item and its position.
        setOnItemClick(pwxxxListBeanX, holder.getConvertView(), holder.getIndex());
        setOnItemLongClick(pwxxxListBeanX, holder.getConvertView(), holder.getIndex());
    }
}

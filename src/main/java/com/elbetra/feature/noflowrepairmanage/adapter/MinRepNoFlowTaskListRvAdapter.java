/*
 * Binds each NoFlowWxRwdVo into a task row with three status checkboxes for placed order, sign and
 * examine, plus the task's name, description, number, creator, time, status, repair type and a
 * photo grid. The grid adapter needs the grid's pixel width, which only exists after layout. The
 * adapter caches the first width it measures in a field shared by all rows, and later binds reuse
 * that value. Every row shows the same bundled default avatar.
 */
package com.elbetra.feature.noflowrepairmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.noflowrepairmanage.entity.NoFlowWxRwdVo;
import com.elbetra.feature.rapairmanage.adapter.TaskListAttachMediaAdapter;
import com.elbetra.patrolchat.R;
import com.elbetra.util.time.DateUtilX;

import java.util.ArrayList;
import java.util.List;

public class MinRepNoFlowTaskListRvAdapter extends BaseRvAdapter<NoFlowWxRwdVo> {

    /**
     * Cached grid width in pixels. -1 means it has not been measured yet, and any value above zero
     * is reused by every later bind.
     */
    private int mGridViewWidth = -1;

    public MinRepNoFlowTaskListRvAdapter(Context context, List<NoFlowWxRwdVo> data) {
        super(context, R.layout.item_no_flow_min_rep_list, data);
    }

    @Override
    public void bindView(CommViewHolder holder, NoFlowWxRwdVo data) {
        TextView rwdNameTxt = holder.getView(R.id.rep_task_name_txt);
        TextView rwdStatusTxt = holder.getView(R.id.rep_task_sure_status_txt);
        TextView rwdWxnrTxt = holder.getView(R.id.rep_task_wxnr_txt);
        GridView gvPhoto = holder.getView(R.id.rep_task_attach_gridview);
        TextView rwdNubmTxt = holder.getView(R.id.rep_task_rwd_num_txt);
        ImageView rwdHeadIv = holder.getView(R.id.rep_task_head_img);
        TextView rwdNickTxt = holder.getView(R.id.rep_task_nick_txt);
        TextView rwdTimeTxt = holder.getView(R.id.rep_task_time_txt);
        TextView rwdOrderStatusTxt = holder.getView(R.id.rep_task_order_status_txt);
        TextView rwdWxtTypeTxt = holder.getView(R.id.rep_task_wxtype_txt);

        CheckBox examineCheckBox = holder.getView(R.id.min_rep_list_examine_ck);
        CheckBox signCheckBox = holder.getView(R.id.min_rep_list_sign_ck);
        CheckBox sendCheckBox = holder.getView(R.id.min_rep_list_send_ck);
        // The Boolean getters may return null, which is shown as unchecked. Setting false
        // explicitly also clears a checked state left behind on a recycled row. The same pattern
        // applies to all three boxes.
        if(data.getRwdPlaceOrder() != null) {
            sendCheckBox.setChecked(data.getRwdPlaceOrder());
        }else{
            sendCheckBox.setChecked(false);
        }

        if(data.getRwdSign() != null) {
            signCheckBox.setChecked(data.getRwdSign());
        }else{
            signCheckBox.setChecked(false);
        }

        if(data.getRwdExamine() != null) {
            examineCheckBox.setChecked(data.getRwdExamine());
        }else{
            examineCheckBox.setChecked(false);
        }

        rwdNameTxt.setText(data.getRwdName());
        // This loads a local drawable, not a per-task image, so every row gets the same avatar.
        Glide.with(mContext)
                .load(R.drawable.default_useravatar)
                .apply(GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.default_useravatar)
                        .error(R.drawable.default_useravatar))
                .into(rwdHeadIv);

        rwdWxnrTxt.setText(data.getRwdDesc());
        String rwdNumber = data.getRwdNumber();
        // A null or empty number shows blank text.
        rwdNubmTxt.setText(TextUtils.isEmpty(rwdNumber) ? "" : rwdNumber);
        rwdNickTxt.setText(data.getRwdCreator());
        rwdTimeTxt.setText(DateUtilX.getDateTimeStr(data.getRwdDate()));
        rwdOrderStatusTxt.setText(data.getRwdStatus());
        // The status label, and the repair type label below it, are hidden when their text is
        // empty.
        rwdOrderStatusTxt.setVisibility(TextUtils.isEmpty(data.getRwdStatus()) ? View.GONE : View.VISIBLE);

        rwdWxtTypeTxt.setText(data.getRepairType());
        rwdWxtTypeTxt.setVisibility(TextUtils.isEmpty(data.getRepairType()) ? View.GONE : View.VISIBLE);


        // Each bind creates a new grid adapter over its own new URL list, which starts empty.
        ArrayList<String> attachUrls = new ArrayList<>();
        TaskListAttachMediaAdapter taskListMediaAdp = new TaskListAttachMediaAdapter(mContext, attachUrls, false);
        taskListMediaAdp.setOnItemClickListener((adapter, view, position1) -> {

        });

        // the grid width is only known after layout, so measure it once and reuse it
        if (mGridViewWidth > 0) {
            // Even when the width is already cached, the adapter is set through post, so it is
            // applied after the current bind returns.
            gvPhoto.post(() -> {
                taskListMediaAdp.setWidth(mGridViewWidth);
                gvPhoto.setAdapter(taskListMediaAdp);
            });
        } else {
            gvPhoto.post(() -> {
                // First measurement reads the width once the grid has been laid out. If it is
                // still 0, the grid gets no adapter on this bind and the next bind measures again.
                // For example, a grid laid out at 900px stores 900, and every later row sets width
                // 900 without measuring.
                mGridViewWidth = gvPhoto.getWidth();
                if (mGridViewWidth > 0) {
                    taskListMediaAdp.setWidth(mGridViewWidth);
                    gvPhoto.setAdapter(taskListMediaAdp);
                }
            });
        }

        // Clicks and long clicks go to BaseRvAdapter's handlers with this task and its bound
        // index.
        setOnItemClick(data, holder.getConvertView(), holder.getIndex());
        setOnItemLongClick(data, holder.getConvertView(), holder.getIndex());
    }
}

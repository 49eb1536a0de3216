/*
 * Shows attachment thumbnails in a grid followed by a trailing add tile, and deletes attachments
 * on the server. getItemCount reports one more than the data size, and onBindViewHolder passes
 * null for that extra position. bindView therefore treats the last index as the add tile and every
 * other index as an AttachVo image with a delete button. Deleting posts the id to the maintenance
 * file delete endpoint behind a loading dialog held in a field, and the item is removed from the
 * list right away.
 */
package com.elbetra.feature.noflowrepairmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.specialproject.bean.AttachVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NoFlowPicRvAdapter extends BaseRvAdapter<AttachVo> {


    public NoFlowPicRvAdapter(Context context, List<AttachVo> data) {
        super(context, R.layout.item_calculate_pic_list, data);
    }


    // one extra item at the end acts as the "add" button
    @Override
    public int getItemCount() {
        // For example, 3 attachments give 4 items: positions 0 to 2 are images and 3 is the add
        // tile. An empty list still shows the add tile.
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(CommViewHolder holder, int position) {
        // This overrides the base bind so the extra position gets null instead of reading past the
        // list. The index is stored first because bindView reads it back to decide which tile this
        // is.
        holder.setIndex(position);
        bindView(holder, mDatas.size() > position ? mDatas.get(position) : null);
    }

    @Override
    public void bindView(CommViewHolder holder, AttachVo data) {
        ImageView addBtn = holder.getView(R.id.glj_collect_add_btn);
        ImageView deleteBtn = holder.getView(R.id.glj_collect_delete_btn);

        deleteBtn.setOnClickListener(v -> {
            // Attachments without an id are ignored, so nothing is sent and nothing is removed.
            if(TextUtils.isEmpty(data.getMfId())){
                return;
            }

            // The item is removed locally right after the request starts, without waiting for its
            // result.
            doDeleteAttach(data);

            List<AttachVo> attachs = new ArrayList<>();
            attachs.add(data);
            removeData(attachs);
        });

        // The last index is the add tile: it has no delete button, shows the add icon and reports
        // null data when clicked.
        if (getItemCount() -1 == holder.getIndex()) {
            deleteBtn.setVisibility(View.GONE);
            Glide.with(mContext).load(R.drawable.icon_glj_collect_btn)
                    .into(addBtn);

            setOnItemClick(null, addBtn, holder.getIndex());
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
            // Image tiles report their AttachVo on click and load the thumbnail from getMfUrl.
            setOnItemClick(data, addBtn, holder.getIndex());
            Glide.with(getContext()).load(data.getMfUrl()).into(addBtn);
        }

    }

    /**
     * Only one loading dialog is kept. A previous one still showing is dismissed before a new one
     * replaces it.
     */
    private QMUITipDialog tipDialog;

    private void doDeleteAttach(AttachVo data) {
        if(tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }

        tipDialog =
                new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("删除中...")
                        .create();
        tipDialog.show();

        String id = data.getMfId();
        // The request body is a JSON object with a single id field.
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_file_delete)
                .upJson(obj.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    // Both outcomes dismiss the dialog and show a toast. The error path runs the
                    // base subscriber's handling first and adds the error message to its toast.
                    @Override
                    protected void onSuccess(Object result) {
                        if(tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }

                        MyToastUtil.showShort(getContext(), "删除成功");

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        if(tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }

                        MyToastUtil.showShort(getContext(), "删除失败:" + e.getMessage());
                    }

                });
    }

}

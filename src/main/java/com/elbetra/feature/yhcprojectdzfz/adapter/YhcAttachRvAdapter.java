/*
 * Adapter for a list of attachment files, one row each, showing a Glide thumbnail for image urls
 * or an icon chosen from the url's file type. Edit mode shows a delete button and a second button
 * on each row. A delete tap opens a confirm dialog. Its confirm action removes the row from the
 * adapter's data, refreshes the list, and then reports the removed position to the registered
 * OnDeleteListener. addUploadsTo turns the current rows into YhcFileVo objects and merges them
 * into a caller's list by url.
 */
package com.elbetra.feature.yhcprojectdzfz.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.SingleEditDialog;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcFileVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class YhcAttachRvAdapter extends BaseRvAdapter<GljMpFileVo> {

    /**
     * Read only in bindView, so rows already on screen change after setEdit only when the list is
     * rebound.
     */
    private boolean isEdit = false;
    private OnDeleteListener onDeleteClickListener;

    /**
     * Kept in a field so the confirm listener can dismiss its own dialog; each delete tap replaces
     * it with a new dialog.
     */
    private SureCancelDialog sureCancelDialog;

    public YhcAttachRvAdapter(Context context, List<GljMpFileVo> dataList) {
        super(context, R.layout.item_yhc_attach_list, dataList);
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public void bindView(CommViewHolder holder, GljMpFileVo entry) {
        ImageView attachImg = holder.getView(R.id.yhc_attach_delete_txt);
        ImageView attachModify = holder.getView(R.id.yhc_attach_modify_name_txt);
        TextView attachTxt = holder.getView(R.id.glj_attach_txt);
        String fileName = entry.getName();
        attachTxt.setText(fileName);
        ImageView entryImg = holder.getView(R.id.glj_attach_img);
        String attachURL = entry.getUrl();


        // 展示附件内容
        if (FileUtils.isImgUrl(attachURL)) {
            Glide.with(mContext).load(attachURL)
                    .apply(GlideMediaLoader.getRequestOptions().override(160, 160).placeholder(R.drawable.common_mall_default_pic).error(R.drawable.common_mall_default_pic)).into(entryImg);
        } else if (FileUtils.isDocUrl(attachURL)) {
            entryImg.setImageResource(R.drawable.icon_file_doc);
        } else if (FileUtils.isPdfUrl(attachURL)) {
            entryImg.setImageResource(R.drawable.icon_file_pdf);
        } else if (FileUtils.isExcelUrl(attachURL)) {
            entryImg.setImageResource(R.drawable.icon_file_excel);
        } else if (FileUtils.isPptUrl(attachURL)) {
            entryImg.setImageResource(R.drawable.icon_file_ppt);
        } else if (FileUtils.isTxtUrl(attachURL)) {
            entryImg.setImageResource(R.drawable.txt);
        } else if (FileUtils.isZipUrl(attachURL)) {
            entryImg.setImageResource(R.drawable.icon_file_zip);
        } else if (FileUtils.isVideoUrl(attachURL)) {
            entryImg.setImageResource(R.drawable.icon_file_video);
        } else {
            entryImg.setImageResource(R.drawable.icon_file);

        }

        // holder.getIndex() is read when the button is clicked, and that index is the one the
        // dialog later removes.
        attachImg.setOnClickListener(v -> showDeleteDialog(holder.getIndex()));

        attachModify.setOnClickListener(v -> {
        });
        // 修改文件名称
        attachModify.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        setOnItemClick(entry, holder.getConvertView(), holder.getIndex());
        attachImg.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示删除对话框
     */
    private void showDeleteDialog(final int postion) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog
                .setTitle("删除提示")
                .setTxtSure("删除")
                .setTxtCancel("取消")
                .setContent("请确认是否删除该附件！")
                .setOnSureClickListener(v -> {
                    // Removal happens before the listener is called, so doDelete receives the
                    // position the file had. That slot now holds the next file, or lies past the
                    // end of the list.
                    getDatas().remove(postion);
                    notifyDataSetChanged();
                    sureCancelDialog.dismiss();
                    if (onDeleteClickListener != null) {
                        onDeleteClickListener.doDelete(postion);
                    }
                })
                .setOnCancleClickListener(v -> {

                });
        sureCancelDialog.show();
    }


    SingleEditDialog singleEditDialog;

    private void showModifyDialog(final int postion){
    }


    /**
     * Adds each listed file whose url is not yet in {@code files} to it, as the stage's file type,
     * and returns it (a new list when {@code files} is null).
     */
    public List<YhcFileVo> addUploadsTo(List<YhcFileVo> files) {
        // A non-null files list is changed in place and returned, so the caller's own list gains
        // the new entries.
        List<YhcFileVo> merged = files != null ? files : new ArrayList<>();
        for (GljMpFileVo attach : getDatas()) {
            // The check runs against merged, which includes entries added earlier in this loop, so
            // rows sharing a url add only one entry; TextUtils.equals also treats two null urls as
            // equal. For example, files with urls a, b and rows b, c give a, b, c.
            if (merged.stream().noneMatch(file -> TextUtils.equals(file.getUrl(), attach.getUrl()))) {
                YhcFileVo file = new YhcFileVo();
                file.setUrl(attach.getUrl());
                file.setName(attach.getName());
                merged.add(file);
            }
        }
        return merged;
    }

    public void setOnDeleteClickListener(OnDeleteListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Called after the row has already been removed and the list refreshed.
     */
    public interface OnDeleteListener {
        void doDelete(int position);
    }

}

/*
 * Lists a project's attachments, with a thumbnail or type icon and a name for each. Edit mode
 * shows the delete and rename buttons. Deleting asks for confirmation first, then removes the item
 * from the adapter's own list, refreshes the view and tells the registered listener. addUploadsTo
 * copies the current attachments into a YhcFileVo list and skips any URL that is already in it.
 */
package com.elbetra.feature.yhcproject.adapter;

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
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.entity.YhcFileVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class YhcAttachRvAdapter extends BaseRvAdapter<GljMpFileVo> {


    SingleEditDialog singleEditDialog;

    public YhcAttachRvAdapter(Context context, List<GljMpFileVo> datas) {
        super(context, R.layout.item_yhc_attach_list, datas);
    }

    /**
     * 显示删除按钮
     */
    private boolean isEdit = false;

    /**
     * Only changes the flag. bindView reads it, so rows already on screen keep their buttons until
     * the caller refreshes the adapter.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public void bindView(CommViewHolder viewHolder, GljMpFileVo vpo) {
        ImageView deleteImg = viewHolder.getView(R.id.yhc_attach_delete_txt);
        ImageView modifyNameImg = viewHolder.getView(R.id.yhc_attach_modify_name_txt);
        TextView nameTxt = viewHolder.getView(R.id.glj_attach_txt);
        nameTxt.setText(vpo.getName());
        ImageView attachImg = viewHolder.getView(R.id.glj_attach_img);
        String fileUrl = vpo.getUrl();
        // The checks run in order and the first match wins, so the order decides the icon for a
        // URL that matches more than one. An image URL gets a 160x160 Glide thumbnail, and a URL
        // that matches nothing falls back to icon_file.
        if (FileUtils.isImgUrl(fileUrl)) {
            RequestOptions options = GlideMediaLoader.getRequestOptions()
                    .override(160, 160)
                    .placeholder(R.drawable.common_mall_default_pic)
                    .error(R.drawable.common_mall_default_pic);
            Glide.with(mContext)
                    .load(fileUrl)
                    .apply(options)
                    .into(attachImg);
        } else if (FileUtils.isDocUrl(fileUrl)) {
            attachImg.setImageResource(R.drawable.icon_file_doc);
        } else if (FileUtils.isPdfUrl(fileUrl)) {
            attachImg.setImageResource(R.drawable.icon_file_pdf);
        } else if (FileUtils.isExcelUrl(fileUrl)) {
            attachImg.setImageResource(R.drawable.icon_file_excel);
        } else if (FileUtils.isPptUrl(fileUrl)) {
            attachImg.setImageResource(R.drawable.icon_file_ppt);
        } else if (FileUtils.isTxtUrl(fileUrl)) {
            attachImg.setImageResource(R.drawable.txt);
        } else if (FileUtils.isZipUrl(fileUrl)) {
            attachImg.setImageResource(R.drawable.icon_file_zip);
        } else if (FileUtils.isVideoUrl(fileUrl)) {
            attachImg.setImageResource(R.drawable.icon_file_video);
        } else {
            attachImg.setImageResource(R.drawable.icon_file);
        }

        // 删除附件
        deleteImg.setOnClickListener(v -> {
            // The position is taken from the holder when the button is clicked and goes to the
            // dialog, which removes that index from the data list.
            showDeleteDialog(viewHolder.getIndex());
        });

        //修改附件名称
        modifyNameImg.setOnClickListener(v -> {
        });

        // Both buttons follow isEdit on every bind. This also resets recycled rows that were last
        // bound in a different mode.
        deleteImg.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        modifyNameImg.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        // The click handler is set on the whole row and gets the item and its index.
        setOnItemClick(vpo, viewHolder.getConvertView(), viewHolder.getIndex());
    }

    private SureCancelDialog sureCancelDialog;

    /**
     * Builds a new dialog on each call and keeps it in sureCancelDialog, so the sure handler
     * dismisses the dialog it belongs to.
     */
    private void showDeleteDialog(int pos) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("删除提示")
                .setTxtSure("删除")
                .setTxtCancel("取消")
                .setContent("请确认是否删除该附件！")
                .setOnSureClickListener(v -> {
                    // The item is removed before the listener runs. doDelete therefore gets the
                    // old index while getDatas() is already one item shorter. For example,
                    // deleting index 1 of [a, b, c] leaves [a, c] and then calls doDelete(1).
                    getDatas().remove(pos);
                    notifyDataSetChanged();
                    sureCancelDialog.dismiss();
                    if (onDeleteClickListener != null) {
                        onDeleteClickListener.doDelete(pos);
                    }
                })
                .setOnCancleClickListener(v -> {

                });
        sureCancelDialog.show();
    }

    private void showModifyDialog(int pos) {
    }

    /**
     * Gets the index the deleted item had before it was removed.
     */
    public interface OnDeleteListener {
        void doDelete(int position);
    }

    private OnDeleteListener onDeleteClickListener;

    /**
     * Adds each listed file whose url is not yet in {@code files} to it, as the stage's file type,
     * and returns it (a new list when {@code files} is null).
     */
    public List<YhcFileVo> addUploadsTo(List<YhcFileVo> files) {
        // When files is not null, new entries are added to the caller's own list, so the caller
        // sees them even without using the returned value.
        List<YhcFileVo> merged = files != null ? files : new ArrayList<>();
        for (GljMpFileVo attach : getDatas()) {
            // New files are added to merged as the loop goes, so repeats inside the adapter data
            // are also dropped. For example, files holding url A and data holding A, B, B adds B
            // only once. TextUtils.equals treats two null URLs as equal.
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
}

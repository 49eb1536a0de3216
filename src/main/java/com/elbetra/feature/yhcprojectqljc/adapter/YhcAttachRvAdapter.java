/*
 * RecyclerView adapter that shows attachment records as rows with a name and a preview. Image urls
 * load a 160 by 160 thumbnail through Glide, and other urls get an icon chosen by file type.
 * setEdit decides whether the delete and modify icons appear, but it only affects rows bound
 * afterwards. Tapping delete opens a confirm dialog; confirming removes the item from the
 * adapter's list, refreshes all rows and then passes the removed position to the OnDeleteListener,
 * if one is set. addUploadsTo copies the current items into a YhcFileVo list, skipping urls
 * already present.
 */
package com.elbetra.feature.yhcprojectqljc.adapter;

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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcFileVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class YhcAttachRvAdapter extends BaseRvAdapter<GljMpFileVo> {

    private boolean isEdit = false;

    SingleEditDialog singleEditDialog;

    private SureCancelDialog sureCancelDialog;


    private OnDeleteListener onDeleteClickListener;


    public YhcAttachRvAdapter(Context context, List<GljMpFileVo> data) {
        super(context, R.layout.item_yhc_attach_list, data);
    }


    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public void bindView(CommViewHolder holder, GljMpFileVo item) {

        ImageView imgViewDelete = (ImageView) holder.getView(R.id.yhc_attach_delete_txt);
        ImageView imgViewModify = (ImageView) holder.getView(R.id.yhc_attach_modify_name_txt);

        TextView textView = (TextView) holder.getView(R.id.glj_attach_txt);
        textView.setText(item.getName());

        ImageView imageView = (ImageView) holder.getView(R.id.glj_attach_img);

        String url = item.getUrl();
        // Checks run in this order and the first match wins; a url that fits none gets the generic
        // file icon. For images the default picture shows while loading and on failure.
        if (FileUtils.isImgUrl(url)) {
            Glide.with(mContext)
                    .load(url)
                    .apply(GlideMediaLoader.getRequestOptions()
                            .override(160, 160)
                            .placeholder(R.drawable.common_mall_default_pic)
                            .error(R.drawable.common_mall_default_pic)
                    ).into(imageView);
        } else if (FileUtils.isDocUrl(url)) {
            imageView.setImageResource(R.drawable.icon_file_doc);
        } else if (FileUtils.isPdfUrl(url)) {
            imageView.setImageResource(R.drawable.icon_file_pdf);
        } else if (FileUtils.isExcelUrl(url)) {
            imageView.setImageResource(R.drawable.icon_file_excel);
        } else if (FileUtils.isPptUrl(url)) {
            imageView.setImageResource(R.drawable.icon_file_ppt);
        } else if (FileUtils.isTxtUrl(url)) {
            imageView.setImageResource(R.drawable.txt);
        } else if (FileUtils.isZipUrl(url)) {
            imageView.setImageResource(R.drawable.icon_file_zip);
        } else if (FileUtils.isVideoUrl(url)) {
            imageView.setImageResource(R.drawable.icon_file_video);
        } else {
            imageView.setImageResource(R.drawable.icon_file);
        }

        // getIndex is read when the icon is tapped, not when the row is bound.
        imgViewDelete.setOnClickListener(view -> showDeleteDialog(holder.getIndex()));

        imgViewModify.setOnClickListener(view -> {
        });

        // Set on every bind because rows are recycled, so a row bound in edit mode is reset when
        // it is rebound outside it.
        imgViewDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        imgViewModify.setVisibility(isEdit ? View.VISIBLE : View.GONE);


        setOnItemClick(item, holder.getConvertView(), holder.getIndex());
    }

    private void showModifyDialog(int index) {
    }

    /**
     * A new dialog is built for each tap and stored in the field, which the confirm handler uses
     * to dismiss it.
     */
    private void showDeleteDialog(int index) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        SureCancelDialog mSureCancelDialog = sureCancelDialog
                .setTitle("删除提示")
                .setTxtSure("删除")
                .setTxtCancel("取消")
                .setContent("请确认是否删除该附件！")
                .setOnSureClickListener(view -> {
                    // The item is removed before the listener runs, so doDelete gets the position
                    // the item had: deleting index 1 of [a, b, c] leaves [a, c] and then calls
                    // doDelete(1).
                    this.getDatas().remove(index);
                    notifyDataSetChanged();
                    sureCancelDialog.dismiss();

                    //接口删除
                    if (onDeleteClickListener != null) {
                        onDeleteClickListener.doDelete(index);
                    }
                })
                .setOnCancleClickListener(view -> {
                });

        mSureCancelDialog.show();
    }

    /**
     * Adds each listed file whose url is not yet in {@code files} to it, as the stage's file type,
     * and returns it (a new list when {@code files} is null).
     */
    public List<YhcFileVo> addUploadsTo(List<YhcFileVo> files) {
        // The given list is changed in place and returned. Urls are compared with
        // TextUtils.equals, and items added in this loop count too, so files [u1] with attachments
        // u1, u2, u2 give [u1, u2].
        List<YhcFileVo> merged = files != null ? files : new ArrayList<>();
        for (GljMpFileVo attach : getDatas()) {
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
     * Called after the adapter has already removed the row, with the index the row occupied.
     */
    public interface OnDeleteListener {
        void doDelete(int index);
    }

}

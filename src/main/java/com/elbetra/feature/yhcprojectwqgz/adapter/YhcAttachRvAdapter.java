/*
 * A RecyclerView adapter that lists attached files, showing each file's name and either a
 * Glide-loaded thumbnail for image URLs or a type icon chosen from the URL. In edit mode, set
 * through setEdit, each row shows delete and rename buttons. Delete opens a confirmation dialog,
 * and confirming removes the item from the adapter's list, refreshes the list and then passes the
 * removed index to the registered OnDeleteListener. addUploadsTo converts the current items into
 * YhcFileVo records and merges them into another list, matching by URL.
 */
package com.elbetra.feature.yhcprojectwqgz.adapter;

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
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcFileVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class YhcAttachRvAdapter extends BaseRvAdapter<GljMpFileVo> {
    public YhcAttachRvAdapter(Context context, List<GljMpFileVo> datas) {
        super(context, R.layout.item_yhc_attach_list, datas);
    }
    private OnDeleteListener onDeleteClickListener;
    private boolean isEdit = false;
    private SureCancelDialog sureCancelDialog;
    SingleEditDialog singleEditDialog;
    /**
     * setEdit does not refresh the list, so the new mode appears only on rows bound after the
     * call.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public void bindView(CommViewHolder holder, GljMpFileVo dataBean) {
        ImageView deleteImg = (ImageView)holder.getView(R.id.yhc_attach_delete_txt);
        ImageView modifyNameImg = (ImageView)holder.getView(R.id.yhc_attach_modify_name_txt);

        TextView attachTxt = (TextView) holder.getView(R.id.glj_attach_txt);
        attachTxt.setText(dataBean.getName());
        ImageView imageView = (ImageView) holder.getView(R.id.glj_attach_img);
        String url = dataBean.getUrl();
        // The checks run in order and the first match wins, so a URL that passes more than one
        // test gets the earliest icon, and a URL that matches none gets the generic file icon.
        if (FileUtils.isImgUrl(url)){
            // Images are decoded at 160x160 pixels, and the default picture is shown both while
            // loading and on failure.
            Glide.with(mContext).load(url)
                    .apply(GlideMediaLoader.getRequestOptions().override(160, 160).placeholder(R.drawable.common_mall_default_pic)
                            .error(R.drawable.common_mall_default_pic))

                    .into(imageView);

        }else if (FileUtils.isDocUrl(url)){
            imageView.setImageResource(R.drawable.icon_file_doc);
        }else if (FileUtils.isPdfUrl(url)){
            imageView.setImageResource(R.drawable.icon_file_pdf);
        }else if (FileUtils.isExcelUrl(url)){
            imageView.setImageResource(R.drawable.icon_file_excel);
        }else if (FileUtils.isPptUrl(url)){
            imageView.setImageResource(R.drawable.icon_file_ppt);
        }else if (FileUtils.isTxtUrl(url)){
            imageView.setImageResource(R.drawable.txt);
        }else if (FileUtils.isZipUrl(url)){
            imageView.setImageResource(R.drawable.icon_file_zip);
        }else if (FileUtils.isVideoUrl(url)){
            imageView.setImageResource(R.drawable.icon_file_video);
        }else {
            imageView.setImageResource(R.drawable.icon_file);
        }
        // Listeners are set again on every bind, so a recycled row acts for the item it currently
        // shows.
        deleteImg.setOnClickListener(view -> {
            showDeleteDialog(holder.getIndex());
        });
        modifyNameImg.setOnClickListener(view -> {
        });
        deleteImg.setVisibility(isEdit?View.VISIBLE:View.GONE);
        modifyNameImg.setVisibility(isEdit?View.VISIBLE:View.GONE);
        setOnItemClick(dataBean, holder.getConvertView(), holder.getIndex());
    }

    private void showDeleteDialog(int index) {
        // A new dialog is built on each call and stored in the field, which the confirm handler
        // reads to dismiss it.
        sureCancelDialog = new SureCancelDialog(getContext(),R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("删除提示");
        sureCancelDialog.setTxtSure("删除");
        sureCancelDialog.setTxtCancel("取消");
        sureCancelDialog.setContent("请确认是否删除该附件！");
        sureCancelDialog.setOnSureClickListener(view -> {
            // The list is changed and refreshed before the listener runs, so doDelete sees the
            // list without the item; for example, deleting index 1 of [a, b, c] leaves [a, c] and
            // passes 1.
            getDatas().remove(index);
            notifyDataSetChanged();
            sureCancelDialog.dismiss();
            if (onDeleteClickListener != null){
                onDeleteClickListener.doDelete(index);
            }
        });
        sureCancelDialog.setOnCancleClickListener(view -> {

        });
        sureCancelDialog.show();
    }

    private void showModifyDialog(int index) {
    }

    public interface OnDeleteListener{
        void doDelete(int index);
    }

    /**
     * Adds each listed file whose url is not yet in {@code files} to it, as the stage's file type,
     * and returns it (a new list when {@code files} is null).
     */
    public List<YhcFileVo> addUploadsTo(List<YhcFileVo> files) {
        // The given list is changed in place and returned. URLs are compared with
        // TextUtils.equals, so two null URLs count as equal.
        List<YhcFileVo> merged = files != null ? files : new ArrayList<>();
        for (GljMpFileVo attach : getDatas()) {
            // Each added file joins merged before the next check, so a URL repeated among the
            // adapter's items is added only once. Each check scans all of merged, so the cost
            // grows with both list sizes.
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

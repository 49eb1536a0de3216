/*
 * Shows a list of attachment URL strings as grid cells. Each cell has the file name taken from the
 * URL, a thumbnail or file-type icon, and optional delete and rename buttons. The host sets the
 * cell size by calling setWidth with the list's width, which stores a square size and rebinds
 * every row. bindView applies that size, picks the image, wires the buttons and hands row taps to
 * the base adapter. Deleting goes through a confirmation dialog that removes the entry from the
 * backing list and then tells the registered listener its position.
 */
package com.elbetra.feature.servicecheck.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.SingleEditDialog;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;

import java.util.List;

public class HandleLogAttachRvAdapter extends BaseRvAdapter<String> {

    /**
     * Called after an attachment has already been removed; while null, deletion still happens but
     * nobody is told.
     */
    private OnDeleteListener onDeleteClickListener;

    /**
     * Rebuilt on every delete tap, so it always refers to the most recently opened confirmation.
     */
    private SureCancelDialog sureCancelDialog;
    SingleEditDialog singleEditDialog;

    /**
     * Only bindView reads this, so setEdit by itself leaves already bound rows unchanged until the
     * list is refreshed.
     */
    private boolean isEdit =false;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public HandleLogAttachRvAdapter(Context context, int layoutId, List<String> list) {
        super(context, layoutId, list);
    }

    public HandleLogAttachRvAdapter(Context context, List<String> list) {
        super(context, R.layout.item_handle_log_attach_list, list);
    }

    /**
     * Cell size in pixels, zero until setWidth runs; while either is zero, bindView keeps the
     * layout's own size.
     */
    private int mItemWidth;
    private int mItemHeight;

    public void setWidth(int width) {
        // The margins are converted from dp to pixels. For example, with width 1080 px and density
        // 3 they take 30 px, so each cell is (1080 - 30) / 4 = 262.5, truncated to 262 px.
        float mDensity = ScreenUtils.getScreenDensity();
        // 四列等宽，减去左右各 5dp 的边距
        mItemWidth  = (int)(((width-5f*mDensity*2)*1.0f/4));
        // Height equals width, giving square cells; the density term adds nothing.
        mItemHeight = (int)(mItemWidth+0f*mDensity);

        //通知更新
        notifyDataSetChanged();
    }




    @Override
    public void bindView(CommViewHolder holder, String s) {

        ImageView mDeleteTxt = holder.getView(R.id.handle_log_delete_txt);
        ImageView mModifyNameTxt = holder.getView(R.id.handle_log_modify_name_txt);
        TextView mAttachTxt = holder.getView(R.id.handle_log_attach_txt);
        String fileName = FileUtils.getFileNameFromUrl(s);
        mAttachTxt.setText(fileName);
        // Image URLs are loaded remotely and decoded at 160 by 160 px, with the same square
        // drawable shown while loading and on failure; any other URL gets a static icon by file
        // type.
        ImageView mAttachImg = holder.getView(R.id.handle_log_attach_img);


        ViewGroup.LayoutParams lp = holder.getConvertView().getLayoutParams();
        // The size is only forced once setWidth has supplied both values.
        if(mItemHeight>0&&mItemWidth>0) {
            lp.height = mItemHeight;
            lp.width = mItemWidth;
            holder.getConvertView().setLayoutParams(lp);
        }


        // 判断是否为图片
        if (FileUtils.isImgUrl(s)){

            //加载远程图片
            Glide.with(mContext)
                    .load(s)
                    .apply(GlideMediaLoader.getRequestOptions().override(160, 160).placeholder(R.drawable.icon_load_no_img_square).error(R.drawable.icon_load_no_img_square))
                    .into(mAttachImg);


        }else {

            // Checks run in this order and the first match wins; a URL matching none of them gets
            // the generic file icon.
            if (FileUtils.isDocUrl(s)){
                mAttachImg.setImageResource(R.drawable.icon_file_doc);
            } else if (FileUtils.isPdfUrl(s)){
                mAttachImg.setImageResource(R.drawable.icon_file_pdf);
            } else if (FileUtils.isExcelUrl(s)){
                mAttachImg.setImageResource(R.drawable.icon_file_excel);
            } else if (FileUtils.isPptUrl(s)){
                mAttachImg.setImageResource(R.drawable.icon_file_ppt);
            } else if (FileUtils.isTxtUrl(s)){
                mAttachImg.setImageResource(R.drawable.txt);
            } else if (FileUtils.isZipUrl(s)){
                mAttachImg.setImageResource(R.drawable.icon_file_zip);
            } else if (FileUtils.isVideoUrl(s)){
                mAttachImg.setImageResource(R.drawable.icon_file_video);
            } else {
                mAttachImg.setImageResource(R.drawable.icon_file);
            }

        }

        // The position is asked of the holder when the button is tapped, not when the row is
        // bound.
        mDeleteTxt.setOnClickListener(v -> showDeleteDialog(holder.getIndex()));

        mModifyNameTxt.setOnClickListener(v -> showModifyDialog(holder.getIndex()));

        // Outside edit mode both buttons are GONE, so they take no space in the cell.
        mDeleteTxt.setVisibility(isEdit?View.VISIBLE:View.GONE);
        mModifyNameTxt.setVisibility(isEdit?View.VISIBLE:View.GONE);

        // Row taps are left to the base adapter, which gets this item, its row view and its
        // position.
        setOnItemClick(s,holder.getConvertView(), holder.getIndex());

    }

    private void showDeleteDialog(int index) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("删除提示")
                .setTxtSure("删除").setTxtCancel("取消")
                .setContent("请确认是否删除该附件！")
                .setOnSureClickListener(view -> {
                    // Removes by position, then rebinds every row; the listener runs after
                    // removal, so its index no longer points at the deleted item.
                    getDatas().remove(index);
                    notifyDataSetChanged();
                    sureCancelDialog.dismiss();
                    if (null != onDeleteClickListener) {
                        onDeleteClickListener.doDelete(index);
                    }
                })
                .setOnCancleClickListener(view -> {
                })
                .show();
    }

    private void showModifyDialog(int index) {
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnDeleteClickListener(OnDeleteListener listener) {
        onDeleteClickListener = listener;
    }


    /**
     * Receives the position the deleted item held before it was removed from the list.
     */
    public interface OnDeleteListener {
        void doDelete(int index);
    }

}

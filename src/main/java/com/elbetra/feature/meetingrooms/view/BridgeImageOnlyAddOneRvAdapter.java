/*
 * Shows a grid of image or video paths, where only position 0 ever shows its thumbnail, optionally
 * followed by an extra add slot. getItemCount adds that slot when isShowAddBtn is set.
 * onBindViewHolder feeds the slot a null item. bindView then chooses between the add icon, a
 * remote URL, a local file or a placeholder. Clicks go to one OnItemClickListener. Delete clicks
 * can also remove the entry from the data and from the parallel fileNameCache. setWidth and
 * setShowAddBtnAndShowDeleteBtn change the layout state and refresh every item.
 */
package com.elbetra.feature.meetingrooms.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.FileUploadInfo;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BridgeImageOnlyAddOneRvAdapter extends BaseRvAdapter<String> {


    //是否显示删除按钮
    private boolean isShowDeleteBtn = false;

    //是否显示添加按钮
    private boolean isShowAddBtn = false;

    //最大照片数量
    private int MAX_IMG_COUNT = Integer.MAX_VALUE;


    //文件名缓存
    private List<String> fileNameCache = new ArrayList<>();

    /**
     * Filled only through addFileUoloadInfoVo and read through its getter; no binding or deletion
     * code touches it.
     */
    private List<FileUploadInfo> FileUploadInfoCache = new ArrayList<>();


    private int mItemWidth, mItemHeight;

    private OnItemClickListener<String> mOnItemClickListener;

    /**
     * When true, a delete click only notifies the listener and removes nothing here.
     */
    private boolean isShowDeleteNotice = false;


    public void setShowDeleteNotice(boolean isShow) {
        isShowDeleteNotice = isShow;
    }

    /**
     * The delete handler removes entries from this cache by the same index as the data, so callers
     * keep it in step with the image list.
     */
    public void addFileNames(List<String> fileNames) {
        this.fileNameCache.addAll(fileNames);
    }

    public void addFileUoloadInfoVo(List<FileUploadInfo> cache) {
        this.FileUploadInfoCache.addAll(cache);
    }

    public void addFileName(String fileName) {
        this.fileNameCache.add(fileName);
    }

    public List<String> getFileNameCache() {
        return fileNameCache;
    }

    public List<FileUploadInfo> getFileUploadInfoCache() {
        return FileUploadInfoCache;
    }

    public int getMAX_IMG_COUNT() {
        return MAX_IMG_COUNT;
    }

    public void setMAX_IMG_COUNT(int MAX_IMG_COUNT) {
        this.MAX_IMG_COUNT = MAX_IMG_COUNT;
    }

    public boolean isShowAddBtn() {
        return isShowAddBtn;
    }

    public BridgeImageOnlyAddOneRvAdapter(Context context, List<String> imgs) {
        super(context, R.layout.item_glj_step_img_for_rv_list, imgs);
    }

    @Override
    public int getItemCount() {
        // One extra position is counted for the add slot, so 3 images with the add button give 4
        // items.
        return isShowAddBtn ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public void onBindViewHolder(CommViewHolder holder, final int position) {
        holder.setIndex(position);
        // The extra add position is beyond mDatas, so it is bound with a null item.
        bindView(holder, mDatas.size() > position ? mDatas.get(position) : null);
    }

    @Override
    public void bindView(final CommViewHolder holder, final String item) {
        ViewGroup.LayoutParams imgLP = holder.getConvertView().getLayoutParams();
        // The item view is resized only after setWidth has produced positive sizes; otherwise the
        // layout's own size is kept.
        if (mItemHeight > 0 && mItemWidth > 0) {
            imgLP.height = mItemHeight;
            imgLP.width = mItemWidth;
            holder.getConvertView().setLayoutParams(imgLP);
        }
        RoundImageView imgView = holder.getView(R.id.glj_collect_add_btn);
        imgView.setRoundPx(PxUtil.dip2px(mContext, 10));
        ImageView videoPlayBg = holder.getView(R.id.glj_collect_video_play_bg);
        ImageView delete = holder.getView(R.id.glj_collect_delete_btn);
        // Views are recycled, so visibility is reset to a known state before each bind.
        videoPlayBg.setVisibility(View.VISIBLE);
        imgView.setVisibility(View.VISIBLE);
        // Any index above 0 hides its image, including the add slot. The add icon is therefore
        // visible only when the list is empty and the slot sits at index 0.
        if (holder.getIndex() > 0) {
            // 只显示第一个
            imgView.setVisibility(View.GONE);
        }
        if (isShowAddBtn && getItemCount() - 1 == holder.getIndex()) {
            // 最后一项为添加按钮
            delete.setVisibility(View.GONE);
            videoPlayBg.setVisibility(View.GONE);
            // With MAX_IMG_COUNT 3, three images plus the slot give a count of 4, which is over 3,
            // so the add icon is hidden.
            if (getItemCount() > MAX_IMG_COUNT) {
                imgView.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(R.drawable.icon_glj_collect_btn).into(imgView);
                // A null item reaches the listener, which lets it tell an add click from an image
                // click.
                setOnItemClick(null, imgView, holder.getIndex());
            }
        } else {
            delete.setVisibility(isShowDeleteBtn ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(item)) {
                // The check is on the lowercased path, so both "clip.MP4" and "clip.mp4" show the
                // play overlay.
                String suffix = item.toLowerCase();
                videoPlayBg.setVisibility(suffix.endsWith("mp4") ? View.VISIBLE : View.GONE);

                if (!TextUtils.isEmpty(item)) {
                    if (item.startsWith("http")) {

                        String itemStr = "";
                        // The marker suffix is removed so that Glide receives the bare URL.
                        if (item.endsWith("_无需上传")) {
                            itemStr = item.replace("_无需上传", "");
                        } else {
                            itemStr = item;
                        }
                        String finalItemStr = itemStr;
                        Glide.with(mContext)
                                .load(finalItemStr)
                                .apply(GlideMediaLoader.getRequestOptions()
                                        .placeholder(R.drawable.icon_load_no_img_square)
                                        .error(R.drawable.icon_load_no_img_square)
                                )
                                .into(imgView);
                    } else {
                        // Any non-http path is treated as a local file.
                        Glide.with(mContext)
                                .load(new File(item))
                                .apply(GlideMediaLoader.getRequestOptions()
                                        .placeholder(R.drawable.icon_load_no_img_square)
                                        .error(R.drawable.icon_load_no_img_square)
                                )
                                .into(imgView);
                    }
                }
            } else {
                videoPlayBg.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.icon_load_no_img_square).into(imgView);
            }
            setOnItemClick(item, imgView, holder.getIndex());
        }
        // The delete handler is attached only while delete buttons are shown.
        if (isShowDeleteBtn) {
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The index is read at click time rather than bind time, so it matches the
                        // holder's current position.
                        mOnItemClickListener.onDeleteClick(item, holder.getIndex());
                    }
                    if (!isShowDeleteNotice) {
                        // The data and fileNameCache lose the same index; the cache entry is
                        // removed only if that index exists.
                        getDatas().remove(holder.getIndex());
                        if (fileNameCache.size() > holder.getIndex()) {
                            fileNameCache.remove(holder.getIndex());
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * 是否显示删除按钮和添加按钮
     *
     * @param isShowDeleteBtn
     * @param isShowAddBtn
     */
    public void setShowAddBtnAndShowDeleteBtn(boolean isShowDeleteBtn, boolean isShowAddBtn) {
        this.isShowDeleteBtn = isShowDeleteBtn;
        this.isShowAddBtn = isShowAddBtn;
        notifyDataSetChanged();
    }

    /**
     * 设置宽度
     *
     * @param mWidth
     */
    public void setWidth(int mWidth) {
        float density = ScreenUtils.getScreenDensity();
        // The width minus 10dp is split into four columns. For width 1080 at density 3 this gives
        // (1080 - 30) / 4 = 262.5, truncated to 262. The height equals the width, so items are
        // square.
        mItemWidth = (int) (((mWidth - 5 * density * 2) * 1.0f) / 4);
        mItemHeight = (int) (mItemWidth + 0 * density);
        notifyDataSetChanged();
    }


    public void setOnItemClickListenerForImgPick(OnItemClickListener<String> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void setOnItemClick(final String item, final View view, final int position) {

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item, v, position);
                }
            }
        });
    }

    /**
     * Receives clicks on item or add images, and delete clicks that happen before any local
     * removal.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T data, View view, int position);

        void onDeleteClick(T data, int position);
    }


}

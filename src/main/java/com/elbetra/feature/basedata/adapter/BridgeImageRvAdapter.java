/*
 * Shows a grid of image or video thumbnails from a list of path strings, with an optional trailing
 * add tile and per-item delete buttons. getItemCount adds one slot when the add tile is on,
 * onBindViewHolder passes null for that slot, and bindView draws either the add tile or a
 * thumbnail that Glide loads from a URL or a local file. Clicks go to the listener set through
 * setOnItemClickListenerForImgPick. A delete also removes the entry from the data list and from
 * fileNameCache at the same index, unless delete notice mode is on. setWidth sizes each tile as a
 * square.
 */
package com.elbetra.feature.basedata.adapter;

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

public class BridgeImageRvAdapter extends BaseRvAdapter<String> {
    private OnItemClickListener<String> mOnItemClickListener;
    private boolean isShowDeleteBtn = false;
    private boolean isShowAddBtn = false;
    /**
     * Upper limit on images. The add tile hides once the item count, add tile included, exceeds
     * this value. The default sets no practical limit.
     */
    private int MAX_IMG_COUNT = Integer.MAX_VALUE;

    /**
     * File names kept index-aligned with the data list: a delete removes the same index here when
     * that index exists. FileUploadInfoCache is only filled and returned, and binding never reads
     * it.
     */
    private List<String> fileNameCache = new ArrayList<>();
    private List<FileUploadInfo> FileUploadInfoCache = new ArrayList<>();
    private boolean isShowDeleteNotice = false;

    /**
     * @param isShowDeleteNotice 为 true 时删除图片只回调，不从列表中移除
     */
    public void setShowDeleteNotice(boolean isShowDeleteNotice) {
        this.isShowDeleteNotice = isShowDeleteNotice;
    }

    public void addFileNames(List<String> fileNames) {
        fileNameCache.addAll(fileNames);
    }

    public void addFileUoloadInfoVo(List<FileUploadInfo> fileUploadInfoVos) {
        FileUploadInfoCache.addAll(fileUploadInfoVos);
    }

    public void addFileName(String fileName) {
        fileNameCache.add(fileName);
    }

    public List<String> getFileNameCache() {
        return this.fileNameCache;
    }

    public List<FileUploadInfo> getFileUploadInfoCache() {
        return this.FileUploadInfoCache;
    }

    public int getMAX_IMG_COUNT() {
        return MAX_IMG_COUNT;
    }

    public void setMAX_IMG_COUNT(int MAX_IMG_COUNT) {
        this.MAX_IMG_COUNT = MAX_IMG_COUNT;
    }

    /***
     * @return 是否显示添加图片按钮
     */
    public boolean isShowAddBtn() {
        return isShowAddBtn;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add tile, and it is always the last position.
        return isShowAddBtn ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public void onBindViewHolder(CommViewHolder holder, int position) {
        holder.setIndex(position);
        // For the add-tile slot, position equals the data size, so null is passed instead of
        // reading past the end of the list.
        bindView(holder, mDatas.size() > position ? mDatas.get(position) : null);
    }

    @Override
    public void bindView(CommViewHolder holder, String filePath) {
        ViewGroup.LayoutParams params = holder.getConvertView().getLayoutParams();
        // The computed size applies only after setWidth has run. Until then the layout keeps its
        // own size.
        if (mItemHeight > 0 && mItemWidth > 0) {
            params.height = mItemHeight;
            params.width = mItemWidth;
            holder.getConvertView().setLayoutParams(params);
        }

        RoundImageView ivIcon = holder.getView(R.id.glj_collect_add_btn);
        ivIcon.setRoundPx(PxUtil.dip2px(mContext, 10));
        ImageView videoPlayBgIv = holder.getView(R.id.glj_collect_video_play_bg);
        ImageView ivDelete = holder.getView(R.id.glj_collect_delete_btn);
        videoPlayBgIv.setVisibility(View.VISIBLE);
        ivIcon.setVisibility(View.VISIBLE);
        // The last position is the add tile only when the tile is enabled. With MAX_IMG_COUNT set
        // to 3, two images give an item count of 3 and the tile shows. Three images give 4, and
        // the tile hides.
        if (isShowAddBtn && getItemCount() - 1 == holder.getIndex()) {//添加按钮
            ivDelete.setVisibility(View.GONE);
            videoPlayBgIv.setVisibility(View.GONE);
            if (getItemCount() > MAX_IMG_COUNT) {
                ivIcon.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(R.drawable.icon_glj_collect_btn).into(ivIcon);
                // The add tile reports null data, which lets the listener tell it apart from an
                // image.
                setOnItemClick(null, ivIcon,holder.getIndex());
            }
        } else {
            ivDelete.setVisibility(isShowDeleteBtn ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(filePath)) {//显示正常数据
                // The play overlay marks videos: any path that ends in mp4, in any letter case.
                videoPlayBgIv.setVisibility(filePath.toLowerCase().endsWith("mp4") ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(filePath)) {
                    if (filePath.startsWith("http")) {//网络图片
                        String url = filePath;
                        // A URL that carries this suffix is loaded without it, while the list
                        // entry keeps the suffix.
                        if (filePath.endsWith("_无需上传")) {//加载前去掉此后缀
                            url = filePath.replace("_无需上传", "");
                        }
                        Glide.with(mContext)
                                .load(url)
                                .apply(GlideMediaLoader.getRequestOptions()
                                        .placeholder(R.drawable.icon_load_no_img_square)
                                        .error(R.drawable.icon_load_no_img_square))
                                .into(ivIcon);
                    } else {
                        Glide.with(mContext).load(new File(filePath))
                                .apply(GlideMediaLoader.getRequestOptions()
                                        .placeholder(R.drawable.icon_load_no_img_square)
                                        .error(R.drawable.icon_load_no_img_square))
                                .into(ivIcon);
                    }

                }
            } else {
                videoPlayBgIv.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.icon_load_no_img_square).into(ivIcon);
            }
            setOnItemClick(filePath, ivIcon,holder.getIndex());
        }
        if (isShowDeleteBtn) {
            // The index is read from the holder at click time, so it matches the holder's latest
            // binding. The listener is told first. Then, unless isShowDeleteNotice is set, the
            // entry is removed from the data list and from fileNameCache. The list is redrawn in
            // both cases.
            ivDelete.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteClick(filePath, holder.getIndex());
                }
                if (!isShowDeleteNotice) {
                    getDatas().remove(holder.getIndex());
                    if(fileNameCache.size()>holder.getIndex()){
                        fileNameCache.remove(holder.getIndex());
                    }
                }
                notifyDataSetChanged();
            });
        }
    }

    public void setShowAddBtnAndShowDeleteBtn(boolean isShowDeleteBtn, boolean isShowAddBtn) {
        this.isShowDeleteBtn = isShowDeleteBtn;
        this.isShowAddBtn = isShowAddBtn;
        notifyDataSetChanged();
    }

    private int mItemWidth, mItemHeight;

    /***
     * @param width 父容器宽度
     */
    public void setWidth(int width) {
        float density = ScreenUtils.getScreenDensity();
        // Four tiles per row after 10dp of spacing is taken off. For example, width 1080 at
        // density 3 gives (1080 - 30) / 4 = 262.5, which truncates to 262. That value is used for
        // both width and height.
        int w = (int) ((width - 5 * density * 2) * 1 / 4);
        mItemWidth = w;
        mItemHeight = (int) (w + 0 * density);
        notifyDataSetChanged();
    }

    public void setOnItemClickListenerForImgPick(OnItemClickListener<String> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 添加到子View的点击事件
     */
    @Override
    protected void setOnItemClick(String code, View view, int index) {
        // The data and index are captured at bind time. A redraw after any change rebinds them.
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(code, v, index);
            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T t, View view, int position);

        void onDeleteClick(T t, int position);
    }

    public BridgeImageRvAdapter(Context context, List<String> dataList) {
        super(context, R.layout.item_glj_step_img_for_rv_list, dataList);
    }


}

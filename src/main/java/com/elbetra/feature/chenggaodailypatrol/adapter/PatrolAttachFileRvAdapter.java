/*
 * Adapter that shows a grid of attachment cells, one per path string in the data list. Local paths
 * load from disk through Glide, and http addresses load as images or fall back to a fixed icon
 * chosen by file kind. When the add flag is on, getItemCount reports one extra trailing cell,
 * which bindView turns into the add tile and hides once the count passes MAX_IMG_COUNT. Thumbnail,
 * add-tile and delete clicks all go to one listener. A delete removes the data entry and the same
 * index from fileNameCache, so both lists must share one order.
 */
package com.elbetra.feature.chenggaodailypatrol.adapter;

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
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.PxUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PatrolAttachFileRvAdapter extends BaseRvAdapter<String> {
    /**
     * 是否显示删除按钮
     */
    private boolean isShowDeleteBtn = false;
    /**
     * 是否显示添加按钮
     */
    private boolean isShowAddBtn = false;
    /**
     * 限制多选上传图片的张数
     */
    private int MAX_IMG_COUNT = Integer.MAX_VALUE;

    /**
     * Cell size in pixels, set by setWidth; while either value is still 0, bindView leaves the
     * layout's own size untouched.
     */
    private int mItemWidth;
    private int mItemHeight;

    /**
     * Receives thumbnail, add-tile and delete clicks; when it is null, clicks do nothing, though a
     * delete still removes the item.
     */
    private BridgeImageRvAdapter.OnItemClickListener<String> mOnItemClickListener;

    /**
     * File names paired with the data list by index; only the delete handler trims it, and only
     * when it is long enough to hold that index.
     */
    private List<String> fileNameCache = new ArrayList<>();

    /**
     * 上传文件的返回参数集合vo
     */
    private List<FileUploadInfo> FileUploadInfoCache = new ArrayList<>();

    /**
     * Every cell inflates item_glj_step_img_for_rv_list.
     */
    public PatrolAttachFileRvAdapter(Context context, List<String> data) {
        super(context, R.layout.item_glj_step_img_for_rv_list, data);
    }

    /**
     * 添加文件名
     *
     * @param fileNames 文件名集合
     */
    public void addFileNames(List<String> fileNames) {
        // Appends in order with no duplicate check, so entries must be added in the same order as
        // their data entries for deletes to stay paired.
        this.fileNameCache.addAll(fileNames);
    }

    /**
     * 添加上传文件的返回参数
     *
     * @param fileUploadInfos 上传文件的返回参数集合
     */
    public void addFileUoloadInfoVo(List<FileUploadInfo> fileUploadInfos) {
        // Appends only; nothing in this adapter reads or trims this list, so it keeps everything
        // callers add.
        this.FileUploadInfoCache.addAll(fileUploadInfos);
    }

    /**
     * 添加文件名
     *
     * @param fileName 文件名
     */
    public void addFileName(String fileName) {
        this.fileNameCache.add(fileName);
    }

    /**
     * 获取文件名
     *
     * @return fileNameCache
     */
    public List<String> getFileNameCache() {
        // Returns the live list, not a copy, so changes made by the caller are seen by the delete
        // handler.
        return fileNameCache;
    }

    /**
     * 获取上传文件的返回参数
     *
     * @return FileUploadInfoCache
     */
    public List<FileUploadInfo> getFileUploadInfoCache() {
        return FileUploadInfoCache;
    }

    public int getMAX_IMG_COUNT() {
        return MAX_IMG_COUNT;
    }

    /**
     * @param MAX_IMG_COUNT 限制多选上传图片的张数
     */
    public void setMAX_IMG_COUNT(int MAX_IMG_COUNT) {
        // Does not refresh the view; the new limit takes effect on the next bind.
        this.MAX_IMG_COUNT = MAX_IMG_COUNT;
    }

    public boolean isShowAddBtn() {
        return isShowAddBtn;
    }

    @Override
    public int getItemCount() {
        // The extra cell is the add tile: with 3 data items this returns 4, and position 3 becomes
        // the tile.
        if (this.isShowAddBtn) {
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(CommViewHolder holder, int position) {
        holder.setIndex(position);
        // The add-tile position has no data entry, so it is bound with null instead of reading
        // past the list.
        String data = mDatas.size() > position ? mDatas.get(position) : null;
        bindView(holder, data);
    }

    @Override
    public void bindView(CommViewHolder holder, String s) {
        ViewGroup.LayoutParams params = holder.getConvertView().getLayoutParams();
        if (mItemHeight > 0 && mItemWidth > 0) {
            params.height = mItemHeight;
            params.width = mItemWidth;
            holder.getConvertView().setLayoutParams(params);
        }
        // This one view holds the thumbnail, the file icon or the add image, depending on the
        // cell, with corners rounded by 10 dp.
        RoundImageView roundImageView = holder.getView(R.id.glj_collect_add_btn);
        roundImageView.setRoundPx(PxUtil.dip2px(mContext, 10));
        ImageView played_bg = holder.getView(R.id.glj_collect_video_play_bg);
        ImageView delete_btn = holder.getView(R.id.glj_collect_delete_btn);
        // Both views are reset to visible on every bind because cells are recycled and an earlier
        // bind may have hidden them.
        played_bg.setVisibility(View.VISIBLE);
        roundImageView.setVisibility(View.VISIBLE);
        // The last position is the add tile. With MAX_IMG_COUNT 3, two images give a count of 3,
        // which is not above 3, so the tile shows; three images give 4, so it hides.
        if (isShowAddBtn && getItemCount() - 1 == holder.getIndex()) {
            delete_btn.setVisibility(View.GONE);
            played_bg.setVisibility(View.GONE);
            if (getItemCount() > MAX_IMG_COUNT) {
                roundImageView.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(R.drawable.icon_glj_collect_btn).into(roundImageView);
                // Passes null as the item so the listener can tell an add-tile click from a
                // thumbnail click.
                setOnItemClick(null, roundImageView, holder.getIndex());
            }
        } else {
            delete_btn.setVisibility(isShowDeleteBtn ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(s)) {
                // Any name ending in mp4, in any letter case and without the no-upload marker, gets
                // the play overlay.
                played_bg.setVisibility(s.toLowerCase().replace("_无需上传", "").endsWith("mp4") ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(s)) {
                    // Any string starting with http, https included, is treated as remote;
                    // everything else is taken as a local file path.
                    if (s.startsWith("http")) {

                        String picUrl = s;
                        // Strips the marker only when it ends the string, so the type checks below
                        // see the real extension.
                        if (picUrl.endsWith("_无需上传")) {
                            picUrl = picUrl.replace("_无需上传", "");
                        }
                        // Remote images are decoded at 160 by 160 pixels, and the same placeholder
                        // shows while loading and on error.
                        if (FileUtils.isImgUrl(picUrl)) {
                            Glide.with(mContext).load(picUrl)
                                    .apply(GlideMediaLoader.getRequestOptions().override(160, 160).placeholder(R.drawable.icon_load_no_img_square))
                                    .error(R.drawable.icon_load_no_img_square).into(roundImageView);
                        } else {
                            // Cancels any earlier Glide request on this reused view so a late
                            // image cannot cover the icon set below.
                            Glide.with(mContext).clear(roundImageView);
                            // Checks run in order and the first match picks the icon; a URL
                            // matching none gets the generic file icon.
                            if (FileUtils.isDocUrl(picUrl)) {
                                roundImageView.setImageResource(R.drawable.icon_file_doc);
                            } else if (FileUtils.isPdfUrl(picUrl)) {
                                roundImageView.setImageResource(R.drawable.icon_file_pdf);
                            } else if (FileUtils.isExcelUrl(picUrl)) {
                                roundImageView.setImageResource(R.drawable.icon_file_excel);
                            } else if (FileUtils.isPptUrl(picUrl)) {
                                roundImageView.setImageResource(R.drawable.icon_file_ppt);
                            } else if (FileUtils.isTxtUrl(picUrl)) {
                                roundImageView.setImageResource(R.drawable.txt);
                            } else if (FileUtils.isZipUrl(picUrl)) {
                                roundImageView.setImageResource(R.drawable.icon_file_zip);
                            } else if (FileUtils.isVideoUrl(picUrl)) {
                                roundImageView.setImageResource(R.drawable.icon_file_video);
                            } else {
                                roundImageView.setImageResource(R.drawable.icon_file);
                            }
                        }
                    } else {
                        // Local paths keep any marker suffix and load without the size override.
                        Glide.with(mContext).
                                load(new File(s))
                                .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_no_img_square))
                                .error(R.drawable.icon_load_no_img_square).into(roundImageView);
                    }
                }
            } else {
                // An empty entry shows the placeholder with no play overlay, yet it stays
                // clickable with its empty value.
                played_bg.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.icon_load_no_img_square).into(roundImageView);
            }

            setOnItemClick(s, roundImageView, holder.getIndex());
        }

        // The handler is set only while delete is shown; it captures s and reads the holder's
        // stored index at click time.
        if (isShowDeleteBtn) {
            delete_btn.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // The listener runs before removal, so the index it receives still points at
                    // the clicked item.
                    mOnItemClickListener.onDeleteClick(s, holder.getIndex());
                }
                // Removing shifts every later entry down by one, so notifyDataSetChanged below
                // rebinds all cells and refreshes the index each holder stores.
                getDatas().remove(holder.getIndex());
                // The size check keeps a shorter fileNameCache from throwing
                // IndexOutOfBoundsException.
                if (fileNameCache.size() > holder.getIndex()) {
                    fileNameCache.remove(holder.getIndex());
                }
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Sets both flags together and then refreshes, since either one changes the cell count or the
     * delete buttons.
     */
    public void setShowAddBtnAndShowDeleteBtn(boolean isShowDeleteBtn, boolean isShowAddBtn) {
        this.isShowDeleteBtn = isShowDeleteBtn;
        this.isShowAddBtn = isShowAddBtn;
        notifyDataSetChanged();
    }

    public void setWidth(int width) {
        float density = ScreenUtils.getScreenDensity();
        // Fits four cells across after taking 5 dp off each side: a width of 1080 at density 3
        // gives (1080 - 30) / 4 = 262.5, cut to 262 px.
        mItemWidth = (int) ((width - 5f * density * 2) * 1.0f / 4);
        // Height matches width, giving square cells, because the added term is always 0.
        mItemHeight = (int) (mItemWidth + 0f * density);
        notifyDataSetChanged();
    }

    public void setOnItemClickListenerForImgPick(BridgeImageRvAdapter.OnItemClickListener<String> l) {
        this.mOnItemClickListener = l;
    }

    /**
     * item监听事件
     *
     * @param <T>
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item, View view, int index);

        void onDeleteClick(T item, int index);
    }

    /**
     * 设置item监听事件
     */
    @Override
    protected void setOnItemClick(final String data, final View view, final int index) {
        // Each bind replaces the listener, capturing the data and index of that bind.
        view.setOnClickListener((v) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(data, v, index);
            }
        });
    }
}

/*
 * Binds a list of attachment paths or URLs into grid tiles. Images load through Glide, other file
 * types get a type icon, and values ending in mp4 show the glj_collect_video_play_bg overlay. When
 * the add slot is on, getItemCount reports one extra position, and that last tile becomes the add
 * tile, bound with a null value. Every tile click goes to the single OnItemClickListener. The
 * delete button removes the path and the matching fileNameCache entry, then rebinds the whole
 * list. Tiles keep the layout's own size until setWidth gives them a fixed square size.
 */
package com.elbetra.feature.servicequalityevalution.adapter;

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
import com.elbetra.util.FileUtils;
import com.elbetra.util.PxUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 附件列表
 *
 */
public class SqEvaAttachFileRvAdapter extends BaseRvAdapter<String> {
    /**
     * 最大照片数
     */
    private int MAX_IMG_COUNT = Integer.MAX_VALUE;

    /**
     * 是否显示删除按钮
     */
    private boolean isShowDeleteBtn = false;
    /**
     * 是否显示添加按钮
     */
    private boolean isShowAddBtn = false;

    /**
     * 文件名称缓存
     */
    private List<String> fileNameCache = new ArrayList<>();

    /**
     * 文件上传信息缓存
     */
    private List<FileUploadInfo> FileUploadInfoCache = new ArrayList<>();


    public SqEvaAttachFileRvAdapter(Context context, List<String> paths) {
        // Each tile uses item_glj_step_img_for_rv_list, and bindView looks up its image, overlay
        // and delete views by id.
        super(context, R.layout.item_glj_step_img_for_rv_list, paths);
    }

    /**
     * 添加文件名称
     *
     * @param names
     */
    public void addFileNames(List<String> names) {
        // Appends to the end, so names line up with paths only if they are added in the same
        // order; the delete handler removes a name by the same index as its path.
        fileNameCache.addAll(names);
    }


    /**
     * 添加文件上传信息
     *
     * @param names
     */
    public void addFileUoloadInfoVo(List<FileUploadInfo> names) {
        // Appends only; this adapter never reads or trims this list, so it keeps its entries until
        // the caller changes it through getFileUploadInfoCache.
        FileUploadInfoCache.addAll(names);
    }

    /**
     * 添加独立文件名称
     *
     * @param name
     */
    public void addFileName(String name) {
        fileNameCache.add(name);
    }

    /**
     * 获取文件名称
     *
     * @return
     */
    public List<String> getFileNameCache() {
        // Returns the field itself, so changes made by the caller through this reference are the
        // adapter's own list.
        return fileNameCache;
    }

    /**
     * 获取文件上传信息
     *
     * @return
     */
    public List<FileUploadInfo> getFileUploadInfoCache() {
        return FileUploadInfoCache;
    }


    public int getMAX_IMG_COUNT() {
        return MAX_IMG_COUNT;
    }

    /**
     * With the default Integer.MAX_VALUE the add tile never hides, because an int count can never
     * be greater than it.
     */
    public void setMAX_IMG_COUNT(int MAX_IMG_COUNT) {
        this.MAX_IMG_COUNT = MAX_IMG_COUNT;
    }

    public boolean isShowAddBtn() {
        return isShowAddBtn;
    }

    @Override
    public int getItemCount() {
        // The extra position exists only for the add tile: with 4 paths and the add slot on, the
        // count is 5 and position 4 is the add tile.
        return isShowAddBtn ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public void onBindViewHolder(CommViewHolder holder, int position) {
        // The position is stored on the holder so bindView and the delete handler can read the
        // index this tile was bound at.
        holder.setIndex(position);
        // Positions past the data can only be the add slot, and they bind with a null value.
        String val = (mDatas.size() > position) ? mDatas.get(position) : null;
        bindView(holder, val);
    }

    /**
     * 绑定数据
     *
     * @param holder
     * @param val
     */
    @Override
    public void bindView(CommViewHolder holder, final String val) {
        ViewGroup.LayoutParams layoutParams = holder.getConvertView().getLayoutParams();

        // Fixed sizes apply only after setWidth has set both values; until then the item keeps the
        // layout's size.
        if (mItemHeight > 0 && mItemWidth > 0) {
            layoutParams.height = mItemHeight;
            layoutParams.width = mItemWidth;
            holder.getConvertView().setLayoutParams(layoutParams);
        }

        RoundImageView imageView = holder.getView(R.id.glj_collect_add_btn);
        imageView.setRoundPx(PxUtil.dip2px(mContext, 10));

        ImageView addBtn = holder.getView(R.id.glj_collect_video_play_bg);
        ImageView deleteBtn = holder.getView(R.id.glj_collect_delete_btn);
        // Both views are reset to visible first because holders are recycled, so a view hidden for
        // an earlier tile would otherwise stay hidden.
        addBtn.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        // The add tile is the last position, and only while the add slot is on.
        if (isShowAddBtn && getItemCount() - 1 == holder.getIndex()) {
            /******* 添加按钮 ******/
            deleteBtn.setVisibility(View.GONE);
            addBtn.setVisibility(View.GONE);
            // getItemCount includes the add tile, so the add image hides once the paths reach the
            // limit: with MAX_IMG_COUNT 9 and 9 paths the count is 10 and the image is gone.
            if (getItemCount() > MAX_IMG_COUNT) {
                imageView.setVisibility(View.GONE);
            } else {
                // The add tile is given a null item when clicked, which lets a listener tell it
                // apart from a file tile.
                Glide.with(mContext).load(R.drawable.icon_glj_collect_btn).into(imageView);
                //设置添加按钮点击事件
                setOnItemClick(null, imageView, holder.getIndex());
            }
        } else {

            // When deletion is on, the delete button shows on every file tile, including tiles
            // with an empty value.
            deleteBtn.setVisibility(isShowDeleteBtn ? View.VISIBLE : View.GONE);

            if (!TextUtils.isEmpty(val)) {
                // Lowercasing makes MP4 and mp4 both show the overlay; only the end of the string
                // is checked.
                addBtn.setVisibility(val.toLowerCase().endsWith("mp4") ? View.VISIBLE : View.GONE);
                if (FileUtils.isImgUrl(val)) {
                    //照片的类型
                    if (val.startsWith("http")) {
                        String tmp = val;
                        // Every occurrence of this marker text is removed, so Glide receives the
                        // plain URL while the list keeps the marked value.
                        if (val.endsWith("_无需上传")) {
                            tmp = val.replace("_无需上传", "");
                        }
                        Glide.with(mContext).load(tmp).apply(GlideMediaLoader.getRequestOptions()
                                .placeholder(R.drawable.icon_load_no_img_square)
                                .error(R.drawable.icon_load_no_img_square)
                        ).into(imageView);
                    } else {
                        Glide.with(mContext).load(new File(val)).apply(GlideMediaLoader.getRequestOptions()
                                .placeholder(R.drawable.icon_load_no_img_square)
                                .error(R.drawable.icon_load_no_img_square)
                        ).into(imageView);
                    }
                } else if (FileUtils.isDocUrl(val)) {
                    imageView.setImageResource(R.drawable.icon_file_doc);
                } else if (FileUtils.isPdfUrl(val)) {
                    imageView.setImageResource(R.drawable.icon_file_pdf);
                } else if (FileUtils.isExcelUrl(val)) {
                    imageView.setImageResource(R.drawable.icon_file_excel);
                } else if (FileUtils.isPptUrl(val)) {
                    imageView.setImageResource(R.drawable.icon_file_ppt);
                } else if (FileUtils.isTxtUrl(val)) {
                    imageView.setImageResource(R.drawable.txt);
                } else if (FileUtils.isZipUrl(val)) {
                    imageView.setImageResource(R.drawable.icon_file_zip);
                } else if (FileUtils.isVideoUrl(val)) {
                    imageView.setImageResource(R.drawable.icon_file_video);
                } else {
                    imageView.setImageResource(R.drawable.icon_file);
                }
            } else {
                // Null or empty values show the placeholder and no overlay, but still get a click
                // handler carrying that value.
                addBtn.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.icon_load_no_img_square).into(imageView);
            }
            //设置条目点击事件
            setOnItemClick(val, imageView, holder.getIndex());
        }

        if (isShowDeleteBtn) {
            // The listener hears about the delete before the path is removed, so it can still read
            // the list at the old index.
            deleteBtn.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteClick(val, holder.getIndex());
                }
                // The holder index is the position from the last bind; notifyDataSetChanged then
                // rebinds every tile, so later tiles move down by one.
                getDatas().remove(holder.getIndex());
                // fileNameCache can be shorter than the path list, so a name is removed only when
                // one exists at that index.
                if (fileNameCache.size() > holder.getIndex()) {
                    fileNameCache.remove(holder.getIndex());
                }
                notifyDataSetChanged();
            });
        }
    }

    /**
     * The first argument is the delete flag and the second the add flag; both take effect on a
     * full rebind.
     */
    public void setShowAddBtnAndShowDeleteBtn(boolean isShowDeleteBtn, boolean isShowAddBtn) {
        this.isShowDeleteBtn = isShowDeleteBtn;
        this.isShowAddBtn = isShowAddBtn;
        notifyDataSetChanged();
    }

    /**
     * Zero until setWidth runs, which leaves bindView using the layout's own size.
     */
    private int mItemHeight;
    private int mItemWidth;

    public void setWidth(int width) {
        // Defaults to three columns.
        setWidth(width, 3);
    }

    /**
     * Splits the width into num equal columns after taking off 10dp in pixels, and a num below 1
     * falls back to 4. With width 1080, density 3 and num 3, each item is (1080 - 30) / 3 = 350 px
     * wide and 350 px tall.
     */
    public void setWidth(int width, int num) {
        final float density = ScreenUtils.getScreenDensity();
        if (num < 1) num = 4;

        mItemWidth = (int) (1.0F * (width - (5F * density * 2)) / num);
        mItemHeight = (int) (mItemWidth + 0.0F * density);
        notifyDataSetChanged();
    }

    /**
     * onItemClick gets null as the item for the add tile; onDeleteClick fires before the item is
     * removed.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item, View view, int position);

        void onDeleteClick(T item, int position);
    }

    private OnItemClickListener<String> mOnItemClickListener;

    public void setOnItemClickListenerForImgPick(OnItemClickListener<String> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void setOnItemClick(final String val, final View convertView, final int position) {
        // The position is captured when the tile is bound, not read at click time.
        convertView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(val, view, position);
            }
        });
    }


}

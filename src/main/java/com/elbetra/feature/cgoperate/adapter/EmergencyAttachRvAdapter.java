/*
 * Backs a three-column grid of attachment thumbnails, where each item is a string holding either
 * an http URL or a local file path. setWidth sizes the cells and bindView fills them. When the add
 * button is on, one extra trailing cell shows the add icon until the item count passes
 * MAX_IMG_COUNT. Taps go to the listener set by setOnItemClickListenerForImgPick. Deleting a cell
 * removes that index from both the data list and fileNameCache, so the two stay aligned by
 * position.
 */
package com.elbetra.feature.cgoperate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.FileUploadInfo;
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 标准图片选择器(适合于九宫格形式)
 * </pre>
 */
public class EmergencyAttachRvAdapter extends BaseRvAdapter<String> {

    /**
     * 是否显示删除按钮
     */
    private boolean isShowDeleteBtn = false;
    /**
     * 是否显示添加按钮
     */
    private boolean isShowAddBtn = false;
    /**
     * Receives thumbnail taps, add-cell taps (with a null item) and delete taps; every call site
     * checks it for null, so leaving it unset just drops the events.
     */
    private BridgeImageRvAdapter.OnItemClickListener<String> mOnItemClickListener;

    /**
     * Both stay 0 until setWidth runs, and while either is 0 bindView leaves the cell's layout
     * size untouched.
     */
    private int mItemWidth;
    private int mItemHeight;

    /**
     * Defaults to Integer.MAX_VALUE, which getItemCount can never exceed, so the add cell is never
     * hidden unless a smaller limit is set.
     */
    private int MAX_IMG_COUNT = Integer.MAX_VALUE;

    //记录文件路径的集合，和上传成功的文件名
    private List<String> fileNameCache = new ArrayList<>();

    //记录上传成功的文件信息
    private List<FileUploadInfo> FileUploadInfoCache = new ArrayList<>();

    public void addFileNames(List<String> fileNames){
        this.fileNameCache.addAll(fileNames);
    }

    public void addFileUoloadInfoVo(List<FileUploadInfo> fileUploadInfoVos){
        this.FileUploadInfoCache.addAll(fileUploadInfoVos);
    }


    public void addFileName(String fileName){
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

    public EmergencyAttachRvAdapter(Context context, List<String> preImgList) {
        super(context,R.layout.item_emergency_attach_img_for_rv_list,preImgList);
    }


    @Override
    public int getItemCount() {
        // The extra slot past the data is the add cell: with 4 paths and the add button on, this
        // returns 5.
        return isShowAddBtn ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public void onBindViewHolder(final CommViewHolder holder, final int position) {
        // The position is stored on the holder because bindView and its click handlers read it
        // back through getIndex.
        holder.setIndex(position);
        //显示用户操作后的新数据
        final String entity=mDatas.size()>position? mDatas.get(position):null;
        bindView(holder,entity);
    }

    /**
     * 绑定视图
     *
     * @param holder
     */
    @Override
    public void bindView(CommViewHolder holder,String entity) {
        ViewGroup.LayoutParams layoutParams = holder.getConvertView().getLayoutParams();
        if (mItemHeight > 0 && mItemWidth > 0) {
            layoutParams.height = mItemHeight;
            layoutParams.width = mItemWidth;
            holder.getConvertView().setLayoutParams(layoutParams);
        }

        ImageView imageView = holder.getView(R.id.emergency_attach_add_btn);
        ImageView video_play_bg_view= holder.getView(R.id.emergency_attach_video_play_bg);
        ImageView delete_btn_view = holder.getView(R.id.emergency_attach_delete_btn);

        video_play_bg_view.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);

        // Only the last slot is the add cell, and only while the add button is enabled.
        if (isShowAddBtn && getItemCount() - 1 == holder.getIndex()) {
            delete_btn_view.setVisibility(View.GONE);
            video_play_bg_view.setVisibility(View.GONE);

            // getItemCount here includes the add cell. With MAX_IMG_COUNT 9, nine paths give 10
            // and hide the add icon, while eight paths give 9 and keep it.
            if(getItemCount() > MAX_IMG_COUNT){
                imageView.setVisibility(View.GONE);
            }

            else{
                Glide.with(mContext).load(R.drawable.icon_glj_collect_btn).into(imageView);
                setOnItemClick(null, imageView, holder.getIndex());
            }

        } else {
            delete_btn_view.setVisibility(isShowDeleteBtn ? View.VISIBLE : View.GONE);

            if(!TextUtils.isEmpty(entity)){
                // The play overlay shows for any path ending in mp4, compared in lower case.
                video_play_bg_view.setVisibility(entity.toLowerCase().endsWith("mp4")?View.VISIBLE:View.GONE);
            }

            if(TextUtils.isEmpty(entity)){
                video_play_bg_view.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.icon_load_no_img_square)
                        .into(imageView);
            }
            else if (entity.startsWith("http")) {
                // Remote URLs that FileUtils.isImgUrl accepts load as thumbnails at the cell size.
                // Other remote files show a fixed attachment icon, centered and untransformed.
                if(FileUtils.isImgUrl(entity)){
                    Glide.with(mContext)
                            .load(entity).apply(GlideMediaLoader.getRequestOptions()
                                    .override(mItemWidth, mItemHeight).placeholder(R.drawable.icon_load_no_img_square).error(R.drawable.icon_load_no_img_square))
                            .into(imageView);
                }
                else{
                    Glide.with(mContext)
                            .load(R.drawable.icon_attach_emergency_1).apply(GlideMediaLoader.getRequestOptions().centerInside()
                                    .override(mItemWidth, mItemHeight).placeholder(R.drawable.icon_load_no_img_square).error(R.drawable.icon_load_no_img_square)).dontTransform()
                            .into(imageView);
                }
            } else {
                // Anything not starting with http is treated as a local file path.
                Glide.with(mContext).load(new File(entity)).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_no_img_square).error(R.drawable.icon_load_no_img_square))
                        .into(imageView);
            }
            setOnItemClick(entity, imageView, holder.getIndex());
        }

        if (isShowDeleteBtn) {
            delete_btn_view.setOnClickListener(view -> {
                // The listener is told first, while the entry is still in the list and its index
                // is still valid.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteClick(entity, holder.getIndex());
                }
                getDatas().remove(holder.getIndex());

                // fileNameCache can be shorter than the data list, so the matching index is
                // removed only when it exists.
                if(fileNameCache.size() > holder.getIndex()){
                    fileNameCache.remove(holder.getIndex());
                }

                // A full refresh rebinds every cell, which rewrites each holder's stored index
                // after the shift.
                notifyDataSetChanged();
            });
        }
    }


    /**
     * The argument order is delete flag first and add flag second, the reverse of the method name.
     */
    public void setShowAddBtnAndShowDeleteBtn(boolean isShowDeleteBtn, boolean isShowAddBtn) {
        this.isShowDeleteBtn = isShowDeleteBtn;
        this.isShowAddBtn = isShowAddBtn;
        notifyDataSetChanged();
    }

    public void setWidth(int width) {
        //图片间的间距是5dp
        float px =  ScreenUtils.getScreenDensity();
        // Subtracts two 5dp gaps and splits the rest into three columns, with height two thirds of
        // width. For example, width 1080 at density 3 gives (1080 - 30) / 3 = 350, and height 350
        // * 80 / 120 = 233.
        mItemWidth = (int) ((width - px*5*2) * 1.0f /3);
        mItemHeight = (int) (mItemWidth*80.0/120.0 +px*0);
        notifyDataSetChanged();
    }

    public void setOnItemClickListenerForImgPick(BridgeImageRvAdapter.OnItemClickListener<String> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void setOnItemClick(String item, View view, int position) {
        // The item and position are captured when the cell is bound, so a tap reports the values
        // from that bind.
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(item, v, position);
            }


        });
    }


}

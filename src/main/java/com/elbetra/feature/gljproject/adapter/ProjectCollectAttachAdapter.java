/*
 * Feeds a grid with one cell per road-check record, plus an optional trailing add cell; whether
 * the add and delete cells appear is chosen at construction, and the limit defaults to nine. Each
 * record cell shows the thumbnail of its first attached file, the file count and the check type
 * name, loaded with Glide into a cell reused through a CommViewHolder tag. setWidth makes cells
 * 20dp taller than they are wide, and list edits through add and remove rebind the grid. Taps and
 * deletes go to the single OnItemClickListener, and a delete also removes the record from the list
 * the caller passed in.
 */
package com.elbetra.feature.gljproject.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProjectCollectAttachAdapter extends BaseAdapter {

    private Context mContext;
    private List<CimsRoadCheck> mList = new ArrayList<>();
    private boolean isShowDeleteBtn = true;
    private boolean isShowAddBtn = true;
    private int mItemWidth;
    private int mItemHeight;
    private int MAX_IMG_COUNT = 9;

    public void setMAX_IMG_COUNT(int MAX_IMG_COUNT) {
        this.MAX_IMG_COUNT = MAX_IMG_COUNT;
    }

    /**
     * Uses the same four-column split for the width, but the height adds 20dp. Example: width 1080
     * at density 3 gives width (1080 - 30) / 4 = 262 and height 262 + 60 = 322.
     */
    public void setWidth(int width) {
        float density = ScreenUtils.getScreenDensity();
        mItemWidth = (int) ((1f * (width - (density * 5 * 2))) / 4);
        mItemHeight = (int) (mItemWidth + (density * 20));
        notifyDataSetChanged();
    }

    /**
     * The two flags are set only here, so the add and delete cells stay as chosen for the
     * adapter's life. A null list keeps the empty default.
     */
    public ProjectCollectAttachAdapter(Context context, List<CimsRoadCheck> mList, boolean isShowDeleteBtn, boolean isShowAddBtn) {
        this.mContext = context;
        if (mList != null) {
            this.mList = mList;
        }
        this.isShowDeleteBtn = isShowDeleteBtn;
        this.isShowAddBtn = isShowAddBtn;
    }

    /**
     * 获取上下文
     */
    public Context getContext() {
        return mContext;
    }


    @Override
    public int getCount() {
        // Adds one position for the add cell; getItem returns null for that last position.
        return (isShowAddBtn ? (mList.size() + 1) : mList.size());
    }


    public List<CimsRoadCheck> getList() {
        return mList;
    }

    public void addAll(List<CimsRoadCheck> list) {
        if (this.mList == null) {
            this.mList = list;
        } else {
            this.mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void add(CimsRoadCheck e) {
        this.mList.add(e);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        this.mList.remove(position);
        notifyDataSetChanged();
    }

    public void remove(String e) {
        this.mList.remove(e);
        notifyDataSetChanged();
    }

    /**
     * removeAll and update only change the list without calling notifyDataSetChanged, so callers
     * refresh the grid themselves.
     */
    public void removeAll() {
        if (this.mList != null)
            this.mList.clear();
    }

    public void update(List<CimsRoadCheck> list) {
        this.mList = list;
    }

    public View inflate(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    public View inflate(int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(getContext()).inflate(layoutId, root, attachToRoot);
    }

    @Override
    public Object getItem(int i) {
        return (isShowAddBtn && i == mList.size() ? null : mList.get(i));
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommViewHolder viewHolder = null;
        View itemView = convertView;
        if (itemView == null) {
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_glj_collect_img, parent, false);
            viewHolder = new CommViewHolder(getContext(), itemView, parent);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (CommViewHolder) itemView.getTag();
        }
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

        // Sizes apply only after setWidth has produced positive values.
        if (mItemHeight > 0 && mItemWidth > 0) {
            layoutParams.height = mItemHeight;
            layoutParams.width = mItemWidth;
            itemView.setLayoutParams(layoutParams);
        }

        RoundImageView addBtn = viewHolder.getView(R.id.glj_collect_add_btn);
        addBtn.setRoundPx(PxUtil.dip2px(mContext, 10));
        ImageView playBg = viewHolder.getView(R.id.glj_collect_video_play_bg);
        ImageView deleteBtn = viewHolder.getView(R.id.glj_collect_delete_btn);
        TextView countText = viewHolder.getView(R.id.glj_collect_count_txt);
        TextView typeText = viewHolder.getView(R.id.glj_collect_type_txt);

        // Recycled cells keep their previous visibilities, so the overlays and the add image are
        // reset on each bind.
        playBg.setVisibility(View.VISIBLE);
        addBtn.setVisibility(View.VISIBLE);
        if (isShowAddBtn && (getCount() - 1) == position) {

            countText.setVisibility(View.GONE);
            typeText.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.GONE); // 隐藏删除按钮
            playBg.setVisibility(View.GONE);
            // The count includes the add cell, so with the default limit of nine, nine records
            // give 10 and the add icon is hidden, while eight give 9 and it shows. The cell itself
            // stays in the grid.
            if (getCount() > MAX_IMG_COUNT) {
                addBtn.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(R.drawable.icon_glj_collect_btn).into(addBtn);
                // A null record tells the listener the add cell was tapped.
                setOnItemClick(null, addBtn, position); // 监听点击事件
            }

        } else {
            countText.setVisibility(View.VISIBLE);
            typeText.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(isShowDeleteBtn ? View.VISIBLE : View.GONE); // 控制删除按钮是否显示
            CimsRoadCheck roadCheck = getList().get(position);
            // The record must return a non-null file list, since its size is read directly; an
            // empty list leads to the no-data icon below.
            List<FileUploadTable> fileUploadTables = roadCheck.getFileUploadTables();
            // The count text is the number of files followed by 张, for example "3张" for three
            // files.
            countText.setText(fileUploadTables.size()+"张");
            BaseDictEntity cimsRoadCheckType = roadCheck.getCimsRoadCheckType();
            // A missing type leaves the type text empty rather than showing the previous cell's
            // name.
            typeText.setText(cimsRoadCheckType != null ? cimsRoadCheckType.getBdName() : "");

            if (fileUploadTables.size()>0) {
                // Only the first file is previewed. Its path must be non-null, because it is
                // lowercased before the empty check, and a path ending in mp4 in any case gets the
                // play overlay.
                String attach = fileUploadTables.get(0).getFilePath();
                if (attach.toLowerCase().endsWith("mp4")) {
                    playBg.setVisibility(View.VISIBLE);
                } else {
                    playBg.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(attach)) {
                    // Paths starting with http load from the network, and other paths load as a
                    // local File; the default picture shows while loading and on failure.
                    if (attach.startsWith("http")) {
                        Glide.with(mContext).load(attach)
                                .apply(GlideMediaLoader.getRequestOptions()
                                        .placeholder(R.drawable.common_mall_default_pic)
                                        .error(R.drawable.common_mall_default_pic)).into(addBtn);
                    } else {
                        Glide.with(mContext).load(new File(attach))
                                .apply(GlideMediaLoader.getRequestOptions()
                                        .placeholder(R.drawable.common_mall_default_pic)
                                        .error(R.drawable.common_mall_default_pic)).into(addBtn);
                    }
                }
            } else {
                playBg.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.icon_no_data)
                        .into(addBtn);
            }
            // The whole record, not a file path, is handed to the listener.
            setOnItemClick(roadCheck, addBtn, position); // 监听点击事件
        }

        if (isShowDeleteBtn) { // 删除按钮点击事件
            // The position is captured at bind time. The listener is called before the removal so
            // it still receives the record, and the rebind renumbers the remaining cells.
            deleteBtn.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    CimsRoadCheck data = getList().get(position);
                    mOnItemClickListener.onDeleteClick(data, position);
                }
                getList().remove(position);
                notifyDataSetChanged();
            });
        }

        return itemView;
    }

    // 条目点击事件监听器
    private OnItemClickListener<CimsRoadCheck> mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<CimsRoadCheck> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 设置点击事件
     */
    protected void setOnItemClick(CimsRoadCheck data, View view, final int pos) {
        //给Item绑定事件
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(data, v, pos);
            }
        });
    }

    /**********************
     * Item 条目点击事件
     ******************/
    public interface OnItemClickListener<T> {
        void onItemClick(T data, View view, int position);

        void onDeleteClick(T data, int position);
    }
}

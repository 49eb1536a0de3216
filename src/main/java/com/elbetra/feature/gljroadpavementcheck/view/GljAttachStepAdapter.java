/*
 * Grid adapter for the attachment thumbnails of a collection step, drawing each RoadUploadFileVo
 * as an image, a video with a play badge, a generic file icon or an empty placeholder. With the
 * add button enabled, an extra last cell shows the upload icon, reports clicks with a null item
 * and hides once the count exceeds MAX_IMG_COUNT. Clicks on a cell and on its delete badge both go
 * to the one OnItemClickListener, and the delete badge also removes the entry and refreshes the
 * grid. setWidth sizes the cells as squares for a four-column grid.
 */
package com.elbetra.feature.gljroadpavementcheck.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.feature.gljroadpavementcheck.utils.RoadUploadFileVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.PxUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GljAttachStepAdapter extends BaseAdapter {
    /**
     * Backing list. The constructor and update adopt the caller's list by reference, so removals
     * made here also change the caller's list.
     */
    private List<RoadUploadFileVo> mList = new ArrayList<>();
    private Context mContext;
    private int mItemHeight, mItemWidth;
    private boolean isShowDeleteBtn = false;
    private boolean isShowAddBtn = false;
    private OnItemClickListener<RoadUploadFileVo> mOnItemClickListener;

    /**
     * Limit used by the add cell in getView: with 9, the add cell hides once the list holds 9
     * entries (count 10). The default can never be exceeded, so by default the add cell always
     * shows.
     */
    private int MAX_IMG_COUNT = Integer.MAX_VALUE;

    public int getMAX_IMG_COUNT() {
        return MAX_IMG_COUNT;
    }

    public void setMAX_IMG_COUNT(int MAX_IMG_COUNT) {
        this.MAX_IMG_COUNT = MAX_IMG_COUNT;
    }

    public boolean isShowAddBtn() {
        return isShowAddBtn;
    }

    /**
     * Both flags change getCount and getView, so the grid is refreshed at once; turning the add
     * button on adds one cell.
     */
    public void setShowAddBtnAndShowDeleteBtn(boolean showDeleteBtn, boolean showAddBtn) {
        isShowDeleteBtn = showDeleteBtn;
        isShowAddBtn = showAddBtn;
        notifyDataSetChanged();
    }

    /**
     * Makes square cells for four columns by subtracting two 5dp gaps from width and dividing the
     * rest by 4. Example: width 1080 at density 3 gives 1080 - 30 = 1050, and 1050 / 4 = 262 px
     * for both width and height. Until this runs both sizes stay 0.
     */
    public void setWidth(int width) {
        float desity = ScreenUtils.getScreenDensity();
        float numColumns = 4f, horizontalSpacing = 5f;
        int vhor = (int) (width - horizontalSpacing * desity * 2);
        int itemWidth = (int) ((vhor * 1.0f) / numColumns);
        mItemWidth = itemWidth;
        float rad2 = desity * 0f;
        int itemHeight = (int) (itemWidth + rad2);
        mItemHeight = itemHeight;

        notifyDataSetChanged();
    }

    /**
     * 获得上下文
     *
     * @return
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 获得该适配器集合
     *
     * @return
     */
    public List<RoadUploadFileVo> getList() {
        return mList;
    }

    /**
     * A null list keeps the empty ArrayList from the field initializer.
     */
    public GljAttachStepAdapter(Context mContext, List<RoadUploadFileVo> mList) {
        this.mContext = mContext;
        if (mList != null) {
            this.mList = mList;
        }
    }

    /**
     * 把集合中的所有数据填充进来，并刷新列表
     *
     * @param list
     */
    public void addAll(List<RoadUploadFileVo> list) {
        // mList can be null only after update(null); in that case the given list is adopted as it
        // is.
        if (this.mList == null) {
            this.mList = list;
        } else {
            this.mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void add(RoadUploadFileVo vo) {
        this.mList.add(vo);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        this.mList.remove(position);
        notifyDataSetChanged();
    }

    public void remove(RoadUploadFileVo vo) {
        this.mList.remove(vo);
        notifyDataSetChanged();
    }

    /**
     * Neither removeAll nor clear calls notifyDataSetChanged, unlike the other mutators, so the
     * caller must refresh the grid.
     */
    public void removeAll() {
        if (this.mList != null) {
            this.mList.clear();
        }
    }

    public void clear() {
        if (this.mList != null) {
            this.mList.clear();
        }
    }

    /**
     * 这里只更新数据，不调用notifyDataSetChanged
     *
     * @param list
     */
    public void update(List<RoadUploadFileVo> list) {
        this.mList = list;
    }

    /**
     * 以下为一些常用资源的快捷获取方法
     */
    public View inflate(int resource) {
        return LayoutInflater.from(getContext()).inflate(resource, null);
    }

    public View inflate(int viewid, ViewGroup group, boolean isAddToRoot) {
        return LayoutInflater.from(getContext()).inflate(viewid, group, isAddToRoot);
    }

    @Override
    public int getCount() {
        // When enabled, the add cell is one extra position after the last entry, so an empty list
        // still yields one cell.
        if (!isShowAddBtn) {
            return mList.size();
        }
        return mList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position mList.size() is the add cell, which has no entry behind it, hence null.
        if (isShowAddBtn && position == mList.size())
            return null;

        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CommViewHolder holder;
        // Recycled cells reuse the holder stored in their tag; new cells get a holder and store it
        // there.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_glj_step_img, parent, false);
            holder = new CommViewHolder(getContext(), convertView, parent);
            convertView.setTag(holder);
        } else {
            holder = (CommViewHolder) convertView.getTag();
        }
        ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
        // Sizes from setWidth are applied only after it has produced positive values; otherwise
        // the layout's own size stays.
        if (mItemHeight > 0 && mItemWidth > 0) {
            layoutParams.height = mItemHeight;
            layoutParams.width = mItemWidth;
            convertView.setLayoutParams(layoutParams);
        }

        RoundImageView img = (RoundImageView) holder.getView(R.id.glj_collect_add_btn);
        img.setRoundPx(PxUtil.dip2px(mContext, 10));
        ImageView iv_play_bg = (ImageView) holder.getView(R.id.glj_collect_video_play_bg);
        ImageView delete = (ImageView) holder.getView(R.id.glj_collect_delete_btn);
        // Visibility is reset on every bind, because a recycled cell may still carry the hidden
        // state left by the add cell.
        iv_play_bg.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        // With the add button on, the last position is the add cell: it shows no delete or play
        // badge, and its click passes a null item.
        if (isShowAddBtn && getCount() - 1 == position) {
            delete.setVisibility(View.GONE);
            iv_play_bg.setVisibility(View.GONE);
            if (getCount() > MAX_IMG_COUNT) {
                img.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(R.drawable.icon_up_fujian).into(img);
                setOnItemClick(null, img, position);
            }
        } else {
            delete.setVisibility(isShowDeleteBtn ? View.VISIBLE : View.GONE);
            String filePath = getList().get(position).getPath();

            RoadUploadFileVo roadUploadFileVo = getList().get(position);

            if (!TextUtils.isEmpty(filePath)) {
                // The play badge is shown for paths ending in mp4 in any letter case, for example
                // CLIP.MP4.
                iv_play_bg.setVisibility(filePath.toLowerCase().endsWith("mp4") ? View.VISIBLE : View.GONE);
                if (FileUtils.isImgUrl(filePath)) {
                    if (!TextUtils.isEmpty(filePath)) {
                        // Paths starting with http are loaded as URLs, and all others as local
                        // File objects; both use the same placeholder and error image.
                        if (filePath.startsWith("http")) {
                            Glide.with(mContext).load(filePath)
                                    .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_square_1)
                                            .error(R.drawable.icon_load_default_square_1)
                                    )
                                    .into(img);
                        } else {
                            Glide.with(mContext).load(new File(filePath))
                                    .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_square_1)
                                            .error(R.drawable.icon_load_default_square_1)
                                    )
                                    .into(img);
                        }
                    }


                } else {
                    // Paths that are not images get the generic file icon instead of a preview.
                    Glide.with(mContext).load(R.drawable.icon_file)
                            .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_square_1)
                                    .error(R.drawable.icon_load_default_square_1)
                            )
                            .into(img);
                }
            } else {
                // An entry with an empty path shows the no-data icon without a play badge, yet it
                // still gets a click listener below.
                iv_play_bg.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.icon_no_data).into(img);
            }
            setOnItemClick(roadUploadFileVo, img, position);
        }

        // onDeleteClick runs before the removal, so the listener still finds the entry in the
        // list. The adapter removes the entry itself whether or not a listener is set.
        if (isShowDeleteBtn) {
            delete.setOnClickListener(v -> {
                //通知外部调用方删除
                if (mOnItemClickListener != null) {
                    RoadUploadFileVo deleteVo = getList().get(position);
                    mOnItemClickListener.onDeleteClick(deleteVo, position);
                }
                getList().remove(position);
                notifyDataSetChanged();
            });

        }

        return convertView;
    }

    /**
     * Callback for taps on a cell, where item is null for the add cell, and for taps on a delete
     * badge.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item, View view, int position);

        void onDeleteClick(T deleteVo, int position);

    }

    public void setOnItemClickListener(OnItemClickListener<RoadUploadFileVo> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Each bind replaces the earlier listener on the view. mOnItemClickListener is read at click
     * time, so a listener set after binding still receives clicks.
     */
    protected void setOnItemClick(RoadUploadFileVo t, View v, final int position) {
        v.setOnClickListener(v1 -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(t, v1, position);
            }
        });
    }

}

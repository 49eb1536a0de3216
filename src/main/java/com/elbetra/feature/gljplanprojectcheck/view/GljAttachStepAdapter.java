/*
 * Feeds a grid of attachment thumbnails for RoadUploadFileVo items, with an optional trailing add
 * cell and optional delete icons on items. Data lives in one list that the adapter may share with
 * its caller. Most mutators call notifyDataSetChanged, so the grid rebinds through getCount,
 * getItem and getView. For each cell, getView picks between the add icon, a remote or local image,
 * a generic file icon or a no-data icon. Taps and deletes go to one OnItemClickListener, where a
 * null item marks the add cell.
 */
package com.elbetra.feature.gljplanprojectcheck.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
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

/**
 * 描述：图片适配器
 */
public class GljAttachStepAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty so getCount works before any data arrives; the constructor and update may swap
     * in the caller's own list.
     */
    private List<RoadUploadFileVo> mList = new ArrayList<>();
    /**
     * Cell size in pixels, computed by setWidth; both stay 0 until then, and getView resizes cells
     * only when both are positive.
     */
    private int mItemWidth, mItemHeight;
    private OnItemClickListener<RoadUploadFileVo> mOnItemClickListener;
    private boolean isShowDeleteBtn = false;// 是否显示删除按钮了
    private boolean isShowAddBtn = false;// 是否显示添加按钮
    /**
     * Cap on items before the add cell hides; with this default the add cell is never hidden.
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
     * 设置是否显示添加按钮和删除按钮
     *
     * @param isShowAddDeleteBtn
     * @param isShowAddBtn
     */
    public void setShowAddBtnAndShowDeleteBtn(boolean isShowAddDeleteBtn, boolean isShowAddBtn) {
        this.isShowDeleteBtn = isShowAddDeleteBtn;
        this.isShowAddBtn = isShowAddBtn;
        notifyDataSetChanged();
    }

    /**
     * 设置宽，先传入大致的宽度，其实我们看到的是这个宽度-边框的宽度
     *
     * @param width
     */
    public void setWidth(int width) {
        // 设置每个item的宽高
        float density = ScreenUtils.getScreenDensity();
        // Subtracts 5 dp on each side, then splits the rest into four columns. For example, width
        // 400 px at density 2 gives (400 - 20) / 4 = 95. The height is also 95, since the added
        // term is zero, which keeps cells square.
        mItemWidth = (int) (((width - 5 * density * 2) * 1.0f / 4.0f));
        mItemHeight = (int) (mItemWidth + 0 * density);
        notifyDataSetChanged();
    }

    public Context getContext() {
        return mContext;
    }

    public List<RoadUploadFileVo> getList() {
        return mList;
    }

    /**
     * A null list keeps the empty default; a non-null list is stored as is, so later add and
     * remove calls change the caller's list too.
     */
    public GljAttachStepAdapter(Context context, List<RoadUploadFileVo> list) {
        this.mContext = context;
        if (list != null) {
            mList = list;
        }
    }

    /**
     * 增加一个集合
     *
     * @param list
     */
    public void addAll(List<RoadUploadFileVo> list) {
        // The null branch can arise only after update(null); in that case the given list itself is
        // adopted.
        if (this.mList == null) {
            this.mList = list;
        } else {
            this.mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加一项
     *
     * @param data
     */
    public void add(RoadUploadFileVo data) {
        mList.add(data);
        notifyDataSetChanged();
    }

    /**
     * 移除对象
     *
     * @param position
     */
    public void remove(int position) {
        // Index-based overload; remove(RoadUploadFileVo) below removes the first element equal to
        // the argument instead.
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void remove(RoadUploadFileVo data) {
        mList.remove(data);
        notifyDataSetChanged();
    }

    public void removeAll() {
        // Unlike add and remove, removeAll, clear and update do not call notifyDataSetChanged, so
        // the grid keeps its old cells until something refreshes it.
        if (null != mList)
            mList.clear();
    }

    /***
     * 清空集合
     */
    public void clear() {
        if (null != mList)
            mList.clear();
    }

    /***
     * 更新集合
     */
    public void update(List<RoadUploadFileVo> alist) {
        // Replaces the reference without copying, so the adapter and the caller share the list
        // afterward.
        this.mList = alist;
    }

    /**
     * 获取layoutInflater对象
     *
     * @param resId 资源id
     * @return View
     */
    public View inflate(int resId) {
        return LayoutInflater.from(getContext()).inflate(resId, null);
    }

    /**
     * 获取View对象
     *
     * @param resId          资源id
     * @param root
     * @param attachToParent
     * @return View
     */
    public View inflate(int resId, ViewGroup root, boolean attachToParent) {
        return LayoutInflater.from(getContext()).inflate(resId, root, attachToParent);
    }

    @Override
    public int getCount() {
        // With the add cell on, one extra position sits after the last item; for example, 3 files
        // give a count of 4, with position 3 as the add cell.
        if (this.isShowAddBtn) {
            // 表示显示+按钮,由于position是从0开始，所以
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns null at the add cell position, so callers must check for null.
        if (this.isShowAddBtn) {
            // 表示显示+按钮,由于position是从0开始，所以
            return position == mList.size() ? null : mList.get(position);
        } else {
            return mList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids shift when an item is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommViewHolder holder;
        // Rows are recycled: a view and its holder, kept in the view's tag, are created once, and
        // later binds reuse both.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_glj_step_img, parent, false);
            // 2.创建holder
            holder = new CommViewHolder(getContext(), convertView, parent);
            // 3.convertView设置holder
            convertView.setTag(holder);
        } else {
            // 4.获取holder
            holder = (CommViewHolder) convertView.getTag();
        }
        // 5.获取需要设置控件
        /**
         * 设置每个item的宽高，由于GridView上下有边框，在这里需要设置高度，让其正方形，不然会形成长方形
         */
        ViewGroup.LayoutParams params = convertView.getLayoutParams();
        if (mItemHeight > 0 && mItemWidth > 0) {
            params.height = mItemHeight;
            params.width = mItemWidth;
            convertView.setLayoutParams(params);
        }

        RoundImageView imageView = (RoundImageView) holder.getView(R.id.glj_collect_add_btn);
        imageView.setRoundPx(PxUtil.dip2px(mContext, 10));// 设置圆角
        ImageView deleteIcon = (ImageView) holder.getView(R.id.glj_collect_delete_btn);
        ImageView playIcon = (ImageView) holder.getView(R.id.glj_collect_video_play_bg);
        // Visibility is reset on every bind, because a recycled view may still carry GONE from an
        // add cell or an empty item.
        playIcon.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        // 表示最后一个，显示+号，不然显示图片
        if (isShowAddBtn && getCount() - 1 == position) {
            deleteIcon.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);
            // getCount includes the add cell, so the add cell hides once the item count reaches
            // MAX_IMG_COUNT. With a cap of 3 and 3 items, the count is 4 and the add cell
            // disappears.
            if (getCount() > MAX_IMG_COUNT) {
                imageView.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(R.drawable.icon_up_fujian).into(imageView);
                // The add cell passes a null item, which lets the listener tell a tap on it from a
                // tap on a file.
                setOnItemClick(null, imageView, position);
            }
        } else {
            deleteIcon.setVisibility(isShowDeleteBtn ? View.VISIBLE : View.GONE);
            // 判断一下是不是文件格式
            String data = getList().get(position).getPath();
            RoadUploadFileVo phoneBookBean = getList().get(position);
            // 加载显示文件
            if (!TextUtils.isEmpty(data)) {
                // The play icon shows for any path ending in mp4 in any case, regardless of the
                // image check below.
                playIcon.setVisibility(data.toLowerCase().endsWith("mp4") ? View.VISIBLE : View.GONE);
                if (FileUtils.isImgUrl(data)) {
                    if (!TextUtils.isEmpty(data)) {
                        // Paths beginning with http load as URLs; any other path is treated as a
                        // local file.
                        if (data.startsWith("http")) {
                            Glide.with(mContext).load(data)
                                    .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_square_1).error(R.drawable.icon_load_default_square_1))
                                    .into(imageView);
                        } else {
                            Glide.with(mContext).load(new File(data))
                                    .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_square_1).error(R.drawable.icon_load_default_square_1))
                                    .into(imageView);
                        }
                    }
                } else {
                    // Paths that FileUtils.isImgUrl does not accept get the generic file icon
                    // instead of a preview.
                    Glide.with(mContext).load(R.drawable.icon_file)
                            .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_square_1).error(R.drawable.icon_load_default_square_1))
                            .into(imageView);
                }
            } else {
                // 加载空数据
                playIcon.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.icon_no_data).into(imageView);
            }
            setOnItemClick(phoneBookBean, imageView, position);
        }
        if (isShowDeleteBtn) {
            // The lambda keeps the position from this bind. The listener sees the item before it
            // is removed; the adapter then removes it from the list itself and refreshes, so the
            // listener need not remove it.
            deleteIcon.setOnClickListener((v) -> {
                // 点击删除
                if (mOnItemClickListener != null) {
                    RoadUploadFileVo data1 = getList().get(position);
                    mOnItemClickListener.onDeleteClick(data1, position);
                }
                // 刷新
                getList().remove(position);
                notifyDataSetChanged();
            });
        }
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener<RoadUploadFileVo> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces any earlier click listener on the view at each bind, so a recycled view fires for
     * its current position; when no listener is set, taps do nothing.
     */
    protected void setOnItemClick(RoadUploadFileVo data, View itemView, int position) {
        itemView.setOnClickListener((view) -> {
            // 通过接口抛出了回调方式，让调用层实现自己处理方法
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(data, view, position);
            }
        });
    }

    /**
     * Callback for taps on cells and on delete icons; in onItemClick the data is null for the add
     * cell.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T data, View v, int position);

        void onDeleteClick(T data, int position);
    }


}

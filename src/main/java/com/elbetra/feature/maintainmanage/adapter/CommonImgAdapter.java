/*
 * Backs a grid of image thumbnails from a list of path or URL strings. When the buttons flag is
 * on, the grid ends in an add slot and each image shows a delete badge. Callers size the cells
 * with setWidth and cap the add slot with setMAX_IMG_COUNT. They change the list through add,
 * addAll and remove, which refresh the grid. getView decides for each position whether it draws
 * the add slot or an image, and sends taps and deletions to the registered OnItemClickListener.
 * Callers share the same list object through getList, and the delete handler changes it directly.
 */
package com.elbetra.feature.maintainmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.patrol.entity.IotMarkContent;
import com.elbetra.patrolchat.R;

import java.io.File;
import java.util.List;

public class CommonImgAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Entries that start with "http" are loaded as URLs and all others as local file paths. The
     * list must be non-null before getCount or getView run, since both call size() on it.
     */
    private List<String> mList;

    private OnItemClickListener<String> mOnItemClickListener;

    /**
     * Cell size in pixels; while either value is zero, getView keeps the layout's own size.
     */
    private int mWidth, mHeight;
    private boolean isShowAddAndDeleteBtn;

    /**
     * Zero means no cap. A positive value blanks the add slot once the list holds exactly that
     * many images.
     */
    private int MAX_IMG_COUNT = 0; // 最大图片数

    /**
     * @param isShowAddAndDeleteBtn 是否显示添加和删除按钮，是否隐藏添加按钮
     */
    public CommonImgAdapter(Context context, List<String> list, boolean isShowAddAndDeleteBtn) {

        this.mContext = context;
        this.mList = list;
        this.isShowAddAndDeleteBtn = isShowAddAndDeleteBtn;
    }

    public void setMAX_IMG_COUNT(int MAX_IMG_COUNT) {
        this.MAX_IMG_COUNT = MAX_IMG_COUNT;
    }

    public void setWidth(int width) {
        // Splits the width into three equal cells after taking off ten dp of spacing. For example,
        // a width of 1080 at density 3 gives (1080 - 30) / 3 = 350 pixels per side, and the height
        // is set equal so the cells are square.
        mWidth = (int) ((width - ScreenUtils.getScreenDensity() * 5 * 2) * 1.0f / 3);
        mHeight = mWidth;
        notifyDataSetChanged();
    }

    public Context getContext() {
        return mContext;
    }


    public List<String> getList() {
        return mList;
    }

    /**
     * 在原有的基础上添加数据
     *
     * @param list
     */
    public void addAll(List<String> list) {

        // A null list is replaced by the given list object itself, so later changes go into the
        // caller's list.
        if (mList == null) {
            mList = list;
        } else {
            mList.addAll(list);
        }

        this.notifyDataSetChanged();
    }

    public void add(String item) {

        mList.add(item);
        this.notifyDataSetChanged();
    }

    public void remove(int position) {

        mList.remove(position);
        this.notifyDataSetChanged();
    }

    public void remove(IotMarkContent item) {

        mList.remove(item);
        this.notifyDataSetChanged();
    }

    public void removeAll() {
        if (mList != null) {
            mList.clear();
        }
    }

    /**
     * 刷新设置新的数据
     *
     * @param list
     */
    public void update(List<String> list) {

        this.mList = list;
    }

    public View inflate(int layoutId) {

        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    public View inflate(int layoutId, ViewGroup parent, boolean attachToRoot) {

        return LayoutInflater.from(getContext()).inflate(layoutId, parent, attachToRoot);
    }

    @Override
    public int getCount() {
        // The extra slot is the add button at the end; with 4 images and the buttons on, the grid
        // shows 5 cells.
        return isShowAddAndDeleteBtn ? mList.size() + 1 : mList.size();
    }

    @Override
    public Object getItem(int position) {

        //添加按钮位于最后一项，没有对应的图片
        return isShowAddAndDeleteBtn && position == mList.size() ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int p, View convertView, ViewGroup parent) {

        CommViewHolder viewHolder;
        final int position = p;

        // A recycled cell keeps its CommViewHolder in the view tag, so id lookups happen once per
        // inflated view.
        if (convertView == null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_mark_img, parent, false);
            viewHolder = new CommViewHolder(getContext(), convertView, parent);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (CommViewHolder) convertView.getTag();
        }

        ViewGroup.LayoutParams params = convertView.getLayoutParams();

        if (mHeight > 0 && mWidth > 0) {
            params.height = mHeight;
            params.width = mWidth;
            convertView.setLayoutParams(params);
        }

        ImageView ivAdd = (ImageView) viewHolder.getView(R.id.mark_add_btn);
        ImageView ivDelete = (ImageView) viewHolder.getView(R.id.mark_delete_btn);

        // Reset on every bind because a recycled cell may have been hidden while it served as a
        // full add slot.
        ivAdd.setVisibility(View.VISIBLE);

        /**
         *
         * 如果最后一个位置是+按钮的情况下
         *
         */
        if (isShowAddAndDeleteBtn && position == getCount() - 1) {

            // The last cell is the add slot. When MAX_IMG_COUNT is set and reached, for example 9
            // of 9, the slot is blanked rather than removed, so getCount still includes it.
            if (MAX_IMG_COUNT != 0 && MAX_IMG_COUNT == mList.size()) {

                ivAdd.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);

            } else {

                ivDelete.setVisibility(View.GONE);
                // The add slot reuses the image view for the plus icon and reports its taps with a
                // null item.
                Glide.with(mContext).load(R.drawable.icon_add_img).into(ivAdd);
                setOnItemClick(null, ivAdd, position);
            }


        } else {

            ivDelete.setVisibility(isShowAddAndDeleteBtn ? View.VISIBLE : View.GONE);
            final String item = getList().get(position);

            // Anything that does not start with "http" is treated as a file path on the device.
            if (!item.startsWith("http")) {
                Glide.with(mContext)
                        .load(new File(item))
                        .apply(GlideMediaLoader.getRequestOptions())
                        .into(ivAdd);
            } else {
                Glide.with(mContext)
                        .load(item)
                        .apply(GlideMediaLoader.getRequestOptions())
                        .into(ivAdd);
            }

            setOnItemClick(item, ivAdd, position);
        }

        if (isShowAddAndDeleteBtn) {
            // The position is captured at bind time; notifyDataSetChanged afterwards rebinds the
            // cells, so later taps use fresh positions.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final String item = getList().get(position);

                    // The listener sees the item before it leaves the list. The adapter removes
                    // the item itself right after, so the listener does not need to remove it.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onDeleteClick(item, p);
                    }

                    getList().remove(position);
                    notifyDataSetChanged();
                }
            });
        }

        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The item is null for the add slot, which is how a listener tells an add tap from an image
     * tap.
     */
    protected void setOnItemClick(final String item, View itemView, final int position) {

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item, v, position);
                }
            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, View view, int position);
        void onDeleteClick(T item, int position);
    }
}

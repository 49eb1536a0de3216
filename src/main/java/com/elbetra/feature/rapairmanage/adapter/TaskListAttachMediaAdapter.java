/*
 * Backs a grid of attachment thumbnails built from a list of path or URL strings, optionally with
 * a trailing add slot and delete buttons on real items. Call setWidth with the parent width to
 * size cells for three columns; until then the layout's own size is kept. getView binds each
 * string, loading it through Glide as a URL when it starts with http and as a local file
 * otherwise, and passes image taps to an OnItemClickListener. The list is shared by reference, and
 * the add and remove methods request a redraw after each change.
 */
package com.elbetra.feature.rapairmanage.adapter;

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
import com.elbetra.patrolchat.R;

import java.io.File;
import java.util.List;

public class TaskListAttachMediaAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    private OnItemClickListener<String> mOnItemClickListener;
    /**
     * Fixed at construction; when true the grid gets one extra trailing add slot, and each real
     * item shows its delete button.
     */
    private boolean isShowAddAndDeleteBtn;

    /**
     * Zero until setWidth runs; getView applies these sizes only when both are positive.
     */
    private int mItemWidth;
    private int mItemHeight;


    public TaskListAttachMediaAdapter(Context context, List<String> list, boolean isShowAddAndDeleteBtn) {
        mContext = context;
        mList = list;
        this.isShowAddAndDeleteBtn = isShowAddAndDeleteBtn;
    }

    /**
     * 设置item宽度和高度
     *
     * @param parentWidth
     */
    public void setWidth(int parentWidth) {
        // Five density-independent pixels converted to pixels, taken off the parent width twice
        // before dividing by three.
        float cornerPx = 5 * ScreenUtils.getScreenDensity();
        mItemWidth = (int) (1.0f * (parentWidth - cornerPx * 2) / 3);
        // Cells keep a 31:23 width-to-height ratio; e.g. density 3 and parentWidth 1080 give a 15
        // px margin, width (1080-30)/3 = 350 and height 350*23/31 = 259 after truncation.
        mItemHeight = (int) ((mItemWidth * 23f) / 31);
        notifyDataSetChanged();
    }


    /**
     * 返回,分割的url字符串
     *
     * @return
     */
    public String getRcUrl() {
        // A null or empty list yields ""; otherwise entries are joined with commas and no trailing
        // separator, e.g. [a.jpg, b.mp4] becomes "a.jpg,b.mp4".
        if (mList != null && mList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String s : mList) {
                if (sb.length() == 0) {
                    sb.append(s);
                } else {
                    sb.append("," + s);
                }
            }
            return sb.toString();
        }
        return "";
    }

    public Context getContext() {
        return mContext;
    }

    public List<String> getList() {
        return mList;
    }

    public void addAll(List<String> list) {
        // With no list yet, the given list itself is adopted rather than copied, so later changes
        // here also change the caller's list.
        if (mList == null) {
            mList = list;
        } else {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void add(String t) {
        // Needs a list to exist; unlike addAll there is no null branch.
        mList.add(t);
        notifyDataSetChanged();
    }

    public void remove(int index) {
        // An int argument selects List.remove(int), so this removes by index; the String overload
        // removes the first equal entry.
        mList.remove(index);
        notifyDataSetChanged();
    }

    public void remove(String t) {
        mList.remove(t);
        notifyDataSetChanged();
    }

    public void removeAll() {
        if (mList != null) {
            mList.clear();
        }
    }


    public void setMAX_IMG_COUNT(int MAX_IMG_COUNT) {

    }

    public void update(List<String> list) {
        mList = list;
    }

    public View inflate(int id) {
        return LayoutInflater.from(getContext()).inflate(id, null);
    }

    public View inflate(int id, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(getContext()).inflate(id, parent, attachToRoot);
    }

    @Override
    public int getCount() {
        if (isShowAddAndDeleteBtn) {
            // The extra slot is the add slot, at position mList.size().
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    @Override
    public Object getItem(int position) {

        // In add mode the trailing slot has no backing string, so null is returned for it.
        if (!isShowAddAndDeleteBtn || position < mList.size()) {
            return mList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The CommViewHolder kept in the tag is reused for view lookups when this row is recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_mark_img, parent, false);
            convertView.setTag(new CommViewHolder(getContext(), convertView, parent));
        }
        CommViewHolder holder = (CommViewHolder) convertView.getTag();
        // 设置宽度
        ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
        if (mItemHeight > 0 && mItemWidth > 0) {
            layoutParams.height = mItemHeight;
            layoutParams.width = mItemWidth;
            convertView.setLayoutParams(layoutParams);
        }
        ImageView imgPhoto = holder.getView(R.id.mark_add_btn);
        ImageView mark_video_play_bg = holder.getView(R.id.mark_video_play_bg);
        ImageView btnDelete = holder.getView(R.id.mark_delete_btn);

        mark_video_play_bg.setVisibility(View.VISIBLE);
        imgPhoto.setVisibility(View.VISIBLE);
        // Delete shows only on real items in add mode, never on the add slot.
        btnDelete.setVisibility(this.isShowAddAndDeleteBtn && position < getList().size() ? View.VISIBLE : View.GONE);

        // The add slot binds "", which takes the clear branch below.
        String url = position < getList().size() ? getList().get(position) : "";
        // Lower-casing first means both .mp4 and .MP4 get the play overlay.
        if (url.toLowerCase().endsWith("mp4")) {
            mark_video_play_bg.setVisibility(View.VISIBLE);
        } else {
            mark_video_play_bg.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(url)) {
            // The http prefix also matches https; any other non-empty string is read as a local
            // file path.
            if (url.startsWith("http")) {
                Glide.with(mContext).load(url).apply(GlideMediaLoader.getRequestOptions()).into(imgPhoto);
            } else {
                Glide.with(mContext).load(new File(url)).apply(GlideMediaLoader.getRequestOptions()).into(imgPhoto);
            }
            setOnItemClick(url, imgPhoto, position);
        } else {
            // Clearing stops a recycled view from still showing the previous item's image in the
            // add slot.
            Glide.with(mContext).clear(imgPhoto);
            // The add slot stays clickable; its listener receives "" and a position equal to the
            // list size.
            setOnItemClick(url, imgPhoto, position);
        }
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener<String> onClickLitener) {
        this.mOnItemClickListener = onClickLitener;
    }

    protected void setOnItemClick(final String item, final View v, final int position) {
        // Each bind replaces the view's previous listener, and mOnItemClickListener is read at
        // click time, so setting it after binding still takes effect.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item, v, position);
                }
            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T data, View view, int position);
    }
}

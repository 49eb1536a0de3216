/*
 * Backs a grid of media cells for MarkRuleContent items, each with a thumbnail, a play overlay and
 * an optional delete badge, plus an optional add cell at the end. getCount and getItem reserve one
 * extra position past the list for that add cell, and getView decides for each position which of
 * the two cell forms to draw. Cell size comes from setWidth and the item cap from
 * setMAX_IMG_COUNT; both take effect on the next redraw. Taps on a thumbnail or the add cell go to
 * the OnItemClickListener. A delete tap notifies the listener, then removes the item from the
 * shared list itself.
 */
package com.elbetra.feature.patrol.adapter;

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
import com.elbetra.feature.patrol.entity.vo.MarkRuleContent;
import com.elbetra.patrolchat.R;

import java.io.File;
import java.util.List;

public class MarkVideoVoAdapter extends BaseAdapter {

    private Context mContext;
    private List<MarkRuleContent> mList;
    /**
     * Receives thumbnail taps, add-cell taps (which pass a null item) and delete taps; each
     * callback is skipped while this is null.
     */
    private OnItemClickListener<MarkRuleContent> mOnItemClickListener;
    private boolean isShowAddAndDeleteBtn;//是否显示最后一个添加按钮
    /**
     * Controls both the delete badge's visibility on content cells and whether its click handler
     * is installed at all.
     */
    private boolean isSHowDeleteBtn;
    /**
     * Zero means no cap. Otherwise, once mList.size() equals this value, the add cell is drawn
     * empty and gets no click handler.
     */
    private int MAX_IMG_COUNT = 0;
    private int mItemWidth;
    private int mItemHeight;


    public MarkVideoVoAdapter(Context context, List<MarkRuleContent> contentList, boolean isShowAddAndDeleteBtn, boolean isSHowDeleteBtn) {
        mContext = context;
        mList = contentList;
        this.isShowAddAndDeleteBtn = isShowAddAndDeleteBtn;
        this.isSHowDeleteBtn = isSHowDeleteBtn;
    }


    public void setMAX_IMG_COUNT(int MAX_IMG_COUNT) {
        this.MAX_IMG_COUNT = MAX_IMG_COUNT;
    }

    public void setWidth(int width) {
        // Splits the width into three square cells after taking away 10 dp of spacing. For
        // example, width 1080 at density 3 gives (1080 - 30) / 3 = 350 px. Until this is called
        // both sizes stay 0, and getView keeps the layout params from the XML.
        mItemWidth = (int) ((width - 5 * 2 * ScreenUtils.getScreenDensity()) * 1.0f / 3);
        mItemHeight = mItemWidth;
        notifyDataSetChanged();
    }

    public Context getContext() {
        return mContext;
    }

    public List<MarkRuleContent> getList() {
        return mList;
    }

    /**
     * 将数据添加到末尾
     *
     * @param list 数据集合
     */
    public void addAll(List<MarkRuleContent> list) {
        if (mList == null) {
            // Adopts the caller's list object rather than copying it, so later edits through this
            // adapter change that list too.
            mList = list;
        } else {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 将数据添加到末尾
     *
     * @param item item
     */
    public void add(MarkRuleContent item) {
        mList.add(item);
        notifyDataSetChanged();
    }


    /**
     * 删除
     *
     * @param position position
     */
    public void remove(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void remove(MarkRuleContent content) {
        mList.remove(content);
        notifyDataSetChanged();
    }

    /**
     * 清空
     */
    public void removeAll() {
        if (mList != null) {
            mList.clear();
        }
    }

    /**
     * 更新
     *
     * @param list 数据集合
     */
    public void update(List<MarkRuleContent> list) {
        mList = list;
    }


    public View inflate(int layoutRes) {
        return LayoutInflater.from(getContext()).inflate(layoutRes, null);
    }

    public View inflate(int layoutRes, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(getContext()).inflate(layoutRes, parent, attachToRoot);
    }

    @Override
    public int getCount() {
        // The add cell takes the position after the last item, so 2 items give a count of 3.
        return isShowAddAndDeleteBtn ? mList.size() + 1 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Null marks the add-cell position, for example getItem(2) with 2 items; any other
        // position reads straight from the list.
        return isShowAddAndDeleteBtn && i == mList.size() ? null : mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        CommViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_mark_img, viewGroup, false);
            holder = new CommViewHolder(getContext(), view, viewGroup);
            view.setTag(holder);
        } else {
            holder = (CommViewHolder) view.getTag();
        }

        // The size is applied on every bind once setWidth has produced one, so new and recycled
        // cells end up the same size.
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (mItemHeight > 0 && mItemWidth > 0) {
            p.height = mItemHeight;
            p.width = mItemWidth;
            view.setLayoutParams(p);
        }
        ImageView addBtn = holder.getView(R.id.mark_add_btn);
        ImageView playBg = holder.getView(R.id.mark_video_play_bg);
        ImageView deleteBtn = holder.getView(R.id.mark_delete_btn);
        // Visibility is reset before branching because a recycled cell may have had these views
        // hidden by the add-cell branch.
        playBg.setVisibility(View.VISIBLE);
        addBtn.setVisibility(View.VISIBLE);
        //如果放开了最后一个添加按钮，并且当前是最后一个的话
        if (isShowAddAndDeleteBtn && position == (getCount() - 1)) {
            //放开了最大选取图片的限制，并且当前图片数量已经达到了最大数的话，就需要将添加按钮隐藏
            if (MAX_IMG_COUNT != 0
                    && MAX_IMG_COUNT == mList.size()) {
                addBtn.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                playBg.setVisibility(View.GONE);
            } else {
                deleteBtn.setVisibility(View.GONE);
                playBg.setVisibility(View.GONE);
                //最后一个是添加按钮
                Glide.with(mContext).load(R.drawable.icon_add_img).into(addBtn);
                // The add cell reports a null item and its own position, which equals
                // mList.size().
                setOnItemClick(null, addBtn, position);
            }
        } else {
            // Content cell: the thumbnail is drawn into the same ImageView that the add cell uses
            // for its icon.
            playBg.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(isSHowDeleteBtn ? View.VISIBLE : View.GONE);
            String url = getList().get(position).getImcContent();
            if (!TextUtils.isEmpty(url)) {
                // Remote http URLs are not fetched; the cell shows a fixed default image instead.
                // Any other non-empty string is read as a local file path.
                if (url.startsWith("http")) {
                    Glide.with(mContext).load(R.drawable.icon_mark_default_bg).apply(GlideMediaLoader.getRequestOptions()).into(addBtn);
                } else {
                    Glide.with(mContext).load(new File(url)).apply(GlideMediaLoader.getRequestOptions()).into(addBtn);
                }
            } else {
                // Clearing the pending Glide request and the drawable stops a recycled cell from
                // showing the previous item's image.
                Glide.with(mContext).clear(addBtn);
                addBtn.setImageDrawable(null);
            }
            setOnItemClick(getList().get(position), addBtn, position);
        }
        if (isSHowDeleteBtn) {
            // The handler keeps the position from this bind. The listener is told first, while the
            // item is still at that position. The item is then removed from the shared list and
            // the grid is redrawn.
            deleteBtn.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mOnItemClickListener != null) {
                                MarkRuleContent item = getList().get(position);
                                mOnItemClickListener.onDeleteClick(item, position);
                            }
                            getList().remove(position);
                            notifyDataSetChanged();
                        }
                    }
            );
        }
        return view;
    }


    /**
     * 设置item的点击事件
     *
     * @param onItemClickListener 点击事件监听
     */
    public void setOnItemClickListener(OnItemClickListener<MarkRuleContent> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 策略设置点击事件
     *
     * @param item     数据项
     * @param view     视图
     * @param position 选中项
     */
    protected void setOnItemClick(final MarkRuleContent item, final View view, final int position) {
        // Each bind replaces the view's previous listener, so the item and position delivered are
        // always those of the latest bind.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item, v, position);
                }
            }
        });
    }

    /**
     * item的点击事件
     *
     * @param <T> 数据项类型
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item, View view, int position);
        void onDeleteClick(T item, int position);
    }
}

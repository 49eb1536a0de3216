/*
 * Feeds a grid with one cell per attachment string, either a remote URL or a local path, plus an
 * optional trailing add cell. Callers size cells with setWidth, toggle the add and delete cells,
 * and edit the list through add and remove, which rebind the grid. getView reuses cells through a
 * CommViewHolder tag, resets their overlays, then draws either the add icon or a Glide thumbnail.
 * Taps and deletes go to the single OnItemClickListener, and a delete also removes the entry from
 * the shared list.
 */
package com.elbetra.feature.gljproject.adapter;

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
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.PxUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GljAttachStepAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty so getCount works before data arrives; the constructor swaps in the caller's
     * list itself, so the caller and the adapter share it.
     */
    private List<String> mList = new ArrayList<>();
    private boolean isShowDeleteBtn = false;
    private boolean isShowAddBtn = false;
    private int mItemWidth;
    private int mItemHeight;
    /**
     * Compared with getCount, which includes the add cell; an int count can never exceed the
     * default, so the add icon keeps showing until a smaller limit is set.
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

    public void setShowAddBtnAndShowDeleteBtn(boolean isShowDeleteBtn, boolean isShowAddBtn) {
        this.isShowDeleteBtn = isShowDeleteBtn;
        this.isShowAddBtn = isShowAddBtn;
        notifyDataSetChanged();
    }

    /**
     * Divides the given width, less 10dp of spacing, into four equal square cells. Example: width
     * 1080 at density 3 gives (1080 - 30) / 4 = 262.5, truncated to 262 for both width and height.
     */
    public void setWidth(int width) {
        float density = ScreenUtils.getScreenDensity();
        mItemWidth = (int) ((1f * (width - (density * 5 * 2))) / 4);
        mItemHeight = (int) (mItemWidth + (density * 0));
        notifyDataSetChanged();
    }

    public GljAttachStepAdapter(Context context, List<String> mList) {
        this.mContext = context;
        if (mList != null) {
            this.mList = mList;
        }
    }

    /**
     * 获取上下文
     */
    public Context getContext() {
        return mContext;
    }


    @Override
    public int getCount() {
        // The add cell is one extra position after the last entry: with three entries, positions 0
        // to 2 are attachments and 3 is the add cell.
        return (isShowAddBtn ? (mList.size() + 1) : mList.size());
    }


    public List<String> getList() {
        return mList;
    }

    public void addAll(List<String> list) {
        if (this.mList == null) {
            this.mList = list;
        } else {
            this.mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void add(String e) {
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
     * Unlike add and remove, removeAll, clear and update change the list without calling
     * notifyDataSetChanged, so callers refresh the grid themselves.
     */
    public void removeAll() {
        if (this.mList != null)
            this.mList.clear();
    }

    public void clear() {
        if (this.mList != null)
            this.mList.clear();
    }

    public void update(List<String> list) {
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
        // Returns null for the add cell position, so callers check before casting.
        return ((isShowAddBtn && i == mList.size()) ? null : mList.get(i));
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
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_glj_step_img, parent, false);
            viewHolder = new CommViewHolder(getContext(), itemView, parent);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (CommViewHolder) itemView.getTag();
        }
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

        // Sizes apply only after setWidth has produced positive values; until then the layout
        // file's own sizes remain.
        if (mItemHeight > 0 && mItemWidth > 0) {
            layoutParams.height = mItemHeight;
            layoutParams.width = mItemWidth;
            itemView.setLayoutParams(layoutParams);
        }

        RoundImageView addBtn = viewHolder.getView(R.id.glj_collect_add_btn);
        addBtn.setRoundPx(PxUtil.dip2px(mContext, 10));
        ImageView playBg = viewHolder.getView(R.id.glj_collect_video_play_bg);
        ImageView deleteBtn = viewHolder.getView(R.id.glj_collect_delete_btn);

        // Recycled cells keep the visibility from their previous position, so the overlays are
        // reset here before each branch decides.
        playBg.setVisibility(View.VISIBLE);
        addBtn.setVisibility(View.VISIBLE);
        if (isShowAddBtn && (getCount() - 1) == position) {
            deleteBtn.setVisibility(View.GONE); // 隐藏删除按钮
            playBg.setVisibility(View.GONE);
            // getCount includes the add cell, so with a limit of 9 and nine attachments the count
            // is 10 and the icon is hidden, while eight attachments give 9 and it still shows. The
            // hidden cell still occupies its slot.
            if (getCount() > MAX_IMG_COUNT) {
                addBtn.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(R.drawable.icon_up_fujian).into(addBtn);
                setOnItemClick(null, addBtn, position); // 监听点击事件
            }

        } else {

            deleteBtn.setVisibility(isShowDeleteBtn ? View.VISIBLE : View.GONE); // 控制删除按钮是否显示
            String attach = getList().get(position);
            if (!TextUtils.isEmpty(attach)) {
                if (attach.toLowerCase().endsWith("mp4")) {
                    playBg.setVisibility(View.VISIBLE);
                } else {
                    playBg.setVisibility(View.GONE);
                }
                // Only paths that FileUtils.isImgUrl accepts are loaded as pictures; anything else
                // shows a generic file icon. Strings starting with http load from the network, and
                // others load as a local File.
                if (FileUtils.isImgUrl(attach)) {
                    if (!TextUtils.isEmpty(attach)) {
                        if (attach.startsWith("http")) {
                            Glide.with(mContext).load(attach)
                                    .apply(GlideMediaLoader.getRequestOptions()
                                            .placeholder(R.drawable.icon_load_default_square_1)
                                            .error(R.drawable.icon_load_default_square_1)).into(addBtn);
                        } else {
                            Glide.with(mContext).load(new File(attach))
                                    .apply(GlideMediaLoader.getRequestOptions()
                                            .placeholder(R.drawable.icon_load_default_square_1)
                                            .error(R.drawable.icon_load_default_square_1)).into(addBtn);
                        }
                    }

                } else {
                    Glide.with(mContext).load(R.drawable.icon_file)
                            .apply(GlideMediaLoader.getRequestOptions()
                                    .placeholder(R.drawable.icon_load_default_square_1)
                                    .error(R.drawable.icon_load_default_square_1)).into(addBtn);
                }
            } else {
                // An empty string still occupies a cell, shown with the no-data icon, and its tap
                // is still forwarded.
                playBg.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.icon_no_data)
                        .into(addBtn);
            }
            setOnItemClick(attach, addBtn, position); // 监听点击事件
        }

        if (isShowDeleteBtn) { // 删除按钮点击事件
            // The position is captured at bind time. The listener is called before the removal so
            // it still receives the deleted entry, and the rebind afterwards renumbers the
            // remaining cells.
            deleteBtn.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    String data = getList().get(position);
                    mOnItemClickListener.onDeleteClick(data, position);
                }
                getList().remove(position);
                notifyDataSetChanged();
            });
        }

        return itemView;
    }

    // 条目点击事件监听器
    private OnItemClickListener<String> mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 设置点击事件
     */
    protected void setOnItemClick(String attach, View view, final int pos) {
        //给Item绑定事件
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(attach, v, pos);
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

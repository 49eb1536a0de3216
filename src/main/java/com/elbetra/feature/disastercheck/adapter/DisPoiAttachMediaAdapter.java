/*
 * Backs a grid of attached media paths and draws each one as a thumbnail with Glide. A path is
 * either an http URL or a local file path. The list given to the constructor is held by reference
 * and changed in place by add, remove and the delete buttons, so the caller and the adapter share
 * it. setWidth sizes each cell to a third of the given width, and getRcUrl joins the current paths
 * into one comma-separated string. Taps on a thumbnail or its delete button go to the
 * OnItemClickListener, and a delete also removes the item from the list.
 */
package com.elbetra.feature.disastercheck.adapter;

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

public class DisPoiAttachMediaAdapter extends BaseAdapter {
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 是否显示发表说说的那个按钮，默认不显示（其中显示用于查看图片时）
     */
    @Deprecated
    private boolean isShowAddAndDeleteBtn = false;
    /**
     * 是否显示删除按钮
     */
    private boolean isShowDeleteBtn = false;
    /**
     * 数据源
     */
    private List<String> mList;


    /**
     * Receives thumbnail taps and delete taps. It may be null; then a delete tap still removes the
     * item and a thumbnail tap does nothing.
     */
    private OnItemClickListener<String> mOnItemClickListener;

    public interface OnItemClickListener<T> {
        public void onItemClick(T model, View view, int position);

        /**
         * Called before the adapter removes the item, so the model and position still refer to the
         * entry being deleted.
         */
        void onDeleteClick(T model, int position);
    }

    public boolean isShowDeleteBtn() {
        return isShowDeleteBtn;
    }

    public void setShowDeleteBtn(boolean showDeleteBtn) {
        isShowDeleteBtn = showDeleteBtn;
        // Redraws every cell so all delete buttons show or hide together.
        notifyDataSetChanged();
    }

    /**
     * Cell size in pixels. Both stay zero until setWidth runs, and getView keeps the inflated size
     * while they are zero.
     */
    private int mItemWidth, mItemHeight;

    public void setWidth(int width) {
        // Takes 10dp in pixels off the width for gaps (5dp times density, twice) and splits the
        // rest three ways. For example, width 1080 at density 3 gives (1080 - 30) / 3 = 350 px,
        // and the cell is made square.
        mItemWidth = (int) ((width - (5 * ScreenUtils.getScreenDensity() * 2)) * 1.0f / 3);
        mItemHeight = mItemWidth;
        notifyDataSetChanged();
    }

    /**
     * Joins the paths in list order with commas and no spaces, so [a.jpg, b.mp4] gives
     * "a.jpg,b.mp4". Returns an empty string when the list is null or empty.
     */
    public String getRcUrl(){
        if(mList != null && mList.size() > 0){
            StringBuilder stringBuilder = new StringBuilder();
            for (String file:mList){
                if(stringBuilder.length() == 0){
                    stringBuilder.append(file);
                }else{
                    stringBuilder.append("," + file);
                }
            }
            return stringBuilder.toString();
        }

        return "";
    }
    public void setMAX_IMG_COUNT(int imgCount) {

    }

    public Context getContext() {
        return mContext;
    }

    public List<String> getList() {
        return mList;
    }

    /**
     * When no list is held yet, the given list itself becomes the data, so later changes made
     * through this adapter also change the caller's list.
     */
    public void addAll(List<String> list) {
        if (mList == null)
            mList = list;
        else
            mList.addAll(list);
        notifyDataSetChanged();
    }

    public void add(String item) {
        mList.add(item);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void remove(String item) {
        mList.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Clears the shared list without notifying, so the grid keeps showing old cells until a notify
     * call.
     */
    public void removeAll() {
        if(mList!=null)
            mList.clear();
    }

    /**
     * Swaps in a new list reference without notifying; the view is refreshed only by a later
     * notify call.
     */
    public void update(List<String> list) {
        mList = list;
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param list    数据源
     */
    public DisPoiAttachMediaAdapter(Context context, List<String> list,
                              boolean isShowAddAndDeleteBtn) {
        mContext = context;
        mList = list;
        this.isShowAddAndDeleteBtn = isShowAddAndDeleteBtn;
    }


    public View inflate(int resId) {
        return LayoutInflater.from(getContext()).inflate(resId, null);
    }

    public View inflate(int resId, ViewGroup viewGroup,
                        boolean attachToRoot) {
        return LayoutInflater.from(getContext()).inflate(resId, viewGroup,
                attachToRoot);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CommViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false gives the root layout params,
            // which the sizing step below reads and changes.
            convertView = inflate(R.layout.item_mark_img, parent, false);
            viewHolder = new CommViewHolder(getContext(), convertView, parent);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CommViewHolder) convertView.getTag();
        }

        ViewGroup.LayoutParams Params = convertView.getLayoutParams();
        // Sizes are overridden only after setWidth has set positive values.
        if (mItemHeight > 0 && mItemWidth > 0) {
            Params.height = mItemHeight;
            Params.width = mItemWidth;
            convertView.setLayoutParams(Params);
        }

        ImageView image = viewHolder.getView(R.id.mark_add_btn);
        ImageView iv_play = viewHolder.getView(R.id.mark_video_play_bg);
        ImageView iv_del = viewHolder.getView(R.id.mark_delete_btn);
        iv_play.setVisibility(View.VISIBLE);
        image.setVisibility(View.VISIBLE);
        iv_del.setVisibility(isShowDeleteBtn ? View.VISIBLE : View.GONE);
        String item = getList().get(position);
        // The play icon marks video. It shows only for paths ending in mp4, case-insensitively, so
        // "CLIP.MP4" shows it.
        iv_play.setVisibility(!item.toLowerCase().endsWith("mp4") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item)) {
            // Paths starting with http load as URLs, and anything else loads as a local file.
            if (item.startsWith("http")){
                Glide.with(mContext).load(item).apply(GlideMediaLoader.getRequestOptions()).into(image);
            }else {
                Glide.with(mContext).load(new File(item)).apply(GlideMediaLoader.getRequestOptions()).into(image);
            }
            // The tap handler is set only for non-empty paths.
            setOnItemClick(item, image, position);
        }

        // A delete tap reports the item first, then removes it at the position captured when this
        // cell was bound, then redraws.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    String item = getList().get(position);
                    mOnItemClickListener.onDeleteClick(item, position);
                }
                getList().remove(position);
                notifyDataSetChanged();
            }
        });


        return convertView;
    }


    public  void setOnItemClickListener(DisPoiAttachMediaAdapter.OnItemClickListener<String> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;

    }


    /**
     * Called on every getView, so the listener always carries the item and position of the cell's
     * current binding.
     */
    protected void setOnItemClick(final String item, final View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(item, v, position);
            }
        });
    }

    protected void setOnItemLongClick(final String item, final View view, final int position) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                isShowDeleteBtn = true;
                notifyDataSetInvalidated();
                return true;
            }
        });
    }




}

package com.elbetra.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Image grid over file records of any type (RiskCheckFileVo, BridgeCheckFileVo, ArcFileVo ...).
 * Those types share no supertype, only the getters getLocalFilePath and getFileUrl, which are
 * called by name: the local file is shown when present, else the URL. While the add button is
 * shown, one extra cell after the data acts as that button and is clicked with a null record.
 */
public class BridgeImageRvAdapterPlus<T> extends BaseRvAdapter<T> {
    private OnItemClickListener<T> mOnItemClickListener;
    private boolean isShowDeleteBtn = false;
    private boolean isShowAddBtn = false;
    private boolean isShowDeleteNotice = false;
    private int MAX_IMG_COUNT = Integer.MAX_VALUE;
    private int mItemWidth, mItemHeight;

    public BridgeImageRvAdapterPlus(Context context, List<T> dataList) {
        super(context, R.layout.item_glj_step_img_for_rv_list, dataList);
    }

    /**
     * @param isShowDeleteNotice 为 true 时删除图片只回调，不从列表中移除
     */
    public void setShowDeleteNotice(boolean isShowDeleteNotice) {
        this.isShowDeleteNotice = isShowDeleteNotice;
    }

    public int getMAX_IMG_COUNT() {
        return MAX_IMG_COUNT;
    }

    public void setMAX_IMG_COUNT(int MAX_IMG_COUNT) {
        this.MAX_IMG_COUNT = MAX_IMG_COUNT;
    }

    /***
     * @return 是否显示添加图片按钮
     */
    public boolean isShowAddBtn() {
        return isShowAddBtn;
    }

    public void setShowAddBtnAndShowDeleteBtn(boolean isShowDeleteBtn, boolean isShowAddBtn) {
        this.isShowDeleteBtn = isShowDeleteBtn;
        this.isShowAddBtn = isShowAddBtn;
        notifyDataSetChanged();
    }

    /***
     * @param width 父容器宽度; four square cells per row after a 10dp total margin
     */
    public void setWidth(int width) {
        float density = ScreenUtils.getScreenDensity();
        int w = (int) ((width - 5 * density * 2) / 4);
        mItemWidth = w;
        mItemHeight = w;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenerForImgPick(OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return isShowAddBtn ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public void onBindViewHolder(CommViewHolder holder, int position) {
        holder.setIndex(position);
        // The add cell lies past the end of the data and is bound with null.
        bindView(holder, mDatas.size() > position ? mDatas.get(position) : null);
    }

    @Override
    public void bindView(CommViewHolder holder, T item) {
        ViewGroup.LayoutParams params = holder.getConvertView().getLayoutParams();
        if (mItemHeight > 0 && mItemWidth > 0) {
            params.height = mItemHeight;
            params.width = mItemWidth;
            holder.getConvertView().setLayoutParams(params);
        }
        RoundImageView ivIcon = holder.getView(R.id.glj_collect_add_btn);
        ivIcon.setRoundPx(PxUtil.dip2px(mContext, 10));
        ImageView videoPlayBgIv = holder.getView(R.id.glj_collect_video_play_bg);
        ImageView ivDelete = holder.getView(R.id.glj_collect_delete_btn);
        videoPlayBgIv.setVisibility(View.VISIBLE);
        ivIcon.setVisibility(View.VISIBLE);
        if (isShowAddBtn && getItemCount() - 1 == holder.getIndex()) {//添加按钮
            ivDelete.setVisibility(View.GONE);
            videoPlayBgIv.setVisibility(View.GONE);
            if (getItemCount() > MAX_IMG_COUNT) {
                ivIcon.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(R.drawable.icon_glj_collect_btn).into(ivIcon);
                setOnItemClick(null, ivIcon, holder.getIndex());
            }
            return;
        }
        ivDelete.setVisibility(isShowDeleteBtn ? View.VISIBLE : View.GONE);
        String path = getPath(item);
        if (!TextUtils.isEmpty(path)) {
            videoPlayBgIv.setVisibility(path.toLowerCase().endsWith("mp4") ? View.VISIBLE : View.GONE);
            Glide.with(mContext)
                    .load(path.startsWith("http") ? path : new File(path))
                    .apply(GlideMediaLoader.getRequestOptions()
                            .placeholder(R.drawable.icon_load_no_img_square)
                            .error(R.drawable.icon_load_no_img_square))
                    .into(ivIcon);
        } else {
            videoPlayBgIv.setVisibility(View.GONE);
            Glide.with(mContext).load(R.drawable.icon_load_no_img_square).into(ivIcon);
        }
        setOnItemClick(item, ivIcon, holder.getIndex());
        if (isShowDeleteBtn) {
            ivDelete.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteClick(item, holder.getIndex());
                }
                if (!isShowDeleteNotice) {
                    getDatas().remove(holder.getIndex());
                }
                notifyDataSetChanged();
            });
        }
    }

    /**
     * 添加到子View的点击事件
     */
    @Override
    protected void setOnItemClick(T item, View view, int index) {
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(item, v, index);
            }
        });
    }

    private static String getPath(Object item) {
        String path = callGetter(item, "getLocalFilePath");
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            String url = callGetter(item, "getFileUrl");
            if (!TextUtils.isEmpty(url)) {
                path = url;
            }
        }
        return path;
    }

    private static String callGetter(Object item, String name) {
        if (item == null) {
            return null;
        }
        try {
            Method method = item.getClass().getMethod(name);
            Object value = method.invoke(item);
            return value == null ? null : value.toString();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T t, View view, int position);

        void onDeleteClick(T t, int position);
    }
}

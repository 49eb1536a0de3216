package com.elbetra.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over one item layout. The list passed in is kept, not copied, so changes
 * made to it show after a notify; a null list starts an empty one of the adapter's own.
 */
public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<CommViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemLongClickListener<T> mOnItemLongClickListener;

    public BaseRvAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = datas != null ? datas : new ArrayList<>();
    }

    /**
     * 绑定一行数据
     */
    public abstract void bindView(CommViewHolder holder, T data);

    @Override
    public CommViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new CommViewHolder(mContext, itemView, parent);
    }

    @Override
    public void onBindViewHolder(CommViewHolder holder, int position) {
        holder.setIndex(position);
        bindView(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * 追加数据
     */
    public void addData(List<? extends T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * 替换全部数据
     */
    public void refresh(List<? extends T> datas) {
        mDatas.clear();
        addData(datas);
    }

    /**
     * 追加一条数据
     */
    public void addData(T data) {
        mDatas.add(data);
        notifyDataSetChanged();
    }

    /**
     * 在指定位置插入一条数据
     */
    public void addData(int position, T data) {
        mDatas.add(position, data);
        notifyDataSetChanged();
    }

    public void removeData(List<? extends T> datas) {
        if (datas != null) {
            mDatas.removeAll(datas);
        }
        notifyDataSetChanged();
    }

    public void clearAll() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public void setmOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public OnItemClickListener<T> getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.mOnItemLongClickListener = listener;
    }

    /**
     * 添加到子View的点击事件; the listener is read at click time.
     */
    protected void setOnItemClick(T data, View view, int position) {
        view.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(data, v, position);
            }
        });
    }

    /**
     * 添加到子View的长按事件; the press is consumed only while a listener is set.
     */
    protected void setOnItemLongClick(T data, View view, int position) {
        view.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemLongClick(data, v, position);
                return true;
            }
            return false;
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, View view, int position);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(T item, View view, int position);
    }
}

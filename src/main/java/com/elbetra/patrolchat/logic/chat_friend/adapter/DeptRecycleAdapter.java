package com.elbetra.patrolchat.logic.chat_friend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter for organisation and people pickers: one layout per row, rows filled by convert,
 * taps on a row reported with its position. The list is shared with the caller, which changes it
 * and calls notifyDataSetChanged.
 */
public abstract class DeptRecycleAdapter<T> extends RecyclerView.Adapter<DeptRecycleHolder> {
    protected final Context mContext;
    private final int layoutId;
    protected final List<T> mDatas;
    private OnItemClickListener onItemClickListener;

    public DeptRecycleAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.mDatas = datas;
    }

    public abstract void convert(DeptRecycleHolder holder, T t, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public DeptRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeptRecycleHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(DeptRecycleHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}

package com.elbetra.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed ListView/GridView adapter; subclasses build each row in getItemView. The list passed in is
 * kept, not copied.
 */
public abstract class KBaseListAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private final List<T> mList;

    public KBaseListAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list != null ? list : new ArrayList<>();
    }

    public abstract View getItemView(T model, int position, View convertView, ViewGroup parent);

    public Context getContext() {
        return mContext;
    }

    public List<T> getList() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(getItem(position), position, convertView, parent);
    }
}

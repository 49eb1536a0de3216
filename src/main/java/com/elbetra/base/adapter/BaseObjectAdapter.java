package com.elbetra.base.adapter;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over a list of any objects; subclasses supply getView. The list passed in is
 * kept, not copied, so it is changed in place and followed by notifyDataSetChanged.
 */
public abstract class BaseObjectAdapter extends BaseAdapter {
    protected Application application;
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List mDatas;

    public BaseObjectAdapter(Application application, Context context, List<? extends Object> datas) {
        this.application = application;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

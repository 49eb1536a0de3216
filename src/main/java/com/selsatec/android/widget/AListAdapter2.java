package com.selsatec.android.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * 列表适配器基类：数据源由子类的{@link #createListData()}在构造时给出，行布局为itemResId，
 * 子类实现getView。
 */
public abstract class AListAdapter2<T> extends BaseAdapter {
	protected Activity context;
	protected LayoutInflater layoutInflater;
	protected int itemResId;
	protected ArrayList<T> listData;

	public AListAdapter2(Activity context, int itemResId) {
		this.context = context;
		this.itemResId = itemResId;
		this.layoutInflater = LayoutInflater.from(context);
		this.listData = createListData();
	}

	/** 创建（或给出已有的）数据源列表。 */
	protected abstract ArrayList<T> createListData();

	public ArrayList<T> getListData() {
		return listData;
	}

	public void setListData(ArrayList<T> listData) {
		this.listData = listData;
	}

	@Override
	public int getCount() {
		return listData == null ? 0 : listData.size();
	}

	@Override
	public T getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}

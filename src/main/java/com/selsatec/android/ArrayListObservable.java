package com.selsatec.android;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * 可被观察的列表数据：持有一个ArrayList，观察者在数据变化时得到通知。
 */
public class ArrayListObservable<T> extends Observable {
	private final ArrayList<T> dataList = new ArrayList<>();

	public ArrayList<T> getDataList() {
		return dataList;
	}

	public void removeObserver(Observer o) {
		deleteObserver(o);
	}
}

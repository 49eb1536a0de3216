/*
 * Base fragment that, once its view exists, runs initDataFromIntent, initViews and initListeners
 * in that order and then calls loadData unless loading on create was turned off. loadData(params)
 * forwards to loadData(true, params), the hook that subclasses override to fetch data and hand
 * results to refreshToView. It also holds processor and job dispatch ids set by callers.
 */
package com.selsatec.android;

import android.os.Bundle;
import android.view.View;

import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.patrolchat.R;

public abstract class DataloadableFragmentPlus extends BaseNormalFragment {

	/** 前一页面处理器id */
	protected int processor_id = -1;
	/** 工作发布id */
	protected int job_dispatch_id;
	private boolean loadDataOnCreate = true;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Setup waits for onViewCreated, so init runs only once the fragment's view exists.
		super.onViewCreated(view, savedInstanceState);
		init();
		// 加载数据
		if (isLoadDataOnCreate())
			this.loadData();
	}

	public void loadData(String... params) {
		loadData(true, params);
	};

	protected void init() {

		this.initDataFromIntent();
		this.initViews();
		this.initListeners();
	}

	/**
	 * 加载数据的入口，初始化后
	 * 
	 * @param force
	 *            是否强制加载
	 * @param params
	 *            查询参数
	 */
	public void loadData(boolean force, String... params) {

	};

	protected void initDataFromIntent() {

	}

	protected void initViews() {

	};
	protected void initListeners() {

	}

	protected abstract void refreshToView(Object res);

	/**
	 * Does nothing by default, unlike the activity bases, which finish themselves.
	 */
	protected void noSucessOnPostExecuteImpl(Object EntityJson) {
	}

	public boolean isLoadDataOnCreate() {
		return loadDataOnCreate;
	}

	public void setLoadDataOnCreate(boolean loadDataOnCreate) {
		this.loadDataOnCreate = loadDataOnCreate;
	}

	public void setProcessorID(int processor_id) {
		this.processor_id = processor_id;
	}

	public void setJobDispatchID(int job_dispatch_id) {
		this.job_dispatch_id = job_dispatch_id;
	}

	public int getProcessorID() {
		return processor_id;
	}

	public int getJobDispatchID() {
		return job_dispatch_id;
	}

	/**
	 * 获取顶部菜单资源<br/>
	 * 如需修改则重载此方法
	 */
	protected int getOptionsMenuRes() {
		return R.menu.common_data_loadable_activity_menu;
	}
}

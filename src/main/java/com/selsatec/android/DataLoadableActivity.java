/*
 * Base activity that runs a fixed start-up sequence. onCreate calls init, which reads intent data,
 * builds views and wires listeners in that order, and then calls loadData unless loading on create
 * was turned off. The varargs loadData forwards to loadData(true, params), the hook that
 * subclasses override to fetch data and pass it to refreshToView. The activity also inflates an
 * options menu whose back item finishes the activity.
 */
package com.selsatec.android;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.selsatec.android.widget.ActivityRoot;
import com.elbetra.patrolchat.R;

public abstract class DataLoadableActivity extends ActivityRoot {

	/** 前一页面处理器id */
	protected int processor_id = -1;
	/** 工作发布id */
	protected int job_dispatch_id;
    /**
     * Read only in onCreate, so it must be set to false before then to skip the first automatic
     * load.
     */
    private boolean loadDataOnCreate = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 初始化
		init();

		// 加载数据
		if (isLoadDataOnCreate())
			this.loadData();
	}

	public void loadData(String... params) {
		// Defaults to a forced load, and a call with no arguments passes a zero-length params
		// array.
		loadData(true, params);
	};

	protected void init() {
		this.initDataFromIntent();
		this.initViews();
		this.initListeners();
	}

	protected void initViews() {

	};

	public void loadData(boolean force, String... params) {

	};

	protected void initDataFromIntent()
	{
		
	}
	
	protected void initListeners()
	{
		
	}
	
	protected abstract void refreshToView(Object res);
	
	protected void noSucessOnPostExecuteImpl(Object EntityJson)
	{
		this.finish();
	}

	public boolean isLoadDataOnCreate() {
		return loadDataOnCreate;
	}

	public void setLoadDataOnCreate(boolean loadDataOnCreate) {
		this.loadDataOnCreate = loadDataOnCreate;
	}

    /** 获取顶部菜单 */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(getOptionsMenuRes(), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, even ids that fireOptionsItemSelected ignores, so the
        // event is not passed on.
        fireOptionsItemSelected(item.getItemId());
        return true;
    }

    /** 执行菜单事件 */
    protected void fireOptionsItemSelected(int itemId) {
        switch (itemId) {
            case R.id.newspaper_list_menu_back: // 返回
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 获取顶部菜单资源<br/>
     * 如需修改则重载此方法
     */
    protected int getOptionsMenuRes() {
        return R.menu.common_data_loadable_activity_menu;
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
}

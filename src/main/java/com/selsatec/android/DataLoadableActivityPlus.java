/*
 * Base activity built on BaseQMUIActivity with the same start-up sequence. onCreate calls init,
 * which runs initDataFromIntent, initViews and initListeners in that order, and then calls
 * loadData unless setLoadDataOnCreate(false) was called first. loadData(params) forwards to
 * loadData(true, params), which subclasses override to load data for refreshToView. An options
 * menu from getOptionsMenuRes is inflated, and its back item finishes the activity.
 */
package com.selsatec.android;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.patrolchat.R;

public abstract class DataLoadableActivityPlus extends BaseQMUIActivity {

	/** 前一页面处理器id */
	protected int processor_id = -1;
	/** 工作发布id */
	protected int job_dispatch_id;
    /**
     * Checked once in onCreate after init, so later changes neither undo nor trigger the first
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
		// The default response closes the activity, and a subclass overrides this to keep it open.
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
        // Subclasses change the menu by overriding getOptionsMenuRes rather than this method.
        getMenuInflater().inflate(getOptionsMenuRes(), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

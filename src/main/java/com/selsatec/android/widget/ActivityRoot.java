/*
 * Abstract activity base that, after any form of setContentView, looks up a custom title bar by a
 * resource id that subclasses set. Title changes and the right-side button text and click listener
 * are then sent to that bar when it was found, while titles also still reach the activity's normal
 * title. It also offers a helper that finds a spinner item's position by its text.
 */
package com.selsatec.android.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.elbetra.baseplus.BaseQMUIActivity;

/**
 * 用于统一界面的顶部信息显示类
 * 
 */
public abstract class ActivityRoot extends BaseQMUIActivity {
	public String TAG;
	private CustomeTitleBar customeTitleBar = null;

	//指定自定义TitleBar的控件ID
	protected int customeTitleBarResId = -1;
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Runs after super installs the layout so findViewById can reach the bar; subclasses must
		// set customeTitleBarResId before calling setContentView, or the bar stays null.
		initCustomeTitleBar();
	}
	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		initCustomeTitleBar();
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		initCustomeTitleBar();
	}

	/**
	 * 初始化自定义的TitleBar
	 */
	protected void initCustomeTitleBar(){
		// -1 means no custom bar, so the title and right-button methods only touch the system
		// title or do nothing.
		if(customeTitleBarResId != -1){
			customeTitleBar = (CustomeTitleBar)findViewById(customeTitleBarResId);
		}
	}

	/**
	 * 获取自定了的TitleBar
	 */
	public CustomeTitleBar getCustomeTitleBar() {
		return customeTitleBar;
	}
	/**
	 * 是否使用自定义的TitleBar
	 */
	public boolean isUsedCustomeTitleBat(){
		return customeTitleBarResId != -1;
	}
	
	@Override
	public void setTitle(CharSequence title) {
		if(customeTitleBar != null){
			customeTitleBar.getTitleView().setText(title);
		}
		
		super.setTitle(title);
	}

	@Override
	public void setTitle(int titleId) {
		if(customeTitleBar != null){
			customeTitleBar.getTitleView().setText(getText(titleId));
		}
		super.setTitle(titleId);
	}
	
	/**
	 * 设置TitlerBar右侧的按钮文字
	 */
	public void setrightText(CharSequence title){
		if(customeTitleBar != null){
			// The right button becomes visible the first time its text is set.
			customeTitleBar.getRightGeneralButton().setVisibility(View.VISIBLE);
			customeTitleBar.getRightGeneralButton().setText(title);
		}
	}
	
	/**
	 * 设置TitlerBar右侧的按钮事件
	 */
	public void setrightCliclListener(View.OnClickListener listener){
		if(customeTitleBar != null){
			customeTitleBar.getRightGeneralButton().setOnClickListener(listener);
		}
	}

	@Override
	public void setTAG(String tAG) {
		TAG = tAG;
	}

	@Override
	public Context getContext() {
		return this;
	}
	
	@Override
	public int getSpselectIndexbyString(Spinner sp, String select) {
		SpinnerAdapter adapter = sp.getAdapter();
		// Matches by each item's toString; for items "A","B" and select "B" this returns 1, while
		// no match, a null select or an empty adapter returns 0, the same as the first item.
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItem(i).toString().equals(select)) {
				return i;
			}
		}
		return 0;
	}

	protected void unVisibleSystemTitleBar() {
	}
}

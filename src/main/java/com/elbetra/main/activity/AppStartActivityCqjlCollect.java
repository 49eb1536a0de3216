/*
 * Launch screen that calls the base class's permission step 300 ms after setup. When openHomePage
 * is called, it opens LoginActivityCqjlCollect after 100 ms and finishes itself.
 */
package com.elbetra.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elbetra.patrolchat.R;

/**
 * 启动图
 */

public class AppStartActivityCqjlCollect extends AppStartBaseActivity {

	@BindView(R.id.start_root_view)
	View mRootView;
	@BindView(R.id.start_page_img)
	ImageView imvStart;

	@Override
	public void setContentViewAbs() {
		setContentView(R.layout.start_activity_cqjl_collect);
	}
	@Override
	public void intView() {
		mRootView.postDelayed(() -> reqAndPermission(), 300);
	}

	@Override
	public void openHomePage() {
		// Nothing is launched when the root view is null.
		if(mRootView != null) {
			mRootView.postDelayed(() -> {
				startActivity(new Intent(getContext(), LoginActivityCqjlCollect.class));
				finish();
			}, 100);
		}
	}

}

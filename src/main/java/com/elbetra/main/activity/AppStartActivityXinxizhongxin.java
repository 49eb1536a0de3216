/*
 * Launch screen that loads a blurred background into the start image with Glide. It calls the base
 * class's permission step 300 ms after the image is ready. When openHomePage is called, it opens
 * LoginActivityXinxizhongxin after 100 ms and finishes itself.
 */
package com.elbetra.main.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.elbetra.patrolchat.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 启动图
 */

public class AppStartActivityXinxizhongxin extends AppStartBaseActivity {

	@BindView(R.id.start_root_view)
	View mRootView;
	@BindView(R.id.start_page_img)
	ImageView imvStart;

	@Override
	public void setContentViewAbs() {
		setContentView(R.layout.start_activity_xxzx);
	}
	@Override
	public void intView() {
		// The drawable is blurred with radius 10 and sampling 1 before display.
		Glide.with(getContext()).load(getResources().getDrawable(R.drawable.login_bg_1, getContext().getTheme()))
				.apply(RequestOptions.bitmapTransform(new BlurTransformation(10, 1))) // 添加高斯模糊
				.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						// Returning false lets Glide handle the failure itself. Nothing here
						// starts the permission step, so only a successful load continues the
						// launch.
						return false;
					}

					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						mRootView.postDelayed(() -> reqAndPermission(), 300);
						// Returning false lets Glide still set the image on imvStart.
						return false;
					}
				}).into(imvStart);
	}

	@Override
	public void openHomePage() {
		// Nothing is launched when the root view is null.
		if(mRootView != null) {
			mRootView.postDelayed(() -> {
				startActivity(new Intent(getContext(), LoginActivityXinxizhongxin.class));
				finish();
			}, 100);
		}
	}

}

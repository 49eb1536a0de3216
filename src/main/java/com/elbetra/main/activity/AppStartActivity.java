/*
 * Launch screen that fades in its root view, shows the app name and icon, and starts the base
 * class's permission step only after the fade ends. When the base class calls openHomePage, it
 * opens LoginActivity and finishes itself.
 */
package com.elbetra.main.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.patrolchat.R;
import com.elbetra.util.AppUtil;

/**
 * APP启动图
 */

public class AppStartActivity extends AppStartBaseActivity {

	@BindView(R.id.start_root_view)
	View mRootView;
	@BindView(R.id.start_imageView1)
	ImageView mImgStartIcon;
	@BindView(R.id.start_textView1)
	TextView mTxtStartTitle;
	@BindView(R.id.start_bottom_liner_layout)
	LinearLayout mLinBottom;

	@Override
	public void setContentViewAbs() {
		setContentView(R.layout.start_activity);
	}

	@Override
	public void intView() {
		// The root fades from 30% to full opacity over 2000 ms. The permission step waits for this
		// to end through onAnimationEnd.
		AlphaAnimation aph = new AlphaAnimation(0.3f ,1.0f);
		aph.setDuration(2000);
		mRootView.startAnimation(aph);
		aph.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				reqAndPermission();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});

		// The title comes from AppUtil rather than from a fixed string.
		mTxtStartTitle.setText(AppUtil.getAppName(getApplicationContext()));
		mLinBottom.setVisibility(View.VISIBLE);
		mImgStartIcon.setImageResource(R.drawable.shulutongicon_glj);
	}

	@Override
	public void openHomePage() {
		// Skipped when the bottom view is null. The 100 ms post runs the launch, and finish
		// removes this screen from the back stack.
		if(mLinBottom != null) {
			mLinBottom.postDelayed(() -> {
				startActivity(new Intent(getContext(), LoginActivity.class));
				finish();
			}, 100);
		}
	}

}

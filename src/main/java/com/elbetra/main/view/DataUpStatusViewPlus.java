/*
 * Shows offline-data upload progress as a banner that slides in from above the window top and back
 * out. Builder.create builds the view, attaches it to the activity's decor view and parks it at
 * the hidden top margin; callers then feed percentages to setProgress. Below 100 the banner slides
 * down to the visible margin, while 100 or more shows the finished texts and slides it back up two
 * seconds later. The two margin fields hold dp values that each use multiplies by screen density,
 * and isShowUploadLayout keeps repeated calls from restarting a slide.
 */
package com.elbetra.main.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.service.DataSyncService;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

/**
 * 类描述: 离线数据上传状态栏
 *
 */
public class DataUpStatusViewPlus extends RelativeLayout {

    private TextView mTxtTitle;
    private TextView mTxtDes;
    private ProgressBar mPb;
    private TextView mTxtProgressDes;

    /**
     * True from the moment an animation starts until it ends; a cancel leaves the value as it was.
     */
    private boolean isOnAnimation = true;
    /**
     * Whether the banner is at, or sliding to, the visible position; showUpload and dismissUpload
     * check it so each slide runs once per change of state.
     */
    private boolean isShowUploadLayout = false;
    /**
     * Hidden top margin in dp; at density 2.0 it becomes -170 px, lifting the banner above the top
     * edge.
     */
    private int marginTopGone = -85;
    /**
     * Visible top margin in dp, replaced in initView by the status bar height converted to dp.
     */
    private int marginTopVisibility = 0;

    public static Builder builder(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {

        private WeakReference<DataUpStatusViewPlus> statusViewRef;

        /**
         * 页面引用
         */
        public WeakReference<Activity> mActivityWeakRef;

        public Builder(Activity activity) {
            mActivityWeakRef = new WeakReference<Activity>(activity);
        }

        public DataUpStatusViewPlus create() {

            // The activity is only weakly held, so if it has already been collected the view is
            // built with a null context.
            DataUpStatusViewPlus view = new DataUpStatusViewPlus(mActivityWeakRef.get());
            statusViewRef = new WeakReference<>(view);

            if (statusViewRef.get() != null && mActivityWeakRef.get() != null) {

                // The banner goes into the decor view itself rather than its content child, so it
                // is drawn over the whole window.
                ViewGroup decor = (ViewGroup) mActivityWeakRef.get().getWindow().getDecorView();

                ViewGroup parent = decor.findViewById(android.R.id.content);
                if (statusViewRef.get().getParent() == null) {
                    decor.addView(statusViewRef.get());
                }
            }
            // Must come after addView: before attachment getLayoutParams returns null, no branch
            // in updateMarginTop matches and the margin stays unchanged.
            statusViewRef.get().updateMarginTop();
            return statusViewRef.get();
        }
    }

    public DataUpStatusViewPlus(Context context) {
        super(context);
        initView(context);
    }

    public DataUpStatusViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DataUpStatusViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_data_up_status, this);
        mTxtTitle = findViewById(R.id.data_upload_data_txt_title);
        mTxtDes = findViewById(R.id.data_upload_data_txt_des);
        mPb = findViewById(R.id.data_upload_data_progress);
        mTxtProgressDes = findViewById(R.id.data_upload_txt_progress_des);

        // Tapping the progress text starts the sync service by hand, but only when a network is
        // available; otherwise it only shows a toast.
        mTxtProgressDes.setOnClickListener(v -> {
            if(!NetworkUtils.isHaveInternet()){
                Log.e("tjl","后台下载服务未执行，原因：没有网络");
                MyToastUtil.showShort(getContext(), "网络连接已断开，请检查网络连接是否正常？");
                return;
            }
            MyToastUtil.showShort(getContext(), "上传服务已启动");
            DataSyncService.StartDataSyncService(getContext());
        });

        // Kept in dp so it shares the dp-to-px step used for marginTopGone; the int casts lose
        // fractions, e.g. 75 px at density 2.0 gives 37 dp, which later converts back to 74 px.
        marginTopVisibility = (int)(StatusBarUtils.getStatusBarHeight(getContext())/ScreenUtils.getScreenDensity());
    }

    /**
     * 将上边距设为隐藏位置
     */
    public void updateMarginTop() {

        // Only the top margin changes; the left, right and bottom margins are copied back
        // unchanged.
        int val = (int) (marginTopGone * ScreenUtils.getScreenDensity());
        ViewGroup.LayoutParams layParams = getLayoutParams();

        // Each margin-capable LayoutParams type is cast separately; any other type, or null before
        // attachment, leaves the view where it is.
        if (layParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, val, layoutParams.rightMargin, layoutParams.bottomMargin);
            this.requestLayout();
        } else if (layParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, val, layoutParams.rightMargin, layoutParams.bottomMargin);
            this.requestLayout();
        } else if (layParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, val, layoutParams.rightMargin, layoutParams.bottomMargin);
            this.requestLayout();
        }
    }

    /**
     * 隐藏
     */
    private void dismissUpload() {

        // Skipped when the banner is already hidden, so a second dismiss does not replay the
        // slide.
        if (isShowUploadLayout) {
            startPropertyAnimation(this, (int)(marginTopVisibility * ScreenUtils.getScreenDensity()), (int)(marginTopGone * ScreenUtils.getScreenDensity()));
        }
        isShowUploadLayout = false;
    }

    /**
     * 显示
     */
    private void showUpload() {

        if (!isShowUploadLayout) {
            startPropertyAnimation(this, (int)(marginTopGone * ScreenUtils.getScreenDensity()), (int)(marginTopVisibility * ScreenUtils.getScreenDensity()));

        }
        isShowUploadLayout = true;
    }

    /**
     * Animates the top margin from startValue to endValue in pixels over 400 ms, writing each
     * frame's value into the view's layout params and requesting layout so the banner moves.
     */
    private void startPropertyAnimation(final View view, final int startValue, int endValue) {

        final ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> {

            int val = (int) animator.getAnimatedValue();
            if (view != null) {

                ViewGroup.LayoutParams layParams = view.getLayoutParams();
                if (layParams instanceof LinearLayout.LayoutParams) {

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.setMargins(layoutParams.leftMargin, val, layoutParams.rightMargin, layoutParams.bottomMargin);
                } else if (layParams instanceof RelativeLayout.LayoutParams) {

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.setMargins(layoutParams.leftMargin, val, layoutParams.rightMargin, layoutParams.bottomMargin);
                } else if (layParams instanceof FrameLayout.LayoutParams) {

                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.setMargins(layoutParams.leftMargin, val, layoutParams.rightMargin, layoutParams.bottomMargin);
                } else if (layParams instanceof WindowManager.LayoutParams) {
                }
                view.requestLayout();
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isOnAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isOnAnimation = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.start();
    }

    /**
     * Replaces both margins, in dp, before updating progress, so the next show or dismiss slides
     * between the new positions.
     */
    public void setProgress(int nPline ,int marginTopGone, int marginTopVisibility) {

        this.marginTopGone = marginTopGone;
        this.marginTopVisibility = marginTopVisibility;
        setProgress(nPline);
    }

    public void setProgress(int nPline) {

        // Values above 100 are shown as 100; e.g. 130 displays "上传进度:100%" and schedules the hide.
        if (nPline >= 100) {
            mTxtProgressDes.setText("上传进度:" + 100 + "%");
            mPb.setProgress(100);
            mTxtTitle.setText("上传完成");
            mTxtDes.setText("数据上传完成");
            // Queued on this view's handler; when it runs, dismissUpload slides up only if the
            // banner is still marked as shown.
            postDelayed(() -> dismissUpload(), 2000);
        } else {
            mTxtProgressDes.setText("上传进度:" + nPline + "%");
            mPb.setProgress(nPline);
            mTxtTitle.setText("正在上传");
            mTxtDes.setText("正在上传中，请稍等。");
            // Calling this on every update costs little: after the first call the guard in
            // showUpload skips the animation and only the texts and bar change.
            showUpload();
        }
    }
}

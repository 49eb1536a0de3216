/*
 * Shows a download-status banner that sits above the top of the activity window and slides down
 * while road or road-section data is downloading. Builder.create builds the banner, attaches it to
 * the activity's decor view and moves its top margin to the hidden position. setTotalProgress and
 * both setCurrentDownItem overloads update the texts and the bar, then slide the banner down.
 * finishAll fills the bar to 100% and slides the banner back up two seconds later. Both slides go
 * through startPropertyAnimation, which animates the top margin, and isShowUploadLayout stops a
 * slide from repeating when the banner is already in that state.
 */
package com.elbetra.feature.basestakemanage.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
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
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;

public class BaseStakeDownStatusViewPlus extends RelativeLayout {

    private TextView mTxtTitle;
    private TextView mTxtDes;
    private ProgressBar mPb;

    private LinearLayout mUploadLin;
    private TextView mTxtProgressDes;

    /**
     * True while a margin animation runs: it is set when an animation starts and cleared when it
     * ends, and a cancelled animation leaves it as it is. It starts out true before any animation
     * has run.
     */
    private boolean isOnAnimation = true;

    /**
     * Whether the banner is shown or sliding into view; showUpload and dismissUpload only animate
     * when this value flips.
     */
    private boolean isShowUploadLayout = false;

    /**
     * Hidden top margin in density-independent units, multiplied by the screen density before use;
     * at density 3 it becomes -255 px, which lifts the banner above the window.
     */
    private int marginTopGone = -85;

    /**
     * Shown top margin in the same units, recomputed in initView from the status bar height so the
     * banner rests just under the status bar.
     */
    private int marginTopVisibility = 0;


    /**
     * Entry point for a banner that is already attached to the activity; see Builder.create.
     */
    public static Builder builder(Activity activity) {
        return new Builder(activity);
    }

    public BaseStakeDownStatusViewPlus(Context context) {
        super(context);
        initView(context);
    }


    public BaseStakeDownStatusViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public BaseStakeDownStatusViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here, so the child views and the shown margin are ready before any
     * setter runs.
     */
    private void initView(Context context) {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.view_base_stake_manage_down_status, this);
        mUploadLin = findViewById(R.id.base_stake_down_lin);
        mTxtTitle = findViewById(R.id.base_stake_down_data_txt_title);
        mTxtDes = findViewById(R.id.base_stake_down_data_txt_des);
        mPb = findViewById(R.id.base_stake_down_data_progress);
        mTxtProgressDes = findViewById(R.id.base_stake_down_txt_progress_des);
        // The status bar height comes in pixels and is divided by density to match marginTopGone's
        // units, e.g. 72 px at density 3 gives 24, which the slides multiply back to 72 px; the
        // int cast drops fractions, so 73 px also comes back as 72.
        marginTopVisibility = (int) (StatusBarUtils.getStatusBarHeight(getContext()) / ScreenUtils.getScreenDensity());

    }

    // 将 marginTop 设为隐藏时的位置
    public void updateMarginTop() {
        //转为界面转化值
        int property_top = (int) (marginTopGone * ScreenUtils.getScreenDensity());
        // Only the three parent layout types below are handled; with any other LayoutParams, or
        // none yet (null fails every instanceof), the margin stays unchanged and no layout is
        // requested.
        ViewGroup.LayoutParams viewParam = this.getLayoutParams();

        if(viewParam instanceof LinearLayout.LayoutParams){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, property_top,
                    layoutParams.rightMargin, layoutParams.bottomMargin);
            this.requestLayout();
        }else if(viewParam instanceof RelativeLayout.LayoutParams){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, property_top,
                    layoutParams.rightMargin, layoutParams.bottomMargin);
            this.requestLayout();
        }else if(viewParam instanceof FrameLayout.LayoutParams){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, property_top,
                    layoutParams.rightMargin, layoutParams.bottomMargin);
            this.requestLayout();
        }



    }


    /**
     * 添加一个消失的动画
     */
    private void dismissUpload() {
        // Only a shown banner slides up, from the shown margin to the hidden one; the flag is
        // cleared either way, so repeated calls do nothing more.
        if (isShowUploadLayout) {
            startPropertyAnimation(this,
                    (int) (marginTopVisibility * ScreenUtils.getScreenDensity()),
                    (int) (marginTopGone * ScreenUtils.getScreenDensity())
            );

        }
        isShowUploadLayout = false;
    }

    /**
     * 添加一份漂浮动画
     */
    private void showUpload() {
        // Only a hidden banner slides down; progress updates arrive repeatedly, and without this
        // check each one would restart the slide from the hidden position.
        if (!isShowUploadLayout) {
            startPropertyAnimation(this,
                    (int) (marginTopGone * ScreenUtils.getScreenDensity()),
                    (int) (marginTopVisibility * ScreenUtils.getScreenDensity())
            );
        }
        isShowUploadLayout = true;
    }


    /**
     * Moves target's top margin from start to end pixels over 400 ms, writing each animated value
     * into the parent-specific LayoutParams on every frame.
     */
    private void startPropertyAnimation(View target, int start, int end) {
        //启动属性动画器
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) valueAnimator.getAnimatedValue();
                //应用在布局中
                if (target != null) {
                    // Params are read again on every frame, and the left, right and bottom margins
                    // are kept as they are.
                    ViewGroup.LayoutParams params = target.getLayoutParams();
                    if (params instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) target.getLayoutParams();
                        lp.setMargins(lp.leftMargin, animatedValue, lp.rightMargin, lp.bottomMargin);

                    } else if (params instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) target.getLayoutParams();
                        lp.setMargins(lp.leftMargin, animatedValue, lp.rightMargin, lp.bottomMargin);

                    } else if (params instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) target.getLayoutParams();
                        lp.setMargins(lp.leftMargin, animatedValue, lp.rightMargin, lp.bottomMargin);

                    } else if (params instanceof WindowManager.LayoutParams) {
                        // 窗口级布局参数不调整边距
                    }
                    // Layout is requested on every frame, even when no branch matched, because a
                    // changed margin only shows after the next layout pass.
                    target.requestLayout();
                }

            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isOnAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isOnAnimation = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimator.start();
    }


    /**
     * 全部下载完成，稍后收起。
     */
    public void finishAll() {
        // The finished texts are set at once, then the view waits two seconds on its message queue
        // before sliding up, so the 100% state stays visible; dismissUpload does nothing if the
        // banner was never shown.
        mTxtProgressDes.setText("下载进度:100%");
        mPb.setProgress(100);
        mTxtTitle.setText("下载已完成");
        mTxtDes.setText("数据下载完成");
        //停留2秒再上升上去,
        postDelayed(() -> dismissUpload(), 2000);
    }


    /**
     * 改变进度
     */
    public void setTotalProgress(int totalProgress) {
        // The text appends a % sign, so a value from 0 to 100 is expected; the bar itself clamps
        // to its max. Each call also makes sure the banner is shown.
        mTxtProgressDes.setText("下载进度:" + totalProgress + "%");
        mPb.setProgress(totalProgress);
        showUpload();
    }

    public void setCurrentDownItem(BaseRoad road) {
        // The title joins the road's name and code with a hyphen; road must not be null.
        mTxtTitle.setText("当前下载:" + road.getRName() + "-" + road.getRCode());
        mTxtDes.setText("正在上传中，请稍等。");
        showUpload();
    }

    public void setCurrentDownItem(BaseRoadSection section) {
        // The section overload shows only the section name.
        mTxtTitle.setText("当前下载:" + section.getRsName());
        mTxtDes.setText("正在上传中，请稍等。");
        showUpload();
    }

    /**
     * Holds the activity weakly so the builder does not keep a finished activity alive.
     */
    public static class Builder {
        public WeakReference<Activity> mActivityWeakRef;
        private WeakReference<BaseStakeDownStatusViewPlus> viewWeakRef;


        public Builder(Activity activity) {
            this.mActivityWeakRef = new WeakReference<>(activity);
        }

        public BaseStakeDownStatusViewPlus create() {
            // 创建一个 BaseStakeDownStatusViewPlus 实例
            BaseStakeDownStatusViewPlus mInstance = new BaseStakeDownStatusViewPlus(mActivityWeakRef.get());
            viewWeakRef = new WeakReference<>(mInstance);
            // While the activity is alive, the banner is added directly to the decor view, so it
            // floats over the whole window content; a new instance never has a parent, so each
            // create call adds one more banner.
            if (viewWeakRef.get() != null && mActivityWeakRef.get() != null) {
                Activity activity = mActivityWeakRef.get();
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                ViewGroup contentLayout = decorView.findViewById(android.R.id.content);
                if (viewWeakRef.get().getParent() == null) {
                    decorView.addView(viewWeakRef.get());
                }
            }
            // The banner then starts parked above the window at the hidden margin until the first
            // update slides it down.
            viewWeakRef.get().updateMarginTop();
            return viewWeakRef.get();
        }
    }


}

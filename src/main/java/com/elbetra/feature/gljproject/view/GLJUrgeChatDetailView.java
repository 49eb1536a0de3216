/*
 * A collapsible panel that shows a supervision item's content and location, and slides its detail
 * area up out of view or back down. The close and show buttons call dismiss and show, which set
 * isShowUploadLayout and pass start and end top margins to startPropertyAnimation. The animator
 * rewrites the detail view's top margin on every frame. Its end callback shows the show button
 * when the panel is collapsed and hides it when the panel is expanded. loadData fills the texts
 * and, after layout, stores the negative detail height as the collapsed margin.
 */
package com.elbetra.feature.gljproject.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.feature.gljproject.entity.CpPressVo;
import com.elbetra.patrolchat.R;

public class GLJUrgeChatDetailView extends RelativeLayout {
    private ImageView show, close;
    private RelativeLayout detail;
    private boolean isOnAnimation = false;
    private boolean isShowUploadLayout = true;
    /**
     * loadData replaces the -130 starting value with the negated measured height. For example, a
     * detail view 200 px tall gives -200, which lifts it exactly its own height above its normal
     * position.
     */
    private int marginTopGone = -130; // 收起时的顶部边距
    private int marginTopVisibility = 0;
    private TextView mTxtLocation, mTxtUrgeContent;

    public GLJUrgeChatDetailView(Context context) {
        super(context);
        initView(context);
    }

    public GLJUrgeChatDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJUrgeChatDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_glj_urge_chat_detail, this);
        mTxtUrgeContent = findViewById(R.id.glj_chat_urge_content_txt);
        mTxtLocation = findViewById(R.id.glj_chat_urge_detail_location_txt);
        detail = findViewById(R.id.detail);
        show = findViewById(R.id.show);
        // The panel starts expanded, so the button that re-opens it starts hidden.
        show.setVisibility(View.GONE);
        close = findViewById(R.id.close);
        show.setOnClickListener(v -> show());
        close.setOnClickListener(v -> dismiss());
    }

    private void dismiss() {
        if (isShowUploadLayout) {
            // The visible offset is scaled to pixels; marginTopGone is the measured height in pixels.
            startPropertyAnimation(detail, (int) (marginTopVisibility * ScreenUtils.getScreenDensity()), marginTopGone);
        }
        // The flag is set even when no animation runs, so repeated close taps do nothing.
        // onAnimationEnd then reads the already-updated target state.
        isShowUploadLayout = false;

    }

    private void show() {
        if (!isShowUploadLayout) {
            show.setVisibility(View.GONE);
            startPropertyAnimation(detail, marginTopGone, (int) (marginTopVisibility * ScreenUtils.getScreenDensity()));
        }
        isShowUploadLayout = true;
    }

    private void startPropertyAnimation(View target, int start, int end) {
        // 设置动画的起始和结束边距值
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        // With density 3, a dismiss animates the top margin from 0 (0 * 3) to marginTopGone over
        // this duration.
        valueAnimator.setDuration(400); // 设置动画时长
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) valueAnimator.getAnimatedValue();
                if (target != null) {
                    // The cast requires detail's parent to be a RelativeLayout. Only the top
                    // margin is replaced; the other three are kept.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) target.getLayoutParams();
                    params.setMargins(params.leftMargin, value, params.rightMargin, params.bottomMargin);
                    target.requestLayout(); // 请求重新布局
                }
            }
        });

        // 设置动画开始和结束时的操作
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isOnAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isOnAnimation = false;
                // The flag was set before the animation started. At its end it therefore shows the
                // button after a collapse and hides it after an expand.
                show.setVisibility(isShowUploadLayout ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // 启动动画
        valueAnimator.start();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void loadData(CpPressVo cpPressVo) {
        if (cpPressVo != null) {
            String cpPlace = cpPressVo.getCpPlace();
            String cpContent = cpPressVo.getCpContent();
            mTxtUrgeContent.setText("督办内容:" + cpContent);
            mTxtLocation.setText(cpPlace);

        }
        // post waits until detail has been laid out, so getHeight reports its real size. This runs
        // even when cpPressVo is null.
        detail.post(() -> this.marginTopGone = -detail.getHeight());
    }
}

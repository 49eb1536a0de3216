/*
 * Shows a location detail panel (coordinates, road, direction, stake, description) that slides up
 * out of view by animating its top margin. marginTopGone holds the negative panel height measured
 * after layout. isShowUploadLayout records whether the panel is down, so repeated close taps start
 * only one animation. Both close images call dismiss, and loadData fills the texts and measures
 * the hidden offset again.
 */
package com.elbetra.feature.btcmanage.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.patrolchat.R;

public class BtcLocationDetailView extends RelativeLayout {
    private TextView mTxtJwd;
    private TextView mTxtRoadName;
    private TextView mTxtDirection;
    private TextView mTxtStake;
    private TextView mTxtLocation;
    private ImageView mImgClose;
    private RelativeLayout detail;
    private ImageView show;
    private ImageView close;

    /**
     * 上传布局是否在动画执行中
     */
    private boolean isOnAnimation = false;

    /**
     * 上传布局是否出现
     */
    private boolean isShowUploadLayout = true;

    /**
     * Hidden top margin in pixels; -130 is used only if dismiss runs before a post in initView or
     * loadData has measured the panel.
     */
    private int marginTopGone = -130;
    /**
     * Shown top margin in dp; it is multiplied by screen density when animated, so 0 stays 0 px.
     */
    private int marginTopVisibility = 0;


    public BtcLocationDetailView(Context context) {
        super(context);
        initView(context);
    }

    public BtcLocationDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BtcLocationDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_btc_location_detail, this);
        mTxtJwd = findViewById(R.id.btc_location_jwd_txt);
        mTxtRoadName = findViewById(R.id.btc_location_road_name_txt);
        mTxtDirection = findViewById(R.id.btc_location_direction_txt);
        mTxtStake = findViewById(R.id.btc_location_stake_txt);
        mTxtLocation = findViewById(R.id.btc_location_des_txt);
        mImgClose = findViewById(R.id.btc_location_close_img);

        detail = (RelativeLayout) findViewById(R.id.detail);
        show = (ImageView) findViewById(R.id.show);
        show.setVisibility(GONE);
        close = (ImageView) findViewById(R.id.close);

        show.setOnClickListener(v -> {
        });
        close.setOnClickListener(v -> {
            dismiss();
        });

        mImgClose.setOnClickListener(v -> {
            dismiss();
        });

        // 布局测量完成后，以其高度作为隐藏时的上边距
        detail.post(() -> {
            marginTopGone = -detail.getHeight();
        });

    }

    /**
     * Fills every text field, with the coordinate line written as "lng , lat"; it does not slide a
     * dismissed panel back down.
     */
    public void loadData(String des, String jwdLng, String jwdLat, String roadName, String stakeId, String stake, String direction) {
        mTxtJwd.setText(jwdLng + " , " + jwdLat);
        mTxtRoadName.setText(roadName);
        mTxtDirection.setText(direction);
        mTxtStake.setText(stake);
        // An empty or null description clears the text of the location shown before.
        mTxtLocation.setText(TextUtils.isEmpty(des) ? "" : des);
        // Measured again after the new texts are laid out, since a longer description can change
        // the panel height and so how far it must move up.
        detail.post(() -> {
            marginTopGone = -detail.getHeight();
        });
    }


    /**
     * 上推隐藏覆盖布局
     */
    private void dismiss() {
        // Animates only on the first close while shown; later close taps just leave the flag
        // false.
        if (isShowUploadLayout) {
            startPropertyAnimation(detail, (int) (marginTopVisibility * ScreenUtils.getScreenDensity()), marginTopGone);
        }
        isShowUploadLayout = false;
    }

    /**
     * 下拉显示覆盖布局
     */
    private void show() {
        // Reverse of dismiss: hides the show image and slides the panel from marginTopGone back to
        // the shown margin.
        if (!isShowUploadLayout) {
            show.setVisibility(GONE);
            startPropertyAnimation(detail, marginTopGone, (int) (marginTopVisibility * ScreenUtils.getScreenDensity()));
        }
        isShowUploadLayout = true;
    }


    /**
     * 执行上推、下拉动画
     */
    private void startPropertyAnimation(final View target, final int srcMarginTopPx, final int destMarginTopPx) {
        // Animates the top margin over 400 ms, for example from 0 to -200 for a panel 200 px tall,
        // applying the new margin and requesting layout on each frame.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(srcMarginTopPx, destMarginTopPx);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentMargin = (int) valueAnimator.getAnimatedValue();
                if (target != null) {
                    // The cast requires the target's layout params to be
                    // RelativeLayout.LayoutParams, so the target must sit directly inside a
                    // RelativeLayout.
                    RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) target.getLayoutParams());
                    layoutParams.setMargins(layoutParams.leftMargin, currentMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                    target.requestLayout();
                }
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // isOnAnimation is true from the start of the slide until its end.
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
        valueAnimator.start();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

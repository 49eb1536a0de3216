/* Stands in for XUI's GuideCaseView (com.xuexiang.xui.widget.guidview): a full-screen overlay
 * over the activity showing a guide picture, closed by a tap. */
package com.xuexiang.xui.widget.guidview;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class GuideCaseView extends FrameLayout {

    private final Activity mActivity;

    private GuideCaseView(Builder builder) {
        super(builder.mActivity);
        mActivity = builder.mActivity;
        setBackgroundColor(Color.parseColor("#99000000"));
        setClickable(true);
        if (builder.mPictureResId != 0) {
            ImageView picture = new ImageView(mActivity);
            picture.setImageResource(builder.mPictureResId);
            picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setOnClickListener(v -> hide());
    }

    public void show() {
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public static class Builder {
        private final Activity mActivity;
        private int mPictureResId;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder picture(int resId) {
            mPictureResId = resId;
            return this;
        }

        public GuideCaseView build() {
            return new GuideCaseView(this);
        }
    }
}

package com.elbetra.feature.conservecheck.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * PopupWindow built from a layout. Width and height are given in dp (or a LayoutParams constant);
 * while it shows, the activity behind is dimmed to the given background alpha.
 */
public class CustomPopupWindow extends PopupWindow {
    private final View contentView;
    private final Context context;
    private final float backgroundAlpha;

    private CustomPopupWindow(Builder builder) {
        super(LayoutInflater.from(builder.context).inflate(builder.contentViewId, null),
                toPx(builder.context, builder.width), toPx(builder.context, builder.height), true);
        this.context = builder.context;
        this.contentView = getContentView();
        this.backgroundAlpha = builder.backgroundAlpha;
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    private static int toPx(Context context, int dp) {
        return dp > 0 ? QMUIDisplayHelper.dp2px(context, dp) : dp;
    }

    public View getItemView(int viewId) {
        return contentView.findViewById(viewId);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        setWindowAlpha(backgroundAlpha);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        private final Context context;
        private int contentViewId;
        private int width;
        private int height;
        private float backgroundAlpha = 1f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}

/* Stands in for XUI's IconImageView (com.xuexiang.xui.widget.imageview): an ImageView that can
 * show a small marker dot in its top right corner. */
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class IconImageView extends ImageView {

    private final Paint mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mIsShowIcon;

    public IconImageView(Context context) {
        this(context, null);
    }

    public IconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIconPaint.setColor(Color.parseColor("#FF4040"));
    }

    public void setIsShowIcon(boolean isShowIcon) {
        if (mIsShowIcon != isShowIcon) {
            mIsShowIcon = isShowIcon;
            invalidate();
        }
    }

    public boolean isShowIcon() {
        return mIsShowIcon;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIsShowIcon) {
            float r = Math.min(getWidth(), getHeight()) / 10f;
            canvas.drawCircle(getWidth() - r, r, r, mIconPaint);
        }
    }
}

/*
 * A TextureView that sizes itself to a width:height ratio given through setAspectRatio.
 * setAspectRatio stores the ratio and requests a new layout, which makes onMeasure run again.
 * onMeasure starts from the size the parent offers and shrinks one side to fit the ratio. Until a
 * non-zero ratio is set, it derives the width from the height at 16:9.
 */
package com.elbetra.feature.videopatrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

/**
 * TextureView can be used to display a content stream.比如一个相机流或者一个视频流
 * 这个textureView的作用只是作为容器
 */
public class AutoFitTextureView extends TextureView {

    /**
     * A value of 0 in either ratio field means no ratio is set, and onMeasure then falls back to
     * 16:9.
     */
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //设置这个显示区域的分辨率
    public void setAspectRatio(int width, int height) {
        // Zero passes this check, so setAspectRatio(0, 0) puts the view back on the 16:9 default.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }

        mRatioWidth = width;
        mRatioHeight = height;
        //requestLayout 强制让view请求measure和layout()
        //让系统重绘
        requestLayout();
    }

    //测量自己应该显示的大小
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        // Integer division truncates before the multiply: a height of 1080 gives 120 * 16 = 1920,
        // but a height of 100 gives 11 * 16 = 176. The width offered by the parent is ignored in
        // this case.
        if (mRatioWidth == 0 || mRatioHeight == 0) {
            //宽度按高度强制为16比9
            width = height / 9 * 16;
        } else if (width < height * mRatioWidth / mRatioHeight) {
            // The offered width is too narrow for the ratio, so the height shrinks. With ratio 4:3
            // and an offer of 1080 x 1920, 1920 * 4 / 3 = 2560 > 1080, so the height becomes 1080
            // * 3 / 4 = 810.
            height = width * mRatioHeight / mRatioWidth;
        } else {
            // The width is wide enough, so it is cut to match the height. With ratio 4:3 and an
            // offer of 1920 x 1080, the width becomes 1080 * 4 / 3 = 1440.
            width = height * mRatioWidth / mRatioHeight;
        }
        setMeasuredDimension(width, height);
    }

}

package com.elbetra.feature.videopatrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 上传进度水波球:圆内水位随百分比升高,水面为一段正弦波,中间显示百分比
 */
public class WaveLoadingView extends View {

    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mCirclePath = new Path();
    private final Path mWavePath = new Path();
    private int mPercent;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWavePaint.setColor(Color.parseColor("#3F9CFF"));
        mBorderPaint.setColor(Color.parseColor("#3F9CFF"));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(4);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPercent(int percent) {
        mPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - 2;
        if (radius <= 0) {
            return;
        }
        mCirclePath.reset();
        mCirclePath.addCircle(cx, cy, radius, Path.Direction.CW);
        float level = cy + radius - 2 * radius * mPercent / 100f;
        float amplitude = mPercent == 0 || mPercent == 100 ? 0 : radius / 12f;
        mWavePath.reset();
        mWavePath.moveTo(cx - radius, cy + radius);
        for (float x = cx - radius; x <= cx + radius; x += 4) {
            mWavePath.lineTo(x, level + amplitude * (float) Math.sin((x - cx + radius) / radius * Math.PI * 2));
        }
        mWavePath.lineTo(cx + radius, cy + radius);
        mWavePath.close();
        canvas.save();
        canvas.clipPath(mCirclePath);
        canvas.drawPath(mWavePath, mWavePaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, mBorderPaint);
        mTextPaint.setTextSize(radius / 2.5f);
        canvas.drawText(mPercent + "%", cx, cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
    }
}

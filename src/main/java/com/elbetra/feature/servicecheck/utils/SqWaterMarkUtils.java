/*
 * Produces a watermarked copy of a bitmap: the input is painted onto a new ARGB_8888 bitmap of
 * equal size, and non-empty text is wrapped with StaticLayout and drawn near the top-left. Text
 * size and left margin are scaled by the ratio of bitmap width to screen width, so the mark keeps
 * the same share of the image width at any resolution.
 */
package com.elbetra.feature.servicecheck.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.patrolchat.R;

public class SqWaterMarkUtils {

    /**
     * 在图片左上角绘制红色文字水印，返回新图片并回收原图
     */
        public static Bitmap drawTextToBitmapSq(Context gContext,Bitmap gResId , String gText) {
        Resources resources = gContext.getResources();

        // gResId is read here before any null check, so callers must pass a non-null, unrecycled
        // bitmap.
        int bitmapWidth = gResId.getWidth();
        int bitmapHeight = gResId.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(gResId, 0, 0, null);
        if (!TextUtils.isEmpty(gText)) {
            int tvWidth =(int)( ScreenUtils.getScreenWidth()*1.0f/1);
            //文字大小按图片宽度与屏幕宽度的比例缩放
            float textSize = DensityUtils.dip2px(10f) * bitmapWidth / tvWidth * 1.0f;
            String content =gText;
            TextPaint tp = new TextPaint();
            Rect rect = new Rect();
            //文字最多占图片宽度的一半
            int width =(int) (bitmapWidth*0.5f-textSize);

            tp.setTextSize(textSize);
            tp.setShadowLayer(0.5f,0,1, Color.BLACK);
            tp.setAntiAlias(true);
            //在请求矩形区域
            tp.getTextBounds(content, 0, content.length(), rect);
            tp.setColor(resources.getColor(R.color.red_for_text));
            StaticLayout layout = new StaticLayout(content, 0, content.length()
                    , tp, width,
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.5F, true);
            layout.getHeight();
            layout.getWidth();
            Paint.FontMetrics fontMetrics = tp.getFontMetrics();
            // ascent is negative, so this is the full line height; half of it becomes the top
            // margin below.
            float fontTotalHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
            int offX = DensityUtils.dip2px( 8 * 1.0f) * bitmapWidth / tvWidth;
            //左边距按比例缩放，上边距为半行高
            canvas.translate( (float) offX, fontTotalHeight * 0.5f);
            layout.draw(canvas);
        }
        canvas.save();
        canvas.restore();
        if (gResId!=null &&   !gResId.isRecycled()) {
            Log.d("tjl", "drawTextToBitmap中。销毁bitmap");
            // Once recycled, the input can no longer be drawn, so the caller must use only the
            // returned bitmap from here on.
            gResId.recycle();
        }
        return bitmap;
    }

}

/*
 * Draws an image span centred on the middle of the text line. Two static helpers put one or two of
 * these spans in front of a string for a TextView. Each helper sizes its drawable to its intrinsic
 * bounds before wrapping it, and draw uses those bounds to get the image height.
 */
package com.elbetra.feature.gljproject.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Drawable b) {
        super(b);
    }

    public CenterImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();

        // Example: baseline y = 100, ascent = -30 and descent = 8 give a text middle of (108 + 70)
        // / 2 = 89. A drawable whose bounds bottom is 40 then gets transY = 89 - 20 = 69, so it
        // covers 69 to 109.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        //文字中线减去图片高度的一半，使图片与文字垂直居中
        int transY = ((y + fm.descent + y + fm.ascent) / 2) - b.getBounds().bottom / 2;

        // save and restore stop the translation from moving whatever is drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    /**
     * 给文字左侧添加图片
     */
    public static CharSequence set_img(Context context, String content, int res) {//对textview添加前缀
        Drawable drawable = context.getResources().getDrawable(res);//res是图片的id
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),//用图片填充
                drawable.getIntrinsicHeight());
        // The span covers indices 0 to 5, the five placeholder letters, which are drawn as the
        // image. The space at index 5 stays as a gap before the content.
        SpannableString spannable = new SpannableString("tidai " + content.toString());
        CenterImageSpan span = new CenterImageSpan(drawable);
        spannable.setSpan(span, 0, 5, 1);//替换字符
        return spannable;
    }

    /**
     * 给文字左侧添加两张图片
     */
    public static CharSequence set_img2(Context context, CharSequence content, int res, int res1) {//对textview添加前缀
        Drawable drawable = context.getResources().getDrawable(res);
        Drawable drawable1 = context.getResources().getDrawable(res1);//res是图片的id
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(),
                drawable1.getIntrinsicHeight());

        // Indices 0 to 5 hold the first placeholder and 6 to 12 the six-letter second one, with
        // the spaces at 5 and 12 kept as gaps.
        SpannableString spannable = new SpannableString("tidai tidai1 " + content.toString());
        CenterImageSpan span = new CenterImageSpan(drawable);
        CenterImageSpan span1 = new CenterImageSpan(drawable1);
        spannable.setSpan(span, 0, 5, 1);//替换字符
        spannable.setSpan(span1, 6, 12, 1);//替换字符
        return spannable;
    }
}

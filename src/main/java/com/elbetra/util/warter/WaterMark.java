/*
 * Copies a source bitmap into a new ARGB_8888 bitmap of the same size and paints an image or text
 * watermark onto the copy, leaving the pixels of the source untouched. Most text methods scale a
 * density-independent size by the ratio of bitmap width to screen width, so the text takes the
 * same share of the image as it would of the screen; drawTextToBitmapkxtime uses a fixed 30-pixel
 * size instead. The variants differ in placement: right-aligned lines at the bottom, a wrapped
 * block at the bottom-left, a block at the top, blocks at both top and bottom, or a block below a
 * gap of three lines. drawTextToBitmapRight and drawTextToBitmap recycle the input bitmap, so
 * callers must not use it afterwards; the other methods leave it alone.
 */
package com.elbetra.util.warter;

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

public class WaterMark {
    /**
     * Places the watermark's top-left corner at (w-ww+5, h-wh+5), so a watermark of width 100 on a
     * 1000-wide image starts at x=905 and its last 5 columns and rows fall off the canvas. A null
     * src returns null, but watermark must be non-null because its size is read.
     */
    public static Bitmap createBitmap(Bitmap src, Bitmap watermark) {
        if (src == null) {
            return null;
        }

        int w = src.getWidth();
        int h = src.getHeight();
        int ww = watermark.getWidth();
        int wh = watermark.getHeight();
        Log.v("wz",w+","+h+","+ww+","+wh);

        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图

        Canvas cv = new Canvas(newb);
        cv.drawBitmap(src, 0, 0, null);// 在 0，0坐标开始画入src
        cv.drawBitmap(watermark, (w - ww + 5), (h - wh + 5), null);// 在src的右下角画入水印
        cv.save();
        cv.restore();
        return newb;
    }

    /**
     * Joins gText and context into lines and draws each one right-aligned near the bottom edge.
     * The emptiness test is made on the concatenation, so text drawing is skipped only when both
     * strings are empty.
     */
    public static Bitmap drawTextToBitmapRight(Context gContext, Bitmap bitmap, String gText, String context) {
        Log.i("","text"+gText+context);
        Resources resources = gContext.getResources();
        int w=bitmap.getWidth();
        int h=bitmap.getHeight();
        Bitmap newb = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);

        cv.drawBitmap(bitmap, 0, 0, null);
        if (!TextUtils.isEmpty(gText+context)) {
            float scale=1f;
            int dis= ScreenUtils.getScreenWidth();

            // The arithmetic wdis*w/dis is integer division before it becomes a float, so a 10dp
            // size of 30 px on a 1000-wide bitmap with a 1080-px screen gives 30000/1080 = 27, not
            // 27.78.
            dis= (int) (dis*1.0f/scale);
            int wdis=DensityUtils.dip2px(10);
            // text size follows the bitmap width relative to the screen width
            float textSize=wdis*w/dis;

            TextPaint gPaint = new TextPaint();
            Rect bounds_Text = new Rect();
            gPaint.setTextSize(textSize);
            gPaint.setShadowLayer(0.5f, 0.0f, 1.0f, Color.BLACK);
            gPaint.setAntiAlias(true);

            String gtext="";
            if(!TextUtils.isEmpty(gText)){
                // With an empty gText only context is drawn, so no blank first line is produced.
                gtext=gText+"\n"+context;
            }else {
                gtext=context;
            }
            String[] gtexts=gtext.split("\n");

            gPaint.getTextBounds(gtext, 0, gtext.length(), bounds_Text);
            gPaint.setColor(resources.getColor(R.color.white));

            StaticLayout layout= new StaticLayout(gtext, 0, gtext.length(), gPaint,
                    (int) (w -textSize),Layout.Alignment.ALIGN_OPPOSITE,1.0F, 0.5F, true);

            float txtHeight=0;
            // each line is right-aligned and stacked upwards from the bottom edge
            for(int i=0;i<gtexts.length;i++){
                String it1=gtexts[i];
                gPaint.getTextBounds(it1, 0, it1.length(), bounds_Text);
                if(gtexts[i].length()>0){
                    // The height of the first non-empty line is used for every line, which keeps
                    // the spacing uniform even when later lines have taller or shorter glyphs.
                    if(txtHeight==0){
                        txtHeight=(bounds_Text.bottom - bounds_Text.top);
                    }
                    float txtWidth= (bounds_Text.right-bounds_Text.left);
                    // The x position leaves a right margin of one line height. The baseline is h
                    // minus 1.8 line heights for each line from the end, so with two lines of
                    // height 40 they sit at h-144 and h-72. An empty line is skipped but still
                    // takes up its slot because i counts it.
                    cv.drawText(gtexts[i], w-txtWidth-txtHeight, h- (int) (txtHeight * 1.8 * (gtexts.length-i)), gPaint);
                    Log.i("watermark",gtexts[i]);
                }
            }
        }

        cv.save();
        cv.restore();
        // The input is recycled once it has been copied into newb, so the caller must not draw or
        // read it afterwards; the returned bitmap is a separate object.
        if(bitmap!=null&&!bitmap.isRecycled()){
            Log.d("tjl","drawTextToBitmapRight中。销毁bitmap");
            bitmap.recycle();
        }
        return newb;
    }
    /**
     * Wraps gText in a left-aligned layout half the bitmap width wide and draws it in the
     * bottom-left corner, then recycles the input bitmap.
     */
    public static Bitmap drawTextToBitmap(Context gContext, Bitmap bitmap, String gText) {
        Resources resources = gContext.getResources();
        int w=bitmap.getWidth();
        int h=bitmap.getHeight();
        Bitmap newb = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);

        cv.drawBitmap(bitmap, 0, 0, null);
        if (!TextUtils.isEmpty(gText)) {
            float scale=1f;
            int dis= ScreenUtils.getScreenWidth();

            dis= (int) (dis*1.0f/scale);
            int wdis=DensityUtils.dip2px(10);
            float textSize=wdis*w/dis;

            TextPaint gPaint = new TextPaint();
            Rect bounds_Text = new Rect();
            gPaint.setTextSize(textSize);
            gPaint.setShadowLayer(0.5f, 0.0f, 1.0f, Color.BLACK);
            gPaint.setAntiAlias(true);

            gPaint.getTextBounds(gText, 0, gText.length(), bounds_Text);
            gPaint.setColor(resources.getColor(R.color.white));

            // The wrap width is half the bitmap minus one text size, for example 1000*0.5-27 = 473
            // px, and getHeight then covers every wrapped line.
            StaticLayout layout= new StaticLayout(gText, 0,gText.length(), gPaint,(int) (w * 0.5f-textSize),Layout.Alignment.ALIGN_NORMAL,1.0F, 0.5F, true);
            int txtHeight=layout.getHeight();
            Paint.FontMetrics fm = gPaint.getFontMetrics();
            // drawY is one line's height rounded up from the font metrics. The y origin h -
            // drawY/2 - layout height lifts the block's bottom edge half a line above the image
            // edge, and the x margin scales 8dp by w/dis in the same way as the text size.
            float drawY = (float) Math.ceil((fm.descent-fm.ascent));
            // place the text block in the bottom-left corner
            cv.translate(DensityUtils.dip2px(8)*w/dis,h-drawY*0.5f-txtHeight);
            layout.draw(cv);
        }

        cv.save();
        cv.restore();
        if(bitmap!=null&&!bitmap.isRecycled()){
            Log.d("tjl","drawTextToBitmap中。销毁bitmap");
            bitmap.recycle();
        }
        return newb;
    }
    /**
     * Draws gText as a wrapped block at the top-left in the warter_text colour with a yellow
     * shadow, using 16dp scaled to the bitmap width. The input bitmap is not recycled.
     */
    public static Bitmap drawTextToBitmapNext(Context gContext, Bitmap bitmap, String gText) {
        Resources resources = gContext.getResources();
        int w=bitmap.getWidth();

        Bitmap newb = Bitmap.createBitmap(w,bitmap.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);

        cv.drawBitmap(bitmap, 0, 0, null);
        // Empty text returns the plain copy before any paint or layout is set up.
        if (TextUtils.isEmpty(gText)) {
            return newb;
        }
        int dis= ScreenUtils.getScreenWidth();
        int wdis=DensityUtils.dip2px(16);
        float textSize=wdis*w/dis;

        TextPaint gPaint = new TextPaint();
        Rect bounds_Text = new Rect();
        gPaint.setTextSize(textSize);
        gPaint.setShadowLayer(0.5f, 0.0f, 1.0f, Color.YELLOW);
        gPaint.setAntiAlias(true);

        gPaint.getTextBounds(gText, 0, gText.length(), bounds_Text);
        gPaint.setColor(resources.getColor(R.color.warter_text));
        StaticLayout layout= new StaticLayout(gText, 0, gText.length(), gPaint,
                (int) (w -textSize), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.5F, true);

        cv.translate(DensityUtils.dip2px(8)*w/dis, 10);
        layout.draw(cv);
        cv.save();
        cv.restore();
        return newb;
    }

    /**
     * Draws gText as a block at the top-left and bText as a block near the bottom, each in its own
     * layout with the same scaled 16dp size, colour and shadow. Either string may be empty on its
     * own.
     */
    public static Bitmap drawTextToBitmapBinghai(Context gContext, Bitmap bitmap, String gText, String bText) {
        Resources resources = gContext.getResources();
        int w=bitmap.getWidth();
        int h=bitmap.getHeight();
        Bitmap newb = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);

        cv.drawBitmap(bitmap, 0, 0, null);
        // top text
        if (!TextUtils.isEmpty(gText)) {
            int dis= ScreenUtils.getScreenWidth();
            int wdis=DensityUtils.dip2px(16);
            float textSize=wdis*w/dis;

            TextPaint gPaint = new TextPaint();
            Rect bounds_Text = new Rect();
            gPaint.setTextSize(textSize);
            gPaint.setShadowLayer(0.5f, 0.0f, 1.0f, Color.YELLOW);
            gPaint.setAntiAlias(true);

            gPaint.getTextBounds(gText, 0, gText.length(), bounds_Text);
            gPaint.setColor(resources.getColor(R.color.warter_text));
            StaticLayout layout= new StaticLayout(gText, 0, gText.length(), gPaint,
                    (int) (w -textSize), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.5F, true);

            // The save and restore around this translate put the canvas back at its origin, so the
            // bottom block's translate is not added onto this offset.
            cv.save();
            cv.translate(DensityUtils.dip2px(8)*w/dis, 10);
            layout.draw(cv);
            cv.restore();
        }
        // bottom text
        if (!TextUtils.isEmpty(bText)) {
            int dis= ScreenUtils.getScreenWidth();
            int wdis=DensityUtils.dip2px(16);
            float textSize=wdis*w/dis;

            TextPaint bPaint = new TextPaint();
            Rect bounds_BText = new Rect();
            bPaint.setTextSize(textSize);
            bPaint.setShadowLayer(0.5f, 0.0f, 1.0f, Color.YELLOW);
            bPaint.setAntiAlias(true);

            bPaint.getTextBounds(bText, 0, bText.length(), bounds_BText);
            bPaint.setColor(resources.getColor(R.color.warter_text));
            StaticLayout layout1= new StaticLayout(bText, 0, bText.length(), bPaint,
                    (int) (w -textSize), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.5F, true);

            Paint.FontMetrics fm1 = bPaint.getFontMetrics();
            // The origin h-drawY1-30 leaves room for one line height plus 30 px, so only the first
            // line of bText is sure to fit above the bottom edge; any further wrapped lines fall
            // below it.
            float drawY1 = (float) Math.ceil((fm1.descent-fm1.ascent));

            // The x margin and the y origin h-drawY1-30 are the same whether or not the top text
            // was drawn.
            cv.translate(DensityUtils.dip2px(8)*w/dis, h-drawY1-30);
            layout1.draw(cv);
        }
        cv.save();
        cv.restore();
        return newb;
    }

    /**
     * Draws gText as a wrapped block at the left, pushed down from the top edge, in the same style
     * as drawTextToBitmapNext. The input bitmap is not recycled.
     */
    public static Bitmap drawTextToBitmapSg(Context gContext, Bitmap bitmap, String gText) {
        Resources resources = gContext.getResources();
        int w=bitmap.getWidth();
        int h=bitmap.getHeight();
        Bitmap newb = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);

        cv.drawBitmap(bitmap, 0, 0, null);
        if (TextUtils.isEmpty(gText)) {
            return newb;
        }

        int dis= ScreenUtils.getScreenWidth();
        int wdis=DensityUtils.dip2px(16);
        float textSize=wdis*w/dis;

        TextPaint gPaint = new TextPaint();
        Rect bounds_Text = new Rect();
        gPaint.setTextSize(textSize);
        gPaint.setShadowLayer(0.5f, 0.0f, 1.0f, Color.YELLOW);
        gPaint.setAntiAlias(true);

        gPaint.getTextBounds(gText, 0, gText.length(), bounds_Text);
        gPaint.setColor(resources.getColor(R.color.warter_text));
        StaticLayout layout= new StaticLayout(gText, 0, gText.length(), gPaint,
                (int) (w -textSize), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.5F, true);

        Paint.FontMetrics fm = gPaint.getFontMetrics();
        // With a line height of 32 px the block starts at y = 32*3+10 = 106.
        float drawY = (float) Math.ceil((fm.descent-fm.ascent));
        // leave room for three lines above the text
        cv.translate(DensityUtils.dip2px(8)*w/dis,drawY*3+10);
        layout.draw(cv);
        cv.save();
        cv.restore();
        return newb;
    }
    /**
     * Joins gText and bText with a line break into one layout and draws it at the top-left, so the
     * two parts share wrapping and spacing. If one of them is empty, the break still leaves a
     * blank line at the start or at the end of the block.
     */
    public static Bitmap drawTextToBitmapkx(Context gContext, Bitmap bitmap, String gText, String bText) {
        Resources resources = gContext.getResources();
        int w=bitmap.getWidth();
        int h=bitmap.getHeight();
        Bitmap newb = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);

        cv.drawBitmap(bitmap, 0, 0, null);
        // The test is made on the concatenation, so drawing is skipped only when both strings are
        // empty.
        if (TextUtils.isEmpty(gText+bText)) {
            return newb;
        }
        int dis= ScreenUtils.getScreenWidth();
        int wdis=DensityUtils.dip2px(16);
        float textSize=wdis*w/dis;

        TextPaint gPaint = new TextPaint();
        Rect bounds_Text = new Rect();
        gPaint.setTextSize(textSize);
        gPaint.setShadowLayer(0.5f, 0.0f, 1.0f, Color.YELLOW);
        gPaint.setAntiAlias(true);

        gPaint.getTextBounds(gText+"\r\n"+bText, 0, (gText+"\r\n"+bText).length(), bounds_Text);
        gPaint.setColor(resources.getColor(R.color.warter_text));
        StaticLayout layout= new StaticLayout(gText+"\r\n"+bText, 0, (gText+"\r\n"+bText).length(), gPaint,
                (int) (w -textSize), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.5F, true);

        cv.translate(DensityUtils.dip2px(8)*w/dis, 10);
        layout.draw(cv);
        cv.save();
        cv.restore();
        return newb;
    }
    /**
     * Places the lines right-aligned at the bottom in the same way as drawTextToBitmapRight, but
     * with a fixed 30-px text size and a white shadow, and without recycling the input. The fixed
     * size takes a larger share of a 1000-wide image than of a 4000-wide one.
     */
    public static Bitmap drawTextToBitmapkxtime(Context gContext, Bitmap bitmap, String gText, String bText) {
        Log.i("","text"+gText+bText);
        Resources resources = gContext.getResources();
        int w=bitmap.getWidth();
        int h=bitmap.getHeight();
        Bitmap newb = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);

        cv.drawBitmap(bitmap, 0, 0, null);
        if (TextUtils.isEmpty(gText+bText)) {
            return newb;
        }
        float textSize=30;

        TextPaint gPaint = new TextPaint();
        Rect bounds_Text = new Rect();
        gPaint.setTextSize(textSize);
        gPaint.setShadowLayer(0.5f, 0.0f, 1.0f, Color.WHITE);
        gPaint.setAntiAlias(true);
        String gtext="";
        if(!TextUtils.isEmpty(gText)){
            // An empty gText gives bText alone, so no blank first line is drawn.
            gtext=gText+"\n"+bText;
        }else {
            gtext=bText;
        }
        String[] gtexts=gtext.split("\n");
        gPaint.getTextBounds(gtext, 0, gtext.length(), bounds_Text);
        gPaint.setColor(resources.getColor(R.color.white));

        StaticLayout layout= new StaticLayout(gtext, 0, gtext.length(), gPaint,
                (int) (w -textSize),Layout.Alignment.ALIGN_OPPOSITE,1.0F, 0.5F, true);

        float txtHeight=0;
        // each line is right-aligned and stacked upwards from the bottom edge
        for(int i=0;i<gtexts.length;i++){
            String it1=gtexts[i];
            gPaint.getTextBounds(it1, 0, it1.length(), bounds_Text);
            if(gtexts[i].length()>0){
                if(txtHeight==0){
                    txtHeight=(bounds_Text.bottom - bounds_Text.top);
                }
                float txtWidth= (bounds_Text.right-bounds_Text.left);
                // Each non-empty line sits one line height from the right edge and 1.8 line
                // heights per remaining line above the bottom edge, with the height taken from the
                // first non-empty line.
                cv.drawText(gtexts[i], w-txtWidth-txtHeight, h- (int) (txtHeight * 1.8 * (gtexts.length-i)), gPaint);
                Log.i("watermark",gtexts[i]);
            }
        }

        cv.save();
        cv.restore();
        return newb;
    }
}

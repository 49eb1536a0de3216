package com.elbetra.feature.fastpatrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

/**
 * 无文字时勾选框居中显示的 CheckBox
 */
public class CenterCheckBox extends AppCompatCheckBox {

    public CenterCheckBox(Context context) {
        super(context);
    }

    public CenterCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable button = CompoundButtonCompat.getButtonDrawable(this);
        if (button == null || !TextUtils.isEmpty(getText())) {
            super.onDraw(canvas);
            return;
        }
        canvas.save();
        canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - button.getIntrinsicWidth()) / 2f, 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}

/*
 * Linear layout that passes the raw screen coordinates of each touch-down to an optional listener
 * before normal dispatch, without consuming the event.
 */
package com.elbetra.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class FloatTouchLin extends LinearLayout {
    public FloatTouchLin(Context context) {
        super(context);
    }

    public FloatTouchLin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatTouchLin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private FloatTouchListener floatTouchListener;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Only the first finger going down is reported, and the event always continues on to
            // the children afterwards.
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are relative to the screen, not to this view, and are truncated
                // to int.
                int x = (int) ev.getRawX();
                int y = (int) ev.getRawY();
                if (floatTouchListener != null) {
                    floatTouchListener.doTouch(x, y);
                }
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface FloatTouchListener {
        void doTouch(int x, int y);
    }

    public void setFloatTouchListener(FloatTouchListener floatTouchListener) {
        this.floatTouchListener = floatTouchListener;
    }
}

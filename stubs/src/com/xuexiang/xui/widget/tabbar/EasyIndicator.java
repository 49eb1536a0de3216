/* Stands in for XUI's EasyIndicator (com.xuexiang.xui.widget.tabbar): a row of equal tabs with a
 * line under the selected one. */
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EasyIndicator extends LinearLayout {

    public interface OnTabClickListener {
        void onTabClick(String title, int position);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#299EE3");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final Paint mLinePaint = new Paint();
    private OnTabClickListener mListener;
    private String[] mTitles = new String[0];
    private int mSelected;

    public EasyIndicator(Context context) {
        this(context, null);
    }

    public EasyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mLinePaint.setColor(SELECTED_COLOR);
    }

    public void setTabTitles(String[] titles) {
        mTitles = titles == null ? new String[0] : titles;
        mSelected = 0;
        removeAllViews();
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mTitles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTitles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(0, pad, 0, pad);
            tab.setOnClickListener(v -> {
                setCurrentTab(position);
                if (mListener != null) {
                    mListener.onTabClick(mTitles[position], position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabs();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mListener = listener;
    }

    private void setCurrentTab(int position) {
        mSelected = position;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == mSelected ? SELECTED_COLOR : NORMAL_COLOR);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelected < getChildCount()) {
            TextView tab = (TextView) getChildAt(mSelected);
            float h = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), mLinePaint);
        }
    }
}

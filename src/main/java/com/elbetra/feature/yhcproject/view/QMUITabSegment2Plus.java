package com.elbetra.feature.yhcproject.view;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

/**
 * Tab bar of the project detail pages that follows a ViewPager2 (the layout
 * fragment_yhc_project_detail_viewpager2 names this class).
 */
public class QMUITabSegment2Plus extends QMUITabSegment2 {
    public QMUITabSegment2Plus(Context context) {
        super(context);
    }

    public QMUITabSegment2Plus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUITabSegment2Plus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

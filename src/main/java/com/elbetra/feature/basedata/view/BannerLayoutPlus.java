package com.elbetra.feature.basedata.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.xuexiang.xui.widget.banner.recycler.BannerLayout;

/**
 * 详情页图片轮播：横向滑动时不让外层滚动布局拦截触摸事件。
 */
public class BannerLayoutPlus extends BannerLayout {

    private float downX;
    private float downY;

    public BannerLayoutPlus(Context context) {
        super(context);
    }

    public BannerLayoutPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerLayoutPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 竖向滑动交还给外层
                if (Math.abs(ev.getY() - downY) > Math.abs(ev.getX() - downX)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

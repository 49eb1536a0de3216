package com.elbetra.feature.basedata.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 自上而下滑出的筛选抽屉：最后一个子View为抽屉，其余为内容。
 * openDrawerView() 滑出，closeDrawer() 收起。
 */
public class VerticalDrawerLayout extends FrameLayout {

    private static final long DURATION = 250;

    public VerticalDrawerLayout(Context context) {
        super(context);
    }

    public VerticalDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = getDrawerView();
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    private View getDrawerView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    /**
     * 滑出抽屉
     */
    public void openDrawerView() {
        View drawer = getDrawerView();
        if (drawer == null) {
            return;
        }
        drawer.animate().cancel();
        drawer.setVisibility(VISIBLE);
        // 首次打开时尚未测量，高度为0，直接显示
        drawer.setTranslationY(-drawer.getHeight());
        drawer.animate().translationY(0).setDuration(DURATION).start();
    }

    /**
     * 收起抽屉
     */
    public void closeDrawer() {
        View drawer = getDrawerView();
        if (drawer == null || drawer.getVisibility() != VISIBLE) {
            return;
        }
        drawer.animate().cancel();
        drawer.animate().translationY(-drawer.getHeight()).setDuration(DURATION)
                .withEndAction(() -> drawer.setVisibility(GONE)).start();
    }
}

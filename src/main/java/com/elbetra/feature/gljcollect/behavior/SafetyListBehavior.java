/*
 * Makes a CoordinatorLayout child follow an AppBarLayout as it scrolls. Any AppBarLayout sibling
 * counts as a dependency, and whenever it moves, the child is translated so its top stays at the
 * dependency's bottom.
 */
package com.elbetra.feature.gljcollect.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 列表跟随滑动Behavior
 *
 */
public class SafetyListBehavior extends CoordinatorLayout.Behavior {

    public SafetyListBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param parent 父控件
     * @param child 子控件
     * @param dependency 依赖的控件
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout || super.layoutDependsOn(parent, child, dependency);
    }

    /**
     * 计算依赖的底部控件位置，然后设置当前控件top位置到 依赖控件的bottom位置，那么
     * child吸顶的时候，其顶部永远贴着依赖控件的底部。
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // For example, a child laid out at top 0 with the app bar bottom at 200 gets translationY
        // 200; when the bar collapses to bottom 50, the translation becomes 50.
        child.setTranslationY(dependency.getBottom() - child.getTop());
        return false;
    }
}

/*
 * RecyclerView that caps its height at a maxHeight read from XML: when the cap is positive,
 * measuring replaces the parent's height spec with AT_MOST of the cap.
 */
package com.elbetra.feature.specialproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.patrolchat.R;

public class SPMaxHeightRecyclerView extends RecyclerView {
    /**
     * 0 by default, which means no cap; the one-argument constructor never reads attributes, so
     * there it stays 0.
     */
    private int mMaxHeight;

    public SPMaxHeightRecyclerView(Context context) {
        super(context);
    }

    public SPMaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public SPMaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // Index 2 of this styleable is read as a layout dimension; match_parent and wrap_content
        // come back as negative values and so leave the cap off.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);

        /**
         * 通过obtainStyledAttributes获取自定义属性maxHeight,当前mMaxHeight是默认值
         */
        mMaxHeight = a.getLayoutDimension(2, mMaxHeight);
        a.recycle();
    }

    /**
     * Example: with a cap of 500 px the height spec becomes AT_MOST 500 whatever mode and size the
     * parent passed; with the cap at 0 the parent's spec is used unchanged.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        /**
         * 获取到xml定义的值后，在测量时将高度进行调整
         */
        heightSpec = mMaxHeight > 0
                //根据maxHeight构造一个heightSpec
                ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
                : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}

/*
 * A RecyclerView whose height can be capped by an XML attribute. The maximum is read once at
 * construction, and onMeasure then replaces the parent's height spec with an AT_MOST limit
 * whenever that maximum is positive.
 */
package com.elbetra.feature.rapairmanage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.patrolchat.R;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Stays 0 when the view is created from code or the attribute is absent, and in that case no
     * cap is applied.
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent or wrap_content, which are returned as
        // negative constants and therefore leave the height uncapped.
        mMaxHeight = a.getLayoutDimension(
                2, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int newHeightSpec = heightSpec;
        // With mMaxHeight 400, the parent's spec is discarded and replaced with AT_MOST 400, so
        // content measuring 600 tall is held to 400 and scrolls inside.
        if (mMaxHeight > 0) {
            newHeightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, newHeightSpec);
    }
}

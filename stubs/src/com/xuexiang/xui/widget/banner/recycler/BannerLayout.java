/* Stands in for XUI's BannerLayout (com.xuexiang.xui.widget.banner.recycler): a horizontal,
 * page-snapping RecyclerView over the given adapter, with indicator dots for the current page. */
package com.xuexiang.xui.widget.banner.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class BannerLayout extends FrameLayout {

    public interface OnIndicatorIndexChangedListener {
        void onIndexChanged(int position);
    }

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView.Adapter mAdapter;
    private OnIndicatorIndexChangedListener mListener;
    private boolean mShowIndicator = true;
    private int mCurrentIndex;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = mSnapHelper.findSnapView(mLayoutManager);
                    if (snap != null) {
                        setCurrentIndex(mLayoutManager.getPosition(snap));
                    }
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        mCurrentIndex = 0;
        mRecyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    invalidate();
                }
            });
        }
        invalidate();
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setShowIndicator(boolean showIndicator) {
        mShowIndicator = showIndicator;
        invalidate();
    }

    public void setOnIndicatorIndexChangedListener(OnIndicatorIndexChangedListener listener) {
        mListener = listener;
    }

    private void setCurrentIndex(int index) {
        if (mAdapter == null || index < 0 || index >= mAdapter.getItemCount()) {
            return;
        }
        if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != index) {
            mRecyclerView.scrollToPosition(index);
        }
        if (index != mCurrentIndex) {
            mCurrentIndex = index;
            invalidate();
            if (mListener != null) {
                mListener.onIndexChanged(index);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        if (!mShowIndicator || count <= 1) {
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        float radius = 3 * d;
        float gap = 8 * d;
        float startX = (getWidth() - (count - 1) * (gap + 2 * radius)) / 2f;
        float y = getHeight() - 8 * d;
        for (int i = 0; i < count; i++) {
            mDotPaint.setColor(i == mCurrentIndex ? Color.WHITE : Color.parseColor("#88FFFFFF"));
            canvas.drawCircle(startX + i * (gap + 2 * radius), y, radius, mDotPaint);
        }
    }
}

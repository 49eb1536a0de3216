package com.elbetra.widgt.ZrcListView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * ListView with pull-to-refresh and load-more. Pulling down at the top, or refresh(), starts the
 * refresh listener; the caller ends it with setRefreshSuccess/setRefreshFail, whose text shows for
 * a moment. While load-more is on (startLoadMore), reaching the last row starts the load-more
 * listener once, until setLoadMoreSuccess; stopLoadMore turns it off. Header and footer are drawn
 * in the list's padding, so item positions are not shifted.
 */
public class ZrcListView extends ListView {
    private static final int HEAD_NONE = 0;
    private static final int HEAD_REFRESHING = 1;
    private static final int HEAD_RESULT = 2;
    private static final long RESULT_SHOW_MS = 800;

    private SimpleHeader mHeader;
    private SimpleFooter mFooter;
    private OnStartListener mOnRefreshStartListener;
    private OnStartListener mOnLoadMoreStartListener;
    private OnScrollListener mOnScrollListener;
    private int mHeadState = HEAD_NONE;
    private String mHeadText = "";
    private boolean mLoadMoreOn;
    private boolean mLoadingMore;
    private int mTopInAnim;
    private int mBottomInAnim;
    private int mLastFirst = -1;
    private int mLastLast = -1;
    private float mDownY = -1;
    private boolean mPulled;
    private final int mPaddingTop;
    private final int mPaddingBottom;
    private final Runnable mHideHead = () -> setHeadState(HEAD_NONE, "");

    public ZrcListView(Context context) {
        this(context, null);
    }

    public ZrcListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaddingTop = getPaddingTop();
        mPaddingBottom = getPaddingBottom();
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visibleCount, int total) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScroll(view, first, visibleCount, total);
                }
                onItemsScrolled(first, visibleCount, total);
            }
        });
    }

    private void onItemsScrolled(int first, int visibleCount, int total) {
        int last = first + visibleCount - 1;
        if (visibleCount > 0 && mLastFirst >= 0) {
            if (mTopInAnim != 0 && first < mLastFirst) {
                getChildAt(0).startAnimation(AnimationUtils.loadAnimation(getContext(), mTopInAnim));
            } else if (mBottomInAnim != 0 && last > mLastLast) {
                getChildAt(visibleCount - 1).startAnimation(AnimationUtils.loadAnimation(getContext(), mBottomInAnim));
            }
        }
        mLastFirst = visibleCount > 0 ? first : -1;
        mLastLast = last;
        if (mLoadMoreOn && !mLoadingMore && mHeadState != HEAD_REFRESHING && total > 0 && last >= total - 1) {
            mLoadingMore = true;
            updatePadding();
            // Posted: scroll callbacks also come while the list lays itself out.
            post(() -> {
                if (mOnLoadMoreStartListener != null) {
                    mOnLoadMoreStartListener.onStart();
                }
            });
        }
    }

    public void setHeadable(SimpleHeader header) {
        this.mHeader = header;
    }

    public void setFootable(SimpleFooter footer) {
        this.mFooter = footer;
    }

    public void setItemAnimForTopIn(int animRes) {
        this.mTopInAnim = animRes;
    }

    public void setItemAnimForBottomIn(int animRes) {
        this.mBottomInAnim = animRes;
    }

    public void setOnRefreshStartListener(OnStartListener listener) {
        this.mOnRefreshStartListener = listener;
    }

    public void setOnLoadMoreStartListener(OnStartListener listener) {
        this.mOnLoadMoreStartListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        this.mOnScrollListener = listener;
    }

    /**
     * 开始刷新: shows the refreshing band and calls the refresh listener.
     */
    public void refresh() {
        removeCallbacks(mHideHead);
        mLoadingMore = false;
        setHeadState(HEAD_REFRESHING, "正在刷新...");
        if (mOnRefreshStartListener != null) {
            mOnRefreshStartListener.onStart();
        }
    }

    public void setRefreshSuccess(String msg) {
        showResult(msg);
    }

    public void setRefreshFail(String msg) {
        showResult(msg);
    }

    private void showResult(String msg) {
        setHeadState(HEAD_RESULT, msg);
        removeCallbacks(mHideHead);
        postDelayed(mHideHead, RESULT_SHOW_MS);
    }

    /**
     * 开启加载更多
     */
    public void startLoadMore() {
        mLoadMoreOn = true;
        mLoadingMore = false;
        updatePadding();
    }

    /**
     * 关闭加载更多
     */
    public void stopLoadMore() {
        mLoadMoreOn = false;
        mLoadingMore = false;
        updatePadding();
    }

    /**
     * 加载更多完成, so reaching the last row can load again.
     */
    public void setLoadMoreSuccess() {
        mLoadingMore = false;
        updatePadding();
    }

    private void setHeadState(int state, String text) {
        mHeadState = state;
        mHeadText = text == null ? "" : text;
        updatePadding();
    }

    private void updatePadding() {
        int top = mPaddingTop + (mHeadState != HEAD_NONE && mHeader != null ? mHeader.getHeight() : 0);
        int bottom = mPaddingBottom + (mLoadingMore && mFooter != null ? mFooter.getHeight() : 0);
        if (top != getPaddingTop() || bottom != getPaddingBottom()) {
            setPadding(getPaddingLeft(), top, getPaddingRight(), bottom);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeadState != HEAD_NONE && mHeader != null) {
            mHeader.draw(canvas, getWidth(), mPaddingTop, mHeadText);
        }
        if (mLoadingMore && mFooter != null) {
            mFooter.draw(canvas, getWidth(), getHeight() - mPaddingBottom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (!isAtTop()) {
                    mDownY = -1;
                } else if (mDownY < 0) {
                    mDownY = ev.getY();
                } else if (ev.getY() - mDownY > 80 * getResources().getDisplayMetrics().density) {
                    mPulled = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulled && mHeadState != HEAD_REFRESHING) {
                    refresh();
                }
                mPulled = false;
                mDownY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isAtTop() {
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    public interface OnStartListener {
        void onStart();
    }

    /**
     * Item click callback that receives the list itself; any AdapterView.OnItemClickListener
     * works with setOnItemClickListener too.
     */
    public interface OnItemClickListener extends AdapterView.OnItemClickListener {
        void onItemClick(ZrcListView parent, View view, int position, long id);

        @Override
        default void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            onItemClick((ZrcListView) parent, view, position, id);
        }
    }
}

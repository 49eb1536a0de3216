package com.yinglan.scrolllayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.core.widget.NestedScrollView;

/**
 * 可上下拖动的底部面板容器。面板（子View）顶端距本控件顶端的距离决定状态：
 * <ul>
 * <li>{@link Status#CLOSED}：顶端在minOffset，面板展开到最高；</li>
 * <li>{@link Status#OPENED}：顶端在maxOffset；</li>
 * <li>{@link Status#EXIT}：顶端距底端exitOffset，只露出一截（需setIsSupportExit(true)）。</li>
 * </ul>
 * 松手后滑到最近的状态。进度在OPENED为0，向CLOSED增至1，向EXIT减至-1。
 * 面板上方的空白处不拦截触摸，交给下层的View（如地图）。
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        OPENED, CLOSED, EXIT
    }

    public interface OnScrollChangedListener {
        /** 滚动进度：OPENED为0，CLOSED为1，EXIT为-1 */
        void onScrollProgressChanged(float currentProgress);

        /** 滚动结束停在某个状态 */
        void onScrollFinished(Status currentStatus);

        /** 关联的NestedScrollView内容滚动，top为其scrollY */
        void onChildScroll(int top);
    }

    private static final int SCROLL_DURATION = 300;

    /** 展开到最高时面板顶端的位置 */
    public int minOffset = 0;
    /** OPENED时面板顶端的位置 */
    public int maxOffset = 0;
    /** EXIT时面板露出的高度 */
    public int exitOffset = 0;

    private Status currentStatus = Status.OPENED;
    /** 动画结束后将处于的状态 */
    private Status targetStatus = Status.OPENED;
    private boolean isSupportExit = false;
    private boolean allowHorizontalScroll = true;
    private int scrollLayoutViewHeight = 0;
    private OnScrollChangedListener listener;
    private NestedScrollView associatedNestedScrollView;
    private int lastChildScrollY = 0;

    private final Scroller scroller;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging = false;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 调用方会按进度改背景透明度，没有设背景时给一个透明背景
        if (getBackground() == null)
            setBackgroundColor(Color.TRANSPARENT);
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    public void setIsSupportExit(boolean isSupportExit) {
        this.isSupportExit = isSupportExit;
    }

    /** 为true时横向为主的滑动留给子View，不当作面板拖动。 */
    public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
        this.allowHorizontalScroll = allowHorizontalScroll;
    }

    /** 计算EXIT位置所用的控件高度，不设时用控件实际高度。 */
    public void setScrollLayoutViewHeight(int height) {
        this.scrollLayoutViewHeight = height;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    /** 面板中的NestedScrollView：面板展开到最高时，由它先处理上下滑动。 */
    public void setAssociatedNestedScrollView(NestedScrollView view) {
        this.associatedNestedScrollView = view;
        view.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (view.getScrollY() != lastChildScrollY) {
                lastChildScrollY = view.getScrollY();
                if (listener != null)
                    listener.onChildScroll(lastChildScrollY);
            }
        });
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public void setToOpen() {
        setTo(Status.OPENED);
    }

    public void setToExit() {
        setTo(Status.EXIT);
    }

    public void scrollToOpen() {
        smoothScrollTo(Status.OPENED);
    }

    public void scrollToClose() {
        smoothScrollTo(Status.CLOSED);
    }

    public void scrollToExit() {
        smoothScrollTo(Status.EXIT);
    }

    /** 某状态下面板顶端的位置。 */
    private int topOf(Status status) {
        switch (status) {
            case CLOSED:
                return minOffset;
            case EXIT:
                return (scrollLayoutViewHeight > 0 ? scrollLayoutViewHeight : getHeight()) - exitOffset;
            default:
                return maxOffset;
        }
    }

    private void setTo(Status status) {
        scroller.abortAnimation();
        targetStatus = status;
        scrollTo(0, -topOf(status));
        finishScroll();
    }

    private void smoothScrollTo(Status status) {
        scroller.abortAnimation();
        targetStatus = status;
        int startY = getScrollY();
        scroller.startScroll(0, startY, 0, -topOf(status) - startY, SCROLL_DURATION);
        removeCallbacks(animationStep);
        postOnAnimation(animationStep);
    }

    /** 每帧按scroller推进一步，到达后停在目标状态 */
    private final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            if (!scroller.computeScrollOffset())
                return;
            scrollTo(0, scroller.getCurrY());
            if (scroller.isFinished())
                finishScroll();
            else
                postOnAnimation(this);
        }
    };

    private void finishScroll() {
        currentStatus = targetStatus;
        if (listener != null)
            listener.onScrollFinished(currentStatus);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 尺寸确定前设置的状态（如EXIT依赖高度）在这里重新定位
        if (scroller.isFinished() && !dragging)
            scrollTo(0, -topOf(currentStatus));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null)
            return;
        int top = -t;
        float progress;
        if (top <= maxOffset)
            progress = maxOffset == minOffset ? 0 : (maxOffset - top) / (float) (maxOffset - minOffset);
        else
            progress = topOf(Status.EXIT) == maxOffset ? 0 : -(top - maxOffset) / (float) (topOf(Status.EXIT) - maxOffset);
        listener.onScrollProgressChanged(progress);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 按在面板上方的空白处时不处理，让事件落到下层
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getY() < -getScrollY())
            return false;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = !scroller.isFinished();
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = ev.getY() - downY;
                if (dragging || (allowHorizontalScroll ? Math.abs(dy) > touchSlop && Math.abs(dy) > dx
                        : Math.max(Math.abs(dy), dx) > touchSlop)) {
                    // 展开到最高时上滑、或内容未回到顶部时下滑，交给内容滚动
                    if (!dragging && currentStatus == Status.CLOSED && getScrollY() == -minOffset
                            && associatedNestedScrollView != null
                            && (dy < 0 || associatedNestedScrollView.canScrollVertically(-1)))
                        return false;
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int maxTop = topOf(isSupportExit ? Status.EXIT : Status.OPENED);
                int top = Math.max(minOffset, Math.min(maxTop, Math.round(-getScrollY() + ev.getY() - lastY)));
                lastY = ev.getY();
                dragging = true;
                scrollTo(0, -top);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                smoothScrollTo(nearestStatus(-getScrollY()));
                return true;
            default:
                return true;
        }
    }

    /** 离面板顶端当前位置最近的状态。 */
    private Status nearestStatus(int top) {
        Status nearest = Status.OPENED;
        for (Status status : Status.values()) {
            if (status == Status.EXIT && !isSupportExit)
                continue;
            if (Math.abs(topOf(status) - top) < Math.abs(topOf(nearest) - top))
                nearest = status;
        }
        return nearest;
    }
}

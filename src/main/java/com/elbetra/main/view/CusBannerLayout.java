/*
 * A banner that decides, on each touch, whether its parent may intercept the gesture. On down it
 * blocks interception and records the start point. On move it measures the swipe's angle from
 * vertical. Horizontal swipes stay in the banner, except on the last page when the swipe does not
 * go rightward. The page position and count are not tracked here, so callers must keep them
 * current through the setters.
 */
package com.elbetra.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.xuexiang.xui.widget.banner.recycler.BannerLayout;

public class CusBannerLayout extends BannerLayout {
    /**
     * Both fields feed the last-page test. With the defaults of 0 and 0, the banner counts as
     * already on its last page.
     */
    private int cusBannerCurrentPosition = 0;
    private int cusBannerCount = 0;

    private float lastX = 0;
    private float lastY = 0;
    /**
     * A move counts as horizontal when its angle from vertical, in degrees, is above this value.
     */
    private final float SLIDE_ANGLE = 45;
    private float downX;

    private float downY;

    public CusBannerLayout(Context context) {
        super(context);
    }

    public CusBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getCusBannerCurrentPosition() {
        return cusBannerCurrentPosition;
    }

    public void setCusBannerCurrentPosition(int cusBannerCurrentPosition) {
        this.cusBannerCurrentPosition = cusBannerCurrentPosition;
    }

    public int getCusBannerCount() {
        return cusBannerCount;
    }

    public void setCusBannerCount(int cusBannerCount) {
        this.cusBannerCount = cusBannerCount;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float curX = ev.getX();
        float curY = ev.getY();
        switch(ev.getAction()) {
            // 按下
            case MotionEvent.ACTION_DOWN:
                // 记录按下的坐标
                downX = ev.getX();
                downY = ev.getY();
                // Claims the gesture up front so the parent cannot take it before the direction is
                // known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            // 移动
            case MotionEvent.ACTION_MOVE:
                // 移动后的坐标
                float moveX = ev.getX();
                float moveY = ev.getY();
                // 计算后得到的角度
                float curAngle = 0;
// 第一步
                float tmpX = Math.abs(moveX - downX);
// 第二步
                float tmpY = Math.abs(moveY - downY);
// 第三步
                double tmpA = Math.sqrt(tmpX * tmpX + tmpY * tmpY);
// 第四步
                double sinResult = Math.asin(tmpX / tmpA);
// 第五步 转换成角度
                sinResult = (float)(sinResult / Math.PI * 180);
// 第六步 四舍五入成为角度
                curAngle = Math.round(sinResult);

                boolean isSlide = false;

                //计算出的角度大于设定角度,证明是用户是横向滑动
                if (curAngle > SLIDE_ANGLE) {
                    isSlide = true;
                }

                boolean isRightSlide = false,isLeftSlide = false;

                //curX比downX小并且是横向滑动,证明用户是手指向左滑动
                if (moveX < downX && isSlide) {
                    isLeftSlide = true;
                }

                //curX比downX大并且是横向滑动,证明用户是手指向右滑动
                if (moveX > downX && isSlide) {
                    isRightSlide = true;
                }

                // isStart is true unless the banner is on its last page and the swipe is not
                // rightward. For example, count 5 and position 4 with a left swipe gives false.
                boolean isStart = cusBannerCurrentPosition < cusBannerCount - 1;
                if (isStart || isRightSlide){
                    isStart = true;
                }else {
                    isStart = false;
                }
                // 已到最后一页且不是向右滑动时，交给父控件处理
                if (!isStart){
                    // On the last page, a leftward or non-horizontal move is left to the parent,
                    // so the parent can take over the swipe.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }else {
                    // Otherwise only a horizontal swipe keeps the parent blocked, and a mostly
                    // vertical move releases it.
                    if (isLeftSlide || isRightSlide){
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            // 松开
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        lastX = curX;
        lastY = curY;
        // The event is always passed on, so the banner's own scrolling runs whatever the
        // interception decision.
        return super.dispatchTouchEvent(ev);
    }
}

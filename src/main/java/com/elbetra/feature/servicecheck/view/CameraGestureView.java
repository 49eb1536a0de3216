package com.elbetra.feature.servicecheck.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * to handle gesture event
 *
 * 手势事件处理类，处理单指对焦、双指捏合缩放手势
 */
public class CameraGestureView extends View {

    //camera proxy
    private CameraProxy mCameraProxy;

    /**
     * length of finger
     * 两指长度
     **/
    private float mOldDistance;


    public CameraGestureView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {

    }

    public CameraGestureView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public CameraGestureView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    /**
     * monitor touch event
     * 监听触摸事件
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With one finger every action, including move and up, triggers a focus at the current
        // point. Returning true also claims the ACTION_DOWN, which keeps later events of the
        // gesture coming to this view.
        int count = event.getPointerCount();
        if (count == 1) {//1 finger触摸屏幕1个手指，则调用相机对焦
            Log.d("surfaceView", "getPointerCount=1");
            if (null != mCameraProxy) {
                mCameraProxy.focusOnPoint((int) event.getX(), (int) event.getY(), getWidth(), getHeight());
            }
            return true;
        }

        // The mask strips the pointer index, so ACTION_POINTER_DOWN matches whichever finger lands
        // second.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // This sets the baseline when the second finger lands, so the first MOVE compares
            // against a real spacing.
            case MotionEvent.ACTION_POINTER_DOWN:
                //calculate two fingers distance
                mOldDistance = getFingerSpacing(event);
                break;
            case MotionEvent.ACTION_MOVE:
                //calculate two fingers distance
                float newDistance = getFingerSpacing(event);
                //calculate two fingers distance change value
                //如果两指距离增大，则调用相机的拉近功能
                if (newDistance > mOldDistance) {
                    if (null != mCameraProxy) {
                        mCameraProxy.handleZoom(true);
                    }
                } else if (newDistance < mOldDistance) {
                    //如果两指距离减小，则调用相机的缩小功能
                    if (null != mCameraProxy) {
                        mCameraProxy.handleZoom(false);
                    }
                }
                // The baseline moves on every MOVE, so each move event that changes the spacing by
                // any amount gives one zoom step. Size of change is ignored.
                mOldDistance = newDistance;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }


    /**
     * calculate distance of two fingers
     * 计算两指长度
     */
    private static float getFingerSpacing(MotionEvent event) {
        // Only pointers 0 and 1 are used, so a third finger has no effect. Example: (0,0) and
        // (30,40) give 50.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }


    public CameraProxy getmCameraProxy() {
        return mCameraProxy;
    }

    /**
     * While this is null, touches are still consumed but focus and zoom do nothing.
     */
    public void setmCameraProxy(CameraProxy mCameraProxy) {
        this.mCameraProxy = mCameraProxy;
    }

    /**
     * define CameraProxy to proxy CameraContainer
     * 定义一个相机容器的代理
     */
    public interface CameraProxy {
        /**
         * zoom out or zoom in
         * 相机放大缩小
         *
         * @param zoomValue true to zoom in, false to zoom out
         */
        void handleZoom(boolean zoomValue);

        /**
         * focus to a certain point
         * 相机对焦某一个点
         *
         * @param x
         * @param y
         * @param width  - view width
         * @param height - view height
         */
        void focusOnPoint(int x, int y, int width, int height);
    }

}

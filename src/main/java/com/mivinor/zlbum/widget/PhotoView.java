package com.mivinor.zlbum.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mivinor.zlbum.widget.pull.OnPullProgressListener;

/**
 * 相册中的单张图片：图片居中适配显示，在此之上用mMatrix实现双指缩放、拖动、双击放大/复原，
 * 以及原始大小时向下拖动关闭（开启后）。缩放与平移在onDraw中叠加到画布上，和VideoViewAlbum的手势一致。
 */
public class PhotoView extends ImageView {
    private static final float MIN_SCALE = 0.95f;
    private static final float ORIGINAL_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private static final float PULL_FINISH_SCALE = 0.7f;
    private static final float MIN_PULL_SCALE = 0.2f;

    private final Matrix mMatrix = new Matrix();
    private float mScale = ORIGINAL_SCALE;
    private float focusX;
    private float focusY;
    /** 本次手势是否一直是单指 */
    private boolean isAlwaysSingleTouch = true;
    private boolean canPullFinish = false;
    /** 是否处于下拉关闭模式 */
    private boolean isFinishModel = false;
    private float mDownX;
    private float mDownY;
    private float mPullScale = ORIGINAL_SCALE;
    private boolean isLeftSide = true;
    private boolean isRightSide = true;

    private OnPullProgressListener mProgressListener;
    private OnClickListener mOnClickListener;
    private OnLongClickListener mOnLongClickListener;

    private final ScaleGestureDetector mScaleGestureDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (getDrawable() == null) return false;
                float factor = detector.getScaleFactor();
                float scale = mScale * factor;
                // 缩放中只限制下限，上限在松手时处理
                if (scale >= MIN_SCALE) {
                    mScale = scale;
                    focusX = detector.getFocusX();
                    focusY = detector.getFocusY();
                    mMatrix.postScale(factor, factor, focusX, focusY);
                    constrainMatrix(0, 0);
                }
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOnClickListener != null)
                    mOnClickListener.onClick(PhotoView.this);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (isAlwaysSingleTouch && mOnLongClickListener != null)
                    mOnLongClickListener.onLongClick(PhotoView.this);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getDrawable() == null) return true;
                if (mScale == ORIGINAL_SCALE) {
                    float scale = MAX_SCALE / mScale;
                    mScale = MAX_SCALE;
                    mMatrix.postScale(scale, scale, e.getX(), e.getY());
                    constrainMatrix(0, 0);
                } else {
                    reset();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getDrawable() == null) return true;
                if (mScale == ORIGINAL_SCALE) {
                    if (!isFinishModel) {
                        // 以竖直向下为主的拖动开始下拉关闭
                        if (canPullFinish && distanceY < 0 && Math.abs(distanceY) > Math.abs(distanceX)) {
                            isFinishModel = true;
                            mDownX = e2.getX();
                            mDownY = e2.getY();
                            if (mProgressListener != null)
                                mProgressListener.startPull();
                        }
                    } else {
                        float x = e2.getX() - mDownX;
                        float y = e2.getY() - mDownY;
                        mPullScale = ORIGINAL_SCALE;
                        // 下拉越多越小：拖动到高度的1/4时为PULL_FINISH_SCALE
                        if (y > 0)
                            mPullScale = Math.max(MIN_PULL_SCALE, ORIGINAL_SCALE - y / getHeight() * 3 / 2 * (ORIGINAL_SCALE - MIN_PULL_SCALE));
                        mMatrix.setScale(mPullScale, mPullScale, getWidth() / 2f, getHeight() / 2f);
                        mMatrix.postTranslate(x, y);
                        invalidate();
                        if (mProgressListener != null)
                            mProgressListener.onProgress(mPullScale);
                    }
                } else {
                    constrainMatrix(-distanceX, -distanceY);
                }
                return true;
            }
        });
    }

    /** 加载图片（网络地址或本地路径）。 */
    public void loadImage(String url) {
        Glide.with(getContext()).load(url).into(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // 构造时父类也会调用到这里，此时mMatrix尚未初始化
        if (mMatrix != null)
            reset();
    }

    public void setOnPullProgressListener(OnPullProgressListener listener) {
        mProgressListener = listener;
    }

    /** 开启下拉关闭。 */
    public void openPullToFinish() {
        canPullFinish = true;
    }

    /** 单击由手势识别给出，不走View自身的点击处理。 */
    @Override
    public void setOnClickListener(OnClickListener l) {
        mOnClickListener = l;
    }

    public void setOnLongClickListenerX(OnLongClickListener l) {
        mOnLongClickListener = l;
    }

    public void reset() {
        mMatrix.reset();
        mScale = ORIGINAL_SCALE;
        isLeftSide = true;
        isRightSide = true;
        invalidate();
    }

    public boolean isOriginalSize() {
        return mScale == ORIGINAL_SCALE;
    }

    /** dx<0时问右边是否还有内容可看，dx>0时问左边。 */
    public boolean canScroll(int dx) {
        if (dx < 0)
            return !isRightSide;
        else if (dx > 0)
            return !isLeftSide;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = canvas.save();
        canvas.concat(mMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            isAlwaysSingleTouch = true;
            isFinishModel = false;
        }
        if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP)
            pointerUp();

        if (event.getPointerCount() > 1) {
            mScaleGestureDetector.onTouchEvent(event);
            isAlwaysSingleTouch = false;
        } else if (!mScaleGestureDetector.isInProgress() && isAlwaysSingleTouch) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /** 松手时把缩放拉回[1, 3]，并结束下拉。 */
    private void pointerUp() {
        if (mScale < ORIGINAL_SCALE) {
            reset();
        } else if (mScale > MAX_SCALE) {
            float s = MAX_SCALE / mScale;
            mScale = MAX_SCALE;
            mMatrix.postScale(s, s, focusX, focusY);
            constrainMatrix(0, 0);
        } else if (mScale == ORIGINAL_SCALE && isFinishModel) {
            boolean finish = mPullScale < PULL_FINISH_SCALE;
            if (mProgressListener != null)
                mProgressListener.stopPull(finish);
            if (!finish)
                reset();
        }
    }

    /** 图片当前显示区域（居中适配后再经mMatrix变换）。 */
    private RectF getScaledRect() {
        Drawable d = getDrawable();
        RectF rectF = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(rectF);
        mMatrix.mapRect(rectF);
        return rectF;
    }

    /**
     * 平移(dx, dy)，比控件大的方向上不留出空边，不比控件大的方向上居中。
     */
    private void constrainMatrix(float dx, float dy) {
        RectF rectF = getScaledRect();
        int width = getWidth();
        int height = getHeight();
        float pointX;
        float pointY;
        if (rectF.width() > width) {
            pointX = rectF.right + dx < width ? -rectF.right + width
                    : rectF.left + dx > 0 ? -rectF.left : dx;
        } else {
            pointX = -rectF.left + (width - rectF.width()) / 2;
        }
        if (rectF.height() > height) {
            pointY = rectF.bottom + dy < height ? -rectF.bottom + height
                    : rectF.top + dy > 0 ? -rectF.top : dy;
        } else {
            pointY = -rectF.top + (height - rectF.height()) / 2;
        }
        mMatrix.postTranslate(pointX, pointY);
        invalidate();

        rectF = getScaledRect();
        isLeftSide = rectF.left >= 0;
        isRightSide = rectF.right <= width;
    }
}

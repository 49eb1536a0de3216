/*
 * Combines a zoomable, pannable container with a MediaPlayer that draws into a SurfaceView from
 * the inflated layout. onTouchEvent sends touches to a ScaleGestureDetector when two or more
 * fingers are down and to a GestureDetector otherwise. Both edit mMatrix, which dispatchDraw
 * applies to every child, while mScale tracks the zoom factor by hand. The video size reported by
 * the player feeds setDrawableToView, which builds the fitted rectangle that constrainMatrix and
 * checkBorder clamp against. Playback goes setUrl, then play(), which downloads http sources
 * first, then play(path), whose listeners move playStatus between NONE, PLAYING and PAUSED and
 * drive a 500 ms progress refresh.
 */
package com.mivinor.zlbum.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.mivinor.zlbum.R;
import com.mivinor.zlbum.util.HttpFileDownloadHelperAlbum;
import com.mivinor.zlbum.widget.pull.OnPullProgressListener;

import java.io.File;
import java.math.BigDecimal;

/**
 * Hosts the video player layout and applies pinch zoom, pan, fling and pull-to-finish through
 * mMatrix, concatenated in dispatchDraw.
 */
public class VideoViewAlbum extends RelativeLayout {
    private static final String TAG = "VideoViewAlbum";

    /**
     * A pinch step is accepted while the product stays at or above MIN_SCALE. On release, anything
     * below ORIGINAL_SCALE snaps back to it and anything above MAX_SCALE is pulled back to
     * MAX_SCALE. A pull ends with stopPull(true) when its scale falls below PULL_FINISH_SCALE, and
     * MIN_PULL_SCALE is the floor of that pull scale.
     */
    private static final float MIN_SCALE = 0.95f;
    private static final float ORIGINAL_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private static final float PULL_FINISH_SCALE = 0.7f;
    private static final float MIN_PULL_SCALE = 0.2f;

    /**
     * Holds every zoom, pan and pull transform; dispatchDraw concatenates it, so changing it needs
     * an invalidate() to show.
     */
    private Matrix mMatrix;
    /**
     * Fitted, centred video rectangle in view coordinates at scale 1; getScaledRect maps it
     * through mMatrix for the edge checks.
     */
    private RectF mImageRectF;
    /**
     * Taken from the measure specs in onMeasure, not from the final laid-out size.
     */
    private int mWidth = 0;
    private int mHeight = 0;
    /**
     * First holds the raw video size from the size-changed listener, then is overwritten by
     * setDrawableToView with the fitted size.
     */
    private int mImageWidth = 0;
    private int mImageHeight = 0;

    private Context mContext;
    /**
     * Both flags must be true before setDrawableToView runs; whichever of onMeasure or the size
     * listener comes second triggers it.
     */
    private boolean isWidgetLoaded = false;
    private boolean isImageLoaded = false;
    /**
     * Reset to true on each ACTION_DOWN and cleared once a second finger appears, so the rest of
     * that gesture is not treated as taps, scrolls or flings.
     */
    protected boolean isAlwaysSingleTouch = true;


    /**
     * Cumulative zoom kept in step with mMatrix by hand. Pull-to-finish scaling does not change
     * it, so it stays 1 during a pull.
     */
    private float mScale = ORIGINAL_SCALE;

    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Last pinch focus, reused by pointerUp when it scales an over-zoom back down to MAX_SCALE.
     */
    private float focusX;
    private float focusY;
    private ScaleGestureDetector.OnScaleGestureListener mOnScaleGestureListener =
        new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            // Multiplies mScale by the detector's per-event factor and scales the matrix about the
            // fingers' focus. A step that would bring mScale below MIN_SCALE is dropped, but true
            // is still returned so the detector measures the next factor from the current span.
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!isImageLoaded) return false;

                float factor = detector.getScaleFactor();
                float scale = mScale * factor;
                if (scale >= MIN_SCALE) {
                    mScale = scale;
                    focusX = detector.getFocusX();
                    focusY = detector.getFocusY();
                    mMatrix.postScale(factor, factor, focusX, focusY);
                    invalidate();
                    // Re-clamps after each step so zooming out near an edge cannot leave a gap
                    // between the content and the view border.
                    constrainMatrix();
                }
                return true;
            }

        };

    private GestureDetector mGestureDetector;
    private float mDownX;
    private float mDownY;
    private float mPullScale;
    private GestureDetector.SimpleOnGestureListener mOnGestureListener =
        new GestureDetector.SimpleOnGestureListener() {
            // Touching down stops any running fling, so a tap or a new drag starts from a still
            // image.
            @Override
            public boolean onDown(MotionEvent e) {
                if (!isAlwaysSingleTouch)
                    return true;
                forceFinishScroll();
                return true;
            }

            // Uses the listener stored by the overridden setOnClickListener, since onTouchEvent
            // never calls super and the View's own click path never runs.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(VideoViewAlbum.this);
                }
                return true;
            }

            // Fires the listener from setOnLongClickListenerX only when no second finger joined
            // the gesture.
            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);

                if (isAlwaysSingleTouch) {
                    if (mOnLongClickListener != null) {
                        mOnLongClickListener.onLongClick(VideoViewAlbum.this);
                    }
                }

                Log.d("tjl","pointerCount==="+e.getPointerCount());
            }

            // Toggles between the original size and MAX_SCALE around the tapped point. From scale
            // 1 the factor is 3 / 1 = 3; from any other scale, such as 1.4 after a pinch, it
            // resets instead.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!isAlwaysSingleTouch)
                    return true;
                if (!isImageLoaded) return true;

                float x = e.getX();
                float y = e.getY();
                if (mScale == ORIGINAL_SCALE) {
                    float scale = MAX_SCALE / mScale;
                    mScale = MAX_SCALE;
                    mMatrix.postScale(scale, scale, x, y);
                    invalidate();
                    checkBorder();
                } else {
                    reset();
                }
                return true;
            }

            // At scale 1 this either arms or drives pull-to-finish; when zoomed it pans. distanceY
            // is the previous y minus the current y, so a negative value means the finger moved
            // down.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!isAlwaysSingleTouch)   //双指时不响应单击事件
                    return true;
                if (mScale == ORIGINAL_SCALE) {
                    if (!isFinishModel) {     //判断是否开始下拉
                        // A pull starts only when openPullToFinish was called, the drag is
                        // downward and the drag is more vertical than horizontal. Its origin is
                        // the point where it was detected, not the touch-down point.
                        if (canPullFinish && distanceY < 0 && Math.abs(distanceY) > Math.abs(distanceX)) {
                            isFinishModel = true;
                            mDownX = e2.getX();
                            mDownY = e2.getY();
                            if (mProgressListener != null)
                                mProgressListener.startPull();
                        }
                    } else {  //拖动放大缩小
                        float x = e2.getX() - mDownX;
                        float y = e2.getY() - mDownY;
                        mPullScale = ORIGINAL_SCALE;
                        if (y > 0) {
                            // Pull scale shrinks linearly with downward drag: 1 - y / mHeight *
                            // 1.5 * 0.8. With mHeight 1000 and y 250 it gives 0.3, so the scale is
                            // 0.7, exactly PULL_FINISH_SCALE; a quarter-height drag is the finish
                            // point. It is clamped at MIN_PULL_SCALE, so a long drag never flips it.
                            mPullScale = y / mHeight * 3 / 2 * (ORIGINAL_SCALE - MIN_PULL_SCALE);
                            mPullScale = Math.max(MIN_PULL_SCALE, ORIGINAL_SCALE - mPullScale);
                        }

                        // setScale replaces the whole matrix each event, so the transform is
                        // always absolute: scaled about the view centre, then offset by the total
                        // drag since the pull started.
                        mMatrix.setScale(mPullScale, mPullScale, mWidth / 2, mHeight / 2);
                        mMatrix.postTranslate(x, y);
                        invalidate();
                        if (mProgressListener != null)
                            mProgressListener.onProgress(mPullScale);
                    }
                } else {
                    if (!isImageLoaded)
                        return true;
                    // The distances are negated because they are old minus new, while
                    // constrainMatrix wants the content's offset.
                    constrainMatrix(-distanceX, -distanceY);
                    checkBorder();
                }
                // Returning false here has no effect on dispatch because onTouchEvent ignores the
                // detector's result.
                return false;
            }

            // Flings only apply when zoomed. Each axis is dropped below the system minimum and
            // capped at the maximum, keeping its sign. With a minimum of 50 and a maximum of 8000,
            // a velocityX of -12000 becomes -8000 and 30 becomes 0.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!isAlwaysSingleTouch)   //双指时不响应单击事件
                    return true;
                if (!isImageLoaded) return true;
                if (mScale == ORIGINAL_SCALE)
                    return true;

                float speedX = Math.abs(velocityX) < mMinimumVelocity ? 0 : Math.max(mMinimumVelocity, Math.min(Math.abs(velocityX), mMaximumVelocity));
                float speedY = Math.abs(velocityY) < mMinimumVelocity ? 0 : Math.max(mMinimumVelocity, Math.min(Math.abs(velocityY), mMaximumVelocity));

                if (speedX != 0 || speedY != 0) {
                    mFlingUtil.fling((int) (velocityX > 0 ? speedX : -speedX), (int) (velocityY > 0 ? speedY : -speedY));
                }
                return true;
            }
        };


    /**
     * System fling thresholds, scaled for density, read once in init.
     */
    private int mMaximumVelocity;
    private int mMinimumVelocity;
    private FlingUtil mFlingUtil;

    /**
     * Every constructor ends in init, which inflates the layout and builds the detectors and
     * player.
     */
    public VideoViewAlbum(Context context) {
        super(context);

        init(context);
    }

    public VideoViewAlbum(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public VideoViewAlbum(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }




    /**
     * Set by setUrl and required by play(); pos is only stored and returned by getPos.
     */
    private String url;
    private int pos;
    /**
     * The layout must be inflated before the findViewById calls, and initPlayViews and
     * initListeners need the views already assigned.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_video_play_view, this);

        this.mContext = context;

        mMatrix = new Matrix();
        mScaleGestureDetector = new ScaleGestureDetector(mContext, mOnScaleGestureListener);
        mGestureDetector = new GestureDetector(mContext, mOnGestureListener);

        ViewConfiguration configuration = ViewConfiguration.get(mContext);
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mFlingUtil = new FlingUtil();

        //初始化视频播放相关组件
        this.mediaPlayer = new MediaPlayer();
        this.seekBar = (ProgressBar)findViewById(R.id.video_player_ac_progressView);
        this.sv = (SurfaceView) findViewById(R.id.video_player_ac_videoView);
        this.viewCurrentPlayedTime = (TextView)findViewById(R.id.video_player_ac_currentPlayTimeView);
        this.viewVideoDuration = (TextView)findViewById(R.id.video_player_ac_videoDurationView);
        this.viewContinuePlayIcon = (ImageView) findViewById(R.id.video_player_ac_continuePlayImageView);
        this.waitLin = (LinearLayout) findViewById(R.id.video_player_ac_noVideoLL);
        this.loadingProgressBar = (ProgressBar) findViewById(R.id.video_player_ac_progressBar);
        this.mTxtLoadingNotice = (TextView) findViewById(R.id.video_player_ac_viewHintText);
        this.playFramelayout = (FrameLayout) findViewById(R.id.video_player_ac_viewVideoFL);
        this.mImgPrepareStatus = (ImageView) findViewById(R.id.video_player_ac_viewHintIco);
        this.mImgSmallPlayStatus = (ImageView) findViewById(R.id.video_player_play_status_img);

        waitLin.setVisibility(View.GONE);
        mImgPrepareStatus.setVisibility(INVISIBLE);
        //初始化监听器
        initPlayViews();
        initListeners();

    }
    /**
     * Draws all children through mMatrix inside save and restoreToCount, so the transform does not
     * leak into whatever draws after this view.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        int count = canvas.save();
        canvas.concat(mMatrix);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }

    /**
     * Always returns true so this view receives the whole gesture. The multi-touch branch feeds
     * only the scale detector, and the single-touch branch stays off until the next ACTION_DOWN
     * once a second finger has been seen.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            isAlwaysSingleTouch = true;
            isFinishModel = false;
        }

        // Both the last finger lifting and a second finger lifting run pointerUp, so out-of-range
        // zoom snaps back as soon as one pinch finger leaves.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
            pointerUp();
        }

        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            pointerUp();
        }

        // 判断是多点触碰还是单点触碰
        if (event.getPointerCount() > 1) {
            mScaleGestureDetector.onTouchEvent(event);
            isAlwaysSingleTouch = false;
        } else {
            if (!mScaleGestureDetector.isInProgress() && isAlwaysSingleTouch)
                mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Refits the video only when the size really changed and the video size is already known; an
     * unchanged re-measure keeps the current fit.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        boolean sizeChanged = !(width == mWidth && height == mHeight);
        mWidth = width;
        mHeight = height;
        isWidgetLoaded = true;
        Log.d(TAG, "*****************控件加载成功");
        if (isImageLoaded && sizeChanged)
            setDrawableToView();
    }


    /**
     * Works on a copy so mImageRectF stays the unscaled base. It needs setDrawableToView to have
     * run first, since mImageRectF is built there.
     */
    private RectF getScaledRect(Matrix matrix) {
        RectF rectF = new RectF(mImageRectF);
        matrix.mapRect(rectF);
        return rectF;
    }


    /**
     * Settles a gesture. Under scale 1 it resets. Over MAX_SCALE, for example 3.6, it scales by 3
     * / 3.6 ≈ 0.83 about the last focus. For a pull at scale 1 it reports whether the pull went
     * past PULL_FINISH_SCALE and resets only when it did not, leaving the shrunk matrix in place
     * for the listener.
     */
    private void pointerUp() {
        if (mScale < ORIGINAL_SCALE) { //不小于原图大小
            reset();
            checkBorder();
        } else if (mScale > MAX_SCALE) {  //不大于最大图
            float s = MAX_SCALE / mScale;
            mScale = MAX_SCALE;
            mMatrix.postScale(s, s, focusX, focusY);
            invalidate();
            checkBorder();
        } else if (mScale == ORIGINAL_SCALE && isFinishModel) {     //原图时拖动完成
            if (mProgressListener != null)
                mProgressListener.stopPull(mPullScale < PULL_FINISH_SCALE);
            if (mPullScale >= PULL_FINISH_SCALE) {
                reset();
                checkBorder();
            }
        }
    }


    private void constrainMatrix() {
        constrainMatrix(0, 0);
    }

    /**
     * Applies a proposed offset and clamps it per axis. If the content is wider than the view, the
     * offset is cut so no gap opens at either edge. With mWidth 1000, left -200, right 1800 and
     * layoutX 300, left + 300 > 0, so pointX = 200 and left lands at 0. If it is narrower, the
     * offset is ignored and the content is centred: width 800 at left 50 gives pointX 50.
     */
    private void constrainMatrix(float layoutX, float layoutY) {
        RectF rectF = getScaledRect(mMatrix);
        float width = rectF.width();
        float height = rectF.height();
        float pointX;
        float pointY;

        if (width > mWidth) {
            pointX = rectF.right + layoutX < mWidth
                    ? -rectF.right + mWidth
                    : rectF.left + layoutX > 0 ? -rectF.left : layoutX;
        } else {
            pointX = -rectF.left + (mWidth - width) / 2;
        }

        if (height > mHeight) {
            pointY = rectF.bottom + layoutY < mHeight
                    ? -rectF.bottom + mHeight
                    : rectF.top + layoutY > 0 ? -rectF.top : layoutY;
        } else {
            pointY = -rectF.top + (mHeight - height) / 2;
        }

        mMatrix.postTranslate(pointX, pointY);
        invalidate();

        checkBorder();
    }

    /**
     * Records whether the content's left or right edge is inside the view; canScroll reads these
     * flags.
     */
    private void checkBorder() {
        RectF rectF = getScaledRect(mMatrix);

        if(rectF.left >= 0) {
            isLeftSide = true;
        } else {
            isLeftSide = false;
        }
        if(rectF.right <= mWidth) {
            isRightSide = true;
        } else {
            isRightSide = false;
        }

        printStatusLog();
    }


    private void printStatusLog() {
        RectF rectF = getScaledRect(mMatrix);
        Log.i(TAG , "位置："+"("+rectF.left+","+rectF.top+","+rectF.right+","+rectF.bottom+")");
        Log.i(TAG , "是否原始大小："+ isOriginalSize()+ ", 是否靠左："+ isLeftSide()+" ,是否靠右："+isRightSide());
    }

    /**
     * Called from onDown so a new touch halts any fling already running.
     */
    private void forceFinishScroll() {
        mFlingUtil.stop();
    }

    /**
     * True from the point a downward pull is detected until the next ACTION_DOWN clears it.
     */
    private boolean isFinishModel = false;

    /**
     * Runs a fling one frame at a time. The OverScroller starts at 0,0 with no bounds, and each
     * frame's change in position is passed to constrainMatrix, so the clamping there keeps the
     * content in range rather than the scroller's limits.
     */
    private class FlingUtil implements Runnable {

        private int mLastFlingX;
        private int mLastFlingY;
        private OverScroller mScroller;
        private boolean mEatRunOnAnimationRequest = false;
        private boolean mReSchedulePostAnimationCallback = false;

        /**
         * Ease-out curve (t - 1)^5 + 1. At t = 0.5 it gives 0.96875, so nearly all the distance is
         * covered early.
         */
        private final Interpolator sQuinticInterpolator = new Interpolator() {
            public float getInterpolation(float t) {
                t -= 1.0f;
                return t * t * t * t * t + 1.0f;
            }
        };

        public FlingUtil() {
            mLastFlingX = 0;
            mLastFlingY = 0;
            mScroller = new OverScroller(getContext(), sQuinticInterpolator);
        }


        /**
         * Requests to post made during a frame are deferred and re-posted once at its end. The
         * chain stops when computeScrollOffset reports the scroller has finished.
         */
        @Override
        public void run() {
            disableRunOnAnimationRequests();
            final OverScroller scroller = mScroller;
            if (scroller.computeScrollOffset()) {

                final int y = scroller.getCurrY();
                final int dy = y - mLastFlingY;
                final int x = scroller.getCurrX();
                final int dx = x - mLastFlingX;

                mLastFlingY = y;
                mLastFlingX = x;
                constrainMatrix(dx, dy);

                postOnAnimation();
            }
            enableRunOnAnimationRequests();
        }

        /**
         * Zeroes the last positions so the first frame's delta is measured from the scroller's 0,0
         * start.
         */
        public void fling(int velocityX, int velocityY) {
            mLastFlingX = 0;
            mLastFlingY = 0;
            mScroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE,
                Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            postOnAnimation();
        }

        /**
         * Removes the pending frame and aborts the scroller, so a frame already queued cannot move
         * the matrix again.
         */
        public void stop() {
            removeCallbacks(this);
            mScroller.abortAnimation();
        }

        private void disableRunOnAnimationRequests() {
            mReSchedulePostAnimationCallback = false;
            mEatRunOnAnimationRequest = true;

        }

        private void enableRunOnAnimationRequests() {
            mEatRunOnAnimationRequest = false;
            if (mReSchedulePostAnimationCallback) {
                postOnAnimation();
            }
        }

        /**
         * Removes any queued copy before posting, so at most one frame callback is ever pending.
         */
        void postOnAnimation() {
            if (mEatRunOnAnimationRequest) {
                mReSchedulePostAnimationCallback = true;
            } else {
                removeCallbacks(this);
                ViewCompat.postOnAnimation(VideoViewAlbum.this, this);
            }
        }
    }


    /**
     * Fits the video inside the view and keeps its aspect ratio. A 1920x1080 video in a 1080x1920
     * view has ratio 1.78 > 0.56, so it becomes 1080 wide and 1080*1080/1920 = 607 high (integer
     * division), centred at top 656.5. A later call starts from this fitted size, which holds the
     * ratio up to rounding.
     */
    private void setDrawableToView() {

        int dWidth = mImageWidth;
        int dHeight = mImageHeight;
        int vWidth = mWidth;
        int vHeight = mHeight;

        if (dWidth / (float) dHeight > vWidth / (float) vHeight) {
            mImageHeight = dHeight * vWidth / dWidth;
            mImageWidth = vWidth;
        } else {
            mImageWidth = dWidth * vHeight / dHeight;
            mImageHeight = vHeight;
        }

        mImageRectF = new RectF((mWidth - mImageWidth) / 2f, (mHeight - mImageHeight) / 2f, (mWidth + mImageWidth) / 2f, (mHeight + mImageHeight) / 2f);
        Log.i(TAG, "widget size："+"（"+mWidth+" ,"+mHeight+"）");
        Log.i(TAG, "drawable size："+"（"+mImageWidth+" ,"+mImageHeight+"）");
        Log.i(TAG, "drawable rect："+"["+mImageRectF.left+" ,"+mImageRectF.top+" ,"+mImageRectF.right+" ,"+mImageRectF.bottom+"]");
    }

    private OnPullProgressListener mProgressListener;
    public void setOnPullProgressListener(OnPullProgressListener listener) {
        mProgressListener = listener;
    }

    private boolean canPullFinish = false;
    /**
     * Pull-to-finish stays off unless this is called; there is no call to turn it off again.
     */
    public void openPullToFinish(){
        canPullFinish = true;
    }

    /**
     * Sets mScale to exactly 1 so the equality checks against ORIGINAL_SCALE match again, and
     * marks both edges as reached. isFinishModel and mPullScale are left alone.
     */
    public void reset() {
        mMatrix.reset();
        mScale = 1;
        isLeftSide = true;
        isRightSide = true;
        invalidate();

    }

    public float getScale() {
        return mScale;
    }

    /**
     * Compares floats exactly, so after a pinch mScale counts as the original size only if the
     * factors multiply to exactly 1.
     */
    public boolean isOriginalSize() {
        return mScale == ORIGINAL_SCALE;
    }

    private boolean isLeftSide = true;
    public boolean isLeftSide() {
        return isLeftSide;
    }
    private boolean isRightSide = true;
    public boolean isRightSide() {
        return isRightSide;
    }
    /**
     * A negative dx asks about the right edge and a positive dx about the left. It returns true
     * when that edge is still outside the view, and always returns true for 0.
     */
    public boolean canScroll(int dx) {
        if(dx < 0)
            return !isRightSide;
        else if (dx > 0)
            return !isLeftSide;
        return true;
    }


    private OnClickListener mOnClickListener;

    /**
     * Stores the listener instead of registering it with View, so clicks come only from
     * onSingleTapConfirmed.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        mOnClickListener = l;
    }


    private OnLongClickListener mOnLongClickListener;
    /**
     * Long presses fire only from the gesture detector and only for single-finger gestures.
     */
    public void setOnLongClickListenerX(OnLongClickListener l) {
        mOnLongClickListener = l;
    }


    public void setUrl(String url, int pos) {
        this.url = url;
        this.pos = pos;
    }


    public int getPos() {
        return pos;
    }


    /**
     * Runs after 100 ms and needs setUrl first. Sources starting with "http" are downloaded to the
     * external storage root while loading progress is shown; other values are treated as local
     * paths and played directly. The try below only covers scheduling: errors inside the delayed
     * play(path) are caught by that method itself.
     */
    public void play() {
        postDelayed(()->{
            if (url.startsWith("http")){
                HttpFileDownloadHelperAlbum.DownloadAsyncRoot downloadAsyncRoot = new HttpFileDownloadHelperAlbum.DownloadAsyncRoot(getContext(),
                        url,Environment.getExternalStorageDirectory().getAbsolutePath()) {
                    @Override
                    protected void onPreExecute() {
                        Log.d("VideoViewAlbum", "【查看视频界面】马上开始从网络加载视频" + VideoViewAlbum.this.url + "。。。。");
                        setLoading(0);
                    }

                    @Override
                    protected void onProgressUpdate(Integer... values) {
                        setLoading( values[0] );
                    }

                    @Override
                    protected void onPostExecute_onSucess(String fileSavedPath) {
                        Log.d( "tjl","【查看视频界面】从网络加载视频"+VideoViewAlbum.this.url+"成功完成！【OK】，fileSavedPath="+fileSavedPath);

                        try{
                            loadSuccess();//隐藏加载进度
                            postDelayed(()->play(fileSavedPath),100);

                        }catch (Exception e){
                            VideoViewAlbum.this.setError("视频已失效或被移除，载入失败");
                            Log.e("tjl","【查看视频界面】从网络加载视频时失败：videoDataSrc="+VideoViewAlbum.this.url+", mSavedDir="+VideoViewAlbum.this.url+"：",e);
                            Toast.makeText(VideoViewAlbum.this.getContext(), "视频已失效或被移除，载入失败",
                                Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onPostExecute_onException(Exception e) {
                        VideoViewAlbum.this.setError("视频已失效或被移除，载入失败");
                        Log.w("tjl", "【查看视频界面】从网络加载视频"+VideoViewAlbum.this.url+"发生了异常，原因：" + e.getMessage(), e);
                        Toast.makeText(VideoViewAlbum.this.getContext(),"视频已失效或被移除，载入失败", Toast.LENGTH_SHORT).show();
                    }
                };
                downloadAsyncRoot.execute();

            }else{
                loadSuccess();
                play(url);
            }
        },100);
    }



    /**
     * Shows the status icon and message and hides the loading spinner; it does not touch the
     * player.
     */
    private void setError(String s) {
        mImgPrepareStatus.setVisibility(VISIBLE);
        loadingProgressBar.setVisibility(GONE);
        mTxtLoadingNotice.setText(s);
    }

    /**
     * Leaving the window releases the player through stop, so playing again needs a new play call.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    // 定义视频播放器要处理的变量
    /** 播放器（本例虽然播放视频内容，但原理和播放音频时的MediaPlayer一样） */
    private MediaPlayer mediaPlayer;
    /** 播放进度条 */
    private ProgressBar seekBar;
    /** 视频真实显示区域 */
    private SurfaceView sv;
    /** 视频当前播放位置已播放时长 */
    private TextView viewCurrentPlayedTime;
    /** 视频总播放时长文本描述显示控件 */
    private TextView viewVideoDuration;
    /** 继续播放图标（按钮）*/
    private ImageView viewContinuePlayIcon;
    /* 显示等待组件 */
    private LinearLayout waitLin;
    /* 进度图标 */
    private ProgressBar loadingProgressBar;
    /* 提示信息 */
    private TextView mTxtLoadingNotice;
    /**
     * Container made visible by loadSuccess once the source is ready.
     */
    private FrameLayout playFramelayout;
    /**
     * Status icon that only setError makes visible.
     */
    private ImageView mImgPrepareStatus;
    /**
     * Small play/pause toggle; refreshUI swaps its image and initListeners routes its clicks.
     */
    private ImageView mImgSmallPlayStatus;
    /** 要play的视频地址 */
    private String videoFilePath = null;
    /** 播放进度数据刷新处理器 */
    private Handler progressRefreshHandler = null;
    /** 播放进度数据刷新执行器 */
    private Runnable progressRefreshRunnable = null;
    /** 播放进度数据刷新是否正在执行中 */
    private boolean progressRefreshExcuting = false;
    /** 播放状态 */
    private PlayStatus playStatus = PlayStatus.NONE;

    /**
     * 本例要覆写SurfaceHolder的回调函数.
     */
    private SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            Log.i("tjl",
                 "【视频播放器】[callback]SurfaceHolder 被销毁【3】!");
            stop();//Surface被销毁时同时停止视频播放
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            Log.i("tjl",
                "【视频播放器】[callback]SurfaceHolder 被创建【1】.");
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Log.i("tjl",
                 "【视频播放器】[callback]SurfaceHolder 大小被改变【2】.");
        }
    };

    /**
     * The Handler binds to the looper of the thread that builds the view. The runnable updates the
     * time text and seek bar, then reposts itself every 500 ms for as long as the player reports
     * it is playing. Once playback stops, the chain ends until start_progressRefresh posts it
     * again.
     */
    private void initPlayViews() {
        //sv.getHolder()返回的是一个surfaceHolder
        sv.getHolder().addCallback(callback);

        sv.getHolder().setKeepScreenOn(true);

        this.progressRefreshHandler = new Handler();
        this.progressRefreshRunnable = () -> {
            if(mediaPlayer != null && mediaPlayer.isPlaying()){
                int currentPosition = mediaPlayer.getCurrentPosition();
                viewCurrentPlayedTime.setText(VideoViewAlbum.durationFormatToString(currentPosition / 1000));
                seekBar.setProgress(currentPosition);

                if(!progressRefreshExcuting) {
                    progressRefreshExcuting = false;
                    this.progressRefreshHandler.postDelayed(this.progressRefreshRunnable, 500);
                }
            }
        };

    }

    /**
     * Shows the wait layout and sets the loading bar to the value passed in, as reported by the
     * download's progress updates.
     */
    public void setLoading(int p){
        waitLin.setVisibility(VISIBLE);
        loadingProgressBar.setProgress(p);
    }

    public void loadSuccess(){
        waitLin.setVisibility(GONE);
        playFramelayout.setVisibility(VISIBLE);
    }


    /**
     * One listener serves both play icons. PLAYING pauses, PAUSED resumes, and NONE replays the
     * last path passed to play, doing nothing if none was set yet.
     */
    private void initListeners(){
        //播放按钮的点击事件
        View.OnClickListener clickListener = view -> {
            Log.d("tjl", "【视频播放器】正在点击surfaceView，当前playStatus="+ playStatus);

            switch(playStatus){
                case PLAYING:
                    pause();
                    break;
                case PAUSED:
                    resume();
                    break;
                case NONE:
                    if(VideoViewAlbum.this.videoFilePath != null){
                        VideoViewAlbum.this.play(VideoViewAlbum.this.videoFilePath);
                    } else {
                        Log.d("tjl","【视频播放器】正在点击surfaceView，且playStatus=NONE，但videoFilePath==null，无法播放视频！");
                    }
                    break;
                default:
                    break;

            }
        };
        viewContinuePlayIcon.setOnClickListener(clickListener);
        mImgSmallPlayStatus.setOnClickListener(clickListener);
    }

    /**
     * 根据当前播放状态刷新界面上的播放按钮显示.
     */
    private void refreshUI(){
        switch (playStatus){
            case NONE:
            case PAUSED:
                viewContinuePlayIcon.setVisibility(VISIBLE);
                mImgSmallPlayStatus.setImageResource(R.drawable.icon_play_small_album);
                break;
            case PLAYING:
                viewContinuePlayIcon.setVisibility(GONE);
                mImgSmallPlayStatus.setImageResource(R.drawable.icon_pause_small_album);
                break;
            default:
                break;
        }
    }

    /**
     * Cancels the refresh first, then stops and releases the player and sets it to null. After
     * this, resume falls through to play(videoFilePath), because playStatus is NONE.
     */
    public void stop() {
        stop_progressRefresh();

        if(this.mediaPlayer != null && this.mediaPlayer.isPlaying()){
            this.mediaPlayer.stop();
        }
        //释放资源，包括硬件
        if(this.mediaPlayer != null){
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        playStatus = PlayStatus.NONE;
        refreshUI();
    }

    /**
     * Has no effect unless the player exists and is playing, so pausing twice or pausing after a
     * stop changes nothing.
     */
    public void pause() {
        if(this.mediaPlayer != null && this.mediaPlayer.isPlaying()){
            //注意：mediaPlayer的暂停和启动只能用pause()和start()方法（而不能用stop()）
            this.mediaPlayer.pause();
            playStatus = PlayStatus.PAUSED;
            stop_progressRefresh();
            refreshUI();
            Log.d("tjl", "【视频播放器】播放已被暂停。");
        }
    }

    /**
     * Only a PAUSED player is restarted in place; otherwise the file is played again from the
     * start. If no path was ever played, new File(null) throws inside play, which ends in
     * playComplete(true).
     */
    public void resume() {
        if(playStatus == PlayStatus.PAUSED){
            this.mediaPlayer.start();
            playStatus = PlayStatus.PLAYING;
            start_progressRefresh();
            Log.d("tjl", "【视频播放器】播放已被恢复。。");
        } else {
            play(videoFilePath);
            Log.d("tjl", "【视频播放器】播放已重新开始。。。");
        }
        refreshUI();
    }



    /**
     * 根据视频比例调整SurfaceView尺寸，使视频适配屏幕.
     */
    public void changeVideoSize() {
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        int surfaceWidth = getResources().getDisplayMetrics().widthPixels;
        int surfaceHeight = getResources().getDisplayMetrics().heightPixels;

        float w = videoWidth * 1.0f / surfaceWidth;
        float h = videoHeight * 1.0f / surfaceHeight;
        Log.e("tjl", "w="+w+"h="+h);
        if (w > h) {
            surfaceHeight = (int) (surfaceWidth * 1.0f/videoWidth * videoHeight);

        }
        else {
            surfaceWidth = (int) (surfaceHeight * 1.0f / videoHeight * videoWidth);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)sv.getLayoutParams();
        layoutParams.width = surfaceWidth;
        layoutParams.height = surfaceHeight;

        sv.setLayoutParams(layoutParams);
    }

    /**
     * 播放本地视频,开始播放时将自动从头进行播放.
     *
     * @param videoFilePath 本地视频文件路径
     */
    public void play(final String videoFilePath) {
        this.videoFilePath = videoFilePath;
        try {
            // 根据路径创建文件对象
            File file = new File(this.videoFilePath);
            if(this.mediaPlayer == null){
                Log.w("tjl","【视频播放器】[play]mediaPlayer居然=null，它不是在initViews里就实化好了吗？");
                this.mediaPlayer = new MediaPlayer();
            }
            else{
                this.mediaPlayer.reset();
            }
            seekBar.setProgress(0);//清0

            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.mediaPlayer.setDisplay(sv.getHolder());

            this.mediaPlayer.setDataSource(file.getAbsolutePath());
            Log.i("tjl","【视频播放器】[play]mediaPlayer开始装载视频文件\""+file.getAbsolutePath() +"\"");
            this.mediaPlayer.prepareAsync();

            //侦听视频尺寸被改变的事件
            this.mediaPlayer.setOnVideoSizeChangedListener((mp,width,height)->{
                // The surface is resized on every report, but the zoom geometry is updated only
                // for a non-zero size.
                changeVideoSize();
                if (width > 0 && height > 0) {
                    mImageWidth = width;
                    mImageHeight = height;
                    isImageLoaded = true;
                    if (isWidgetLoaded)
                        setDrawableToView();
                }
            });

            // 侦听播放器是否准备就绪
            this.mediaPlayer.setOnPreparedListener(mp -> {
                try{
                    Log.i("tjl","【视频播放器】[play_onPrepared]mediaPlayer装载视频文件\""+file.getAbsolutePath() +"\" 完成.");
                    Log.i("tjl","【视频播放器】[play_onPrepared]mediaPlayer装载视频文件\""+file.getAbsolutePath() +"\" 马上开始播放(起始位置0ms)...");

                    //启动播放
                    this.mediaPlayer.start();
                    this.playStatus = PlayStatus.PLAYING;
                    this.refreshUI();
                    //从头开始播放
                    this.mediaPlayer.seekTo(0);
                    this.seekBar.setMax(this.mediaPlayer.getDuration());

                    Log.i("tjl","【视频播放器】>>>>>>>>>>> mediaPlayer.getDuration()="+mediaPlayer.getDuration());
                    // A non-positive duration is treated as a failure and ends playback with an
                    // error before any time text or refresh starts.
                    if(this.mediaPlayer.getDuration() <= 0) {
                        Log.e("tjl", "【视频播放器】[play_onPrepared]本次竟然mediaPlayer.getDuration()=" + mediaPlayer.getDuration() + "！赶紧调用delayToPlayForErrorEtc()，不然视频就不往下播放了！");
                        playComplete(true);
                        return;
                    }
                    viewVideoDuration.setText(VideoViewAlbum.durationFormatToString(mediaPlayer.getDuration() / 1000));

                    //开始刷新正在播放的时间数据
                    this.start_progressRefresh();
                }catch(Exception e){
                    Log.e("tjl", "【视频播放器】[play_onPrepared]出错了，", e);
                    playComplete(true);
                }
            });

            // 侦听播放是否完成
            this.mediaPlayer.setOnCompletionListener((mp) -> {
                try{
                    Log.i("tjl","【视频播放器】[play_onCompletion]视频文件\""+file.getAbsolutePath() +"\" 播放完毕.");
                    // Stops the player before marking completion, so playComplete(false) fills the
                    // seek bar to its maximum.
                    if(this.mediaPlayer != null)
                        this.mediaPlayer.stop();
                    playComplete(false);
                }catch(Exception e){
                    Log.e("tjl","【视频播放器】[play_onCompletion]出错了，", e);
                    playComplete(true);
                }
            });

            this.mediaPlayer.setOnErrorListener((mp,what,extra)->{
                Log.e("tjl", "【视频播放器】[play_onError]onError中的回调：播放出错，马上自动重播，what="+what+",extra="+extra);
                playComplete(true);
                // Returning false marks the error as unhandled, so MediaPlayer also calls the
                // completion listener afterwards.
                return false;
            });
        }
        catch (Exception e) {
            Log.e("tjl", "【视频播放器】[play]播放视频广告时发生了未知错误，"+e.getMessage(), e);
            playComplete(true);
        }
    }

    /**
     * 播放完成时进行的处理.
     *
     * @param withError true表示是因播放视频中发生出错而进入本方法的
     */
    protected void playComplete(boolean withError) {
        Log.d("tjl", "播放完成，到这里来了吗？？？withError="+withError);

        playStatus = PlayStatus.NONE;
        this.stop_progressRefresh();
        this.refreshUI();

        if(!withError)
            this.seekBar.setProgress(this.seekBar.getMax());

        if(withError) {
            Toast.makeText(this.getContext(),"视频播放出错，请稍后再试！",
                Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 播放状态枚举.
     */
    enum PlayStatus {
        /**未开始播放*/
        NONE,
        /**正在播放*/
        PLAYING,
        /**已暂停*/
        PAUSED,
    }
    
    /**
     * Removes pending refresh posts; a refresh already running still finishes, but posts nothing
     * if playback has stopped.
     */
    public void stop_progressRefresh() {
        this.progressRefreshHandler.removeCallbacks(this.progressRefreshRunnable);
        this.progressRefreshExcuting = false;
    }

    /**
     * Stopping first keeps at most one refresh chain running; a 0 ms delay runs the first update
     * on the handler's next loop.
     */
    public void start_progressRefresh(){
        //先停
        this.stop_progressRefresh();
        //再启
        this.progressRefreshHandler.postDelayed(this.progressRefreshRunnable, 0);

    }

    /**
     * 输入秒数返回类似"01:12:20"的格式的时间.
     *
     * @param secondSum 秒数
     */
    public static String durationFormatToString(int secondSum) {
        BigDecimal b = BigDecimal.valueOf(secondSum);

        BigDecimal n9 = BigDecimal.valueOf(9);
        BigDecimal n60 = BigDecimal.valueOf(60);

        BigDecimal seconds = b.divideAndRemainder(n60)[1];
        // The divide is exact because the seconds have already been subtracted, so BigDecimal
        // never meets a non-terminating quotient here.
        BigDecimal minutes = b.subtract(seconds).divide(n60).divideAndRemainder(n60)[1];
        BigDecimal hours = b.subtract(seconds).divideToIntegralValue(BigDecimal.valueOf(3600));

        String t = "";
        if(hours.intValue() > 0){
            if(hours.compareTo(n9) > 0){
                t += hours.intValue() +":";
            }
            else{
                t += "0" + hours.intValue() +":";
            }
        }

        if(minutes.compareTo(n9) > 0){
            t += minutes.intValue() +":";
        }
        else{
            t += "0" + minutes.intValue() +":";
        }

        if(seconds.compareTo(n9) > 0){
            t += seconds.intValue() +"";
        }
        else{
            t += "0" + seconds.intValue() +"";
        }

        return t;
    }

}

package com.elbetra.widgt.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: pinch or double tap to zoom (1x to 3x), drag to move while zoomed.
 * A single tap reports where it hit, as fractions of the view's width and height.
 */
public class PhotoViewAttacher implements View.OnTouchListener {
    private static final float MAX_SCALE = 3f;
    private final ImageView mImageView;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private OnPhotoTapListener mPhotoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.mImageView = imageView;
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mPhotoTapListener != null && mImageView.getWidth() > 0 && mImageView.getHeight() > 0) {
                    mPhotoTapListener.onPhotoTap(mImageView, e.getX() / mImageView.getWidth(), e.getY() / mImageView.getHeight());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setScale(mImageView.getScaleX() > 1f ? 1f : 2f);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mImageView.getScaleX() > 1f) {
                    mImageView.setTranslationX(mImageView.getTranslationX() - distanceX);
                    mImageView.setTranslationY(mImageView.getTranslationY() - distanceY);
                    return true;
                }
                return false;
            }
        });
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(mImageView.getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        imageView.setOnTouchListener(this);
    }

    private void setScale(float scale) {
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        mImageView.setScaleX(scale);
        mImageView.setScaleY(scale);
        if (scale == 1f) {
            mImageView.setTranslationX(0);
            mImageView.setTranslationY(0);
        }
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.mPhotoTapListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // While zoomed, keep the pager from taking the drag.
        if (mImageView.getScaleX() > 1f && v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    public interface OnPhotoTapListener {
        /**
         * @param x 点击位置在宽度上的比例 (0-1)
         * @param y 点击位置在高度上的比例 (0-1)
         */
        void onPhotoTap(View view, float x, float y);
    }
}

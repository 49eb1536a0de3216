package com.selsatec.android.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可用手指拖动和双指缩放查看的ImageView：以居中适配的显示为1倍，可放大到4倍，换图时复位。
 */
public class TouchableImageView extends ImageView {
	private static final float MAX_SCALE = 4f;

	private final Matrix matrix = new Matrix();
	/** 开始手势时的居中适配矩阵，null表示仍按FIT_CENTER显示 */
	private Matrix baseMatrix;
	private final ScaleGestureDetector scaleDetector;
	private float scale = 1f;
	private float lastX;
	private float lastY;

	public TouchableImageView(Context context) {
		this(context, null);
	}

	public TouchableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.FIT_CENTER);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				startMatrixMode();
				float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
				float factor = target / scale;
				scale = target;
				if (scale == 1f)
					matrix.set(baseMatrix);
				else
					matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		if (baseMatrix != null) {
			baseMatrix = null;
			scale = 1f;
			setScaleType(ScaleType.FIT_CENTER);
		}
	}

	private void startMatrixMode() {
		if (baseMatrix == null) {
			baseMatrix = new Matrix(getImageMatrix());
			matrix.set(baseMatrix);
			setScaleType(ScaleType.MATRIX);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				lastX = event.getX();
				lastY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && scale > 1f) {
					matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
					setImageMatrix(matrix);
				}
				lastX = event.getX();
				lastY = event.getY();
				break;
			default:
				break;
		}
		return true;
	}
}

package com.selsatec.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * 多图轮播用的ViewFlipper。
 */
public class ViewFlipperEx extends ViewFlipper {

	public ViewFlipperEx(Context context) {
		super(context);
	}

	public ViewFlipperEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

package com.selsatec.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 自定义标题栏：居中的标题和右侧按钮（有文字时才显示）。
 */
public class CustomeTitleBar extends LinearLayout {
	private final TextView titleView;
	private final Button rightGeneralButton;

	public CustomeTitleBar(Context context) {
		this(context, null);
	}

	public CustomeTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);

		titleView = new TextView(context);
		titleView.setGravity(Gravity.CENTER);
		addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

		rightGeneralButton = new Button(context);
		rightGeneralButton.setVisibility(View.GONE);
		addView(rightGeneralButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public TextView getTitleView() {
		return titleView;
	}

	public Button getRightGeneralButton() {
		return rightGeneralButton;
	}
}

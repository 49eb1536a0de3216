/*
 * Notice dialog with a title, a body text and two buttons, built from a fixed layout by initView,
 * which every constructor calls. The setters change the views looked up in initView and return the
 * dialog itself, so they can be chained right after construction and before show(). By default the
 * cancel button dismisses the dialog and the sure button does nothing. The menu key or a touch
 * outside also closes the dialog.
 */
package com.elbetra.feature.gljcollect.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbetra.patrolchat.R;

public class LocNoticeDialog extends Dialog {
	private Context context;
	private TextView mBtnCancel;
	private TextView mBtnSure;
	private TextView mTxtContent;
	private TextView mTxtTitle;

	public LocNoticeDialog(@NonNull Context context) {
		super(context);
		initView(context);
	}

	public LocNoticeDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
		initView(context);
	}

	protected LocNoticeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		initView(context);
	}

	/**
	 * 标题
	 *
	 * @param title
	 */
	public LocNoticeDialog setTitle(String title) {
		mTxtTitle.setText(title);
		return this;
	}

	/**
	 * 内容
	 *
	 * @param content
	 */
	public LocNoticeDialog setContent(String content) {
		mTxtContent.setText(content);
		return this;
	}

	/**
	 * html内容
	 *
	 * @param content
	 */
	public LocNoticeDialog setContentFormHtml(String content) {
		// The string is parsed as HTML, so tags such as <b> render as styling instead of showing
		// as literal text.
		mTxtContent.setText(Html.fromHtml(content));
		return this;
	}

	/**
	 * 将内容居左
	 */
	public LocNoticeDialog setContentGravityLeft() {
		mTxtContent.setGravity(Gravity.LEFT);
		return this;
	}

	/**
	 * 确定按钮文本
	 *
	 * @param txtSure
	 */
	public LocNoticeDialog setTxtSure(String txtSure) {
		mBtnSure.setText(txtSure);
		return this;
	}


	/**
	 * GONE also removes the button's space from the layout, unlike INVISIBLE.
	 */
	public LocNoticeDialog setSureBtnGONE() {
		mBtnSure.setVisibility(View.GONE);
		return this;
	}

	/**
	 * 设置取消按钮文本
	 *
	 * @param txtCancel
	 */
	public LocNoticeDialog setTxtCancel(String txtCancel) {
		mBtnCancel.setText(txtCancel);
		return this;
	}

	/**
	 * 隐藏取消按钮
	 */

	public LocNoticeDialog setCancelBtnGONE() {
		mBtnCancel.setVisibility(View.GONE);
		return this;
	}

	public LocNoticeDialog setCancelBtnVisible() {
		mBtnCancel.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * The dialog does not dismiss itself after this listener runs; the listener must call dismiss
	 * if the dialog should close.
	 */
	public LocNoticeDialog setOnSureClickListener(View.OnClickListener listener) {
		mBtnSure.setOnClickListener(listener);
		return this;
	}

	/**
	 * Replaces the default dismiss-only handler. The given listener runs first and the dialog is
	 * dismissed afterwards. The listener must be non-null, because it is called without a check.
	 */
	public LocNoticeDialog setOnCancleClickListener(View.OnClickListener listener) {
		mBtnCancel.setOnClickListener(v -> {
			listener.onClick(v);
			dismiss();
		});
		return this;
	}

	private void initView(Context context) {
		this.context = context;
		View view = LayoutInflater.from(context).inflate(R.layout.patrol_loc_notice_dialog, null);
		// An alpha of 255 makes the layout's background drawable fully opaque.
		view.getBackground().setAlpha(255);
		setContentView(view);
		getWindow();
		mBtnCancel = (TextView) view.findViewById(R.id.sure_cancel_dialog_btn_cancel);
		mBtnSure = (TextView) view.findViewById(R.id.sure_cancel_dialog_btn_sure);
		mTxtContent = (TextView) view.findViewById(R.id.sure_cancel_dialog_txt_content);
		mTxtTitle = (TextView) view.findViewById(R.id.sure_cancel_dialog_txt_title);
		// Default handler, replaced as a whole by setOnCancleClickListener.
		mBtnCancel.setOnClickListener(v -> {
			dismiss();
		});
		setCanceledOnTouchOutside(true);
		// Returning false leaves every key unconsumed, so back and other keys keep their normal
		// dialog handling. The menu key only adds a dismiss.
		setOnKeyListener((dialog, keyCode, event) -> {
			if (keyCode == KeyEvent.KEYCODE_MENU) {
				dialog.dismiss();
			}
			return false;
		});
	}
}

/*
 * Bottom-anchored dialog in which the logged-in user writes a comment on a TTlKx record and posts
 * it to the server as JSON. Construction inflates the layout and fills the name, organisation and
 * current time from the "UserInfo" cache. loadData must then supply the record, because submitting
 * without one only shows an error toast. On a successful post the optional OnFinishListener runs
 * before the dialog closes. setSoftKeyShowEvent raises the window by the reported keyboard height.
 */
package com.elbetra.feature.fastpatrol.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.SoftKeyShowEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.fastpatrol.entity.TTlKx;
import com.elbetra.feature.fastpatrol.entity.TTlKxCommentsVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

public class FpCommentsDialog extends Dialog {

	public static final String TAG = "FpDev";
	
	private TextView mTxtName;
	private TextView mTxtOrg;
	private TextView mTxtTime;
	private TextView mTxtTitle;
	private EditText mEdContent;
	
	private OnFinishListener onFinishListener;

	private TTlKx tTlKx;
	
	public FpCommentsDialog(Context context) {
		super(context);
		initView(context);
	}

	public FpCommentsDialog(Context context, int themeResId) {
		super(context, themeResId);
		initView(context);
	}

	protected FpCommentsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		initView(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the keyboard hidden when the dialog opens and resizes the window once the keyboard
		// appears, so the input box stays visible.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	private void initView(Context context) {
		// 解析自定义布局
		View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_fp_comments, null);
		// 设置自定义布局背景
		contentView.getBackground().setAlpha(255);
		// 将自定义布局添加到Dialog
		setContentView(contentView);
		// 获得窗口并设置窗口位置和大小
		Window window = this.getWindow();
		// Bottom gravity plus full width and wrap-content height makes the dialog a sheet along
		// the screen's lower edge; setSoftKeyShowEvent relies on this gravity when it sets the y
		// offset.
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置动画
		window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
		findViewById(R.id.fp_comments_btn_cancel).setOnClickListener(v -> this.dismiss());
		findViewById(R.id.fp_comments_btn_close).setOnClickListener(v -> this.dismiss());
		findViewById(R.id.fp_comments_btn_sure).setOnClickListener(v -> {
			saveOkToServer();
		});
		mTxtOrg = contentView.findViewById(R.id.fp_comments_org_txt);
		mTxtName = contentView.findViewById(R.id.fp_comments_name_txt);
		mTxtTime = contentView.findViewById(R.id.fp_comments_time_txt);
		mTxtTitle = contentView.findViewById(R.id.fp_comments_title_txt);
		mEdContent = contentView.findViewById(R.id.fp_comments_content_edit);

		//点击弹出框外可取消弹出框
		this.setCanceledOnTouchOutside(true);
		
		// The MENU key closes the dialog. Returning false leaves every key, MENU included, to the
		// default dialog handling, so BACK still cancels as usual.
		this.setOnKeyListener((dialog, keyCode, event) -> {
			  if(keyCode == KeyEvent.KEYCODE_MENU){
				 dialog.dismiss();
			  }
			return false;
		});

		
		// Both values come from the same cache group that saveOkToServer reads again at submit
		// time. The defaults cover the case where nothing is stored.
		DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
		String userName = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser()).getuLoginName();

		if(detailUser != null){
			String oName = detailUser.getOrg().getoName();
			mTxtOrg.setText(oName);	
		}
		
		mTxtName.setText(userName);
		
		// The timestamp is taken once, when the dialog is built, in the "yyyy-MM-dd HH:mm:ss"
		// pattern. saveOkToServer sends this displayed text as the create time, so a dialog left
		// open keeps its construction time.
		mTxtTime.setText(DateUtil.format(DateUtil.date(), DatePattern.NORM_DATETIME_PATTERN));
	}

	private void saveOkToServer() {
		// tTlKx stays null until loadData is called, so this guard stops a submit before any
		// record is attached.
		if(tTlKx == null){
			MyToastUtil.showShort(getContext(), "数据错误。请重试");
			return;
		}
		String content = mEdContent.getText().toString();
		// Only a fully empty box is rejected; a box holding only spaces still passes and is sent.
		if(TextUtils.isEmpty(content)){
			MyToastUtil.showShort(getContext(), "请输入内容");
			return;
		}
		
		TTlKxCommentsVo tTlKxCommentsVo = new TTlKxCommentsVo();
		tTlKxCommentsVo.setContent(content);
		tTlKxCommentsVo.setKxId(tTlKx.getId());
		// The user is read from the cache again here rather than taken from the labels, so the ID
		// and login name sent reflect the cache at submit time.
		CimsUser userInfo = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
		tTlKxCommentsVo.setUserId(userInfo.getuId());
		tTlKxCommentsVo.setUserName(userInfo.getuLoginName());
		tTlKxCommentsVo.setCreateTime(mTxtTime.getText().toString());
		Gson gson = new Gson();
		String jsonStr = gson.toJson(tTlKxCommentsVo);
		
		// The response body is parsed as a plain Object and never inspected; success is decided
		// only by which subscriber callback runs.
		XHttp.post(ServerInfo.SERVER_fast_patrol_kxComments_save).upJson(jsonStr).execute(Object.class)
		.subscribe(new TipRequestSubscriber<Object>() {
			@Override
			protected void onSuccess(Object o) {
				// Toast, listener and dismiss run inside one try, so an exception in the listener
				// is printed and the dialog is then not dismissed.
				try {
					MyToastUtil.showShort(getContext(), "提交成功");
					if(onFinishListener != null){
						onFinishListener.doFinish();
					}
					dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onError(ApiException e) {
				// Runs the base subscriber's error handling first, then adds a failure toast; the
				// dialog stays open so the user can retry.
				super.onError(e);
				MyToastUtil.showShort(getContext(), "提交失败");
			}
		});
	}

	/**
	 * Call this before the user can submit. It shows the record's notes as the title and stores
	 * the record that saveOkToServer sends the comment against.
	 */
	public void loadData(TTlKx tTlKx) {
		mTxtTitle.setText(tTlKx.getNotes());
		this.tTlKx = tTlKx;
	}
	
	public interface OnFinishListener{
		void doFinish();
	}

	public void setOnFinishListener(OnFinishListener listener){
		this.onFinishListener = listener;
	}

	/**
	 * With Gravity.BOTTOM, LayoutParams.y is the distance from the bottom edge. For example, a
	 * reported keyboard height of 800 raises the dialog 800 px above the keyboard, and a hide
	 * event puts it back at 0.
	 */
	public void setSoftKeyShowEvent(SoftKeyShowEvent softKeyShowEvent) {
		int softHight = softKeyShowEvent.getSoftHight();
		Window window = getWindow();
		android.view.WindowManager.LayoutParams wl = window.getAttributes();
		
		wl.y = softKeyShowEvent.isShow() ? softHight : 0;
		
		window.setAttributes(wl);
	}
}

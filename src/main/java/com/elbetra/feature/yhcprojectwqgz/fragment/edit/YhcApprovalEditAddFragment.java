/*
 * Edits a project's approvalSendDate, actualApprovalDate and approvalDocumentNumber values and
 * sends them to the server. The static launcher stores a YhcProjectVo in the arguments.
 * initContent reads it back, fills the fields, marks the labels of rejected items, and wires the
 * date pickers and a confirm dialog on the title bar's right button. The isEdit flag is set by
 * text edits and date picks, and it decides whether leaving asks first. Saving runs a save request
 * and then a flow submit request. On success it posts YhcUpdateDetailEvent and goes back.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment.edit;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcApprovalVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class YhcApprovalEditAddFragment extends BaseQMUIFragment {
	@BindView(R.id.yhc_approval_edit_title_bar)
	CommonTitleBarView mTitleBar;

	@BindView(R.id.yhc_approval_edit_refreshLayout)
	RefreshLayout refreshLayout;

	@BindView(R.id.yhc_approval_thyh_txt)
	TextView mTxtThyh;
	@BindView(R.id.yhc_bssj_label_txt)
	TextView mLabelBssj;

	@BindView(R.id.yhc_bssj_pick_txt)
	TextView mTxtBssj;

	@BindView(R.id.yhc_sjpfsj_label_txt)
	TextView mLabelSjpfsj;

	@BindView(R.id.yhc_sjpfsj_pick_txt)
	TextView mTxtSjpfsj;

	@BindView(R.id.yhc_pfwh_label_txt)
	TextView mLabelPfwh;

	@BindView(R.id.yhc_pfwh_edit)
	EditText mEditPfwh;

	/**
	 * There is one loading dialog per save; every exit of the save (missing user info, success,
	 * request error) dismisses it if it is still showing.
	 */
	private QMUITipDialog tipDialog;
	/**
	 * Shared by the save prompt and the exit prompt; each sure listener dismisses through this
	 * field, so it must point at the dialog last shown.
	 */
	private SureCancelDialog sureCancelDialog;

	/**
	 * Null when the arguments lack the key; then initContent stops early and
	 * saveCpPreApprovalsBean returns at once.
	 */
	private YhcProjectVo yhcProjectVo;

	private boolean isUpdate = false;


	/**
	 * 是否有进行编辑
	 */
	private boolean isEdit = false;

	/**
	 * A null bundle is replaced with a new one; other entries already in a passed bundle go to the
	 * fragment along with the project under the key "yhcProjectVo".
	 */
	public static void showYhcApprovalEditAddFragment(BaseQMUIFragment from, Bundle bundle, YhcProjectVo yhcProjectVo) {
		if (bundle == null)
			bundle = new Bundle();
		bundle.putSerializable("yhcProjectVo", yhcProjectVo);
		YhcApprovalEditAddFragment fragment = new YhcApprovalEditAddFragment();
		fragment.setArguments(bundle);
		from.startFragment(fragment);
	}


	@Override
	protected View onCreateViewPlus() {
		return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_approval_edit, null);
	}

	@Override
	protected void initContent() {
		mTitleBar.setBackClickListener(view -> onBackPressed());
		// Only the sure button saves; the cancel listener is empty.
		mTitleBar.setRightTxt("完成", view -> {
			sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
					.setTitle("保存报批情况").setTxtSure("保存").setTxtCancel("取消")
					.setContent("请确认是否保存！")
					.setOnSureClickListener(view1 -> {
						sureCancelDialog.dismiss();
						saveCpPreApprovalsBean();
					})
					.setOnCancleClickListener(view12 -> {
					})
			;
			sureCancelDialog.show();
		});
		if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
			yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
		}
		mTitleBar.setTitle("更新报批情况");
		// Returning here skips the watcher and both date click listeners, so without a project
		// nothing can set isEdit and back leaves directly.
		if (yhcProjectVo == null) {
			return;
		}
		refreshLayout.setEnableOverScrollDrag(true);
		refreshLayout.setEnableRefresh(false);
		// The watcher is attached before mEditPfwh is filled below. That setText also fires
		// afterTextChanged, so isEdit is reset once the fields are filled.
		mEditPfwh.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				isEdit = true;
			}
		});

		// getRejectReason(3) uses the same argument that saveCpPreApprovalsBean passes to
		// removeRejectReason before saving.
		mTxtThyh.setText("退回原因：" + yhcProjectVo.getRejectReason(3));
		mTxtBssj.setText(yhcProjectVo.getApprovalVo().getApprovalSendDate());
		mTxtSjpfsj.setText(yhcProjectVo.getApprovalVo().getActualApprovalDate());
		mEditPfwh.setText(yhcProjectVo.getApprovalVo().getApprovalDocumentNumber());
		isEdit = false;

		//显示退回原因，显示状态
		if (yhcProjectVo.isRejectItemContains("approvalSendDate")) {
			// Each key is one that saveCpPreApprovalsBean clears with removeRejectItemByKey; a
			// listed key puts the mark icon at the end of that label.
			mLabelBssj.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
		}
		if (yhcProjectVo.isRejectItemContains("actualApprovalDate")) {
			mLabelSjpfsj.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
		}
		if (yhcProjectVo.isRejectItemContains("approvalDocumentNumber")) {
			mLabelPfwh.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
		}


		// Each date text opens a picker that writes the chosen day back into that same TextView.
		mTxtBssj.setOnClickListener(view -> {
			showDateTimePicker("选择报送时间", mTxtBssj);
		});
		mTxtSjpfsj.setOnClickListener(view -> {
			showDateTimePicker("选择实际批复时间", mTxtSjpfsj);
		});

	}

	@Override
	protected void onBackPressed() {
		// With unsaved edits, only the dialog's sure button calls the base back. A successful save
		// calls super.onBackPressed directly and so skips this prompt.
		if (isEdit) {
			sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
					.setTitle("退出提示").setTxtSure("退出").setTxtCancel("取消")
					.setContent("你还未保存，请确认是否退出！")
					.setOnSureClickListener(view1 -> {
						sureCancelDialog.dismiss();
						YhcApprovalEditAddFragment.super.onBackPressed();
					})
					.setOnCancleClickListener(view12 -> {
					})
			;
			sureCancelDialog.show();
		}else {
			super.onBackPressed();
		}
	}

	/**
	 * 提交更新报批信息数据
	 */
	private void saveCpPreApprovalsBean() {
		if (yhcProjectVo == null) {
			return;
		}

		// Dismissing any earlier dialog before replacing the field keeps an old one from staying
		// on screen unreferenced.
		if (tipDialog != null && tipDialog.isShowing()) {
			tipDialog.dismiss();
		}
		tipDialog = new QMUITipDialog.Builder(getContext())
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
				.setTipWord("更新数据中...")
				.create();
		tipDialog.show();


		// Only gmpId and detailContent are set on vo directly. detailContent is copied after the
		// reject data and approval values were applied to yhcProjectVo, so these steps must keep
		// this order.
		YhcProjectVo vo = new YhcProjectVo();
		Gson gson = new Gson();
		vo.setGmpId(yhcProjectVo.getGmpId());


		YhcApprovalVo approvalVo = vo.getApprovalVo();
		approvalVo.setApprovalSendDate(mTxtBssj.getText().toString());
		approvalVo.setActualApprovalDate(mTxtSjpfsj.getText().toString());
		approvalVo.setApprovalDocumentNumber(mEditPfwh.getText().toString());
		// Exceptions here are only printed, and the save goes on with whatever detail content
		// yhcProjectVo holds. yhcProjectVo is changed in place before any request runs, so a
		// failed request leaves it already updated.
		try {
			yhcProjectVo.removeRejectReason(3); //移除退回原因字段
			yhcProjectVo.removeRejectItemByKey("approvalSendDate");
			yhcProjectVo.removeRejectItemByKey("actualApprovalDate");
			yhcProjectVo.removeRejectItemByKey("approvalDocumentNumber");
			yhcProjectVo.updateYhcApprovalVo(approvalVo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		vo.setDetailContent(yhcProjectVo.getDetailContent());
		String json = gson.toJson(vo);


		// Nothing is sent here; the request runs only when concatArray below subscribes.
		Observable<Object> saveObservable = XHttp.<Object>post(ServerInfo.SERVER_yhc_project_saveOrUpdate//更新数据
				)
				.upJson(json)
				.execute(Object.class)
				.doOnNext(object -> {
				});

		//提交流程
		JSONObject jsonObject = new JSONObject();
		try {
			// Falls back to an empty DetailUser. An exception closes the loading dialog, shows a
			// failure and sends nothing.
			DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
			jsonObject.put("oId", detailUser.getOrg().getoId());
			jsonObject.put("oName", detailUser.getOrg().getoName());
			jsonObject.put("uName", detailUser.getUser().getuNickname());
			jsonObject.put("uPhone", detailUser.getUser().getuPhone());
			jsonObject.put("uId", detailUser.getUser().getUId());
			jsonObject.put("gmpId", yhcProjectVo.getGmpId());
		} catch (Exception e) {
			if (tipDialog != null && tipDialog.isShowing()) {
				tipDialog.dismiss();
			}
			MyToastUtil.showShort(getContext(), "保存失败:用户信息缺失");
			return;
		}

		// Success handling sits in this doOnNext, so it runs only when the submit call emits.
		// After 200 ms it posts the event and returns through the base back, which skips the
		// unsaved-edit prompt.
		Observable<Object> submitObservable = XHttp.<Object>post(ServerInfo.SERVER_yhc_project_submitFlow)
				.upJson(jsonObject.toString())
				.execute(Object.class)
				.doOnNext(object -> {
					MyToastUtil.showShort(getContext(), "保存成功");
					if (tipDialog != null && tipDialog.isShowing()) {
						tipDialog.dismiss();
					}
					//上传数据成功。mTitleBar可能为null
					if (mTitleBar != null) {
						mTitleBar.postDelayed(() -> {
							EventBus.getDefault().post(new YhcUpdateDetailEvent());
							YhcApprovalEditAddFragment.super.onBackPressed();
						}, 200);
					}
				});

		// concatArray starts the submit only after the save completes, and a save error ends the
		// chain, so the flow is not submitted when saving fails. onSuccess only logs each emitted
		// item.
		Observable.concatArray(saveObservable, submitObservable).subscribe(new TipRequestSubscriber<Object>() {
			@Override
			protected void onSuccess(Object o) {
				Log.d("tjl", "subscribe中s=" + o.toString());
			}

			@Override
			public void onError(ApiException e) {
				// The base handling runs first, then this one closes the loading dialog and shows
				// the error code and display message.
				super.onError(e);
				if (YhcApprovalEditAddFragment.this.tipDialog != null && YhcApprovalEditAddFragment.this.tipDialog.isShowing()) {
					YhcApprovalEditAddFragment.this.tipDialog.dismiss();
				}
				MyToastUtil.showShort(YhcApprovalEditAddFragment.this.getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
			}
		});

	}


	/**
	 * The range runs from 2010-01-01 00:00 to 2030-01-01 00:00 in local time. Seconds and
	 * milliseconds are left at the current instant's values, and the picker shows year, month and
	 * day only.
	 */
	private void showDateTimePicker(String title, TextView textView) {
		final Calendar cStartTime = Calendar.getInstance();
		cStartTime.set(Calendar.YEAR, 2010);
		cStartTime.set(Calendar.MONTH, 0);
		cStartTime.set(Calendar.DAY_OF_MONTH, 1);
		cStartTime.set(Calendar.HOUR_OF_DAY, 0);
		cStartTime.set(Calendar.MINUTE, 0);
		Date startTime = cStartTime.getTime();

		final Calendar cEndTime = Calendar.getInstance();
		cEndTime.set(Calendar.YEAR, 2030);
		cEndTime.set(Calendar.MONTH, 0);
		cEndTime.set(Calendar.DAY_OF_MONTH, 1);
		cEndTime.set(Calendar.HOUR_OF_DAY, 0);
		cEndTime.set(Calendar.MINUTE, 0);
		Date endTime = cEndTime.getTime();


		DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
				.setTitle(title)
				.setCancelTextColor(Color.parseColor("#0060FF"))
				.setOkTextColor(Color.parseColor("#0060FF"))
				.setTitleTextColor(0xff999999)
				.setSelectedTextColor(Color.parseColor("#0060FF"))

				.setShowTime(false)
				.setShowMonth(true)
				.setShowDay(true)
				.setLoopScroll(true);

		DateTime dateTime = null;
		try {
			// If parsing the current text throws, the picker opens at the current date instead.
			dateTime = DateUtil.parse(textView.getText().toString(), "yyyy-MM-dd");
		} catch (Exception e) {
			dateTime = DateUtil.date();
		}

		DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date -> {
			// The same yyyy-MM-dd pattern the parse uses, so reopening the picker starts at the
			// day picked last; isEdit makes back ask before leaving.
			textView.setText(DateUtil.format(date, "yyyy-MM-dd"));
			isEdit = true;
		}, startTime, endTime, builder);

		dateTimePicker.show(dateTime);
	}

}

/*
 * Shows a bottom dialog that loads road-section projects from the server, lists them with
 * checkboxes, filters them by keyword and, on confirm, passes the checked items to a listener if
 * one is set. Construction builds the views and posts the load 500 ms later; the loaded items go
 * into allCimsUsers and, through the adapter, into the list. Search and checkbox toggles act on
 * the same item objects, so a check made on a filtered row stays on that item in allCimsUsers.
 * Preselection from setCheckCimsUsrs is kept by rspId and reapplied when the load arrives. The
 * sure button collects the checked items and then dismisses.
 */
package com.elbetra.feature.complaints.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.ListUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * @description: 路段项目多选Dialog
 */

public class ComplaintsLdxmMutiPickDialog extends Dialog {
	private TextView mTxtTitle;

	private TextView mBtnSearch;
	private TextView mBtnCancel;
	private TextView mBtnSure;
	private EditText mEditText;
	private TextView mTxtCount;
	private ListEmptyView mEmptyView;
	private RecyclerView mRvCimsUser;
	private NestedScrollView mDeptNestedScrollView;
	private LoadingLayoutView mLoadLayout;

	private PersonRvAdapter mCimsUserAdapter;

	/**
	 * Full list from the last successful load; the search filters from it and getResultData reads
	 * selection from it, so it must hold the same objects the adapter shows.
	 */
	private List<BaseRoadSecProjectVo> allCimsUsers = new ArrayList<>();
	/**
	 * Preselected items given by the caller, matched to loaded items only by rspId because the
	 * load creates new objects.
	 */
	private List<BaseRoadSecProjectVo> selectCimsUsers = new ArrayList<>();

	private OnPickPersonListener onPickPersonListener;

	/**
	 * Binds one row per project: the name plus a checkbox that mirrors and changes the item's
	 * select flag.
	 */
	private class PersonRvAdapter extends BaseRvAdapter<BaseRoadSecProjectVo> {

		public PersonRvAdapter(Context context, List<BaseRoadSecProjectVo> mDatas) {
			super(context, R.layout.roster_list_item_person_pick, mDatas);
		}

		@Override
		public void bindView(CommViewHolder holder, BaseRoadSecProjectVo basedata) {
			ViewGroup linearGoChat = holder.getView(R.id.roster_list_gotochatFL);
			CheckBox checkbox = holder.getView(R.id.item_person_pick_checkbox);
			TextView nicknameView = holder.getView(R.id.roster_list_nicknameView);
			IconImageView avatarView = holder.getView(R.id.roster_list_avatarView);
			ViewGroup roster_list_deleteLL = holder.getView(R.id.roster_list_deleteLL);
			TextView roster_list_mailView = holder.getView(R.id.roster_list_mailView);
			TextView roster_list_statusOnlineFlagView = holder.getView(R.id.roster_list_statusOnlineFlagView);
			TextView roster_list_statusOfflineFlagView = holder.getView(R.id.roster_list_statusOfflineFlagView);
			ImageView imageView1 = holder.getView(R.id.imageView1);
			// The row layout is shared with a person list, so its avatar, mail, status, delete and
			// icon views are hidden and only name and checkbox stay.
			roster_list_mailView.setVisibility(View.GONE);
			roster_list_statusOnlineFlagView.setVisibility(View.GONE);
			roster_list_statusOfflineFlagView.setVisibility(View.GONE);
			roster_list_deleteLL.setVisibility(View.GONE);
			imageView1.setVisibility(View.GONE);
			avatarView.setVisibility(View.GONE);
			nicknameView.setText(basedata.getRspName());
			checkbox.setChecked(basedata.isSelect());
			checkbox.setOnCheckedChangeListener((btn, check) -> {
				// setChecked during binding can fire the listener left from an earlier bind of
				// this recycled view; checking isPressed limits model changes to real user taps.
				if (btn.isPressed()) {
					basedata.setSelect(check);
					setResultData();
				}
			});
			linearGoChat.setOnClickListener(v -> {
				basedata.setSelect(!basedata.isSelect());
				// Tapping the row flips the flag in the model, then rebinds this position so the
				// checkbox shows the new state.
				ComplaintsLdxmMutiPickDialog.PersonRvAdapter.this.notifyItemChanged(holder.getIndex());
				setResultData();
			});

		}
	}

	public ComplaintsLdxmMutiPickDialog(Context context) {
		super(context);
		initView(context);
	}

	public ComplaintsLdxmMutiPickDialog(Context context, int themeResId) {
		super(context, themeResId);
		initView(context);
	}

	protected ComplaintsLdxmMutiPickDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		initView(context);
	}

	private void initView(Context context) {
		final View view = LayoutInflater.from(context).inflate(R.layout.common_person_pick_detail_dialog, null);
		// Alpha 255 makes the layout background fully opaque.
		view.getBackground().setAlpha(255);
		setContentView(view);

		mTxtTitle = view.findViewById(R.id.common_person_pick_txt_title);
		mBtnSearch = view.findViewById(R.id.common_person_pick_btn_search);
		mBtnCancel = view.findViewById(R.id.common_person_pick_btn_cancel);
		mBtnSure = view.findViewById(R.id.common_person_pick_btn_sure);
		mEditText = view.findViewById(R.id.common_person_pick_edit_search);
		mTxtCount = view.findViewById(R.id.common_person_pick_total_txt_count);
		mEmptyView = view.findViewById(R.id.common_person_pick_list_empty_view);
		mRvCimsUser = view.findViewById(R.id.common_person_pick_rv_dept_user);
		mDeptNestedScrollView = view.findViewById(R.id.common_person_pick_dept_nested_scrollview);
		mLoadLayout = view.findViewById(R.id.common_person_pick_loading_view);

		// 设置dialog位置及大小
		final int height1 = ScreenUtils.getScreenHeight();
		Window dialogWindow = getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);// 设置显示位置
		dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				(int) (height1 * 0.8));// 宽度铺满，高度为屏幕的80%
		dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);  //添加动画
		setCanceledOnTouchOutside(true);

		// Only the menu key closes the dialog here; returning false leaves back and other keys to
		// normal handling.
		setOnKeyListener((dialog, keyCode, event) -> {
			if (keyCode == KeyEvent.KEYCODE_MENU) {//监听按键
				dialog.dismiss();
			}
			return false;
		});

		mEditText.setHint("请输入关键词");
		mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
		mBtnSearch.setOnClickListener(v -> {
			String keyword = mEditText.getText().toString().trim();
			if (TextUtils.isEmpty(keyword)) {
				mCimsUserAdapter.clearAll();
				// An empty keyword shows every loaded item again; the adapter gets a new list
				// holding the same item objects, so select flags stay shared with allCimsUsers.
				CopyOnWriteArrayList<BaseRoadSecProjectVo> copyData = ListUtil.toCopyOnWriteArrayList(allCimsUsers);
				mCimsUserAdapter.addData(copyData);
			} else {
				List<BaseRoadSecProjectVo> temp = allCimsUsers.stream().filter(x -> {
					if (!TextUtils.isEmpty(x.getRspName())) {
						// Case-sensitive substring match: keyword "K1" matches "A-K12" but "k1"
						// does not; items with an empty name never match.
						return x.getRspName().indexOf(keyword) >= 0;
					}
					return false;
				}).collect(Collectors.toList());
				mCimsUserAdapter.clearAll();
				mCimsUserAdapter.addData(temp);
			}
		});
		mEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Each text change runs the search, so the list filters live and clearing the
				// field restores the full list.
				mBtnSearch.performClick();
			}
		});
		mBtnCancel.setOnClickListener(v -> ComplaintsLdxmMutiPickDialog.this.dismiss());
		mBtnSure.setOnClickListener(v -> {
			if (onPickPersonListener != null) {
				onPickPersonListener.doPickPerson(getResultData());
			}
			dismiss();
		});

		// 触摸列表区域时收起软键盘
		mDeptNestedScrollView.setOnTouchListener((v, event) -> {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_UP:
					InputMethodManager manager = ((InputMethodManager) context
							.getSystemService(Context.INPUT_METHOD_SERVICE));
					manager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
			}
			return false;
		});
		// The adapter starts with no data; rows arrive from initData, loadCommonOptions or the
		// search.
		mCimsUserAdapter = new ComplaintsLdxmMutiPickDialog.PersonRvAdapter(getContext(), null);
		mRvCimsUser.setLayoutManager(new LinearLayoutManager(getContext()));
		mRvCimsUser.setAdapter(mCimsUserAdapter);
		mRvCimsUser.setNestedScrollingEnabled(false);
		// The load runs 500 ms after construction, so calls like setCheckCimsUsrs made right after
		// creating the dialog happen before the data exists.
		mDeptNestedScrollView.postDelayed(() -> {
			initData();
		}, 500L);
		mTxtCount.setVisibility(View.GONE);
		setTitleString("选择路段项目");
	}

	/**
	 * Replaces the shown rows with the given items without touching allCimsUsers, and shows the
	 * empty view when the list ends up with zero rows.
	 */
	public void loadCommonOptions(List<BaseRoadSecProjectVo> options) {
		mCimsUserAdapter.clearAll();
		mCimsUserAdapter.addData(options);
		mEmptyView.setVisibility((mCimsUserAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
	}

	public void loadCommonOptions(BaseRoadSecProjectVo... options) {
		// With zero arguments the list is cleared and refreshed, which shows the empty view.
		if (options.length > 0) {
			List<BaseRoadSecProjectVo> list = Arrays.asList(options);
			mCimsUserAdapter.clearAll();
			mCimsUserAdapter.addData(list);
		} else {
			mCimsUserAdapter.clearAll();
			mCimsUserAdapter.notifyDataSetChanged();
		}
		mEmptyView.setVisibility((mCimsUserAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
	}

	private void initData() {
		mLoadLayout.setVisibility(View.VISIBLE);
		// The request body is an empty JSON object; the server picks the projects without any
		// filter from this side.
		JSONObject jsonObject = new JSONObject();
		XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listByOid)
				.upJson(jsonObject.toString())
				.execute(Object.class)
				.subscribeWith(new TipRequestSubscriber<Object>() {
					@Override
					protected void onSuccess(Object body) {
						String rstStrg = body.toString();
						// A body that is not JSON or has no "list" key leaves the lists as they
						// are, and only hides the loading view.
						if (JSONUtil.isJson(rstStrg)) {
							// The parsed object must have a "list" array whose entries Gson maps
							// onto BaseRoadSecProjectVo.
							cn.hutool.json.JSONObject jsonRegObj = JSONUtil.parseObj(body);
							if (jsonRegObj.containsKey("list")) {
								JSONArray jsonList = jsonRegObj.getJSONArray("list");
								String array = jsonList.toString();
								Gson gson = new Gson();
								List<BaseRoadSecProjectVo> regResults = gson.fromJson(array, new TypeToken<List<BaseRoadSecProjectVo>>() {
								}.getType());
								// 恢复已选中的项目
								if (!selectCimsUsers.isEmpty()) {
									// Each loaded item is checked when its rspId is among the
									// preselected ids and unchecked otherwise.
									List<String> collect = selectCimsUsers.stream().map(x -> x.getRspId()).collect(Collectors.toList());
									if (!collect.isEmpty()) {
										regResults.stream().forEach(x -> {
											x.setSelect(collect.contains(x.getRspId()));
										});
									}
								}
								// allCimsUsers and the adapter receive the same item objects,
								// which keeps search results and selection in step.
								allCimsUsers.clear();
								allCimsUsers.addAll(regResults);
								mCimsUserAdapter.clearAll();
								mCimsUserAdapter.addData(regResults);
								mLoadLayout.setVisibility(View.GONE);
								mEmptyView.setVisibility((mCimsUserAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
							}
						}
						// Runs on every success path, including bodies that are not JSON or lack
						// "list", so the loading view never stays up.
						mLoadLayout.setVisibility(View.GONE);
						mEmptyView.setVisibility((mCimsUserAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
					}

					@Override
					public void onError(ApiException e) {
						super.onError(e);

						// On failure a toast shows the error text; any rows already shown are kept
						// and the empty view appears only if there are none.
						MyToastUtil.showShort(ComplaintsLdxmMutiPickDialog.this.getContext(), "加载失败:" + e.getDisplayMessage());
						mLoadLayout.setVisibility(View.GONE);
						mEmptyView.setVisibility((mCimsUserAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
					}
				});
	}

	/**
	 * The listener is called by the sure button just before the dialog dismisses; without one,
	 * confirming only closes the dialog.
	 */
	public void setOnPickPersonListener(OnPickPersonListener listener) {
		onPickPersonListener = listener;
	}

	public void setTitleString(String title) {
		mTxtTitle.setText(title);
	}

	public void setCheckCimsUsrs(List<BaseRoadSecProjectVo> users) {
		selectCimsUsers.clear();
		// Only the element references are kept; later changes to the caller's list do not affect
		// this one. The loaded items of the same rspId are checked and the others unchecked, now
		// and on the load.
		selectCimsUsers.addAll(users);
		List<String> ids = selectCimsUsers.stream().map(x -> x.getRspId()).collect(Collectors.toList());
		(allCimsUsers.isEmpty() ? mCimsUserAdapter.getDatas() : allCimsUsers).forEach(x -> x.setSelect(ids.contains(x.getRspId())));
		// Rebinds all rows so their checkboxes match the flags just set.
		mCimsUserAdapter.notifyDataSetChanged();
	}

	/**
	 * Receives the checked items, including those hidden by the current search; the list may be
	 * empty when nothing is checked.
	 */
	public interface OnPickPersonListener {
		void doPickPerson(List<BaseRoadSecProjectVo> persons);
	}

	private void setResultData() {
		List<BaseRoadSecProjectVo> temp =
				mCimsUserAdapter.getDatas().stream().filter(BaseRoadSecProjectVo::isSelect).collect(Collectors.toList());
	}

	private List<BaseRoadSecProjectVo> getResultData() {
		// Selection is read from the full loaded list, so items hidden by the active search are
		// still included in the result; the adapter's list is used only when nothing was loaded.
		List<BaseRoadSecProjectVo> source = allCimsUsers.isEmpty() ? mCimsUserAdapter.getDatas() : allCimsUsers;
		List<BaseRoadSecProjectVo> temp =
				source.stream().filter(BaseRoadSecProjectVo::isSelect).collect(Collectors.toList());
		return (temp != null) ? temp : new ArrayList<>();
	}
}

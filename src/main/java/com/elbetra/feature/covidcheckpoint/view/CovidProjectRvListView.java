/*
 * Non-scrolling list of checkpoints that reloads from the server whenever a filter changes. Each
 * of the four reSet methods replaces one filter (area code, status label, type label or keyword)
 * and calls loadData. loadData turns the current filters into a condition object, requests a
 * single page of 999 rows, sorts the returned records by CovidCheckPoint's natural order and
 * replaces the adapter's contents. After a load the empty view is toggled and an optional
 * OnLoadRoadLine listener receives the full list. Item clicks and the host fragment are passed
 * through to CovidListRvAdapter.
 */
package com.elbetra.feature.covidcheckpoint.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.covidcheckpoint.adapter.CovidListRvAdapter;
import com.elbetra.feature.covidcheckpoint.entity.CovidCheckPoint;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CovidProjectRvListView extends RelativeLayout {

	private RecyclerView mRvList;
	private ListEmptyView mListEmptyView;
	private CovidListRvAdapter minRepTaskListRvAdapter;
	private OnItemClickListener<CovidCheckPoint> itemClickListener;
	/**
	 * Holds at most one code, because reSetAreaCodeArr clears it before adding; when it is empty,
	 * no area condition is sent.
	 */
	private List<String> areaCodeArr = new ArrayList<>();
	/**
	 * kws, status and type start empty, so they add no condition until they are set.
	 */
	private String kws = "";
	private String status = "";
	private String type = "";
	private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
	private QMUITipDialog loadingDialog;

	public CovidProjectRvListView(Context context) {
		super(context);
		initView(context);
	}

	public CovidProjectRvListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public CovidProjectRvListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.layout_covid_list_root, this, true);
		mRvList = (RecyclerView) findViewById(R.id.covid_rv_list);
		mListEmptyView = (ListEmptyView) findViewById(R.id.covid_list_empty_view);
		minRepTaskListRvAdapter = new CovidListRvAdapter(getContext(), null);
		if (baseQMUIFragmentPlusWeakReference != null) {
			minRepTaskListRvAdapter.setBaseQMUIeFragmentPlusWeakReference(baseQMUIFragmentPlusWeakReference);
		}
		// Looks up itemClickListener at click time, so a listener set later through
		// setItemClickListener still takes effect; with none set, clicks are ignored.
		minRepTaskListRvAdapter.setOnItemClickListener((view, v, position) -> {
			if (itemClickListener != null) {
				itemClickListener.onItemClick(view, v, position);
			}
		});
		// Vertical scrolling is turned off, so the RecyclerView does not scroll itself and lays
		// out every row.
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		mRvList.setLayoutManager(layoutManager);
		mRvList.setAdapter(minRepTaskListRvAdapter);
	}

	/**
	 * Wraps the fragment in a new WeakReference and passes it to the adapter created in initView.
	 */
	public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment fragment) {
		baseQMUIFragmentPlusWeakReference = new WeakReference<>(fragment);
		if (minRepTaskListRvAdapter != null) {
			minRepTaskListRvAdapter.setBaseQMUIeFragmentPlusWeakReference(baseQMUIFragmentPlusWeakReference);
		}
	}

	public void reSetAreaCodeArr(String areaCode) {
		areaCodeArr.clear();
		// A null or empty code clears the area filter instead of sending an empty entry.
		if (!StrUtil.isEmpty(areaCode)) {
			areaCodeArr.add(areaCode);
		}
		loadData();
	}

	public void reSetStatus(String status) {
		this.status = status;
		loadData();
	}

	public void reSetType(String type) {
		this.type = type;
		loadData();
	}

	public void reSetKws(String kws) {
		this.kws = kws;
		loadData();
	}

	public void loadData() {

		// Each call creates its own dialog and captures it in the callbacks, so each request
		// dismisses its own dialog; loadingDialog keeps only the latest one.
		final QMUITipDialog dialog = new QMUITipDialog.Builder(getContext()).setTipWord("加载中").setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
		loadingDialog = dialog;
		dialog.show();
		JSONObject postParam = new JSONObject();
		JSONObject conditionJson = new JSONObject();
		try {
			// Each load asks for page 1 with a size of 999, and no further pages are requested.
			postParam.put("pageNumber", 1);
			postParam.put("pageSize", 999);
			JSONArray arCodeList = new JSONArray();
			for (String areaCode : areaCodeArr) {
				arCodeList.put(areaCode);
			}
			// arCodeList is sent only when it is non-empty, so an unset area means no area filter
			// at all.
			if (arCodeList.length() > 0) {
				conditionJson.put("arCodeList", arCodeList);
			}

			// Status labels map to codes: "启用中" sends ccpStatus 1 and "已关闭" sends 0. Any other
			// value, including the empty default, sends no ccpStatus.
			if (TextUtils.equals(status, "启用中")) {
				conditionJson.put("ccpStatus", 1);
			} else if (TextUtils.equals(status, "已关闭")) {
				conditionJson.put("ccpStatus", 0);
			}

			// Type labels map to ccpType 1 to 4 in the order shown, so "县界" sends 3. Unmatched
			// text sends no type condition.
			if (TextUtils.equals(type, "省界")) {
				conditionJson.put("ccpType", 1);
			} else if (TextUtils.equals(type, "市界")) {
				conditionJson.put("ccpType", 2);
			}
			else if (TextUtils.equals(type, "县界")) {
				conditionJson.put("ccpType", 3);
			}
			else if (TextUtils.equals(type, "其它")) {
				conditionJson.put("ccpType", 4);
			}
			if (!TextUtils.isEmpty(kws)) {
				conditionJson.put("searchKey", kws);
			}

			postParam.put("condition", conditionJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		XHttp.post(ServerInfo.SERVER_covid_list).upJson(postParam.toString())
				.execute(Object.class)
				.subscribe(new TipRequestSubscriber<Object>() {
					@Override
					protected void onSuccess(Object s) {
						if (dialog != null) {
							dialog.dismiss();
						}
						// Records come from a top-level "records" array. A response without one
						// still closes the dialog but leaves the list, the empty view and the
						// listener untouched.
						if (JSONUtil.isJson(s.toString())) {
							cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(s);
							if (jsonObject.containsKey("records")) {
								String jsonStr = jsonObject.getJSONArray("records").toString();
								Gson gson = new Gson();

								java.lang.reflect.Type type = new TypeToken<List<CovidCheckPoint>>() {
								}.getType();
								List<CovidCheckPoint> data = gson.fromJson(jsonStr, type);
								// Sorting relies on CovidCheckPoint's Comparable ordering and
								// happens before clearAll, so the adapter is filled only with the
								// sorted list.
								Collections.sort(data);
								minRepTaskListRvAdapter.clearAll();
								minRepTaskListRvAdapter.addData(data);
								// The empty view follows the adapter's item count after the
								// replacement, so zero records show it and any records hide it.
								mListEmptyView.setVisibility(minRepTaskListRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
								if (onLoadRoadLine != null) {
									// The listener receives getDatas() after addData, which is the
									// full sorted list now on screen.
									onLoadRoadLine.doOnLoadRoadLine(minRepTaskListRvAdapter.getDatas());
								}
							}
						}
					}

					@Override
					public void onError(ApiException e) {
						super.onError(e);
						if (dialog != null) {
							dialog.dismiss();
						}
						// The toast shows the exception's detail message after the fixed prefix.
						MyToastUtil.showShort(getContext(), "请求失败:" + e.getDetailMessage());

					}
				});
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

	}

	public void setItemClickListener(OnItemClickListener<CovidCheckPoint> itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	private OnLoadRoadLine onLoadRoadLine;

	public void setOnLoadRoadLine(OnLoadRoadLine onLoadRoadLine) {
		this.onLoadRoadLine = onLoadRoadLine;
	}

	/**
	 * Called once for each successful load whose response contained a records array, with the full
	 * list now in the adapter.
	 */
	public interface OnLoadRoadLine {
		void doOnLoadRoadLine(List<CovidCheckPoint> covidCheckPointList);
	}
}

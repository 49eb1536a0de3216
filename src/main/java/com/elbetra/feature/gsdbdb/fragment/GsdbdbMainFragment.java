/*
 * Shows a paged, filterable list of GsbdbMainVo records and opens a detail screen for a tapped
 * item. The search text, the reset action and three filter callbacks store query values in fields
 * and then trigger a refresh. The refresh and load-more listeners set pageIndex and call loadData,
 * which posts those fields as JSON and feeds the result into the adapter. loadData also requests
 * per-filter counts and writes them into the filter labels. pageIndex is the shared paging state:
 * it is set to 1 on refresh, advanced before a load-more and stepped back when that load fails.
 */
package com.elbetra.feature.gsdbdb.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gsdbdb.activity.GsdbdbMainActivity;
import com.elbetra.feature.gsdbdb.entity.GsbdbMainVo;
import com.elbetra.feature.gsdbdb.view.GsdbdbListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@RedirectActivity(value = GsdbdbMainActivity.class)
public class GsdbdbMainFragment extends BaseQMUIFragment {

	@BindView(R.id.gsbdb_title_bar)
	CommonTitleBarView mTitleBarView;

	@BindView(R.id.gsdbdb_list_select_view)
	GsdbdbListSelectView safetyListSelectView;

	@BindView(R.id.gsbdb_list_recyclerView)
	RecyclerView mRvList;

	@BindView(R.id.gsbdb_list_empty_view)
	ListEmptyView collectTaskTaskListEmptyView;

	@BindView(R.id.gsbdb_list_refreshLayout)
	SmartRefreshLayout refreshLayout;

	private SafetyCollectTaskRvAdapter taskRvAdapter;
	/**
	 * When empty, no keyWord key is sent. The title-bar search updates it.
	 */
	private String keyWords = "";
	/**
	 * Page number sent as pageNumber, starting at 1. The refresh and load-more listeners move it.
	 */
	private int pageIndex = 1;
	/**
	 * Also the full-page size: a load-more that returns fewer records than this marks the end of
	 * the list.
	 */
	private int pageSize = 10;
	private Integer reviewStatus;
	/**
	 * Filter values sent as typeSearch1 to typeSearch3. A null value leaves the key out of the
	 * query, which the reset action relies on.
	 */
	private String typeSearch1;
	private String typeSearch2;
	private String typeSearch3;

	@Override
	protected View onCreateViewPlus() {
		return LayoutInflater.from(getContext()).inflate(R.layout.fragment_gsbdb_list, null);
	}

	@Override
	protected void initContent() {

		// The back arrow goes through onBackPressed, so the filter view's back() gets the first
		// chance.
		mTitleBarView.setBackClickListener((v) -> onBackPressed());
		mTitleBarView.setSearch("请输入关键字搜索");
		// Stores the text and refreshes. The refresh resets pageIndex to 1, so a new search starts
		// from the first page.
		mTitleBarView.setSearchListener(keyWords -> {
			this.keyWords = keyWords;
			// autoRefresh runs the header animation after 50 ms and fires the refresh listener, so
			// every reload goes through that one path.
			refreshLayout.autoRefresh(50);
			if(mTitleBarView != null) {
				hideSoftInput(mTitleBarView.getmEditSearch());
			}
		});
		/**
		 * 右上角带文字
		 */
		mTitleBarView.setRightTxt("重置", Color.parseColor("#0060FF"), view -> {
			// Resets the three labels and clears the filter fields, so the next request carries no
			// typeSearch keys. keyWords is kept.
			safetyListSelectView.setFrist("全部");
			safetyListSelectView.setSecond("全部");
			safetyListSelectView.setThree("全部");

			safetyListSelectView.czOption();

			typeSearch1 = null;
			typeSearch2 = null;
			typeSearch3 = null;
			refreshLayout.autoRefresh(50);
		});
		safetyListSelectView.setReviewOptions(this.reviewStatus);
		/**
		 * 顶部导航选择项的选择事件
		 */
		safetyListSelectView.setOnSelectItemClickListener(new GsdbdbListSelectView.OnSelectItemClickListener() {

			@Override
			public void doOnStatusSelect(String status) { //状态筛选
				safetyListSelectView.setThree(status);
				// Labels carry a count, e.g. "未拍照(3)" as built by setNumber. contains() reduces
				// that to the bare "未拍照" for the query. Any other label, such as "全部", clears this
				// filter.
				if (status.contains("未拍照")) {
					typeSearch3 = "未拍照";
				} else if (status.contains("已拍照")) {
					typeSearch3 = "已拍照";
				} else {

					typeSearch3 = null;
				}
				if (refreshLayout != null) {
					refreshLayout.autoRefresh(50);
				}
			}

			@Override
			public void doOnReviewSelect(String status) {
				if (refreshLayout != null) {
					refreshLayout.autoRefresh(50);
				}
			}

			@Override
			public void doOnCheckAgainSelect(String status) {
				if (refreshLayout != null) {
					refreshLayout.autoRefresh(50);
				}
			}

			@Override
			public void doOnRoadSelect(String status) {
				if (refreshLayout != null) {
					refreshLayout.autoRefresh(50);
				}
			}

			@Override
			public void doOnOrderType(String type) {
				// Same mapping as the status filter, but it drives typeSearch2 and the second
				// label.
				safetyListSelectView.setSecond(type);
				if (type.contains("未拍照")) {
					typeSearch2 = "未拍照";
				} else if (type.contains("已拍照")) {
					typeSearch2 = "已拍照";
				} else {
					typeSearch2 = null;
				}
				if (refreshLayout != null) {
					refreshLayout.autoRefresh(50);
				}
			}


			@Override
			public void doOnCjztType(String type) {
				// Same mapping again, for typeSearch1 and the first label.
				safetyListSelectView.setFrist(type);
				Log.d("tjl", type);
				if (type.contains("未拍照")) {
					typeSearch1 = "未拍照";
				} else if (type.contains("已拍照")) {
					typeSearch1 = "已拍照";
				} else {
					typeSearch1 = null;
				}
				if (refreshLayout != null) {
					refreshLayout.autoRefresh(50);
				}
			}
		});
		//使用经典刷新头
		refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
		refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
		refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
			// A refresh restarts at page 1 and, through loadData(true), replaces the adapter's
			// items.
			pageIndex = 1;
			loadData(true);
		});
		refreshLayout.setOnLoadMoreListener((RefreshLayout layout) -> {
			// Advanced before the request; loadData steps it back if the page fails. E.g. after
			// page 2 a load-more asks for page 3, and a failure returns pageIndex to 2, so a retry
			// asks for page 3 again.
			pageIndex++;
			loadData(false);
		});

		// Initial load. The empty view stays visible until a successful response brings items.
		refreshLayout.autoRefresh(50);
		collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
		// Tapping the empty view hides the keyboard and retries the load.
		collectTaskTaskListEmptyView.setOnClickListener((view) -> {
			if (mTitleBarView != null) {
				hideSoftInput(mTitleBarView.getmEditSearch());
			}
			refreshLayout.autoRefresh(50);
		});

		mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		// Starts with no items; loadData fills it.
		taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
		taskRvAdapter.setOnItemClickListener((taskOrderEntity, view, position) -> {
			GsdbdbDetailFragment.showGsdbdbDetailFragment(GsdbdbMainFragment.this, null, taskOrderEntity);
		});
		taskRvAdapter.setmOnItemLongClickListener((taskOrderEntity, view, position) -> {
		});
		mRvList.setAdapter(taskRvAdapter);
		//设置触摸事件，触摸列表时隐藏软键盘
		mRvList.setOnTouchListener((v, event) -> {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_MOVE:
					if (mTitleBarView != null) {
						hideSoftInput(mTitleBarView.getmEditSearch());
					}
					break;
				default:
					break;
			}
			// Returning false leaves the event to the list, so scrolling still works while the
			// keyboard is hidden on touch.
			return false;
		});
	}

	private void loadData(boolean isRefresh) {
		// Stops once the views are unbound, since the callbacks below use refreshLayout.
		if (refreshLayout == null) {
			return;
		}
		JSONObject postData = new JSONObject();
		JSONObject queryDto = new JSONObject();
		try {
			// Example body for page 2, keyword "abc" and typeSearch1 "未拍照":
			// {"pageNumber":2,"pageSize":10,"condition":{"keyWord":"abc","filed1":"问题台账","typeSearch1":"未拍照"}}.
			postData.put("pageNumber",this.pageIndex);   //pageIndex
			postData.put("pageSize", this.pageSize);     //pageSize
			if(!TextUtils.isEmpty(keyWords)) {
				queryDto.put("keyWord",this.keyWords);
			}
			// Sent on every request, whatever filters the user has chosen.
			queryDto.put("filed1", "问题台账");
			if(typeSearch1 != null) {
				queryDto.put("typeSearch1",typeSearch1);
			}
			if (typeSearch2 != null) {
				queryDto.put("typeSearch2",typeSearch2);
			}
			if (typeSearch3 != null) {
				queryDto.put("typeSearch3",typeSearch3);
			}

			postData.put("condition",queryDto);

		} catch (JSONException e) {
			// On failure, the request is still sent with the keys added so far.
			e.printStackTrace();
		}
		//查询列表数据
		XHttp.post(ServerInfo.SERVER_gljroadregulate_list)
				.upJson(postData.toString())
				.execute(new CallBackProxy<CustomApiResult<Object>,Object>(new TipRequestCallBack<Object>() {
					@Override
					public void onSuccess(Object o) {
						// Only a JSON object result is parsed. Anything else ends the refresh or
						// load-more as failed.
						if(o.toString().startsWith("{")) {
							try {
								JSONObject jsonObject = JsonUtil.toJSONObject(o);
								// Expects {"page":{"records":[...]}}. A missing page or records
								// falls through to the failure handling below.
								if(jsonObject.has("page")) {
									JSONObject paginationObject = jsonObject.getJSONObject("page");
									if(paginationObject.has("records")){
										Gson _gson = new Gson();
										String list = paginationObject.getJSONArray("records").toString();
										List<GsbdbMainVo> tempList = _gson.fromJson(list, new TypeToken<List<GsbdbMainVo>>(){}.getType());

										if(isRefresh){
											// Cleared only after a successful parse, so a failed
											// refresh leaves the old list on screen.
											taskRvAdapter.clearAll();
										}
										taskRvAdapter.addData(tempList);
										if(isRefresh) {
											// Ends the refresh as a success with noMoreData false,
											// which turns load-more back on after an earlier end
											// of list.
											refreshLayout.finishRefresh(200, true, false);
										} else {
											// noMoreData is true when the page is short. With
											// pageSize 10, 7 records ends the list; exactly 10
											// leaves load-more on.
											refreshLayout.finishLoadMore(200, true, tempList.size() < pageSize);
										}

										// The empty view follows the adapter's total, not this
										// page, so an empty load-more page keeps earlier items
										// visible.
										collectTaskTaskListEmptyView.setVisibility(
												taskRvAdapter.getItemCount() == 0 ?
														View.VISIBLE : View.GONE
										);
										// Returns so that the shared failure branch below is
										// skipped.
										return;
									}
								}
							} catch (Exception e) {
								// Parse errors end the refresh or load-more as failed. For a
								// load-more, pageIndex is stepped back first.
								if(isRefresh) {
									refreshLayout.finishRefresh(50, false, false);
								} else {
									pageIndex--;
									refreshLayout.finishLoadMore(50, false, false);
								}
								e.printStackTrace();
								Log.e("tjl", "查询列表失败=" + e.getMessage());
								return;
							}
						}
						// Reached when the result is not an object or lacks page or records.
						if(isRefresh) {
							refreshLayout.finishRefresh(50, false, false);
						} else {
							pageIndex--;
							refreshLayout.finishLoadMore(50, false, false);
						}
					}

					@Override
					public void onError(ApiException e) {
						super.onError(e);
						// Network and API errors roll back the same way and also show a toast.
						if(isRefresh) {
							refreshLayout.finishRefresh(50, false, false);
						} else {
							pageIndex--;
							refreshLayout.finishLoadMore(50, false, false);
						}
						MyToastUtil.showShort(GsdbdbMainFragment.this.getContext(), "请求失败：" + e.getMessage());
					}
				}){});

		// The counts request has an empty body and is sent on every loadData call, load-more pages
		// included.
		XHttp.post(ServerInfo.SERVER_gljroadregulate_staticsByPicDate)
					.upJson(new JSONObject().toString())
					.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
						@Override
						public void onSuccess(Object o) {
							if(o.toString().startsWith("{")) {
								try {
									JSONObject jsonObject = JsonUtil.toJSONObject(o);
									// Builds labels like "未拍照(5)", which the filter callbacks
									// later match with contains(). getInt throws on a missing key;
									// that is caught, and setNumber is then skipped, so the labels
									// stay unchanged.
									String date1 = "未拍照(" + jsonObject.getInt("noPic918")+")";
									String date2 = "已拍照(" + jsonObject.getInt("pic918")+")";
									String date3 = "未拍照(" + jsonObject.getInt("noPic926")+")";
									String date4 = "已拍照(" + jsonObject.getInt("pic926")+")";
									String date5 = "未拍照(" + jsonObject.getInt("noPic1013")+")";
									String date6 = "已拍照(" + jsonObject.getInt("pic1013")+")";
									safetyListSelectView.setNumber(date1,date2,date3,date4,date5,date6);
								} catch (Exception e) {
									e.printStackTrace();
									Log.e("tjl", "查询列表失败=" + e.getMessage());
								}
							}
						}

						@Override
						public void onError(ApiException e) {
							super.onError(e);
							MyToastUtil.showShort(GsdbdbMainFragment.this.getContext(), "请求失败：" + e.getMessage());
						}
					}){});



	}

	/**
	 * 适配器
	 */
	public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GsbdbMainVo> {
		/**
		 * Binds each GsbdbMainVo to one row of item_gsdbdb_main_item. The item list may start as
		 * null.
		 */
		public SafetyCollectTaskRvAdapter(Context context, List<GsbdbMainVo> items) {
			super(context, R.layout.item_gsdbdb_main_item, items);
		}
		@Override
		public void bindView(CommViewHolder holder, GsbdbMainVo contentEntity) {
			TextView topTitle = (TextView) holder.getView(R.id.gsdbdb_main_name_txt);
			TextView roadCode = (TextView) holder.getView(R.id.gsdbdb_main_code_txt);
			TextView roadName = (TextView) holder.getView(R.id.gsdbdb_main_road_txt);
			TextView lineNum = (TextView) holder.getView(R.id.gsdbdb_main_stake_txt);
			TextView direction = (TextView) holder.getView(R.id.gsdbdb_main_direction_txt);

			//顶部名称
			topTitle.setText(contentEntity.getCity()+" "+contentEntity.getCounty());
			//路线编码
			roadCode.setText("路线编码：" + contentEntity.getRoadCode());
			//路线名称
			roadName.setText("路线名称：" + contentEntity.getRoadName());
			//桩号
			lineNum.setText("桩号：" + contentEntity.getStartStake()+" - "+contentEntity.getEndStake());
			//检测方向
			direction.setText("检测方向：" + contentEntity.getDirection());

			// Hooks the row up to the adapter's click and long-click handling, with its record and
			// index.
			setOnItemClick(contentEntity, holder.getConvertView(), holder.getIndex());
			setOnItemLongClick(contentEntity, holder.getConvertView(), holder.getIndex());
		}
	}



	@Override
	public void onBackPressed() {
		// The filter view gets the back press first. Only when back() returns false, or the view
		// is unbound, does the fragment handle it normally.
		boolean handleBackPressed = safetyListSelectView != null && safetyListSelectView.back() ;
		if(!handleBackPressed) {
			super.onBackPressed();
		}
	}

}

/*
 * Shows long-slope records as a paged list fetched by POST, with pull-to-refresh, load-more, a
 * road picker that reloads by road code and a local name filter over the rows already loaded. A
 * refresh or road pick sets pageIndex to 1 and calls loadData(true), which replaces the adapter
 * contents. Load-more raises pageIndex, calls loadData(false) to append, and lowers pageIndex
 * again on failure. loadedLongSlopeList collects every row since the last fresh load, and both
 * search handlers rebuild longSlopeList from it. Tapping a row opens a detail fragment through the
 * main fragment held weakly, so setHwpMainFragmentWeakReference must run before any row is tapped.
 */
package com.elbetra.feature.hiddendanger.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.hiddendanger.entity.LongSlope;
import com.elbetra.feature.patrol.view.RoadPickDetailDialog;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HDLongSlopeFragment extends BaseQMUIFragment {
    public static HDLongSlopeFragment newInstance() {
        HDLongSlopeFragment fragment = new HDLongSlopeFragment();
        return fragment;
    }
    Unbinder unbinder;
    @BindView(R.id.hd_search_icon_txt)
    TextView minRepSearchIconTxt;
    @BindView(R.id.hd_search_search_edit)
    EditText minRepSearchSearchEdit;
    @BindView(R.id.hd_list_search_txt)
    TextView mTxtSearch;
    @BindView(R.id.hd_geo_task_list_empty_view)
    ListEmptyView listEmptyView;
    @BindView(R.id.hd_geo_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.hd_geo_Search_road)
    TextView mTxtSearchRoad;
    @BindView(R.id.hd_geo_list_recyclerView)
    RecyclerView mRvList;
    /**
     * One-based page number sent as pageNumber. After a failed load-more of page 3 it falls back
     * to 2, so the next load-more asks for page 3 again.
     */
    private int pageIndex;
    /**
     * Road code sent as lrRoadCode. It is null until a road is picked, and then the condition
     * object is sent empty. It is an empty string after the 全部路线 entry is picked, and that empty
     * value is still sent.
     */
    private String roadId;
    /**
     * Holds the page last received, or the filtered copy after a search. It stays null until the
     * first page is parsed, and the search handlers use that to skip filtering.
     */
    List<LongSlope> longSlopeList;
    /**
     * Grows by each parsed page and is cleared only when a fresh load succeeds, so it holds every
     * row of the current result set.
     */
    private List<LongSlope> loadedLongSlopeList = new ArrayList<>();
    private RoadPickDetailDialog roadPickDetailDialog;
    /**
     * Both references are weak, so this fragment does not keep the activity or the main fragment
     * alive. The activity is only checked before hiding the soft keyboard.
     */
    private WeakReference<BaseQMUIFragmentActivity> baseActivityWeakReference = null;
    private WeakReference<HiddenDangerMainFragment> hwpMainFragmentWeakReference = null;

    public void setBaseActivity(BaseQMUIFragmentActivity activity) {
        this.baseActivityWeakReference = new WeakReference(activity);
    }

    public void setHwpMainFragmentWeakReference(HiddenDangerMainFragment hwpMainFragmentWeakReference) {
        this.hwpMainFragmentWeakReference = new WeakReference(hwpMainFragmentWeakReference);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the layout params of the layout's root element are not
        // applied here.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fra_hd_geological, null);
        return inflate;
    }

    @Override
    protected void initContent() {
        // The bundled font is set on the search icon text, so its characters are drawn from that
        // font.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        minRepSearchIconTxt.setTypeface(font);
        minRepSearchIconTxt.setOnClickListener(v -> {
            if (baseActivityWeakReference != null && baseActivityWeakReference.get() != null) {
                hideSoftInput(minRepSearchIconTxt);
            }
            // autoRefresh(200) fires the refresh listener after a 200 ms delay, which reloads from
            // page 1. Here the server list is reloaded without the local name filter.
            refreshLayout.autoRefresh(200);
        });
        // The search button appears once the field gains focus. Nothing here hides it again.
        minRepSearchSearchEdit.setOnFocusChangeListener((v, b) -> {
            if (b) {
                mTxtSearch.setVisibility(View.VISIBLE);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A refresh always restarts at page 1 and replaces the list.
        refreshLayout.setOnRefreshListener((refreshlayout) -> {
            pageIndex = 1;
            loadData(true);
        });
        // Load-more asks for the next page and appends it. A failed load lowers pageIndex back.
        refreshLayout.setOnLoadMoreListener((refreshlayout) -> {
            pageIndex++;
            loadData(false);
        });
        // A span count of 1 lays the rows out as a single column.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        mRvList.setLayoutManager(manager);
        // The adapter starts with no data. Rows reach it only through addData in the load and
        // search paths.
        longListRvAdapter = new LongListRvAdapter(getContext(), null);
        // This listener does nothing, because row taps are handled by the click listener set in
        // bindView.
        longListRvAdapter.setOnItemClickListener((item, itemView, pos) -> {
        });
        mRvList.setAdapter(longListRvAdapter);
        // Starts the first load. The empty view stays visible until a successful load sets it from
        // the item count.
        refreshLayout.autoRefresh(200);
        listEmptyView.setVisibility(View.VISIBLE);
        // Tapping the empty view retries the load from page 1.
        listEmptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh(200);
            if (baseActivityWeakReference != null && baseActivityWeakReference.get() != null) {
                hideSoftInput(minRepSearchIconTxt);                   //隐藏软键盘
            }
        });
        // autoRefresh here also starts a page-1 reload. When that reload succeeds, onSuccess
        // clears the adapter and shows the received page in place of the filtered rows set below.
        mTxtSearch.setOnClickListener(v->{
            //搜索
            refreshLayout.autoRefresh();
            if (baseActivityWeakReference != null && baseActivityWeakReference.get() != null) {
                hideSoftInput(minRepSearchIconTxt);                   //隐藏软键盘
            }
            // Nothing to filter before a page has arrived.
            if (longSlopeList == null) {
                return;
            }
            // Removal goes through the iterator so the list can shrink while looping. A record is
            // kept when its name contains the typed text or when its name is null; empty text
            // keeps every record, because indexOf("") returns 0. Each search starts again from a
            // copy of every loaded row.
            longSlopeList = new ArrayList<>(loadedLongSlopeList);
            for (Iterator<LongSlope> it = longSlopeList.iterator(); it.hasNext(); ) {
                LongSlope record = it.next();
                if (record.getLrName()!=null&&record.getLrName().indexOf(minRepSearchSearchEdit.getText().toString()) == -1) {
                    it.remove();
                }
            }
            longListRvAdapter.clearAll();
            longListRvAdapter.addData(longSlopeList);
            listEmptyView.setVisibility(longSlopeList.size() == 0 ? View.VISIBLE : View.GONE);
            refreshLayout.finishRefresh();
        });
        // IME_ACTION_SEARCH or IME_NULL, which a hardware Enter key sends, runs the same filter as
        // the search button.
        minRepSearchSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_NULL) {
                    //执行搜索查询
                    refreshLayout.autoRefresh();
                    if (baseActivityWeakReference != null && baseActivityWeakReference.get() != null) {
                        hideSoftInput(minRepSearchIconTxt);                   //隐藏软键盘
                    }
                    // Returning true still consumes the action even when nothing has loaded yet.
                    // Other actions return false so the default handling goes on.
                    if (longSlopeList == null) {
                        return true;
                    }
                    // The same copy-and-filter as the search button: the filter starts again from
                    // every loaded row.
                    longSlopeList = new ArrayList<>(loadedLongSlopeList);
                    for (Iterator<LongSlope> it = longSlopeList.iterator(); it.hasNext(); ) {
                        LongSlope record = it.next();
                        if (record.getLrName()!=null&&record.getLrName().indexOf(minRepSearchSearchEdit.getText().toString()) == -1) {
                            it.remove();
                        }
                    }
                    longListRvAdapter.clearAll();
                    longListRvAdapter.addData(longSlopeList);
                    listEmptyView.setVisibility(longSlopeList.size() == 0 ? View.VISIBLE : View.GONE);
                    refreshLayout.finishRefresh();
                    return true;
                }
                return false;
            }
        });
        mTxtSearchRoad.setOnClickListener(v -> {
            // 弹窗线路选择
            if (roadPickDetailDialog == null) {
                roadPickDetailDialog = new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
            }
            roadPickDetailDialog.setOnRoadClickListener(road -> {
                // Picking a road restarts at page 1. The 全部路线 entry sets roadId to an empty string
                // instead of its own id. loadData is called directly here, so no refresh header is
                // shown first.
                pageIndex = 1;
                if (road.getrName().equals("全部路线")) {
                    roadId = "";
                    loadData(true);
                } else {
                    roadId = road.getrId();
                    loadData(true);
                }
            });
            roadPickDetailDialog.show();
        });
    }

    /**
     * Builds a body such as {"pageNumber":1,"pageSize":30,"condition":{"lrRoadCode":"G1"}} when
     * roadId is "G1". isFresh chooses between replacing and appending rows, and between finishing
     * a refresh or a load-more.
     */
    private void loadData(boolean isFresh) {
        // After unbind the bound views are null, so a listener that fires later makes no request.
        if (minRepSearchSearchEdit == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", 30);
            if (roadId != null) {
                params.put("lrRoadCode", roadId);
            }
            jsonObject.put("condition", params);
            jsonObject.put("condition", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response is read as CustomApiResult<Object>, and onSuccess receives its data as a
        // plain Object.
        XHttp.post(ServerInfo.SERVER_basedata_baselongramp_list)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        // Only object-shaped results are parsed; any other result leaves the list
                        // untouched and ends the refresh or load-more as failed.
                        if (t.toString().startsWith("{")) {
                            try {
                                // The first parse only checks for a page key. The data is then
                                // serialized with fastjson and parsed again to reach page.records.
                                JSONObject resultObj = JsonUtil.toJSONObject(t);
                                if (resultObj.has("page")) {
                                    JSONObject pageObj = null;
                                    try {
                                        pageObj = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(t));
                                        pageObj = pageObj.getJSONObject("page");
                                        JSONArray records = pageObj.getJSONArray("records");
                                        Gson gson = new Gson();
                                        String json = records.toString();
                                        // longSlopeList holds only the page just received;
                                        // loadedLongSlopeList keeps every loaded row for the local
                                        // name filter.
                                        longSlopeList = gson.fromJson(json, new TypeToken<List<LongSlope>>() {
                                        }.getType());
                                        // A fresh success clears both the adapter and the
                                        // accumulated rows before adding, so a refresh never
                                        // doubles the rows.
                                        if (isFresh) {
                                            longListRvAdapter.clearAll();
                                            loadedLongSlopeList.clear();
                                        }
                                        longListRvAdapter.addData(longSlopeList);
                                        loadedLongSlopeList.addAll(longSlopeList);
                                        if (isFresh) {
                                            // The arguments are a 200 ms delay, success, and
                                            // noMoreData false, so load-more stays enabled after a
                                            // refresh.
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // noMoreData is true when fewer than 30 rows arrive.
                                            // For example, 12 rows on page 3 marks the end and
                                            // stops further load-more.
                                            refreshLayout.finishLoadMore(200, true, longSlopeList.size() < 30);
                                        }
                                        // Goes by the adapter count, not by this page, so an empty
                                        // later page does not show the empty view.
                                        listEmptyView.setVisibility(longListRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        // Returning skips the failure handling below.
                                        return;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached when the result does not start with "{", has no page key, or
                        // fails to parse. The failed load-more lowers pageIndex so a retry
                        // requests the same page.
                        if (isFresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On a request error, the refresh or load-more ends the same way as after
                        // an unreadable result.
                        if (isFresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }
                }) {
                });
    }

    /**
     * Assigned in initContent. The search handlers and loadData use it to replace or append the
     * rows.
     */
    private LongListRvAdapter longListRvAdapter;

    /**
     * Binds each LongSlope to one row of item_hd_geo_rv_list.
     */
    public class LongListRvAdapter extends BaseRvAdapter<LongSlope> {

        private int mGridViewWidth = -1;

        public LongListRvAdapter(Context context, List<LongSlope> data) {
            super(context, R.layout.item_hd_geo_rv_list, data);
        }

        @Override
        public void bindView(CommViewHolder holder, LongSlope item) {
            TextView mTxtStatus = (TextView) holder.getView(R.id.hd_geo_type);
            TextView mTxtRoad = (TextView) holder.getView(R.id.hd_geo_road_Name_txt);
            TextView mTxtOrderStatus = (TextView) holder.getView(R.id.hd_geo_order_status_txt);
            TextView mTxtOrg = (TextView) holder.getView(R.id.hd_geo_org);
            TextView mTxtRoadDir = (TextView) holder.getView(R.id.hd_geo_road_dir_txt);
            TextView mTxtCenterStake = (TextView) holder.getView(R.id.hd_geo_center_stake_txt);
            mTxtRoad.setText("线路名称:" + item.getLrRoadName() + "(" + item.getLrRoadCode() + ")");
            mTxtRoadDir.setText("路线方向: " + item.getLrDir());
            mTxtCenterStake.setText("起点桩号: " + item.getLrStake());
            mTxtStatus.setText(item.getLrName() != null ? item.getLrName() : "未填报");
            mTxtOrg.setText("管理单位: " + (item.getLrOrg() != null ? item.getLrOrg() : "暂无"));
            mTxtOrderStatus.setVisibility(View.GONE);
            // The click listener is set again on each bind, so a recycled row opens the record it
            // currently shows.
            holder.getConvertView().setOnClickListener(v -> {
                // Passes only the record, with the main fragment taken from the weak reference, so
                // that reference must have been set.
                HDDetailFragment.showHDDetailFragment(hwpMainFragmentWeakReference.get(), null, null, null, item);
            });
        }
    }

}

/*
 * Shows bridge records from the server as a paged list with pull-to-refresh and load-more, a text
 * filter over the loaded rows, and a road picker that reloads by road. A refresh sets pageIndex to
 * 1 and calls loadData(true), and load-more raises pageIndex and calls loadData(false). On success
 * loadData parses "page.records" into bridgeWashList and appends the rows both to the adapter and
 * to loadedBridgeWashList. The text search rebuilds the adapter from a filtered copy of
 * loadedBridgeWashList. Tapping a row opens HDDetailFragment through the main fragment reference,
 * so setHwpMainFragmentWeakReference must be called before any row is tapped.
 */
package com.elbetra.feature.hiddendanger.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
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
import com.elbetra.feature.hiddendanger.entity.BridgeWash;
import com.elbetra.feature.patrol.view.RoadPickDetailDialog;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HDBridgeFragment extends BaseQMUIFragment {
    Unbinder unbinder;
    @BindView(R.id.hd_search_icon_txt)
    TextView minRepSearchIconTxt;
    @BindView(R.id.hd_search_search_edit)
    EditText minRepSearchSearchEdit;
    @BindView(R.id.hd_list_search_txt)
    TextView mTxtSearch;
    @BindView(R.id.hd_geo_Search_road)
    TextView mTxtSearchRoad;
    @BindView(R.id.hd_geo_task_list_empty_view)
    ListEmptyView listEmptyView;
    @BindView(R.id.hd_geo_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.hd_geo_list_recyclerView)
    RecyclerView mRvList;
    private BriListRvAdapter briListRvAdapter;
    /**
     * Holds the rows of the last page received, or the filtered copy after a search; it stays null
     * until the first page arrives, and the search code checks that.
     */
    private List<BridgeWash> bridgeWashList;
    /**
     * Collects the rows of every page since the last refresh; the text search always filters a
     * copy of this list.
     */
    private List<BridgeWash> loadedBridgeWashList = new ArrayList<>();
    /**
     * A 1-based page number sent as "pageNumber". It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int pageIndex;
    /**
     * 父activity的弱引用
     */
    private WeakReference<BaseQMUIFragmentActivity> baseActivityWeakReference = null;
    /**
     * 主界面的弱引用
     */
    private WeakReference<HiddenDangerMainFragment> hwpMainFragmentWeakReference = null;

    private RoadPickDetailDialog roadPickDetailDialog;
    /**
     * Null until a road is picked, and "" after "全部路线" is picked. loadData sends bwRoadCode
     * whenever this is non-null, so the empty string is still sent.
     */
    private String roadId;

    public static HDBridgeFragment newInstance() {
        return new HDBridgeFragment();
    }

    /**
     * Only a weak reference is kept, so this fragment doesn't keep the activity alive; the
     * input-hiding code checks it for null and for a cleared referent.
     */
    public void setBaseActivity(BaseQMUIFragmentActivity weakReference) {
        this.baseActivityWeakReference = new WeakReference<>(weakReference);
    }

    public void setHwpMainFragmentWeakReference(HiddenDangerMainFragment weakReference) {
        this.hwpMainFragmentWeakReference = new WeakReference<>(weakReference);
    }

    @Override
    protected void initContent() {
        // Loads the icon font from assets so the search icon text draws as a glyph.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        minRepSearchIconTxt.setTypeface(typeface);
        minRepSearchIconTxt.setOnClickListener(view -> {
            if (baseActivityWeakReference != null && baseActivityWeakReference.get() != null) {
                hideSoftInput(minRepSearchIconTxt);
            }
            // autoRefresh fires the refresh listener below after 200 ms, which sets pageIndex back
            // to 1 and reloads the first page.
            refreshLayout.autoRefresh(200);
        });
        minRepSearchSearchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mTxtSearch.setVisibility(View.VISIBLE);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            pageIndex = 1;
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            pageIndex += 1;
            loadData(false);
        });
        // A span count of 1 gives a single-column list.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        mRvList.setLayoutManager(manager);
        // The adapter starts with no data; loadData supplies the rows.
        briListRvAdapter = new BriListRvAdapter(getContext(), null);
        briListRvAdapter.setOnItemClickListener((item, view, position) -> {
        });
        mRvList.setAdapter(briListRvAdapter);
        // Starts the first load as soon as the content is set up.
        refreshLayout.autoRefresh(200);
        listEmptyView.setVisibility(View.VISIBLE);
        listEmptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh(200);
            if (baseActivityWeakReference != null && baseActivityWeakReference.get() != null) {
                hideSoftInput(minRepSearchIconTxt);
            }
        });
        // autoRefresh is called before the filter runs. The filtered rows are shown at once, and
        // the list is rebuilt when that reload's response arrives.
        mTxtSearch.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            if (baseActivityWeakReference != null && baseActivityWeakReference.get() != null) {
                hideSoftInput(minRepSearchIconTxt);
            }
            // Nothing to filter before a page has arrived.
            if (bridgeWashList == null) {
                return;
            }
            bridgeWashList = new ArrayList<>(loadedBridgeWashList);
            // Removes non-matching entries from a copy of every loaded row, through the iterator so
            // removal during the loop doesn't throw. Entries with a null description are kept,
            // matching is case-sensitive substring, and empty text keeps everything.
            Iterator<BridgeWash> iterator = bridgeWashList.iterator();
            while (iterator.hasNext()) {
                BridgeWash s=iterator.next();
                if (s.getBwBaseinfoDesc() != null) {
                    if (s.getBwBaseinfoDesc().indexOf(minRepSearchSearchEdit.getText().toString()) == -1) {
                        iterator.remove();
                    }
                }
            }
            // The adapter is rebuilt from the filtered rows of every loaded page.
            briListRvAdapter.clearAll();
            briListRvAdapter.addData(bridgeWashList);
            // Shows the empty view when no loaded row matches the text.
            listEmptyView.setVisibility(bridgeWashList.size() == 0 ? View.VISIBLE : View.GONE);
            refreshLayout.finishRefresh();
        });
        // Runs the same filter as the search button. IME_NULL covers the Enter key, and returning
        // true marks the action as handled.
        minRepSearchSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    refreshLayout.autoRefresh();
                    if (baseActivityWeakReference != null && baseActivityWeakReference.get() != null) {
                        hideSoftInput(minRepSearchIconTxt);
                    }
                    if (bridgeWashList == null) {
                        return true;
                    }
                    bridgeWashList = new ArrayList<>(loadedBridgeWashList);
                    Iterator<BridgeWash> iterator = bridgeWashList.iterator();
                    while (iterator.hasNext()) {
                        BridgeWash s=iterator.next();
                        Log.d("debug","debug"+minRepSearchSearchEdit.getText().toString());
                        if (s.getBwBaseinfoDesc() != null) {
                            if (s.getBwBaseinfoDesc().indexOf(minRepSearchSearchEdit.getText().toString()) == -1) {
                                iterator.remove();
                            }
                        }
                    }
                    briListRvAdapter.clearAll();
                    briListRvAdapter.addData(bridgeWashList);
                    listEmptyView.setVisibility(bridgeWashList.size() == 0 ? View.VISIBLE : View.GONE);
                    refreshLayout.finishRefresh();
                    return true;
                }
                return false;
            }
        });
        mTxtSearchRoad.setOnClickListener(v -> {
            // The dialog is made once and reused. Its road listener is set again on each tap, and
            // each new listener replaces the old one.
            if (roadPickDetailDialog == null) {
                roadPickDetailDialog = new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
            }
            roadPickDetailDialog.setOnRoadClickListener(roadItem -> {
                // The entry named "全部路线" clears the road filter; any other item filters by its id.
                // Both reload as a refresh from page 1, replacing the list.
                pageIndex = 1;
                if (roadItem.getrName().equals("全部路线")) {
                    roadId = "";
                    loadData(true);
                } else {
                    roadId = roadItem.getrId();
                    loadData(true);
                }
            });
            roadPickDetailDialog.show();
        });
    }

    /**
     * Posts one page request. For example, page 2 on road "G1" sends
     * {"pageNumber":2,"pageSize":30,"condition":{"bwRoadCode":"G1"}}. It returns early once the
     * views have been unbound, because unbinding sets the edit field to null.
     */
    private void loadData(boolean isRefresh) {
        if (minRepSearchSearchEdit == null) return;
        JSONObject map = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            map.put("pageNumber",pageIndex);
            map.put("pageSize",30);
            if(roadId!=null){
                jsonObject.put("bwRoadCode",roadId);
            }
            map.put("condition", jsonObject);
            map.put("condition", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The proxy unwraps the CustomApiResult envelope and passes its payload to onSuccess as a
        // plain Object.
        XHttp.post(ServerInfo.SERVER_basedata_basebridgewash_list)
                .upJson(map.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Only an object response with a "page" key updates the list; any other
                        // shape leaves the list as it is and ends the refresh or load-more as
                        // failed.
                        if (o.toString().startsWith("{")) {
                            try {
                                if (JsonUtil.toJSONObject(o).has("page")) {
                                    // The payload goes through fastjson to a JSON string and then
                                    // into org.json, so that "page.records" can be read as a JSON
                                    // array.
                                    JSONObject allJASON = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o));
                                    JSONObject jsonObject = allJASON.getJSONObject("page");
                                    String core = jsonObject.getJSONArray("records").toString();
                                    Gson gson = new Gson();
                                    // 转成类型
                                    bridgeWashList = gson.fromJson(core, new TypeToken<List<BridgeWash>>() {
                                    }.getType());
                                    // On a refresh the adapter and the collected rows are cleared
                                    // first, so page 1 replaces the list and isn't added to it.
                                    if (isRefresh) {
                                        briListRvAdapter.clearAll();
                                        loadedBridgeWashList.clear();
                                    }
                                    briListRvAdapter.addData(bridgeWashList);
                                    loadedBridgeWashList.addAll(bridgeWashList);
                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(200, true, false);
                                    } else {
                                        // A page shorter than the page size of 30 marks the end of
                                        // the data. For example, 12 rows on page 3 make the footer
                                        // show no more data.
                                        refreshLayout.finishLoadMore(200, true, bridgeWashList.size() < 30 ? true : false);
                                    }
                                    // The empty view follows the adapter count, which covers every
                                    // loaded page and not only this one.
                                    listEmptyView.setVisibility(briListRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A failed load-more lowers pageIndex again, so the next load-more asks
                        // for the same page. For example, 2 becomes 3, the request fails, and
                        // pageIndex goes back to 2.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Handles errors like a response with the wrong shape: the refresh or
                        // load-more ends as failed, and a failed load-more gives back its page
                        // number.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }
                }) {
                });
    }

    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated without a parent; the base fragment handles attaching it.
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_hd_geological, null);
    }

    /**
     * Shows one BridgeWash per row in the item_hd_geo_rv_list layout.
     */
    public class BriListRvAdapter extends BaseRvAdapter<BridgeWash> {
        /**
         * GridView的宽度
         */
        private int mGridViewWidth = -1;


        public BriListRvAdapter(Context context, List<BridgeWash> dataList) {
            super(context, R.layout.item_hd_geo_rv_list, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, BridgeWash s) {
            TextView mTxtType = holder.getView(R.id.hd_geo_type);
            TextView mTxtTitle = holder.getView(R.id.hd_geo_road_Name_txt);
            TextView mTxtStatus = holder.getView(R.id.hd_geo_order_status_txt);
            TextView mTxtTxtorg = holder.getView(R.id.hd_geo_org);
            TextView mTxtRoadColeDir = holder.getView(R.id.hd_geo_road_dir_txt);
            TextView mTxtCenterStake = holder.getView(R.id.hd_geo_center_stake_txt);
            mTxtTitle.setText("线路名称:" + s.getBwRoadName() + "(" + s.getBwRoadCode() + ")");
            mTxtRoadColeDir.setText("路线方向: " + s.getBwRoadDir());
            mTxtCenterStake.setText("中心桩号: "+s.getBwCenterstake());
            // A null description shows "未填报", and the same null description makes the text search
            // keep the row.
            mTxtType.setText(s.getBwBaseinfoDesc()!=null?s.getBwBaseinfoDesc(): "未填报");
            mTxtTxtorg.setText("桥梁名称: "+s.getBbName());
            mTxtStatus.setVisibility(View.GONE);
            // Opens the detail screen for this record. The main fragment is read from its weak
            // reference at tap time.
            holder.getConvertView().setOnClickListener(view -> {
                HDDetailFragment.showHDDetailFragment(hwpMainFragmentWeakReference.get(), null, null, s, null);
            });
        }
    }
}

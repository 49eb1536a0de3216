/*
 * Shows a paged, pull-to-refresh list of geological disaster records fetched by POST from the
 * server, with a local text filter on disaster type and a road picker that narrows the server
 * query. The refresh listener resets pageIndex to 1 and calls loadData(true) to replace the rows,
 * while load-more increments pageIndex and appends. loadData puts the newest page in
 * geologicalList and adds it to loadedGeologicalList, which both search handlers copy and filter.
 * setHwpMainFragmentWeakReference must be called before a row is tapped, because the row click
 * reads that reference to open the detail fragment.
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
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.hiddendanger.entity.Geological;
import com.elbetra.feature.patrol.view.RoadPickDetailDialog;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地质灾害
 */
public class HDGeologicalDisasterFragment extends BaseQMUIFragment {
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
    /**
     * One-based page number sent as pageNumber; set to 1 on refresh or road pick, incremented on
     * load-more, and decremented again when a load-more fails so the next attempt asks for the
     * same page.
     */
    private int pageIndex;
    /**
     * Created on the first tap of the road selector and reused for later taps.
     */
    private RoadPickDetailDialog roadPickDetailDialog;
    //定义入口actiity
    private WeakReference<BaseQMUIFragmentActivity> baseActivityWeakReference = null;
    /**
     * Held weakly; read only when a row is tapped, to host the detail fragment.
     */
    private WeakReference<HiddenDangerMainFragment> hwpMainFragmentWeakReference = null;
    private GeoListRvAdapter geoListRvAdapter;
    /**
     * Null until the first successful load, so a search before then only ends the refresh. After a
     * load it holds just the latest page, and after a search it holds the filtered copy.
     */
    private List<Geological> geologicalList;
    /**
     * Every row loaded since the last refresh, in load order; a refresh clears it before adding
     * page 1 again.
     */
    private List<Geological> loadedGeologicalList = new ArrayList<>();
    /**
     * Null until a road is picked, then either an empty string or the chosen road id; it is sent
     * as bdRoadCode whenever it is not null.
     */
    private String roadId;


    public static HDGeologicalDisasterFragment newInstance() {
        return new HDGeologicalDisasterFragment();
    }

    /**
     * The activity is only checked for presence before hiding the soft keyboard.
     */
    public void setBaseActivity(BaseQMUIFragmentActivity baseActivity) {
        this.baseActivityWeakReference = new WeakReference<>(baseActivity);
    }

    public void setHwpMainFragmentWeakReference(HiddenDangerMainFragment hwpMainFragmentWeakReference) {
        this.hwpMainFragmentWeakReference = new WeakReference<>(hwpMainFragmentWeakReference);
    }

    /**
     * Wires the search controls, the refresh layout, the adapter and the road picker, then starts
     * the first load with a 200 ms delayed auto refresh.
     */
    @Override
    protected void initContent() {
        // The icon font from assets lets the search icon text render as a glyph.
        Typeface mType = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        minRepSearchIconTxt.setTypeface(mType);
        minRepSearchIconTxt.setOnClickListener(view -> {
            if (baseActivityWeakReference != null && baseActivityWeakReference.get() != null)
                hideSoftInput(minRepSearchIconTxt);
            // This only triggers the refresh listener, which reloads page 1 from the server; no
            // local filtering happens here.
            refreshLayout.autoRefresh(200);
        });
        // The search button becomes visible once the edit box gains focus, and nothing in this
        // class hides it again.
        minRepSearchSearchEdit.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                mTxtSearch.setVisibility(View.VISIBLE);
            }

        });
        // Starts a refresh and, once data exists, filters the loaded rows locally on the typed
        // text. Example: with text "slope", a row typed "rock slope" stays and one typed "flood"
        // is dropped.
        mTxtSearch.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            if (baseActivityWeakReference != null && baseActivityWeakReference.get() != null)
                hideSoftInput(minRepSearchIconTxt);
            if (geologicalList != null) {
                geologicalList = new ArrayList<>(loadedGeologicalList);
                Iterator<Geological> it = geologicalList.iterator();
                while (it.hasNext()) {

                    Geological geological = it.next();
                    // A row is kept if its type contains the typed text or its type is null. Empty
                    // text keeps every row. Rows are removed from a copy of every loaded row, so
                    // each search starts again from all loaded pages.
                    if ((geological.getBdDisaterType() != null) && (geological.getBdDisaterType().indexOf(minRepSearchSearchEdit.getText().toString()) == -1)) {
                        it.remove();
                    }
                }
                geoListRvAdapter.clearAll();
                geoListRvAdapter.addData(geologicalList);
                // The empty view appears when the filter leaves no rows.
                listEmptyView.setVisibility(geologicalList.size() == 0 ? View.VISIBLE : View.GONE);
            }
            refreshLayout.finishRefresh();
        });
        // Runs the same filter as the search button, for the keyboard search action or IME_NULL
        // (the Enter key). Returning true consumes the action, while any other action returns
        // false so default handling still runs.
        minRepSearchSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    refreshLayout.autoRefresh();
                    if (baseActivityWeakReference != null && baseActivityWeakReference.get() != null)
                        hideSoftInput(minRepSearchIconTxt);
                    if (geologicalList != null) {
                        geologicalList = new ArrayList<>(loadedGeologicalList);
                        Iterator<Geological> it = geologicalList.iterator();
                        while (it.hasNext()) {
                            Geological geological = it.next();
                            if ((geological.getBdDisaterType() != null) && (geological.getBdDisaterType().indexOf(minRepSearchSearchEdit.getText().toString()) == -1)) {
                                it.remove();
                            }
                        }
                        geoListRvAdapter.clearAll();
                        geoListRvAdapter.addData(geologicalList);
                        listEmptyView.setVisibility(geologicalList.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                    refreshLayout.finishRefresh();
                    return true;
                }
                return false;
            }
        });
        //刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A pull-down or autoRefresh restarts from page 1 and replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // Each load-more asks for the next page and appends it.
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            pageIndex++;
            loadData(false);
        });
        //列表
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        //创建布局管理
        mRvList.setLayoutManager(layoutManager);
        // The adapter starts with no data, and rows arrive through addData in loadData. The item
        // listener does nothing because row taps are handled in bindView.
        geoListRvAdapter = new GeoListRvAdapter(getContext(), null);
        geoListRvAdapter.setOnItemClickListener(((item, view, position) -> {


        }));
        mRvList.setAdapter(geoListRvAdapter);
        refreshLayout.autoRefresh(200);//进入获取数据
        // The empty view stays visible until a load returns rows.
        listEmptyView.setVisibility(View.VISIBLE);
        // Tapping the empty view retries the load.
        listEmptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh(200);
            if (baseActivityWeakReference != null && baseActivityWeakReference.get() != null)
                hideSoftInput(minRepSearchIconTxt);
        });
        mTxtSearchRoad.setOnClickListener(view -> {
            if (roadPickDetailDialog == null) {
                roadPickDetailDialog = new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
            }
            // The listener is set again on every tap, replacing the previous one. A pick resets to
            // page 1 and calls loadData(true) directly rather than through autoRefresh.
            roadPickDetailDialog.setOnRoadClickListener((roadClass) -> {
                pageIndex = 1;
                // A road whose name equals this fixed string sets roadId to an empty string, so
                // bdRoadCode is sent empty; any other road sends its own id.
                if (roadClass.getrName().equals("\u5168\u90e8\u8def\u7ebf")) {
                    roadId = "";
                    loadData(true);
                } else {
                    roadId = roadClass.getrId();
                    loadData(true);
                }
            });
            roadPickDetailDialog.show();
        });
    }

    //加载地质灾害列表数据
    private void loadData(final boolean reFresh) {
        if (minRepSearchSearchEdit == null)//加载数据没有完成时进入页面  如果不做判断会出现异常
        {
            return;
        }
        // Body example: pageIndex 2 and roadId "R1" give
        // {"pageNumber":2,"pageSize":30,"condition":{"bdRoadCode":"R1"}}; with roadId null,
        // condition is {}.
        JSONObject jsonObject = new JSONObject();
        JSONObject conditionJsonObject = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageIndex);
            // The page size of 30 matches the 30 used below to decide that no more data remains.
            jsonObject.put("pageSize", 30);
            if (roadId != null)
                conditionJsonObject.put("bdRoadCode", roadId);
            jsonObject.put("condition", conditionJsonObject);
            jsonObject.put("condition", conditionJsonObject);

        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever was
            // put.
            e.printStackTrace();
        }
        // The body is posted as JSON. CallBackProxy unwraps the CustomApiResult and hands its data
        // to the TipRequestCallBack.
        XHttp.post(ServerInfo.SERVER_basedata_basebigdisaster_list)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Only responses that serialise to a JSON object are parsed. Anything
                        // else, or an object without "page", leaves the list untouched and ends
                        // the refresh or load-more as failed.
                        if (response.toString().startsWith("{")) {
                            try {
                                if (JsonUtil.toJSONObject(response).has("page")) {
                                    // The response is serialised with fastjson and reparsed with
                                    // org.json to reach page.records; that array's text is then
                                    // mapped to Geological objects by Gson.
                                    String jsonArray = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response)).getJSONObject("page").getJSONArray("records").toString();//获取列表
                                    Gson gson = new Gson();
                                    // geologicalList is replaced by the latest page only, while
                                    // loadedGeologicalList keeps every loaded page for searches.
                                    geologicalList = gson.fromJson((jsonArray), new TypeToken<List<Geological>>() {
                                    }.getType());
                                    // On refresh, the adapter and the accumulated list are cleared
                                    // before appending, so page 1 replaces the old rows instead of
                                    // following them.
                                    if (reFresh) {
                                        geoListRvAdapter.clearAll();//清空列表
                                        loadedGeologicalList.clear();
                                    }
                                    geoListRvAdapter.addData(geologicalList);
                                    loadedGeologicalList.addAll(geologicalList);
                                    if (reFresh) {
                                        // The arguments are a 200 ms delay, success, and more data
                                        // still possible.
                                        refreshLayout.finishRefresh(200,
                                                true,
                                                false);
                                    } else {
                                        // Example: a page of 12 rows is fewer than 30, so the
                                        // footer is marked as having no more data, while a full
                                        // page of 30 keeps load-more enabled.
                                        refreshLayout.finishLoadMore(200,
                                                true,
                                                (geologicalList.size() < 30)//全部加载完毕  没有更多数据了
                                        );
                                    }
                                    listEmptyView.setVisibility(geoListRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE); //如果第一页无数据，显示无数据图片
                                    // Returning here skips the failure handling below.
                                    return;

                                }
                            } catch (Exception e) {
                                // Any parse error falls through to the failure path.
                                e.printStackTrace();
                            }
                        }
                        // Ends the animation as failed; for load-more, it also steps pageIndex
                        // back so the same page is requested next time.
                        if (reFresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }

                    // After the parent callback handles the error, this ends the refresh or
                    // load-more as failed and undoes the page increment for load-more.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (reFresh) {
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
     * Inflated with no parent; the base fragment uses the returned view as its content.
     */
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_hd_geological, null);
    }

    //地质灾害
    public class GeoListRvAdapter extends BaseRvAdapter<Geological> {
        private int mGridViewWidth = -1;

        /**
         * The data may be null, as in initContent; rows are added later with addData.
         */
        public GeoListRvAdapter(Context context, List<Geological> data) {
            super(context, R.layout.item_hd_geo_rv_list, data);
        }

        /**
         * Fills one row's six text views from the record and picks the severity badge background.
         */
        @Override
        public void bindView(CommViewHolder holder, Geological item) {
            final TextView geoTypeTxt = (TextView) holder.getView(R.id.hd_geo_type);
            final TextView geoRoadNameTxt = (TextView) holder.getView(R.id.hd_geo_road_Name_txt);
            final TextView geoRoadStateTxt = (TextView) holder.getView(R.id.hd_geo_order_status_txt);
            final TextView geoRoadOrg = (TextView) holder.getView(R.id.hd_geo_org);
            final TextView geoRoadDir = (TextView) holder.getView(R.id.hd_geo_road_dir_txt);
            final TextView geoRoadStake = (TextView) holder.getView(R.id.hd_geo_center_stake_txt);
            // Shows the road name followed by its road code in parentheses.
            geoRoadNameTxt.setText("\u7ebf\u8def\u540d\u79f0:" + item.getBdRoadName() + "(" + item.getBdRoadCode() + ")");
            geoRoadDir.setText("\u8def\u7ebf\u65b9\u5411: " + item.getBdRoadDir());
            geoRoadStake.setText("\u4e2d\u5fc3\u6869\u53f7: " + item.getBdStake());
            geoTypeTxt.setText(item.getBdDisaterType());
            geoRoadOrg.setText("\u8fd0\u8425\u516c\u53f8: " + item.getBdOrg());
            geoRoadStateTxt.setText(item.getBdSeverity());
            // Three fixed severity values each map to their own drawable, while any other value,
            // and null, use bg_radius_green.
            if (item.getBdSeverity() != null) {
                switch (item.getBdSeverity()) {
                    case "\u4e2d":
                        geoRoadStateTxt.setBackgroundResource(R.drawable.bg_xdzt);
                        break;
                    case "\u4e25\u91cd":
                        geoRoadStateTxt.setBackgroundResource(R.drawable.bg_radius_red);
                        break;
                    case "\u8f83\u8f7b":
                        geoRoadStateTxt.setBackgroundResource(R.drawable.bg_radius_green_hd);
                        break;
                    default:
                        geoRoadStateTxt.setBackgroundResource(R.drawable.bg_radius_green);
                        break;
                }
            } else {
                geoRoadStateTxt.setBackgroundResource(R.drawable.bg_radius_green);
            }

            // A tap opens the detail fragment for this record, hosted by the fragment held in
            // hwpMainFragmentWeakReference.
            holder.getConvertView().setOnClickListener(v -> {
                HDDetailFragment.showHDDetailFragment(hwpMainFragmentWeakReference.get(), null, item, null, null);
            });
        }
    }

}

/*
 * Shows a paged, searchable list of service areas together with a total count and four category
 * counts, all fetched by JSON POST requests. initContent wires the title-bar filter drawer, the
 * top search box and the drawer's two text fields, so that each saves its text into a field and
 * then triggers a pull-to-refresh. The refresh and load-more listeners set or advance pageIndex
 * and call baseBirdgeLoadData, which builds the request from pageIndex, pageSize and the saved
 * search terms. Replies are parsed into BaseSerzoneVo items and fed to the inner adapter, which is
 * cleared only on refresh. The two count requests run once from initContent, while the list
 * reloads on every resume.
 */
package com.elbetra.feature.basedata.fragment.back;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.entity.BaseSerzoneVo;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.feature.btcmanage.entity.BaseRoadVo;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础数据 -> 服务区 fragment
 */
public class BaseDataSerzoneListFragment extends BaseQMUIFragment {

    @BindView(R.id.base_data_serzone_titlebar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.bridge_check_add_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.drawer_layout)
    VerticalDrawerLayout drawerLayout;

    @BindView(R.id.search_btn)
    QMUIRoundButton searchBtn;

    @BindView(R.id.title_bar_search_search_edit)
    EditText mEditSearch;
    @BindView(R.id.title_bar_search_txt)
    TextView mTxtSearch;
    @BindView(R.id.title_bar_search_icon_txt)
    TextView mTxtSearchIcon;

    /**
     * Shown or hidden by tapping mRoadProperty; isShowRoadData starts true, which assumes this
     * block starts visible in the layout.
     */
    @BindView(R.id.road_line_data_ll)
    LinearLayout mRoadDataLL;
    @BindView(R.id.base_data_road_property)
    RelativeLayout mRoadProperty;

    @BindView(R.id.type_count_tv)
    TextView mTypeCountView;//总计条数
    /**
     * The four views below receive two_side_separated, one_sided_centralized,
     * service_upstairs_straddle and type_others, in that order, from funcTypeCount.
     */
    @BindView(R.id.road_km_tv01)
    TextView mRoadKMView01;
    @BindView(R.id.road_km_tv02)
    TextView mRoadKMView02;
    @BindView(R.id.road_km_tv03)
    TextView mRoadKMView03;
    @BindView(R.id.road_km_tv04)
    TextView mRoadKMView04;

    @BindView(R.id.collect_task_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.collect_task_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;

    /**
     * Both drawer fields are read only when searchBtn is pressed, into bbName and bbCode, which go
     * out as szName and szRoadId.
     */
    @BindView(R.id.r_name_et)
    EditText mRnameView;
    @BindView(R.id.r_code_et)
    EditText mRcodeView;

    private BaseRoadRvAdapter baseRoadRvAdapter;
    /**
     * Mirrors the drawer state as the title-bar toggle sees it; searchBtn resets it to false when
     * it closes the drawer, so the next filter tap opens it again.
     */
    private boolean isOpenSearch = false;
    private boolean isShowRoadData = true;

    /**
     * One-based page counter. Refresh resets it to 1, and load-more increments it before
     * requesting. Any failed load-more decrements it again. Example: pages 1 and 2 loaded,
     * load-more asks for 3; if that fails it returns to 2, and the next load-more asks for 3
     * again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Each search term is added to the request condition only when non-empty, so an empty string
     * means that filter is off.
     */
    private String rName = "";
    private String bbName = ""; //搜索服务区名称
    private String bbCode = "";



    /**
     * A null args gets a fresh Bundle. A given Bundle has sgStatus added to it in place before it
     * becomes the new fragment's arguments.
     */
    public static void showSerzoneListFragment(BaseQMUIFragment baseQMUIFragment, Bundle args, String sgStatus) {
        if (args == null) {
            args = new Bundle();
        }
        args.putString("sgStatus", sgStatus);
        BaseDataSerzoneListFragment baseDataSerzoneListFragment = new BaseDataSerzoneListFragment();
        baseDataSerzoneListFragment.setArguments(args);
        baseQMUIFragment.startFragment(baseDataSerzoneListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the root's layout params are not resolved against any
        // container at this point.
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_base_data_serzone_plus, null);
        return convertView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards a resume before views are bound; autoRefresh(50) fires the refresh listener after
        // 50 ms, which resets pageIndex and reloads the first page.
        if (null != refreshLayout) {
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("服务区");
        mTitleBar.setRightTxt("筛选", Color.parseColor("#0060FF"), v -> {
            isOpenSearch = !isOpenSearch;
            if (isOpenSearch) {
                drawerLayout.openDrawerView();
            } else {
                drawerLayout.closeDrawer();
            }
        });
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });

        // Copies the drawer fields into bbName and bbCode, closes the drawer, and keeps
        // isOpenSearch in step, then reloads from page 1.
        searchBtn.setOnClickListener(v -> {
            drawerLayout.closeDrawer();
            isOpenSearch = false;
            bbName = mRnameView.getText().toString();
            bbCode = mRcodeView.getText().toString();
            refreshLayout.autoRefresh(50);
        });

        mRoadProperty.setOnClickListener(v -> {
            isShowRoadData = !isShowRoadData;
            if (isShowRoadData) {
                mRoadDataLL.setVisibility(View.VISIBLE);
            } else {
                mRoadDataLL.setVisibility(View.GONE);
            }
        });

        // Edit搜索框
        mEditSearch.setOnFocusChangeListener((v, hasFocus) -> {
            // The search text only appears once the box gains focus; losing focus does not hide it
            // again.
            if (hasFocus) {
                mTxtSearch.setVisibility(View.VISIBLE);
            }
        });
        // 搜索点击事件
        mTxtSearch.setOnClickListener(v -> {
            // rName is captured only on this tap; typing alone does not change the query.
            rName = mEditSearch.getText().toString();
            refreshLayout.autoRefresh(50);
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Resetting to page 1 first means a new search always starts from the first page of
        // results.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            baseBirdgeLoadData(true);
        });

        // The increment happens before the request; baseBirdgeLoadData rolls it back if the page
        // fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            baseBirdgeLoadData(false);
        });
        refreshLayout.autoRefresh(50);
        // The empty view stays visible until a successful reply sets it by item count; tapping it
        // retries the refresh.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh(50);
        });

        //设置管理
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Created once with no data; rows arrive only through clearAll and addData in
        // baseBirdgeLoadData.
        baseRoadRvAdapter = new BaseRoadRvAdapter(getContext(), null);
        mRvList.setAdapter(baseRoadRvAdapter);
        // The count requests are not repeated on refresh or resume, so the totals reflect when the
        // screen was first set up.
        totalCount();
        funcTypeCount();
    }

    /** 总数数量 */
    private void totalCount() {
        // Sends an empty JSON object "{}" as the body.
        JSONObject jo = new JSONObject();
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_bdserzone_totalCount).upJson(jo.toString());
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Only replies whose string form starts with "{" are parsed; anything else
                        // leaves the count untouched. Example: {"result":{"total":37}} shows "37".
                        if (o.toString().startsWith("{")) {
                            try {
                                JSONObject jo = JsonUtil.toJSONObject(o);
                                if (jo.has("result")) {
                                    JSONObject jbData = jo.getJSONObject("result");
                                    if (jbData.has("total")) {
                                        int count = jbData.getInt("total");
                                        // Concatenating with "" passes a String; setText with a
                                        // bare int would be taken as a string resource id.
                                        mTypeCountView.setText("" + count);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failure leaves the count view unchanged and defers to
                        // TipRequestCallBack's own error handling.
                        super.onError(e);
                    }
                }) {
        });
    }

    /** 各分布数量 */
    private void funcTypeCount() {
        JSONObject jo = new JSONObject();
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_bdserzone_statistics).upJson(jo.toString());
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (o.toString().startsWith("{")) {
                            try {
                                // These keys are read at the top level of the reply, unlike
                                // totalCount's result wrapper. A missing key leaves its view
                                // unchanged. A value that getInt cannot read throws, which skips
                                // the keys after it.
                                JSONObject jo = JsonUtil.toJSONObject(o);

                                if (jo.has("two_side_separated")) {
                                    int two_side_separated = jo.getInt("two_side_separated");
                                    mRoadKMView01.setText("" + two_side_separated);
                                }

                                if (jo.has("one_sided_centralized")) {
                                    int one_sided_centralized = jo.getInt("one_sided_centralized");
                                    mRoadKMView02.setText("" + one_sided_centralized);
                                }

                                if (jo.has("service_upstairs_straddle")) {
                                    int service_upstairs_straddle = jo.getInt("service_upstairs_straddle");
                                    mRoadKMView03.setText("" + service_upstairs_straddle);
                                }

                                if (jo.has("type_others")) {
                                    int type_others = jo.getInt("type_others");
                                    mRoadKMView04.setText("" + type_others);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
        });
    }

    /** 服务区列表 */
    private void baseBirdgeLoadData(boolean isRefresh) {
        // No request is sent when the views are not bound; the callbacks below do not re-check
        // this.
        if (refreshLayout == null) {
            return;
        }
        JSONObject requestBodyJO = new JSONObject();
        JSONObject condition = new JSONObject();

        try {
            // Example body for page 2 with only rName "G1":
            // {"pageNumber":2,"pageSize":10,"condition":{"rName":"G1"}}; with no terms, condition
            // is {}.
            if (!TextUtils.isEmpty(rName)) {
                condition.put("rName", rName);
            }
            if (!TextUtils.isEmpty(bbName)) {
                condition.put("szName", bbName);
            }
            if (!TextUtils.isEmpty(bbCode)) {
                condition.put("szRoadId", bbCode);
            }
            requestBodyJO.put("pageNumber", pageIndex);
            requestBodyJO.put("pageSize", pageSize);
            requestBodyJO.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_bdserzone_list).upJson(requestBodyJO.toString());
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The expected shape is {"page":{"records":[...]}}. Missing keys are
                        // thrown as JSONException so they land in the same failure branch as parse
                        // errors.
                        if (o.toString().startsWith("{")) {
                            try {
                                JSONObject jo = JsonUtil.toJSONObject(o);
                                if (jo.has("page")) {
                                    JSONObject jbData = jo.getJSONObject("page");
                                    if (jbData.has("records")) {
                                        JSONArray taskProcessArray = jbData.getJSONArray("records");
                                        String jsonString = taskProcessArray.toString();
                                        Gson gson = new Gson();
                                        java.lang.reflect.Type type = new TypeToken<List<BaseSerzoneVo>>() {}.getType();
                                        List<BaseSerzoneVo> baseRoadVoList = gson.fromJson(jsonString, type);
                                        // The list is cleared only on a refresh, and only after
                                        // the reply parsed, so a failed refresh keeps the old
                                        // rows.
                                        if (isRefresh) {
                                            baseRoadRvAdapter.clearAll();
                                        }
                                        baseRoadRvAdapter.addData(baseRoadVoList);
                                        if (isRefresh) {
                                            // noMoreData is true when the page came back short.
                                            // Example: with pageSize 10, a load-more returning 7
                                            // records marks the list as complete.
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            refreshLayout.finishLoadMore(200, true,
                                                    baseRoadVoList.size() < pageSize);
                                        }
                                        // Visibility is decided from the adapter's total after
                                        // merging, not from this page alone.
                                        collectTaskTaskListEmptyView.setVisibility((baseRoadRvAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
                                    } else {
                                        throw new JSONException("records");
                                    }
                                } else {
                                    throw new JSONException("page");
                                }
                            } catch (Exception e) {
                                // A failed refresh only reports failure, while a failed load-more
                                // also rolls pageIndex back so the same page is requested next
                                // time.
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                e.printStackTrace();
                            }
                        } else if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Network or API errors get the same rollback before being passed on to
                        // TipRequestCallBack.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        super.onError(e);
                    }
                }) {
        });
    }

    /** 适配器(类UI的各种数据) */
    public class BaseRoadRvAdapter extends BaseRvAdapter<BaseSerzoneVo> {

        /**
         * Each row uses the item_base_birdge_bottom layout.
         */
        public BaseRoadRvAdapter(Context context, List<BaseSerzoneVo> data) {
            super(context, R.layout.item_base_birdge_bottom, data);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseSerzoneVo data) {
            TextView baseNameTv = (TextView) holder.getView(R.id.road_name_tv);
            TextView roadStartTv = (TextView) holder.getView(R.id.road_start_name_tv);
            TextView roadEndTv = (TextView) holder.getView(R.id.road_end_name_tv);
            TextView createTimeTv = (TextView) holder.getView(R.id.road_create_time_tv);

            baseNameTv.setText(data.getSzName());

            BaseRoadVo baseRoadVo = data.getBaseRoad();
            if (null != baseRoadVo) {
                String rName = baseRoadVo.getrName();
                if (!TextUtils.isEmpty(rName)) {
                    roadStartTv.setText(rName);
                } else {
                    roadStartTv.setText("暂无");
                }

                Object code = baseRoadVo.getrCode();
                // The null check must come first: "" + null yields "null", which is not empty and
                // would be shown.
                if (code != null && !TextUtils.isEmpty("" + code)) {
                    roadEndTv.setText("" + code);
                } else {
                    roadEndTv.setText("暂无");
                }
            } else {
                roadStartTv.setText("暂无");
                roadEndTv.setText("暂无");
            }

            Object createTime = data.getSzCpTime();
            // Same null-then-string check as the road code, so a null time shows the
            // not-yet-opened text.
            if (createTime != null && !TextUtils.isEmpty("" + createTime)) {
                createTimeTv.setText("开通时间：" + createTime);
            } else {
                createTimeTv.setText("开通时间：暂未开通");
            }

            // Handlers are set on every bind with the current index, because recycled rows carry a
            // previous item's data.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(data, holder.getConvertView(), holder.getIndex());
        }
    }
}

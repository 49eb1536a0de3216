/*
 * Shows a paged, filterable list of tunnel records from the server, plus two summary panels (a
 * total count and four statistics counts) that ignore the filters. Every trigger set up in
 * initContent (the drawer search button, the top search text, the empty view and the first load)
 * ends in refreshLayout.autoRefresh, and onResume calls it as well. The refresh listener resets
 * pageIndex to 1 and calls baseBirdgeLoadData(true). The load-more listener advances pageIndex and
 * calls baseBirdgeLoadData(false). The filters rName, bbName and bbCode are captured only when a
 * search is triggered, and every later page request sends them until they change.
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
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseDataTunnelListFragment extends BaseQMUIFragment {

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
    @BindView(R.id.road_line_data_ll)
    LinearLayout mRoadDataLL;
    @BindView(R.id.base_data_road_property)
    RelativeLayout mRoadProperty;
    @BindView(R.id.type_count_tv)
    TextView mTypeCountView;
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
    @BindView(R.id.r_name_et)
    EditText mRnameView;
    @BindView(R.id.r_code_et)
    EditText mRcodeView;
    @BindView(R.id.base_data_tunnel_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Created empty in initContent. baseBirdgeLoadData clears it on refresh and appends each
     * fetched page.
     */
    private BaseRoadRvAdapter baseRoadRvAdapter;
    private boolean isOpenSearch = false;
    /**
     * Starts true, so the first tap on mRoadProperty hides mRoadDataLL and the next tap shows it
     * again.
     */
    private boolean isShowRoadData = true;
    /**
     * One-based page number sent as pageNumber. A refresh resets it to 1, load-more increments it
     * before the request, and every load-more failure path decrements it. For example, a failed
     * page 2 returns it to 1, so the next load-more asks for page 2 again.
     */
    private int pageIndex = 1;
    /**
     * Sent as the request size and also used as the end test. A load-more page with fewer than 10
     * records tells the refresh layout there is no more data.
     */
    private int pageSize = 10;
    /**
     * Filter text: rName comes from the top search box, and bbName and bbCode come from the drawer
     * fields. They are sent as rName, tnName and tnCode, and an empty value is left out of the
     * condition, which drops that filter.
     */
    private String rName = "";
    private String bbName = "";
    private String bbCode = "";

    /**
     * Adds sgStatus to the caller's bundle, or to a new one when null, so the caller's bundle is
     * modified. It then pushes the new fragment through the given fragment's startFragment.
     */
    public static void showTunnelListFragment(BaseQMUIFragment fragment,Bundle bundle, String sgStatus) {
        if (bundle==null){
            bundle = new Bundle();
        }
        bundle.putString("sgStatus", sgStatus);
        BaseDataTunnelListFragment expandFragment = new BaseDataTunnelListFragment();
        expandFragment.setArguments(bundle);
        fragment.startFragment(expandFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so the layout root's XML layout params are not resolved
        // against a container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_base_data_tunnel_plus, null);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 with the current filters every time the fragment resumes. The null check
        // stops a call on views that are not bound.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("隧道");
        // isOpenSearch tracks the drawer through this button and the search button. Each tap here
        // flips it and opens or closes the drawer to match.
        mTitleBar.setRightTxt("筛选", Color.parseColor("#0060FF"), view -> {
            isOpenSearch = !isOpenSearch;
            if (isOpenSearch) {
                drawerLayout.openDrawerView();
            } else {
                drawerLayout.closeDrawer();
            }
        });
        mTitleBar.setBackClickListener(view -> onBackPressed());

        // Drawer text only takes effect here: typing in the drawer fields without pressing this
        // button leaves the filters unchanged. The drawer is closed directly rather than through
        // the title bar toggle, so isOpenSearch is reset by hand to keep the next toggle tap in
        // step.
        searchBtn.setOnClickListener((view) -> {
            drawerLayout.closeDrawer();
            isOpenSearch = false;
            bbName = mRnameView.getText().toString();
            bbCode = mRcodeView.getText().toString();
            refreshLayout.autoRefresh(50);
        });
        mRoadProperty.setOnClickListener(view -> {
            isShowRoadData = !isShowRoadData;
            if (isShowRoadData) {
                mRoadDataLL.setVisibility(View.VISIBLE);
            } else {
                mRoadDataLL.setVisibility(View.GONE);
            }
        });
        // Reveals the search action on focus gain; nothing here hides it again on focus loss.
        mEditSearch.setOnFocusChangeListener((view, b) -> {


            if (b) {
                mTxtSearch.setVisibility(View.VISIBLE);

            }
        });
        // rName updates only on this tap, and an empty box clears the name filter on the next
        // request.
        mTxtSearch.setOnClickListener((view) -> {

            rName = mEditSearch.getText().toString();
            refreshLayout.autoRefresh(50);
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        refreshLayout.setOnRefreshListener((layout) -> {
            pageIndex = 1;
            baseBirdgeLoadData(true);
        });
        // Increments before the request so baseBirdgeLoadData sends the next page number; its
        // failure branches undo this.
        refreshLayout.setOnLoadMoreListener((layout) -> {
            pageIndex = pageIndex + 1;
            baseBirdgeLoadData(false);
        });
        //第一次刷新
        refreshLayout.autoRefresh(50);
        //当没有数据时 视图展示
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        // Starts visible until a successful load reports items. Tapping it retries the load.
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Created without data; items arrive only through addData in baseBirdgeLoadData.
        baseRoadRvAdapter = new BaseRoadRvAdapter(getContext(), null);
        mRvList.setAdapter(baseRoadRvAdapter);
        //不受筛选影响 获取隧道总数
        bdTunnelTotalCount();
        //不受筛选影响 获取隧道类型数量
        funcTypeCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 不受筛选影响 获取隧道总数
     */
    private void bdTunnelTotalCount() {
        // Posts an empty JSON object. The reply is read only when its text starts with "{", in the
        // form {"result":{"total":n}}. For example, total 42 displays "42". A missing key leaves
        // the view unchanged, and a parse failure is only printed.
        JSONObject param = new JSONObject();
        XHttp.post(ServerInfo.SERVER_bdtunnel_totalCount)
                .upJson(param.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (object.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(object);
                                if (jsonObject.has("result")) {
                                    JSONObject result = jsonObject.getJSONObject("result");
                                    if (result.has("total")) {
                                        int total = result.getInt("total");
                                        mTypeCountView.setText("" + total);
                                    }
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


    /**
     * 不受筛选影响 获取隧道类型数量
     */
    private void funcTypeCount() {
        JSONObject param = new JSONObject();
        XHttp.post(ServerInfo.SERVER_bdtunnel_statistics)
                .upJson(param.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        // Reads top-level keys into the four views: specialty to 01, long to 02,
                        // middle to 03 and short to 04. Each key is optional on its own, but a
                        // getInt failure on one key skips every key checked after it.
                        if (object.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(object);
                                if (jsonObject.has("specialty")) {
                                    int specialty = jsonObject.getInt("specialty");
                                    mRoadKMView01.setText("" + specialty);
                                }
                                if (jsonObject.has("long")) {
                                    int longr = jsonObject.getInt("long");
                                    mRoadKMView02.setText("" + longr);
                                }
                                if (jsonObject.has("middle")) {
                                    int middle = jsonObject.getInt("middle");
                                    mRoadKMView03.setText("" + middle);
                                }
                                if (jsonObject.has("short")) {
                                    int shortr = jsonObject.getInt("short");
                                    mRoadKMView04.setText("" + shortr);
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

    /**
     * Binds each BaseTunnelVo into an item_base_birdge_bottom row, with a placeholder text for
     * missing fields.
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<BaseTunnelVo> {

        public BaseRoadRvAdapter(Context context, List<BaseTunnelVo> data) {
            super(context, R.layout.item_base_birdge_bottom, data);
        }

        @Override
        public void bindView(CommViewHolder viewHolder, BaseTunnelVo item) {
            TextView mRoadNameView = viewHolder.getView(R.id.road_name_tv);
            TextView mRoadStartNameView = viewHolder.getView(R.id.road_start_name_tv);
            TextView mRoadEndNameView = viewHolder.getView(R.id.road_end_name_tv);
            TextView mRoadCreateTimeView = viewHolder.getView(R.id.road_create_time_tv);
            mRoadNameView.setText(item.getTnName());
            // TextUtils.isEmpty is true for both null and "", so either case shows the
            // placeholder.
            if (!TextUtils.isEmpty(item.getTnRoadId())) {
                mRoadStartNameView.setText(item.getTnRoadId());
            } else {
                mRoadStartNameView.setText("暂无");
            }
            if (!TextUtils.isEmpty(item.getTnCode())) {
                mRoadEndNameView.setText(item.getTnCode());
            } else {
                mRoadEndNameView.setText("暂无");
            }
            // Null is checked first because null + "" gives the non-empty string "null". After
            // that check the value shows unless its string form is empty.
            if (item.getTnStake() == null || TextUtils.isEmpty(item.getTnStake() + "")) {
                mRoadCreateTimeView.setText("中心桩号：暂无");
            } else {
                mRoadCreateTimeView.setText("中心桩号：" + item.getTnStake());
            }
            // Click and long-click handlers are set again on each bind, with the current item and
            // position.
            setOnItemClick(item, viewHolder.getConvertView(), viewHolder.getIndex());
            setOnItemLongClick(item, viewHolder.getConvertView(), viewHolder.getIndex());
        }
    }

    /**
     * 列表数据
     *
     * @param isRefresh
     */
    private void baseBirdgeLoadData(boolean isRefresh) {
        // Returns without a request once the views are unbound, because unbind sets refreshLayout
        // to null.
        if (refreshLayout == null) {
            return;
        }
        // Body example: with pageIndex 2 and bbName "A", the body is
        // {"pageNumber":2,"pageSize":10,"condition":{"tnName":"A"}}.
        JSONObject param = new JSONObject();
        //condition
        JSONObject condition = new JSONObject();
        try {
            if (!TextUtils.isEmpty(rName)) {
                condition.put("rName", rName);
            }
            if (!TextUtils.isEmpty(bbName)) {
                condition.put("tnName", bbName);
            }
            if (!TextUtils.isEmpty(bbCode)) {
                condition.put("tnCode", bbCode);
            }
            param.put("pageNumber", pageIndex);
            param.put("pageSize", pageSize);
            param.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_bdtunnel_list)
                .upJson(param.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (object.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(object);
                                // Expects {"page":{"records":[...]}}. A missing key throws
                                // JSONException, so it takes the same failure branch as a parse
                                // error.
                                if (jsonObject.has("page")) {
                                    JSONObject page = jsonObject.getJSONObject("page");
                                    if (page.has("records")) {
                                        JSONArray jarr = page.getJSONArray("records");
                                        List<BaseTunnelVo> objects = new Gson().fromJson(jarr.toString(), new TypeToken<List<BaseTunnelVo>>() {
                                        }.getType());
                                        // Clears only on refresh, so load-more appends to the rows
                                        // already shown.
                                        if (isRefresh) {
                                            baseRoadRvAdapter.clearAll();
                                        }
                                        baseRoadRvAdapter.addData(objects);
                                        if (isRefresh) {
                                            // Arguments are delay in ms, success and no-more-data.
                                            // For load-more, 7 records with pageSize 10 gives
                                            // true, which stops further loading.
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            refreshLayout.finishLoadMore(200, true, objects.size() < pageSize);
                                        }
                                        // Re-evaluated after every successful page, so it checks
                                        // the total row count, not this page alone.
                                        collectTaskTaskListEmptyView.setVisibility(baseRoadRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    } else {
                                        throw new JSONException("records");
                                    }
                                } else {
                                    throw new JSONException("page");
                                }
                            } catch (Exception e) {
                                // A failed refresh keeps the old rows and leaves pageIndex at 1. A
                                // failed load-more rolls pageIndex back so the same page is asked
                                // for again.
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    pageIndex = pageIndex - 1;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                e.printStackTrace();
                            }
                        } else if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex = pageIndex - 1;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Rolls back and stops the spinner before delegating to the base
                        // callback's error handling.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex = pageIndex - 1;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        super.onError(e);
                    }
                }) {
                });
    }

}

/*
 * Shows a paged, filterable list of toll stations loaded by POST from the server, plus two summary
 * requests that fill a total count and five per-category counts. initContent wires the title-bar
 * filter button to a vertical drawer and the drawer's search button and the title-bar search text
 * to the filter fields rName, bbName and bbCode. Every search calls refreshLayout.autoRefresh,
 * which fires the refresh listener; that listener resets pageIndex to 1 and calls
 * baseBirdgeLoadData(true). Load-more increments pageIndex and calls baseBirdgeLoadData(false),
 * and the request callback rolls pageIndex back when the load fails. View fields are injected by
 * the companion _ViewBinding class, and the null checks on refreshLayout guard against callbacks
 * that run after those bindings are cleared.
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
import com.elbetra.feature.basedata.entity.BaseTollgateVo;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.patrolchat.R;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseDataTollgateListFragment extends BaseQMUIFragment {
    @BindView(R.id.bridge_check_add_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.collect_task_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.search_btn)
    QMUIRoundButton searchBtn;
    @BindView(R.id.r_name_et)
    EditText mRnameView;
    @BindView(R.id.r_code_et)
    EditText mRcodeView;
    @BindView(R.id.collect_task_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.drawer_layout)
    VerticalDrawerLayout drawerLayout;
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
    @BindView(R.id.road_km_tv05)
    TextView mRoadKMView05;
    @BindView(R.id.base_data_tollgate_titlebar)
    CommonTitleBarView mTitleBar;

    /**
     * Puts sgStatus under the key "sgStatus" into the given bundle, creating a bundle when null is
     * passed, and pushes a new instance with it as arguments through the caller's startFragment.
     */
    public static void showTollgateListFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, String sgStatus) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("sgStatus", sgStatus);
        BaseDataTollgateListFragment toSgListFragment = new BaseDataTollgateListFragment();
        toSgListFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(toSgListFragment);
    }

    /**
     * Tracks whether the filter drawer was last opened or closed by these handlers; the title-bar
     * button toggles it and the search button resets it to false.
     */
    private boolean isOpenSearch = false;
    /**
     * Mirrors the visibility of mRoadDataLL, which starts visible, so the first tap on
     * mRoadProperty hides it.
     */
    private boolean isShowRoadData = true;

    private BaseRoadRvAdapter baseRoadRvAdapter;
    /**
     * 1-based page number sent as pageNumber; pageSize is both the requested page length and the
     * threshold for deciding there is no more data.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * rName comes from the title-bar search box; bbName and bbCode come from the drawer and are
     * sent as tgName and tgCode; any empty value is left out of the query condition.
     */
    private String rName = "";
    private String bbName = "";
    private String bbCode = "";

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_base_data_tollgate_plus, null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, 50 ms after the call; the guard
        // skips this when the view field is null.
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
        mTitleBar.setTitle("收费站");
        mTitleBar.setRightTxt("筛选", Color.parseColor("#0060FF"), (View.OnClickListener) v -> {
            isOpenSearch = !isOpenSearch;
            if (isOpenSearch) {
                drawerLayout.openDrawerView();
            } else {
                drawerLayout.closeDrawer();
            }
        });
        mTitleBar.setBackClickListener((View.OnClickListener) v -> {
            onBackPressed();
        });
        // Copies the drawer inputs into bbName and bbCode only at tap time, so later edits take
        // effect on the next tap; the refresh then restarts from page 1 with the new filters.
        searchBtn.setOnClickListener((View.OnClickListener) v -> {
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
        // The search text is shown when the box gains focus and is never hidden here.
        mEditSearch.setOnFocusChangeListener((view, b) -> {
            if (b) {
                mTxtSearch.setVisibility(View.VISIBLE);
            }
        });
        // rName is kept apart from the drawer filters, so a title-bar search and drawer filters
        // both apply to the same request.
        mTxtSearch.setOnClickListener(view -> {
            rName = mEditSearch.getText().toString();
            refreshLayout.autoRefresh(50);
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            pageIndex = 1;
            baseBirdgeLoadData(true);
        });
        // pageIndex is advanced before the request; on failure the callback decrements it so the
        // next pull retries the same page, e.g. from page 2 a pull sets 3, and an error returns it
        // to 2.
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
            pageIndex++;
            baseBirdgeLoadData(false);
        });

        refreshLayout.autoRefresh(50);
        // The empty view stays visible until the first successful load hides it; tapping it
        // retries the load.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener((v) -> {
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Starts with null models; rows arrive only through addData in the load callback.
        baseRoadRvAdapter = new BaseRoadRvAdapter(getContext(), null);
        mRvList.setAdapter(baseRoadRvAdapter);

        // Both summary requests run once per initContent, independent of list paging and of any
        // filter.
        totalCount();
        funcTypeCount();
    }

    /**
     * Posts an empty JSON object and expects a response shaped like {"result": {"total": n}},
     * writing n into mTypeCountView; a missing key leaves the text unchanged and a parse error is
     * only printed.
     */
    private void totalCount() {
        JSONObject jsonObject = new JSONObject();
        PostRequest request = XHttp.post(ServerInfo.SERVER_bdtollgate_totalCount).upJson(jsonObject.toString());
        CallBackProxy<CustomApiResult<Object>, Object> callBackProxy = new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object obj) {
                // Only a JSON-object response is parsed; any other payload is ignored.
                if (obj.toString().startsWith("{")) {
                    try {
                        JSONObject jo = JsonUtil.toJSONObject(obj);
                        if (jo.has("result")) {
                            JSONObject job = jo.getJSONObject("result");
                            if (job.has("total")) {
                                int total = job.getInt("total");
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
        };
        request.execute(callBackProxy);
    }

    /**
     * Posts an empty JSON object and reads five optional top-level integer keys, each into its own
     * text view; if one getInt throws, the keys after it are skipped, so their views keep their
     * previous text.
     */
    private void funcTypeCount() {
        JSONObject jsonObject = new JSONObject();
        PostRequest request = XHttp.post(ServerInfo.SERVER_bdtollgate_statistics).upJson(jsonObject.toString());
        CallBackProxy<CustomApiResult<Object>, Object> callBackProxy = new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object obj) {
                if (obj.toString().startsWith("{")) {
                    try {
                        JSONObject jo = JsonUtil.toJSONObject(obj);
                        if (jo.has("raise_loan")) {
                            int raise_loan = jo.getInt("raise_loan");
                            mRoadKMView01.setText("" + raise_loan);
                        }
                        if (jo.has("bank_loan")) {
                            int bank_loan = jo.getInt("bank_loan");
                            mRoadKMView02.setText("" + bank_loan);
                        }
                        if (jo.has("operating")) {
                            int operating = jo.getInt("operating");
                            mRoadKMView03.setText("" + operating);
                        }
                        if (jo.has("free")) {
                            int free = jo.getInt("free");
                            mRoadKMView04.setText("" + free);
                        }
                        if (jo.has("others")) {
                            int others = jo.getInt("others");
                            mRoadKMView05.setText("" + others);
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
        };
        request.execute(callBackProxy);
    }

    /**
     * Builds a body with pageNumber, pageSize and a condition object, e.g. with only bbName "A" on
     * page 1 it sends pageNumber 1, pageSize 10 and condition {"tgName":"A"}; isRefresh decides
     * whether results replace or extend the list.
     */
    private void baseBirdgeLoadData(boolean isRefresh) {
        if (refreshLayout == null) return;
        JSONObject jsonObject = new JSONObject();
        JSONObject queryObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(rName)) {
                queryObject.put("rName", rName);
            }
            if (!TextUtils.isEmpty(bbName)) {
                queryObject.put("tgName", bbName);
            }
            if (!TextUtils.isEmpty(bbCode)) {
                queryObject.put("tgCode", bbCode);
            }
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("condition", queryObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = XHttp.post(ServerInfo.SERVER_bdtollgate_list).upJson(jsonObject.toString());
        CallBackProxy<CustomApiResult<Object>, Object> callBackProxy = new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object obj) {
                // The response can arrive after the views were unbound, so nothing is touched
                // then.
                if (refreshLayout == null) return;
                // Only a JSON object response is parsed. For anything else no view changes and
                // the refresh or load-more ends as failed.
                if (obj.toString().startsWith("{")) {
                    try {
                        JSONObject jo = JsonUtil.toJSONObject(obj);
                        // A missing page or records key is turned into a JSONException so it
                        // shares the failure path in the catch block below.
                        if (jo.has("page")) {
                            JSONObject page = jo.getJSONObject("page");
                            if (page.has("records")) {
                                String toString = page.getJSONArray("records").toString();
                                // The TypeToken keeps the generic element type so Gson builds
                                // BaseTollgateVo objects rather than maps.
                                Type type = new TypeToken<List<BaseTollgateVo>>() {
                                }.getType();
                                List<BaseTollgateVo> gsonList = new Gson().fromJson(toString, type);
                                // A refresh clears old rows first so page 1 replaces the list;
                                // load-more only appends.
                                if (isRefresh) {
                                    baseRoadRvAdapter.clearAll();
                                }
                                baseRoadRvAdapter.addData(gsonList);
                                if (isRefresh) {
                                    // Arguments are delay in ms, success, and noMoreData; passing
                                    // false on refresh re-enables load-more after an earlier end
                                    // of data.
                                    refreshLayout.finishRefresh(200, true, false);
                                } else {
                                    // Fewer records than pageSize marks the end: 7 rows for size
                                    // 10 stops load-more, while exactly 10 allows one more
                                    // request, which may return none.
                                    refreshLayout.finishLoadMore(200, true, gsonList.size() < pageSize);
                                }
                                // Based on the adapter's total row count, so a load-more that
                                // returns nothing keeps earlier rows shown.
                                collectTaskTaskListEmptyView.setVisibility(baseRoadRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            } else {
                                throw new JSONException("records");
                            }
                        } else {
                            throw new JSONException("page");
                        }
                    } catch (Exception e) {
                        // Catches any parse, Gson or adapter failure; load-more undoes its
                        // pageIndex increment so the page can be requested again.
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
                // pageIndex is rolled back before the view check so the counter stays consistent
                // even when the views are already gone.
                if (!isRefresh) {
                    pageIndex--;
                }
                if (refreshLayout != null) {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                }
                super.onError(e);
            }
        }) {
        };
        request.execute(callBackProxy);
    }

    /**
     * Binds each BaseTollgateVo to the item_base_birdge_bottom row: name, road name, tgRoadId and
     * opening date, with placeholder text for missing values.
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<BaseTollgateVo> {

        public BaseRoadRvAdapter(Context context, List<BaseTollgateVo> models) {
            super(context, R.layout.item_base_birdge_bottom, models);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseTollgateVo model) {
            TextView road_name_tv = (TextView) holder.getView(R.id.road_name_tv);
            TextView road_start_name_tv = (TextView) holder.getView(R.id.road_start_name_tv);
            TextView road_end_name_tv = (TextView) holder.getView(R.id.road_end_name_tv);
            TextView road_create_time_tv = (TextView) holder.getView(R.id.road_create_time_tv);
            road_name_tv.setText(model.getTgName());

            if (!TextUtils.isEmpty(model.getrName())) {
                road_start_name_tv.setText(model.getrName());
            } else {
                road_start_name_tv.setText("暂无");
            }

            // tgRoadId is checked for null first because "" + null gives the text "null", which is
            // not empty and would be shown.
            Object tgRoadId = model.getTgRoadId();
            if (tgRoadId != null && !TextUtils.isEmpty("" + tgRoadId)) {
                road_end_name_tv.setText("" + tgRoadId);
            } else {
                road_end_name_tv.setText("暂无");
            }

            Object tgAllowDate = model.getTgAllowDate();
            // Same null-then-empty check as above; the label prefix is kept in both branches.
            if (tgAllowDate == null || TextUtils.isEmpty("" + tgAllowDate)) {
                road_create_time_tv.setText("开通日期：暂未开通");
            } else {
                road_create_time_tv.setText("开通日期：" + tgAllowDate);
            }

            // Hands the model, row view and position to the base adapter's click and long-click
            // handling.
            setOnItemClick(model, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(model, holder.getConvertView(), holder.getIndex());
        }
    }
}

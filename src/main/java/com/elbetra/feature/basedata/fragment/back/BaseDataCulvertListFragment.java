/*
 * Shows a paged list of culverts under two header statistics, a total count and counts per culvert
 * type, each fetched by its own POST when the content is set up. The list is driven by the refresh
 * layout: a pull-down resets pageIndex to 1 and replaces the adapter's items, while a pull-up
 * advances pageIndex and appends. Both go through baseBirdgeLoadData, which rolls the page back
 * when a load-more fails. Search state lives in rName (title-bar search box) and in bbName and
 * bbCode (drawer filter fields); each is read when its button is tapped and takes effect on the
 * refresh that tap starts. The inner adapter binds each culvert record to a row showing its code,
 * road name, road code and center stake.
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
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.feature.btcmanage.entity.BaseCulvertVo;
import com.elbetra.feature.btcmanage.entity.BaseRoadVo;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础数据-涵洞
 */
public class BaseDataCulvertListFragment extends BaseQMUIFragment {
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
    @BindView(R.id.road_km_tv05)
    TextView mRoadKMView05;
    @BindView(R.id.road_km_tv06)
    TextView mRoadKMView06;

    @BindView(R.id.collect_task_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.collect_task_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    /**
     * Created in initContent with no initial data; baseBirdgeLoadData clears it on a refresh and
     * appends each loaded page to it.
     */
    private BaseRoadRvAdapter baseRoadRvAdapter;

    @BindView(R.id.r_name_et)
    EditText mRnameView;
    @BindView(R.id.r_code_et)
    EditText mRcodeView;

    @BindView(R.id.base_data_culvert_title_bar)
    CommonTitleBarView mTitleBar;


    /**
     * Tracks whether the filter drawer is open so the title bar's right button can toggle it; the
     * search button resets it to false when it closes the drawer.
     */
    private boolean isOpenSearch = false;
    /**
     * Starts true to match the statistics rows being visible; flipped on each tap of
     * mRoadProperty.
     */
    private boolean isShowRoadData = true;

    /**
     * Page number sent as pageNumber, starting at 1. It is reset to 1 on refresh and incremented
     * before each load-more. It is decremented again when that load fails, so after a failed
     * request for page 3 the next pull-up asks for page 3 again.
     */
    private int pageIndex = 1;
    /**
     * Sent with every request; a load-more page with fewer records than this (for example 7 of 10)
     * marks the list as having no more data.
     */
    private int pageSize = 10;


    /**
     * Keyword from the title-bar search box, sent as condition.rName when non-empty.
     */
    private String rName = "";
    /**
     * Value of the drawer's mRnameView, sent as condition.cvCode when non-empty; bbCode below
     * comes from mRcodeView and is sent as condition.szRoadId.
     */
    private String bbName = "";
    private String bbCode = "";


    /**
     * Opens this fragment from startFragment. It creates a Bundle when bd is null and stores
     * sgStatus in it under the key "sgStatus" before the Bundle becomes the fragment's arguments.
     */
    public static void showCulvertListFragment(BaseQMUIFragment startFragment, Bundle bd, String sgStatus) {
        if (bd == null) {
            bd = new Bundle();
        }
        bd.putString("sgStatus", sgStatus);

        BaseDataCulvertListFragment fragment = new BaseDataCulvertListFragment();
        fragment.setArguments(bd);

        startFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflates without a parent view, so the layout is not attached to anything here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_base_data_culvert_plus, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 after a 50 ms delay each time the fragment resumes; the null check skips
        // this while the views are not bound.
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
        mTitleBar.setTitle("涵洞");
        mTitleBar.setBackClickListener((v) -> {
            onBackPressed();
        });

        // Opens or closes the filter drawer and flips isOpenSearch so the next tap does the
        // opposite.
        mTitleBar.setRightTxt("筛选", Color.parseColor("#0060FF"), (v) -> {
            isOpenSearch = !isOpenSearch;
            if (isOpenSearch) {
                drawerLayout.openDrawerView();
            } else {
                drawerLayout.closeDrawer();
            }
        });


        // Applying the filter closes the drawer and resets isOpenSearch so the next 筛选 tap opens
        // it again. It then copies both drawer fields into bbName and bbCode and starts a refresh,
        // which sends them with page 1.
        searchBtn.setOnClickListener((v) -> {
            drawerLayout.closeDrawer();
            isOpenSearch = false;
            bbName = mRnameView.getText().toString();
            bbCode = mRcodeView.getText().toString();

            refreshLayout.autoRefresh(50);
        });

        // Shows or hides the type statistics rows on each tap of the property header.
        mRoadProperty.setOnClickListener((v) -> {
            isShowRoadData = !isShowRoadData;
            if (isShowRoadData) {
                mRoadDataLL.setVisibility(View.VISIBLE);
            } else {
                mRoadDataLL.setVisibility(View.GONE);
            }
        });

        // The search button text is made visible when the box gains focus; losing focus does not
        // hide it again.
        mEditSearch.setOnFocusChangeListener((view, b) -> {
            if (b) {
                mTxtSearch.setVisibility(View.VISIBLE);
            }
        });


        // The keyword is read only on this tap, so text typed afterward has no effect until the
        // button is tapped again.
        mTxtSearch.setOnClickListener((v) -> {
            rName = mEditSearch.getText().toString();
            refreshLayout.autoRefresh(50);
        });


        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A pull-down restarts at page 1 and asks for the list to be replaced.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            pageIndex = 1;
            baseBirdgeLoadData(true);
        });
        // A pull-up moves to the next page before the request; baseBirdgeLoadData undoes the
        // increment if the request fails.
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            pageIndex++;
            baseBirdgeLoadData(false);
        });

        refreshLayout.autoRefresh(50);

        // The empty view starts visible and is hidden once a successful load leaves the adapter
        // non-empty; tapping it retries with a refresh.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener((v) -> {
            refreshLayout.autoRefresh(50);
        });


        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        baseRoadRvAdapter = new BaseRoadRvAdapter(getContext(), null);

        mRvList.setAdapter(baseRoadRvAdapter);

        // Both header statistics are fetched once here, separately from the list, so pulling to
        // refresh does not update them.
        totalCount();
        funcTypeCount();
    }


    /**
     * 获取涵洞总数
     */
    private void totalCount() {
        // Posts an empty JSON object and, if the result looks like a JSON object, shows
        // result.total in mTypeCountView; for example, {"result":{"total":42}} displays 42. Any
        // other shape leaves the text unchanged, and parse errors are only printed.
        JSONObject jsonObject = new JSONObject();
        PostRequest UrlGetAccessToken = XHttp.post(ServerInfo.SERVER_bdculvert_totalCount)
                .upJson(jsonObject.toString());
        UrlGetAccessToken.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (result.toString().startsWith("{")) {
                    try {
                        JSONObject json = JsonUtil.toJSONObject(result);
                        if (json.has("result")) {
                            JSONObject jsonPage = json.getJSONObject("result");
                            if (jsonPage.has("total")) {
                                int total = jsonPage.getInt("total");
                                mTypeCountView.setText(total + "");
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
     * 获取按涵洞类型区分的数量
     */
    private void funcTypeCount() {
        // Posts an empty JSON object and copies six top-level counts into the type views in order:
        // pipe_culvert, arch_culvert, box_culvert, slab_culvert, inverted_siphon and other_culvert
        // fill mRoadKMView01 to mRoadKMView06. A missing key leaves its view unchanged. A value
        // that cannot be read as an int throws, and the keys after it are not read.
        JSONObject jsonObject = new JSONObject();

        PostRequest UrlGetAccessToken = XHttp.post(ServerInfo.SERVER_bdculvert_statistics)
                .upJson(jsonObject.toString());
        UrlGetAccessToken.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (result.toString().startsWith("{")) {
                    try {
                        JSONObject json = JsonUtil.toJSONObject(result);

                        if (json.has("pipe_culvert")) {
                            int total = json.getInt("pipe_culvert");
                            mRoadKMView01.setText(total + "");
                        }

                        if (json.has("arch_culvert")) {
                            int total = json.getInt("arch_culvert");
                            mRoadKMView02.setText(total + "");
                        }

                        if (json.has("box_culvert")) {
                            int total = json.getInt("box_culvert");
                            mRoadKMView03.setText(total + "");
                        }

                        if (json.has("slab_culvert")) {
                            int total = json.getInt("slab_culvert");
                            mRoadKMView04.setText(total + "");
                        }

                        if (json.has("inverted_siphon")) {
                            int total = json.getInt("inverted_siphon");
                            mRoadKMView05.setText(total + "");
                        }

                        if (json.has("other_culvert")) {
                            int total = json.getInt("other_culvert");
                            mRoadKMView06.setText(total + "");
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

    //加载涵洞基础数据方法
    private void baseBirdgeLoadData(boolean isRefresh) {
        // Builds {pageNumber, pageSize, condition} from the current page and search fields, posts
        // it, and on success reads page.records into the adapter, clearing it first only on a
        // refresh. Nothing is sent while the views are unbound.
        if (refreshLayout == null) {
            return;
        }

        JSONObject request = new JSONObject();

        // Only non-empty search values become condition keys, so blank fields are left out of the
        // request entirely.
        JSONObject condition = new JSONObject();
        try {
            if (!TextUtils.isEmpty(rName)) {
                condition.put("rName", rName);
            }
            if (!TextUtils.isEmpty(bbName)) {
                condition.put("cvCode", bbName);
            }
            if (!TextUtils.isEmpty(bbCode)) {
                condition.put("szRoadId", bbCode);
            }

            request.put("pageNumber", pageIndex);
            request.put("pageSize", pageSize);
            request.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest UrlGetAccessToken = XHttp.post(ServerInfo.SERVER_bdculvert_list)
                .upJson(request.toString());
        UrlGetAccessToken.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The response can arrive after the views were unbound, so nothing is touched
                // then.
                if (refreshLayout == null) {
                    return;
                }
                // A result that is not a JSON object ends the refresh or load-more as failed.
                if (result.toString().startsWith("{")) {
                    try {
                        JSONObject json = JsonUtil.toJSONObject(result);
                        if (json.has("page")) {
                            JSONObject jsonPage = json.getJSONObject("page");
                            if (jsonPage.has("records")) {
                                JSONArray dataArray = jsonPage.getJSONArray("records");
                                String jsonData = dataArray.toString();
                                List<BaseCulvertVo> list = new Gson().fromJson(jsonData, new TypeToken<List<BaseCulvertVo>>() {
                                }.getType());
                                // Clearing happens only after the new records are parsed, so the
                                // old list stays on screen if parsing fails.
                                if (isRefresh) {
                                    baseRoadRvAdapter.clearAll();
                                }
                                baseRoadRvAdapter.addData(list);

                                if (isRefresh) {
                                    refreshLayout.finishRefresh(200, true, false);
                                } else {
                                    // The third argument marks no more data when this page came
                                    // back short; for example, 4 records with pageSize 10.
                                    refreshLayout.finishLoadMore(200, true, list.size() < pageSize);
                                }

                                // Recomputed from the adapter after every successful load, so an
                                // empty first page shows the empty view.
                                collectTaskTaskListEmptyView.setVisibility(baseRoadRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            } else {
                                // Missing keys are turned into exceptions so they take the same
                                // failure path as parse errors below.
                                throw new JSONException("records");
                            }
                        } else {
                            throw new JSONException("page");
                        }
                    } catch (Exception e) {
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            // Undoes the increment from the load-more listener so the same page is
                            // requested next time.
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
                // The page is rolled back before the null check, so this happens even when the
                // views are gone.
                if (!isRefresh) {
                    pageIndex--;
                }
                if (refreshLayout == null) {
                    super.onError(e);
                    return;
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    refreshLayout.finishLoadMore(50, false, false);
                }
                super.onError(e);
            }
        }) {
        });

    }

    /**
     * Binds one BaseCulvertVo to each row of item_base_birdge_bottom.
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<BaseCulvertVo> {

        public BaseRoadRvAdapter(Context mContext, List<BaseCulvertVo> mDatas) {
            super(mContext, R.layout.item_base_birdge_bottom, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseCulvertVo baseRoadVo) {
            // road_start_name_tv receives the road name, road_end_name_tv the road code and
            // road_create_time_tv the center stake.
            TextView roadNameTv = (TextView) holder.getView(R.id.road_name_tv);
            TextView roadKmTv = (TextView) holder.getView(R.id.road_start_name_tv);
            TextView roadTechTv = (TextView) holder.getView(R.id.road_end_name_tv);
            TextView roadCtimeTv = (TextView) holder.getView(R.id.road_create_time_tv);

            roadNameTv.setText(baseRoadVo.getCvCode());
            BaseRoadVo bsv = baseRoadVo.getBaseRoad();
            // Without a linked road, both road fields show 暂无.
            if (bsv != null) {
                if (!TextUtils.isEmpty(bsv.getrName())) {
                    roadKmTv.setText(bsv.getrName());
                } else {
                    roadKmTv.setText("暂无");
                }
                if (!TextUtils.isEmpty(bsv.getrCode() + "")) {
                    roadTechTv.setText(bsv.getrCode() + "");
                } else {
                    roadTechTv.setText("暂无");
                }
            } else {
                roadKmTv.setText("暂无");
                roadTechTv.setText("暂无");
            }
            // The null check comes first because concatenating null with "" gives the text "null",
            // which isEmpty would not catch.
            if (baseRoadVo.getCvStake() == null || TextUtils.isEmpty(baseRoadVo.getCvStake() + "")) {
                roadCtimeTv.setText("中心桩号：暂无");
            } else {
                roadCtimeTv.setText("中心桩号：" + baseRoadVo.getCvStake());
            }

            // Handlers are reattached on every bind with the current item and position, so a
            // recycled row points at the record it now shows.
            setOnItemClick(baseRoadVo, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(baseRoadVo, holder.getConvertView(), holder.getIndex());
        }
    }

}

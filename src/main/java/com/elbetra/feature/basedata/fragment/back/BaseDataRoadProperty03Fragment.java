/*
 * Shows a paged, pull-to-refresh list of tunnel records loaded from the server, optionally
 * filtered by road name. Refresh and load-more gestures set pageIndex and call baseBirdgeLoadData,
 * which posts a JSON query, parses page.records from the reply into BaseTunnelVo items with Gson,
 * and fills the inner adapter. A failed load-more rolls pageIndex back so the same page is
 * requested next time. Rows have no tap handler here, and both callbacks return early once the
 * views are unbound.
 */
package com.elbetra.feature.basedata.fragment.back;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseDataRoadProperty03Fragment extends BaseNormalFragment {

    /**
     * Filled by the generated binding class; null before binding and after unbind, which the
     * loader and both callbacks check through refreshLayout.
     */
    @BindView(R.id.collect_task_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.collect_task_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_check_add_refreshLayout)
    RefreshLayout refreshLayout;
    private BaseRoadRvAdapter baseRoadRvAdapter;

    //分页参数
    private int pageIndex = 1;
    /**
     * A load-more page shorter than this tells the footer there is no more data.
     */
    private int pageSize = 10;
    /**
     * Sent in the condition only when non-empty. bbName and bbCode go out under the tunnel keys
     * tnName and tnCode.
     */
    private String rName = "";
    private String bbName = "";
    private String bbCode = "";

    public static BaseDataRoadProperty03Fragment newInstance() {
        BaseDataRoadProperty03Fragment fragment = new BaseDataRoadProperty03Fragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_data_road_01;
    }

    @Override
    protected void initContent() {
        initView();
    }

    /**
     * Listeners are installed before autoRefresh so the first load goes through the refresh
     * listener.
     */
    protected void initView() {

        //刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            baseBirdgeLoadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex += 1;
            baseBirdgeLoadData(false);
        });
        // First load starts after a 50 ms delay via the refresh listener.
        refreshLayout.autoRefresh(50);

        // Visible until a successful reply sets it from the item count; a tap on it refreshes
        // again.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh(50);
        });
        //构造布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRvList.setLayoutManager(linearLayoutManager);

        ////构建适配器
        baseRoadRvAdapter = new BaseRoadRvAdapter(getContext(), null);
        mRvList.setAdapter(baseRoadRvAdapter);
    }

    /**
     * Saves the road-name filter and reloads from page 1; before binding it only stores the value
     * for the first load.
     */
    public void goAutoRefresh(String rName) {
        this.rName = rName;
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(50);
        }
    }

    /**
     * 获取数据
     */
    private void baseBirdgeLoadData(boolean isRefresh) {
        if (refreshLayout == null) {
            return;
        }
        //参数
        JSONObject requestParams = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            // With rName "A" on page 2, the body is
            // {"pageNumber":2,"pageSize":10,"condition":{"rName":"A"}}.
            if (!TextUtils.isEmpty(rName)) {
                condition.put("rName", rName);
            }
            if (!TextUtils.isEmpty(bbName)) {
                condition.put("tnName", bbName);
            }
            if (!TextUtils.isEmpty(bbCode)) {
                condition.put("tnCode", bbCode);
            }
            requestParams.put("pageNumber", pageIndex);
            requestParams.put("pageSize", pageSize);
            requestParams.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posts to the tunnel list endpoint; the CustomApiResult payload arrives in onSuccess as
        // an Object.
        XHttp.post(ServerInfo.SERVER_bdtunnel_list).upJson(requestParams.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object object) {
                // The reply can arrive after the view is gone, so nothing is touched then.
                if (refreshLayout == null) {
                    return;
                }
                // Only a JSON-object payload is parsed; anything else is treated as a failed load.
                if (object.toString().startsWith("{")) {
                    try {
                        JSONObject jsonObject = JsonUtil.toJSONObject(object);
                        if (jsonObject.has("page")) {
                            JSONObject pageObj = jsonObject.getJSONObject("page");
                            if (pageObj.has("records")) {
                                String recordsStr = pageObj.getJSONArray("records").toString();
                                List<BaseTunnelVo> bbList = new Gson().fromJson(recordsStr, new TypeToken<List<BaseTunnelVo>>() {
                                }.getType());
                                // A refresh replaces the rows, while load-more appends to them.
                                if (isRefresh) {
                                    baseRoadRvAdapter.clearAll();
                                }
                                baseRoadRvAdapter.addData(bbList);
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(200, true, false);
                                } else {
                                    // For example, 4 records with pageSize 10 set noMoreData true
                                    // and end paging.
                                    refreshLayout.finishLoadMore(200, true, bbList.size() < pageSize);
                                }
                                collectTaskTaskListEmptyView.setVisibility(baseRoadRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            } else {
                                // A missing page or records key is thrown so the catch applies the
                                // failure handling.
                                throw new JSONException("records");
                            }
                        } else {
                            throw new JSONException("page");
                        }
                    } catch (Exception e) {
                        // Failure stops the header on refresh, or undoes the page increment and
                        // stops the footer on load-more.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex -= 1;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        e.printStackTrace();
                    }
                } else if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    pageIndex -= 1;
                    refreshLayout.finishLoadMore(50, false, false);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Once unbound, the error still goes to the base callback but no view state or
                // page counter is changed.
                if (refreshLayout == null) {
                    super.onError(e);
                    return;
                }
                // Same rollback as a bad payload, so pageIndex stays on the last page loaded.
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    pageIndex -= 1;
                    refreshLayout.finishLoadMore(50, false, false);
                }
                super.onError(e);
            }
        }) {
        });
    }

    /**
     * Binds each BaseTunnelVo into the shared item layout: tnName as the name, tnRoadId in the
     * start field, tnCode in the end field, and tnStake as the stake.
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<BaseTunnelVo> {

        public BaseRoadRvAdapter(Context context, List<BaseTunnelVo> list) {
            super(context, R.layout.item_base_birdge_bottom, list);
        }

        @Override
        public void bindView(CommViewHolder holder, final BaseTunnelVo obj) {
            TextView roadNameTv = holder.getView(R.id.road_name_tv);
            TextView startNameTv = holder.getView(R.id.road_start_name_tv);
            TextView endNameTv = holder.getView(R.id.road_end_name_tv);
            TextView createTimeTv = holder.getView(R.id.road_create_time_tv);
            roadNameTv.setText(obj.getTnName());

            // Empty road id or code fall back to the placeholder text.
            if (!TextUtils.isEmpty(obj.getTnRoadId())) {
                startNameTv.setText(obj.getTnRoadId());
            } else {
                startNameTv.setText("暂无");
            }
            if (!TextUtils.isEmpty(obj.getTnCode())) {
                endNameTv.setText(obj.getTnCode());
            } else {
                endNameTv.setText("暂无");
            }
            // A null stake shows the placeholder after the label; otherwise its value is appended.
            if (obj.getTnStake() == null || TextUtils.isEmpty(obj.getTnStake() + "")) {
                createTimeTv.setText("中心桩号：暂无");
            } else {
                createTimeTv.setText("中心桩号：" + obj.getTnStake() + "");
            }
            // Click registration uses the base adapter's hooks; with no listener set in initView
            // these have no visible effect here.
            setOnItemClick(obj, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(obj, holder.getConvertView(), holder.getIndex());
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of service-area records loaded from the server. Pulling down
 * resets pageIndex to 1 and pulling up advances it, and both go through baseBirdgeLoadData. That
 * method posts the page number, the page size and a condition built from the non-empty filters. A
 * successful reply has its page.records array parsed with Gson into BaseSerzoneVo rows, which
 * replace the adapter's data on refresh or are appended on load-more. Every failure path goes
 * through finishLoadFailed or the same logic inline, which stops the spinner and, for a load-more,
 * steps pageIndex back; goAutoRefresh sets the road-name filter and reloads.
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
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.entity.BaseSerzoneVo;
import com.elbetra.feature.btcmanage.entity.BaseRoadVo;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务区管理
 */
public class BaseDataRoadProperty05Fragment extends BaseNormalFragment {

    /**
     * pageIndex is the 1-based page in flight. Load-more raises it before the request, and
     * failures lower it again, so it tracks the last page that actually loaded or is loading.
     */
    private int pageIndex = 1, pageSize = 10;

    /**
     * The filters are sent only when non-empty; an empty string leaves the key out of the
     * condition entirely.
     */
    private String rName = "";
    /**
     * bbName is sent as szName and bbCode as szRoadId.
     */
    private String bbName = "", bbCode = "";

    public static BaseDataRoadProperty05Fragment newInstance() {
        return new BaseDataRoadProperty05Fragment();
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
     * The refresh and load-more listeners must exist before autoRefresh(50), since that first
     * refresh runs through the refresh listener to fetch page 1.
     */
    protected void initView() {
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
        refreshLayout.autoRefresh(50);

        // The empty view is visible until data arrives, and tapping it retries by starting a new
        // refresh.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter begins with null data and is filled only from the success callback.
        baseRoadRvAdapter = new BaseRoadRvAdapter(getContext(), null);
        mRvList.setAdapter(baseRoadRvAdapter);
    }

    /**
     * Builds a body like {"pageNumber":1,"pageSize":10,"condition":{"rName":"..."}}. It does
     * nothing once refreshLayout has been cleared by unbind.
     */
    private void baseBirdgeLoadData(boolean isRefresh) {
        if (refreshLayout == null)
            return;
        JSONObject obj = new JSONObject();
        JSONObject condition = new JSONObject();
        // A JSONException here is only logged, and the request is still sent with the keys put so
        // far.
        try {
            if (!TextUtils.isEmpty(rName)) {
                condition.put("rName", rName);
            }
            if (!TextUtils.isEmpty(bbName)) {
                condition.put("szName", bbName);
            }
            if (!TextUtils.isEmpty(bbCode)) {
                condition.put("szRoadId", bbCode);
            }

            obj.put("pageNumber", pageIndex);
            obj.put("pageSize", pageSize);
            obj.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts to the service-area list endpoint; the reply payload arrives in onSuccess as a
        // plain Object.
        PostRequest postRequest = XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_bdserzone_list);//调用service接口
        postRequest.upJson(obj.toString());//传入json参数
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

            @Override
            public void onSuccess(Object o) {
                // Only a JSON object payload is parsed. Any other payload ends the spinner as failed.
                if (o.toString().startsWith("{")) {
                    // Each missing level of the expected shape (the page object, then its records
                    // array) ends the load through finishLoadFailed.
                    try {
                        JSONObject objs = JsonUtil.toJSONObject(o);
                        if (objs.has("page")) {  //获取分页数据
                            JSONObject objss = objs.getJSONObject("page");
                            if (objss.has("records")) { //判断是否有records key，有则解析
                                JSONArray bdBaseList = objss.getJSONArray("records");
                                String baseFlyoverInfo = bdBaseList.toString();
                                Gson gson = new Gson();
                                List<BaseSerzoneVo> list = gson.fromJson(baseFlyoverInfo, new TypeToken<List<BaseSerzoneVo>>() {
                                }.getType());
                                // A refresh clears the old rows before adding, so page 1 replaces
                                // the list instead of duplicating it.
                                if (isRefresh)
                                    baseRoadRvAdapter.clearAll();
                                baseRoadRvAdapter.addData(list);
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(200, true, false);
                                } else {
                                    // A short page marks the end of the data. For example, four
                                    // records with pageSize 10 disable further load-more, while
                                    // ten records keep it enabled.
                                    refreshLayout.finishLoadMore(200, true, list.size() < pageSize);
                                }
                                // The empty view appears only if the adapter is still empty after
                                // this page.
                                collectTaskTaskListEmptyView.setVisibility(baseRoadRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                            } else {
                                finishLoadFailed(isRefresh);
                            }
                        } else {
                            finishLoadFailed(isRefresh);
                        }
                    } catch (Exception e) {
                        // A Gson or JSON parse error is handled like finishLoadFailed, so a failed
                        // load-more retries the same page next time.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex -= 1;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        e.printStackTrace();
                    }

                } else {
                    finishLoadFailed(isRefresh);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Network and API errors roll back the same way, then the base callback handles
                // the error too.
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
     * Stops the matching spinner with a failed status. For a load-more it also undoes the earlier
     * increment, so going from page 3 to 4 and failing leaves pageIndex at 3.
     */
    private void finishLoadFailed(boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh(50, false, false);
        } else {
            pageIndex -= 1;
            refreshLayout.finishLoadMore(50, false, false);
        }
    }

    @BindView(R.id.collect_task_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.collect_task_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_check_add_refreshLayout)
    RefreshLayout refreshLayout;

    private BaseRoadRvAdapter baseRoadRvAdapter;

    /**
     * Binds each service area to the shared row layout. The name goes in the title slot, the
     * attached road's name and code go in the middle slots, and the opening time goes in the last
     * slot.
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<BaseSerzoneVo> {


        public BaseRoadRvAdapter(Context mContext, List<BaseSerzoneVo> data) {
            super(mContext, R.layout.item_base_birdge_bottom, data);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseSerzoneVo data) {
            TextView mNameTv = (TextView) holder.getView(R.id.road_name_tv);
            TextView mROadStartNameTv = (TextView) holder.getView(R.id.road_start_name_tv);
            TextView mRoadEndNameTv = (TextView) holder.getView(R.id.road_end_name_tv);
            TextView mCreateTimeTv = (TextView) holder.getView(R.id.road_create_time_tv);
            mNameTv.setText(data.getSzName());
            BaseRoadVo baseRoadVo = data.getBaseRoad();
            // The road name and road code fall back to 暂无 when no road is attached.
            if (baseRoadVo != null) {
                if (!TextUtils.isEmpty(baseRoadVo.getrName())) {
                    mROadStartNameTv.setText(baseRoadVo.getrName());
                } else {
                    mROadStartNameTv.setText("暂无");
                }
                // The road code is turned into text by concatenation, so a code of 7 is shown as
                // "7".
                if (!TextUtils.isEmpty(baseRoadVo.getrCode() + "")) {
                    mRoadEndNameTv.setText("" + baseRoadVo.getrCode());
                } else {
                    mRoadEndNameTv.setText("暂无");
                }
            } else {
                mROadStartNameTv.setText("暂无");
                mRoadEndNameTv.setText("暂无");
            }
            // Checking null first means a service area without an opening time shows 开通时间：暂未开通
            // instead of the text null.
            if (data.getSzCpTime() == null || TextUtils.isEmpty(data.getSzCpTime() + "")) {
                mCreateTimeTv.setText("开通时间：暂未开通");
            } else {
                mCreateTimeTv.setText("开通时间：" + data.getSzCpTime());
            }
            // The listeners are rebound on each bind with the current item and index, so a
            // recycled row reports the service area it now shows.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(data, holder.getConvertView(), holder.getIndex());
        }
    }


    /**
     * Stores the road-name filter and reloads from page 1. Before the views are bound, only the
     * filter is kept, and the first refresh from initView sends it.
     */
    public void goAutoRefresh(String rName) {
        this.rName = rName;
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(50);
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of roads fetched from the server as JSON. initContent sets
 * up the refresh layout, the empty view and the adapter, then triggers an automatic refresh. The
 * refresh and load-more listeners call baseroadLoadData, which posts the page number, the page
 * size and any non-empty filters, then feeds the parsed records into the adapter. pageIndex is
 * shared state: a refresh resets it to 1, a load-more raises it before the request, and every
 * failure path on a load-more lowers it again so the same page is requested next time.
 * goAutoRefresh lets a caller change the name filter and reload from page one.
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
import com.elbetra.feature.basedata.entity.BaseRoadVo;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseDataRoadProperty01Fragment extends BaseNormalFragment {

    /**
     * Filled in from the layout by this fragment's view-binding class. The null checks on
     * refreshLayout below guard against calls made while these fields are unbound.
     */
    @BindView(R.id.bridge_check_add_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.collect_task_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.collect_task_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;

    /**
     * Created in initView with no initial data, and the only holder of the loaded rows.
     */
    private BaseRoadRvAdapter baseRoadRvAdapter;

    /**
     * pageIndex is the 1-based page requested next. pageSize also decides when paging ends,
     * because a page shorter than it marks that there is no more data.
     */
    private int pageIndex = 1, pageSize = 10;

    /**
     * Filters sent with each request; empty strings are left out of the condition object. Only
     * rName is changed by code in this class.
     */
    private String rName = "", rCode = "", rStartName = "", rEndName = "";

    public static BaseDataRoadProperty01Fragment newInstance() {
        return new BaseDataRoadProperty01Fragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_data_road_01;
    }

    @Override
    protected void initContent() {
        initView();
    }


    protected void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        //刷新数据
        refreshLayout.setOnRefreshListener(refreshListener -> {
            // A refresh restarts from the first page. The adapter is cleared only after the new
            // page arrives, so the old rows stay visible while loading.
            pageIndex = 1;
            baseroadLoadData(true);
        });
        refreshLayout.setOnLoadMoreListener(loadMoreListener -> {
            // Raised before the request, so the request asks for the next page, and undone on
            // failure. For example, with page 2 loaded, load-more asks for page 3, and on failure
            // pageIndex returns to 2.
            pageIndex++;
            baseroadLoadData(false);
        });
        // Starts the first load after a 50 ms delay through the refresh listener, so pageIndex is
        // 1 and the list is cleared on success.
        refreshLayout.autoRefresh(50);

        // Stays visible until a successful load leaves rows in the adapter. Tapping it starts
        // another refresh, which is the retry path after a failed first load.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(view -> refreshLayout.autoRefresh(50));

        //列表
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Null data means the adapter starts empty; rows arrive only through addData.
        baseRoadRvAdapter = new BaseRoadRvAdapter(getContext(), null);
        mRvList.setAdapter(baseRoadRvAdapter);
    }

    /**
     * Replaces only the name filter, and the other filters keep their values. If the views are not
     * bound, the new name is still stored and applies to the next load.
     */
    public void goAutoRefresh(String rName) {
        this.rName = rName;
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(50);
        }
    }

    private void baseroadLoadData(boolean isRefresh) {
        // Returns without sending a request when the views are unbound, since every callback below
        // touches refreshLayout.
        if (refreshLayout == null) {
            return;
        }
        // Builds a body such as {"pageNumber":2,"pageSize":10,"condition":{"rName":"..."}}; with
        // all filters empty, condition is an empty object.
        JSONObject json = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            if (!TextUtils.isEmpty(rName)) {
                condition.put("rName", rName);
            }
            if (!TextUtils.isEmpty(rCode)) {
                condition.put("rCode", rCode);
            }
            if (!TextUtils.isEmpty(rStartName)) {
                condition.put("rStartName", rStartName);
            }
            if (!TextUtils.isEmpty(rEndName)) {
                condition.put("rEndName", rEndName);
            }
            json.put("pageNumber", pageIndex);
            json.put("pageSize", pageSize);
            json.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_baseroad_list)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(final Object t) {
                        // Only a result whose text starts with a brace is parsed; any other
                        // result, including an array, is treated as a failed load.
                        if (t.toString().startsWith("{")) {
                            try {
                                JSONObject object = JsonUtil.toJSONObject(t);
                                // Expects the rows under page.records; a missing page or records
                                // key counts as a failed load.
                                if (object.has("page")) {
                                    object = object.getJSONObject("page");
                                    if (object.has("records")) {
                                        JSONArray array = object.getJSONArray("records");
                                        String dataStr = array.toString();

                                        Gson gson = new Gson();
                                        List<BaseRoadVo> list = gson.fromJson(dataStr, new TypeToken<List<BaseRoadVo>>() {
                                        }.getType());
                                        if (isRefresh) {
                                            baseRoadRvAdapter.clearAll();
                                        }
                                        baseRoadRvAdapter.addData(list);
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // No-more-data is flagged when fewer rows than
                                            // pageSize arrive: 7 rows with a pageSize of 10 ends
                                            // paging. Exactly 10 rows leaves paging open, even if
                                            // the next page turns out empty.
                                            refreshLayout.finishLoadMore(200, true, list.size() < pageSize);
                                        }
                                        // Shown whenever the adapter ends up empty, for example
                                        // when a refresh returns zero records.
                                        collectTaskTaskListEmptyView.setVisibility(baseRoadRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    } else {
                                        finishLoadFailed(isRefresh);
                                    }
                                } else {
                                    finishLoadFailed(isRefresh);
                                }
                            } catch (Exception e) {
                                // Any parsing or mapping error is handled like a failed request,
                                // including the same page rollback.
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    pageIndex--;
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
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        // The parent callback still runs after the list state is reset, for its
                        // own error handling.
                        super.onError(e);
                    }
                }) {
                });
    }

    /**
     * Ends the current refresh or load-more as unsuccessful. On a load-more it also rolls
     * pageIndex back, so the failed page is requested again.
     */
    private void finishLoadFailed(boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh(50, false, false);
        } else {
            pageIndex--;
            refreshLayout.finishLoadMore(50, false, false);
        }
    }

    /**
     * Maps each road record onto one row of the item_base_road_bottom layout.
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<BaseRoadVo> {

        public BaseRoadRvAdapter(Context context, List<BaseRoadVo> datas) {
            super(context, R.layout.item_base_road_bottom, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, final BaseRoadVo data) {
            TextView nameView = (TextView) holder.getView(R.id.road_name_tv);
            TextView rs = (TextView) holder.getView(R.id.road_start_name_tv);
            TextView re = (TextView) holder.getView(R.id.road_end_name_tv);
            TextView cTime = (TextView) holder.getView(R.id.road_create_time_tv);

            nameView.setText(data.getrName());
            // Start name, end name and creation time fall back to a placeholder string when empty
            // or null; the name is shown as is.
            if (!TextUtils.isEmpty(data.getrStartName())) {
                rs.setText(data.getrStartName());
            } else {
                rs.setText("暂无");
            }

            if (!TextUtils.isEmpty(data.getrEndName())) {
                re.setText(data.getrEndName());
            } else {
                re.setText("暂无");
            }

            if (TextUtils.isEmpty(data.getrCreateTime())) {
                cTime.setText("创建时间：" + "暂无");
            } else {
                cTime.setText("创建时间：" + data.getrCreateTime());
            }

            //条目点击
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(data, holder.getConvertView(), holder.getIndex());
        }
    }

}

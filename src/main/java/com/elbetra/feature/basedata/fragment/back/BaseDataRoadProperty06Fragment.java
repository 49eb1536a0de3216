/*
 * Shows a paged, pull-to-refresh list of toll-station records and can filter it by a road name
 * passed in from outside. A pull-to-refresh or load-more gesture adjusts pageIndex and calls
 * baseBirdgeLoadData, which posts a JSON query and reads page.records from the reply into
 * BaseTollgateVo items for the inner adapter. A refresh replaces the list. A load-more appends to
 * it, and a failed load-more rolls pageIndex back so the same page is requested again. The request
 * filters, the page counter and the refresh layout state are shared by the listeners, the search
 * entry point and the network callback.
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
import com.elbetra.feature.basedata.entity.BaseTollgateVo;
import com.elbetra.patrolchat.R;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseDataRoadProperty06Fragment extends BaseNormalFragment {
    @BindView(R.id.collect_task_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.collect_task_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_check_add_refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Holds the list rows across requests; it is created once in initView and is only cleared on a
     * successful refresh.
     */
    private BaseDataRoadProperty06Fragment.BaseRoadRvAdapter baseRoadRvAdapter;
    /**
     * One-based page number sent as pageNumber. It is reset to 1 on refresh, increased before each
     * load-more and decreased again if that load-more fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Optional filters; an empty value means the key is left out of the request condition.
     */
    private String rName = "";
    private String bbName = "";
    private String bbCode = "";

    public static BaseDataRoadProperty06Fragment newInstance(){
        return new BaseDataRoadProperty06Fragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_data_road_01;
    }


    @Override
    protected void initContent() {
        this.initView();
    }

    protected void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A refresh always starts over at page 1, and its result replaces the current rows.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            baseBirdgeLoadData(true);
        });
        // The page is advanced before the request so that the request asks for the next page, for
        // example 1 to 2 after the first screen.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex ++;
            baseBirdgeLoadData(false);
        });
        // The first load goes through the refresh listener after a 50 ms delay, so it follows the
        // same path as a manual pull.
        refreshLayout.autoRefresh(50);
        // The empty view stays visible until a successful load finds rows; tapping it runs the
        // refresh again.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter starts without data, and rows arrive only through addData in the request
        // callback.
        baseRoadRvAdapter = new BaseDataRoadProperty06Fragment.BaseRoadRvAdapter(getContext(),null);
        mRvList.setAdapter(baseRoadRvAdapter);
    }
    /**
     * The filter is stored before the views are checked. If the views are not bound yet, the
     * initial autoRefresh in initView will still send the new rName.
     */
    public  void goAutoRefresh(String rName){
        this.rName = rName;
        if (refreshLayout != null){
            refreshLayout.autoRefresh(50);
        }
    }


    /**
     * 基础数据收费站列表
     */
    private void baseBirdgeLoadData(boolean isRefresh) {
        // Returns without a request while the views are unbound, so the callbacks never touch a
        // missing layout.
        if (refreshLayout == null){
            return;
        }
        // Request body: {pageNumber, pageSize, condition:{rName?, tgName?, tgCode?}}.
        JSONObject body = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            if (!TextUtils.isEmpty(rName)){
                condition.put("rName",rName);
            }
            if (!TextUtils.isEmpty(bbName)){
                condition.put("tgName",bbName);
            }
            if (!TextUtils.isEmpty(bbCode)){
                condition.put("tgCode",bbCode);
            }
            body.put("pageNumber",pageIndex);
            body.put("pageSize",pageSize);
            body.put("condition",condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_bdtollgate_list).upJson(body.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Only a reply whose text starts with an object brace is parsed; any other reply
                // takes the same failure branch as an error.
                if (data.toString().startsWith("{")) {
                    try {
                        JSONObject jsonObject = JsonUtil.toJSONObject(data);
                        // A missing page or records key is thrown as a JSONException, so that it
                        // ends the refresh or load-more in the shared catch below.
                        if (jsonObject.has("page")) {
                            JSONObject page = jsonObject.getJSONObject("page");
                            if (page.has("records")){
                                String results = page.getJSONArray("records").toString();
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<BaseTollgateVo>>(){}.getType();
                                final List<BaseTollgateVo> resultsModel = gson.fromJson(results, type);
                                // Clearing before addData makes a refresh replace the rows, while
                                // a load-more appends to them.
                                if (isRefresh){
                                    baseRoadRvAdapter.clearAll();
                                }
                                baseRoadRvAdapter.addData(resultsModel);
                                if (isRefresh){
                                    refreshLayout.finishRefresh(200, true, false);
                                } else {
                                    // The third argument marks that there is no more data when the
                                    // page came back short; with pageSize 10, a reply of 7 records
                                    // stops further load-more.
                                    refreshLayout.finishLoadMore(200,true,resultsModel.size()<pageSize);
                                }
                                // Visibility is recomputed from the adapter's total count, so an
                                // empty load-more page does not show the empty view over existing
                                // rows.
                                collectTaskTaskListEmptyView.setVisibility((baseRoadRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE));
                            } else {
                                throw new JSONException("records");
                            }
                        } else {
                            throw new JSONException("page");
                        }
                    } catch (Exception e) {
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            // Undoes the increment from the load-more listener; for example, a
                            // failed page 4 returns pageIndex to 3, so the next load-more asks for
                            // page 4 again.
                            pageIndex--;
                            refreshLayout.finishLoadMore(50,false,false);
                        }
                        e.printStackTrace();
                    }
                } else if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    pageIndex--;
                    refreshLayout.finishLoadMore(50,false,false);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Network and API errors take the same rollback as a bad reply, then the
                // superclass handles the error itself.
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    pageIndex--;
                    refreshLayout.finishLoadMore(50,false,false);
                }
                super.onError(e);
            }
        }) {});
    }


    /**
     * Binds each BaseTollgateVo to the item_base_birdge_bottom row layout.
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<BaseTollgateVo> {

        public BaseRoadRvAdapter(Context context, List<BaseTollgateVo> list) {
            super(context, R.layout.item_base_birdge_bottom, list);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseTollgateVo vo) {
            TextView tvName = (TextView) holder.getView(R.id.road_name_tv);
            TextView tvStartName = (TextView) holder.getView(R.id.road_start_name_tv);
            TextView tvEndName = (TextView) holder.getView(R.id.road_end_name_tv);
            TextView tvCreateTime = (TextView) holder.getView(R.id.road_create_time_tv);

            tvName.setText(vo.getTgName());

            // An empty road name shows a fixed fallback text instead of a blank field.
            if (!TextUtils.isEmpty(vo.getrName()))
                tvStartName.setText(vo.getrName());
            else
                tvStartName.setText("暂无");

            if (!TextUtils.isEmpty(vo.getTgRoadId() + ""))
                tvEndName.setText(vo.getTgRoadId() + "");
            else
                tvEndName.setText("暂无");

            // A null or empty opening date shows fixed text after the same label prefix that is
            // used for a real date.
            if (vo.getTgAllowDate() == null || TextUtils.isEmpty(vo.getTgAllowDate() + ""))
                tvCreateTime.setText("开通日期：" + "暂未开通");
            else
                tvCreateTime.setText("开通日期：" + vo.getTgAllowDate());

            // Passes the row's item and position to the base adapter's click and long-click hooks.
            setOnItemClick(vo, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(vo, holder.getConvertView(), holder.getIndex());
        }
    }
}

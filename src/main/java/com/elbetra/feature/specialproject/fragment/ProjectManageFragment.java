/*
 * Shows a paged list of SPProjectVO records filtered on the client by one of two status strings,
 * with one tab per status. initContent wires the tabs and the SmartRefreshLayout: a refresh resets
 * pageNumber to 1, a load-more raises it, and both call getData with the status held in the field.
 * getData posts the page request, keeps only the records matching that status, and either replaces
 * or appends the adapter's items depending on whether load-more was running when the request
 * began. Tapping a row hands its record to ProjectDetailFragment.showProjectDetailFragment.
 */
package com.elbetra.feature.specialproject.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.specialproject.activity.ProjectManageActivity;
import com.elbetra.feature.specialproject.bean.SPProjectVO;
import com.elbetra.patrolchat.R;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@RedirectActivity(ProjectManageActivity.class)
public class ProjectManageFragment extends BaseQMUIFragment {
    @BindView(R.id.special_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.sp_main_rv_list)
    RecyclerView projectListView;

    @BindView(R.id.sp_main_dcl)
    TextView wait;

    @BindView(R.id.sp_main_ywc)
    TextView sure;

    @BindView(R.id.sp_main_dcl_icon)
    ImageView waitIcon;

    @BindView(R.id.sp_main_ywc_icon)
    ImageView sureIcon;


    @BindView(R.id.sp_main_dcl_view)
    LinearLayout waitView;

    @BindView(R.id.sp_main_ywc_view)
    LinearLayout sureView;

    @BindView(R.id.sp_main_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.sp_task_list_empty_view)
    ListEmptyView listEmptyView;

    private ProjectListAdapter projectListAdapter;
    /**
     * Status the list currently shows; the refresh and load-more listeners pass it to getData.
     */
    private String status;
    /**
     * 1-based page index sent with each request; reset to 1 by a refresh, raised by load-more, and
     * lowered again by a failed load-more.
     */
    private int pageNumber;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_jilin_project_manage, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener((v) -> {
            onBackPressed();
        });
        mTitleBar.setTitle("大中修工程管理");
        // Default tab; the first automatic refresh filters by this status.
        status = "施工中";
        pageNumber = 1;
        // One span makes the grid a single-column list.
        GridLayoutManager gridLayoutManger = new GridLayoutManager(getContext(), 1);
        projectListView.setLayoutManager(gridLayoutManger);
        // Starts with no data; rows arrive only through addData once a response is handled.
        projectListAdapter = new ProjectListAdapter(getContext(), null);
        projectListView.setAdapter(projectListAdapter);
        // Each tab restyles both tabs and requests its own status directly, then stores it in
        // status so later refreshes and load-mores use the same filter.
        waitView.setOnClickListener((v) -> {
            refreshLayout.autoRefresh();
            wait.setTextColor(Color.parseColor("#1296db"));
            sure.setTextColor(Color.parseColor("#bfbfbf"));
            waitIcon.setImageResource(R.drawable.icon_jlproject_weiwancheng_select);
            sureIcon.setImageResource(R.drawable.icon_jlproject_yiwancheng);
            getData("施工中");
            status = "施工中";
        });
        // Mirror of the other tab for "已完工", with the highlighted and grey colours swapped.
        sureView.setOnClickListener((v) -> {
            refreshLayout.autoRefresh();
            wait.setTextColor(Color.parseColor("#bfbfbf"));
            sure.setTextColor(Color.parseColor("#1296db"));
            waitIcon.setImageResource(R.drawable.icon_jlproject_weiwancheng);
            sureIcon.setImageResource(R.drawable.icon_jlproject_yiwancheng_select);
            getData("已完工");
            status = "已完工";
        });

        // The first page is loaded by this delayed auto-refresh, which runs the refresh listener
        // set below.
        refreshLayout.autoRefresh(100);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A pull-down or auto-refresh restarts at page 1 and replaces the list.
        refreshLayout.setOnRefreshListener((v) -> {
            pageNumber = 1;
            getData(status);
        });
        refreshLayout.setOnLoadMoreListener((v) -> {
            // Each load-more asks for the next page of 100: 1, 2, 3 and so on.
            pageNumber = pageNumber + 1;
            getData(status);
        });
    }

    /**
     * The parameter shadows the status field; the success callback filters by this captured value,
     * not by whatever the field holds when the response arrives.
     */
    private void getData(String status) {
        // A request made while load-more is running appends its page; any other request replaces the list.
        final boolean loadMore = refreshLayout.isLoading();
        // The body carries pageNumber, a fixed pageSize of 100 and an empty condition, so the
        // server is not told the status and all filtering happens after the response; for the
        // third page it sends pageNumber 3 and pageSize 100.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("pageNumber", pageNumber);
            jsonObject.put("pageSize", 100);
            jsonObject.put("condition", new JSONObject());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The trailing empty braces create an anonymous subclass of CallBackProxy, which keeps its
        // generic type arguments readable through reflection.
        XHttp.post(ServerInfo.SERVER_maintain_zxprojectmaintainmaster_list)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Only object-shaped responses are handled. Anything else leaves the list
                        // as it was and ends the refresh as failed.
                        if (data.toString().startsWith("{")) {
                            try {
                                // Records are read from page.records. A response without "page"
                                // ends the refresh as failed.
                                if (JsonUtil.toJSONObject(data).has("page")) {
                                    // The payload is written out as JSON text with fastjson and
                                    // reparsed with org.json to walk page.records; a missing
                                    // "records" array throws here and ends in the catch below.
                                    JSONObject jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(data));
                                    JSONObject result = jsonObject.getJSONObject("page");
                                    String list = result.getJSONArray("records").toString();
                                    // The records array is turned back into text and parsed by
                                    // Gson into SPProjectVO objects.
                                    Gson gson = new Gson();
                                    List<SPProjectVO> projectVOList = gson.fromJson(list, new TypeToken<List<SPProjectVO>>() {
                                    }.getType());
                                    // Counted before filtering, so the no-more-data decision
                                    // follows the server's page size, not the rows shown. Example:
                                    // 100 records fetched, 30 matching: 30 rows are added and
                                    // load-more stays on, because 100 is not under 100.
                                    int fetchedCount = projectVOList.size();
                                    // Drops every record whose zpmmStatus differs from the
                                    // requested status. A record with a null status is dropped too.
                                    for (Iterator<SPProjectVO> iterator = projectVOList.iterator(); iterator.hasNext(); ) {
                                        SPProjectVO projectVO = iterator.next();
                                        if (!status.equals(projectVO.getZpmmStatus())) {
                                            iterator.remove();
                                        }
                                    }
                                    // A refresh replaces the list; a load-more appends the
                                    // filtered page to it.
                                    if (!loadMore) {
                                        projectListAdapter.clearAll();
                                    }
                                    projectListAdapter.addData(projectVOList);
                                    // Ends the refresh or load-more after 100 ms as a success and
                                    // marks no more data when the page came back short.
                                    if (loadMore) {
                                        refreshLayout.finishLoadMore(100, true, fetchedCount < 100);
                                    } else {
                                        refreshLayout.finishRefresh(100, true, fetchedCount < 100);
                                    }
                                    // The empty view is driven by the shown item count.
                                    listEmptyView.setVisibility(projectListAdapter.getItemCount()==0 ? View.VISIBLE :View.GONE);
                                    return;
                                }
                            } catch (Exception e) {
                                // Any parse failure falls through to finishFailed.
                                e.printStackTrace();
                            }
                        }
                        finishFailed(loadMore);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first; then the running indicator is ended as failed.
                        super.onError(e);
                        finishFailed(loadMore);
                    }
                }) {
                });
    }

    /**
     * Ends a failed request's indicator; a failed load-more steps the page back so a retry asks
     * for the same page.
     */
    private void finishFailed(boolean loadMore) {
        if (loadMore) {
            // Example: a load-more raised pageNumber from 2 to 3; on failure it returns to 2, and
            // the next load-more asks for 3 again.
            pageNumber--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }



    /**
     * Inner, not static, so row clicks can pass the enclosing fragment to ProjectDetailFragment.
     */
    public class ProjectListAdapter extends BaseRvAdapter<SPProjectVO> {

        public ProjectListAdapter(Context context, List<SPProjectVO> data) {
            super(context, R.layout.project_list_item, data);
        }

        /**
         * Fills the five labelled fields from the record; a null field appears as the text "null"
         * after its label, as string concatenation produces.
         */
        @Override
        public void bindView(CommViewHolder holder, SPProjectVO spProjectVO) {
            TextView projectNameTxt = (TextView) holder.getView(R.id.project_name_txt);
            TextView projectRoadNameTxt = (TextView) holder.getView(R.id.project_road_name_txt);
            TextView projectObjectTxt = (TextView) holder.getView(R.id.project_object_txt);
            TextView projectStartTimeTxt = (TextView) holder.getView(R.id.project_start_time_txt);
            TextView projectEndTimeTxt = (TextView) holder.getView(R.id.project_end_time_txt);
            projectNameTxt.setText("项目名称：" + spProjectVO.getZpmmTitle());
            projectRoadNameTxt.setText("线路名称：" + spProjectVO.getZpmmRoadName());
            projectObjectTxt.setText("项目对象：" + spProjectVO.getZpmmObject());
            projectStartTimeTxt.setText("开始时间：" + spProjectVO.getZpmmStartDate());
            projectEndTimeTxt.setText("预计结束时间：" + spProjectVO.getZpmmEndDate());
            // Set on every bind, replacing the listener left from the record this recycled view
            // showed before, so a tap opens the record now bound.
            holder.getConvertView().setOnClickListener((v) -> {
                ProjectDetailFragment.showProjectDetailFragment(ProjectManageFragment.this, null, spProjectVO);
            });
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of complaint and suggestion records fetched from the server.
 * It opens SuggestCollectFragment either to add a new record or to view a tapped one. initContent
 * turns an optional reviewStatus argument into a check-state filter, wires the title bar, refresh
 * layout, empty view and adapter, and then triggers the first refresh. Each refresh or load-more
 * calls loadData, which posts the page number, page size and filter as JSON and adds the parsed
 * records to the adapter. pageIndex is shared between the listeners and the response callback: it
 * is advanced before a load-more request and stepped back when that request fails. Two event-bus
 * handlers reload the list from page 1.
 */
package com.elbetra.feature.suggest.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.UpdateBridgeCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.suggest.activity.SuggestMainFragmentActivity;
import com.elbetra.feature.suggest.entity.GljComplaint;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 建议检查列表
 */
@RedirectActivity(SuggestMainFragmentActivity.class)
public class SuggestCheckListFragment extends BaseQMUIFragment {
    @BindView(R.id.bridge_collect_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.bridge_collect_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.bridge_collect_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_collect_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommonOptionsDialog mCommonOptDialog;
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * 1-based page number sent as pageNumber. It is reset to 1 on refresh, incremented before each
     * load-more and decremented again if that load fails, so the same page is retried.
     */
    private int pageIndex = 1;
    /**
     * Records requested per page; a load-more that returns fewer than this marks the list as
     * having no more data.
     */
    private int pageSize = 10;
    //查询参数
    private String auditStatusStr = "全部"; //审核状态名称
    /**
     * Sent as condition.checkState unless it is empty or "全部"; initContent sets it from
     * reviewStatus.
     */
    private String checkStateStr = "";
    private String safetyRoadId = "";
    private String orderType = "";
    private String keyWords = ""; //标题、内容关键词
    private QMUITipDialog tipDialog = null;
    //排查情况传递参数
    private Integer reviewStatus;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_suggest_list, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void initContent() {
        // reviewStatus 0 maps to "未排查" and 1 maps to "已排查". Any other value, or no argument,
        // leaves checkStateStr empty, so no check-state filter is sent.
        if (getArguments() != null && getArguments().containsKey("reviewStatus")) {
            reviewStatus = getArguments().getInt("reviewStatus");
            if (reviewStatus == 0) {
                checkStateStr = "未排查";
            } else if (reviewStatus == 1) {
                checkStateStr = "已排查";
            }
        }
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setTitle("投诉建议");
        // The add icon opens the collect fragment with null rather than a record, whereas a row
        // tap passes its own record.
        mTitleBarView.setRightImg(R.drawable.icon_add_file, v -> {
            SuggestCollectFragment.showBridgeCheckCollectFragment(this,null);
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A refresh always restarts at page 1 and replaces the adapter contents once the response
        // parses.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // pageIndex is advanced here, before loadData reads it.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageIndex++;
            loadData(false);
        });
        // Fires the refresh listener above after 50 ms, which performs the first load.
        refreshLayout.autoRefresh(50);

        // Stays visible until a successful response finds rows; tapping it hides the keyboard and
        // retries with a refresh.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch()); //隔离键盘
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((t, view, pos) -> {
            SuggestCollectFragment.showBridgeCheckCollectFragment(this,t);
        });
        mRvList.setAdapter(taskRvAdapter);

        //解决软键盘不隐藏问题
        mRvList.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch()); //隔离键盘
                    }
                    break;

                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
            // delivers taps.
            return false;
        });
    }

    /**
     * Requests page pageIndex and updates the adapter and refresh indicator. isRefresh decides
     * whether existing rows are cleared and which finish call ends the indicator. Returns at once
     * if the views are already unbound.
     */
    private void loadData(final boolean isRefresh) {
        if (refreshLayout == null) {
            return;//判空处理
        }
        // Example body for reviewStatus 1 on the second page:
        // {"pageNumber":2,"pageSize":10,"condition":{"checkState":"已排查"}}. condition is sent even
        // when it holds no keys.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                jsonObject1.put("checkState", checkStateStr);
            }
            // searchKey is added only for a non-empty keyword.
            if (!TextUtils.isEmpty(keyWords)) {
                jsonObject1.put("searchKey", keyWords);
            }
            jsonObject.put("condition", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = XHttp.post(ServerInfo.SERVER_gljcomplaint_list)
                .upJson(jsonObject.toString());
        request.execute(new CallBackProxy<CustomApiResult<Object>, Object>
                (new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Only a JSON object body is parsed. Any other response ends the
                        // indicator as failed below.
                        if (response.toString().startsWith("{")) {
                            try {
                                JSONObject jo = JsonUtil.toJSONObject(response);
                                // Records are read from page.records. If either key is missing,
                                // control falls through to the failure handling after this block.
                                if (jo.has("page")) {
                                    JSONObject dataJson = jo.getJSONObject("page");
                                    if (dataJson.has("records")) {
                                        String recordStr = dataJson.getJSONArray("records").toString();
                                        Gson gson = new Gson();
                                        List<GljComplaint> taskList = gson.fromJson(recordStr, new TypeToken<List<GljComplaint>>() {
                                        }.getType());
                                        // Clearing only after parsing succeeds keeps the old rows
                                        // on screen when a refresh fails.
                                        if (isRefresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(taskList);
                                        if (isRefresh) {
                                            // The false last argument clears any earlier
                                            // no-more-data state left by load-more.
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // A short page sets no-more-data, for example 7
                                            // records against pageSize 10. A full page of 10 keeps
                                            // load-more enabled, so an exact multiple needs one
                                            // more empty request to stop.
                                            refreshLayout.finishLoadMore(200, true, taskList.size() < pageSize);
                                        }
                                        // Based on the adapter's total count, so an empty later
                                        // page does not show the empty view over earlier rows.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;

                                    }
                                }
                            } catch (Exception e) {
                                // Parse or cast failures end the indicator as unsuccessful; for
                                // load-more the page number is stepped back so the next pull
                                // retries it.
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                e.printStackTrace();
                                Log.e("tjl", "查询列表失败=" + e.getMessage());
                                return;
                            }
                        }
                        // Reached for a body that is not a JSON object or that lacks the page or
                        // records keys.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first, then the same rollback as a failed parse,
                        // followed by a toast with the error message.
                        super.onError(e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(SuggestCheckListFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }
                }) {

        });
    }

    /**
     * Binds GljComplaint rows to item_suggest_collect_task_item; its list starts as null and is
     * filled through addData.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GljComplaint> {
        public SafetyCollectTaskRvAdapter(Context context, List<GljComplaint> data) {
            super(context, R.layout.item_suggest_collect_task_item, data);
        }

        @Override
        public void bindView(CommViewHolder holder, GljComplaint task) {
            TextView nameTxt = (TextView) holder.getView(R.id.suggest_name_txt);
            TextView contentTxt = (TextView) holder.getView(R.id.suggest_content_txt);
            TextView usernameTxt = (TextView) holder.getView(R.id.suggest_user_name_txt);
            TextView timeTxt = (TextView) holder.getView(R.id.suggest_time_txt);
            TextView checkStatusTxt = (TextView) holder.getView(R.id.suggest_check_status);
            TextView auditStatusTxt = (TextView) holder.getView(R.id.suggest_audit_status);

            nameTxt.setText("标题:" + task.getTitle());
            contentTxt.setText("内容:" + task.getContent());
            usernameTxt.setText("投诉人:" + task.getCreateUserName());
            timeTxt.setText("时间:" + task.getCreateTime());

            // Hooks the row view to the click listener set in initContent, passing the record and
            // its index.
            setOnItemClick(task, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(task, holder.getConvertView(), holder.getIndex());

        }
    }

    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck updateBridgeCheck) {
        // Restarts from page 1 through the refresh listener when this event is delivered.
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        // Does the same page-1 reload for UpdateYhxcLocalEvent.
        refreshLayout.autoRefresh();
    }
}

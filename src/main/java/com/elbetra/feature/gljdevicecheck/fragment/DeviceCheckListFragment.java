/*
 * Shows a paged, searchable list of device check records fetched from the server, and opens the
 * detail page when a row is tapped. initContent wires the title bar search, pull-to-refresh and
 * load-more to loadData. loadData posts the page number, page size and optional search key, then
 * either replaces or extends the adapter's rows. pageIndex and keyWords are shared between these
 * listeners and the request, and every refresh resets pageIndex to 1. Events posted after a detail
 * submit trigger a fresh reload.
 */
package com.elbetra.feature.gljdevicecheck.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.UpdateBridgeCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheck;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备检查采集记录列表
 */
public class DeviceCheckListFragment extends BaseQMUIFragment {

    @BindView(R.id.device_collect_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.device_collect_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.device_collect_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;//无数据
    @BindView(R.id.device_collect_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 1-based page number sent as pageNumber; a refresh sets it to 1 and load-more moves it
     * forward.
     */
    private int pageIndex = 1;
    /**
     * Also used as the end-of-list test: a load-more page with fewer than this many records marks
     * the list as having no more data.
     */
    private int pageSize = 10;
    /**
     * While this is empty, no searchKey is sent and the server receives an empty condition.
     */
    private String keyWords = "";

    private SafetyCollectTaskRvAdapter taskRvAdapter;

    /**
     * Opens a new instance on top of the given fragment with an empty argument bundle.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment fragment) {
        Bundle bundle = new Bundle();
        DeviceCheckListFragment listFragment = new DeviceCheckListFragment();
        listFragment.setArguments(bundle);
        fragment.startFragment(listFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_device_collect_list, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void initContent() {
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setSearch("请输入名称或编码");
        // Stores the typed text and triggers a refresh after 50 ms, so a search always restarts
        // from page 1 through the refresh listener.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);

            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        //刷新时添加头布局和尾布局
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageIndex = 1;
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // This is decremented again when the request fails, so the next load-more asks for the
            // same page.
            pageIndex++;
            loadData(false);
        });
        // The first load runs through the same refresh path, 50 ms after setup.
        refreshLayout.autoRefresh(50);

        // Stays visible until a successful load finds rows; tapping it retries through a refresh.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }

            refreshLayout.autoRefresh(50);
        });

        //初始化列表
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        //初始化采集记录列表
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((item, view, position) -> {
            //跳转到详情页面
            DeviceCheckDetailFragment.showDeviceCollectMainFragment(this, item);
        });
        mRvList.setAdapter(taskRvAdapter);
        // Hides the keyboard on any touch of the list; returning false leaves the event
        // unconsumed, so scrolling and item taps still work.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    //查询列表
    private void loadData(final boolean isRefresh) {
        // This field is null after unbinding, so nothing is sent once the view is gone.
        if (refreshLayout == null) {
            return;
        }

        // Body shape, for example {"pageNumber":2,"pageSize":10,"condition":{"searchKey":"G5"}};
        // condition is always sent and is empty when there is no keyword.
        JSONObject json = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            json.put("pageNumber", pageIndex);
            json.put("pageSize", pageSize);

            if (!TextUtils.isEmpty(keyWords)) {
                jsonObject.put("searchKey", keyWords);
            }
            json.put("condition", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_gljdevicecheck_list).upJson(json.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        String res = response.toString();
                        // A response that does not start with {, or has no page.records, leaves
                        // the list as it is and finishes the refresh or load-more as failed.
                        if (res.startsWith("{")) {
                            try {
                                JSONObject objRes = JsonUtil.toJSONObject(response);
                                if (objRes.has("page")) {
                                    JSONObject page = objRes.getJSONObject("page");
                                    if (page.has("records")) {
                                        String data = page.getJSONArray("records").toString();
                                        // Gson maps each element of page.records to a
                                        // GljDeviceCheck.
                                        List<GljDeviceCheck> users = (List<GljDeviceCheck>) new Gson().fromJson(data, new TypeToken<List<GljDeviceCheck>>() {}.getType());

                                        // A refresh replaces the rows and load-more appends to
                                        // them; clearing happens only after the response has been
                                        // mapped, so a refresh that fails before this point keeps
                                        // the old rows.
                                        if (isRefresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(users);    //记得是添加数据

                                        if (isRefresh) {
                                            // Passing false for noMoreData reopens load-more after
                                            // an earlier page had ended the list.
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // Example: a page of 7 records with pageSize 10 gives
                                            // 7 < 10, so the footer reports no more data; exactly
                                            // 10 records leaves load-more open.
                                            refreshLayout.finishLoadMore(200, true, users.size() < pageSize);
                                        }
                                        // Decided from the adapter's total, so a load-more that
                                        // returns nothing still hides the view when earlier rows
                                        // exist.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // A failure while reading or mapping page.records happens before
                                // clearAll, so the rows on screen stay as they were.
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, false, false);//传入false表示刷新失败
                                } else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);//传入false表示刷新失败
                                }
                                e.printStackTrace();
                                Log.e("tjl", "查询列表失败=" + e.getMessage());
                                return;
                            }
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);//传入false表示刷新失败
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);//传入false表示刷新失败
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Network or server errors end the same way as a bad response, plus a
                        // toast with the error message; super.onError runs first.
                        super.onError(e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);//传入false表示刷新失败
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);//传入false表示刷新失败
                        }
                        MyToastUtil.showShort(DeviceCheckListFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }
                });
    }

    /**
     * autoRefresh runs the refresh listener, so the reload starts from page 1 with the current
     * keyword.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck bridgeCheck) {
        //收到详情页面提交数据 刷新页面
        refreshLayout.autoRefresh();
    }

    /**
     * Same reload as above, triggered by a different event type.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        //收到详情页面提交数据 刷新页面
        refreshLayout.autoRefresh();
    }

    /**
     * Binds each GljDeviceCheck to one item_device_collect_task_item row, showing road, stake,
     * collector and time text.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GljDeviceCheck> {
        public SafetyCollectTaskRvAdapter(Context context, List<GljDeviceCheck> data) {
            super(context, R.layout.item_device_collect_task_item, data);
        }

        @Override
        public void bindView(CommViewHolder helper, GljDeviceCheck item) {
            TextView roadNameTxt = (TextView) helper.getView(R.id.device_road_name_txt);
            TextView stakeTxt = (TextView) helper.getView(R.id.device_stake_txt);
            TextView userTxt = (TextView) helper.getView(R.id.device_user_txt);
            TextView timeTxt = (TextView) helper.getView(R.id.device_time_txt);

            roadNameTxt.setText("路线:"+item.getRoadName()+"-"+item.getRoadCode());
            stakeTxt.setText("桩号："+item.getStake());
            userTxt.setText("采集人员："+item.getCreateUserName());
            timeTxt.setText("采集时间："+item.getCreateTime());

            // Attaches click and long-click handlers for this row's position; the click listener
            // set in initContent opens the detail page for the item.
            setOnItemClick(item, helper.getConvertView(), helper.getIndex());
            setOnItemLongClick(item, helper.getConvertView(), helper.getIndex());
        }
    }
}

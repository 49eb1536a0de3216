/*
 * Lists road damage collection records page by page from the server, with a search box, a filter
 * bar and pull-to-refresh and load-more. Every reload goes through the refresh layout. A refresh
 * resets pageIndex to 1 and replaces the rows; a load-more raises pageIndex, appends rows, and
 * steps the page back when it fails. Search and filter callbacks store their choices in fields.
 * loadData turns those fields, the device's last position and the app version code into the
 * request's condition object. Tapping a row opens RoadDamageDetailFullFragment for that record,
 * and an update event triggers a refresh.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.collect2024;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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

import cn.hutool.core.util.NumberUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.util.NumberUtilX;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckNarrow;
import com.elbetra.feature.gljroadpavementcheck.entity.UpdateRoadCollectLocalEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoadDamageListFragment extends BaseQMUIFragment {
    @BindView(R.id.road_damage_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.road_damage_list_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.road_damage_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.road_damage_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    //筛选
    @BindView(R.id.road_damage_list_select_view)
    SafetyListSelectView safetyListSelectView;

    /**
     * 1-based page number sent as pageNumber. Only the refresh listener resets it and only
     * load-more raises it; a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Rows per page. A load-more that returns fewer rows than this, such as 7 of 10, tells the
     * footer there is no more data.
     */
    private int pageSize = 10;
    /**
     * Chosen recheck filter. The default 全部 sends no recheck condition at all.
     */
    private String checkAgainStatusStr = "全部";
    /**
     * Chosen sort label, mapped to the server's orderType in loadData. An empty or unrecognised
     * label sends no order.
     */
    private String orderType = "";
    /**
     * Search text from the title bar. An empty value leaves keyWords out of the request.
     */
    private String keyWords = "";


    private CommonOptionsDialog mCommonOptDialog;
    private SureCancelDialog deleteDialog;

    private SafetyCollectTaskRvAdapter taskRvAdapter;


    /**
     * Opens the list with an empty argument bundle; the list needs no input record.
     */
    public static void showRoadDamageListFragment(BaseQMUIFragment baseQMUIFragment) {
        Bundle data = new Bundle();

        RoadDamageListFragment fragment = new RoadDamageListFragment();
        fragment.setArguments(data);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_road_damage_collect_list, null);
    }

    @Override
    public void onBackPressed() {
        // The filter view gets the back press first. The fragment itself goes back only when that
        // view is absent or its back() returns false.
        if (safetyListSelectView==null || !safetyListSelectView.back()){
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setSearch("请输入路线名称或编码");
        // A search stores the key and reloads from page 1 through autoRefresh. After its 50 ms
        // delay, autoRefresh fires the refresh listener below, and that listener calls loadData.
        mTitleBarView.setSearchListener(key -> {
            keyWords = key;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView!=null) hideSoftInput(mTitleBarView.getmEditSearch());
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A refresh always restarts at page 1, and loadData(true) then replaces the current rows.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            this.pageIndex = 1;
            loadData(true);
        });
        // Load-more raises the page before sending the request. For example, 1 becomes 2, and it
        // drops back to 1 if the request fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            this.pageIndex++;
            loadData(false);
        });
        // Initial load. It is set after both listeners so that the refresh reaches loadData.
        refreshLayout.autoRefresh(50);

        // The empty view starts visible, and loadData hides it once rows exist. Tapping it hides
        // the keyboard and retries the refresh.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView!=null) hideSoftInput(mTitleBarView.getmEditSearch());
            refreshLayout.autoRefresh(50);
        });


        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data; only loadData fills it.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((collectTaskInfo, view, position)->{
            RoadDamageDetailFullFragment.showRoadDamageDetailFullFragment(RoadDamageListFragment.this, null, collectTaskInfo);
        });
        taskRvAdapter.setmOnItemLongClickListener((collectTaskInfo, view, position)->{
        });
        mRvList.setAdapter(taskRvAdapter);

        // The listener returns false, so the list still scrolls; it only hides the keyboard on
        // down, move and up events.
        mRvList.setOnTouchListener((v, event) -> {
            //列表滑动时候也把软键盘收起来
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN: //手指按下
                case MotionEvent.ACTION_UP: //手指离开
                case MotionEvent.ACTION_MOVE: //手指在屏幕上移动
                    if (mTitleBarView!=null) hideSoftInput(mTitleBarView.getmEditSearch());
                    break;
            }
            return false;
        });


        //筛选
        safetyListSelectView.setCheckAgainShow();
        safetyListSelectView.setCollectStatusGone();
        // Status, review and road choices only trigger a refresh and store nothing. The recheck
        // and order choices are saved first, so the following loadData sends them.
        safetyListSelectView.setOnSelectItemClickListener(new SafetyListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnType(String s) {}
            @Override
            public void doOnStatusSelect(String s) {
                if (refreshLayout!=null) refreshLayout.autoRefresh(50);
            }
            @Override
            public void doOnReviewSelect(String s) {
                if (refreshLayout!=null) refreshLayout.autoRefresh(50);
            }
            @Override
            public void doOnCheckAgainSelect(String str) {
                checkAgainStatusStr = str;
                if (refreshLayout!=null) refreshLayout.autoRefresh(50);
            }
            @Override
            public void doOnRoadSelect(String s) {
                if (refreshLayout!=null) refreshLayout.autoRefresh(50);
            }
            @Override
            public void doOnOrderType(String str) {
                orderType = str;
                if (refreshLayout!=null) refreshLayout.autoRefresh(50);
            }
        });
    }

    /**
     * Builds the request from the fields and posts it. isReFresh decides whether the reply
     * replaces or extends the rows, and whether the header or the footer is finished.
     */
    private void loadData(boolean isReFresh){
        // Returns early once the views are unbound, so no request is sent after teardown.
        if (refreshLayout==null) return;

        JSONObject bodyObject = new JSONObject();
        JSONObject conditionObject = new JSONObject();
        try {
            bodyObject.put("pageNumber", pageIndex);
            bodyObject.put("pageSize", pageSize);

            //我当前的位置
            if (DBCommon.nowlocation != null && DBCommon.nowlocation.getLatitude()!=0 && DBCommon.nowlocation.getLongitude()!=0) {
                // A position is sent only when a fix exists and both coordinates are non-zero. The
                // Gps values are rounded to six decimals, so 30.1234567 becomes 30.123457.
                Gps wgsPoint = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                conditionObject.put("appLat", NumberUtil.round(wgsPoint.getWgLat(),6));
                conditionObject.put("appLng", NumberUtil.round(wgsPoint.getWgLon(),6));
            }

            // 已排查 puts 是 in the array and 未排查 puts 否. Any other value that is not 全部 sends an
            // empty array.
            if (!TextUtils.isEmpty(checkAgainStatusStr) && !TextUtils.equals(checkAgainStatusStr, "全部")){
                JSONArray jsonArray = new JSONArray();
                if (TextUtils.equals("已排查", checkAgainStatusStr)){
                    jsonArray.put("是");
                }else if (TextUtils.equals("未排查", checkAgainStatusStr)){
                    jsonArray.put("否");
                }
                conditionObject.put("isCheckAgainStatusArr", jsonArray);
            }
            // Only the two known sort labels map to a server value: distance or collection time.
            if (!TextUtils.isEmpty(orderType)){
                if (TextUtils.equals("按距离最近排序", orderType)){
                    conditionObject.put("orderType", "距离");
                }else if (TextUtils.equals("按采集时间最近排序", orderType)){
                    conditionObject.put("orderType", "采集时间");
                }
            }
            if (!TextUtils.isEmpty(keyWords)) {
                conditionObject.put("keyWords" ,keyWords);
            }
            try {
                // Sends the app's versionCode. A failed lookup is only printed and leaves the
                // field out, without stopping the request.
                PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), PackageManager.GET_ACTIVITIES);
                if (packageInfo!=null){
                    conditionObject.put("appVersion", packageInfo.versionCode);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            //最后赋值
            bodyObject.put("condition", conditionObject);
        }catch (JSONException e){
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadpavementchecknarrow_list)
                .upJson(bodyObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // A reply that is not JSON leaves the list unchanged and ends the refresh or
                        // load-more as failed.
                        if (JSONUtil.isJson(data.toString())){
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(data);
                                // Records are read from page.records. When either key is missing,
                                // the list is left as it is and the indicator ends as failed.
                                if (jsonObject.has("page")){
                                    JSONObject pageJSON = jsonObject.getJSONObject("page");
                                    if (pageJSON.has("records")){
                                        String listStr = pageJSON.getJSONArray("records").toString();
                                        List<GljRoadPavementCheckNarrow> narrowList = new Gson().fromJson(listStr, new TypeToken<List<GljRoadPavementCheckNarrow>>(){}.getType());
                                        // Old rows are cleared only after a usable reply, so a
                                        // failed refresh keeps what was shown.
                                        if (isReFresh){
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(narrowList);
                                        if (isReFresh) {
                                            // Ends the header after 200 ms as a success and leaves
                                            // load-more enabled.
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // The third argument marks the end of the data when
                                            // this page came back short.
                                            refreshLayout.finishLoadMore(200, true, narrowList.size() < pageSize);
                                        }
                                        // The empty view follows the adapter's total count after
                                        // the rows change.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount()==0?View.VISIBLE:View.GONE);
                                        return;
                                    }
                                }

                            }catch (Exception e){
                                if (isReFresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    // A failed load-more undoes the page raise, so the next
                                    // attempt asks for the same page again.
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                e.printStackTrace();
                                Log.e("tjl", "查询列表失败="+ e.getMessage());
                                return;
                            }
                        }
                        // Shared failure ending for both fall-through cases above. It mirrors the
                        // catch block, including the page step-back.
                        if (isReFresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The toast shows the exception's raw message after the fixed prefix. Both
                        // indicators then end as failed.
                        MyToastUtil.showShort(RoadDamageListFragment.this.getContext(), "请求失败:"+e.getMessage());
                        if (isReFresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }
                });

    }



    /**
     * Row adapter using item_road_damage_item. Each bind fills the texts and rewires the click
     * handlers for that row's record.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GljRoadPavementCheckNarrow> {
        public SafetyCollectTaskRvAdapter(Context context, List<GljRoadPavementCheckNarrow> datas) {
            super(context, R.layout.item_road_damage_item, datas);
        }

        @Override
        public void bindView(CommViewHolder viewHolder, GljRoadPavementCheckNarrow collectTaskInfo) {
            //路线
            TextView rNameTxt = (TextView) viewHolder.getView(R.id.road_damage_rname_txt);
            //状态（已采集、已排查）
            TextView statusTxt = (TextView) viewHolder.getView(R.id.road_damage_status_txt);
            //桩号
            TextView stakeTxt = (TextView) viewHolder.getView(R.id.road_damage_stake_txt);
            //距离
            TextView juliTxt = (TextView) viewHolder.getView(R.id.road_damage_juli_txt);
            //采集人
            TextView userTxt = (TextView) viewHolder.getView(R.id.road_damage_user_txt);
            //时间
            TextView timeTxt = (TextView) viewHolder.getView(R.id.road_damage_time_txt);

            // The route is shown as name-code, for example a name followed by a dash and the road
            // code.
            rNameTxt.setText(collectTaskInfo.getRoadName()+"-"+collectTaskInfo.getRoadCode());

            // The distance runs from the last fix to the damage; without either, none is shown.
            juliTxt.setText(DBCommon.nowlocation == null || collectTaskInfo.getLat() == null || collectTaskInfo.getLon() == null ? "距离您"
                    : "距离您" + NumberUtilX.getDistanceKMOrM((double) AMapUtils.calculateLineDistance(new LatLng(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude()),
                    new LatLng(collectTaskInfo.getLat().doubleValue(), collectTaskInfo.getLon().doubleValue()))));
            // The stake range is shown as start ~ end, taken straight from the record.
            stakeTxt.setText("桩号:"+collectTaskInfo.getStartStake()+" ~ "+collectTaskInfo.getEndStake()+" ");
            // Every row shows 已排查; no field of the record feeds this text.
            statusTxt.setText("已排查");
            userTxt.setText("采集人:"+collectTaskInfo.getCreateUserName());
            timeTxt.setText("时间:"+collectTaskInfo.getCreateTime());


            // Click and long-click are wired on every bind with this record and row index. They
            // reach the listeners set in initContent, where a click opens the detail page.
            setOnItemClick(collectTaskInfo, viewHolder.getConvertView(), viewHolder.getIndex());
            setOnItemLongClick(collectTaskInfo, viewHolder.getConvertView(), viewHolder.getIndex());
        }
    }

    /**
     * 收到采集更新事件时刷新列表
     */
    @Subscribe
    public void onEventMainThread(UpdateRoadCollectLocalEvent event) {
        // Any update event reloads from page 1 through the refresh listener, with the layout's
        // default delay.
        if(refreshLayout!=null) refreshLayout.autoRefresh();
    }
}

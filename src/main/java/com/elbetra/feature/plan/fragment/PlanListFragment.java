/*
 * Lists per-organization plan, finish and percentage figures for one year and lets the user filter
 * them by name. A caller opens it through showPlanListFragment with the year in the arguments.
 * initContent reads the year, sets up the title bar, refresh layout and adapter, then starts an
 * automatic refresh. Each refresh runs getData, which posts the year, the current month and the
 * cached user's organization id, then fills planVoList and the adapter from the counts array of
 * the reply. A non-empty search filters planVoList in place, an empty search reloads from the
 * server, and tapping a row opens PlanRoadListFragment for that entry.
 */
package com.elbetra.feature.plan.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.plan.view.PlanTitleBarView;
import com.elbetra.patrolchat.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlanListFragment extends BaseQMUIFragment{
    @BindView(R.id.plan_list_title_bar)
    PlanTitleBarView mTitleBar;
    @BindView(R.id.plan_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.plan_task_list_empty_view)
    ListEmptyView listEmptyView;
    @BindView(R.id.plan_list_recyclerView)
    RecyclerView mRvList;
    /**
     * Read from the arguments in initContent and stays 0 when the key is absent; it is both shown
     * in the title and sent as planYear.
     */
    private  int year;
    private PlanListRvAdapter mStageSelectAdapter;
    /**
     * Holds the rows last loaded or filtered; getData replaces the reference, while a search
     * removes entries from it in place.
     */
    private List<PlanVo> planVoList = new ArrayList<>();

    /**
     * The year travels in the Bundle under the key that initContent reads, so it is kept with the
     * fragment's arguments.
     */
    public static void showPlanListFragment(BaseQMUIFragment mFragment,int year) {
        Bundle bundle =new Bundle();
        bundle.putInt("year",year);
        PlanListFragment fragment =new PlanListFragment();
        fragment.setArguments(bundle);
        mFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_plan_list, null);
    }

    @Override
    protected void initContent() {
        if(getArguments() != null && getArguments().containsKey("year")){
            year=getArguments().getInt("year");
        }
        mTitleBar.setTitle(String.format("%s年各集团养护计划",year));
        mTitleBar.setTitleBarClickListener(new PlanTitleBarView.TitleBarClickListener() {
            @Override
            public void doBackClick() {
                back();
            }

            @Override
            public void doRightClick() {

            }

            @Override
            public void doSearchClick(String searchKey) {
                // An empty key gets the full list back from the server, because the filtering
                // branch below deletes rows from planVoList itself.
                if(searchKey.equals("")){
                    refreshLayout.autoRefresh();
                    getData();
                }else{
                    refreshLayout.autoRefresh();
                    hideSoftInput(mTitleBar);
                    // Rows whose name does not contain the key as a substring are removed from
                    // planVoList rather than from a copy; with North and South loaded, the key No
                    // leaves only North.
                    Iterator<PlanVo> iterator = planVoList.iterator();
                    while (iterator.hasNext()) {
                        PlanVo ro = iterator.next();
                        if (ro.getPlan_jyglz().indexOf(searchKey)==-1) {
                            iterator.remove();
                        }
                    }
                    mStageSelectAdapter.clearAll();
                    mStageSelectAdapter.addData(planVoList);
                    listEmptyView.setVisibility(planVoList.size()==0? View.VISIBLE:View.GONE);
                    refreshLayout.finishRefresh();
                }
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });
        // A grid with a span count of 1 lays the rows out as a single column.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 1);
        mRvList.setLayoutManager(mGridLayoutManager);
        // Starts with a null list; rows arrive through addData once getData succeeds.
        mStageSelectAdapter = new PlanListRvAdapter(getContext(), null);
        mStageSelectAdapter.setOnItemClickListener((vo, view, pos) -> {
        });
        mRvList.setAdapter(mStageSelectAdapter);
        // The first load starts 200 ms after setup through the refresh listener, which calls
        // getData; the empty view stays visible until that load reports rows.
        refreshLayout.autoRefresh(200);
        listEmptyView.setVisibility(View.VISIBLE);
        // Tapping the empty view retries with the same delayed refresh.
        listEmptyView.setOnClickListener(v->{
            refreshLayout.autoRefresh(200);
        });
        // Returns false so the RecyclerView still gets every touch for scrolling.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
            }
            return false;
        });

    }

    /**
     * Only JSONException is caught here, so the cached user is expected to carry an organization
     * for its id to be read.
     */
    private void getData() {
        JSONObject param = new JSONObject();
        try {
            ACache mACache = ACache.get("UserInfo");
            // When nothing is cached under this key, the default is a fresh DetailUser.
            DetailUser user = mACache.getSerializable("detailUser", new DetailUser());
            CimsOrganization org = user.getOrg();
            param.put("planYear",year);
            // DateField.MONTH is zero-based like Calendar.MONTH, hence the +1: in March the field
            // is 2 and planMonth is sent as 3.
            param.put("planMonth",(DateUtil.date().getField(DateField.MONTH)+1));
            param.put("oId",org.getoId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_yhplanreportmaster_countOrgFinish);
        // The CallBackProxy unwraps the reply through CustomApiResult and hands its data part to
        // onSuccess as a plain Object.
        postRequest.upJson(param.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

            @Override
            public void onSuccess(Object datas) {
                // Only object-shaped responses are handled. Any other shape, or one without
                // "counts", ends the refresh as failed.
                if (datas.toString().startsWith("{")) {
                    try {
                        if (JsonUtil.toJSONObject(datas).has("counts")) {
                            // The data object is serialized with fastjson and re-parsed with
                            // org.json to reach the counts array, which Gson then maps onto PlanVo
                            // by field name.
                            JSONObject jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(datas));
                            JSONArray jsonarray = jsonObject.getJSONArray("counts");
                            String str = jsonarray.toString();
                            Gson gson =new Gson();
                            // planVoList gets a new list rather than being cleared, and later
                            // searches filter this new reference.
                            planVoList = gson.fromJson(str, new TypeToken<List<PlanVo>>(){}.getType());
                            mStageSelectAdapter.clearAll();
                            mStageSelectAdapter.addData(planVoList);
                            // finishRefresh with no arguments ends the refresh as successful.
                            refreshLayout.finishRefresh();
                            listEmptyView.setVisibility(planVoList.size()==0? View.VISIBLE:View.GONE);
                            return;
                        }
                    } catch (Exception e) {
                        // A parse failure ends the refresh without the failed flag.
                        e.printStackTrace();
                        refreshLayout.finishRefresh();
                        return;
                    }
                }
                refreshLayout.finishRefresh(200,false,false);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Network errors end the refresh as failed after 200 ms, and the adapter keeps
                // whatever rows it showed before.
                refreshLayout.finishRefresh(200,false,false);
            }
        }) {

        });
    }


    //各集团养护计划列表适配器
    public class PlanListRvAdapter extends BaseRvAdapter<PlanVo> {

        private int mGridViewWidth = -1;

        public PlanListRvAdapter(Context context, List<PlanVo> list) {
            super(context, R.layout.item_plan_list, list);
        }

        @Override
        public void bindView(CommViewHolder holder, PlanVo vo) {
            TextView name = (TextView) holder.getView(R.id.plan_list_orgName);
            TextView yearPlan = (TextView) holder.getView(R.id.plan_list_yearPlan);
            TextView sure = (TextView) holder.getView(R.id.plan_list_sure);
            TextView per = (TextView) holder.getView(R.id.plan_list_per);
            name.setText(vo.getPlan_jyglz());
            yearPlan.setText(String.valueOf(vo.getPlan()));
            sure.setText(String.valueOf(vo.getFinish()));
            per.setText(String.format("%s%%",vo.getPer()));
            per.setTextColor(Color.parseColor(vo.getPer()>50?"#13C000":"#FF5F57"));
            // Each bind sets a fresh click listener, so a recycled row always opens the entry it
            // currently shows.
            holder.getConvertView().setOnClickListener(v ->{
                PlanRoadListFragment.showPlanRoadListFragment(PlanListFragment.this,null,vo);
            });
        }
    }

    /**
     * Gson fills these by matching field names to the keys of each counts entry, so renaming a
     * field stops its value from loading; numbers absent from the reply stay 0.
     */
    public class PlanVo implements Serializable {
        String o_id;
        String o_pid;
        String plan_jyglz;
        double finish;
        double plan;
        double per;

        public String getO_pid() {
            return o_pid;
        }

        public void setO_pid(String o_pid) {
            this.o_pid = o_pid;
        }

        public String getO_id() {
            return o_id;
        }

        public void setO_id(String o_id) {
            this.o_id = o_id;
        }

        public String getPlan_jyglz() {
            return plan_jyglz;
        }

        public void setPlan_jyglz(String plan_jyglz) {
            this.plan_jyglz = plan_jyglz;
        }

        public double getFinish() {
            return finish;
        }

        public void setFinish(double finish) {
            this.finish = finish;
        }

        public double getPer() {
            return per;
        }

        public void setPer(double per) {
            this.per = per;
        }

        public double getPlan() {
            return plan;
        }

        public void setPlan(double plan) {
            this.plan = plan;
        }
    }
}

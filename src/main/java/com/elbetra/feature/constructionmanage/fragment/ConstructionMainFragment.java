package com.elbetra.feature.constructionmanage.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.elbetra.feature.constructionmanage.activity.ConstructionMainActivity;
import com.elbetra.feature.constructionmanage.entiy.AppRoadStatCountVo;
import com.elbetra.feature.constructionmanage.entiy.Construction;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 涉路施工首页：按施工状态列出施工数量（点开为该状态的施工列表），新建施工，查看今日新增。
 * 由消息中心带 moduleDataId 打开时直接进入该施工的详情。
 */
@RedirectActivity(ConstructionMainActivity.class)
public class ConstructionMainFragment extends BaseQMUIFragment {

    /**
     * 公管局只看施工中，施工单位看整个流程（与列表筛选的状态一致）
     */
    private static final List<String> GGJ_STATES = Arrays.asList("施工中");
    private static final List<String> ALL_STATES = Arrays.asList("待上报信息", "已退回信息", "待公司审核", "待执法确认",
            "待交警确认", "待公司现场确认", "待开始施工", "施工中", "延期待公司同意", "待执法同意", "暂停施工待公司同意", "已同意",
            "待公司确认撤场", "已确认撤场");

    private SmartRefreshLayout refreshLayout;
    private ListEmptyView mEmptyView;
    private TextView mTxtTodayAddCount;
    private StateRvAdapter mStateAdapter;
    private final Map<String, Integer> stateCounts = new HashMap<>();
    private ArrayList<String> todayRange;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_construction_main, null);
    }

    @Override
    protected void initContent() {
        CommonTitleBarView mTitleBar = (CommonTitleBarView) findViewByID(R.id.construction_title_bar);
        mTitleBar.setTitle("涉路施工");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        refreshLayout = (SmartRefreshLayout) findViewByID(R.id.con_main_refreshLayout);
        mEmptyView = (ListEmptyView) findViewByID(R.id.con_main_list_empty_view);
        mTxtTodayAddCount = (TextView) findViewByID(R.id.construction_todayadd_count);
        RecyclerView mRvList = (RecyclerView) findViewByID(R.id.rc_construction_main);

        boolean hasGgjPermission = (Boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_ggj_auth_key", false);
        mStateAdapter = new StateRvAdapter(getContext(), new ArrayList<>(hasGgjPermission ? GGJ_STATES : ALL_STATES));
        mStateAdapter.setOnItemClickListener((state, view, position) ->
                ConstructionListFragment.showConstructionListFragment(this, null, state, null, null));
        mRvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvList.setAdapter(mStateAdapter);
        mEmptyView.setVisibility(View.GONE);

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        todayRange = new ArrayList<>(Arrays.asList(today, today));
        findViewByID(R.id.construction_newsg).setOnClickListener(v -> NewConstructionFragment.showNewConstructionFragment(this));
        findViewByID(R.id.construction_see_todayAdd).setOnClickListener(v ->
                ConstructionListFragment.showConstructionDataRangeListFragment(this, null, "", todayRange));

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> {
            loadStateCount();
            loadTodayAddCount();
        });

        // 消息中心：直接打开该施工
        Bundle args = getArguments();
        if (args != null && !TextUtils.isEmpty(args.getString("moduleDataId"))) {
            Construction construction = new Construction();
            construction.setId(args.getString("moduleDataId"));
            ConstructionDetailFragmentPlus.showConstructionDetailFragment(this, null, construction, "");
            args.remove("moduleDataId");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLayout.autoRefresh(200);
    }

    /**
     * 各状态的施工数量（stateTypeCount 的 list 按 stateDesc 汇总）
     */
    private void loadStateCount() {
        XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_stateTypeCount)
                .upJson(new JSONObject().toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        refreshLayout.finishRefresh();
                        try {
                            JSONObject jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o));
                            if (jsonObject.has("list")) {
                                List<AppRoadStatCountVo> countVos = new Gson().fromJson(jsonObject.getJSONArray("list").toString(),
                                        new TypeToken<List<AppRoadStatCountVo>>() {
                                        }.getType());
                                stateCounts.clear();
                                for (AppRoadStatCountVo vo : countVos) {
                                    stateCounts.merge(vo.getStateDesc(), vo.getDataCount(), Integer::sum);
                                }
                                mStateAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        refreshLayout.finishRefresh(false);
                    }
                }) {
                });
    }

    /**
     * 今日新增：今天填报的施工条数（列表接口按日期范围查询的 total）
     */
    private void loadTodayAddCount() {
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("pageNumber", 1);
            postJson.put("pageSize", 1);
            postJson.put("arr", 0);
            JSONObject condition = new JSONObject();
            condition.put("dataRangeParam", new JSONArray(todayRange));
            condition.put("orderStateParam", "");
            postJson.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_list)
                .upJson(postJson.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        try {
                            JSONObject jsonObject = JsonUtil.toJSONObject(o);
                            if (jsonObject.has("page") && mTxtTodayAddCount != null) {
                                mTxtTodayAddCount.setText(String.valueOf(new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o))
                                        .getJSONObject("page").optInt("total", 0)));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }) {
                });
    }

    private class StateRvAdapter extends BaseRvAdapter<String> {
        StateRvAdapter(Context context, List<String> datas) {
            super(context, R.layout.item_construction_main, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, String state) {
            TextView txtName = holder.getView(R.id.construction_state_name);
            TextView txtCount = holder.getView(R.id.construction_state_state);
            holder.getView(R.id.construction_state_img).setVisibility(View.GONE);
            txtName.setText(state);
            Integer count = stateCounts.get(state);
            txtCount.setText(String.valueOf(count == null ? 0 : count));
            setOnItemClick(state, holder.getConvertView(), holder.getIndex());
        }
    }
}

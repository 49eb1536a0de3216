/*
 * Shows a paged, pull-to-refresh list of diseases for one road section and an optional stake
 * range, then returns the selected entries to the calling fragment as a JSON string.
 * showChooseDiseaseListFragment packs the section and stakes into the arguments and starts this
 * fragment for a result under ReqChooseDiseaseListCode. initContent reads the arguments back,
 * wires the title bar and the refresh layout, and starts an automatic refresh. Each refresh or
 * load-more calls loadData, which posts a paged query and puts the parsed records into the
 * adapter. pageIndex is shared by the listeners and the response handlers, which step it back when
 * a load-more fails.
 */
package com.elbetra.feature.noflowrepairmanage.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.feature.noflowrepairmanage.adapter.ChooseDiseaseListAdapter;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选择病害列表
 */
public class ChooseDiseaseListFragment extends BaseQMUIFragment {

    /**
     * 选择病害请求码
     */
    public static int ReqChooseDiseaseListCode = 308574;

    @BindView(R.id.disease_list_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.dis_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.dis_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dis_list_empty_view)
    ListEmptyView listEmptyView;
    /**
     * Owns the list items and their isSelect flags; the confirm handler reads the selection from
     * it.
     */
    private ChooseDiseaseListAdapter chooseDiseaseListAdapter;
    private String roadSectionId;
    private String startStake;
    private String endStake;
    /**
     * Sent as pageNumber, starting at 1. A refresh resets it to 1, and each load-more raises it
     * before the request and lowers it again if that load fails, so it names the last page that
     * loaded.
     */
    private int pageIndex = 1;
    /**
     * Also marks the end of the data: a load-more page with fewer records than this tells the
     * footer there is nothing more.
     */
    private int pageSize = 10;

    /**
     * 显示选择病害列表
     * @param baseQMUIFragment 发起跳转并接收结果的页面
     * @param roadSectionId 路段id
     * @param startStake 起始桩号
     * @param endStake 结束桩号
     */
    public static void showChooseDiseaseListFragment(BaseQMUIFragment baseQMUIFragment, String roadSectionId, String startStake, String endStake){
        // These keys must match the ones initContent reads back; a missing key leaves the matching
        // field null.
        Bundle bundle = new Bundle();
        bundle.putString("roadSectionId", roadSectionId);
        bundle.putString("startStake", startStake);
        bundle.putString("endStake", endStake);
        ChooseDiseaseListFragment chooseDiseaseListFragment = new ChooseDiseaseListFragment();
        chooseDiseaseListFragment.setArguments(bundle);
        baseQMUIFragment.startFragmentForResult(chooseDiseaseListFragment, ReqChooseDiseaseListCode);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null root, so the layout's root gets no parent layout params here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_no_flow_choose_disease_list, null);
    }

    @Override
    protected void initContent() {
        titleBarView.setTitle("选择病害");
        titleBarView.setBackClickListener((view) -> {
            onBackPressed();
        });
        // The confirm action returns a result only when at least one entry is selected and all
        // selected entries share one bhType; otherwise it shows a toast and stays open.
        titleBarView.setRightTxt("确定", (view) -> {
            List<DiseaseInfoVo> list = chooseDiseaseListAdapter.getDatas().stream().filter((model) -> {
                return model.isSelect();
            }).collect(Collectors.toList());
            if (list.isEmpty()) {
                MyToastUtil.showShort(this.getContext(), "请选择病害");
            } else {
                // 所选病害的病害类型必须一致
                String bhType = list.get(0).getBhType();
                // Each selected entry is compared with the first one, which trivially matches
                // itself. For types A, A, B the loop stops at the third entry with passCheck
                // false.
                boolean passCheck = true;
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    DiseaseInfoVo disTaskVo = (DiseaseInfoVo)iterator.next();
                    if (!TextUtils.equals(bhType, disTaskVo.getBhType())) {
                        passCheck = false;
                        break;
                    }
                }

                if (!passCheck) {
                    MyToastUtil.showShort(this.getContext(), "请选择病害类型相同的病害！");
                } else {
                    Intent intent = new Intent();
                    // The caller receives the selection as a Gson JSON array of DiseaseInfoVo
                    // under selectDiseaseListJsonStr and must parse it back with the same type.
                    intent.putExtra("selectDiseaseListJsonStr", new Gson().toJson(list));
                    this.setFragmentResult(Activity.RESULT_OK, intent);
                    this.onBackPressed();
                }
            }
        });
        // Each argument is read on its own. A null roadSectionId is later dropped from the
        // request, because org.json's put removes a key whose value is null.
        if (getArguments() != null && getArguments().containsKey("roadSectionId")) {
            roadSectionId = getArguments().getString("roadSectionId");
        }
        if (getArguments() != null && getArguments().containsKey("startStake")) {
            startStake = getArguments().getString("startStake");
        }
        if (getArguments() != null && getArguments().containsKey("endStake")) {
            endStake = getArguments().getString("endStake");
        }

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A refresh always starts again from page 1; the old items are cleared only once a refresh
        // succeeds, so a failed refresh keeps the current list.
        refreshLayout.setOnRefreshListener(layout -> {
            this.pageIndex = 1;
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            this.pageIndex++;
            loadData(false);
        });
        // The refresh starts after a 200 ms delay and runs the refresh listener above. By then the
        // adapter created below is already set on the RecyclerView.
        refreshLayout.autoRefresh(200);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        chooseDiseaseListAdapter = new ChooseDiseaseListAdapter(getContext());
        recyclerView.setAdapter(chooseDiseaseListAdapter);
    }

    /**
     * Builds the body {"pageNumber","pageSize","condition":{roadSectionId, optional startLocation
     * and endLocation, orderStateParamList, wxTypeList}}. Each list holds one fixed value, so the
     * query always carries the same order-state and maintenance-type filters.
     */
    private void loadData(Boolean isRefresh) {
        JSONObject param = new JSONObject();
        JSONObject condition = new JSONObject();

        try {
            param.put("pageNumber", this.pageIndex);
            param.put("pageSize", this.pageSize);
            condition.put("roadSectionId", roadSectionId);
            // Empty or null stakes leave the range open on that side.
            if (!TextUtils.isEmpty(startStake)) {
                condition.put("startLocation", startStake);
            }

            if (!TextUtils.isEmpty(endStake)) {
                condition.put("endLocation", endStake);
            }
            JSONArray jsonArray0 = new JSONArray();
            jsonArray0.put("未下单");
            condition.put("orderStateParamList", jsonArray0);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("日常养护");
            condition.put("wxTypeList", jsonArray);
            param.put("condition", condition);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The response is taken as a raw Object so that onSuccess can check and parse its JSON
        // itself.
        XHttp.post(ServerInfo.SERVER_disease_list).upJson(param.toString()).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            protected void onSuccess(Object o) {
                // A response that is not JSON leaves the list as it was and ends the refresh or
                // load-more as failed.
                if (JSONUtil.isJson(o.toString())) {
                    try {
                        cn.hutool.json.JSONObject result = JSONUtil.parseObj(o);
                        // Expects {"page":{"records":[...]}}; without "page" or "records" nothing
                        // is added and the load ends as failed.
                        if (result.containsKey("page")) {
                            cn.hutool.json.JSONArray records = result.getJSONObject("page").getJSONArray("records");
                            if (records != null) {
                                List<DiseaseInfoVo> list = (new Gson()).fromJson(records.toString(), (new TypeToken<List<DiseaseInfoVo>>(){}).getType());
                                // A refresh clears the old items only after a successful parse.
                                // Passing noMoreData as false turns load-more back on after an
                                // earlier end-of-data state.
                                if (isRefresh) {
                                    ChooseDiseaseListFragment.this.chooseDiseaseListAdapter.clearAll();
                                    ChooseDiseaseListFragment.this.refreshLayout.finishRefresh(200, true, false);
                                } else {
                                    // Example: a load-more that returns 7 records with pageSize 10
                                    // gives 7 < 10, so the footer shows that no more data is left.
                                    ChooseDiseaseListFragment.this.refreshLayout.finishLoadMore(200, true, list.size() < ChooseDiseaseListFragment.this.pageSize);
                                }

                                ChooseDiseaseListFragment.this.chooseDiseaseListAdapter.addData(list);
                                // The empty view depends on the adapter's total item count after
                                // the new records are added, not on the size of this page.
                                ChooseDiseaseListFragment.this.listEmptyView.setVisibility(ChooseDiseaseListFragment.this.chooseDiseaseListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                // Returning here skips the failure handling below, which is
                                // reached only when the parse does not succeed.
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // After the toast, control falls through to the failure handling below, so
                        // the refresh or load-more still ends.
                        e.printStackTrace();
                        MyToastUtil.showShort(ChooseDiseaseListFragment.this.getContext(), "加载列表失败");
                    }

                }
                if (isRefresh) {
                    ChooseDiseaseListFragment.this.refreshLayout.finishRefresh(200, false, false);
                } else {
                    // Undoes the increment made by the load-more listener, so the next attempt
                    // asks for the same page again.
                    pageIndex--;
                    ChooseDiseaseListFragment.this.refreshLayout.finishLoadMore(200, false, false);
                }
            }

            // A transport or API error ends the load the same way as an unusable response, and
            // also shows a toast.
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(ChooseDiseaseListFragment.this.getContext(), "加载列表失败");
                if (isRefresh) {
                    ChooseDiseaseListFragment.this.refreshLayout.finishRefresh(200, false, false);
                } else {
                    pageIndex--;
                    ChooseDiseaseListFragment.this.refreshLayout.finishLoadMore(200, false, false);
                }
            }
        });
    }

}

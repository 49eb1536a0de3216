/*
 * Shows a searchable list of video-monitoring points, optionally narrowed to one organization.
 * initContent wires up the title bar, the search bar, the organization picker and the list, then
 * calls loadData with no organization. loadData posts a request tagged 视频监控, replaces allDatas
 * with the returned list and calls doSearch. doSearch filters allDatas by the current searchKw and
 * refills MonitorRvAdapter, so typing a keyword only reruns doSearch and sends no new request.
 * showOrgSelect fetches the organizations into a CommonDictOptionsDialog, and a choice there calls
 * loadData with that organization's id, while both requests share tipDialog.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cgoperate.activity.CgOperateStatMainActivity;
import com.elbetra.feature.cgoperate.bean.CgOrgSelectBean;
import com.elbetra.feature.cgoperate.bean.MonitorVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * 视频监控
 */
@RedirectActivity(CgOperateStatMainActivity.class)
public class CgMonitorMainFragment extends BaseQMUIFragment {
    @BindView(R.id.monitor_main_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.monitor_search_bar)
    CommonTitleBarView mSearchBar;
    @BindView(R.id.monitor_main_select_lin)
    LinearLayout mLinOrgSelect;
    @BindView(R.id.monitor_main_select_txt)
    TextView mTxtOrgSelect;
    @BindView(R.id.monitor_main_clear_txt)
    TextView mTxtOrgClear;
    @BindView(R.id.monitor_main_empty_view)
    ListEmptyView mEmptyView;
    @BindView(R.id.monitor_main_rv_list)
    RecyclerView mRvList;
    /**
     * Built empty in initContent and refilled only by doSearch; clicking a row opens
     * CgMonitorDetailFragment for that row's MonitorVo.
     */
    private MonitorRvAdapter mRvAdapter;

    /**
     * Holds the full result of the last successful loadData. doSearch reads it without changing
     * it, so clearing the keyword brings back every item without another request.
     */
    private List<MonitorVo> allDatas = new ArrayList<>();
    /**
     * Current keyword from the search bar; null or empty means doSearch keeps every item.
     */
    String searchKw;
    /**
     * One loading dialog shared by showOrgSelect and loadData. Each request dismisses any dialog
     * still showing before it creates and shows its own.
     */
    private QMUITipDialog tipDialog;
    /**
     * Organization picker, rebuilt from each successful organization-list response.
     */
    private CommonDictOptionsDialog mCommonOptDialog;
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_monitor_main, null);
    }

    @Override
    protected void initContent() {
        mEmptyView.setBtnRefreshGone();
        mTitleBar.setTitle("监控中心");
        mSearchBar.setBackTxtGone();
        mSearchBar.setSearch("请输入名称或任意关键字");
        // The lambda parameter shadows the field, so this.searchKw is needed to store the keyword
        // before the loaded data is filtered again.
        mSearchBar.setSearchListener(searchKw -> {
            this.searchKw = searchKw;
            doSearch();
        });
        mTitleBar.setBackClickListener(v -> CgMonitorMainFragment.super.onBackPressed());
        mLinOrgSelect.setOnClickListener((v) -> showOrgSelect());//机构选择
        // Passing "" fetches the same thing as the initial null, because loadData adds orgId only
        // when StrUtil.isNotEmpty holds; the hint text 请选择机构 is then restored.
        mTxtOrgClear.setOnClickListener(v -> {
            loadData("");
            mTxtOrgSelect.setText("请选择机构");
        });
        // The adapter starts with null data, and rows arrive only through addData in doSearch.
        mRvAdapter = new MonitorRvAdapter(getContext(), null);
        mRvAdapter.setOnItemClickListener((vo, convertView, position) -> {
            CgMonitorDetailFragment.showCgMonitorDetailFragment(this, null, vo);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mRvAdapter);
        // The first load names no organization; its response fills allDatas and then the list
        // through doSearch.
        loadData(null);
    }

    /**
     * Any picker or loading dialog still open is dismissed first, so a repeated tap replaces them
     * instead of leaving the old ones on screen.
     */
    private void showOrgSelect() {
        if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
            mCommonOptDialog.dismiss();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.show();
        // The organization-list request sends an empty JSON object as its body.
        JSONObject params = new JSONObject();
        String urlString = ServerInfo.SERVER_basedata_cgScreenController_cgCompanyList;
        XHttp.post(urlString)
                .upJson(params.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if(tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        // A response that is not JSON only closes the loading dialog, with neither
                        // a picker nor a toast; a JSON object without list shows a failure toast.
                        if(JSONUtil.isJson(data.toString())){
                            cn.hutool.json.JSONObject jo = JSONUtil.parseObj(data);
                            if(jo.containsKey("list")){
                                JSONArray joArry = jo.getJSONArray("list");
                                List<CgOrgSelectBean> orgs = new Gson().fromJson(joArry.toString(),new TypeToken<List<CgOrgSelectBean>>(){}.getType());
                                //显示
                                mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                                // titles is mapped from orgs element by element, so both lists
                                // handed to loadCommonOptionsWithT have the same size and order.
                                List<String> titles = orgs.stream().map(dv -> dv.getOrgName()).collect(Collectors.toList());
                                mCommonOptDialog.loadCommonOptionsWithT(titles, orgs);
                                mCommonOptDialog.show();
                                // Picking an option reloads the monitoring list for that
                                // organization's id and puts its name in place of the hint text.
                                mCommonOptDialog.setOptionClickListenerWithT(vo -> {
                                    CgOrgSelectBean dv = (CgOrgSelectBean) vo.getObject();
                                    //刷新
                                    loadData(dv.getOrgId());
                                    mTxtOrgSelect.setText(dv.getOrgName());
                                    mCommonOptDialog.dismiss();
                                });
                            }
                            else{
                                MyToastUtil.showShort(getContext(),"加载失败:无list返回");
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(),"加载失败",e);
                        if(tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                    }
                });
    }
    /**
     * A null or "" orgId is left out, so the server receives only type 视频监控; any other value is
     * also sent as orgId.
     */
    private void loadData(String orgId){
        JSONObject params = new JSONObject();
        // org.json's put declares a checked JSONException, so it is caught here and the request
        // still goes out with whatever was already added.
        try {
            params.put("type","视频监控");
            if(StrUtil.isNotEmpty(orgId)){
                params.put("orgId",orgId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.show();
        String urlString = ServerInfo.SERVER_basedata_cgScreenController_coordinateList;
        XHttp.post(urlString)
                .upJson(params.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Only a JSON object containing list replaces the data; otherwise allDatas
                        // and the shown rows stay as they were, and the loading dialog is still
                        // dismissed below.
                        if(JSONUtil.isJson(data.toString())){
                            cn.hutool.json.JSONObject jo = JSONUtil.parseObj(data);
                            if(jo.containsKey("list")){
                                JSONArray joArry = jo.getJSONArray("list");
                                List<MonitorVo> tempList =
                                        new Gson().fromJson(joArry.toString(),
                                                new TypeToken<List<MonitorVo>>(){}.getType());
                                // Clearing before addAll makes allDatas hold exactly the latest
                                // response. doSearch then applies the current keyword again, so an
                                // active search carries over an organization change.
                                allDatas.clear();
                                allDatas.addAll(tempList);
                                doSearch();
                            }
                        }
                        if(tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(),"加载失败",e);
                        if(tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                    }
                });
    }
    /**
     * Keeps items whose channel name contains searchKw, ignoring case. With keyword "gate", "East
     * Gate 01" is kept and "North Road" is dropped; an empty keyword keeps all items.
     */
    private void doSearch(){
        List<MonitorVo> filterList = allDatas.stream().filter(dv -> {
            boolean inKwR = true;
            if(StrUtil.isNotEmpty(searchKw)){
                if(!StrUtil.containsAnyIgnoreCase(dv.getChannelName(),searchKw)){
                    inKwR = false;
                }
            }
            return inKwR;
        }).collect(Collectors.toList());
        // The adapter is cleared and refilled so it always matches the filtered list; the empty
        // view shows only when that list has zero items.
        mRvAdapter.clearAll();
        mRvAdapter.addData(filterList);
        mEmptyView.setVisibility(mRvAdapter.getItemCount() == 0 ? View.VISIBLE: View.GONE);
    }

    //监控列表
    public class MonitorRvAdapter extends BaseRvAdapter<MonitorVo> {
        /**
         * 上下文,数据集合
         */
        public MonitorRvAdapter(Context context, List<MonitorVo> datas) {
            super(context, R.layout.item_cg_monitor, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, MonitorVo entity) {
            // Rows show a sequence number counted from 1, so the row at index 0 reads 序号：1,
            // followed by the channel name. Each bind also registers the click for that entity and
            // position.
            TextView txtIndex = (TextView) holder.getView(R.id.cg_monitor_index_txt);
            TextView txtName = (TextView) holder.getView(R.id.cg_monitor_name_txt);
            txtIndex.setText("序号：" + (holder.getIndex() + 1));
            txtName.setText("名称：" + entity.getChannelName());
            // 绑定点击事件
            setOnItemClick(entity, holder.getConvertView(), holder.getIndex());
        }
    }
}

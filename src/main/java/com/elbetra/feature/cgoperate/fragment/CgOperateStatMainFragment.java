/*
 * Shows operating statistics for all organizations or a chosen one, in a leader-duty panel and
 * four tabbed panels for traffic, charges, maintenance and supervised projects. initContent hides
 * the top title of each tabbed panel, builds the tabs and calls loadData with no organization.
 * loadData passes the same orgId to the loadData of every panel, and this fragment keeps no
 * statistics of its own. Picking an organization in the dialog built by showOrgSelect, or clearing
 * the choice, reruns loadData so all panels change together. The tab listener only switches which
 * of the four panels is visible.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cgoperate.activity.CgMonitorMainActivity;
import com.elbetra.feature.cgoperate.bean.CgOrgSelectBean;
import com.elbetra.feature.cgoperate.view.CgSuperviseView;
import com.elbetra.feature.cgoperate.view.ChargeInfoView;
import com.elbetra.feature.cgoperate.view.LeaderDutyView;
import com.elbetra.feature.cgoperate.view.MaintainDataView;
import com.elbetra.feature.cgoperate.view.TrafficInfoView;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * 营运统计
 */
@RedirectActivity(CgMonitorMainActivity.class)
public class CgOperateStatMainFragment extends BaseQMUIFragment {
    @BindView(R.id.cg_operate_stat_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.cg_leader_duty_view)
    LeaderDutyView mLeaderDutyView;
    @BindView(R.id.cg_org_select_lin)
    LinearLayout mLinOrgSelect;
    @BindView(R.id.cg_org_select_txt)
    TextView mTxtOrgSelect;
    @BindView(R.id.cg_org_clear_txt)
    TextView mTxtOrgClear;
    @BindView(R.id.cg_operate_main_tab)
    QMUITabSegment mTabCgOperate;

    @BindView(R.id.cg_traffic_info_view)
    TrafficInfoView mTrafficInfoView;

    @BindView(R.id.cg_charge_info_view)
    ChargeInfoView mChargeInfoView;
    @BindView(R.id.cg_maintain_data_view)
    MaintainDataView mMaintainDataView;
    @BindView(R.id.cg_supervise_view)
    CgSuperviseView mCgSuperviseView;

    /**
     * Loading dialog for the organization-list request; each showOrgSelect call dismisses the old
     * one before replacing it.
     */
    private QMUITipDialog tipDialog;

    /**
     * Picker rebuilt from each successful organization-list response.
     */
    private CommonDictOptionsDialog mCommonOptDialog;
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_operate_stat, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("营运统计数据");
        mTitleBar.setBackClickListener(v -> CgOperateStatMainFragment.super.onBackPressed());
        mLinOrgSelect.setOnClickListener((v) -> showOrgSelect());//机构选择
        // Clearing passes "" rather than the null used at startup, so each panel's loadData
        // receives an empty id; the hint text is restored.
        mTxtOrgClear.setOnClickListener(v -> {
            loadData("");
            mTxtOrgSelect.setText("请选择机构");
        });
        mTrafficInfoView.hideTopTitle();
        mChargeInfoView.hideTopTitle();
        mMaintainDataView.hideTopTitle();
        mCgSuperviseView.hideTopTitle();
        initTab();
        loadData(null);
    }

    private void initTab(){
        // Unselected tabs use grey #666666 and the selected tab uses #409EFF. The segment uses
        // MODE_FIXED, and the 16dp spacing is set through the scroll-mode setter.
        int normalColor = Color.parseColor("#666666");
        int selectColor = Color.parseColor("#409EFF");
        int tabSpace = QMUIDisplayHelper.dp2px(getContext(), 16);
        mTabCgOperate.setMode(QMUITabSegment.MODE_FIXED);
        mTabCgOperate.setItemSpaceInScrollMode(tabSpace);
        QMUITabBuilder builder = mTabCgOperate.tabBuilder();
        builder.setColor(normalColor, selectColor);
        // Tabs are added in this order, giving indexes 0 to 3 that onTabSelected matches: traffic
        // 0, charges 1, maintenance 2, supervision 3.
        mTabCgOperate.addTab(builder.setText("流量信息").build(getContext()));
        mTabCgOperate.addTab(builder.setText("收费信息").build(getContext()));
        mTabCgOperate.addTab(builder.setText("维护数据").build(getContext()));
        mTabCgOperate.addTab(builder.setText("督办项目").build(getContext()));
        mTabCgOperate.selectTab(0);
        // 只显示选中标签对应的视图
        mTabCgOperate.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Exactly one of the four panels is visible for each index. For index 2, only
                // MaintainDataView is shown and the other three are GONE.
                mTrafficInfoView.setVisibility(index == 0 ? View.VISIBLE: View.GONE);
                mChargeInfoView.setVisibility(index == 1 ? View.VISIBLE: View.GONE);
                mMaintainDataView.setVisibility(index == 2 ? View.VISIBLE: View.GONE);
                mCgSuperviseView.setVisibility(index == 3 ? View.VISIBLE: View.GONE);
            }

            @Override
            public void onTabUnselected(int index) {}

            @Override
            public void onTabReselected(int index) {}

            @Override
            public void onDoubleTap(int index) {}
        });
        // Called after all addTab calls so the segment shows the tabs added above.
        mTabCgOperate.notifyDataChanged();
    }

    /**
     * Any dialogs still open are dismissed, then a loading dialog stays up while an empty JSON
     * body is posted to the organization-list endpoint.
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
                        // a picker nor a toast; a JSON object without list shows a failure toast
                        // instead.
                        if(JSONUtil.isJson(data.toString())){
                            cn.hutool.json.JSONObject jo = JSONUtil.parseObj(data);
                            if(jo.containsKey("list")){
                                JSONArray joArry = jo.getJSONArray("list");
                                List<CgOrgSelectBean> orgs = new Gson().fromJson(joArry.toString(),new TypeToken<List<CgOrgSelectBean>>(){}.getType());
                                //显示
                                mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                                // titles is mapped from orgs in the same order, so both lists
                                // passed to loadCommonOptionsWithT line up position by position.
                                List<String> titles = orgs.stream().map(dv -> dv.getOrgName()).collect(Collectors.toList());
                                mCommonOptDialog.loadCommonOptionsWithT(titles, orgs);
                                mCommonOptDialog.show();
                                // Choosing an organization reloads every panel with its id and
                                // shows its name in the selector.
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
     * Each panel is null-checked before its loadData runs. LeaderDutyView is refreshed as well,
     * though it has no tab, and the same orgId, null, "" or an id, goes to all five panels.
     */
    private void loadData(String orgId){
        if (mLeaderDutyView != null) {
            mLeaderDutyView.loadData(orgId);
        }
        //维护数据
        if(mMaintainDataView != null){
            mMaintainDataView.loadData(orgId);
        }
        //流量信息
        if(mTrafficInfoView != null){
            mTrafficInfoView.loadData(orgId);
        }
        //收费信息
        if(mChargeInfoView != null){
            mChargeInfoView.loadData(orgId);
        }
        //督办项目
        if(mCgSuperviseView != null){
            mCgSuperviseView.loadData(orgId);
        }
    }
}

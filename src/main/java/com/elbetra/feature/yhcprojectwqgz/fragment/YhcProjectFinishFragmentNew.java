/*
 * Shows the completion-stage details of one project record, held in gljMpBaseInfo, and decides
 * which action buttons appear from the flow status, the audit status and the length of the
 * logged-in user's organisation area code. initContent takes the record from the fragment
 * arguments, turns off refresh on the layout, renders the record through loadData and wires the
 * click handlers. The edit, audit and attachment handlers open other fragments, using as their
 * parent the host fragment set through setBaseQMUIFragmentPlusWeakReference. The report button
 * posts the whole record as JSON; on success, as on a matching update event, getBaseInfo fetches
 * the record again by id, replaces it and calls loadData.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectFinishFragmentNew extends BaseNormalFragment {
    /**
     * Host fragment used as the parent when opening the edit, audit and attachment screens;
     * because it is weakly held, this fragment does not keep it alive.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    @BindView(R.id.yhc_project_new_finish_xmjgsj)
    TextView xmjgsj;
    @BindView(R.id.yhc_project_new_finish_xmjgjsje)
    TextView xmjgjsje;
    @BindView(R.id.yhc_project_new_finish_jcbg)
    TextView jcbg;
    @BindView(R.id.yhc_project_new_finish_ysbg)
    TextView ysbg;
    @BindView(R.id.yhc_project_new_finish_wgzp)
    TextView wgzp;
    @BindView(R.id.yhc_project_new_finish_edit)
    TextView edit;
    @BindView(R.id.yhc_project_new_finish_report)
    TextView report;
    @BindView(R.id.yhc_project_new_finish_szsh)
    TextView szsh;
    @BindView(R.id.yhc_project_new_finish_thyy)
    TextView thyy;

    @BindView(R.id.yhc_finish_refresh_new)
    SmartRefreshLayout refreshLayout;
    /**
     * Record on screen; loadData overwrites it on every call, so the click handlers always act on
     * the last rendered record.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    private SureCancelDialog sureCancelDialog;


    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent yhcUpdateDetailNewEvent){
        // Refetches only when the event carries the same flow status as the shown record; the
        // record stores its flow status as a string, so a non-numeric value throws
        // NumberFormatException here.
        if(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())==yhcUpdateDetailNewEvent.getMbiFlowStatus()){
            getBaseInfo();
        }
    }

    @Override
    protected void initContent() {
        // The bundle is read only while no record is set, so a record passed earlier through
        // loadData wins over the arguments.
        if (this.gljMpBaseInfo == null && getArguments() != null) {
            //传递参数
            if (getArguments().containsKey("gljMpBaseInfo")) {
                this.gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }

        //禁用加载等功能
        this.refreshLayout.setEnableRefresh(false);
        this.refreshLayout.setEnableLoadMore(false);
        // Refresh and load-more are off, but over-scroll drag stays on so the content can still be
        // pulled and bounce back.
        this.refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）


        // With no record nothing is rendered and no click listeners are attached, so every button
        // stays inert.
        if (this.gljMpBaseInfo == null) {
            return;
        }

        loadData(gljMpBaseInfo);


        edit.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectFinishEditFragment.showYhcProjectFinishEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, this.gljMpBaseInfo);
            }
        });
        report.setOnClickListener(view -> {
            // The request body is the entire current record serialised by Gson, not just its id.
            String gljMpBaseInfoStr = new Gson().toJson(gljMpBaseInfo);
            XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_reportData)
                    .upJson(gljMpBaseInfoStr)
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            if (o != null) {
                                Log.e("tjl", "上报成功" + o.toString());
                            }
                            MyToastUtil.showShort(getContext(), "上报成功");
                            // Refetching after a successful report brings back the new audit
                            // status, which loadData then uses to hide or show the buttons.
                            getBaseInfo();
                        }

                        @Override
                        public void onError(ApiException e) {
                            // The base callback's error handling runs first, then this toast.
                            super.onError(e);
                            MyToastUtil.showShort(getContext(), "上报失败");
                        }
                    }) {
                    });
        });
        szsh.setOnClickListener(view -> {
            // The button's own label picks the audit type: 1 when it reads "市州审核", otherwise 2;
            // loadData relabels it "省局审核" for a 2-character area code, so that path gives 2.
            int auditType = szsh.getText().toString().equals("市州审核") ? 1 : 2;
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, auditType, "");
        });
        jcbg.setOnClickListener(view -> {
            // Each attachment button returns silently when the record has no finish section.
            if (gljMpBaseInfo.getMpFinish() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpFinish().getMfQualityReportUrlsList(), "交竣工质量检测报告");
        });
        ysbg.setOnClickListener(view -> {
            if (gljMpBaseInfo.getMpFinish() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpFinish().getMfAcceptanceReportUrlsList(), "交竣工验收报告");
        });
        wgzp.setOnClickListener(view -> {
            if (gljMpBaseInfo.getMpFinish() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpFinish().getMfFinishUrlsList(), "现场完工照片");
        });
    }

    private void getBaseInfo() {
        JSONObject jsonParams = new JSONObject();
        try {
            // Only the id is sent; if put throws, the exception is printed and the request goes
            // out as an empty JSON object.
            jsonParams.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_detail)
                .upJson(jsonParams.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The reply is used only if its string form is JSON and it has an "entity"
                        // key; otherwise the current record stays on screen.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                            if (jsonObject.containsKey("entity")) {
                                String entityStr = jsonObject.getStr("entity");
                                GljMpBaseInfo detailNewEntity = new Gson().fromJson(entityStr, GljMpBaseInfo.class);
                                // Assigning here, before loadData, means later clicks and events
                                // already see the refreshed record.
                                gljMpBaseInfo = detailNewEntity;
                                loadData(detailNewEntity);
                            }

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "请求错误");
                    }
                }) {
                });
    }

    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String content) {
        if (marqueeTextView != null) {
            // Runs after a 200 ms delay on the view's own queue; the text is repeated five times
            // so the scroll runs longer, e.g. "abc" becomes "abcabcabcabcabc".
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder tempContentBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        tempContentBuilder.append(content);
                    }
                    marqueeTextView.addDisplayString(tempContentBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }


    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * The date and amount are written only when non-null, so a record that lacks them leaves the
     * previous text in place.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo = gljMpBaseInfo;
        if (gljMpBaseInfo.getMpFinish() != null) {
            if(gljMpBaseInfo.getMpFinish().getMfDeliveryCompletionTime()!=null){

                xmjgsj.setText(this.gljMpBaseInfo.getMpFinish().getMfDeliveryCompletionTime());
            }
            if(gljMpBaseInfo.getMpFinish().getMfFinalCalculationMoney()!=null){
                xmjgjsje.setText(this.gljMpBaseInfo.getMpFinish().getMfFinalCalculationMoney().toString());
            }
        }
        // Reads the logged-in user from the "UserInfo" cache under "detailUser", falling back to a
        // new DetailUser when nothing is cached.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization cimsOrganization = detailUser.getOrg();//获取登录用户所属的组织信息
        // The return reason is hidden first and shown again only for audit status 2 or 4 below.
        thyy.setVisibility(View.GONE);
//       完工阶段显示上报按钮和编辑按钮
//       0:未审核；1:市州审核,2：市州退回，3:省局，4：省局退回
        if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 7 && (this.gljMpBaseInfo.getMbiAuditStatusInt() == 0||this.gljMpBaseInfo.getMbiAuditStatusInt()==2||this.gljMpBaseInfo.getMbiAuditStatusInt()==4) && cimsOrganization.getoAreaCode().length()==6) {
            edit.setVisibility(View.VISIBLE);
            report.setVisibility(View.VISIBLE);
            if(this.gljMpBaseInfo.getMbiAuditStatusInt()==2||this.gljMpBaseInfo.getMbiAuditStatusInt()==4){
                thyy.setVisibility(View.VISIBLE);

                thyy.setText("退回原因："+this.gljMpBaseInfo.getMbiAuditReturnDesc());
            }
        } else {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }
        // The audit button is set only for area code lengths 4 and 2; for any other length its
        // visibility is left unchanged.
        if(cimsOrganization.getoAreaCode().length()==4){
            //由市州进入，上报完工并且市州审核中
            if(Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus())==7&&this.gljMpBaseInfo.getMbiAuditStatusInt()==1){
                szsh.setVisibility(View.VISIBLE);
            }else{
                szsh.setVisibility(View.GONE);
            }
        }
        if(cimsOrganization.getoAreaCode().length()==2){
            //由省局进入，上报完工并且省局审核中
            if(Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus())==7&&this.gljMpBaseInfo.getMbiAuditStatusInt()==3){
                szsh.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");
            }else{
                szsh.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_finish_new;
    }

}

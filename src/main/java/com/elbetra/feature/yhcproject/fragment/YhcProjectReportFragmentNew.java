/*
 * Shows one project's report-approval details from a GljMpBaseInfo and runs its actions: edit,
 * report to the server, audit, and open the two attachment lists. initContent reads the info from
 * the fragment arguments, renders it with loadData and wires the click handlers. After a
 * successful report, or after an event with a matching flow status, getBaseInfo fetches the detail
 * again and re-renders it with loadData. Button visibility depends on both the record's flow and
 * audit status and the length of the signed-in user's organization area code, which is read from
 * the ACache entry. The host fragment must be set through setBaseQMUIFragmentPlusWeakReference so
 * the handlers can push new screens.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @anno: 报告批复 新界面
 */

public class YhcProjectReportFragmentNew extends BaseNormalFragment {

    /**
     * The reference is weak so this fragment does not keep the host alive. get() can return null
     * once the host is gone.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /*-----------------------baseinfo-----------------------------------*/

    @BindView(R.id.yhc_report_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_project_new_report_qssj)
    TextView qssj;//请示日期
    @BindView(R.id.yhc_project_new_report_sjpfsj)
    TextView sjpfsj;//上级批复日期
    @BindView(R.id.yhc_project_new_report_pfwh)
    TextView phwh;//批复文号
    @BindView(R.id.yhc_project_new_report_zxscht)
    TextView zxscht;//最新请示附件
    @BindView(R.id.yhc_project_new_report_zxbg)
    TextView zxbg;//最新批复文件
    @BindView(R.id.yhc_project_new_report_edit)
    TextView edit;//编辑
    @BindView(R.id.yhc_project_new_report_report)
    TextView report;//上报
    @BindView(R.id.yhc_project_new_report_szsh)
    TextView szsh;//市州审核
    @BindView(R.id.yhc_project_new_report_thyy)
    TextView thyy;//退回原因

    /**
     * This is the current record for every handler. loadData and getBaseInfo replace it, so
     * handlers always act on the latest fetched copy.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    private SureCancelDialog sureCancelDialog;

    @Override
    protected void initContent() {
        // The value is read from the arguments only while the field is still null, so a record
        // already set through loadData is kept.
        if (gljMpBaseInfo == null&&getArguments()!=null) {
            if (getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }
        // Pull-to-refresh and load-more are off. Over-scroll drag stays on, so the content can
        // bounce without starting a load.
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setEnableOverScrollDrag(true);
        // Without a record, nothing is rendered and no click listeners are installed.
        if(gljMpBaseInfo==null){
            return;
        }
        loadData(gljMpBaseInfo);

        // The flow status string must parse as an integer, otherwise parseInt throws. loadData has
        // already applied the same hiding rule for statuses other than 3.
        if(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())!=3) {//流程状态不是3时隐藏编辑和上报按钮
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }

        /*- 编辑action 跳转到编辑界面 传入gljmpbaseinfo -*/
        edit.setOnClickListener(view -> {
            // This handler is skipped when no host was set. The other handlers call get()
            // directly.
            if (baseQMUIFragmentPlusWeakReference!=null){
                YhcProjectReportEditFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo);
            }
        });
        report.setOnClickListener(view -> {
            // The whole current record is serialized with Gson and posted as the JSON body.
            Gson gson = new Gson();
            String param = gson.toJson(gljMpBaseInfo);
            //post  param
            PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_reportData);
            postRequest.upJson( param)
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            if(o!=null)Log.e("YhcReport","上报成功"+o.toString());
                            MyToastUtil.showShort(YhcProjectReportFragmentNew.this.getContext(),"上报成功");
                            // A successful report re-fetches the record, so loadData can update
                            // the buttons for its new audit status.
                            getBaseInfo();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            MyToastUtil.showShort(YhcProjectReportFragmentNew.this.getContext(),"上报失败");
                        }
                    }){});
        });

        szsh.setOnClickListener(view -> {
            /*市州审核传1，否则传2*/
            int shenghe = szsh.getText().toString().equals("市州审核") ? 1 : 2;
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null,gljMpBaseInfo, shenghe,"");
        });

        zxscht.setOnClickListener(view -> {
            // A record without a submit approval has no attachment lists, so the click does
            // nothing.
            if (gljMpBaseInfo.getMpSubmitApproval()==null) return;
            BaseQMUIFragment baseQMUIFragment = baseQMUIFragmentPlusWeakReference.get();
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragment, null, gljMpBaseInfo,gljMpBaseInfo.getMpSubmitApproval().getMsaApplyUrlsList(),"请示文件");
        });
        zxbg.setOnClickListener(view -> {
            if (gljMpBaseInfo.getMpSubmitApproval()==null) return;
            BaseQMUIFragment baseQMUIFragment = baseQMUIFragmentPlusWeakReference.get();
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragment, null, gljMpBaseInfo,gljMpBaseInfo.getMpSubmitApproval().getMsaApproveUrlsList(),"批复文件");
        });
    }



    // 重新获取详情并刷新界面
    private void getBaseInfo(){
        // The request body is {"id": <mbiId>}. A JSONException is only printed, and the request is
        // still sent.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //post  param
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_detail);
        postRequest.upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The record is replaced only when the response is JSON with an "entity"
                        // key. Any other success response leaves the screen unchanged.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jsonObject= JSONUtil.parseObj(o);
                            if(jsonObject.containsKey("entity")){
                                String obj =jsonObject.getStr("entity");
                                Gson gson = new Gson();
                                GljMpBaseInfo gljMpBaseInfo = gson.fromJson(obj, GljMpBaseInfo.class);
                                YhcProjectReportFragmentNew.this.gljMpBaseInfo=gljMpBaseInfo;
                                loadData(gljMpBaseInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(YhcProjectReportFragmentNew.this.getContext(),"请求错误");
                    }
                }){});
    }




    /*- 跑马灯滚动 -*/
    public void startMarqueeRoll(MarqueeTextView view, String content) {
        // After 200 ms, content repeated five times is added to the marquee and rolling starts.
        // For example, "AB" becomes "ABABABABAB".
        if (view != null) {
            view.postDelayed(() -> {
                if (view != null) {
                    //动态设置滚动的文字内容
                    StrBuilder builder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        builder.append(content);
                    }
                    view.addDisplayString(builder.toString());
                    //开始滚动
                    view.startRoll();
                }
            }, 200L);
        }
    }


    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        // A re-fetch happens only when the event's flow status equals the current record's. For
        // example, current "3" and event 3 re-fetch, while event 4 is ignored.
        if(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())==event.getMbiFlowStatus()){
            getBaseInfo();
        }
    }


    /**
     * Wraps the given host weakly. It must be called before the audit and attachment buttons are
     * clicked.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference=new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    public void loadData(GljMpBaseInfo gljMpBaseInfo) {

        this.gljMpBaseInfo = gljMpBaseInfo;

        // The three text fields are filled only when a submit approval exists. Otherwise they keep
        // their earlier text.
        if (gljMpBaseInfo.getMpSubmitApproval()!=null){
            qssj.setText(this.gljMpBaseInfo.getMpSubmitApproval().getMsaApplyTime());
            sjpfsj.setText(this.gljMpBaseInfo.getMpSubmitApproval().getMsaApproveTime());
            phwh.setText(this.gljMpBaseInfo.getMpSubmitApproval().getMsaApproveSymbol());
        }

        // The user is read from the "UserInfo" cache under "detailUser". A fresh DetailUser is the
        // default when nothing is cached.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization org = detailUser.getOrg();

        // The return-reason text is hidden first and shown again only for the returned statuses
        // below, so stale text from an earlier render does not stay visible.
        thyy.setVisibility(View.GONE);
        // Edit and report appear only for flow 3, audit status 0, 2 or 4, and a six-character area
        // code. For example, audit 2 with such a code shows both buttons plus "退回原因：" and the
        // return description. Audit 1 hides both buttons.
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())==3&&(gljMpBaseInfo.getMbiAuditStatusInt()==0||gljMpBaseInfo.getMbiAuditStatusInt()==2||gljMpBaseInfo.getMbiAuditStatusInt()==4)&&org.getoAreaCode().length()==6){
            edit.setVisibility(View.VISIBLE);
            report.setVisibility(View.VISIBLE);
            if (gljMpBaseInfo.getMbiAuditStatusInt()==2||gljMpBaseInfo.getMbiAuditStatusInt()==4) {
                thyy.setVisibility(View.VISIBLE);
                thyy.setText("退回原因：" + gljMpBaseInfo.getMbiAuditReturnDesc());
            }
        }else {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }

        //市州审核按钮(区划代码4位)
        if (org.getoAreaCode().length()==4){
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())==3&&gljMpBaseInfo.getMbiAuditStatusInt()==1){
                szsh.setVisibility(View.VISIBLE);
            }else {
                szsh.setVisibility(View.GONE);
            }
        }
        //省局审核按钮(区划代码2位)
        if (org.getoAreaCode().length()==2){
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())==3&&gljMpBaseInfo.getMbiAuditStatusInt()==3){
                szsh.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");
            }else {
                szsh.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thc_report_new;
    }
}

/*
 * Shows the consult details of one GljMpBaseInfo record and decides which action buttons appear,
 * based on the record's flow status, its audit status and the length of the logged-in user's
 * organization area code. The record comes from the "gljMpBaseInfo" argument in initContent. It is
 * fetched again by getBaseInfo after a successful report, or when a YhcUpdateDetailNewEvent
 * arrives whose flow status matches the current record. Every path ends in loadData, which stores
 * the record and refreshes all views, so click handlers always read the latest copy. Opening the
 * edit, audit and attachment screens goes through the host fragment passed to
 * setBaseQMUIFragmentPlusWeakReference.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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

public class YhcProjectSeekAdviceFragmentNew extends BaseNormalFragment {
    @BindView(R.id.yhc_seek_advice_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_project_new_seek_zxschtqdsj)
    TextView zxschtqdsj;
    @BindView(R.id.yhc_project_new_seek_zxscdw)
    TextView zxscdw;
    @BindView(R.id.yhc_project_new_seek_slwscdw)
    TextView slwscdw;
    @BindView(R.id.yhc_project_new_seek_lxfs)
    TextView lxfs;
    @BindView(R.id.yhc_project_new_seek_zxdwxmfzr)
    TextView zxdwxmfzr;
    @BindView(R.id.yhc_project_new_design_seek_zjxctksj)
    TextView zjxctksj;
    @BindView(R.id.yhc_project_new_seek_pshysj)
    TextView pshysj;
    @BindView(R.id.yhc_project_new_seek_wjcjsj)
    TextView wjcjsj;
    @BindView(R.id.yhc_project_new_seek_zxcgwt)
    TextView zxcgwt;
    @BindView(R.id.yhc_project_new_seek_zxcgwt_linear)
    LinearLayout zxcgwtLinear;
    @BindView(R.id.yhc_project_new_seek_zxscht)
    TextView zxscht;
    @BindView(R.id.yhc_project_new_seek_zxbg)
    TextView zxbg;
    @BindView(R.id.yhc_project_new_seek_pshytz)
    TextView pshytz;
    @BindView(R.id.yhc_project_new_seek_edit)
    TextView edit;
    @BindView(R.id.yhc_project_new_seek_report)
    TextView report;
    @BindView(R.id.yhc_project_new_seek_szsh)
    TextView szsh;
    @BindView(R.id.yhc_project_new_seek_thyy)
    TextView thyy;

    /**
     * Host fragment used to push the edit, audit and attachment screens; held weakly so this
     * fragment does not keep it alive. While it is unset, the edit and attachment clicks return
     * without doing anything.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Current record, replaced on each loadData call; the report body, the refetch id and the
     * screens opened from here all read it.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    private SureCancelDialog sureCancelDialog;

    /**
     * Refetches only when the event's flow status equals this record's, e.g. record status "2" and
     * event status 2 trigger getBaseInfo, while event status 3 is ignored.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        int mbiFlowStatus = Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus());
        if (mbiFlowStatus == event.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }

    @Override
    protected void initContent() {
        // Arguments are read only while no record is held, so a record already stored by loadData
        // is not replaced by the original argument.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null) {
                if (getArguments().containsKey("gljMpBaseInfo")) {
                    this.gljMpBaseInfo = (GljMpBaseInfo) (getArguments().getSerializable("gljMpBaseInfo"));
                }
            }
        }

        // Pull-to-refresh and load-more are both off; over-scroll drag stays on, so the layout
        // only bounces.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Without a record none of the listeners below are attached, so every button stays inert.
        if(this.gljMpBaseInfo==null) {
            return;
        }

        // Fills the views and sets button visibility before any listener can fire.
        loadData(this.gljMpBaseInfo);

        edit.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectSeekAdviceEditFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(),null,this.gljMpBaseInfo);
            }
        });

        report.setOnClickListener(v -> {
            // The whole current record is serialized with Gson and sent as the JSON body.
            String param = new Gson().toJson(gljMpBaseInfo);
            XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_reportData)
                    .upJson(param)
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                        @Override
                        public void onSuccess(Object response) {
                            if(response!=null)
                                Log.e("tjl","上报成功"+response.toString());
                            MyToastUtil.showShort(getContext(),"上报成功");
                            // Refetches after success so the button visibility reflects the status
                            // the server now reports.
                            getBaseInfo();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            MyToastUtil.showShort(getContext(),"上报失败");
                        }
                    }) {
                    });
        });

        szsh.setOnClickListener(v->{
            String text = szsh.getText().toString();
            // Audit level sent to the audit screen: 1 when the label is still "市州审核", otherwise 2,
            // e.g. after loadData relabels it "省局审核" for a two-character area code.
            int auditStatus = text.equals("市州审核") ? 1 : 2;
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,auditStatus,"");
        });

        zxscht.setOnClickListener(v -> {
            // Does nothing without a host or when getMpConsult() is null, as loadData skips the consult
            // fields then.
            if (baseQMUIFragmentPlusWeakReference == null || this.gljMpBaseInfo.getMpConsult() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,this.gljMpBaseInfo,this.gljMpBaseInfo.getMpConsult().getMcAuditContractUrlsList(),"咨询审查合同");
        });

        zxbg.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference == null || this.gljMpBaseInfo.getMpConsult() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,this.gljMpBaseInfo,this.gljMpBaseInfo.getMpConsult().getMcReportUrlsList(),"咨询报告");
        });

        pshytz.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference == null || this.gljMpBaseInfo.getMpConsult() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,this.gljMpBaseInfo,this.gljMpBaseInfo.getMpConsult().getMcAuditMeetNotifyUrlsList(),"评审会议通知");
        });
    }

    /**
     * Posts {"id": mbiId} and expects a JSON response with an "entity" key holding the record's
     * JSON. A null response, a non-JSON response or one without "entity" is ignored, and the views
     * stay as they were.
     */
    private void getBaseInfo(){
        JSONObject params = new JSONObject();
        try {
            params.put("id",gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_detail)
                .upJson(params.toString());
        request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (response != null && JSONUtil.isJson(response.toString())) {
                    cn.hutool.json.JSONObject object = JSONUtil.parseObj(response);
                    if (object.containsKey("entity")) {
                        String entity = object.getStr("entity");
                        GljMpBaseInfo gljMpBaseInfo = new Gson().fromJson(entity,GljMpBaseInfo.class);

                        // The parsed record shadows the field, so the outer instance is named
                        // explicitly to store it.
                        YhcProjectSeekAdviceFragmentNew.this.gljMpBaseInfo = gljMpBaseInfo;
                        loadData(gljMpBaseInfo);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(),"请求错误");
            }
        }) {
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_seek_advice_new;
    }

    /**
     * 开启字幕滚动方法
     *
     * @param textView     字幕展示的view
     * @param marqueeTitle 字幕展示的文本
     */
    public void startMarqueeRoll(final MarqueeTextView textView, final String marqueeTitle) {
        // After a 200 ms delay, joins five copies of the title, e.g. "AB" becomes "ABABABABAB",
        // adds it as one display string and starts the roll.
        if (textView != null) {
            textView.postDelayed(() -> {
                if (textView != null) {
                    StrBuilder stringBuffer = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        stringBuffer.append(marqueeTitle);
                    }
                    textView.addDisplayString(stringBuffer.toString());
                    textView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Each call replaces the previous host reference.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * Stores the record and refreshes the views. All visibility rules hinge on the area code
     * length of the cached user's organization: 6, 4 or 2 characters.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo = gljMpBaseInfo;

        // Reads the user cached under "UserInfo"/"detailUser", falling back to a new DetailUser
        // when nothing is cached.
        DetailUser customerUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization organization = customerUser.getOrg();

        // Consult fields are written only when a consult object exists; otherwise the views keep
        // whatever text they already showed.
        if (this.gljMpBaseInfo.getMpConsult() != null) {
            zxschtqdsj.setText(this.gljMpBaseInfo.getMpConsult().getMcAuditContractSignTime());
            zxscdw.setText(this.gljMpBaseInfo.getMpConsult().getMcAuditUnit());

            if (this.gljMpBaseInfo.getMpConsult().getMcAuditUnitProvinceOutside() != null) {
                // A value of "0" shows "省内", any other integer shows "省外"; when the value is null
                // the view is left unchanged.
                slwscdw.setText(Integer.parseInt(this.gljMpBaseInfo.getMpConsult().getMcAuditUnitProvinceOutside()) == 0 ? "省内" : "省外");
            }

            zxdwxmfzr.setText(this.gljMpBaseInfo.getMpConsult().getMcAuditUnitPerson());
            lxfs.setText(this.gljMpBaseInfo.getMpConsult().getMcAuditUnitPhone());
            zjxctksj.setText(this.gljMpBaseInfo.getMpConsult().getMcSurveyTime());
            pshysj.setText(this.gljMpBaseInfo.getMpConsult().getMcReviewMeetTime());
            wjcjsj.setText(this.gljMpBaseInfo.getMpConsult().getMcConfirmDocumentTime());
            // The problem text is filled only for a two-character area code, the same case in
            // which its container is made visible at the end.
            if(organization.getoAreaCode().length()==2) {
                if (this.gljMpBaseInfo.getMpConsult().getMcResultProblem() != null)
                    zxcgwt.setText(this.gljMpBaseInfo.getMpConsult().getMcResultProblem());
            }
        }

        // Flow status is stored as a string and parsed here; the return reason is hidden first so
        // that one shown by an earlier load does not linger.
        int mbiFlowStatus = Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus());
        thyy.setVisibility(View.GONE);
        //流程状态为2且区划为6位时
        if( mbiFlowStatus== 2 && (this.gljMpBaseInfo.getMbiAuditStatusInt() == 0
                || this.gljMpBaseInfo.getMbiAuditStatusInt() == 2||
                this.gljMpBaseInfo.getMbiAuditStatusInt() == 4)&&organization.getoAreaCode().length()==6
        ) {
            //可编辑和上报
            edit.setVisibility(View.VISIBLE);
            // Reached only for flow status 2, audit status 0, 2 or 4, and a six-character area
            // code, e.g. status 2 with audit 4 shows edit, report and the return reason.
            report.setVisibility(View.VISIBLE);

            //审核未通过，区划为6位才展示退回原因
            if(this.gljMpBaseInfo.getMbiAuditStatusInt()==2||this.gljMpBaseInfo.getMbiAuditStatusInt()==4){
                thyy.setVisibility(View.VISIBLE);
                thyy.setText("退回原因："+this.gljMpBaseInfo.getMbiAuditReturnDesc());
            }
        }else{
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }

        //市级界面显示市州审核
        if(organization.getoAreaCode().length()==4) {
            //状态：市级审核中时，显示。
            if( mbiFlowStatus== 2 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                szsh.setVisibility(View.VISIBLE);
            }else{
                szsh.setVisibility(View.GONE);
            }
        }

        //省级显示省局审核
        if(organization.getoAreaCode().length()==2) {
            //状态：市级通过时，显示。
            if( mbiFlowStatus== 2 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                szsh.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");
            }else{
                szsh.setVisibility(View.GONE);
            }
        }

        // Container visibility is decided here on every load, so it follows any later change in
        // the user's area code.
        int listStatus = View.GONE;
        //仅省级区划展示审查问题
        if (organization.getoAreaCode().length() == 2) {
            listStatus = View.VISIBLE;
        }
        zxcgwtLinear.setVisibility(listStatus);

    }
}

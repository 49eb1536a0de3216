/*
 * Shows the completion and acceptance stage of one maintenance project record (GljMpBaseInfo), and
 * lets the user edit it, report it, audit it or open its attachments. initContent takes the record
 * from the arguments, calls loadData to fill the completion time and final settlement amount, and
 * wires the click handlers. loadData also decides which buttons show, from the record's flow and
 * audit status and the length of the logged-in user's organization area code. Reporting posts the
 * whole record, and getBaseInfo then fetches it again by id and passes it back into loadData. A
 * YhcUpdateDetailNewEvent with a matching flow status triggers the same refetch.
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
 * 养护项目 项目流程状态 交工验收
 */
public class YhcProjectFinishFragmentNew extends BaseNormalFragment {

    /**
     * Host fragment used to push the edit, audit and attachment screens; it is held weakly so this
     * page does not keep the host alive. The szsh and attachment handlers call get() on it
     * directly, so setBaseQMUIFragmentPlusWeakReference must run before those buttons can be
     * clicked.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    @BindView(R.id.yhc_finish_refresh_new)
    SmartRefreshLayout refreshLayout;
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

    private GljMpBaseInfo gljMpBaseInfo;

    private SureCancelDialog sureCancelDialog;

    /**
     * Refetches only when the event's flow status equals the one held here. This needs
     * gljMpBaseInfo already loaded and its flow status string to parse as a decimal integer.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        if(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())==event.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }

    @Override
    protected void initContent() {

        // Arguments are read only while no record is held, so a record already passed to loadData
        // is not replaced by the bundled copy.
        if (gljMpBaseInfo == null && getArguments() != null) {
            if (getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }


        // Pull-to-refresh and load-more are switched off; only over-scroll dragging of the content
        // stays enabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // With no record, no handlers are attached and the buttons do nothing when tapped.
        if (gljMpBaseInfo == null) {
            return;
        }

        loadData(gljMpBaseInfo);

        edit.setOnClickListener(v -> {
            if(baseQMUIFragmentPlusWeakReference!= null) {
                YhcProjectFinishEditFragment.showYhcProjectFinishEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        });


        report.setOnClickListener(v -> {

            // The request body is the entire current record serialized with Gson, including any
            // values the edit screen changed on this object.
            String json = new Gson().toJson(gljMpBaseInfo);

            XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_reportData)
                    .upJson(json)
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess( Object o) {
                            // A successful report may carry a null body; any body is only logged.
                            if(o != null) {
                                Log.e("tjl","上报成功" + o.toString());
                            }
                            MyToastUtil.showShort(YhcProjectFinishFragmentNew.this.getContext(),"上报成功");
                            // Fetches the record again so the new flow and audit status reach
                            // loadData, which then hides or shows the buttons.
                            getBaseInfo();
                        }
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            MyToastUtil.showShort(YhcProjectFinishFragmentNew.this.getContext(),"上报失败");
                        }
                    }) {
                    });

        });

        szsh.setOnClickListener(v -> {

            // The audit type follows the button label: 1 while it shows the city-level text from
            // the layout, 2 once loadData has relabeled it for a provincial user. For example, an
            // area code of length 2 with audit status 3 gives the label 省局审核 and auditType 2.
            int auditType = 1;
            if (szsh.getText().toString().equals("市州审核")) {
                auditType = 1;
            } else {
                auditType = 2;
            }
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, auditType, "");
        });

        jcbg.setOnClickListener(v -> {
            // The three attachment buttons do nothing until the record has a finish section; each
            // one passes a different URL list and page title.
            if (gljMpBaseInfo.getMpFinish() == null) return;

            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpFinish().getMfQualityReportUrlsList(), "交竣工质量检测报告");
        });
        ysbg.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpFinish() == null) return;

            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpFinish().getMfAcceptanceReportUrlsList(), "交竣工验收报告");

        });
        wgzp.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpFinish() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpFinish().getMfFinishUrlsList(), "现场完工照片");
        });


    }

    /**
     * Posts {"id": <record id>} to the detail endpoint. The response must be JSON with an "entity"
     * field that holds the record; any other response is ignored without a message.
     */
    private void getBaseInfo() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_detail)
                .upJson(obj.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess( Object o) {
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);

                            if (jsonObject.containsKey("entity")) {
                                String entity = jsonObject.getStr("entity");
                                Gson gson = new Gson();
                                GljMpBaseInfo gljMpBaseInfo = gson.fromJson(entity, GljMpBaseInfo.class);
                                // Replaces the held record before redrawing, so the next report,
                                // edit or event comparison uses the server's copy.
                                YhcProjectFinishFragmentNew.this.gljMpBaseInfo =  gljMpBaseInfo;
                                loadData(gljMpBaseInfo);
                            }
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(YhcProjectFinishFragmentNew.this.getContext(),"请求错误");
                    }
                }) {
                });
    }


    /**
     * Builds the marquee text by repeating names five times (for example "A" becomes "AAAAA") and
     * starts scrolling it 200 ms after posting to the view.
     */
    public void startMarqueeRoll(MarqueeTextView tv, String names) {
        if (tv != null) {
            tv.postDelayed(() -> {
                if (tv != null) {
                    StrBuilder tvTxt = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        tvTxt.append(names);
                    }
                    tv.addDisplayString(tvTxt.toString());
                    tv.startRoll();
                }
            }, 200);
        }
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }


    /**
     * Redraws every status-dependent view from the given record and stores it as the current one.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo = gljMpBaseInfo;

        // The time and amount are written only when present, so a missing value leaves the
        // previous text on screen.
        if (this.gljMpBaseInfo.getMpFinish() != null) {

            if (this.gljMpBaseInfo.getMpFinish().getMfDeliveryCompletionTime() != null) {
                xmjgsj.setText(this.gljMpBaseInfo.getMpFinish().getMfDeliveryCompletionTime());
            }
            if (this.gljMpBaseInfo.getMpFinish().getMfFinalCalculationMoney() != null) {
                xmjgjsje.setText(this.gljMpBaseInfo.getMpFinish().getMfFinalCalculationMoney().toString());
            }
        }

        // The user comes from the "UserInfo" cache under key "detailUser"; when no entry is found,
        // a new empty DetailUser is used.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());

        CimsOrganization organization = detailUser.getOrg();

        // Edit and report show only when the flow status is 7, the audit status is 0, 2 or 4, and
        // the area code is 6 characters long. The return reason is added for 2 or 4; for example,
        // audit status 2 shows all three views.
        if(Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus())==7&&(this.gljMpBaseInfo.getMbiAuditStatusInt()==0||this.gljMpBaseInfo.getMbiAuditStatusInt()==2||this.gljMpBaseInfo.getMbiAuditStatusInt()==4)&&organization.getoAreaCode().length()==6){
            edit.setVisibility(View.VISIBLE);
            report.setVisibility(View.VISIBLE);
            if(this.gljMpBaseInfo.getMbiAuditStatusInt()==2||this.gljMpBaseInfo.getMbiAuditStatusInt()==4){
                thyy.setVisibility(View.VISIBLE);
                thyy.setText("退回原因："+this.gljMpBaseInfo.getMbiAuditReturnDesc());
            }else{
                thyy.setVisibility(View.GONE);
            }
        }else{
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
            thyy.setVisibility(View.GONE);
        }



        // 市州级用户 (city-level users): the audit button shows only at flow status 7 with audit status
        // 1. For area codes of other lengths, its visibility is left as the layout set it.
        if(organization.getoAreaCode().length()==4){
            //市州级用户
            if(Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus())==7&&this.gljMpBaseInfo.getMbiAuditStatusInt()==1){
                szsh.setVisibility(View.VISIBLE);
            }else{
                szsh.setVisibility(View.GONE);
            }
        }
        // 省级用户 (provincial users): the audit button shows at flow status 7 with audit status 3 and
        // is relabeled, which switches the click handler to auditType 2.
        if(organization.getoAreaCode().length()==2){
            //省级用户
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

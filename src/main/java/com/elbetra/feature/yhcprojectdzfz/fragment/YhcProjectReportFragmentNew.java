/*
 * Shows one project's approval level and approval files, and decides which buttons appear (edit,
 * report, city or provincial audit) and whether the return reason shows. These choices rest on the
 * record's flow status, its audit status and the length of the logged-in user's organization area
 * code. The record comes from the fragment arguments or from loadData. After a successful report,
 * and on a matching update event, getBaseInfo refetches the record and hands it back to loadData.
 * The edit, audit and approval-file screens open through the host fragment, which is held weakly,
 * so setBaseQMUIFragmentPlusWeakReference must be called before those buttons are tapped.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectReportFragmentNew extends BaseNormalFragment {
    @BindView(R.id.yhc_report_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_project_dzfz_new_report_pfcj)
    TextView pfcj;
    @BindView(R.id.yhc_project_dzfz_new_report_pfwj)
    TextView pfwj;
    @BindView(R.id.yhc_project_dzfz_new_report_edit)
    TextView edit;
    @BindView(R.id.yhc_project_dzfz_new_report_report)
    TextView report;
    @BindView(R.id.yhc_project_dzfz_new_report_szsh)
    TextView szsh;
    @BindView(R.id.yhc_project_dzfz_new_report_thyy)
    TextView thyy;


    private GljMpBaseInfo gljMpBaseInfo;
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private SureCancelDialog sureCancelDialog;


    /**
     * Refetches only when the event's flow status equals this record's status. parseInt throws
     * NumberFormatException on a non-numeric status string.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        if(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == event.getMbiFlowStatus()){
            getBaseInfo();
        }
    }

    @Override
    protected void initContent() {

        // Arguments are read only when no record is set yet, so a record already passed in through
        // loadData wins.
        if(gljMpBaseInfo == null){

            if(getArguments() != null) {
                if (getArguments().containsKey("gljMpBaseInfo")) {
                    gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                }
            }

        }

        refreshLayout.setEnableRefresh(false);//关闭刷新按钮
        refreshLayout.setEnableLoadMore(false);//关闭加载更多按钮
        refreshLayout.setEnableOverScrollDrag(true);//开启越界拖动
        // With no record, only the refresh settings apply: no data is loaded, no listeners are
        // set, and every button keeps its layout state.
        if(gljMpBaseInfo == null){
            return;
        }
        loadData(gljMpBaseInfo);
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) != 3) {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }

        edit.setOnClickListener(v -> {
            if(baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectReportEditFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(),
                        null, gljMpBaseInfo);
            }
        });

        report.setOnClickListener(v -> {
            // The whole current record is serialized with Gson as the request body, so it includes
            // any record loaded by getBaseInfo since the view was created.
            String jsonString = new Gson().toJson(gljMpBaseInfo);
            XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_reportData)
                    .upJson(jsonString)
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            if (o != null) {
                                Log.e("tjl", "上报成功" + o.toString());
                            }
                            MyToastUtil.showShort(getContext(), "上报成功");

                            // Refetching after a successful report brings in the new audit status,
                            // so loadData can hide or show the buttons again.
                            getBaseInfo();

                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            MyToastUtil.showShort(getContext(), "上报失败");
                        }
                    }) {
                    });
        });


        // The level comes from the button label. loadData relabels the button only for two-digit
        // area codes, so any label other than the city one gives level 2.
        szsh.setOnClickListener(v -> {
            // 市州审核为1，其余为2
            int level = 2;
            if (szsh.getText().toString().equals("市州审核")) {
                level = 1;
            }
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null,
                    gljMpBaseInfo, level , "");
        });


        pfwj.setOnClickListener(v -> {

            // With no submit-approval block on the record, the tap does nothing.
            if (gljMpBaseInfo.getMpSubmitApproval() != null) {
                YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo,
                        gljMpBaseInfo.getMpSubmitApproval().getMsaApproveUrlsList(),"批复文件");
            }
        });

    }

    /**
     * Posts the record id as {"id": ...}. On success, the response must be JSON with an "entity"
     * key; that value is parsed into a new record, which replaces the field and is redrawn by
     * loadData. A non-JSON response or a missing key leaves the view unchanged. A JSONException
     * from put is only printed, and the request is still sent.
     */
    private void getBaseInfo() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_detail)
                .upJson(jo.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jsonObj = JSONUtil.parseObj(o);
                            if (jsonObj.containsKey("entity")) {
                                String entity = jsonObj.getStr("entity");
                                GljMpBaseInfo gljMpBaseInfo_new = new Gson().fromJson(entity, GljMpBaseInfo.class);
                                gljMpBaseInfo = gljMpBaseInfo_new;
                                loadData(gljMpBaseInfo);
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

    /**
     * After 200 ms, adds content repeated five times as one display string and starts the roll, so
     * "ab" becomes "ababababab". A null view does nothing.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String content) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder stringBuilder = new StrBuilder();

                    for (int i = 0; i < 5; i++) {
                        stringBuilder.append(content);
                    }
                    marqueeTextView.addDisplayString(stringBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Only a weak reference is kept, so get() returns null once the host has been collected.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo = gljMpBaseInfo;
        if (this.gljMpBaseInfo.getMpSubmitApproval() != null) {
            pfcj.setText(this.gljMpBaseInfo.getMpSubmitApproval().getMsaApproveLevel());
        }
        // The second argument is the fallback used when the cache has no "detailUser" entry. The
        // org and its area code must be present, or the length checks below fail.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());

        CimsOrganization cimsOrganization = detailUser.getOrg();


        // For example, flow status 3, audit status 2 and a six-digit area code show edit, report
        // and the return reason. Audit status 1 hides edit and report.
        thyy.setVisibility(View.GONE);
        //上报按钮显示隐藏
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 3 && (gljMpBaseInfo.getMbiAuditStatusInt() == 0 || gljMpBaseInfo.getMbiAuditStatusInt() == 2 || gljMpBaseInfo.getMbiAuditStatusInt() == 4) && cimsOrganization.getoAreaCode().length() == 6) {
            edit.setVisibility(View.VISIBLE);
            report.setVisibility(View.VISIBLE);
            // Statuses 2 and 4 are returned items, so the return reason is shown. It is hidden
            // above for every other state.
            if (gljMpBaseInfo.getMbiAuditStatusInt() == 2 || gljMpBaseInfo.getMbiAuditStatusInt() == 4) {//退回
                thyy.setVisibility(View.VISIBLE);
                thyy.setText("退回原因：" + gljMpBaseInfo.getMbiAuditReturnDesc());
            }
        } else {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }

        // Area codes whose length is neither 4 nor 2 leave szsh visibility as the layout or an
        // earlier call set it. This branch never resets the label.
        if (cimsOrganization.getoAreaCode().length() == 4) {//市州审核
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 3 && gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                szsh.setVisibility(View.VISIBLE);
            } else {
                szsh.setVisibility(View.GONE);
            }

        }

        if (cimsOrganization.getoAreaCode().length() == 2) {//省局审核
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 3 && gljMpBaseInfo.getMbiAuditStatusInt() == 3) {//市州审核通过还没有省 YHC_AUDIT_STATUS=3
                szsh.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");
            } else {
                szsh.setVisibility(View.GONE);
            }

        }


    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound in the view binding, or binding fails.
        return R.layout.fragment_yhc_dzfz_report;
    }

}

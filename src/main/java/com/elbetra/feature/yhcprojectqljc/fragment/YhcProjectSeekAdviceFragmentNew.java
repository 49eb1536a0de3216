/*
 * Shows and acts on the consultation-review part of a project record held in a GljMpBaseInfo. The
 * record comes either from the fragment arguments under the key "gljMpBaseInfo" or from a loadData
 * call. loadData writes the getMpConsult fields into the bound text views. It then shows or hides
 * the edit, report, szsh and thyy controls from the flow status, the audit status and the length
 * of the logged-in user's organization area code. The report button, and a YhcUpdateDetailNewEvent
 * with a matching flow status, both lead to getBaseInfo, which fetches the record again by id and
 * feeds it back into loadData. Navigation to other screens goes through the host held by
 * setBaseQMUIFragmentPlusWeakReference, so that setter has to run before the edit and attachment
 * buttons do anything.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.annotation.SuppressLint;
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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailNewEvent;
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
    @BindView(R.id.yhc_project_new_seek_psyj)
    TextView psyj;
    @BindView(R.id.yhc_project_new_seek_psyj_lin)
    LinearLayout psyjLin;
    @BindView(R.id.yhc_project_new_seek_edit)
    TextView edit;
    @BindView(R.id.yhc_project_new_seek_report)
    TextView report;
    @BindView(R.id.yhc_project_new_seek_szsh)
    TextView szsh;
    @BindView(R.id.yhc_project_new_seek_thyy)
    TextView thyy;

    private SureCancelDialog sureCancelDialog;

    /**
     * 传递的工管局信息
     */
    private GljMpBaseInfo gljMpBaseInfo;

    /**
     * 当前加载的主Fragment
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Reloads only when the event's flow status equals this record's flow status. The record's
     * value is stored as a string, and Integer.parseInt throws NumberFormatException when it is
     * not a number.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent yhcStartMethodEvent) {
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == yhcStartMethodEvent.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }

    @Override
    protected void initContent() {
        // Arguments are read only while no record is set, so a record already passed to loadData
        // is kept.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null) {
                if (getArguments().containsKey("gljMpBaseInfo")) {
                    gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                }
            }
        }
        // Pull-to-refresh and load-more are both switched off, so the layout serves only for its
        // over-scroll drag.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // 开启越界拖动功能
        refreshLayout.setEnableOverScrollDrag(true);
        // Without a record nothing is filled in and no click listeners are attached here.
        if (gljMpBaseInfo==null){
            return;
        }
        psyjLin.setVisibility(View.VISIBLE);
        loadData(gljMpBaseInfo);

        edit.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectSeekAdviceEditFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(),
                        null, gljMpBaseInfo);
            }
        });

        report.setOnClickListener(v -> {
            // The whole in-memory record is serialized with Gson and sent as the JSON body.
            String mpConsultJson = new Gson().toJson(gljMpBaseInfo);
            XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_reportData)
                    .upJson(mpConsultJson)
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            if (data != null) {
                                Log.e("SeekAdvice", "上报成功" + data.toString());
                            }
                            // After a successful report the record is fetched again, so the
                            // visibility rules in loadData run against the statuses the server now
                            // returns.
                            MyToastUtil.showShort(getContext(), "上报成功");
                            getBaseInfo();
                        }

                        @Override
                        public void onError(ApiException e) {
                            // super.onError runs the base callback's own error handling before the
                            // local toast.
                            super.onError(e);
                            MyToastUtil.showShort(getContext(), "上报失败");
                        }
                    }) {
                    });
        });

        szsh.setOnClickListener(v -> {
            // The audit mode comes from the button's current label: "市州审核" gives 1 and any other
            // text gives 2. For example, after loadData sets the label to "省局审核" (area code length
            // 2, audit status 3), a click passes 2.
            int i = szsh.getText().toString().equals("市州审核") ? 1 : 2;
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, i, "");
        });

        // Each attachment button opens the URL list for one collection of getMpConsult under the
        // given title. The click does nothing when no host is set or the record has no
        // consultation data.
        zxscht.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference == null || gljMpBaseInfo.getMpConsult() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo,
                    gljMpBaseInfo.getMpConsult().getMcAuditContractUrlsList(),"咨询审查合同");
        });

        zxbg.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference == null || gljMpBaseInfo.getMpConsult() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo,
                    gljMpBaseInfo.getMpConsult().getMcReportUrlsList(),"咨询报告");
        });

        pshytz.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference == null || gljMpBaseInfo.getMpConsult() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo,
                    gljMpBaseInfo.getMpConsult().getMcAuditMeetNotifyUrlsList(),"评审会议通知");
        });

        psyj.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference == null || gljMpBaseInfo.getMpConsult() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo,
                    gljMpBaseInfo.getMpConsult().getMcReviewCommentsUrlsList(),"评审意见");
        });

    }

    /**
     * Fetches the current record again using its getMbiId, sent in a JSON body under the key "id".
     */
    private void getBaseInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_detail)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The response is used only when it is non-null JSON containing an
                        // "entity" key. That value is parsed into a new GljMpBaseInfo, which
                        // replaces the current one before loadData redraws. Any other successful
                        // response leaves the screen unchanged and shows no message.
                        if (data != null && JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject object = JSONUtil.parseObj(data);
                            if (object.containsKey("entity")) {
                                String jsonBody = object.getStr("entity");
                                GljMpBaseInfo info = new Gson().fromJson(jsonBody, GljMpBaseInfo.class);
                                gljMpBaseInfo = info;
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
     * 开启跑马灯
     *
     * @param marqueeTextView 显示控件
     * @param messgae         文字内容
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String messgae) {
        if (marqueeTextView != null) {
            // Runs 200 ms later on the view's message queue. The message is appended five times
            // before rolling starts, so "ab" becomes "ababababab" and is added as a single display
            // string. A null view makes the whole call do nothing.
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(messgae);
                    }
                    marqueeTextView.addDisplayString(strBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_seek_advice_new;
    }


    /**
     * Wraps the host in a WeakReference, so this fragment does not keep the host reachable. Later
     * navigation calls use get(), which returns null once the host has been collected.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment weakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(weakReference);
    }


    @SuppressLint("SetTextI18n")
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        // Stores the record so later clicks and getBaseInfo work on it. The argument must not be
        // null, because its fields are read below without checks.
        this.gljMpBaseInfo = gljMpBaseInfo;
        // The organization comes from the "detailUser" entry of the "UserInfo" cache, with a new
        // DetailUser as the fallback. The length of its area code drives every role-dependent
        // control below.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization organization = detailUser.getOrg();
        if (this.gljMpBaseInfo.getMpConsult() != null) {
            zxschtqdsj.setText(this.gljMpBaseInfo.getMpConsult().getMcAuditContractSignTime());
            zxscdw.setText(this.gljMpBaseInfo.getMpConsult().getMcAuditUnit());
            if (this.gljMpBaseInfo.getMpConsult().getMcAuditUnitProvinceOutside() != null) {
                // A value of "0" shows "省内" and any other integer shows "省外". A null value leaves
                // the text the view already had.
                slwscdw.setText(Integer.parseInt(this.gljMpBaseInfo.getMpConsult().getMcAuditUnitProvinceOutside()) == 0 ? "省内" : "省外");
            }
            zxdwxmfzr.setText(this.gljMpBaseInfo.getMpConsult().getMcAuditUnitPerson());
            lxfs.setText(this.gljMpBaseInfo.getMpConsult().getMcAuditUnitPhone());
            zjxctksj.setText(this.gljMpBaseInfo.getMpConsult().getMcSurveyTime());
            pshysj.setText(this.gljMpBaseInfo.getMpConsult().getMcReviewMeetTime());
            wjcjsj.setText(this.gljMpBaseInfo.getMpConsult().getMcConfirmDocumentTime());
            // zxcgwt is filled only for area code length 2, the same condition under which its
            // container is shown at the end.
            if (organization.getoAreaCode().length() == 2 && this.gljMpBaseInfo.getMpConsult().getMcResultProblem() != null) {
                zxcgwt.setText(this.gljMpBaseInfo.getMpConsult().getMcResultProblem());
            }
        }
        // thyy is hidden at the start of each load and shown again only for audit status 2 or 4 in
        // the branch below.
        thyy.setVisibility(View.GONE);
        // Edit and report appear only when the flow status is 2, the audit status is 0, 2 or 4,
        // and the area code has length 6. For example, flow "2", audit 4 and a 6-character code
        // show both buttons plus the return reason.
        if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 2 && (this.gljMpBaseInfo.getMbiAuditStatusInt() == 0 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 2
                || this.gljMpBaseInfo.getMbiAuditStatusInt() == 4) && organization.getoAreaCode().length() == 6) {
            edit.setVisibility(View.VISIBLE);
            report.setVisibility(View.VISIBLE);

            if (this.gljMpBaseInfo.getMbiAuditStatusInt() == 2 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 4) {
                thyy.setVisibility(View.VISIBLE);
                thyy.setText("退回原因：" + this.gljMpBaseInfo.getMbiAuditReturnDesc());
            }
        } else {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }

        // For area code length 4, szsh is shown only at flow status 2 with audit status 1. Its
        // label is not changed here.
        if (organization.getoAreaCode().length() == 4) {
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 2 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                szsh.setVisibility(View.VISIBLE);
            } else {
                szsh.setVisibility(View.GONE);
            }
        }

        // For area code length 2, flow status 2 with audit status 3 shows szsh labelled "省局审核" and
        // re-shows edit, which the earlier branch always hid because length 2 cannot pass its
        // length-6 test.
        if (organization.getoAreaCode().length() == 2) {
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 2 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                szsh.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");
            } else {
                szsh.setVisibility(View.GONE);
            }
        }

        // The zxcgwt container is visible only for area code length 2 and hidden for every other
        // length.
        zxcgwtLinear.setVisibility(organization.getoAreaCode().length() == 2 ? View.VISIBLE : View.GONE);
    }
}

/*
 * Shows the consultation-review details of one project record and shows or hides the edit, report,
 * audit and return-reason controls according to the logged-in organization's area-code length and
 * the project's flow and audit status. The record comes from the "gljMpBaseInfo" argument in
 * initContent. getBaseInfo fetches it again after a successful report or a matching update event.
 * Each path ends in loadData, which stores the record and redraws every view. Edit, audit and
 * attachment screens open through the host fragment given to setBaseQMUIFragmentPlusWeakReference,
 * so that setter must be called before these buttons are used.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose visible state is rebuilt from scratch by each loadData call; only gljMpBaseInfo
 * carries state between calls.
 */
public class YhcProjectSeekAdviceFragmentNew extends BaseNormalFragment {


    /**
     * Used only for over-scroll drag: initContent turns off both refresh and load-more.
     */
    @BindView(R.id.yhc_seek_advice_refresh_new)
    SmartRefreshLayout refreshLayout;
    //咨询审查合同签订时间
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
    //咨询成果问题
    @BindView(R.id.yhc_project_new_seek_zxcgwt)
    TextView zxcgwt;
    @BindView(R.id.yhc_project_new_seek_zxcgwt_linear)
    LinearLayout zxcgwtLinear;
    //咨询审查合同
    @BindView(R.id.yhc_project_new_seek_zxscht)
    TextView zxscht;
    //咨询报告
    @BindView(R.id.yhc_project_new_seek_zxbg)
    TextView zxbg;
    //评审通知
    @BindView(R.id.yhc_project_new_seek_pshytz)
    TextView pshytz;
    @BindView(R.id.yhc_project_new_seek_psyj_lin)
    LinearLayout psyjLin;
    //编辑、上报、审核按钮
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
     * Host fragment used as the parent for edit, audit and attachment screens; held weakly, so it
     * does not keep the host reachable, and get() may return null once the host is gone.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Current project record; replaced by each loadData call, and read by the click handlers when
     * they run, not when they are attached.
     */
    private GljMpBaseInfo gljMpBaseInfo;



    /**
     * 流程状态一致时重新获取项目详情
     *
     * @param event 详情更新事件
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        // getMbiFlowStatus must be a numeric string; the detail is fetched again only when the
        // event's flow status equals this record's, so events for other stages are ignored.
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == event.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }


    @Override
    protected void initContent() {
        // Arguments are read only when no record is set yet, so a loadData call made before
        // initContent takes precedence over the argument.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                this.gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Returning here happens before any listener is attached, so without a record the buttons
        // respond to nothing.
        if (gljMpBaseInfo == null) {
            return;
        }
        loadData(gljMpBaseInfo);
        //编辑
        edit.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectSeekAdviceEditFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        });

        //上报
        report.setOnClickListener(view -> {
            // The whole current record is serialized with Gson and sent as the request body.
            Gson gson = new Gson();
            String json = gson.toJson(gljMpBaseInfo);
            XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_reportData)
                    .upJson(json)
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            if (o != null) {
                                Log.e("tjl", "上报成功" + o.toString());
                            }

                            MyToastUtil.showShort(getContext(), "上报成功");
                            // Fetches the record again so that the button visibility reflects the
                            // status the server now holds.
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

        //审核
        szsh.setOnClickListener(view -> {
            // The type depends on the button's current label: it is 1 while the label equals the
            // literal tested here, and 2 otherwise. loadData's provincial branch relabels the
            // button with a different literal, so that path gives 2.
            int type = 1;
            if (szsh.getText().toString().equals("市州审核")){
                type = 1;
            }else {
                type = 2;
            }
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, type,"");
        });


        //咨询审查合同
        zxscht.setOnClickListener(view -> {
            // Each attachment button opens a list only when a host is set and the record has
            // consult data; otherwise the click does nothing.
            if (baseQMUIFragmentPlusWeakReference != null && gljMpBaseInfo.getMpConsult() != null) {
                YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpConsult().getMcAuditContractUrlsList(), "咨询审查合同");
            }
        });


        //咨询报告
        zxbg.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null && gljMpBaseInfo.getMpConsult() != null) {
                YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpConsult().getMcReportUrlsList(), "咨询报告");
            }
        });


        //评审通知
        pshytz.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null && gljMpBaseInfo.getMpConsult() != null) {
                YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpConsult().getMcAuditMeetNotifyUrlsList(), "评审会议通知");
            }
        });


    }

    /**
     * Posts {"id": mbiId} to the detail endpoint. On success the result's string form must be JSON
     * holding an "entity" key, which Gson turns into a new record that replaces the field and is
     * redrawn. Without that key nothing changes and no message is shown.
     */
    private void getBaseInfo() {
        JSONObject jsonObject2 = new JSONObject();
        try {
            // If put fails, the exception is only printed and the request still goes out with the
            // body {}.
            jsonObject2.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        /**
         * 项目详情
         */
        XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_detail)
                .upJson(jsonObject2.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (o != null && JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                            if (jsonObject.containsKey("entity")) {
                                String json = jsonObject.getStr("entity");
                                GljMpBaseInfo mGljMpBaseInfo = new Gson().fromJson(json, GljMpBaseInfo.class);
                                // The field is replaced before loadData so that later click
                                // handlers and event checks use the fresh record.
                                gljMpBaseInfo = mGljMpBaseInfo;
                                loadData(mGljMpBaseInfo);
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
     * After a 200 ms delay the text is repeated five times, so "AB" becomes "ABABABABAB"; the
     * result is added to the marquee and rolling starts.
     */
    public void startMarqueeRoll(MarqueeTextView textView, String text) {
        if (textView != null) {
            textView.postDelayed(() -> {
                if (textView != null) {
                    StrBuilder builder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        builder.append(text);
                    }
                    textView.addDisplayString(builder.toString());
                    textView.startRoll();
                }
            }, 200);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_seek_advice_new;
    }

    /**
     * Wraps the host in a new WeakReference on each call, replacing any earlier one.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    /**
     * 根据项目信息和登录机构的区划代码长度刷新界面
     *
     * @param gljMpBaseInfo 项目信息
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo = gljMpBaseInfo;
        // The user is read from the "UserInfo" cache under "detailUser", with an empty DetailUser
        // as the default. The length of its organization's area code (2, 4 or 6) selects which
        // branches below apply.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization cimsOrganization = detailUser.getOrg();
        if (this.gljMpBaseInfo.getMpConsult() != null) {
            zxschtqdsj.setText(this.gljMpBaseInfo.getMpConsult().getMcAuditContractSignTime());
            //咨询审查单位
            zxscdw.setText(this.gljMpBaseInfo.getMpConsult().getMcAuditUnit());
            //省内 还是省外
            if (this.gljMpBaseInfo.getMpConsult().getMcAuditUnitProvinceOutside() != null) {
                // The value must parse as an integer: 0 picks one literal and any other number
                // picks the other.
                slwscdw.setText(Integer.parseInt(this.gljMpBaseInfo.getMpConsult().getMcAuditUnitProvinceOutside()) == 0 ? "省内" : "省外");
            }
            //单位负责人
            zxdwxmfzr.setText(this.gljMpBaseInfo.getMpConsult().getMcAuditUnitPerson());
            lxfs.setText(this.gljMpBaseInfo.getMpConsult().getMcAuditUnitPhone());
            //现场踏勘时间
            zjxctksj.setText(this.gljMpBaseInfo.getMpConsult().getMcSurveyTime());
            //评审时间
            pshysj.setText(this.gljMpBaseInfo.getMpConsult().getMcReviewMeetTime());
            //文件确认时间
            wjcjsj.setText(this.gljMpBaseInfo.getMpConsult().getMcConfirmDocumentTime());

            //咨询成果问题只在省级显示
            if (cimsOrganization.getoAreaCode().length() == 2) {
                if (this.gljMpBaseInfo.getMpConsult().getMcResultProblem() != null) {
                    zxcgwt.setText(this.gljMpBaseInfo.getMpConsult().getMcResultProblem());
                }

            }
        }

        // Hidden first so that a reason from an earlier redraw does not remain after the status
        // changes.
        thyy.setVisibility(View.GONE);
        // Flow status 2 with audit status 0, 2 or 4 opens editing. For example, flow "2", audit 4
        // and a six-character area code show edit, report and "退回原因：" followed by the return
        // description. The same status with any other code length hides edit and report.
        if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 2 && (this.gljMpBaseInfo.getMbiAuditStatusInt() == 0 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 2 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 4)) { //未上报(或未通过) 并且当前登录的是县级
            if (cimsOrganization.getoAreaCode().length() == 6) {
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
        } else {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }

        //审核
        if (cimsOrganization.getoAreaCode().length() == 4) {
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 2 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                szsh.setVisibility(View.VISIBLE);
            } else {
                szsh.setVisibility(View.GONE);
            }
        }
        //省级操作
        if (cimsOrganization.getoAreaCode().length() == 2) {
            // A two-character code at flow 2 with audit 3 shows the audit button and re-shows
            // edit, which the block above hid for this length. The button is relabelled, and
            // report stays hidden.
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 2 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                szsh.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");
            } else {
                szsh.setVisibility(View.GONE);
            }
        }


        // The result-problem block is visible only for a two-character area code.
        zxcgwtLinear.setVisibility(cimsOrganization.getoAreaCode().length() == 2 ? View.VISIBLE : View.GONE);



    }

}

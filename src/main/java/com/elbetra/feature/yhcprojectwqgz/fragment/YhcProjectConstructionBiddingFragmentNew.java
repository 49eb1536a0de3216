/*
 * Shows the construction bidding details of one GljMpBaseInfo record and decides which of the
 * edit, report, audit and return-reason views to show. The decision uses the record's flow status
 * and audit status and the length of the logged-in user's organization area code. initContent
 * takes the record from the fragment arguments, calls loadData to fill the views and then wires
 * the click listeners. getBaseInfo fetches the record again by id and hands it to loadData. It
 * runs after a successful report, and when a YhcUpdateDetailNewEvent carries this record's flow
 * status. The gljMpBaseInfo field is the shared state: loadData replaces it, and each listener
 * reads it at click time, so a click always acts on the latest record.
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

/**
 * 施工 - 招标情况
 */
public class YhcProjectConstructionBiddingFragmentNew extends BaseNormalFragment {
    /**
     * Pull-to-refresh and load-more are switched off in initContent; only over-scroll dragging
     * stays enabled.
     */
    @BindView(R.id.yhc_design_bidding_refresh_new)
    SmartRefreshLayout refreshLayout;



    /**
     * Parent fragment passed to the edit, audit and attachment screens. The edit listener checks
     * it for null, but the audit and attachment listeners call get() on it directly, so
     * setBaseQMUIFragmentPlusWeakReference has to run before those buttons are clicked.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private SureCancelDialog sureCancelDialog;

    /**
     * Record currently shown. It is replaced on every loadData call, including the one made with
     * getBaseInfo's fresh response.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    @BindView(R.id.yhc_project_new_bidding_zbfs)
    TextView zbfs;
    @BindView(R.id.yhc_project_new_bidding_zbsj)
    TextView zbsj;
    @BindView(R.id.yhc_project_new_bidding_kbsj)
    TextView kbsj;
    @BindView(R.id.yhc_project_new_bidding_sghtqdsj)
    TextView sghtqdsj;
    @BindView(R.id.yhc_project_new_bidding_htje)
    TextView htje;
    @BindView(R.id.yhc_project_new_bidding_zbdw)
    TextView zbdw;
    @BindView(R.id.yhc_project_new_bidding_slwsgdw)
    TextView slwsgdw;
    @BindView(R.id.yhc_project_new_bidding_dwzz)
    TextView dwzz;
    @BindView(R.id.yhc_project_new_bidding_sgdwfzr)
    TextView sgdwfzr;
    @BindView(R.id.yhc_project_new_bidding_lxfs)
    TextView lxfs;
    @BindView(R.id.yhc_project_new_bidding_jldw)
    TextView jldw;

    @BindView(R.id.yhc_project_new_bidding_zbgg)
    TextView zbgg;
    @BindView(R.id.yhc_project_new_bidding_zbtzs)
    TextView zbtzs;
    @BindView(R.id.yhc_project_new_bidding_sght)
    TextView sght;
    @BindView(R.id.yhc_project_new_bidding_dwzzwj)
    TextView dwzzSgdw;

    @BindView(R.id.yhc_project_new_bidding_edit)
    TextView edit;
    @BindView(R.id.yhc_project_new_bidding_report)
    TextView report;
    @BindView(R.id.yhc_project_new_bidding_thyy)
    TextView thyy;
    @BindView(R.id.yhc_project_new_bidding_szsh)
    TextView szsh;



    /**
     * mbiFlowStatus is parsed as an int before the comparison, so it must hold an integer string.
     * Example: a record with "5" and an event with 5 triggers a refetch, while an event with 6 is
     * ignored.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent yhcUpdateDetailNewEvent) {
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == yhcUpdateDetailNewEvent.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }

    @Override
    protected void initContent() {

        // The record is read from the arguments only when the field is still null, so a record
        // already passed to loadData is kept.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null) {
                if (getArguments().containsKey("gljMpBaseInfo")) {
                    gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                }
            }
        }
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Without a record, nothing is bound and no click listener is set.
        if (gljMpBaseInfo == null) return;
        loadData(gljMpBaseInfo);

        // Runs after loadData and hides edit and report outside flow status 5, as loadData does.
        // The next loadData call decides again.
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) != 5) {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }

        edit.setOnClickListener((v) -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectBiddingEditFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, this.gljMpBaseInfo);
            }


        });
        report.setOnClickListener((v) -> {
            // The whole current record is sent as the JSON body. On success, getBaseInfo reloads
            // the record so the buttons follow its new status.
            String jsonString = new Gson().toJson(gljMpBaseInfo);
            PostRequest apiResultPostRequest = XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_reportData)
                    .upJson(jsonString);
            apiResultPostRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                @Override
                public void onSuccess(Object response) {
                    if (response != null) {
                        Log.e("tjl", "上报成功" + response.toString());
                    }
                    MyToastUtil.showShort(getContext(), "上报成功");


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

        szsh.setOnClickListener((v) -> {
            // The audit type comes from the button's current label: 1 for "市州审核", 2 for any other
            // text. loadData sets the label to "省局审核" for two-character area codes, so those users
            // get type 2.
            int auditType = 1;
            if (szsh.getText().toString().equals("市州审核")) {
                auditType = 1;
            } else {
                auditType = 2;
            }
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, this.gljMpBaseInfo, auditType, "");

        });

        //* 中标通知书（施工单位）、招标公告（施工单位）、施工合同、单位资质(施工单位)
        zbgg.setOnClickListener((v) -> {
            // The four attachment buttons do nothing while the record has no construction invite.
            if (gljMpBaseInfo.getMpConstructionInvite() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpConstructionInvite().getMciPublishConstructionUrlsList(), "招标公告(施工单位)");
        });


        zbtzs.setOnClickListener((v) -> {
            if (gljMpBaseInfo.getMpConstructionInvite() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpConstructionInvite().getMciNoticeConstructionUrlsList(), "中标通知书(施工单位)");
        });


        sght.setOnClickListener((v) -> {
            if (gljMpBaseInfo.getMpConstructionInvite() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpConstructionInvite().getMciContractConstructionUrlsList(), "施工合同");
        });
        dwzzSgdw.setOnClickListener((v) -> {
            if (gljMpBaseInfo.getMpConstructionInvite() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpConstructionInvite().getMciQualificationConstructionUrlsList(), "单位资质(施工单位)");
        });






    }
    /**
     * Posts {"id": mbiId} to the detail endpoint. The response must be a JSON object whose
     * "entity" value Gson can parse into a GljMpBaseInfo; that new record then goes to loadData.
     */
    private void getBaseInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", gljMpBaseInfo.getMbiId()
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest apiResultPostRequest = XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_detail)
                .upJson(jsonObject.toString());
        apiResultPostRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

            @Override
            public void onSuccess(Object response) {
                // A response that is not JSON, or that has no "entity" key, leaves the record and
                // the views unchanged.
                if (JSONUtil.isJson(response.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                    if (jsonObject.containsKey("entity")) {

                        String entity = jsonObject.getStr("entity");
                        GljMpBaseInfo gljMpBaseInfo1 = new Gson().fromJson(entity, GljMpBaseInfo.class);
                        gljMpBaseInfo = gljMpBaseInfo1;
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
     * After a 200 ms delay, joins five copies of content into one display string and starts the
     * roll; for example, "ab" becomes "ababababab". A null view makes the call do nothing.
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
     * Stores the host in a weak reference, so this fragment does not keep the host alive.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment f) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(f);
    }

    /**
     * Copies the construction invite fields into the views and then sets button visibility. A view
     * whose source is null (invite type, contract sum, province flag, qualification) is not
     * written, so it keeps its earlier text.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo = gljMpBaseInfo;

        if (gljMpBaseInfo.getMpConstructionInvite() != null) {
            // 施工招标情况
            if (this.gljMpBaseInfo.getMpConstructionInvite().getMciInviteType() != null) {
                // The invite type string is parsed to an int and turned into a label by getZbfs;
                // an unknown code gives an empty label.
                zbfs.setText(getZbfs(Integer.parseInt(gljMpBaseInfo.getMpConstructionInvite().getMciInviteType())));
            }
            zbsj.setText(gljMpBaseInfo.getMpConstructionInvite().getMciInviteTime());
            kbsj.setText(gljMpBaseInfo.getMpConstructionInvite().getMciInviteOpenTime());
            sghtqdsj.setText(gljMpBaseInfo.getMpConstructionInvite().getMciContractSignTime());
            if (gljMpBaseInfo.getMpConstructionInvite().getMciContractSum() != null) {
                htje.setText(gljMpBaseInfo.getMpConstructionInvite().getMciContractSum().toString());
            }


            zbdw.setText(gljMpBaseInfo.getMpConstructionInvite().getMciWinBidUnit());
            if (gljMpBaseInfo.getMpConstructionInvite().getMciUnitProvinceOutside() != null) {
                // "0" shows "省内", and any other integer shows "省外".
                slwsgdw.setText(Integer.parseInt(gljMpBaseInfo.getMpConstructionInvite().getMciUnitProvinceOutside()) == 0 ? "省内" : "省外");
            }

            if (gljMpBaseInfo.getMpConstructionInvite().getMciUnitQualification() != null) {
                // The qualification code goes through getSjdwzz; codes outside 0–6 give an empty
                // string.
                dwzz.setText(getSjdwzz(Integer.parseInt(gljMpBaseInfo.getMpConstructionInvite().getMciUnitQualification())));
            }

            sgdwfzr.setText(gljMpBaseInfo.getMpConstructionInvite().getMciUnitPerson());
            lxfs.setText(gljMpBaseInfo.getMpConstructionInvite().getMciUnitPhone());
            jldw.setText(gljMpBaseInfo.getMpConstructionInvite().getMciSupervisionOrgName());
        }

        // User info is read from the "UserInfo" cache under "detailUser". A new DetailUser is the
        // fallback when nothing is cached.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization org = detailUser.getOrg();
        // The return reason is hidden first and shown again below only for returned records.
        thyy.setVisibility(View.GONE);
        // Edit and report are shown only when flow status is 5, audit status is 0, 2 or 4, and the
        // area code has six characters. Example: flow "5", audit 2, six-character code shows edit,
        // report and the return reason.
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 5
                && (gljMpBaseInfo.getMbiAuditStatusInt() == 0
                || gljMpBaseInfo.getMbiAuditStatusInt() == 2
                || gljMpBaseInfo.getMbiAuditStatusInt() == 4))
        {


            if (org.getoAreaCode().length() == 6)
            {
                edit.setVisibility(View.VISIBLE);
                report.setVisibility(View.VISIBLE);
                // Audit statuses 2 and 4 also show the stored return description after the "退回原因："
                // prefix.
                if (gljMpBaseInfo.getMbiAuditStatusInt() == 2
                        || gljMpBaseInfo.getMbiAuditStatusInt() == 4) {
                    thyy.setVisibility(View.VISIBLE);
                    thyy.setText("退回原因：" + gljMpBaseInfo.getMbiAuditReturnDesc());
                }
            } else {
                edit.setVisibility(View.GONE);
                report.setVisibility(View.GONE);
            }
        } else {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }

        // For a four-character area code, the audit button is shown only at flow 5 with audit
        // status 1, and its label is left unchanged.
        if (org.getoAreaCode().length() == 4) {
            if ((Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 5
                    && gljMpBaseInfo.getMbiAuditStatusInt() == 1)) {
                szsh.setVisibility(View.VISIBLE);
            } else {
                szsh.setVisibility(View.GONE);
            }
        }

        // For a two-character area code, the button is shown at flow 5 with audit status 3 and
        // relabelled, which makes its click pass audit type 2. Area codes of other lengths leave
        // szsh untouched.
        if (org.getoAreaCode().length() == 2) {
            if ((Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 5
                    && gljMpBaseInfo.getMbiAuditStatusInt() == 3)) {
                szsh.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");
            } else {
                szsh.setVisibility(View.GONE);

            }
        }


    }
    /**
     * Maps qualification codes 0–6 to labels; any other value gives "".
     */
    private String getSjdwzz(int sgdwzz) {
        return switch (sgdwzz) {
            case 0 -> "公路工程施工总承包特级";
            case 1 -> "公路工程施工总承包一级";
            case 2 -> "公路工程施工总承包二级";
            case 3 -> "公路工程施工总承包三级";
            case 4 -> "专业承包一级";
            case 5 -> "专业承包二级";
            case 6 -> "专业承包三级";
            default -> "";
        };
    }

    /**
     * Maps invite type codes 0–5 to labels; any other value gives "".
     */
    private String getZbfs(int zbfs) {
        return switch (zbfs) {
            case 0 -> "公开招标";
            case 1 -> "竞争性谈判";
            case 2 -> "竞争性磋商";
            case 3 -> "直接委托";
            case 4 -> "询价";
            case 5 -> "其他";
            default -> "";
        };
    }

    /**
     * Layout that holds the twenty views bound by the binding class.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_construction_bidding_new;
    }
}

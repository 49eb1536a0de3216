/*
 * Shows the construction bidding details of one GljMpBaseInfo record as text fields, and shows or
 * hides the edit, report, return-reason and audit controls. Which controls appear depends on the
 * record's flow status, its audit status and the length of the logged-in user's organisation area
 * code. initContent takes the record from the fragment arguments, fills the views through loadData
 * and wires the click handlers. A successful report, or a YhcUpdateDetailNewEvent whose flow
 * status matches, leads to getBaseInfo, which fetches the record again by id and passes it back
 * into loadData. The gljMpBaseInfo field is the state all handlers share, and the edit, audit and
 * attachment screens open on the host fragment held in the weak reference.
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
 * Fields marked with BindView are assigned by the companion _ViewBinding class from the layout
 * named in getLayoutId, and set back to null when it unbinds.
 */
public class YhcProjectConstructionBiddingFragmentNew extends BaseNormalFragment {


    @BindView(R.id.yhc_design_bidding_refresh_new)
    SmartRefreshLayout refreshLayout;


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
     * Host fragment used as the parent of every screen opened from here, held weakly. The edit
     * handler checks it for null, but the audit and attachment handlers call get() directly, so
     * setBaseQMUIFragmentPlusWeakReference must run before those are tapped.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;


    private SureCancelDialog sureCancelDialog;

    /**
     * Current record. loadData replaces it on every load, including reloads from getBaseInfo, and
     * each click handler reads it when it fires, so handlers act on the most recently loaded
     * record.
     */
    private GljMpBaseInfo gljMpBaseInfo;


    /**
     * Reloads only when the event's flow status equals the record's, which is stored as a string
     * and parsed here. For example, a record at "5" reloads for an event carrying 5 and ignores
     * one carrying 4.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == event.getMbiFlowStatus()){
            getBaseInfo();
        }
    }


    @Override
    protected void initContent() {
        // Reads the record from the arguments only if none is held yet, so a record already set
        // through loadData is not overwritten when the content is built again.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }

        // Pull-to-refresh and load-more are both switched off, and only the over-scroll drag
        // effect of the layout stays active.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Without a record nothing is drawn and none of the click handlers below are attached.
        if (gljMpBaseInfo == null) {
            return;
        }

        loadData(gljMpBaseInfo);

        // This runs after loadData and hides edit/report outside flow status 5, in line with
        // loadData's rules. Later reloads through getBaseInfo apply only loadData's rules.
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) != 5) {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }



        // Opens the edit screen for the current record, and does nothing if the host reference was
        // never set.
        edit.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectBiddingEditFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        });

        // Posts the whole current record as JSON to the report endpoint. On success it shows a
        // toast and fetches the detail again, so loadData recomputes the status-dependent buttons.
        report.setOnClickListener(v -> {
            String json = new Gson().toJson(gljMpBaseInfo);
            PostRequest request = XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_reportData).upJson(json);
            CallBackProxy<CustomApiResult<Object>, Object> proxy = new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object result) {
                    if (result != null) {
                        Log.e("tjl", "上报成功" + result.toString());
                    }
                    MyToastUtil.showShort(YhcProjectConstructionBiddingFragmentNew.this.getContext(), "上报成功");
                    getBaseInfo();
                }

                @Override
                public void onError(ApiException e) {
                    // TipRequestCallBack's own error handling runs before the failure toast.
                    super.onError(e);
                    MyToastUtil.showShort(YhcProjectConstructionBiddingFragmentNew.this.getContext(), "上报失败");
                }
            }) {
            };

            request.execute(proxy);
        });


        szsh.setOnClickListener(v -> {
            // The audit level comes from the button label: flag 1 when it reads "市州审核", otherwise
            // 2. loadData changes the label to "省局审核" only for two-character area codes, so for
            // four-character codes the label keeps whatever text the layout gives it.
            int flag = 1;
            if (szsh.getText().toString().equals("市州审核")) {
                flag = 1;
            } else flag = 2;



            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, flag, "");
        });


        // Each of the four attachment buttons opens the attachment list for one URL list of the
        // construction invite under its own title. Each does nothing while the record has no
        // invite.
        zbgg.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpConstructionInvite() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpConstructionInvite().getMciPublishConstructionUrlsList(), "招标公告(施工单位)");
        });

        zbtzs.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpConstructionInvite() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpConstructionInvite().getMciNoticeConstructionUrlsList(), "中标通知书(施工单位)");
        });

        sght.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpConstructionInvite() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpConstructionInvite().getMciContractConstructionUrlsList(), "施工合同");
        });

        dwzzSgdw.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpConstructionInvite() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpConstructionInvite().getMciQualificationConstructionUrlsList(), "单位资质(施工单位)");
        });

    }

    /**
     * 重新获取详情
     */
    private void getBaseInfo() {
        // Only the record id is sent. If the put fails, the error is printed and the empty JSON
        // object is posted instead.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest request = XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_detail).upJson(jsonObject.toString());
        CallBackProxy<CustomApiResult<Object>, Object> proxy = new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The result is turned into text and checked for JSON first. A non-JSON result, or
                // an object without an "entity" key, leaves the record and the views unchanged.
                if (JSONUtil.isJson(result.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(result);

                    if (jsonObject.containsKey("entity")) {
                        String objStr = jsonObject.getStr("entity");

                        // The entity is parsed with Gson into a new record, which replaces the
                        // field before loadData redraws the views from it.
                        GljMpBaseInfo info = new Gson().fromJson(objStr, GljMpBaseInfo.class);
                        gljMpBaseInfo = info;

                        loadData(info);

                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(YhcProjectConstructionBiddingFragmentNew.this.getContext(), "请求错误");
            }
        }) {
        };

        request.execute(proxy);

    }

    /**
     * Waits 200 ms, then adds the content repeated five times end to end to the marquee and starts
     * it rolling. A null view is ignored.
     */
    public void startMarqueeRoll(MarqueeTextView textView, String content) {
        if (textView != null) {

            textView.postDelayed(() -> {
                if (textView != null) {
                    StrBuilder builder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        builder.append(content);
                    }
                    textView.addDisplayString(builder.toString());
                    textView.startRoll();

                }
            }, 200);

        }
    }


    /**
     * Wraps the given host fragment in a new weak reference, replacing any earlier one.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * Fills the text fields from the record's construction invite, then sets button visibility
     * from the record and the cached user's organisation. Coded values are parsed from strings and
     * mapped to labels, and when the invite is null the text fields keep their earlier text.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo = gljMpBaseInfo;


        if (gljMpBaseInfo.getMpConstructionInvite() != null) {
            if (gljMpBaseInfo.getMpConstructionInvite().getMciInviteType() != null) {
                // An invite type outside 0 to 5 gives an empty label.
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
                // A province flag of 0 shows "省内"; any other number shows "省外".
                slwsgdw.setText(Integer.parseInt(gljMpBaseInfo.getMpConstructionInvite().getMciUnitProvinceOutside()) == 0 ? "省内" : "省外");
            }


            if (gljMpBaseInfo.getMpConstructionInvite().getMciUnitQualification() != null) {
                dwzz.setText(getSjdwzz(Integer.parseInt(gljMpBaseInfo.getMpConstructionInvite().getMciUnitQualification())));
            }


            sgdwfzr.setText(gljMpBaseInfo.getMpConstructionInvite().getMciUnitPerson());
            lxfs.setText(gljMpBaseInfo.getMpConstructionInvite().getMciUnitPhone());
            jldw.setText(gljMpBaseInfo.getMpConstructionInvite().getMciSupervisionOrgName());
        }


        // The logged-in user is read from the "UserInfo" cache, with a new DetailUser given as the
        // fallback value.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization cimsOrganization = detailUser.getOrg();

        thyy.setVisibility(View.GONE);
        // Edit and report appear only at flow status 5, with audit status 0, 2 or 4 and a
        // six-character area code. For example, status 5 with audit 1 hides both, and so does a
        // four-character code with audit 0.
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 5 && (gljMpBaseInfo.getMbiAuditStatusInt() == 0 || gljMpBaseInfo.getMbiAuditStatusInt() == 2 || gljMpBaseInfo.getMbiAuditStatusInt() == 4) && cimsOrganization.getoAreaCode().length() == 6) {
            edit.setVisibility(View.VISIBLE);
            report.setVisibility(View.VISIBLE);

            if (gljMpBaseInfo.getMbiAuditStatusInt() == 2 || gljMpBaseInfo.getMbiAuditStatusInt() == 4){

                // thyy is hidden above on every load and shown again only here.
                thyy.setVisibility(View.VISIBLE);
                thyy.setText("退回原因：" + gljMpBaseInfo.getMbiAuditReturnDesc());

            }

        } else {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);

        }


        // Area-code length selects the audit role. Four characters show szsh at flow status 5 with
        // audit status 1, and two characters show it at audit status 3 with the label changed. For
        // any other length, szsh visibility is left unchanged.
        if (cimsOrganization.getoAreaCode().length() == 4) {
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 5 && gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                szsh.setVisibility(View.VISIBLE);

            } else {
                szsh.setVisibility(View.GONE);
            }

        }

        if (cimsOrganization.getoAreaCode().length() == 2) {
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 5 && gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                szsh.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");

            } else {
                szsh.setVisibility(View.GONE);
            }

        }


    }

    /**
     * Maps a qualification code from 0 to 6 to its label; any other code gives an empty string.
     */
    private String getSjdwzz(int sjdwzz) {
        String yhcProjectConstruction = "";
        switch (sjdwzz) {
            case 0:
                yhcProjectConstruction = "公路工程施工总承包特级";
                break;
            case 1:
                yhcProjectConstruction = "公路工程施工总承包一级";
                break;
            case 2:
                yhcProjectConstruction = "公路工程施工总承包二级";
                break;
            case 3:
                yhcProjectConstruction = "公路工程施工总承包三级";
                break;
            case 4:
                yhcProjectConstruction = "专业承包一级";
                break;
            case 5:
                yhcProjectConstruction = "专业承包二级";
                break;
            case 6:
                yhcProjectConstruction = "专业承包三级";
                break;
        }

        return yhcProjectConstruction;
    }

    /**
     * Maps an invite type from 0 to 5 to its label; any other value gives an empty string.
     */
    private String getZbfs(int zbfs) {
        String yhcProjectConstruction = "";
        switch (zbfs) {
            case 0:
                yhcProjectConstruction = "公开招标";
                break;
            case 1:
                yhcProjectConstruction = "竞争性谈判";
                break;
            case 2:
                yhcProjectConstruction = "竞争性磋商";
                break;
            case 3:
                yhcProjectConstruction = "直接委托";
                break;
            case 4:
                yhcProjectConstruction = "询价";
                break;
            case 5:
                yhcProjectConstruction = "其他";
                break;
        }

        return yhcProjectConstruction;
    }




    @Override
    public int getLayoutId() {
        // This layout must contain every view id the binding class looks up.
        return R.layout.fragment_yhc_construction_bidding_new;
    }
}

/*
 * Shows the construction-bidding details of one GljMpBaseInfo record in TextViews, and decides
 * which action buttons appear from its flow status, its audit status and the area-code length of
 * the cached user's organization. The record arrives through loadData or from the "gljMpBaseInfo"
 * argument read in initContent. loadData fills the texts and sets visibility, and getBaseInfo
 * fetches the record again by id and passes it back through loadData. A successful report post, or
 * a YhcUpdateDetailNewEvent whose flow status matches, triggers that reload. Edit, audit and
 * attachment clicks open other fragments on the host held in the weak reference, which
 * setBaseQMUIFragmentPlusWeakReference must supply first.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every listener reads the gljMpBaseInfo field when clicked, not when attached. So after
 * getBaseInfo replaces the record, clicks act on the fetched copy.
 */
public class YhcProjectConstructionBiddingFragmentNew extends BaseNormalFragment {

    /**
     * The current record. Both loadData and getBaseInfo overwrite it.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    /**
     * The host fragment on which edit, audit and attachment screens are opened. It stays null
     * until the setter runs.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    private SureCancelDialog sureCancelDialog;

    /**
     * Used only to turn off refresh and load-more gestures.
     */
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

    /**
     * The visibility of edit and report is decided by loadData.
     */
    @BindView(R.id.yhc_project_new_bidding_edit)
    TextView edit;
    @BindView(R.id.yhc_project_new_bidding_report)
    TextView report;
    @BindView(R.id.yhc_project_new_bidding_thyy)
    TextView thyy;
    /**
     * Its label picks the audit level passed to YhcAuditFragment. loadData may change it to the
     * provincial wording.
     */
    @BindView(R.id.yhc_project_new_bidding_szsh)
    TextView szsh;


    /**
     * The record's flow status is a string and is parsed before being compared with the event's
     * int. For example, a record status of "5" and an event status of 5 reload the record; any
     * other value is ignored.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == event.getMbiFlowStatus()) {
            //更新详情
            getBaseInfo();
        }
    }

    @Override
    protected void initContent() {

        //如果从list传来的对象不为空则直接接收
        if (gljMpBaseInfo == null){
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo)getArguments().getSerializable("gljMpBaseInfo");
            }
        }
        //禁用下拉刷新和上拉加载更多
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // Over-scroll drag stays on, so the layout can still bounce, but it fires no refresh or
        // load callbacks.
        refreshLayout.setEnableOverScrollDrag(true);

        // With no record, no data is shown and no click listener is attached, so every button
        // stays inert.
        if (gljMpBaseInfo == null) return;

        loadData(gljMpBaseInfo);

        // This runs after loadData and hides edit/report outside flow status 5, in line with
        // loadData's rules. Later reloads through getBaseInfo apply only loadData's rules.
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) != 5) {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }

        //编辑
        edit.setOnClickListener(view->{
            // Edit does nothing until a host has been set.
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectBiddingEditFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        });

        //上报
        report.setOnClickListener(view->{
            // The whole record, serialized by Gson, forms the request body.
            String json = new Gson().toJson(gljMpBaseInfo);
            // The proxy adapts the CustomApiResult wrapper, so the callback receives only its data
            // part.
            XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_roadcheck_bmBaseInfo_reportData).upJson(json).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    if (o != null) {
                        Log.e("tjl", "上报成功" + o.toString());
                    }
                    MyToastUtil.showShort(getContext(), "上报成功");
                    // Reloading after success lets loadData hide or show buttons for the record's
                    // new status.
                    getBaseInfo();
                }

                @Override
                public void onError(ApiException e) {
                    // The base callback's own error handling runs before the toast.
                    super.onError(e);
                    MyToastUtil.showShort(getContext(), "上报失败");
                }
            }) {
            });
        });

        //市州审核
        szsh.setOnClickListener(view->{
            int flt;
            // The level comes from the current label. "市州审核" gives 1, and any other text, such as
            // "省局审核" set by loadData for two-character area codes, gives 2.
            if (szsh.getText().toString().equals("市州审核")) {
                //市州审核点击
                flt = 1;
            } else {
                //省局审核点击
                flt = 2;
            }

            // The record, the chosen level and an empty string are handed to the audit screen.
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, flt, "");
        });



        //招标公告
        zbgg.setOnClickListener(view -> {
            // Each attachment button returns silently when the record has no construction-invite
            // part. Otherwise it opens the URL list of that part under a fixed title.
            if (gljMpBaseInfo.getMpConstructionInvite() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(
                    baseQMUIFragmentPlusWeakReference.get(),
                    null,
                    gljMpBaseInfo,
                    gljMpBaseInfo.getMpConstructionInvite().getMciPublishConstructionUrlsList(),
                    "招标公告(施工单位)");
        });

        //中标通知书
        zbtzs.setOnClickListener(view -> {
            // Same guard as the button above; the notice URL list is shown.
            if (gljMpBaseInfo.getMpConstructionInvite() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(
                    baseQMUIFragmentPlusWeakReference.get(),
                    null,
                    gljMpBaseInfo,
                    gljMpBaseInfo.getMpConstructionInvite().getMciNoticeConstructionUrlsList(),
                    "中标通知书(施工单位)");
        });

        //施工合同
        sght.setOnClickListener(view -> {
            // Same guard; the contract URL list is shown.
            if (gljMpBaseInfo.getMpConstructionInvite() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(
                    baseQMUIFragmentPlusWeakReference.get(),
                    null,
                    gljMpBaseInfo,
                    gljMpBaseInfo.getMpConstructionInvite().getMciContractConstructionUrlsList(),
                    "施工合同");
        });

        //施工单位资质
        dwzzSgdw.setOnClickListener(view -> {
            // Same guard; the qualification URL list is shown.
            if (gljMpBaseInfo.getMpConstructionInvite() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(
                    baseQMUIFragmentPlusWeakReference.get(),
                    null,
                    gljMpBaseInfo,
                    gljMpBaseInfo.getMpConstructionInvite().getMciQualificationConstructionUrlsList(),
                    "单位资质(施工单位)");
        });
    }

    /**
     * Fetches the record again by its id and routes the result through loadData.
     */
    private void getBaseInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is {"id": mbiId}. A JSONException is only printed, and the request still
            // goes out with the empty object.
            jsonObject.put("id",gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_roadcheck_bmBaseInfo_detail).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The response text must be JSON and hold an "entity" key. Otherwise nothing
                // changes and no message is shown.
                if (JSONUtil.isJson(o.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                    if (jsonObject.containsKey("entity")) {
                        String mp = jsonObject.getStr("entity");
                        // The entity string is parsed by Gson into a fresh object, not merged into
                        // the old one.
                        GljMpBaseInfo baseInfo = new Gson().fromJson(mp, GljMpBaseInfo.class);
                        // Replacing the field means later clicks and events use the fetched copy.
                        gljMpBaseInfo = baseInfo;
                        loadData(baseInfo);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // A failed fetch leaves the record and views as they were.
                MyToastUtil.showShort(getContext(), "请求错误");
            }
        }) {
        });
    }

    /**
     * 滚动方法
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String content) {
        // A null view does nothing and schedules nothing.
        if (marqueeTextView != null) {
            // Text is added 200 ms later, not at once.
            marqueeTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (marqueeTextView != null) {
                        StrBuilder stringBuilder = new StrBuilder();
                        // The content is repeated five times as one display string. For example,
                        // "ab" becomes "ababababab".
                        for (int i = 0; i < 5; i++) {
                            stringBuilder.append(content);
                        }
                        marqueeTextView.addDisplayString(stringBuilder.toString());
                        marqueeTextView.startRoll();
                    }
                }
            }, 200L);
        }
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        // A new WeakReference is made on each call, so this fragment does not keep the host alive.
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<BaseQMUIFragment>(baseQMUIFragmentPlusWeakReference);
    }

    /**
     * Needs the views bound and a record whose flow status parses as an int. It also replaces the
     * current record.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo = gljMpBaseInfo;

        // With no invite part, none of these texts is touched, so they keep whatever they showed
        // before.
        if (this.gljMpBaseInfo.getMpConstructionInvite() != null) {
            //招标方式
            if (this.gljMpBaseInfo.getMpConstructionInvite().getMciInviteType() != null) {
                // The numeric code is mapped by getZbfs. An unknown code gives an empty label.
                zbfs.setText(getZbfs(Integer.parseInt(this.gljMpBaseInfo.getMpConstructionInvite().getMciInviteType())));
            }
            //招标时间
            zbsj.setText(this.gljMpBaseInfo.getMpConstructionInvite().getMciInviteTime());
            //开标时间
            kbsj.setText(this.gljMpBaseInfo.getMpConstructionInvite().getMciInviteOpenTime());
            //施工合同签订时间
            sghtqdsj.setText(this.gljMpBaseInfo.getMpConstructionInvite().getMciContractSignTime());
            //合同金额
            if (this.gljMpBaseInfo.getMpConstructionInvite().getMciContractSum() != null) {
                htje.setText(this.gljMpBaseInfo.getMpConstructionInvite().getMciContractSum().toString());
            }
            //中标单位
            zbdw.setText(this.gljMpBaseInfo.getMpConstructionInvite().getMciWinBidUnit());
            //省内外施工单位
            if (this.gljMpBaseInfo.getMpConstructionInvite().getMciUnitProvinceOutside() != null) {
                // A code of "0" gives the in-province label, and any other number gives the
                // out-of-province label.
                slwsgdw.setText((Integer.parseInt(this.gljMpBaseInfo.getMpConstructionInvite().getMciUnitProvinceOutside()) == 0) ? "省内" : "省外");
            }
            //施工单位总资质
            if (this.gljMpBaseInfo.getMpConstructionInvite().getMciUnitQualification() != null) {
                // Mapped by getSjdwzz. Codes outside 0–6 give an empty label.
                dwzz.setText(getSjdwzz(Integer.parseInt(this.gljMpBaseInfo.getMpConstructionInvite().getMciUnitQualification())));
            }
            //施工单位负责人
            sgdwfzr.setText(this.gljMpBaseInfo.getMpConstructionInvite().getMciUnitPerson());
            //联系方式
            lxfs.setText(this.gljMpBaseInfo.getMpConstructionInvite().getMciUnitPhone());
            //监理单位
            jldw.setText(this.gljMpBaseInfo.getMpConstructionInvite().getMciSupervisionOrgName());

        }
        // Reads the user from the "UserInfo" cache under "detailUser", falling back to a new
        // DetailUser when none is stored.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization cimsOrganization = detailUser.getOrg();

        // Edit and report show only when all three hold: flow status 5, audit status 0, 2 or 4,
        // and a six-character area code. For example, status "5", audit 2 and a six-character code
        // show edit, report and the return reason.
        if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 5
                && (this.gljMpBaseInfo.getMbiAuditStatusInt() == 0
                || this.gljMpBaseInfo.getMbiAuditStatusInt() == 2
                || this.gljMpBaseInfo.getMbiAuditStatusInt() == 4)
                && cimsOrganization.getoAreaCode().length() == 6){
            edit.setVisibility(View.VISIBLE);
            report.setVisibility(View.VISIBLE);

            //如果审核状态是退回的就展示退回原因
            if (this.gljMpBaseInfo.getMbiAuditStatusInt() == 2 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 4) {
                thyy.setVisibility(View.VISIBLE);
                thyy.setText("退回原因：" + this.gljMpBaseInfo.getMbiAuditReturnDesc());
            } else {
                thyy.setVisibility(View.GONE);
            }

        } else {
            // In every other case all three are hidden, including with a four- or two-character
            // area code.
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
            thyy.setVisibility(View.GONE);
        }
        // Four-character area codes see the audit button only for flow status 5 with audit status
        // 1. The label text is not set here.
        if (cimsOrganization.getoAreaCode().length() == 4) {
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 5 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 1){
                szsh.setVisibility(View.VISIBLE);
            } else {
                szsh.setVisibility(View.GONE);
            }
        }
        // Two-character area codes see the button only for flow status 5 with audit status 3. The
        // label is switched so the click handler sends level 2. For other code lengths the
        // button's visibility is left as it was.
        if (cimsOrganization.getoAreaCode().length() == 2) {
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 5 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 3){
                szsh.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");
            } else {
                szsh.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_construction_bidding_new;
    }

    /**
     * Maps qualification codes 0–6 to fixed labels; any other code gives an empty string.
     */
    private String getSjdwzz (int mciUnitQualification) {
        String q;
        switch (mciUnitQualification) {
            case 0:
                q = "公路工程施工总承包特级";
                break;
            case 1:
                q = "公路工程施工总承包一级";
                break;
            case 2:
                q = "公路工程施工总承包二级";
                break;
            case 3:
                q = "公路工程施工总承包三级";
                break;
            case 4:
                q = "专业承包一级";
                break;
            case 5:
                q = "专业承包二级";
                break;
            case 6:
                q = "专业承包三级";
                break;
            default:
                q = "";
                break;
        }
        return q;
    }

    /**
     * Maps invite-type codes 0–5 to fixed labels; any other code gives an empty string.
     */
    private String getZbfs (int mciInviteType) {
        String z;
        switch (mciInviteType) {
            case 0:
                z = "公开招标";
                break;
            case 1:
                z = "竞争性谈判";
                break;
            case 2:
                z = "竞争性磋商";
                break;
            case 3:
                z = "直接委托";
                break;
            case 4:
                z = "询价";
                break;
            case 5:
                z = "其他";
                break;
            default:
            z = "";
            break;
        }
        return z;
    }
}

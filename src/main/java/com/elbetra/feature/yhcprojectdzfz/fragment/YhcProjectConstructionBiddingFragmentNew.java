/*
 * Shows the construction-bidding details of one project record and lets the user edit, report or
 * audit it depending on the record's flow and audit status and on the signed-in user's
 * organisation area code. The record arrives through the fragment arguments or `loadData`, and
 * `loadData` fills the text views and decides which action buttons are visible. Reporting and
 * update events call `getBaseInfo`, which fetches the record again by id and passes the result
 * back through `loadData`, so the shown record and button state stay in step. The host fragment
 * must be set with `setBaseQMUIFragmentPlusWeakReference` before the edit, audit and attachment
 * buttons can open their pages.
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

/**
 * Fragment whose layout is `fragment_yhc_dzfz_bidding`; the annotated views are filled by the
 * generated binding class before `initContent` runs.
 */
public class YhcProjectConstructionBiddingFragmentNew extends BaseNormalFragment {
    @BindView(R.id.yhc_design_bidding_refresh_new)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.yhc_project_dzfz_new_bidding_zbfs)
    TextView zbfs;
    @BindView(R.id.yhc_project_dzfz_new_bidding_zbsj)
    TextView zbsj;
    @BindView(R.id.yhc_project_dzfz_new_bidding_sgdw)
    TextView sgdw;
    @BindView(R.id.yhc_project_dzfz_new_bidding_sghtqdsj)
    TextView sghtqdsj;
    @BindView(R.id.yhc_project_dzfz_new_bidding_htje)
    TextView htje;
    @BindView(R.id.yhc_project_dzfz_new_bidding_zbtzs)
    TextView zbtzs;
    @BindView(R.id.yhc_project_dzfz_new_bidding_sght)
    TextView sght;

    @BindView(R.id.yhc_project_dzfz_new_bidding_edit)
    TextView edit;
    @BindView(R.id.yhc_project_dzfz_new_bidding_report)
    TextView report;
    @BindView(R.id.yhc_project_dzfz_new_bidding_thyy)
    TextView thyy;
    @BindView(R.id.yhc_project_dzfz_new_bidding_szsh)
    TextView szsh;

    /**
     * The record currently shown; every action reads it, and `loadData` replaces it.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    private SureCancelDialog sureCancelDialog;

    /**
     * Host fragment used to push the edit, audit and attachment pages; held weakly, so `get()`
     * returns null once the host has been collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    //跳转更新详情的广播信号
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent yhcUpdateDetailNewEvent) {
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == yhcUpdateDetailNewEvent.getMbiFlowStatus()) {
            getBaseInfo();
        }

    }

    @Override
    protected void initContent() {
        // Arguments are read only while no record is set yet, so a record passed in earlier
        // through `loadData` is not replaced by the argument copy.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false); //是否启用上拉加载功能

        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）

        // Without a record, no data is shown and no click listeners are attached.
        if (null == gljMpBaseInfo) {
            return;
        }
        loadData(gljMpBaseInfo);
        int flowStatus = Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus());
        // Edit and report stay available only at flow status 5, matching the rule in `loadData`.
        if (flowStatus != 5) {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }

        edit.setOnClickListener(v -> {
            if (null != baseQMUIFragmentPlusWeakReference) {
                YhcProjectBiddingEditFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        });
        report.setOnClickListener(view -> {
            // The whole current record is serialized and sent as the report body.
            Gson gson = new Gson();
            String json = gson.toJson(gljMpBaseInfo);
            XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_reportData)
                    .upJson(json)
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object beans) {
                            if (beans != null) {
                                Log.e("tjl", "上报成功" + beans.toString());
                            }
                            MyToastUtil.showShort(getContext(), "上报成功");
                            // Reloading after a successful report refreshes the audit status, so
                            // the edit and report buttons and the return reason reflect the new
                            // state.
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
        szsh.setOnClickListener(v -> {
            int auditType = 1;
            // The button text tells the audit level: `loadData` sets the province-level label for
            // two-character area codes, so that label gives audit type 2 and the original
            // city-level label gives 1.
            if (szsh.getText().toString().equals("市州审核")) {
                auditType = 1;
            } else {
                auditType = 2;
            }
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, auditType, "");

        });
        zbtzs.setOnClickListener(v -> {
            // With no construction-invite data there are no attachments to list, so the click does
            // nothing.
            if (null == gljMpBaseInfo.getMpConstructionInvite()) {
                return;
            }
            BaseQMUIFragment baseQMUIFragment = baseQMUIFragmentPlusWeakReference.get();
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragment, null, gljMpBaseInfo,
                    gljMpBaseInfo.getMpConstructionInvite().getMciNoticeConstructionUrlsList(), "中标通知书(施工单位)");
        });
        // Same as the notice button above, but opens the contract attachment list.
        sght.setOnClickListener(v -> {
            if (null == gljMpBaseInfo.getMpConstructionInvite()) {
                return;
            }
            BaseQMUIFragment baseQMUIFragment = baseQMUIFragmentPlusWeakReference.get();
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragment, null, gljMpBaseInfo,
                    gljMpBaseInfo.getMpConstructionInvite().getMciContractConstructionUrlsList(), "施工合同");
        });
    }

    /**
     * Fetches the record again by its `mbiId`; the detail arrives under an `entity` key, and only
     * then is the record replaced and re-rendered, so a response without that key changes nothing.
     * If building the request body fails, the stack trace is printed and the request is still
     * sent.
     */
    private void getBaseInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_detail)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object beans) {
                        if (JSONUtil.isJson(beans.toString())) {
                            cn.hutool.json.JSONObject parseObj = JSONUtil.parseObj(beans);
                            if (parseObj.containsKey("entity")) {
                                Object entity = parseObj.getStr("entity");
                                Gson gson = new Gson();
                                GljMpBaseInfo baseInfo = gson.fromJson(entity.toString(), GljMpBaseInfo.class);
                                gljMpBaseInfo = baseInfo;
                                loadData(baseInfo);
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
     * 启动跑马灯效果
     *
     * @param tv            需要设置的跑马灯控件
     * @param displayString 需要展示的文字
     */
    public void startMarqueeRoll(MarqueeTextView tv, String displayString) {
        // Waits 200 ms, then repeats the text five times and starts the roll, so a short string
        // still fills the marquee.
        if (tv == null) {
            return;
        }
        tv.postDelayed(() -> {
            if (tv == null) {
                return;
            }
            StrBuilder strBuilder = new StrBuilder();
            for (int i = 0; i < 5; i++) {
                strBuilder.append(displayString);
            }
            tv.addDisplayString(strBuilder.toString());  //设置展示的文字
            tv.startRoll();  //开启跑马灯效果
        }, 200);  //延迟200毫秒
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    /**
     * Fills the bidding fields and sets button visibility. The user's organisation area code
     * length picks the role: six characters shows edit and report at flow status 5 with audit
     * status 0, 2 or 4. Four characters shows the audit button at flow status 5 with audit status
     * 1. Two characters shows it with audit status 3 and the province label.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfoN) {
        gljMpBaseInfo = gljMpBaseInfoN;
        //施工招标
        if (null != gljMpBaseInfo.getMpConstructionInvite()) {
            // A null invite type leaves the previous text; a non-null value is parsed as an int
            // and mapped to a bidding-method label.
            if (gljMpBaseInfo.getMpConstructionInvite().getMciInviteType() != null) {
                zbfs.setText(getZbfs(Integer.parseInt(gljMpBaseInfo.getMpConstructionInvite().getMciInviteType())));
            }
            zbsj.setText(gljMpBaseInfo.getMpConstructionInvite().getMciInviteTime());
            sghtqdsj.setText(gljMpBaseInfo.getMpConstructionInvite().getMciContractSignTime());
            if (gljMpBaseInfo.getMpConstructionInvite().getMciContractSum() != null) {
                htje.setText(gljMpBaseInfo.getMpConstructionInvite().getMciContractSum().toString());
            }
            sgdw.setText(gljMpBaseInfo.getMpConstructionInvite().getMciWinBidUnit());
        }
        //用户数据
        ACache userCache = ACache.get("UserInfo");
        // The signed-in user comes from the `UserInfo` cache; a new empty `DetailUser` is used
        // when none is stored.
        DetailUser detailUser = userCache.getSerializable("detailUser", new DetailUser());
        CimsOrganization org = detailUser.getOrg();
        int flowStatus = Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus());
        // The return reason starts hidden on every load and is shown below only for audit statuses
        // 2 and 4.
        thyy.setVisibility(View.GONE);
        // Example: flow status 5, audit status 2 and a six-character area code show edit, report
        // and the return reason. The same record with a four-character code hides edit and report.
        if (flowStatus == 5 && (gljMpBaseInfo.getMbiAuditStatusInt() == 0 || gljMpBaseInfo.getMbiAuditStatusInt() == 2 || gljMpBaseInfo.getMbiAuditStatusInt() == 4) && org.getoAreaCode().length() == 6) {
            edit.setVisibility(View.VISIBLE);
            report.setVisibility(View.VISIBLE);
            if (gljMpBaseInfo.getMbiAuditStatusInt() == 2 || gljMpBaseInfo.getMbiAuditStatusInt() == 4) {
                thyy.setVisibility(View.VISIBLE);
                thyy.setText("退回原因：" + gljMpBaseInfo.getMbiAuditReturnDesc());
            }
        } else {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }
        // For area codes of any other length, the audit button's visibility is left as it was.
        if (org.getoAreaCode().length() == 4) {
            if (flowStatus == 5 && gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                szsh.setVisibility(View.VISIBLE);
            } else {
                szsh.setVisibility(View.GONE);
            }
        }
        if (org.getoAreaCode().length() == 2) {
            if (flowStatus == 5 && gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                szsh.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");
            } else {
                szsh.setVisibility(View.GONE);
            }
        }
    }

    //施工单位资质
    private String getSjdwzz(int sjdwzz) {
        // Maps qualification codes 0 to 6 to their label; any other code gives an empty string.
        String ret = "";
        switch (sjdwzz) {
            case 0:
                ret = "公路工程施工总承包特级";
                break;
            case 1:
                ret = "公路工程施工总承包一级";
                break;
            case 2:
                ret = "公路工程施工总承包二级";
                break;
            case 3:
                ret = "公路工程施工总承包三级";
                break;
            case 4:
                ret = "专业承包一级";
                break;
            case 5:
                ret = "专业承包二级";
                break;
            case 6:
                ret = "专业承包三级";
                break;
            default:
                break;
        }
        return ret;
    }

    //招标方式
    private String getZbfs(int sjdwzz) {
        // Maps bidding-method codes 0 to 5 to their label; any other code gives an empty string,
        // so `zbfs` is then cleared.
        String ret = "";
        switch (sjdwzz) {
            case 0:
                ret = "公开招标";
                break;
            case 1:
                ret = "竞争性谈判";
                break;
            case 2:
                ret = "竞争性磋商";
                break;
            case 3:
                ret = "直接委托";
                break;
            case 4:
                ret = "询价";
                break;
            case 5:
                ret = "其他";
                break;
            default:
                ret = "";
                break;
        }
        return ret;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_dzfz_bidding;
    }
}

/*
 * Shows the design and consultation details of one GljMpBaseInfo record and offers edit, report,
 * audit and attachment actions on it. initContent takes the record from the fragment arguments,
 * configures the refresh layout, calls loadData and attaches the click listeners. loadData fills
 * the TextViews and decides which buttons show, from the record's flow and audit status and the
 * length of the cached user's organization area code. The report action, and a matching
 * YhcUpdateDetailNewEvent, call getBaseInfo, which fetches the record again, replaces the shared
 * gljMpBaseInfo field and reruns loadData. Screens opened from here use the host stored by
 * setBaseQMUIFragmentPlusWeakReference, so that call should come before the user taps.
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

public class YhcProjectDesignConsultFragmentNew extends BaseNormalFragment {

    @BindView(R.id.yhc_design_consult_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_project_new_design_zbfs)
    TextView zbfs;
    @BindView(R.id.yhc_project_new_design_zbsj)
    TextView zbsj;
    @BindView(R.id.yhc_project_new_design_qdhtsj)
    TextView qdhtsj;
    @BindView(R.id.yhc_project_new_design_wcsjsj)
    TextView wcsjsj;
    @BindView(R.id.yhc_project_new_design_sjdw)
    TextView sjdw;
    @BindView(R.id.yhc_project_new_design_slwsjdw)
    TextView slwsjdw;
    @BindView(R.id.yhc_project_new_design_sjdwzz)
    TextView sjdwzz;
    @BindView(R.id.yhc_project_new_design_xmfzr)
    TextView xmfzr;
    @BindView(R.id.yhc_project_new_design_lxfs)
    TextView lxfs;
    @BindView(R.id.yhc_project_new_design_sfcysxjs)
    TextView sfcysxjs;
    @BindView(R.id.yhc_project_new_design_sjtwt)
    TextView sjtwt;
    @BindView(R.id.yhc_project_new_design_sjtwt_linear)
    LinearLayout sjtwtLinear;
    @BindView(R.id.yhc_project_new_design_sjht)
    TextView sjht;
    @BindView(R.id.yhc_project_new_design_sjwj)
    TextView sjwj;
    @BindView(R.id.yhc_project_new_design_sjdwzzwj)
    TextView sjdwzzwj;
    @BindView(R.id.yhc_project_new_design_thyy)
    TextView thyy;
    @BindView(R.id.yhc_project_new_design_edit)
    TextView edit;
    @BindView(R.id.yhc_project_new_design_report)
    TextView report;
    @BindView(R.id.yhc_project_new_design_szsh)
    TextView szsh;
    @BindView(R.id.yhc_project_new_design_sfcysxjs_lin)
    LinearLayout sfcysxjsLin;
    @BindView(R.id.yhc_project_new_design_sfcysxjs_text)
    TextView sfcysxjsText;


    /**
     * Current record. It is set from the arguments, from loadData when the record has a design
     * part, and directly from getBaseInfo's response. Click and event handlers read it when they
     * fire, so they use the latest loaded record.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    /**
     * Host fragment used as the parent when opening the edit, audit and attachment screens. The
     * weak reference does not keep the host from being collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private SureCancelDialog sureCancelDialog;

    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        // The record's flow status is a string parsed here. For example, a record with "1" reloads
        // on an event with status 1 and ignores an event with status 2.
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == event.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }

    @Override
    protected void initContent() {
        // Arguments are read only while the field is still null, so a record set earlier takes
        // precedence over the one in the bundle.
        if (gljMpBaseInfo == null && getArguments() != null) {
            if (getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }

        // Pull-to-refresh and load-more are disabled and only over-scroll drag remains. Reloading
        // happens through getBaseInfo instead of a pull gesture.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // The label row is set up before the null check, so it shows even when there is no record.
        sfcysxjsLin.setVisibility(View.VISIBLE);
        sfcysxjsText.setText("四新技术");
        // Without a record, nothing is loaded and no listeners are attached, so every button does
        // nothing.
        if (gljMpBaseInfo == null) {
            return;
        }
        loadData(gljMpBaseInfo);
        edit.setOnClickListener(v -> {
            // With no host set, tapping edit does nothing.
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectDesignEditFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        });
        report.setOnClickListener(v -> {
            // The whole current record is serialized by Gson as the request body. After success,
            // getBaseInfo reloads the record so the buttons reflect its new status.
            Gson gson = new Gson();
            String json = gson.toJson(gljMpBaseInfo);
            XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_reportData)
                    .upJson(json)
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            if (result != null) {
                                Log.e("DesignConsult", "上报成功" + result.toString());
                            }
                            MyToastUtil.showShort(getContext(), "上报成功");
                            getBaseInfo();
                        }

                        @Override
                        public void onError(ApiException e) {
                            // The base callback's error handling runs before the failure toast.
                            super.onError(e);
                            MyToastUtil.showShort(getContext(), "上报失败");
                        }
                    }) {
                    });
        });

        // 省市审核
        szsh.setOnClickListener(v -> {
            // Audit level passed to the audit screen: 1 when the button reads "市州审核", otherwise 2.
            // The otherwise case includes the "省局审核" text that loadData sets for two-character
            // area codes.
            int flag = 2;
            if (szsh.getText().toString().equals("市州审核")) {
                flag = 1;
            }
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, flag, "");
        });
        sjht.setOnClickListener(v -> {
            // Attachment buttons do nothing until the record has a design part. Each one opens the
            // same list screen with a different URL list and title.
            if (gljMpBaseInfo.getMpDesign() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null,
                    gljMpBaseInfo, gljMpBaseInfo.getMpDesign().getMdDesignContractUrlsList(), "设计合同");
        });
        sjwj.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpDesign() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null,
                    gljMpBaseInfo, gljMpBaseInfo.getMpDesign().getMdDesignDocumentUrlsList(), "设计文件");

        });
        sjdwzzwj.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpDesign() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null,
                    gljMpBaseInfo, gljMpBaseInfo.getMpDesign().getMdDesignUnitQualificationUrlsList(), "设计单位资质");

        });
    }

    /**
     * 获取最新数据
     */
    private void getBaseInfo() {
        JSONObject requestJson = new JSONObject();
        try {
            // The record is requested by its id. A JSONException here is only printed, and the
            // request is sent anyway.
            requestJson.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_detail)
                .upJson(requestJson.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // A result is used only if its string form is JSON containing an "entity"
                        // key. Otherwise it is ignored and the screen keeps the old data.
                        if (JSONUtil.isJson(result.toString())) {
                            cn.hutool.json.JSONObject obj = JSONUtil.parseObj(result);
                            if (obj.containsKey("entity")) {
                                String entity = obj.getStr("entity");
                                Gson gson = new Gson();
                                // Gson fills a fresh object from the entity string. It replaces
                                // the field even when it has no design part, in which case
                                // loadData returns early and the old text stays on screen.
                                GljMpBaseInfo gljMpBaseInfo1 = gson.fromJson(entity, GljMpBaseInfo.class);//将已有的属性转换对象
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
     * After a 200 ms delay posted on the view, the content is repeated five times into one display
     * string and rolling starts. For example, "AB" becomes "ABABABABAB". A null view does nothing.
     */
    public void startMarqueeRoll(MarqueeTextView proName, String content) {
        if (proName != null) {
            proName.postDelayed(() -> {
                if (proName != null) {
                    StrBuilder stringBuilder = new StrBuilder();
                    for (int j = 0; j < 5; j++) {
                        stringBuilder.append(content);
                    }
                    proName.addDisplayString(stringBuilder.toString());
                    proName.startRoll();
                }
            }, 200);
        }
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        // Wraps the host so that later taps can open screens on top of it.
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_design_consult_new;
    }

    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        // With no design part, this returns without touching the views or the field. Numeric codes
        // stored as strings are parsed only when they are non-null, so a null code leaves that
        // TextView unchanged.
        if (gljMpBaseInfo.getMpDesign() == null) {
            return;
        }
        this.gljMpBaseInfo = gljMpBaseInfo;
        if (this.gljMpBaseInfo.getMpDesign().getMdInviteType() != null) {
            zbfs.setText(getZbfs(Integer.parseInt(this.gljMpBaseInfo.getMpDesign().getMdInviteType())));
        }
        zbsj.setText(this.gljMpBaseInfo.getMpDesign().getMdInviteTime());
        qdhtsj.setText(this.gljMpBaseInfo.getMpDesign().getMdContractSignTime());
        wcsjsj.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignFinishTime());
        sjdw.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignUnit());
        if (this.gljMpBaseInfo.getMpDesign().getMdDesignUnitProvinceOutside() != null) {
            // "0" shows "省内" and any other number shows "省外".
            slwsjdw.setText(Integer.parseInt(this.gljMpBaseInfo.getMpDesign().getMdDesignUnitProvinceOutside()) == 0 ? "省内" : "省外");
        }
        if (this.gljMpBaseInfo.getMpDesign().getMdDesignUnitQualification() != null) {
            sjdwzz.setText(getSjdwzz(Integer.parseInt(this.gljMpBaseInfo.getMpDesign().getMdDesignUnitQualification())));
        }
        xmfzr.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignUnitPerson());
        lxfs.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignUnitPhone());
        sfcysxjs.setText(this.gljMpBaseInfo.getMpDesign().getMdFourNewTech());

        // The user's organization comes from the "UserInfo" cache, and a new DetailUser is the
        // fallback when the entry is absent. The length of its area code selects the visibility
        // branches below.
        ACache aCache = ACache.get("UserInfo");
        DetailUser detailUser = aCache.getSerializable("detailUser", new DetailUser());
        CimsOrganization organization = detailUser.getOrg();
        // Edit and report show only for flow status 1, audit status 0, 2 or 4, and a six-character
        // area code. For example, flow "1" with audit 2 and a code of length 6 shows edit, report
        // and the return reason; audit 0 hides the reason.
        if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 1
                && (this.gljMpBaseInfo.getMbiAuditStatusInt() == 0
                || this.gljMpBaseInfo.getMbiAuditStatusInt() == 2 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 4) && organization.getoAreaCode().length() == 6) {

            edit.setVisibility(View.VISIBLE);
            report.setVisibility(View.VISIBLE);
            if (this.gljMpBaseInfo.getMbiAuditStatusInt() == 2 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 4) {
                thyy.setVisibility(View.VISIBLE);
                thyy.setText("退回原因：" + this.gljMpBaseInfo.getMbiAuditReturnDesc());
            } else {
                thyy.setVisibility(View.GONE);
            }
        } else {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
            thyy.setVisibility(View.GONE);
        }
        // Only this branch and the next one change szsh, so for six-character codes it keeps the
        // layout's visibility. Here it shows only for flow 1 with audit status 1.
        if (organization.getoAreaCode().length() == 4) {
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 1
                    && this.gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                szsh.setVisibility(View.VISIBLE);
            } else {
                szsh.setVisibility(View.GONE);
            }
        }
        // This runs after the first block, so for two-character codes it overrides edit's
        // visibility. Flow 1 with audit 3 shows both buttons and relabels szsh.
        if (organization.getoAreaCode().length() == 2) {
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 1
                    && this.gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                szsh.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");
            } else {
                szsh.setVisibility(View.GONE);
                edit.setVisibility(View.GONE);
            }
        }
        // The drawing-problem row shows only for two-character codes. Its text is set only when
        // non-null, so a null keeps whatever text was there before.
        sjtwtLinear.setVisibility(organization.getoAreaCode().length() == 2 ? View.VISIBLE : View.GONE);
        if (organization.getoAreaCode().length() == 2) {
            if (this.gljMpBaseInfo.getMpDesign().getMdDesignDrawingProblem() != null) {
                sjtwt.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignDrawingProblem());
            }
        }
    }

    // 设计单位资质 0:公路行业甲级 1:公路专业甲级 2:公路专业乙级 3:公路专业丙级
    private String getSjdwzz(int sjdwzz) {
        switch (sjdwzz) {
            case 0: {
                return "公路行业甲级";
            }
            case 1: {
                return "公路专业甲级";
            }
            case 2: {
                return "公路专业乙级";
            }
            case 3: {
                return "公路专业丙级";
            }
        }
        // Any code outside 0–3 gives an empty label, which clears the TextView.
        return "";
    }

    //招标方式 0:公开招标 1:竞争性谈判 2:竞争性磋商 3:直接委托 4:询价 5:其他
    private String getZbfs(int zbfs) {
        switch (zbfs) {
            case 0: {
                return "公开招标";
            }
            case 1: {
                return "竞争性谈判";
            }
            case 2: {
                return "竞争性磋商";
            }
            case 3: {
                return "直接委托";
            }
            case 4: {
                return "询价";
            }
            case 5: {
                return "其他";
            }
        }
        // Any code outside 0–5 gives an empty label, which clears the TextView.
        return "";
    }
}

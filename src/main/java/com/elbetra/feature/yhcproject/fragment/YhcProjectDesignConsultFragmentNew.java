/*
 * Shows one project's design-stage details from a GljMpBaseInfo, along with edit, report, audit
 * and attachment actions. Which actions are visible depends on the project's flow and audit status
 * and on the length of the logged-in user's organization area code. initContent takes the record
 * from the fragment arguments, fills the views through loadData and attaches the click handlers.
 * Reporting posts the record and then calls getBaseInfo, which fetches the record again by id,
 * replaces the field and calls loadData; a YhcUpdateDetailNewEvent with a matching flow status
 * starts the same refresh. Screens opened by the buttons use the host fragment held in
 * baseQMUIFragmentPlusWeakReference as their parent.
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

    /**
     * Host fragment passed as parent to every screen the buttons open; it is held weakly so this
     * fragment does not keep the host alive. The edit handler skips navigation when the reference
     * was never set.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    private SureCancelDialog sureCancelDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_design_consult_new;
    }

    /**
     * The record currently displayed; loadData and getBaseInfo replace it, and every click handler
     * reads it at tap time rather than at setup time.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    /**
     * Refreshes only when the event's flow status equals this record's, which is stored as a
     * string and parsed first; for example, record status "1" with event status 1 calls
     * getBaseInfo, while event status 2 does nothing.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == event.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }

    @Override
    protected void initContent() {
        // The argument is read only while no record is held, so a record already set by loadData
        // survives a later run of initContent.
        if (null == gljMpBaseInfo && null != getArguments() && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // Pull-to-refresh and load-more are turned off, leaving only over-scroll drag; reloads
        // come from the report callback and the update event instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);


        // Without a record nothing is filled and no click handler is attached.
        if (gljMpBaseInfo == null) return;

        loadData(gljMpBaseInfo);

        edit.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectDesignEditFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        });

        report.setOnClickListener(v -> {
            // Sends the whole current record as JSON; on success the detail is fetched again so
            // the status-driven buttons match the server's new state.
            String json = new Gson().toJson(gljMpBaseInfo);
            XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_reportData)
                    .upJson(json)
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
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

        szsh.setOnClickListener(v -> {
            // The audit level passed on follows the button's current label: 1 while it reads 市州审核,
            // and 2 otherwise, for example after loadData relabels it 省局审核 for a two-character
            // area code.
            int au = szsh.getText().toString().equals("市州审核") ? 1 : 2;
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, au, "");
        });

        sjht.setOnClickListener(v -> {
            // Each attachment button does nothing when the record has no design section; otherwise
            // all three open the same list screen with a different URL list and title.
            if (gljMpBaseInfo.getMpDesign() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpDesign().getMdDesignContractUrlsList(), "设计合同");
        });

        sjwj.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpDesign() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpDesign().getMdDesignDocumentUrlsList(), "设计文件");
        });

        sjdwzzwj.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpDesign() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpDesign().getMdDesignUnitQualificationUrlsList(), "设计单位资质");
        });
    }


    /**
     * Posts {"id": mbiId} to the detail endpoint. When the response is JSON with an "entity" key,
     * it deserializes that entity into a new record, stores it and redisplays it; any other
     * response leaves the view unchanged.
     */
    private void getBaseInfo() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_detail)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (JSONUtil.isJson(response.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                            if (jsonObject.containsKey("entity")) {
                                String entity = jsonObject.getStr("entity");
                                Gson gson = new Gson();
                                GljMpBaseInfo t = gson.fromJson(entity, GljMpBaseInfo.class);
                                gljMpBaseInfo = t;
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
     * Concatenates str five times into one string, then after a 200 ms delay adds it to the
     * marquee and starts rolling; a null view does nothing.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String str) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int j = 0; j < 5; ++j) {
                        strBuilder.append(str);
                    }
                    marqueeTextView.addDisplayString(strBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Each call wraps the host in a new weak reference, replacing the previous one.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * Fills every design view from the given record and makes it the current one, but only when it
     * has a design section; a record without one is ignored and the previous record and text stay.
     * Coded fields arrive as numeric strings and are parsed before being mapped to labels, and a
     * null code leaves that view's previous text.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        if (gljMpBaseInfo.getMpDesign() != null) {
            this.gljMpBaseInfo = gljMpBaseInfo;

            if (this.gljMpBaseInfo.getMpDesign().getMdInviteType() != null) {
                zbfs.setText(getZbfs(Integer.parseInt(this.gljMpBaseInfo.getMpDesign().getMdInviteType())));
            }
            zbsj.setText(this.gljMpBaseInfo.getMpDesign().getMdInviteTime());
            qdhtsj.setText(this.gljMpBaseInfo.getMpDesign().getMdContractSignTime());
            wcsjsj.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignFinishTime());

            sjdw.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignUnit());

            if (this.gljMpBaseInfo.getMpDesign().getMdDesignUnitProvinceOutside() != null) {
                // Code 0 shows 省内, and any other number shows 省外.
                String slwsjdwstr = Integer.parseInt(this.gljMpBaseInfo.getMpDesign().getMdDesignUnitProvinceOutside()) == 0 ? "省内" : "省外";
                slwsjdw.setText(slwsjdwstr);
            }
            if (this.gljMpBaseInfo.getMpDesign().getMdDesignUnitQualification() != null) {
                sjdwzz.setText(getSjdwzz(Integer.parseInt(this.gljMpBaseInfo.getMpDesign().getMdDesignUnitQualification())));
            }
            xmfzr.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignUnitPerson());
            lxfs.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignUnitPhone());

            if (this.gljMpBaseInfo.getMpDesign().getMdUseFourNewTech() != null) {
                // Code 0 shows 否, and any other number shows 是.
                String sfcysxjsstr = Integer.parseInt(this.gljMpBaseInfo.getMpDesign().getMdUseFourNewTech()) == 0 ? "否" : "是";
                sfcysxjs.setText(sfcysxjsstr);
            }

            // Reads the cached user, falling back to an empty DetailUser when none is cached. The
            // organization's area code length (2, 4 or 6) then picks which actions appear.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            CimsOrganization org = detailUser.getOrg();

            // Edit and report are shown only when flow status is 1, audit status is 0, 2 or 4, and
            // the user's org area code has six characters. In every other case both are hidden.
            // For audit status 2 or 4 the return reason is also shown; otherwise thyy is hidden.
            thyy.setVisibility(View.GONE);
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 1 && (this.gljMpBaseInfo.getMbiAuditStatusInt() == 0 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 2 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 4) && org.getoAreaCode().length() == 6) {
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

            // For a four-character area code the audit button shows only at flow status 1 with
            // audit status 1; for other lengths this block leaves it as it was.
            if (org.getoAreaCode().length() == 4) {
                if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 1 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                    szsh.setVisibility(View.VISIBLE);
                } else {
                    szsh.setVisibility(View.GONE);
                }
            }

            // For a two-character area code, flow status 1 with audit status 3 shows audit and
            // edit and relabels audit; otherwise both are hidden. Because the six-character check
            // above already hid edit for this length, edit appears here only in that one status
            // pair.
            if (org.getoAreaCode().length() == 2) {
                if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 1 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                    szsh.setVisibility(View.VISIBLE);
                    edit.setVisibility(View.VISIBLE);
                    szsh.setText("省局审核");
                } else {
                    szsh.setVisibility(View.GONE);
                    edit.setVisibility(View.GONE);
                }
            }

            // Only two-character area codes see the drawing-problem row, and its text is set only
            // when the value is non-null.
            sjtwtLinear.setVisibility(org.getoAreaCode().length() == 2 ? View.VISIBLE : View.GONE);
            if (org.getoAreaCode().length() == 2 && this.gljMpBaseInfo.getMpDesign().getMdDesignDrawingProblem() != null) {
                sjtwt.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignDrawingProblem());
            }

        }
    }

    /**
     * Maps invite-type codes 0 to 5 to their labels; any other code gives an empty string.
     */
    private String getZbfs(int zbfsInt) {
        switch (zbfsInt) {
            case 0:
                return "公开招标";
            case 1:
                return "竞争性谈判";
            case 2:
                return "竞争性磋商";
            case 3:
                return "直接委托";
            case 4:
                return "询价";
            case 5:
                return "其他";
        }
        return "";
    }

    /**
     * Maps qualification codes 0 to 3 to their labels; any other code gives an empty string.
     */
    private String getSjdwzz(int sjdwzzInt) {
        switch (sjdwzzInt) {
            case 0:
                return "公路行业甲级";
            case 1:
                return "公路专业甲级";
            case 2:
                return "公路专业乙级";
            case 3:
                return "公路专业丙级";
        }
        return "";
    }
}

/*
 * Shows the design part of a project record (a GljMpBaseInfo) and decides which action buttons the
 * current user sees. initContent takes the record from the fragment arguments, fills the views
 * through loadData and attaches click handlers that read the gljMpBaseInfo field at click time.
 * The report button posts the record and, on success, calls getBaseInfo, which fetches the record
 * again by id and passes it back to loadData. A YhcUpdateDetailNewEvent with a matching flow
 * status triggers the same reload. Pages open on the BaseQMUIFragment given to
 * setBaseQMUIFragmentPlusWeakReference, which has to be set before the audit and attachment
 * buttons are tapped.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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

public class YhcProjectDesignConsultFragmentNew extends BaseNormalFragment {
    @BindView(R.id.yhc_design_consult_refresh_new)
    SmartRefreshLayout refreshLayout;
    /**
     * Host fragment that the edit, audit and attachment pages are opened from. It is held weakly,
     * so get() returns null once the host has been collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    @BindView(R.id.yhc_project_dzfz_new_design_sjdw)
    TextView sjdw;
    @BindView(R.id.yhc_project_dzfz_new_design_wcsjsj)
    TextView wcsjsj;
    @BindView(R.id.yhc_project_dzfz_new_design_dkdw)
    TextView dkdw;
    @BindView(R.id.yhc_project_dzfz_new_design_dkdwzz)
    TextView dkdwzz;
    @BindView(R.id.yhc_project_dzfz_new_design_sjtwt)
    TextView sjtwt;
    @BindView(R.id.yhc_project_dzfz_new_design_sjtwt_linear)
    LinearLayout sjtwtLinear;
    @BindView(R.id.yhc_project_dzfz_new_design_dkbg)
    TextView dkbg;
    @BindView(R.id.yhc_project_dzfz_new_design_sjwj)
    TextView sjwj;
    @BindView(R.id.yhc_project_dzfz_new_design_thyy)
    TextView thyy;
    @BindView(R.id.yhc_project_dzfz_new_design_edit)
    TextView edit;
    @BindView(R.id.yhc_project_dzfz_new_design_report)
    TextView report;
    @BindView(R.id.yhc_project_dzfz_new_design_szsh)
    TextView szsh;

    /**
     * Record on display, and the one every click handler uses. loadData replaces it only when the
     * new record has a design part, while getBaseInfo assigns it even when it has none.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private SureCancelDialog sureCancelDialog;

    /**
     * Reloads only when the event's flow status equals the current record's, which is stored as a
     * string and parsed here. For example, a record at "1" reloads on an event carrying 1 and
     * ignores one carrying 2. A non-numeric status makes parseInt throw.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == event.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }

    @Override
    protected void initContent() {
        // Arguments are read only while the field is still null. A record already set by loadData
        // or getBaseInfo is therefore not overwritten by the original argument when the view is
        // built again.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            Object object = getArguments().getSerializable("gljMpBaseInfo");
            gljMpBaseInfo = (GljMpBaseInfo) object;
        }

        // Pull-to-refresh and load-more are both off and only the overscroll bounce remains, so
        // this screen is refreshed only through getBaseInfo.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Without a record, nothing is filled and no click listener is attached, so every button
        // stays inert.
        if (gljMpBaseInfo == null) {
            return;
        }

        loadData(gljMpBaseInfo);

        // Unlike the audit and attachment handlers, this one checks the weak reference for null
        // before opening the edit page.
        edit.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectDesignEditFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        });

        // Report the project info to the server
        report.setOnClickListener(v -> {
            // The whole current record is serialized with Gson and sent as the JSON body. On
            // success the detail is reloaded so that button visibility follows the reloaded
            // record. On error the TipRequestCallBack handling runs first, then a toast.
            String json = new Gson().toJson(gljMpBaseInfo);
            PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_reportData)
                    .upJson(json);
            // The empty braces after the CallBackProxy constructor make an anonymous subclass,
            // which keeps its generic type arguments in the class signature at runtime.
            postRequest
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                        @Override
                        public void onSuccess(Object response) {
                            if (response != null) {
                                Log.e("tjl", "\u4e0a\u62a5\u6210\u529f" + response.toString());
                            }
                            MyToastUtil.showShort(YhcProjectDesignConsultFragmentNew.this.getContext(), "\u4e0a\u62a5\u6210\u529f");
                            getBaseInfo();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            MyToastUtil.showShort(YhcProjectDesignConsultFragmentNew.this.getContext(), "\u4e0a\u62a5\u5931\u8d25");
                        }
                    }) {
                    });
        });

        // Open the audit page: level 1 for the city audit, 2 for the province audit
        szsh.setOnClickListener(v -> {
            // The label text itself selects the level: an exact match with the fixed label gives
            // 1, and any other text gives 2. loadData writes a different label for two-character
            // area codes, so audits opened from that branch get level 2.
            int level = szsh.getText().toString().equals("\u5e02\u5dde\u5ba1\u6838") ? 1 : 2;
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, level, "");
        });

        dkbg.setOnClickListener(v -> {
            // Does nothing when getMpDesign() is null, as loadData leaves everything unchanged
            // then.
            if (gljMpBaseInfo.getMpDesign() == null) {
                return;
            }
            // Passes the design part's geological-survey-report URL list along with a fixed page
            // title.
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpDesign().getMdGeologicalSurveyReportUrlsList(), "\u5730\u52d8\u62a5\u544a");
        });

        sjwj.setOnClickListener(v -> {
            // Same guard as the report-list button, here for the design-document URL list.
            if (gljMpBaseInfo.getMpDesign() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpDesign().getMdDesignDocumentUrlsList(), "\u8bbe\u8ba1\u6587\u4ef6");
        });
    }

    /**
     * Fetches the current record again by its mbiId and shows it. The request body is {"id":
     * <mbiId>}. If put throws, the stack trace is printed and an empty object is sent instead.
     */
    private void getBaseInfo() {
        JSONObject idJson = new JSONObject();
        try {
            idJson.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reload the project detail
        PostRequest postRequestDetail = XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_detail)
                .upJson(idJson.toString());
        postRequestDetail
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object response) {

                        // A reply whose text is not JSON, or a JSON object without an "entity"
                        // key, is dropped silently, with no toast and no change to the screen. The
                        // entity value is read as a string and parsed by Gson into a fresh
                        // GljMpBaseInfo.
                        if (JSONUtil.isJson(response.toString())) {
                            cn.hutool.json.JSONObject result = JSONUtil.parseObj(response);
                            if (result.containsKey("entity")) {
                                String entity = result.getStr("entity");
                                // This local shadows the field, hence the explicit outer-class
                                // qualifier on the next two lines.
                                GljMpBaseInfo gljMpBaseInfo = new Gson().fromJson(entity, GljMpBaseInfo.class);
                                // Assigned before loadData, so a reloaded record without a design
                                // part still becomes the current one, even though loadData then
                                // leaves the views unchanged.
                                YhcProjectDesignConsultFragmentNew.this.gljMpBaseInfo = gljMpBaseInfo;
                                loadData(YhcProjectDesignConsultFragmentNew.this.gljMpBaseInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(YhcProjectDesignConsultFragmentNew.this.getContext(), "\u8bf7\u6c42\u9519\u8bef");
                    }
                }) {
                });
    }

    /**
     * Starts the marquee after a short delay, showing the text repeated five times.
     *
     * @param marqueeTextView the marquee view
     * @param marqueeText     the text to scroll
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String marqueeText) {
        // The null test has to run before postDelayed is called on the view; the roll itself
        // starts 200 ms later from the view's message queue.
        if (marqueeTextView == null) return;
        marqueeTextView.postDelayed(() -> {
            if (marqueeTextView != null) {
                StrBuilder stringBuilder = new StrBuilder();
                // For the text "ab", the display string becomes "ababababab".
                for (int i = 0; i < 5; i++) {
                    stringBuilder.append(marqueeText);
                }
                marqueeTextView.addDisplayString(stringBuilder.toString());
                marqueeTextView.startRoll();
            }
        }, 200);
    }

    /**
     * Each call replaces the reference. It must run before the audit and attachment buttons are
     * used, since those handlers call get() on it directly.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    /**
     * Does nothing unless the record has a design part. Otherwise the record becomes the current
     * one and four design fields are shown. Button visibility is then decided from the record's
     * flow and audit status, together with the length of the logged-in user's organization area
     * code. Lengths 6, 4 and 2 each have their own rule; any other length hides edit and report
     * and leaves the audit button as it was.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        if (gljMpBaseInfo.getMpDesign() != null) {
            this.gljMpBaseInfo = gljMpBaseInfo;
            dkdw.setText(this.gljMpBaseInfo.getMpDesign().getMdGeologicalSurvey());
            dkdwzz.setText(this.gljMpBaseInfo.getMpDesign().getMdGeologicalSurveyQualification());
            wcsjsj.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignFinishTime());
            sjdw.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignUnit());

            // The user is read from the ACache store "UserInfo" under "detailUser" on every load,
            // with an empty DetailUser as the fallback.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            CimsOrganization cimsOrganization = detailUser.getOrg();
            thyy.setVisibility(View.GONE);
            // Edit and report need flow status 1, audit status 0, 2 or 4, and a six-character area
            // code. For example, flow "1", audit 4 and a six-character code show edit, report and
            // the return reason; audit 1 with the same code hides both.
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 1 && (this.gljMpBaseInfo.getMbiAuditStatusInt() == 0 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 2 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 4) && cimsOrganization.getoAreaCode().length() == 6) {
                edit.setVisibility(View.VISIBLE);
                report.setVisibility(View.VISIBLE);
                if (this.gljMpBaseInfo.getMbiAuditStatusInt() == 2 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 4) {
                    // thyy is hidden above on every load and shown again only here.
                    thyy.setVisibility(View.VISIBLE);
                    thyy.setText("\u9000\u56de\u539f\u56e0\uff1a" + this.gljMpBaseInfo.getMbiAuditReturnDesc());
                }
            } else {
                edit.setVisibility(View.GONE);
                report.setVisibility(View.GONE);
            }

            // Four-character codes get the audit button for flow 1 with audit status 1, and its
            // label is left as it is.
            if (cimsOrganization.getoAreaCode().length() == 4) {
                if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 1 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                    szsh.setVisibility(View.VISIBLE);
                } else {
                    szsh.setVisibility(View.GONE);
                }
            }

            // Two-character codes get the audit button for flow 1 with audit status 3. Its label
            // is replaced by a fixed string that differs from the one the click handler matches,
            // so a tap opens the audit at level 2.
            if (cimsOrganization.getoAreaCode().length() == 2) {
                if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 1 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                    szsh.setVisibility(View.VISIBLE);
                    szsh.setText("\u7701\u5c40\u5ba1\u6838");
                } else {
                    szsh.setVisibility(View.GONE);
                }
            }

            // The sjtwt row is hidden on every load that has a design part.
            sjtwtLinear.setVisibility(View.GONE);

        }
    }


    /**
     * Maps codes 0 to 3 to fixed labels; any other code gives an empty string.
     */
    private String getSjdwzz(int mdDesignQualification) {
        String sjdwzz = "";
        switch (mdDesignQualification) {
            case 0:
                sjdwzz = "\u516c\u8def\u884c\u4e1a\u7532\u7ea7";
                break;
            case 1:
                sjdwzz = "\u516c\u8def\u4e13\u4e1a\u7532\u7ea7";
                break;
            case 2:
                sjdwzz = "\u516c\u8def\u4e13\u4e1a\u4e59\u7ea7";
                break;
            case 3:
                sjdwzz = "\u516c\u8def\u4e13\u4e1a\u4e19\u7ea7";
                break;
        }
        return sjdwzz;
    }

    /**
     * Maps codes 0 to 5 to fixed labels; any other code gives an empty string.
     */
    private String getZbfs(int zblx) {
        String zb = "";
        switch (zblx) {
            case 0:
                zb = "\u516c\u5f00\u62db\u6807";
                break;
            case 1:
                zb = "\u7ade\u4e89\u6027\u8c08\u5224";
                break;
            case 2:
                zb = "\u7ade\u4e89\u6027\u78cb\u5546";
                break;
            case 3:
                zb = "\u76f4\u63a5\u59d4\u6258";
                break;
            case 4:
                zb = "\u8be2\u4ef7";
                break;
            case 5:
                zb = "\u5176\u4ed6";
                break;
        }
        return zb;
    }

    /**
     * This layout has to contain every id looked up in
     * YhcProjectDesignConsultFragmentNew_ViewBinding, or binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_dzfz_design_consult;
    }
}

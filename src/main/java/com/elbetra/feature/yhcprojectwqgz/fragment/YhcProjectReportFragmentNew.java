/*
 * Shows the report stage of a project record held in a GljMpBaseInfo. It reads the record from the
 * fragment arguments, fills the approval texts, and uses the flow status, the audit status and the
 * cached user's area-code length to decide which of the edit, report and audit buttons appear. The
 * report button posts the whole record as JSON; a successful post, or an update event whose flow
 * status equals the record's, calls getBaseInfo, which fetches the detail by id and passes the
 * parsed entity back through loadData. All of these paths share gljMpBaseInfo and replace it on
 * each refresh, and the host weak reference must be set before the edit, audit and attachment
 * buttons can open their pages.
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

public class YhcProjectReportFragmentNew extends BaseNormalFragment {
    @BindView(R.id.yhc_report_refresh_new)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.yhc_project_new_report_qssj)
    TextView qssj;

    @BindView(R.id.yhc_project_new_report_sjpfsj)
    TextView sjpfsj;

    @BindView(R.id.yhc_project_new_report_pfwh)
    TextView phwh;

    @BindView(R.id.yhc_project_new_report_zxscht)
    TextView zxscht;

    @BindView(R.id.yhc_project_new_report_zxbg)
    TextView zxbg;


    @BindView(R.id.yhc_project_new_report_pfdw_lin)
    LinearLayout pwdfLin;

    @BindView(R.id.yhc_project_new_report_pfdw)
    TextView pfdw;

    @BindView(R.id.yhc_project_new_report_edit)
    TextView edit;

    @BindView(R.id.yhc_project_new_report_report)
    TextView report;

    @BindView(R.id.yhc_project_new_report_szsh)
    TextView szsh;


    @BindView(R.id.yhc_project_new_report_thyy)
    TextView thyy;

    /**
     * Host fragment used to open the edit, audit and attachment pages. It stays null until
     * setBaseQMUIFragmentPlusWeakReference is called and, being weak, its target can be cleared if
     * the host is collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Current record, set from the arguments, by loadData and by each detail refresh. Click
     * handlers read it when they run, so they act on the latest copy.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    private SureCancelDialog sureCancelDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thc_report_new;
    }


    /**
     * Refreshes only when the event's flow status equals this record's: a record with status "3"
     * reacts to an event carrying 3 and ignores one carrying 4. The string status is parsed to an
     * int, so a non-numeric status throws NumberFormatException.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == event.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }

    @Override
    protected void initContent() {
        // Arguments are read only while no record is held, so a record already set through
        // loadData is not overwritten when the content is initialised again.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }

        // Pull-to-refresh and load-more are both switched off; the layout is used only for its
        // over-scroll drag.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);


        // Without a record, no texts are filled and no click listeners are attached.
        if (gljMpBaseInfo == null) {
            return;
        }
        pwdfLin.setVisibility(View.VISIBLE);
        loadData(gljMpBaseInfo);

        // For any flow status other than 3, both buttons end up hidden, which matches what
        // loadData decided just above.
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) != 3) {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }

        edit.setOnClickListener(view -> {
            // Opens the edit page only when a host reference has been set, passing the record held
            // at click time.
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectReportEditFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        });

        report.setOnClickListener(view -> {
            // Serialises the whole current record with Gson and posts it as the request body. On
            // success, a toast is shown and getBaseInfo reloads the record so the buttons follow
            // the new status.
            String json = new Gson().toJson(gljMpBaseInfo);
            PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_reportData)
                    .upJson(json);

            postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object result) {
                    // 判断数据
                    if (result != null) {
                        Log.e("tjl", "上报成功" + result.toString());
                    }
                    MyToastUtil.showShort(YhcProjectReportFragmentNew.this.getContext(), "上报成功");
                    getBaseInfo();
                }

                @Override
                public void onError(ApiException e) {
                    // On failure, the base callback handles the error first and then a failure
                    // toast is shown; the record is not reloaded.
                    super.onError(e);
                    MyToastUtil.showShort(YhcProjectReportFragmentNew.this.getContext(), "上报失败");
                }
            }) {
            });
        });

        szsh.setOnClickListener(view -> {
            // The type follows the label. loadData relabels the button with the provincial text
            // for a two-character area code, which yields 2 here; only a label exactly equal to
            // the compared text yields 1.
            int type = szsh.getText().toString().equals("市州审核") ? 1 : 2;  // 1市州审核 2省局审核
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, type, "");
        });

        zxscht.setOnClickListener(view -> {
            // Both attachment buttons do nothing until the record carries approval data. This one
            // passes the request-file URL list, and the next passes the approval-file list under a
            // different title.
            if (gljMpBaseInfo.getMpSubmitApproval() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null,
                    gljMpBaseInfo, gljMpBaseInfo.getMpSubmitApproval().getMsaApplyUrlsList(), "请示文件");
        });

        zxbg.setOnClickListener(view -> {
            if (gljMpBaseInfo.getMpSubmitApproval() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null,
                    gljMpBaseInfo, gljMpBaseInfo.getMpSubmitApproval().getMsaApproveUrlsList(), "批复文件");
        });

    }

    private void getBaseInfo() {
        // Builds the body {"id": <record id>}. If put throws, the trace is printed and the request
        // is sent without the id.
        JSONObject jsonObject = new JSONObject();
        {
            try {
                jsonObject.put("id", gljMpBaseInfo.getMbiId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_detail)
                .upJson(jsonObject.toString());
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // 判断数据

                if (JSONUtil.isJson(result.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(result);
                    if (jsonObject.containsKey("entity")) {
                        String entity = jsonObject.getStr("entity");
                        Gson gson = new Gson();
                        GljMpBaseInfo gljMpBaseInfo = gson.fromJson(entity, GljMpBaseInfo.class);
                        YhcProjectReportFragmentNew.this.gljMpBaseInfo = gljMpBaseInfo;
                        loadData(gljMpBaseInfo);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(YhcProjectReportFragmentNew.this.getContext(), "请求错误");
            }
        }) {
        });
    }

    /**
     * Posts to the view's queue and, 200 ms later, starts a marquee showing the text repeated five
     * times end to end, so "ab" becomes "ababababab". A null view is ignored.
     */
    public void startMarqueeRoll(MarqueeTextView mTxtzxcgwt, String mMarqueeViewtext) {
        if (mTxtzxcgwt == null) {
            return;
        }
        mTxtzxcgwt.postDelayed(() -> {
            if (mTxtzxcgwt != null) {
                StrBuilder strBuilder = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    strBuilder.append(mMarqueeViewtext);
                }
                mTxtzxcgwt.addDisplayString(strBuilder.toString());
                mTxtzxcgwt.startRoll();
            }
        }, 200L);
    }


    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        // Must be called before the edit, audit or attachment buttons are used. The host is held
        // weakly, so this fragment does not keep it alive.
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        // Stores the record first, so later clicks and event checks use it. The four approval
        // texts are filled only when approval data exists; otherwise they keep their earlier
        // values.
        this.gljMpBaseInfo = gljMpBaseInfo;
        if (gljMpBaseInfo.getMpSubmitApproval() != null) {
            pfdw.setText(this.gljMpBaseInfo.getMpSubmitApproval().getMsaApproveOrg());
            qssj.setText(this.gljMpBaseInfo.getMpSubmitApproval().getMsaApplyTime());
            sjpfsj.setText(this.gljMpBaseInfo.getMpSubmitApproval().getMsaApproveTime());
            phwh.setText(this.gljMpBaseInfo.getMpSubmitApproval().getMsaApproveSymbol());

        }


        // Reads the user from the "UserInfo" cache, falling back to a new DetailUser. The length
        // of its organisation's area code picks the branches below.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization org = detailUser.getOrg();
        // The return-reason line starts hidden on every load and is shown again only in the case
        // below.
        thyy.setVisibility(View.GONE);

        // 省局是2位，市是4位，区是6位
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 3 && (gljMpBaseInfo.getMbiAuditStatusInt() == 0 || gljMpBaseInfo.getMbiAuditStatusInt() == 2 || gljMpBaseInfo.getMbiAuditStatusInt() == 4) && org.getoAreaCode().length() == 6) {

            // Edit and report appear only for a six-character area code with flow status 3 and
            // audit status 0, 2 or 4. For example, status 2 also shows the return reason, while
            // status 0 does not.
            edit.setVisibility(View.VISIBLE);
            report.setVisibility(View.VISIBLE);
            if (gljMpBaseInfo.getMbiAuditStatusInt() == 2 || gljMpBaseInfo.getMbiAuditStatusInt() == 4) {
                thyy.setVisibility(View.VISIBLE);
                thyy.setText("退回原因：" + gljMpBaseInfo.getMbiAuditReturnDesc());
            }
        } else {
            // 隐藏
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);

        }

        // For a four-character area code, the audit button appears only at flow status 3 with
        // audit status 1, and its label is not changed here.
        if (org.getoAreaCode().length() == 4) {
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 3 && gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                szsh.setVisibility(View.VISIBLE);
            } else {
                szsh.setVisibility(View.GONE);
            }
        }

        // For a two-character area code, it appears at flow status 3 with audit status 3 and is
        // relabelled, so the click handler passes type 2. For any other code length, the audit
        // button's visibility is left as it was.
        if (org.getoAreaCode().length() == 2) {
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 3 && gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                szsh.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");
            } else {
                szsh.setVisibility(View.GONE);
            }
        }

    }


}

/*
 * Shows the approve-or-return screen for a project record and submits the decision to the server.
 * showYhcAuditFragment packs the record, the audit type and an optional mpId into the arguments
 * Bundle, and initContent reads them back before wiring the two buttons. Each button opens a
 * confirmation dialog, and its confirm action calls audit with "通过" or "退回" and the typed
 * description. audit builds a JSON body, picks an endpoint from auditType and posts it. On success
 * it broadcasts a YhcUpdateDetailNewEvent over EventBus, shows a toast and leaves the screen.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目进度 审核 项目设计
 * 包含业务流程 审核同意，拒绝
 */
public class YhcAuditFragment extends BaseQMUIFragment {
    @BindView(R.id.yhc_project_design_audit_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_new_design_audit_shr)
    TextView mTxtshr;
    @BindView(R.id.yhc_project_new_design_audit_shsj)
    TextView mTxtshsj;
    @BindView(R.id.yhc_project_new_design_auditDesc)
    TextView mTxtauditDesc;
    @BindView(R.id.yhc_project_new_design_noPass)
    TextView mTxtNoPass;
    @BindView(R.id.yhc_project_new_design_pass)
    TextView mTxtPass;

    /**
     * Both buttons share this field, and each click overwrites it with a new dialog. The confirm
     * lambdas dismiss through the field, so they close whichever dialog was created last, which is
     * the one on screen.
     */
    private SureCancelDialog deleteDialog;

    /**
     * Selects both the id sent and the endpoint: 1 and 2 send mbiId from gljMpBaseInfo, and 3
     * sends mpId. Stays 0 when the arguments lack the key.
     */
    private int auditType;

    private GljMpBaseInfo gljMpBaseInfo;

    private String mpId;

    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public YhcAuditFragment() {
        // Required empty public constructor
    }

    /**
     * Reuses the caller's Bundle when one is given, so its other entries travel with the new
     * fragment; otherwise it creates one. The mpId key is written only when mpId is non-null, so
     * with a null mpId initContent leaves the field null.
     */
    public static void showYhcAuditFragment(BaseQMUIFragment currentShowFragmentWeakReference, Bundle bundle, GljMpBaseInfo gljMpBaseInfo, int auditType, String mpId) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        bundle.putInt("auditType", auditType);
        if (mpId != null) {
            bundle.putString("mpId", mpId);
        }
        YhcAuditFragment yhcAuditFragment = new YhcAuditFragment();
        yhcAuditFragment.setArguments(bundle);
        currentShowFragmentWeakReference.startFragment(yhcAuditFragment);
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.yhc_audit_fragment, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("审核");
        mTitleBar.setOnClickListener(v -> back());
        // Arguments are read only when the field is still unset, so a value already held by the
        // instance is kept.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }
        if (getArguments() != null && getArguments().containsKey("auditType")) {
            auditType = getArguments().getInt("auditType");
        }
        if (getArguments() != null && getArguments().containsKey("mpId")) {
            mpId = getArguments().getString("mpId");
        }
        // Reads the cached DetailUser stored under "detailUser" in the "UserInfo" cache and falls
        // back to a fresh DetailUser. The reviewer name comes from its user's nickname.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        mTxtshr.setText(detailUser.getUser().getuNickname());
        // The review date shown is today's date on the device, formatted as year-month-day with
        // dashes; it is display only and is not sent in audit.
        String currentDate = DateUtil.format(DateUtil.date(), "yyyy-MM-dd");
        mTxtshsj.setText(currentDate);

        mTxtNoPass.setOnClickListener(v -> {
            // Returning needs a reason, so an empty description only shows a toast and opens no
            // dialog. The pass button has no such check and may submit an empty description.
            if (TextUtils.isEmpty(mTxtauditDesc.getText())) {
                MyToastUtil.showShort(getContext(), "请输入退回原因！");
            } else {
                deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).
                        setTitle("提示").
                        setTxtSure("确定").
                        setTxtCancel("取消").
                        setContent("请确认是否退回！").
                        setOnSureClickListener(view -> {
                            audit("退回", mTxtauditDesc.getText().toString());
                            deleteDialog.dismiss();
                        }).
                        setOnCancleClickListener(view -> {

                        });
                deleteDialog.show();
            }
        });
        mTxtPass.setOnClickListener(v -> {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).
                    setTitle("提示").
                    setTxtSure("确定").
                    setTxtCancel("取消").
                    setContent("请确认是否通过！").
                    setOnSureClickListener(view -> {
                        audit("通过", mTxtauditDesc.getText().toString());
                        deleteDialog.dismiss();
                    }).
                    setOnCancleClickListener(view -> {

                    });
            deleteDialog.show();
        });
    }

    /**
     * auditResult is the literal Chinese word for the decision, and auditDesc is the free text.
     * The request body holds the chosen id key plus these two values.
     */
    private void audit(String auditResult, String auditDesc) {
        JSONObject jsonParams = new JSONObject();
        // Example: auditType 3 takes this branch and sends {"mpId", "auditResult", "auditDesc"}.
        // auditType 1 or 2 falls to the else branch and sends mbiId, which needs gljMpBaseInfo to
        // be non-null.
        if (auditType > 2) {// audit types above 2 are keyed by mpId
            try {
                jsonParams.put("mpId", mpId);
                jsonParams.put("auditResult", auditResult);
                jsonParams.put("auditDesc", auditDesc);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                jsonParams.put("mbiId", gljMpBaseInfo.getMbiId());
                jsonParams.put("auditResult", auditResult);
                jsonParams.put("auditDesc", auditDesc);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Only types 1, 2 and 3 replace this empty string; the switch has no default.
        String url = "";

        // 1 maps to the shizhouAuditData endpoint, 2 to shengjuAuditData and 3 to progressAudit.
        switch (auditType) {
            case 1:
                url = ServerInfo.SERVER_roadcheck_dbBaseInfo_shizhouAuditData;
                break;
            case 2:
                url = ServerInfo.SERVER_roadcheck_dbBaseInfo_shengjuAuditData;

                break;
            case 3:
                url = ServerInfo.SERVER_roadcheck_dbProgress_progressAudit;

                break;
        }
        PostRequest postRequest = XHttp.post(url);
        postRequest.upJson(jsonParams.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new
                         TipRequestCallBack<Object>() {
                             @Override
                             public void onSuccess(Object result) {
                                 if (result != null) {
                                     Log.e("tjl", "成功"+result.toString());
                                 }
                                 // Parses mbiFlowStatus as an int for the event. This needs
                                 // gljMpBaseInfo to be set and its status to be numeric, even for
                                 // type 3, or the success path throws before the toast and back().
                                 EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                                 MyToastUtil.showShort(getContext(), "成功");
                                 back();
                             }

                             @Override
                             public void onError(ApiException e) {
                                 // Runs the parent callback's error handling first, then adds a
                                 // generic toast; the screen stays open so the user can retry.
                                 super.onError(e);
                                 MyToastUtil.showShort(getContext(), "请求错误");
                             }
                         }) {
                });
    }
}

/*
 * Shows an audit screen where the current user either passes or returns a record and posts the
 * result to the server. A caller opens it through showYhcAuditFragment, which packs the base info,
 * the audit type and an optional mpId into the fragment arguments. initContent reads these back,
 * fills in the reviewer name from the cached user and today's date, and wires both buttons to a
 * confirmation dialog. Confirming calls audit, which builds the JSON body and picks the endpoint
 * from auditType. On success, audit broadcasts a YhcUpdateDetailNewEvent carrying the base info's
 * flow status and then closes the screen.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 审核页面：通过或退回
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
     * The record being audited. Its mbiId keys the city and provincial audits, and its flow status
     * is sent in the success event for every audit type.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    /**
     * Holds the most recently built confirmation dialog so the sure-click lambda can dismiss it.
     * Each button click replaces it with a new dialog.
     */
    private SureCancelDialog deleteDialog;
    /**
     * Held weakly so that this fragment does not keep the referenced fragment from being
     * collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * Read from the arguments in initContent. Any value above 2 switches audit to the mpId-keyed
     * request body.
     */
    private int auditType;//审核页面类型，1，市州审核；2，省厅审核；>2,进度更新审核
    /**
     * Stays null when the caller passes no mpId, because the key is then never written. Only the
     * progress audit body uses it.
     */
    private String mpId;

    /**
     * A null fragmentArgs is replaced by a fresh Bundle, so callers may pass null. Keys already in
     * a supplied bundle are kept alongside the ones written here.
     */
    public static void showYhcAuditFragment(BaseQMUIFragment from, Bundle fragmentArgs, GljMpBaseInfo gljMpBaseInfo, int auditType, String mpId) {
        if (fragmentArgs == null) {
            fragmentArgs = new Bundle();
        }
        fragmentArgs.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        fragmentArgs.putInt("auditType", auditType);
        // Skipping a null mpId leaves the key absent, which initContent detects with containsKey.
        if (mpId != null) {
            fragmentArgs.putString("mpId", mpId);
        }
        YhcAuditFragment yhcAuditFragment = new YhcAuditFragment();
        yhcAuditFragment.setArguments(fragmentArgs);
        from.startFragment(yhcAuditFragment);
    }

    /**
     * Each call wraps the given fragment in a new WeakReference, replacing any earlier one.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.yhc_audit_fragment, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("审核");
        mTitleBar.setOnClickListener(v -> back());
        // Loads from the arguments only while the field is still null, so a repeated initContent
        // keeps the copy it already has.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        if (getArguments() != null && getArguments().containsKey("auditType")) {
            auditType = getArguments().getInt("auditType");
        }
        if (getArguments() != null && getArguments().containsKey("mpId")) {
            mpId = getArguments().getString("mpId");
        }
        // Reads the logged-in user from the UserInfo cache, using a new DetailUser as the default
        // when the key is missing.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        mTxtshr.setText(detailUser.getUser().getuNickname());
        // Shows the device's current date in year-month-day form. It is for display only; audit
        // never sends it.
        String date = DateUtil.format(DateUtil.date(), "yyyy-MM-dd");
        mTxtshsj.setText(date);

        // Returning requires a reason: an empty description shows a toast and opens no dialog.
        // Passing, wired below, accepts an empty description.
        mTxtNoPass.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mTxtauditDesc.getText())) {
                MyToastUtil.showShort(getContext(), "请输入退回原因！");
            } else {
                deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                        .setTitle("提示")
                        .setTxtSure("确定")
                        .setTxtCancel("取消")
                        .setContent("请确认是否退回！")
                        .setOnSureClickListener(v1 -> {//确认退回
                            // The description is read when the user confirms, not when the dialog
                            // is built.
                            audit("退回", mTxtauditDesc.getText().toString());
                            deleteDialog.dismiss();
                        })
                        .setOnCancleClickListener(v1 -> {//取消按钮
                        });
                deleteDialog.show();
            }
        });
        mTxtPass.setOnClickListener(v -> {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("请确认是否通过！")
                    .setOnSureClickListener(v1 -> {//确认通过
                        audit("通过", mTxtauditDesc.getText().toString());
                        deleteDialog.dismiss();
                    })
                    .setOnCancleClickListener(v1 -> {//取消按钮
                    });
            deleteDialog.show();
        });
    }

    /**
     * desc becomes auditResult, which is the button label 通过 or 退回, and auditDesc is the free text
     * the user typed. The key that identifies the record depends on auditType.
     */
    private void audit(String desc, String auditDesc) {
        JSONObject jsonObject = new JSONObject();
        // For example, auditType 3 sends mpId, auditResult and auditDesc, while types 1 and 2 send
        // the base info's mbiId in place of mpId.
        if (auditType > 2) {//进度更新审核
            try {
                jsonObject.put("mpId", mpId);
                jsonObject.put("auditResult", desc);
                jsonObject.put("auditDesc", auditDesc);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {//市、省厅审核立项数据信息
            try {
                jsonObject.put("mbiId", gljMpBaseInfo.getMbiId());
                jsonObject.put("auditResult", desc);
                jsonObject.put("auditDesc", auditDesc);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Starts empty. Only auditType 1, 2 or 3 assigns an endpoint.
        String url = "";
        switch (auditType) {
            case 1://市州审核接口
                url = ServerInfo.SERVER_roadcheck_mpBaseInfo_shizhouAuditData;
                break;
            case 2://省厅审核接口
                url = ServerInfo.SERVER_roadcheck_mpBaseInfo_shengjuAuditData;
                break;
            case 3://进度更新审核接口
                url = ServerInfo.SERVER_roadcheck_mpProgress_progressAudit;
                break;
        }
        // Posts the JSON string as the request body. CallBackProxy parses the response as
        // CustomApiResult and passes its Object payload to the TipRequestCallBack below.
        XHttp.post(url).upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        // The payload may be null on success, so it is logged only when present.
                        if (o != null) {
                            Log.e("tjl", "成功" + o.toString());
                        }
                        // Listeners on EventBus receive the base info's flow status parsed to an
                        // int. parseInt needs that status string to be numeric, and this runs
                        // before the toast and back.
                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                        MyToastUtil.showShort(YhcAuditFragment.this.getContext(), "成功");
                        YhcAuditFragment.this.back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Keeps TipRequestCallBack's own error handling and adds a generic toast.
                        // The screen stays open, so the user can confirm again.
                        super.onError(e);
                        MyToastUtil.showShort(YhcAuditFragment.this.getContext(), "请求错误");
                    }
                }) {
                });
    }
}

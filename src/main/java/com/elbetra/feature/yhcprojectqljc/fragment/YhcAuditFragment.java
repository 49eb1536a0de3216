/*
 * Lets the reviewer pass or return a project submission, posting the decision to one of three
 * server endpoints. A caller opens it through the static starter, which packs the base info, the
 * audit stage and an optional progress id into the arguments. initContent reads them back, shows
 * the cached user's nickname and today's date, and wires both buttons to a confirmation dialog.
 * Only a confirmed choice calls audit, which picks the endpoint and request body from auditType;
 * on success it broadcasts a detail update event and closes the page.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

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
     * Holds whichever confirmation dialog was built last; each button click replaces it, and the
     * confirm handler dismisses it through this field.
     */
    private SureCancelDialog deleteDialog;
    private GljMpBaseInfo gljMpBaseInfo;
    /**
     * Audit stage from the arguments, 0 if absent; 1 and 2 send the record's mbiId to a city or
     * provincial audit endpoint, 3 sends mpId to the progress audit endpoint.
     */
    private int auditType;
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private String mpId;

    //    需要传个 审批阶段  传个mpId

    public static void showYhcAuditFragment(BaseQMUIFragment baseQMUIFragmentPlus, Bundle bundle, GljMpBaseInfo gljMpBaseInfo, int auditType, String mpId) {
        // A null bundle is replaced with a new one, so callers can pass null when they have no
        // extra arguments.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        bundle.putInt("auditType", auditType);
        // mpId is stored only when given, so without it the fragment's mpId field stays null and a
        // stage 3 audit sends a null mpId.
        if (mpId != null) {
            bundle.putString("mpId", mpId);
        }
        YhcAuditFragment yhcAuditFragment = new YhcAuditFragment();
        yhcAuditFragment.setArguments(bundle);
        baseQMUIFragmentPlus.startFragment(yhcAuditFragment);
    }

    /**
     * Keeps the given fragment only weakly, so holding it here does not keep it alive.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);

    }

    /**
     * Inflates with no parent, so the layout's root layout parameters are not applied here.
     */
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.yhc_audit_fragment, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("审核");
        mTitleBar.setOnClickListener(v -> {
            back();
        });

        // Arguments are read only while the field is still null, so a value already in the field
        // is kept.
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


        // Reads the logged-in user from the "UserInfo" cache, falling back to a new DetailUser
        // when nothing is cached.
        ACache mCache = ACache.get("UserInfo");
        DetailUser detailUser = mCache.getSerializable("detailUser", new DetailUser());

        mTxtshr.setText(detailUser.getUser().getuNickname());
        // Formats the current date as yyyy-MM-dd for display as the audit time; this value is not
        // sent to the server.
        String tomorrow = DateUtil.format(DateUtil.date(), "yyyy-MM-dd");
        mTxtshsj.setText(tomorrow);

        // Returning requires a reason: an empty description shows a toast and no dialog opens.
        mTxtNoPass.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mTxtauditDesc.getText())) {
                MyToastUtil.showShort(getContext(), "请输入退回原因！");
            } else {
                deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                        .setTitle("提示")
                        .setTxtSure("确定")
                        .setTxtCancel("取消")
                        .setContent("请确认是否退回！")
                        .setOnSureClickListener(v1 -> {
                            audit("退回", mTxtauditDesc.getText().toString());
                            deleteDialog.dismiss();
                        })
                        .setOnCancleClickListener(v1 -> {
                        });

                deleteDialog.show();
            }

        });
        // Unlike returning, passing opens the confirmation even when the description is empty.
        mTxtPass.setOnClickListener(v -> {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("请确认是否通过！")
                    .setOnSureClickListener(v1 -> {
                        audit("通过", mTxtauditDesc.getText().toString());
                        deleteDialog.dismiss();
                    })
                    .setOnCancleClickListener(v1 -> {
                    });

            deleteDialog.show();

        });
    }

    /**
     * Builds the request from auditType. For example, auditType 2 selects the provincial URL and
     * sends mbiId, auditResult and auditDesc, while auditType 3 selects the progress URL and sends
     * mpId in place of mbiId. auditResult is the literal text chosen by the button, either 退回 or
     * 通过.
     */
    private void audit(String auditResult, String auditDesc) {
        String url = "";
        JSONObject jsonObject = new JSONObject();
        if (auditType <= 2) {
            if (auditType == 1) {
                url = ServerInfo.SERVER_roadcheck_bmBaseInfo_shizhouAuditData;
            }
            if (auditType == 2) {
                url = ServerInfo.SERVER_roadcheck_bmBaseInfo_shengjuAuditData;
            }
            try {
                jsonObject.put("mbiId", gljMpBaseInfo.getMbiId());
                jsonObject.put("auditResult", auditResult);
                jsonObject.put("auditDesc", auditDesc);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (auditType == 3) {
                url = ServerInfo.SERVER_roadcheck_bmProgress_progressAudit;
            }
            try {
                jsonObject.put("mpId", mpId);
                jsonObject.put("auditResult", auditResult);
                jsonObject.put("auditDesc", auditDesc);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The body is sent as a raw JSON string. The proxy parses the response as CustomApiResult
        // and hands its Object payload to onSuccess.
        XHttp.post(url)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (o != null) {
                            Log.e("tjl", "成功" + o.toString());
                        }
                        // The event carries the base info's flow status parsed as an int, so other
                        // screens can refresh, and it is posted before this page closes.
                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                        MyToastUtil.showShort(getContext(), "成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Runs the parent callback's own error handling first, then adds a generic
                        // toast.
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "请求错误");
                    }
                }) {
                });
    }
}

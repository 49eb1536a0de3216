/*
 * Shows an audit screen where the signed-in user passes or returns a record, then sends that
 * decision to the server. A caller opens it through the static launcher, which packs the record,
 * an audit type and an optional id into the arguments. initContent reads those back into fields,
 * fills in the reviewer name and today's date, and wires the two buttons. Each button opens a
 * confirm dialog whose sure action calls audit, which builds a JSON body and picks the endpoint
 * from auditType. On success it posts an update event carrying the record's flow status, shows a
 * toast and goes back.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcAuditFragment extends BaseQMUIFragment {
    /**
     * Held weakly, so this fragment does not keep the given fragment alive.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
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

    //审核数据
    private GljMpBaseInfo gljMpBaseInfo;
    // 1市州 2省局 3进度审核
    private int auditType;
    /**
     * Sent only when auditType is above 2. It stays null if the launcher got no id, because the
     * key is then left out of the arguments.
     */
    private String mpId;

    /**
     * Replaced on each button press; the sure listener dismisses whichever dialog the field holds
     * at that moment.
     */
    private SureCancelDialog deleteDialog;

    /**
     * Reuses the caller's bundle when one is given, so any keys already in it travel along. A null
     * mpId leaves the key absent rather than storing null.
     */
    public static void showYhcAuditFragment(BaseQMUIFragment baseQMUIFragmentPlus, Bundle extras,GljMpBaseInfo gljMpBaseInfo,int auditType,String mpId) {
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        extras.putInt("auditType", auditType);
        if(mpId!=null){
            extras.putString("mpId", mpId);

        }
        YhcAuditFragment project = new YhcAuditFragment();
        project.setArguments(extras);
        baseQMUIFragmentPlus.startFragment(project);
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
        // The listener is on the whole title bar, so a click anywhere on it closes this screen.
        mTitleBar.setOnClickListener(v -> YhcAuditFragment.this.back());
        //设计项目审核
        if (gljMpBaseInfo == null) {
            // A value that is already set is kept; the arguments fill it in only when it is still
            // null.
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }

        // Without this key, auditType keeps its default of 0.
        if (getArguments() != null && getArguments().containsKey("auditType")) {
            auditType = getArguments().getInt("auditType");
        }
        if (getArguments() != null && getArguments().containsKey("mpId")) {
            mpId =  getArguments().getString("mpId");
        }
        //审核人
        DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        // The name comes from the user cached under detailUser. The cache call is given a fresh
        // DetailUser to fall back on when nothing is stored.
        mTxtshr.setText(user.getUser().getuNickname());
        //审核时间
        String shsj = DateUtil.format(DateUtil.date(), "yyyy-MM-dd");
        // Formatted as zero-padded year-month-day. It is for display only and is not part of the
        // request body.
        mTxtshsj.setText(shsj);

        mTxtNoPass.setOnClickListener(v -> {
            // Returning needs a reason, so an empty description stops here with a toast before any
            // dialog opens. Passing has no such check.
            if(TextUtils.isEmpty(mTxtauditDesc.getText())){
                MyToastUtil.showShort(getContext(),"请输入退回原因！");
                return;
            }
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("请确认是否退回！")
                    .setOnSureClickListener(v1 -> {
                        // The description is read again at confirm time, so edits made while the
                        // dialog is open are sent.
                        audit("退回", mTxtauditDesc.getText().toString());
                        deleteDialog.dismiss();
                    }).setOnCancleClickListener(v1 -> {
                    });
            deleteDialog.show();
        });
        mTxtPass.setOnClickListener(v -> {

            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("请确认是否通过！")
                    .setOnSureClickListener(v12 -> {
                        audit("通过", mTxtauditDesc.getText().toString());
                        deleteDialog.dismiss();
                    }).setOnCancleClickListener(v12 -> {
                    });
            deleteDialog.show();
        });

    }


    //向后台提交审核
    private void audit(String auditResult, String auditDesc) {
        JSONObject obj = new JSONObject();
        // Progress audits (above 2) key the body by mpId. Types 1 and 2 key it by the record's
        // mbiId, so gljMpBaseInfo must be set for them.
        if (auditType > 2) {
            try {
                obj.put("mpId", mpId);
                obj.put("auditResult", auditResult);
                obj.put("auditDesc", auditDesc);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                obj.put("mbiId", gljMpBaseInfo.getMbiId());
                obj.put("auditResult", auditResult);
                obj.put("auditDesc", auditDesc);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String url = "";
        // Each audit type maps to its own server constant; any other value leaves url empty.
        switch (auditType) {
            //审核
            case 1:
                url = ServerInfo.SERVER_roadcheck_dpBaseInfo_shizhouAuditData;
                break;
            case 2:
                url = ServerInfo.SERVER_roadcheck_dpBaseInfo_shengjuAuditData;
                break;
            case 3:
                url = ServerInfo.SERVER_roadcheck_dpProgress_progressAudit;
                break;
        }
        // The proxy unwraps the response as a CustomApiResult and hands its data to the callback
        // below.
        XHttp.post(url)
                .upJson(obj.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if(data !=null){
                            Log.e("tjl","成功"+data.toString());
                        }
                        // Parses the record's flow status as an int and posts it so listening
                        // screens can refresh. This reads gljMpBaseInfo even for progress audits.
                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                        MyToastUtil.showShort(YhcAuditFragment.this.getContext(),"成功");
                        // The screen is left only on success; after an error the user stays on it
                        // and can confirm again.
                        YhcAuditFragment.this.back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback's own error handling runs before the extra toast.
                        super.onError(e);
                        MyToastUtil.showShort(YhcAuditFragment.this.getContext(),"请求错误");
                    }
                }) {
                });


    }


}

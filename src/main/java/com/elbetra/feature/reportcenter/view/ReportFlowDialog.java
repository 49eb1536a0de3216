/*
 * Collects the reporter's name, phone and a chosen approval flow for one report, then submits them
 * in two chained requests. Building the dialog prefills the name from the cached user and fetches
 * the flow list at once. When that fetch succeeds, the list is narrowed to the report's flow
 * groups and the flow field becomes a picker. The commit button validates the three fields and
 * asks for confirmation. Then upData saves the report under fdmId and, on success, doFlow starts
 * the flow whose name matches the picked one. Only the second success shows the success toast,
 * navigates the fragment back and posts a ReportFreshEvent.
 */
package com.elbetra.feature.reportcenter.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.view.ConstructionOptionsDialog;
import com.elbetra.feature.reportcenter.entity.FormDataMainVo;
import com.elbetra.feature.reportcenter.entity.eventbus.ReportFreshEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportFlowDialog extends Dialog {

    /**
     * Held weakly. doFlow navigates back and posts the refresh event only while get() still
     * returns the fragment, so a fragment collected before the flow request finishes gets neither.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    private EditText txtUser;
    private EditText txtTel;
    private TextView flowCheck;
    private TextView commit;
    private ConstructionOptionsDialog optionsDialog;
    /**
     * Null until getFlowData parses a response that has a list, then replaced by the
     * group-filtered flows. doFlow maps the picked name back to a flow id through it.
     */
    private List<ReportFlowVo> flowVoList;
    /**
     * upData sends it as the saved record's id and doFlow sends it as sdDataId, so it must hold
     * the report's id before the user confirms; this class never assigns it.
     */
    public String fdmId;

    /**
     * Every constructor hands over to initView, so creating the dialog already sends the flow-list
     * request, even if the dialog is never shown.
     */
    public ReportFlowDialog(Context context, BaseQMUIFragment baseQMUIFragmentPlus,FormDataMainVo report) {
        super(context);
        initView(context,baseQMUIFragmentPlus,report);
    }

    public ReportFlowDialog(Context context, int themeResId, BaseQMUIFragment baseQMUIFragmentPlus,FormDataMainVo report) {
        super(context, themeResId);
        initView(context,baseQMUIFragmentPlus,report);
    }

    protected ReportFlowDialog(Context context, boolean cancelable, OnCancelListener cancelListener, BaseQMUIFragment baseQMUIFragmentPlus,FormDataMainVo report) {
        super(context, cancelable, cancelListener);
        initView(context,baseQMUIFragmentPlus,report);
    }

    /**
     * Replaces the fragment reference that initView set from the constructor argument; doFlow
     * reads whichever one was set last.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    private FormDataMainVo report;

    private void initView(Context context, BaseQMUIFragment baseQMUIFragmentPlus, FormDataMainVo report) {
        this.report=report;
        this.baseQMUIFragmentPlusWeakReference=new WeakReference<>(baseQMUIFragmentPlus);
        View viewContent = LayoutInflater.from(context).inflate(R.layout.report_flow_dialog, null);
        // 255 makes the inflated background fully opaque.
        viewContent.getBackground().setAlpha(255);
        setContentView(viewContent);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        txtUser=viewContent.findViewById(R.id.report_flow_user);
        txtTel=viewContent.findViewById(R.id.report_flow_tel);
        flowCheck=viewContent.findViewById(R.id.report_flow_check);
        commit=viewContent.findViewById(R.id.report_flow_commit);
        // A missing cache entry falls back to an empty DetailUser, whose user may still be null,
        // so the name is prefilled only when a cached user exists.
        ACache mCache = ACache.get("UserInfo");
        DetailUser detailUser=mCache.getSerializable("detailUser", new DetailUser());
        CimsUser user=detailUser.getUser();
        if(user!=null){
            txtUser.setText(user.getuNickname());
        }
        // Until this request's success callback runs, this code attaches no listener to the flow
        // field, so tapping it does nothing and checkData keeps rejecting the placeholder.
        getFlowData();
        commit.setOnClickListener(view -> {
            if(checkData()){
                SureCancelDialog cancelDialog=new SureCancelDialog(this.getContext(), R.style.Custom_share_Dialog);

                cancelDialog.setTitle("确认上报").setContent("此操作将上报此数据,上报后不可再编辑, 是否继续?")
                        .setTxtSure("确定").setTxtCancel("取消").setOnCancleClickListener(view1 -> cancelDialog.dismiss()).setOnSureClickListener(view2->{
                    // Confirming fires upData and closes both dialogs at once, without waiting for
                    // the requests; their results appear afterwards only as toasts.
                    upData();
                    cancelDialog.dismiss();
                    super.dismiss();
                });
                cancelDialog.show();

            }

        });
    }


    /**
     * Sends the save request. The flow request goes out only after the save request succeeds.
     * Only the flow request's success triggers the toast, the
     * navigation back and the refresh event.
     */
    private void upData(){
        // A JSONException while filling the body is only printed, and the request is still sent
        // with whatever fields were already put.
        JSONObject objecrForm=new JSONObject();
        try {
            objecrForm.put("fdmId", fdmId);
            // The upload time is the device's current time as year-month-day and 24-hour
            // hours:minutes:seconds.
            String date = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
            objecrForm.put("fdmStatus", 1);
            objecrForm.put("fdmUpTime", date);
            objecrForm.put("fdmTbr",txtUser.getText().toString());
            objecrForm.put("fdmPhone",txtTel.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_maintain_datamain_saveOrUpdate)
                .upJson(objecrForm.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>(){
                    @Override
                    public void onSuccess(Object result) {
                        if (result.toString().startsWith("{")) {

                        }
                        // Any success result, whatever its content, leads straight to doFlow; on
                        // error the flow request is never sent and only the failure toast shows.
                        doFlow();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(ReportFlowDialog.this.getContext(),"上报失败！");
                    }
                }){});
    }

    /**
     * Starts the chosen approval flow for fdmId. Called once the save request succeeds.
     */
    private void doFlow(){
        JSONObject objecrFlow=new JSONObject();
        JSONObject objecrParam=new JSONObject();
        String smId="";
        // Matching is by display name against the text the picker wrote. With duplicate names the
        // last match wins, and with no match smId stays empty and is sent as an empty sdFlowId.
        for (ReportFlowVo flowVo:flowVoList){
            if(flowVo.getSmName().equals(flowCheck.getText().toString())){
                smId=flowVo.getSmId();
            }
        }
        try {
            objecrFlow.put("sdDataId",fdmId);
            objecrFlow.put("notifyServiceName","FormDataMainServiceImpl");
            objecrFlow.put("sdFlowId",smId);
            objecrFlow.put("audit",0);
            objecrParam.put("shOpeUser",txtUser.getText().toString());
            objecrParam.put("shOpeUserPhone",txtTel.getText().toString());
            objecrFlow.put("opeParam",objecrParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_maintain_datastate_doFlow)
                .upJson(objecrFlow.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>(){
                    @Override
                    public void onSuccess(Object result) {
                        MyToastUtil.showShort(ReportFlowDialog.this.getContext(),"上报成功！");
                        // The toast shows in every case, but back navigation and the
                        // ReportFreshEvent both depend on the fragment still being reachable.
                        if(baseQMUIFragmentPlusWeakReference!=null&&baseQMUIFragmentPlusWeakReference.get()!=null){
                            baseQMUIFragmentPlusWeakReference.get().back();
                            ReportFreshEvent freshEvent = new ReportFreshEvent();
                            EventBus.getDefault().post(freshEvent);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(ReportFlowDialog.this.getContext(),"上报失败！");
                    }
                }){});
    }

    /**
     * Posts an empty JSON object to the flows endpoint. Only a success result whose string form
     * starts with "{" and has a list key becomes flowVoList. Any other shape, or an exception
     * while parsing, is ignored or printed and leaves the flow field without a picker.
     */
    public void getFlowData() {
        JSONObject objecr=new JSONObject();

        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_maintain_flowmain_flows)
                .upJson(objecr.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>(){
                    @Override
                    public void onSuccess(Object result) {
                        if (result.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject= JsonUtil.toJSONObject(result);
                                if(jsonObject.has("list")) {
                                    String formDataList = jsonObject.getJSONArray("list").toString();
                                    Gson gson = new Gson();
                                    flowVoList = gson.fromJson(formDataList, new TypeToken<List<ReportFlowVo>>() {}.getType());
                                    List<ReportFlowVo> newFlows=new ArrayList<>();
                                    List<String> flowNames=new ArrayList<>();
                                    // 只保留报表所属流程组内的流程
                                    if(ReportFlowDialog.this.report.getTmFlowGroups()!=null&&!TextUtils.isEmpty(ReportFlowDialog.this.report.getTmFlowGroups())){
                                        // With several groups, flows are collected group by group,
                                        // so "g1,g2" puts all g1 flows before all g2 flows. Ids
                                        // are compared exactly as split, with no trimming, and a
                                        // group listed twice adds its flows twice.
                                        if(ReportFlowDialog.this.report.getTmFlowGroups().indexOf(",")>-1){
                                            String[] flows=ReportFlowDialog.this.report.getTmFlowGroups().split(",");
                                            for (String flow:flows){
                                                for (ReportFlowVo flowVo:flowVoList){

                                                    // Flows without a group id never match any group and
                                                    // are left out.
                                                    if(flowVo.getSmgId()!=null){
                                                        if(flowVo.getSmgId().equals(flow)){
                                                            newFlows.add(flowVo);
                                                        }

                                                    }
                                                }
                                            }
                                            flowVoList=newFlows;
                                        }else{

                                            String temp=ReportFlowDialog.this.report.getTmFlowGroups();
                                            // With a single group the list is filtered in place.
                                            // The loop walks backwards so removing index i does
                                            // not shift the indices still to visit, and flows with
                                            // no group id are removed too.
                                            for (int i=flowVoList.size()-1;i>=0;i--){
                                                ReportFlowVo vo=flowVoList.get(i);
                                                if(vo.getSmgId()!=null){
                                                    if(!vo.getSmgId().equals(temp)){
                                                        flowVoList.remove(i);
                                                    }
                                                }else{
                                                    flowVoList.remove(i);
                                                }


                                            }
                                        }
                                    }
                                    // Names follow the filtered list's order, which is the order
                                    // the picker shows.
                                    for (ReportFlowVo flowVo:flowVoList){
                                        flowNames.add(flowVo.getSmName());
                                    }

                                    // The lambda captures this flowNames list, so the picker
                                    // offers only the names from this fetch.
                                    flowCheck.setOnClickListener(view -> {
                                        showPickDialog(flowCheck,flowNames);
                                    });
                                }

                            }catch (Exception ex){
                                ex.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }){});
    }

    /**
     * Creates the options dialog on first use and reuses it afterwards, reloading the names and
     * listener each time. Choosing an option writes its name into the given field, and doFlow
     * later matches that text against smName.
     */
    private void showPickDialog(TextView currentTv,List<String> names){
        if(optionsDialog==null){
            optionsDialog = new ConstructionOptionsDialog(this.getContext(), R.style.Custom_share_Dialog);
        }
        optionsDialog.loadConstructionOptions(names);
        optionsDialog.setOptionClickListener(optionName -> {
            currentTv.setText(optionName);
            optionsDialog.dismiss();
        });
        optionsDialog.show();
    }

    /**
     * Checks name, phone, then flow, in that order, and toasts only the first failure.
     * TextUtils.isEmpty rejects only null or zero-length text, so a name made of spaces passes.
     * The flow counts as unpicked only while the field still shows the literal placeholder text.
     */
    private boolean checkData(){
        if(TextUtils.isEmpty(txtUser.getText())){
            MyToastUtil.showShort(this.getContext(),"请输入填报人！");
            return false;
        }
        if(TextUtils.isEmpty(txtTel.getText())){
            MyToastUtil.showShort(this.getContext(),"请输入电话！");
            return false;
        }
        if(flowCheck.getText().toString().equals("请选择")){
            MyToastUtil.showShort(this.getContext(),"请选择流程！");
            return false;
        }
        return true;
    }





}

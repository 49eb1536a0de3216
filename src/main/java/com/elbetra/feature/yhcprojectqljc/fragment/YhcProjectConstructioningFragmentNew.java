/*
 * Shows and edits the construction stage of one project record held in gljMpBaseInfo, which every
 * handler reads and which loadData and getBaseInfo replace. loadData copies the mpBuild fields
 * into bound TextViews and chooses which action buttons appear from the flow status, the audit
 * status and the length of the user's organisation area code. The start/finish button opens a date
 * dialog and posts the chosen date to the build save endpoint. The finish path then also reports
 * the whole record. After each successful write, getBaseInfo fetches the detail again and passes
 * it back to loadData, and an EventBus update event for the same flow step does the same. Edit,
 * audit and attachment screens are opened with a host fragment held through a weak reference,
 * which must be set before those buttons are tapped.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.rapairmanage.adapter.TaskListAttachMediaAdapter;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpProgress;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectqljc.view.YhcStartTimePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page fragment whose views are bound from fragment_yhc_qljc_build. initContent wires the
 * listeners once, and loadData can run many times to redraw the same views from a newer record.
 */
public class YhcProjectConstructioningFragmentNew extends BaseNormalFragment {

    /**
     * Binds each GljMpProgress entry into an item_yhc_constructioning_jdqk row. As a non-static
     * inner class it reads the fragment's gljMpBaseInfo, host weak reference and
     * onRoadClickListener when a row is bound or clicked.
     */
    public class RoadRvAdapter extends BaseRvAdapter<GljMpProgress> {

        /**
         * -1 means no grid has been measured yet. The first positive width read from a laid-out
         * grid is kept and reused for every later row.
         */
        private int mGridViewWidth = -1;

        public RoadRvAdapter(Context pContext, List<GljMpProgress> pList) {
            super(pContext, R.layout.item_yhc_constructioning_jdqk, pList);
        }

        @Override
        public void bindView(CommViewHolder holder, final GljMpProgress entity) {


            //按钮
            final QMUIRoundButton typeButton = (QMUIRoundButton)holder.getView(R.id.yhc_jdqk_type);
            final QMUIRoundButton auditTypeButton = (QMUIRoundButton)holder.getView(R.id.yhc_jdqk_audit_type);
            final GridView itemYhcJdqkFiles = (GridView)holder.getView(R.id.item_yhc_jdqk_files);
            final TextView no = (TextView)holder.getView(R.id.item_yhc_jdqk_no);
            final TextView xxjd = (TextView)holder.getView(R.id.item_yhc_jdqk_xxjd);
            final TextView djsj = (TextView)holder.getView(R.id.item_yhc_jdqk_djsj);
            final TextView dyjacz = (TextView)holder.getView(R.id.item_yhc_jdqk_dyjacz);
            final TextView dyzb = (TextView)holder.getView(R.id.item_yhc_jdqk_dyzb);
            final TextView dyztz = (TextView)holder.getView(R.id.item_yhc_jdqk_dyztz);
            final TextView ljjacz = (TextView)holder.getView(R.id.item_yhc_jdqk_ljjacz);
            final TextView ljzb = (TextView)holder.getView(R.id.item_yhc_jdqk_ljzb);

            // Loads the logged-in user's organisation from the "UserInfo" cache each time a row is
            // bound. A new DetailUser is the fallback when nothing is cached under "detailUser".
            CimsOrganization org = ACache.get("UserInfo").getSerializable("detailUser",new DetailUser()).getOrg();
            // The row-level audit button appears only when the row's status text is the
            // city-pending label and the user's area code is exactly 4 characters long. Otherwise
            // it is hidden, so a recycled row never keeps an old listener visible.
            if (entity.getMpAuditStatusDesc().equals("市州待审核")&&org.getoAreaCode().length()==4){
                auditTypeButton.setVisibility(View.VISIBLE);
                auditTypeButton.setOnClickListener((v)->{
                    // Passes level 3 and this row's mpId. The header audit button instead passes
                    // level 1 or 2 and an empty id.
                    YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,3,entity.getMpId());
                });
            }else {
                auditTypeButton.setVisibility(View.GONE);
            }
            // Each label is built from a fixed caption plus the raw value. A null value is
            // appended as the text "null".
            no.setText("序号："+holder.getIndex());
            xxjd.setText("形象进度："+entity.getMpProgress());
            djsj.setText("登记时间："+entity.getMpTime());
            dyjacz.setText("当月建安产值（万元）："+entity.getMpProductValue());
            dyzb.setText("当月建安产值占比合同总金额(%)："+entity.getMpProductValueRatio());
            dyztz.setText("当月总投资（万元）："+entity.getMpInvestValue());
            ljjacz.setText("累计建安产值（万元）："+entity.getMpProductValueSum());
            ljzb.setText("累计建安产值占比合同总金额(%)："+entity.getMpProductValueSumRatio());

            typeButton.setText(entity.getMpAuditStatusDesc());
            //文件
            List<String> pictures = new ArrayList<>();
            // Collects the file URL of each attachment, in list order, for the media grid. An
            // empty list leaves the grid with no items.
            if (entity.getMpProgressUrlsList().size()>0) {
                for (GljMpFileVo gljMpFileVo : entity.getMpProgressUrlsList()) {
                    pictures.add(gljMpFileVo.getFileUrl());
                }
            }
            // A new media adapter is built on every bind, so a recycled row always shows only this
            // entity's files.
            TaskListAttachMediaAdapter mediaAdapter = new TaskListAttachMediaAdapter(mContext, pictures,false);
            mediaAdapter.setOnItemClickListener((item, view, position) -> {
            });

            // Once a width is cached, the adapter is attached on the grid's next message-loop
            // pass. This gives every row the same cell sizing without measuring again.
            if (mGridViewWidth > 0){
                itemYhcJdqkFiles.post(()->{
                    mediaAdapter.setWidth(mGridViewWidth);
                    itemYhcJdqkFiles.setAdapter(mediaAdapter);
                });
            }else {
                // Posting defers the read until after layout, when getWidth returns the measured
                // width. If the width is still 0 at that point, no adapter is set and this row's
                // grid stays empty; a later bind will measure again.
                itemYhcJdqkFiles.post(()->{
                    mGridViewWidth = itemYhcJdqkFiles.getWidth();
                    if (mGridViewWidth > 0) {
                        mediaAdapter.setWidth(mGridViewWidth);
                        itemYhcJdqkFiles.setAdapter(mediaAdapter);
                    }
                });
            }

            // A row tap forwards its entity to the fragment-level listener. Nothing happens if
            // setOnRoadClickListener was never called.
            holder.itemView.setOnClickListener(v -> {
                if (onRoadClickListener != null){
                    onRoadClickListener.OnRoadClick(entity);
                }
            });
        }
    }

    /**
     * Used only for over-scroll bounce, because initContent turns off both refresh and load-more.
     */
    @BindView(R.id.yhc_constructioning_refresh_new)
    SmartRefreshLayout refreshLayout;

    /**
     * Parent fragment used to push the edit, audit and attachment screens. A WeakReference does
     * not keep that host reachable.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    @BindView(R.id.yhc_project_qljc_new_constructioning_report)
    TextView report;//开工、完工按钮
    @BindView(R.id.yhc_project_qljc_new_constructioning_edit)
    TextView edit;//编辑按钮
    @BindView(R.id.yhc_project_qljc_new_build_szsh)
    TextView szsh;//审核
    @BindView(R.id.yhc_project_qljc_new_constructioning_kgl)
    TextView kgl;//开工资料
    @BindView(R.id.yhc_project_qljc_new_constructioning_jldwfj)
    TextView jldwfj;//监理单位附件
    @BindView(R.id.yhc_project_qljc_new_constructioning_xcsgfj)
    TextView xcsgfj;//现场施工附件
    @BindView(R.id.yhc_project_qljc_new_constructioning_ryjlhtsfj)
    TextView ryjlhtsfj;//软硬件联合调试
    @BindView(R.id.yhc_project_qljc_new_constructioning_xtsyxqfj)
    TextView xtsyxqfj;//系统试运行期
    @BindView(R.id.yhc_project_qljc_new_constructioning_fwpg)
    TextView fwpg;//房屋评估
    @BindView(R.id.yhc_project_qljc_new_constructioning_ctlxpg)
    TextView ctlxpg;//撤退线路评估
    @BindView(R.id.yhc_project_qljc_new_constructioning_yjya)
    TextView yjya;//应急预案
    @BindView(R.id.yhc_project_qljc_new_constructioning_xmkgsj)
    TextView xmkgsj;//项目开工时间
    @BindView(R.id.yhc_project_qljc_new_constructioning_xmwgsj)
    TextView xmwcsj;//项目完工时间
    @BindView(R.id.yhc_project_qljc_new_constructioning_ryjltwcsj)
    TextView ryjltwcsj;//软硬件联合调试完成时间
    @BindView(R.id.yhc_project_qljc_new_constructioning_xtsyxjssj)
    TextView xtsyxjssj;//系统试运行结束时间
    @BindView(R.id.yhc_project_qljc_new_constructioning_zjdwmc)
    TextView zjdwmc;//质监单位名称
    @BindView(R.id.yhc_project_qljc_new_constructioning_sfysryssgzd)
    TextView sfysryssgzd;//是否由十人及以上人员组织的施工作业？
    @BindView(R.id.yhc_project_qljc_new_constructioning_zd_linear)
    LinearLayout zdLinearLayout;
    @BindView(R.id.yhc_project_qljc_new_constructioning_fwsx)
    TextView fwsx;//房屋属性
    @BindView(R.id.yhc_project_qljc_new_constructioning_zddz)
    TextView zddz;//站点地址或编号
    @BindView(R.id.yhc_project_qljc_new_constructioning_zdrs)
    TextView zdrs;//总定人数
    @BindView(R.id.yhc_project_qljc_new_constructioning_yjxxcdzrr)
    TextView yjxxcdzrr;//预警信息接收与接报责任人
    @BindView(R.id.yhc_project_qljc_new_constructioning_yjxxcddh)
    TextView yjxxcddh;//预警信息接收与接报电话
    @BindView(R.id.yhc_project_qljc_new_constructioning_sgzdaqcs)
    TextView sgzdaqcs;//施工作业安全措施
    @BindView(R.id.yhc_project_qljc_new_build_thyy)
    TextView thyy;//退回原因描述

    /**
     * Shared by the start and finish flows. Each success callback dismisses whichever dialog was
     * created last.
     */
    private YhcStartTimePickDialog yhcStartTimePickDialog;

    private SureCancelDialog sureCancelDialog;

    /**
     * The record currently on screen. It is replaced by loadData and by a successful getBaseInfo,
     * and every click handler reads it when tapped rather than when wired.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    /**
     * Fetches the record again only when the event names the same flow step as the record. For
     * example, a stored status "6" matches event value 6 and triggers getBaseInfo, while value 5
     * is ignored.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == event.getMbiFlowStatus()){//同一步骤才刷新
            getBaseInfo();
        }
    }

    @Override
    protected void initContent() {
        // The fragment argument is used only when no record has been set yet.
        if (gljMpBaseInfo == null && getArguments()!=null && getArguments().containsKey("gljMpBaseInfo")){
            gljMpBaseInfo = (GljMpBaseInfo)getArguments().getSerializable("gljMpBaseInfo");
        }
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Without a record no listeners are installed, so every button stays inert.
        if (gljMpBaseInfo==null){
            return;
        }
        // Views are filled first, so the report button's label already reads start or finish
        // before its click handler checks that label.
        loadData(gljMpBaseInfo);

        edit.setOnClickListener((v)->{
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectBuildEditFragment.showYhcProjectBuildEditFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo);
            }
        });

        report.setOnClickListener((v)->{
            // The label comes from loadData: "开工" (start) when mbStartTime is null, otherwise "完工"
            // (finish). The label therefore decides which request is sent.
            if (report.getText().toString().equals("开工")){
                // A fresh dialog is built on every tap. Tapping its date field opens the picker in
                // year-month-day mode, writing into the dialog's own TextView.
                yhcStartTimePickDialog = new YhcStartTimePickDialog(getContext(), R.style.Custom_share_Dialog);
                yhcStartTimePickDialog.setOnRoadClickListener((textView)->{
                    showDateTimePicker(textView,true);
                });
                yhcStartTimePickDialog.setOnSureClickListener((textView)->{
                    // The start request carries the build id, the record id and the picked date as
                    // text. If put throws, the trace is printed and the partly filled body is
                    // still sent.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("mbId", gljMpBaseInfo.getMpBuild().getMbId());
                        jsonObject.put("mbMbiId", gljMpBaseInfo.getMbiId());
                        jsonObject.put("mbStartTime", textView.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // On success the record is fetched again and the dialog closed. On failure a
                    // toast shows the error and the dialog stays open, so the user can retry.
                    XHttp.post(ServerInfo.SERVER_roadcheck_bmBuild_saveOrUpdate).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object object) {
                            if(object!=null){
                                Log.e("tjl","开工成功"+object.toString());
                            }
                            getBaseInfo();
                            yhcStartTimePickDialog.dismiss();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            Log.e("tjl","开工失败"+e.getMessage());
                            MyToastUtil.showShort(getContext(),"更新失败"+e.getMessage());
                        }
                    }){

                    });
                });
                yhcStartTimePickDialog.show();
            }else {
                // The finish flow needs an existing mpBuild and a passing checkData before any
                // dialog appears. Otherwise the tap only shows checkData's toast, or nothing when
                // mpBuild is null.
                if (gljMpBaseInfo.getMpBuild() !=null){
                    if (checkData()){
                        yhcStartTimePickDialog = new YhcStartTimePickDialog(getContext(), R.style.Custom_share_Dialog);
                        yhcStartTimePickDialog.setTitle();
                        yhcStartTimePickDialog.setOnRoadClickListener((textView)->{
                            showDateTimePicker(textView,true);
                        });
                        yhcStartTimePickDialog.setOnSureClickListener((textView)->{
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("mbId", gljMpBaseInfo.getMpBuild().getMbId());
                                jsonObject.put("mbMbiId", gljMpBaseInfo.getMbiId());
                                jsonObject.put("mbFinishTime", textView.getText().toString());
                                // Sent only with the finish time and not with the start time.
                                jsonObject.put("isCheckProgressAuditStatus", 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            XHttp.post(ServerInfo.SERVER_roadcheck_bmBuild_saveOrUpdate).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object object) {
                                    if(object!=null){
                                        Log.e("tjl","完工成功"+object.toString());
                                    }
                                    yhcStartTimePickDialog.dismiss();

                                    // reportData runs only after the finish time has been saved.
                                    // It serializes the record as currently held in gljMpBaseInfo,
                                    // and its own success path does the fetch that refreshes the
                                    // screen.
                                    reportData();

                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    Log.e("tjl","完工失败"+e.getMessage());
                                    MyToastUtil.showShort(getContext(),"更新失败"+e.getMessage());
                                }
                            }){

                            });
                        });
                        yhcStartTimePickDialog.show();
                    }
                }
            }
        });
        szsh.setOnClickListener((v)->{
            // The level comes from the button label. "市州审核" (city review) gives 1, and any other
            // text gives 2, such as "省局审核" (provincial review), which loadData sets for
            // 2-character area codes.
            int level = 0;
            if (szsh.getText().toString().equals("市州审核")){
                level = 1;
            }else {
                level = 2;
            }
            // An empty id marks a record-level audit, unlike the row button in RoadRvAdapter,
            // which passes a progress id.
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,level,"");
        });
        //查看附件
        kgl.setOnClickListener((v)->{
            // Each attachment button opens its own list from mpBuild under the given title. These
            // handlers do nothing while mpBuild is null.
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMpBuild().getMbStartUrlsList(),"开工资料");
        });
        jldwfj.setOnClickListener((v)->{
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMpBuild().getMbSuperviseOrgUrlsList(),"监理单位附件");
        });
        xcsgfj.setOnClickListener((v)->{
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMpBuild().getMbSiteConstructionUrlsList(),"现场施工(附件)");
        });
        ryjlhtsfj.setOnClickListener((v)->{
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMpBuild().getMbSoftwareHardwareDebugUrlsList(),"软硬件联合调试(附件)");
        });
        xtsyxqfj.setOnClickListener((v)->{
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMpBuild().getMbSystemTrialRunUrlsList(),"系统试运行期(附件)");
        });
        fwpg.setOnClickListener((v)->{
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMpBuild().getMbHouseEvaUrlsList(),"房屋评估");
        });
        ctlxpg.setOnClickListener((v)->{
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMpBuild().getMbRouteReturnUrlsList(),"撤退线路评估");
        });
        yjya.setOnClickListener((v)->{
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMpBuild().getMbEmergencyPlayUrlsList(),"应急预案");
        });
    }


    /**
     * Checks the eight required build fields in a fixed order. It toasts the first missing one and
     * returns false. Only null is treated as missing, so an empty string passes. For example, a
     * present debug time but a null trial-run end time shows the second message and returns false.
     */
    private boolean checkData() {
        if (gljMpBaseInfo.getMpBuild().getMbSoftwareHardwareDebugTime()==null){
            MyToastUtil.showShort(getContext(),"请上传软硬件联调完成时间！");
            return false;
        }
        if (gljMpBaseInfo.getMpBuild().getMbSystemTrialRunTime()==null){
            MyToastUtil.showShort(getContext(),"请上传系统试运行结束时间！");
            return false;
        }
        if (gljMpBaseInfo.getMpBuild().getMbQualityOrg()==null){
            MyToastUtil.showShort(getContext(),"请上传质监单位名称！");
            return false;
        }
        if (gljMpBaseInfo.getMpBuild().getMbStartUrls()==null){
            MyToastUtil.showShort(getContext(),"请上传开工令！");
            return false;
        }
        if (gljMpBaseInfo.getMpBuild().getMbSuperviseOrgUrls()==null){
            MyToastUtil.showShort(getContext(),"请上传监理单位附件！");
            return false;
        }
        if (gljMpBaseInfo.getMpBuild().getMbSiteConstructionUrls()==null){
            MyToastUtil.showShort(getContext(),"请上传现场施工(附件)！");
            return false;
        }
        if (gljMpBaseInfo.getMpBuild().getMbSoftwareHardwareDebugUrls()==null){
            MyToastUtil.showShort(getContext(),"请上传软硬件联合调试(附件)！");
            return false;
        }
        if (gljMpBaseInfo.getMpBuild().getMbSystemTrialRunUrls()==null){
            MyToastUtil.showShort(getContext(),"请上传系统试运行期(附件)！");
            return false;
        }
        return true;
    }


    /**
     * Sends the whole record, serialized by Gson, as the JSON body. Success toasts and fetches the
     * detail again. Failure only toasts, so the screen keeps its old state.
     */
    private void reportData(){
        Gson gson = new Gson();
        String params = gson.toJson(gljMpBaseInfo);
        XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_reportData).upJson(params).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object object) {
                if(object!=null){
                    Log.e("tjl","上报成功"+object.toString());
                }
                MyToastUtil.showShort(getContext(),"上报成功");
                getBaseInfo();
            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(),"上报失败");
            }
        }){

        });
    }

    /**
     * Asks the detail endpoint for the current record by mbiId, then replaces gljMpBaseInfo and
     * redraws.
     */
    private void getBaseInfo(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_detail).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

            @Override
            public void onSuccess(Object resultX) {
                // The response is read as text. Only a JSON object with an "entity" key is used.
                // Any other reply is dropped without a message and the old record stays.
                if (JSONUtil.isJson(resultX.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(resultX);
                    if (jsonObject.containsKey("entity")) {
                        String entity = jsonObject.getStr("entity");
                        // Gson builds a new record from the entity string, so fields missing from
                        // the reply end up null rather than keeping their old values.
                        GljMpBaseInfo bmBaseInfoResult = new Gson().fromJson(entity,GljMpBaseInfo.class);
                        gljMpBaseInfo = bmBaseInfoResult;
                        loadData(gljMpBaseInfo);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(),"请求错误");
            }
        }){

        });
    }

    /**
     * Waits 200 ms, then joins five copies of the text into one display string and starts
     * scrolling it. For example, "abc" becomes a 15-character string.
     */
    public void startMarqueeRoll(final MarqueeTextView marqueeTextView, final String marqueeInfo) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder stringBuilder = new StrBuilder();
                    final int size = 5;
                    for (int i = 0; i < size; i++) {
                        stringBuilder.append(marqueeInfo);
                    }
                    marqueeTextView.addDisplayString(stringBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * The edit listener checks this reference for null, but the audit and attachment listeners
     * call get() on it directly, so it needs to be set before those buttons are used.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * Public entry that replaces the record and redraws. Views are updated only when mpBuild is
     * present, so a record without it changes the field but leaves the screen showing the previous
     * values.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo){
        this.gljMpBaseInfo = gljMpBaseInfo;
        if (gljMpBaseInfo.getMpBuild() !=null){
            xmkgsj.setText(this.gljMpBaseInfo.getMpBuild().getMbStartTime());
            xmwcsj.setText(this.gljMpBaseInfo.getMpBuild().getMbFinishTime());
            ryjltwcsj.setText(this.gljMpBaseInfo.getMpBuild().getMbSoftwareHardwareDebugTime());
            xtsyxjssj.setText(this.gljMpBaseInfo.getMpBuild().getMbSystemTrialRunTime());
            zjdwmc.setText(this.gljMpBaseInfo.getMpBuild().getMbQualityOrg());
            // mbMoreTenMan is parsed as an integer. 0 shows "否" (no) and any other value shows "是"
            // (yes), but the extra group is visible only for exactly 1. So "2" reads yes with the
            // group hidden. When the value is null, both the text and the group keep their
            // previous state.
            if (this.gljMpBaseInfo.getMpBuild().getMbMoreTenMan()!=null){
                sfysryssgzd.setText(Integer.parseInt(this.gljMpBaseInfo.getMpBuild().getMbMoreTenMan())==0?"否":"是");
                int visibility = Integer.parseInt(this.gljMpBaseInfo.getMpBuild().getMbMoreTenMan())==1?View.VISIBLE:View.GONE;
                zdLinearLayout.setVisibility(visibility);
            }
            fwsx.setText(this.gljMpBaseInfo.getMpBuild().getMbHouseNature());
            zddz.setText(this.gljMpBaseInfo.getMpBuild().getMbStationLocation());
            // Concatenating an empty string makes the value a String, so it is never passed to
            // setText as a resource id.
            zdrs.setText(this.gljMpBaseInfo.getMpBuild().getMbManNumber()+"");
            yjxxcdzrr.setText(this.gljMpBaseInfo.getMpBuild().getMbWarnUserName());
            yjxxcddh.setText(this.gljMpBaseInfo.getMpBuild().getMbWarnPhone());
            sgzdaqcs.setText(this.gljMpBaseInfo.getMpBuild().getMbSafetyMeasure());

            CimsOrganization org = ACache.get("UserInfo").getSerializable("detailUser",new DetailUser()).getOrg();
            // The return reason is hidden first, so it shows only when the branch below turns it
            // on.
            thyy.setVisibility(View.GONE);
            // Edit and start/finish are offered only at flow status 6, with audit status 0, 2 or
            // 4, for a user whose area code has 6 characters. Statuses 2 and 4 also show the
            // return reason.
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus())==6&&(
                    this.gljMpBaseInfo.getMbiAuditStatusInt()==0||
                    this.gljMpBaseInfo.getMbiAuditStatusInt()==2||
                    this.gljMpBaseInfo.getMbiAuditStatusInt()==4)
            &&org.getoAreaCode().length()==6){//区划代码为6位时才可以编辑和开工、完工
                edit.setVisibility(View.VISIBLE);
                report.setVisibility(View.VISIBLE);
                report.setText(this.gljMpBaseInfo.getMpBuild().getMbStartTime()!=null?"完工":"开工");
                this.gljMpBaseInfo.getMpBuild().getMbStartTime();
                if (this.gljMpBaseInfo.getMbiAuditStatusInt()==2||this.gljMpBaseInfo.getMbiAuditStatusInt()==4){
                    thyy.setVisibility(View.VISIBLE);
                    thyy.setText("退回原因："+this.gljMpBaseInfo.getMbiAuditReturnDesc());
                }
            }else {
                edit.setVisibility(View.GONE);
                report.setVisibility(View.GONE);
            }
            // A 4-character area code sees the review button only at flow status 6 with audit
            // status 1. Its text is not set here, so it keeps the label from the layout.
            if (org.getoAreaCode().length()==4){
                if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus())==6&&
                        this.gljMpBaseInfo.getMbiAuditStatusInt()==1){
                    szsh.setVisibility(View.VISIBLE);
                }else {
                    szsh.setVisibility(View.GONE);
                }
            }
            // A 2-character area code sees it at flow status 6 with audit status 3, relabelled for
            // provincial review, which the click handler then maps to level 2. For other area-code
            // lengths the button's visibility is left unchanged.
            if (org.getoAreaCode().length()==2){
                if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus())==6&&
                        this.gljMpBaseInfo.getMbiAuditStatusInt()==3){
                    szsh.setVisibility(View.VISIBLE);
                    szsh.setText("省局审核");
                }else {
                    szsh.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Layout holding every view bound above.
        return R.layout.fragment_yhc_qljc_build;
    }

    /**
     * Set through setOnRoadClickListener and called by RoadRvAdapter when a row is tapped. It may
     * be null.
     */
    private OnRoadClickListener onRoadClickListener;

    public interface OnRoadClickListener {
        void OnRoadClick(GljMpProgress entity);
    }

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    /**
     * Only the year of the current calendar is changed, so both bounds keep today's month, day and
     * time, in the years 2010 and 2030. Both callers pass true, which shows year, month and day
     * with time hidden.
     */
    private void showDateTimePicker(TextView textView,boolean isShowDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        Date minDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        Date maxDate = calendar.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(isShowDate)
                .setShowDay(isShowDate)
                .setShowYear(true)
                .setLoopScroll(true);
        // The same pattern is used to read the current text and to write the picked date, so the
        // value goes through the picker and back in one format.
        SimpleDateFormat df;
        if (isShowDate) {
            df = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            df = new SimpleDateFormat("yyyy");
        }
        // The TextView's current text becomes the initial selection. Empty or unparseable text
        // falls back to the current date and time.
        Date date = null;
        try {
            date = df.parse(textView.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }
        // The picked date is written back into the given TextView. The dialog's sure handler later
        // reads that text and sends it as the start or finish time.
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date1 -> {
            SimpleDateFormat df2;
            if (isShowDate) {
                df2 = new SimpleDateFormat("yyyy-MM-dd");
            } else {
                df2 = new SimpleDateFormat("yyyy");
            }
            String strDate = df2.format(date1);
            textView.setText(strDate);
        }, minDate, maxDate, builder);
        dateTimePicker.show(date);
    }
}

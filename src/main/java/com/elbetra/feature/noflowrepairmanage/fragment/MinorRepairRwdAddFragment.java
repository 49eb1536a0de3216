/*
 * Builds a minor-repair task order on one screen and posts it to the server. On start it fills the
 * creator from the cached user, stamps today's date and quietly selects the first road section of
 * the user's organization. The road, construction-unit and supervision-unit fields each fetch a
 * list from the server and open an options dialog. Chosen diseases come back through
 * onFragmentResult, which replaces the adapter's list, derives the start and end stakes, then
 * fills the name, content and number fields; a RefreshRwdInfoEvent reruns those same two steps.
 * Save checks three fields, asks for confirmation, and posts the form as a one-element JSON array.
 */
package com.elbetra.feature.noflowrepairmanage.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.noflowrepairmanage.adapter.MinorRepairAddDiseaseListAdapetr;
import com.elbetra.feature.noflowrepairmanage.entity.SgJlVo;
import com.elbetra.feature.noflowrepairmanage.eventbean.RefreshRwdInfoEvent;
import com.elbetra.feature.patrolmanage.entity.PatrolManBaseRoadSection;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form state lives in the bound views and the selection fields, and reqSave reads both directly,
 * so whatever a view shows at save time is what gets sent.
 */
public class MinorRepairRwdAddFragment extends BaseQMUIFragment {
    @BindView(R.id.minor_repair_construct_org_tv)
    TextView tvSg;
    @BindView(R.id.minor_repair_supervision_org_tv)
    TextView tvJl;
    @BindView(R.id.choose_disease_btn)
    QMUIRoundButton btnChooseDisease;

    @BindView(R.id.cons_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.problem_add_edit_save_txt)
    TextView btnSave;

    @BindView(R.id.minor_repair_rwd_repair_proj_tv)
    TextView tvRepairProj;
    @BindView(R.id.minor_repair_order_user_tv)
    EditText editOrderUser;
    @BindView(R.id.patrol_man_checkroadsection)
    TextView tvRoadSection;
    @BindView(R.id.minor_repair_rwd_date_tv)
    TextView tvRwdDate;
    @BindView(R.id.patrol_man_startStake)
    EditText editStartStake;
    @BindView(R.id.patrol_man_endStake)
    EditText editEndStake;
    @BindView(R.id.minor_repair_rwd_num_edit)
    TextView editRwdNum;
    @BindView(R.id.minor_repair_rwd_name_edit)
    EditText editRwdName;
    @BindView(R.id.minor_repair_rwd_repair_content_tv)
    EditText editRwdContent;
    @BindView(R.id.minor_repair_rwd_start_date_tv)
    TextView tvStartDate;
    @BindView(R.id.minor_repair_rwd_end_date_tv)
    TextView tvEndDate;
    @BindView(R.id.minor_repair_handle_user_tv)
    EditText editHandleUser;

    @BindView(R.id.disease_list_rv)
    RecyclerView rvDiseaseList;
    /**
     * Holds the chosen diseases; its list drives the stakes, the generated name and content, and
     * the diseaseInfoList sent on save.
     */
    private MinorRepairAddDiseaseListAdapetr addDiseaseListAdapetr;
    //选中的施工单位
    private SgJlVo selectSg;
    //选中的监理单位
    private SgJlVo selectJl;
    /**
     * Set either by the first record of the quiet road load or by a pick in the road dialog; the
     * disease chooser and reqSave both read its rsId.
     */
    private PatrolManBaseRoadSection selectRoadSection;
    /**
     * Loading dialog created on each save and closed in both the success and error callbacks.
     */
    private QMUITipDialog tipDialog;

    /**
     * Opens the screen from another fragment, using an empty Bundle in place of null so
     * setArguments always gets a value.
     */
    public static void showMinorRepairRwdAddFragment(BaseQMUIFragment container, Bundle bundle){
        if (bundle==null){
            bundle=new Bundle();
        }
        MinorRepairRwdAddFragment fragment=new MinorRepairRwdAddFragment();
        fragment.setArguments(bundle);
        container.startFragment(fragment);
    }
    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null root, so the layout's root layout parameters are not resolved
        // against a parent at this point.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_noflow_minor_repair_add,null);
    }

    @Override
    protected void initContent() {
        titleBarView.setTitle("任务单明细");
        titleBarView.setBackClickListener(v -> onBackPressed());

        // Reads the cached user, falling back to a new DetailUser when nothing is cached; its
        // nickname becomes the prefilled order user.
        DetailUser detailUser= ACache.get("UserInfo").getSerializable("detailUser",new DetailUser());
        editOrderUser.setText(detailUser.getUser().getuNickname());

        // Each tap reloads the road list from the server with the dialog enabled, so the list is
        // fetched again every time.
        tvRoadSection.setOnClickListener(view->reqListOrgRoad(true));
        //选择病害
        btnChooseDisease.setOnClickListener(view -> {
            // The disease chooser is scoped to a road section id, so it cannot open until a
            // section is selected.
            if (selectRoadSection==null){
                MyToastUtil.showShort(getContext(),"请选择路段");
                return;
            }
            // The chooser's result is handled in onFragmentResult, which matches
            // ChooseDiseaseListFragment.ReqChooseDiseaseListCode.
            ChooseDiseaseListFragment.showChooseDiseaseListFragment(this,selectRoadSection.getRsId(),"","");
        });
        // Starts with no data; rows arrive through addData in onFragmentResult.
        addDiseaseListAdapetr= new MinorRepairAddDiseaseListAdapetr(getContext(), null);
        rvDiseaseList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDiseaseList.setAdapter(addDiseaseListAdapetr);
        // All three date fields share one picker, which writes yyyy-MM-dd text back into the view
        // that was tapped.
        tvStartDate.setOnClickListener(view->showDateTimePicker(tvStartDate));
        tvEndDate.setOnClickListener(view->showDateTimePicker(tvEndDate));
        tvRwdDate.setOnClickListener(view->showDateTimePicker(tvRwdDate));
        //选择施工单位
        tvSg.setOnClickListener(view->reqSgOrgList());
        //选择监理单位
        tvJl.setOnClickListener(view->reqJlOrgList());
        //保存
        btnSave.setOnClickListener(view->{
            // Checks run in order and stop at the first failure: diseases, task date, then the
            // road text. Start and end dates, units and stakes are not required.
            if (addDiseaseListAdapetr.getDatas().isEmpty()){
                MyToastUtil.showShort(getContext(),"请选择病害");
                return;
            }
            if (TextUtils.isEmpty(tvRwdDate.getText().toString())){
                MyToastUtil.showShort(getContext(),"请选择任务单时间");
                return;
            }
            if (TextUtils.isEmpty(tvRoadSection.getText().toString())){
                MyToastUtil.showShort(getContext(),"请选择路段");
                return;
            }
            //请确认是否保存！
            SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            // Only the confirm button leads to reqSave, after the dialog is dismissed; the cancel
            // listener does nothing itself.
            sureCancelDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();
                        reqSave();
                    }).setOnCancleClickListener(view12 -> {
                    }).show();
        });
        // Default task date is today, in the same pattern the picker writes, so showDateTimePicker
        // can parse it back.
        tvRwdDate.setText(DateUtil.format(new Date(),"yyyy-MM-dd"));
        // Quiet load: selects the first road section without a dialog, so the disease chooser can
        // open straight away.
        reqListOrgRoad(false);
    }
    //保存任务单
    private void reqSave(){
        // Kept in the field so the asynchronous callbacks can dismiss it.
        tipDialog=new QMUITipDialog.Builder(getContext()).setTipWord("加载中").setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        tipDialog.show();
        DetailUser detailUser= ACache.get("UserInfo").getSerializable("detailUser",new DetailUser());

        // The save endpoint takes a batch, so the single task order is wrapped as the only element
        // of this array.
        JSONArray jsonArray=new JSONArray();
        JSONObject jsonObject=new JSONObject();
        try {
            // Text fields are sent as shown, empty strings included; the stake fields carry the
            // numbers written by updateStartEndStake or typed by the user.
            jsonObject.put("repairType",tvRepairProj.getText().toString());
            jsonObject.put("rwdCreator",detailUser.getUser().getuNickname());
            jsonObject.put("rwdDate",tvRwdDate.getText().toString());
            jsonObject.put("rwdRsId", selectRoadSection.getRsId());
            jsonObject.put("rwdRsName", selectRoadSection.getRsName());
            jsonObject.put("startLocation",editStartStake.getText().toString());
            jsonObject.put("endLocation",editEndStake.getText().toString());
            jsonObject.put("rwdNumber",editRwdNum.getText().toString());
            jsonObject.put("rwdName",editRwdName.getText().toString());
            jsonObject.put("rwdDesc",editRwdContent.getText().toString());
            // Unit keys are added only when a unit was picked, so an unpicked unit is left out of
            // the JSON entirely.
            if (selectSg!=null){
                jsonObject.put("rwdConstrctUnit", selectSg.getYzOrganName());
                jsonObject.put("rwdConstrctUnitId", selectSg.getYzOrganId());
            }
            if (selectJl!=null){
                jsonObject.put("rwdSupervisorUnit", selectJl.getYzOrganName());
                jsonObject.put("rwdSupervisorUnitId", selectJl.getYzOrganId());
            }
            jsonObject.put("rwdStartTime",tvStartDate.getText().toString());
            jsonObject.put("rwdEndTime",tvEndDate.getText().toString());
            jsonObject.put("rwdHandleBy",editHandleUser.getText().toString());
            // rwdPlaceOrder is sent as false for every order saved from this screen.
            jsonObject.put("rwdPlaceOrder",false);
            List<DiseaseInfoVo> diseaseInfoVoList= addDiseaseListAdapetr.getDatas();
            // Each disease's xdztbs field is set to a fixed status before serialization, so the
            // posted diseaseInfoList carries that status.
            diseaseInfoVoList.forEach(diseaseInfoVo -> {
                diseaseInfoVo.setXdztbs("已下单");
            });
            // Gson produces a JSON string that org.json parses back into a JSONArray, so the list
            // nests as an array and not as a quoted string.
            jsonObject.put("diseaseInfoList",new JSONArray(new Gson().toJson(diseaseInfoVoList)));

            jsonArray.put(jsonObject);

        }catch (Exception e){
            // A JSON error here leaves the object partly filled, and the post below still runs
            // with whatever keys were added.
            e.printStackTrace();
        }
        // Posted as a raw JSON body; the response body is ignored, and only the success or error
        // path matters.
        XHttp.post(ServerInfo.SERVER_maintain_wxrwdnonprocess_batchSaveRwd)
                .upJson(jsonArray.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Success dismisses the loader, shows a toast and pops this screen.
                        if (tipDialog!=null){
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(),"保存成功");
                        onBackPressed();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's onError runs first, then the loader is dismissed
                        // so the form is usable again.
                        super.onError(e);
                        if (tipDialog!=null){
                            tipDialog.dismiss();
                        }
                    }
                });
    }
    //加载路段
    private void reqListOrgRoad(Boolean isShowDialog){
        DetailUser detailUser= ACache.get("UserInfo").getSerializable("detailUser",new DetailUser());
        // The road query filters by the user's organization id and asks for page 1 with size
        // 10000, so the sections come back in a single page.
        JSONObject jsonObject=new JSONObject();
        try {
            JSONObject condition=new JSONObject();
            condition.put("oId",detailUser.getOrg().getoId());
            jsonObject.put("condition",condition);
            jsonObject.put("pageNumber",1);
            jsonObject.put("pageSize",10000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_sysManage_organization_listOrgRoad)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object resData) {
                        // A response that is not JSON or has no records key is ignored with no
                        // message to the user.
                        if (JSONUtil.isJson(resData.toString())){
                            cn.hutool.json.JSONObject jsons= JSONUtil.parseObj(resData);
                            if (jsons.containsKey("records")){
                                cn.hutool.json.JSONArray jsonArray=jsons.getJSONArray("records");
                                // TypeToken keeps the generic List type so Gson builds
                                // PatrolManBaseRoadSection items rather than maps.
                                List<PatrolManBaseRoadSection> dataList=new Gson().fromJson(jsonArray.toString(),new TypeToken<List<PatrolManBaseRoadSection>>(){}.getType());
                                //弹出路段选择dialog
                                if (isShowDialog){
                                    // Road names give the dialog its labels and dataList supplies
                                    // the objects returned later through getObject.
                                    List<String> stringList= dataList.stream().map(o ->o.getRsName()).collect(Collectors.toList());
                                    CommonDictOptionsDialog dialog = new CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog);
                                    dialog.loadCommonOptionsWithT(stringList,dataList);
                                    dialog.setOptionClickListenerWithT(dictInfoVo ->{
                                        PatrolManBaseRoadSection selectItem = (PatrolManBaseRoadSection) dictInfoVo.getObject();
                                        if (selectRoadSection!=null){
                                            if (!TextUtils.equals(selectRoadSection.getRsId(),selectItem.getRsId())){

                                            }
                                        }

                                        // A pick replaces the current section and its label
                                        // whether or not the id changed; diseases already chosen
                                        // stay in the list.
                                        selectRoadSection=selectItem;
                                        tvRoadSection.setText(selectRoadSection.getRsName());
                                        dialog.dismiss();
                                    });
                                    dialog.show();
                                }else {
                                    // The quiet load never overrides an existing choice and does
                                    // nothing when the list is empty.
                                    if (selectRoadSection==null&&!dataList.isEmpty()){
                                        selectRoadSection=dataList.get(0);
                                        tvRoadSection.setText(selectRoadSection.getRsName());
                                    }

                                }
                            }
                        }
                    }
                });
    }
    //施工单位下拉选择
    private void reqSgOrgList(){
        DetailUser detailUser= ACache.get("UserInfo").getSerializable("detailUser",new DetailUser());
        JSONObject jsonObject=new JSONObject();
        try {
            // Uses the same endpoint as the supervision list; only orgType differs, and organId is
            // the user's organization.
            jsonObject.put("orgType","施工单位");
            jsonObject.put("organId",detailUser.getOrg().getoId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_syssgjlyzview_getSgjlYzView)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object resData) {
                        if (JSONUtil.isJson(resData.toString())){
                            cn.hutool.json.JSONObject jsons= JSONUtil.parseObj(resData);
                            // This response is read from a list key, not the records key used by
                            // the road list.
                            if (jsons.containsKey("list")){
                                cn.hutool.json.JSONArray jsonArray=jsons.getJSONArray("list");
                                List<SgJlVo> dataList=new Gson().fromJson(jsonArray.toString(),new TypeToken<List<SgJlVo>>(){}.getType());

                                // A pick stores the whole SgJlVo so reqSave can send both its
                                // organ name and its id.
                                List<String> stringList= dataList.stream().map(o ->o.getYzOrganName()).collect(Collectors.toList());
                                CommonDictOptionsDialog dialog = new CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog);
                                dialog.loadCommonOptionsWithT(stringList,dataList);
                                dialog.setOptionClickListenerWithT(dictInfoVo ->{
                                    SgJlVo selectItem= (SgJlVo) dictInfoVo.getObject();
                                    selectSg=selectItem;
                                    tvSg.setText(selectSg.getYzOrganName());

                                    dialog.dismiss();
                                });
                                dialog.show();
                            }
                        }
                    }
                });
    }
    //监理单位下拉选择
    private void reqJlOrgList(){
        DetailUser detailUser= ACache.get("UserInfo").getSerializable("detailUser",new DetailUser());
        JSONObject jsonObject=new JSONObject();
        try {
            // Differs from reqSgOrgList only in orgType and in writing selectJl and tvJl.
            jsonObject.put("orgType","监理单位");
            jsonObject.put("organId",detailUser.getOrg().getoId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_syssgjlyzview_getSgjlYzView)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object resData) {
                        if (JSONUtil.isJson(resData.toString())){
                            cn.hutool.json.JSONObject jsons= JSONUtil.parseObj(resData);
                            if (jsons.containsKey("list")){
                                cn.hutool.json.JSONArray jsonArray=jsons.getJSONArray("list");
                                List<SgJlVo> dataList=new Gson().fromJson(jsonArray.toString(),new TypeToken<List<SgJlVo>>(){}.getType());

                                List<String> stringList= dataList.stream().map(o ->o.getYzOrganName()).collect(Collectors.toList());
                                CommonDictOptionsDialog dialog = new CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog);
                                dialog.loadCommonOptionsWithT(stringList,dataList);
                                dialog.setOptionClickListenerWithT(dictInfoVo ->{
                                    SgJlVo selectItem= (SgJlVo) dictInfoVo.getObject();
                                    selectJl=selectItem;
                                    tvJl.setText(selectJl.getYzOrganName());
                                    dialog.dismiss();
                                });
                                dialog.show();
                            }
                        }
                    }
                });
    }
    //生成任务单名称
    private String generateRwdName(DiseaseInfoVo currDiseaseInfoVo){
        // Joins the road name, start stake, a dash and end stake, the disease type, then a fixed
        // suffix; each stake part is skipped when its field is empty. It reads the stake fields,
        // so it must run after updateStartEndStake.
        StringBuffer rwdNameBuffer=new StringBuffer();
        try {
            //路段名称
            rwdNameBuffer.append(currDiseaseInfoVo.getRoadSectionName());
            if (!TextUtils.isEmpty(editStartStake.getText().toString())){
                rwdNameBuffer.append(Stake2FloatUtils.FloatToMilestoneNo(editStartStake.getText().toString()));
            }
            if (!TextUtils.isEmpty(editEndStake.getText().toString())){
                rwdNameBuffer.append("-");
                rwdNameBuffer.append(Stake2FloatUtils.FloatToMilestoneNo(editEndStake.getText().toString()));
            }
            //病害类型
            rwdNameBuffer.append(currDiseaseInfoVo.getBhType());
            //后缀：任务单
            rwdNameBuffer.append("任务单");
        } catch (Exception e) {
            // On any exception the text built so far is returned, not an empty string.
            e.printStackTrace();
        }
        return rwdNameBuffer.toString();
    }
    //生成任务单内容
    private String generateWxnr(){
        // One numbered entry per disease in adapter order, using the prefix i+1, so the first
        // disease is numbered 1.
        StringBuffer wxnrBuffer=new StringBuffer();
        try {
            List<DiseaseInfoVo> diseaseInfoVoList=addDiseaseListAdapetr.getDatas();
            for (int i=0;i<diseaseInfoVoList.size();i++){
                DiseaseInfoVo diseaseInfoVo=diseaseInfoVoList.get(i);
                wxnrBuffer.append((i+1) +"、");
                //病害桩号
                wxnrBuffer.append( Stake2FloatUtils.FloatToMilestoneNo(diseaseInfoVo.getStartLocation()));
                // An end stake of zero or less is treated as a single point, so only the start
                // stake is printed.
                if (diseaseInfoVo.getEndLocation()>0){
                    wxnrBuffer.append("-");
                    wxnrBuffer.append( Stake2FloatUtils.FloatToMilestoneNo(diseaseInfoVo.getEndLocation()));
                }
                wxnrBuffer.append(diseaseInfoVo.getLxDirection());
                //位置
                wxnrBuffer.append(diseaseInfoVo.getBhPosition());
                wxnrBuffer.append("位置");
                //病害类型规格
                wxnrBuffer.append(diseaseInfoVo.getBhNumber()+diseaseInfoVo.getUnit());
                wxnrBuffer.append(diseaseInfoVo.getBhName()+";");
                //病害原因
                wxnrBuffer.append("\n病害原因：");
                // The cause and advice lines keep their label and semicolon even when empty; the
                // advice line uses getDuiceId, or an empty string when it has no value.
                if (TextUtils.isEmpty(diseaseInfoVo.getBhxcyy())){
                    wxnrBuffer.append(";");
                }else {
                    wxnrBuffer.append(diseaseInfoVo.getBhxcyy()+";");
                }
                //处理办法及建议
                wxnrBuffer.append("\n处理办法及建议："+(TextUtils.isEmpty(diseaseInfoVo.getDuiceId())?"":diseaseInfoVo.getDuiceId())+";");
                // Each entry ends with a newline, so the finished text ends with a line break.
                wxnrBuffer.append("\n");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return wxnrBuffer.toString();
    }
    //根据选择的病害查询任务单信息
    private void reqRwdInfoByDiseaseList(){
        // With an empty list nothing runs, so the name, content and number fields keep their
        // previous text.
        if(addDiseaseListAdapetr.getDatas().isEmpty()){
            return;
        }
        // Ids are gathered in adapter order, and only the first disease decides the generated
        // name.
        List<String> bhdjIdList= addDiseaseListAdapetr.getDatas().stream().map(diseaseInfoVo -> diseaseInfoVo.getBhdjId()).collect(Collectors.toList());
        DiseaseInfoVo currDiseaseInfoVo=addDiseaseListAdapetr.getDatas().get(0);
        //1、生成任务单名称
        editRwdName.setText(generateRwdName(currDiseaseInfoVo));
        //2、生成任务单内容
        editRwdContent.setText(generateWxnr());
        //3、请求后台任务单编码格式列表

        JSONArray jsonArray=new JSONArray();
        try {
            // The request body is an array of objects holding bhdjId, one for each selected
            // disease.
            for (String bhdjId:bhdjIdList){
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("bhdjId",bhdjId);
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Name and content are already set at this point; the number arrives later with the
        // response, or not at all.
        XHttp.post(ServerInfo.SERVER_maintain_wxrwdformat_listByDisease)
                .upJson(jsonArray.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object resData) {
                        if (JSONUtil.isJson(resData.toString())){
                            cn.hutool.json.JSONObject jsons= JSONUtil.parseObj(resData);
                            if (jsons.containsKey("list")){
                                cn.hutool.json.JSONArray jsonArray=jsons.getJSONArray("list");
                                // Only the first returned entry's rwdNumber is applied; an empty
                                // list leaves the number field unchanged.
                                if (!jsonArray.isEmpty()){
                                    //应用第一条任务单编码
                                    editRwdNum.setText(jsonArray.getJSONObject(0).getStr("rwdNumber"));
                                }
                            }
                        }
                    }
                });
    }
    /**
     * 更新开始/结束桩号
     */
    private void updateStartEndStake() {
        // With no diseases, both stake fields are cleared and nothing else is computed.
        if (addDiseaseListAdapetr.getDatas().isEmpty()){
            editStartStake.setText("");
            editEndStake.setText("");
            return;
        }
        // Start and end are seeded from the first disease; with only one disease the loop is
        // skipped and these values are written as they are.
        DiseaseInfoVo diseaseInfoVo=addDiseaseListAdapetr.getDatas().get(0);
        double start=diseaseInfoVo.getStartLocation();
        double end=diseaseInfoVo.getEndLocation();
        if (addDiseaseListAdapetr.getDatas().size()>1){
            for (DiseaseInfoVo diseaseInfoVo1:addDiseaseListAdapetr.getDatas()){
                // start becomes the smallest positive value among all start and end stakes, and a
                // non-positive seed gives way to the first positive one; end becomes the largest
                // of them all. Example: stakes (5.2,0), (3.1,3.8), (7.0,0) give start 3.1 and end
                // 7.0.
                if ((start<=0||start>diseaseInfoVo1.getStartLocation())&&diseaseInfoVo1.getStartLocation()>0){
                    start=diseaseInfoVo1.getStartLocation();
                }
                if ((start<=0||start>diseaseInfoVo1.getEndLocation())&&diseaseInfoVo1.getEndLocation()>0){
                    start=diseaseInfoVo1.getEndLocation();
                }
                //结束桩号取开始桩号中的最大值
                if (end<diseaseInfoVo1.getStartLocation()){
                    end=diseaseInfoVo1.getStartLocation();
                }
                //结束桩号取结束桩号中的最大值
                if (end<diseaseInfoVo1.getEndLocation()){
                    end=diseaseInfoVo1.getEndLocation();
                }
            }
        }
        // start is written even when it stays zero, giving the text 0.0, and always as plain
        // double text such as 3.1.
        editStartStake.setText((start+""));
        // The end field is written only for a positive end. Otherwise it is cleared.
        if (end>0){
            editEndStake.setText(end+"");
        }else {
            editEndStake.setText("");
        }
    }
    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only the disease chooser's request code is handled here; other results pass straight to
        // the base implementation.
        if (requestCode==ChooseDiseaseListFragment.ReqChooseDiseaseListCode){
            if (data.hasExtra("selectDiseaseListJsonStr")){
                String resultStr=data.getStringExtra("selectDiseaseListJsonStr");
                if (JSONUtil.isJsonArray(resultStr)){
                    List<DiseaseInfoVo> diseaseInfoVoList=new Gson().fromJson(resultStr,new TypeToken<List<DiseaseInfoVo>>(){}.getType());
                    // An empty selection returns early, skipping the base call and leaving the
                    // current list in place.
                    if (diseaseInfoVoList.isEmpty()){
                        return;
                    }
                    // The new selection replaces the old list rather than merging with it. Stakes
                    // are updated before reqRwdInfoByDiseaseList because generateRwdName reads the
                    // stake fields.
                    addDiseaseListAdapetr.clearAll();
                    addDiseaseListAdapetr.addData(diseaseInfoVoList);
                    //更新开始/结束桩号
                    updateStartEndStake();
                    //请求任务单信息
                    reqRwdInfoByDiseaseList();
                }
            }
        }
        super.onFragmentResult(requestCode, resultCode, data);
    }
    private void showDateTimePicker(TextView currTextView){
        // The picker range runs from 1 January 2010 to 1 January 2030 at 00:00; seconds and
        // milliseconds keep the current time's values, since only year through minute are set.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR,2010);
        startDate.set(Calendar.MONTH,0);
        startDate.set(Calendar.DAY_OF_MONTH,1);
        startDate.set(Calendar.HOUR_OF_DAY,0);
        startDate.set(Calendar.MINUTE,0);
        Date mMinDate = startDate.getTime();
        endDate.set(Calendar.YEAR,2030);
        endDate.set(Calendar.MONTH,0);
        endDate.set(Calendar.DAY_OF_MONTH,1);
        endDate.set(Calendar.HOUR_OF_DAY,0);
        endDate.set(Calendar.MINUTE,0);
        Date mMaxDate = endDate.getTime();

        // Date-only picker with loop scrolling; setShowTime(false) hides the time columns.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(this.getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setLoopScroll(true);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        Date currDate=null;
        // The picker opens on the field's current date, and empty or unparsable text falls back to
        // now.
        try {
            currDate = simpleDateFormat.parse(currTextView.getText().toString());
        } catch (ParseException e) {
            currDate=new Date();
        }

        // The callback formats the chosen date in the same yyyy-MM-dd pattern parsed above, so
        // reopening the picker shows the last choice.
        DateTimePicker mDateTimePicker =new DateTimePicker(
                this.getContext(), datetime -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            currTextView.setText(sdf.format(datetime));
        }, mMinDate, mMaxDate, builder)
                ;
        mDateTimePicker.show(currDate);
    }
    /**
     * 订阅事件
     *
     * @param event event
     */
    @Subscribe
    public void onEventMainThread(RefreshRwdInfoEvent event) {
        //更新开始/结束桩号
        updateStartEndStake();
        //请求任务单信息
        reqRwdInfoByDiseaseList();
    }
}

/*
 * Loads one repair task order, lets the user edit it and saves it back to the server. The fragment
 * receives the record from its arguments and wires every click handler in initContent. It then
 * calls reqRwdInfo, which fetches the server copy by its id, and updateRwdInfo fills the views and
 * locks most fields by status code. Contractor and supervisor units come from server lists into
 * selectSg and selectJl. Signatures come back from SignListFragment through onFragmentResult,
 * which uses chooseSignMode to pick one of three slots. Saving checks four required fields and
 * asks for confirmation; reqSave then posts all view text, posts RefreshRwdInfoEvent and goes
 * back.
 */
package com.elbetra.feature.noflowrepairmanage.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsUserSignature;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.noflowrepairmanage.entity.NoFlowWxRwdVo;
import com.elbetra.feature.noflowrepairmanage.entity.SgJlVo;
import com.elbetra.feature.noflowrepairmanage.eventbean.RefreshRwdInfoEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.sign.SignListFragment;
import com.elbetra.util.MyToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MinorRepairRwdNoFlowDetailFragment extends BaseQMUIFragment {
    @BindView(R.id.cons_title_bar)
    CommonTitleBarView titleBarView;

    /**
     * The supervision and construction unit views only display a name; tapping them opens a
     * server-driven list, and reqSave sends the picked objects held in selectJl and selectSg, not
     * this text.
     */
    @BindView(R.id.minor_repair_supervision_org_tv)
    TextView tvJl;
    @BindView(R.id.minor_repair_construct_org_tv)
    TextView tvSg;
    @BindView(R.id.rwd_send_status_ck)
    CheckBox ckRwdSendStatus;
    @BindView(R.id.minor_repair_rwd_notice_date_tv)
    TextView tvRwdNoticeDate;
    @BindView(R.id.rwd_status_tv)
    TextView tvRwdStatus;

    /**
     * The task order number is only filled from the server record in updateRwdInfo; reqSave does
     * not send it.
     */
    @BindView(R.id.minor_repair_rwd_num_edit)
    TextView editRwdNum;
    @BindView(R.id.minor_repair_rwd_name_edit)
    EditText editRwdName;

    @BindView(R.id.minor_repair_rwd_repair_proj_tv)
    TextView tvRepairProj;
    /**
     * The damage reason is picked from shyyArray through a bottom sheet rather than typed, which
     * is why it is a TextView with a click listener.
     */
    @BindView(R.id.minor_repair_shyy_tv)
    TextView editShyy;
    @BindView(R.id.minor_repair_bxf_tv)
    EditText editBxf;

    @BindView(R.id.minor_repair_rwd_bxsj_tv)
    TextView tvBxsj;
    @BindView(R.id.minor_repair_rwd_shsj_tv)
    TextView tvShsj;

    @BindView(R.id.minor_repair_qtyy_edit)
    EditText editQtyy;
    @BindView(R.id.minor_repair_hth_tv)
    EditText editHth;

    @BindView(R.id.minor_repair_ygfy_tv)
    EditText editYgfy;
    @BindView(R.id.minor_repair_zhwz_tv)
    EditText editZhwz;

    @BindView(R.id.minor_repair_rwd_repair_content_tv)
    EditText editRwdContent;
    @BindView(R.id.minor_repair_rwd_sgyq_tv)
    EditText editSgyq;

    @BindView(R.id.minor_repair_fgld_tv)
    EditText editFgld;
    @BindView(R.id.minor_repair_zgld_tv)
    EditText editZgld;

    @BindView(R.id.minor_repair_rwd_start_date_tv)
    TextView tvStartDate;
    @BindView(R.id.minor_repair_rwd_end_date_tv)
    TextView tvEndDate;

    @BindView(R.id.min_detail_handle_user_tv)
    TextView tvHandleUser;
    @BindView(R.id.min_detail_review_user_tv)
    TextView tvReviewUser;
    @BindView(R.id.min_detail_sign_user_tv)
    TextView tvSignUser;

    @BindView(R.id.problem_add_edit_save_txt)
    TextView btnSave;

    @BindView(R.id.notify_list_handle_user_add_sign_edit_lin)
    LinearLayout mLinHandleUserSingEdit;
    @BindView(R.id.notify_list_handle_user_add_sign_txt)
    TextView mTxtHandleUserAddSign;
    @BindView(R.id.notify_list_handle_user_add_sign_result_img)
    ImageView mImgHandleUserSingResult;
    /**
     * Stays null until a signature is picked in this screen; a signature URL loaded from the
     * server is only displayed, not stored here, so reqSave adds rwdHandleSign only after a new
     * pick.
     */
    private CimsUserSignature currentHandleUserSign;
    @BindView(R.id.notify_list_review_user_add_sign_edit_lin)
    LinearLayout mLinReviewUserSingEdit;
    @BindView(R.id.notify_list_review_user_add_sign_txt)
    TextView mTxtReviewUserAddSign;
    @BindView(R.id.notify_list_review_user_add_sign_result_img)
    ImageView mImgReviewUserSingResult;
    private CimsUserSignature currentReviewUserSign;
    @BindView(R.id.notify_list_sign_user_add_sign_edit_lin)
    LinearLayout mLinSignUserSingEdit;
    @BindView(R.id.notify_list_sign_user_add_sign_txt)
    TextView mTxtSignUserAddSign;
    @BindView(R.id.notify_list_sign_user_add_sign_result_img)
    ImageView mImgSignUserSingResult;
    private CimsUserSignature currentSignUserSign;

    /**
     * The three mode values tag which signature slot the next SignListFragment result fills;
     * chooseSignMode keeps its initial 0 until a row is tapped, and onFragmentResult ignores a
     * returned signature while it is still 0.
     */
    static int ModeChooseSignHandleUser = 1;
    static int ModeChooseSignReviewUser = 2;
    static int ModeChooseSignSignUser = 3;
    private int chooseSignMode = 0;

    /**
     * Options for the damage-reason bottom sheet; the listener writes the tag of the tapped item
     * back as the field text.
     */
    String []shyyArray = new String[]{"事故认定","事故逃逸","人为损坏","自然损坏","偷盗","其它原因"};
    String []wxxmArray = new String[]{"路基","路面","桥涵","隧道","交安","服务设施及管理用房","道路保洁","绿化","其它"};

    /**
     * Set only by the list dialogs in reqSgOrgList and reqJlOrgList; while null, reqSave leaves
     * out that unit's name and id keys.
     */
    private SgJlVo selectSg;
    private SgJlVo selectJl;

    /**
     * Starts as the argument copy, which is only used for its rwdId, and is replaced by the server
     * entity when reqRwdInfo succeeds.
     */
    private NoFlowWxRwdVo noFlowWxRwdVo;
    /**
     * Packs the record under the key "noFlowWxRwdVo", which initContent reads back, and pushes the
     * new fragment through the caller's startFragment.
     */
    public static void showMinorRepairRwdDetailFragment(BaseQMUIFragment fragment, NoFlowWxRwdVo noFlowWxRwdVo){
        MinorRepairRwdNoFlowDetailFragment fragment1 = new MinorRepairRwdNoFlowDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("noFlowWxRwdVo" , noFlowWxRwdVo);
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }


    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so the root view's layout params come from the container it
        // is later attached to.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_noflow_minor_repair_detail , null);
    }

    /**
     * Wires every listener first and calls reqRwdInfo last, after noFlowWxRwdVo has been read from
     * the arguments, because the request needs its rwdId.
     */
    @Override
    protected void initContent() {
        titleBarView.setTitle("任务单明细");
        titleBarView.setBackClickListener(view -> {
            onBackPressed();
        });

        // The argument record supplies the id used by reqRwdInfo and later by reqSave.
        if(getArguments()!=null && getArguments().containsKey("noFlowWxRwdVo")){
            noFlowWxRwdVo = (NoFlowWxRwdVo) getArguments().getSerializable("noFlowWxRwdVo");
        }

        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser" , new DetailUser());

        tvSg.setOnClickListener(view -> {
            reqSgOrgList();
        });
        tvJl.setOnClickListener(view -> {
            reqJlOrgList();
        });

        // Required fields are checked in a fixed order and the first empty one shows its toast and
        // stops. For example, with both the notice date and the name empty, only the notice-date
        // toast appears. reqSave runs only from the dialog's confirm button.
        btnSave.setOnClickListener(view -> {
            if(TextUtils.isEmpty(tvRwdNoticeDate.getText().toString())){
                MyToastUtil.showShort(getContext(),"请选择通知时间");
                return ;
            }
            if(TextUtils.isEmpty(editRwdName.getText().toString())){
                MyToastUtil.showShort(getContext(),"请输入任务单名称");
                return ;
            }
            if(TextUtils.isEmpty(tvRepairProj.getText().toString())){
                MyToastUtil.showShort(getContext(),"请输入维修项目");
                return ;
            }
            if(TextUtils.isEmpty(editRwdContent.getText().toString())){
                MyToastUtil.showShort(getContext(),"请输入养护维修内容、预计工程数量及估算造价");
                return ;
            }
            SureCancelDialog dialog = new SureCancelDialog(getContext() , R.style.Custom_share_Dialog);
            dialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view1 -> {
                        dialog.dismiss();
                        reqSave();
                    }).setOnCancleClickListener(view1 -> {

            });
            dialog.show();
        });

        // The handler, reviewer and issuer names are entered through showCommonInputAlert and only
        // shown in their views; reqSave reads them back from the text.
        tvHandleUser.setOnClickListener(view -> {
            showCommonInputAlert("请输入经办人", new DeviceFaultRegFragment.OnInputSureListener() {
                @Override
                public void onInputSure(String inputTxt) {
                    tvHandleUser.setText(inputTxt);
                }
            });
        });
        tvReviewUser.setOnClickListener(view -> {
            showCommonInputAlert("请输入审核人", new DeviceFaultRegFragment.OnInputSureListener() {
                @Override
                public void onInputSure(String inputTxt) {
                    tvReviewUser.setText(inputTxt);
                }
            });
        });
        tvSignUser.setOnClickListener(view -> {
            showCommonInputAlert("请输入签发人", new DeviceFaultRegFragment.OnInputSureListener() {
                @Override
                public void onInputSure(String inputTxt) {
                    tvSignUser.setText(inputTxt);
                }
            });
        });

        // Each signature row sets chooseSignMode before opening the picker, so the result handled
        // in onFragmentResult lands in the row that was tapped last.
        mLinHandleUserSingEdit.setOnClickListener(view -> {
            chooseSignMode = ModeChooseSignHandleUser;
            SignListFragment.showChooseSignFragmentForResult(MinorRepairRwdNoFlowDetailFragment.this , null);
        });
        mLinReviewUserSingEdit.setOnClickListener(view -> {
            chooseSignMode = ModeChooseSignReviewUser;
            SignListFragment.showChooseSignFragmentForResult(MinorRepairRwdNoFlowDetailFragment.this , null);
        });
        mLinSignUserSingEdit.setOnClickListener(view -> {
            chooseSignMode = ModeChooseSignSignUser;
            SignListFragment.showChooseSignFragmentForResult(MinorRepairRwdNoFlowDetailFragment.this , null);
        });

        // All five date views share showDateTimePicker, which writes the picked day as yyyy-MM-dd
        // into whichever view was tapped.
        tvStartDate.setOnClickListener(view -> {
            showDateTimePicker(tvStartDate);
        });
        tvEndDate.setOnClickListener(view -> {
            showDateTimePicker(tvEndDate);
        });
        tvRwdNoticeDate.setOnClickListener(view -> {
            showDateTimePicker(tvRwdNoticeDate);
        });
        tvBxsj.setOnClickListener(view -> {
            showDateTimePicker(tvBxsj);
        });
        tvShsj.setOnClickListener(view -> {
            showDateTimePicker(tvShsj);
        });
        editShyy.setOnClickListener(view -> {
            showOptionDialogs(shyyArray, new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                @Override
                public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                    editShyy.setText(tag);
                    dialog.dismiss();
                }
            });
        });
        // The stake and cost fields accept only digits and a decimal point from the keyboard, but
        // reqSave still sends their contents as strings.
        editZhwz.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editYgfy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Loads the server copy of the record; until it returns, the views keep their layout
        // defaults.
        reqRwdInfo();
    }

    /**
     * Adds the options in array order, so the position passed to the listener equals the index in
     * the given array.
     */
    private void showOptionDialogs(String[] options , QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener clickListener){
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        for (String option : options) {
            builder.addItem(option);
        }
        builder.setOnSheetItemClickListener(clickListener);

        builder.build().show();
    }

    /**
     * Copies the server record into the views and then sets which ones may be edited. A null
     * place-order flag leaves the checkbox as it was. Stake and cost are written only when
     * non-null, so the text "null" never appears. A non-empty signature URL hides the add prompt
     * and shows the image; an empty one leaves the prompt visible.
     */
    private void updateRwdInfo(NoFlowWxRwdVo detailInfo) {
        if(detailInfo.getRwdPlaceOrder()!=null) {
            ckRwdSendStatus.setChecked(detailInfo.getRwdPlaceOrder());
        }
        tvRwdStatus.setText(detailInfo.getRwdStatus());
        tvSg.setText(detailInfo.getRwdConstrctUnit());
        tvJl.setText(detailInfo.getRwdSupervisorUnit());

        tvRwdNoticeDate.setText(detailInfo.getRwdDate());
        editRwdNum.setText(detailInfo.getRwdNumber());
        editRwdName.setText(detailInfo.getRwdName());

        tvRepairProj.setText(detailInfo.getRepairType());
        editShyy.setText(detailInfo.getRwdDamageReason());
        editBxf.setText(detailInfo.getRwdRepairApplicant());
        tvBxsj.setText(detailInfo.getRwdRepairTime());
        tvShsj.setText(detailInfo.getRwdDamageTime());
        editQtyy.setText(detailInfo.getRwdOtherReason());
        // String concatenation turns the stored value into text, and is only reached when the
        // value is non-null.
        if(detailInfo.getRwdStake()!=null) {
            editZhwz.setText(detailInfo.getRwdStake() + "");
        }
        editHth.setText(detailInfo.getRwdContractNumber());

        if(detailInfo.getRwdCost()!=null){
            editYgfy.setText(detailInfo.getRwdCost()+"");
        }
        editRwdContent.setText(detailInfo.getRwdDesc());
        editSgyq.setText(detailInfo.getRwdConstructAsk());

        tvHandleUser.setText(detailInfo.getRwdHandleBy());
        // An empty or null URL keeps the add prompt visible, so a record without a handler
        // signature still invites one.
        if(!TextUtils.isEmpty(detailInfo.getRwdHandleSign())) {
            mTxtHandleUserAddSign.setVisibility(View.GONE);
            mImgHandleUserSingResult.setVisibility(View.VISIBLE);
            loadSelectSign(detailInfo.getRwdHandleSign(), mImgHandleUserSingResult);
        }

        tvReviewUser.setText(detailInfo.getRwdReviewedBy());
        if(!TextUtils.isEmpty(detailInfo.getRwdReviewedSign())) {
            mTxtReviewUserAddSign.setVisibility(View.GONE);
            mImgReviewUserSingResult.setVisibility(View.VISIBLE);
            loadSelectSign(detailInfo.getRwdReviewedSign(), mImgReviewUserSingResult);
        }

        tvSignUser.setText(detailInfo.getRwdIssuer());
        if(!TextUtils.isEmpty(detailInfo.getRwdIssuerSign())) {
            mTxtSignUserAddSign.setVisibility(View.GONE);
            mImgSignUserSingResult.setVisibility(View.VISIBLE);
            loadSelectSign(detailInfo.getRwdIssuerSign(), mImgSignUserSingResult);
        }

        editFgld.setText(detailInfo.getRwdFgld());
        editZgld.setText(detailInfo.getRwdZgld());
        tvStartDate.setText(detailInfo.getRwdStartTime());
        tvEndDate.setText(detailInfo.getRwdEndTime());


        // fields stay editable only while the task order has no status code or status code 0
        boolean editEnable = detailInfo.getRwdStatusCode()==null || detailInfo.getRwdStatusCode()==0;

        // Only the fields below are locked. The place-order checkbox, the two leader fields, the
        // three person names, the signature rows and the save button are not touched, so they stay
        // usable in every status.
        tvSg.setEnabled(editEnable);
        tvJl.setEnabled(editEnable);
        editRwdName.setEnabled(editEnable);
        tvRwdNoticeDate.setEnabled(editEnable);

        // For the EditText-style fields, setFocusableInTouchMode is paired with setEnabled so that
        // a locked field cannot take focus or raise the keyboard on touch.
        tvRepairProj.setEnabled(editEnable);
        tvRepairProj.setFocusableInTouchMode(editEnable);
        editShyy.setEnabled(editEnable);
        editBxf.setEnabled(editEnable);
        editBxf.setFocusableInTouchMode(editEnable);
        tvBxsj.setEnabled(editEnable);
        tvShsj.setEnabled(editEnable);
        editQtyy.setEnabled(editEnable);
        editQtyy.setFocusableInTouchMode(editEnable);
        editZhwz.setEnabled(editEnable);
        editZhwz.setFocusableInTouchMode(editEnable);
        editYgfy.setEnabled(editEnable);
        editYgfy.setFocusableInTouchMode(editEnable);
        editHth.setEnabled(editEnable);
        editHth.setFocusableInTouchMode(editEnable);

        editRwdContent.setEnabled(editEnable);
        editRwdContent.setFocusableInTouchMode(editEnable);
        editSgyq.setEnabled(editEnable);
        editSgyq.setFocusableInTouchMode(editEnable);

        tvStartDate.setEnabled(editEnable);
        tvEndDate.setEnabled(editEnable);
    }


    /**
     * Cancel dismisses without calling the listener. Confirm with empty text shows the title as a
     * toast and leaves the dialog open. Confirm with text passes it to the listener, clears the
     * edit focus and dismisses the dialog.
     */
    private void showCommonInputAlert(String title , DeviceFaultRegFragment.OnInputSureListener onInputSureListener){
        QMUIDialog.EditTextDialogBuilder editTextDialogBuilder = new QMUIDialog.EditTextDialogBuilder(getContext());
        editTextDialogBuilder.setTitle(title)
                .addAction(new QMUIDialogAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }))
                .addAction(new QMUIDialogAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        String inputTxt = editTextDialogBuilder.getEditText().getText().toString();
                        if(TextUtils.isEmpty(inputTxt)){
                            MyToastUtil.showShort(getContext(), title);
                        }else{
                            onInputSureListener.onInputSure(inputTxt);
                            editTextDialogBuilder.getEditText().clearFocus();
                            dialog.dismiss();
                        }
                    }
                }))
                .create().show();
    }

    /**
     * Posts {"id": rwdId}. The record and views change only when the response text is JSON with an
     * "entity" key; any other successful response is ignored without a message. On failure, the
     * base subscriber's handling runs first, then a toast with the detail message.
     */
    private void reqRwdInfo(){
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("id", noFlowWxRwdVo.getRwdId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_wxrwdnonprocess_info)
                .upJson(requestParams.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object resultObject) {
                        // The isJson check on the response string comes before parseObj, so a
                        // non-JSON body is skipped instead of being parsed.
                        if(JSONUtil.isJson(resultObject.toString())){
                            cn.hutool.json.JSONObject tempObject = JSONUtil.parseObj(resultObject);
                            if(tempObject.containsKey("entity")){
                                // The entity is deserialized with Gson into a fresh NoFlowWxRwdVo,
                                // replacing the argument copy for all later reads.
                                noFlowWxRwdVo = new Gson().fromJson(tempObject.getJSONObject("entity").toString(), NoFlowWxRwdVo.class);
                                updateRwdInfo(noFlowWxRwdVo);
                            }
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(),"加载数据失败，"+e.getDetailMessage());
                    }
                });
    }

    /**
     * Shared between reqSave and its callbacks; each save creates a new dialog and both outcomes
     * dismiss it.
     */
    private QMUITipDialog tipDialog;

    /**
     * Builds one flat JSON object from the current view text, with rwdId tying it to the loaded
     * record. Empty fields are sent as "" rather than left out. On success it dismisses the
     * loading dialog, shows a toast, posts RefreshRwdInfoEvent and goes back; on error it
     * dismisses the dialog after the base subscriber's handling.
     */
    private void reqSave() {
        tipDialog = new QMUITipDialog.Builder(getContext()).setTipWord("加载中").setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        tipDialog.show();

        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser" , new DetailUser());
        JSONObject requestParams = new JSONObject();
        try {

            requestParams.put("repairType" ,tvRepairProj.getText().toString());
            requestParams.put("rwdName" , editRwdName.getText().toString());
            requestParams.put("rwdId" , noFlowWxRwdVo.getRwdId());

            requestParams.put("rwdConstructAsk" , editSgyq.getText().toString());
            requestParams.put("rwdContractNumber" , editHth.getText().toString());
            // Cost and stake are sent as the raw field text, for example "12.5" as a string, not
            // as numbers.
            requestParams.put("rwdCost" , editYgfy.getText().toString());

            requestParams.put("rwdDamageReason" , editShyy.getText().toString());
            requestParams.put("rwdDamageTime" , tvShsj.getText().toString());
            requestParams.put("rwdDesc" , editRwdContent.getText().toString());
            requestParams.put("rwdStartTime" , tvStartDate.getText().toString());
            requestParams.put("rwdEndTime" , tvEndDate.getText().toString());
            requestParams.put("rwdZgld" , editZgld.getText().toString());
            requestParams.put("rwdFgld" , editFgld.getText().toString());
            requestParams.put("rwdStake" , editZhwz.getText().toString());
            requestParams.put("rwdDate" , tvRwdNoticeDate.getText().toString());
            // Unit keys are added only when a unit was picked from a list in this screen; the name
            // shown from the loaded record alone does not add them.
            if(selectSg!=null){
                requestParams.put("rwdConstrctUnit" , selectSg.getYzOrganName());
                requestParams.put("rwdConstrctUnitId" , selectSg.getYzOrganId());
            }
            if(selectJl!=null){
                requestParams.put("rwdSupervisorUnit" , selectJl.getYzOrganName());
                requestParams.put("rwdSupervisorUnitId" , selectJl.getYzOrganId());
            }
            // Signature URLs are added only for slots filled through onFragmentResult in this
            // screen.
            if(currentReviewUserSign!=null){
                requestParams.put("rwdReviewedSign" , currentReviewUserSign.getUrl());
            }
            requestParams.put("rwdReviewedBy" , tvReviewUser.getText().toString());

            requestParams.put("rwdRepairTime" , tvBxsj.getText().toString());
            requestParams.put("rwdRepairApplicant" , editBxf.getText().toString());
            requestParams.put("rwdOtherReason" , editQtyy.getText().toString());

            if(currentHandleUserSign!=null) {
                requestParams.put("rwdHandleSign", currentHandleUserSign.getUrl());
            }
            requestParams.put("rwdHandleBy", tvHandleUser.getText().toString());

            if(currentSignUserSign!=null) {
                requestParams.put("rwdIssuerSign", currentSignUserSign.getUrl());
            }
            requestParams.put("rwdIssuer", tvSignUser.getText().toString());
            requestParams.put("rwdContractNumber", editHth.getText().toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_wxrwdnonprocess_saveOrUpdate)
                .upJson(requestParams.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if(tipDialog!=null){
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(),"保存成功");
                        // Other EventBus subscribers receive RefreshRwdInfoEvent before this
                        // fragment leaves, so they can reload.
                        EventBus.getDefault().post(new RefreshRwdInfoEvent());
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if(tipDialog!=null){
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Asks the server for units of the construction type under the current user's organization id,
     * taken from the cached user in ACache. The "list" array becomes SgJlVo objects, and their
     * names fill a CommonDictOptionsDialog paired with the objects, so a tap returns the object.
     * The tapped object becomes selectSg and its name is shown.
     */
    private void reqSgOrgList(){
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser" , new DetailUser());
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("orgType", "施工单位");
            requestParams.put("organId", detailUser.getOrg().getoId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_syssgjlyzview_getSgjlYzView)
                .upJson(requestParams.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object resultObject) {
                        if(JSONUtil.isJson(resultObject.toString())){
                            cn.hutool.json.JSONObject tempObject = JSONUtil.parseObj(resultObject);
                            if(tempObject.containsKey("list")){
                                JSONArray jsonArray = tempObject.getJSONArray("list");
                                // The anonymous TypeToken subclass carries the List<SgJlVo> type,
                                // so Gson builds SgJlVo elements for the list.
                                List<SgJlVo> sgOrgVoList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<SgJlVo>>() {}.getType());
                                // The names are mapped in list order, so option i and object i
                                // refer to the same unit when both are passed to
                                // loadCommonOptionsWithT.
                                List<String> sgStrOptions = sgOrgVoList.stream().map(po -> po.getYzOrganName()).collect(Collectors.toList());
                                CommonDictOptionsDialog optionsDialog = new CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog);
                                optionsDialog.loadCommonOptionsWithT(sgStrOptions , sgOrgVoList);
                                optionsDialog.setOptionClickListenerWithT(sgOrgVoSingleSharedPreference -> {
                                    SgJlVo targetSgJlVo = (SgJlVo) sgOrgVoSingleSharedPreference.getObject();
                                    selectSg = targetSgJlVo;
                                    tvSg.setText(selectSg.getYzOrganName());
                                    optionsDialog.dismiss();
                                });
                                optionsDialog.show();
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as reqSgOrgList with the supervision org type, storing the tapped unit in selectJl
     * and showing it in tvJl.
     */
    private void reqJlOrgList(){
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser" , new DetailUser());
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("orgType", "监理单位");
            requestParams.put("organId", detailUser.getOrg().getoId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_syssgjlyzview_getSgjlYzView)
                .upJson(requestParams.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object resultObject) {
                        if(JSONUtil.isJson(resultObject.toString())){
                            // No dialog opens when the response is not JSON or lacks "list"; the
                            // tap then has no visible effect.
                            cn.hutool.json.JSONObject tempObject = JSONUtil.parseObj(resultObject);
                            if(tempObject.containsKey("list")){
                                JSONArray jsonArray = tempObject.getJSONArray("list");
                                List<SgJlVo> jlOrgVoList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<SgJlVo>>() {}.getType());
                                List<String> jlStrOptions = jlOrgVoList.stream().map(po -> po.getYzOrganName()).collect(Collectors.toList());
                                CommonDictOptionsDialog optionsDialog = new CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog);
                                optionsDialog.loadCommonOptionsWithT(jlStrOptions , jlOrgVoList);
                                optionsDialog.setOptionClickListenerWithT(sgOrgVoSingleSharedPreference -> {
                                    SgJlVo targetJlVo = (SgJlVo) sgOrgVoSingleSharedPreference.getObject();
                                    selectJl = targetJlVo;
                                    tvJl.setText(selectJl.getYzOrganName());
                                    optionsDialog.dismiss();
                                });
                                optionsDialog.show();
                            }
                        }
                    }
                });
    }

    /**
     * One Calendar is set to the lower bound and then reset to the upper bound. Only year, month,
     * day, hour and minute are set, so seconds and milliseconds keep the current time's values.
     * The picker shows days only, because setShowTime is false, and scrolls in a loop.
     */
    private void showDateTimePicker(TextView targetTxt){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date startDate = calendar.getTime();

        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date endDate = calendar.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setLoopScroll(true);

        // DateFormat.parse reads from the start of the text, so a stored value with a trailing
        // time part still preselects its day. Empty or other non-matching text opens the picker on
        // today.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date startTime;
        try {
            startTime = simpleDateFormat.parse(targetTxt.getText().toString());
        } catch (ParseException parseException) {
            // text is not a date yet, start from today
            startTime = new Date();
        }

        // A picked day replaces the whole text, so any time part is dropped, and empty text
        // becomes yyyy-MM-dd.
        DateTimePicker picker = new DateTimePicker(getContext(),
                date -> targetTxt.setText(new SimpleDateFormat("yyyy-MM-dd").format(date)),
                startDate, endDate, builder);
        picker.show(startTime);
    }

    /**
     * Glide loads the signature URL into the given view using the XUI loader's base options, with
     * the same drawable as placeholder and as error image.
     */
    private void loadSelectSign(String signUrl , ImageView targetSignImg){
        Glide.with(getContext()).load(signUrl)
                .apply(GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_load_default_rectangle_1)
                        .error(R.drawable.icon_load_default_rectangle_1))
                .into(targetSignImg);
    }

    /**
     * Handles only results carrying the signature request code and a "sign" extra. chooseSignMode
     * picks the slot: the signature is stored for reqSave, the image is shown and loaded, and the
     * add prompt is hidden. chooseSignMode is not reset afterwards, and super receives every
     * result.
     */
    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        if(requestCode==SignListFragment.Choose_Sign_Req_Code
                && data!=null && data.hasExtra("sign")) {

            CimsUserSignature selectSign = (CimsUserSignature) data.getSerializableExtra("sign");

            if(chooseSignMode == ModeChooseSignHandleUser){
                currentHandleUserSign = selectSign;
                mImgHandleUserSingResult.setVisibility(View.VISIBLE);
                loadSelectSign(selectSign.getUrl() , mImgHandleUserSingResult);
                mTxtHandleUserAddSign.setVisibility(View.GONE);
            }else if(chooseSignMode == ModeChooseSignReviewUser){
                currentReviewUserSign = selectSign;
                mImgReviewUserSingResult.setVisibility(View.VISIBLE);
                loadSelectSign(selectSign.getUrl() , mImgReviewUserSingResult);
                mTxtReviewUserAddSign.setVisibility(View.GONE);
            }else if(chooseSignMode == ModeChooseSignSignUser){
                currentSignUserSign = selectSign;
                mImgSignUserSingResult.setVisibility(View.VISIBLE);
                loadSelectSign(selectSign.getUrl() , mImgSignUserSingResult);
                mTxtSignUserAddSign.setVisibility(View.GONE);
            }
        }
        super.onFragmentResult(requestCode, resultCode, data);
    }
}

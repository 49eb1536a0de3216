/*
 * Edits the construction bidding stage of a project passed in through the fragment arguments: the
 * winning organisation, the contract money, three dates and the attachments. initContent fills the
 * form from the project's construction data, marks the labels of fields listed as rejected, and
 * wires the date pickers and the attachment chooser. Chosen or photographed files are uploaded one
 * at a time by saveAttachFile and added to the attachment adapter. Saving writes the form back
 * into the project and clears its rejection marks, then posts the project detail and submits the
 * flow in sequence, refreshing the detail page and closing on success. The isEdit flag records
 * unsaved changes so that leaving can ask first.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment.edit;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.yhcprojectdzfz.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcConstructionBiddingVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectdzfz.view.YhcRoadPickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 施工招标信息编辑
 */
public class YhcConstructionBiddingEditFragment extends BaseQMUIFragment {
    /**
     * Request code that tags the system file chooser, so onActivityResult can tell that result
     * apart from others.
     */
    private static final int REQUEST_CHOOSEFILE = 1251;

    @BindView(R.id.yhc_supervision_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_supervision_edit_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.yhc_construction_bidding_thyh_txt)
    TextView tvConstructionThyy;

    @BindView(R.id.yhc_bidding_time_txt)
    TextView tvBiddingTime;
    @BindView(R.id.yhc_bidding_time_label_txt)
    TextView tvBiddingTimeLabel;
    @BindView(R.id.yhc_bidding_start_time_txt)
    TextView tvBiddingStartTime;
    @BindView(R.id.yhc_bidding_start_time_label_txt)
    TextView tvBiddingStartTimeLabel;
    @BindView(R.id.yhc_contract_sign_time_txt)
    TextView tvContractSignTime;
    @BindView(R.id.yhc_contract_sign_time_label_txt)
    TextView tvContractSignTimeLabel;

    @BindView(R.id.yhc_bidding_winner_org_edit)
    EditText editBiddingWinnerOrg;
    @BindView(R.id.yhc_bidding_winner_org_label_txt)
    TextView tvBiddingWinnerOrgLabel;
    @BindView(R.id.yhc_contract_money_edit)
    EditText editContractMoney;
    @BindView(R.id.yhc_contract_money_label_txt)
    TextView tvContractMoneyLabel;
    @BindView(R.id.yhc_construction_bidding_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_construction_bidding_attach_no_data_txt)
    TextView mTxtNoAttach;
    @BindView(R.id.yhc_construction_bidding_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.yhc_construction_bidding_attach_add)
    FloatingActionButton mAddBtn;

    private YhcRoadPickDialog mYhcRoadPickDialog;
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Holds the attachments added on this page; at save time its uploads are merged into the
     * stage's existing file list.
     */
    private YhcAttachRvAdapter mAttachAdapter;


    /**
     * Project being edited, read from the arguments in initContent; when it is null the form is
     * never filled and a save returns at once.
     */
    private YhcProjectVo yhcProjectVo;
    /**
     * Reused for both the save confirmation and the leave prompt; each new dialog replaces the
     * previous reference, and the sure listener dismisses the one currently held.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * Loading dialog shared by save, upload and download; each of them builds a fresh one into
     * this field.
     */
    private QMUITipDialog tipDialog;
    private boolean isUpdate = false;
    /**
     * Set by the text watcher and by a date pick, cleared once the form is filled; when true,
     * leaving asks for confirmation first.
     */
    private boolean isEdit = false;

    /**
     * 打开施工招标编辑页
     */
    public static void showYhcConstructionBiddingEditFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, YhcProjectVo yhcProjectVo) {
        // A null bundle is replaced so the project can always be attached under the key that
        // initContent reads back.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcConstructionBiddingEditFragment fragment = new YhcConstructionBiddingEditFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_construction_bidding_edit, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });
        // The 完成 button only asks for confirmation; saving starts from the dialog's sure button.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存施工招标信息")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();

                        saveCpPreApprovalsBean();
                    })
                    .setOnCancleClickListener(v1 -> {
                    });
            sureCancelDialog.show();
        });
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        mTitleBar.setTitle("编辑");
        // Without a project, the title and the save button are set but no field is filled and no
        // listener is added.
        if (yhcProjectVo == null) {
            return;
        }
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        // Shows the reject reason stored under key 6, the same key that a save removes.
        tvConstructionThyy.setText("退回原因：" + yhcProjectVo.getRejectReason(6));
        // Each of the six keys checked here marks its field label with an icon; a save clears
        // exactly these six keys.
        if (yhcProjectVo.isRejectItemContains("winningOrg")) {
            tvBiddingWinnerOrgLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("sgContractDate")) {
            tvContractSignTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("sgContractMoney")) {
            tvContractMoneyLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("bidOpenDate")) {
            tvBiddingStartTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("biddingDate")) {
            tvBiddingTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("sgFiles")) {
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        // One watcher serves both edit texts; any text change marks the form as edited.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isEdit = true;
            }
        };
        editBiddingWinnerOrg.addTextChangedListener(textWatcher);
        editContractMoney.addTextChangedListener(textWatcher);

        // The project must carry construction data here, as getConstructionVo is used without a
        // null check; checkNull wraps each value before it is shown.
        YhcConstructionBiddingVo yhcConstructionBiddingVo = yhcProjectVo.getConstructionVo();
        editBiddingWinnerOrg.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getWinningOrg()));
        editContractMoney.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getSgContractMoney()));
        tvBiddingTime.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getBiddingDate()));
        tvBiddingStartTime.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getBidOpenDate()));
        tvContractSignTime.setText(DisplayStringUtils.checkNull(yhcConstructionBiddingVo.getSgContractDate()));
        // The setText calls above fire the watcher, so the flag is cleared afterwards to count a
        // freshly filled form as unchanged.
        isEdit = false;

        // All three date fields share one picker; the tapped view is passed in so the pick is
        // written back to it.
        tvBiddingTime.setOnClickListener(view -> showDateTimePicker((TextView) view));
        tvBiddingStartTime.setOnClickListener(view -> showDateTimePicker((TextView) view));
        tvContractSignTime.setOnClickListener(view -> showDateTimePicker((TextView) view));

        mAddBtn.setOnClickListener(v -> {
            addAttach();
        });

        // Vertical scrolling is switched off in the attachment list's layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAttachRvList.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list in edit mode, so it lists only the files added on
        // this page.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachAdapter.setEdit(true);
        mAttachRvList.setAdapter(mAttachAdapter);


        // With the list empty, the no-attachment text starts visible; the delete listener
        // re-checks the count after each removal.
        mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        mAttachAdapter.setOnDeleteClickListener((position) -> {
            mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

        });
        mAttachAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }


    @Override
    protected void onBackPressed() {
        // With unsaved changes a confirmation is shown and the page is left only from its sure
        // button; otherwise it closes at once.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        // Calling super skips this override, so the prompt is not raised again.
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(v1 -> {
                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * 保存
     */
    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null) {
            return;
        }
        // A loading dialog still showing is closed before a new one replaces the field.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();
        // The save body is a fresh project carrying only the id and the detail content, not the
        // whole edited object.
        YhcProjectVo yhcProjectVo1 = new YhcProjectVo();
        Gson gson = new Gson();

        yhcProjectVo1.setGmpId(yhcProjectVo.getGmpId());

        YhcConstructionBiddingVo yhcConstructionBiddingVo = new YhcConstructionBiddingVo();
        // Values are read back from the views and trimmed; a date that was never picked keeps the
        // text it was filled with, and the contract money goes out as text.
        yhcConstructionBiddingVo.setBiddingDate(tvBiddingTime.getText().toString().trim());
        yhcConstructionBiddingVo.setBidOpenDate(tvBiddingStartTime.getText().toString().trim());
        yhcConstructionBiddingVo.setSgContractDate(tvContractSignTime.getText().toString().trim());
        yhcConstructionBiddingVo.setSgContractMoney(editContractMoney.getText().toString().trim());
        yhcConstructionBiddingVo.setWinningOrg(editBiddingWinnerOrg.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        yhcConstructionBiddingVo.setSgFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getConstructionVo().getSgFiles()));
        // Clears the reject reason and all six rejected-field keys, then writes the new stage data
        // into yhcProjectVo; any exception is printed and the save goes on with whatever detail
        // content results.
        try {
            yhcProjectVo.removeRejectReason(6);
            yhcProjectVo.removeRejectItemByKey("winningOrg");
            yhcProjectVo.removeRejectItemByKey("sgContractDate");
            yhcProjectVo.removeRejectItemByKey("sgFiles");
            yhcProjectVo.removeRejectItemByKey("sgContractMoney");
            yhcProjectVo.removeRejectItemByKey("bidOpenDate");
            yhcProjectVo.removeRejectItemByKey("biddingDate");

            yhcProjectVo.updateYhcConstructionVo(yhcConstructionBiddingVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The detail content is read after the update, so the body carries the new stage data and
        // the cleared reject marks.
        yhcProjectVo1.setDetailContent(yhcProjectVo.getDetailContent());

        // accessToken holds the JSON of that trimmed project and becomes the save request body.
        String accessToken = gson.toJson(yhcProjectVo1);


        // Save request; its doOnNext does nothing, so feedback comes only from the flow step or
        // from the error handler.
        Observable<Object> yhcProjectEspVoSaveOrUpdateObservable = XHttp.<Object>post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(accessToken)
                .execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });
        // Flow request body: the project id plus the current user's org and user fields from the
        // cached detailUser, falling back to an empty DetailUser; a failure while filling skips
        // the remaining keys and the request is still sent.
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("gmpId", yhcProjectVo.getGmpId());
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            jsonObject1.put("oId", detailUser.getOrg().getoId());
            jsonObject1.put("oName", detailUser.getOrg().getoName());
            jsonObject1.put("uName", detailUser.getUser().getuNickname());
            jsonObject1.put("uPhone", detailUser.getUser().getuPhone());
            jsonObject1.put("uId", detailUser.getUser().getUId());
        } catch (Exception e) {
        }
        PostRequest salesOpportunityApiModelSubmitFlow = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(jsonObject1.toString());
        // When the flow call emits, it shows the toast, closes the loading dialog, and after 200
        // ms posts YhcUpdateDetailEvent and closes through super.onBackPressed, which skips the
        // unsaved-changes prompt.
        Observable<Object> salesOpportunityApiModelSubmitFlowObservable = salesOpportunityApiModelSubmitFlow.execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MyToastUtil.showShort(getContext(), "保存成功");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (mTitleBar != null) {
                            mTitleBar.postDelayed(() -> {
                                EventBus.getDefault().post(new YhcUpdateDetailEvent());
                                YhcConstructionBiddingEditFragment.super.onBackPressed();
                            }, 200);
                        }
                    }
                });
        // 先保存详情，再提交流程
        Observable<Object> concatResult =
                Observable.concatArray(yhcProjectEspVoSaveOrUpdateObservable, salesOpportunityApiModelSubmitFlowObservable);
        // concatArray subscribes to the flow request only after the save completes; an error in
        // either one ends the chain in onError, so a failed save never submits the flow.
        concatResult
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object success) {
                        Log.d("devlog", "subscribe中s=" + success.toString());
                    }

                    // Closes the loading dialog and shows the error code directly followed by its
                    // display message.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
                    }
                });

    }

    /**
     * 选择日期
     */
    private void showDateTimePicker(TextView textView) {
        // The bounds run from the start of 2010 to the start of 2030; only year, month, day, hour
        // and minute are set, so seconds and milliseconds keep the current time's values.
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
        // Only the year, month and day wheels are shown, with looping scroll.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        // The picker always opens on today, not on the date already in the field.
        Date selectDate = new Date();
        // A pick writes the date to the tapped text view as zero-padded year-month-day and marks
        // the form as edited.
        DateTimePicker timePicker = new DateTimePicker(getContext(), selected -> {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String datetime = dateFormat.format(selected);
            textView.setText(datetime);
            isEdit = true;
        }, startDate, endDate, builder);
        timePicker.show(selectDate);
    }


    /**
     * 弹出附件操作对话框
     */
    private void addAttach() {
        // The options dialog is built once and reused; its two handlers are set again on every
        // call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", view -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            // Hands off to GLJProjectCollectFragmentPlus to take a photo, then closes the options
            // dialog.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(YhcConstructionBiddingEditFragment.this, null, false);
            mCommonOptDialog.dismiss();
        })
                .setOption2("选取本地文件", view -> {
                    MyToastUtil.showShort(getContext(), "选取本地文件");
                    // Any MIME type is allowed, and CATEGORY_OPENABLE limits the choice to content
                    // that can be opened as a stream; the pick returns to onActivityResult under
                    // REQUEST_CHOOSEFILE.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_CHOOSEFILE);
                    mCommonOptDialog.dismiss();
                })
                .show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pick is handled whenever data carries a URI; a chooser that returns no data does
        // nothing.
        getLifecycleActivity().runOnUiThread(() -> {
            String uriStr = null;
            if (requestCode == REQUEST_CHOOSEFILE) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    // A file URI already holds the path; other schemes are resolved by
                    // FileUtils.getPath, and an empty result shows a failure toast instead of
                    // uploading.
                    if ("file".equalsIgnoreCase(uri.getScheme())) {
                        uriStr = uri.getPath();
                    } else {
                        uriStr = FileUtils.getPath(getContext(), uri);
                        Log.d("devlog", "4.4以后,选取文件回调.url=" + uriStr);
                    }
                    if (TextUtils.isEmpty(uriStr)) {
                        MyToastUtil.showShort(getContext(), "选取文件失败");
                    } else {
                        saveAttachFile(uriStr);
                    }
                }
            }
        });
    }


    /**
     * 根据Uri获取真实的文件路径
     */
    @Override
    public String getRealPathFromURI(Uri contentUri) {
        // Reads the DATA column of the first row; returns null when the query gives no cursor or
        // no rows, and closes a non-null cursor before returning.
        String path = null;

        String[] proj = {MediaStore.MediaColumns.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);

        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            path = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }

        return path;
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first entry of mediaPathList is used, and only when the request code is 888.
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            if (mediaPathList.size() > 0) {
                String mediaPath = mediaPathList.get(0);
                if (requestCode == 888) {
                    saveAttachFile(mediaPath);
                }
            }
        }
    }

    private void saveAttachFile(String filePath) {
        // Overwrites the shared loading dialog field; both the success and the error path dismiss
        // it.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        String fileName = new File(filePath).getName();
        // Multipart upload that sends the file under the part name file.
        XHttp.<Object>post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(filePath), (currentLength, totalLength, done) -> {
                }).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object success) {
                        // The response must be JSON with a fileUrl key; the attachment then takes
                        // the server URL and the local file name, and the no-attachment text is
                        // hidden. Otherwise a toast names the check that failed and nothing is
                        // added.
                        if (JSONUtil.isJson(success.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(success);
                            if (jsonObject.containsKey("fileUrl")) {
                                String fileUrl = jsonObject.getStr("fileUrl");
                                String sapfileName = jsonObject.getStr("fileName");
                                GljMpFileVo yhcFileVo = new GljMpFileVo();
                                yhcFileVo.setUrl(fileUrl);
                                yhcFileVo.setName(fileName);
                                mAttachAdapter.addData(yhcFileVo);
                                mTxtNoAttach.setVisibility(View.GONE);
                            } else {
                                MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                            }
                        } else {
                            MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                        }
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the adapter is left unchanged; the message is shown and the
                        // detail is logged.
                        super.onError(e);
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                });
    }

    private void showDetail(YhcFileVo yhcFileVo) {
        // Chooses by URL type: documents, spreadsheets, PDFs, slides and text are downloaded and
        // opened; images and videos open in the image browser; any other type only shows a toast.
        String fileUrl = yhcFileVo.getUrl();
        if (FileUtils.isDocUrl(fileUrl)
                || FileUtils.isExcelUrl(fileUrl)
                || FileUtils.isPdfUrl(fileUrl)
                || FileUtils.isPptUrl(fileUrl)
                || FileUtils.isTxtUrl(fileUrl)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(fileUrl, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    // Download callbacks are moved onto the UI thread before they touch the dialog
                    // or any view.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(path);
                        String parent = file.getParentFile().getAbsolutePath();
                        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // When the file lies under external storage, the toast names its folder
                        // relative to that root.
                        if (parent.startsWith(rootPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + parent.substring(rootPath.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long total, long current) {
                    // Each progress event shows the loading dialog again.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onStart() {

                }
            });
        } else if (FileUtils.isImgUrl(fileUrl) || FileUtils.isVideoUrl(fileUrl)) {
            ArrayList<String> imgList = new ArrayList<>();
            imgList.add(fileUrl);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imgList, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

}

/*
 * Lets the user edit the handover acceptance stage of a project passed in as an argument, then
 * save it. initContent reads the project, marks the fields named in its reject items, fills the
 * inputs, and wires up the title bar, the date picker and the attachment button. The isEdit flag
 * is set by text changes and date picks, and it decides whether leaving asks for confirmation.
 * Attachments are uploaded one at a time as they are picked and kept in the adapter until a save
 * merges them into the stage's file list. Saving writes the edits into the shared project object,
 * posts its detail content, then submits the flow; on success it notifies listeners through
 * EventBus and closes.
 */
package com.elbetra.feature.yhcproject.fragment.edit;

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
import com.elbetra.feature.yhcproject.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.entity.YhcFileVo;
import com.elbetra.feature.yhcproject.entity.YhcHandoverAcceptanceVo;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcproject.view.YhcRoadPickDialog;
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
 * 交工验收 编辑
 */

public class YhcHandoverAcceptanceEditFragment extends BaseQMUIFragment {
    @BindView(R.id.yhc_supervision_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_supervision_edit_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.yhc_handover_acceptance_thyh_txt)
    TextView tvHandoverAcceptanceThyh;//退回原因

    /**
     * Each label below gets a marker icon at its end when the project's reject items contain the
     * matching key, so the user sees which fields were sent back.
     */
    @BindView(R.id.yhc_notes_label_txt)
    TextView tvNotesLabel;
    @BindView(R.id.yhc_notes_edit)
    EditText editNotes;
    @BindView(R.id.yhc_quality_inspection_report_no_label_txt)
    TextView tvQualityReportNoLabel;
    @BindView(R.id.yhc_quality_inspection_report_no_edit)
    EditText editQualityReportNo;
    @BindView(R.id.yhc_project_delivery_certificate_no_label_txt)
    TextView tvDeliveryCertificationNoLabel;
    @BindView(R.id.yhc_project_delivery_certificate_no_edit)
    EditText editDeliveryCertificateNo;
    @BindView(R.id.yhc_completion_time_label_txt)
    TextView tvCompletionTimeLabel;
    @BindView(R.id.yhc_completion_time_txt)
    TextView tvCompletionTime;
    @BindView(R.id.yhc_project_final_settlement_amount_label_txt)
    TextView tvFinalSettlementAmountLabel;
    @BindView(R.id.yhc_project_final_settlement_amount_edit)
    EditText editFinalSettlementAmount;

    @BindView(R.id.yhc_handover_acceptance_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_handover_acceptance_attach_add)
    FloatingActionButton mAddBtn;
    @BindView(R.id.yhc_handover_acceptance_attach_no_data_txt)
    TextView mTxtNoAttach;
    @BindView(R.id.yhc_handover_acceptance_attach_rv_list)
    RecyclerView mAttachRvList;
    /**
     * Starts empty and collects only the files uploaded on this screen; saving merges them with
     * the files the stage already holds.
     */
    private YhcAttachRvAdapter mAttachAdapter;
    /**
     * Created on first use by addAttach and reused after that; its two options are set again on
     * each call.
     */
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Shared by the save confirmation and the leave confirmation. The sure listeners dismiss
     * whichever dialog this field holds at that moment, which is the one just shown.
     */
    private SureCancelDialog sureCancelDialog;
    private YhcRoadPickDialog mYhcRoadPickDialog;
    /**
     * Stores the project under "yhcProjectVo", the key initContent reads back, and opens the
     * screen from the given fragment. A null bundle is replaced by a new one; a bundle that is
     * passed in is changed in place, so its other extras travel along.
     */
    public static void showYhcHandoverAcceptanceEditFragment(BaseQMUIFragment fragment, Bundle bundle, YhcProjectVo yhcProjectVo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcHandoverAcceptanceEditFragment yhcHandoverAcceptanceEditFragment = new YhcHandoverAcceptanceEditFragment();
        yhcHandoverAcceptanceEditFragment.setArguments(bundle);
        fragment.startFragment(yhcHandoverAcceptanceEditFragment);
    }

    private boolean isUpdate = false;
    private boolean isEdit = false;//是否有编辑过对象内容
    /**
     * Taken from the arguments. When it is absent, initContent stops after the title bar setup and
     * saveCpPreApprovalsBean returns at once.
     */
    private YhcProjectVo yhcProjectVo;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_handover_acceptance_edit, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });
        // The title bar button only asks for confirmation; the save itself runs from the dialog's
        // sure button, after the dialog is dismissed.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存交工验收信息")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    })
                    .setOnCancleClickListener(view -> {
                    });
            sureCancelDialog.show();
        });
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        // The title and the back and save handlers are set before the null check, so they still
        // respond when no project came in.
        mTitleBar.setTitle("编辑");
        if (yhcProjectVo == null) {
            return;
        }
        // Refresh is turned off while over-scroll drag stays on, so the page can still be dragged
        // past its ends without triggering a reload.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        // Index 8 is the same one saveCpPreApprovalsBean passes to removeRejectReason, so the
        // reason shown here is the one that saving clears.
        tvHandoverAcceptanceThyh.setText("退回原因：" + yhcProjectVo.getRejectReason(8));

        // The keys checked here match those that saveCpPreApprovalsBean removes with
        // removeRejectItemByKey.
        if (yhcProjectVo.isRejectItemContains("qualityReport")) {
            tvQualityReportNoLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("notes")) {
            tvNotesLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("completeCertificate")) {
            tvDeliveryCertificationNoLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("completeDate")) {
            tvCompletionTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("completeCheckMoney")) {
            tvFinalSettlementAmountLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        // One watcher is shared by the four text fields, so a change in any of them marks the
        // screen as edited. The completion time is a TextView without a watcher, so the date
        // picker sets the flag itself.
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
        // The watchers are attached before the saved values are put in, so each setText below
        // fires afterTextChanged and sets isEdit.
        editDeliveryCertificateNo.addTextChangedListener(textWatcher);
        editFinalSettlementAmount.addTextChangedListener(textWatcher);
        editNotes.addTextChangedListener(textWatcher);
        editQualityReportNo.addTextChangedListener(textWatcher);
        YhcHandoverAcceptanceVo handoverAcceptanceVo = yhcProjectVo.getHandoverAcceptanceVoo();
        editQualityReportNo.setText(DisplayStringUtils.checkNull(handoverAcceptanceVo.getQualityReport()));
        editFinalSettlementAmount.setText(DisplayStringUtils.checkNull(handoverAcceptanceVo.getCompleteCheckMoney()));
        editDeliveryCertificateNo.setText(DisplayStringUtils.checkNull(handoverAcceptanceVo.getCompleteCertificate()));
        editNotes.setText(DisplayStringUtils.checkNull(handoverAcceptanceVo.getNotes()));
        tvCompletionTime.setText(DisplayStringUtils.checkNull(handoverAcceptanceVo.getCompleteDate()));
        // Clears the flag that the loading setText calls just raised; without this, leaving an
        // untouched screen would ask whether to discard changes.
        isEdit = false;
        // The tapped view is passed on so the picker writes the chosen date straight into it.
        tvCompletionTime.setOnClickListener(view -> {
            showDateTimePicker((TextView) view);
        });

        mAddBtn.setOnClickListener(view -> {
            addAttach();
        });
        // Vertical scrolling is turned off for the list so drags go to the enclosing page, which
        // then scrolls the attachments along with the form.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAttachRvList.setLayoutManager(linearLayoutManager);
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachRvList.setAdapter(mAttachAdapter);
    }

    @Override
    protected void onBackPressed() {
        // isEdit is set by the four watched fields and by picking a date. When it is false the
        // screen closes without asking.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        // Inside the lambda, super still refers to this fragment's parent class,
                        // because a lambda keeps the enclosing this.
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {
                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * 请求数据
     */
    private QMUITipDialog tipDialog;

    /**
     * Builds and sends the save. The tipDialog field is shared with upload and download, so a
     * dialog that is still showing is closed before a new loading dialog replaces it.
     */
    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null) {
            return;
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();

        // The request body holds only the project id and the detail content, not a separate copy
        // of the edited stage.
        YhcProjectVo updateBean = new YhcProjectVo();
        Gson gson = new Gson();
        updateBean.setGmpId(yhcProjectVo.getGmpId());
        YhcHandoverAcceptanceVo handoverAcceptanceVo = new YhcHandoverAcceptanceVo();
        // Each value is trimmed, so a field holding only spaces is sent as an empty string.
        handoverAcceptanceVo.setQualityReport(editQualityReportNo.getText().toString().trim());
        handoverAcceptanceVo.setCompleteCertificate(editDeliveryCertificateNo.getText().toString().trim());
        handoverAcceptanceVo.setCompleteCheckMoney(editFinalSettlementAmount.getText().toString().trim());
        handoverAcceptanceVo.setCompleteDate(tvCompletionTime.getText().toString().trim());
        handoverAcceptanceVo.setNotes(editNotes.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        handoverAcceptanceVo.setJgFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getHandoverAcceptanceVoo().getJgFiles()));
        // These calls change, in place, the project object this screen received, before any
        // request is made, so the cleared reject entries and the new stage values stay on it
        // however the requests end. If one call throws, the trace is printed and the rest of the
        // block is skipped, but the save still goes ahead.
        try {
            yhcProjectVo.removeRejectReason(8);
            yhcProjectVo.removeRejectItemByKey("notes");
            yhcProjectVo.removeRejectItemByKey("qualityReport");
            yhcProjectVo.removeRejectItemByKey("completeCertificate");
            yhcProjectVo.removeRejectItemByKey("completeDate");
            yhcProjectVo.removeRejectItemByKey("completeCheckMoney");
            yhcProjectVo.updateYhcHandoverAcceptanceVo(handoverAcceptanceVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The detail content is read after the calls above so that their changes can be part of
        // what is sent along with the rest of the project.
        updateBean.setDetailContent(yhcProjectVo.getDetailContent());//带入之前的数据
        String updateJson = gson.toJson(updateBean);
        // The first request stores the project; its response is only logged by the subscriber
        // below.
        Observable<Object> objectObservable1 = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(updateJson)
                .execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                    }
                });
        JSONObject submodelJson = new JSONObject();
        // The puts run in order. If reading the cached user throws, the later keys are left out
        // and the flow is still submitted with gmpId, which is put first.
        try {
            submodelJson.put("gmpId", yhcProjectVo.getGmpId());
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            submodelJson.put("oId", detailUser.getOrg().getoId());
            submodelJson.put("oName", detailUser.getOrg().getoName());
            submodelJson.put("uName", detailUser.getUser().getuNickname());
            submodelJson.put("uPhone", detailUser.getUser().getuPhone());
            submodelJson.put("uId", detailUser.getUser().getUId());
        } catch (Exception e) {
        }
        // The second request submits the flow. Its doOnNext runs only when this call emits, so the
        // success toast, the event and the closing happen only after both requests have succeeded.
        Observable<Object> objectObservable2 = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(submodelJson.toString())
                .execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        MyToastUtil.showShort(getContext(), "保存成功");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (mTitleBar != null) {
                            // Closing waits 200 ms on the title bar view, and the update event is
                            // posted before the fragment pops so that listeners can refresh the
                            // detail. The anonymous Consumer needs the qualified super to reach
                            // the parent class's onBackPressed, which skips this class's
                            // unsaved-changes prompt.
                            mTitleBar.postDelayed(() -> {
                                EventBus.getDefault().post(new YhcUpdateDetailEvent());
                                YhcHandoverAcceptanceEditFragment.super.onBackPressed();
                            }, 200);
                        }
                    }
                });
        // concatArray subscribes to the flow request only after the save request completes; if the
        // save fails, the flow is never submitted and the error goes to onError below. onSuccess
        // logs each emitted value, so it runs once per successful request.
        Observable.concatArray(objectObservable1, objectObservable2)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        Log.d("dev", "subscribe中ds=" + data.toString());
                    }

                    // An error from either request ends up here: the loading dialog is closed and
                    // the code and message are shown, while the screen stays open with its edits.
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
     * 显示日期对话框
     */
    private void showDateTimePicker(TextView v) {
        // The bounds set only year, month, day, hour and minute, so seconds and milliseconds keep
        // the current time's values. Both bounds fall at midnight on the first of January of the
        // years set below.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date minDate = calendar.getTime();

        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date maxDate = calendar.getTime();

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
        // The picker opens on the current moment.
        Date date = new Date();

        DateTimePicker dateTimePicker = new DateTimePicker(getContext(),
                value -> {
                    // Only the date part is written, since the builder hides the time. The pattern
                    // gives a four-digit year followed by a two-digit month and a two-digit day,
                    // joined by hyphens.
                    String strDate = new SimpleDateFormat("yyyy-MM-dd").format(value);
                    v.setText(strDate);
                    isEdit = true;
                },
                minDate,
                maxDate,
                builder);
        dateTimePicker.show(date);
    }

    /**
     * 附件处理
     */
    private static final int REQUEST_CHOOSEFILE = 1251;//选取上传文件请求码

    /**
     * Offers two sources for a new attachment, and both end in saveAttachFile: a photo comes back
     * through onFragmentResult and a local file through onActivityResult.
     */
    private void addAttach() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", v -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            // The capture screen is started from this fragment, so its result is delivered to
            // onFragmentResult below.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", v -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CHOOSEFILE);
            mCommonOptDialog.dismiss();
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The handling is posted to the UI thread, which the toasts here and the dialog in
        // saveAttachFile need.
        this.getLifecycleActivity().runOnUiThread(() -> {
            switch (requestCode) {
                case REQUEST_CHOOSEFILE://选取上传文件
                    if (data != null && data.getData() != null) {
                        String url = "";
                        Uri uri = data.getData();
                        // A file URI already holds a filesystem path; other schemes, such as
                        // content, are resolved through FileUtils.getPath. An empty result means
                        // no path was found, so the code shows a toast and does not upload.
                        if ("file".equalsIgnoreCase(uri.getScheme())) {
                            url = uri.getPath();
                        } else {
                            url = FileUtils.getPath(getContext(), uri);
                            Log.d("dev", "4.4以后,选取文件回调.url=" + url);
                        }
                        if (TextUtils.isEmpty(url)) {
                            MyToastUtil.showShort(getContext(), "选取文件失败");
                            // This break leaves the switch inside the lambda, so saveAttachFile is
                            // not called.
                            break;
                        }
                        saveAttachFile(url);
                    }
                    break;
            }
        });
    }

    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                res = cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return res;
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            if (data.hasExtra("mediaPathList")) {
                ArrayList<String> imagePaths = data.getStringArrayListExtra("mediaPathList");
                if (imagePaths.size() > 0) {
                    String filePath = imagePaths.get(0);
                    switch (requestCode) {
                        case 888://拍摄照片回传
                            saveAttachFile(filePath);
                            break;
                    }
                }
            }
        }
    }

    //上传文件
    private void saveAttachFile(String url) {
        // Uploads the file as a multipart part named "file" and, on success, adds it to the
        // adapter so the next save includes it. This loading dialog replaces whatever tipDialog
        // held, and the progress callback is empty, so no progress is shown.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(url), (bytesWritten, contentLength, done) -> {
                })
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The response must be JSON with a "fileUrl" key, and fileName is read
                        // alongside it for the list entry. Any other response leaves the list
                        // unchanged and shows a toast, and every branch still reaches the dismiss
                        // below.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(data);
                            if (jsonObject.containsKey("fileUrl")) {
                                String fileUrl = jsonObject.getStr("fileUrl");
                                String fileName = jsonObject.getStr("fileName");
                                GljMpFileVo yhcFileVo = new GljMpFileVo();
                                yhcFileVo.setUrl(fileUrl);
                                yhcFileVo.setName(fileName);
                                mAttachAdapter.addData(yhcFileVo);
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
                        super.onError(e);
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                });
    }

    /**
     * Opens an attachment according to its URL type. Document, spreadsheet, presentation, PDF and
     * text files are downloaded and then opened with another app. Images and videos open in the
     * image browser as a one-item list at index 0, and anything else only shows a toast.
     */
    private void showDetail(YhcFileVo yhcFileVo) {
        String url = yhcFileVo.getUrl();
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String savePath) {
                    // Each listener callback moves to the UI thread before it touches the dialog
                    // or a toast, since the download may call back from another thread.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(savePath);
                        String dirPath = file.getParentFile().getAbsolutePath();
                        String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // Only folders under external storage get the hint, shown relative to the
                        // storage root. With root /storage/emulated/0 and folder
                        // /storage/emulated/0/Download, the toast names /Download.
                        if (dirPath.startsWith(sdPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + dirPath.substring(sdPath.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long downloadSize, long allSize) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        // Called on each progress report; it only keeps the loading dialog
                        // showing.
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
        } else if (FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)) {
            ArrayList<String> numList = new ArrayList<>();
            numList.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, numList, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }
}

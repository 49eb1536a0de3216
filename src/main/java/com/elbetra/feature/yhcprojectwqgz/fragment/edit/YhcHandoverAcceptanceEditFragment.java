/*
 * Lets a user edit and save the handover acceptance stage of a project record. The static launcher
 * puts the project into the arguments, and initContent reads it back. It then marks the labels of
 * rejected fields, fills the inputs, and sets up the date picker and the attachment list. Any edit
 * sets isEdit, which makes the back button ask for confirmation. Attachments are uploaded one at a
 * time, from a capture fragment or the system file picker, and each upload result is appended to
 * the adapter. On save, the fields are folded into the project, the detail content is posted, and
 * the flow is submitted after that post; only when the flow request succeeds does the page post an
 * update event and close.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment.edit;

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
import com.elbetra.feature.yhcprojectwqgz.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcHandoverAcceptanceVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectwqgz.view.YhcRoadPickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 编辑交工验收信息
 * */
public class YhcHandoverAcceptanceEditFragment extends BaseQMUIFragment {
    /**
     * Request code passed to startActivityForResult for the system file picker, and matched in
     * onActivityResult to recognise that result.
     */
    private static final int REQUEST_CHOOSEFILE = 1251;
    @BindView(R.id.yhc_supervision_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_supervision_edit_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.yhc_handover_acceptance_thyh_txt)
    TextView tvHandoverAcceptanceThyh;//退回原因

    @BindView(R.id.yhc_quality_inspection_report_no_label_txt)
    TextView tvQualityReportNoLabel;//质量检验报告标签
    @BindView(R.id.yhc_quality_inspection_report_no_edit)
    EditText editQualityReportNo;//报告编号

    @BindView(R.id.yhc_project_final_settlement_amount_label_txt)
    TextView tvFinalSettlementAmountLabel;
    @BindView(R.id.yhc_project_final_settlement_amount_edit)
    EditText editFinalSettlementAmount;//最终结算金额

    @BindView(R.id.yhc_project_delivery_certificate_no_label_txt)
    TextView tvDeliveryCertificationNoLabel;
    @BindView(R.id.yhc_project_delivery_certificate_no_edit)
    EditText editDeliveryCertificateNo;//交付证书编号

    @BindView(R.id.yhc_completion_time_label_txt)
    TextView tvCompletionTimeLabel;
    @BindView(R.id.yhc_completion_time_txt)
    TextView tvCompletionTime;//竣工时间

    @BindView(R.id.yhc_notes_label_txt)
    TextView tvNotesLabel;
    @BindView(R.id.yhc_notes_edit)
    EditText editNotes;//备注

    @BindView(R.id.yhc_handover_acceptance_attach_add)
    FloatingActionButton mAddBtn;

    @BindView(R.id.yhc_handover_acceptance_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_handover_acceptance_attach_no_data_txt)
    TextView mTxtNoAttach;
    @BindView(R.id.yhc_handover_acceptance_attach_rv_list)
    RecyclerView mAttachRvList;
    private YhcAttachRvAdapter mAttachAdapter;
    private CommonOptionsDialog mCommonOptDialog;
    private YhcRoadPickDialog mYhcRoadPickDialog;

    private QMUITipDialog tipDialog;
    private YhcProjectVo yhcProjectVo;
    private boolean isUpdate = false;//是否已经更新过，默认没有更新；
    /**
     * Set true by the text watcher and by the date picker, reset after the stored values are
     * filled in, and read by onBackPressed to decide whether to confirm before leaving.
     */
    private boolean isEdit = false;//是否已有编辑
    /**
     * Stores the project under the key "yhcProjectVo", which initContent reads back; the caller's
     * bundle is written into, and a new one is made when none is given.
     */
    public static void showYhcHandoverAcceptanceEditFragment(BaseQMUIFragment fragment, Bundle arguments, YhcProjectVo yhcProjectVo) {
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putSerializable("yhcProjectVo",yhcProjectVo);
        YhcHandoverAcceptanceEditFragment yhcHandoverAcceptanceEditFragment = new YhcHandoverAcceptanceEditFragment();
        yhcHandoverAcceptanceEditFragment.setArguments(arguments);
        fragment.startFragment(yhcHandoverAcceptanceEditFragment);
    }

    /**
     * One field is shared by the save confirmation and the exit confirmation; each reassigns it so
     * its sure listener can dismiss the dialog it belongs to.
     */
    private SureCancelDialog sureCancelDialog;
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_handover_acceptance_edit,null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(v->{
            onBackPressed();
        });
        // Saving only happens after the user confirms in this dialog; cancelling leaves the form
        // as it is.
        mTitleBar.setRightTxt("完成",v->{
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("保存交工验收信息").setTxtSure("保存").setTxtCancel("取消")
                    .setContent("请确认是否保存！").setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        //保存
                        saveCpPreApprovalsBean();
                    }).setOnCancleClickListener(view -> {
                        //取消
                    }).show();

        });
        //参数传递
        if (getArguments() != null) {
            if (getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
        }
        mTitleBar.setTitle("编辑");
        // Without a project the method stops here, so no fields are filled and no picker,
        // attachment button or attachment adapter is set up.
        if (yhcProjectVo==null)return;
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        //回显加载数据
        tvHandoverAcceptanceThyh.setText("退回原因："+yhcProjectVo.getRejectReason(8));
        // Each rejected item key puts a mark icon at the right end of its field's label;
        // attachments get no such mark.
        if (yhcProjectVo.isRejectItemContains("qualityReport")){
            tvQualityReportNoLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("notes")){
            tvNotesLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("completeCertificate")){
            tvDeliveryCertificationNoLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("completeDate")){
            tvCompletionTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("completeCheckMoney")){
            tvFinalSettlementAmountLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        // A change to any of the four fields this watcher is added to marks the form as edited.
        // The back button then asks for confirmation before leaving.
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

        // The watcher is attached before the stored values are set below, so those setText calls
        // fire it too.
        editDeliveryCertificateNo.addTextChangedListener(textWatcher);
        editFinalSettlementAmount.addTextChangedListener(textWatcher);
        editNotes.addTextChangedListener(textWatcher);
        editQualityReportNo.addTextChangedListener(textWatcher);

        //回显交工验收内容
        YhcHandoverAcceptanceVo handoverAcceptanceVoo = yhcProjectVo.getHandoverAcceptanceVoo();
        editQualityReportNo.setText(DisplayStringUtils.checkNull(handoverAcceptanceVoo.getQualityReport()));
        editFinalSettlementAmount.setText(DisplayStringUtils.checkNull(handoverAcceptanceVoo.getCompleteCheckMoney()));
        editDeliveryCertificateNo.setText(DisplayStringUtils.checkNull(handoverAcceptanceVoo.getCompleteCertificate()));
        editNotes.setText(DisplayStringUtils.checkNull(handoverAcceptanceVoo.getNotes()));
        tvCompletionTime.setText(DisplayStringUtils.checkNull(handoverAcceptanceVoo.getCompleteDate()));
        // Clears the flag the setText calls above raised, so merely opening the page does not
        // count as an unsaved edit.
        isEdit = false;
        // The completion time is a TextView the watcher does not observe, so the picker callback
        // sets isEdit itself.
        tvCompletionTime.setOnClickListener(v->{
            showDateTimePicker((TextView) v);
        });
        mAddBtn.setOnClickListener(v->{
            addAttach();
        });
        // With canScrollVertically returning false, the list never scrolls on its own and vertical
        // gestures are left to the enclosing layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false; // 禁用竖向滚动
            }
        };
        mAttachRvList.setLayoutManager(layoutManager);
        // The adapter starts empty and only ever holds files uploaded on this page; the stage's
        // existing files are merged in at save time.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachRvList.setAdapter(mAttachAdapter);
    }

    @Override
    protected void onBackPressed() {
        // With unsaved edits, leaving needs a confirmation; otherwise the page closes at once.
        if (isEdit){
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("退出提示").setTxtSure("退出").setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！").setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    }).setOnCancleClickListener(view -> {
                        //取消
                    }).show();
        }else {
            super.onBackPressed();
        }
    }

    /**
     *保存接口
     * */
    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo==null)return;
        // Any loading dialog still showing from an earlier step is dismissed before the field is
        // replaced, so it is not left on screen.
        if (tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("更新数据中...").create();
        tipDialog.show();
        // A fresh object carries only the gmpId and the detail content, so the request body does
        // not include the rest of the loaded project.
        YhcProjectVo gsonSaveBean = new YhcProjectVo();
        Gson gson = new Gson();
        gsonSaveBean.setGmpId(yhcProjectVo.getGmpId());
        YhcHandoverAcceptanceVo handoverAcceptanceVo = new YhcHandoverAcceptanceVo();
        // Every field is trimmed, so a value of only spaces is saved as an empty string.
        handoverAcceptanceVo.setQualityReport(editQualityReportNo.getText().toString().trim());
        handoverAcceptanceVo.setCompleteCertificate(editDeliveryCertificateNo.getText().toString().trim());
        handoverAcceptanceVo.setCompleteCheckMoney(editFinalSettlementAmount.getText().toString().trim());
        handoverAcceptanceVo.setCompleteDate(tvCompletionTime.getText().toString().trim());
        handoverAcceptanceVo.setNotes(editNotes.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        handoverAcceptanceVo.setJgFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getHandoverAcceptanceVoo().getJgFiles()));
        // The removals and the stage update change this fragment's yhcProjectVo; an exception is
        // only printed, and the save goes on with whatever changes were made before it.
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
        // The detail content is read only after the updates above, so the body carries the cleared
        // reject reasons and the new stage values.
        gsonSaveBean.setDetailContent(yhcProjectVo.getDetailContent());
        String gsongStr = gson.toJson(gsonSaveBean);
        // Building the request sends nothing yet; it is sent when concatArray subscribes below.
        Observable<Object> objectObservable = XHttp.<Object>post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(gsongStr)
                .execute(Object.class)
                .doOnNext(o -> {

                });
        // The flow body takes the project id and the organisation and user read from the
        // "UserInfo" cache under "detailUser", with an empty DetailUser as the default; an
        // exception is swallowed, and keys put before it stay in the body.
        JSONObject flowJson = null;
        try {
            //添加流程处理
            flowJson = new JSONObject();
            flowJson.put("gmpId", yhcProjectVo.getGmpId());//GMPId
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            flowJson.put("oId", detailUser.getOrg().getoId());//组织ID
            flowJson.put("oName", detailUser.getOrg().getoName());//组织名称
            flowJson.put("uName", detailUser.getUser().getuNickname());//用户名称
            flowJson.put("uPhone", detailUser.getUser().getuPhone());//用户电话
            flowJson.put("uId", detailUser.getUser().getUId());//用户Id
        } catch (Exception e) {
        }
        // Only a successful flow response reaches this block, which reports success, closes the
        // loading dialog and leaves the page.
        Observable<Object> flowObservable = XHttp.<Object>post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(flowJson.toString())
                .execute(Object.class)
                .doOnNext(response -> {
                    MyToastUtil.showShort(getContext(),  "保存成功");
                    if (tipDialog!=null&&tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                    if (mTitleBar!=null){
                        // After 200 ms it posts the update event and calls the superclass back
                        // handler directly, which skips the unsaved-changes check even though
                        // isEdit may still be true.
                        mTitleBar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new YhcUpdateDetailEvent());
                                YhcHandoverAcceptanceEditFragment.super.onBackPressed();
                            }
                        },200);
                    }
                });
        // concatArray subscribes to the flow request only after the save request completes, and an
        // error from either ends the chain, so the flow is never submitted after a failed save.
        Observable.concatArray(objectObservable,flowObservable).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // Called once for each response, from the save request and then from the flow
                // request.
                Log.d("tjl", "subscribe中s=" +o.toString());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog!=null&&tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
                // The failure toast joins the error code and its display message with no
                // separator, for example code 500 and message "x" show as "保存失败:500x".
                MyToastUtil.showShort(getContext(),  "保存失败"+":"+e.getCode()+e.getDisplayMessage());
            }
        });

    }
    /**
     * Limits the choice to a range from 2010-01-01 00:00 to 2030-01-01 00:00; seconds and
     * milliseconds keep the current clock's values. The picker opens on today, hides the time and
     * writes the chosen day as yyyy-MM-dd into the given view.
     */
    private void showDateTimePicker(TextView textView ){
        //最小时间设置
        Calendar s = Calendar.getInstance();
        s.set(Calendar.YEAR, 2010);
        s.set(Calendar.MONTH, 0);
        s.set(Calendar.DAY_OF_MONTH, 1);
        s.set(Calendar.HOUR_OF_DAY, 0);
        s.set(Calendar.MINUTE, 0);
        Date sDate = s.getTime();
        //最大时间设置
        Calendar e = Calendar.getInstance();
        e.set(Calendar.YEAR, 2030);
        e.set(Calendar.MONTH, 0);
        e.set(Calendar.DAY_OF_MONTH, 1);
        e.set(Calendar.HOUR_OF_DAY, 0);
        e.set(Calendar.MINUTE, 0);
        Date eDate = e.getTime();
        //自定义DateTimePicker
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //示范样式
        DateTimePicker.Builder b = new DateTimePicker.Builder(getContext())
                .setTitle("选择时间") //标题
                .setCancelTextColor(Color.parseColor("#0060FF")) //取消文字颜色
                .setOkTextColor(Color.parseColor("#0060FF")) //确定文字颜色
                .setTitleTextColor(0xFF999999) //标题文字颜色
                .setSelectedTextColor(Color.parseColor("#0060FF")) //选中象限文字颜色
                .setShowTime(false) //是否显示时间
                .setShowMonth(true) //显示月份
                .setShowDay(true) //显示日期
                .setLoopScroll(true);



        Date d = new Date();
        DateTimePicker picker = new DateTimePicker(getContext(), selectedDate -> {
            //监听选择时间事件
            textView.setText(sdf.format(selectedDate));
            // A picked date counts as an edit, because this view is not covered by the text
            // watcher.
            isEdit = true;
        }, sDate, eDate, b);
        picker.show(d);
    }
    /**
     * The options dialog is created once and reused, and its two options are set again on each
     * call.
     */
    private void addAttach() {
        if (mCommonOptDialog ==null){
            mCommonOptDialog = new CommonOptionsDialog(getContext(),R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", view -> {
            MyToastUtil.showShort(getContext(),"拍摄照片");
            // The capture fragment reports back through onFragmentResult, where only request code
            // 888 leads to an upload.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(YhcHandoverAcceptanceEditFragment.this,null,false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件",view->{
            MyToastUtil.showShort(getContext(),"选取本地文件");
            // Any MIME type is accepted, and CATEGORY_OPENABLE limits the choice to content that
            // can be opened as a stream; the result arrives in onActivityResult under
            // REQUEST_CHOOSEFILE.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//无类型限制
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CHOOSEFILE);
            mCommonOptDialog.dismiss();
        }).show();
    }
    /**
     * 回调方法（从相册和文件选择完之后调用）
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Work is posted to the UI thread, since it may show a toast and a loading dialog.
        getLifecycleActivity().runOnUiThread(() -> {
            //在UI线程中执行操作
            if (requestCode == REQUEST_CHOOSEFILE) {
                // A cancelled pick, or one returning no Uri, is ignored without a message.
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    String path;
                    // 4.4以后，选择的是包装过的Uri，直接解析Uri可能会出错
                    if ("file".equalsIgnoreCase(uri.getScheme())) {//使用第三方应用打开
                        path = uri.getPath();
                    } else {
                        //在4.4及之后，选择文件返回的是URI，我们要对URI进行处理
                        path = FileUtils.getPath(getContext(), uri);
                        Log.d("tjl", "4.4以后,选取文件回调.url=" + path);
                    }
                    // An unresolved path shows a failure toast instead of starting an upload.
                    if (TextUtils.isEmpty(path)){
                        MyToastUtil.showShort(getContext(), "选取文件失败");
                    }else {
                        saveAttachFile(path);
                    }


                }
            }
        });
    }
    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        String filePath = null;
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            filePath = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return filePath;
    }
    /**
     * 另一个fragment的回调方法
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first path is used: a list of three paths uploads just the first one, and an
        // empty list uploads nothing.
        if (data!=null){
            if (data.hasExtra("mediaPathList")){
                ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
                if (mediaPathList.size()>0){
                    String s = mediaPathList.get(0);
                    //单独处理图片上传
                    if (requestCode==888){
                        //上传附件
                        saveAttachFile(s);
                    }
                }
            }
        }
    }
    /**
     * Each call replaces tipDialog with a new loading dialog, which is dismissed in both the
     * success and the error callbacks.
     */
    private void saveAttachFile(String path) {
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中...").create();
        tipDialog.show();
        // The file is sent as a multipart part named "file"; progress callbacks are received but
        // not shown.
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file",
                        new File(path),
                        (bytesWritten, totalBytes, done) -> {
                            //上传文件监听

                        }
                )
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object responese) {
                        // The response must be JSON with a "fileUrl" key; its url and fileName
                        // become a list entry, and these entries are the uploads merged into the
                        // stage's files on save.
                        if (JSONUtil.isJson(responese.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(responese);
                            if (jsonObject.containsKey("fileUrl")){
                                String fileUrl = jsonObject.getStr("fileUrl");
                                String fileName = jsonObject.getStr("fileName");
                                GljMpFileVo yhcFileVo = new GljMpFileVo();
                                yhcFileVo.setUrl(fileUrl);
                                yhcFileVo.setName(fileName);
                                mAttachAdapter.addData(yhcFileVo);
                            }else {
                                MyToastUtil.showShort(getContext(),"上传失败，无url返回");
                            }

                        } else {
                            MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                        }
                        if (tipDialog!=null){
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog!=null){
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "上传附件失败:"+e.getMessage());
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                });
    }
    /**
     * Picks a preview by the URL's file type: documents are downloaded and opened, images and
     * videos open in the image browser, and any other type only shows a toast.
     */
    private void showDetail(YhcFileVo model) {
        String url =model.getUrl();
        if (FileUtils.isDocUrl(url)||FileUtils.isExcelUrl(url)||FileUtils.isPdfUrl(url)||FileUtils.isPptUrl(url)||FileUtils.isTxtUrl(url)) {
            //文档等资料下载预览
            tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("下载中").create();
            tipDialog.show();
            DownloadUtil.get().download(url
                    ,new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String path) {
                            getLifecycleActivity().runOnUiThread(() -> {
                                tipDialog.dismiss();
                                File file = new File(path);
                                // The folder is reported relative to the external storage root;
                                // for example, a file in /sdcard/Download under the root /sdcard
                                // gives "/Download". A folder outside the root gives no toast, but
                                // the file is still opened.
                                String absolutePath = file.getParentFile().getAbsolutePath();
                                String relativePath="";
                                String expath = Environment.getExternalStorageDirectory().getAbsolutePath();
                                if (absolutePath.startsWith(expath)){
                                    relativePath = absolutePath.substring(expath.length());
                                    MyToastUtil.showShort(getContext(),"文件已保存至"+relativePath+"文件夹");
                                }
                                FileUtils.openFile(file, getContext());
                            });
                        }
                        @Override
                        public void onDownloading(int progress, long downloadLength, long contentLength) {
                            // Every progress callback shows the loading dialog again on the UI
                            // thread, so it stays visible until success or failure dismisses it.
                            getLifecycleActivity().runOnUiThread(()->{
                                tipDialog.show();
                            });
                        }
                        @Override
                        public void onDownloadFailed(Exception e) {
                            getLifecycleActivity().runOnUiThread(()->{
                                tipDialog.dismiss();
                                Toast.makeText(getContext(),"文件下载失败，请稍后再试！",Toast.LENGTH_SHORT).show();
                                //下载失败
                            });

                        }
                        @Override
                        public void onStart() {
                        }
                    }
            );
        } else if (FileUtils.isImgUrl(url)||FileUtils.isVideoUrl(url)){
            //图片大图预览
            ArrayList<String> imgUrls = new ArrayList<>();
            imgUrls.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(YhcHandoverAcceptanceEditFragment.this,null,imgUrls,0);
        }else{
            //暂不支持的文件格式提示
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }
}

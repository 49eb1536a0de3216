/*
 * Lets a user edit and resubmit the handover-acceptance details of a YhcProjectVo passed in the
 * fragment arguments. initContent fills the form from the project, marks the labels of rejected
 * items and tracks edits in isEdit, which onBackPressed checks before leaving. Pictures taken on
 * the capture page and files picked with the system chooser both go through saveAttachFile, which
 * uploads them and adds each returned URL to the attachment adapter. On confirmation,
 * saveCpPreApprovalsBean writes the form into the project, clears the matching reject markers,
 * sends the save request and then the submit-flow request in sequence, and on success posts
 * YhcUpdateDetailEvent and pops the page.
 */
package com.elbetra.feature.yhcprojectqljc.fragment.edit;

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
import com.elbetra.feature.yhcprojectqljc.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcHandoverAcceptanceVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectqljc.view.YhcRoadPickDialog;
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

public class YhcHandoverAcceptanceEditFragment extends BaseQMUIFragment{
    /**
     * Shared by the save prompt and the exit prompt; each dialog's sure listener reads this field
     * at click time to dismiss the dialog it belongs to.
     */
    private SureCancelDialog sureCancelDialog;
    private YhcProjectVo yhcProjectVo;
    private QMUITipDialog tipDialog;//编辑保存等待对话框
    private boolean isUpdate = false;//此列表信息是否有更新操作
    private boolean isEdit = false;//此页面是否有修改过数据
    @BindView(R.id.yhc_supervision_edit_title_bar) CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_supervision_edit_refreshLayout) RefreshLayout refreshLayout;
    @BindView(R.id.yhc_handover_acceptance_thyh_txt) TextView tvHandoverAcceptanceThyh;
    @BindView(R.id.yhc_quality_inspection_report_no_label_txt) TextView tvQualityReportNoLabel;
    @BindView(R.id.yhc_quality_inspection_report_no_edit) EditText editQualityReportNo;
    @BindView(R.id.yhc_project_final_settlement_amount_label_txt) TextView tvFinalSettlementAmountLabel;
    @BindView(R.id.yhc_project_final_settlement_amount_edit) EditText editFinalSettlementAmount;
    @BindView(R.id.yhc_project_delivery_certificate_no_label_txt) TextView tvDeliveryCertificationNoLabel;
    @BindView(R.id.yhc_project_delivery_certificate_no_edit) EditText editDeliveryCertificateNo;
    @BindView(R.id.yhc_completion_time_label_txt) TextView tvCompletionTimeLabel;
    @BindView(R.id.yhc_completion_time_txt) TextView tvCompletionTime;
    @BindView(R.id.yhc_notes_label_txt) TextView tvNotesLabel;
    @BindView(R.id.yhc_notes_edit) EditText editNotes;
    @BindView(R.id.yhc_handover_acceptance_attach_add) FloatingActionButton mAddBtn;
    @BindView(R.id.yhc_handover_acceptance_attach_label_txt) TextView mLableAttach;
    @BindView(R.id.yhc_handover_acceptance_attach_no_data_txt) TextView mTxtNoAttach;
    @BindView(R.id.yhc_handover_acceptance_attach_rv_list) RecyclerView mAttachRvList;
    private CommonOptionsDialog mCommonOptDialog;
    private YhcAttachRvAdapter mAttachAdapter;

    private YhcRoadPickDialog mYhcRoadPickDialog;

    /**
     * A null bundle is replaced with a new one; the project is stored under "yhcProjectVo", the
     * key initContent reads back.
     */
    public static void showYhcHandoverAcceptanceEditFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, YhcProjectVo yhcProjectVo){
        if(bundle == null){
            bundle = new Bundle();
        }
        bundle.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcHandoverAcceptanceEditFragment fragment = new YhcHandoverAcceptanceEditFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_handover_acceptance_edit, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // The save prompt is rebuilt on every tap of the right title text, and only its sure
        // button calls saveCpPreApprovalsBean.
        mTitleBar.setRightTxt("完成", view -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存交工验收信息")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    })
                    .setOnCancleClickListener(view1 -> {});
            sureCancelDialog.show();
        });
        // Without the argument yhcProjectVo stays null and the method returns below, so the form,
        // refresh layout and attachment adapter are left unset; saveCpPreApprovalsBean returns
        // early in that case before reaching the adapter.
        if(getArguments() != null && getArguments().containsKey("yhcProjectVo")){
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        mTitleBar.setTitle("编辑");
        if(yhcProjectVo == null){
            return;
        }
        // Pull-to-refresh is turned off and only the over-scroll bounce is kept.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        // Shows the reject reason kept under key 8, the same key saveCpPreApprovalsBean removes.
        tvHandoverAcceptanceThyh.setText("退回原因：" + yhcProjectVo.getRejectReason(8));

        //显示修改图标
        if(yhcProjectVo.isRejectItemContains("qualityReport")){
            tvQualityReportNoLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcProjectVo.isRejectItemContains("notes")){
            tvNotesLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcProjectVo.isRejectItemContains("completeCertificate")){
            tvDeliveryCertificationNoLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcProjectVo.isRejectItemContains("completeDate")){
            tvCompletionTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcProjectVo.isRejectItemContains("completeCheckMoney")){
            tvFinalSettlementAmountLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        //编辑修改监听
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
        // The same watcher instance is shared by the four fields, and any change to any of them
        // sets isEdit.
        editDeliveryCertificateNo.addTextChangedListener(textWatcher);
        editNotes.addTextChangedListener(textWatcher);
        editFinalSettlementAmount.addTextChangedListener(textWatcher);
        editQualityReportNo.addTextChangedListener(textWatcher);

        YhcHandoverAcceptanceVo vo = yhcProjectVo.getHandoverAcceptanceVoo();
        editQualityReportNo.setText(DisplayStringUtils.checkNull(vo.getQualityReport()));
        editFinalSettlementAmount.setText(DisplayStringUtils.checkNull(vo.getCompleteCheckMoney()));
        editDeliveryCertificateNo.setText(DisplayStringUtils.checkNull(vo.getCompleteCertificate()));
        editNotes.setText(DisplayStringUtils.checkNull(vo.getNotes()));
        tvCompletionTime.setText(DisplayStringUtils.checkNull(vo.getCompleteDate()));
        // Clears the flag set by the setText calls above; without this reset, opening and leaving
        // the page unchanged would raise the unsaved-changes prompt.
        isEdit = false;
        // The completion time is a TextView without the watcher, so showDateTimePicker sets isEdit
        // itself when a date is chosen.
        tvCompletionTime.setOnClickListener(view -> showDateTimePicker((TextView) view));

        //附件
        mAddBtn.setOnClickListener(view -> addAttach());
        // Vertical scrolling is disabled on this list's layout manager, so the list does not
        // scroll on its own and scrolling is left to the enclosing layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAttachRvList.setLayoutManager(layoutManager);
        // The adapter starts empty and collects only files uploaded on this page; attachments the
        // stage already holds are merged in when saving.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachRvList.setAdapter(mAttachAdapter);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onBackPressed() {
        // With unsaved edits the exit goes through a confirmation whose sure button calls the base
        // back handling; otherwise the page leaves at once.
        if(isEdit){
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(view1 -> {});
            sureCancelDialog.show();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * 保存变更
     */
    private void saveCpPreApprovalsBean() {
        // Returns before any dialog or request when the page was opened without a project.
        if(yhcProjectVo == null){
            return;
        }
        // A spinner still showing from an earlier attempt is dismissed before the field is pointed
        // at a new one, so it is not left on screen without a reference.
        if(tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();

        // The outgoing project carries only gmpId and the detail content; every other field of the
        // edited stage travels inside that content.
        YhcProjectVo project = new YhcProjectVo();
        Gson gson = new Gson();
        project.setGmpId(yhcProjectVo.getGmpId());

        YhcHandoverAcceptanceVo yhcHandoverAcceptanceVo = new YhcHandoverAcceptanceVo();
        // All form values are trimmed strings; an empty field is sent as an empty string.
        yhcHandoverAcceptanceVo.setQualityReport(editQualityReportNo.getText().toString().trim());
        yhcHandoverAcceptanceVo.setCompleteCertificate(editDeliveryCertificateNo.getText().toString().trim());
        yhcHandoverAcceptanceVo.setCompleteCheckMoney(editFinalSettlementAmount.getText().toString().trim());
        yhcHandoverAcceptanceVo.setCompleteDate(tvCompletionTime.getText().toString().trim());
        yhcHandoverAcceptanceVo.setNotes(editNotes.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        yhcHandoverAcceptanceVo.setJgFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getHandoverAcceptanceVoo().getJgFiles()));

        //工程提交之后 移除对应的驳回信息
        try{
            yhcProjectVo.removeRejectReason(8);
            yhcProjectVo.removeRejectItemByKey("notes");
            yhcProjectVo.removeRejectItemByKey("qualityReport");
            yhcProjectVo.removeRejectItemByKey("completeCertificate");
            yhcProjectVo.removeRejectItemByKey("completeDate");
            yhcProjectVo.removeRejectItemByKey("completeCheckMoney");
            yhcProjectVo.updateYhcHandoverAcceptanceVo(yhcHandoverAcceptanceVo);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The detail content is read only after the removals and the stage update above, which is
        // why those steps must come first.
        project.setDetailContent(yhcProjectVo.getDetailContent());
        String upJson = gson.toJson(project);
        Observable<Object> yhcProjectSaveObservable = XHttp.<Object>post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(upJson)
                .execute(Object.class)
                .doOnNext(o -> {

                });

        //提交流转
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gmpId", yhcProjectVo.getGmpId());
            // Falls back to a new DetailUser when no user is cached under "detailUser".
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            jsonObject.put("oId", detailUser.getOrg().getoId());
            jsonObject.put("oName", detailUser.getOrg().getoName());
            jsonObject.put("uName", detailUser.getUser().getuNickname());
            jsonObject.put("uPhone", detailUser.getUser().getuPhone());
            jsonObject.put("uId", detailUser.getUser().getUId());
        } catch (Exception e) {}


        Observable<Object> submitFlowObservable = XHttp.<Object>post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .doOnNext(o -> {
                    // Runs for each item the submit request emits, after the save request has
                    // already completed.
                    MyToastUtil.showShort(getContext(), "保存成功");
                    if(tipDialog != null){
                        if(tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                    if(mTitleBar != null) {
                        // Posting the refresh event and popping the page wait 200 ms. The outer
                        // class's super.onBackPressed is called directly so the unsaved-changes
                        // prompt in the overridden onBackPressed is skipped, even when isEdit is
                        // true at this point.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                            YhcHandoverAcceptanceEditFragment.super.onBackPressed();
                        }, 200);
                    }
                });

        // concatArray subscribes to the submit request only after the save request completes, and
        // an error from the save ends the chain, so the flow is never submitted for a project
        // whose save failed.
        Observable.concatArray(
                yhcProjectSaveObservable,
                submitFlowObservable
        )
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // Receives the items of both requests in order; it only logs them, since
                        // the toast and navigation live in the submit request's doOnNext.
                        Log.d("tjl", "subscribe中ds=" + o.toString());
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if(tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "保存失败:"+e.getCode()+e.getDisplayMessage());
                    }
                });
    }


    /**
     * @param txtShow 用来显示日期的TxtView
     */
    private void showDateTimePicker(final TextView txtShow) {
        // Calendar.getInstance starts from the current moment; only year, month, day, hour and
        // minute are overwritten, so the two bounds keep the current seconds and milliseconds.
        Calendar calendar = Calendar.getInstance();
        // 起始
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date startDate = calendar.getTime();
        // 结束
        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date endDate = calendar.getTime();

        // The picker shows year, month and day columns with looping scroll and no time columns,
        // and opens on today's date.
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
        Date selectedDate = new Date();
        new DateTimePicker(getContext(), date -> {
            // The chosen date is written as year-month-day with zero padding, the form the save
            // reads back from tvCompletionTime.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            txtShow.setText(sdf.format(date));
            isEdit = true;
        }, startDate, endDate, builder).show(selectedDate);
    }

    /**
     * 附件
     */
    private void addAttach() {
        // The options dialog is created once and reused; both option listeners are set again on
        // every call.
        if(mCommonOptDialog == null){
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", view -> {
                    MyToastUtil.showShort(getContext(), "拍摄照片");
                    // This fragment is passed as the parent so the capture page's result comes
                    // back through onFragmentResult.
                    GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
                    mCommonOptDialog.dismiss();
                })
                .setOption2("选取本地文件", view -> {
                    MyToastUtil.showShort(getContext(), "选取本地文件");
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    // The chooser accepts any MIME type and only openable content; the result
                    // returns to onActivityResult under REQUEST_CHOOSEFILE.
                    intent.setType("*/*");//无类型限制
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    this.startActivityForResult(intent, REQUEST_CHOOSEFILE);
                    mCommonOptDialog.dismiss();
                })
                .show();
    }
    //选取文件类型
    private static final int REQUEST_CHOOSEFILE = 1251;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a cancelled chooser delivers no data, so the null check below
        // makes it do nothing.
        getLifecycleActivity().runOnUiThread(() -> {
            if(requestCode == REQUEST_CHOOSEFILE)
            {
                if(data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    String path = null;
                    // A file URI already holds a filesystem path; any other scheme is resolved
                    // through FileUtils.getPath, and an empty result is reported as a failed pick
                    // instead of being uploaded.
                    if ("file".equalsIgnoreCase(uri.getScheme())) {//使用第三方应用打开
                        path = uri.getPath();
                    }else {
                        path =  FileUtils.getPath(getContext(), uri);
                        Log.d("tjl", "4.4以后,选取文件回调.url=" + path);
                    }
                    if (TextUtils.isEmpty(path)) {
                        MyToastUtil.showShort(getContext(), "选取文件失败");
                    }else {
                        saveAttachFile(path);
                    }
                }
            }
        });
    }
    @Override
    @SuppressWarnings("deprecation")
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if(null != cursor&&cursor.moveToFirst()){
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        if(cursor != null){
            cursor.close();
        }
        return res;
    }


    /**
     * 拍摄照片页面返回的媒体文件
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first path in the returned list is uploaded, and only for request code 888;
        // other codes and an empty list are ignored.
        if(data != null && data.hasExtra("mediaPathList")){
            ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            if(mediaPathList.size() > 0){
                String path = mediaPathList.get(0);
                if(requestCode == 888){
                    saveAttachFile(path);
                }
            }
        }
    }

    /**
     * 附件业务
     */
    private void saveAttachFile(String path) {
        // Replaces the shared tipDialog field, so a spinner from an earlier upload or save is no
        // longer reachable through it.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        // Sends the file as a multipart part named "file"; the progress callback is empty, so only
        // the spinner shows activity.
        XHttp.<Object>post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(path), (writeByte, totalByte, done) -> {

                })
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The response must be JSON with a fileUrl key; then its fileUrl and
                        // fileName become a GljMpFileVo appended to the adapter, which the save
                        // later merges into the stage's files.
                        if(JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject js = JSONUtil.parseObj(o);
                            if(js.containsKey("fileUrl")){
                                String url = js.getStr("fileUrl");
                                String name = js.getStr("fileName");
                                GljMpFileVo yhcFileVo = new GljMpFileVo();
                                yhcFileVo.setUrl(url);
                                yhcFileVo.setName(name);
                                mAttachAdapter.addData(yhcFileVo);
                            }else{
                                MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                            }
                        }else{
                            MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                        }
                        // The spinner is dismissed on every success branch, including the two
                        // failure toasts above.
                        if(tipDialog != null){
                            tipDialog.dismiss();
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if(tipDialog != null){
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                });
    }

    private void showDetail(YhcFileVo vo) {
        String url = vo.getUrl();
        // Document-type URLs are downloaded and opened locally, images and videos go to the image
        // browser, and any other type only gets a toast.
        if(FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)){
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            // The download callbacks hand their work to the UI thread with runOnUiThread before
            // touching the dialog or toasts.
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(final String path) {
                    YhcHandoverAcceptanceEditFragment.this.getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(path);
                        String savePath = file.getParentFile().getAbsolutePath();
                        String ePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // The saved folder is reported relative to the external storage root only
                        // when it lies under that root; the file is opened in either case.
                        if (savePath.startsWith(ePath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + savePath.substring(ePath.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());

                    });
                }
                @Override
                public void onDownloading(int progress, long downloaded, long total) {
                    YhcHandoverAcceptanceEditFragment.this.getLifecycleActivity().runOnUiThread(() -> {
                        // Calls show again on each progress callback, keeping the spinner visible
                        // while the download runs.
                        tipDialog.show();
                    });
                }
                @Override
                public void onDownloadFailed(Exception e) {
                    YhcHandoverAcceptanceEditFragment.this.getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });
                }
                @Override
                public void onStart() {}
            });

        }else if(FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)){
            // The image browser gets a one-item list and starts at index 0.
            ArrayList<String> list = new ArrayList<>();
            list.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, list, 0);
        }else{
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }
}

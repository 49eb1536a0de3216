/*
 * A full-screen form for updating one project's financial approval stage: two dates, edited
 * through a date picker, and a list of attachments uploaded one at a time. The project arrives as
 * a serialized fragment argument. It also shows the stored reject reason and marks each field that
 * was rejected. Saving merges the form into that project object, clears the stage's reject
 * entries, and posts the result. A second request then advances the workflow. Only after both
 * succeed is a refresh event broadcast and the page closed.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment.edit;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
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
import com.elbetra.feature.yhcprojectwqgz.entity.YhcFinancialVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The screen's state lives in three places: the bound views, which hold the current dates; the
 * attachment adapter, which holds the uploads made on this page; and the argument project, which
 * saving mutates in place.
 */
public class YhcFinancialEditAddFragment extends BaseQMUIFragment {
    @BindView(R.id.yhc_financial_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_financial_edit_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.yhc_bgcjsj_pick_txt)
    TextView mTxtBgcjsj;
    @BindView(R.id.yhc_bgcjsj_label_txt)
    TextView mLabelBgcjsj;
    @BindView(R.id.yhc_cltjsj_pick_txt)
    TextView mTxtCltjsj;
    @BindView(R.id.yhc_cltjsj_label_txt)
    TextView mLabelCltjsj;
    @BindView(R.id.yhc_financial_attach_no_data_txt)
    TextView mTxtNoAttach;
    @BindView(R.id.yhc_financial_attach_add)
    FloatingActionButton mAddBtn;
    @BindView(R.id.yhc_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_financial_thyh_txt)
    TextView mTxtThyh;

    @BindView(R.id.yhc_attach_rv_list)
    RecyclerView mAttachRvList;

    /**
     * Null when the arguments lack the key; in that case initContent stops early, and saving does
     * nothing.
     */
    private YhcProjectVo yhcProjectVo;
    private YhcAttachRvAdapter mAttachAdapter;

    /**
     * Request code for the system file chooser; onActivityResult ignores results with any other
     * code.
     */
    private static final int REQUEST_CHOOSEFILE = 1251;

    /**
     * Created on first use and reused for later taps, with its two option handlers set again each
     * time.
     */
    private CommonOptionsDialog mCommonOptDialog;

    private boolean isUpdate = false;

    /**
     * The only place that sets this flag is the date picker callback, so adding an attachment
     * alone does not trigger the unsaved-changes prompt on back.
     */
    private boolean isEdit = false;

    /**
     * A null bundle is replaced with a new one, so callers may pass null. Any extras already in
     * the given bundle travel along with the project.
     */
    public static void showYhcFinancialEditAddFragment(BaseQMUIFragment fragment, Bundle bundleFragment, YhcProjectVo yhcProject){
        if (bundleFragment==null){
            bundleFragment = new Bundle();
        }
        bundleFragment.putSerializable("yhcProjectVo", yhcProject);
        YhcFinancialEditAddFragment financialEditAddFragment = new YhcFinancialEditAddFragment();
        financialEditAddFragment.setArguments(bundleFragment);
        fragment.startFragment(financialEditAddFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_financial_edit, null);
    }

    @Override
    protected void initContent() {
        // The "完成" action only opens a confirmation dialog; the save itself runs from that
        // dialog's confirm button.
        mTitleBar.setBackClickListener(view -> onBackPressed());
        mTitleBar.setRightTxt("完成", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存基本情况").setTxtSure("保存").setTxtCancel("取消")
                        .setContent("请确认是否保存！").setOnSureClickListener(v -> {
                            sureCancelDialog.dismiss();
                            saveCpPreApprovalsBean();
                        }).setOnCancleClickListener(v -> {

                        });
                sureCancelDialog.show();
            }
        });
        if (getArguments()!=null && getArguments().containsKey("yhcProjectVo")){
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        mTitleBar.setTitle("更新报批情况");

        // The listeners and the attachment adapter are set up after this check, so with no project
        // the pickers, add button and list stay unwired.
        if (yhcProjectVo==null) {
            return;
        }

        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

//        financialSendDate	        等报批材料提交日期
//        financialReportDate	        等报批或出具报告日期
//        financialFiles	            等附件

        mTxtThyh.setText("退回原因："+yhcProjectVo.getRejectReason(4));

        mTxtCltjsj.setText(yhcProjectVo.getFinancialVo().getFinancialSendDate());
        mTxtBgcjsj.setText(yhcProjectVo.getFinancialVo().getFinancialReportDate());

        // Each field whose key appears among the project's reject items gets a mark icon at the
        // end of its label. The same three keys are cleared in saveCpPreApprovalsBean.
        if (yhcProjectVo.isRejectItemContains("financialSendDate")){
            mLabelCltjsj.setCompoundDrawablesWithIntrinsicBounds(null,null,
                    getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        if (yhcProjectVo.isRejectItemContains("financialReportDate")){
            mLabelBgcjsj.setCompoundDrawablesWithIntrinsicBounds(null,null,
                    getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        if (yhcProjectVo.isRejectItemContains("financialFiles")){
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null,null,
                    getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }

        mTxtCltjsj.setOnClickListener(v -> showDateTimePicker("选择材料提交时间",mTxtCltjsj));
        mTxtBgcjsj.setOnClickListener(v -> showDateTimePicker("选择出具报告出具时间",mTxtBgcjsj));

        mAddBtn.setOnClickListener(v -> addAttach());

        // The list does not scroll vertically on its own; it lays out inside the page's refresh
        // layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAttachRvList.setLayoutManager(layoutManager);
        // The adapter starts empty, so only the files uploaded during this visit are shown. The
        // stage's existing files are merged in at save time.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachRvList.setAdapter(mAttachAdapter);
    }

    @Override
    protected void onBackPressed() {
        // The confirm path calls the superclass directly, so closing does not loop back into this
        // prompt.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示").setTxtSure("退出").setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！").setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    }).setOnCancleClickListener(v -> {

            });
            sureCancelDialog.show();
        }else super.onBackPressed();
    }

    // 保存当前编辑信息
    private void  saveCpPreApprovalsBean() {
        if (yhcProjectVo == null){
            return;
        }
        // tipDialog is shared with the upload and download flows, so any loading dialog still on
        // screen is closed before a new one replaces the reference.
        if (tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();
        YhcProjectVo yhcSaveBean = new YhcProjectVo();
        Gson gson = new Gson();
        yhcSaveBean.setGmpId(yhcProjectVo.getGmpId());
        YhcFinancialVo yhcFinancial = yhcSaveBean.getFinancialVo();
        yhcFinancial.setFinancialSendDate(mTxtCltjsj.getText().toString());
        yhcFinancial.setFinancialReportDate(mTxtBgcjsj.getText().toString());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        yhcFinancial.setFinancialFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getFinancialVo().getFinancialFiles()));
        // Failures here are only printed. The save still goes ahead with whatever detail content
        // the project holds at that point.
        try {
            // Clears the stored reject reason for this stage and the three field keys marked in
            // initContent, so the saved content no longer flags them.
            yhcProjectVo.removeRejectReason(4);
            yhcProjectVo.removeRejectItemByKey("financialSendDate");
            yhcProjectVo.removeRejectItemByKey("financialReportDate");
            yhcProjectVo.removeRejectItemByKey("financialFiles");
            yhcProjectVo.updateYhcFinancialVo(yhcFinancial);
        }catch (Exception e){
            e.printStackTrace();
        }
        // This is read after the reject cleanup and updateYhcFinancialVo above, so the payload
        // carries the cleared reject entries and the new dates and files. Moving it earlier would
        // send stale content.
        yhcSaveBean.setDetailContent(yhcProjectVo.getDetailContent());
        String uploadJson2Server = gson.toJson(yhcSaveBean);
        Observable<Object> requestBigUpload = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(uploadJson2Server)
                .execute(Object.class)
                .doOnNext(o -> {

                });
        JSONObject object = new JSONObject();
        try {
            // Falls back to an empty DetailUser when nothing is cached. If reading the
            // organisation or user throws, the exception is swallowed, and the payload keeps only
            // the fields put before the failure.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser",new DetailUser());
            object.put("oId", detailUser.getOrg().getoId());
            object.put("oName", detailUser.getOrg().getoName());
            object.put("uName", detailUser.getUser().getuNickname());
            object.put("uPhone", detailUser.getUser().getuPhone());
            object.put("uId", detailUser.getUser().getUId());
            object.put("gmpId", yhcProjectVo.getGmpId());
        }catch (Exception e){
        }
        // The success toast, dialog dismissal and navigation hang off this second request, so a
        // save counts as done only once the workflow submit has emitted.
        Observable<Object> requestBigState = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(object.toString())
                .execute(Object.class)
                .doOnNext(o -> {
                    MyToastUtil.showShort(getContext(),"保存成功");
                    if (tipDialog != null && tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                    if (mTitleBar!=null) {
                        // After a 200 ms delay, a refresh event is posted and the page is popped
                        // through the superclass. This skips the unsaved-changes prompt, since the
                        // data is now stored.
                        mTitleBar.postDelayed(() -> {
                            // 发送eventBus通知刷新
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                            YhcFinancialEditAddFragment.super.onBackPressed();
                        }, 200);
                    }
                });
        // concatArray subscribes to the workflow request only after the save request completes,
        // and an error in the first stops the chain before the second is sent.
        Observable<Object> requestConcatAll = Observable.concatArray(requestBigUpload, requestBigState);
        requestConcatAll.subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object resData) {
                // Only logs each emission; the user-facing success handling is in the doOnNext of
                // the second request.
                Log.d("tjl", "subscribe中s=" + resData.toString());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog!=null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(),"保存失败:"+ e.getCode()+e.getDisplayMessage());
            }
        });
    }

    /**
     * Opens a date-only picker bounded from 2010-01-01 to 2030-01-01 at 00:00. The seconds and
     * milliseconds are left as Calendar.getInstance returned them. The chosen date is written back
     * to the given TextView as yyyy-MM-dd, and the form is marked edited.
     */
    private void showDateTimePicker(String title, TextView txt){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        final Date minDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        final Date maxDate = calendar.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle(title)
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        DateTime currentDate;
        // The picker opens at the date already in the field. For example, "2023-05-08" parses and
        // the picker starts there. Text that does not match yyyy-MM-dd throws, and the picker
        // opens at the current date instead.
        try {
            currentDate = DateUtil.parse(txt.getText().toString(),"yyyy-MM-dd");
        }catch (Exception e){
            currentDate = DateUtil.date();
        }
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), returnDate -> {
            txt.setText(DateUtil.format(returnDate, "yyyy-MM-dd"));
            isEdit = true;
        }, minDate, maxDate, builder);
        dateTimePicker.show(currentDate);
    }

    /**
     * Offers two sources for one attachment. The photo option opens the collect fragment, and the
     * file option launches the system chooser. Either way the chosen path ends up in
     * saveAttachFile.
     */
    private void addAttach(){
        if (mCommonOptDialog == null){
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片",v -> {
            MyToastUtil.showShort(getContext(),"拍摄照片");
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null,false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件",v -> {
            MyToastUtil.showShort(getContext(),"选取本地文件");
            // Any MIME type is accepted. CATEGORY_OPENABLE limits the chooser to items that can be
            // opened as a stream.
            Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
            getContentIntent.setType("*/*");//无类型限制
            getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(getContentIntent, REQUEST_CHOOSEFILE);
            mCommonOptDialog.dismiss();
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resultCode is not checked. A cancelled chooser is skipped only because it returns no
        // data URI.
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE){
                if (data != null && data.getData() != null){
                    Uri chosenFileUri = data.getData();
                    String url = null;
                    // A file: URI already holds the filesystem path. Any other scheme, such as
                    // content:, is resolved to a path through FileUtils.getPath, and an empty
                    // result is reported as a failed pick.
                    if ("file".equalsIgnoreCase(chosenFileUri.getScheme())) {
                        // 4.4以前获取绝对路径
                        url = chosenFileUri.getPath();
                    }else {
                        // 4.4以后
                        url = FileUtils.getPath(getContext(),chosenFileUri);
                        Log.d("tjl","4.4以后,选取文件回调.url="+url);
                    }
                    if (TextUtils.isEmpty(url)) {
                        MyToastUtil.showShort(getContext(), "选取文件失败");
                    } else {
                        String file = url;
                        saveAttachFile(file);
                    }
                }
            }
        });
    }


    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String filePath = cursor.getString(column_index);
            cursor.close();
            return filePath;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first path of the returned list is uploaded, and only for request code 888; an
        // empty list or any other code does nothing.
        if (data != null && data.hasExtra("mediaPathList")){
            ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            if (mediaPathList.size() > 0){
                String uploadfilePath = mediaPathList.get(0);
                if (requestCode==888){
                    saveAttachFile(uploadfilePath);
                }
            }
        }
    }

    private SureCancelDialog sureCancelDialog;
    private QMUITipDialog tipDialog;
    /**
     * Uploads one local file as a multipart part named "file". The reply must be a JSON object
     * with a fileUrl. The attachment is named after the local file, with the returned URL. Every
     * outcome closes the loading dialog: added, no URL, non-JSON reply, or error.
     */
    private void saveAttachFile(String uploadfilePath){
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();

        File file = new File(uploadfilePath);
        final String fileName = file.getName();
        (XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", file, (bytesWritten, totalSize, done) -> {
                }))
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {
                        if (JSONUtil.isJson(s.toString())){
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(s);
                            if (jsonObject.containsKey("fileUrl")){
                                String attachUrl = jsonObject.getStr("fileUrl");
                                jsonObject.getStr("fileName");
                                GljMpFileVo attachVlume = new GljMpFileVo();
                                attachVlume.setUrl(attachUrl);
                                attachVlume.setName(fileName);
                                // Adding the first upload hides the "no attachments" text. The
                                // adapter keeps these entries until saveCpPreApprovalsBean merges
                                // them into the stage's file list.
                                mAttachAdapter.addData(attachVlume);
                                mTxtNoAttach.setVisibility(View.GONE);
                            }else {
                                MyToastUtil.showShort(getContext(),"上传失败，无url返回");
                            }
                        }else {
                            MyToastUtil.showShort(getContext(),"上传失败，返回数据格式错误");
                        }
                        if (tipDialog !=null){
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog !=null){
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(),"上传附件失败:"+ e.getMessage());
                        Log.d("TAG","上传文件失败" + e.getDetailMessage());
                    }
                });
    }

    ///////////// 下载文件 //////////////
    private void showDetail(YhcFileVo yhcFileVo) {
        String downloadUrl = yhcFileVo.getUrl();
        if (FileUtils.isDocUrl(downloadUrl) || FileUtils.isExcelUrl(downloadUrl) || FileUtils.isPdfUrl(downloadUrl) || FileUtils.isPptUrl(downloadUrl) || FileUtils.isTxtUrl(downloadUrl)){
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(downloadUrl, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    // The dialog, toast and file opening all touch the UI, so each download
                    // callback posts its work to the main thread.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File sdCardDir = new File(path);
                        String desPath = sdCardDir.getParentFile().getAbsolutePath();
                        String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // The message shows the folder relative to external storage. For example,
                        // a parent folder of /storage/emulated/0/Download with storage root
                        // /storage/emulated/0 is shown as /Download. A folder outside that root
                        // gets no message, but the file is still opened.
                        if (desPath.startsWith(sdPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至"+desPath.substring(sdPath.length()) + "文件夹");
                        }
                        FileUtils.openFile(sdCardDir, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long total, long totalUnit) {
                    // Each progress callback calls show again, so the loading dialog is put back
                    // on screen for as long as progress keeps arriving.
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
        }
        // 展示图片和视频
        else if (FileUtils.isImgUrl(downloadUrl) || FileUtils.isVideoUrl(downloadUrl)){
            // 调用预览图片和视频的界面
            ArrayList<String> urlList = new ArrayList<>();
            urlList.add(downloadUrl);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, urlList, 0);
        }else {
            MyToastUtil.showShort(getContext(),"该类型不支持预览");
        }
    }
}

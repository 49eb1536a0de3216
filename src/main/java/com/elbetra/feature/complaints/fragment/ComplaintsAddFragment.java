/*
 * Collects one complaint record in a form and posts it as a single JSON body to the save-or-update
 * endpoint. The form starts empty for a new record, or filled from a SqComplaintHandle passed in
 * the arguments. Pickers fill shared state: secProjectVo from the project list, selectGxzdId from
 * a department list fetched by that project's rspId, sqlxResult from the type picker, and the
 * attachment adapter from uploads. Picking a different project clears the chosen department,
 * because the department list depends on the project. Saving runs checkInputValid, then a confirm
 * dialog, then reqSaveComplaints. In edit mode, project, type and department may stay un-picked,
 * and the stored type is sent back unchanged.
 */
package com.elbetra.feature.complaints.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo;
import com.elbetra.feature.complaints.entity.AppealTypeVo;
import com.elbetra.feature.complaints.entity.FileVo;
import com.elbetra.feature.complaints.entity.SqComplaintHandle;
import com.elbetra.feature.complaints.event.RefreshListDataEvent;
import com.elbetra.feature.complaints.view.AppealTypePickDialog;
import com.elbetra.feature.devicerepair.view.CommonDictOptionsWithSearchDialog;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ComplaintsAddFragment extends BaseQMUIFragment {
    /**
     * Request code passed to startFragmentForResult when the form opens in edit mode. A successful
     * edit then reports RESULT_OK back to the caller under this code.
     */
    public static int EditReqCode=18872;

    @BindView(R.id.complaints_dwcl_list_title_bar)
    CommonTitleBarView mTitleBar;
    /**
     * 数据来源
     */
    @BindView(R.id.complaints_add_sjly_txt)
    TextView mTxtSjly;
    /**
     * Row wrapping mTxtSjly. Its visibility decides in checkInputValid whether an empty value
     * blocks saving.
     */
    @BindView(R.id.complaints_add_sjly_ll)
    LinearLayout mLlSjly;
    /**
     * Shows only the name of the picked project; the picked object itself is kept in secProjectVo,
     * and its rspId feeds the department request.
     */
    @BindView(R.id.complaints_add_ldxm_txt)
    TextView mTxtLdxm;
    /**
     * Shows sqlxResult joined with "/", or the stored type in edit mode.
     */
    @BindView(R.id.complaints_add_sqlx_txt)
    TextView mTxtSqlx;
    /**
     * Shows only the department name; the matching id is kept in selectGxzdId and is set only from
     * the department bottom sheet.
     */
    @BindView(R.id.complaints_add_gxzd_txt)
    TextView mTxtGxzd;
    /**
     * Row wrapping mTxtGxzd; hidden unless the user's org attribute matches, and checkInputValid
     * skips the department check while it is hidden.
     */
    @BindView(R.id.complaints_add_gxzd_ll)
    LinearLayout mLlGxzd;
    /**
     * Holds the receive date as yyyy-MM-dd text, which checkInputValid compares as a string
     * against mTxtGddqrq.
     */
    @BindView(R.id.complaints_add_jdsj_txt)
    TextView mTxtJdrq;
    /**
     * Holds the due date in the same yyyy-MM-dd text form; it must not sort before mTxtJdrq.
     */
    @BindView(R.id.complaints_add_gddqsj_txt)
    TextView mTxtGddqrq;
    @BindView(R.id.complaints_add_clfs_txt)
    TextView mTxtClfs;
    /**
     * Row wrapping mTxtClfs; its visibility decides whether an empty handling type blocks saving.
     */
    @BindView(R.id.complaints_add_clfs_ll)
    LinearLayout mLlCLfs;
    @BindView(R.id.complaints_add_sqnr_txt)
    EditText mEditSqnr;
    /**
     * Attachment list; its vertical scrolling is switched off in initContent.
     */
    @BindView(R.id.complaints_add_file_rv)
    RecyclerView mRvFile;
    @BindView(R.id.complaints_add_save_btn)
    TextView mTxtSave;
    /**
     * Opens the two attachment sources offered by addAttach.
     */
    @BindView(R.id.complaints_add_upload_btn)
    QMUIRoundButton mBtnUpload;
    /**
     * 公用弹窗
     */
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * 消息框
     */
    private QMUITipDialog tipDialog;
    /**
     * 附件列表
     */
    private FileAttachRvAdapter fileAttachRvAdapter;
    /**
     * 路段项目
     */
    private BaseRoadSecProjectVo secProjectVo;
    /**
     * 管辖支队id
     */
    private String selectGxzdId;
    /**
     * 诉求类型选择
     */
    AppealTypePickDialog appealTypePickDialog = null;
    /**
     * 诉求类型集合
     */
    List<String> sqlxResult = new ArrayList<>();
    /**
     * 文件选取的调用码
     */
    private int ChooseFileCode = 2358901;
    /**
     * 修改投诉工单的实体类
     */
    private SqComplaintHandle sqComplaintHandle = null;

    /**
     * Opens the form for a new record. No arguments are set, so initContent takes the new-record
     * path, and success is announced by an event rather than a fragment result.
     */
    public static void showComplaintsAddFragment(BaseQMUIFragment fragment) {
        fragment.startFragment(new ComplaintsAddFragment());
    }
    /**
     * Opens the form for editing. The record travels as a Serializable under the key that
     * initContent reads back, and the request uses EditReqCode so the caller receives RESULT_OK
     * after a save.
     */
    public static void showComplaintsAddFragment(BaseQMUIFragment fragment, SqComplaintHandle sqComplaintHandle) {
        ComplaintsAddFragment fragment2 = new ComplaintsAddFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sqComplaintHandle", sqComplaintHandle);
        fragment2.setArguments(bundle);

        fragment.startFragmentForResult(fragment2,EditReqCode);
    }
    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_complaints_add, null);
        return view;
    }

    @Override
    protected void initContent() {
        // Arguments exist only when the edit overload was used. Otherwise sqComplaintHandle stays
        // null, and every later null check treats the form as a new record.
        if(getArguments()!=null&&getArguments().containsKey("sqComplaintHandle")){
            sqComplaintHandle = (SqComplaintHandle) getArguments().getSerializable("sqComplaintHandle");
        }

        mTitleBar.setBackClickListener(v -> onBackPressed());
        mTxtSjly.setOnClickListener(v -> showSjlyDialog());
        //诉求类型弹窗
        mTxtSqlx.setOnClickListener(v -> showAppealTypeDialog());
        //路段项目选择
        mTxtLdxm.setOnClickListener(v -> showLdxmSelectDialog());
        //管辖支队选择
        mTxtGxzd.setOnClickListener(v -> showZfOrgListDialog());
        //处理方式
        mTxtClfs.setOnClickListener(v -> showClfsDialog());
        //接单时间
        mTxtJdrq.setOnClickListener(v -> showDateTimePicker(mTxtJdrq));
        //工单到期
        mTxtGddqrq.setOnClickListener(v -> showDateTimePicker(mTxtGddqrq));
        //保存
        mTxtSave.setOnClickListener(v -> {
            // Validation gates the confirm dialog, so an invalid form never reaches
            // reqSaveComplaints.
            if (checkInputValid()) {
                showSaveAlertDialog();
            }
        });
        // The list does not scroll by itself, so all attachment rows lay out in full inside the
        // surrounding page.
        mRvFile.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                //列表自身不滚动
                return false;
            }
        });
        // The adapter starts without data; rows come from the stored record's files or from
        // successful uploads.
        fileAttachRvAdapter = new FileAttachRvAdapter(getContext(),null);
        // Tapping a row hands the FileVo to showDetail, which downloads, browses or rejects it by
        // URL type.
        fileAttachRvAdapter.setOnItemClickListener((item, view, pos) -> {
            showDetail(item);
        });
        mRvFile.setAdapter(fileAttachRvAdapter);
        mBtnUpload.setOnClickListener(v -> addAttach());
        //这里需要判断下是修改还是新增
        if(sqComplaintHandle==null){
            mTitleBar.setTitle("新增诉求");
            //新增时默认显示当前日期
            mTxtJdrq.setText(DateUtil.formatDate(new Date()));
        }else{
            mTitleBar.setTitle("编辑诉求");
            //如果是编辑的话,就需要显示数据
            mTxtSjly.setText(sqComplaintHandle.getResources());
            mTxtLdxm.setText(sqComplaintHandle.getRspName());
            // The stored type may be a JSON array, as written by reqSaveComplaints. For example,
            // ["投诉","X"] is shown as 投诉/X, while a plain string is shown as it is.
            if(JSONUtil.isJsonArray(sqComplaintHandle.getType())) {
                //如果是数组类型的话,需要拼接
                List<String> list = new Gson().fromJson(sqComplaintHandle.getType(),new TypeToken<List<String>>(){}.getType());
                mTxtSqlx.setText(list.stream().collect(Collectors.joining("/")));
            }else{
                mTxtSqlx.setText(sqComplaintHandle.getType());
            }
            mTxtGxzd.setText(sqComplaintHandle.getDeptmentName());
            mTxtJdrq.setText(sqComplaintHandle.getReviceDate());
            mTxtGddqrq.setText(sqComplaintHandle.getLimitDate());
            mTxtClfs.setText(sqComplaintHandle.getHandleType());
            mEditSqnr.setText(sqComplaintHandle.getContent());
            //附件是json格式的
            if(JSONUtil.isJsonArray(sqComplaintHandle.getFiles())) {
                List<FileVo> fileVoList = new Gson().fromJson(sqComplaintHandle.getFiles(), new TypeToken<List<FileVo>>() {}.getType());
                fileAttachRvAdapter.clearAll();
                fileAttachRvAdapter.addData(fileVoList);
            }
        }

        //获取登录用户
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        //管理公司才显示管辖支队、处理方式和数据来源
        mLlGxzd.setVisibility(TextUtils.equals(detailUser.getOrg().getoAttribute(), "管理公司")?View.VISIBLE:View.GONE);
        // The user comes from ACache, with a fresh DetailUser as default when nothing is cached.
        // The department, handling and source rows are shown only when the org attribute equals
        // 管理公司, and checkInputValid requires their values only while they are visible.
        mLlCLfs.setVisibility(TextUtils.equals(detailUser.getOrg().getoAttribute(), "管理公司")?View.VISIBLE:View.GONE);
        mLlSjly.setVisibility(TextUtils.equals(detailUser.getOrg().getoAttribute(), "管理公司")?View.VISIBLE:View.GONE);
    }

    /**
     * Offers two attachment sources. Both end in saveAttachFile: the camera path through
     * onFragmentResult, and the file picker through onActivityResult.
     */
    private void addAttach() {
        if (mCommonOptDialog == null) {
            // The options dialog is built once and reused; its two option handlers are set again
            // on every call.
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片",
                view -> {
                    // Opens the capture fragment; its chosen media paths come back through
                    // onFragmentResult.
                    GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(ComplaintsAddFragment.this, null, false);
                    mCommonOptDialog.dismiss();
                })
                .setOption2("选取本地文件",
                        view -> {
                            //通过手机来选取文件
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            // Accepts any MIME type but only openable content. The result arrives
                            // in onActivityResult under ChooseFileCode.
                            intent.setType("*/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, ChooseFileCode);
                            mCommonOptDialog.dismiss();
                        }).show();
    }

    /**
     * Uploads the file at a local path as the multipart part named file. On success, the returned
     * FileVo is appended to the adapter so it is included on save; on failure, the list stays
     * unchanged and the error message is toasted.
     */
    public void saveAttachFile(String photoUri){
        // Any tip dialog still showing is dismissed before its reference is replaced; otherwise it
        // would stay on screen with no handle left to close it.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        PostRequest request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(photoUri), (progress, total, done) -> {});
        request.execute(FileVo.class).subscribe(new TipRequestSubscriber<FileVo>() {
            @Override
            protected void onSuccess(FileVo s) {
                MyToastUtil.showShort(getContext(), "保存成功");
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                if (fileAttachRvAdapter != null) {
                    fileAttachRvAdapter.addData(s);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }
    /**
     * 显示详情
     */
    private void showDetail(FileVo fileVo) {
        // Chooses the preview path from the URL's file type. Documents, spreadsheets, PDFs, slides
        // and text files are downloaded and opened; images and videos go to the in-app browser;
        // anything else only gets a toast.
        String url = fileVo.getUrl();
        if (FileUtils.isDocUrl(url) ||
                FileUtils.isExcelUrl(url) ||
                FileUtils.isPdfUrl(url) ||
                FileUtils.isPptUrl(url) ||
                FileUtils.isTxtUrl(url)) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            // Downloads under the attachment's own file name. Each callback returns early when the
            // fragment is no longer attached, and otherwise does its UI work through
            // runOnUiThread.
            DownloadUtil.get().downloadWithSaveFileName(url, fileVo.getFileName(), new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(path);
                        String dirPath = file.getParentFile().getAbsolutePath();
                        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // The save location is toasted only when the file lies under external
                        // storage. It is shown relative to that root: with root /storage/x and
                        // folder /storage/x/Download, the toast names /Download.
                        if (dirPath.startsWith(rootPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + dirPath.substring(rootPath.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long current, long total) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    // Called on each progress update; show is called again every time so the
                    // loading dialog stays visible while bytes arrive.
                    getLifecycleActivity().runOnUiThread(() -> tipDialog.show());
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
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
            // Images and videos open in the browse fragment as a one-item list starting at index
            // 0, without downloading first.
            ArrayList<String> urlList = new ArrayList<>();
            urlList.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, urlList, 0);
        } else {
            // Types with no preview path land here, including zip files, even though the list
            // gives them their own icon.
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }
    /**
     * 保存诉求投诉弹窗
     */
    private void showSaveAlertDialog() {
        // Saving needs an explicit confirmation; only the sure button calls reqSaveComplaints, and
        // cancel leaves the form as it is.
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog
                .setTitle("提示")
                .setTxtCancel("取消").setTxtSure("确定")
                .setContent("请确认是否保存该诉求")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    reqSaveComplaints();
                });
        sureCancelDialog.show();
    }
    /**
     * 检测输入框是否合格
     */
    private boolean checkInputValid() {
        //判断数据来源
        if (TextUtils.isEmpty(mTxtSjly.getText())&&mLlSjly.getVisibility()==View.VISIBLE) {
            // The source is required only while its row is visible, which depends on the org
            // attribute checked in initContent.
            MyToastUtil.showShort(getContext(), "请选择数据来源");
            return false;
        }
        // In edit mode the stored record already has a project, so a new pick is optional.
        if (secProjectVo == null&&sqComplaintHandle==null) {
            MyToastUtil.showShort(getContext(), "请选择路段项目");
            return false;
        }
        // An empty sqlxResult is allowed in edit mode, because reqSaveComplaints then resends the
        // stored type.
        if (sqlxResult.isEmpty()&&sqComplaintHandle==null) {
            MyToastUtil.showShort(getContext(), "请选择诉求类型");
            return false;
        }
        // The department is required only for a new record, and only while its row is visible.
        if (TextUtils.isEmpty(selectGxzdId) && sqComplaintHandle==null &&mLlGxzd.getVisibility()==View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请选择管辖支队");
            return false;
        }
        if (TextUtils.isEmpty(mTxtJdrq.getText())) {
            MyToastUtil.showShort(getContext(), "请选择接单时间");
            return false;
        }
        if (TextUtils.isEmpty(mTxtGddqrq.getText())){
            MyToastUtil.showShort(getContext(), "请选择工单到期时间");
            return false;
        }
        // A string comparison matches date order here, because both fields hold fixed-width,
        // zero-padded yyyy-MM-dd text compared year, then month, then day. For example, -09-30
        // sorts before -10-01 at the month's first digit. Equal dates pass; only a due date
        // earlier than the receive date is blocked.
        if (mTxtGddqrq.getText().toString().compareTo(mTxtJdrq.getText().toString()) < 0) {
            MyToastUtil.showShort(getContext(), "接单时间不能大于工单到期时间");
            return false;
        }
        if (TextUtils.isEmpty(mTxtClfs.getText()) && mLlCLfs.getVisibility()==View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请选择处理方式");
            return false;
        }
        if (TextUtils.isEmpty(mEditSqnr.getText())) {
            MyToastUtil.showShort(getContext(), "请输入诉求内容");
            return false;
        }
        return true;
    }

    /**
     * 申请保存
     */
    private void reqSaveComplaints(){
        // This request reuses the shared tipDialog field, which both callbacks dismiss.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            //这里是修改的话,需要加ID
            jsonObject.put("id", sqComplaintHandle!=null?sqComplaintHandle.getId():JSONObject.NULL);
            // The project id and name are sent only when a project was picked in this session; an
            // edit without a new pick omits both keys.
            if(secProjectVo!=null) {
                jsonObject.put("rspId", secProjectVo.getRspId());
                jsonObject.put("rspName", secProjectVo.getRspName());
            }
            jsonObject.put("resources", mTxtSjly.getText().toString());
            // A fresh pick is sent as a Gson JSON array string such as ["投诉","X"]. Otherwise the
            // stored type string is returned unchanged for an edit, and a new record cannot get
            // here without a pick.
            if (!sqlxResult.isEmpty()) {
                jsonObject.put("type", new Gson().toJson(sqlxResult));
            }else{
                //如果是修改过来,就把以前的值再返回过去
                if(sqComplaintHandle!=null){
                    jsonObject.put("type", sqComplaintHandle.getType());
                }
            }
            // The department id is sent only when picked from the sheet. The name below is always
            // sent from the text view, which in edit mode may still hold the stored name.
            if (!TextUtils.isEmpty(selectGxzdId)) {
                jsonObject.put("deptmentId", selectGxzdId);
            }
            jsonObject.put("deptmentName", mTxtGxzd.getText().toString());
            jsonObject.put("reviceDate", mTxtJdrq.getText().toString());
            jsonObject.put("limitDate", mTxtGddqrq.getText().toString());
            // The handling type key is left out entirely when the field is empty, for example
            // while its row is hidden.
            if(!TextUtils.isEmpty(mTxtClfs.getText().toString())) {
                jsonObject.put("handleType", mTxtClfs.getText().toString());
            }
            jsonObject.put("content", mEditSqnr.getText().toString());
            // The files key is left out when there are no attachments.
            if (fileAttachRvAdapter != null && !fileAttachRvAdapter.getDatas().isEmpty()) {
                //这里处理下附件,需要加用户、类型、时间和单位
                List<FileVo> voList = fileAttachRvAdapter.getDatas();
                DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                // Every attachment, including those loaded from the edited record, is stamped with
                // the current user's nickname, org name and org id, and the current time. Its type
                // is copied from getFileType before serialising.
                voList.forEach(item->{
                    item.setUser(detailUser.getUser().getuNickname());
                    item.setType(item.getFileType());
                    item.setTime(DateUtil.now());
                    item.setOrg(detailUser.getOrg().getoName());
                    item.setOrgId(detailUser.getOrg().getoId());
                });
                jsonObject.put("files", new Gson().toJson(voList));
            }
        } catch (Exception e) {
            e.printStackTrace();
            tipDialog.dismiss();
            MyToastUtil.showShort(getContext(), "保存失败");
            return;
        }

        XHttp.post(ServerInfo.SERVER_roadeva_sqcomplainthandle_saveOrUpdate)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }

                        // An edit hands RESULT_OK to the caller through the fragment result. A new
                        // record instead posts RefreshListDataEvent and toasts. Both paths then
                        // call back to leave the form.
                        if(sqComplaintHandle!=null){
                            setFragmentResult(Activity.RESULT_OK, new Intent());
                        }else {
                            EventBus.getDefault().post(new RefreshListDataEvent());
                            MyToastUtil.showShort(getContext(), "新增诉求成功");
                        }
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "保存失败，" + e.getDisplayMessage());
                    }
                });

    }
    /**
     * 显示数据来源弹窗
     */
    private void showSjlyDialog() {
        // Offers a fixed list of source values; the picked value's getSdValueName is written to
        // mTxtSjly, and the dialog is built fresh on each tap.
        CommonDictOptionsDialog commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        commonDictOptionsDialog
                .loadCommonOptions("12328", "12345",  "省长信箱", "厅长信箱",
                        "局值班室", "厅办转发", "集约化平台", "问政四川","其他","大队值班电话");
        commonDictOptionsDialog.setOptionClickListener(vo -> {
            mTxtSjly.setText(vo.getSdValueName());
            commonDictOptionsDialog.dismiss();
        });
        commonDictOptionsDialog.show();
    }


    /**
     * 显示处理方式弹窗
     */
    private void showClfsDialog() {
        // Offers two fixed handling types; the picked value's getSdValueName becomes mTxtClfs's
        // text.
        CommonDictOptionsDialog commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        commonDictOptionsDialog
                .loadCommonOptions("支队督促办理", "支队独立调查");
        commonDictOptionsDialog.setOptionClickListener(vo -> {
            mTxtClfs.setText(vo.getSdValueName());
            commonDictOptionsDialog.dismiss();
        });
        commonDictOptionsDialog.show();
    }
    /**
     * 显示路段项目选择窗口
     */
    private void showLdxmSelectDialog() {
        // Requests the project list with an empty JSON body. Only a JSON response that has a list
        // key opens the picker; any other response just closes the loading dialog without showing
        // anything.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listByOid)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        if (JSONUtil.isJson(s.toString())) {
                            cn.hutool.json.JSONObject jsonObj = JSONUtil.parseObj(s);
                            //获取list
                            if (jsonObj.containsKey("list")) {
                                JSONArray jsonArray = jsonObj.getJSONArray("list");
                                List<BaseRoadSecProjectVo> result = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BaseRoadSecProjectVo>>() {
                                }.getType());
                                // The names are built in the same order as result, so the
                                // searchable dialog can pair each shown name with its
                                // BaseRoadSecProjectVo.
                                List<String> stringList = result.stream().map(item -> item.getRspName()).collect(Collectors.toList());
                                CommonDictOptionsWithSearchDialog dictOptionsDialog = new CommonDictOptionsWithSearchDialog(getContext(), R.style.Custom_share_Dialog);
                                dictOptionsDialog.loadCommonOptionsWithT(stringList, result);
                                dictOptionsDialog.setOptionClickListenerWithT(new CommonDictOptionsDialog.OptionClickListener<BaseRoadSecProjectVo>() {
                                    @Override
                                    public void doOptionClick(DictInfoVo<BaseRoadSecProjectVo> vo) {
                                        dictOptionsDialog.dismiss();
                                        //路段项目变了就清空已选的管辖支队
                                        if((secProjectVo==null && (sqComplaintHandle==null || !TextUtils.equals(sqComplaintHandle.getRspId(),vo.getObject().getRspId())))
                                                || (secProjectVo!=null && !TextUtils.equals(secProjectVo.getRspId(),vo.getObject().getRspId()))){
                                            // The department is cleared when the project changes.
                                            // On a new record's first pick it always clears the
                                            // still-empty fields. In edit mode before any pick, it
                                            // clears only if the rspId differs from the stored
                                            // one. After an earlier pick, it clears only if the
                                            // new rspId differs from secProjectVo's.
                                            selectGxzdId = null;
                                            mTxtGxzd.setText("");
                                        }
                                        // Assigned only after the comparison above, which needs
                                        // the previous project.
                                        secProjectVo = vo.getObject();
                                        mTxtLdxm.setText(vo.getObject().getRspName());
                                    }
                                });
                                dictOptionsDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "加载失败:" + e.getDisplayMessage());
                    }
                });
    }

    /**
     * 获取管辖支队列表，需要选择了路段项目，后续展示
     */
    private void showZfOrgListDialog() {
        // The department list is keyed by project, so a project must come from either a pick or
        // the edited record.
        if (secProjectVo == null && sqComplaintHandle==null) {
            MyToastUtil.showShort(getContext(), "请选择路段项目");
            return;
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // A project picked in this session takes priority; otherwise the edited record's rspId
            // is used.
            jsonObject.put("rspId", secProjectVo==null?sqComplaintHandle.getRspId():secProjectVo.getRspId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // keepJson with String output hands over the raw response text, so onSuccess parses the
        // data array itself.
        XHttp.post(ServerInfo.SERVER_roadeva_sqcomplainthandle_getDeptmentListByRspId)
                .keepJson(true)
                .upJson(jsonObject.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (JSONUtil.isJson(s.toString())) {
                            cn.hutool.json.JSONObject jsonObj = JSONUtil.parseObj(s);
                            //获取data
                            if (jsonObj.containsKey("data")) {
                                JSONArray jsonArray = jsonObj.getJSONArray("data");
                                if (jsonArray != null && jsonArray.size() > 0) {
                                    final QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());

                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        cn.hutool.json.JSONObject dept = jsonArray.getJSONObject(i);
                                        // Each entry's oId is attached as the item tag; a missing
                                        // oName or oId becomes an empty string.
                                        bottomListSheetBuilder.addItem(dept.getStr("oName", ""), dept.getStr("oId", ""));
                                    }
                                    // The sheet lists items in jsonArray order, so position reads
                                    // the same entry's name back from the array.
                                    bottomListSheetBuilder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                                        try {
                                            mTxtGxzd.setText(jsonArray.getJSONObject(position).getStr("oName"));
                                            // The tag is the oId added for this row, so the id and
                                            // the shown name come from the same department.
                                            selectGxzdId = tag;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        dialog.dismiss();
                                    });
                                    bottomListSheetBuilder.setAddCancelBtn(true);

                                    final QMUIBottomSheet bottomSheet = bottomListSheetBuilder.build();
                                    bottomSheet.show();
                                } else {
                                    // An empty or missing data array shows this toast instead of
                                    // an empty sheet.
                                    MyToastUtil.showShort(getContext(), "未找到管辖支队数据");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        MyToastUtil.showShort(getContext(), "请求失败," + e.getDisplayMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        super.onError(e);
                    }
                });
    }

    /**
     * 显示诉求类型对话框
     */
    private void showAppealTypeDialog() {
        // The picker and its listener are created once and reused on every later tap.
        if (appealTypePickDialog == null) {
            appealTypePickDialog = new AppealTypePickDialog(getContext(), true);
            appealTypePickDialog.setOnPickPersonListener(data -> {
                //这里做个选中判断
                if (data.isEmpty()) {
                    // An empty pick returns without dismissing, and the previous type is kept.
                    return;
                }
                sqlxResult.clear();
                // Only the first picked item counts. A level-1 item titled X gives ["投诉", X],
                // shown as 投诉/X; any other level gives just [X].
                AppealTypeVo appealTypeVo = data.get(0);
                if(appealTypeVo.getLevel()==1) sqlxResult.add("投诉");
                sqlxResult.add(appealTypeVo.getTitle());
                String varstr = sqlxResult.stream().collect(Collectors.joining("/"));
                mTxtSqlx.setText(varstr);
                appealTypePickDialog.dismiss();
            });
        }
        appealTypePickDialog.show();
    }

    /**
     * 显示日期选择弹窗
     */
    private void showDateTimePicker(TextView curTxt) {
        // Lower bound of the picker at the start of the first year set here; seconds and
        // milliseconds are left as the current time.
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.YEAR, 2010);
        minDate.set(Calendar.MONTH, Calendar.JANUARY);
        minDate.set(Calendar.DAY_OF_MONTH, 1);
        minDate.set(Calendar.HOUR_OF_DAY, 0);
        minDate.set(Calendar.MINUTE, 0);
        Date minTime = minDate.getTime();

        // Upper bound, built the same way.
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(Calendar.YEAR, 2030);
        maxDate.set(Calendar.MONTH, Calendar.JANUARY);
        maxDate.set(Calendar.DAY_OF_MONTH, 1);
        maxDate.set(Calendar.HOUR_OF_DAY, 0);
        maxDate.set(Calendar.MINUTE, 0);
        Date maxTime = maxDate.getTime();

        //set builder attrs
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setLoopScroll(true);
        //construct a dialog
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date tDate = null;
        try {
            // The picker opens on the field's current date. Empty or unparsable text, such as an
            // edited record's value in another format, falls back to today.
            tDate = simpleDateFormat.parse(curTxt.getText().toString());
        } catch (ParseException e) {
            tDate = new Date();
        }
        // The chosen date is written back as yyyy-MM-dd into the same TextView, which keeps both
        // date fields in the format checkInputValid compares as strings.
        DateTimePicker dialog = new DateTimePicker(getContext(),
                date -> curTxt.setText(simpleDateFormat.format(date)), minTime, maxTime, builder);

        //set default Date
        dialog.show(tDate);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Work runs through runOnUiThread; only ChooseFileCode is handled, and a null Intent or
        // Uri does nothing.
        getLifecycleActivity().runOnUiThread(() -> {
            if(requestCode == ChooseFileCode){
                if(data!=null&&data.getData()!=null){
                    Uri uri = data.getData();
                    String path = null;
                    // A file Uri already carries the path.
                    if ("file".equalsIgnoreCase(uri.getScheme())) {//file协议直接取路径
                        path = uri.getPath();

                    }
                    // 4.4以后
                    else {
                        // Other schemes, such as content, are resolved through FileUtils.getPath;
                        // an empty result means the file could not be located.
                        path = FileUtils.getPath(getContext(),uri);
                        Log.d("ComplaintsAdd","4.4以后,选取文件回调.url="+path);
                    }
                    if(TextUtils.isEmpty(path)){
                        MyToastUtil.showShort(getContext(),"选取文件失败");
                    }else {
                        saveAttachFile(path);
                    }
                }
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The capture fragment returns its media under mediaPathList. Only the first path is
        // uploaded, and only for request code 888; an empty list is ignored.
        if (data != null && data.hasExtra("mediaPathList")) {
            List<String> pathList = data.getStringArrayListExtra("mediaPathList");

            if (pathList.size() > 0) {
                String filePath = pathList.get(0);
                if (requestCode == 888) {
                    saveAttachFile(filePath);
                }
            }
        }
    }

    /**
     * Adapter rows show each attachment's name and an icon chosen from its URL; a delete button
     * asks before removing the row.
     */
    private class FileAttachRvAdapter extends BaseRvAdapter<FileVo> {

        public FileAttachRvAdapter(Context context, List<FileVo> dataList) {
            super(context, R.layout.item_construction_attach_list, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, FileVo item) {
            ImageView mImgDelete = (ImageView) holder.getView(R.id.construction_attach_delete_txt);
            TextView mTxtInfo = (TextView) holder.getView(R.id.construction_attach_txt);
            mTxtInfo.setText(item.getFileName());
            ImageView fileImgType = (ImageView) holder.getView(R.id.construction_attach_img);
            String url = item.getUrl();
            // The type checks run in a fixed order and the first match wins; anything unmatched
            // gets the generic file icon.
            if (FileUtils.isImgUrl(url)) {
                // Images load as 160×160 thumbnails, with the same default picture shown while
                // loading and on error.
                RequestOptions options = GlideMediaLoader.getRequestOptions().override(160, 160)
                        .placeholder(R.drawable.common_mall_default_pic)
                        .error(R.drawable.common_mall_default_pic);
                Glide.with(mContext).load(url).apply(options).into(fileImgType);
            } else if (FileUtils.isDocUrl(url)) {
                fileImgType.setImageResource(R.drawable.icon_file_doc);
            } else if (FileUtils.isPdfUrl(url)) {
                fileImgType.setImageResource(R.drawable.icon_file_pdf);
            } else if (FileUtils.isExcelUrl(url)) {
                fileImgType.setImageResource(R.drawable.icon_file_excel);
            } else if (FileUtils.isPptUrl(url)) {
                fileImgType.setImageResource(R.drawable.icon_file_ppt);
            } else if (FileUtils.isTxtUrl(url)) {
                fileImgType.setImageResource(R.drawable.txt);
            }else if(FileUtils.isZipUrl(url)){
                fileImgType.setImageResource(R.drawable.icon_file_zip);
            }else if (FileUtils.isVideoUrl(url)) {
                fileImgType.setImageResource(R.drawable.icon_file_video);
            } else {
                fileImgType.setImageResource(R.drawable.icon_file);
            }
            mImgDelete.setOnClickListener(v->{
                // The index is the one captured when the row was bound.
                showDeleteDialog(holder.getIndex());
            });

            setOnItemClick(item,holder.getConvertView(),holder.getIndex());
        }

        /**
         * Removal affects only the local list, which is what the next save sends. The item is
         * wrapped in a one-item list for removeData, then notifyItemRemoved updates the row at
         * pos.
         */
        private void showDeleteDialog(int pos) {
            SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("删除提示")
                    .setTxtSure("删除").setTxtCancel("取消")
                    .setContent("请确认是否删除该附件！")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        List<FileVo> fileVoList = new ArrayList<>();
                        fileVoList.add(FileAttachRvAdapter.this.getDatas().get(pos));
                        removeData(fileVoList);
                        FileAttachRvAdapter.this.notifyItemRemoved(pos);
                    }).setOnCancleClickListener(v -> {

                    });
            sureCancelDialog.show();
        }
    }


}

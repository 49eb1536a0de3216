/*
 * Escalates a checked problem: reads a SqCheckProblemVo from arguments, collects a note, up to
 * nine images and a signature, and posts an update of that problem. The signature starts as the
 * first record from loadSignList, may be replaced by a sign list result or reloaded on
 * RefreshSignListEvent, and must be set before doSubmit proceeds. Submit validates, confirms, then
 * runs saveOftenCheckData, whose success schedules saveLog, an UpdateProblemListEvent, RESULT_OK
 * and closing. Both save and log read and modify the image adapter's upload-info cache. All
 * handlers and the adapter are created in initContent.
 */
package com.elbetra.feature.servicecheck.fragment.problem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.CimsUserSignature;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.FileUploadInfo;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.feature.servicecheck.entiy.HandleData;
import com.elbetra.feature.servicecheck.entiy.HandleFile;
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo;
import com.elbetra.feature.servicecheck.entiy.SqOperationLog;
import com.elbetra.feature.servicecheck.event.RefreshSignListEvent;
import com.elbetra.feature.servicecheck.event.UpdateProblemListEvent;
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.sign.SignActivity;
import com.elbetra.patrolchat.logic.sign.SignListFragment;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public final class ReportZDFragment extends BasePickAttachFragment {

    /**
     * Request code under which this screen is started; the RESULT_OK set after a successful save
     * comes back to the caller with it.
     */
    public static final int REQUEST_report_zd = 120;
    @BindView(R.id.report_zd_qksm_ed)
    public EditText mEditQksm;
    @BindView(R.id.report_zd_sign_txt)
    public TextView mTxtAddSign;
    @BindView(R.id.report_zd_photo_txt)
    public TextView mTxtPhoto;
    @BindView(R.id.report_zd_save_txt)
    public TextView mTxtSubmit;
    @BindView(R.id.report_zd_zp_no_data_txt)
    public TextView mTxtNoData;
    @BindView(R.id.report_zd_title_bar)
    public CommonTitleBarView mTitleBar;
    @BindView(R.id.report_zd_zp_rv_list)
    public RecyclerView mRvListZp;
    private BridgeImageRvAdapter mImgAdapter;
    /**
     * Measured width of the image list in pixels; 0 means not yet measured, and once set the
     * adapter width is applied directly instead of waiting for layout.
     */
    private int widthX = 0;
    @BindView(R.id.report_zd_sign_result_img)
    public ImageView mImgSingResult;
    @BindView(R.id.report_zd_sign_edit_lin)
    public LinearLayout mLinSingEdit;

    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Problem being escalated, read from arguments; its id keys the update request, the attachment
     * entries and the operation log. When null, only the title bar and back button are wired.
     */
    private SqCheckProblemVo sqCheckProblemVo;
    /**
     * Held in a field so the sure-click lambda can dismiss the dialog it belongs to.
     */
    private SureCancelDialog sureCancelDialog;

    //提示框
    private QMUITipDialog tipDialog;

    @BindView(R.id.report_zd_refreshLayout)
    public RefreshLayout refreshLayout;

    public CommonTitleBarView getMTitleBar() {
        return mTitleBar;
    }

    public void setMTitleBar(CommonTitleBarView mTitleBar) {
        this.mTitleBar = mTitleBar;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public ImageView getMImgSingResult() {
        return mImgSingResult;
    }

    public void setMImgSingResult(ImageView mImgSingResult) {
        this.mImgSingResult = mImgSingResult;
    }

    public TextView getMTxtAddSign() {
        return mTxtAddSign;
    }

    public void setMTxtAddSign(TextView mTxtAddSign) {
        this.mTxtAddSign = mTxtAddSign;
    }

    public LinearLayout getMLinSingEdit() {
        return mLinSingEdit;
    }

    public void setMLinSingEdit(LinearLayout mLinSingEdit) {
        this.mLinSingEdit = mLinSingEdit;
    }

    public EditText getMEditQksm() {
        return mEditQksm;
    }

    public void setMEditQksm(EditText mEditQksm) {
        this.mEditQksm = mEditQksm;
    }

    public TextView getMTxtNoData() {
        return mTxtNoData;
    }

    public void setMTxtNoData(TextView mTxtNoData) {
        this.mTxtNoData = mTxtNoData;
    }

    public RecyclerView getMRvListZp() {
        return mRvListZp;
    }

    public void setMRvListZp(RecyclerView mRvListZp) {
        this.mRvListZp = mRvListZp;
    }

    public TextView getMTxtSubmit() {
        return mTxtSubmit;
    }

    public void setMTxtSubmit(TextView mTxtSubmit) {
        this.mTxtSubmit = mTxtSubmit;
    }

    public TextView getMTxtPhoto() {
        return mTxtPhoto;
    }

    public void setMTxtPhoto(TextView mTxtPhoto) {
        this.mTxtPhoto = mTxtPhoto;
    }

    /**
     * 跳转(上报支队)
     */
    public static void showReportZDFragmentForResult(BaseQMUIFragment baseXpageFragment, SqCheckProblemVo sqCheckProblemVo) {
        Bundle bundle = new Bundle();
        ReportZDFragment reportZDFragment = new ReportZDFragment();
        // The argument is only added when non-null; initContent then finds no key and leaves the
        // screen without submit, photo or signature handlers.
        if (sqCheckProblemVo != null) {
            bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo);
        }
        reportZDFragment.setArguments(bundle);
        baseXpageFragment.startFragmentForResult(reportZDFragment, REQUEST_report_zd);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the layout root's XML layout params are not applied at this
        // point.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_retport_zd, null);
    }

    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("sqCheckProblemVo")) {
            sqCheckProblemVo = (SqCheckProblemVo) getArguments().getSerializable("sqCheckProblemVo");
        }
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });
        mTitleBar.setTitle("上报支队");
        // Refresh is disabled while overscroll drag stays on, so pulling only gives elastic
        // scrolling without triggering a load.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        // Without a problem, the remaining handlers, the image grid setup and the signature load
        // are all skipped.
        if (sqCheckProblemVo == null) {
            return;
        }

        mTxtSubmit.setOnClickListener(v -> {
            doSubmit();
        });

        mTxtPhoto.setOnClickListener(v -> {
            showChoosePicDialog();
        });

        mTxtAddSign.setOnClickListener(v -> {
            Context mContext = getContext();
            if (mContext != null) {
                Intent intent = new Intent();
                intent.setClass(mContext, SignActivity.class);
                // No result is read back from this launch; the signature image changes only
                // through loadSignList or onFragmentResult.
                intent.putExtra("addSignType", 1);
                startActivity(intent);
            }
        });

        mImgSingResult.setOnClickListener(v -> {
            // Tapping the signature previews its URL full screen, with a null URL mapped to an
            // empty entry so the one-item list stays valid.
            if (currentCimsUserSignature != null) {
                ArrayList<String> dataList = new ArrayList<>();
                String url = currentCimsUserSignature.getUrl();
                dataList.add(url == null ? "" : url);
                ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, dataList, 0);
            }
        });

        if (mLinSingEdit != null) {
            mLinSingEdit.setOnClickListener(v -> {
                // onFragmentResult picks up the chosen signature when the request code equals
                // Choose_Sign_Req_Code.
                SignListFragment.showChooseSignFragmentForResult(this, null);
            });
        }

        //拍照布局
        GridLayoutManager manager1 = new GridLayoutManager(getContext(), 4);
        // Four images per row.
        mRvListZp.setLayoutManager(manager1);
        List<String> mZpList = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), mZpList);
        // The grid holds at most 9 images; the add button is shown and the per-item delete button
        // is hidden.
        mImgAdapter.setMAX_IMG_COUNT(9);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, false);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int index) {
                List<String> datas = mImgAdapter.getDatas();
                ArrayList<String> dataList = new ArrayList<>();
                // Copies the adapter data, or an empty list when it is null, so the browser gets
                // its own list opened at the tapped index.
                dataList.addAll(datas == null ? new ArrayList<>() : datas);
                ImageBrowseFragmentPlus.showImageBrowseFragment(ReportZDFragment.this, null, dataList, index);
            }

            @Override
            public void onDeleteClick(String item, int index) {
                MyToastUtil.showShort(getContext(), "删除成功");
                // After a delete, the placeholder text reappears once the grid is empty.
                mTxtNoData.setVisibility(mImgAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        mRvListZp.setAdapter(mImgAdapter);

        // The first time, the width is unknown, so it is read after layout by posting to the view;
        // a width of 0 at that point leaves the adapter unsized and widthX at 0.
        if (widthX == 0) {
            mRvListZp.post(() -> {
                int width = mRvListZp.getWidth();
                if (width > 0) {
                    // Spacing is 0 times the density, so the image width equals the full list
                    // width; for example, a 1080 px list gives 1080.
                    int spacing = (int) (0 * 2 * ScreenUtils.getScreenDensity());
                    int imgWidth = width - spacing;
                    mImgAdapter.setWidth(imgWidth);
                    widthX = width;
                }
            });
        } else {
            int spacing = (int) (0 * 2 * ScreenUtils.getScreenDensity());
            int imgWidth = widthX - spacing;
            mImgAdapter.setWidth(imgWidth);
        }
        // The adapter starts with an empty list, so the placeholder starts out visible.
        mTxtNoData.setVisibility(mImgAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        // Fetches the user's signatures so the first one can be preselected.
        loadSignList();
    }

    /**
     * 弹出对话框
     */
    private void showPhoneInputDialog(TextView mTxtPhone) {
        // Builds a numeric-input dialog prefilled with the TextView's current text, or empty when
        // the view is null.
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(requireContext());
        String currentText = mTxtPhone == null ? "" : mTxtPhone.getText().toString();

        builder.setTitle("请输入手机号")
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setDefaultText(currentText)
                .addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                    builder.getEditText().clearFocus();
                })
                .addAction("确定", (dialog, index) -> {
                    CharSequence char_inputPhone = builder.getEditText().getText();
                    CharSequence inputPhone = char_inputPhone.toString().trim();
                    // Input that is empty after trimming keeps the dialog open with a toast; only
                    // a non-empty value dismisses it and is written back to the TextView.
                    if (TextUtils.isEmpty(inputPhone)) {
                        MyToastUtil.showShort(getContext(), "请输入手机号");
                    } else {
                        dialog.dismiss();
                        builder.getEditText().clearFocus();
                        if (mTxtPhone != null) {
                            mTxtPhone.setText(inputPhone);
                        }
                    }
                })
                .create()
                .show();
    }

    private void loadSignList() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject condition1 = new JSONObject();
            // Asks for page 1 with size 1000, so up to 1000 signatures come back in a single call.
            jsonObject.put("pageNumber", 1);
            jsonObject.put("pageSize", 1000);
            // The logged-in user comes from the UserInfo cache; its uId filters the signature
            // list.
            CimsUser cimUser = (CimsUser) ACache.get("UserInfo").getSerializable("cimsUser");
            condition1.put("uId", cimUser.getUId());
            jsonObject.put("condition", condition1);
            PostRequest post = XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list).upJson(jsonObject.toString());
            post.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {


                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                }

                @Override
                protected void onSuccess(@NonNull Object response) {
                    //解析数据
                    if (JSONUtil.isJson(response.toString())) {
                        cn.hutool.json.JSONObject rsObj = JSONUtil.parseObj(response);
                        if (rsObj.containsKey("page")) {
                            cn.hutool.json.JSONObject page = rsObj.getJSONObject("page");
                            if (page.containsKey("records")) {
                                cn.hutool.json.JSONArray records = page.getJSONArray("records");
                                String dataList = records.toString();
                                Gson gson = new Gson();
                                // Gson needs the full list type from CimsUserSignatureListType to
                                // build CimsUserSignature elements rather than generic maps.
                                List<CimsUserSignature> cimsUserSignatureList = gson.fromJson(dataList, new CimsUserSignatureListType().getType());
                                // The request may finish after the fragment is detached;
                                // requireContext and the view updates would then fail, so
                                // processing stops here.
                                if (!ReportZDFragment.this.isAdded()) {
                                    return;
                                }
                                // The first record becomes the current signature. For example,
                                // with three records the one at index 0 is shown and submit is
                                // allowed. A reload replaces any signature picked earlier.
                                if (cimsUserSignatureList != null && cimsUserSignatureList.size() > 0) {
                                    CimsUserSignature cimsUserSignature = cimsUserSignatureList.get(0);
                                    Glide.with(ReportZDFragment.this.requireContext()).load(cimsUserSignature.getUrl()).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_rectangle_1).error(R.drawable.icon_load_default_rectangle_1)).into(mImgSingResult);
                                    ReportZDFragment.this.currentCimsUserSignature = cimsUserSignature;
                                    mImgSingResult.setVisibility(View.VISIBLE);
                                    mTxtAddSign.setVisibility(View.GONE);
                                } else {
                                    // With no records, the add-signature text shows instead;
                                    // currentCimsUserSignature keeps whatever value it already
                                    // had.
                                    mImgSingResult.setVisibility(View.GONE);
                                    mTxtAddSign.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            });
        } catch (Throwable throwable) {
            // The org.json put calls declare JSONException; rethrow lets it escape unwrapped from
            // a method without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * 提交
     */
    private void doSubmit() {
        // TextUtils.isEmpty only checks length, so a note made only of spaces passes.
        if (TextUtils.isEmpty(mEditQksm.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请输入复查情况");
            return;
        }
        // A signature must already be set, either from loadSignList or from the sign list result.
        if (currentCimsUserSignature == null) {
            MyToastUtil.showShort(getContext(), "请选择签名");
            return;
        }
        // The sure button dismisses the dialog before the save starts; cancel does nothing
        // further.
        sureCancelDialog = new SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog).setTitle("保存检查信息").setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存该检查信息！").setOnSureClickListener(v -> {
            if (sureCancelDialog != null) {
                sureCancelDialog.dismiss();
            }
            //提交
            saveOftenCheckData();
        }).setOnCancleClickListener(v -> {
        });

        if (sureCancelDialog != null) {
            sureCancelDialog.show();
        }
    }

    /**
     * 保存检查任务
     */
    private void saveOftenCheckData() {
        // The loading dialog stays up until the update request reports success or error.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("保存中...").create();
        tipDialog.show();

        Gson gson = new Gson();
        // A fresh object is sent, so only the fields set here reach the update endpoint, keyed by
        // the problem id.
        SqCheckProblemVo sqCheckProblemVo1 = new SqCheckProblemVo();
        sqCheckProblemVo1.setId(sqCheckProblemVo == null ? null : sqCheckProblemVo.getId());
        CimsUser cimUser = (CimsUser) ACache.get("UserInfo").getSerializable("cimsUser");
        // The reviewer is the logged-in user's nickname.
        sqCheckProblemVo1.setCpReviewUser(cimUser.getuNickname());

        List<FileUploadInfo> shareImgAdapter = mImgAdapter == null ? null : mImgAdapter.getFileUploadInfoCache();
        if (shareImgAdapter != null && shareImgAdapter.size() > 0) {
            Gson gson1 = new Gson();
            // reportFile is serialized before the loop, so it keeps each entry's own id.
            // cpReviewPicture is serialized after, so every entry carries the problem id, or an
            // empty string when there is none.
            sqCheckProblemVo1.setReportFile(gson1.toJson(shareImgAdapter));
            for (FileUploadInfo fileUploadInfo : shareImgAdapter) {
                String id = sqCheckProblemVo == null ? null : sqCheckProblemVo.getId();
                fileUploadInfo.setId(id == null ? "" : id);
            }
            sqCheckProblemVo1.setCpReviewPicture(gson1.toJson(shareImgAdapter));
        }
        // The reporter id comes from the cached DetailUser's nested user; a null nested user sends
        // a null id.
        DetailUser detailUser = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser", null);
        sqCheckProblemVo1.setCpStatus(2);
        sqCheckProblemVo1.setCpReportNote(mEditQksm.getText().toString());
        CimsUser reportUser = detailUser.getUser();
        sqCheckProblemVo1.setCpReportUserId(reportUser == null ? null : reportUser.getUId());
        // DateUtil.now gives the current local time formatted as yyyy-MM-dd HH:mm:ss.
        sqCheckProblemVo1.setCpSubmitDate(DateUtil.now());
        // The same note text goes into both cpReportNote and cpReviewContent.
        sqCheckProblemVo1.setCpReviewContent(String.valueOf(mEditQksm.getText()));

        PostRequest post = XHttp.post("" + ServerInfo.SERVER_roadeva_sqcheckproblem_update).upJson(gson.toJson(sqCheckProblemVo1));
        post.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {


            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.e("tjl", "增加失败" + (e == null ? null : e.getMessage()));
                // Shows the code and detail message, with null printed when no exception object is
                // given.
                MyToastUtil.showShort(getContext(), "保存检查记录失败,code:" + (e == null ? null : e.getCode()) + ",msg:" + (e == null ? null : e.getDetailMessage()));
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }

            @Override
            protected void onSuccess(@NonNull Object response) {
                MyToastUtil.showShort(getContext(), "保存成功");
                if (ReportZDFragment.this.mTitleBar != null) {
                    // The follow-up steps run 100 ms later on the title bar's handler; if the
                    // title bar is null they are skipped entirely and the screen stays open.
                    ReportZDFragment.this.mTitleBar.postDelayed(() -> {
                        // The log is built before leaving, while the note field and image adapter
                        // are still in place.
                        saveLog();//保存日志
                        EventBus.getDefault().post(new UpdateProblemListEvent());
                        // RESULT_OK is set before onBackPressed so the caller that used
                        // REQUEST_report_zd receives it on return.
                        setFragmentResult(Activity.RESULT_OK, new Intent());
                        onBackPressed();//退出该界面
                    }, 100);
                }
                // The loading dialog closes right away, ahead of the delayed steps.
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    /**
     * 保存记录
     */
    private void saveLog() {
        CimsUser cimUser = (CimsUser) ACache.get("UserInfo").getSerializable("cimsUser");
        SqOperationLog sqPlanLog = new SqOperationLog();
        // The log entry is keyed to the problem id and records the operation name, time and status
        // text.
        sqPlanLog.setFid(sqCheckProblemVo == null ? null : sqCheckProblemVo.getId());
        sqPlanLog.setOperateName("上报支队");
        sqPlanLog.setOperateTime(DateUtil.now());
        sqPlanLog.setStatus("复查不合格");
        HandleData data1 = new HandleData();
        data1.setKey("上报时间");
        data1.setValue(DateUtil.now());
        HandleData data2 = new HandleData();
        data2.setKey("上报人员");
        data2.setValue(cimUser.getuNickname() == null ? "" : cimUser.getuNickname());
        HandleData data4 = new HandleData();
        data4.setKey("备注");
        data4.setValue(mEditQksm.getText() == null ? null : mEditQksm.getText().toString());
        HandleFile handleFile = new HandleFile();
        handleFile.setKey("附件资料");
        List<FileUploadInfo> arrayList = new ArrayList<>();
        // Uses the same upload cache as the save; a null cache yields an empty attachment list.
        List<FileUploadInfo> shareImg = mImgAdapter == null ? null : mImgAdapter.getFileUploadInfoCache();
        if (shareImg == null) {
            shareImg = new ArrayList<>();
        }
        for (int i = 0; i < shareImg.size(); i++) {
            FileUploadInfo fileUploadInfo = shareImg.get(i);
            // Each entry's fileUrl is copied into url and fiUrl, and its type is derived from that
            // URL into both type fields; the entries are changed in place.
            fileUploadInfo.setUrl(fileUploadInfo.getFileUrl());
            fileUploadInfo.setFiUrl(fileUploadInfo.getFileUrl());
            fileUploadInfo.setFileType(FileUtils.getFileType(fileUploadInfo.getFileUrl()));
            fileUploadInfo.setFiType(fileUploadInfo.getFileType());
            arrayList.add(fileUploadInfo);
        }
        handleFile.setValue(arrayList);

        // The detail is a JSON array in fixed order: report time, reporter, note, then
        // attachments.
        List<Object> list = new ArrayList<>();
        list.add(data1);
        list.add(data2);
        list.add(data4);
        list.add(handleFile);
        String operateDetail = new Gson().toJson(list);
        sqPlanLog.setOperateDetail(operateDetail);
        UploadHandleLogEvent event = new UploadHandleLogEvent();
        event.addSqOperationLog(sqPlanLog);
        // This method sends no request itself; the upload is left to whatever handles
        // UploadHandleLogEvent.
        EventBus.getDefault().post(event);
    }

    @Override
    public void loadFilePick(List<String> mfUrlArr, List<String> mfileNameArr, List<FileUploadInfo> mFileArr) {
        // The picked URLs, file names and upload infos are appended to the adapter together, in
        // one call.
        mImgAdapter.addData(mfUrlArr);
        mImgAdapter.addFileNames(mfileNameArr);
        // The raw List cast hands the FileUploadInfo list to the adapter method whatever element
        // type that method declares.
        mImgAdapter.addFileUoloadInfoVo((List) mFileArr);
        mTxtNoData.setVisibility(mImgAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Shares SignListFragment's request code so that screen's result is recognized in
     * onFragmentResult.
     */
    private static final int Choose_Sign_Req_Code = SignListFragment.Choose_Sign_Req_Code;
    /**
     * The signature used for submit; null blocks doSubmit. It is set from the first server record
     * or from a picked result.
     */
    private CimsUserSignature currentCimsUserSignature;

    private void loadSelectSign(CimsUserSignature cimsUserSignature) {
        // Uses one placeholder drawable for both the loading state and a failed load.
        Glide.with(requireContext()).load(cimsUserSignature.getUrl()).
                apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_rectangle_1).error(R.drawable.icon_load_default_rectangle_1)).
                into(mImgSingResult);
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == Choose_Sign_Req_Code) {
            // Only a result carrying a sign extra changes the signature; returning without one
            // leaves the current signature in place.
            if (data != null && data.hasExtra("sign")) {
                CimsUserSignature cimsUserSignature = (CimsUserSignature) data.getSerializableExtra("sign");
                currentCimsUserSignature = cimsUserSignature;
                loadSelectSign(cimsUserSignature);
                mImgSingResult.setVisibility(View.VISIBLE);
                mTxtAddSign.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(RefreshSignListEvent refreshSignListEvent) {
        // Reloading selects the first server record again, replacing any signature chosen from the
        // list.
        loadSignList();
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the erased cast does nothing at
        // run time, so the original throwable propagates unchanged. The RuntimeException return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

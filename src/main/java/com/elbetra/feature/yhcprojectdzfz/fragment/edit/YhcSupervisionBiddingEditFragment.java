/*
 * Implements an edit screen for one project's supervision-bidding stage: a contract date, a
 * supervision organisation and a list of uploaded attachments. The caller passes the project in
 * the arguments, and initContent fills the fields from it and marks the fields named in its reject
 * items. Attachments are uploaded one at a time as they are picked or captured, and each returned
 * URL is added to the adapter. Saving copies the fields into a new stage object and merges it into
 * the held project. It then sends two requests in sequence, save and submit-flow, and on success
 * posts a refresh event and leaves the screen.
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
import com.elbetra.feature.yhcprojectdzfz.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcSupervisionBiddingVo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectdzfz.view.YhcRoadPickDialog;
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
 * The single isEdit flag ties the text watcher, the date picker and onBackPressed together, so any
 * change the user makes brings up the discard prompt on back.
 */
public class YhcSupervisionBiddingEditFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_supervision_edit_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Set once from the arguments in initContent; saving also changes it in place, clearing its
     * reject marks and replacing its supervision stage.
     */
    private YhcProjectVo yhcProjectVo;

    @BindView(R.id.yhc_supervision_edit_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.yhc_supervision_thyh_txt)
    TextView tvSupervisionThyy;


    @BindView(R.id.yhc_procurement_time_label_txt)
    TextView tvProcurementTimeLabel;
    @BindView(R.id.yhc_procurement_time_txt)
    TextView tvProcurementTime;

    @BindView(R.id.yhc_supervision_org_label_txt)
    TextView tvSupervisionOrgLabel;
    @BindView(R.id.yhc_supervision_org_edit)
    EditText editSupervisionOrg;


    @BindView(R.id.yhc_supervision_attach_add)
    FloatingActionButton mAddBtn;
    @BindView(R.id.yhc_supervision_attach_rv_list)
    RecyclerView mAttachRvList;
    private YhcAttachRvAdapter mAttachAdapter;
    @BindView(R.id.yhc_supervision_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_supervision_attach_no_data_txt)
    TextView mTxtNoAttach;

    private CommonOptionsDialog mCommonOptDialog;
    private YhcRoadPickDialog mYhcRoadPickDialog;
    private SureCancelDialog sureCancelDialog;
    /**
     * One tip dialog reference is shared by saving, uploading and document download, so each of
     * those replaces whichever dialog the field held before.
     */
    private QMUITipDialog tipDialog;

    private boolean isUpdate = false;
    /**
     * Turned on by the organisation text watcher and by a date pick, and turned back off right
     * after the initial values are loaded.
     */
    private boolean isEdit = false;

    /**
     * A null args bundle is replaced with a fresh one, so callers can pass null. The project is
     * stored under the same key that initContent reads back.
     */
    public static void showYhcSupervisionEditFragment(BaseQMUIFragment fragment, Bundle args, YhcProjectVo yhcProjectVo) {
        if (null == args) {
            args = new Bundle();
        }
        args.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcSupervisionBiddingEditFragment yhcSupervisionBiddingEditFragment = new YhcSupervisionBiddingEditFragment();
        yhcSupervisionBiddingEditFragment.setArguments(args);
        fragment.startFragment(yhcSupervisionBiddingEditFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the base fragment decides where the view is attached.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_supervision_edit, null);
    }

    @Override
    protected void initContent() {

        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });
        // The right title-bar button does not save directly; saving runs only from the confirm
        // dialog's sure button.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("保存监理招标信息")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener((v1) -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    })
                    .setOnCancleClickListener((v1 -> {
                    }))
                    .show();
        });

        // With no project argument the method returns here, so none of the fields, the date picker
        // or the attachment list gets wired. saveCpPreApprovalsBean also returns early in that
        // case.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) (getArguments().getSerializable("yhcProjectVo"));
        }
        mTitleBar.setTitle("编辑");

        if (null == yhcProjectVo) {
            return;
        }

        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        // Shows the reject reason stored under key 5, the same key that saving removes.
        tvSupervisionThyy.setText("退回原因：" + yhcProjectVo.getRejectReason(5));

        // Each reject-item key listed here gets a marker icon on its label. Saving removes these
        // same three keys, so after a successful save the markers do not come back.
        if (yhcProjectVo.isRejectItemContains("purchaseDate")) {
            tvProcurementTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        if (yhcProjectVo.isRejectItemContains("supervisionOrg")) {
            tvSupervisionOrgLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        if (yhcProjectVo.isRejectItemContains("supervisionFiles")) {
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        // Only afterTextChanged does anything. Any change to the organisation text, including one
        // made by setText, counts as an edit.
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

        editSupervisionOrg.addTextChangedListener(textWatcher);

        // Tapping the date text opens the picker, which writes the chosen date back into this same
        // view.
        tvProcurementTime.setOnClickListener(view -> showDateTimePicker((TextView) view));

        YhcSupervisionBiddingVo yhcSupervisionBiddingVo = yhcProjectVo.getSupervisionVo();

        tvProcurementTime.setText(DisplayStringUtils.checkNull(yhcSupervisionBiddingVo.getPurchaseDate()));//采购合同签定时间
        editSupervisionOrg.setText(DisplayStringUtils.checkNull(yhcSupervisionBiddingVo.getSupervisionOrg()));//拟选监理单位
        // The setText calls above fire the text watcher, so the flag is reset here; otherwise
        // leaving an unchanged screen would still ask for confirmation.
        isEdit = false;


        mAddBtn.setOnClickListener(view -> {
            addAttach();
        });
        // Vertical scrolling is turned off in the list so that the surrounding refresh layout
        // scrolls the whole page, attachments included.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAttachRvList.setLayoutManager(linearLayoutManager);
        // The adapter starts empty, so it lists only files uploaded during this visit. Files the
        // stage already holds are merged in only at save time.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachAdapter.setEdit(true);
        mAttachRvList.setAdapter(mAttachAdapter);
        // The no-attachment label is shown while the adapter has zero items. It is recomputed
        // after a delete here and hidden after a successful upload.
        mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        mAttachAdapter.setOnDeleteClickListener(view -> {
            mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        });
        // Tapping an item does nothing.
        mAttachAdapter.setOnItemClickListener((vo, view, position) -> {
        });

    }

    @Override
    protected void onBackPressed() {
        // Without edits, back goes straight to the base behaviour. With edits, it leaves only
        // through the dialog's sure button, which calls the base method directly so this check is
        // not run again.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener((v1) -> {
                        sureCancelDialog.dismiss();
                        YhcSupervisionBiddingEditFragment.super.onBackPressed();
                    })
                    .setOnCancleClickListener((v1 -> {
                    }))
                    .show();
        } else {
            super.onBackPressed();
        }

    }


    /**
     * Builds the request from the screen fields, merges them into the held project, then chains
     * the save request and the submit-flow request so the second starts only after the first
     * completes.
     */
    private void saveCpPreApprovalsBean() {
        if (null == yhcProjectVo) {
            return;
        }
        // A dialog still showing from an earlier save is dismissed before the reference is
        // replaced, so it is not left on screen.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();

        // The request object gets only gmpId and the detail content, so the save body carries just
        // those two fields taken from the held project.
        YhcProjectVo yhcProjectVo1 = new YhcProjectVo();

        Gson gson = new Gson();
        yhcProjectVo1.setGmpId(yhcProjectVo.getGmpId());


        YhcSupervisionBiddingVo yhcSupervisionBiddingVo = new YhcSupervisionBiddingVo();
        yhcSupervisionBiddingVo.setPurchaseDate(tvProcurementTime.getText().toString().trim());//采购合同签定时间
        yhcSupervisionBiddingVo.setSupervisionOrg(editSupervisionOrg.getText().toString().trim());//拟选监理单位
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        yhcSupervisionBiddingVo.setSupervisionFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getSupervisionVo().getSupervisionFiles()));

        // Any exception in these steps is only printed, and the save still goes ahead with
        // whatever detail content the project then holds. The held project is changed here before
        // either request is sent.
        try {
            yhcProjectVo.removeRejectReason(5);
            yhcProjectVo.removeRejectItemByKey("purchaseDate");
            yhcProjectVo.removeRejectItemByKey("supervisionOrg");
            yhcProjectVo.removeRejectItemByKey("supervisionFiles");
            yhcProjectVo.updateYhcSupervisionVo(yhcSupervisionBiddingVo);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read after updateYhcSupervisionVo so that the serialised detail includes the new stage
        // values and the removed reject marks.
        yhcProjectVo1.setDetailContent(yhcProjectVo.getDetailContent());

        String result = gson.toJson(yhcProjectVo1);

        // This is the first request in the chain; its doOnNext is empty, so success is handled
        // only after the submit-flow request below.
        Observable<Object> observableCpApprovalsSave = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(result)
                .execute(Object.class).doOnNext(o -> {
                });

        JSONObject jsonObject = new JSONObject();
        // Any exception here is swallowed, and the submit-flow body keeps only the fields put
        // before it. gmpId is put first, so a failure reading the cached user does not leave
        // gmpId out.
        try {
            jsonObject.put("gmpId", yhcProjectVo.getGmpId());
            ACache mACache = ACache.get("UserInfo");
            DetailUser detailUser = mACache.getSerializable("detailUser", new DetailUser());


            jsonObject.put("oId", detailUser.getOrg().getoId());
            jsonObject.put("oName", detailUser.getOrg().getoName());
            jsonObject.put("uName", detailUser.getUser().getuNickname());
            jsonObject.put("uPhone", detailUser.getUser().getuPhone());
            jsonObject.put("uId", detailUser.getUser().getUId());
        } catch (Exception e) {
        }

        // The success steps run here rather than in the subscriber. The toast and dismiss happen
        // at once; after a 200 ms delay the refresh event is posted and the screen closes,
        // skipping the unsaved-changes check.
        Observable<Object> observableSubmitFlow = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(jsonObject.toString())
                .execute(Object.class).doOnNext(o -> {
                    MyToastUtil.showShort(getContext(), "保存成功");
                    if (null != tipDialog && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // The delayed step is posted on the title bar view, so it is skipped when that
                    // view is null.
                    if (null != mTitleBar) {
                        mTitleBar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new YhcUpdateDetailEvent());
                                YhcSupervisionBiddingEditFragment.super.onBackPressed();
                            }
                        }, 200);
                    }
                });

        // concatArray subscribes to the submit-flow request only after the save request completes.
        // If the save fails, submit-flow is never sent and onError below runs instead.
        Observable.concatArray(observableCpApprovalsSave, observableSubmitFlow)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        Log.d("dev", "subscribe中s=" + o.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (null != tipDialog && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // The toast shows the error code directly followed by its display message,
                        // with no separator between them.
                        MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
                    }
                });

    }


    /**
     * The picker is limited to the range from 1 January 2010 to 1 January 2030 and opens at the
     * current time. Only the year, month and day fields are shown.
     */
    private void showDateTimePicker(TextView tv) {
        // Seconds and milliseconds are not set, so both bounds keep the current values of those
        // fields.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        final Date startDate = calendar.getTime();

        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        final Date endDate = calendar.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);

        Date date = new Date(System.currentTimeMillis());
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), (d) -> {
            // The picked date is written as a four-digit year, a two-digit month and a two-digit
            // day joined by hyphens, the same text that saving sends as the purchase date.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            tv.setText(sf.format(d));
            isEdit = true;
        }, startDate, endDate, builder);
        dateTimePicker.show(date);
    }

    /**
     * The request code for the system file picker; onActivityResult acts only on this code.
     */
    private static final int REQUEST_CHOOSEFILE = 1251;

    /**
     * The options dialog is created on first use and reused; its two options are set again on each
     * call. Camera capture reports back through onFragmentResult, and the file picker through
     * onActivityResult.
     */
    private void addAttach() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        mCommonOptDialog.setOption1("拍摄照片",
                (v) -> {
                    MyToastUtil.showShort(getContext(), "拍摄照片");
                    GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
                    mCommonOptDialog.dismiss();
                })
                .setOption2("选取本地文件",
                        (v) -> {
                            MyToastUtil.showShort(getContext(), "选取本地文件");
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("*/*");//设置类型
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            // The picker is opened with any MIME type but only openable content,
                            // so the result is a URI that can be read as a stream.
                            startActivityForResult(intent, REQUEST_CHOOSEFILE);
                            mCommonOptDialog.dismiss();
                        })
                .show();
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        getLifecycleActivity().runOnUiThread(() -> {
            if (i == REQUEST_CHOOSEFILE && intent != null && intent.getData() != null) {
                Uri fileUri = intent.getData();
                String filePath;
                // A file URI already carries a path. Any other scheme is resolved through
                // FileUtils.getPath, and an empty result shows a failure toast instead of starting
                // an upload.
                if ("file".equalsIgnoreCase(fileUri.getScheme())) {
                    filePath = fileUri.getPath();
                } else {
                    filePath = FileUtils.getPath(getContext(), fileUri);
                    Log.d("dev", "4.4以后,选取文件回调.url=" + filePath);
                }
                if (TextUtils.isEmpty(filePath)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                } else {
                    saveAttachFile(filePath);
                }
            }
        });
    }

    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                result = cursor.getString(column_index);
            }
            cursor.close();
        }
        return result;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        //拍照录像回调
        if (data != null) {
            if (data.hasExtra("mediaPathList")) {
                ArrayList<String> pathList = data.getStringArrayListExtra("mediaPathList");
                if (pathList.size() > 0) {
                    String path = pathList.get(0);
                    if (requestCode == 888) {
                        saveAttachFile(path);
                    }
                }
            }
        }
    }

    /**
     * Uploads one local file as a multipart part named file and shows a loading dialog until the
     * upload either succeeds or fails.
     */
    private void saveAttachFile(String path) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        // The name is taken from the local path here, because the attachment is labelled with it
        // later.
        String fileName = new File(path).getName();
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(path), (bytesWritten, contentLength, done) -> {
                })
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {

                    @Override
                    protected void onSuccess(Object o) {
                        // The response is turned into a string and must be JSON containing
                        // fileUrl. Otherwise nothing is added and a toast explains the failure.
                        if (JSONUtil.isJson(o.toString())) {//返回内容为json数据
                            cn.hutool.json.JSONObject obj = JSONUtil.parseObj(o);
                            if (obj.containsKey("fileUrl")) {//获取到返回的文件url
                                String url = obj.getStr("fileUrl");
                                String name = obj.getStr("fileName");
                                // The server's fileName is overwritten, so the attachment always
                                // shows the local file's name.
                                name = fileName;

                                GljMpFileVo yhcFileVo = new GljMpFileVo();
                                yhcFileVo.setUrl(url);
                                yhcFileVo.setName(name);
                                mAttachAdapter.addData(yhcFileVo);
                                mTxtNoAttach.setVisibility(View.GONE);
                            } else {
                                MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                            }
                        } else {
                            MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                        }
                        if (null != tipDialog) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (null != tipDialog) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                });
    }

    /**
     * Chooses a preview by URL type. Document types are downloaded and then opened. Images and
     * videos open in the image browser with this one URL at index 0. Any other type only shows a
     * toast.
     */
    private void showDetail(YhcFileVo yhcmpFileVo) {

        String filePath = yhcmpFileVo.getUrl();
        //文档预览
        if (FileUtils.isDocUrl(filePath) || FileUtils.isExcelUrl(filePath) || FileUtils.isPdfUrl(filePath) || FileUtils.isPptUrl(filePath) || FileUtils.isTxtUrl(filePath)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(filePath, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String filePath) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(filePath);
                        // The saved folder is shown relative to external storage when it lies
                        // under it. For example, a parent of /storage/emulated/0/Download under
                        // root /storage/emulated/0 becomes /Download. Outside that root, no folder
                        // toast is shown.
                        String path = file.getParentFile().getAbsolutePath();
                        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (path.startsWith(rootPath)) {
                            path = path.substring(rootPath.length());
                            MyToastUtil.showShort(getContext(), "文件已保存至" + path + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long current, long count) {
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
        } else if (FileUtils.isImgUrl(filePath) || FileUtils.isVideoUrl(filePath)) {
            ArrayList<String> pathList = new ArrayList<>();
            pathList.add(filePath);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, pathList, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }


}

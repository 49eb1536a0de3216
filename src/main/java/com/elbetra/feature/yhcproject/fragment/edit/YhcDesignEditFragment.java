/*
 * An edit page for a project's design stage. It fills its fields from the YhcProjectVo passed in
 * the arguments. The user can change the text fields, pick two dates and upload attachments, taken
 * either from the camera collection page or from the system file picker. On confirm it writes a
 * new design record into that same project object and clears the stage's reject marks. It then
 * sends a save request and a submit-flow request one after the other, posts an update event and
 * closes. Shared state is the isEdit flag, set by the text watcher and the date picker and read on
 * back, and tipDialog, which the save, upload and download paths all reuse.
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
import com.elbetra.feature.yhcproject.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.entity.YhcDesignVo;
import com.elbetra.feature.yhcproject.entity.YhcFileVo;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcproject.view.YhcRoadPickDialog;
import com.elbetra.patrolchat.R;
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
 * Keeps the loaded project, the attachment adapter, the unsaved-edit flag and the current loading
 * dialog as fields, so the UI callbacks and the network callbacks work on the same objects.
 */
public class YhcDesignEditFragment extends BaseQMUIFragment {

    //region Fragment基础操作

    public static void showYhcDesignEditFragmentPlus(BaseQMUIFragment fragment, Bundle args, YhcProjectVo yhcProjectVo) {
        // A null args gets a fresh Bundle so the project can still be attached; keys the caller
        // already put in args are kept alongside it.
        if (args == null) {
            args = new Bundle();
        }
        // Stored under the key "yhcProjectVo", which is the key initContent checks for and reads
        // back.
        args.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcDesignEditFragment fragmentShow = new YhcDesignEditFragment();
        fragmentShow.setArguments(args);
        fragment.startFragment(fragmentShow);
    }

    @Override
    protected View onCreateViewPlus() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_design_edit_plus, null);
        return root;
    }

    @Override
    protected void initContent() {
        // The back arrow goes through the onBackPressed override, so the unsaved-change prompt
        // applies here too.
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // The save only starts from the dialog's sure button; the cancel listener does nothing of
        // its own.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存设计信息")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    }).setOnCancleClickListener(view -> {

                    });
            sureCancelDialog.show();
        });
        // Without the key, yhcProjectVo stays null and the early return below leaves the fields
        // empty and the listeners unset; saveCpPreApprovalsBean also returns at once in that case.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        mTitleBar.setTitle("编辑");
        if (yhcProjectVo == null) {
            return;
        }
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        // Reads the reject reason under index 1, the same index that removeRejectReason(1) clears
        // when saving.
        tvDesignThyy.setText("退回原因：" + yhcProjectVo.getRejectReason(1));
        // Each rejected item key puts a marker drawable at the right end of its label. These six
        // keys are the same six removed in saveCpPreApprovalsBean.
        if(yhcProjectVo.isRejectItemContains("designOrg")){
            tvDesignOrgLabel.setCompoundDrawablesWithIntrinsicBounds( null,null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        if(yhcProjectVo.isRejectItemContains("designUser")){
            tvDesignPmLabel.setCompoundDrawablesWithIntrinsicBounds( null,null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        if(yhcProjectVo.isRejectItemContains("tenderDate")){
            tvBiddingTimeLabel.setCompoundDrawablesWithIntrinsicBounds( null,null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        if(yhcProjectVo.isRejectItemContains("tenderMethod")){
            tvBiddingWayLabel.setCompoundDrawablesWithIntrinsicBounds( null,null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        if(yhcProjectVo.isRejectItemContains("finishDesignDate")){
            tvFinDesignTimeLabel.setCompoundDrawablesWithIntrinsicBounds( null,null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        if(yhcProjectVo.isRejectItemContains("designFiles")){
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds( null,null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        // One watcher is shared by the three edit texts; any text change, however small, sets
        // isEdit.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEdit = true;
            }
        };
        editBiddingWay.addTextChangedListener(watcher);
        editDesignOrg.addTextChangedListener(watcher);
        editPm.addTextChangedListener(watcher);
        // getDesignVo is used without a null check. The watchers are attached before these setText
        // calls, so filling the fields fires afterTextChanged.
        YhcDesignVo projectVo = yhcProjectVo.getDesignVo();
        editBiddingWay.setText(projectVo.getTenderMethod());
        editDesignOrg.setText(projectVo.getDesignOrg());
        editPm.setText(projectVo.getDesignUser());
        tvBiddingTime.setText(projectVo.getTenderDate());
        tvFinDesignTime.setText(projectVo.getFinishDesignDate());
        // This must follow the setText calls above, or just opening the page would count as an
        // unsaved edit and trigger the exit prompt.
        isEdit = false;

        // The date fields have no text watcher; the picker callback sets isEdit itself when a date
        // is chosen.
        tvBiddingTime.setOnClickListener(v -> showDateTimePicker((TextView) v));
        tvFinDesignTime.setOnClickListener(v -> showDateTimePicker((TextView) v));
        mAddBtn.setOnClickListener(v -> addAttach());

        // Vertical scrolling is turned off, so the list never scrolls on its own and its rows sit
        // inside the enclosing page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAttachRvList.setLayoutManager(layoutManager);
        // Starts with an empty list, so only files uploaded on this page appear in it; they are
        // merged with the stage's files on save.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachAdapter.setEdit(true);
        mAttachRvList.setAdapter(mAttachAdapter);
        // The empty-state text shows when the list has no items. It is checked again after each
        // delete and hidden after each upload succeeds.
        mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        mAttachAdapter.setOnDeleteClickListener(postion -> {
            mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        });
        mAttachAdapter.setOnItemClickListener((adapter, view, positon) -> {
        });
    }

    private boolean isUpdate = false;
    /**
     * Read only by onBackPressed to decide whether to ask before leaving.
     */
    private boolean isEdit = false;

    @Override
    protected void onBackPressed() {
        // Only the dialog's exit button leaves the page, calling super.onBackPressed so this check
        // does not run again.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    }).setOnCancleClickListener(view -> {

                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Set from the arguments in initContent. It is changed in place on save, both its reject marks
     * and its design record.
     */
    private YhcProjectVo yhcProjectVo;

    /**
     * 保存设计信息并提交流程
     */
    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null) {
            return;
        }
        // An open loading dialog is dismissed before the field is replaced; otherwise the old one
        // would stay on screen with nothing left to dismiss it.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();
        // The request body carries only gmpId and detailContent; the design values travel inside
        // detailContent.
        YhcProjectVo saveVo = new YhcProjectVo();
        Gson gson = new Gson();
        saveVo.setGmpId(yhcProjectVo.getGmpId());
        YhcDesignVo designVo = new YhcDesignVo();
        // Every value is taken from the views and trimmed. The two dates are whatever the picker
        // last wrote, or the values filled in at start.
        designVo.setDesignOrg(editDesignOrg.getText().toString().trim());
        designVo.setDesignUser(editPm.getText().toString().trim());
        designVo.setFinishDesignDate(tvFinDesignTime.getText().toString().trim());
        designVo.setTenderDate(tvBiddingTime.getText().toString().trim());
        designVo.setTenderMethod(editBiddingWay.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        designVo.setDesignFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getDesignVo().getDesignFiles()));
        // The stage's reject reason and all six reject item keys are cleared before the new design
        // record is written. Any exception is only printed, and the save goes on with whatever
        // detailContent results.
        try {
            yhcProjectVo.removeRejectReason(1);
            yhcProjectVo.removeRejectItemByKey("designOrg");
            yhcProjectVo.removeRejectItemByKey("designUser");
            yhcProjectVo.removeRejectItemByKey("tenderDate");
            yhcProjectVo.removeRejectItemByKey("tenderMethod");
            yhcProjectVo.removeRejectItemByKey("finishDesignDate");
            yhcProjectVo.removeRejectItemByKey("designFiles");
            yhcProjectVo.updateDesignVo(designVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read after the updates above, so the request already has the cleared reject marks and
        // the new design record.
        saveVo.setDetailContent(yhcProjectVo.getDetailContent());
        String json = gson.toJson(saveVo);
        // This request is not sent here; it waits for the subscription at the concat below.
        Observable<Object> observable = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(json).execute(Object.class).doOnNext(o -> {
                });
        // The submit body holds gmpId plus org and user details from the cached "detailUser"
        // entry. If any step throws, the exception is swallowed and the keys put before it are
        // still sent; for example, if getOrg() fails, only gmpId goes out.
        JSONObject jsonObject = new JSONObject();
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
        Observable<Object> commitObservable = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .doOnNext(o -> {
                    MyToastUtil.showShort(getContext(), "保存成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (mTitleBar != null) {
                        // The close is delayed by 200 ms and posted on the title bar, so it does
                        // not run if that view is gone. super.onBackPressed skips the
                        // unsaved-change prompt even though isEdit may still be true.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                            YhcDesignEditFragment.super.onBackPressed();
                        }, 200L);
                    }
                });
        // concatArray subscribes to submitFlow only after the save request completes. An error in
        // either request ends the chain in onError, so a failed save never submits the flow.
        // onSuccess only logs each item that is emitted.
        Observable.concatArray(observable, commitObservable)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        Log.d("YhcDesign", "subscribe中s=" + data.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Calls the base subscriber's error handling first, then closes the
                        // loading dialog and shows the error code followed by its display message.
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
                    }
                });
    }


    /**
     * Created on first use and then reused; both options are set again each time the dialog opens.
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * 添加附件操作
     */
    private void addAttach() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", view -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            // Media taken there comes back through onFragmentResult, which only uploads it when
            // the request code is 888.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", view -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");
            // Any MIME type is allowed, and CATEGORY_OPENABLE limits the picker to files that can
            // be opened as a stream. The result arrives in onActivityResult under
            // REQUEST_CHOOSEFILE.
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType("*/*");
            i.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(i, REQUEST_CHOOSEFILE);
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * Request code that tells the file-picker result apart in onActivityResult.
     */
    private static final int REQUEST_CHOOSEFILE = 1253;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs on the UI thread because it shows toasts and opens the upload dialog. A cancelled
        // pick has null data and does nothing.
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE) {
                if (null != data) {
                    if (null != data.getData()) {
                        Uri mUri = data.getData();
                        String url;
                        // A "file" URI already holds the path. Other schemes are resolved through
                        // FileUtils.getPath, and a null or empty result shows a failure toast
                        // instead of uploading.
                        if ("file".equalsIgnoreCase(mUri.getScheme())) {
                            url = mUri.getPath();
                        } else {
                            //根据uri 获取文件的绝对路径
                            url = FileUtils.getPath(getContext(), mUri);
                            Log.d("YhcDesign", "4.4以后,选取文件回调.url=" + url);
                        }
                        if (TextUtils.isEmpty(url)) {
                            MyToastUtil.showShort(getContext(), "选取文件失败");
                        } else {
                            //普通文件，进行新建上传任务
                            saveAttachFile(url);
                        }
                    }
                }
            }
        });
    }

    @Override
    public String getRealPathFromURI(Uri uri) {
        // Queries the media DATA column and reads it from the first row. It returns null when the
        // query gives no cursor or no rows, and it closes the cursor in both cases.
        String url = null;
        String[] projection = {MediaStore.Video.VideoColumns.DATA};
        Cursor cursor = getContext().getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int index = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA);
            url = cursor.getString(index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return url;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first path in mediaPathList is uploaded, and only under request code 888; any
        // further paths are ignored.
        if (data != null) {
            if (data.hasExtra("mediaPathList")) {
                ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
                if (mediaPathList.size() > 0) {
                    String path = mediaPathList.get(0);
                    if (requestCode == 888) {
                        saveAttachFile(path);
                    }
                }
            }
        }
    }

    /**
     * A single loading dialog shared by save, upload and download; each new operation replaces the
     * reference.
     */
    private QMUITipDialog tipDialog;

    /**
     * 保存文件
     */
    private void saveAttachFile(String filePath) {
        // Every upload opens its own loading dialog, which this field then points to.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();

        File file = new File(filePath);
        String fileName = file.getName();
        // Sent as a multipart part named "file"; the progress callback does nothing.
        PostRequest request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", file, (bytesWritten, contentLength, done) -> {

                });
        request.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {
                        String url = "";

                        // The response must be JSON holding fileUrl. Any other response only shows
                        // a toast, and no list entry is added.
                        if (JSONUtil.isJson(s.toString())) {
                            cn.hutool.json.JSONObject json = JSONUtil.parseObj(s);
                            if (json.containsKey("fileUrl")) {
                                url = json.getStr("fileUrl");
                                String name = json.getStr("fileName");

                                // The entry keeps the local file's name rather than the server's
                                // fileName; for example, a path ending in "plan.pdf" lists as
                                // "plan.pdf".
                                GljMpFileVo vo = new GljMpFileVo();
                                vo.setUrl(url);
                                vo.setName(fileName);
                                // The uploaded file is only shown in the list here; it reaches the
                                // project when the save runs.
                                mAttachAdapter.addData(vo);
                                mTxtNoAttach.setVisibility(View.GONE);
                            } else {
                                MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                            }
                        } else {
                            MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                        }

                        // Reached on each success branch, including the two failure toasts, so the
                        // dialog always closes.
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Calls the base handling first, then closes the dialog and shows the
                        // error message; the detail message only goes to the log.
                        super.onError(e);
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                });
    }

    @BindView(R.id.yhc_design_edit_title_bar)
    CommonTitleBarView mTitleBar;
    private SureCancelDialog sureCancelDialog;

    @BindView(R.id.yhc_design_edit_refreshLayout)
    RefreshLayout refreshLayout;

    //顶部退回原因
    @BindView(R.id.yhc_design_thyh_txt)
    TextView tvDesignThyy;

    //设计单位
    @BindView(R.id.yhc_design_org_label_txt)
    TextView tvDesignOrgLabel;
    @BindView(R.id.yhc_design_org_edit)
    EditText editDesignOrg;

    //设计项目经理
    @BindView(R.id.yhc_pm_label_txt)
    TextView tvDesignPmLabel;
    @BindView(R.id.yhc_pm_edit)
    EditText editPm;

    //设计招标时间
    @BindView(R.id.yhc_bidding_time_label_txt)
    TextView tvBiddingTimeLabel;
    @BindView(R.id.yhc_bidding_time_tv)
    TextView tvBiddingTime;

    //设计完成时间
    @BindView(R.id.yhc_fin_design_label_txt)
    TextView tvFinDesignTimeLabel;
    @BindView(R.id.yhc_fin_design_tv)
    TextView tvFinDesignTime;

    //招标方式
    @BindView(R.id.yhc_bidding_way_label_txt)
    TextView tvBiddingWayLabel;
    @BindView(R.id.yhc_bidding_way_edit)
    EditText editBiddingWay;

    //设计附件
    @BindView(R.id.yhc_design_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_design_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.yhc_design_attach_add)
    FloatingActionButton mAddBtn;
    @BindView(R.id.yhc_design_attach_no_data_txt)
    TextView mTxtNoAttach;

    private YhcAttachRvAdapter mAttachAdapter;


    private YhcRoadPickDialog mYhcRoadPickDialog;

    //endregion Fragment基础操作


    //region 私有方法

    /**
     * 显示日期选择框
     */
    private void showDateTimePicker(TextView view) {
        // The picker's lower bound is the first day of 2010 at 00:00. Only the fields down to
        // minutes are set, so seconds and milliseconds keep the current clock values.
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.YEAR, 2010);
        minDate.set(Calendar.MONTH, 0);
        minDate.set(Calendar.DAY_OF_MONTH, 1);
        minDate.set(Calendar.HOUR_OF_DAY, 0);
        minDate.set(Calendar.MINUTE, 0);
        Date minDateTime = minDate.getTime();

        // The upper bound is the first day of 2030 at 00:00, built the same way as the lower one.
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(Calendar.YEAR, 2030);
        maxDate.set(Calendar.MONTH, 0);
        maxDate.set(Calendar.DAY_OF_MONTH, 1);
        maxDate.set(Calendar.HOUR_OF_DAY, 0);
        maxDate.set(Calendar.MINUTE, 0);
        Date maxDateTime = maxDate.getTime();

        //日期选择框样式
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true).setLoopScroll(true);


        // The picker opens on the current date, whatever the field already holds.
        Date date = new Date();
        DateTimePicker timePicker = new DateTimePicker(getContext(),
                dateTimePicked -> {
                    // Gives a four-digit year with zero-padded month and day, such as 2024-03-05,
                    // and writes it into the tapped field.
                    String str = new SimpleDateFormat("yyyy-MM-dd").format(dateTimePicked);
                    view.setText(str);
                    isEdit = true;
                }, minDateTime, maxDateTime, builder);
        timePicker.show(date);
    }

    private void showDetail(YhcFileVo vo) {
        // Office, PDF and text URLs are downloaded and then opened. Image and video URLs go to the
        // browser page, and anything else only shows a toast.
        String url = vo.getUrl();

        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String filePath) {
                    // The download callbacks move to the UI thread before touching the dialog or
                    // showing toasts.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(filePath);
                        String path = file.getParentFile().getAbsolutePath();
                        String rPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // The toast only appears when the file is under the external storage root,
                        // and it shows the part after that root. For example, a parent folder of
                        // /storage/emulated/0/Download with root /storage/emulated/0 gives
                        // "/Download". The file is opened either way.
                        if (path.startsWith(rPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + path.substring(rPath.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long speed,long speed2) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        // Each progress callback shows the shared dialog again.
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
            ArrayList<String> urls = new ArrayList<>();
            urls.add(url);
            // The browser gets a one-item list that opens at index 0.
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, urls, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }

    }


    //endregion 私有方法


}

/*
 * Edits the supervision bidding stage of a project: its purchase date, its supervision
 * organisation and its attached files. The launcher puts the project into the fragment arguments.
 * initContent reads it back, fills the fields and marks the items the project lists as rejected.
 * Each picked or captured file is uploaded on its own and added to the attachment adapter. Saving
 * sends a project update and then a flow submission, in that order, and on success posts
 * YhcUpdateDetailEvent and closes the page. Typing or picking a date sets isEdit, which makes
 * leaving without saving ask for confirmation.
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
import com.elbetra.feature.yhcprojectqljc.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcSupervisionBiddingVo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectqljc.view.YhcRoadPickDialog;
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

public class YhcSupervisionBiddingEditFragment extends BaseQMUIFragment {
    @BindView(R.id.yhc_supervision_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_supervision_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.yhc_procurement_time_label_txt)
    TextView tvProcurementTimeLabel;
    @BindView(R.id.yhc_procurement_time_txt)
    TextView tvProcurementTime;
    @BindView(R.id.yhc_supervision_org_label_txt)
    TextView tvSupervisionOrgLabel;
    @BindView(R.id.yhc_supervision_org_edit)
    EditText editSupervisionOrg;
    @BindView(R.id.yhc_supervision_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_supervision_attach_add)
    FloatingActionButton mAddBtn;
    @BindView(R.id.yhc_supervision_attach_no_data_txt)
    TextView mTxtNoAttach;
    @BindView(R.id.yhc_supervision_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.yhc_supervision_thyh_txt)
    TextView tvSupervisionThyy;
    /**
     * A single loading-dialog reference is shared by saving, uploading and downloading. Each of
     * them builds a new dialog into this field and dismisses it when its request ends.
     */
    private QMUITipDialog tipDialog;

    /**
     * Project read from the arguments. Saving edits its reject data and supervision stage in place
     * before either request is sent.
     */
    private YhcProjectVo yhcProjectVo;
    private YhcRoadPickDialog mYhcRoadPickDialog;

    private YhcAttachRvAdapter mAttachAdapter;

    private SureCancelDialog sureCancelDialog;

    private boolean isUpdate = false;
    /**
     * Set by typing in the organisation field or by picking a date, and reset once the initial
     * values are filled in. onBackPressed checks it to decide whether to confirm leaving.
     */
    private boolean isEdit = false;

    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Request code for the system file chooser; onActivityResult handles only results carrying
     * this code.
     */
    private static final int REQUEST_CHOOSEFILE = 1251;


    /**
     * Stores the project under "yhcProjectVo", the key initContent reads, in the given bundle or
     * in a new one if the caller passes null, and pushes the fragment onto the parent's stack.
     */
    public static void showYhcSupervisionEditFragment(BaseQMUIFragment parent, Bundle user, YhcProjectVo yhcProjectVo) {

        if (user == null) {
            user = new Bundle();
        }
        user.putSerializable("yhcProjectVo", yhcProjectVo);

        YhcSupervisionBiddingEditFragment fragment = new YhcSupervisionBiddingEditFragment();
        fragment.setArguments(user);

        parent.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        // The view is inflated without a parent; the base class is expected to attach the returned
        // view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_supervision_edit, null);

        return view;
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // The right-hand button only opens a confirmation dialog. The save starts from that
        // dialog's confirm button, so a single tap never sends anything.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("保存监理招标信息")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    })
                    .setOnCancleClickListener(v2 -> {
                    })
                    .show();
        });
        // The title and button listeners above are set before this point, so they work even when
        // no project was passed.
        if (getArguments() != null) {
            if (getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
        }
        mTitleBar.setTitle("编辑");
        // With no project, the rest of setup is skipped, and the fields, the date picker and the
        // attachment list stay unbound.
        if (yhcProjectVo == null) {
            return;
        }
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        // Reject reason index 5 belongs to this stage; saveCpPreApprovalsBean removes the same
        // index.
        tvSupervisionThyy.setText("退回原因：" + yhcProjectVo.getRejectReason(5));
        //退回项改必填
        if (yhcProjectVo.isRejectItemContains("purchaseDate")) {
            // Each key the project lists as a rejected item gets a mark icon at the right end of
            // its label. Save clears the same three keys: purchaseDate, supervisionOrg and
            // supervisionFiles.
            tvProcurementTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("supervisionOrg")) {
            tvSupervisionOrgLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("supervisionFiles")) {
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        // Only afterTextChanged matters here. Any change to the organisation text, including one
        // made by setText, sets isEdit.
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
        // The date field is a TextView with no watcher, so the picker callback sets isEdit itself.
        tvProcurementTime.setOnClickListener(view -> {
            showDateTimePicker((TextView) view);
        });
        // getSupervisionVo is used without a null check, so a project is expected to carry a
        // supervision stage.
        YhcSupervisionBiddingVo yhcSupervisionBiddingVo = yhcProjectVo.getSupervisionVo();
        // checkNull turns missing values into displayable text before they fill the fields.
        tvProcurementTime.setText(DisplayStringUtils.checkNull(yhcSupervisionBiddingVo.getPurchaseDate()));
        editSupervisionOrg.setText(DisplayStringUtils.checkNull(yhcSupervisionBiddingVo.getSupervisionOrg()));
        // The setText call just above fires the watcher and sets isEdit to true. Resetting it here
        // means the initial fill does not count as an unsaved edit.
        isEdit = false;

        //附件
        mAddBtn.setOnClickListener(view -> {
            addAttach();
        });
        // The manager refuses vertical scrolling, so the list never scrolls by itself and its rows
        // move with the surrounding layout.
        LinearLayoutManager attachLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAttachRvList.setLayoutManager(attachLayoutManager);
        // The adapter starts empty and in edit mode, so it holds only files uploaded on this page;
        // the stage's existing files are merged in at save time.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachAdapter.setEdit(true);
        mAttachRvList.setAdapter(mAttachAdapter);
        mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        // After the adapter removes a row, the empty-list text is shown again once no rows are
        // left.
        mAttachAdapter.setOnDeleteClickListener(position -> {
            mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        });
        mAttachAdapter.setOnItemClickListener((data, adapter, position) -> {
        });
    }

    //返回键处理事件
    @Override
    protected void onBackPressed() {
        // When there are edits, leaving waits for the confirm button in the dialog. Otherwise the
        // page closes at once through the base class.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Builds a reduced project holding only the gmpId and the detail content, updates the held
     * project from the form, then chains two requests. The submission is subscribed only after the
     * update completes, and an error from either one skips the rest and shows a failure toast.
     */
    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null) {
            return;
        }
        // A dialog still showing from an earlier step is closed before it is replaced, so two
        // loading dialogs never stack.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();

        // This local shadows the field. Unqualified yhcProjectVo below is the request body, and
        // this.yhcProjectVo is the project being edited.
        YhcProjectVo yhcProjectVo = new YhcProjectVo();
        Gson gson = new Gson();
        yhcProjectVo.setGmpId(this.yhcProjectVo.getGmpId());


        YhcSupervisionBiddingVo yhcSupervisionBiddingVo = new YhcSupervisionBiddingVo();
        // Values are trimmed. An empty date or organisation is sent as an empty string, because no
        // required-field check is made here.
        yhcSupervisionBiddingVo.setPurchaseDate(tvProcurementTime.getText().toString().trim());
        yhcSupervisionBiddingVo.setSupervisionOrg(editSupervisionOrg.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        yhcSupervisionBiddingVo.setSupervisionFiles(mAttachAdapter.addUploadsTo(this.yhcProjectVo.getSupervisionVo().getSupervisionFiles()));

        // Any exception while editing the held project is only printed, and the request still goes
        // out with whatever changes were applied before it.
        try {
            this.yhcProjectVo.removeRejectReason(5);
            this.yhcProjectVo.removeRejectItemByKey("purchaseDate");
            this.yhcProjectVo.removeRejectItemByKey("supervisionOrg");
            this.yhcProjectVo.removeRejectItemByKey("supervisionFiles");
            this.yhcProjectVo.updateYhcSupervisionVo(yhcSupervisionBiddingVo);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body's detail content is copied after updateYhcSupervisionVo has run, so it is read
        // from the updated project.
        yhcProjectVo.setDetailContent(this.yhcProjectVo.getDetailContent());
        String postStr = gson.toJson(yhcProjectVo);
        // The doOnNext here does nothing. Success handling belongs to the second request, so the
        // page does not close after only the update.
        Observable yhcProjectVoUpdate = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate).upJson(postStr).execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });


        // Body for the flow submission: the project id plus the organisation and user taken from
        // the cached login.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gmpId", this.yhcProjectVo.getGmpId());
            ACache mCache = ACache.get("UserInfo");
            // If nothing is cached, a new empty DetailUser is used. Any exception, such as a null
            // org, stops filling at that point, and the request goes out with the keys already
            // put.
            DetailUser detailUser = mCache.getSerializable("detailUser", new DetailUser());

            jsonObject.put("oId", detailUser.getOrg().getoId());
            jsonObject.put("oName", detailUser.getOrg().getoName());
            jsonObject.put("uName", detailUser.getUser().getuNickname());
            jsonObject.put("uPhone", detailUser.getUser().getuPhone());
            jsonObject.put("uId", detailUser.getUser().getUId());

        } catch (Exception e) {
        }
        // Because this runs second in the chain, its onNext means both requests succeeded. Only
        // then does it show the toast, dismiss the loading dialog and close the page.
        Observable submitFlow = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MyToastUtil.showShort(getContext(), "保存成功");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (mTitleBar != null) {
                            // The 200 ms delay lets the toast and the dialog dismissal happen
                            // before the detail page is told to refresh and this page is popped.
                            // This exit skips the unsaved-changes check.
                            mTitleBar.postDelayed(() -> {
                                EventBus.getDefault().post(new YhcUpdateDetailEvent());
                                YhcSupervisionBiddingEditFragment.super.onBackPressed();
                            }, 200);
                        }
                    }
                });
        // concatArray subscribes the two Observables one after the other. The submission request
        // is made only once the update has completed.
        Observable.concatArray(yhcProjectVoUpdate, submitFlow)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        Log.d("tjl", "subscribe中s=" + o.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber handles the error first; after that, the loading
                        // dialog is closed and the code and message are shown.
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
                    }
                });
    }

    //日期选择器
    private void showDateTimePicker(TextView textView) {
        // The picker's range runs from 1 Jan 2010 00:00 to 1 Jan 2030 00:00. Seconds and
        // milliseconds keep the current time's values because they are not reset.
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(Calendar.YEAR, 2010);
        calendarStart.set(Calendar.MONTH, 0);
        calendarStart.set(Calendar.DAY_OF_MONTH, 1);
        calendarStart.set(Calendar.HOUR_OF_DAY, 0);
        calendarStart.set(Calendar.MINUTE, 0);
        Date minDateDate = calendarStart.getTime();

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.YEAR, 2030);
        calendarEnd.set(Calendar.MONTH, 0);
        calendarEnd.set(Calendar.DAY_OF_MONTH, 1);
        calendarEnd.set(Calendar.HOUR_OF_DAY, 0);
        calendarEnd.set(Calendar.MINUTE, 0);
        Date maxDateDate = calendarEnd.getTime();
        // 日期格式为yyyy-MM-dd
        DateTimePicker.Builder b = new DateTimePicker.Builder(getContext())
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        Date date = new Date();
        // The picker opens on today. The chosen date is written as yyyy-MM-dd, so 5 March 2024
        // becomes "2024-03-05".
        DateTimePicker picker = new DateTimePicker(getContext(), dateTime -> {
            textView.setText(new SimpleDateFormat("yyyy-MM-dd").format(dateTime));
            isEdit = true;
        }, minDateDate, maxDateDate, b);
        picker.show(date);
    }


    //选择上传的文件方式
    private void addAttach() {
        // The options dialog is created once and reused. Both option listeners are set again on
        // every call, which is harmless because the same lambdas are bound.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", view -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            // The capture page is opened from this fragment. Its result comes back through
            // onFragmentResult.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", view -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");

            Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
            getContentIntent.setType("*/*");
            getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(getContentIntent, REQUEST_CHOOSEFILE);

            mCommonOptDialog.dismiss();
        }).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All handling runs on the UI thread, because saveAttachFile creates and shows a dialog.
        getLifecycleActivity().runOnUiThread(() -> {

            // resultCode is not checked. A result without data or without a Uri, or with another
            // request code, does nothing.
            if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                Uri uri = data.getData();
                String url;
                // A file: Uri already holds the path. Other schemes, such as content:, are
                // resolved to a path through FileUtils.getPath.
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    url = uri.getPath();
                } else {
                    url = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + url);
                }
                // An empty or null path stops here with a toast, so the upload always receives a
                // path.
                if (TextUtils.isEmpty(url)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                    return;
                }

                saveAttachFile(url);
            }
        });
    }

    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null,
                null);
        try {
            if (null != cursor && cursor.moveToFirst()) {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                res = cursor.getString(column_index);
            }
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return res;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a result carrying mediaPathList with request code 888 triggers an upload. Only the
        // first path is uploaded, and an empty list does nothing.
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");

            if (mediaPathList.size() > 0) {
                String filePath = mediaPathList.get(0);

                if (requestCode == 888) {
                    saveAttachFile(filePath);
                }
            }
        }
    }


    /**
     * Uploads one local file as a multipart part named "file". On success the returned URL is
     * added to the adapter as a new attachment. The progress callback is empty, so the loading
     * dialog is the only feedback.
     */
    private void saveAttachFile(String filePath) {

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        File sourceFile = new File(filePath);
        // The name is kept before the upload so the new attachment shows the local file name.
        String sourceFileCopy = sourceFile.getName();
        (XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", sourceFile, (progress, size, done) -> {
                }))
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The response must be JSON with a fileUrl key; anything else shows a
                        // toast and adds nothing. For example, a response of
                        // {"fileUrl":"u","fileName":"n"} from a local file "a.pdf" adds an
                        // attachment with URL "u" named "a.pdf".
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject job = JSONUtil.parseObj(o);
                            if (job.containsKey("fileUrl")) {
                                String fileUrl = job.getStr("fileUrl");
                                String fileName = job.getStr("fileName");
                                GljMpFileVo yhcFileVo = new GljMpFileVo();

                                yhcFileVo.setUrl(fileUrl);
                                yhcFileVo.setName(sourceFileCopy);
                                mAttachAdapter.addData(yhcFileVo);

                                // An upload can only add a row, so the empty-list text is hidden
                                // directly here rather than recomputed.
                                mTxtNoAttach.setVisibility(View.GONE);
                            } else {
                                MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                            }
                        } else {
                            MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                        }

                        // The dismissal sits outside the branches, so the dialog closes whichever
                        // way the response was parsed.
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
                        // The toast shows the short message and the log shows the detailed one.
                        MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());

                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                });

    }


    /**
     * Chooses a preview by URL. Document, sheet, PDF, slide and text URLs are downloaded and
     * opened with another app. Image and video URLs go to the media browser. Anything else gets a
     * toast. The document check comes first, so a URL matching both kinds is treated as a
     * document.
     */
    private void showDetail(YhcFileVo data) {
        String url = data.getUrl();

        //判断类型. 图片和视频使用查看大图进行预览,其他文件先下载,再通过指定应用打开
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            //文件
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {

                @Override
                public void onDownloadSuccess(String savedFilePath) {
                    // Download callbacks may arrive off the UI thread, so each one switches to it
                    // before touching the dialog or showing toasts.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File savedFile = new File(savedFilePath);
                        //提示文件保存的目录
                        String parentPath = savedFile.getParentFile().getAbsolutePath();
                        String outPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // The save folder is shown relative to external storage. With root
                        // "/storage/emulated/0" and parent "/storage/emulated/0/Download", the
                        // toast reads "/Download". A folder outside that root shows no toast, and
                        // the file is opened in either case.
                        if (parentPath.startsWith(outPath)) {
                            String outParentPath = parentPath.substring(outPath.length());
                            MyToastUtil.showShort(getContext(), "文件已保存至" + outParentPath + "文件夹");
                        }
                        FileUtils.openFile(savedFile, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long total, long downloaded) {
                    // show is called again on every progress tick, so the loading dialog stays
                    // visible for the whole download.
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
        } else if (FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)) {
            //图片或视频
            ArrayList<String> mediaList = new ArrayList<>();
            mediaList.add(url);
            // The browser gets a one-item list that starts at index 0, so only this file is shown.
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, mediaList, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }


}

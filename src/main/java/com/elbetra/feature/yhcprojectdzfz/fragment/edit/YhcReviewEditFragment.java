/*
 * Lets the user edit the review stage of a project passed in as an argument, then saves it and
 * moves the project on in its flow. initContent fills the form from the project's review data,
 * marks the labels of items that were sent back, and wires the date pickers and attachment
 * controls. The shared isEdit flag records unsaved changes and decides whether leaving needs a
 * confirmation. Attachments come from a capture fragment or the system file picker, are uploaded
 * one at a time, and only then join the adapter. Saving sends saveOrUpdate and then submitFlow in
 * that order, and closes the page only after the second succeeds.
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
import com.elbetra.feature.yhcprojectdzfz.entity.YhcReviewVo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectdzfz.view.YhcRoadPickDialog;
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

public class YhcReviewEditFragment extends BaseQMUIFragment {
    /**
     * Request code passed to startActivityForResult for the system file picker; onActivityResult
     * handles a result only when its code matches this one.
     */
    private static final int REQUEST_CHOOSEFILE = 1254;
    @BindView(R.id.yhc_review_pm_edit)
    EditText editReviewPm;
    @BindView(R.id.yhc_design_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_design_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.yhc_review_thyh_txt)
    TextView tvReviewThyy;
    @BindView(R.id.edit_review_contract_sign_time_tv)
    TextView tvReviewContractTime;
    @BindView(R.id.edit_expert_survey_time_tv)
    TextView tvExpertSurveyTime;
    @BindView(R.id.edit_confirm_file_time_tv)
    TextView tvReviewConfirmFileTime;
    @BindView(R.id.yhc_review_org_edit)
    EditText editReviewOrg;
    @BindView(R.id.edit_review_meeting_time_tv)
    TextView tvReviewMeetingTime;
    @BindView(R.id.yhc_review_attach_add)
    FloatingActionButton mAddBtn;
    @BindView(R.id.yhc_review_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.yhc_review_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_review_attach_no_data_txt)
    TextView mTxtNoAttach;

    @BindView(R.id.yhc_review_org_label_txt)
    TextView tvReviewOrgLabel;
    @BindView(R.id.yhc_review_pm_label_txt)
    TextView tvReviewPmLabel;
    @BindView(R.id.yhc_review_meeting_time_label_tv)
    TextView tvReviewMeetingTimeLabel;
    @BindView(R.id.yhc_confirm_file_time_label_tv)
    TextView tvReviewConfirmFileTimeLabel;
    @BindView(R.id.yhc_expert_survey_time_label_txt)
    TextView tvExpertSurveyTimeLabel;
    @BindView(R.id.yhc_review_contract_sign_time_label_txt)
    TextView tvReviewContractTimeLabel;

    /**
     * One loading dialog shared by saving, uploading and downloading; each flow assigns a new
     * dialog here, so the most recently started flow owns whatever is dismissed later.
     */
    private QMUITipDialog tipDialog;
    /**
     * Kept in a field because the sure-click listeners read it back to dismiss the dialog that is
     * showing; each confirmation replaces the previous instance.
     */
    private SureCancelDialog sureCancelDialog;
    private YhcRoadPickDialog mYhcRoadPickDialog;
    private CommonOptionsDialog mCommonOptDialog;
    private YhcAttachRvAdapter mAttachAdapter;

    /**
     * Project read from the "yhcProjectVo" argument; it stays null when that argument is missing,
     * and then initContent stops early and saving does nothing.
     */
    private YhcProjectVo yhcProjectVo;

    /**
     * Stores the project under "yhcProjectVo" in the caller's bundle, or in a new one if it is
     * null, so a bundle passed in is changed in place; the fragment is then started through the
     * given editor.
     */
    public static void showYhcReviewEditFragmentPlus(BaseQMUIFragment editor, Bundle bundle, YhcProjectVo yhcProjectVo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcReviewEditFragment fragment = new YhcReviewEditFragment();
        fragment.setArguments(bundle);
        editor.startFragment(fragment);
    }

    /**
     * Set by text changes in the two edit fields and by every date pick, and cleared once the
     * loaded values are in place; onBackPressed only asks for confirmation while it is true.
     */
    private boolean isEdit = false;

    @Override
    protected View onCreateViewPlus() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_review_edit_plus, null);
        return rootView;
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });
        // The right-hand title action saves only after the user confirms in a dialog; cancelling
        // leaves the form and isEdit unchanged.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("保存咨询审查信息").setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存！")
                    .setOnSureClickListener(x -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    }).setOnCancleClickListener(y -> {
                    });
            sureCancelDialog.show();
        });

        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }

        mTitleBar.setTitle("编辑");
        // Without a project nothing below runs, so the date fields, add button and attachment list
        // get no listeners or adapter.
        if (yhcProjectVo == null) {
            return;
        }
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        // Index 2 selects this stage's reject reason; saving removes the reason at the same index.
        tvReviewThyy.setText("退回原因：" + yhcProjectVo.getRejectReason(2));
        // Each reject key marks its own label with the same icon; saving removes these same seven
        // keys from the held project.
        if (yhcProjectVo.isRejectItemContains("reviewOrg")) {
            tvReviewOrgLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("reviewUser")) {
            tvReviewPmLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("confirmFileDate")) {
            tvReviewConfirmFileTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("expertVisitDate")) {
            tvExpertSurveyTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("contractSignDate")) {
            tvReviewContractTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("reviewMeetingDate")) {
            tvReviewMeetingTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("reviewFiles")) {
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        TextWatcher twModifyListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text change marks the form as edited. The watchers are attached before the
                // fields are filled from the loaded data further down, and the flag is reset after
                // that filling.
                isEdit = true;
            }
        };

        editReviewOrg.addTextChangedListener(twModifyListener);
        editReviewPm.addTextChangedListener(twModifyListener);


        // Text set here fires the watchers above, which is why isEdit is cleared right after the
        // six fields are filled.
        YhcReviewVo reviewVo = yhcProjectVo.getReviewVo();
        editReviewOrg.setText(reviewVo.getReviewOrg());
        editReviewPm.setText(reviewVo.getReviewUser());
        tvReviewContractTime.setText(reviewVo.getContractSignDate());
        tvExpertSurveyTime.setText(reviewVo.getExpertVisitDate());
        tvReviewMeetingTime.setText(reviewVo.getReviewMeetingDate());
        tvReviewConfirmFileTime.setText(reviewVo.getConfirmFileDate());
        isEdit = false;

        // The date text views have no text watcher; the picker callback sets isEdit itself when a
        // date is chosen.
        tvReviewContractTime.setOnClickListener((x) -> {
            showDateTimePicker((TextView) x);
        });
        tvExpertSurveyTime.setOnClickListener((x) -> {
            showDateTimePicker((TextView) x);
        });
        tvReviewMeetingTime.setOnClickListener((x) -> {
            showDateTimePicker((TextView) x);
        });
        tvReviewConfirmFileTime.setOnClickListener((x) -> {
            showDateTimePicker((TextView) x);
        });

        mAddBtn.setOnClickListener(x -> {
            addAttach();
        });
        // Returning false from canScrollVertically stops the attachment list from scrolling on its
        // own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAttachRvList.setLayoutManager(linearLayoutManager);
        // The adapter starts empty, so it only lists files uploaded on this page; files the stage
        // already held are merged in at save time.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachRvList.setAdapter(mAttachAdapter);
    }

    /**
     * Also reached from the title bar back button. With no unsaved edits the page closes at once;
     * otherwise a confirmation dialog decides.
     */
    @Override
    protected void onBackPressed() {
        if (!isEdit) {
            super.onBackPressed();
            return;
        }
        sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("退出提示").setTxtSure("退出").setTxtCancel("取消").setContent("你还未保存，请确认是否退出！")
                .setOnSureClickListener(x -> {
                    sureCancelDialog.dismiss();
                    // Calls the superclass directly; calling this onBackPressed again would see
                    // isEdit still true and open the dialog a second time.
                    YhcReviewEditFragment.super.onBackPressed();
                }).setOnCancleClickListener(y -> {
                });
        sureCancelDialog.show();
    }

    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null) {
            return;
        }

        // Dismisses an earlier loading dialog before the field is reassigned, so it is not left on
        // screen with no reference to close it.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();


        // A new project shadows the field; the request body carries only the gmpId and the detail
        // content copied from the held project.
        YhcProjectVo yhcProjectVo = new YhcProjectVo();
        Gson gson = new Gson();
        yhcProjectVo.setGmpId(this.yhcProjectVo.getGmpId());

        YhcReviewVo reviewVo = new YhcReviewVo();
        // Every value is trimmed, and empty fields are sent as empty strings; the date views hold
        // either the loaded value or a yyyy-MM-dd string from the picker.
        reviewVo.setReviewOrg(editReviewOrg.getText().toString().trim());
        reviewVo.setContractSignDate(tvReviewContractTime.getText().toString().trim());
        reviewVo.setReviewUser(editReviewPm.getText().toString().trim());
        reviewVo.setConfirmFileDate(tvReviewConfirmFileTime.getText().toString().trim());
        reviewVo.setExpertVisitDate(tvExpertSurveyTime.getText().toString().trim());
        reviewVo.setReviewMeetingDate(tvReviewMeetingTime.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        reviewVo.setReviewFiles(mAttachAdapter.addUploadsTo(this.yhcProjectVo.getReviewVo().getReviewFiles()));
        // These changes are made to the held project before any request is sent and are not undone
        // if the save fails, so a retry starts with the reject marks already cleared.
        try {

            this.yhcProjectVo.removeRejectReason(2);
            this.yhcProjectVo.removeRejectItemByKey("reviewOrg");
            this.yhcProjectVo.removeRejectItemByKey("reviewUser");
            this.yhcProjectVo.removeRejectItemByKey("confirmFileDate");
            this.yhcProjectVo.removeRejectItemByKey("expertVisitDate");
            this.yhcProjectVo.removeRejectItemByKey("contractSignDate");
            this.yhcProjectVo.removeRejectItemByKey("reviewMeetingDate");
            this.yhcProjectVo.removeRejectItemByKey("reviewFiles");
            this.yhcProjectVo.updateReviewVo(reviewVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The copy is taken after the removals and updateReviewVo above, so any change they make
        // to the detail content is included in the request.
        yhcProjectVo.setDetailContent(this.yhcProjectVo.getDetailContent());
        String prorjectStr = gson.toJson(yhcProjectVo);

        // The saveOrUpdate response itself is ignored; its only role is to complete before the
        // flow submission starts.
        Observable observable1 = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(prorjectStr)
                .execute(Object.class)
                .doOnNext(x -> {
                });

        // The flow payload pairs the gmpId with the org and user from the cached "detailUser"
        // entry, falling back to an empty DetailUser when none is cached. If a step throws, the
        // keys put before it are still sent.
        JSONObject submitFlow = new JSONObject();
        try {
            submitFlow.put("gmpId", this.yhcProjectVo.getGmpId());
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            submitFlow.put("oId", detailUser.getOrg().getoId());
            submitFlow.put("oName", detailUser.getOrg().getoName());
            submitFlow.put("uName", detailUser.getUser().getuNickname());
            submitFlow.put("uPhone", detailUser.getUser().getuPhone());
            submitFlow.put("uId", detailUser.getUser().getUId());
        } catch (Exception e) {

        }

        // Success feedback is attached to this second request, so the toast, the refresh event and
        // the page closing happen only once submitFlow has emitted.
        Observable observable2 = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(submitFlow.toString())
                .execute(Object.class)
                .doOnNext(x -> {
                    MyToastUtil.showShort(getContext(), "保存成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (mTitleBar != null) {
                        // After a 200 ms delay the detail page is told to refresh, and then the
                        // superclass back handling runs, which skips the unsaved-changes check in
                        // this class.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                            super.onBackPressed();
                        }, 200);

                    }
                });

        // concatArray subscribes to submitFlow only after saveOrUpdate completes, so a failure in
        // the first request skips the flow submission and goes straight to onError.
        Observable.concatArray(observable1, observable2).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object s) {
                Log.d("tjl", "subscribe中s=" + s.toString());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);

                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                // The toast joins the error code and the display message with no separator.
                MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
            }

        });
    }

    /**
     * Opens a date picker on today's date that shows year, month and day but no time. The choice
     * is written to the given view as zero-padded yyyy-MM-dd, and isEdit is set.
     */
    private void showDateTimePicker(TextView tv) {
        Calendar calendar = Calendar.getInstance();
        // One Calendar builds both bounds from 2010-01-01 to 2030-01-01. Seconds and milliseconds
        // are never set, so both bounds keep the current clock's values for those fields.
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
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        Date date = new Date();
        DateTimePicker dialog = new DateTimePicker(getContext(), value -> {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = simpleDateFormat.format(value);
            tv.setText(dateStr);
            isEdit = true;
        }, minDate, maxDate, builder);

        dialog.show(date);
    }

    /**
     * The options dialog is created once and reused; both option handlers are set again each time
     * before it is shown.
     */
    private void addAttach() {

        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", option -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            // The capture fragment's result returns through onFragmentResult, which accepts only
            // request code 888.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(YhcReviewEditFragment.this, null, false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", option -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//无类型限制
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, YhcReviewEditFragment.REQUEST_CHOOSEFILE);
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * resultCode is not checked; a pick counts only when the returned intent carries a URI, so a
     * cancelled picker that returns no data does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                Uri uri = data.getData();
                String imgUrl;
                // A file URI already holds a filesystem path. Other schemes are resolved through
                // FileUtils.getPath, and an empty result produces a failure toast instead of an
                // upload.
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    imgUrl = uri.getPath();
                } else {
                    imgUrl = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + imgUrl);
                }

                if (TextUtils.isEmpty(imgUrl)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                } else {
                    saveAttachFile(imgUrl);
                }
            }
        });

    }

    /**
     * Reads the DATA column from the first row of a content query. It returns null when the query
     * gives no cursor or no rows, and the cursor is closed on both of those paths.
     */
    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String mData = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            mData = cursor.getString(column_index);
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        return mData;
    }

    /**
     * Ignores results with no intent. Of a returned path list only the first entry is uploaded,
     * and only for request code 888; any other paths are dropped.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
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

    /**
     * Uploads the file as a multipart part named "file". The response must be JSON containing
     * "fileUrl"; the new entry takes that URL and the local file's own name. The loading dialog is
     * dismissed on every outcome.
     */
    private void saveAttachFile(String path) {

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();

        File file = new File(path);
        String fileName = file.getName();
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", file, (currentSize, totalSize, progress) -> {
                })
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The response is checked as JSON text before parsing, so a non-JSON body
                        // leads to the format-error toast rather than an exception.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                            if (jsonObject.containsKey("fileUrl")) {
                                String url = jsonObject.getStr("fileUrl");
                                String name = jsonObject.getStr("fileName");

                                GljMpFileVo yhcFileVo = new GljMpFileVo();
                                yhcFileVo.setUrl(url);
                                yhcFileVo.setName(fileName);
                                mAttachAdapter.addData(yhcFileVo);
                                // Hides the no-attachment text after a successful upload.
                                mTxtNoAttach.setVisibility(View.GONE);
                            } else {
                                MyToastUtil.showShort(YhcReviewEditFragment.this.getContext(), "上传失败，无url返回");
                            }
                        } else {
                            MyToastUtil.showShort(YhcReviewEditFragment.this.getContext(), "上传失败，返回数据格式错误");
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
                        MyToastUtil.showShort(YhcReviewEditFragment.this.getContext(), "上传附件失败:" + e.getMessage());
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                });
    }

    /**
     * Document types (doc, Excel, PDF, PPT, txt) are downloaded and then opened with an external
     * viewer. Images and videos open in the image browser as a one-item list starting at index 0.
     * Any other type gets a not-supported toast. Documents are tested first, so a URL matching
     * both groups is downloaded.
     */
    private void showDetail(YhcFileVo yhcFileVo) {
        String url = yhcFileVo.getUrl();
        boolean isDoc = FileUtils.isDocUrl(url);
        boolean isExcel = FileUtils.isExcelUrl(url);
        boolean isPdf = FileUtils.isPdfUrl(url);
        boolean isPpt = FileUtils.isPptUrl(url);
        boolean isTxt = FileUtils.isTxtUrl(url);
        boolean isImg = FileUtils.isImgUrl(url);
        boolean isVideo = FileUtils.isVideoUrl(url);
        if (isDoc || isExcel || isPdf || isPpt || isTxt) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    // Download callbacks are moved onto the UI thread before they touch the dialog
                    // or show toasts.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(path);
                        // The toast names the folder relative to external storage and appears only
                        // when the file lies under it. For example, a parent of
                        // /storage/emulated/0/Download with root /storage/emulated/0 shows
                        // /Download.
                        String filePath = file.getParentFile().getAbsolutePath();
                        String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        String prefixPath = "";
                        if (filePath.startsWith(sdPath)) {
                            prefixPath = filePath.substring(sdPath.length());
                            MyToastUtil.showShort(getContext(), "文件已保存至" + prefixPath + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long downloadLength, long totalLength) {
                    // Shows the same dialog again on every progress callback; it is closed by the
                    // success or failure callback.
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

            return;
        }

        if (isImg || isVideo) {

            ArrayList<String> imgUrls = new ArrayList<>();
            imgUrls.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imgUrls, 0);
            return;
        }
        MyToastUtil.showShort(getContext(), "该类型不支持预览");
    }


}

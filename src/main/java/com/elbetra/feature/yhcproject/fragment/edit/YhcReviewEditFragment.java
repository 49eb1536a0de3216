/*
 * Edits the review stage of the project passed in the arguments. It flags the fields that were
 * sent back, fills the two text fields and four date fields, and keeps an isEdit flag so leaving
 * unsaved changes asks first. Attachments come from the capture page or the system file picker;
 * each one is uploaded at once and added to the adapter. Saving runs two chained POSTs: first the
 * updated detail content, then the flow submission. After both succeed it posts a refresh event
 * and pops the page. A single tipDialog field is reused by the save, upload and download steps.
 */
package com.elbetra.feature.yhcproject.fragment.edit;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.entity.YhcReviewVo;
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
 * Needs a "yhcProjectVo" argument. Without it the page shows only the title bar, and the Done
 * button cannot save anything.
 */
public class YhcReviewEditFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_design_edit_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_design_edit_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.yhc_review_org_label_txt)
    TextView tvReviewOrgLabel;

    @BindView(R.id.yhc_review_pm_label_txt)
    TextView tvReviewPmLabel;

    @BindView(R.id.yhc_expert_survey_time_label_txt)
    TextView tvExpertSurveyTimeLabel;

    @BindView(R.id.yhc_confirm_file_time_label_tv)
    TextView tvReviewConfirmFileTimeLabel;

    @BindView(R.id.yhc_review_contract_sign_time_label_txt)
    TextView tvReviewContractTimeLabel;

    @BindView(R.id.yhc_review_meeting_time_label_tv)
    TextView tvReviewMeetingTimeLabel;

    @BindView(R.id.edit_confirm_file_time_tv)
    TextView tvReviewConfirmFileTime;

    @BindView(R.id.edit_review_contract_sign_time_tv)
    TextView tvReviewContractTime;

    @BindView(R.id.edit_expert_survey_time_tv)
    TextView tvExpertSurveyTime;

    @BindView(R.id.edit_review_meeting_time_tv)
    TextView tvReviewMeetingTime;

    @BindView(R.id.yhc_review_thyh_txt)
    TextView tvReviewThyy;

    @BindView(R.id.yhc_review_org_edit)
    EditText editReviewOrg;

    @BindView(R.id.yhc_review_pm_edit)
    EditText editReviewPm;

    @BindView(R.id.yhc_review_attach_rv_list)
    RecyclerView mAttachRvList;

    @BindView(R.id.yhc_review_attach_no_data_txt)
    TextView mTxtNoAttach;

    @BindView(R.id.yhc_review_attach_label_txt)
    TextView mLableAttach;

    @BindView(R.id.yhc_review_attach_add)
    FloatingActionButton mAddBtn;

    private YhcAttachRvAdapter mAttachAdapter;

    /**
     * Set by typing in either text field or by picking a date. Reset to false right after the
     * initial values are filled. Read only by onBackPressed.
     */
    private boolean isEdit = false;

    /**
     * Shared by the save and exit confirmations. Each one reassigns it before showing, so the
     * sure-button lambda dismisses the dialog that is currently showing.
     */
    private SureCancelDialog sureCancelDialog;

    /**
     * A single loading dialog used in turn by saving, uploading and downloading. Each of these
     * reassigns it, so a later step replaces the reference to an earlier dialog.
     */
    private QMUITipDialog tipDialog;

    private YhcRoadPickDialog mYhcRoadPickDialog;
    /**
     * 传入详情编辑对象
     */
    private YhcProjectVo yhcProjectVo;

    /**
     * Keeps any keys already in the given bundle and adds the project under "yhcProjectVo", the
     * key initContent reads. A null bundle is replaced with a new one.
     */
    public static void showYhcReviewEditFragmentPlus(BaseQMUIFragment baseQMUIFragment, Bundle bundle, YhcProjectVo yhcProjectVo1) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("yhcProjectVo", yhcProjectVo1);
        YhcReviewEditFragment yhcReviewEditFragment = new YhcReviewEditFragment();
        yhcReviewEditFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(yhcReviewEditFragment);
    }


    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_review_edit_plus, null);

        return view;
    }

    @Override
    protected void initContent() {
        // The title bar listeners are set before the project null check, so back and Done still
        // respond without a project. In that case saveCpPreApprovalsBean returns at once.
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });
        // Done only opens a confirmation dialog; the save itself starts from that dialog's sure
        // button.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("保存咨询审查信息").setTxtSure("保存").setTxtCancel("取消")
                    .setContent("请确认是否保存！").setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    }).setOnCancleClickListener(view1 -> {

                    });
            sureCancelDialog.show();
        });

        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) arguments.getSerializable("yhcProjectVo");
        }
        mTitleBar.setTitle("编辑");
        // Everything below needs the project, so the form stays empty and unwired when the
        // argument is missing.
        if (yhcProjectVo == null) {
            return;
        }
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        // The index 2 passed here is the same index that saveCpPreApprovalsBean clears with
        // removeRejectReason.
        tvReviewThyy.setText("退回原因：" + yhcProjectVo.getRejectReason(2));
        //标记退回字段
        //咨询审查
        if (yhcProjectVo.isRejectItemContains("reviewOrg")) {
            // Each reject key listed in the project adds the mark icon at the right end of its
            // matching label. For example, "reviewUser" marks the person label and "reviewFiles"
            // marks the attachment label.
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
        //输入变化时标记为已编辑
        TextWatcher txtWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on any change, including a setText call, which is why initContent clears
                // the flag after filling the fields.
                isEdit = true;
            }
        };
        // The watcher is attached before the fields are filled below, so isEdit is reset after the
        // initial setText calls.
        editReviewOrg.addTextChangedListener(txtWatcher);
        editReviewPm.addTextChangedListener(txtWatcher);
        //初始化数据
        YhcReviewVo reviewVo = yhcProjectVo.getReviewVo();
        // The fields are filled from the project's current review stage, and getReviewVo is
        // assumed to return a non-null value here. The date TextViews have no watcher; only the
        // picker callback marks them as edited.
        editReviewOrg.setText(reviewVo.getReviewOrg());
        editReviewPm.setText(reviewVo.getReviewUser());
        tvReviewContractTime.setText(reviewVo.getContractSignDate());
        tvExpertSurveyTime.setText(reviewVo.getExpertVisitDate());
        tvReviewMeetingTime.setText(reviewVo.getReviewMeetingDate());
        tvReviewConfirmFileTime.setText(reviewVo.getConfirmFileDate());
        // Clears the flag raised by the two setText calls above, so an untouched page leaves
        // without asking.
        isEdit = false;
        // All four date fields share one picker routine, which writes its result back into
        // whichever TextView was tapped.
        tvReviewContractTime.setOnClickListener(v -> showDateTimePicker((TextView) v));
        tvExpertSurveyTime.setOnClickListener(v -> showDateTimePicker((TextView) v));
        tvReviewMeetingTime.setOnClickListener(v -> showDateTimePicker((TextView) v));
        tvReviewConfirmFileTime.setOnClickListener(v -> showDateTimePicker((TextView) v));

        //附件编辑项
        mAddBtn.setOnClickListener(v -> {
            addAttach();
        });
        // Vertical scrolling is switched off for the attachment list, so the list itself never
        // scrolls.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {

            @Override
            public boolean canScrollVertically() {
                //不可滑动
                return false;
            }
        };
        mAttachRvList.setLayoutManager(linearLayoutManager);
        // Starts empty: it holds only the files uploaded on this page. Files the stage already had
        // are merged in at save time.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachRvList.setAdapter(mAttachAdapter);
    }

    @Override
    protected void onBackPressed() {
        // Leaving asks for confirmation only once isEdit has been set, by typing or by picking a
        // date.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("退出提示").setTxtSure("退出").setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！").setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();
                        // Calls the superclass directly so the confirmed exit does not run this
                        // override's isEdit check again.
                        YhcReviewEditFragment.super.onBackPressed();
                    }).setOnCancleClickListener(view1 -> {

                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 保存咨询审查云端数据
     */
    private void saveCpPreApprovalsBean() {
        // Runs only from the save confirmation, so a missing project ends here without showing any
        // dialog.
        if (yhcProjectVo == null)
            return;
        // Dismisses a loading dialog that is still showing before tipDialog is reassigned, so no
        // earlier one is left on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();
        //存储更新咨询审查信息
        YhcProjectVo yhcProjectVo1 = new YhcProjectVo();
        // Only gmpId and detailContent are set on the outgoing object; Gson sends its other fields
        // at their defaults.
        Gson gson = new Gson();

        yhcProjectVo1.setGmpId(yhcProjectVo.getGmpId());
        YhcReviewVo reviewVo = new YhcReviewVo();
        // Every value is trimmed. Date fields that were never picked send whatever text they were
        // filled with, which may be empty.
        reviewVo.setReviewOrg(editReviewOrg.getText().toString().trim());
        reviewVo.setContractSignDate(tvReviewContractTime.getText().toString().trim());
        reviewVo.setReviewUser(editReviewPm.getText().toString().trim());
        reviewVo.setConfirmFileDate(tvReviewConfirmFileTime.getText().toString().trim());
        reviewVo.setExpertVisitDate(tvExpertSurveyTime.getText().toString().trim());
        reviewVo.setReviewMeetingDate(tvReviewMeetingTime.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        reviewVo.setReviewFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getReviewVo().getReviewFiles()));
        // The reject reason at index 2 and every review reject key are removed from the held
        // project, and the new review stage is written in. Any exception is only printed, and the
        // save goes on.
        try {
            yhcProjectVo.removeRejectReason(2);
            yhcProjectVo.removeRejectItemByKey("reviewOrg");
            yhcProjectVo.removeRejectItemByKey("reviewUser");
            yhcProjectVo.removeRejectItemByKey("confirmFileDate");
            yhcProjectVo.removeRejectItemByKey("expertVisitDate");
            yhcProjectVo.removeRejectItemByKey("contractSignDate");
            yhcProjectVo.removeRejectItemByKey("reviewMeetingDate");
            yhcProjectVo.removeRejectItemByKey("reviewFiles");
            yhcProjectVo.updateReviewVo(reviewVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read only after the removals and the review update above, so the body carries the
        // project's detail content as it stands after those changes.
        yhcProjectVo1.setDetailContent(yhcProjectVo.getDetailContent());
        String json = gson.toJson(yhcProjectVo1);
        // This request is only built here. It is sent when concatArray subscribes below, and it
        // runs before the submit request.
        Observable<Object> post = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate).upJson(json).execute(Object.class).doOnNext(o -> {
        });

        // Body of the second request. It is a plain JSON object built by hand, separate from the
        // Gson body of the first one.
        JSONObject object = new JSONObject();
        try {
            object.put("gmpId", yhcProjectVo.getGmpId());
            // If the cached user lacks org or user data, the exception is swallowed and the body
            // keeps only the keys put before the failure. gmpId is put first, so it is always
            // present.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            // The cached user is read under "detailUser" in the "UserInfo" cache. A new empty
            // DetailUser is the fallback when nothing is cached.
            object.put("oId", detailUser.getOrg().getoId());
            object.put("oName", detailUser.getOrg().getoName());
            object.put("uName", detailUser.getUser().getuNickname());
            object.put("uPhone", detailUser.getUser().getuPhone());
            object.put("uId", detailUser.getUser().getUId());
        } catch (Exception e) {

        }

        // The success handling sits in this request's doOnNext, so the toast, event and exit
        // happen only after the submit request emits, and the first request has already finished
        // by then.
        Observable<Object> objectObservable = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow).upJson(object.toString()).execute(Object.class).doOnNext(o -> {
            MyToastUtil.showShort(getContext(), "保存成功");

            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            //刷新

            if (mTitleBar != null) {
                // After 200 ms it posts the refresh event first and then pops this page. If the
                // title bar is already null, neither step runs.
                mTitleBar.postDelayed(() -> {
                    EventBus.getDefault().post(new YhcUpdateDetailEvent());
                    YhcReviewEditFragment.super.onBackPressed();
                }, 200);
            }
        });
        // concatArray subscribes to the save request, then to the submit request once the save
        // completes. An error in the save means the submit is never sent and onError below runs
        // instead.
        Observable.concatArray(post, objectObservable).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                Log.d("tjl", "subscribe中s=" + o.toString());
            }

            @Override
            public void onError(ApiException e) {
                // After the base handling, the loading dialog is closed and the error code and
                // display message are shown together in one toast.
                super.onError(e);
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
            }
        });
    }

    //时间选择
    private void showDateTimePicker(TextView textView) {
        // 日期限定范围
        Calendar calendar1 = Calendar.getInstance();
        // Both bounds start from the current time, with only year, month, day, hour and minute
        // overwritten. The range runs from 1 January 2010 00:00 to 1 January 2030 00:00; seconds
        // and milliseconds keep their current values.
        calendar1.set(Calendar.YEAR, 2010);
        calendar1.set(Calendar.MONTH, Calendar.JANUARY);
        calendar1.set(Calendar.DAY_OF_MONTH, 1);
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        Date minDate = calendar1.getTime();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, 2030);
        calendar2.set(Calendar.MONTH, Calendar.JANUARY);
        calendar2.set(Calendar.DAY_OF_MONTH, 1);
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        Date maxDate = calendar2.getTime();

        // Shows only year, month and day, with looping wheels and no time columns.
        DateTimePicker.Builder pickerBuilder = new DateTimePicker.Builder(getContext())
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        // The picker opens on today's date, not on the date already in the field.
        Date date = new Date();
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date1 -> {
            // Writes the chosen day into the tapped field, so picking 5 March 2021 gives
            // "2021-03-05". It also marks the page as edited.
            textView.setText(new SimpleDateFormat("yyyy-MM-dd").format(date1));
            isEdit = true;
        }, minDate, maxDate, pickerBuilder);

        //显示日期选择
        dateTimePicker.show(date);
    }

    /**
     * 添加附件
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Shows a two-option sheet. Taking a photo returns its path through onFragmentResult; picking
     * a local file returns through onActivityResult. Both end in saveAttachFile.
     */
    private void addAttach() {
        // The options dialog is created once and reused. Its two options are set again on every
        // call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", v -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            //跳转到拍摄页面,选择照片返回回来时要保存至云端附件列表
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
            mCommonOptDialog.dismiss();
        })
                .setOption2("选取本地文件", v -> {
                    MyToastUtil.showShort(getContext(), "选取本地文件");
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_CHOOSEFILE);
                    mCommonOptDialog.dismiss();

                }).show();
    }

    /**
     * The request code the file pick is started with and then matched against in onActivityResult.
     */
    private static final int REQUEST_CHOOSEFILE = 1254;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result on the UI thread, since the steps below touch views and show toasts.
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                Uri uri = data.getData();
                String url;
                // A "file" URI already holds a path. Any other scheme is resolved through
                // FileUtils.getPath, which may yield null or an empty string.
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    url = uri.getPath();
                } else {
                    url = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + url);
                }
                // An empty path shows a failure toast and uploads nothing.
                if (TextUtils.isEmpty(url)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                } else {
                    //上传文件至云
                    saveAttachFile(url);
                }
            }

        });
    }

    @Override
    public String getRealPathFromURI(Uri contentURI) {
        String result;
        // Asks the resolver for only the "_data" column of the given URI and reads the first row.
        Cursor cursor = getContext().getContentResolver().query(contentURI, new String[]{"_data"}, null, null, null);
        try {
            // Returns null when the query gives no cursor or no rows. getColumnIndexOrThrow throws
            // if the column is missing, and the finally block still closes the cursor.
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            } else {
                result = null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first path in "mediaPathList" is used, and only when the request code is 888;
        // any further paths are ignored.
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> strings = data.getStringArrayListExtra("mediaPathList");
            if (strings.size() > 0) {
                String filePath = strings.get(0);
                if (requestCode == 888) {
                    saveAttachFile(filePath);
                }
            }
        }
    }

    /**
     * 保存附件至云服务器
     *
     * @param filePath
     */
    private void saveAttachFile(String filePath) {
        // Shows a loading dialog, then uploads the file as a multipart part named "file" to the
        // upload endpoint.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();

        //上传文件至云
        File file = new File(filePath);
        // The attachment keeps the local file name, not a name from the server response.
        String name = file.getName();//文件名称

        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", file, (progress, total, done) -> {
                }).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object s) {
                // The response must be JSON that has a "fileUrl" key. Otherwise a failure toast is
                // shown and the list is left unchanged.
                if (JSONUtil.isJson(s.toString())) {
                    cn.hutool.json.JSONObject entries = JSONUtil.parseObj(s);
                    if (entries.containsKey("fileUrl")) {
                        String fileUrl = entries.getStr("fileUrl");
                        entries.getStr("fileName");
                        // Adds the uploaded file to the adapter and hides the empty-list text, so
                        // the file is sent with the next save.
                        GljMpFileVo yhcFileVo = new GljMpFileVo();
                        yhcFileVo.setUrl(fileUrl);
                        yhcFileVo.setName(name);
                        mAttachAdapter.addData(yhcFileVo);
                        mTxtNoAttach.setVisibility(View.GONE);
                    } else {
                        MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                    }
                } else {
                    MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                }

                // Reached on every success branch, so the loading dialog closes whether or not the
                // upload response was usable.
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // On an error the loading dialog is closed, a toast shows the error message, and
                // the detail message is logged.
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                Log.d("TAG", "上传文件失败" + e.getDetailMessage());
            }
        });
    }


    /**
     * 查看详情
     *
     * @param archiveFileVo
     */
    private void showDetail(YhcFileVo archiveFileVo) {
        //文档类型下载后打开,图片和视频直接浏览,其它类型不支持预览
        String fileUrl = archiveFileVo.getUrl();
        // Word, Excel, PDF, PowerPoint and text URLs are downloaded and then opened. Image and
        // video URLs open in the browser page by URL. Any other URL only shows a toast.
        if (FileUtils.isDocUrl(fileUrl) || FileUtils.isExcelUrl(fileUrl) || FileUtils.isPdfUrl(fileUrl) || FileUtils.isPptUrl(fileUrl) || FileUtils.isTxtUrl(fileUrl)) {
            // This reassigns the shared tipDialog, and the download callbacks below show or
            // dismiss whichever dialog the field holds when they run.
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            // The download callbacks may arrive off the UI thread, so each one switches to it
            // before touching the dialog or showing a toast.
            DownloadUtil.get().download(fileUrl, new DownloadUtil.OnDownloadListener() {

                @Override
                public void onDownloadSuccess(String url) {
                    (YhcReviewEditFragment.this).getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(url);
                        // If the saved file's folder lies under external storage, the toast shows
                        // the path relative to that root. For example, a folder
                        // "/storage/emulated/0/Download" is shown as "/Download".
                        String path = file.getParentFile().getAbsolutePath();
                        String externalCachePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (path.startsWith(externalCachePath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + path.substring(externalCachePath.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });

                }
                @Override
                public void onDownloading(int progress, long downloadedBytes, long totalBytes) {
                    // Each progress callback shows the same dialog again, so it stays up for the
                    // whole download.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    // A failed download closes the dialog and shows a retry message, and no file
                    // is opened.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });

                }

                // Nothing is done at the start, since the loading dialog is already showing.
                @Override
                public void onStart() {

                }
            });
        } else if (FileUtils.isImgUrl(fileUrl) || FileUtils.isVideoUrl(fileUrl)) {
            // The browser gets a one-item list and opens it at index 0.
            ArrayList<String> urls = new ArrayList<>();
            urls.add(fileUrl);
            ImageBrowseFragmentPlus.showImageBrowseFragment(YhcReviewEditFragment.this, null, urls, 0);
        } else {
            // Only the file types checked above can be viewed here.
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }
}

/*
 * Lets the user edit the review stage of a project passed in through the fragment arguments: two
 * text fields, four dates chosen in a date dialog, and attachments uploaded one at a time.
 * initContent fills the form from the project's review data and marks each label whose item is
 * listed as rejected. An isEdit flag tracks unsaved changes, so leaving the page can ask for
 * confirmation first. Attachments are uploaded as soon as they are chosen, from a capture page or
 * the system file picker, and the adapter holds the returned URLs until save. Saving posts the
 * updated project, then submits it to the flow endpoint, and on success posts a
 * YhcUpdateDetailEvent and closes the page.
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
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcReviewVo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectqljc.view.YhcRoadPickDialog;
import com.elbetra.patrolchat.R;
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

public class YhcReviewEditFragment extends BaseQMUIFragment {
    /**
     * One loading dialog reference is shared by saving, uploading and downloading. Each of them
     * replaces it with a new dialog, so a dismiss always acts on the most recently created one.
     */
    private QMUITipDialog tipDialog;
    /**
     * Only the text watcher on the two edit fields and a date pick set this to true. onBackPressed
     * reads it to decide whether to ask before leaving.
     */
    private boolean isEdit = false;//是否编辑
    @BindView(R.id.yhc_design_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.yhc_design_edit_title_bar)
    CommonTitleBarView mTitleBar;
    private YhcProjectVo yhcProjectVo;
    @BindView(R.id.yhc_review_thyh_txt)
    TextView tvReviewThyy;//退回原因

    @BindView(R.id.edit_review_contract_sign_time_tv)
    TextView tvReviewContractTime;
    @BindView(R.id.edit_confirm_file_time_tv)
    TextView tvReviewConfirmFileTime;

    @BindView(R.id.edit_expert_survey_time_tv)
    TextView tvExpertSurveyTime;

    @BindView(R.id.edit_review_meeting_time_tv)
    TextView tvReviewMeetingTime;

    @BindView(R.id.yhc_review_org_edit)
    EditText editReviewOrg;
    @BindView(R.id.yhc_review_pm_edit)
    EditText editReviewPm;
    @BindView(R.id.yhc_review_org_label_txt)
    TextView tvReviewOrgLabel;//关键字打标签
    @BindView(R.id.yhc_review_pm_label_txt)
    TextView tvReviewPmLabel;//关键字打标签
    @BindView(R.id.yhc_review_contract_sign_time_label_txt)
    TextView tvReviewContractTimeLabel;//关键字打标签
    @BindView(R.id.yhc_confirm_file_time_label_tv)
    TextView tvReviewConfirmFileTimeLabel;//关键字打标签
    @BindView(R.id.yhc_expert_survey_time_label_txt)
    TextView tvExpertSurveyTimeLabel;//关键字打标签
    @BindView(R.id.yhc_review_meeting_time_label_tv)
    TextView tvReviewMeetingTimeLabel;//关键字打标签

    @BindView(R.id.yhc_review_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_review_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.yhc_review_attach_no_data_txt)
    TextView mTxtNoAttach;
    @BindView(R.id.yhc_review_attach_add)
    FloatingActionButton mAddBtn;
    private YhcAttachRvAdapter mAttachAdapter;
    private YhcRoadPickDialog mYhcRoadPickDialog;
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Ties the picker intent started in addAttach to the matching branch in onActivityResult.
     */
    private static final int REQUEST_CHOOSEFILE = 1254;
    /**
     * Shared by the save prompt and the exit prompt. Each sure-listener dismisses through this
     * field, which then refers to the dialog it belongs to, because the field is assigned just
     * before that dialog is shown.
     */
    private SureCancelDialog sureCancelDialog;

    public YhcReviewEditFragment() {
    }

    /**
     * Stores the project under the "yhcProjectVo" key that initContent reads back. A null args
     * bundle is replaced by a new one, and any extras the caller already put in args are kept.
     */
    public static void showYhcReviewEditFragmentPlus(BaseQMUIFragment contextFragment, Bundle args, YhcProjectVo projectVo) {
        if(args == null){
            args = new Bundle();
        }
        args.putSerializable("yhcProjectVo",projectVo);
        YhcReviewEditFragment fragment = new YhcReviewEditFragment();
        fragment.setArguments(args);
        contextFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_review_edit_plus, null);
    }


    /**
     * Wires the title bar, then fills and decorates the form from the passed project. The save
     * button only opens a confirmation dialog, and the request is sent only after the user presses
     * its sure button.
     */
    @Override
    protected void initContent() {
        //toolbar返回按钮点击事件
        mTitleBar.setBackClickListener(view -> onBackPressed());
        mTitleBar.setRightTxt("完成", view -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存咨询审查信息")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    })
                    .setOnCancleClickListener(view1 -> { });
            sureCancelDialog.show();
        });

        String toolTitle = "编辑";
        // The title stays "编辑" whether or not a project was passed; only the content below depends
        // on it.
        if(getArguments() != null && getArguments().containsKey("yhcProjectVo"))
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");

        mTitleBar.setTitle(toolTitle);
        // Without a project the form stays empty. The date listeners, the attach button and the
        // adapter are then never set up, and saveCpPreApprovalsBean returns at its own null check.
        if(yhcProjectVo == null){
            return;
        }
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        // Index 2 is the same index that saveCpPreApprovalsBean clears with removeRejectReason(2).
        tvReviewThyy.setText("退回原因："+yhcProjectVo.getRejectReason(2));
        // Each rejected item key gets the same mark icon drawn at the right end of its label. Keys
        // not in the project's reject items leave their labels plain. The seven keys checked here
        // are the ones removed again on save.
        if(yhcProjectVo.isRejectItemContains("reviewOrg")){
            tvReviewOrgLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcProjectVo.isRejectItemContains("reviewUser")){
            tvReviewPmLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcProjectVo.isRejectItemContains("confirmFileDate")){
            tvReviewConfirmFileTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcProjectVo.isRejectItemContains("expertVisitDate")){
            tvExpertSurveyTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcProjectVo.isRejectItemContains("contractSignDate")){
            tvReviewContractTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcProjectVo.isRejectItemContains("reviewMeetingDate")){
            tvReviewMeetingTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if(yhcProjectVo.isRejectItemContains("reviewFiles")){
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }


        // Any change to either edit field, including the programmatic setText below, marks the
        // form as edited. That is why isEdit is cleared again once loading is done.
        TextWatcher textWatcher = new TextWatcher() {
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

        // The watcher is attached before the setText calls below, so isEdit is reset once the
        // loaded values are filled in.
        editReviewOrg.addTextChangedListener(textWatcher);
        editReviewPm.addTextChangedListener(textWatcher);
        YhcReviewVo yhcReviewVo = yhcProjectVo.getReviewVo();
        editReviewOrg.setText(yhcReviewVo.getReviewOrg());
        editReviewPm.setText(yhcReviewVo.getReviewUser());
        tvReviewContractTime.setText(yhcReviewVo.getContractSignDate());
        tvExpertSurveyTime.setText(yhcReviewVo.getExpertVisitDate());
        tvReviewMeetingTime.setText(yhcReviewVo.getReviewMeetingDate());
        tvReviewConfirmFileTime.setText(yhcReviewVo.getConfirmFileDate());
        // Clearing here makes only changes made after loading count as unsaved.
        isEdit = false;

        // All four date fields share one picker routine. The clicked view itself is passed in, so
        // the chosen date is written back into that same field.
        tvReviewContractTime.setOnClickListener(view -> {
            showDateTimePicker((TextView) view);
        });
        tvExpertSurveyTime.setOnClickListener(view -> {
            showDateTimePicker((TextView) view);
        });
        tvReviewMeetingTime.setOnClickListener(view -> {
            showDateTimePicker((TextView) view);
        });
        tvReviewConfirmFileTime.setOnClickListener(view -> {
            showDateTimePicker((TextView) view);
        });

        mAddBtn.setOnClickListener(v -> {
            addAttach();
        });
        // The list itself never scrolls vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getContext(),
                RecyclerView.VERTICAL,
                false){
                    @Override
                    public boolean canScrollVertically() {
                        // 直接禁止垂直滚动
                        return false;
                    }
                };
        mAttachRvList.setLayoutManager(linearLayoutManager);
        // The adapter starts empty. Rows are added only by saveAttachFile, so it lists just the
        // files uploaded on this page.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachRvList.setAdapter(mAttachAdapter);

    }

    @Override
    protected void onBackPressed() {
        // With unsaved changes the exit waits for the user to confirm in a dialog. Otherwise the
        // page pops at once.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();
                        // Calls the parent's back handling directly, so the isEdit check is not
                        // run again.
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(view1 -> {
                    });
            sureCancelDialog.show();

            return;
        }
        super.onBackPressed();
    }

    //提交
    private void saveCpPreApprovalsBean(){
        // Guards against a page opened without a project, where nothing has been loaded to save.
        if(yhcProjectVo == null){
            return;
        }
        // A loading dialog still showing from an earlier call is closed before a new one replaces
        // the reference.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...").create();
        tipDialog.show();
        // This local object shadows the field. It is the body sent to saveOrUpdate and carries
        // only the id, the review data built below and the detail content. The field keeps the
        // full project.
        YhcProjectVo yhcProjectVo = new YhcProjectVo();
        Gson gson = new Gson();
        yhcProjectVo.setGmpId(this.yhcProjectVo.getGmpId());
        YhcReviewVo yhcReviewVo = new YhcReviewVo();
        // Every value is read from the views and trimmed. Date fields carry the picker's text, or
        // the loaded value if the user never picked one.
        yhcReviewVo.setReviewOrg(editReviewOrg.getText().toString().trim());
        yhcReviewVo.setContractSignDate(tvReviewContractTime.getText().toString().trim());
        yhcReviewVo.setReviewUser(editReviewPm.getText().toString().trim());
        yhcReviewVo.setConfirmFileDate(tvReviewConfirmFileTime.getText().toString().trim());
        yhcReviewVo.setExpertVisitDate(tvExpertSurveyTime.getText().toString().trim());
        yhcReviewVo.setReviewMeetingDate(tvReviewMeetingTime.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        yhcReviewVo.setReviewFiles(mAttachAdapter.addUploadsTo(this.yhcProjectVo.getReviewVo().getReviewFiles()));

        // These calls change the shared project object before either request runs, so the changes
        // stay in memory whatever the outcome. Any exception is only printed, and the requests
        // below are still sent.
        try {
            this.yhcProjectVo.removeRejectReason(2);
            this.yhcProjectVo.removeRejectItemByKey("reviewOrg");
            this.yhcProjectVo.removeRejectItemByKey("reviewUser");
            this.yhcProjectVo.removeRejectItemByKey("confirmFileDate");
            this.yhcProjectVo.removeRejectItemByKey("expertVisitDate");
            this.yhcProjectVo.removeRejectItemByKey("contractSignDate");
            this.yhcProjectVo.removeRejectItemByKey("reviewMeetingDate");
            this.yhcProjectVo.removeRejectItemByKey("reviewFiles");
            this.yhcProjectVo.updateReviewVo(yhcReviewVo);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Read after the try block, so the sent content is whatever the calls above left in the
        // shared project.
        yhcProjectVo.setDetailContent(this.yhcProjectVo.getDetailContent());
        String json = gson.toJson(yhcProjectVo);
        // Building the observable sends nothing; the post runs only when concatArray subscribes to
        // it below.
        Observable<Object> observable1 = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(json)
                .execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });

        // The submit body combines the project id with the logged-in user's organisation and user
        // fields. If any lookup or put throws, the exception is swallowed and the body keeps only
        // the keys put before it.
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("gmpId", this.yhcProjectVo.getGmpId());
            // When no user is cached, an empty DetailUser is used; its getOrg or getUser result
            // then decides whether the lines below throw into the empty catch.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            jsonObject.put("oId", detailUser.getOrg().getoId());
            jsonObject.put("oName", detailUser.getOrg().getoName());
            jsonObject.put("uName", detailUser.getUser().getuNickname());
            jsonObject.put("uPhone", detailUser.getUser().getuPhone());
            jsonObject.put("uId", detailUser.getUser().getUId());
        }catch (Exception e){

        }

        // All success handling is in this doOnNext, so it runs only if the submit request emits a
        // result.
        Observable<Object> observable2 = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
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
                            // The short delay lets the toast and the dialog dismissal happen
                            // before the event is posted and the page is popped.
                            mTitleBar.postDelayed(() -> {
                                //通知详情界面更新
                                EventBus.getDefault().post(new YhcUpdateDetailEvent());
                                // Uses the parent's back handling so that no exit prompt appears
                                // after a successful save.
                                YhcReviewEditFragment.super.onBackPressed();
                            }, 200);
                        }
                    }
                });
        // concatArray subscribes to the submit request only after saveOrUpdate completes. If
        // saveOrUpdate fails, submitFlow is never sent and onError reports the failure.
        Observable.concatArray(observable1, observable2)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        Log.d("tjl","subscribe中s="+response.toString());
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
                    }
                });
    }

    //选择日期的控件
    private void showDateTimePicker(final TextView textView) {
        // Two calendars fix the pickable range. Hours and minutes are set to zero, while seconds
        // and milliseconds keep the values of the current time.
        Calendar mycalendar = Calendar.getInstance();
        Calendar mincalendar = Calendar.getInstance();
        mincalendar.set(Calendar.YEAR, 2010);
        mincalendar.set(Calendar.MONTH, 0);
        mincalendar.set(Calendar.DAY_OF_MONTH, 1);
        mincalendar.set(Calendar.HOUR_OF_DAY, 0);
        mincalendar.set(Calendar.MINUTE, 0);
        Date mindate = mincalendar.getTime();
        // The first calendar, created with the current time, is reused here as the upper bound.
        mycalendar.set(Calendar.YEAR, 2030);
        mycalendar.set(Calendar.MONTH, 0);
        mycalendar.set(Calendar.DAY_OF_MONTH, 1);

        mycalendar.set(Calendar.HOUR_OF_DAY, 0);
        mycalendar.set(Calendar.MINUTE, 0);
        Date maxdate = mycalendar.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext());
        builder.setTitle("选择时间").setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
        .setLoopScroll(true);
        // The picker always opens on the current date, not on the date already shown in the field.
        Date selecte = new Date();
        DateTimePicker picker = new DateTimePicker(getContext(), new DateTimePicker.IOnTimePickedListener() {
            @Override
            public void onTimePickedListener(Date date) {
                // The chosen date is written in year-month-day form with a zero-padded two-digit
                // month and day, and the pick counts as an unsaved edit.
                SimpleDateFormat myFmt = null;
                myFmt = new SimpleDateFormat("yyyy-MM-dd");
                textView.setText(myFmt.format(date));
                isEdit = true;
            }
        }, mindate, maxdate, builder);
        picker.show(selecte);
    }

    private void addAttach() {
        // The options dialog is created once and reused. Both option listeners are set again on
        // every call, so each one refers to the same dialog instance.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", view -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");

            // Opens the capture page; the path it returns is read in onFragmentResult.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", view -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//无类型限制
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CHOOSEFILE);
            mCommonOptDialog.dismiss();
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All handling runs on the UI thread because it may show toasts and start an upload with a
        // loading dialog.
        getLifecycleActivity().runOnUiThread(()->{
            // resultCode is not checked. A cancelled pick is skipped only because it has no data
            // or no URI.
            if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                Uri uri = data.getData();
                String fileUrl;
                String scheme = uri.getScheme();
                // A file URI already holds the path. Any other scheme, such as content, is
                // resolved by FileUtils.getPath.
                if ("file".equalsIgnoreCase(scheme)) {
                    fileUrl = uri.getPath();
                } else {
                    fileUrl = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl","4.4以后,选取文件回调.url="+fileUrl);
                }

                // A URI that resolves to no path gives a failure toast and starts no upload.
                if(TextUtils.isEmpty(fileUrl)){
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                }else{
                    saveAttachFile(fileUrl);
                }
            }
        });
    }

    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String[] data = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        cursor = this.getContext().getContentResolver().query(contentUri, data, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String file_str = cursor.getString(column_index);
            cursor.close();
            return file_str;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only results carrying a "mediaPathList" extra are handled. An empty list ends the method
        // at once.
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> MediaPathList = data.getStringArrayListExtra("mediaPathList");
            if (MediaPathList.size() <= 0) {
                return;
            }
            // Only the first path is uploaded; any further paths in the list are ignored.
            String path1 = MediaPathList.get(0);
            switch (requestCode){
                // Request code 888 is the only code acted on; results with any other code are
                // dropped.
                case 888:
                    saveAttachFile(path1);
                    break;

            }
        }
    }

    private void saveAttachFile(String url) {
        // Uploads one local file and, on success, appends its server URL to the attachment list. A
        // new loading dialog replaces the shared reference each time this runs.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...").create();
        tipDialog.show();
        // The name shown for the attachment is the local file name, the part of the path after the
        // last separator.
        File file = new File(url);
        String fileName = file.getName();

        // Sent as a multipart form part named "file". The progress callback is empty, so no upload
        // progress is shown.
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)//设置在多文件上传的时候，内容用表单的类型上传
                .uploadFile("file", file, (bytesWritten, contentLength, done) -> {
                })
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        // The response must be a JSON object containing "fileUrl". Otherwise
                        // nothing is added and a toast says why. For example, a reply without
                        // "fileUrl" shows "上传失败，无url返回".
                        if(JSONUtil.isJson(response.toString())){
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                            if(jsonObject.containsKey("fileUrl")){
                                String fileUrl = jsonObject.getStr("fileUrl");
                                jsonObject.getStr("fileName");
                                GljMpFileVo yhcFileVo = new GljMpFileVo();
                                yhcFileVo.setUrl(fileUrl);
                                // The attachment row gets the server URL together with the local
                                // name taken above.
                                yhcFileVo.setName(fileName);
                                mAttachAdapter.addData(yhcFileVo);
                                mTxtNoAttach.setVisibility(View.GONE);
                            }else{
                                MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                            }
                        }else{
                            MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                        }

                        // Reached on every success branch, so the loading dialog closes whether or
                        // not a row was added.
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
                        MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                });
    }

    /**
     * Chooses how to show an attachment from its URL. Documents are downloaded and opened with an
     * external app, images and videos open in the in-app browser, and any other type only gets a
     * toast.
     */
    private void showDetail(YhcFileVo item) {
        String url = item.getUrl();
        // The document check runs first, so a URL matched by both a document test and the image or
        // video test is treated as a document.
        if (FileUtils.isDocUrl(url)
                || FileUtils.isExcelUrl(url)
                || FileUtils.isPdfUrl(url)
                || FileUtils.isPptUrl(url)
                || FileUtils.isTxtUrl(url)) {// 查看
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中").create();
            tipDialog.show();
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    // Download callbacks may arrive off the UI thread, so dialog and toast work is
                    // moved onto it here.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File filePath =new File(path);
                        String parentPath = filePath.getParentFile().getAbsolutePath();
                        String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // The toast shows the folder relative to external storage. For example,
                        // with storage at /storage/emulated/0 and a file at
                        // /storage/emulated/0/Download/a.pdf, it shows "/Download". Outside
                        // external storage no toast appears, but the file is still opened.
                        if(parentPath.startsWith(sdcardPath)) {
                            parentPath = parentPath.substring(sdcardPath.length());
                            MyToastUtil.showShort(getContext(), "文件已保存至" + parentPath + "文件夹");
                        }
                        FileUtils.openFile(filePath,getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long loadLeng, long length) {
                    // Each progress callback shows the loading dialog again, so it stays up while
                    // data arrives.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    // 下载失败
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });

                }

                @Override
                public void onStart() {
                }


            });
        } else if (FileUtils.isImgUrl(url)
                || FileUtils.isVideoUrl(url)) {// 预览
            // The browser gets a one-item list and starts at index 0, that URL.
            ArrayList<String> imgs = new ArrayList<String>();
            imgs.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imgs, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }
}

/*
 * Shows and edits a project's review stage, using a YhcProjectVo passed in through the arguments.
 * initContent fills the text fields and date labels from the stage's review data, marks each label
 * whose key is among the rejected items, and wires up the date pickers and the attachment button.
 * An attachment comes from either a collect fragment or the system file chooser, is uploaded on
 * its own, and is then kept in the adapter. A confirmed save writes the edits into the project,
 * then sends a save request followed by a submit-flow request; on success it posts an update event
 * and closes the page. isEdit decides whether leaving needs confirmation, and every loading dialog
 * goes through the one tipDialog field.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment.edit;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.elbetra.feature.yhcprojectwqgz.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcReviewVo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectwqgz.view.YhcRoadPickDialog;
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
 * 预核查-编辑-正在评审
 */
public class YhcReviewEditFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_design_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_design_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.yhc_review_org_edit)
    EditText editReviewOrg;
    @BindView(R.id.edit_review_contract_sign_time_tv)
    TextView tvReviewContractTime;
    @BindView(R.id.yhc_review_pm_edit)
    EditText editReviewPm;
    @BindView(R.id.edit_confirm_file_time_tv)
    TextView tvReviewConfirmFileTime;
    @BindView(R.id.edit_expert_survey_time_tv)
    TextView tvExpertSurveyTime;
    @BindView(R.id.edit_review_meeting_time_tv)
    TextView tvReviewMeetingTime;
    @BindView(R.id.yhc_review_attach_no_data_txt)
    TextView mTxtNoAttach;
    @BindView(R.id.yhc_review_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.yhc_review_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_review_attach_add)
    FloatingActionButton mAddBtn;

    /**
     * Label views that get a mark icon on their right side in initContent when the matching field
     * key is among the project's rejected items.
     */
    @BindView(R.id.yhc_review_pm_label_txt)
    TextView tvReviewPmLabel;
    @BindView(R.id.yhc_review_org_label_txt)
    TextView tvReviewOrgLabel;
    @BindView(R.id.yhc_confirm_file_time_label_tv)
    TextView tvReviewConfirmFileTimeLabel;
    @BindView(R.id.yhc_expert_survey_time_label_txt)
    TextView tvExpertSurveyTimeLabel;
    @BindView(R.id.yhc_review_contract_sign_time_label_txt)
    TextView tvReviewContractTimeLabel;
    @BindView(R.id.yhc_review_meeting_time_label_tv)
    TextView tvReviewMeetingTimeLabel;

    private YhcRoadPickDialog mYhcRoadPickDialog;

    /**
     * When this is null, initContent stops early, so no field is filled, no picker is wired and
     * the adapter is never created; saveCpPreApprovalsBean then returns at its own null check.
     */
    private YhcProjectVo yhcProjectVo;//单据

    /**
     * Set by any text change or date pick, and cleared once the loaded values are shown;
     * onBackPressed reads it to decide whether to ask before leaving.
     */
    private boolean isEdit = false;

    private YhcAttachRvAdapter mAttachAdapter;
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * One loading dialog shared by saving, uploading and downloading; each of them builds a new
     * one and stores it here, so a dismiss always acts on the most recent one.
     */
    private QMUITipDialog tipDialog;

    /**
     * Shows the stage's reject reason.
     */
    @BindView(R.id.yhc_review_thyh_txt)
    TextView tvReviewThyy;
    /**
     * Built again each time a save or exit confirm opens; the sure listeners dismiss through this
     * field, so they act on the dialog built last.
     */
    private SureCancelDialog sureCancelDialog;//保存/退出确认弹窗
    /**
     * Stores the project under the key initContent reads, reusing the caller's bundle when one is
     * given, and pushes a new instance onto the caller's fragment stack.
     */
    public static void showYhcReviewEditFragmentPlus(@NonNull BaseQMUIFragment startFragment,@Nullable Bundle bundle ,@NonNull YhcProjectVo yhcProjectVo) {
        if (null == bundle){
            bundle = new Bundle();
        }
        bundle.putSerializable("yhcProjectVo",yhcProjectVo);
        YhcReviewEditFragment fragment = new YhcReviewEditFragment();
        fragment.setArguments(bundle);
        startFragment.startFragment(fragment);
    }

    @Nullable
    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent view, so the layout params of the XML root are not resolved
        // against a container.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_review_edit_plus, null);
    }

    @Override
    protected void initContent() {
        // The back arrow goes through onBackPressed, so unsaved edits still prompt.
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // Only the dialog's save button starts saveCpPreApprovalsBean; the cancel handler is
        // empty.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("保存咨询审查信息")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(sureView -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    }).setOnCancleClickListener(cancleView -> {
                    });
            sureCancelDialog.show();


        });

        /**获取详情*/
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }

        mTitleBar.setTitle("编辑");

        if (yhcProjectVo == null) {
            return;
        }
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        //设置退回原因
        tvReviewThyy.setText("退回原因："+yhcProjectVo.getRejectReason(2));
        // Each rejected key adds the mark icon to the end of its label. The seven keys here are
        // the same seven cleared on save, so the two lists must stay in step.
        if (yhcProjectVo.isRejectItemContains("reviewOrg")){
            tvReviewOrgLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        if (yhcProjectVo.isRejectItemContains("reviewUser")){
            tvReviewPmLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        if (yhcProjectVo.isRejectItemContains("confirmFileDate")){
            tvReviewConfirmFileTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        if (yhcProjectVo.isRejectItemContains("expertVisitDate")){
            tvExpertSurveyTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        if (yhcProjectVo.isRejectItemContains("contractSignDate")){
            tvReviewContractTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        if (yhcProjectVo.isRejectItemContains("reviewMeetingDate")){
            tvReviewMeetingTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }
        if (yhcProjectVo.isRejectItemContains("reviewFiles")){
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.icon_yhc_mark_svg),null);
        }

        /**hasEdit*/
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

        // The listeners are attached before the fields are filled, so the setText calls below fire
        // the watcher as well.
        editReviewOrg.addTextChangedListener(textWatcher);

        editReviewPm.addTextChangedListener(textWatcher);

        // The date labels send back whatever text they show, so a date that was never picked is
        // saved exactly as it was loaded.
        YhcReviewVo reviewVo = yhcProjectVo.getReviewVo();
        editReviewOrg.setText(reviewVo.getReviewOrg());
        editReviewPm.setText(reviewVo.getReviewUser());
        tvReviewContractTime.setText(reviewVo.getContractSignDate());
        tvExpertSurveyTime.setText(reviewVo.getExpertVisitDate());
        tvReviewMeetingTime.setText(reviewVo.getReviewMeetingDate());
        tvReviewConfirmFileTime.setText(reviewVo.getConfirmFileDate());
        // Clears the flag that the setText calls above raised, so opening the page and leaving it
        // without changes asks nothing.
        isEdit = false;


        // Each date label opens the same picker, which writes the chosen day back into that label.
        tvReviewContractTime.setOnClickListener(v -> {
            showDateTimePicker(tvReviewContractTime);
        });

        tvExpertSurveyTime.setOnClickListener(v -> {
            showDateTimePicker(tvExpertSurveyTime);
        });

        tvReviewMeetingTime.setOnClickListener(v -> {
            showDateTimePicker(tvReviewMeetingTime);
        });

        tvReviewConfirmFileTime.setOnClickListener(v -> {
            showDateTimePicker(tvReviewConfirmFileTime);
        });

        mAddBtn.setOnClickListener(v -> {
            addAttach();
        });

        /** 不可滑动,防止滑动冲突 */
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAttachRvList.setLayoutManager(layoutManager2);
        // Starts empty and holds only the files uploaded on this page; on save it merges them into
        // the stage's existing file list.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachRvList.setAdapter(mAttachAdapter);

    }

    @Override
    protected void onBackPressed() {
        // With unsaved edits, leaving needs a confirm. The exit button calls the base back
        // handling directly, skipping this override so the prompt does not appear again.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(sureView -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    }).setOnCancleClickListener(cancleView -> {
                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reads the screen into a new review object, applies it to the project in memory, then sends a
     * save followed by a submit.
     */
    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null) {
            return;
        }


        // Closes any dialog still showing from an earlier upload or save before the shared field
        // is replaced, so the older one is not left on screen.
        QMUITipDialog tipDialog1 = tipDialog;
        if (tipDialog1 != null && tipDialog1.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog1 = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog = tipDialog1;
        tipDialog1.show();

        // The save body is a new project on which only gmpId and the detail content are set,
        // serialized with Gson.
        YhcProjectVo bean = new YhcProjectVo();
        Gson gson = new Gson();

        bean.setGmpId(yhcProjectVo.getGmpId());
        // Each value is read back from the screen and trimmed, so an empty field is sent as an
        // empty string.
        YhcReviewVo yhcReviewVo = new YhcReviewVo();
        yhcReviewVo.setReviewOrg(editReviewOrg.getText().toString().trim());
        yhcReviewVo.setContractSignDate(tvReviewContractTime.getText().toString().trim());
        yhcReviewVo.setReviewUser(editReviewPm.getText().toString().trim());
        yhcReviewVo.setConfirmFileDate(tvReviewConfirmFileTime.getText().toString().trim());
        yhcReviewVo.setExpertVisitDate(tvExpertSurveyTime.getText().toString().trim());
        yhcReviewVo.setReviewMeetingDate(tvReviewMeetingTime.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        yhcReviewVo.setReviewFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getReviewVo().getReviewFiles()));

        // Clearing the stage's reject reason and all seven reject keys, then writing the new
        // review data, changes yhcProjectVo itself, and getDetailContent below carries both. An
        // exception here is only printed, and the request still goes out with whatever was applied
        // before it.
        try{
            yhcProjectVo.removeRejectReason(2);
            yhcProjectVo.removeRejectItemByKey("reviewOrg");
            yhcProjectVo.removeRejectItemByKey("reviewUser");
            yhcProjectVo.removeRejectItemByKey("confirmFileDate");
            yhcProjectVo.removeRejectItemByKey("expertVisitDate");
            yhcProjectVo.removeRejectItemByKey("contractSignDate");
            yhcProjectVo.removeRejectItemByKey("reviewMeetingDate");
            yhcProjectVo.removeRejectItemByKey("reviewFiles");

            yhcProjectVo.updateReviewVo(yhcReviewVo);

        }catch (Exception e){
            e.printStackTrace();
        }


        bean.setDetailContent(yhcProjectVo.getDetailContent());
        String detailContent = gson.toJson(bean);
        // Built here but not sent yet; concatArray below subscribes to it.
        Observable<Object> saveObservable = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(detailContent)      //上传的Json
                .execute(Object.class)
                .doOnNext(item -> {

                });


        // Body of the submit-flow call: the project id plus the current user's organization and
        // identity.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gmpId", yhcProjectVo.getGmpId());
            // Falls back to an empty DetailUser when the cache has none; if getOrg() or getUser()
            // is null, the empty catch swallows the error and the submit still goes out with only
            // the keys put before it; gmpId, being first, is always among them.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            jsonObject.put("oId", detailUser.getOrg().getoId());
            jsonObject.put("oName", detailUser.getOrg().getoName());
            jsonObject.put("uName", detailUser.getUser().getuNickname());
            jsonObject.put("uPhone", detailUser.getUser().getuPhone());
            jsonObject.put("uId", detailUser.getUser().getUId());
        }catch (Exception e){

        }

        // Its doOnNext runs only when submit emits, which under concatArray can only follow a
        // completed save; that is where success is shown and the page is closed.
        Observable<Object> submitObservable =XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .doOnNext(item -> {
                    MyToastUtil.showShort(getContext(),"保存成功");
                    QMUITipDialog tipDialog2 = tipDialog;
                    if (tipDialog2 != null && tipDialog2.isShowing()){
                        tipDialog2.dismiss();
                    }
                    if (null != mTitleBar){
                        // After 200 ms this posts the update event and pops the page through the
                        // base back handling, so no unsaved prompt appears; it runs only while the
                        // title bar is still bound.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                            super.onBackPressed();
                        },200);
                    }
                });

        // concatArray runs the save to completion before subscribing to the submit. If the save
        // fails, the submit is never sent and onError reports the failure. onSuccess here only
        // logs each emitted item.
        Observable.concatArray(saveObservable,submitObservable)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        Log.d("tjl", "subscribe中s=" + o.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Closing the dialog here covers both requests, because apart from this it
                        // is closed only in the submit's doOnNext.
                        if (null != tipDialog && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // The toast shows the error code followed directly by its display message.
                        MyToastUtil.showShort(getContext(),"保存失败:"+e.getCode()+e.getDisplayMessage());
                    }
                });

    }

    /**
     * Offers a choice of day only, with no hours or minutes.
     */
    private void showDateTimePicker(TextView view) {
        // One Calendar is reused for both bounds: the lower bound is the start of 2010 and the
        // upper is the start of 2030, with month 0 meaning January. Only year through minute are
        // set, so seconds and milliseconds keep the current time's values.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 2010);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date date1 = c.getTime();

        c.set(Calendar.YEAR, 2030);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date date2 = c.getTime();

        DateTimePicker.Builder mBuilder = new DateTimePicker.Builder(getContext())
                .setTitle("选择时间")   //选择框标题
                .setCancelTextColor(Color.parseColor("#0060FF"))    //取消文字颜色
                .setOkTextColor(Color.parseColor("#0060FF"))    //确定文字颜色
                .setTitleTextColor(0xFF999999)   //选择框标题文字颜色
                .setSelectedTextColor(Color.parseColor("#0060FF"))  //选中项文字颜色
                .setShowTime(false)    //不显示时分
                .setShowMonth(true)   //显示月份，若不显示月份则不显示日
                .setShowDay(true)      //显示日，若不显示日则不显示时分
                .setLoopScroll(true);  //循环滚动


        Date currentDate = new Date();

        // The picker opens on today. A chosen day is formatted yyyy-MM-dd, with a zero-padded
        // month and day, into the label that was tapped, and the page is flagged as edited.
        DateTimePicker mDateTimePicker = new DateTimePicker(getContext(), (selectedDate) -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = simpleDateFormat.format(selectedDate);
            view.setText(dateStr);
            isEdit = true;
        }, date1, date2, mBuilder);
        mDateTimePicker.show(currentDate);
    }

    /**
     * The options dialog is built once and reused, and both options are set again on every call.
     * Photos come back through onFragmentResult, and chosen files come back through
     * onActivityResult.
     */
    private void addAttach() {
        if (null == mCommonOptDialog) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", view -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(YhcReviewEditFragment.this, null, false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", view -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Accepts any MIME type; CATEGORY_OPENABLE limits the chooser to content that can be
            // opened as a stream.
            intent.setType("*/*");//任意类型、任意后缀
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CHOOSEFILE);
            mCommonOptDialog.dismiss();
        }).show();

    }


    /**
     * Request code that onActivityResult matches for the file chooser.
     */
    private final static int REQUEST_CHOOSEFILE = 1254;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The work is posted to the UI thread. Results with other codes, or with no data such as a
        // cancelled chooser, are ignored.
        getLifecycleActivity().runOnUiThread(() -> {

            if (requestCode == REQUEST_CHOOSEFILE) {
                //当用户选择了文件的时候,"data"会保存当前选择的文件的"intent"
                if (null != data && null != data.getData()) {
                    //取出"intent"内的"Uri"
                    Uri uri = data.getData();

                    String url = "";
                    // A file Uri already holds the path. Any other scheme is resolved by
                    // FileUtils.getPath, and an empty result is reported instead of uploaded.
                    if ("file".equalsIgnoreCase(uri.getScheme())) {
                        url = uri.getPath();
                    } else {
                        url = FileUtils.getPath(getContext(), uri);

                        Log.d("tjl", "4.4以后,选取文件回调.url=" + url);
                    }

                    if (TextUtils.isEmpty(url)) {
                        MyToastUtil.showShort(getContext(), "选取文件失败");
                    } else {
                        saveAttachFile(url);
                    }
                }
            }
        });
    }

    //通过Uri获取真实的路径
    @Override
    public String getRealPathFromURI(Uri contentUri) {
        // Reads the DATA column of the first row. Returns null when the query gives no cursor or
        // no rows, and closes any cursor it got.
        String[] proj = {MediaStore.Images.Media.DATA};

        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        String path = null;
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(proj[0]);
            path = cursor.getString(column_index);

        }
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Uploads only when the result carries mediaPathList and the request code is 888, and then
        // only the first path in the list; an empty list is ignored.
        if (null != data) {
            if (data.hasExtra("mediaPathList")) {
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("mediaPathList");
                if (stringArrayListExtra.size() > 0) {
                    String imgPath = stringArrayListExtra.get(0);
                    if (requestCode == 888) {
                        saveAttachFile(imgPath);
                    }
                }
            }

        }
    }

    /**
     * 保存附件
     *
     * @param attachUrl 本地文件路径
     */
    private void saveAttachFile(String attachUrl) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        // Uploaded as one multipart part named file; progress callbacks are ignored.
        File file = new File(attachUrl);


        String fileName = file.getName();
        PostRequest requestCall = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)//通过Part的方式上传
                .uploadFile("file", file, (progress, total, done) -> {
                });

        requestCall.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object o) {
                // The response must be JSON with a fileUrl key. The attachment then keeps that URL
                // together with the local file's name, not the server's fileName, and the
                // no-attachment text is hidden. Any other response is toasted, and nothing is
                // added.
                if (JSONUtil.isJson(o.toString())) {

                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                    if (jsonObject.containsKey("fileUrl")) {
                        String urlPath = jsonObject.getStr("fileUrl");
                        String uploadFileName = jsonObject.getStr("fileName");

                        GljMpFileVo attachInfo = new GljMpFileVo();
                        attachInfo.setUrl(urlPath);
                        attachInfo.setName(fileName);
                        mAttachAdapter.addData(attachInfo);
                        mTxtNoAttach.setVisibility(View.GONE);



                    } else {
                        MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                    }

                } else {
                    MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                }

                // The dialog is closed on every success path, including a failed parse.
                if (null != tipDialog) {
                    tipDialog.dismiss();
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);


                // On failure nothing is added to the adapter, so the user can pick the file again.
                if (null != tipDialog) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                Log.d("TAG", "上传文件失败" + e.getDetailMessage());
            }
        });


    }

    /**
     * Picks a viewer by URL type: office, PDF and text files are downloaded and opened, images and
     * videos go to the image browser, and any other type is only reported.
     */
    private void showDetail(YhcFileVo item) {
        String url = item.getUrl();
        if (FileUtils.isDocUrl(url) ||
                FileUtils.isExcelUrl(url) ||
                FileUtils.isPdfUrl(url) ||
                FileUtils.isPptUrl(url) ||
                FileUtils.isTxtUrl(url)) {

            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();

            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    // Each download callback is posted to the UI thread before it touches the
                    // dialog or shows a toast.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(path);
                        String parent = file.getParentFile().getAbsolutePath();
                        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // Toasts the folder path relative to the external storage root; for
                        // example, root /storage/emulated/0 with parent
                        // /storage/emulated/0/Download shows /Download. A file outside that root
                        // opens with no toast.
                        if (parent.startsWith(rootPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + parent.substring(rootPath.length()) + "文件夹");
                        }

                        FileUtils.openFile(file, getContext());
                    });

                }

                @Override
                public void onDownloading(int progress, long c, long total) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        // Every progress callback calls show again on the same dialog, which keeps
                        // it visible while the download runs.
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

            // The browser gets a list of one item and opens it at index 0.
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, urls, 0);

        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }


    }

}

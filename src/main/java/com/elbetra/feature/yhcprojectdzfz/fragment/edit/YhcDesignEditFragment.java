/*
 * Edits the design stage of a project passed in through the fragment arguments. initContent fills
 * the form from the project's design object, marks the fields listed as rejected, and records user
 * edits in isEdit. Attachments arrive through the camera fragment or the system file picker, and
 * each one is uploaded before it is added to the adapter. On confirmation, saveCpPreApprovalsBean
 * writes the form back into the project and then sends a save-or-update request followed by a
 * submit-flow request. After both succeed, it posts an update event and closes. The save, upload
 * and download steps all share the tipDialog field.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment.edit;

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
import com.elbetra.feature.yhcprojectdzfz.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcDesignVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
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

public class YhcDesignEditFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_design_edit_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_design_edit_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.yhc_bidding_way_label_txt)
    TextView tvBiddingWayLabel;
    @BindView(R.id.yhc_bidding_way_edit)
    EditText editBiddingWay;

    @BindView(R.id.yhc_design_org_label_txt)
    TextView tvDesignOrgLabel;
    @BindView(R.id.yhc_design_org_edit)
    EditText editDesignOrg;

    @BindView(R.id.yhc_pm_label_txt)
    TextView tvDesignPmLabel;
    @BindView(R.id.yhc_pm_edit)
    EditText editPm;

    @BindView(R.id.yhc_bidding_time_label_txt)
    TextView tvBiddingTimeLabel;
    @BindView(R.id.yhc_bidding_time_tv)
    TextView tvBiddingTime;

    @BindView(R.id.yhc_fin_design_label_txt)
    TextView tvFinDesignTimeLabel;
    @BindView(R.id.yhc_fin_design_tv)
    TextView tvFinDesignTime;

    @BindView(R.id.yhc_design_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_design_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.yhc_design_attach_no_data_txt)
    TextView mTxtNoAttach;
    @BindView(R.id.yhc_design_attach_add)
    FloatingActionButton mAddBtn;
    /**
     * Starts with an empty list, so stored design files are not listed here. On save, addUploadsTo
     * merges the files uploaded on this page into the stored list.
     */
    private YhcAttachRvAdapter mAttachAdapter;

    @BindView(R.id.yhc_design_thyh_txt)
    TextView tvDesignThyy;

    /**
     * Used for both the save prompt and the exit prompt. Their click lambdas dismiss through this
     * field, so it must point at the dialog currently on screen.
     */
    private SureCancelDialog sureCancelDialog;
    private YhcRoadPickDialog mYhcRoadPickDialog;
    /**
     * Read from the arguments in initContent. While it is null, the form is never filled and
     * saveCpPreApprovalsBean returns at once.
     */
    private YhcProjectVo yhcProjectVo;

    /**
     * Stores the project under the key "yhcProjectVo", which initContent reads back. If the caller
     * passes a bundle, that same bundle is changed and used as the new fragment's arguments.
     */
    public static void showYhcDesignEditFragmentPlus(BaseQMUIFragment fragment, Bundle bundle, YhcProjectVo yhcProjectVo) {
        bundle = bundle == null ? new Bundle() : bundle;
        bundle.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcDesignEditFragment newFragment = new YhcDesignEditFragment();
        newFragment.setArguments(bundle);
        fragment.startFragment(newFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so the root layout parameters are resolved by the caller of
        // onCreateViewPlus.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_design_edit_plus, null);
        return rootView;
    }

    private boolean isUpdate = false;//用于标记是否有更新
    /**
     * Set by the text watcher and by the date picker callback. Only onBackPressed reads it, to
     * decide whether to ask before leaving.
     */
    private boolean isEdit = false;//用于标记是否编辑过
    @Override
    protected void initContent() {
        // Routes the title bar arrow through the overridden onBackPressed, so the unsaved-changes
        // prompt applies to it too.
        mTitleBar.setBackClickListener(v -> onBackPressed());

        // The save does not start from this tap directly. Only the sure button of the confirmation
        // dialog calls saveCpPreApprovalsBean.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存设计信息")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();

                        saveCpPreApprovalsBean();
                    })
                    .setOnCancleClickListener(view1 -> {
                    });
            sureCancelDialog.show();
        });

        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }

        mTitleBar.setTitle("编辑");

        // Without a project, only the title and the two title bar actions are set up. The fields,
        // watchers, add button and adapter are all left unset.
        if (yhcProjectVo == null) {
            return;
        }

        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        //取退回原因拼接到页面上并标记退回项
        String rejectReason = yhcProjectVo.getRejectReason(1);
        // Index 1 is the same index that saveCpPreApprovalsBean clears with removeRejectReason(1).
        // A null reason is shown as the text null, because Java string concatenation turns null
        // into "null".
        tvDesignThyy.setText("退回原因：" + rejectReason);
        // Each rejected key puts the mark icon on the right of one label. The same six keys are
        // removed again on save, so a new field needs an entry in both places.
        if (yhcProjectVo.isRejectItemContains("designOrg")) {//设计方
            //标记
            tvDesignOrgLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("designUser")) {//设计项目经理
            //标记
            tvDesignPmLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("tenderDate")) {//招标时间（招采）
            //标记
            tvBiddingTimeLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("tenderMethod")) {//招标方式（招采）
            //标记
            tvBiddingWayLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("finishDesignDate")) {//完成设计方案时间
            //标记
            tvFinDesignTimeLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("designFiles")) {//设计附件
            //标记
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        // One watcher is shared by the three text fields. Any change in any of them marks the page
        // as edited.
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
        editBiddingWay.addTextChangedListener(textWatcher);
        editDesignOrg.addTextChangedListener(textWatcher);
        editPm.addTextChangedListener(textWatcher);


        // Assumes getDesignVo returns a non-null object. The watcher is already attached here, so
        // these setText calls fire afterTextChanged.
        YhcDesignVo designVo = yhcProjectVo.getDesignVo();
        editBiddingWay.setText(designVo.getTenderMethod());
        editDesignOrg.setText(designVo.getDesignOrg());
        editPm.setText(designVo.getDesignUser());
        tvBiddingTime.setText(designVo.getTenderDate());
        tvFinDesignTime.setText(designVo.getFinishDesignDate());
        // Resets the flag that the setText calls above just set. Without this reset, leaving the
        // page unchanged would still show the exit prompt.
        isEdit = false;

        // The two date fields have no text watcher. They change only through the picker, and the
        // picker callback sets isEdit itself.
        tvBiddingTime.setOnClickListener(view -> showDateTimePicker((TextView) view));
        tvFinDesignTime.setOnClickListener(view -> showDateTimePicker((TextView) view));

        mAddBtn.setOnClickListener(view -> addAttach());

        // Vertical scrolling is turned off, which leaves scrolling to the enclosing layout. As a
        // result, every attachment row is laid out in full.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        mAttachRvList.setLayoutManager(layoutManager);
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachAdapter.setEdit(true);
        mAttachRvList.setAdapter(mAttachAdapter);
        // The adapter starts empty, so the no-attachment text starts visible. It is re-evaluated
        // after a delete and hidden after a successful upload.
        mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        mAttachAdapter.setOnDeleteClickListener(position -> {
            mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        });
        mAttachAdapter.setOnItemClickListener((item, view, position) -> {
        });
    }

    @Override
    protected void onBackPressed() {
        // Confirming calls super.onBackPressed directly, which skips this override, so the prompt
        // cannot reopen itself.
        if (isEdit) {
            //有数据未保存，点击返回先提示是否退出
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        YhcDesignEditFragment.super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {
                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shared by save, upload and document download. Each of them replaces the field with a new
     * loading dialog, and their callbacks dismiss whichever dialog the field holds at that moment.
     */
    private QMUITipDialog tipDialog;
    /**
     * 保存修改
     */
    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null) {
            return;
        }

        // Dismisses a loading dialog that is still showing before its reference is overwritten.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();

        // The request body uses a fresh object that carries only gmpId and detailContent, not the
        // whole project. Gson skips null fields by default, so unset fields are left out of the
        // JSON.
        YhcProjectVo yhcProject = new YhcProjectVo();
        Gson gson = new Gson();

        yhcProject.setGmpId(yhcProjectVo.getGmpId());//设置项目Id

        //构建设计信息
        YhcDesignVo tvDesignVo = new YhcDesignVo();
        // Values are trimmed before they are stored. The two date texts are whatever the views
        // show: the picker's yyyy-MM-dd output or the value loaded from the stored design.
        tvDesignVo.setDesignOrg(editDesignOrg.getText().toString().trim());
        tvDesignVo.setDesignUser(editPm.getText().toString().trim());
        tvDesignVo.setFinishDesignDate(tvFinDesignTime.getText().toString().trim());
        tvDesignVo.setTenderDate(tvBiddingTime.getText().toString().trim());
        tvDesignVo.setTenderMethod(editBiddingWay.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        tvDesignVo.setDesignFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getDesignVo().getDesignFiles()));

        // These calls change the project object from the arguments before any request is sent. The
        // changes stay in that object whatever the server answers. If one call throws, the
        // exception is only printed, later steps in the block are skipped, and the save still goes
        // ahead.
        try {
            //若有被退回的原因则清除
            //清除内容层面退回的原因
            yhcProjectVo.removeRejectReason(1);
            //清除退回项
            yhcProjectVo.removeRejectItemByKey("designOrg");
            yhcProjectVo.removeRejectItemByKey("designUser");
            yhcProjectVo.removeRejectItemByKey("tenderDate");
            yhcProjectVo.removeRejectItemByKey("tenderMethod");
            yhcProjectVo.removeRejectItemByKey("finishDesignDate");
            yhcProjectVo.removeRejectItemByKey("designFiles");

            //把原有信息更新
            yhcProjectVo.updateDesignVo(tvDesignVo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Read only after the reject entries are cleared and updateDesignVo has run, so the body
        // is built from the project in its updated state.
        String detailContent = yhcProjectVo.getDetailContent();
        yhcProject.setDetailContent(detailContent);
        //组合出Json
        String preBean = gson.toJson(yhcProject);

        //正式请求
        Observable<Object> submitObservable = XHttp.<Object>post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(preBean)
                .execute(Object.class)
                .doOnNext(o -> {
                });

        //提交流程所需的用户与项目信息
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("gmpId", yhcProjectVo.getGmpId());
            // The cached user defaults to a new DetailUser. If its org or user is missing, the
            // exception is swallowed and the body keeps only the keys put before the failure.
            // gmpId is put first, so it is always present.
            DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            jsonBody.put("oId", user.getOrg().getoId());
            jsonBody.put("oName", user.getOrg().getoName());
            jsonBody.put("uName", user.getUser().getuNickname());
            jsonBody.put("uPhone", user.getUser().getuPhone());
            jsonBody.put("uId", user.getUser().getUId());
        } catch (Exception e) {

        }
        // The toast, dismissal and close happen here, after the submit-flow response. The close
        // calls super.onBackPressed, which skips the unsaved-changes prompt even though isEdit may
        // still be true.
        Observable<Object> startObservable = XHttp.<Object>post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(jsonBody.toString())
                .execute(Object.class)
                .doOnNext(o -> {
                    MyToastUtil.showShort(getContext(), "保存成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }

                    // The 200 ms delay lets the toast and dismissal happen before the event is
                    // posted and the fragment is popped. The delayed task is posted through the
                    // title bar view.
                    if (mTitleBar != null) {
                        //隐藏本页面
                        mTitleBar.postDelayed(() -> {
                            //通知详情界面刷新
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                            YhcDesignEditFragment.super.onBackPressed();
                        }, 200);
                    }
                });
        // concatArray subscribes to the submit-flow request only after the save request completes.
        // If the save fails, the flow request is never sent and onError runs instead.
        Observable.concatArray(submitObservable, startObservable)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // Logs the responses that reach the subscriber; the user-facing success
                        // steps already ran in the doOnNext above.
                        Log.d("tjl", "subscribe中s=" + o.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Dismisses the shared loading dialog, then shows the error code and
                        // display message of the failed request, whichever of the two it was.
                        if (YhcDesignEditFragment.this.tipDialog != null && YhcDesignEditFragment.this.tipDialog.isShowing()) {
                            YhcDesignEditFragment.this.tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(YhcDesignEditFragment.this.getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
                    }
                });
    }

    //日期选择
    private void showDateTimePicker(TextView textView) {
        // Seconds and milliseconds are not set, so they keep the current time's values. minDate is
        // midnight on January 1 of the first year set, plus those leftover seconds.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date minDate = calendar.getTime();
        // The same Calendar is reused. maxDate is midnight on January 1 of the second year, so any
        // day in that year after January 1 cannot be picked.
        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date maxDate = calendar.getTime();

        // Only year, month and day wheels are shown (time is turned off). The wheels wrap around
        // at their ends.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        // The picker always opens at today, not at the date the text view currently shows.
        Date date = new Date();
        new DateTimePicker(getContext(), selectedDate -> {
            // Formats as a four-digit year, two-digit month and two-digit day joined by hyphens.
            // This is the text that saveCpPreApprovalsBean later reads from the view.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            textView.setText(sdf.format(selectedDate));
            isEdit = true;
        }, minDate, maxDate, builder).show(date);
    }

    private CommonOptionsDialog mCommonOptDialog;

    private void addAttach() {
        // Created once and reused. Both option handlers are set again on every call, so they
        // always refer to the current fragment state.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", view -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            // The collect fragment's result comes back through onFragmentResult, which only
            // uploads when the request code is 888.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(YhcDesignEditFragment.this,null,false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", view -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");
            // GET_CONTENT with any MIME type and the OPENABLE category asks for content that can
            // be opened as a stream. The choice returns to onActivityResult under
            // REQUEST_CHOOSEFILE.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//无类型限制
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CHOOSEFILE);
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * Only compared in onActivityResult to recognise the file picker's result.
     */
    private static final int REQUEST_CHOOSEFILE = 1253;
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. A pick that returns no intent or no URI is skipped by the
        // null checks below.
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    String url = null;
                    // A file URI already carries the path. Any other scheme is resolved to a path
                    // by FileUtils.getPath, and an empty result stops the upload with a toast.
                    if ("file".equalsIgnoreCase(uri.getScheme())) {
                        url = uri.getPath();
                    } else {
                        //4.4之后,选取文件的过程
                        url = FileUtils.getPath(getContext(), uri);
                        Log.d("tjl", "4.4以后,选取文件回调.url=" + url);
                    }
                    if (TextUtils.isEmpty(url)) {
                        MyToastUtil.showShort(getContext(), "选取文件失败");
                        return;
                    } else {
                        saveAttachFile(url);
                    }
                }
            }
        });
    }

    @Override
    public String getRealPathFromURI(Uri contentUri) {
        // Reads the _data column of the first row. The result is null when the query returns no
        // cursor or no rows, and getColumnIndexOrThrow throws if that column is missing. The
        // cursor is always closed in finally.
        String res = null;
        String[] proj = {"_data"};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow("_data");
                res = cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return res;
    }

    /**
     * 此方法接收返回的文件地址,888是拍照或录像的requestCode
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first path of the list is used, and only when the request code is 888.
        if( data !=null && data.hasExtra("mediaPathList") ){
            ArrayList< String > mediaPathList = data.getStringArrayListExtra( "mediaPathList" );//拿到文件路径
            if( mediaPathList.size() >0 ){
                String url = mediaPathList.get(0);

                if (requestCode == 888) {
                    saveAttachFile(url);
                }
            }
        }
    }

    /**
     * Sends the file as a multipart part named "file". The name shown in the list is the local
     * file name, not a name returned by the server.
     */
    private void saveAttachFile(String url) {
        //上传图片公用部分,文件类型为multipart
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();

        tipDialog.show();
        File file = new File(url);
        String fileName = file.getName();
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", file, (progress, current, total) -> {

                })
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {
                        //返回数据包含fileName和fileUrl
                        if (JSONUtil.isJson(s.toString())) {
                            cn.hutool.json.JSONObject fileJSON = JSONUtil.parseObj(s);
                            if (fileJSON.containsKey("fileUrl")) {
                                String fileUrl = fileJSON.getStr("fileUrl");
                                fileJSON.getStr("fileName");
                                //上传附件成功
                                GljMpFileVo yhcFileVo = new GljMpFileVo();
                                yhcFileVo.setUrl(fileUrl);
                                yhcFileVo.setName(fileName);
                                // Only entries added here, and later removed through the adapter's
                                // delete, affect the file list that addUploadsTo builds at save.
                                mAttachAdapter.addData(yhcFileVo);
                                mTxtNoAttach.setVisibility(View.GONE);
                            } else {
                                MyToastUtil.showShort(YhcDesignEditFragment.this.getContext(), "上传失败，无url返回");
                            }
                        } else {
                            MyToastUtil.showShort(YhcDesignEditFragment.this.getContext(), "上传失败，返回数据格式错误");
                        }
                        if (YhcDesignEditFragment.this.tipDialog != null) {
                            YhcDesignEditFragment.this.tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Dismisses the dialog before showing the error message from the
                        // exception; the detailed message goes only to the log.
                        if (YhcDesignEditFragment.this.tipDialog != null) {
                            YhcDesignEditFragment.this.tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(YhcDesignEditFragment.this.getContext(), "上传附件失败:" + e.getMessage());
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                });
    }

    /**
     * Chooses a viewer by URL type. Document-like URLs are downloaded and then opened, images and
     * videos open in the browser fragment, and any other type only gets a toast.
     */
    private void showDetail(YhcFileVo yhcFileVo) {
        String url = yhcFileVo.getUrl();
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            //文档类文件,先下载再打开
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    // The download callbacks are posted to the UI thread because they touch the
                    // dialog, toasts and views.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(path);
                        String parentPath = file.getParentFile().getAbsolutePath();
                        String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // The toast shows only the part of the path below external storage. For
                        // example, with the root /storage/emulated/0 and the parent
                        // /storage/emulated/0/Download, it shows /Download. A file saved outside
                        // external storage gets no toast but is still opened.
                        if (parentPath.startsWith(sdPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + parentPath.substring(sdPath.length()) + "文件夹");
                        }

                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long current, long total) {
                    // Progress values are not displayed. Each progress callback just calls show
                    // again on the same loading dialog.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    //提示下载失败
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
            ImageBrowseFragmentPlus.showImageBrowseFragment(YhcDesignEditFragment.this, null, urls, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }
}

/*
 * Edits the design stage of a project record passed in as a serialized argument, marks the fields
 * a reviewer sent back, and saves by posting the updated project detail and then submitting its
 * workflow. initContent reads the argument, fills the form and wires listeners. Typing and date
 * picking set the shared isEdit flag, which onBackPressed checks before leaving. Attachments come
 * either from the photo collect screen (onFragmentResult) or the system file picker
 * (onActivityResult), and both go through saveAttachFile, which uploads the file and adds the
 * returned URL to the adapter. saveCpPreApprovalsBean then reads the fields and the adapter,
 * updates the held project and chains its two requests.
 */
package com.elbetra.feature.yhcprojectqljc.fragment.edit;

import android.annotation.SuppressLint;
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
import com.elbetra.feature.yhcprojectqljc.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcprojectqljc.entity.YhcDesignVo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.feature.yhcprojectqljc.view.YhcRoadPickDialog;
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
    // 选取文件的回调
    private static final int REQUEST_CHOOSEFILE = 1253;
    @BindView(R.id.yhc_design_edit_title_bar)
    CommonTitleBarView mTitleBar;


    @BindView(R.id.yhc_design_edit_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.yhc_design_org_edit)
    EditText editDesignOrg;
    @BindView(R.id.yhc_design_org_label_txt)
    TextView tvDesignOrgLabel;

    @BindView(R.id.yhc_pm_edit)
    EditText editPm;
    @BindView(R.id.yhc_pm_label_txt)
    TextView tvDesignPmLabel;

    @BindView(R.id.yhc_bidding_time_tv)
    TextView tvBiddingTime;
    @BindView(R.id.yhc_bidding_time_label_txt)
    TextView tvBiddingTimeLabel;

    @BindView(R.id.yhc_bidding_way_edit)
    EditText editBiddingWay;
    @BindView(R.id.yhc_bidding_way_label_txt)
    TextView tvBiddingWayLabel;

    @BindView(R.id.yhc_fin_design_tv)
    TextView tvFinDesignTime;
    @BindView(R.id.yhc_fin_design_label_txt)
    TextView tvFinDesignTimeLabel;

    //附件相关
    @BindView(R.id.yhc_design_attach_add)
    FloatingActionButton mAddBtn;//添加附件按钮
    @BindView(R.id.yhc_design_attach_label_txt)
    TextView mLableAttach;
    @BindView(R.id.yhc_design_attach_rv_list)
    RecyclerView mAttachRvList;//附件列表
    @BindView(R.id.yhc_design_attach_no_data_txt)
    TextView mTxtNoAttach;//无数据提示文字
    /**
     * Starts with an empty list, so it shows only files uploaded on this page, not those the stage
     * already holds.
     */
    private YhcAttachRvAdapter mAttachAdapter;

    /**
     * Shows the reject reason looked up with key 1, the same key whose reason is cleared by
     * removeRejectReason(1) on save.
     */
    @BindView(R.id.yhc_design_thyh_txt)
    TextView tvDesignThyy;
    // 拍摄照片、选取本地文件弹窗
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * One loading dialog reference shared by save, upload and download; each of them replaces it,
     * so the dialog that is later dismissed is the one most recently created.
     */
    private QMUITipDialog tipDialog;
    /**
     * Project read from the arguments. While it is null, initContent stops early and saving does
     * nothing. Saving changes this object in place.
     */
    private YhcProjectVo yhcProjectVo;
    private boolean isUpdate = false;// 是否修改
    private boolean isEdit = false; //  表单是否编辑过,编辑过则退出时提醒是否保存
    /**
     * Shared by the save confirmation and the exit prompt; each click builds a new dialog and
     * overwrites the previous reference.
     */
    private SureCancelDialog sureCancelDialog;// 确认取消框
    private YhcRoadPickDialog mYhcRoadPickDialog;


    /**
     * Creates a bundle when none is given, stores the bean under "yhcProjectVo" (the key
     * initContent reads back) and starts the new fragment from the caller. The bean must be
     * Serializable to go into the bundle.
     */
    public static void showYhcDesignEditFragmentPlus(BaseQMUIFragment baseFragmentPlus, @Nullable Bundle arguments, YhcProjectVo bean) {
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putSerializable("yhcProjectVo", bean);
        YhcDesignEditFragment fragment = new YhcDesignEditFragment();
        fragment.setArguments(arguments);
        baseFragmentPlus.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_yhc_design_edit_plus, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // "Done" only asks for confirmation. The save runs from the sure button, and the cancel
        // listener does nothing.
        mTitleBar.setRightTxt("完成", view -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog
                    .setTitle("保存设计信息")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view12 -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    })
                    .setOnCancleClickListener(view1 -> {
                    })
                    .show();

        });
        // A missing argument or key leaves yhcProjectVo null.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        mTitleBar.setTitle("编辑");
        // Without a project only the back button, the done button and the title are set; the done
        // button then reaches a save that returns at once.
        if (yhcProjectVo == null) {
            return;
        }
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        tvDesignThyy.setText("退回原因："+yhcProjectVo.getRejectReason(1));

        // Each reject key found on the project puts a marker icon at the right end of the matching
        // label. The same six keys are cleared on save.
        if (yhcProjectVo.isRejectItemContains("designOrg")) {
            tvDesignOrgLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("designUser")) {
            tvDesignPmLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("tenderDate")) {
            tvBiddingTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("tenderMethod")) {
            tvBiddingWayLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("finishDesignDate")) {
            tvFinDesignTimeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("designFiles")) {
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        // 监听editText是否编辑过，编辑过，退出的时候要提醒是否保存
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
        // Watchers are attached before the fields are filled, so the setText calls below fire them
        // too.
        editBiddingWay.addTextChangedListener(textWatcher);
        editDesignOrg.addTextChangedListener(textWatcher);
        editPm.addTextChangedListener(textWatcher);

        YhcDesignVo designVo = yhcProjectVo.getDesignVo();
        editBiddingWay.setText(designVo.getTenderMethod());
        editDesignOrg.setText(designVo.getDesignOrg());
        editPm.setText(designVo.getDesignUser());
        tvBiddingTime.setText(designVo.getTenderDate());
        tvFinDesignTime.setText(designVo.getFinishDesignDate());
        // Reset because the setText calls above set isEdit through the watcher, which would make
        // an untouched form prompt on exit. The date views have no watcher; the picker callback
        // sets the flag instead.
        isEdit = false;
        // Both date fields share one picker routine, which writes the chosen date into whichever
        // view was tapped.
        tvBiddingTime.setOnClickListener(view -> showDateTimePicker((TextView) view));
        tvFinDesignTime.setOnClickListener(view -> showDateTimePicker((TextView) view));

        mAddBtn.setOnClickListener(view -> addAttach());
        // Vertical scrolling of the attachment list is turned off, so touch scrolling is left to
        // the enclosing page.
        LinearLayoutManager attachRvManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止列表自身纵向滚动
                return false;
            }
        };
        mAttachRvList.setLayoutManager(attachRvManager);
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachAdapter.setEdit(true);
        mAttachRvList.setAdapter(mAttachAdapter);
        // The adapter starts empty, so the no-data text is visible at first.
        mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        // Recomputed after each delete, so removing the last attachment brings the placeholder
        // back.
        mAttachAdapter.setOnDeleteClickListener(position -> {
            //重新设置无内容提示的展示显示
            mTxtNoAttach.setVisibility(mAttachAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

        });

        mAttachAdapter.setOnItemClickListener((item, view, position) -> {
        });
    }

    @Override
    protected void onBackPressed() {
        // Set by typing in a text field or picking a date. Adding or deleting attachments does not
        // set it, so those actions alone do not trigger this prompt.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        // The qualified super call leaves the page through the base behaviour and
                        // does not run this override again, so the prompt does not reappear.
                        YhcDesignEditFragment.super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * <p>
     * 保存设计信息并提交流程
     */

    private void saveCpPreApprovalsBean() {
        // Returns before any loading dialog is shown.
        if (yhcProjectVo == null) {
            return;
        }

        // Dismisses a loading dialog that is still open before the field is overwritten, so the
        // old one does not stay on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();

        // The request body is a fresh object holding only gmpId and the detail content, not the
        // whole project; Gson by default leaves out null fields, so only the set ones go into the
        // JSON.
        YhcProjectVo projectVo = new YhcProjectVo();
        Gson gson = new Gson();
        projectVo.setGmpId(yhcProjectVo.getGmpId());

        YhcDesignVo designVo = new YhcDesignVo();
        // Values are trimmed. A date never picked is sent as an empty string, because it is read
        // from the TextView text.
        designVo.setDesignOrg(editDesignOrg.getText().toString().trim());
        designVo.setDesignUser(editPm.getText().toString().trim());
        designVo.setFinishDesignDate(tvFinDesignTime.getText().toString().trim());
        designVo.setTenderDate(tvBiddingTime.getText().toString().trim());
        designVo.setTenderMethod(editBiddingWay.getText().toString().trim());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        designVo.setDesignFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getDesignVo().getDesignFiles()));
        // Clears reject reasons and marks, then replaces the design. An exception is only printed
        // and the request still goes out with whatever state was reached. If the requests later
        // fail, these changes stay on the held object.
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
        // Read only after the updates above, so the posted detail content is taken from the
        // already changed project.
        projectVo.setDetailContent(yhcProjectVo.getDetailContent());


        String s = gson.toJson(projectVo);
        // First request posts the project; its doOnNext is empty, so success handling happens only
        // in the second request.
        Observable<Object> o1 = XHttp.<Object>post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(s)
                .execute(Object.class)
                .doOnNext(s1 -> {
                });
        // The workflow body is built from gmpId plus user and org data cached under "detailUser",
        // with an empty DetailUser as the fallback. Any exception here is swallowed, and the
        // submit still sends the keys put before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gmpId", yhcProjectVo.getGmpId());
            ACache mAcache = ACache.get("UserInfo");

            DetailUser detailUser = mAcache.getSerializable("detailUser", new DetailUser());
            jsonObject.put("oId", detailUser.getOrg().getoId());
            jsonObject.put("oName", detailUser.getOrg().getoName());
            jsonObject.put("uName", detailUser.getUser().getuNickname());
            jsonObject.put("uPhone", detailUser.getUser().getuPhone());
            jsonObject.put("uId", detailUser.getUser().getUId());
        } catch (Exception e) {

        }

        // Success side effects sit on the submit request: toast, close the loading dialog, then
        // after 200 ms post YhcUpdateDetailEvent for listening screens and leave the page. The
        // null check skips this once the view is gone.
        Observable<Object> o2 = XHttp.<Object>post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .doOnNext(s1 -> {
                    MyToastUtil.showShort(getContext(), "保存成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (mTitleBar != null) {
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                            YhcDesignEditFragment.super.onBackPressed();
                        }, 200);
                    }

                });

        // concatArray subscribes to o2 only after o1 completes, so the workflow is submitted only
        // after the save succeeds. An error in either request stops the chain and goes to onError.
        // onSuccess only logs each emitted item.
        Observable.concatArray(o1, o2)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        Log.d("tjl", "subscribe中s=" + data.toString());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // The failure toast joins the error code and the display message.
                        MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
                    }
                });

    }

    /**
     * <p>
     * 时间日期选择器
     */

    @SuppressLint("SimpleDateFormat")
    private void showDateTimePicker(TextView textView) {
        // min date of year, month, day
        Calendar c = Calendar.getInstance();
        // Minimum is 1 January 2010 at 00:00. Seconds and milliseconds are not reset, so they keep
        // the values from the current time.
        c.set(Calendar.YEAR, 2010);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date minDate = c.getTime();
        // max date of year, month, day
        c.set(Calendar.YEAR, 2030);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date maxDate = c.getTime();
        DateTimePicker.Builder b = new DateTimePicker.Builder(getContext())
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false) // 不显示时分
                .setShowMonth(true) // 确定月视图是否显示
                .setShowDay(true) // 确定日视图是否显示
                .setLoopScroll(true);
        // The picker opens on the current date.
        Date defaultdate = new Date();

        final DateTimePicker mDateTimePicker = new DateTimePicker(getContext(),
                date -> {
                    // Month and day are padded to two digits. This text is what the save later
                    // sends as tenderDate or finishDesignDate.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    textView.setText(sdf.format(date));
                    isEdit = true;
                }, minDate, maxDate, b);
        mDateTimePicker.show(defaultdate);
    }

    /**
     * <p>
     * 添加附件
     */

    private void addAttach() {
        // The options dialog is created once and reused; its two options are set again on every
        // call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", view -> {
                    MyToastUtil.showShort(getContext(), "拍摄照片");
                    // The collect screen's result comes back through onFragmentResult, which
                    // handles it only when the request code is 888.
                    GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(YhcDesignEditFragment.this, null, false);

                    mCommonOptDialog.dismiss();
                })
                .setOption2("选取本地文件", view -> {
                    MyToastUtil.showShort(getContext(), "选取本地文件");
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

                    intent.setType("*/*");//设置类型，任意类型，任意后缀
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_CHOOSEFILE);
                    mCommonOptDialog.dismiss();
                }).show();
    }


    /**
     * <p>
     * 选取文件回调
     */


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Path resolution is posted to the UI thread. resultCode is not checked, so a cancelled
        // pick passes through only because it brings no data.
        getLifecycleActivity().runOnUiThread(() -> {
            String path = null;
            if (requestCode == REQUEST_CHOOSEFILE) {
                if (data != null) {
                    if (data.getData() != null) {
                        Uri uri = data.getData();
                        String scheme = uri.getScheme();
                        // A file URI gives its path directly. Other schemes, such as content, are
                        // resolved through FileUtils.getPath. A null or empty result shows a
                        // failure toast and uploads nothing.
                        if ("file".equalsIgnoreCase(scheme)) {
                            path = uri.getPath();
                        } else {
                            path = FileUtils.getPath(getContext(), uri);
                            Log.d("tjl", "4.4以后,选取文件回调.url=" + path);
                        }
                        if (TextUtils.isEmpty(path)) {
                            MyToastUtil.showShort(getContext(), "选取文件失败");
                        } else {
                            saveAttachFile(path);
                        }

                    }
                }
            }
        });
    }

    /**
     * <p>
     * 根据Uri查询文件路径
     */

    @Override
    public String getRealPathFromURI(Uri contentUri) {
        // Reads the DATA column of the first row the resolver returns. The result is null when the
        // cursor is null or empty. getColumnIndexOrThrow throws if the column is absent, and
        // finally still closes the cursor.
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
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
     * <p>
     * 选中照片返回，处理选中的图片路径集合
     */

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first path in the returned list is used; any others are ignored.
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            if (mediaPathList.size() > 0) {
                String filePath = mediaPathList.get(0);

                switch (requestCode) {
                    case 888:
                        saveAttachFile(filePath);
                        break;
                    default:
                        break;
                }
            }

        }
    }

    /**
     * <p>
     * 文件上传
     */
    private void saveAttachFile(String filePath) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        // The name shown in the list comes from the local file, not from the server reply.
        File file = new File(filePath);
        final String fileName = file.getName();

        (XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", file, (bytesWritten, contentLength, done) -> {
                }))
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {

                        // The reply must parse as JSON and contain fileUrl before an item is
                        // added. Every branch ends by closing the loading dialog.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(data);
                            if (jsonObject.containsKey("fileUrl")) {
                                String fileUrl = jsonObject.getStr("fileUrl");
                                jsonObject.getStr("fileName");
                                GljMpFileVo vo = new GljMpFileVo();
                                vo.setUrl(fileUrl);
                                vo.setName(fileName);
                                mAttachAdapter.addData(vo);
                                // At least one item now exists, so the no-data text is hidden
                                // without recounting.
                                mTxtNoAttach.setVisibility(View.GONE);

                            } else {
                                MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                            }
                        } else {
                            MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
                        }
                        if (tipDialog != null) tipDialog.dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Closes the loading dialog and shows the exception message in a toast.
                        if (tipDialog != null) tipDialog.dismiss();
                        MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                });
    }

    /**
     * Picks a viewer by URL type. Document, spreadsheet, PDF, slide and text URLs are downloaded
     * and then opened. Image and video URLs open in the image browser. Any other type only shows a
     * toast.
     */
    private void showDetail(YhcFileVo vo) {
        String url = vo.getUrl();
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String savePath) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(savePath);
                        // When the file is on external storage, the toast shows only the part
                        // after the storage root. For example, a root of /storage/emulated/0 and a
                        // folder of /storage/emulated/0/Download shows "/Download".
                        String dirPath = file.getParentFile().getAbsolutePath();
                        //位于外部存储内时，只提示相对外部存储根目录的路径
                        String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (dirPath.startsWith(sdCardPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + dirPath.substring(sdCardPath.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });

                }

                @Override
                public void onDownloading(int progress, long total, long totalHave) {
                    // Every progress callback shows the loading dialog again; success or failure
                    // dismisses it.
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
            ArrayList<String> imgList = new ArrayList<>();
            imgList.add(url);
            // Passes a one-item list with start index 0.
            ImageBrowseFragmentPlus.showImageBrowseFragment(YhcDesignEditFragment.this, null, imgList, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }


}

/*
 * A screen for editing a project's financial stage: two date fields set through a date picker, and
 * a list of attachments that are uploaded one at a time as they are chosen. When the user
 * confirms, it builds a reduced project holding the id, the financial data and the detail content,
 * and clears the matching reject marks on the local project. It then sends a save request and a
 * flow submission one after the other. Once the submission answers, it posts YhcUpdateDetailEvent
 * and closes. One shared loading dialog field serves saving, uploading and downloading. The isEdit
 * flag makes leaving the screen ask for confirmation.
 */
package com.elbetra.feature.yhcprojectqljc.fragment.edit;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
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
import com.elbetra.feature.yhcprojectqljc.entity.YhcFinancialVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Needs a YhcProjectVo in its arguments under the key "yhcProjectVo"; without one the screen shows
 * only its title bar and does no further setup.
 */
public class YhcFinancialEditAddFragment extends BaseQMUIFragment {

    /**
     * Request code for the system file chooser; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int REQUEST_CHOOSEFILE = 1251;

    @BindView(R.id.yhc_financial_edit_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.yhc_financial_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_bgcjsj_pick_txt)
    TextView mTxtBgcjsj;
    @BindView(R.id.yhc_cltjsj_pick_txt)
    TextView mTxtCltjsj;
    @BindView(R.id.yhc_financial_thyh_txt)
    TextView mTxtThyh;
    @BindView(R.id.yhc_financial_attach_add)
    FloatingActionButton mAddBtn;
    @BindView(R.id.yhc_financial_attach_no_data_txt)
    TextView mTxtNoAttach;
    @BindView(R.id.yhc_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.yhc_cltjsj_label_txt)
    TextView mLabelCltjsj;
    @BindView(R.id.yhc_bgcjsj_label_txt)
    TextView mLabelBgcjsj;
    @BindView(R.id.yhc_attach_label_txt)
    TextView mLableAttach;

    /**
     * Holds only the attachments uploaded during this visit; on save its uploads are merged into
     * the stage's existing file list.
     */
    private YhcAttachRvAdapter mAttachAdapter;

    /**
     * 跳转至当前页面
     *
     * @param currentFragment
     * @param bundle
     */
    public static void showYhcFinancialEditAddFragment(BaseQMUIFragment currentFragment, Bundle bundle, YhcProjectVo yhcProjectVo) {
        // A null bundle is replaced with a new one, so callers may pass null and still have the
        // project stored under the key that initContent reads.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcFinancialEditAddFragment fragment = new YhcFinancialEditAddFragment();
        fragment.setArguments(bundle);
        currentFragment.startFragment(fragment);
    }

    private boolean isUpdate = false;
    /**
     * Set to true when a date is picked; while it is true, onBackPressed asks before leaving.
     */
    private boolean isEdit = false;
    /**
     * Shared by saving, uploading and downloading; each flow assigns a new dialog here and later
     * dismisses whatever this field holds.
     */
    private QMUITipDialog tipDialog;
    private YhcProjectVo yhcProjectVo;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_financial_edit, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // The title bar's right button opens a confirmation; only its sure button starts the save,
        // and its cancel listener does nothing.
        mTitleBar.setRightTxt("完成", view -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存基本情况")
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
        mTitleBar.setTitle("更新报批情况");
        // The title is set before this check. If no project was passed, the pickers, the add
        // button and the list stay unwired and mAttachAdapter stays null, but
        // saveCpPreApprovalsBean also returns early in that case, so the adapter is never used.
        if (yhcProjectVo == null) {
            return;
        }
        // The refresh layout gives only the overscroll bounce; pull to refresh is turned off.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        // Reject reason 4 is the same index removed on save.
        mTxtThyh.setText("退回原因：" + yhcProjectVo.getRejectReason(4));
        // The fields start with the stage's stored date strings; the picker parses them as
        // yyyy-MM-dd, and save sends them back unchanged if they are not touched.
        mTxtCltjsj.setText(yhcProjectVo.getFinancialVo().getFinancialSendDate());
        mTxtBgcjsj.setText(yhcProjectVo.getFinancialVo().getFinancialReportDate());

        // A mark icon is drawn on each label whose key is among the reject items; save removes
        // these same three keys.
        if (yhcProjectVo.isRejectItemContains("financialSendDate")) {
            mLabelCltjsj.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("financialReportDate")) {
            mLabelBgcjsj.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }
        if (yhcProjectVo.isRejectItemContains("financialFiles")) {
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_yhc_mark_svg), null);
        }

        mTxtCltjsj.setOnClickListener(v -> {
            showDateTimePicker("选择材料提交时间", mTxtCltjsj);
        });
        mTxtBgcjsj.setOnClickListener(v -> {
            showDateTimePicker("选择出具报告出具时间", mTxtBgcjsj);
        });
        mAddBtn.setOnClickListener(view -> addAttach());
        // The layout manager reports that it cannot scroll vertically, so the list does not scroll
        // on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAttachRvList.setLayoutManager(layoutManager);
        // The list starts empty, so files already stored on the stage are not shown here.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachRvList.setAdapter(mAttachAdapter);
    }

    /**
     * Shared by the save and exit confirmations; each dialog's sure button dismisses it through
     * this field, so the field must point at the dialog currently showing.
     */
    private SureCancelDialog sureCancelDialog;

    @Override
    protected void onBackPressed() {
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        // Calls the parent's back handling directly, so the isEdit check is not
                        // run a second time.
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {

                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null) {
            return;
        }
        // Any loading dialog still showing is dismissed before a new one replaces the field, so
        // none is left on screen without a reference.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();
        // Only a reduced project is sent: the id, the financial part filled from this page, and
        // the detail content copied from the local project below.
        YhcProjectVo yhcProjectVo1 = new YhcProjectVo();
        Gson gson = new Gson();
        yhcProjectVo1.setGmpId(yhcProjectVo.getGmpId());
        YhcFinancialVo financialVo = yhcProjectVo1.getFinancialVo();
        // The text views' strings are sent as they are, so an untouched field sends back the value
        // that initContent put there.
        financialVo.setFinancialSendDate(mTxtCltjsj.getText().toString());
        financialVo.setFinancialReportDate(mTxtBgcjsj.getText().toString());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        financialVo.setFinancialFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getFinancialVo().getFinancialFiles()));
        // Reject reason 4 and the three financial reject items are cleared on the local project,
        // and the new dates and files are merged in. All of this happens before its detail content
        // is copied at the end. An exception here is only printed, and the save still goes ahead
        // with whatever state was reached.
        try {
            yhcProjectVo.removeRejectReason(4);
            yhcProjectVo.removeRejectItemByKey("financialSendDate");
            yhcProjectVo.removeRejectItemByKey("financialReportDate");
            yhcProjectVo.removeRejectItemByKey("financialFiles");
            yhcProjectVo.updateYhcFinancialVo(financialVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        yhcProjectVo1.setDetailContent(yhcProjectVo.getDetailContent());
        // Building the two observables sends nothing; both requests go out only when the
        // concatenated stream below is subscribed.
        String content = gson.toJson(yhcProjectVo1);
        //保存内容到服务器
        Observable<Object> saveData = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(content)
                .execute(Object.class)
                .doOnNext(response -> {

                });
        //提交流程
        JSONObject jsonObject = new JSONObject();
        // User data comes from the "UserInfo" cache with an empty DetailUser as the default. An
        // exception stops filling at that point and is ignored, so the flow request still goes out
        // with only the keys put so far; gmpId is put last.
        try {
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            jsonObject.put("oId", detailUser.getOrg().getoId());
            jsonObject.put("oName", detailUser.getOrg().getoName());
            jsonObject.put("uName", detailUser.getUser().getuNickname());
            jsonObject.put("uPhone", detailUser.getUser().getuPhone());
            jsonObject.put("uId", detailUser.getUser().getUId());
            jsonObject.put("gmpId", yhcProjectVo.getGmpId());
        } catch (Exception e) {
        }
        Observable<Object> submitFlow = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .doOnNext(response -> {
                    // The success feedback runs only when the flow submission emits, which happens
                    // after the save request has finished. After 200 ms, listeners are told to
                    // refresh and the screen closes without the isEdit prompt. The null check on
                    // mTitleBar skips that step if the view is gone.
                    MyToastUtil.showShort(getContext(), "保存成功");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (mTitleBar != null) {
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                            super.onBackPressed();
                        }, 200);
                    }
                });
        //连接2个请求
        Observable.concatArray(saveData, submitFlow).subscribe(new TipRequestSubscriber<Object>() {
            // concatArray subscribes the save request first and starts the flow submission only
            // after the save completes. A failing save therefore never submits the flow, and an
            // error from either request lands in onError. onSuccess only logs each response.
            @Override
            protected void onSuccess(Object data) {
                Log.d("tjl", "subscribe中s=" + data.toString());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Dismissing the loading dialog here lets the user retry; the page state,
                // including attachments, is kept.
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
            }
        });
    }

    /**
     * 选择日期并填入对应文本框
     *
     * @param dialogName
     * @param view
     */
    private void showDateTimePicker(String dialogName, TextView view) {
        // Both bounds start from the current moment with year, month, day, hour and minute
        // overwritten, so their seconds and milliseconds keep the current values.
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.YEAR, 2010);
        minDate.set(Calendar.MONTH, Calendar.JANUARY);
        minDate.set(Calendar.DAY_OF_MONTH, 1);
        minDate.set(Calendar.HOUR_OF_DAY, 0);
        minDate.set(Calendar.MINUTE, 0);
        final Date min = minDate.getTime();

        Calendar maxDate = Calendar.getInstance();
        maxDate.set(Calendar.YEAR, 2030);
        maxDate.set(Calendar.MONTH, Calendar.JANUARY);
        maxDate.set(Calendar.DAY_OF_MONTH, 1);
        maxDate.set(Calendar.HOUR_OF_DAY, 0);
        maxDate.set(Calendar.MINUTE, 0);
        final Date max = maxDate.getTime();

        // setShowTime(false) limits the picker to year, month and day, matching the yyyy-MM-dd
        // text it writes.
        final DateTimePicker.Builder dateBuilder = new DateTimePicker.Builder(getContext())
                .setTitle(dialogName)
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        DateTime initDate = null;
        // Text that fails to parse as yyyy-MM-dd throws, and the picker then opens at the current
        // moment instead.
        try {
            initDate = DateUtil.parse(view.getText().toString(), "yyyy-MM-dd");
        } catch (Exception e) {
            initDate = DateUtil.date();
        }
        final DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date -> {
            // The chosen day is written back in the same pattern, so reopening the picker starts
            // at it.
            view.setText(DateUtil.format(date, "yyyy-MM-dd"));
            isEdit = true;
        }, min, max, dateBuilder);
        dateTimePicker.show(initDate);
    }

    private CommonOptionsDialog mCommonOptDialog;

    /**
     * 上传附件
     */
    private void addAttach() {
        // The options dialog is built once and reused; both options are set again on every call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", view -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            // The photo option opens the collect screen; onFragmentResult acts on a returned
            // mediaPathList only when the request code is 888.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", view -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");
            // The system chooser accepts any MIME type but only openable content; its result comes
            // back to onActivityResult under REQUEST_CHOOSEFILE.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CHOOSEFILE);
            mCommonOptDialog.dismiss();
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a result is acted on only when it carries a data Uri.
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    String path;
                    // A file Uri already holds a usable path; any other scheme is resolved through
                    // FileUtils.getPath, and an empty result shows a failure toast instead of
                    // uploading.
                    if ("file".equalsIgnoreCase(uri.getScheme())) {
                        path = uri.getPath();
                    } else { // 4.4以后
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
        });
    }

    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        String realPath = null;
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            realPath = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return realPath;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first path in mediaPathList is uploaded; an empty list does nothing.
        if (data != null && data.hasExtra("mediaPathList")) {
            // 图片选择结果回调
            ArrayList<String> mMediaPathList = data.getStringArrayListExtra("mediaPathList");
            if (mMediaPathList.size() > 0) {
                String path = mMediaPathList.get(0);
                if (requestCode == 888) {
                    saveAttachFile(path);
                }
            }
        }
    }

    /**
     * Uploads the file as a multipart part named "file". On success it adds an entry whose name is
     * the local file name and whose url comes from the response. The loading dialog is dismissed
     * on every success branch and on error.
     */
    private void saveAttachFile(String file) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        File file1 = new File(file);
        String fileName = file1.getName();
        (XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", file1, (bytesWritten, contentLength, done) -> {
                    // 上传进度回调
                }))
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {

                    @Override
                    protected void onSuccess(Object data) {
                        // The response must be JSON carrying fileUrl; otherwise a toast names the
                        // failure and no entry is added.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(data);
                            if (jsonObject.containsKey("fileUrl")) {
                                String fileUrl = jsonObject.getStr("fileUrl");
                                jsonObject.getStr("fileName");
                                GljMpFileVo yhcFileVo = new GljMpFileVo();
                                yhcFileVo.setUrl(fileUrl);
                                yhcFileVo.setName(fileName);
                                mAttachAdapter.addData(yhcFileVo);
                                // With at least one uploaded entry the no-data text is hidden;
                                // nothing in this screen shows it again.
                                mTxtNoAttach.setVisibility(View.GONE);
                            } else {
                                MyToastUtil.showShort(getContext(), "上传失败，无url返回");
                            }
                        } else {
                            MyToastUtil.showShort(getContext(), "上传失败，返回数据格式错误");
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
                        MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                });
    }

    /**
     * 附件详情
     *
     * @param item
     */
    private void showDetail(YhcFileVo item) {
        String url = item.getUrl();
        // Document types (doc, excel, pdf, ppt, txt) are downloaded and then opened. Images and
        // videos open in the image browser as a one-item list starting at index 0. Any other type
        // gets a toast.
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
                    // Download callbacks are switched to the UI thread before they touch the
                    // dialog or show toasts.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();

                        File file = new File(path);
                        String parent = file.getParentFile().getAbsolutePath();
                        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // The toast appears only for files under external storage and shows the
                        // folder relative to it: a root of /storage/emulated/0 and a parent of
                        // /storage/emulated/0/Download give "/Download".
                        if (parent.startsWith(root)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + parent.substring(root.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long progressInMills, long total) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        // Each progress tick shows the loading dialog again, which brings it back
                        // if it was dismissed while the download was still running.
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
        } else if (FileUtils.isImgUrl(url) ||
                FileUtils.isVideoUrl(url)) {
            ArrayList<String> imgPathList = new ArrayList<>();
            imgPathList.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imgPathList, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }
}

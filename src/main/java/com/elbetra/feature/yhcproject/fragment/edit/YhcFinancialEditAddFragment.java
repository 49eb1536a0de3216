/*
 * Lets the user edit a project's financial approval stage: two report dates and a list of attached
 * files, with the stage's reject reason and reject marks shown. The project arrives as a
 * serialized argument and is read once in initContent. Picking a date sets the unsaved-change
 * flag. Each attached file is uploaded at once, and its server URL is kept in the attachment
 * adapter. Saving merges the dates and uploads into the project, sends the save and then the flow
 * submit, and on success posts an update event and leaves the page.
 */
package com.elbetra.feature.yhcproject.fragment.edit;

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
import com.elbetra.feature.yhcproject.adapter.YhcAttachRvAdapter;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.entity.YhcFileVo;
import com.elbetra.feature.yhcproject.entity.YhcFinancialVo;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailEvent;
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

public class YhcFinancialEditAddFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_financial_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_financial_edit_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.yhc_financial_attach_add)
    FloatingActionButton mAddBtn;
    @BindView(R.id.yhc_cltjsj_label_txt)
    TextView mLabelCltjsj;
    @BindView(R.id.yhc_bgcjsj_label_txt)
    TextView mLabelBgcjsj;
    @BindView(R.id.yhc_attach_label_txt)
    TextView mLableAttach;

    @BindView(R.id.yhc_cltjsj_pick_txt)
    TextView mTxtCltjsj;
    @BindView(R.id.yhc_bgcjsj_pick_txt)
    TextView mTxtBgcjsj;
    @BindView(R.id.yhc_financial_thyh_txt)
    TextView mTxtThyh;
    @BindView(R.id.yhc_financial_attach_no_data_txt)
    TextView mTxtNoAttach;


    @BindView(R.id.yhc_attach_rv_list)
    RecyclerView mAttachRvList;

    /*****************************全局变量*****************************/
    private YhcProjectVo yhcProjectVo;
    /**
     * Starts empty. Each successful upload appends one entry, and the save merges these entries
     * with the files the stage already holds.
     */
    private YhcAttachRvAdapter mAttachAdapter;
    /*****************************dialog和toast*****************************/
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Shared by the save confirmation and the unsaved-exit prompt. Their sure listeners read this
     * field to dismiss whichever dialog was built last.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * The one loading dialog used by saving, uploading and downloading. Each flow replaces it, so
     * only the latest one is reachable for dismissal.
     */
    private QMUITipDialog tipDialog;

    private boolean isUpdate = false;
    /**
     * Only the date picker callback sets this to true, and nothing resets it. The successful save
     * leaves through super.onBackPressed, so it never sees the flag.
     */
    private boolean isEdit = false;//填写内容是否有变动，点击返回键时候有用
    /**
     * Matched in onActivityResult to tell the system file chooser's result apart from other
     * activity results.
     */
    private static final int REQUEST_CHOOSEFILE = 1251;

    /**
     * A bundle the caller passes in keeps its own keys, and the project is added under
     * "yhcProjectVo". A null bundle is replaced with a new one.
     */
    public static void showYhcFinancialEditAddFragment(BaseQMUIFragment mFragment, Bundle bundle, YhcProjectVo yhcProjectVo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("yhcProjectVo", yhcProjectVo);
        YhcFinancialEditAddFragment fragment = new YhcFinancialEditAddFragment();
        fragment.setArguments(bundle);
        mFragment.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent. The base fragment is left to attach the returned view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_financial_edit, null);
    }

    @Override
    protected void initContent() {
        //初始化titlebar
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });
        // The save runs only after the user confirms in the dialog, and the dialog is dismissed
        // before the request starts.
        mTitleBar.setRightTxt("完成", v -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("保存基本情况").setTxtSure("保存").setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    })
                    .setOnCancleClickListener(v2 -> {

                    });
            sureCancelDialog.show();

        });

        // A missing argument leaves yhcProjectVo null, which is handled just below.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        mTitleBar.setTitle("更新报批情况");
        // With no project, setup stops here, after the title bar listeners and title are set. The
        // date fields, add button and adapter stay unwired, and mAttachAdapter stays null.
        if (null == yhcProjectVo) {
            return;
        }
        // Pull-to-refresh is turned off, but over-scroll drag stays on, so the page can only
        // bounce.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        //填充
        mTxtThyh.setText("退回原因：" + yhcProjectVo.getRejectReason(4));

        mTxtCltjsj.setText(yhcProjectVo.getFinancialVo().getFinancialSendDate());
        mTxtBgcjsj.setText(yhcProjectVo.getFinancialVo().getFinancialReportDate());
        // A reject mark icon is drawn on the right of each label whose key the project lists among
        // its reject items.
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
        mAddBtn.setOnClickListener(view -> {
            addAttach();
        });
        // Vertical scrolling is disabled, so the outer layout scrolls the attachment rows together
        // with the rest of the form.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAttachRvList.setLayoutManager(layoutManager);
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachRvList.setAdapter(mAttachAdapter);
    }

    @Override
    protected void onBackPressed() {
        // With unsaved date changes, the user must confirm before leaving. Otherwise the page pops
        // at once.
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("退出提示").setTxtSure("退出").setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        // The qualified super call skips this override, so confirming pops the
                        // page instead of showing the prompt again.
                        YhcFinancialEditAddFragment.super.onBackPressed();
                    })
                    .setOnCancleClickListener(v2 -> {
                    });
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    //上传保存
    private void saveCpPreApprovalsBean() {
        // Returns at once when no project was loaded, before any dialog or request is created.
        if (null == yhcProjectVo) {
            return;
        }
        // Any loading dialog still showing is dismissed first, because the field is about to be
        // replaced and it could not be closed afterwards.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("更新数据中...").create();
        tipDialog.show();

        // A fresh project object is built for the request instead of serializing the loaded
        // project itself. It gets the same gmpId.
        YhcProjectVo myYhcProjectVo = new YhcProjectVo();
        Gson gson = new Gson();
        myYhcProjectVo.setGmpId(yhcProjectVo.getGmpId());
        // The dates are taken from the two text views exactly as shown, in yyyy-MM-dd form or
        // whatever text they held before editing.
        YhcFinancialVo mYhcFinancialVo = myYhcProjectVo.getFinancialVo();
        mYhcFinancialVo.setFinancialSendDate(mTxtCltjsj.getText().toString());
        mYhcFinancialVo.setFinancialReportDate(mTxtBgcjsj.getText().toString());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        mYhcFinancialVo.setFinancialFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getFinancialVo().getFinancialFiles()));

        // These calls change the in-memory yhcProjectVo before either request runs. Reject reason
        // 4 and the three financial reject marks are cleared, and the new dates and files are
        // merged in.
        // Nothing here is undone if the requests fail, and any exception is swallowed, so the
        // request still goes out.
        try {
            yhcProjectVo.removeRejectReason(4);
            yhcProjectVo.removeRejectItemByKey("financialSendDate");
            yhcProjectVo.removeRejectItemByKey("financialReportDate");
            yhcProjectVo.removeRejectItemByKey("financialFiles");
            yhcProjectVo.updateYhcFinancialVo(mYhcFinancialVo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request body carries only gmpId and the detail content built from the mutated
        // yhcProjectVo above; the new financial dates and files reach the server only through that
        // content.
        myYhcProjectVo.setDetailContent(yhcProjectVo.getDetailContent());

        String json = gson.toJson(myYhcProjectVo);
        // Built here, but nothing is sent until concatArray subscribes below.
        PostRequest request = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate).upJson(json);

        // The save response is ignored here. Success handling is attached to the second request
        // only.
        Observable save = request.execute(Object.class).doOnNext(stringResponse -> {

        });
        // The flow submit body carries the current user's org and identity from the cache, plus
        // the project's gmpId.
        JSONObject jsonObject = new JSONObject();
        try {
            // Read from the "UserInfo" cache under "detailUser", with a new DetailUser as the
            // default value.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            jsonObject.put("oId", detailUser.getOrg().getoId());
            jsonObject.put("oName", detailUser.getOrg().getoName());
            jsonObject.put("uName", detailUser.getUser().getuNickname());
            jsonObject.put("uPhone", detailUser.getUser().getuPhone());
            jsonObject.put("uId", detailUser.getUser().getUId());
            // Any exception in this block is swallowed. Keys put before the failure stay in the
            // JSON, later ones, including gmpId, are missing, and the submit is still sent.
            jsonObject.put("gmpId", yhcProjectVo.getGmpId());
        } catch (Exception e) {

        }
        // Success is reported from here rather than from the subscriber. This runs only after the
        // save request has completed, because of the concatenation below.
        Observable commit = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow).upJson(jsonObject.toString()).execute(Object.class).doOnNext(stringResponse -> {
            MyToastUtil.showShort(getContext(), "保存成功");
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            if (mTitleBar != null) {
                // After a 200 ms delay, the update event is posted so the detail list refreshes,
                // and then the page pops past the unsaved prompt. If the title bar is already
                // null, neither happens.
                mTitleBar.postDelayed(() -> {
                    //此处有更新，立刻上传更新状态，使得详情列表能刷新
                    EventBus.getDefault().post(new YhcUpdateDetailEvent());
                    YhcFinancialEditAddFragment.super.onBackPressed();
                }, 200);
            }
        });
        // concatArray subscribes to commit only after save completes. A save error reaches onError
        // and the submit is never sent.
        Observable.concatArray(save, commit).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                Log.d("tjl", "subscribe中ds=" + o.toString());
            }

            // Either request failing dismisses the loading dialog and shows the error code with
            // its display message. The in-memory project keeps the changes made before sending.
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

    //选择日期开始
    private void showDateTimePicker(String title, TextView textView) {
        // The picker accepts dates from 1 January 2010 to 1 January 2030, both at midnight, built
        // on one reused Calendar.
        int FROM_YEAR = 2010;
        int TO_YEAR = 2030;

        Date minDate, maxDate;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, FROM_YEAR);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        minDate = calendar.getTime();

        calendar.set(Calendar.YEAR, TO_YEAR);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        maxDate = calendar.getTime();

        // The picker shows year, month and day with looping wheels, and no time part.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext()).setTitle(title).setCancelTextColor(Color.parseColor("#0060FF")).setOkTextColor(Color.parseColor("#0060FF")).setTitleTextColor(0xFF999999).setSelectedTextColor(Color.parseColor("#0060FF")).setShowTime(false).setShowMonth(true).setShowDay(true).setLoopScroll(true);
        // 时间选择器从已经填写的日期开始，解析失败则用当前日期
        DateTime dateTime;
        // The picker opens on the date already in the field, for example 2023-05-06. Text that
        // fails to parse as yyyy-MM-dd opens it on today.
        try {
            dateTime = DateUtil.parse(textView.getText().toString(), "yyyy-MM-dd");
        } catch (Exception e) {
            dateTime = DateUtil.date();
        }
        // The chosen date is written back in the same yyyy-MM-dd form, so it can be parsed again
        // the next time the picker opens.
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date -> {
            //这里是回调结果，返回date
            textView.setText(DateUtil.format(date, "yyyy-MM-dd"));
            isEdit = true;
        }, minDate, maxDate, builder);
        dateTimePicker.show(dateTime);

    }
    //选择日期结束


    //上传附件开始
    private void addAttach() {
        // The options dialog is created once and reused. Its two options are set again on every
        // call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", v -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");
            //拍照
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
            mCommonOptDialog.dismiss();

        }).setOption2("选取本地文件", v -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");
            // Any MIME type is allowed. CATEGORY_OPENABLE limits the choice to URIs that can be
            // opened as a stream.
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
        // The URI is resolved and the upload is started on the UI thread, because the upload shows
        // a dialog. The result code is not checked, so only a null intent or URI is skipped.
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                String url = null;
                Uri uri = data.getData();
                String sch = uri.getScheme();
                // A file URI already holds the path. Any other scheme, such as content, is
                // resolved to a file path through FileUtils.getPath.
                if ("file".equalsIgnoreCase(sch)) {
                    url = uri.getPath();
                }else {
                    url = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + url);
                }
                // An unresolved path shows a toast, and nothing is uploaded.
                if (TextUtils.isEmpty(url)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                } else {
                    saveAttachFile(url);
                }
            }
        });
    }

    @Override
    public String getRealPathFromURI(Uri uri) {
        // Reads the first row's MediaStore DATA column for the URI and closes the cursor on both
        // paths. It returns null when the query gives no cursor or no rows.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String pictureUrl = cursor.getString(index);
                cursor.close();
                return pictureUrl;
            }
            cursor.close();
        }
        return null;
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first path of a non-empty mediaPathList is used, and only for request code 888.
        // Other results are ignored.
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("mediaPathList");
            if (stringArrayListExtra.size() > 0) {
                String url = stringArrayListExtra.get(0);
                if (requestCode == 888) {
                    saveAttachFile(url);
                }
            }
        }
    }


    /**
     * Uploads one local file and, on success, appends it to the attachment list. The loading
     * dialog is closed on both success and failure.
     */
    private void saveAttachFile(String url) {
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中...").create();
        tipDialog.show();
        File file = new File(url);
        String name = file.getName();
        // Sent as a multipart form with the file under the part name "file". The progress callback
        // is empty.
        PostRequest request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", file, (bytesWritten, contentLength, done) -> {
                });
        request.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // The response must be JSON holding "fileUrl". A non-JSON reply or a missing key
                // shows a toast and adds nothing.
                if (JSONUtil.isJson(o.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                    if (jsonObject.containsKey("fileUrl")) {
                        String fileUrl = jsonObject.getStr("fileUrl",null);
                        String fileName = jsonObject.getStr("fileName",null);
                        GljMpFileVo yhcFileVo = new GljMpFileVo();
                        yhcFileVo.setUrl(fileUrl);
                        // The entry keeps the server's fileUrl but the local file's own name.
                        yhcFileVo.setName(name);
                        mAttachAdapter.addData(yhcFileVo);

                        // The no-attachment hint is hidden once at least one upload has succeeded.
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
     * Chooses a preview by URL type. Office documents, PDF and text files are downloaded and then
     * opened, images and videos go to the image browser, and other types only get a toast.
     */
    private void showDetail(YhcFileVo file) {
        // 获取 Url
        String realUrl = file.getUrl();

        if (FileUtils.isDocUrl(realUrl) || FileUtils.isExcelUrl(realUrl) || FileUtils.isPdfUrl(realUrl) || FileUtils.isPptUrl(realUrl) || FileUtils.isTxtUrl(realUrl)) {
            //如果是文件，先下载到文件夹  先打开对话框 下载后再关闭
            tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("下载中").create();
            tipDialog.show();
            // The download callbacks may arrive off the UI thread, so each dialog or toast change
            // is posted to the activity's UI thread.
            DownloadUtil.get().download(realUrl, new DownloadUtil.OnDownloadListener() {

                @Override
                public void onDownloadSuccess(String absPath) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        // 关闭文件下载对话框
                        tipDialog.dismiss();
                        File file = new File(absPath);
                        // When the saved file lies under external storage, the toast shows its
                        // folder relative to the storage root. For example,
                        // /storage/emulated/0/Download becomes /Download.
                        String abs = file.getParentFile().getAbsolutePath();
                        String ext = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (abs.startsWith(ext)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + abs.substring(ext.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long currentLength, long totalLength) {

                    // Every progress callback shows the loading dialog again, keeping it visible
                    // until success or failure dismisses it.
                    getLifecycleActivity().runOnUiThread(() -> {
                        YhcFinancialEditAddFragment.this.tipDialog.show();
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


        } else if (FileUtils.isImgUrl(realUrl) || FileUtils.isVideoUrl(realUrl)) {
            //如果是图片或者视频，用图片浏览器
            ArrayList<String> list = new ArrayList<>();
            // The browser gets a one-item list and opens at index 0.
            list.add(realUrl);
            ImageBrowseFragmentPlus.showImageBrowseFragment(YhcFinancialEditAddFragment.this, null, list, 0);
        } else {

            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }


    }
}

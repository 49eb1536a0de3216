/*
 * Lets the user edit one project's financial stage (a material-submission date, a report-issue
 * date and attachments) and then save it. The project arrives in the fragment arguments. Picked
 * dates are written straight into their text views. Each chosen or captured file is uploaded at
 * once, and the returned URL is added to the attachment adapter. Saving builds a reduced project
 * from those views and the adapter, posts it to saveOrUpdate and then posts submitFlow, strictly
 * in that order. On success it posts YhcUpdateDetailEvent and closes the page. The single
 * tipDialog field is shared by saving, uploading and downloading.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment.edit;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import cn.hutool.core.date.DateUtil;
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
import com.elbetra.feature.yhcprojectdzfz.entity.YhcFinancialVo;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailEvent;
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
 * Changes are held only in the views and the adapter until the save round-trip succeeds; the page
 * leaves only through onBackPressed or the save success path.
 */
public class YhcFinancialEditAddFragment extends BaseQMUIFragment {
    /**
     * Request code for the system file picker started in addAttach; onActivityResult only handles
     * results that carry this code.
     */
    private final static int REQUEST_CHOOSEFILE = 1251;
    @BindView(R.id.yhc_financial_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_financial_attach_add)
    FloatingActionButton mAddBtn;
    @BindView(R.id.yhc_attach_rv_list)
    RecyclerView mAttachRvList;
    @BindView(R.id.yhc_cltjsj_label_txt)
    TextView mLabelCltjsj;
    @BindView(R.id.yhc_cltjsj_pick_txt)
    TextView mTxtCltjsj;
    @BindView(R.id.yhc_bgcjsj_label_txt)
    TextView mLabelBgcjsj;
    @BindView(R.id.yhc_bgcjsj_pick_txt)
    TextView mTxtBgcjsj;
    @BindView(R.id.yhc_financial_attach_no_data_txt)
    TextView mTxtNoAttach;
    @BindView(R.id.yhc_financial_thyh_txt)
    TextView mTxtThyh;
    @BindView(R.id.yhc_attach_label_txt)
    TextView mLableAttach;
    /**
     * Only the most recently created loading dialog is referenced here, so every dismiss call
     * below acts on whichever of the save, upload or download dialogs was built last.
     */
    private QMUITipDialog tipDialog;
    /**
     * Set from the arguments in initContent. While it is null, initContent stops after setting the
     * title and saveCpPreApprovalsBean returns at once. A save mutates this instance in place
     * before its detail content is copied.
     */
    private YhcProjectVo yhcProjectVo;
    private YhcAttachRvAdapter mAttachAdapter;
    private boolean isUpdate = false;
    private SureCancelDialog sureCancelDialog;
    /**
     * Becomes true once a date is chosen in the picker, and makes onBackPressed ask for
     * confirmation before leaving.
     */
    private boolean isEdit = false;
    @BindView(R.id.yhc_financial_edit_refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Built lazily on the first add-attachment tap and reused afterwards.
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Stores the project under the key "yhcProjectVo", which initContent reads back. A null bundle
     * is replaced, so the project can always be attached; a caller's bundle keeps its other
     * extras.
     */
    public static void showYhcFinancialEditAddFragment(BaseQMUIFragment fragment, Bundle bundle,YhcProjectVo yhcProjectVo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("yhcProjectVo",yhcProjectVo);
        YhcFinancialEditAddFragment dangerLedgerLabFragment = new YhcFinancialEditAddFragment();
        dangerLedgerLabFragment.setArguments(bundle);
        fragment.startFragment(dangerLedgerLabFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so layout attributes on the root that depend on a parent are
        // not applied here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_financial_edit, null);
    }

    @Override
    protected void initContent() {
        // The back arrow goes through the overridden onBackPressed, so the unsaved-changes prompt
        // also applies to it.
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // The right button only opens a confirmation dialog; nothing is sent until its sure button
        // is tapped.
        mTitleBar.setRightTxt("完成", view -> {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存基本情况")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存！")
                    .setOnSureClickListener(view1 -> {
                        // The confirmation is dismissed first so it does not stay over the loading
                        // dialog that the save opens.
                        sureCancelDialog.dismiss();
                        saveCpPreApprovalsBean();
                    })
                    .setOnCancleClickListener(view1 -> {
                    });
            sureCancelDialog.show();
        });
        // The back and done listeners are set before this point, so they work even when no project
        // was passed. In that case the date fields and attachment list below stay unbound.
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) arguments.getSerializable("yhcProjectVo");
        }
        mTitleBar.setTitle("更新报批情况");
        if (yhcProjectVo == null) return;
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        // Reject-reason slot 4 is the same slot that a save removes from the project.
        mTxtThyh.setText("退回原因："+yhcProjectVo.getRejectReason(4));
        // Dates are shown as stored. The picker later parses them with the yyyy-MM-dd pattern.
        mTxtCltjsj.setText(yhcProjectVo.getFinancialVo().getFinancialSendDate());
        mTxtBgcjsj.setText(yhcProjectVo.getFinancialVo().getFinancialReportDate());
        // A mark icon is put on each label whose field was rejected; the three keys checked here
        // are the ones a save clears.
        if (yhcProjectVo.isRejectItemContains("financialSendDate")){
            Drawable drawable = getResources().getDrawable(R.drawable.icon_yhc_mark_svg);
            mLabelCltjsj.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        if (yhcProjectVo.isRejectItemContains("financialReportDate")){
            Drawable drawable = getResources().getDrawable(R.drawable.icon_yhc_mark_svg);
            mLabelBgcjsj.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        if (yhcProjectVo.isRejectItemContains("financialFiles")){
            Drawable drawable = getResources().getDrawable(R.drawable.icon_yhc_mark_svg);
            mLableAttach.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        mTxtCltjsj.setOnClickListener(view -> showDateTimePicker("选择材料提交时间",mTxtCltjsj));
        mTxtBgcjsj.setOnClickListener(view -> showDateTimePicker("选择出具报告出具时间",mTxtBgcjsj));
        mAddBtn.setOnClickListener(view -> addAttach());

        // The list does not scroll by itself, so the attachment rows move with the surrounding
        // page instead of scrolling inside it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAttachRvList.setLayoutManager(linearLayoutManager);
        // The adapter starts empty, so it holds only files uploaded on this page; the stage's
        // existing files are joined to them at save time.
        mAttachAdapter = new YhcAttachRvAdapter(getContext(), new ArrayList<>());
        mAttachRvList.setAdapter(mAttachAdapter);
    }

    @Override
    protected void onBackPressed() {
        // With unsaved date changes, leaving needs confirmation; otherwise the page closes at
        // once.
        if(isEdit){
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view1 -> {
                        sureCancelDialog.dismiss();
                        // The base method is called directly, because calling this override again
                        // would open the prompt again.
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(view1 -> {
                    });
            sureCancelDialog.show();
        }else {
            super.onBackPressed();
        }
    }

    private void saveCpPreApprovalsBean() {
        if (yhcProjectVo == null) return;
        // Any loading dialog still showing is closed before its reference is replaced, so it
        // cannot be left on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("更新数据中...")
                .create();
        tipDialog.show();
        // A fresh project object carries only gmpId, the financial data and the detail content.
        // Gson leaves null fields out of the JSON by default.
        YhcProjectVo okhYhcProjectVo = new YhcProjectVo();
        Gson gson = new Gson();

        okhYhcProjectVo.setGmpId( yhcProjectVo.getGmpId() );

        // The dates are taken exactly as the text views display them, including any empty value.
        YhcFinancialVo financialVo = okhYhcProjectVo.getFinancialVo();
        financialVo.setFinancialSendDate(mTxtCltjsj.getText().toString());
        financialVo.setFinancialReportDate(mTxtBgcjsj.getText().toString());
        // The files uploaded on this page join those the stage holds; one already there is not
        // added again when a failed save is retried.
        financialVo.setFinancialFiles(mAttachAdapter.addUploadsTo(yhcProjectVo.getFinancialVo().getFinancialFiles()));

        try {
            // The local project's reject reason 4 and its three reject items are cleared, and the
            // new financial dates and files are merged, before getDetailContent is copied at 216.
            // The outgoing detail content therefore already reflects them. Any exception here is
            // swallowed and the save still goes ahead.
            yhcProjectVo.removeRejectReason(4 );
            yhcProjectVo.removeRejectItemByKey("financialSendDate");
            yhcProjectVo.removeRejectItemByKey("financialReportDate");
            yhcProjectVo.removeRejectItemByKey("financialFiles");
            yhcProjectVo.updateYhcFinancialVo(financialVo);
        }catch (Exception e){
            e.printStackTrace();
        }

        // This runs after the try block, so the copied detail content includes the cleared reject
        // data and the merged financial data.
        okhYhcProjectVo.setDetailContent( yhcProjectVo.getDetailContent() );

        // Building this observable sends nothing; the request starts only when concatArray
        // subscribes to it.
        String gmpJson = gson.toJson(okhYhcProjectVo);
        Observable<Object> objectObservable = XHttp.post(ServerInfo.SERVER_yhc_project_saveOrUpdate)
                .upJson(gmpJson)
                .execute(Object.class)
                .doOnNext(o -> {
                });

        // The submitFlow body holds the organisation and user from the cached "detailUser" plus
        // gmpId. If any getter throws, the fields put so far are still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            jsonObject.put("oId",detailUser.getOrg().getoId());
            jsonObject.put("oName",detailUser.getOrg().getoName());
            jsonObject.put("uName",detailUser.getUser().getuNickname());
            jsonObject.put("uPhone",detailUser.getUser().getuPhone());
            jsonObject.put("uId",detailUser.getUser().getUId());

            jsonObject.put("gmpId",yhcProjectVo.getGmpId());
        }catch (Exception e){}

        String json = jsonObject.toString();
        // Only this second request has the success side effects, so the toast, the event and
        // closing happen only after submitFlow emits.
        Observable<Object> serverCpProjectCompleteFlow = XHttp.post(ServerInfo.SERVER_yhc_project_submitFlow)
                .upJson(json)
                .execute(Object.class)
                .doOnNext(o -> {
                        MyToastUtil.showShort(getContext(),"保存成功");
                        if (tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                    // The title bar null check keeps the delayed close from running once the view
                    // is gone.
                    if (mTitleBar != null) {
                        // After 200 ms the detail page is told to refresh and the fragment closes.
                        // Calling the base back method skips the isEdit prompt.
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new YhcUpdateDetailEvent());
                            super.onBackPressed();
                        }, 200);
                    }
                });

        // concatArray subscribes to submitFlow only after saveOrUpdate completes. An error in the
        // first request ends the chain, so submitFlow is not sent and onError shows the code and
        // message. The local project keeps its cleared reject items and merged data after a
        // failure.
        Observable.concatArray(objectObservable, serverCpProjectCompleteFlow)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(),"保存失败:"+e.getCode()+e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // Each emission from either request is only logged here; the user feedback
                        // comes from the doOnNext above.
                        Log.d("tjl", "subscribe中s="+o.toString());
                    }
                });
    }

    private void showDateTimePicker(String title,TextView textView) {

        // The picker offers year, month and day only, with no time, between 2010-01-01 and
        // 2030-01-01.
        Date min, max, defaultDate;
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January. Seconds and milliseconds keep the
        // values taken from getInstance.
        c.set(2010, 0, 1, 0, 0);
        min = c.getTime();
        c.set(2030, 0, 1, 0, 0);
        max = c.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext()).setTitle(title)
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        // The field's current text picks the starting date. For example, "2023-05-08" opens on
        // that day; if parsing throws, today is used.
        try {
            defaultDate = DateUtil.parse(textView.getText().toString(), "yyyy-MM-dd");
        } catch (Exception e) {
            defaultDate = DateUtil.date();
        }

        // The chosen date is formatted back into the same view, for example as 2024-03-07, and the
        // page is marked as edited.
        DateTimePicker datePick = new DateTimePicker(getContext(), date -> {
            String dateStr = DateUtil.format(date, "yyyy-MM-dd");
            textView.setText(dateStr);
            isEdit = true;
        }, min, max, builder);
        datePick.show(defaultDate);
    }

    /**
     * 点击添加附件
     */
    private void addAttach() {
        // Option one opens the capture fragment, whose result returns through onFragmentResult.
        // Option two opens the system picker for any openable file, whose result returns through
        // onActivityResult.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog
                .setOption1("拍摄照片", view -> {
                    MyToastUtil.showShort(getContext(),"拍摄照片");
                    GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(YhcFinancialEditAddFragment.this, null, false  );
                    mCommonOptDialog.dismiss();
                })
                .setOption2("选取本地文件", view -> {
                    MyToastUtil.showShort(getContext(),"选取本地文件");
                    //去系统中获取文件列表
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_CHOOSEFILE);
                    mCommonOptDialog.dismiss();
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the file picker that carry a URI are handled; a cancelled pick without
        // data is ignored. The result code is not checked.
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                Uri uri = data.getData();
                String realPathFromURI;
                // A file URI already holds the path. Any other scheme is resolved by
                // FileUtils.getPath, and an empty result stops the upload with a toast.
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    realPathFromURI = uri.getPath();
                } else {
                    realPathFromURI = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + realPathFromURI);
                }
                if (TextUtils.isEmpty(realPathFromURI)) {
                    MyToastUtil.showShort(getContext(),"选取文件失败");
                    return;
                }
                saveAttachFile(realPathFromURI);
            }
        });
    }

    @Override
    public String getRealPathFromURI(Uri contentUri) {
        // Reads the DATA column of the first row, or returns null when there is no row. The cursor
        // is closed in both cases.
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (null != cursor && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return res;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only the first path of mediaPathList is used, and only for request code 888.
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            if (data.hasExtra("mediaPathList")) {
                ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
                if (mediaPathList.size() > 0) {
                    String path = mediaPathList.get(0);
                    if (requestCode == 888 ) {
                        saveAttachFile(path);
                    }
                }
            }
        }
    }

    /**
     * 保存附件文件
     */
    private void saveAttachFile(String filePath) {
        // Each upload creates a new loading dialog, which replaces the tipDialog reference.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        File photoFile = new File(filePath);
        // The attachment is named after the local file, not after a name from the response.
        String fileName = photoFile.getName();
        // The file is sent as a multipart part named "file"; upload progress is ignored.
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", photoFile, (bytesWritten, contentLength, done) -> { })
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The response must be JSON with a fileUrl key. Only then is a file entry
                        // added and the empty-list label hidden. The dialog is dismissed in every
                        // outcome.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(data);
                            if (jsonObject.containsKey("fileUrl")) {
                                String imgUrl = jsonObject.getStr("fileUrl");
                                jsonObject.getStr("fileName");

                                GljMpFileVo fileVo = new GljMpFileVo();
                                fileVo.setUrl(imgUrl);
                                fileVo.setName(fileName);
                                mAttachAdapter.addData(fileVo);

                                mTxtNoAttach.setVisibility(View.GONE);

                            }else{
                                MyToastUtil.showShort(getContext(),"上传失败，无url返回");
                            }
                        }else{
                            MyToastUtil.showShort(getContext(),"上传失败，返回数据格式错误");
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
                        MyToastUtil.showShort(getContext(),"上传附件失败:"+e.getMessage());
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                    }
                });
    }

    private void showDetail(YhcFileVo yhcFileVo) {
        // Office, PDF and text URLs are downloaded and opened, images and videos go to the
        // browser, and any other type only shows a toast.
        String attUrl = yhcFileVo.getUrl();
        if (FileUtils.isDocUrl(attUrl) || FileUtils.isExcelUrl(attUrl) || FileUtils.isPdfUrl(attUrl)
                || FileUtils.isPptUrl(attUrl) || FileUtils.isTxtUrl(attUrl)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();

            DownloadUtil.get().download(attUrl, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    // Download callbacks switch to the UI thread before they touch the dialog or
                    // show a toast.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        // The folder shown is the parent path with the external storage prefix
                        // removed. For example, with external storage at /storage/emulated/0, a
                        // file in /storage/emulated/0/Download is reported as /Download.
                        File parentFile = new File(path).getParentFile();
                        String absolutePath = parentFile.getAbsolutePath();
                        String externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (absolutePath.startsWith(externalStorageDirectory)) {
                            String substring = absolutePath.substring(externalStorageDirectory.length());
                            MyToastUtil.showShort(getContext(), "文件已保存至" + substring + "文件夹");
                        }
                        File file = new File(path);
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long downloadedBytes, long totalBytes) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        // Each progress callback shows the same dialog again; the progress values
                        // are not used.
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
        } else if (FileUtils.isImgUrl(attUrl) || FileUtils.isVideoUrl(attUrl)) {
            // The browser gets a one-item list and opens at index 0.
            ArrayList<String> imagePathList = new ArrayList<>();
            imagePathList.add(attUrl);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imagePathList, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }
}

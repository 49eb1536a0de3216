/*
 * Builds the archive screen for one complaint-handling record: it reads the record from the
 * fragment arguments, collects a note and attachments, and posts the archive request. Attachments
 * come either from a photo-capture fragment or from the system file picker. Both paths end in
 * saveAttachFile, which uploads the file and appends the returned FileVo to the list adapter.
 * Tapping a listed attachment downloads and opens documents, or shows images and videos in a
 * browse fragment. Each confirm button passes a confirmation dialog before reqSaveComplaints sends
 * the note and attachments and, on success, returns RESULT_OK to the caller; one tipDialog field
 * is shared by upload, download and archive.
 */
package com.elbetra.feature.complaints.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo;
import com.elbetra.feature.complaints.entity.FileVo;
import com.elbetra.feature.complaints.entity.SqComplaintHandle;
import com.elbetra.feature.complaints.view.AppealTypePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The caller starts this screen for a result under ArchiveReqCode and receives RESULT_OK only
 * after the server accepts the archive request.
 */
public class ComplaintsArchiveFragment extends BaseQMUIFragment {

    @BindView(R.id.complaints_dwcl_list_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.complaints_archive_ok_btn)
    TextView mTxtOk;
    @BindView(R.id.complaints_archive_yl_btn)
    TextView mTxtYl;
    @BindView(R.id.complaints_archive_wl_btn)
    TextView mTxtWl;
    @BindView(R.id.complaints_archive_note_txt)
    EditText mEditNote;
    @BindView(R.id.complaints_archive_upload_btn)
    QMUIRoundButton mBtnUpload;
    @BindView(R.id.complaints_archive_file_rv)
    RecyclerView mRvFile;

    AppealTypePickDialog appealTypePickDialog = null;
    List<String> sqlxResult = new ArrayList<>();
    private String selectGxzdId;
    private BaseRoadSecProjectVo secProjectVo;
    /**
     * Public so that the calling fragment can compare it against the request code in its own
     * result callback.
     */
    public static int ArchiveReqCode = 2345681;
    /**
     * Shared by upload, download and archive; saveAttachFile and showDetail dismiss any instance
     * that is showing before creating a new one, and each callback acts on whatever instance the
     * field holds when it runs.
     */
    private QMUITipDialog tipDialog;
    //附件相关
    private int ChooseFileCode = 2358901;
    /**
     * Holds the uploaded FileVo items; at archive time it is the only source of the files field.
     */
    private FileAttachRvAdapter fileAttachRvAdapter;
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Stays null when no arguments were passed; the request then sends a JSON null id, and only
     * the OK button is shown.
     */
    private SqComplaintHandle sqComplaintHandle = null;

    /**
     * The argument key must match the one initContent reads, or the record is never restored and
     * the screen falls back to the OK-only layout.
     */
    public static void showComplaintsArchiveFragment(BaseQMUIFragment fragment, SqComplaintHandle sqComplaintHandle) {
        ComplaintsArchiveFragment archiveFragment = new ComplaintsArchiveFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sqComplaintHandle", sqComplaintHandle);
        archiveFragment.setArguments(bundle);
        fragment.startFragmentForResult(archiveFragment, ArchiveReqCode);
    }

    @Override
    protected View onCreateViewPlus() {
        View mWindow = LayoutInflater.from(getContext()).inflate(R.layout.fragment_complaints_archive, null);
        return mWindow;
    }

    @Override
    protected void initContent() {
        // Restored here rather than in a constructor because the record travels in the arguments
        // Bundle as a Serializable.
        if (getArguments() != null) {
            if (getArguments().containsKey("sqComplaintHandle")) {
                sqComplaintHandle = (SqComplaintHandle) getArguments().getSerializable("sqComplaintHandle");
            }
        }

        //标题
        mTitleBar.setBackClickListener(v -> onBackPressed());
        //确定
        mTxtOk.setOnClickListener(v -> showSaveAlertDialog(""));
        //无理
        mTxtWl.setOnClickListener(v -> showSaveAlertDialog("无理"));
        //有理
        mTxtYl.setOnClickListener(v -> showSaveAlertDialog("有理"));

        // The list reports that it cannot scroll vertically, so vertical drags are not consumed by
        // the list itself.
        mRvFile.setLayoutManager(new LinearLayoutManager(getContext()) {
            // 禁止列表自身纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        });
        // Starts with no data; items are added only by a successful upload and removed only
        // through the delete dialog.
        fileAttachRvAdapter = new FileAttachRvAdapter(getContext(), null);
        fileAttachRvAdapter.setOnItemClickListener((fileVo, view, position) -> {
            showDetail(fileVo);
        });
        mRvFile.setAdapter(fileAttachRvAdapter);
        // Opens the choice between taking a photo and picking a local file.
        mBtnUpload.setOnClickListener(v -> addAttach());

        mTitleBar.setTitle("归档");

        // 投诉类型显示有理/无理按钮，其余显示确定按钮
        if (sqComplaintHandle != null && sqComplaintHandle.getType().indexOf("投诉") > -1) {
            mTxtOk.setVisibility(View.GONE);
        } else {
            // A null record also lands here, so it gets only the OK button, which sends no
            // objectsStatus.
            mTxtYl.setVisibility(View.GONE);
            mTxtWl.setVisibility(View.GONE);
        }
    }

    /**
     * One options dialog is created lazily and reused; both options are set again on every call.
     * The photo result comes back through onFragmentResult and the picker result through
     * onActivityResult.
     */
    private void addAttach() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", v -> {
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", v -> {
            // GET_CONTENT with any MIME type plus CATEGORY_OPENABLE asks the picker for content of
            // any type that can be opened as a stream.
            Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
            intent1.setType("*/*");//设置类型
            intent1.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent1, ChooseFileCode);
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * Uploads one local file as a multipart part named file; on success the parsed FileVo is
     * appended to the list. Both success and error dismiss the loading dialog.
     */
    public void saveAttachFile(String filePath) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        //显示提示[上传中...]
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();

        PostRequest request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(filePath), (bytesWritten, totalBytes, done) -> {

                });
        // The server response is parsed straight into a FileVo, which the list later uses for its
        // name and URL.
        request.execute(FileVo.class)
                .subscribe(new TipRequestSubscriber<FileVo>() {
                    @Override
                    protected void onSuccess(FileVo fileVo) {
                        MyToastUtil.showShort(getContext(), "保存成功");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (fileAttachRvAdapter != null) {
                            fileAttachRvAdapter.addData(fileVo);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());

                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                });
    }

    // 显示附件详情
    private void showDetail(FileVo attachFile) {
        // The choice rests only on the URL checks. Documents and text are downloaded and then
        // opened, images and videos go to the browse fragment at index 0, and a URL matching none
        // of these only shows a toast.
        String url = attachFile.getUrl();
        //文档
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            //显示提示[下载中]
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            // Download callbacks switch to the UI thread through the hosting activity, and each
            // one does nothing when getLifecycleActivity returns null.
            DownloadUtil.get().downloadWithSaveFileName(url, attachFile.getFileName(), new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().runOnUiThread(() -> {
                            tipDialog.dismiss();
                            //下载完成进行相关逻辑操作
                            File file = new File(path);
                            // The toast shows the folder relative to external storage. For
                            // example, with root /storage/emulated/0 and folder
                            // /storage/emulated/0/Download, it shows /Download; a folder outside
                            // the root gets no toast, but the file is still opened.
                            String filePath = file.getParentFile().getAbsolutePath();
                            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                            if (filePath.startsWith(root)) {
                                MyToastUtil.showShort(getContext(), "文件已保存至" + filePath.substring(root.length()) + "文件夹");
                            }
                            FileUtils.openFile(file, getContext());
                        });

                    }
                }

                @Override
                public void onDownloading(int progress, long current, long max) {
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().runOnUiThread(() -> {
                            // Each progress update only shows the loading dialog again; progress,
                            // current and max are not displayed.
                            tipDialog.show();
                        });
                    }
                }

                @Override
                public void onDownloadFailed(Exception ex) {
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().runOnUiThread(() -> {
                            tipDialog.dismiss();
                            Toast toast = Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT);
                            toast.show();
                        });
                    }
                }

                @Override
                public void onStart() {
                }
            });
        } else if (FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)) {
            ArrayList<String> imageList = new ArrayList<String>();
            imageList.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imageList, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    /**
     * Confirmation step before archiving; resultType is passed to reqSaveComplaints unchanged once
     * the user confirms.
     */
    private void showSaveAlertDialog(String resultType) {
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog
                .setTitle("提示")
                .setTxtCancel("取消")
                .setTxtSure("确定")
                .setContent("请确认是否归档")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    reqSaveComplaints(resultType);
                });
        sureCancelDialog.show();
    }

    private void reqSaveComplaints(String resultType) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        JSONObject requestObj = new JSONObject();
        try {
            // The id is sent as JSON null, not left out, when no record was passed.
            requestObj.put("id", sqComplaintHandle != null ? sqComplaintHandle.getId() : JSONObject.NULL);
            requestObj.put("note", mEditNote.getText().toString());
            // Only the two complaint buttons pass a non-empty type, 有理 or 无理, so the OK button
            // sends no objectsStatus at all.
            if(!TextUtils.isEmpty(resultType)){
                requestObj.put("objectsStatus", resultType);
            }
            //拼接附件
            if (fileAttachRvAdapter != null && ! fileAttachRvAdapter.getDatas().isEmpty()) {
                List<FileVo> fileVos = fileAttachRvAdapter.getDatas();
                // The current user is read from the cache; when that entry is absent, the default
                // DetailUser passed here is used instead.
                DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                // Every attachment gets the same user nickname, org name, org id and timestamp,
                // and its type is copied from getFileType; DateUtil.now gives the current time as
                // a yyyy-MM-dd HH:mm:ss string.
                fileVos.forEach(fileVo -> {
                    fileVo.setUser(user.getUser().getuNickname());
                    fileVo.setType(fileVo.getFileType());
                    fileVo.setTime(DateUtil.now());
                    fileVo.setOrg(user.getOrg().getoName());
                    fileVo.setOrgId(user.getOrg().getoId());
                });
                // The attachments go into the body as one JSON string inside the outer object, not
                // as a nested array, because the Gson output is put as a String.
                String files = new Gson().toJson(fileVos);
                requestObj.put("files", files);
            }
        } catch (Exception e) {
            // If building the body fails, nothing is sent, so the attachments are not lost.
            e.printStackTrace();
            tipDialog.dismiss();
            MyToastUtil.showShort(getContext(), "归档失败");
            return;
        }

        // The whole JSONObject is sent as a JSON request body.
        PostRequest request = XHttp.post(ServerInfo.SERVER_roadeva_sqcomplainthandle_doDocument).upJson(requestObj.toString());
        request.execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "归档成功");
                        //关闭当前fragment
                        setFragmentResult(Activity.RESULT_OK, new Intent());
                        // The result is set before back() so that it is already in place when the
                        // fragment closes and the caller reads it.
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        // Uses the exception's display message, while the upload error toast uses
                        // getMessage.
                        MyToastUtil.showShort(getContext(), "归档失败，" + e.getDisplayMessage());
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with a non-null returned Uri is handled; any other result
        // passes through with nothing done here.
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == ChooseFileCode && data != null && data.getData() != null) {  //选取本地文件
                Uri uri = data.getData();
                //文件选择回调
                String path = "";
                // A file-scheme URI already carries the path. Any other scheme is resolved through
                // FileUtils.getPath, and an empty result stops with a toast instead of uploading.
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    path = uri.getPath();
                } else {
                    path = FileUtils.getPath(getContext(), uri);
                    Log.d("qmd", "4.4以后,选取文件回调.url=" + path);
                }
                if (TextUtils.isEmpty(path)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                    return;
                }
                saveAttachFile(path);
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Photo results are recognised by the mediaPathList extra. Only the first path is
        // uploaded, and only when the request code is 888; an empty list does nothing.
        if (data != null && data.hasExtra("mediaPathList")) {
            List<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            if (mediaPathList.size() > 0) {
                String path = mediaPathList.get(0);
                if (requestCode == 888) {//附件拍照
                    saveAttachFile(path);
                }
            }
        }
    }

    //附件列表Adapter
    private class FileAttachRvAdapter extends BaseRvAdapter<FileVo> {

        public FileAttachRvAdapter(Context mContext, List<FileVo> mDatas) {
            // Every row is inflated from the same attachment item layout.
            super(mContext, R.layout.item_construction_attach_list, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, FileVo fileVo) {

            ImageView imgDelete = (ImageView) holder.getView(R.id.construction_attach_delete_txt);
            TextView txtName = (TextView) holder.getView(R.id.construction_attach_txt);
            txtName.setText(fileVo.getFileName());

            ImageView img = (ImageView) holder.getView(R.id.construction_attach_img);
            String url = fileVo.getUrl();
            // The checks run in order and the first match wins. Images load through Glide as a 160
            // by 160 thumbnail, with the default picture used both as the placeholder and on
            // error; other types get a fixed icon.
            if (FileUtils.isImgUrl(url)) {//图片
                Glide.with(mContext).load(url).apply(GlideMediaLoader.getRequestOptions().override(160, 160).placeholder(R.drawable.common_mall_default_pic).error(R.drawable.common_mall_default_pic)).into(img);
            } else if (FileUtils.isDocUrl(url)) {
                img.setImageResource(R.drawable.icon_file_doc);
            } else if (FileUtils.isPdfUrl(url)) {
                img.setImageResource(R.drawable.icon_file_pdf);
            } else if (FileUtils.isExcelUrl(url)) {
                img.setImageResource(R.drawable.icon_file_excel);
            } else if (FileUtils.isPptUrl(url)) {
                img.setImageResource(R.drawable.icon_file_ppt);
            } else if (FileUtils.isTxtUrl(url)) {
                img.setImageResource(R.drawable.txt);
            } else if (FileUtils.isZipUrl(url)) {
                img.setImageResource(R.drawable.icon_file_zip);
            } else if (FileUtils.isVideoUrl(url)) {
                img.setImageResource(R.drawable.icon_file_video);
            } else {
                img.setImageResource(R.drawable.icon_file);
            }

            // Both the delete button and the item click use the holder's index as read when this
            // row is bound.
            imgDelete.setOnClickListener(v -> showDeleteDialog(holder.getIndex()));
            setOnItemClick(fileVo, holder.getConvertView(), holder.getIndex());

        }

        // 显示删除弹出框
        private void showDeleteDialog(int index) {
            SureCancelDialog deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            deleteDialog
                    .setTitle("删除提示")
                    .setTxtSure("删除")
                    .setTxtCancel("取消")
                    .setContent("请确认是否删除该附件！")
                    .setOnSureClickListener(v -> {
                        deleteDialog.dismiss();
                        // removeData takes a list, so the single item is wrapped in one;
                        // notifyItemRemoved then updates only that row.
                        List<FileVo> fileVos = new ArrayList<>();
                        fileVos.add(getDatas().get(index));
                        removeData(fileVos);
                        notifyItemRemoved(index);
                    }).setOnCancleClickListener(v -> {

            });
            deleteDialog.show();
        }

    }
}

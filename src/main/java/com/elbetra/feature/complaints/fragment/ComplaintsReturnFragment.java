/*
 * Lets the user send a complaint back with a written reason and optional attachments, then posts
 * both to the server. The complaint arrives as a Serializable argument. Attachments come from a
 * capture fragment, handled in onFragmentResult under request code 888, or from the system file
 * picker, handled in onActivityResult under ChooseFileCode. Both paths call saveAttachFile, which
 * uploads the file and appends the server's FileVo to the adapter. The adapter's list is the state
 * that reqSaveComplaints later reads. On a successful submit the fragment sets RESULT_OK and goes
 * back to the caller that started it with ReturnReqCode.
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

/***
 * 投诉退回
 */
public class ComplaintsReturnFragment extends BaseQMUIFragment {

    /**
     * Request code given to startFragmentForResult, so the caller's result handler can tell that
     * this screen finished.
     */
    public static int ReturnReqCode = 2322187;

    @BindView(R.id.complaints_dwcl_list_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.complaints_return_save_btn)
    TextView mTxtSave;//保存按钮
    @BindView(R.id.complaints_return_thyy_txt)
    EditText mEditThyy;//退回原因
    @BindView(R.id.complaints_return_upload_btn)
    QMUIRoundButton mBtnUpload;//附件上传
    @BindView(R.id.complaints_return_file_rv)
    RecyclerView mRvFile;//附件rv

    private CommonOptionsDialog mCommonOptDialog;
    private FileAttachRvAdapter fileAttachRvAdapter;
    AppealTypePickDialog appealTypePickDialog = null;
    List<String> sqlxResult = new ArrayList<>();

    private String selectGxzdId;
    /**
     * One progress dialog shared by upload, download and submit; the upload and download paths
     * dismiss a showing instance before they replace it.
     */
    private QMUITipDialog tipDialog;
    private BaseRoadSecProjectVo secProjectVo;

    /**
     * Request code for the system file picker started in addAttach and checked again in
     * onActivityResult.
     */
    private int ChooseFileCode = 2358901;
    /**
     * Its id becomes the "id" of the submit request; if no argument was passed, that lookup throws
     * inside the try in reqSaveComplaints and the user sees the failure toast instead of a
     * request.
     */
    private SqComplaintHandle sqComplaintHandle = null;

    /**
     * Stores the complaint under the "sqComplaintHandle" key, the same key initContent reads back,
     * and starts the fragment for a result with ReturnReqCode.
     */
    public static void showComplaintsReturnFragment(BaseQMUIFragment from, SqComplaintHandle sqComplaintHandle) {
        ComplaintsReturnFragment complaintsReturnFragment = new ComplaintsReturnFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sqComplaintHandle", sqComplaintHandle);
        complaintsReturnFragment.setArguments(bundle);
        from.startFragmentForResult(complaintsReturnFragment, ReturnReqCode);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_complaints_return, null);
    }

    @Override
    protected void initContent() {

        Bundle bundle = getArguments();
        // Without the argument the field stays null, and only the submit step depends on it.
        if (null != bundle && bundle.containsKey("sqComplaintHandle")) {
            this.sqComplaintHandle = (SqComplaintHandle) bundle.getSerializable("sqComplaintHandle");
        }

        mTitleBar.setBackClickListener(view -> onBackPressed());

        //保存按钮
        mTxtSave.setOnClickListener(view -> {
            // Submit is reachable only through the confirmation dialog, and only after the reason
            // check passes.
            if (checkInputValid()) {
                showSaveAlertDialog();
            }
        });

        //附件
        mRvFile.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止纵向滚动
                return false;
            }
        });
        // Starts empty; rows are added only after a successful upload in saveAttachFile and
        // removed only through the row delete dialog.
        fileAttachRvAdapter = new FileAttachRvAdapter(getContext(), null);
        // bindView forwards each row's click through setOnItemClick, which lands here and opens a
        // preview or a download.
        fileAttachRvAdapter.setOnItemClickListener((item, itemView, position) -> {
            showDetail(item);
        });
        mRvFile.setAdapter(fileAttachRvAdapter);
        mBtnUpload.setOnClickListener(view -> {
            addAttach();
        });

        mTitleBar.setTitle("退回");
    }

    //新增附件
    private void addAttach() {
        // Created once and reused; both options are re-attached on every call, and each one
        // dismisses the dialog after starting its action.
        if (null == mCommonOptDialog) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", view -> {
            // The capture screen reports back through onFragmentResult, which reads the first
            // entry of its "mediaPathList" extra.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", view -> {
            Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
            getAlbum.setType("*/*");
            getAlbum.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(getAlbum, ChooseFileCode);
            mCommonOptDialog.dismiss();
        }).show();
    }


    //上传附件文件
    public void saveAttachFile(String filePath) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中...").create();
        tipDialog.show();
        PostRequest sqPost = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART);
        // The progress callback is empty; the loading dialog is the only feedback while the upload
        // runs.
        sqPost.uploadFile("file", new File(filePath), (bytesWritten, contentLength, done) -> {

        });

        sqPost.execute(FileVo.class).subscribe(new TipRequestSubscriber<FileVo>() {
            @Override
            protected void onSuccess(FileVo fileVo) {
                MyToastUtil.showShort(getContext(), "保存成功");
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                if (null != fileAttachRvAdapter) {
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


    /**
     * Shows each uploaded FileVo as a row with a thumbnail or a type icon, its file name and a
     * delete button; rows come only from upload results.
     */
    private class FileAttachRvAdapter extends BaseRvAdapter<FileVo> {

        public FileAttachRvAdapter(Context context, List<FileVo> datalist) {
            super(context, R.layout.item_construction_attach_list, datalist);
        }

        @Override
        public void bindView(CommViewHolder holder, FileVo item) {
            ImageView ivDelete = (ImageView) holder.getView(R.id.construction_attach_delete_txt);
            TextView txtTitle = (TextView) holder.getView(R.id.construction_attach_txt);
            txtTitle.setText(item.getFileName());
            ImageView imageView = (ImageView) holder.getView(R.id.construction_attach_img);
            String url = item.getUrl();

            // The checks run in order and the first match wins. Image URLs load a 160x160
            // thumbnail with a placeholder and error image, other recognised types get a fixed
            // icon, and anything unmatched gets the generic file icon.
            if (FileUtils.isImgUrl(url)) {
                Glide.with(mContext).load(url).apply(GlideMediaLoader.getRequestOptions().
                        override(160, 160).placeholder(R.drawable.common_mall_default_pic)
                        .error(R.drawable.common_mall_default_pic)).into(imageView);
            } else if (FileUtils.isDocUrl(url)) {
                imageView.setImageResource(R.drawable.icon_file_doc);
            } else if (FileUtils.isPdfUrl(url)) {
                imageView.setImageResource(R.drawable.icon_file_pdf);
            } else if (FileUtils.isExcelUrl(url)) {
                imageView.setImageResource(R.drawable.icon_file_excel);
            } else if (FileUtils.isPptUrl(url)) {
                imageView.setImageResource(R.drawable.icon_file_ppt);
            } else if (FileUtils.isTxtUrl(url)) {
                imageView.setImageResource(R.drawable.txt);
            } else if (FileUtils.isZipUrl(url)) {
                imageView.setImageResource(R.drawable.icon_file_zip);
            } else if (FileUtils.isVideoUrl(url)) {
                imageView.setImageResource(R.drawable.icon_file_video);
            } else {
                imageView.setImageResource(R.drawable.icon_file);
            }
            ivDelete.setOnClickListener(view -> {
                // The position passed to the delete dialog is the holder's index at bind time.
                showDeleteDialog(holder.getIndex());
            });
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }

        /**
         * Asks for confirmation, then wraps the item at that position in a one-element list for
         * removeData and tells the RecyclerView which single row went away. Cancel does nothing in
         * its own listener.
         */
        private void showDeleteDialog(int position) {
            SureCancelDialog fwlxDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            fwlxDialog.setTitle("删除提示").setTxtSure("删除").setTxtCancel("取消").setContent("请确认是否删除该附件！").setOnSureClickListener(v -> {
                fwlxDialog.dismiss();
                List<FileVo> dataList = new ArrayList<>();
                FileVo fileVo = getDatas().get(position);
                dataList.add(fileVo);
                removeData(dataList);
                notifyItemRemoved(position);

            }).setOnCancleClickListener(view -> {
            });
            fwlxDialog.show();
        }
    }

    /**
     * Documents (doc, excel, pdf, ppt, txt) are downloaded and then opened with
     * FileUtils.openFile, and images or videos open in the in-app browser straight from the URL.
     * Every other type, including zip even though the list shows a zip icon for it, only gets a
     * "not supported" toast.
     */
    private void showDetail(FileVo fileVo) {
        String url = fileVo.getUrl();
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            if (null != tipDialog && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("下载中").create();
            tipDialog.show();
            // The callbacks post their work to the UI thread through the host activity and skip it
            // when the fragment has no activity, so no dialog or toast is touched after it is
            // detached.
            DownloadUtil.get().downloadWithSaveFileName(url, fileVo.getFileName(), new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String savePath) {
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().runOnUiThread(() -> {
                            tipDialog.dismiss();
                            File file = new File(savePath);
                            // The folder is shown relative to external storage. For example, a
                            // savePath of "/storage/emulated/0/Download/a.pdf" with root
                            // "/storage/emulated/0" shows "/Download"; a file outside that root
                            // gets no toast but is still opened.
                            String dirPath = file.getParentFile().getAbsolutePath();
                            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                            if (dirPath.startsWith(rootPath)) {
                                MyToastUtil.showShort(getContext(), "文件已保存至" + dirPath.substring(rootPath.length()) + "文件夹");
                            }
                            FileUtils.openFile(file, getContext());
                        });
                    }
                }

                @Override
                public void onDownloading(int progress, long currentByte, long totalByte) {
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().runOnUiThread(() -> {
                            // Shows the dialog again on every progress tick, so it stays visible
                            // until success or failure dismisses it.
                            tipDialog.show();
                        });
                    }
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().runOnUiThread(() -> {
                            tipDialog.dismiss();
                            Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                        });
                    }
                }

                @Override
                public void onStart() {
                }
            });
        } else if (FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)) {
            ArrayList<String> mediaPathList = new ArrayList<>();
            mediaPathList.add(url);
            // The browser gets a one-item list starting at index 0, so only the tapped file is
            // shown.
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, mediaPathList, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    private void showSaveAlertDialog() {
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否退回").setOnSureClickListener(view -> {
            sureCancelDialog.dismiss();
            reqSaveComplaints();
        });
        sureCancelDialog.show();
    }


    //检查是否已填写退回原因
    private boolean checkInputValid() {
        boolean result = true;
        // TextUtils.isEmpty is true only for null or zero-length text, so a reason made only of
        // spaces passes this check.
        if (TextUtils.isEmpty(mEditThyy.getText())) {
            MyToastUtil.showShort(getContext(), "请输入退回原因");
            return false;
        }
        return result;
    }

    //提交退回
    private void reqSaveComplaints() {
        // Builds {"id", "note", "files"} and posts it as JSON. "files" is added only when there
        // are attachments, and its value is the Gson output put in as a single JSON string, not as
        // an array.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        // Any exception while the body is being built, including one from the complaint or cached
        // user lookups, is caught below: the dialog closes, a failure toast is shown and nothing
        // is sent.
        try {
            jsonObject.put("id", sqComplaintHandle.getId());
            jsonObject.put("note", mEditThyy.getText().toString());
            if (null != fileAttachRvAdapter && !fileAttachRvAdapter.getDatas().isEmpty()) {
                List<FileVo> datas = fileAttachRvAdapter.getDatas();
                // Reads the logged-in user from the "UserInfo" cache under "detailUser", with a
                // new empty DetailUser as the fallback.
                DetailUser userInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                // Changes the adapter's own FileVo objects in place. Each gets the user's
                // nickname, the organisation name and id, its fileType copied into type, and the
                // current time as a formatted string from DateUtil.now().
                datas.forEach(fileVo -> {
                    fileVo.setUser(userInfo.getUser().getuNickname());
                    fileVo.setType(fileVo.getFileType());
                    fileVo.setTime(DateUtil.now());
                    fileVo.setOrg(userInfo.getOrg().getoName());
                    fileVo.setOrgId(userInfo.getOrg().getoId());
                });
                jsonObject.put("files", new Gson().toJson(datas));
            }
        } catch (Exception e) {
            e.printStackTrace();
            tipDialog.dismiss();
            MyToastUtil.showShort(getContext(), "退回失败");
            return;
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadeva_sqcomplainthandle_doReturn).upJson(jsonObject.toString());
        postRequest.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "退回成功");
                // The empty RESULT_OK intent tells the caller that the return went through before
                // back() pops this fragment.
                setFragmentResult(Activity.RESULT_OK, new Intent());
                back();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "退回失败，" + e.getDisplayMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All handling is posted to the UI thread through the activity; results whose request code
        // is not ChooseFileCode, or that have no data Uri, are ignored.
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == ChooseFileCode && data != null && data.getData() != null) {
                Uri uri = data.getData();

                String url;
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
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first path is used, and only when the request code is 888; other request codes
        // that carry the same extra are ignored.
        if (null != data && data.hasExtra("mediaPathList")) {
            ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            if (mediaPathList.size() > 0) {
                String fileUrl = mediaPathList.get(0);
                if (requestCode == 888) {//拍摄
                    saveAttachFile(fileUrl);
                }
            }
        }
    }
}

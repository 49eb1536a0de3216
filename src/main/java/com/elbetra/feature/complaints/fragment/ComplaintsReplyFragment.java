/*
 * Lets the user write a handling result for one complaint record passed in through the arguments,
 * attach files and submit the reply. Attachments come from a photo capture screen (answered in
 * onFragmentResult) or the system file picker (answered in onActivityResult). Both paths go
 * through saveAttachFile, which uploads the file at once and appends the returned FileVo to the
 * adapter. The save button validates the text, asks for confirmation, then reqSaveComplaints posts
 * the record id, the text and the adapter's files. On success it returns RESULT_OK to the caller.
 * The one tipDialog field is shared as the loading indicator for upload, download and submit.
 */
package com.elbetra.feature.complaints.fragment;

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
 * 投诉回复
 */
public class ComplaintsReplyFragment extends BaseQMUIFragment {

    /**
     * The five view fields below are assigned by ComplaintsReplyFragment_ViewBinding from the
     * inflated layout, and unbind sets them back to null.
     */
    @BindView(R.id.complaints_dwcl_list_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.complaints_reply_save_btn)
    TextView mTxtSave;

    /**
     * Its text must be non-empty to pass checkInputValid and is sent as the "result" value.
     */
    @BindView(R.id.complaints_reply_bljg_txt)
    EditText mEditBljg;

    @BindView(R.id.complaints_reply_upload_btn)
    QMUIRoundButton mBtnUpload;

    @BindView(R.id.complaints_reply_file_rv)
    RecyclerView mRvFile;

    /**
     * Its data is the only store of uploaded attachments, and reqSaveComplaints reads it to build
     * the "files" value.
     */
    private FileAttachRvAdapter fileAttachRvAdapter;

    /**
     * Request code for startFragmentForResult, so a parent fragment can recognise this screen's
     * result in its own onFragmentResult.
     */
    public static int ReplyReqCode = 2325687;
    private CommonOptionsDialog mCommonOptDialog;
    AppealTypePickDialog appealTypePickDialog = null;
    List<String> sqlxResult = new ArrayList<>();
    private String selectGxzdId;
    private BaseRoadSecProjectVo secProjectVo;
    /**
     * A single loading dialog reused by upload, download and submit; each of them replaces it with
     * a new instance.
     */
    private QMUITipDialog tipDialog;
    /**
     * Request code for the system file picker, matched again in onActivityResult.
     */
    private int ChooseFileCode = 2358901;
    /**
     * Stays null when the arguments lack the record; its id is then sent as JSON null.
     */
    private SqComplaintHandle sqComplaintHandle = null;

    /**
     * 显示投诉回复
     */
    public static void showComplaintsReplyFragment(BaseQMUIFragment parentFragment, SqComplaintHandle sqComplaintHandle) {
        // Stores the record under the key "sqComplaintHandle", which is the same key initContent
        // reads back, and opens the screen for a result.
        ComplaintsReplyFragment complaintsReplyFragment = new ComplaintsReplyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sqComplaintHandle", sqComplaintHandle);
        complaintsReplyFragment.setArguments(bundle);
        parentFragment.startFragmentForResult(complaintsReplyFragment, ReplyReqCode);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_complaints_reply, null);
    }

    @Override
    protected void initContent() {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("sqComplaintHandle")) {
            sqComplaintHandle = (SqComplaintHandle) arguments.getSerializable("sqComplaintHandle");
        }

        mTitleBar.setBackClickListener(view -> onBackPressed());

        // Validation runs first, then the confirmation dialog; the request is sent only when the
        // user confirms.
        mTxtSave.setOnClickListener(view -> {
            if (checkInputValid()) {
                showSaveAlertDialog();
            }
        });

        mRvFile.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {//禁用recycleview 滑动
                return false;
            }
        });
        // Starts with no data; items are added only by saveAttachFile after a successful upload.
        fileAttachRvAdapter = new FileAttachRvAdapter(getContext(), null);
        fileAttachRvAdapter.setOnItemClickListener((vo, itemView, pos) -> {
            showDetail(vo);
        });

        mRvFile.setAdapter(fileAttachRvAdapter);

        mBtnUpload.setOnClickListener(view -> {
            addAttach();
        });
        mTitleBar.setTitle("回复");
    }

    /**
     * 添加附件（拍摄照片或选取本地文件）
     */
    private void addAttach() {
        // Created lazily once and reused; both options are set again on each call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", view -> {
            // The photo capture screen reports back through onFragmentResult, which uploads the
            // first returned path.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
            mCommonOptDialog.dismiss();
        }).setOption2("选取本地文件", view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, ChooseFileCode);
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * 上传并保存附件文件
     */
    public void saveAttachFile(String filePath) {
        // Dismisses any dialog still on screen before the field is overwritten, so an old dialog
        // is not left showing.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        // Sends a multipart request with the file in the "file" part; the progress callback is
        // empty, so the loading dialog is the only feedback.
        PostRequest uploadRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART);
        uploadRequest.uploadFile("file", new File(filePath), (writenBytes, totalBytes, done) -> {
        });
        // The server reply is parsed as a FileVo. Appending it to the adapter both shows it in the
        // list and includes it in the later submit.
        uploadRequest.execute(FileVo.class).subscribe(new TipRequestSubscriber<FileVo>() {
            @Override
            protected void onSuccess(FileVo fileVo) {
                MyToastUtil.showShort(ComplaintsReplyFragment.this.getContext(), "保存成功");
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                if (fileAttachRvAdapter != null) {
                    fileAttachRvAdapter.addData(fileVo);
                }
            }

            @Override
            public void onError(ApiException e) {
                // The base subscriber's error handling runs before this screen's own toast and
                // dialog dismissal.
                super.onError(e);
                MyToastUtil.showShort(ComplaintsReplyFragment.this.getContext(), "上传附件失败:" + e.getMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });


    }

    /**
     * 显示详情
     */
    private void showDetail(FileVo fileVo) {
        // Picks the preview by URL type. Doc, Excel, PDF, PPT and text files are downloaded and
        // opened, and images and videos open in the image browser. Anything else, including zip
        // files that have a list icon, only gets a toast.
        String url = fileVo.getUrl();
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            // The download is saved under the attachment's own file name, not a name taken from
            // the URL.
            DownloadUtil.get().downloadWithSaveFileName(url, fileVo.getFileName(), new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String downloadedPath) {
                    // Download callbacks are moved to the UI thread through the activity; if the
                    // fragment has no activity any more, the result is dropped.
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().runOnUiThread(() -> {
                            tipDialog.dismiss();
                            File file = new File(downloadedPath);
                            String absolutePath = file.getParentFile().getAbsolutePath();
                            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                            // The toast shows the folder relative to external storage; for
                            // example, with root /storage/emulated/0 and parent
                            // /storage/emulated/0/Download it shows /Download. Paths outside that
                            // root get no toast, but the file is still opened.
                            if (absolutePath.startsWith(rootPath)) {
                                MyToastUtil.showShort(getContext(), "文件已保存至" + absolutePath.substring(rootPath.length()) + "文件夹");
                            }
                            FileUtils.openFile(file, getContext());
                        });
                    }

                }

                @Override
                public void onDownloading(int progress, long current, long total) {
                    if (getLifecycleActivity() != null) {
                        // Each progress callback shows the same loading dialog again.
                        getLifecycleActivity().runOnUiThread(() -> tipDialog.show());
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

            ArrayList<String> uriList = new ArrayList<>();
            uriList.add(url);
            // A single-item list opened at index 0.
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, uriList, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    /**
     * 保存回复前的确认提示
     */
    private void showSaveAlertDialog() {
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示")
                .setTxtCancel("取消")
                .setTxtSure("确定")
                .setContent("请确认是否保存该回复")
                .setOnSureClickListener(view -> {
                    // The dialog is closed before the request starts, so it cannot be confirmed
                    // twice while the request is in flight.
                    sureCancelDialog.dismiss();
                    reqSaveComplaints();
                });
        sureCancelDialog.show();
    }

    /**
     * 检查数据的有效性
     *
     * @return true：有效
     */
    private boolean checkInputValid() {
        // TextUtils.isEmpty only rejects an empty string, so text made only of spaces is accepted.
        if (TextUtils.isEmpty(mEditBljg.getText())) {
            MyToastUtil.showShort(getContext(), "请输入办理结果");
            return false;
        }
        return true;
    }

    /**
     * 提交回复
     */
    private void reqSaveComplaints() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        JSONObject jsonParam = new JSONObject();
        try {
            // JSONObject.NULL keeps the "id" key in the body with a null value rather than leaving
            // it out.
            jsonParam.put("id", sqComplaintHandle != null ? sqComplaintHandle.getId() : JSONObject.NULL);
            jsonParam.put("result", mEditBljg.getText().toString());
            // The "files" key is added only when at least one attachment was uploaded.
            if (fileAttachRvAdapter != null && !fileAttachRvAdapter.getDatas().isEmpty()) {
                List<FileVo> attachList = fileAttachRvAdapter.getDatas();
                // Reads the logged-in user from the "UserInfo" cache under "detailUser" and falls
                // back to a new DetailUser when nothing is cached.
                DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                // Each attachment is stamped with the current user's nickname, organisation name
                // and id, its file type and the current time before serialisation, so the data
                // reflects the moment of submitting.
                attachList.forEach(fileVo -> {
                    //附件使用人员
                    fileVo.setUser(detailUser.getUser().getuNickname());
                    //文件类型
                    fileVo.setType(fileVo.getFileType());
                    //上传时间
                    fileVo.setTime(DateUtil.now());
                    //附件使用单位
                    fileVo.setOrg(detailUser.getOrg().getoName());
                    //附件使用单位ID
                    fileVo.setOrgId(detailUser.getOrg().getoId());
                });
                Gson gson = new Gson();
                // The list goes in as a Gson-produced string, not as a nested JSON array, so the
                // body looks like "files":"[{...}]".
                jsonParam.put("files", gson.toJson(attachList));
            }

        } catch (Exception e) {
            // Any exception while building the body, from a JSON error or from missing user data,
            // hides the dialog, shows a failure toast and returns without sending a request.
            e.printStackTrace();
            tipDialog.dismiss();
            MyToastUtil.showShort(getContext(), "回复失败");
            return;
        }

        // The body is sent as raw JSON text to the reply endpoint.
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadeva_sqcomplainthandle_doReply)
                .upJson(jsonParam.toString());
        postRequest.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(ComplaintsReplyFragment.this.getContext(), "回复成功");
                // An empty Intent with RESULT_OK followed by back() lets the caller's
                // onFragmentResult for ReplyReqCode see the success.
                setFragmentResult(RESULT_OK, new Intent());
                back();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                // On failure the screen stays open with the text and attachments intact, so the
                // user can save again.
                MyToastUtil.showShort(ComplaintsReplyFragment.this.getContext(), "回复失败，" + e.getDisplayMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only ChooseFileCode is handled here; a null Intent or a missing URI ends the handling
        // without a message.
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == ChooseFileCode) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                if (uri == null) return;
                String url;
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    url = uri.getPath();
                } else {
                    url = FileUtils.getPath(getContext(), uri);
                    Log.d("ComplaintsReply", "4.4以后,选取文件回调.url=" + url);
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
        //接收图片、视频
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> mediaPathList = data.getStringArrayListExtra(
                    "mediaPathList");
            if (mediaPathList.size() > 0) {
                String url = mediaPathList.get(0);
                //图片视频保存
                if (requestCode == 888) {
                    saveAttachFile(url);
                }
            }
        }
    }

    /**
     * 附件列表适配器
     */
    private class FileAttachRvAdapter extends BaseRvAdapter<FileVo> {


        /**
         * Binds each FileVo to the item_construction_attach_list row layout, starting from the
         * given list, which here is null.
         */
        public FileAttachRvAdapter(Context context, List<FileVo> data) {
            super(context, R.layout.item_construction_attach_list, data);
        }

        @Override
        public void bindView(CommViewHolder vh, FileVo data) {
            // The row shows the file name and an icon from the first URL type that matches. Images
            // are loaded as 160x160 thumbnails with a default picture while loading and on error,
            // and other types get a fixed drawable.
            ImageView imgDel = vh.getView(R.id.construction_attach_delete_txt);
            TextView txtAttach = vh.getView(R.id.construction_attach_txt);
            txtAttach.setText(data.getFileName());

            ImageView ivIcon = vh.getView(R.id.construction_attach_img);
            String url = data.getUrl();
            if (FileUtils.isImgUrl(url)) {
                Glide.with(mContext).load(url).apply(GlideMediaLoader.getRequestOptions().override(160, 160).placeholder(R.drawable.common_mall_default_pic).error(R.drawable.common_mall_default_pic)).into(ivIcon);
            } else if (FileUtils.isDocUrl(url)) {
                ivIcon.setImageResource(R.drawable.icon_file_doc);
            } else if (FileUtils.isPdfUrl(url)) {
                ivIcon.setImageResource(R.drawable.icon_file_pdf);
            } else if (FileUtils.isExcelUrl(url)) {
                ivIcon.setImageResource(R.drawable.icon_file_excel);
            } else if (FileUtils.isPptUrl(url)) {
                ivIcon.setImageResource(R.drawable.icon_file_ppt);
            } else if (FileUtils.isTxtUrl(url)) {
                ivIcon.setImageResource(R.drawable.txt);
            } else if (FileUtils.isZipUrl(url)) {
                ivIcon.setImageResource(R.drawable.icon_file_zip);
            } else if (FileUtils.isVideoUrl(url)) {
                ivIcon.setImageResource(R.drawable.icon_file_video);
            } else {
                ivIcon.setImageResource(R.drawable.icon_file);
            }

            imgDel.setOnClickListener(view -> {
                // The index is read when the row is clicked, not captured when it is bound.
                showDeleteDialog(vh.getIndex());
            });

            // Wires the whole row to the item click listener, which initContent routes to
            // showDetail.
            setOnItemClick(data, vh.getConvertView(), vh.getIndex());
        }

        /**
         * 删除附件
         */
        private void showDeleteDialog(int position) {
            // On confirmation the item at the given position is removed from the data.
            // notifyItemRemoved then updates only that row instead of redrawing the whole list.
            SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("删除提示")
                    .setTxtSure("删除")
                    .setTxtCancel("取消")
                    .setContent("请确认是否删除该附件！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        ArrayList<FileVo> list = new ArrayList<>();
                        list.add(getDatas().get(position));
                        removeData(list);
                        notifyItemRemoved(position);

                    }).setOnCancleClickListener(view -> {
                    });
            sureCancelDialog.show();
        }
    }


}

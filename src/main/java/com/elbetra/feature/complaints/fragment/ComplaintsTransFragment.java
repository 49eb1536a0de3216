/*
 * Shows a form for forwarding the SqComplaintHandle record passed in the arguments to a receiving
 * organization and, optionally, a receiving person, with a note and attached files. The
 * organization list is fetched by the record's rspId and the person list by the chosen
 * organization id. Each list opens in a searchable picker that fills selectJsjgId or selectJsryId
 * and the matching text view. Attachments come from a photo-capture fragment or the system file
 * picker, are uploaded one at a time, and the returned FileVo rows fill the adapter. Saving needs
 * an organization and a confirmation, then posts everything and returns RESULT_OK to the caller.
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
import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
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
import com.elbetra.feature.complaints.entity.OrgUserVo;
import com.elbetra.feature.complaints.entity.SqComplaintHandle;
import com.elbetra.feature.complaints.entity.ZfOrgVo;
import com.elbetra.feature.complaints.view.AppealTypePickDialog;
import com.elbetra.feature.devicerepair.view.CommonDictOptionsWithSearchDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComplaintsTransFragment extends BaseQMUIFragment {

    /**
     * Request code the launcher passes to startFragmentForResult, so the calling fragment can
     * match this screen's result in its own result handler.
     */
    public static int TransReqCode = 2325635;

    @BindView(R.id.complaints_dwcl_list_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.complaints_trans_jsjg_txt)
    TextView mTxtJsjg;
    @BindView(R.id.complaints_trans_jsry_txt)
    TextView mTxtJsry;
    @BindView(R.id.complaints_trans_note_txt)
    EditText mEditNote;
    @BindView(R.id.complaints_trans_file_rv)
    RecyclerView mRvFile;
    @BindView(R.id.complaints_trans_upload_btn)
    QMUIRoundButton mBtnUpload;
    @BindView(R.id.complaints_trans_save_btn)
    TextView mTxtSave;

    AppealTypePickDialog appealTypePickDialog = null;
    List<String> sqlxResult = new ArrayList<>();
    /**
     * Request code for the system file picker; onActivityResult only acts on results carrying this
     * code.
     */
    private int ChooseFileCode = 2358901;
    /**
     * One loading dialog shared by every request on this screen. Each request replaces it with a
     * new instance, so later dismiss calls reach only the most recently created one.
     */
    private QMUITipDialog tipDialog;
    /**
     * Holds the uploaded FileVo rows; reqSaveComplaints sends whatever this adapter's data list
     * contains at save time.
     */
    private FileAttachRvAdapter fileAttachRvAdapter;
    private BaseRoadSecProjectVo secProjectVo;
    /**
     * Created on the first addAttach call and reused after that; its two option handlers are set
     * again on every call.
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * The record being forwarded, read from the arguments in initContent; it stays null when that
     * argument is absent. Its rspId drives the organization lookup and its id keys the forward
     * request.
     */
    private SqComplaintHandle sqComplaintHandle = null;
    /**
     * Id of the chosen receiving organization. It must be set before the person picker opens and
     * before saving is allowed.
     */
    private String selectJsjgId;
    /**
     * Id of the chosen receiving person. It is optional and is reset to null whenever a different
     * organization is chosen.
     */
    private String selectJsryId;

    /**
     * Stores the record under the same key initContent reads, and starts with TransReqCode so the
     * caller learns of a successful forward through its fragment result.
     */
    public static void showComplaintsTransFragment(BaseQMUIFragment baseQMUIFragment, SqComplaintHandle sqComplaintHandle) {
        ComplaintsTransFragment fragment = new ComplaintsTransFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sqComplaintHandle", sqComplaintHandle);
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragmentForResult(fragment, TransReqCode);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so the root view is not attached here and layout params on
        // the XML root are not applied by the inflater.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_complaints_trans, null);
    }

    @Override
    protected void initContent() {

        // The key must match the one used in showComplaintsTransFragment; otherwise
        // sqComplaintHandle stays null.
        if (getArguments() != null && getArguments().containsKey("sqComplaintHandle")) {
            sqComplaintHandle = (SqComplaintHandle) getArguments().getSerializable("sqComplaintHandle");
        }
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // Validation runs first and only opens the confirmation dialog; the network call happens
        // later, from that dialog's confirm button.
        mTxtSave.setOnClickListener(view -> {
            if (checkInputValid()) {
                showSaveAlertDialog();
            }
        });
        // Vertical scrolling is switched off for this manager, so the attachment list never
        // scrolls on its own.
        mRvFile.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts with no data; rows are added only by addData after each successful upload.
        fileAttachRvAdapter = new FileAttachRvAdapter(getContext(), null);
        // Tapping a row opens a preview chosen by the file's URL type (see showDetail).
        fileAttachRvAdapter.setOnItemClickListener((vo, view, pos) -> showDetail(vo));
        mRvFile.setAdapter(fileAttachRvAdapter);
        mBtnUpload.setOnClickListener(view -> addAttach());

        mTitleBar.setTitle("转交");

        // The organization must be picked first; the person picker below refuses to open until
        // selectJsjgId is set.
        mTxtJsjg.setOnClickListener(view -> reqOrgList());
        mTxtJsry.setOnClickListener(view -> reqOrgUser());
    }


    /**
     * Binds each attachment row: the file name, a thumbnail picked by URL type, and a delete icon
     * that asks for confirmation before removing the row.
     */
    private class FileAttachRvAdapter extends BaseRvAdapter<FileVo> {

        public FileAttachRvAdapter(Context context, List<FileVo> list) {
            super(context, R.layout.item_construction_attach_list, list);
        }

        @Override
        public void bindView(CommViewHolder holder, FileVo filelVo) {

            ImageView delImg = (ImageView) holder.getView(R.id.construction_attach_delete_txt);
            ((TextView) holder.getView(R.id.construction_attach_txt)).setText(filelVo.getFileName());
            ImageView imageView = (ImageView) holder.getView(R.id.construction_attach_img);
            String fileUrl = filelVo.getUrl();

            // Checks run in order and the first match wins. Images load a 160x160 Glide thumbnail
            // with the default picture as both placeholder and error image; a URL matching none of
            // the checks gets the generic file icon.
            if (FileUtils.isImgUrl(fileUrl)) {
                RequestOptions options = GlideMediaLoader.getRequestOptions().override(160, 160)
                        .placeholder(R.drawable.common_mall_default_pic)
                        .error(R.drawable.common_mall_default_pic);
                Glide.with(mContext).load(fileUrl).apply(options).into(imageView);
            } else if (FileUtils.isDocUrl(fileUrl)) {
                imageView.setImageResource(R.drawable.icon_file_doc);
            } else if (FileUtils.isPdfUrl(fileUrl)) {
                imageView.setImageResource(R.drawable.icon_file_pdf);
            } else if (FileUtils.isExcelUrl(fileUrl)) {
                imageView.setImageResource(R.drawable.icon_file_excel);
            } else if (FileUtils.isPptUrl(fileUrl)) {
                imageView.setImageResource(R.drawable.icon_file_ppt);
            } else if (FileUtils.isTxtUrl(fileUrl)) {
                imageView.setImageResource(R.drawable.txt);
            } else if (FileUtils.isZipUrl(fileUrl)) {
                imageView.setImageResource(R.drawable.icon_file_zip);
            } else if (FileUtils.isVideoUrl(fileUrl)) {
                imageView.setImageResource(R.drawable.icon_file_video);
            } else {
                imageView.setImageResource(R.drawable.icon_file);
            }

            // holder.getIndex() is evaluated when the icon is tapped, so the row's current
            // position goes to the delete dialog.
            delImg.setOnClickListener(view -> showDeleteDialog(holder.getIndex()));
            // Hands this row's item, view and index to the base adapter so the listener set in
            // initContent receives them.
            setOnItemClick(filelVo, holder.getConvertView(), holder.getIndex());
        }

        /**
         * 显示删除弹窗
         */
        private void showDeleteDialog(int position) {
            SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            dialog.setTitle("删除提示").setTxtSure("删除")
                    .setTxtCancel("取消").setContent("请确认是否删除该附件！")
                    .setOnSureClickListener(view -> {
                        dialog.dismiss();
                        // removeData takes a list, so the single item at position is wrapped
                        // first. The row is then notified as removed at that same position.
                        List<FileVo> list = new ArrayList<>();
                        list.add(getDatas().get(position));
                        removeData(list);
                        this.notifyItemRemoved(position);
                    }).setOnCancleClickListener(view -> {
            });
            dialog.show();
        }
    }

    /**
     * Offers two ways to add an attachment. Taking a photo opens the capture fragment, whose
     * result arrives in onFragmentResult. Picking a local file opens the system picker, whose
     * result arrives in onActivityResult under ChooseFileCode.
     */
    private void addAttach() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", view -> {
            // Started from this fragment, so the captured media paths come back through
            // onFragmentResult below.
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);


            mCommonOptDialog.dismiss();

        }).setOption2("选取本地文件", view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//任意类型的文件
            // CATEGORY_OPENABLE limits the picker to items that can be opened as a stream, which
            // the later path resolution and upload rely on.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, ChooseFileCode);
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * Uploads one local file as a multipart part named "file" and appends the FileVo returned by
     * the server to the attachment list. Any loading dialog still showing is dismissed first, so
     * two loading dialogs are never left on screen.
     */
    public void saveAttachFile(String filePath) {

        if (this.tipDialog != null && this.tipDialog.isShowing()) {
            this.tipDialog.dismiss();
        }
        this.tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        this.tipDialog.show();
        // The progress callback is empty, so the loading dialog is the only feedback while the
        // upload runs.
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(filePath), (current, total, done) -> {
                })
                .execute(FileVo.class)
                .subscribe(new TipRequestSubscriber<FileVo>() {
                    @Override
                    protected void onSuccess(FileVo file) {
                        MyToastUtil.showShort(getContext(), "保存成功");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (fileAttachRvAdapter != null) {
                            fileAttachRvAdapter.addData(file);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's error handling runs first, then the upload-failure
                        // toast with the exception message.
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "上传附件失败:" +
                                e.getMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 查看详情
     */
    private void showDetail(FileVo vo) {
        // Document types (doc, excel, pdf, ppt, txt) are downloaded under their file name and
        // opened with FileUtils.openFile. Images and videos open in the in-app browser. Any other
        // type only shows a toast.
        String url = vo.getUrl();
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) ||
                FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)
        ) {
            if (this.tipDialog != null && this.tipDialog.isShowing()) {
                this.tipDialog.dismiss();
            }
            this.tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            this.tipDialog.show();

            // The download callbacks switch to the UI thread before touching dialogs or toasts.
            // They do nothing when getLifecycleActivity() returns null, meaning the fragment is no
            // longer attached.
            DownloadUtil.get().downloadWithSaveFileName(url, vo.getFileName(),
                    new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String savePath) {
                            if (getLifecycleActivity() != null) {
                                getLifecycleActivity().runOnUiThread(() -> {
                                    tipDialog.dismiss();
                                    File file = new File(savePath);
                                    String path = file.getParentFile().getAbsolutePath();
                                    // If the saved folder is under the external storage root, the
                                    // toast shows only the part after that root. For example, root
                                    // /storage/emulated/0 and folder /storage/emulated/0/Download
                                    // give "/Download".
                                    String externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                                    //判断路径是否为sd卡路径
                                    if (path.startsWith(externalStorageDirectory)) {
                                        MyToastUtil.showShort(getContext(), "文件已保存至" + path.substring(externalStorageDirectory.length()) + "文件夹");
                                    }
                                    FileUtils.openFile(file, getContext());
                                });
                            }
                        }

                        @Override
                        public void onDownloading(int progress, long downloadedByte, long totalByte) {
                            if (getLifecycleActivity() != null) {
                                getLifecycleActivity().runOnUiThread(() -> {
                                    // The same loading dialog is shown again on every progress
                                    // callback.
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
            ArrayList<String> fileList = new ArrayList<>();
            fileList.add(url);
            // A one-item list opened at index 0, so the browser starts on this file.
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, fileList, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }

    }

    /**
     * Only the confirm button continues to reqSaveComplaints; cancelling simply leaves the form as
     * it is.
     */
    private void showSaveAlertDialog() {
        SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否转交")
                .setOnSureClickListener(view -> {
                    dialog.dismiss();
                    reqSaveComplaints();
                });
        dialog.show();
    }

    /**
     * Only the receiving organization is required; the note, the person and the attachments may
     * all be empty.
     */
    private boolean checkInputValid() {
        if (TextUtils.isEmpty(selectJsjgId)) {
            MyToastUtil.showShort(getContext(), "请选择接收机构");
            return false;
        }
        return true;
    }


    /**
     * 请求接收人员
     */
    private void reqOrgUser() {
        // People are listed per organization, so this request needs selectJsjgId; without it, only
        // a toast is shown.
        if (TextUtils.isEmpty(selectJsjgId)) {
            MyToastUtil.showShort(getContext(), "请选择接收机构");
        } else {
            this.tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载中...")
                    .create();
            this.tipDialog.show();
            // The body is {"orgIds":[selectedId]}, a one-element array holding the chosen
            // organization id.
            JSONObject params = new JSONObject();
            try {
                JSONArray objects = new JSONArray();
                objects.put(selectJsjgId);
                params.put("orgIds", objects);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // keepJson(true) with execute(String.class) hands back the raw response string, which
            // onSuccess parses itself with hutool.
            XHttp.post(ServerInfo.SERVER_maintain_sharecenterfilerelation_queryOrgUser)
                    .keepJson(true).upJson(params.toString())
                    .execute(String.class)
                    .subscribeWith(new TipRequestSubscriber<String>() {
                        @Override
                        protected void onSuccess(String dataJson) {
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            // If the body is not JSON or has no "data" key, the dialog is
                            // dismissed and nothing else happens. A null or empty "data" array
                            // shows the not-found toast instead.
                            if (JSONUtil.isJson(dataJson.toString())) {
                                cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(dataJson);
                                if (jsonObject.containsKey("data")) {
                                    cn.hutool.json.JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    if (jsonArray != null && jsonArray.size() > 0) {
                                        List<OrgUserVo> orgList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<OrgUserVo>>() {
                                        }.getType());
                                        // names is built in the same order as orgList, so each
                                        // displayed name pairs with the object at the same index
                                        // in loadCommonOptionsWithT.
                                        List<String> names = orgList.stream().map(jsonD -> jsonD.getFname()).collect(Collectors.toList());
                                        CommonDictOptionsWithSearchDialog dialog = new CommonDictOptionsWithSearchDialog(getContext(), R.style.Custom_share_Dialog);
                                        dialog.setTitle("选择接收人");
                                        dialog.loadCommonOptionsWithT(names, orgList);
                                        dialog.setOptionClickListenerWithT(selectDict -> {
                                            OrgUserVo orgVo = (OrgUserVo) selectDict.getObject();
                                            mTxtJsry.setText(orgVo.getFname());
                                            selectJsryId = orgVo.getFid();
                                            dialog.dismiss();
                                        });
                                        dialog.show();
                                    } else {
                                        MyToastUtil.showShort(getContext(), "未找到接收人员数据");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            // The toast uses getDisplayMessage, and the dialog is dismissed before
                            // the base subscriber's error handling runs.
                            MyToastUtil.showShort(getContext(), "请求失败," + e.getDisplayMessage());
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            super.onError(e);
                        }
                    });

        }
    }

    /**
     * Returns true only when the cached user's department oAttribute exactly equals the literal
     * below. If no user is cached under "UserInfo"/"detailUser", a fresh DetailUser is used as the
     * default.
     */
    private boolean isDdPermission() {
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        String oattripbute = detailUser.getDept().getoAttribute();
        if (TextUtils.equals(oattripbute, "大队")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 请求接收机构
     */
    private void reqOrgList() {
        // Loads the candidate receiving organizations for the record's rspId and opens a
        // searchable picker with them.
        this.tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        this.tipDialog.show();
        JSONObject params = new JSONObject();
        try {
            params.put("rspId", sqComplaintHandle.getRspId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadeva_sqcomplainthandle_getOrgListByRspId).keepJson(true).upJson(params.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String dataJson) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (JSONUtil.isJson(dataJson.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(dataJson);
                            if (jsonObject.containsKey("data")) {
                                cn.hutool.json.JSONArray jsonArray = jsonObject.getJSONArray("data");
                                if (jsonArray != null && jsonArray.size() > 0) {

                                    List<ZfOrgVo> orgList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<ZfOrgVo>>() {
                                    }.getType());
                                    // For users whose department passes isDdPermission, only
                                    // organizations whose orgCode equals the literal are kept. The
                                    // empty-list check ran before this filter, so a filter that
                                    // removes everything opens an empty picker with no toast.
                                    if (isDdPermission()) {
                                        orgList = orgList.stream().filter(vo -> TextUtils.equals(vo.getOrgCode(), "业主单位")).collect(Collectors.toList());
                                    }
                                    List<String> names = orgList.stream().map(jsonD -> jsonD.getoName()).collect(Collectors.toList());

                                    CommonDictOptionsWithSearchDialog dialog = new CommonDictOptionsWithSearchDialog(getContext(), R.style.Custom_share_Dialog);
                                    dialog.setTitle("选择接收机构");
                                    dialog.loadCommonOptionsWithT(names, orgList);
                                    dialog.setOptionClickListenerWithT(selectDict -> {
                                        ZfOrgVo orgVo = (ZfOrgVo) selectDict.getObject();
                                        mTxtJsjg.setText(orgVo.getoName());
                                        // Choosing a different organization clears the earlier
                                        // person choice, because people were listed for the old
                                        // organization. Choosing the same one again keeps the
                                        // person.
                                        if (!TextUtils.equals(selectJsjgId, orgVo.getoId())) {
                                            selectJsryId = null;
                                            mTxtJsry.setText("");
                                        }
                                        selectJsjgId = orgVo.getoId();

                                        dialog.dismiss();
                                    });
                                    dialog.show();
                                } else {
                                    MyToastUtil.showShort(getContext(), "未找到接收机构数据");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        MyToastUtil.showShort(getContext(), "请求失败," + e.getDisplayMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        super.onError(e);
                    }
                });
    }

    /**
     * Builds and sends the forward request. oName and transmitUserName are read from the text
     * views, so they are empty strings when nothing was picked.
     */
    private void reqSaveComplaints() {
        this.tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        this.tipDialog.show();
        JSONObject params = new JSONObject();
        try {
            params.put("id", sqComplaintHandle.getId());
            params.put("note", mEditNote.getText().toString());
            params.put("oId", selectJsjgId);
            params.put("oName", mTxtJsjg.getText().toString());
            // When no person was chosen this value is null, and org.json's put with a null value
            // removes the key, so transmitUserId is left out of the body.
            params.put("transmitUserId", selectJsryId);
            params.put("transmitUserName", mTxtJsry.getText().toString());

            // Before sending, each attachment is stamped with the cached user's nickname,
            // organization name and id, the current time from hutool DateUtil.now(), and a type
            // copied from its fileType.
            if (fileAttachRvAdapter != null && !fileAttachRvAdapter.getDatas().isEmpty()) {
                List<FileVo> fileVos = fileAttachRvAdapter.getDatas();
                DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                fileVos.forEach(vo -> {
                    vo.setUser(detailUser.getUser().getuNickname());
                    vo.setType(vo.getFileType());
                    vo.setTime(DateUtil.now());
                    vo.setOrg(detailUser.getOrg().getoName());
                    vo.setOrgId(detailUser.getOrg().getoId());
                });
                // Gson.toJson returns a String, so "files" goes out as a JSON-encoded string
                // value, not a nested array.
                params.put("files", new Gson().toJson(fileVos));
            }
        } catch (Exception e) {
            // An exception while building the body is only logged; the request is still sent with
            // whatever fields were already added.
            e.printStackTrace();
        }
        // The response body is not used; success alone closes the screen.
        XHttp.post(ServerInfo.SERVER_roadeva_sqcomplainthandle_doForward).upJson(params.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "转交成功");
                        // Sends RESULT_OK with an empty Intent to the fragment that launched this
                        // one with TransReqCode, then pops this fragment.
                        setFragmentResult(RESULT_OK, new Intent());
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "转交失败，" +
                                e.getDisplayMessage());

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The work is posted to the UI thread. Only a ChooseFileCode result with a data URI is
        // handled; resultCode is not checked.
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == ChooseFileCode && data != null && data.getData() != null) {
                String uriStr = null;
                Uri uri = data.getData();
                // A file-scheme URI already holds a usable path. Other schemes, such as content
                // URIs, are resolved to a path through FileUtils.getPath.
                if ("file".equalsIgnoreCase(uri.getScheme())) {//file 协议直接取路径
                    uriStr = uri.getPath();
                } else {
                    uriStr = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl", "4.4以后," + "选取文件回调" + ".url=" + uriStr);
                }
                // An empty or null resolved path means the file cannot be uploaded, so a failure
                // toast is shown instead.
                if (!TextUtils.isEmpty(uriStr)) {
                    saveAttachFile(uriStr);
                } else {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                }
            }

        });
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first entry of mediaPathList is used; for example, with three captured paths
        // only the first is uploaded. The upload runs only when the request code is 888.
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            if (mediaPathList.size() > 0) {
                String path = mediaPathList.get(0);
                if (requestCode == 888) {
                    saveAttachFile(path);
                }
            }
        }
    }
}

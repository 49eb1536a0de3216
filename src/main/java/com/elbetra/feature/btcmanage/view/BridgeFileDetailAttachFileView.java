/*
 * Shows a bridge's attachments grouped into a fixed set of categories, as an outer list of
 * categories with an inner list of files inside each row. loadData splits the incoming files by
 * type code into one group per category. Tapping a file previews it: documents are downloaded and
 * opened, images and videos go to a browse fragment, and anything else is refused. The add link on
 * a category remembers that category, then offers a photo capture or a local file pick through the
 * host fragment; saveAttachFile later uploads the picked file and saves its record under the
 * remembered category. Delete and save do not change the list here; they post UpdateDetailBean on
 * EventBus, so the list changes only when loadData runs again. The host must call both
 * weak-reference setters first, or preview, capture and pick do nothing.
 */
package com.elbetra.feature.btcmanage.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.FileUploadInfo;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileTypeVo;
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo;
import com.elbetra.feature.constructionmanage.eventbusbean.UpdateDetailBean;
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BridgeFileDetailAttachFileView extends RelativeLayout {


    /**
     * Category labels, paired by index with CONSTRUCTION_TYPE_CODE_LIST in loadData, so both lists
     * must keep the same length and order; here nine each, with "附件" pairing with "FF".
     */
    public static final List<String> CONSTRUCTION_TYPE_LIST = Arrays.asList(
            "桥梁图片", "桥梁文档",
            "桥梁视频", "桥梁经常性检查图片",
            "桥梁经常性检查附件",
            "桥梁二维码", "桥梁立面照", "桥梁正面照",
            "附件"
    );
    /**
     * Codes compared with each file's getFiType through TextUtils.equals; a file whose type
     * matches none of these codes appears in no group.
     */
    public static final List<String> CONSTRUCTION_TYPE_CODE_LIST = Arrays.asList(
            "a1a2a1a1", "a1a2a1a2",
            "a1a2a1a3", "a1a2a1a4",
            "a1a2a1a5",
            "a1a2a1a6", "a1a2a1a7","a1a2a1a8",
            "FF"
    );

    /**
     * Host fragment, held weakly; image browsing, photo capture and the file picker all check it
     * and silently do nothing when it is unset or cleared.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private RecyclerView mAttachTypeRvList;
    private List<BridgeDetailFileVo> detailFileVos = new ArrayList<>();
    /**
     * Business id written as fiBzId when saving a new attachment; it is only set by loadData, so
     * it is null until loadData has run.
     */
    private String fiBzId;
    private AttachTypeRvAdapter mAttachTypeRvAdapter;
    private CommonOptionsDialog mCommonOptDialog;
    // 上一个点击的状态
    private BridgeDetailFileTypeVo currentSelectFileTypeVo;
    /**
     * Kept in a field so the confirm listener can dismiss the same dialog it belongs to; a new
     * dialog replaces it on each delete tap.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * One loading dialog shared by delete, preview download and upload; each new operation
     * dismisses the showing one and replaces the field, so callbacks of an earlier operation act
     * on the newest dialog.
     */
    private QMUITipDialog tipDialog;
    /**
     * Needed to run download callbacks on the UI thread; when it is unset, those callbacks return
     * at once and do nothing.
     */
    private WeakReference<Activity> activityWeakReference;
    private String userName;
    /**
     * Request code used when the file picker is started from the host fragment, so the result
     * arrives there under this value; saveAttachFile is the public method that takes the resulting
     * file path.
     */
    public static final int CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE = 1251;


    /**
     * All three constructors end in initView, so code-built and XML-inflated instances get the
     * same setup.
     */
    public BridgeFileDetailAttachFileView(Context context) {
        super(context);
        initView(context);
    }

    public BridgeFileDetailAttachFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BridgeFileDetailAttachFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Inflating with attachToRoot true makes the layout's children children of this view, which
     * the findViewById call below relies on.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_construct_detail_attach_view, this, true);
        mAttachTypeRvList = findViewById(R.id.construction_detail_attach_type_rv_list);
        CustomLinearLayoutManager lm = new CustomLinearLayoutManager(getContext());
        // Vertical scrolling is turned off so this list does not scroll on its own.
        lm.setCanScrollVertically(false);
        mAttachTypeRvList.setLayoutManager(lm);
        // Starts with no data; rows appear only once loadData runs.
        mAttachTypeRvAdapter = new AttachTypeRvAdapter(getContext(), null);
        mAttachTypeRvList.setAdapter(mAttachTypeRvAdapter);
        // Reads the cached user stored under "cimsUser"; the fallback is a new CimsUser, and any
        // null still yields an empty nickname.
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        userName = cimsUser != null ? cimsUser.getuNickname() :"";

    }


    /**
     * Rebuilds every category group from scratch; null data returns early and keeps the previous
     * list. One group is made per code even when no file matches, so all nine categories always
     * show, empty ones with their empty text. Example: two files of type "a1a2a1a2" and one of
     * type "ZZ" give "桥梁文档" two entries, the other eight groups none, and the "ZZ" file is
     * dropped.
     */
    public void loadData(List<BridgeDetailFileVo> data, String buId) {
        if (data == null) return;
        detailFileVos.clear();
        detailFileVos.addAll(data);
        this.fiBzId = buId;
        // Clearing before addData keeps repeated calls from appending a second set of groups.
        mAttachTypeRvAdapter.clearAll();
        List<BridgeDetailFileTypeVo> bridgeDetailFileTypeVos = new ArrayList<>();
        for (int i = 0; i < CONSTRUCTION_TYPE_CODE_LIST.size(); i++) {
            String fileTypeCode = CONSTRUCTION_TYPE_CODE_LIST.get(i);
            String fileTypeDesc = CONSTRUCTION_TYPE_LIST.get(i);
            BridgeDetailFileTypeVo bridgeDetailFileTypeVo = new BridgeDetailFileTypeVo();
            // One full pass over data per code, so each file lands only in the group whose code
            // equals its fiType.
            List<BridgeDetailFileVo> collect = data.stream().filter(it -> TextUtils.equals(it.getFiType(),
                    fileTypeCode)).collect(Collectors.toList());
            bridgeDetailFileTypeVo.setMfType(CONSTRUCTION_TYPE_CODE_LIST.get(i));
            bridgeDetailFileTypeVo.setMfTypeDesc(fileTypeDesc);
            bridgeDetailFileTypeVo.setBridgeDetailFileVos(collect);
            bridgeDetailFileTypeVos.add(bridgeDetailFileTypeVo);
        }
        mAttachTypeRvAdapter.addData(bridgeDetailFileTypeVos);
    }


    /**
     * Outer adapter: one row per category, each hosting its own nested file list and an add link.
     */
    private class AttachTypeRvAdapter extends BaseRvAdapter<BridgeDetailFileTypeVo> {

        public AttachTypeRvAdapter(Context context, List<BridgeDetailFileTypeVo> datas) {
            super(context, R.layout.item_construction_attach_type_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, BridgeDetailFileTypeVo item) {
            TextView attachCategoryNameView = (TextView) holder.getView(R.id.construction_attach_type_txt);
            TextView attachTypeTxt = (TextView) holder.getView(R.id.construction_attach_empty_txt);
            RecyclerView attachRvList = (RecyclerView) holder.getView(R.id.construction_attach_rv_list);
            View topTimeLineView = holder.getView(R.id.construction_attach_time_line_top_view);
            View bottomTimeLineView = holder.getView(R.id.construction_attach_time_line_bottom_view);
            TextView attachAddTxt = (TextView) holder.getView(R.id.construction_attach_add_txt);
            attachCategoryNameView.setText(item.getMfTypeDesc());
            // A null or zero-size file list both count as empty and show the empty hint.
            boolean isEmpty = item.getBridgeDetailFileVos() == null || item.getBridgeDetailFileVos().size() <= 0;
            // The first row hides its top connector and the last hides its bottom one, so the
            // timeline runs only between rows; INVISIBLE keeps the space so the rows stay aligned.
            boolean notLast = holder.getIndex() != getItemCount() - 1;
            attachTypeTxt.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            topTimeLineView.setVisibility(holder.getIndex() != 0 ? View.VISIBLE : View.INVISIBLE);
            bottomTimeLineView.setVisibility(notLast ? View.VISIBLE : View.INVISIBLE);
            // A new layout manager and inner adapter are built on every bind, so a recycled row
            // always shows the files of the category it is now bound to.
            CustomLinearLayoutManager lm2 = new CustomLinearLayoutManager(getContext());
            lm2.setCanScrollVertically(false);
            attachRvList.setLayoutManager(lm2);
            AttachRvAdapter attachRvAdapter = new AttachRvAdapter(getContext(), item.getBridgeDetailFileVos());
            attachRvAdapter.setOnItemClickListener((item1, view, position) -> {
                // 预览
                showDetail(item1);
            });
            attachRvList.setAdapter(attachRvAdapter);
            attachAddTxt.setTextColor(Color.parseColor("#1678FF"));
            // The category item is captured here so addAttach can record where the next upload
            // belongs.
            attachAddTxt.setOnClickListener(v -> addAttach(item));
        }

    }

    /**
     * Inner adapter: one row per file, with a type icon, the file name and a delete button.
     */
    private class AttachRvAdapter extends BaseRvAdapter<BridgeDetailFileVo> {

        public AttachRvAdapter(Context context, List<BridgeDetailFileVo> datas) {
            super(context, R.layout.item_construction_attach_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, BridgeDetailFileVo item) {
            ImageView deleteIv = (ImageView) holder.getView(R.id.construction_attach_delete_txt);
            TextView fileNameTxt = (TextView) holder.getView(R.id.construction_attach_txt);
            fileNameTxt.setText(item.getFiName());
            ImageView attachImg = (ImageView) holder.getView(R.id.construction_attach_img);
            String fileUrl = item.getFiUrl();
            // The icon comes from the first FileUtils check that matches, in this order; images
            // load through Glide at 160x160 with the same placeholder for loading and error, and a
            // URL that matches none of the checks gets the generic file icon.
            if (FileUtils.isImgUrl(fileUrl)) {
                Glide.with(mContext).load(fileUrl)
                        .apply(GlideMediaLoader.getRequestOptions().override(160, 160)
                                .placeholder(R.drawable.common_mall_default_pic).error(R.drawable.common_mall_default_pic))
                        .into(attachImg);
            } else if (FileUtils.isDocUrl(fileUrl)) {
                attachImg.setImageResource(R.drawable.icon_file_doc);
            } else if (FileUtils.isPdfUrl(fileUrl)) {
                attachImg.setImageResource(R.drawable.icon_file_pdf);
            } else if (FileUtils.isExcelUrl(fileUrl)) {
                attachImg.setImageResource(R.drawable.icon_file_excel);
            } else if (FileUtils.isPptUrl(fileUrl)) {
                attachImg.setImageResource(R.drawable.icon_file_ppt);
            } else if (FileUtils.isTxtUrl(fileUrl)) {
                attachImg.setImageResource(R.drawable.txt);
            } else if (FileUtils.isZipUrl(fileUrl)) {
                attachImg.setImageResource(R.drawable.icon_file_zip);
            } else if (FileUtils.isVideoUrl(fileUrl)) {
                attachImg.setImageResource(R.drawable.icon_file_video);
            } else {
                attachImg.setImageResource(R.drawable.icon_file);
            }

            deleteIv.setImageResource(R.drawable.icon_attach_delete);
            // Only the row position is passed; the file is looked up from getDatas() at that
            // position when the user confirms.
            deleteIv.setOnClickListener(v -> {
                    showDeleteDialog(holder.getIndex());
            });
            deleteIv.setVisibility(View.VISIBLE);
            // Passes the item and its position to the base adapter's click handling, which is how
            // the listener set in AttachTypeRvAdapter gets the file for showDetail.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }

        /**
         * Builds a fresh confirmation dialog; cancel only closes it, and confirm closes it and
         * then deletes.
         */
        private void showDeleteDialog(int index) {
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("删除提示").setTxtSure("删除").setTxtCancel("取消").setContent("请确认是否删除该附件！")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        doDeleteAttach(getDatas().get(index));
                    })
                    .setOnCancleClickListener(v -> {

                    });
            sureCancelDialog.show();
        }
    }


    /**
     * Shows a loading dialog and posts {"id": fiId} to the delete endpoint. The id is turned into
     * text by string concatenation, so 42 is sent as "42". On success the deleted row is not
     * removed here; UpdateDetailBean is posted so the listener can reload and call loadData.
     * Failures show the server message in a toast.
     */
    private void doDeleteAttach(BridgeDetailFileVo bridgeDetailFileVo) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...")
                .create();
        tipDialog.show();

        String attachFile = bridgeDetailFileVo.getFiId()+"";
        JSONObject array = new JSONObject();
        try {
            array.put("id", attachFile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_delete)
                .upJson(array.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object sapBaseResultVo) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        EventBus.getDefault().post(new UpdateDetailBean());
                        MyToastUtil.showShort(getContext(), "删除成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "删除失败:" + e.getMessage());
                    }
                });
    }

    /**
     * Picks the preview path from the URL: the five document kinds are downloaded and opened with
     * an external app, images and videos open in the browse fragment, and every other type only
     * shows the not-supported toast.
     */
    private void showDetail(BridgeDetailFileVo bridgeDetailFileVo) {
        String fileUrl = bridgeDetailFileVo.getFiUrl();
        if (FileUtils.isDocUrl(fileUrl) || FileUtils.isExcelUrl(fileUrl)
                || FileUtils.isPdfUrl(fileUrl) || FileUtils.isPptUrl(fileUrl)
                || FileUtils.isTxtUrl(fileUrl)) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            // Download callbacks are moved onto the UI thread through the held activity before
            // they touch the dialog or show toasts.
            DownloadUtil.get().download(fileUrl, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String filePath) {
                    if (activityWeakReference == null || activityWeakReference.get() == null) {
                        return;
                    }
                    activityWeakReference.get().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(filePath);
                        // The toast shows the save folder relative to external storage, and only
                        // when the file is under it. Example: a file at
                        // /storage/emulated/0/Download/a.pdf with root /storage/emulated/0 gives
                        // "文件已保存至/Download文件夹".
                        String saveFilePath = file.getParentFile().getAbsolutePath();
                        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (saveFilePath.startsWith(path)) {
                            MyToastUtil.showShort(getContext(),
                                    "文件已保存至" + saveFilePath.substring(path.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long downloadedBytes, long totalBytes) {
                    if (activityWeakReference == null || activityWeakReference.get() == null) {
                        return;
                    }
                    activityWeakReference.get().runOnUiThread(() -> {
                        // Shows the dialog again on each progress callback; the progress numbers
                        // themselves are not used.
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    if (activityWeakReference == null || activityWeakReference.get() == null) {
                        return;
                    }
                    activityWeakReference.get().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onStart() {

                }
            });
        } else if (FileUtils.isImgUrl(fileUrl) || FileUtils.isVideoUrl(fileUrl)) {
            // The browser gets a one-item list starting at index 0, so only the tapped file is
            // shown.
            ArrayList<String> imgUrls = new ArrayList<>();
            imgUrls.add(fileUrl);
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                ImageBrowseFragmentPlus.showImageBrowseFragment(baseQMUIFragmentPlusWeakReference.get(), null, imgUrls, 0);
            }
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    /**
     * A null activity is ignored, keeping any reference set earlier.
     */
    public void setActivityWeakReference(Activity activity) {
        if (activity != null) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * A null fragment is ignored, keeping any reference set earlier; the reference is the host for
     * browsing, capture and file picking.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        if (baseQMUIFragmentPlus != null) {
            this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
        }
    }

    /**
     * The category is recorded before any option is chosen, because saveAttachFile later reads it
     * for fiType. The options dialog is built once and reused, and its two options are set again
     * on each call.
     */
    private void addAttach(BridgeDetailFileTypeVo item) {
        currentSelectFileTypeVo = item;
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("拍摄照片", view -> {
            MyToastUtil.showShort(getContext(), "拍摄照片");

            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(baseQMUIFragmentPlusWeakReference.get(), null, false);
            }
            mCommonOptDialog.dismiss();

        }).setOption2("选取本地文件", view -> {
            MyToastUtil.showShort(getContext(), "选取本地文件");
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                baseQMUIFragmentPlusWeakReference.get().startActivityForResult(intent, CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE);
            }
            mCommonOptDialog.dismiss();
        }).show();

    }

    /**
     * Runs two requests in order: a multipart upload of the local file, then a batch save of one
     * record linking the uploaded URL to fiBzId and the selected category. concatArray subscribes
     * to the second step only after the first completes.
     */
    public void saveAttachFile(String fileUrl) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();
        AtomicReference<FileUploadInfo> fileUploadInfoX = new AtomicReference<>();
        Observable<Object> observable = Observable.concatArray(
                Observable.create((emitter) -> {
                    // If this upload fails, the error is reported here and the emitter neither
                    // completes nor errors, so the save step does not run.
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                            .uploadType(BaseBodyRequest.UploadType.PART)
                            .uploadFile("file", new File(fileUrl), (bytesWritten, contentLength, progress) -> {
                            })
                            .execute(FileUploadInfo.class)
                            .subscribe(new TipRequestSubscriber<FileUploadInfo>() {
                                @Override
                                protected void onSuccess(FileUploadInfo fileUploadInfo) {
                                    // The result is stored before onComplete so the save step,
                                    // which starts right after, can read it.
                                    fileUploadInfoX.set(fileUploadInfo);
                                    emitter.onNext("");
                                    emitter.onComplete();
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
                })
                //文件上传完毕
                , Observable.create(emitter -> {
                    // Builds a one-element array for the batch save. Any exception while building
                    // it, such as a missing upload result or no selected category, goes to the
                    // emitter's onError instead of being thrown.
                    JSONArray array = new JSONArray();
                    try {
                        JSONObject object = new JSONObject();
                        FileUploadInfo fileUploadInfo = fileUploadInfoX.get();
                        object.put("fiBzId", fiBzId);
                        object.put("fiName", fileUploadInfo.getName());
                        object.put("fiType", currentSelectFileTypeVo.getMfType());
                        object.put("fiUrl", fileUploadInfo.getFileUrl());
                        array.put(object);
                    } catch (Exception e) {
                        emitter.onError(e);
                        return;
                    }
                    XHttp.post(ServerInfo.SERVER_basedata_fileinfo_batchSaveOrUpdate + "")
                            .upJson(array.toString())
                            .execute(Object.class)
                            .subscribe(new TipRequestSubscriber<Object>() {
                                @Override
                                protected void onSuccess(Object t) {
                                    MyToastUtil.showShort(getContext(), "保存成功");
                                    if (tipDialog != null && tipDialog.isShowing()) {
                                        tipDialog.dismiss();
                                    }
                                    // As with delete, the list is refreshed only through the
                                    // posted UpdateDetailBean, not by adding the row here.
                                    EventBus.getDefault().post(new UpdateDetailBean());
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    MyToastUtil.showShort(getContext(), "保存附件失败:" + e.getMessage());
                                    if (tipDialog != null && tipDialog.isShowing()) {
                                        tipDialog.dismiss();
                                    }
                                }
                            });
                }));
        // Subscribing starts the whole chain; onSuccess receives the empty string from the upload
        // step, and errors passed to an emitter, such as a failure while building the save body,
        // end here, where the dialog is closed and the code and message are shown.
        observable.subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object t) {
                Log.d("tjl", "subscribe中s=" + t.toString());
            }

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


}

/*
 * Shows a construction record's attachments grouped under seven fixed types, and lets users
 * preview, add and delete them. loadData splits the record's file list into one bucket per type
 * code, and the outer adapter draws each bucket as a row holding its own nested file list. Adding
 * and deleting are allowed only when the cached user's organization matches the record's creating
 * unit. The host must hand in an activity and a fragment through the two setters before previews,
 * capture or file picking can work. saveAttachFile uploads a picked file and then saves its
 * metadata. Both saving and deleting post UpdateDetailBean instead of editing the shown lists.
 */
package com.elbetra.feature.constructionmanage.view;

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
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.FileUploadInfo;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.constructionmanage.entiy.ConstructMaintainFileTypeVo;
import com.elbetra.feature.constructionmanage.entiy.ConstructMaintainFileVo;
import com.elbetra.feature.constructionmanage.entiy.Construction;
import com.elbetra.feature.constructionmanage.eventbusbean.UpdateDetailBean;
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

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

/**
 * Compound view whose layout is inflated straight into itself; it holds the loaded record, the
 * cached user and a single shared loading dialog that each network action replaces.
 */
public class ConstructAttachFileView extends RelativeLayout {
    /**
     * Request code passed to the host fragment's startActivityForResult when the local-file picker
     * opens, so that result can be told apart from other requests.
     */
    public static final int CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE = 1251;
    /**
     * Display labels for the attachment types, paired by index with CONSTRUCTION_TYPE_CODE_LIST;
     * both lists hold seven entries and must stay the same length and order, because loadData
     * reads them with one shared index.
     */
    public static final List<String> CONSTRUCTION_TYPE_LIST = Arrays.asList("施工方案", "应急预案", "作业区布置图",
            "安全防控设施", "其他资料", "审批附件", "暂停或延期申请附件");
    /**
     * Type codes matched against each file's mfType; their order here sets the order of the rows
     * on screen.
     */
    public static final List<String> CONSTRUCTION_TYPE_CODE_LIST = Arrays.asList("a3a1a1", "a3a1a2", "a3a1a3",
            "a3a1a4", "a3a1a5", "a3a1a6", "a3a1a8");
    /**
     * Cached user read once in initView; its organization id is compared with the record's
     * creating-unit id to decide whether add and delete are enabled.
     */
    DetailUser detailUser;
    private RecyclerView mAttachTypeRvList;
    private AttachTypeRvAdapter mAttachTypeRvAdapter;
    private Construction construction;

    private SureCancelDialog sureCancelDialog;
    private QMUITipDialog tipDialog;
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Set by addAttach and read later by saveAttachFile to fill mfType, so a file is saved under
     * the type whose add button was tapped last.
     */
    private ConstructMaintainFileTypeVo currentSelectFileTypeVo;//当前上传附件点击的类型

    public ConstructAttachFileView(Context context) {
        super(context);
        initView(context);
    }

    public ConstructAttachFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConstructAttachFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout with attachToRoot true, so the layout becomes this view's child. The
     * outer list has vertical scrolling switched off and starts with no data until loadData runs.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate
                (R.layout.layout_construct_detail_attach_view, this, true);
        mAttachTypeRvList = (RecyclerView) view.findViewById(R.id.construction_detail_attach_type_rv_list);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setCanScrollVertically(false);
        mAttachTypeRvList.setLayoutManager(layoutManager);

        mAttachTypeRvAdapter = new AttachTypeRvAdapter(getContext(),
                null);
        mAttachTypeRvList.setAdapter(mAttachTypeRvAdapter);


        // Reads the serialized user under the "detailUser" key from the "UserInfo" cache, passing
        // a new empty DetailUser as the fallback value.
        ACache mCache = ACache.get("UserInfo");
        detailUser = mCache.getSerializable("detailUser", new DetailUser());

    }

    /**
     * Rebuilds every row from the record. A null record is ignored and the current rows stay.
     * Otherwise the record is stored for later permission checks and saves, and the adapter is
     * cleared before new rows are added, so repeated calls never duplicate rows. The record's file
     * list must not be null, since the stream is run on it directly.
     */
    public void loadData(Construction construction) {
        if (construction == null) {
            return;
        }
        this.construction = construction;

        List<ConstructMaintainFileVo> constructMaintainFileVoList = construction.getMaintainFileList();
        mAttachTypeRvAdapter.clearAll();

        List<ConstructMaintainFileTypeVo> fileTypeVoList = new ArrayList<>();
        for (int i = 0; i < CONSTRUCTION_TYPE_CODE_LIST.size(); i++) {
            String code = CONSTRUCTION_TYPE_CODE_LIST.get(i);
            String desc = CONSTRUCTION_TYPE_LIST.get(i);
            // One bucket per type code, in the fixed order. For example, files typed a3a1a2,
            // a3a1a2 and a3a1a5 give the second bucket two files, the fifth bucket one, and the
            // other five buckets empty, each showing the empty text. A file whose mfType matches
            // none of the seven codes is not shown at all.
            ConstructMaintainFileTypeVo constructMaintainFileTypeVo = new ConstructMaintainFileTypeVo();
            //每个类型的的附件列表
            List<ConstructMaintainFileVo> fileVos = constructMaintainFileVoList.stream()
                    .filter(constructMaintainFileVo -> TextUtils.equals(constructMaintainFileVo.getMfType(), code))
                    .collect(Collectors.toList());
            constructMaintainFileTypeVo.setMfType(CONSTRUCTION_TYPE_CODE_LIST.get(i));
            constructMaintainFileTypeVo.setMfTypeDesc(desc);
            constructMaintainFileTypeVo.setMaintainFileVos(fileVos);
            fileTypeVoList.add(constructMaintainFileTypeVo);
        }
        mAttachTypeRvAdapter.addData(fileTypeVoList);
    }

    /**
     * 删除附件
     */
    private void doDeleteAttach(ConstructMaintainFileVo constructMaintainFileVo) {
        // Any loading dialog still open is closed before a new one replaces it in the shared
        // field; otherwise the old one would lose its reference and could never be dismissed.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        // 正在删除数据
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...")
                .create();
        tipDialog.show();

        // Sends {"id": mfId} as a JSON body to the delete endpoint. On success this method does
        // not remove the row itself: it posts UpdateDetailBean so that subscribers reload the
        // record, which then comes back through loadData.
        String id = constructMaintainFileVo.getMfId();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_file_delete);
        postRequest.upJson(jsonObject.toString()).execute(Object.class).subscribe(new
                                                                                          TipRequestSubscriber<Object>() {
                                                                                              @Override
                                                                                              protected void onSuccess(Object data) {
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
     * 查看附件详情
     */
    private void showDetail(ConstructMaintainFileVo constructMaintainFileVo) {

        String mfUrl = constructMaintainFileVo.getMfUrl();
        if (FileUtils.isDocUrl(mfUrl) || FileUtils.isExcelUrl(mfUrl) || FileUtils.isPdfUrl(mfUrl) || FileUtils.isPptUrl(mfUrl) || FileUtils.isTxtUrl(mfUrl)) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            // 下载中
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();

            // The file is saved under its stored mfName. Every callback switches to the UI thread
            // through the held activity, because it touches the dialog and toasts; if no activity
            // has been set, the callbacks do nothing.
            DownloadUtil.get().downloadWithSaveFileName(mfUrl, constructMaintainFileVo.getMfName(),
                                                        new DownloadUtil.OnDownloadListener() {

                                                            @Override
                                                            public void onDownloadSuccess(String path) {
                                                                if (activityWeakReference != null && activityWeakReference.get() != null) {
                                                                    activityWeakReference.get().runOnUiThread(() -> {
                                                                        tipDialog.dismiss();

                                                                        // Reports the folder relative to external storage.
                                                                        // For example, a saved path
                                                                        // /storage/emulated/0/Download/plan.pdf has the
                                                                        // parent /storage/emulated/0/Download; removing the
                                                                        // root /storage/emulated/0 leaves /Download for the
                                                                        // toast. A folder outside that root gets no toast,
                                                                        // but the file is still opened.
                                                                        File file = new File(path);
                                                                        String absolutePath = file.getParentFile().getAbsolutePath();
                                                                        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                                                                        if (absolutePath.startsWith(rootPath)) {
                                                                            absolutePath = absolutePath.substring(rootPath.length());
                                                                            MyToastUtil.showShort(getContext(), "文件已保存至" + absolutePath + "文件夹");
                                                                        }
                                                                        FileUtils.openFile(file, getContext());
                                                                    });
                                                                }
                                                            }

                                                            @Override
                                                            public void onDownloading(int progress, long current, long total) {
                                                                // Runs on every progress tick and calls show on the
                                                                // same dialog each time, so it stays visible
                                                                // throughout the download.
                                                                if (activityWeakReference != null && activityWeakReference.get() != null) {
                                                                    activityWeakReference.get().runOnUiThread(() -> {
                                                                        tipDialog.show();
                                                                    });
                                                                }
                                                            }

                                                            @Override
                                                            public void onDownloadFailed(Exception e) {
                                                                if (activityWeakReference != null && activityWeakReference.get() != null) {
                                                                    activityWeakReference.get().runOnUiThread(() -> {
                                                                        tipDialog.dismiss();
                                                                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                                    });
                                                                }
                                                            }

                                                            @Override
                                                            public void onStart() {

                                                            }
                                                        });

        } else if (FileUtils.isImgUrl(mfUrl) || FileUtils.isVideoUrl(mfUrl)) {
            // The browser gets a list holding just this one URL, starting at index 0. Nothing
            // opens unless a host fragment has been set and is still alive.
            ArrayList<String> mImageUrls = new ArrayList<>();
            mImageUrls.add(mfUrl);
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                ImageBrowseFragmentPlus.showImageBrowseFragment(baseQMUIFragmentPlusWeakReference.get(), null,
                                                                mImageUrls, 0);
            }
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }

    }

    /**
     * A null activity is ignored, which keeps any earlier reference. Only a weak reference is
     * held, so this view never keeps a finished activity in memory.
     */
    public void setActivityWeakReference(Activity activity) {
        if (activity != null) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * Same rule as the activity setter: null is ignored and the reference is weak. Image preview,
     * photo capture and the file picker all need this fragment.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        if (baseQMUIFragmentPlus != null) {
            baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
        }
    }

    /**
     * Outer adapter with one row per attachment type. Each row shows its label, its own nested
     * list of files and an add button.
     */
    private class AttachTypeRvAdapter extends BaseRvAdapter<ConstructMaintainFileTypeVo> {

        public AttachTypeRvAdapter(Context context, List<ConstructMaintainFileTypeVo> constructMaintainFileVos) {
            super(context, R.layout.item_construction_attach_type_list, constructMaintainFileVos);
        }

        @Override
        public void bindView(CommViewHolder holder, ConstructMaintainFileTypeVo constructMaintainFileTypeVo) {
            final TextView mTypeTxt = holder.getView(R.id.construction_attach_type_txt);
            final TextView mEmptyFileTxt = holder.getView(R.id.construction_attach_empty_txt);
            final RecyclerView mAttachRvList = holder.getView(R.id.construction_attach_rv_list);

            final View mTopTimeLineView = holder.getView(R.id.construction_attach_time_line_top_view);
            final View mBottomTimeLineView = holder.getView(R.id.construction_attach_time_line_bottom_view);

            final TextView mAddTxt = holder.getView(R.id.construction_attach_add_txt);

            mTypeTxt.setText(constructMaintainFileTypeVo.getMfTypeDesc());
            // The empty-state text appears only when the bucket has no files; loadData always sets
            // a list, even an empty one.
            mEmptyFileTxt.setVisibility(constructMaintainFileTypeVo.getMaintainFileVos().size() > 0 ? View.GONE :
                    View.VISIBLE);

            // Hides the connector line above the first row and below the last, using INVISIBLE so
            // the row keeps its spacing. With seven rows, index 0 loses its top line and index 6
            // loses its bottom line.
            mTopTimeLineView.setVisibility(holder.getIndex() == 0 ? View.INVISIBLE : View.VISIBLE);
            mBottomTimeLineView.setVisibility(holder.getIndex() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);


            // A fresh non-scrolling layout manager and nested adapter are created on every bind.
            // Taps on a file row go to showDetail.
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
            layoutManager.setCanScrollVertically(false);
            mAttachRvList.setLayoutManager(layoutManager);

            AttachRvAdapter mAttachRvAdapter = new AttachRvAdapter(getContext(),
                                                                   constructMaintainFileTypeVo.getMaintainFileVos());
            mAttachRvAdapter.setOnItemClickListener(new OnItemClickListener<ConstructMaintainFileVo>() {
                @Override
                public void onItemClick(ConstructMaintainFileVo bean, View itemView, int position) {
                    showDetail(bean);
                }
            });
            mAttachRvList.setAdapter(mAttachRvAdapter);

            // The add button is full blue (#1678FF) when the user's organization id equals the
            // record's creating-unit id. Otherwise it is the same blue at 0x66 alpha, about 40%
            // opacity. A user with no organization always gets the faded colour.
            CimsOrganization cimsOrganization = detailUser.getOrg();
            if (cimsOrganization != null && TextUtils.equals(cimsOrganization.getoId(), construction.getPmiCreateUnitId())) {
                mAddTxt.setTextColor(Color.parseColor("#1678FF"));
            } else {
                mAddTxt.setTextColor(Color.parseColor("#661678FF"));
            }

            // The click handler repeats the same organization check, so a faded button still
            // responds, but only with a no-permission toast instead of opening the add dialog.
            mAddTxt.setOnClickListener(v -> {
                if (cimsOrganization != null && TextUtils.equals(cimsOrganization.getoId(), construction.getPmiCreateUnitId())) {
                    addAttach(constructMaintainFileTypeVo);
                } else {
                    MyToastUtil.showShort(getContext(), "当前用户无法添加附件！");
                }
            });

        }

    }

    /**
     * Remembers the tapped type for saveAttachFile and shows a two-option dialog. The dialog is
     * built on first use and reused after that, and both options are set again on each call.
     */
    private void addAttach(ConstructMaintainFileTypeVo constructMaintainFileTypeVo) {
        currentSelectFileTypeVo = constructMaintainFileTypeVo;
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // The capture option opens the collect fragment from the host fragment and then closes the
        // dialog. Without a live host fragment, only the dialog closes.
        mCommonOptDialog.setOption1("拍摄照片", v -> {
                    MyToastUtil.showShort(getContext(), "拍摄照片");
                    if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                        GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(
                                baseQMUIFragmentPlusWeakReference.get(), null, false);
                    }
                    mCommonOptDialog.dismiss();
                })
                .setOption2("选取本地文件", v -> {
                    MyToastUtil.showShort(getContext(), "选取本地文件");
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                        baseQMUIFragmentPlusWeakReference.get().startActivityForResult(intent, CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE);
                    }
                    mCommonOptDialog.dismiss();
                })
                .show();
    }

    /**
     * 保存附件，先上传文件获取fileUrl，再发保存请求
     */
    public void saveAttachFile(String filePath) {

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        // 上传中
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();

        // The AtomicReference is effectively final, so both lambdas can capture it; the upload
        // step fills it and the save step reads it.
        String url = filePath;
        //发送多个请求且依次执行
        AtomicReference<FileUploadInfo> uploadInfo = new AtomicReference<>();

        // concatArray subscribes to the second observable only after the first completes, so the
        // save request is built only after the upload's result has been stored.
        Observable.concatArray(
                        //第一个请求：上传文件
                        Observable.create((ObservableOnSubscribe<String>) emitter -> {
                            // Uploads the file as a multipart part named "file". On success it
                            // stores the returned info, then emits an empty string and completes,
                            // which starts the save step. The progress callback does nothing.
                            PostRequest upload = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP);
                            upload.uploadType(BaseBodyRequest.UploadType.PART)
                                    .uploadFile("file", new File(url), ((writtenByteCount, totalByteCount, done) -> {

                                    })).execute(FileUploadInfo.class)
                                    .subscribe(new TipRequestSubscriber<FileUploadInfo>() {
                                        @Override
                                        protected void onSuccess(FileUploadInfo data) {
                                            uploadInfo.set(data);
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
                        }),
                        //第二个请求：保存文件信息

                        Observable.create(emitter -> {
                            // Builds a one-element JSON array linking the uploaded file to the
                            // record: mfBzId is the record id, mfType the remembered type, and
                            // mfName and mfUrl come from the upload response. Any exception while
                            // building it is swallowed.
                            JSONArray array = new JSONArray();
                            try {
                                JSONObject object = new JSONObject();
                                FileUploadInfo data = uploadInfo.get();
                                object.put("mfBzId", construction.getId());
                                object.put("mfName", data.getName());
                                object.put("mfType", currentSelectFileTypeVo.getMfType());
                                object.put("mfUrl", data.getFileUrl());
                                array.put(object);
                            } catch (Exception e) {
                                //ignore
                            }

                            PostRequest raw = XHttp.post("" + ServerInfo.SERVER_maintain_file_batchSaveOrUpdate);
                            raw.upJson(array.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>
                                                                                                 () {
                                @Override
                                protected void onSuccess(Object data) {
                                    MyToastUtil.showShort(getContext(), "保存成功");
                                    if (tipDialog != null && tipDialog.isShowing()) {
                                        tipDialog.dismiss();
                                    }

                                    //保存成功后，通知详情页面更新附件显示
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
                        })
                ).subscribe(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object data) {
                Log.d("tjl", "subscribe中ds=" + data.toString());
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

    /**
     * Inner adapter for one type's files: it shows a preview icon, the file name and a delete
     * button.
     */
    private class AttachRvAdapter extends BaseRvAdapter<ConstructMaintainFileVo> {

        public AttachRvAdapter(Context context, List<ConstructMaintainFileVo> constructMaintainFileVos) {
            super(context, R.layout.item_construction_attach_list, constructMaintainFileVos);
        }

        @Override
        public void bindView(CommViewHolder holder, ConstructMaintainFileVo constructMaintainFileVo) {
            final ImageView mAttachDeleteImg = holder.getView(R.id.construction_attach_delete_txt);
            final TextView mAttachTxt = holder.getView(R.id.construction_attach_txt);
            final ImageView mAttachImg = holder.getView(R.id.construction_attach_img);
            mAttachTxt.setText(constructMaintainFileVo.getMfName());

            //预览图根据文件类型显示，图片显示缩略图，其他显示文件类型图标
            String mfUrl = constructMaintainFileVo.getMfUrl();

            // Only images get a real thumbnail, loaded at 160x160 with the same default picture as
            // placeholder and error image. Other types get a fixed icon, chosen by the first URL
            // check that matches, with a generic file icon as the fallback.
            if (FileUtils.isImgUrl(mfUrl)) {
                Glide.with(mContext).load(mfUrl).apply(GlideMediaLoader.getRequestOptions().override(160, 160)
                                                               .placeholder(R.drawable.common_mall_default_pic)
                                                               .error(R.drawable.common_mall_default_pic)
                ).into(mAttachImg);

            } else if (FileUtils.isDocUrl(mfUrl)) {
                mAttachImg.setImageResource(R.drawable.icon_file_doc);
            } else if (FileUtils.isPdfUrl(mfUrl)) {
                mAttachImg.setImageResource(R.drawable.icon_file_pdf);
            } else if (FileUtils.isExcelUrl(mfUrl)) {
                mAttachImg.setImageResource(R.drawable.icon_file_excel);
            } else if (FileUtils.isPptUrl(mfUrl)) {
                mAttachImg.setImageResource(R.drawable.icon_file_ppt);
            } else if (FileUtils.isTxtUrl(mfUrl)) {
                mAttachImg.setImageResource(R.drawable.txt);
            } else if (FileUtils.isZipUrl(mfUrl)) {
                mAttachImg.setImageResource(R.drawable.icon_file_zip);
            } else if (FileUtils.isVideoUrl(mfUrl)) {
                mAttachImg.setImageResource(R.drawable.icon_file_video);
            } else {
                mAttachImg.setImageResource(R.drawable.icon_file);
            }

            // Uses the same creating-unit check as the add button: a matching organization gets
            // the active delete icon, anyone else gets the disabled icon, and the click handler
            // checks again before anything is deleted.
            CimsOrganization cimsOrganization = detailUser.getOrg();
            if (cimsOrganization != null && TextUtils.equals(cimsOrganization.getoId(), construction.getPmiCreateUnitId())) {
                //同一创建单位可删除附件
                mAttachDeleteImg.setImageResource(R.drawable.icon_attach_delete);
            } else {
                mAttachDeleteImg.setImageResource(R.drawable.icon_attach_delete_disable);
            }

            mAttachDeleteImg.setOnClickListener(v -> {
                if (cimsOrganization != null && TextUtils.equals(cimsOrganization.getoId(), construction.getPmiCreateUnitId())) {
                    showDeleteDialog(holder.getIndex());
                } else {
                    MyToastUtil.showShort(getContext(), "当前用户无法删除附件！");
                }
            });
            mAttachDeleteImg.setVisibility(View.VISIBLE);

            // Registers this row for item clicks with the base adapter, using the bound position;
            // that is how the listener set in AttachTypeRvAdapter reaches showDetail.
            setOnItemClick(constructMaintainFileVo, holder.getConvertView(), holder.getIndex());
        }

        /**
         * The position is the one captured at bind time and is read from getDatas() only after the
         * user confirms. The dialog is kept in a field so the confirm handler can dismiss it
         * before the delete request starts.
         */
        private void showDeleteDialog(int position) {
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("删除提示")
                    .setTxtSure("删除")
                    .setTxtCancel("取消")
                    .setContent("请确认是否删除该附件！")
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        
                        // 删除数据
                        doDeleteAttach(getDatas().get(position));
                    })
                    .setOnCancleClickListener(v -> {
                    });
            sureCancelDialog.show();
        }
    }


}

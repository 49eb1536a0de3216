/*
 * Shows the picture attachments of type "计算式" for one business id as a horizontal list and keeps
 * that list in sync with the server. `reqLoadCalculatePic` stores the id in `mfBzId`, queries the
 * files and replaces the adapter contents. Tapping the last adapter item asks the owning fragment
 * to add an attachment, and tapping any other item opens an image browser. `saveAttachFile`
 * uploads a file, saves a record under the stored `mfBzId` and then reloads the list, so
 * `reqLoadCalculatePic` must run before any save. The upload, save and delete requests share one
 * loading dialog in `tipDialog`.
 */
package com.elbetra.feature.noflowrepairmanage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.entity.FileUploadInfo;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.noflowrepairmanage.adapter.NoFlowPicRvAdapter;
import com.elbetra.feature.noflowrepairmanage.fragment.MinorRepairNoFlowDetailFragment;
import com.elbetra.feature.specialproject.bean.AttachVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Describe 计算式图片
 */
public class CalculatePicView extends LinearLayout {
    //选择文件请求码
    public static int CalculatePicChooseFileReqCode = 574687;

    /**
     * The last position in this adapter acts as the add tile in the click handler, and every
     * earlier position is a picture.
     */
    private NoFlowPicRvAdapter picRvAdapter;//图片列表适配器
    CommonOptionsDialog mCommonOptDialog;
    /**
     * The single loading dialog for this view. Each operation dismisses any dialog still showing
     * before it creates a new one, so the dialogs never stack.
     */
    private QMUITipDialog tipDialog;
    /**
     * Set only by `reqLoadCalculatePic`. The save stage reads it both for the new record and for
     * the reload that follows.
     */
    private String mfBzId;
    /**
     * Held weakly so the view does not keep the fragment alive. Item clicks are ignored while this
     * is unset or after the fragment has been collected.
     */
    private WeakReference<MinorRepairNoFlowDetailFragment> baseQMUIFragmentPlusWeakReference = null;

    /**
     * All three constructors call `initViews`, so the view gets the same layout and adapter
     * whether it is built in code or inflated from XML.
     */
    public CalculatePicView(Context context) {
        super(context);
        initViews(context);
    }

    public CalculatePicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CalculatePicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates the layout with `attachToRoot` true, into this `LinearLayout` itself, which is why
     * the following `findViewById` can find the `RecyclerView`.
     */
    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_calculate_pic, this, true);

        RecyclerView rvList = findViewById(R.id.construction_attach_rv_list);
        picRvAdapter = new NoFlowPicRvAdapter(getContext(), null);

        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The click handler gets the fragment on each click instead of keeping a strong reference
        // to it.
        picRvAdapter.setOnItemClickListener((item, view, position) -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                MinorRepairNoFlowDetailFragment fragment = baseQMUIFragmentPlusWeakReference.get();

                // Compares against the item count at click time. For example, with a count of 4,
                // position 3 calls `addAttach` and positions 0 to 2 open the browser.
                if (position == picRvAdapter.getItemCount() - 1) {//最后一张为“加号”功能
                    fragment.addAttach(MinorRepairNoFlowDetailFragment.AttachModeCalculatePic);
                } else {

                    ArrayList<String> list = new ArrayList<>();
                    // The URL list is built from all adapter data, and the tapped position becomes
                    // the start index, so a picture's position must match its index in
                    // `getDatas()`.
                    list.addAll(picRvAdapter.getDatas().stream().map(item2 -> item2.getMfUrl()).collect(Collectors.toList()));

                    ImageBrowseFragmentPlus.showImageBrowseFragment(fragment, null, list, position);
                }
            }
        });

        rvList.setAdapter(picRvAdapter);
    }

    /**
     * A null argument is ignored, and any reference set earlier stays in place.
     */
    public void setBaseQMUIFragmentPlusWeakReference(MinorRepairNoFlowDetailFragment ft) {
        if (ft != null) {
            this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(ft);
        }
    }

    /**
     * 删除附件
     *
     * @param constructMaintainFileVo
     */
    private void doDeleteAttach(AttachVo constructMaintainFileVo) {
        // Dismisses any dialog still open from another operation before showing the delete
        // progress.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...")
                .create();
        tipDialog.show();
        // Only the attachment's `mfId` is sent, under the key "id".
        String id = constructMaintainFileVo.getMfId();
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_file_delete)
                .upJson(json.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object obj) {
                        // The request can finish after the view has left the window. This check
                        // then returns before the adapter, the dialog or the toast is touched.
                        if (!CalculatePicView.this.isAttachedToWindow()) {
                            return;
                        }
                        List<AttachVo> list = new ArrayList<>();
                        list.add(constructMaintainFileVo);
                        // `removeData` takes a list, so the one deleted attachment is wrapped in a
                        // list of one item.
                        picRvAdapter.removeData(list);

                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "删除成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Same detachment check as on success, made after the base class has had
                        // its chance to handle the error.
                        if (!CalculatePicView.this.isAttachedToWindow()) {
                            return;
                        }
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "删除失败:" + e.getMessage());
                    }

                });
    }

    /**
     * 上传文件
     *
     * @param strFilePath 文件路径
     */
    public void saveAttachFile(String strFilePath) {

        // Same pattern as delete: close any earlier dialog, then show the upload progress.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();

        // Carries the upload result from the first stage to the second. A holder is needed because
        // lambdas cannot assign to a local variable.
        AtomicReference<FileUploadInfo> fileUploadInfoX = new AtomicReference<>();

        // `concatArray` subscribes to the save stage only after the upload stage completes, so
        // `fileUploadInfoX` is already filled when the save stage reads it. If the upload fails,
        // the first stage never completes and the save stage never starts.
        Observable.concatArray(
                /* 上传文件 */
                Observable.create((ObservableEmitter<String> emitter) -> {
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                            .uploadType(BaseBodyRequest.UploadType.PART)
                            .uploadFile("file", new File(strFilePath), (bytesWritten, totalBytes, done) -> {
                            })
                            .execute(FileUploadInfo.class)
                            .subscribe(new TipRequestSubscriber<FileUploadInfo>() {
                                @Override
                                protected void onSuccess(FileUploadInfo fileUploadInfo) {
                                    fileUploadInfoX.set(fileUploadInfo);
                                    // Emits one item and completes the stage, which lets
                                    // `concatArray` move on to the save stage.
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
                /* 保存附件记录 */
                Observable.create((ObservableEmitter<String> emitter) -> {
                    JSONObject json = new JSONObject();
                    try {
                        // Any exception while filling the JSON is swallowed, and the request still
                        // goes out with whatever keys were added before it.
                        FileUploadInfo fileUploadInfo = fileUploadInfoX.get();
                        // Reads the id current when this stage runs, which is the value the last
                        // `reqLoadCalculatePic` call stored.
                        String mfBzId = this.mfBzId;
                        String mfName = fileUploadInfo.getName();
                        // Must match the type in the `reqLoadCalculatePic` query, or the saved
                        // record would not appear when the list reloads.
                        String mfType = "计算式";
                        String mfUrl = fileUploadInfo.getFileUrl();
                        json.put("mfBzId", mfBzId);
                        json.put("mfName", mfName);
                        json.put("mfType", mfType);
                        json.put("mfUrl", mfUrl);
                    } catch (Exception e) {
                    }
                    XHttp.post("" + ServerInfo.SERVER_basedata_file_saveRwdCalculateImg)
                            .upJson(json.toString())
                            .execute(Object.class)
                            .subscribe(new TipRequestSubscriber<Object>() {
                                @Override
                                protected void onSuccess(Object stringData) {

                                    MyToastUtil.showShort(getContext(), "保存成功");

                                    if (tipDialog != null && tipDialog.isShowing()) {
                                        tipDialog.dismiss();
                                    }

                                    // Refreshes the whole list from the server instead of adding
                                    // the new item to the adapter locally.
                                    reqLoadCalculatePic(CalculatePicView.this.mfBzId);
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
            protected void onSuccess(Object o) {
                // The only item reaching this subscriber comes from the upload stage, so success
                // here just logs it.
                Log.d("tjl", "subscribe中ds=" + o.toString());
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
     * 查询计算式图片列表
     */
    public void reqLoadCalculatePic(String mfBzId) {
        // Stored before the request, so a later `saveAttachFile` uses this id even if the query
        // fails.
        this.mfBzId = mfBzId;
        JSONObject json = new JSONObject();
        try {
            json.put("mfBzId", mfBzId);
            json.put("mfType", "计算式");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_file_listFileByBzIdAndType)
                .upJson(json.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Parses only if the response text is JSON. If the "list" key is missing,
                        // the adapter keeps its current contents.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject response = JSONUtil.parseObj(data);
                            if (response.containsKey("list")) {


                                // The `TypeToken` gives Gson the generic type `List<AttachVo>`, so
                                // the items come back as `AttachVo` objects and not as maps.
                                List<AttachVo> list = new Gson().fromJson(response.getJSONArray("list").toString(),
                                        new TypeToken<List<AttachVo>>() {
                                        }.getType());

                                // Clears the adapter before adding the new list, so the server
                                // result replaces the contents and is not appended.
                                picRvAdapter.clearAll();
                                picRvAdapter.addData(list);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

}

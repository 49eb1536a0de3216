/*
 * Shows the before-, during- and after-construction photo strips for a minor repair order, and
 * each strip has its own NoFlowPicRvAdapter. reqLoadConsPic stores the business id, fetches all
 * three photo groups from the server and routes each group to its adapter by name. Taps inside a
 * strip go to the host MinorRepairNoFlowDetailFragment, which is held weakly and set through
 * setBaseQMUIFragmentPlusWeakReference: the last tile asks the fragment to add an attachment in
 * that strip's mode, and the other tiles open a full-screen image browser. saveAttachFile uploads
 * a chosen file, links it to the business id stored by an earlier reqLoadConsPic call, and then
 * reloads the strips.
 */
package com.elbetra.feature.noflowrepairmanage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.json.JSONArray;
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

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小修，施工过程的视图
 */
public class ConstructPicView extends LinearLayout {
    public static int CalculatePicChooseFileReqCode = 574687;

    /**
     * There is one adapter per construction phase (before, during, after). reqLoadConsPic clears
     * and refills each one, and each strip's click handler reads its own adapter to find the add
     * tile and the picture URLs.
     */
    private NoFlowPicRvAdapter beforePicRvAdapter;
    private NoFlowPicRvAdapter ingPicRvAdapter;
    private NoFlowPicRvAdapter afterPicRvAdapter;
    /**
     * Holds the host fragment weakly so this view does not keep it alive. It stays null until
     * setBaseQMUIFragmentPlusWeakReference receives a non-null fragment, and every click handler
     * does nothing while it is null or cleared.
     */
    private WeakReference<MinorRepairNoFlowDetailFragment> baseQMUIFragmentPlusWeakReference = null;

    public ConstructPicView(Context context) {
        super(context);
        initViews(context);
    }

    public ConstructPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ConstructPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Every constructor calls this after super. The layout is inflated into this view with
     * attachToRoot true, so the findViewById lookups that follow only work after that inflate.
     */
    private void initViews(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_construct_pic, this,true);

        //施工前图片列表
        RecyclerView cosBeforeListView = (RecyclerView) findViewById(R.id.construction_before_attach_rv_list);
        // The strip starts with null data; photos arrive only when reqLoadConsPic succeeds.
        beforePicRvAdapter = new NoFlowPicRvAdapter(getContext(), null);
        // This is a horizontal strip whose layout manager always reports that it cannot scroll
        // vertically.
        cosBeforeListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        beforePicRvAdapter.setOnItemClickListener((calculateRWDPicVo, view, position) -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                // The last position is treated as the add-attachment tile. For example, if
                // getItemCount() returns 4, a tap at position 3 calls addAttach with the before
                // mode, while taps at 0, 1 or 2 open the browser.
                if (position == beforePicRvAdapter.getItemCount() - 1) {
                    //如果是最后一个，则点击“添加附件”
                    baseQMUIFragmentPlusWeakReference.get().addAttach(MinorRepairNoFlowDetailFragment.AttachModeConstructBefor);
                }else{
                    ArrayList<String> pics = new ArrayList<>();
                    // Collects every item's mfUrl in adapter order, so the tapped position also
                    // serves as the start index in the browser's list.
                    List<String> picUrls = beforePicRvAdapter.getDatas().stream().map(AttachVo::getMfUrl).collect(Collectors.toList());
                    pics.addAll(picUrls);
                    // Passes the fragment as host and null as the second argument; position is the
                    // index of the picture shown first.
                    ImageBrowseFragmentPlus.showImageBrowseFragment(baseQMUIFragmentPlusWeakReference.get(), null, pics, position);
                }
            }
        });

        cosBeforeListView.setAdapter(beforePicRvAdapter);

        //施工中图片列表
        RecyclerView cosIngListView = (RecyclerView) findViewById(R.id.construction_ing_attach_rv_list);
        // Same setup as the before strip; only the adapter and the mode passed to addAttach
        // differ.
        ingPicRvAdapter = new NoFlowPicRvAdapter(getContext(), null);
        cosIngListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ingPicRvAdapter.setOnItemClickListener((calculateRWDPicVo, view, position) -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                // Same last-tile rule as the before strip, but here addAttach receives the
                // during-construction mode.
                if (position == ingPicRvAdapter.getItemCount() - 1) {
                    //如果是最后一个，则点击“添加附件”
                    baseQMUIFragmentPlusWeakReference.get().addAttach(MinorRepairNoFlowDetailFragment.AttachModeConstructIng);
                }else{
                    ArrayList<String> pics = new ArrayList<>();
                    List<String> picUrls = ingPicRvAdapter.getDatas().stream().map(AttachVo::getMfUrl).collect(Collectors.toList());
                    pics.addAll(picUrls);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(baseQMUIFragmentPlusWeakReference.get(), null, pics, position);
                }
            }
        });

        cosIngListView.setAdapter(ingPicRvAdapter);

        // This button asks the host to add an after-construction attachment, the same call the
        // after strip's last tile makes. It also does nothing until a fragment is set.
        findViewById(R.id.construct_after_reply_commit_btn).setOnClickListener((view) -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                baseQMUIFragmentPlusWeakReference.get().addAttach(MinorRepairNoFlowDetailFragment.AttachModeConstructAfter);
            }

        });


        //施工后图片列表
        RecyclerView cosAfterListView = (RecyclerView) findViewById(R.id.construction_after_attach_rv_list);
        afterPicRvAdapter = new NoFlowPicRvAdapter(getContext(), null);
        cosAfterListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        afterPicRvAdapter.setOnItemClickListener((calculateRWDPicVo, view, position) -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                // The last tile opens the after-construction add flow, and earlier tiles browse
                // this strip's own URLs.
                if (position == afterPicRvAdapter.getItemCount() - 1) {
                    //如果是最后一个，则点击“添加附件”
                    baseQMUIFragmentPlusWeakReference.get().addAttach(MinorRepairNoFlowDetailFragment.AttachModeConstructAfter);
                }else{
                    ArrayList<String> pics = new ArrayList<>();
                    List<String> picUrls = afterPicRvAdapter.getDatas().stream().map(AttachVo::getMfUrl).collect(Collectors.toList());
                    pics.addAll(picUrls);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(baseQMUIFragmentPlusWeakReference.get(), null, pics, position);
                }
            }
        });
        cosAfterListView.setAdapter(afterPicRvAdapter);

    }

    /**
     * A null argument is ignored, so any fragment set earlier stays in place.
     */
    public void setBaseQMUIFragmentPlusWeakReference(MinorRepairNoFlowDetailFragment baseQMUIFragmentPlus) {
        if (baseQMUIFragmentPlus != null) {
            this.baseQMUIFragmentPlusWeakReference = new WeakReference<MinorRepairNoFlowDetailFragment>(baseQMUIFragmentPlus);
        }

    }

    /**
     * The loading dialog is shared by saveAttachFile's callbacks. Whichever callback finishes or
     * fails the flow dismisses it, checking isShowing first so that repeated dismissals do no
     * harm.
     */
    private QMUITipDialog tipDialog;
    public void saveAttachFile(String filePathName, String mfType) {
        // Dismisses a dialog left over from a previous save before creating a new one, so only the
        // latest dialog is tracked.
        if(tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...").create();
        tipDialog.show();
        // Carries the upload result from the first stage to the second; the second stage reads it
        // only after the first has completed.
        AtomicReference<FileUploadInfo> atomicReference = new AtomicReference<>();
        // concatArray subscribes to the second Observable only after the first completes, so the
        // link request is built after the upload result has been stored.
        Observable.concatArray( //先上传，再关联
                Observable.create((s) -> {
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                            .uploadType(BaseBodyRequest.UploadType.PART)
                            .uploadFile("file", new File(filePathName), (bytesWritten, totalSize, done) -> {
                                //上传进度回调
                            })
                            .execute(FileUploadInfo.class)
                            .subscribe(new TipRequestSubscriber<FileUploadInfo>() {
                                @Override
                                protected void onSuccess(FileUploadInfo fileUploadInfo) {
                                    // The result must be stored before onComplete, because
                                    // onComplete lets concatArray start the link stage, which
                                    // reads this reference.
                                    atomicReference.set(fileUploadInfo);
                                    // The empty string is the single item that the outer
                                    // subscriber receives and logs.
                                    s.onNext("");
                                    s.onComplete();
                                }

                                public void onError(ApiException e) {
                                    super.onError(e);
                                    // On upload failure, this toasts the error message and closes
                                    // the loading dialog; onComplete is not called, so the link
                                    // stage never starts.
                                    MyToastUtil.showShort(getContext(), "上传附件失败:" + e.getMessage());
                                    if(tipDialog != null && tipDialog.isShowing()){
                                        tipDialog.dismiss();
                                    }
                                }
                            });
                }), Observable.create((s) -> {
                    // The link request body holds mfBzId from the field set by the last
                    // reqLoadConsPic call, the uploaded file's name and URL, and the mfType the
                    // caller passed.
                    JSONObject reqJson = new JSONObject();
                    try {
                        FileUploadInfo fileUploadInfo = atomicReference.get();
                        reqJson.put("mfBzId", mfBizId);
                        reqJson.put("mfName", fileUploadInfo.getName());
                        reqJson.put("mfType", mfType);
                        reqJson.put("mfUrl", fileUploadInfo.getFileUrl());
                    }catch (Exception e){

                    }
                    XHttp.post(ServerInfo.SERVER_basedata_file_saveRwdCalculateImg + "")
                            .upJson(reqJson.toString())
                    
                            .execute(Object.class)
                            .subscribe(new TipRequestSubscriber<Object>() {
                                @Override
                                protected void onSuccess(Object r) {
                                    MyToastUtil.showShort(getContext(), "保存成功");
                                    if(tipDialog != null && tipDialog.isShowing()){
                                        tipDialog.dismiss();
                                    }
                                    // Reloads all three strips for the same business id so the new
                                    // attachment appears in its group.
                                    reqLoadConsPic(mfBizId);
                                }

                                public void onError(ApiException e) {
                                    super.onError(e);
                                    MyToastUtil.showShort(getContext(), "保存附件失败:" + e.getMessage());
                                    if(tipDialog != null && tipDialog.isShowing()){
                                        tipDialog.dismiss();
                                    }
                                }
                            });

                })
        ).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object object) {
                // Logs each item the chain emits; after a successful upload that is the empty
                // string from the first stage.
                Log.d("tjl", "subscribe中s=" + object.toString());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Errors that reach the outer subscriber close the dialog and toast the error code
                // followed by the display message.
                if(tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "保存失败:" + e.getCode() + e.getDisplayMessage());
            }
        });
    }

    private String mfBizId;
    /**
     * Must run before saveAttachFile, because it stores the business id that saveAttachFile sends
     * and reloads with.
     */
    public void reqLoadConsPic(String mfBizId1){
        this.mfBizId = mfBizId1;
        JSONObject reqJson = new JSONObject();
        try {
            // The request body is a single "id" field that carries the business id.
            reqJson.put("id", mfBizId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        (XHttp.post(ServerInfo.SERVER_maintain_file_listConsFile)
                .upJson(reqJson.toString())
        ).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object apiResultOnlyObj) {
                String jsonStr = apiResultOnlyObj.toString();
                // Only a JSON response is parsed; otherwise the strips keep what they already
                // show.
                if(JSONUtil.isJson(jsonStr)){
                    cn.hutool.json.JSONObject myJson = JSONUtil.parseObj(apiResultOnlyObj);
                    // Each entry of "list" is one photo group with a "name" and an "imgList".
                    // Groups are matched by exact name against three labels, one per strip. Other
                    // names are skipped, and a strip whose group is missing keeps its previous
                    // pictures.
                    if(myJson.containsKey("list")){
                        JSONArray attachJsonList = myJson.getJSONArray("list");
                        if(attachJsonList.size() > 0){
                            for(int i = 0; i< attachJsonList.size(); i++) {
                                cn.hutool.json.JSONObject oneCalculateRWJsonObj = attachJsonList.getJSONObject(i);
                                String name = oneCalculateRWJsonObj.getStr("name");
                                if(TextUtils.equals(name, "施工前照片")){
                                    cn.hutool.json.JSONArray attJsonArray = oneCalculateRWJsonObj.getJSONArray("imgList");
                                    String attJsonListStr = attJsonArray.toString();
                                    // Gson turns the imgList JSON text into AttachVo objects. The
                                    // adapter is cleared first, so the strip holds only the
                                    // server's current list instead of appending duplicates.
                                    List<AttachVo> attaches = new Gson().fromJson(attJsonListStr, new TypeToken<List<AttachVo>>() {
                                    }.getType());
                                    beforePicRvAdapter.clearAll();
                                    beforePicRvAdapter.addData(attaches);
                                }else if(TextUtils.equals(name, "施工中照片")){
                                    cn.hutool.json.JSONArray attJsonArray = oneCalculateRWJsonObj.getJSONArray("imgList");
                                    String attJsonListStr = attJsonArray.toString();
                                    List<AttachVo> attaches = new Gson().fromJson(attJsonListStr, new TypeToken<List<AttachVo>>() {
                                    }.getType());
                                    ingPicRvAdapter.clearAll();
                                    ingPicRvAdapter.addData(attaches);
                                }else if(TextUtils.equals(name, "施工后照片")){
                                    cn.hutool.json.JSONArray attJsonArray = oneCalculateRWJsonObj.getJSONArray("imgList");
                                    String attJsonListStr = attJsonArray.toString();
                                    List<AttachVo> attaches = new Gson().fromJson(attJsonListStr, new TypeToken<List<AttachVo>>() {
                                    }.getType());
                                    afterPicRvAdapter.clearAll();
                                    afterPicRvAdapter.addData(attaches);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    CommonOptionsDialog mCommonOptDialog;

}

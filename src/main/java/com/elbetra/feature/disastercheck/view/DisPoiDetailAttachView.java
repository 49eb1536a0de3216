package com.elbetra.feature.disastercheck.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.bridgecheck.entity.BridgeCheckFileVo;
import com.elbetra.feature.disastercheck.adapter.DisPoiAttachMediaAdapter;
import com.elbetra.feature.disastercheck.entity.CheckRoadFilter;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.widgt.gridview.NoScrollGridView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 灾毁点附件：现场照片/视频（rcUrl），以及可追加的补充照片（appendImgUrl）
 */
public class DisPoiDetailAttachView extends RelativeLayout {

    /** 选取补充照片的请求码，结果由所在页面交给 addStepFiles */
    public static final int REQUEST_APPEND_IMG = 10098;

    private LinearLayout mLinAttach;
    private TextView mTxtNoData;
    private DisPoiAttachMediaAdapter mAppendAdapter;
    private WeakReference<BaseQMUIFragment> mWeakReference;
    private QMUITipDialog tipDialog;
    private String rcId;

    public DisPoiDetailAttachView(Context context) {
        super(context);
        initView(context);
    }

    public DisPoiDetailAttachView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DisPoiDetailAttachView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_dis_poi_attach_view, this, true);
        mLinAttach = findViewById(R.id.dis_poi_attach_lin);
        mTxtNoData = findViewById(R.id.dis_poi_attach_no_data_txt);
        NoScrollGridView appendGridView = findViewById(R.id.zhdc_append_attach_gridview);
        mAppendAdapter = new DisPoiAttachMediaAdapter(context, new ArrayList<>(), false);
        mAppendAdapter.setOnItemClickListener(new MediaClickListener(mAppendAdapter));
        appendGridView.setAdapter(mAppendAdapter);
        findViewById(R.id.zhdc_detail_add_appendimg).setOnClickListener(v -> {
            BaseQMUIFragment fragment = mWeakReference != null ? mWeakReference.get() : null;
            if (fragment != null && !TextUtils.isEmpty(rcId)) {
                GLJProjectCollectFragmentPlus.showPhotoCollectFragmentForRoadCollect(fragment, null, true, REQUEST_APPEND_IMG);
            }
        });
    }

    public void setWeakReference(BaseQMUIFragment fragment) {
        mWeakReference = new WeakReference<>(fragment);
    }

    public void loadAttachInfo(String rcId, CheckRoadFilter checkRoadFilter) {
        this.rcId = rcId;
        mLinAttach.removeAllViews();
        List<String> urls = splitUrls(checkRoadFilter.getRcUrl());
        if (!urls.isEmpty()) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_dis_poi_attach, mLinAttach, false);
            ((TextView) item.findViewById(R.id.dis_poi_attach_label_txt)).setText(checkRoadFilter.getRcType());
            item.findViewById(R.id.dis_poi_base_info_division_view).setVisibility(View.GONE);
            DisPoiAttachMediaAdapter adapter = new DisPoiAttachMediaAdapter(getContext(), urls, false);
            adapter.setOnItemClickListener(new MediaClickListener(adapter));
            ((NoScrollGridView) item.findViewById(R.id.dis_poi_attach_gridview)).setAdapter(adapter);
            mLinAttach.addView(item);
        }
        mTxtNoData.setVisibility(urls.isEmpty() ? View.VISIBLE : View.GONE);
        mAppendAdapter.removeAll();
        mAppendAdapter.addAll(splitUrls(checkRoadFilter.getAppendImgUrl()));
    }

    /**
     * 逐个上传选取的照片，全部成功后把补充照片地址保存到灾毁点
     */
    public void addStepFiles(ArrayList<String> paths) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        uploadFile(paths, 0, new ArrayList<>());
    }

    private void uploadFile(List<String> paths, int index, List<String> fileUrls) {
        if (index >= paths.size()) {
            saveAppendImgUrl(fileUrls);
            return;
        }
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(paths.get(index)), (bytesWritten, contentLength, done) -> {
                })
                .execute(new TipRequestCallBack<BridgeCheckFileVo>() {
                    @Override
                    public void onSuccess(BridgeCheckFileVo response) throws Throwable {
                        fileUrls.add(response.getFileUrl());
                        uploadFile(paths, index + 1, fileUrls);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTipDialog();
                        MyToastUtil.showShort(getContext(), "上传文件失败");
                    }
                });
    }

    private void saveAppendImgUrl(List<String> fileUrls) {
        List<String> all = new ArrayList<>(mAppendAdapter.getList());
        all.addAll(fileUrls);
        String appendImgUrl = String.join(",", all);
        JSONObject json = new JSONObject();
        try {
            json.put("rcId", rcId);
            json.put("appendImgUrl", appendImgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_checkroadfilter_appendImgUrl)
                .upJson(json.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        dismissTipDialog();
                        mAppendAdapter.addAll(fileUrls);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTipDialog();
                        MyToastUtil.showShort(getContext(), "保存补充照片失败");
                    }
                });
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    private static List<String> splitUrls(String urls) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(urls)) {
            for (String url : Arrays.asList(urls.split(","))) {
                if (!TextUtils.isEmpty(url)) {
                    list.add(url);
                }
            }
        }
        return list;
    }

    /**
     * 点击照片/视频时从该位置开始浏览
     */
    private class MediaClickListener implements DisPoiAttachMediaAdapter.OnItemClickListener<String> {
        private final DisPoiAttachMediaAdapter adapter;

        MediaClickListener(DisPoiAttachMediaAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onItemClick(String model, View view, int position) {
            BaseQMUIFragment fragment = mWeakReference != null ? mWeakReference.get() : null;
            if (fragment != null) {
                ImageBrowseFragmentPlus.showImageBrowseFragment(fragment, null, new ArrayList<>(adapter.getList()), position);
            }
        }

        @Override
        public void onDeleteClick(String model, int position) {
        }
    }
}

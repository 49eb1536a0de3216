package com.elbetra.feature.listsupervision.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.constructionmanage.eventbusbean.UpdateDetailBean;
import com.elbetra.feature.listsupervision.entity.SupervisionAnnexFilesVo;
import com.elbetra.feature.listsupervision.entity.SupervisionVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 往来附件：督办的附件列表。图片在应用内查看，文档下载后用外部应用打开；附件可删除，删除后发
 * UpdateDetailBean 让详情页重新加载。
 */
public class SupervisionAttachFileView extends RelativeLayout {

    private AttachRvAdapter mAttachRvAdapter;
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private QMUITipDialog tipDialog;

    public SupervisionAttachFileView(Context context) {
        super(context);
        initView(context);
    }

    public SupervisionAttachFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SupervisionAttachFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_construct_detail_attach_view, this, true);
        RecyclerView rvList = findViewById(R.id.construction_detail_attach_type_rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        mAttachRvAdapter = new AttachRvAdapter(context, null);
        mAttachRvAdapter.setOnItemClickListener((file, view, position) -> showDetail(file));
        rvList.setAdapter(mAttachRvAdapter);
    }

    public void setActivityWeakReference(Activity activity) {
        this.activityWeakReference = new WeakReference<>(activity);
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment fragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(fragment);
    }

    public void loadConstruction(SupervisionVo supervisionVo) {
        mAttachRvAdapter.clearAll();
        if (supervisionVo != null && supervisionVo.getAnnexFiles() != null) {
            mAttachRvAdapter.addData(supervisionVo.getAnnexFiles());
        }
    }

    private static String urlOf(SupervisionAnnexFilesVo file) {
        return TextUtils.isEmpty(file.getAfUrl()) ? file.getUrl() : file.getAfUrl();
    }

    private static String nameOf(SupervisionAnnexFilesVo file) {
        return TextUtils.isEmpty(file.getAfName()) ? file.getName() : file.getAfName();
    }

    private void showDetail(SupervisionAnnexFilesVo file) {
        String url = urlOf(file);
        if (FileUtils.isImgUrl(url)) {
            BaseQMUIFragment fragment = baseQMUIFragmentPlusWeakReference == null ? null : baseQMUIFragmentPlusWeakReference.get();
            if (fragment != null) {
                ArrayList<String> urls = new ArrayList<>();
                urls.add(url);
                ImageBrowseFragmentPlus.showImageBrowseFragment(fragment, null, urls, 0);
            }
            return;
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create();
        tipDialog.show();
        DownloadUtil.get().downloadWithSaveFileName(url, nameOf(file), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onDownloadSuccess(String path) {
                runOnUi(() -> {
                    tipDialog.dismiss();
                    FileUtils.openFile(new File(path), getContext());
                });
            }

            @Override
            public void onDownloading(int progress, long currentByteCount, long totalByteCount) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                runOnUi(() -> {
                    tipDialog.dismiss();
                    MyToastUtil.showShort(getContext(), "下载失败");
                });
            }
        });
    }

    private void runOnUi(Runnable runnable) {
        if (activityWeakReference != null && activityWeakReference.get() != null) {
            activityWeakReference.get().runOnUiThread(runnable);
        }
    }

    private void doDelete(SupervisionAnnexFilesVo file) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", file.getAfId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_platesupervise_deleteAnnexFileById)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        MyToastUtil.showShort(getContext(), "删除成功");
                        EventBus.getDefault().post(new UpdateDetailBean());
                    }
                }) {
                });
    }

    private class AttachRvAdapter extends BaseRvAdapter<SupervisionAnnexFilesVo> {

        AttachRvAdapter(Context context, List<SupervisionAnnexFilesVo> datas) {
            super(context, R.layout.item_construction_attach_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, SupervisionAnnexFilesVo file) {
            ImageView deleteImg = holder.getView(R.id.construction_attach_delete_txt);
            ImageView attachImg = holder.getView(R.id.construction_attach_img);
            TextView attachTxt = holder.getView(R.id.construction_attach_txt);
            attachTxt.setText(nameOf(file));
            String url = urlOf(file);
            if (FileUtils.isImgUrl(url)) {
                Glide.with(mContext).load(url).apply(GlideMediaLoader.getRequestOptions().override(160, 160)
                        .placeholder(R.drawable.common_mall_default_pic)
                        .error(R.drawable.common_mall_default_pic)).into(attachImg);
            } else if (FileUtils.isDocUrl(url)) {
                attachImg.setImageResource(R.drawable.icon_file_doc);
            } else if (FileUtils.isPdfUrl(url)) {
                attachImg.setImageResource(R.drawable.icon_file_pdf);
            } else if (FileUtils.isExcelUrl(url)) {
                attachImg.setImageResource(R.drawable.icon_file_excel);
            } else {
                attachImg.setImageResource(R.drawable.icon_file);
            }
            deleteImg.setImageResource(R.drawable.icon_attach_delete);
            deleteImg.setOnClickListener(v -> {
                SureCancelDialog[] dialog = new SureCancelDialog[1];
                dialog[0] = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("删除提示")
                        .setTxtSure("删除").setTxtCancel("取消").setContent("请确认是否删除该附件！")
                        .setOnSureClickListener(view -> {
                            dialog[0].dismiss();
                            doDelete(file);
                        })
                        .setOnCancleClickListener(view -> {
                        });
                dialog[0].show();
            });
            setOnItemClick(file, holder.getConvertView(), holder.getIndex());
        }
    }
}

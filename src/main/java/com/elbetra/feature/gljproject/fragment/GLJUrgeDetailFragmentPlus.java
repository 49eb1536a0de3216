/*
 * Shows the details of one record, passed in as a serialized CpPressVo, along with its replies and
 * attachments, and lets the user reply to it or finish it. showGLJUrgeDetailFragmentPlus puts the
 * record into the arguments and starts the fragment. initContent reads the record back, fills the
 * header views, sets up the attachment and reply lists, then calls initReplyList, which posts the
 * record id and refills the reply adapter. Submitting in the comment dialog calls initReplyList
 * again. finishUrge posts the same id, broadcasts UpdateDetailEvent and closes the page.
 * showDetail sends document attachments to a download and open flow, sends images and videos to
 * the image browser, and rejects all other types.
 */
package com.elbetra.feature.gljproject.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.diseasecheck.view.DiseaseItemViewPager;
import com.elbetra.feature.gljproject.entity.CpPressReply;
import com.elbetra.feature.gljproject.entity.CpPressVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.gljproject.view.GljUrgeCommentDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GLJUrgeDetailFragmentPlus extends BaseQMUIFragment {

    /**
     * When cpPressVo is null, no "cpPressVo" key is written, so initContent sets up only the title
     * bar and then returns. A null args becomes a fresh Bundle, and "isUpdate" is set to true only
     * together with the record.
     */
    public static void showGLJUrgeDetailFragmentPlus(BaseQMUIFragment fragment, Bundle args, CpPressVo
            cpPressVo) {
        args = (args != null) ? args : new Bundle();
        if (cpPressVo != null) {
            args.putSerializable("cpPressVo", cpPressVo);
            args.putBoolean("isUpdate", true);
        }
        GLJUrgeDetailFragmentPlus fragemnt = new GLJUrgeDetailFragmentPlus();
        fragemnt.setArguments(args);
        fragment.startFragment(fragemnt);
    }

    @BindView(R.id.glj_urge_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * The record shown on this page. It stays null until initContent reads it from the arguments,
     * and finishUrge and initReplyList both return early while it is null.
     */
    private CpPressVo cpPressVo;
    @BindView(R.id.glj_urge_detail_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.glj_urge_detail_head_img)
    ImageView mImgUrgeHead;
    @BindView(R.id.glj_urge_detail_tag1_txt)
    TextView mTxtTag1;
    @BindView(R.id.glj_urge_detail_tag2_txt)
    TextView mTxtTag2;
    @BindView(R.id.glj_urge_detail_name_txt)
    TextView mTxtUrgeName;
    @BindView(R.id.glj_urge_detail_org_name_txt)
    TextView mTxtOrgName;
    @BindView(R.id.glj_urge_detail_content_txt)
    TextView mTxtContent;
    @BindView(R.id.glj_urge_detail_img_viewpager)
    DiseaseItemViewPager mViewPagerImg;
    @BindView(R.id.glj_urge_detail_location_txt)
    TextView mTxtLocation;
    @BindView(R.id.duban_file_rv)
    RecyclerView mRvFile;
    @BindView(R.id.glj_detail_be_urged_man_count_txt)
    TextView mTxtBeUrgedCount;
    @BindView(R.id.glj_urge_detail_commit_txt)
    TextView mLinCommit;
    @BindView(R.id.glj_detail_urge_reply_count_txt)
    TextView mTxtReplyCount;
    @BindView(R.id.glj_detail_urge_reply_rv_list)
    RecyclerView mRvListUrgeReply;
    @BindView(R.id.glj_detail_urge_reply_empty_view)
    ListEmptyView mListEmptyView;

    @BindView(R.id.glj_urge_detail_finish_txt)
    TextView mTxtFinish;
    /**
     * Kept as a field so the sure-click lambda can dismiss the same dialog instance; the field is
     * assigned before show() is called.
     */
    private SureCancelDialog sureCancelDialog;

    private UrgeReplyAdapter mUrgeReplyAdapter;
    private GljUrgeCommentDialog mCommentDialog;
    /**
     * Shared by every attachment download. showDetail dismisses any dialog that is still showing
     * before it replaces this field, so only one loading dialog is on screen.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected View onCreateViewPlus() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_urge_detail_plus, null);
        return rootView;
    }


    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(backView -> {
            onBackPressed();
        });
        mTitleBar.setTitle("督办详情");

        if (getArguments() != null && getArguments().containsKey("cpPressVo")) {
            cpPressVo = (CpPressVo) getArguments().getSerializable("cpPressVo");
        }
        // Without a record the method stops here, so no view gets data and neither RecyclerView
        // gets an adapter.
        if (cpPressVo == null) {
            return;
        }
        // Both refresh and load-more are turned off; only overscroll drag is enabled on the
        // layout.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // The reply button shows only when the status is exactly 0; a null status hides it, the
        // same as status 1 does.
        mLinCommit.setVisibility(cpPressVo.getCpStatus() != null && cpPressVo.getCpStatus() == 0 ?
                View.VISIBLE : View.GONE);
        mLinCommit.setOnClickListener(v -> {
            if (cpPressVo != null) {
                // A new dialog is built on each tap. Its OK listener reloads the replies, and the
                // record is handed over only after show() has been called.
                mCommentDialog = new GljUrgeCommentDialog(getContext(), R.style.Custom_share_Dialog);
                mCommentDialog.setCommentOkListener(()-> initReplyList());
                mCommentDialog.show();
                mCommentDialog.setCpPressVo(cpPressVo);
            }
        });

        // If the cache holds no "cimsUser" entry, an empty CimsUser is used. TextUtils.equals
        // compares the two ids and accepts nulls without throwing.
        CimsUser user = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        // only the creator of an unfinished urge may finish it
        mTxtFinish.setVisibility(TextUtils.equals( cpPressVo.getUserId(),user.getUId()) && cpPressVo.getCpStatus() != null && cpPressVo.getCpStatus() == 0 ? View.VISIBLE : View.GONE);
        mTxtFinish.setOnClickListener(v -> {
            // The cancel listener is empty, so cancelling does nothing beyond what the dialog does
            // itself; only the sure button dismisses the dialog and calls finishUrge.
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("完结提示").setTxtSure("确认").setTxtCancel("取消").setContent("请确认是否完结该督办！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        finishUrge();
                    })
                    .setOnCancleClickListener(view1 -> {
                    });
            sureCancelDialog.show();
        });

        Glide.with(getContext()).load(cpPressVo.getuHeadImg()).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.default_useravatar)
                .error(R.drawable.default_useravatar)).into(mImgUrgeHead);
        mTxtUrgeName.setText(cpPressVo.getuNickname());
        // The text and the visibility use the same test. INVISIBLE, rather than GONE, keeps the
        // tag's space in the layout when there is no dictionary name.
        mTxtTag1.setText(cpPressVo.getSysDict() == null || TextUtils.isEmpty(cpPressVo.getSysDict().getSdValueName()) ? "" : cpPressVo.getSysDict().getSdValueName());
        mTxtTag1.setVisibility(cpPressVo.getSysDict() == null || TextUtils.isEmpty(cpPressVo.getSysDict().getSdValueName()) ? View.INVISIBLE : View.VISIBLE);

        // Only status 1 shows "已完结". Any other value, including 0 and null, shows "督办中".
        mTxtTag2.setText(cpPressVo.getCpStatus() != null && cpPressVo.getCpStatus() == 1 ? "已完结" : "督办中");
        mTxtOrgName.setText(cpPressVo.getOrgName());
        mTxtContent.setText(cpPressVo.getCpContent());

        mViewPagerImg.setRoundPx(PxUtil.dip2px(getContext(), 10));
        // The pager receives the image attachments only; the non-image attachments go to mRvFile
        // below.
        mViewPagerImg.setImgUrls(cpPressVo.getCpFileUrlArrImg());

        mTxtLocation.setText(cpPressVo.getCpPlace());
        mTxtBeUrgedCount.setText("被督促机构:" + cpPressVo.getCpOrgName());

        // Turning off vertical scrolling stops the reply list from scrolling on its own, so its
        // rows are laid out inside the page's outer scrolling container.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvListUrgeReply.setLayoutManager(layoutManager);

        // The adapter starts with no data; initReplyList fills it once the server answers.
        mUrgeReplyAdapter = new UrgeReplyAdapter(getContext(), null);
        mRvListUrgeReply.setAdapter(mUrgeReplyAdapter);

        final LinearLayoutManager mLvLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvFile.setLayoutManager(mLvLayoutManager);
        // The attachment adapter is held only in this local variable, since its data is set once
        // here. A tap on a row passes that row's URL to showDetail.
        FileAttachRvAdapter mFileListAdapter = new FileAttachRvAdapter(getContext(), null);
        mFileListAdapter.setOnItemClickListener((item1, view1, pos) -> {
            showDetail(item1);
        });
        mRvFile.setAdapter(mFileListAdapter);
        mFileListAdapter.addData(cpPressVo.getCpFileUrlArrNotImg());

        // Loads the reply list once when the page opens. Later loads come only from the comment
        // dialog's OK listener.
        initReplyList();
    }

    /**
     * Sends {"id": cpId} to the finish endpoint. On success it posts UpdateDetailEvent so EventBus
     * subscribers can refresh, shows a toast, and closes the page 150 ms later.
     */
    private void finishUrge() {
        if (cpPressVo == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // If put throws, the exception is only printed and the request still goes out with the
            // body {}.
            json.put( "id",cpPressVo.getCpId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_glj_cppress_finsih).upJson(json.toString()).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object object) {

                        EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(getContext(), "提交成功");
                        // The delayed back press runs only while the bound view is still present,
                        // so a response that arrives after the views are gone does not navigate.
                        if(mListEmptyView!=null){
                            mListEmptyView.postDelayed(() -> onBackPressed(),150);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "提交失败:" + e.getMessage());
                    }
                });
    }

    /**
     * Posts the record id and reads the response only when its string form starts with "{" and
     * holds a "page" key. In that case the "page" array replaces the adapter's contents; for
     * example, three entries give the label "回复信息(3条)" and hide the empty view.
     */
    private void initReplyList() {
        if (cpPressVo == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put( "id",cpPressVo.getCpId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_glj_cppressreply_getCpPressReplyList).upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object> (new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        // A response whose text is not an object, such as an array or a plain
                        // value, is ignored, and the list keeps its current rows.
                        if (object.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(object);
                                if (jsonObject.has("page")) {
                                    // The result object is first written back to JSON text with
                                    // fastjson, then parsed with org.json to get the "page" array,
                                    // and then mapped by Gson into CpPressReply objects using the
                                    // TypeToken list type.
                                    String resultJson = com.alibaba.fastjson.JSONObject.toJSONString(object);
                                    JSONObject jsonObject1 = new JSONObject(resultJson);

                                    Gson gson = new Gson();
                                    Type _t = new TypeToken<List<CpPressReply>>() {
                                    }.getType();
                                    String lstJsonArr = jsonObject1.getJSONArray("page").toString();
                                    List<CpPressReply> cpPressReplyList = gson.fromJson(lstJsonArr, _t);
                                    // Clearing first makes each reload, such as the one after a
                                    // comment, replace the rows instead of appending to them.
                                    mUrgeReplyAdapter.clearAll();
                                    mUrgeReplyAdapter.addData(cpPressReplyList);
                                    mTxtReplyCount.setText("回复信息(" + cpPressReplyList.size() + "条)");
                                    mListEmptyView.setVisibility(mUrgeReplyAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    mListEmptyView.setMarginTop(PxUtil.dip2px(getContext(), 10));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The error is only passed to the base callback; this class adds no
                        // handling of its own.
                        super.onError(e);
                    }
                }) {
                });
    }

    /**
     * Read-only list of attachment URLs. The icon comes from the first FileUtils check that
     * matches, in the order shown, and unknown types get the generic file icon.
     */
    private class FileAttachRvAdapter extends BaseRvAdapter<String> {

        public FileAttachRvAdapter(Context context, List<String> datas) {
            super(context, R.layout.item_buban_attach_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, String item) {
            ImageView ivCancel = (ImageView) holder.getView(R.id.construction_attach_delete_txt);
            TextView txtName = (TextView) holder.getView(R.id.construction_attach_txt);
            // Labels are numbered from 1 by position, so index 0 shows "附件1" and index 2 shows
            // "附件3".
            txtName.setText("附件" + (holder.getIndex() + 1));
            ImageView ivView = (ImageView) holder.getView(R.id.construction_attach_img);
            if (FileUtils.isImgUrl(item)) {
                // Only image URLs load a real thumbnail, resized to 160 by 160, with the default
                // picture shown while loading and on error.
                Glide.with(mContext).load(item).apply(GlideMediaLoader.getRequestOptions().override(160, 160).
                        placeholder(R.drawable.common_mall_default_pic)
                        .error(R.drawable.common_mall_default_pic)).into(ivView);
            } else if (FileUtils.isDocUrl(item)) {
                ivView.setImageResource(R.drawable.icon_file_doc);
            } else if (FileUtils.isPdfUrl(item)) {
                ivView.setImageResource(R.drawable.icon_file_pdf);
            } else if (FileUtils.isExcelUrl(item)) {
                ivView.setImageResource(R.drawable.icon_file_excel);
            } else if (FileUtils.isPptUrl(item)) {
                ivView.setImageResource(R.drawable.icon_file_ppt);
            } else if (FileUtils.isTxtUrl(item)) {
                ivView.setImageResource(R.drawable.txt);
            } else if (FileUtils.isZipUrl(item)) {
                ivView.setImageResource(R.drawable.icon_file_zip);
            } else if (FileUtils.isVideoUrl(item)) {
                ivView.setImageResource(R.drawable.icon_file_video);
            } else {
                ivView.setImageResource(R.drawable.icon_file);
            }
            // The delete icon from the shared row layout is hidden because this list cannot be
            // edited.
            ivCancel.setVisibility(View.GONE);
            // Connects the row's view to the listener set in initContent, which passes the URL and
            // the row index.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }
    }


    /**
     * Doc, Excel, PDF, PPT and text files are downloaded and then opened. Images and videos open
     * in the image browser. Everything else, including zip files, only shows a "该类型不支持预览" toast.
     */
    private void showDetail(String item) {
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) || FileUtils.isPdfUrl(item) ||
                FileUtils.isPptUrl(item) || FileUtils.isTxtUrl(item)) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().downloadWithSaveFileName(item, "", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String filePath) {
                    // The listener's UI work is posted through mTitleBar so it runs on the main
                    // thread. When the bound view is null, the UI update is skipped.
                    if (mTitleBar != null) {
                        mTitleBar.post(() -> {
                            tipDialog.dismiss();
                            File file = new File(filePath);
                            // The toast shows the folder relative to external storage. For
                            // example, a file saved at /storage/emulated/0/Download/a.pdf gives
                            // "/Download" when the root is /storage/emulated/0. If the file lies
                            // outside that root, there is no toast, but the file is still opened.
                            String path = file.getParentFile().getAbsolutePath();
                            String str = Environment.getExternalStorageDirectory().getAbsolutePath();
                            if (path.startsWith(str)) {
                                path = path.substring(str.length());
                                MyToastUtil.showShort(getContext(), "文件已保存至" + path + "文件夹");
                            }
                            FileUtils.openFile(file, getContext());
                        });
                    }

                }

                @Override
                public void onDownloading(int progress, long loadProcess, long sumProcess) {
                    if (mTitleBar != null) {
                        mTitleBar.post(() -> {
                            // Every progress callback shows the loading dialog again, so it stays
                            // visible even if it was dismissed while the download runs.
                            tipDialog.show();
                        });
                    }

                }

                @Override
                public void onDownloadFailed(Exception ex) {
                    if (mTitleBar != null) {
                        mTitleBar.post(() -> {
                            // A failed download dismisses the loading dialog and shows a retry
                            // toast; nothing is opened.
                            tipDialog.dismiss();
                            Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                        });

                    }
                }

                @Override
                public void onStart() {
                }
            });
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            // The browser gets a list holding just this one URL, opened at index 0.
            ArrayList<String> images = new ArrayList<>();
            images.add(item);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, images, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }

    }

    /**
     * Binds one reply row: the replier's avatar with the default avatar as placeholder and error
     * image, then the nickname, organization, creation time as the server sent it, and the reply
     * text.
     */
    public class UrgeReplyAdapter extends BaseRvAdapter<CpPressReply> {
        public UrgeReplyAdapter(Context context, List<CpPressReply> datas) {
            super(context, R.layout.item_glj_urge_reply, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, CpPressReply item) {
            ImageView headImg = (ImageView) holder.getView(R.id.glj_urge_reply_head_img);
            Glide.with(getContext()).load(item.getCprUHeadImg()).apply(
                    GlideMediaLoader.getRequestOptions().placeholder(R.drawable.default_useravatar)
                            .error(R.drawable.default_useravatar)).into(headImg);
            TextView txtName = (TextView) holder.getView(R.id.glj_urge_reply_nick_txt);
            txtName.setText(item.getCprUNickname());
            TextView txtOrg = (TextView) holder.getView(R.id.glj_urge_reply_org_txt);
            txtOrg.setText(item.getCprOrgName());
            TextView txtTime = (TextView) holder.getView(R.id.glj_urge_reply_time_txt);
            txtTime.setText(item.getCprCreatetime());
            TextView txtContent = (TextView) holder.getView(R.id.glj_urge_reply_content_txt);
            txtContent.setText(item.getCprContent());
        }
    }

    /**
     * Binds a user's nickname and avatar into the item_be_urged_man row, using the same default
     * avatar as placeholder and error image.
     */
    public class BeUrgedManAdapter extends BaseRvAdapter<CimsUser> {
        public BeUrgedManAdapter(Context context, List<CimsUser> datas) {
            super(context, R.layout.item_be_urged_man, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, CimsUser item) {
            TextView txtName = (TextView) holder.getView(R.id.be_urged_nickname_txt);
            txtName.setText(item.getuNickname());
            ImageView headImg = (ImageView) holder.getView(R.id.be_urged_head_img);
            Glide.with(getContext()).load(item.getuHeadImg()).apply(
                    GlideMediaLoader.getRequestOptions().placeholder(R.drawable.default_useravatar)
                            .error(R.drawable.default_useravatar)).into(headImg);
        }
    }

}

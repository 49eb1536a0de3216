/*
 * Shows a project's attached files grouped into seven stages as a two-level list, and opens a file
 * when it is tapped. initContent reads the base info from the arguments, and getBaseInfo posts its
 * id, parses the returned entity and fills one field list per stage. It then loads the seven stage
 * titles into the outer adapter. Each outer row picks its stage list by row index and builds an
 * inner adapter whose rows each show a titled grid of file thumbnails. Tapping a thumbnail calls
 * showDetail, which downloads and opens documents, browses images and videos in another fragment,
 * or shows a toast for other types.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.feature.cgoperate.adapter.EmergencyAttachRvAdapter;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpLog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectAllFileFragmentNew extends BaseNormalFragment {

    @BindView(R.id.yhc_caozuojilu_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_caozuojilu_rv_list)
    RecyclerView czjlRvList;
    /**
     * One list per stage, rebuilt on every successful getBaseInfo response; RoadRvAdapter reads
     * them by row index, so their order must match titleItemList.
     */
    private List<MpAllFileVo> allDesignList;
    private List<MpAllFileVo> allSeekAdviceList;
    private List<MpAllFileVo> allReportList;
    private List<MpAllFileVo> allBiddingList;
    private List<MpAllFileVo> allBuildList;
    private List<MpAllFileVo> allFinishList;
    private List<MpAllFileVo> allYanshouList;
    /**
     * Seven stage titles; positions 0 to 6 are the indexes RoadRvAdapter maps to allDesignList
     * through allYanshouList, in the order they are declared above.
     */
    private List<String> titleItemList = Arrays.asList("设计", "咨询", "报批", "施工招标", "在建", "完工", "验收");


    /**
     * Reloads every stage list from the server whenever an UpdateDetailEvent is posted, so changes
     * made elsewhere show up here.
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        getBaseInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_cao_zuo_ji_lu;
    }

    /**
     * Project base info taken from the arguments; only its id is used, as the request key in
     * getBaseInfo.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    @Override
    protected void initContent() {
        // Reads the argument only while the field is still null, so a later initContent keeps the
        // instance already held.
        if (null == gljMpBaseInfo && null != getArguments() && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // Pull-to-refresh and load-more are turned off because rows come only from getBaseInfo;
        // over-scroll drag stays enabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Without base info there is no id to request, so no adapter is attached and no request is
        // sent.
        if (null == gljMpBaseInfo) return;
        //初始化列表
        czjlRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows appear only after getBaseInfo adds the titles.
        jdqkAdapter = new RoadRvAdapter(getContext(), null);
        czjlRvList.setAdapter(jdqkAdapter);
        getBaseInfo();
    }

    private RoadRvAdapter jdqkAdapter;

    /**
     * Posts {"id": mbiId} and, on success, rebuilds every stage list before handing the titles to
     * jdqkAdapter; needs gljMpBaseInfo to be non-null.
     */
    private void getBaseInfo() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_detail)
                .upJson(object.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The response is ignored unless its string form is JSON with an entity
                        // key; in that case the list keeps its previous rows.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject dataObj = JSONUtil.parseObj(data);
                            if (dataObj.containsKey("entity")) {
                                String entityJson = dataObj.getStr("entity");
                                Gson gson = new Gson();
                                // This local shadows the field: the stage lists are built from the
                                // fresh server copy, while the field keeps the argument used for
                                // the id.
                                GljMpBaseInfo gljMpBaseInfo = gson.fromJson(entityJson, GljMpBaseInfo.class);
                                //设计阶段
                                allDesignList = new ArrayList<>();
                                //获取设计阶段所有的文件
                                MpAllFileVo design1 = new MpAllFileVo();
                                design1.setMlTitle("地勘报告\n");
                                design1.setGljMpLogList(gljMpBaseInfo.getMpDesign().getMdGeologicalSurveyReportUrlsList());
                                allDesignList.add(design1);
                                //获取设计阶段所有的文件
                                MpAllFileVo design2 = new MpAllFileVo();
                                design2.setMlTitle("设计文件");
                                design2.setGljMpLogList(gljMpBaseInfo.getMpDesign().getMdDesignDocumentUrlsList());
                                allDesignList.add(design2);
                                //咨询阶段
                                allSeekAdviceList = new ArrayList<>();
                                MpAllFileVo items = new MpAllFileVo();
                                items.setMlTitle("咨询审查意见");
                                items.setGljMpLogList(gljMpBaseInfo.getMpConsult().getMcIdeaUrlsList());
                                allSeekAdviceList.add(items);
                                //报批
                                allReportList = new ArrayList<>();
                                MpAllFileVo reportitems = new MpAllFileVo();
                                reportitems.setMlTitle("批复文件");
                                reportitems.setGljMpLogList(gljMpBaseInfo.getMpSubmitApproval().getMsaApproveUrlsList());
                                allReportList.add(reportitems);
                                //招标阶段
                                allBiddingList = new ArrayList<>();
                                //中标通知书
                                MpAllFileVo bidNoticeUrlList = new MpAllFileVo();
                                bidNoticeUrlList.setMlTitle("中标通知书");
                                bidNoticeUrlList.setGljMpLogList(gljMpBaseInfo.getMpConstructionInvite().getMciNoticeConstructionUrlsList());
                                allBiddingList.add(bidNoticeUrlList);
                                //合同
                                MpAllFileVo contractUrlList = new MpAllFileVo();
                                contractUrlList.setMlTitle("施工合同");
                                contractUrlList.setGljMpLogList(gljMpBaseInfo.getMpConstructionInvite().getMciContractConstructionUrlsList());
                                allBiddingList.add(contractUrlList);
                                //在建阶段
                                allBuildList = new ArrayList<>();
                                //开工令
                                MpAllFileVo allBuildItems1 = new MpAllFileVo();
                                allBuildItems1.setMlTitle("开工令");
                                allBuildItems1.setGljMpLogList(gljMpBaseInfo.getMpBuild().getMbStartUrlsList());
                                allBuildList.add(allBuildItems1);
                                //完工阶段
                                allFinishList = new ArrayList<>();
                                MpAllFileVo allFinishItems1 = new MpAllFileVo();
                                allFinishItems1.setMlTitle("现场完工照片");
                                allFinishItems1.setGljMpLogList(gljMpBaseInfo.getMpFinish().getMfFinishUrlsList());
                                allFinishList.add(allFinishItems1);
                                //验收阶段
                                allYanshouList = new ArrayList<>();
                                MpAllFileVo allyanshouItems1 = new MpAllFileVo();
                                allyanshouItems1.setMlTitle("交竣工验收报告");
                                // The acceptance-stage files are read from the base info itself
                                // rather than from a stage object.
                                allyanshouItems1.setGljMpLogList(gljMpBaseInfo.getMbiOtherJgysbgUrlsList());
                                allYanshouList.add(allyanshouItems1);
                                MpAllFileVo allyanshouItems2 = new MpAllFileVo();
                                allyanshouItems2.setMlTitle("质量检测报告");
                                allyanshouItems2.setGljMpLogList(gljMpBaseInfo.getMbiOtherJgzljcbgUrlsList());
                                allYanshouList.add(allyanshouItems2);


                                // Clearing first keeps exactly seven rows across repeated
                                // responses; the titles go in last because binding a row reads the
                                // stage lists built above.
                                jdqkAdapter.clearAll();
                                jdqkAdapter.addData(titleItemList);
                            }
                        }
                    }

                    // Lets the base callback handle the failure, then shows a short toast; the
                    // stage lists keep their last values.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "请求错误");
                    }
                }) {
                });
    }

    /**
     * Outer adapter: one row per stage title, each row holding a nested list of that stage's file
     * groups.
     */
    public class RoadRvAdapter extends BaseRvAdapter<String> {

        public RoadRvAdapter(Context context, List<String> dataList) {
            super(context, R.layout.item_yhc_caozuojilu_main, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, String item) {
            ImageView yuandiannImg = (ImageView) holder.getView(R.id.yhc_czjl_handle_log_yuandian);
            TextView mlTitleTxt = (TextView) holder.getView(R.id.item_yhc_caozuojilu_mlTitle);
            RecyclerView yhcCzRvList = (RecyclerView) holder.getView(R.id.yhc_czjl_handle_log_cz_img_rv_list);
            // Vertical scrolling is disabled on the nested list so that the outer RecyclerView
            // does the scrolling; a new layout manager and adapter are created on every bind.
            yhcCzRvList.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The row index, not the title text, chooses the stage list; for example, index 3
            // (施工招标) shows allBiddingList with its two groups. An index outside 0 to 6 leaves the
            // nested list's adapter as it was.
            switch (holder.getIndex()) {
                case 0:
                    yhcCzRvList.setAdapter(new YhcQbfjRvAdapter(getContext(), allDesignList));
                    break;
                case 1:
                    yhcCzRvList.setAdapter(new YhcQbfjRvAdapter(getContext(), allSeekAdviceList));
                    break;
                case 2:
                    yhcCzRvList.setAdapter(new YhcQbfjRvAdapter(getContext(), allReportList));
                    break;
                case 3:
                    yhcCzRvList.setAdapter(new YhcQbfjRvAdapter(getContext(), allBiddingList));
                    break;
                case 4:
                    yhcCzRvList.setAdapter(new YhcQbfjRvAdapter(getContext(), allBuildList));
                    break;
                case 5:
                    yhcCzRvList.setAdapter(new YhcQbfjRvAdapter(getContext(), allFinishList));
                    break;
                case 6:
                    yhcCzRvList.setAdapter(new YhcQbfjRvAdapter(getContext(), allYanshouList));
                    break;
            }
            mlTitleTxt.setText(item);
            // Every row gets the same selected-dot icon.
            yuandiannImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_yuanxuanzhong));
            //事件
            holder.itemView.setOnClickListener(view -> {
            });
        }
    }

    /**
     * Inner adapter: one row per MpAllFileVo, showing its title and a three-column grid of its
     * file URLs.
     */
    public class YhcQbfjRvAdapter extends BaseRvAdapter<MpAllFileVo> {

        public YhcQbfjRvAdapter(Context context, List<MpAllFileVo> dataList) {
            super(context, R.layout.item_yhc_all_file_list, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, MpAllFileVo item) {
            TextView mlTitleTxt = (TextView) holder.getView(R.id.yhc_qbfj_handle_log_title_txt);
            RecyclerView yhcCzRvList = (RecyclerView) holder.getView(R.id.yhc_qbfj_handle_log_cz_img_rv_list);
            TextView czNoDataTxt = (TextView) holder.getView(R.id.yhc_qbfj_handle_log_cz_no_data_txt);
            // The no-data text is shown when the group has zero files and hidden otherwise.
            czNoDataTxt.setVisibility(item.getGljMpLogList().size() > 0 ? View.GONE : View.VISIBLE);
            mlTitleTxt.setText(item.getMlTitle());
            // Read-only thumbnails: the add and delete buttons are hidden, and a tap passes the
            // file URL to showDetail.
            EmergencyAttachRvAdapter yhcCzAdapter = new EmergencyAttachRvAdapter(getContext(), null);
            yhcCzAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
            yhcCzAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
                @Override
                public void onItemClick(String item, View view, int position) {
                    showDetail(item);
                }

                @Override
                public void onDeleteClick(String data, int position) {
                }
            });
            int size = 3;
            CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), size);
            yhcCzRvList.setLayoutManager(layoutManager);
            yhcCzRvList.setAdapter(yhcCzAdapter);
            // The width is read in a posted runnable because it is zero until the view is
            // measured; with the margin term equal to zero, a list 900 pixels wide gives a photo
            // size of 900.
            yhcCzRvList.post(() -> {
                final int width = yhcCzRvList.getWidth();
                if (width > 0) {
                    int photoSize = (width - (int) ((0 * ScreenUtils.getScreenDensity()) * 2));
                    yhcCzAdapter.setWidth(photoSize);
                }
            });
            // Only each file's URL is passed to the thumbnail adapter.
            List<String> caozuojiluImgList = new ArrayList<>();
            for (GljMpFileVo g : item.getGljMpLogList()) {
                caozuojiluImgList.add(g.getFileUrl());
            }
            yhcCzAdapter.addData(caozuojiluImgList);
        }
    }


    /**
     * After 200 ms, joins five copies of lyDesc into one string, adds it to the marquee and starts
     * it rolling; for example, lyDesc "ab" gives "ababababab".
     */
    public void startMarqueeRoll(MarqueeTextView mMarqueeTextView, String lyDesc) {
        if (mMarqueeTextView == null) return;
        mMarqueeTextView.postDelayed(() -> {
            if (mMarqueeTextView != null) {
                StrBuilder s = new StrBuilder();
                //添加滚动文本内容
                for (int i = 0; i < 5; i++) {
                    s.append(lyDesc);
                }
                mMarqueeTextView.addDisplayString(s.toString());
                //开始滚动
                mMarqueeTextView.startRoll();
            }
        }, 200);
    }


    /**
     * Must be called before an image or video is tapped, because showDetail opens the image
     * browser on the fragment held here.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }


    private OnRoadClickListener onRoadClickListener;
    /**
     * Held weakly so this fragment does not keep the host fragment alive; get() returns null once
     * the host has been collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    public interface OnRoadClickListener {
        void OnRoadClick(GljMpLog gljMpLog);
    }

    private SureCancelDialog sureCancelDialog;
    /**
     * Kept in a field so the download callbacks can show or dismiss it; each document tap replaces
     * it with a new dialog.
     */
    private QMUITipDialog tipDialog;

    /**
     * 查看文件具体内容
     *
     * @param fileUrl
     */
    private void showDetail(String fileUrl) {
        // Chooses the handling from FileUtils URL type checks: documents are downloaded and then
        // opened, images and videos are browsed directly from the URL, and any other type gets a
        // toast.
        if (FileUtils.isDocUrl(fileUrl) || FileUtils.isExcelUrl(fileUrl) ||
                FileUtils.isPdfUrl(fileUrl) || FileUtils.isPptUrl(fileUrl)
                || FileUtils.isTxtUrl(fileUrl)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(fileUrl, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String filePath) {
                    // Download callbacks may arrive off the main thread or after the fragment is
                    // detached, so each one returns when there is no activity and posts its UI
                    // work to the UI thread.
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        // The dialog is dismissed before the context check so it does not stay on
                        // screen when the context is gone.
                        if (getContext() == null) {
                            return;
                        }
                        File file = new File(filePath);
                        String parentFilePath = file.getParentFile().getAbsolutePath();
                        String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // Shows the folder relative to external storage; for example, parent
                        // /storage/emulated/0/Download under root /storage/emulated/0 gives
                        // "/Download". Files stored elsewhere get no toast but are still opened.
                        if (parentFilePath.startsWith(externalPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + parentFilePath.substring(externalPath.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long total, long totalBytes) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    // Runs on every progress update; showing the dialog again keeps the loading
                    // dialog visible for the whole download.
                    getLifecycleActivity().runOnUiThread(() -> tipDialog.show());
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        if (getContext() == null) {
                            return;
                        }
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onStart() {

                }
            });
        } else if (FileUtils.isImgUrl(fileUrl) || FileUtils.isVideoUrl(fileUrl)) {
            ArrayList<String> fp = new ArrayList<>();
            fp.add(fileUrl);
            // Opens the browser at index 0 of a one-item list.
            ImageBrowseFragmentPlus.showImageBrowseFragment(baseQMUIFragmentPlusWeakReference.get(), null, fp, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }


    /**
     * Pairs a group title with the files shown under it in one inner row.
     */
    private class MpAllFileVo {
        private String mlTitle;

        private List<GljMpFileVo> gljMpLogList;

        public String getMlTitle() {
            return mlTitle;
        }

        public void setMlTitle(String mlTitle) {
            this.mlTitle = mlTitle;
        }

        public List<GljMpFileVo> getGljMpLogList() {
            return gljMpLogList;
        }

        public void setGljMpLogList(List<GljMpFileVo> gljMpLogList) {
            this.gljMpLogList = gljMpLogList;
        }
    }


}

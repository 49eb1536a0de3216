/*
 * Shows a project's attachments grouped by seven stages, from design through acceptance, as a list
 * of stage titles, each holding titled file groups shown in a grid. initContent reads the base
 * record from the arguments, attaches the outer adapter and calls getBaseInfo, which posts the
 * record id and parses the returned "entity" into a GljMpBaseInfo. That method then rebuilds the
 * seven per-stage list fields and gives the stage titles to the outer adapter. Binding an outer
 * row picks one of those fields by position and wraps it in an inner adapter. Tapping an
 * attachment goes to showDetail, which downloads and opens documents or opens images and videos in
 * a browse fragment.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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
import com.xuexiang.xhttp2.request.PostRequest;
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
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpLog;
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

/**
 * The per-stage list fields are state shared between the network callback and the adapters:
 * getBaseInfo assigns them, and RoadRvAdapter reads them each time an outer row is bound.
 */
public class YhcProjectAllFileFragmentNew extends BaseNormalFragment {

    /**
     * Only its id is used here, as the request parameter; what is displayed comes from the freshly
     * parsed response, not from this object.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private OnRoadClickListener onRoadClickListener;

    @BindView(R.id.yhc_caozuojilu_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_caozuojilu_rv_list)
    RecyclerView czjlRvList;

    /**
     * Outer adapter whose items are the stage titles; it exists only when a base record was found
     * in initContent.
     */
    private RoadRvAdapter jdqkAdapter;

    /**
     * Host fragment handed to ImageBrowseFragmentPlus; the weak reference does not keep the host
     * alive, and showDetail calls get() on this field without a check, so the setter must run
     * before an image or video is tapped.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * The order here is the contract with the switch in RoadRvAdapter: index 0 is design and index
     * 6 is acceptance, so reordering or adding titles needs matching cases there.
     */
    private List<String> titleItemList = Arrays.asList("设计", "咨询", "报批", "施工招标", "在建", "完工", "验收");

    /**
     * These seven lists stay null until the first successful response and are replaced with new
     * lists on every later one.
     */
    private List<MpAllFileVo> allDesignList; //设计
    private List<MpAllFileVo> allSeekAdviceList; //咨询
    private List<MpAllFileVo> allReportList; //报批
    private List<MpAllFileVo> allBiddingList; //招标
    private List<MpAllFileVo> allBuildList; //在建
    private List<MpAllFileVo> allFinishList; //完工
    private List<MpAllFileVo> allYanshouList; //验收

    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        getBaseInfo();
    }

    private SureCancelDialog sureCancelDialog;
    /**
     * Loading dialog shown while a document downloads; showDetail creates a new one for each
     * document tap, and the download callbacks use it.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected void initContent() {
        // The argument is read only while the field is still null, so repeated initContent calls
        // keep the first value.
        if (gljMpBaseInfo == null && getArguments() != null) {
            if (getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }
        // Refresh and load-more are both off because the whole list arrives in one request;
        // overscroll drag stays on so the list can still be pulled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Without a base record no adapter is attached and no request is made, so the screen stays
        // empty.
        if (gljMpBaseInfo == null) {
            return;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        czjlRvList.setLayoutManager(linearLayoutManager);
        // Starts with no data; the success callback in getBaseInfo fills it.
        jdqkAdapter = new RoadRvAdapter(getContext(), null);
        czjlRvList.setAdapter(jdqkAdapter);

        getBaseInfo();
    }

    /**
     * Sends {"id": mbiId} as the JSON body; it needs gljMpBaseInfo to be non-null, as it reads the
     * id directly.
     */
    private void getBaseInfo() {
        JSONObject paramjson = new JSONObject();
        try {
            paramjson.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_detail)
                .upJson(paramjson.toString());

        // The empty braces at the end create an anonymous subclass of CallBackProxy, which keeps
        // its generic type arguments available to reflection at runtime.
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                // A response that is not JSON or has no "entity" key is ignored quietly: the lists
                // and the outer adapter keep their previous content.
                if (JSONUtil.isJson(response.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                    if (jsonObject.containsKey("entity")) {
                        String entityStr = jsonObject.getStr("entity");

                        // The steps below read each stage section directly, so the entity must
                        // carry all six sections (design, consult, approval, bidding, build,
                        // finish); a file list inside a section may be null, which the inner
                        // adapter shows as no data.
                        GljMpBaseInfo entity = new Gson().fromJson(entityStr, GljMpBaseInfo.class);

                        // The seven stage lists hold 22 titled groups in all (3, 3, 2, 4, 3, 3 and
                        // 4 per stage); each group stores whatever file list the entity getter
                        // returns.
                        allDesignList = new ArrayList<>();
                        MpAllFileVo mpAllFileVo1 = new MpAllFileVo();
                        mpAllFileVo1.setMlTitle("设计合同");
                        mpAllFileVo1.setGljMpLogList(entity.getMpDesign().getMdDesignContractUrlsList());
                        allDesignList.add(mpAllFileVo1);

                        MpAllFileVo mpAllFileVo2 = new MpAllFileVo();
                        mpAllFileVo2.setMlTitle("设计文件");
                        mpAllFileVo2.setGljMpLogList(entity.getMpDesign().getMdDesignDocumentUrlsList());
                        allDesignList.add(mpAllFileVo2);

                        MpAllFileVo mpAllFileVo3 = new MpAllFileVo();
                        mpAllFileVo3.setMlTitle("设计单位资质");
                        mpAllFileVo3.setGljMpLogList(entity.getMpDesign().getMdDesignUnitQualificationUrlsList());
                        allDesignList.add(mpAllFileVo3);


                        allSeekAdviceList = new ArrayList<>();
                        MpAllFileVo mpAllFileVo4 = new MpAllFileVo();
                        mpAllFileVo4.setMlTitle("咨询审查合同");
                        mpAllFileVo4.setGljMpLogList(entity.getMpConsult().getMcAuditContractUrlsList());
                        allSeekAdviceList.add(mpAllFileVo4);

                        MpAllFileVo mpAllFileVo5 = new MpAllFileVo();
                        mpAllFileVo5.setMlTitle("咨询报告");
                        mpAllFileVo5.setGljMpLogList(entity.getMpConsult().getMcReportUrlsList());
                        allSeekAdviceList.add(mpAllFileVo5);

                        MpAllFileVo mpAllFileVo6 = new MpAllFileVo();
                        mpAllFileVo6.setMlTitle("评审会议通知");
                        mpAllFileVo6.setGljMpLogList(entity.getMpConsult().getMcAuditMeetNotifyUrlsList());
                        allSeekAdviceList.add(mpAllFileVo6);


                        allReportList = new ArrayList<>();
                        MpAllFileVo mpAllFileVo7 = new MpAllFileVo();
                        mpAllFileVo7.setMlTitle("批复请示");
                        mpAllFileVo7.setGljMpLogList(entity.getMpSubmitApproval().getMsaApplyUrlsList());
                        allReportList.add(mpAllFileVo7);

                        MpAllFileVo mpAllFileVo8 = new MpAllFileVo();
                        mpAllFileVo8.setMlTitle("批复文件");
                        mpAllFileVo8.setGljMpLogList(entity.getMpSubmitApproval().getMsaApproveUrlsList());
                        allReportList.add(mpAllFileVo8);


                        allBiddingList = new ArrayList<>();
                        MpAllFileVo mpAllFileVo9 = new MpAllFileVo();
                        mpAllFileVo9.setMlTitle("招标公告施工");
                        mpAllFileVo9.setGljMpLogList(entity.getMpConstructionInvite().getMciPublishConstructionUrlsList());
                        allBiddingList.add(mpAllFileVo9);

                        MpAllFileVo mpAllFileVo10 = new MpAllFileVo();
                        mpAllFileVo10.setMlTitle("中标通知书施工");
                        mpAllFileVo10.setGljMpLogList(entity.getMpConstructionInvite().getMciNoticeConstructionUrlsList());
                        allBiddingList.add(mpAllFileVo10);

                        MpAllFileVo mpAllFileVo11 = new MpAllFileVo();
                        mpAllFileVo11.setMlTitle("施工合同");
                        mpAllFileVo11.setGljMpLogList(entity.getMpConstructionInvite().getMciContractConstructionUrlsList());
                        allBiddingList.add(mpAllFileVo11);

                        MpAllFileVo mpAllFileVo12 = new MpAllFileVo();
                        mpAllFileVo12.setMlTitle("单位资质(施工单位)");
                        mpAllFileVo12.setGljMpLogList(entity.getMpConstructionInvite().getMciQualificationConstructionUrlsList());
                        allBiddingList.add(mpAllFileVo12);

                        allBuildList = new ArrayList<>();
                        MpAllFileVo mpAllFileVo13 = new MpAllFileVo();
                        mpAllFileVo13.setMlTitle("开工令");
                        mpAllFileVo13.setGljMpLogList(entity.getMpBuild().getMbStartUrlsList());
                        allBuildList.add(mpAllFileVo13);

                        MpAllFileVo mpAllFileVo14 = new MpAllFileVo();
                        mpAllFileVo14.setMlTitle("监理单位附件");
                        mpAllFileVo14.setGljMpLogList(entity.getMpBuild().getMbSuperviseOrgUrlsList());
                        allBuildList.add(mpAllFileVo14);

                        MpAllFileVo mpAllFileVo15 = new MpAllFileVo();
                        mpAllFileVo15.setMlTitle("质量监督手续");
                        mpAllFileVo15.setGljMpLogList(entity.getMpBuild().getMbQualityProcedureList());
                        allBuildList.add(mpAllFileVo15);


                        allFinishList = new ArrayList<>();
                        MpAllFileVo mpAllFileVo16 = new MpAllFileVo();
                        mpAllFileVo16.setMlTitle("交竣工质量检测报告");
                        mpAllFileVo16.setGljMpLogList(entity.getMpFinish().getMfQualityReportUrlsList());
                        allFinishList.add(mpAllFileVo16);

                        MpAllFileVo mpAllFileVo17 = new MpAllFileVo();
                        mpAllFileVo17.setMlTitle("交竣工验收报告");
                        mpAllFileVo17.setGljMpLogList(entity.getMpFinish().getMfAcceptanceReportUrlsList());
                        allFinishList.add(mpAllFileVo17);

                        MpAllFileVo mpAllFileVo18 = new MpAllFileVo();
                        mpAllFileVo18.setMlTitle("现场完工照片");
                        mpAllFileVo18.setGljMpLogList(entity.getMpFinish().getMfFinishUrlsList());
                        allFinishList.add(mpAllFileVo18);


                        // Unlike the other stages, the acceptance groups come from top-level
                        // fields of the entity rather than from a stage section.
                        allYanshouList = new ArrayList<>();
                        MpAllFileVo mpAllFileVo19 = new MpAllFileVo();
                        mpAllFileVo19.setMlTitle("交工验收报告");
                        mpAllFileVo19.setGljMpLogList(entity.getMbiOtherJgysbgUrlsList());
                        allYanshouList.add(mpAllFileVo19);

                        MpAllFileVo mpAllFileVo20 = new MpAllFileVo();
                        mpAllFileVo20.setMlTitle("交工质量检测报告");
                        mpAllFileVo20.setGljMpLogList(entity.getMbiOtherJgzljcbgUrlsList());
                        allYanshouList.add(mpAllFileVo20);

                        MpAllFileVo mpAllFileVo21 = new MpAllFileVo();
                        mpAllFileVo21.setMlTitle("竣工验收报告");
                        mpAllFileVo21.setGljMpLogList(entity.getMbiOtherJungysbgUrlsList());
                        allYanshouList.add(mpAllFileVo21);

                        MpAllFileVo mpAllFileVo22 = new MpAllFileVo();
                        mpAllFileVo22.setMlTitle("竣工鉴定报告");
                        mpAllFileVo22.setGljMpLogList(entity.getMbiOtherJungjdbgUrlsList());
                        allYanshouList.add(mpAllFileVo22);




                        // All seven lists must be assigned before this point, because binding an
                        // outer row reads the current list fields, not the adapter's items, which
                        // are the same seven titles every time.
                        jdqkAdapter.clearAll();
                        jdqkAdapter.addData(titleItemList);
                    }
                }
            }

            // After the base callback's own error handling, a short toast is shown; the lists keep
            // their previous values, so an earlier result stays on screen.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "请求错误");
            }
        }) {
        });
    }

    /**
     * Inner adapter with one row per titled group; each row builds its own read-only grid of that
     * group's attachment URLs.
     */
    public class YhcQbfjRvAdapter extends BaseRvAdapter<MpAllFileVo> {

        public YhcQbfjRvAdapter(Context context, List<MpAllFileVo> dataSource) {
            super(context, R.layout.item_yhc_all_file_list, dataSource);
        }

        @Override
        public void bindView(CommViewHolder holder, MpAllFileVo item) {

            TextView itemMLTitle = (TextView) holder.getView(R.id.yhc_qbfj_handle_log_title_txt);

            RecyclerView imgRv = (RecyclerView) holder.getView(R.id.yhc_qbfj_handle_log_cz_img_rv_list);
            TextView noDataTxt = (TextView) holder.getView(R.id.yhc_qbfj_handle_log_cz_no_data_txt);

            // The no-data text shows when the group's list is null or empty, for example a group
            // with 0 files, which then shows the text above an empty grid.
            noDataTxt.setVisibility((item.gljMpLogList != null && item.getGljMpLogList().size() > 0)? View.GONE: View.VISIBLE);

            itemMLTitle.setText(item.getMlTitle());

            // A new attachment adapter is created on each bind, with the add and delete buttons
            // hidden so the grid is view-only.
            EmergencyAttachRvAdapter imgAdapter = new EmergencyAttachRvAdapter(getContext(), null);
            imgAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
            // The clicked item is the attachment URL, which is passed straight to showDetail;
            // delete clicks cannot happen because the delete button is hidden.
            imgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
                @Override
                public void onItemClick(String itemData, View view, int position) {
                    // itemData 用于获取当前展示的URL地址
                    showDetail(itemData);
                }

                @Override
                public void onDeleteClick(String itemData, int position) {

                }
            });

            // Three attachments per grid row.
            CustomGridLayoutManager manager = new CustomGridLayoutManager(getContext(), 3);
            imgRv.setLayoutManager(manager);

            imgRv.setAdapter(imgAdapter);

            // Posting defers the width read until the view is laid out; if the width is still 0,
            // the adapter width is left unset. The border term multiplies by 0.0F, so it is always
            // 0 and the full width is used, for example 900 px gives setWidth(900).
            imgRv.post(() -> {
                int width = imgRv.getWidth();
                if (width > 0) {
                    int borderSizeWidth = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);
                    imgAdapter.setWidth(width - borderSizeWidth);
                }
            });

            // Only each file's URL is collected, in list order; a null group list leaves the grid
            // without data.
            List<String> imgList = new ArrayList<>();
            if(item.getGljMpLogList()  != null) {
                for (GljMpFileVo fileVo : item.getGljMpLogList()) {
                    imgList.add(fileVo.getFileUrl());
                }
                imgAdapter.addData(imgList);
            }
        }
    }

    /**
     * Outer adapter over the stage titles; each row nests a non-scrolling vertical list of that
     * stage's groups.
     */
    public class RoadRvAdapter extends BaseRvAdapter<String> {

        public RoadRvAdapter(Context context, List<String> dataSource) {
            super(context, R.layout.item_yhc_caozuojilu_main, dataSource);
        }

        @Override
        public void bindView(CommViewHolder holder, String item) {
            ImageView yuandian = (ImageView) holder.getView(R.id.yhc_czjl_handle_log_yuandian);
            TextView itemMLTitle = (TextView) holder.getView(R.id.item_yhc_caozuojilu_mlTitle);
            RecyclerView imgRvList = (RecyclerView) holder.getView(R.id.yhc_czjl_handle_log_cz_img_rv_list);

            // 内层列表不单独纵向滚动
            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            imgRvList.setLayoutManager(manager);

            // The row index picks the stage list in titleItemList order; a list that has not been
            // loaded yet is passed through as null.
            switch (holder.getIndex()){
                case 0:
                    // 设计表
                    imgRvList.setAdapter(new YhcQbfjRvAdapter(getContext(), allDesignList));
                    break;
                case 1:
                    imgRvList.setAdapter(new YhcQbfjRvAdapter(getContext(), allSeekAdviceList));
                    break;
                case 2:
                    imgRvList.setAdapter(new YhcQbfjRvAdapter(getContext(), allReportList));
                    break;
                case 3:
                    imgRvList.setAdapter(new YhcQbfjRvAdapter(getContext(), allBiddingList));
                    break;
                case 4:
                    imgRvList.setAdapter(new YhcQbfjRvAdapter(getContext(), allBuildList));
                    break;
                case 5:
                    imgRvList.setAdapter(new YhcQbfjRvAdapter(getContext(), allFinishList));
                    break;
                case 6:
                    imgRvList.setAdapter(new YhcQbfjRvAdapter(getContext(), allYanshouList));
                    break;
                // No title list yields an index past 6, so this branch leaves a recycled row's
                // previous inner adapter in place.
                default:
                    break;
            }

            itemMLTitle.setText(item);
            // Every row gets the same selected-dot icon, whatever its stage or content.
            yuandian.setImageDrawable(getResources().getDrawable(R.drawable.icon_yuanxuanzhong));

            holder.itemView.setOnClickListener(view -> {
            });
        }
    }

    /**
     * Pairs a group title with its attachment list; the list may be null when the server left that
     * field out.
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

    /**
     * After 200 ms the tip is repeated five times and then rolled, so tips "ab" becomes
     * "ababababab".
     */
    public void startMarqueeRoll(final MarqueeTextView marqueeTextView, final String tips) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder newTxt = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        newTxt.append(tips);//设置文本内容
                    }
                    marqueeTextView.addDisplayString(newTxt.toString());//添加滚动字符串
                    marqueeTextView.startRoll();//开启滚动
                }
            }, 200);
        }
    }

    /**
     * Wraps the host fragment that showDetail later passes to the image browser.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus){
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    /**
     * Callback carrying a GljMpLog; setOnRoadClickListener stores an instance of it in a field.
     */
    public interface OnRoadClickListener {
        void OnRoadClick(GljMpLog na);
    }

    /**
     * The URL type decides the path: doc, Excel, PDF, PPT and text files are downloaded and opened
     * with an outside app, images and videos open in the browse fragment, and any other type only
     * gets a toast.
     */
    private void showDetail(String detailUrl) {
        //分析是否是其他文档，是的话，保存在本地，然后打开，如果是图片和视频的话，就展示轮播
        if (FileUtils.isDocUrl(detailUrl) || FileUtils.isExcelUrl(detailUrl) || FileUtils.isPdfUrl(detailUrl) ||
                FileUtils.isPptUrl(detailUrl) || FileUtils.isTxtUrl(detailUrl)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();

            DownloadUtil.get().download(detailUrl, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path_file) {
                    // Each callback returns early when the fragment has no activity; otherwise it
                    // switches to the UI thread before touching the dialog or views, and in that
                    // early return the dialog is not dismissed.
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        // The dialog is dismissed before this check, so it closes even when the
                        // fragment has lost its context.
                        if (getContext() == null) {
                            return;
                        }

                        File file = new File(path_file);
                        File parentDirFile = file.getParentFile();

                        String absolutePath = parentDirFile.getAbsolutePath();
                        String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();

                        // The toast shows the folder relative to external storage, for example
                        // parent "/storage/emulated/0/Download/x" with root "/storage/emulated/0"
                        // gives "/Download/x"; outside that root no toast is shown, but the file
                        // is still opened.
                        if (absolutePath.startsWith(externalStoragePath)) {
                            MyToastUtil.showShort(getContext(),
                                    "文件已保存至" + absolutePath.substring(externalStoragePath.length()) + "文件夹");
                        }

                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long max, long current) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    // The loading dialog is shown again on every progress report, so it comes back
                    // if it was hidden during the download.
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
        } else if (FileUtils.isImgUrl(detailUrl) || FileUtils.isVideoUrl(detailUrl)) {

            // The browser gets a one-item list with start index 0, so only the tapped file is
            // shown, not the other files in its group.
            ArrayList<String> listData = new ArrayList<>();
            listData.add(detailUrl);
            ImageBrowseFragmentPlus.showImageBrowseFragment(baseQMUIFragmentPlusWeakReference.get(), null,
                    listData, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    @Override
    public int getLayoutId() {
        // Layout that holds the refresh layout and the outer list bound above.
        return R.layout.fragment_yhc_cao_zuo_ji_lu;
    }
}

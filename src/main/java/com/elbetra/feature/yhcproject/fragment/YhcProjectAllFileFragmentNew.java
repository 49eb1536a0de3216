/*
 * Shows every attachment of one project grouped by stage: a list of seven stage headings, each
 * holding sub-lists of file groups shown as thumbnail grids. initContent reads the project from
 * the fragment arguments, sets up the outer adapter and calls getBaseInfo, which posts the project
 * id and rebuilds seven group lists in fields from the detail response. The outer adapter's
 * bindView picks one of those lists by row index, so the lists must be assigned before titles are
 * added. Tapping a file calls showDetail, which downloads and opens documents, or shows images and
 * videos in a browse fragment.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.entity.GljMpLog;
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
 * Fragment that lists a project's files by stage; it must receive a serializable GljMpBaseInfo
 * under the argument key "gljMpBaseInfo" or it shows nothing.
 */
public class YhcProjectAllFileFragmentNew extends BaseNormalFragment {
    @BindView(R.id.yhc_caozuojilu_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_caozuojilu_rv_list)
    RecyclerView czjlRvList;
    /**
     * Project whose files are shown; only its id is sent to the server, and the lists come from
     * the fresh copy in the response, not from this object.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    /**
     * Outer adapter; its data is the seven stage titles, and each row looks up its file groups
     * from the fields below by position.
     */
    private RoadRvAdapter jdqkAdapter;
    /**
     * Held weakly so this fragment does not keep the host alive; showDetail passes whatever get()
     * returns to the image browser.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private OnRoadClickListener onRoadClickListener;
    private SureCancelDialog sureCancelDialog;
    /**
     * Loading dialog shared by showDetail and its download callbacks; each new document tap
     * replaces it with a fresh dialog.
     */
    private QMUITipDialog tipDialog;
    /**
     * Seven stage titles; position 0 to 6 in this list matches case 0 to 6 in
     * RoadRvAdapter.bindView, so adding or reordering a title needs a matching case and group
     * list.
     */
    private List<String> titleItemList= Arrays.asList("设计","咨询","报批","施工招标","在建","完工","验收");
    /**
     * Stage groups filled by getBaseInfo; each holds titled file lists, and each is replaced by a
     * new list on every successful refresh.
     */
    private List<MpAllFileVo> allDesignList;
    private List<MpAllFileVo> allSeekAdviceList;
    private List<MpAllFileVo> allReportList;
    private List<MpAllFileVo> allBiddingList;
    private List<MpAllFileVo> allBuildList;
    private List<MpAllFileVo> allFinishList;
    private List<MpAllFileVo> allYanshouList;

    /**
     * Reloads the detail whenever an UpdateDetailEvent is posted, so another screen's edits show
     * here without reopening the fragment.
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent detailEvent) {
        getBaseInfo();
    }
    @Override
    protected void initContent() {
        // The argument is read only while the field is still null, so a value already set on this
        // instance is kept across repeated initContent calls.
        if(gljMpBaseInfo ==null){
            if(getArguments()!=null){
                if(getArguments().containsKey("gljMpBaseInfo")){
                    gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                }
            }
        }
        // Pull-to-refresh and load-more are turned off; the data reloads only through
        // UpdateDetailEvent, while over-scroll drag keeps the bounce effect.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Without a project there is no id to request, so the list is left without an adapter and
        // no request is sent.
        if(gljMpBaseInfo==null) return;
        czjlRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; titles are added only after the response has filled the group
        // lists.
        jdqkAdapter=new RoadRvAdapter(getContext(),null);
        czjlRvList.setAdapter(jdqkAdapter);
        getBaseInfo();
    }

    /**
     * Posts {"id": project id} to the detail endpoint and, on success, rebuilds all seven stage
     * lists and refills the outer adapter.
     */
    private void getBaseInfo() {
        JSONObject reqJson = new JSONObject();
        try {
            // put only throws JSONException here for keys or numbers JSON cannot hold; the stack
            // trace is printed and the request still goes out without the id.
            reqJson.put("id",gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_detail)
                .upJson(reqJson.toString());
        // TipRequestCallBack is wrapped so the response is read as CustomApiResult<Object> and
        // only its data part reaches onSuccess.
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // A data value whose text is not valid JSON is ignored, leaving the list as it
                // was.
                if(JSONUtil.isJson(data.toString())){
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(data);
                    // The project object is nested under "entity"; a response without it changes
                    // nothing.
                    if(jsonObject.containsKey("entity")){
                        String entity = jsonObject.getStr("entity");
                        // The entity string is turned into a new GljMpBaseInfo with Gson; this
                        // local copy feeds the lists, and the gljMpBaseInfo field is not updated.
                        GljMpBaseInfo gljMpBaseInfoLocal = new Gson().fromJson(entity, GljMpBaseInfo.class);
                        // Design stage, three groups: contract, design documents and designer
                        // qualification, each wrapping one file list from getMpDesign().
                        allDesignList = new ArrayList<>();
                        MpAllFileVo mdDesignContractUrlsList= new MpAllFileVo();
                        mdDesignContractUrlsList.setMlTitle("设计合同");
                        mdDesignContractUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMpDesign().getMdDesignContractUrlsList());
                        allDesignList.add(mdDesignContractUrlsList);
                        MpAllFileVo mdDesignDocumentUrlsList= new MpAllFileVo();
                        mdDesignDocumentUrlsList.setMlTitle("设计文件");
                        mdDesignDocumentUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMpDesign().getMdDesignDocumentUrlsList());
                        allDesignList.add(mdDesignDocumentUrlsList);
                        MpAllFileVo mdDesignUnitQualificationUrlsList= new MpAllFileVo();
                        mdDesignUnitQualificationUrlsList.setMlTitle("设计单位资质");
                        mdDesignUnitQualificationUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMpDesign().getMdDesignUnitQualificationUrlsList());
                        allDesignList.add(mdDesignUnitQualificationUrlsList);
                        // Consulting stage, three groups from getMpConsult(): review contract,
                        // report and review meeting notice.
                        allSeekAdviceList = new ArrayList<>();
                        MpAllFileVo mcAuditContractUrlsList= new MpAllFileVo();
                        mcAuditContractUrlsList.setMlTitle("咨询审查合同");
                        mcAuditContractUrlsList.setGljMpLogList(gljMpBaseInfoLocal.getMpConsult().getMcAuditContractUrlsList());
                        allSeekAdviceList.add(mcAuditContractUrlsList);
                        MpAllFileVo mcReportUrlsList= new MpAllFileVo();
                        mcReportUrlsList.setMlTitle("咨询报告");
                        mcReportUrlsList.setGljMpLogList(gljMpBaseInfoLocal.getMpConsult().getMcReportUrlsList());
                        allSeekAdviceList.add(mcReportUrlsList);
                        MpAllFileVo mcAuditMeetNotifyUrlsList= new MpAllFileVo();
                        mcAuditMeetNotifyUrlsList.setMlTitle("评审会议通知");
                        mcAuditMeetNotifyUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMpConsult().getMcAuditMeetNotifyUrlsList());
                        allSeekAdviceList.add(mcAuditMeetNotifyUrlsList);
                        // Approval stage, two groups from getMpSubmitApproval(): request and
                        // approval documents.
                        allReportList= new ArrayList<>();
                        MpAllFileVo msaApplyUrlsList= new MpAllFileVo();
                        msaApplyUrlsList.setMlTitle("批复请示");
                        msaApplyUrlsList.setGljMpLogList(gljMpBaseInfoLocal.getMpSubmitApproval().getMsaApplyUrlsList());
                        allReportList.add(msaApplyUrlsList);
                        MpAllFileVo msaApproveUrlsList= new MpAllFileVo();
                        msaApproveUrlsList.setMlTitle("批复文件");
                        msaApproveUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMpSubmitApproval().getMsaApproveUrlsList());
                        allReportList.add(msaApproveUrlsList);
                        // Tender stage, four groups from getMpConstructionInvite(), in the order
                        // they appear in the nested grid.
                        allBiddingList= new ArrayList<>();
                        MpAllFileVo mciPublishConstructionUrlsList= new MpAllFileVo();
                        mciPublishConstructionUrlsList.setMlTitle("招标公告施工");
                        mciPublishConstructionUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMpConstructionInvite().getMciPublishConstructionUrlsList());
                        allBiddingList.add(mciPublishConstructionUrlsList);
                        MpAllFileVo mciNoticeConstructionUrlsList= new MpAllFileVo();
                        mciNoticeConstructionUrlsList.setMlTitle("中标通知书施工");
                        mciNoticeConstructionUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMpConstructionInvite().getMciNoticeConstructionUrlsList());
                        allBiddingList.add(mciNoticeConstructionUrlsList);
                        MpAllFileVo mciContractConstructionUrlsList= new MpAllFileVo();
                        mciContractConstructionUrlsList.setMlTitle("施工合同");
                        mciContractConstructionUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMpConstructionInvite().getMciContractConstructionUrlsList());
                        allBiddingList.add(mciContractConstructionUrlsList);
                        MpAllFileVo mciQualificationConstructionUrlsList= new MpAllFileVo();
                        mciQualificationConstructionUrlsList.setMlTitle("单位资质(施工单位)");
                        mciQualificationConstructionUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMpConstructionInvite().getMciQualificationConstructionUrlsList());
                        allBiddingList.add(mciQualificationConstructionUrlsList);
                        // Construction stage, three groups from getMpBuild().
                        allBuildList= new ArrayList<>();
                        MpAllFileVo mbStartUrlsList= new MpAllFileVo();
                        mbStartUrlsList.setMlTitle("开工令");
                        mbStartUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMpBuild().getMbStartUrlsList());
                        allBuildList.add(mbStartUrlsList);
                        MpAllFileVo mbSuperviseOrgUrlsList= new MpAllFileVo();
                        mbSuperviseOrgUrlsList.setMlTitle("监理单位附件");
                        mbSuperviseOrgUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMpBuild().getMbSuperviseOrgUrlsList());
                        allBuildList.add(mbSuperviseOrgUrlsList);
                        MpAllFileVo mbQualityProcedureList= new MpAllFileVo();
                        mbQualityProcedureList.setMlTitle("质量监督手续");
                        mbQualityProcedureList .setGljMpLogList(gljMpBaseInfoLocal.getMpBuild().getMbQualityProcedureList());
                        allBuildList.add(mbQualityProcedureList);
                        // Completion stage, three groups from getMpFinish().
                        allFinishList= new ArrayList<>();
                        MpAllFileVo mfQualityReportUrlsList= new MpAllFileVo();
                        mfQualityReportUrlsList.setMlTitle("交竣工质量检测报告");
                        mfQualityReportUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMpFinish().getMfQualityReportUrlsList());
                        allFinishList.add(mfQualityReportUrlsList);
                        MpAllFileVo mfAcceptanceReportUrlsList= new MpAllFileVo();
                        mfAcceptanceReportUrlsList.setMlTitle("交竣工验收报告");
                        mfAcceptanceReportUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMpFinish().getMfAcceptanceReportUrlsList());
                        allFinishList.add(mfAcceptanceReportUrlsList);
                        MpAllFileVo mfFinishUrlsList= new MpAllFileVo();
                        mfFinishUrlsList.setMlTitle("现场完工照片");
                        mfFinishUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMpFinish().getMfFinishUrlsList());
                        allFinishList.add(mfFinishUrlsList);
                        // Acceptance stage, four groups read straight from top-level getters on
                        // the project, not from a nested stage object.
                        allYanshouList= new ArrayList<>();
                        MpAllFileVo mbiOtherJgysbgUrlsList= new MpAllFileVo();
                        mbiOtherJgysbgUrlsList.setMlTitle("交工验收报告");
                        mbiOtherJgysbgUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMbiOtherJgysbgUrlsList());
                        allYanshouList.add(mbiOtherJgysbgUrlsList);
                        MpAllFileVo mbiOtherJgzljcbgUrlsList= new MpAllFileVo();
                        mbiOtherJgzljcbgUrlsList.setMlTitle("交工质量检测报告");
                        mbiOtherJgzljcbgUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMbiOtherJgzljcbgUrlsList());
                        allYanshouList.add(mbiOtherJgzljcbgUrlsList);
                        MpAllFileVo mbiOtherJungysbgUrlsList= new MpAllFileVo();
                        mbiOtherJungysbgUrlsList.setMlTitle("竣工验收报告");
                        mbiOtherJungysbgUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMbiOtherJungysbgUrlsList());
                        allYanshouList.add(mbiOtherJungysbgUrlsList);
                        MpAllFileVo mbiOtherJungjdbgUrlsList= new MpAllFileVo();
                        mbiOtherJungjdbgUrlsList.setMlTitle("竣工鉴定报告");
                        mbiOtherJungjdbgUrlsList .setGljMpLogList(gljMpBaseInfoLocal.getMbiOtherJungjdbgUrlsList());
                        allYanshouList.add(mbiOtherJungjdbgUrlsList);
                        // Clearing first stops titles from piling up on each refresh; adding the
                        // titles last makes sure every row binds to the lists just built above.
                        jdqkAdapter.clearAll();
                        jdqkAdapter.addData(titleItemList);

                    }

                }

            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The default handling in super runs first, then a short toast tells the user the
                // request failed.
                MyToastUtil.showShort(YhcProjectAllFileFragmentNew.this.getContext(),"请求错误");
            }
        }) {
        });
    }


    /**
     * Repeats content five times so the marquee text is long enough to scroll, then starts the
     * roll 200 ms later, after the view has had time to lay out.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String content) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                // Checked again because the delayed task runs later; a null view passed in never
                // gets a task posted at all.
                if (marqueeTextView != null) {
                    final StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(content);
                    }

                    marqueeTextView.addDisplayString(strBuilder.toString());
                    //开始滚动
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }





    //接收传递而来的数据
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus){
        // Called by the host before any image is tapped; if it is never called, the field stays
        // null when showDetail reaches get().
        this.baseQMUIFragmentPlusWeakReference=new WeakReference<>(baseQMUIFragmentPlus);
    }
    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener){
        this.onRoadClickListener=onRoadClickListener;
    }

    /**
     * Callback for a single GljMpLog; stored through setOnRoadClickListener.
     */
    public interface OnRoadClickListener{
        void OnRoadClick(GljMpLog gljMpLog);
    }




    /**
     * Binds one stage row: its title, a fixed selected-dot icon, and a nested list of that stage's
     * file groups.
     */
    public class RoadRvAdapter extends BaseRvAdapter<String> {
        public RoadRvAdapter(Context context, List<String> datas) {
            super(context, R.layout.item_yhc_caozuojilu_main, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, String itemVo) {
            final ImageView yuandian = (ImageView) holder.getView(R.id.yhc_czjl_handle_log_yuandian);
            final TextView gnTitle = (TextView) holder.getView(R.id.item_yhc_caozuojilu_mlTitle);
            final RecyclerView czImgRvList = (RecyclerView) holder.getView(R.id.yhc_czjl_handle_log_cz_img_rv_list);
            // The nested list reports it cannot scroll vertically, so vertical drags go to the
            // outer list, which scrolls the whole page.
            czImgRvList.setLayoutManager(new LinearLayoutManager(getContext()){
                @Override
                public boolean canScrollVertically() {
                    //禁止rv滑动
                    return false;
                }
            });
            // Row position picks the stage's group list; a position above 6 sets no adapter and
            // leaves whatever the recycled view held.
            switch (holder.getIndex()){
                case 0:
                    czImgRvList.setAdapter(new YhcQbfjRvAdapter(getContext(),allDesignList)) ;
                    break;
                case 1:
                    czImgRvList.setAdapter(new YhcQbfjRvAdapter(getContext(),allSeekAdviceList)) ;
                    break;
                case 2:
                    czImgRvList.setAdapter(new YhcQbfjRvAdapter(getContext(),allReportList)) ;
                    break;
                case 3:
                    czImgRvList.setAdapter(new YhcQbfjRvAdapter(getContext(),allBiddingList)) ;
                    break;
                case 4:
                    czImgRvList.setAdapter(new YhcQbfjRvAdapter(getContext(),allBuildList)) ;
                    break;
                case 5:
                    czImgRvList.setAdapter(new YhcQbfjRvAdapter(getContext(),allFinishList)) ;
                    break;
                case 6:
                    czImgRvList.setAdapter(new YhcQbfjRvAdapter(getContext(),allYanshouList)) ;
                    break;
            }
            gnTitle.setText(itemVo);
            // Every row shows the same selected-dot drawable, whatever stage it is.
            yuandian.setImageDrawable(getResources().getDrawable(R.drawable.icon_yuanxuanzhong));
            holder.itemView.setOnClickListener((View v)->{

            });

        }
    }

    /**
     * 全部文件list
     */
    public class YhcQbfjRvAdapter extends BaseRvAdapter<MpAllFileVo> {
        /**
         * Binds one file group: its title, a no-data label, and a three-column grid of its file
         * URLs.
         */
        public YhcQbfjRvAdapter(Context context, List<MpAllFileVo> datas) {
            super(context, R.layout.item_yhc_all_file_list, datas);
        }
        @Override
        public void bindView(CommViewHolder holder, MpAllFileVo itemVo) {
            final TextView textView = (TextView) holder.getView(R.id.yhc_qbfj_handle_log_title_txt);
            final RecyclerView rvList = (RecyclerView) holder.getView(R.id.yhc_qbfj_handle_log_cz_img_rv_list);
            final TextView noDataTxt = (TextView) holder.getView(R.id.yhc_qbfj_handle_log_cz_no_data_txt);
            // The no-data label shows only when the group's list has no files, for example when
            // the server sent an empty array for it.
            noDataTxt.setVisibility(itemVo.getGljMpLogList().size()>0?View.GONE:View.VISIBLE);
            textView.setText(itemVo.getMlTitle());
            // A new attachment adapter is made on every bind, so recycled rows never keep another
            // group's thumbnails.
            final EmergencyAttachRvAdapter rvAdapter = new EmergencyAttachRvAdapter(getContext(), null);
            // Passes false for both flags, so the grid is view-only and onDeleteClick is never
            // expected to matter.
            rvAdapter.setShowAddBtnAndShowDeleteBtn(false,false);
            rvAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
                @Override
                public void onItemClick(String itemVo, View itemView, int index) {
                    // A tapped thumbnail's URL goes to showDetail, which picks download-and-open
                    // or the image browser by file type.
                    showDetail(itemVo);
                }

                @Override
                public void onDeleteClick(String itemVo, int index) {

                }
            });
            // Three columns; the item size is handled by the adapter through setWidth below.
            rvList.setLayoutManager(new CustomGridLayoutManager(getContext(), 3));
            rvList.setAdapter(rvAdapter);
            // Posted so it runs after layout, when getWidth returns the measured width; before
            // layout it is 0, and then setWidth is skipped.
            rvList.post(() -> {
                //自适应屏幕
                final int mRecyclerViewWidth = rvList.getWidth();
                if (mRecyclerViewWidth > 0) {
                    // Multiplies density by 0f, so nothing is subtracted: a 900 px list passes 900
                    // to setWidth on any screen.
                    int adapterWidth = mRecyclerViewWidth - (int) (ScreenUtils.getScreenDensity() * 0f * 2);
                    rvAdapter.setWidth(adapterWidth);
                }
            });


            // Only the fileUrl of each GljMpFileVo is passed on; the grid and showDetail work on
            // URL strings alone.
            final List<String> imgPathList=new ArrayList<>();
            for(GljMpFileVo gljFile : itemVo.getGljMpLogList()){
                imgPathList.add(gljFile.getFileUrl());
            }
            rvAdapter.addData(imgPathList);

        }
    }
    /**
     * Picks an action by URL type: office, PDF or text files are downloaded and opened, images and
     * videos open in the browser, and anything else gets an unsupported-type toast. Document
     * checks run first.
     */
    private void showDetail(String imgPath) {
        if(FileUtils.isDocUrl(imgPath) || FileUtils.isExcelUrl(imgPath)|| FileUtils.isPdfUrl(imgPath)
                || FileUtils.isPptUrl(imgPath)|| FileUtils.isTxtUrl(imgPath)){
            // Loading dialog with a spinner, shown until the download succeeds or fails.
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(imgPath, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(final String path) {
                    // Each callback stops if the fragment is no longer attached, since there is no
                    // activity to run UI work on.
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    // Dialog, toast and file opening touch views, so they are moved onto the main
                    // thread.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        // Checked after dismissing so the dialog still closes if the context went
                        // away while the task was queued.
                        if (getContext() == null) {
                            return;
                        }
                        File file = new File(path);
                        // The toast shows the folder relative to external storage: a file at
                        // /storage/emulated/0/Download/a.pdf with root /storage/emulated/0 gives
                        // "/Download". Folders outside that root get no toast, but the file still
                        // opens.
                        String folderPathOld = file.getParentFile().getAbsolutePath();
                        String externalStorageDirectoryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (folderPathOld.startsWith(externalStorageDirectoryPath)) {
                            final String substring = folderPathOld.substring(externalStorageDirectoryPath.length());
                            MyToastUtil.showShort(getContext(),"文件已保存至" + substring + "文件夹");
                        }
                        // Hands the downloaded file to FileUtils to open; this runs whether or not
                        // the location toast was shown.
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long curr, long total) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    getLifecycleActivity().runOnUiThread(() -> {
                        // Shows the same dialog on each progress report, so it stays up even if it
                        // was closed while downloading.
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    getLifecycleActivity().runOnUiThread(() -> {
                        // On failure the dialog is closed first, then a retry-later toast shows if
                        // a context is still available.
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
        }else if(FileUtils.isImgUrl(imgPath)||FileUtils.isVideoUrl(imgPath)){
            // The browser gets a one-item list starting at index 0, so only the tapped image or
            // video is shown, not the rest of its group.
            ArrayList<String> data = new ArrayList<>();
            data.add(imgPath);
            // Uses the host set through setBaseQMUIFragmentPlusWeakReference; the browse fragment
            // is started from that host.
            ImageBrowseFragmentPlus.showImageBrowseFragment(baseQMUIFragmentPlusWeakReference.get(),null,data,0);
        }else{
            // Neither a document nor a media URL, so nothing is downloaded or shown.
            MyToastUtil.showShort(getContext(),"该类型不支持预览");
        }
    }

    @Override
    public int getLayoutId() {
        // Uses the layout that holds the refresh layout and the outer list bound above.
        return R.layout.fragment_yhc_cao_zuo_ji_lu;
    }
    /**
     * One titled file group: mlTitle is the heading and gljMpLogList holds GljMpFileVo entries,
     * whose fileUrl values feed the thumbnail grid.
     */
    private class MpAllFileVo{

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

/*
 * Loads a project's full detail from the server and shows its attached files grouped by project
 * stage, then opens a file when it is tapped. The project record comes from the fragment
 * arguments, and only its id is sent. The detail response is regrouped into seven per-stage lists
 * of titled file groups. The outer RecyclerView shows one row per stage title, and each row binds
 * a nested adapter over the stage list chosen by its position; each group lays out its file URLs
 * in a three-column grid that routes taps to showDetail. The stage lists are shared state: the
 * network callback writes them and binding reads them, so the outer adapter is filled only after
 * all of them are rebuilt.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpLog;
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
 * Shows all attached files of a project, grouped by project stage.
 */
public class YhcProjectAllFileFragmentNew extends BaseNormalFragment {

    /**
     * Host fragment passed as the parent to ImageBrowseFragmentPlus in showDetail. It must be set
     * through setBaseQMUIFragmentPlusWeakReference before an image or video is tapped, because
     * showDetail calls get() on it directly.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * Project record read from the arguments. Only its getMbiId() is used, as the request id. The
     * detail parsed in getBaseInfo goes into a local of the same name, so this field keeps the
     * argument copy.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    @BindView(R.id.yhc_caozuojilu_rv_list)
    RecyclerView czjlRvList;
    @BindView(R.id.yhc_caozuojilu_refresh_new)
    SmartRefreshLayout refreshLayout;

    private RoadRvAdapter jdqkAdapter;

    /**
     * Outer row titles. Their order must match the switch in RoadRvAdapter.bindView: position 0
     * binds allDesignList, 1 allSeekAdviceList, and so on through position 6, which binds
     * allYanshouList. Reordering or adding titles without changing that switch mismatches titles
     * and files.
     */
    private List<String> titleItemList=Arrays.asList(
            "设计",
            "咨询",
            "报批",
            "施工招标",
            "在建",
            "完工",
            "运维"
    );


    private SureCancelDialog sureCancelDialog;

    /**
     * Per-stage group lists, each rebuilt as a new list on every response that carries an
     * "entity". They are read by position at bind time and stay null until the first such
     * response. The group counts per stage are 3, 4, 2, 4, 5, 7 and 1.
     */
    private List<MpAllFileVo> allDesignList;
    private List<MpAllFileVo> allSeekAdviceList;
    private List<MpAllFileVo> allReportList;
    private List<MpAllFileVo> allBiddingList;
    private List<MpAllFileVo> allBuildList;
    private List<MpAllFileVo> allFinishList;
    private List<MpAllFileVo> allYanshouList;

    //下载的dialog
    private QMUITipDialog tipDialog;

    /**
     * Re-fetches the detail when an UpdateDetailEvent is posted, which rebuilds every stage list
     * and refills the outer adapter. The annotation sets no thread mode, so EventBus calls this on
     * the posting thread.
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        getBaseInfo();
    }

    /**
     * Reads the argument only while the field is still null, so a repeated call keeps the record
     * it already has.
     */
    @Override
    protected void initContent() {
        if (gljMpBaseInfo == null && getArguments() != null) {
            if (getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }

        // The list is display-only: pull-to-refresh and load-more are off, and only the overscroll
        // bounce remains.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Without a project record there is no id to request, so the list gets no adapter and
        // nothing is fetched.
        if (gljMpBaseInfo == null) {
            return;
        }
        czjlRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; the seven title rows are added only after getBaseInfo
        // succeeds, so the list is empty until then.
        jdqkAdapter = new RoadRvAdapter(getContext(), null);
        czjlRvList.setAdapter(jdqkAdapter);
        getBaseInfo();
    }

    /**
     * Posts {"id": <mbiId>} as the JSON body to the detail endpoint, then turns the response's
     * "entity" into the seven stage lists and reloads the outer list.
     */
    private void getBaseInfo() {

        JSONObject object = new JSONObject();
        // A JSONException from put is only printed, and the request is still sent with the object
        // as it stands.
        try {
            object.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_detail)
            .upJson(object.toString())
            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                @Override
                public void onSuccess(Object baseXResponse) {
                    // The result arrives as a plain Object, so its string form is checked for JSON
                    // first. A non-JSON result, or one without an "entity" key, changes nothing
                    // and leaves the previous rows in place.
                    if (JSONUtil.isJson(baseXResponse.toString())) {

                        cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(baseXResponse);
                        if (jsonObject.containsKey("entity")) {
                            // The entity is read back as a JSON string and parsed with Gson into a
                            // local GljMpBaseInfo. That local shadows the field, so the field is
                            // not updated by a refresh.
                            String entityStr = jsonObject.getStr("entity");
                            Gson gson = new Gson();
                            GljMpBaseInfo gljMpBaseInfo = gson.fromJson(entityStr, GljMpBaseInfo.class);
                            // Each group pairs a fixed title with the list the entity's getter
                            // returns. For example, the design stage gets three groups: contract,
                            // design documents and unit qualification.
                            allDesignList = new ArrayList<>();
                            MpAllFileVo mpAllFileVo1 = new MpAllFileVo();
                            mpAllFileVo1.setMlTitle("设计合同");
                            mpAllFileVo1.setGljMpLogList(gljMpBaseInfo.getMpDesign().getMdDesignContractUrlsList());
                            allDesignList.add(mpAllFileVo1);
                            MpAllFileVo mpAllFileVo2 = new MpAllFileVo();
                            mpAllFileVo2.setMlTitle("设计文件");
                            mpAllFileVo2.setGljMpLogList(gljMpBaseInfo.getMpDesign().getMdDesignDocumentUrlsList());
                            allDesignList.add(mpAllFileVo2);
                            MpAllFileVo mpAllFileVo3 = new MpAllFileVo();
                            mpAllFileVo3.setMlTitle("设计单位资质");
                            mpAllFileVo3.setGljMpLogList(gljMpBaseInfo.getMpDesign().getMdDesignUnitQualificationUrlsList());
                            allDesignList.add(mpAllFileVo3);
                            //咨询
                            allSeekAdviceList = new ArrayList<>();
                            MpAllFileVo mpAllFileVo4 = new MpAllFileVo();
                            mpAllFileVo4.setMlTitle("咨询审查合同");
                            mpAllFileVo4.setGljMpLogList(gljMpBaseInfo.getMpConsult().getMcAuditContractUrlsList());
                            allSeekAdviceList.add(mpAllFileVo4);
                            MpAllFileVo mpAllFileVo5 = new MpAllFileVo();
                            mpAllFileVo5.setMlTitle("咨询报告");
                            mpAllFileVo5.setGljMpLogList(gljMpBaseInfo.getMpConsult().getMcReportUrlsList());
                            allSeekAdviceList.add(mpAllFileVo5);
                            MpAllFileVo mpAllFileVo6 = new MpAllFileVo();
                            mpAllFileVo6.setMlTitle("评审会议通知");
                            mpAllFileVo6.setGljMpLogList(gljMpBaseInfo.getMpConsult().getMcAuditMeetNotifyUrlsList());
                            allSeekAdviceList.add(mpAllFileVo6);
                            MpAllFileVo mpAllFileVo7 = new MpAllFileVo();
                            mpAllFileVo7.setMlTitle("评审意见");
                            mpAllFileVo7.setGljMpLogList(gljMpBaseInfo.getMpConsult().getMcReviewCommentsUrlsList());
                            allSeekAdviceList.add(mpAllFileVo7);
                            //报批
                            allReportList = new ArrayList<>();
                            MpAllFileVo mpAllFileVo8 = new MpAllFileVo();
                            mpAllFileVo8.setMlTitle("批复请示");
                            mpAllFileVo8.setGljMpLogList(gljMpBaseInfo.getMpSubmitApproval().getMsaApplyUrlsList());
                            allReportList.add(mpAllFileVo8);
                            MpAllFileVo mpAllFileVo9 = new MpAllFileVo();
                            mpAllFileVo9.setMlTitle("批复文件");
                            mpAllFileVo9.setGljMpLogList(gljMpBaseInfo.getMpSubmitApproval().getMsaApproveUrlsList());
                            allReportList.add(mpAllFileVo9);
                            //施工招标
                            allBiddingList = new ArrayList<>();
                            MpAllFileVo mpAllFileVo10 = new MpAllFileVo();
                            mpAllFileVo10.setMlTitle("招标公告施工");
                            mpAllFileVo10.setGljMpLogList(gljMpBaseInfo.getMpConstructionInvite().getMciPublishConstructionUrlsList());
                            allBiddingList.add(mpAllFileVo10);
                            MpAllFileVo mpAllFileVo11 = new MpAllFileVo();
                            mpAllFileVo11.setMlTitle("中标通知书施工");
                            mpAllFileVo11.setGljMpLogList(gljMpBaseInfo.getMpConstructionInvite().getMciNoticeConstructionUrlsList());
                            allBiddingList.add(mpAllFileVo11);
                            MpAllFileVo mpAllFileVo12 = new MpAllFileVo();
                            mpAllFileVo12.setMlTitle("施工合同");
                            mpAllFileVo12.setGljMpLogList(gljMpBaseInfo.getMpConstructionInvite().getMciContractConstructionUrlsList());
                            allBiddingList.add(mpAllFileVo12);
                            MpAllFileVo mpAllFileVo13 = new MpAllFileVo();
                            mpAllFileVo13.setMlTitle("单位资质(施工单位)");
                            mpAllFileVo13.setGljMpLogList(gljMpBaseInfo.getMpConstructionInvite().getMciQualificationConstructionUrlsList());
                            allBiddingList.add(mpAllFileVo13);
                            //在建
                            allBuildList = new ArrayList<>();
                            MpAllFileVo mpAllFileVo14 = new MpAllFileVo();
                            mpAllFileVo14.setMlTitle("开工资料");
                            mpAllFileVo14.setGljMpLogList(gljMpBaseInfo.getMpBuild().getMbStartUrlsList());
                            allBuildList.add(mpAllFileVo14);
                            MpAllFileVo mpAllFileVo15 = new MpAllFileVo();
                            mpAllFileVo15.setMlTitle("监理单位附件");
                            mpAllFileVo15.setGljMpLogList(gljMpBaseInfo.getMpBuild().getMbSuperviseOrgUrlsList());
                            allBuildList.add(mpAllFileVo15);
                            MpAllFileVo mpAllFileVo16 = new MpAllFileVo();
                            mpAllFileVo16.setMlTitle("现场施工附件");
                            mpAllFileVo16.setGljMpLogList(gljMpBaseInfo.getMpBuild().getMbSiteConstructionUrlsList());
                            allBuildList.add(mpAllFileVo16);
                            MpAllFileVo mpAllFileVo17 = new MpAllFileVo();
                            mpAllFileVo17.setMlTitle("软硬件联合调试附件");
                            mpAllFileVo17.setGljMpLogList(gljMpBaseInfo.getMpBuild().getMbSoftwareHardwareDebugUrlsList());
                            allBuildList.add(mpAllFileVo17);
                            MpAllFileVo mpAllFileVo18 = new MpAllFileVo();
                            mpAllFileVo18.setMlTitle("系统试运行期附件");
                            mpAllFileVo18.setGljMpLogList(gljMpBaseInfo.getMpBuild().getMbSystemTrialRunUrlsList());
                            allBuildList.add(mpAllFileVo18);
                            //完工
                            allFinishList = new ArrayList<>();
                            MpAllFileVo mpAllFileVo20 = new MpAllFileVo();
                            mpAllFileVo20.setMlTitle("试运行报告");
                            mpAllFileVo20.setGljMpLogList(gljMpBaseInfo.getMpFinish().getMfCommissioningReportUrlsList());
                            allFinishList.add(mpAllFileVo20);
                            MpAllFileVo mpAllFileVo21 = new MpAllFileVo();
                            mpAllFileVo21.setMlTitle("交竣工验收报告");
                            mpAllFileVo21.setGljMpLogList(gljMpBaseInfo.getMpFinish().getMfAcceptanceReportUrlsList());
                            allFinishList.add(mpAllFileVo21);
                            MpAllFileVo mpAllFileVo22 = new MpAllFileVo();
                            mpAllFileVo22.setMlTitle("现场完工照片");
                            mpAllFileVo22.setGljMpLogList(gljMpBaseInfo.getMpFinish().getMfFinishUrlsList());
                            allFinishList.add(mpAllFileVo22);
                            MpAllFileVo mpAllFileVo23 = new MpAllFileVo();
                            mpAllFileVo23.setMlTitle("硬件维护手册告");
                            mpAllFileVo23.setGljMpLogList(gljMpBaseInfo.getMpFinish().getMfHardwareMaintainHandbookUrlsList());
                            allFinishList.add(mpAllFileVo23);
                            MpAllFileVo mpAllFileVo24 = new MpAllFileVo();
                            mpAllFileVo24.setMlTitle("软件操作手册");
                            mpAllFileVo24.setGljMpLogList(gljMpBaseInfo.getMpFinish().getMfSoftwareOperationHandbookUrlsList());
                            allFinishList.add(mpAllFileVo24);
                            MpAllFileVo mpAllFileVo25 = new MpAllFileVo();
                            mpAllFileVo25.setMlTitle("实施成果报告");
                            mpAllFileVo25.setGljMpLogList(gljMpBaseInfo.getMpFinish().getMfImplAchievementReportUrlsList());
                            allFinishList.add(mpAllFileVo25);
                            MpAllFileVo mpAllFileVo26 = new MpAllFileVo();
                            mpAllFileVo26.setMlTitle("专家评审意见");
                            mpAllFileVo26.setGljMpLogList(gljMpBaseInfo.getMpFinish().getMfExpertReviewIdeaUrlsList());
                            allFinishList.add(mpAllFileVo26);
                            //验收
                            allYanshouList = new ArrayList<>();
                            MpAllFileVo mpAllFileVo27 = new MpAllFileVo();
                            mpAllFileVo27.setMlTitle("监测报告");
                            mpAllFileVo27.setGljMpLogList(gljMpBaseInfo.getMbiMonitorReportUrlsList());
                            allYanshouList.add(mpAllFileVo27);

                            // The titles are added only after every list above is reassigned. Rows
                            // read the list fields when they bind, so the new titles pick up the
                            // new lists.
                            jdqkAdapter.clearAll();
                            jdqkAdapter.addData(titleItemList);

                        }

                    }
                }

                // After the base callback handles the error, a short toast is shown; the existing
                // lists and rows stay as they were.
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    MyToastUtil.showShort(YhcProjectAllFileFragmentNew.this.getContext(), "请求错误");
                }
            }) {
          });
    }


    /**
     * After a 200 ms delay, repeats the content five times, adds it as a display string and starts
     * rolling. For example, "ab" becomes "ababababab". Nothing happens when the view is null.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String content) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder messageSB = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        messageSB.append(content);
                    }
                    marqueeTextView.addDisplayString(messageSB.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }


    /**
     * Wraps the host in a weak reference. The host itself is not held strongly.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    private OnRoadClickListener onRoadClickListener;

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    /**
     * Chooses how to show a file from its URL. URLs that pass the document, spreadsheet, PDF,
     * presentation or text checks are downloaded and opened. Image and video URLs open in the
     * browse fragment. Any other URL only shows a toast.
     */
    private void showDetail(String url) {
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url) || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {
            // A new loading dialog is created for each download and replaces the field. The
            // download callbacks below show or dismiss the dialog currently held in the field.
            tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("下载中").create();
            tipDialog.show();
            // The download callbacks post their UI work through runOnUiThread. Each one first
            // returns if getLifecycleActivity() is null, so a detached fragment skips the UI work.
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String filePath) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        // The dialog is dismissed before the context check, so it closes even when
                        // no toast or open follows.
                        if (getContext() == null) {
                            return;
                        }
                        File file = new File(filePath);
                        // The toast names the folder only when it lies under external storage, as
                        // a path relative to that root. For example, root /storage/emulated/0 with
                        // parent /storage/emulated/0/Download/app gives "/Download/app". The file
                        // is then opened in either case.
                        String parentFilePath = file.getParentFile().getAbsolutePath();
                        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (parentFilePath.startsWith(rootPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + parentFilePath.substring(rootPath.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });

                }

                @Override
                public void onDownloading(int progress, long current, long total) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    // Calls show on the current dialog on the UI thread for each progress
                    // callback; the progress numbers are not displayed.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    // On failure the dialog is closed and a toast asks the user to try again,
                    // provided the fragment still has a context.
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
        } else if (FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)) {
            // The browser gets a one-item list that starts at index 0, so only the tapped file is
            // shown.
            ArrayList<String> dataList = new ArrayList<>();
            dataList.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(baseQMUIFragmentPlusWeakReference.get(), null, dataList, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    /**
     * Outer adapter with one row per stage title. Each bind builds a fresh nested adapter over the
     * stage list that matches the row position.
     */
    public class RoadRvAdapter extends BaseRvAdapter<String> {

        public RoadRvAdapter(Context context, List<String> dataList) {
            super(context, R.layout.item_yhc_caozuojilu_main, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, String data) {
            //小圆点
            ImageView yuandianImg = (ImageView) holder.getView(R.id.yhc_czjl_handle_log_yuandian);
            TextView mlTitleTxt = (TextView) holder.getView(R.id.item_yhc_caozuojilu_mlTitle);
            RecyclerView czjlImgRv = (RecyclerView) holder.getView(R.id.yhc_czjl_handle_log_cz_img_rv_list);
            // Vertical scrolling of the nested list is turned off, so the outer list handles
            // scroll gestures.
            czjlImgRv.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Uses the row index, not the title text, to pick the stage list; the seven titles
            // give indices 0 to 6.
            switch (holder.getIndex()) {
                case 0:
                    czjlImgRv.setAdapter(new YhcQbfjRvAdapter(getContext(), allDesignList));
                    break;
                case 1:
                    czjlImgRv.setAdapter(new YhcQbfjRvAdapter(getContext(), allSeekAdviceList));
                    break;
                case 2:
                    czjlImgRv.setAdapter(new YhcQbfjRvAdapter(getContext(), allReportList));
                    break;
                case 3:
                    czjlImgRv.setAdapter(new YhcQbfjRvAdapter(getContext(), allBiddingList));
                    break;
                case 4:
                    czjlImgRv.setAdapter(new YhcQbfjRvAdapter(getContext(), allBuildList));
                    break;
                case 5:
                    czjlImgRv.setAdapter(new YhcQbfjRvAdapter(getContext(), allFinishList));
                    break;
                case 6:
                    czjlImgRv.setAdapter(new YhcQbfjRvAdapter(getContext(), allYanshouList));
                    break;
            }

            mlTitleTxt.setText(data);

            // Every stage row gets the same selected-dot icon.
            yuandianImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_yuanxuanzhong));

            holder.itemView.setOnClickListener(view -> {


            });
        }
    }

    /**
     * Callback type held by onRoadClickListener; its method receives a GljMpLog.
     */
    public interface OnRoadClickListener {
        void OnRoadClick(GljMpLog data);
    }

    /**
     * Adapter for one stage's groups. Each row shows a title, a grid of the group's file URLs, and
     * a no-data view when the group is empty.
     */
    public class YhcQbfjRvAdapter extends BaseRvAdapter<MpAllFileVo> {
        public YhcQbfjRvAdapter(Context context, List<MpAllFileVo> dataList) {
            super(context, R.layout.item_yhc_all_file_list, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, MpAllFileVo object) {
            TextView titleTxt = (TextView) holder.getView(R.id.yhc_qbfj_handle_log_title_txt);
            RecyclerView imgRv = (RecyclerView) holder.getView(R.id.yhc_qbfj_handle_log_cz_img_rv_list);
            View noDataTxt = holder.getView(R.id.yhc_qbfj_handle_log_cz_no_data_txt);
            // An empty file list shows the placeholder; the grid below is still set up, just with
            // no items.
            noDataTxt.setVisibility(object.getGljMpLogList().size() > 0 ? View.GONE : View.VISIBLE);
            titleTxt.setText(object.getMlTitle());

            // A new attachment adapter is created on every bind, with its add and delete buttons
            // hidden. Taps pass the URL to showDetail, and delete taps do nothing.
            EmergencyAttachRvAdapter emergencyAttachRvAdapter = new EmergencyAttachRvAdapter(getContext(), null);
            emergencyAttachRvAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
            emergencyAttachRvAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
                @Override
                public void onItemClick(String object, View view, int position) {
                    showDetail(object);
                }

                @Override
                public void onDeleteClick(String object, int position) {

                }
            });
            // The grid has three columns.
            imgRv.setLayoutManager(new CustomGridLayoutManager(getContext(), 3));
            imgRv.setAdapter(emergencyAttachRvAdapter);
            // The width is read in a posted runnable because it is zero before layout. The margin
            // term is 2 * (int)(0 * density) = 0, so a 900 px grid passes 900 to setWidth. When
            // the width is still 0, setWidth is skipped.
            imgRv.post(() -> {
                int width = imgRv.getWidth();
                if (width > 0) {
                    int wd = width - (2 * (int) (0 * ScreenUtils.getScreenDensity()));
                    emergencyAttachRvAdapter.setWidth(wd);
                }
            });
            // Collects each entry's file URL in list order; these URLs are the values passed to
            // showDetail on tap.
            List<String> allChuzhiImage = new ArrayList<>();
            for (GljMpFileVo item : object.getGljMpLogList()) {
                allChuzhiImage.add(item.getFileUrl());
            }
            emergencyAttachRvAdapter.addData(allChuzhiImage);

        }
    }

    /**
     * Pairs a group title with its list of file entries; instances are built only in getBaseInfo.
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

    /**
     * Layout holding the refresh container and the outer stage list.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_cao_zuo_ji_lu;
    }
}

/*
 * Shows one supervision record as a map with a draggable bottom sheet holding its details, a log
 * tab and an attachments tab, plus action buttons whose visibility depends on whether the user's
 * organization created or supervises the record. The record arrives through the arguments bundle
 * built by showConstructionDetailFragment, is drawn at once, and is then reloaded from the server
 * by loadDetail. loadDetail replaces the shared supervisionVo field and hands the new copy to the
 * flow, info and attachment views. Several event subscribers and fragment results call loadDetail
 * again. Attachments picked from the camera flow, the gallery or the system file chooser all end
 * in saveAttachFile, which uploads the file and then saves the record with the new file list.
 */
package com.elbetra.feature.listsupervision.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.FileUploadInfo;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.eventbusbean.FlowDetailEventBean;
import com.elbetra.base.eventbusbean.FlowRefreshEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshPlanListEvent;
import com.elbetra.feature.constructionmanage.eventbusbean.UpdateDetailBean;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.listsupervision.entity.AFFileVO;
import com.elbetra.feature.listsupervision.entity.SupervisionVo;
import com.elbetra.feature.listsupervision.view.RefachDataEvent;
import com.elbetra.feature.listsupervision.view.SupervisionAttachFileView;
import com.elbetra.feature.listsupervision.view.SupervisionDetailFlowView;
import com.elbetra.feature.listsupervision.view.SupervisionDetailInfoView;
import com.elbetra.feature.listsupervision.view.SupervisionMapViewPlus;
import com.elbetra.feature.rapairmanage.fragment.MinReWebFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class SupervisionDetailFragmentPlus extends BaseQMUIFragment {

    /**
     * Request code for the gallery picker started from the attachment dialog; its result is
     * handled by the ActivityResultEvent subscriber, not by onActivityResult.
     */
    public static final int REQUEST_IMAGE_HD_REPLY = 1012;
    /**
     * Request code for the system file chooser; onActivityResult acts only on this code.
     */
    public static final int CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE = 12588;

    @BindView(R.id.construction_detail_tabSegment)
    QMUITabSegment mTabSegment;

    @BindView(R.id.construct_detail_scroll_down_layout)
    ScrollLayout mScrollLayout;

    @BindView(R.id.construct_detail_base_info_lin)
    LinearLayout mLinBaseInfo;
    @BindView(R.id.construction_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.supervision_detail_info_view)
    SupervisionDetailInfoView supervisionDetailInfoView;
    @BindView(R.id.supervision_detail_mapview)
    SupervisionMapViewPlus diseaseStatMapview;
    /**
     * Previous bottom-sheet status, starting as OPENED; onScrollFinished compares it with the new
     * status to detect moves into and out of EXIT.
     */
    private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED;

    @BindView(R.id.supervision_detail_attach_view)
    SupervisionAttachFileView mAttachFileView;
    @BindView(R.id.supervision_detial_finish_btn)
    QMUIRoundButton mbtnFinish;
    @BindView(R.id.supervision_detial_trans_btn)
    QMUIRoundButton mbtnAdd;
    @BindView(R.id.supervision_scfj_trans_btn)
    QMUIRoundButton mbtnAddFJ;
    @BindView(R.id.supervision_detail_flow_view)
    SupervisionDetailFlowView supervisionDetailFlowView;
    @BindView(R.id.construct_detail_distance_view)
    ConstructDetailDistanceView constructDetailDistanceView;

    @BindView(R.id.supervision_scfj_receive_confirm_btn)
    QMUIRoundButton mbtnReceiveConfirm;
    /**
     * Single loading dialog shared by upload and download; each new operation dismisses any dialog
     * still showing before creating its own.
     */
    private QMUITipDialog tipDialog;

    /**
     * Current record: first taken from the arguments, then replaced by each successful loadDetail,
     * and sent whole to the server by saveAttachFile.
     */
    private SupervisionVo supervisionVo;

    /**
     * Built on the first attachment-button click and reused after that; its three options are set
     * again on every click.
     */
    private CommonOptionsDialog mCommonOptDialog;
    private String sgStatus;


    /**
     * A null bundle is replaced by a new one, so callers may pass null; the record is stored under
     * the "supervisionVo" key that initContent reads back.
     */
    public static void showConstructionDetailFragment(BaseQMUIFragment from, Bundle param, SupervisionVo supervisionVo) {
        if (param == null) {
            param = new Bundle();
        }
        param.putSerializable("supervisionVo", supervisionVo);
        SupervisionDetailFragmentPlus fragment = new SupervisionDetailFragmentPlus();
        fragment.setArguments(param);
        from.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View mRoot = LayoutInflater.from(getContext()).inflate(R.layout.fragment_supervision_detail_plus, null);
        return mRoot;
    }

    /**
     * Any RefachDataEvent reloads the record from the server.
     */
    @Subscribe
    public void onEventMainThread(RefachDataEvent Event) {
        loadDetail();
    }


    /**
     * Wires the views, reads the record from the arguments and sets button visibility from the
     * user's organization; the permission checks at the end read supervisionVo, so they rely on
     * the arguments having supplied it.
     */
    @Override
    protected void initContent() {
        // 初始化标题
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // The map view is given the lifecycle calls itself, here and in the onSaveInstanceState,
        // onResume, onPause and onDestroy overrides below.
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setCustomMapStyle();
        diseaseStatMapview.setBaseXpageFragmentWeakReference(this);
        supervisionDetailFlowView.setBaseXpageFragment(this);
        supervisionDetailFlowView.setActivityWeakReference(getLifecycleActivity());
        mTitleBar.setTitle("挂牌督办信息");
        setRightTitleColor(R.color.text_blue_1);

        if (null != getArguments()) {
            if (getArguments().containsKey("supervisionVo")) {
                this.supervisionVo = (SupervisionVo) getArguments().getSerializable("supervisionVo");
                // The map and the info view are filled from the argument copy straight away, so
                // the screen shows data before the server reply arrives.
                diseaseStatMapview.addConstruction(supervisionVo);
                supervisionDetailInfoView.setItem(this.supervisionVo);
                // The first server reload is delayed 300 ms after setup by posting it on the title
                // bar.
                mTitleBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDetail();
                    }
                }, 300);
            }
        }
        // Opens the receive-confirm screen only when a record is loaded; onFragmentResult updates
        // the buttons when that screen returns.
        mbtnReceiveConfirm.setOnClickListener(v -> {
            if (supervisionVo != null) {
                SupervisionReceiveConfirmFragment.showSupervisionReceiveConfirmFragment(this, supervisionVo);
            }
        });
        // Finishing goes through doFinishSupervise, which checks the progress first.
        mbtnFinish.setOnClickListener(v -> {

            doFinishSupervise();
        });
        // Opens the log-entry screen for the current record with an empty string as its third
        // argument.
        mbtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SupervisionRZAddFragment.showSupervisionRZAddFragment(SupervisionDetailFragmentPlus.this, supervisionVo, "");
            }
        });
        mbtnAddFJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCommonOptDialog == null) {
                    mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                }
                // The camera option opens the collect screen with null and false; this dialog
                // closes right after.
                mCommonOptDialog.setOption1("拍摄照片", v -> {
                    MyToastUtil.showShort(getContext(), "拍摄照片");
                    GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(SupervisionDetailFragmentPlus.this, null, false);
                    mCommonOptDialog.dismiss();
                }).setOption2("相册", v -> {
                    Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                    intent.putExtra("chose_mode", 0);
                    intent.putExtra("max_chose_count", 1);
                    startActivityForResult(intent, REQUEST_IMAGE_HD_REPLY);
                    mCommonOptDialog.dismiss();
                }).setOption3("选取本地文件", v -> {
                    MyToastUtil.showShort(getContext(), "选取本地文件");
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE);
                    mCommonOptDialog.dismiss();
                }).show();
            }
        });

        mAttachFileView.setActivityWeakReference(getLifecycleActivity());
        mAttachFileView.setBaseQMUIFragmentPlusWeakReference(this);
        supervisionDetailInfoView.setBaseQMUIFragmentPlusWeakReference(this);
        initScroolView();
        initTabSegment();

        //权限
        mbtnFinish.setVisibility(View.GONE);
        mbtnAddFJ.setVisibility(View.VISIBLE);
        mbtnReceiveConfirm.setVisibility(View.GONE);
        mbtnAdd.setVisibility(View.GONE);
        // The cached user falls back to an empty DetailUser when none is stored; the buttons reset
        // above stay hidden unless a check below shows them.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());

        // Creating organization: the log button always shows. The finish button shows only once
        // the record has been received ("1") and its status is not 10. Example: psReceive "1",
        // status 3 shows both buttons; psReceive "0" shows only the log button.
        if (TextUtils.equals(detailUser.getOrg().getoId(), this.supervisionVo.getPsCreateOrgId())) {
            mbtnAdd.setVisibility(View.VISIBLE);
            //判断交办状态进展
            if (TextUtils.equals(this.supervisionVo.getPsReceive(), "1") && supervisionVo.getPsStatus() != 10) {
                //结束
                mbtnFinish.setVisibility(View.VISIBLE);
            }
        }
        // Supervising organization: before receipt only receive-confirm shows, after receipt the
        // log button shows; if the user's org is both creator and supervisor, both checks apply.
        if (TextUtils.equals(detailUser.getOrg().getoId(), this.supervisionVo.getPsSuperviseOrgId())) {
            if (!TextUtils.equals(this.supervisionVo.getPsReceive(), "1")) {
                //接收确认
                mbtnReceiveConfirm.setVisibility(View.VISIBLE);
            } else {
                mbtnAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds two fixed tabs; tab 0 shows the base-info block and tab 1 the attachment view, which
     * starts hidden to match tab 0 being selected.
     */
    private void initTabSegment() {
        int normalColor = getResources().getColor(R.color.wenzi);
        int selectColor = getResources().getColor(R.color.colorAccent);
        // Converts 15 sp to pixels with rounding; for example a scaledDensity of 3 gives 15 × 3 +
        // 0.5 = 45.5, cast to 45.
        int textSize = (int) (15 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        int itemHorizontalPadding = QMUIDisplayHelper.dp2px(getContext(), 16);
        mTabSegment.setItemSpaceInScrollMode(itemHorizontalPadding);
        mTabSegment.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 2), false, true));
        QMUITabBuilder builder = mTabSegment.tabBuilder();
        builder.setColor(normalColor, selectColor);
        mTabSegment.addTab(builder.setText("督办日志").setTextSize(textSize, textSize).build(getContext()));
        mTabSegment.addTab(builder.setText("往来附件").setTextSize(textSize, textSize).build(getContext()));

        mTabSegment.selectTab(0);

        mAttachFileView.setVisibility(View.GONE);
        mTabSegment.notifyDataChanged();
        // Clicking a tab swaps which of the two containers is visible; exactly one of them is
        // shown at a time.
        mTabSegment.setOnTabClickListener((view, position) -> {
            if (position == 0) {
                mLinBaseInfo.setVisibility(View.VISIBLE);
                mAttachFileView.setVisibility(View.GONE);
            } else {
                mLinBaseInfo.setVisibility(View.GONE);
                mAttachFileView.setVisibility(View.VISIBLE);
            }
            return false;
        });
    }

    private void setRightTitleColor(int colorId) {
        mTitleBar.setRightTxtColorByResColor(colorId);
    }

    private void setRightTitle(String txt) {
        mTitleBar.setRightTxt(txt);
    }

    private void setrightOnclickListener(View.OnClickListener listener) {
        mTitleBar.setRightTxtClickListener(listener);
    }

    /**
     * Sets the bottom-sheet offsets and ties the sheet background's opacity and the map location
     * button's opacity to the scroll progress.
     */
    private void initScroolView() {
        int minOffset = PxUtil.dip2px(getContext(), 5);
        int defaultOffset = PxUtil.dip2px(getContext(), 50);
        int exitOffset = PxUtil.dip2px(getContext(), 150);
        int defaultOpenOffset = PxUtil.dip2px(getContext(), 200);
        // The largest offset leaves the map area visible; for example if dip2px returns 900 for
        // 300, a 2340-pixel screen gives 2340 − 900 = 1440.
        int maxOffset = ScreenUtils.getScreenHeight() - PxUtil.dip2px(getContext(), 300);
        mScrollLayout.setMinOffset(minOffset);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitOffset);
        // Exit is enabled, so the sheet can be dragged down past exitOffset into the EXIT status
        // tracked by onScrollFinished.
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);

        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // A non-negative progress fades the sheet background: progress 0.4 gives 255 × 0.4
                // = 102, so the alpha becomes 255 − 102 = 153.
                if (currentProgress >= 0) {
                    float precent = 255 * currentProgress;
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    if (null != mScrollLayout)
                        mScrollLayout.getBackground().setAlpha(255 - (int) precent);
                }
                if (currentProgress < 0) {
                    // A negative progress drives the location button's alpha instead, using the
                    // absolute value clamped to 0..255.
                    float precent = 255 * Math.abs(currentProgress);
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    // Rescales so the button stays hidden until the clamped value passes 100 and
                    // is fully shown at 195. Example: progress −0.6 gives 153, then (153 − 100) /
                    // 95 × 255 ≈ 142. Progress −0.39 gives about 99, which clamps to 0.
                    precent = (precent - 100) / 95 * 255;
                    if (precent < 0) {
                        precent = 0;
                    } else if (precent > 255) {
                        precent = 255;
                    }
                    diseaseStatMapview.setLocationBtnAlpha((int) precent);
                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // Both checks only log: one on entering EXIT from another status, one on returning
                // to OPENED from EXIT.
                if (currentStatus == ScrollLayout.Status.EXIT && lastStatus != ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "退出状态");
                }
                if (currentStatus == ScrollLayout.Status.OPENED && lastStatus == ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "打开状态");
                }
                lastStatus = currentStatus;
            }

            @Override
            public void onChildScroll(int top) {
            }
        });
        // Starts fully open with a transparent background and a hidden location button, the same
        // values the listener would give at progress 0 with no drag below it.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);
    }

    /**
     * Posts the record id and rebuilds the record from the reply's "data" object. A reply without
     * "data" leaves the screen unchanged. A parse failure shows a toast with the exception
     * message.
     */
    private void loadDetail() {

        JSONObject json = new JSONObject();
        try {
            json.put("id", supervisionVo.getPsId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // keepJson(true) with a String result type hands the raw reply body to onSuccess, which
        // parses it here instead of the library.
        XHttp.post(ServerInfo.SERVER_maintain_platesupervise_info)
                .keepJson(true)
                .upJson(json.toString())
                .execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
            @Override
            protected void onSuccess(String response) {
                try {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                    if (jsonObject.containsKey("data")) {
                        cn.hutool.json.JSONObject data = jsonObject.getJSONObject("data");
                        String dataStr = data.toString();
                        final Gson gson = new Gson();
                        SupervisionVo supervisionVo = gson.fromJson(dataStr, SupervisionVo.class);
                        // The field is replaced before the views are refreshed, so later uploads
                        // and actions use the server copy rather than the argument copy.
                        SupervisionDetailFragmentPlus.this.supervisionVo = supervisionVo;

                        //检查流程
                        supervisionDetailFlowView.loadConstruction(SupervisionDetailFragmentPlus.this.supervisionVo);
                        supervisionDetailInfoView.setItem(SupervisionDetailFragmentPlus.this.supervisionVo);
                        // The attachment view is null-checked before use because it is refreshed
                        // from an asynchronous callback.
                        if (null != mAttachFileView) {
                            mAttachFileView.loadConstruction(SupervisionDetailFragmentPlus.this.supervisionVo);
                        }
                    }

                } catch (Exception e) {
                    MyToastUtil.showShort(getContext(), "查询详情失败" + ":" + e.getMessage());
                    e.printStackTrace();

                }

            }


            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "查询详情失败");
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Lets the map view save its own state into the same bundle; all four lifecycle forwards skip
     * the map when its view is not bound.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (diseaseStatMapview != null)
            diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (diseaseStatMapview != null)
            diseaseStatMapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null)
            diseaseStatMapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (diseaseStatMapview != null)
            diseaseStatMapview.onDestroy();
    }


    /**
     * Opens the web flow-detail screen with the code, data id, title and action carried by the
     * event.
     */
    @Subscribe
    public void onEventMainThread(FlowDetailEventBean Event) {
        MinReWebFragment.showFlowDetailFragment(this, null, Event.getCfCode(), Event.getDataId(),
                Event.getTitle(), Event.getFlowAction());
    }

    @Subscribe
    public void onEventMainThread(FlowRefreshEvent Event) {
    }

    /**
     * An UpdateDetailBean event reloads the record, just as a RefachDataEvent does.
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailBean Event) {
        loadDetail();
    }

    /**
     * Sends {"action": action, "data": {...}} with the current user's nickname and id and the
     * organization's name and id. A null user or organization just leaves its two fields out. On
     * success it shows a toast and leaves the screen.
     */
    public void doAction(String action) {

        JSONObject json = new JSONObject();
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsUser user = detailUser.getUser();
        CimsOrganization cimsOrganization = detailUser.getOrg();

        try {
            json.put("action", action);

            JSONObject dataJson = new JSONObject();
            if (user != null) {
                dataJson.put("pubUser", user.getuNickname());
                dataJson.put("userId", user.getUId());
            }
            if (cimsOrganization != null) {
                dataJson.put("pubOrg", cimsOrganization.getoName());
                dataJson.put("pubOrgId", cimsOrganization.getoId());
            }
            json.put("data", dataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_doAction)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        MyToastUtil.showShort(getContext(), "请求成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "请求失败");
                    }
                }) {

                });
    }


    /**
     * Asks the server for the record's progress. Below 100 it warns first; at 100 or more it goes
     * straight to the finish screen.
     */
    private void doFinishSupervise() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", supervisionVo.getPsId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_potentialrisknote_progressValid)
                .upJson(json.toString())
                .keepJson(true)
                .execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
            @Override
            protected void onSuccess(String response) {
                // A reply that is not JSON ends the flow quietly, with no dialog and no
                // navigation.
                if (!JSONUtil.isJson(response)) {
                    return;
                }
                final cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                // Progress defaults to 0 when "data" is missing or not a number, which leads to
                // the warning dialog. For example 85.5 warns, while 100 navigates directly.
                double progress = 0;
                if (jsonObject.containsKey("data")) {
                    progress = jsonObject.getDouble("data", 0.0);
                }
                if (progress < 100) {
                    showFinishAlert();
                } else {
                    nav2SupervisionFinish();
                }
            }


            @Override
            public void onError(ApiException e) {
                super.onError(e);

            }
        });
    }

    /**
     * 跳转到督办结束界面
     */
    private void nav2SupervisionFinish() {
        // Opens the finish screen for the current record; onFragmentResult hides the finish button
        // when that screen returns.
        if (supervisionVo != null) {
            SupervisionFinishFragment.showSupervisionFinishFragment(SupervisionDetailFragmentPlus.this, supervisionVo);
        }
    }

    /**
     * 督办完成进度警告提示框
     */
    private void showFinishAlert() {
        // Only the confirm button continues to the finish screen; cancel has an empty listener.
        final SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("当前督办内容，预估完成进度未达到100%，是否确定此操作")
                .setOnSureClickListener(view -> {
                    dialog.dismiss();
                    //跳转到督办结束界面
                    nav2SupervisionFinish();
                })
                .setOnCancleClickListener(view -> {
                })
                .show();
    }

    /**
     * Only the file-chooser result is handled here, on the UI thread. A missing Uri, an empty
     * resolved path or an unbound attachment view each stops the flow before any upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE) {
                if (data == null || data.getData() == null) {
                    return;
                }
                Uri uri = data.getData();
                String fileUrl = null;
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    fileUrl = uri.getPath();
                }
                else  {
                    fileUrl = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + fileUrl);
                }
                if (TextUtils.isEmpty(fileUrl)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                    return;
                }
                if (null == mAttachFileView){
                    return;
                }
                saveAttachFile(fileUrl);
            }
        });

    }

    /**
     * Handles results of child screens by request code: 888 uploads a returned media path, 31389
     * marks the record as received, and 223875 hides the finish button. Both of the last two
     * reload the record and post RefreshPlanListEvent.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 888) {
            if (data != null) {
                if (data.hasExtra("mediaPathList")) {
                    ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
                    // Only the first path in the list is uploaded; an empty list does nothing.
                    if (mediaPathList.size() > 0) {
                        String fileUrl = mediaPathList.get(0);
                        if (null != mAttachFileView) {
                            saveAttachFile(fileUrl);
                        }

                    }
                }
            }

        } else if (requestCode == 31389) {
            // Switches the buttons to their post-receipt state at once, without waiting for the
            // reload.
            mbtnReceiveConfirm.setVisibility(View.GONE);
            mbtnAdd.setVisibility(View.VISIBLE);
            loadDetail();

            EventBus.getDefault().post(new RefreshPlanListEvent());
        } else if (requestCode == 223875) {

            mbtnFinish.setVisibility(View.GONE);
            loadDetail();
            EventBus.getDefault().post(new RefreshPlanListEvent());

        }
    }


    //保存图片、附件
    public void saveAttachFile(String filePath) {

        // Runs two steps in order with concatArray: upload the file, then save the record with the
        // returned file info. The second step is subscribed only after the first completes, so a
        // failed upload never reaches the save.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
        tipDialog.show();

        // Carries the upload result from the first step to the second, since the lambdas cannot
        // assign a shared local variable.
        AtomicReference<FileUploadInfo> fileUploadInfoX = new AtomicReference<FileUploadInfo>();
        Observable.concatArray(//
                //上传文件到文件服务
                Observable.create(emitter -> {
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                            .uploadType(BaseBodyRequest.UploadType.PART)
                            .uploadFile("file", new File(filePath), (bytesWritten, contentLength, done) -> {

                            }).execute(FileUploadInfo.class).subscribe(new TipRequestSubscriber<FileUploadInfo>() {
                        @Override
                        protected void onSuccess(FileUploadInfo response) {
                            fileUploadInfoX.set(response);
                            // Emits a placeholder value and completes, which starts the second
                            // step; the outer subscriber receives this empty string.
                            emitter.onNext("");
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // On upload failure the error is shown and the dialog closed here; the
                            // emitter is not signalled, so the save step does not start.
                            MyToastUtil.showShort(getContext(), "上传附件失败" + ":" + e.getMessage());
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }
                    });

                })

                , //
                //上传后的文件地址保存到业务服务器
                Observable.create(emitter -> {
                    // Builds a single AFFileVO from the upload reply, putting the same name and
                    // URL into both pairs of fields.
                    FileUploadInfo fileUploadInfo = fileUploadInfoX.get();
                    final AFFileVO afFileVO = new AFFileVO();
                    afFileVO.setAfName(fileUploadInfo.getName());
                    afFileVO.setFileName(fileUploadInfo.getName());
                    afFileVO.setFileType(fileUploadInfo.getFileType());
                    afFileVO.setAfUrl(fileUploadInfo.getFileUrl());
                    afFileVO.setUrl(fileUploadInfo.getFileUrl());

                    List<AFFileVO> uploadFiles = new ArrayList<>();
                    uploadFiles.add(afFileVO);
                    // Replaces the record's upload list with just this one file before sending the
                    // whole record to saveOrUpdate.
                    supervisionVo.setUploadFiles(uploadFiles);
                    final Gson gson = new Gson();
                    XHttp.post(ServerInfo.SERVER_maintain_platesupervise_saveOrUpdate)
                            .upJson(gson.toJson(supervisionVo))
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object response) {
                                    MyToastUtil.showShort(getContext(), "保存成功");
                                    if (tipDialog != null && tipDialog.isShowing()) {
                                        tipDialog.dismiss();
                                    }
                                    // A successful save reloads the record so the attachment view
                                    // shows the new file.
                                    loadDetail();
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    MyToastUtil.showShort(getContext(), "保存附件失败");
                                    if (tipDialog != null && tipDialog.isShowing()) {
                                        tipDialog.dismiss();
                                    }
                                }
                            }) {

                            });
                })

        ).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object response) {
                Log.d("tjl", "subscribe中s=" + response.toString());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Closes the dialog and shows the error code and message when the combined
                // sequence itself reports an error.
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "保存失败" + ":" + e.getCode() + e.getDisplayMessage());
            }
        });

    }

    /**
     * Handles the gallery result: only RESULT_OK with REQUEST_IMAGE_HD_REPLY uploads, and only the
     * first of the returned paths; result code 105 only logs.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent Event) {


        if (Event.getResultCode() == Activity.RESULT_OK) {
            if (Event.getRequestCode() == REQUEST_IMAGE_HD_REPLY) {
                // The gallery returns its paths under the "data" extra; a null or empty list ends
                // here.
                ArrayList<String> mediaPathList = Event.getData().getStringArrayListExtra("data");
                if (mediaPathList == null || mediaPathList.isEmpty()) {
                    return;
                }
                Log.d("tjl", "选取的文件数量:" + mediaPathList.size());

                if (null != mAttachFileView) {
                    saveAttachFile(mediaPathList.get(0));
                }
            }
        } else if (Event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }

    }


    /**
     * Chooses how to open an attachment by URL type. Documents, spreadsheets, PDFs, slides and
     * text files are downloaded and then opened. Images and videos go to the image browser, and
     * any other type shows a toast.
     */
    public void showDetail(String data) {

        if (FileUtils.isDocUrl(data)
                || FileUtils.isExcelUrl(data)
                || FileUtils.isPdfUrl(data)
                || FileUtils.isPptUrl(data)
                || FileUtils.isTxtUrl(data)) {
            //下载后打开文件
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();

            // Download callbacks switch to the UI thread before touching the dialog or showing
            // toasts.
            DownloadUtil.get().download(data, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(path);
                        String savePathDir = file.getParentFile().getAbsolutePath();
                        String rootStr = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // The toast shows the folder relative to external storage. For example,
                        // root "/storage/emulated/0" and folder "/storage/emulated/0/Download/x"
                        // give "/Download/x"; a folder outside that root gets no toast, but the
                        // file still opens.
                        if (savePathDir.startsWith(rootStr)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + savePathDir.substring(rootStr.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long downloadSize, long fullSize) {
                    // Each progress callback shows the loading dialog again, keeping it visible
                    // for the whole download.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onStart() {

                }
            });
        } else if (FileUtils.isImgUrl(data) || FileUtils.isVideoUrl(data)) {
            //图片预览
            ArrayList<String> imageUrls = new ArrayList<>();

            imageUrls.add(data);
            // The browser gets a one-item list starting at index 0, so videos are passed through
            // the same call as images.
            ImageBrowseFragmentPlus.showImageBrowseFragment(SupervisionDetailFragmentPlus.this, null, imageUrls, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }
}

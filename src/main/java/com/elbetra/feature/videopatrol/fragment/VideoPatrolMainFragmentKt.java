/*
 * Shows video patrol records in two tabs. The first tab lists uploaded records, fetched from the
 * server one page at a time. The second lists local database records, each with its child video
 * segments attached and filtered in memory. The fields recordDateMin, recordDateMax and kw hold
 * the filters, and selectIndex decides which loader runs on a pull-to-refresh, a filter change or
 * a tab switch; pageIndex is used only by the server list. Local records can be edited, shared,
 * uploaded, or deleted together with their GPS rows, segment rows and video files. A notice bar
 * shows the space used by video files and the free storage, and a DataSyncEvent is posted when the
 * screen is built and when it is destroyed.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.selsatec.android.OpenFileUtil;
import com.selsatec.android.ToolKits;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.eventbusbean.DataSyncEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.share.ShareDialog;
import com.elbetra.base.share.ShareUtils;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.feature.videopatrol.activity.VideoPatrolMainActivity;
import com.elbetra.feature.videopatrol.entiy.PawChildrenFile;
import com.elbetra.feature.videopatrol.entiy.PawGps;
import com.elbetra.feature.videopatrol.entiy.PawPatrol;
import com.elbetra.feature.videopatrol.eventbusbean.RefreshVideoPatrolListEvent;
import com.elbetra.feature.videopatrol.view.VideoPatrolBzDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <br>视频巡检列表
 * <br>
 */
@RedirectActivity(VideoPatrolMainActivity.class)
public class VideoPatrolMainFragmentKt extends BaseQMUIFragment {

    @BindView(R.id.video_patrol_main_title_bar)
    CommonTitleBarView mTitleBar;
    /**
     * Empty-state view shared by both lists. Each finished load and each tab switch sets its
     * visibility from an adapter's item count, and tapping it starts a refresh of the selected
     * tab.
     */
    @BindView(R.id.video_patrol_main_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    /**
     * List of local database records. It is visible only while tab index 1 is selected, and
     * loadData fills it.
     */
    @BindView(R.id.video_patrol_main_rv_history)
    RecyclerView mRvListHistory;
    /**
     * List of uploaded records returned by the server. It is visible only while tab index 0 is
     * selected, and loadNetWorkDataXXX fills it.
     */
    @BindView(R.id.video_patrol_main_rv_network)
    RecyclerView mRvListNetwork;
    /**
     * Two tabs: index 0 is the uploaded list and index 1 is the local list. Clicking a tab stores
     * the index in selectIndex.
     */
    @BindView(R.id.video_patrol_main_tabs)
    QMUITabSegment disasterPoiAuditTabs;
    /**
     * One refresh layout wraps both lists. Load-more is enabled only for tab 0, and a local-tab
     * load-more is finished straight away as failed.
     */
    @BindView(R.id.video_patrol_main_refreshLayout)
    RefreshLayout refreshLayout;
    //悬浮按钮
    @BindView(R.id.video_patrol_main_start_patrol_txt_2)
    TextView mTxtStartPatrol2;
    @BindView(R.id.video_patrol_main_start_patrol_txt)
    TextView mTxtStartPatrol;
    //提示
    @BindView(R.id.video_patrol_main_close_img)
    ImageView mImgCloseNotice;
    @BindView(R.id.video_patrol_main_notice_txt)
    TextView mTxtNotice;
    /**
     * Container for the notice text. It is hidden by the close icon, and nothing in this class
     * shows it again.
     */
    @BindView(R.id.video_patrol_main_notice_re)
    RelativeLayout mReClose;
    //搜索条件

    @BindView(R.id.fast_patrol_pick_start_time_lin)
    LinearLayout mLinPickStartTime;
    @BindView(R.id.fast_patrol_pick_start_time_txt)
    TextView mTxtPickStartTime;
    @BindView(R.id.fast_patrol_pick_end_time_lin)
    LinearLayout mLinPickEndTime;
    @BindView(R.id.fast_patrol_pick_end_time_txt)
    TextView mTxtPickEndTime;
    /**
     * Shows the current keyword, or the placeholder text that resetAllFilter restores.
     */
    @BindView(R.id.fast_patrol_pick_kw_txt)
    TextView mTxtPickRoad;
    @BindView(R.id.fast_patrol_pick_kw_lin)
    LinearLayout mLinPickRoad;
    @BindView(R.id.fast_patrol_pick_reset_lin)
    LinearLayout mLinReset;
    @BindView(R.id.video_patrol_main_search_view_lin)
    LinearLayout mLinSearchView;

    /**
     * One-based page number, sent as pageNumber. A refresh sets it to 1 and a load-more adds one.
     * It is decremented again when a load-more fails, so the next attempt asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Rows requested per page. A returned page with fewer rows than this is treated as the last
     * page.
     */
    private int pageSize = 10;
    /**
     * Selected tab: 0 for uploaded, 1 for local. It starts at 0 to match selectTab(0) in initTab.
     */
    private int selectIndex = 0;
    //历史记录列表Adapter
    VideoPatrolRvAdapter mHistoryRvAdapter;
    /**
     * Adapter of the server list. A refresh replaces its items and a load-more appends to them.
     */
    NetWorkRvAdapter mNetWorkRvAdapter;
    /**
     * Loading dialog used only by the server request.
     */
    private QMUITipDialog tipDialog;
    /**
     * Options dialog, created on first use and reused afterwards. Its option listeners are set
     * again on every call, so they always act on the record that was tapped last.
     */
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Background scheduler for database reads in loadData. It is backed by schedulerExecutor, is
     * created lazily, and is cleared in onDestroy.
     */
    private Scheduler scheduler;
    private ExecutorService schedulerExecutor;
    /**
     * Kept in a field so the confirm listener, built during the same expression, can dismiss the
     * dialog.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * Byte total built up by loadSdSpace. It is a field because a Java lambda cannot change a
     * captured local variable with +=.
     */
    long totalLength = 0;


    /**
     * Upper and lower time bounds, in the yyyy-MM-dd HH:mm:ss format written by the picker. An
     * empty string means there is no bound, and resetAllFilter sets both back to empty.
     */
    private String recordDateMax = "";
    private String recordDateMin = "";
    /**
     * Search keyword. It is null until first set or reset, and every check goes through
     * StrUtil.isNotEmpty, which treats null and "" the same way.
     */
    private String kw;

    @Override
    protected View onCreateViewPlus() {
        // Inflates with no parent view, so the base fragment is responsible for attaching the
        // returned root.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_video_patrol_main, null);
    }

    @Override
    protected void initContent() {
        // Posts sync action 2 before any view setup; onDestroy posts action 1 when the screen goes
        // away.
        DataSyncEvent dataSyncEvent = new DataSyncEvent();
        dataSyncEvent.setSyncAction(2);
        EventBus.getDefault().post(dataSyncEvent);

        initTitleBar();
        initRefreshLayout();
        initCloseReView();
        initHistoryRv();
        initNetworkRv();
        initTab();

        // Both tabs are loaded at start-up so each adapter has data before the user switches tabs.
        // The autoRefresh set in initRefreshLayout also reloads the selected tab through the
        // refresh listener.
        loadNetWorkDataXXX(true);
        loadData(true);
        // Runs its database queries and file checks on the calling thread, here the main thread.
        loadSdSpace();

        // Type 1 writes the start bound (recordDateMin) and type 2 writes the end bound
        // (recordDateMax).
        mLinPickStartTime.setOnClickListener(v -> {
            showPickTimeDialog(mTxtPickStartTime, 1);
        });
        mLinPickEndTime.setOnClickListener(v -> {
            showPickTimeDialog(mTxtPickEndTime, 2);
        });

        mLinPickRoad.setOnClickListener(v -> {
            showKwInputDialog();
        });

        // Clears every filter and then reloads the selected tab after 10 ms through the refresh
        // listener, which also resets pageIndex for the server tab.
        mLinReset.setOnClickListener(v -> {
            resetAllFilter();
            refreshLayout.autoRefresh(10);
        });
    }

    /**
     * Puts back the placeholder labels. Those labels do not parse as dates, so the next time
     * picker falls back to the current time.
     */
    private void resetAllFilter() {
        mTxtPickRoad.setText("关键字");
        mTxtPickStartTime.setText("开始时间");
        mTxtPickEndTime.setText("结束时间");
        // Chained assignment: all three filters become the empty string, not null.
        recordDateMin = recordDateMax = kw = "";
    }

    /**
     * Keyword dialog. Confirming reloads the selected tab from page 1. Blank input shows a toast
     * and returns before dismiss, so the dialog stays open.
     */
    private void showKwInputDialog() {
        QMUIDialog.EditTextDialogBuilder editTextDialogBuilder = new QMUIDialog.EditTextDialogBuilder(getContext());
        editTextDialogBuilder.setTitle("可搜索:车牌/巡查人/陪同人/备注")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setDefaultText(kw)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        editTextDialogBuilder.getEditText().clearFocus();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The text is trimmed, so input made only of spaces counts as empty.
                        String s = editTextDialogBuilder.getEditText().getText().toString().trim();
                        if (TextUtils.isEmpty(s)) {
                            MyToastUtil.showShort(getContext(), "请输入");
                            return;
                        } else {
                            mTxtPickRoad.setText(s);
                            kw = s;
                            // The server tab must restart at page 1 because the filter changed and
                            // the earlier pages no longer apply.
                            if (selectIndex == 0) {
                                pageIndex = 1;
                                loadNetWorkDataXXX(true);
                            } else {
                                loadData(true);
                            }
                        }
                        dialog.dismiss();
                        editTextDialogBuilder.getEditText().clearFocus();
                    }
                })
                .create().show();
    }

    private void initTab() {
        // Tab text colours: R.color.wenzi when not selected and R.color.colorAccent when selected.
        int normalColor = getResources().getColor(R.color.wenzi);
        int selectColor = getResources().getColor(R.color.colorAccent);
        int dp2px = QMUIDisplayHelper.dp2px(getContext(), 2);
        int dp21 = QMUIDisplayHelper.dp2px(getContext(), 16);
        // Indicator thickness is 2 dp.
        disasterPoiAuditTabs.setIndicator(new QMUITabIndicator(dp2px, false, true));
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_FIXED);
        disasterPoiAuditTabs.setItemSpaceInScrollMode(dp21);
        QMUITabBuilder tabBuilder = disasterPoiAuditTabs.tabBuilder()
                .setColor(normalColor, selectColor);

        disasterPoiAuditTabs.addTab(tabBuilder.setText("已上传").build(getContext()));
        disasterPoiAuditTabs.addTab(tabBuilder.setText("本地记录").build(getContext()));
        // Selects the uploaded tab first, matching the starting value of selectIndex.
        disasterPoiAuditTabs.selectTab(0);
        disasterPoiAuditTabs.notifyDataChanged();
        // On a tab click: swap which list is visible, allow load-more only for the server tab, set
        // the empty view, clear the filters and reload the new tab.
        disasterPoiAuditTabs.setOnTabClickListener(new QMUIBasicTabSegment.OnTabClickListener() {
            @Override
            public boolean onTabClick(QMUITabView tabView, int index) {
                selectIndex = index;
                mRvListHistory.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
                mRvListNetwork.setVisibility(index == 0 ? View.VISIBLE : View.GONE);

                refreshLayout.setEnableLoadMore(index == 0);

                if (index == 0) {
                    // The empty view reflects the adapter's current items, so it shows the state
                    // from the previous load until the reload below finishes.
                    collectTaskTaskListEmptyView.setVisibility(mNetWorkRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    collectTaskTaskListEmptyView.setVisibility(mHistoryRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }

                // Filters do not carry over from one tab to the other; each switch starts
                // unfiltered.
                resetAllFilter();
                if (selectIndex == 0) {
                    pageIndex = 1;
                    loadNetWorkDataXXX(true);
                } else {
                    loadData(true);
                }
                return false;
            }
        });
    }

    //标题栏
    private void initTitleBar() {
        // The back arrow goes through onBackPressed, and the right icon opens VideoConfigFragment.
        mTitleBar.setTitle("视频巡检");
        mTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mTitleBar.setRightImg(R.drawable.ic_setting_yuv_2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(new VideoConfigFragment());
            }
        });
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setEnableOverScrollDrag(true);
        // Pull-to-refresh reloads the selected tab. The server tab starts again from page 1, and
        // the local tab re-reads every row.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (selectIndex == 0) {
                    pageIndex = 1;
                    loadNetWorkDataXXX(true);
                } else {
                    loadData(true);
                }
            }
        });
        // Load-more pages through the server list. The local list has no paging, so the load-more
        // is ended after 50 ms as failed, with no-more-data left false.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (selectIndex == 0) {
                    pageIndex++;
                    loadNetWorkDataXXX(false);
                } else {
                    refreshLayout.finishLoadMore(50, false, false);
                }
            }
        });

        // Starts a refresh after 50 ms, which calls the listener above. The empty view stays
        // visible until a load sets its real state.
        refreshLayout.autoRefresh(50);
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh(50);
            }
        });
    }


    private void initCloseReView() {
        // Hides the notice container for the rest of this view's life.
        mImgCloseNotice.setOnClickListener(v -> {
            mReClose.setVisibility(View.GONE);
        });
    }

    //历史记录
    private void initHistoryRv() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Vertical scrolling is enabled; passing false here would lock the list.
        linearLayoutManager.setCanScrollVertically(true); //false为禁止滚动
        mRvListHistory.setLayoutManager(linearLayoutManager);
        // Starts empty. A tap on either list opens VideoPatrolDetailFragment with the tapped
        // record and null as the second argument.
        mHistoryRvAdapter = new VideoPatrolRvAdapter(getContext(), new ArrayList<>());
        mHistoryRvAdapter.setmOnItemClickListener(new OnItemClickListener<PawPatrol>() {
            @Override
            public void onItemClick(PawPatrol item, View view, int position) {
                VideoPatrolDetailFragment.showVideoPatrolDetailFragment(VideoPatrolMainFragmentKt.this, null, item);
            }
        });
        mRvListHistory.setAdapter(mHistoryRvAdapter);
    }

    //已上传记录
    private void initNetworkRv() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setCanScrollVertically(true); //false为禁止滚动
        mRvListNetwork.setLayoutManager(linearLayoutManager);
        // Same setup as the local list, but bound to the server layout and the server list view.
        mNetWorkRvAdapter = new NetWorkRvAdapter(getContext(), new ArrayList<>());
        mNetWorkRvAdapter.setmOnItemClickListener(new OnItemClickListener<PawPatrol>() {
            @Override
            public void onItemClick(PawPatrol item, View view, int position) {
                VideoPatrolDetailFragment.showVideoPatrolDetailFragment(VideoPatrolMainFragmentKt.this, null, item);
            }
        });
        mRvListNetwork.setAdapter(mNetWorkRvAdapter);
    }

    /**
     * 更多操作
     *
     * @param item
     */
    private void doItemClick(PawPatrol item) {
        // The dialog instance is cached, but both options are bound again below so their listeners
        // capture this call's item.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog);
        }
        // The delete option only opens the confirmation in doDeleteNotice; nothing is removed
        // until the user confirms there.
        mCommonOptDialog.setOption1("删除数据", Color.parseColor("#FF7377"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doDeleteNotice(item);
                mCommonOptDialog.dismiss();
            }
        });
        // Single-file record whose video is still on disk: offer to open it in an external player.
        // Otherwise fall back to the segment list.
        if (StrUtil.isNotEmpty(item.getPpVideoLocalPath()) && new File(item.getPpVideoLocalPath()).exists()) {//本地第一个视频文件是否存在
            mCommonOptDialog.setOption2("本地视频播放器打开", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The path and the file are checked again at click time, because the file may
                    // have been removed after the dialog opened.
                    String path = item.getPpVideoLocalPath();
                    if (StrUtil.isEmpty(path)) {
                        MyToastUtil.showShort(getContext(), "视频文件不存在");
                        return;
                    }
                    File mFile = new File(path);
                    if (!mFile.exists()) {
                        MyToastUtil.showShort(getContext(), "文件不存在或已被删除");
                        return;
                    }
                    mFile.getParentFile();
                    Uri uri = OpenFileUtil.getUri(getContext(), mFile);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, "video/*");
                    startActivity(intent);
                    mCommonOptDialog.dismiss();
                }
            });
        } else {
            //查看视频列表
            if (item.getPawPatrolChildrenFiles().size() > 0) {
                mCommonOptDialog.setOption2("查看视频列表", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VideoListFragmentKt videoCarFragment = new VideoListFragmentKt();
                        // VideoListFragmentKt receives the record id under "ppId" and the whole
                        // record, serialized, under "item".
                        Bundle bundle = new Bundle();
                        bundle.putString("ppId", item.getPpId());
                        bundle.putSerializable("item", item);
                        videoCarFragment.setArguments(bundle);
                        startFragment(videoCarFragment);
                        mCommonOptDialog.dismiss();
                    }
                });
            } else {
                // With no single file and no segments, this option only shows a toast.
                mCommonOptDialog.setOption2("查看视频列表", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyToastUtil.showShort(getContext(), "视频文件不存在");
                        mCommonOptDialog.dismiss();
                    }
                });
            }
        }
        mCommonOptDialog.show();
    }

    /**
     * 删除本地巡查记录：删除主表记录、对应的GPS轨迹记录、视频分段表记录（1对多个）及本地视频文件
     *
     * @param item 当前巡查对象，其包含的一些属性需要用到
     */
    private void doDeleteNotice(PawPatrol item) {
        String tip1 = "注意：仅删除本地数据，删除后不能恢复，请确认？";
        // The work runs only on confirm. The cancel listener is empty.
        sureCancelDialog = new SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("提示").setTxtSure("确认删除").setTxtCancel("取消")
                .setContent(tip1)
                .setOnSureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The dialog is dismissed before the deletes, so it closes even when
                            // one of them throws.
                            sureCancelDialog.dismiss();
                            //GPS轨迹表
                            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawGps.class);
                            DBService dataBaseMain = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class);
                            //删除数据库里视频记录
                            List<PawPatrol> videoPatrols = dataBaseMain.queryDataBySql(
                                    "select * from paw_patrol  where pp_id = '" + StrUtil.replace(item.getPpId(), "'", "''") + "'",
                                    dataBaseMain.getDao().getRawRowMapper());
                            // The row is re-read by pp_id, with any single quote in the id doubled
                            // inside the SQL literal. If no row matches, nothing is deleted, but
                            // the success toast below still appears.
                            if (!videoPatrols.isEmpty()) {
                                PawPatrol videoPatrol = videoPatrols.get(0);
                                int deleteCount = dataBaseMain.deleteData(videoPatrol);
                                Log.d("tjl", "删除videoPatrol主表${deleteCount}");
                                // The GPS rows, files and segments are removed only after the main
                                // row has gone, in this order: main row, GPS rows matched by
                                // pgPpId, the single video file, segment rows, then segment files.
                                if (deleteCount > 0) {
                                    //删除巡查对应的GPS轨迹记录
                                    List<PawGps> pawGps = dataBase.queryByColumn("pgPpId", videoPatrol.getPpId());
                                    int deleteCount2 = dataBase.deleteDatas(pawGps);
                                    Log.d("tjl", "删除gps表" + deleteCount2);
                                    //删除本地视频文件
                                    String filePath1 = videoPatrol.getPpVideoLocalPath();
                                    if (StrUtil.isNotEmpty(filePath1) && new File(filePath1).exists()) {
                                        boolean delete = new File(filePath1).delete();
                                        Log.d("tjl", "文件1是否删除" + delete);
                                    }
                                    DBService dataBaseMain2 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawChildrenFile.class);
                                    // The segment list is read before its rows are deleted. The
                                    // loop below uses this in-memory list to find each segment's
                                    // file path.
                                    List<PawChildrenFile> childrenFiles = dataBaseMain2.queryAndOrderBy("pcfPpId", videoPatrol.getPpId(), "pcfVideoIndex", true);
                                    if (childrenFiles != null && childrenFiles.size() > 0) {
                                        dataBaseMain2.deleteDatas(childrenFiles);
                                        //删除分段视频文件
                                        for (int i = 0; i < childrenFiles.size(); i++) {
                                            PawChildrenFile pawChildrenFile = childrenFiles.get(i);
                                            String filePath = pawChildrenFile.getPcfVideoLocalPath();
                                            if (StrUtil.isNotEmpty(filePath) && new File(filePath).exists()) {
                                                boolean delete1 = new File(filePath).delete();
                                                Log.d("tjl", "文件2是否删除${delete}" + delete1);
                                            }
                                        }
                                    }
                                }
                            }
                            // Any exception in the steps above shows the failure toast. Steps that
                            // finished before the exception stay done, and the list is then not
                            // reloaded.
                            MyToastUtil.showShort(getContext(), "删除成功");
                            loadData(true);
                        } catch (Exception e) {
                            MyToastUtil.showShort(getContext(), "删除失败");
                        }
                        // Runs on success and on failure, so the notice always shows the current
                        // storage figures.
                        loadSdSpace();
                    }
                }).setOnCancleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
        sureCancelDialog.show();
    }

    private void loadNetWorkDataXXX(boolean isClear) {
        // Returns early while the views are not bound, because the callbacks use refreshLayout and
        // the adapters.
        if (refreshLayout == null) {
            return;
        }
        // Request body: {"pageNumber":p,"pageSize":10,"condition":{...}}, where condition holds
        // only the filters that are not empty. For example, with only kw "A" set, the condition is
        // {"keyWords":"A"}.
        JSONObject json = new JSONObject();
        JSONObject json2 = new JSONObject();
        try {
            json.put("pageNumber", pageIndex);
            json.put("pageSize", pageSize);
            if (StrUtil.isNotEmpty(recordDateMin)) {
                json2.put("startTimeFilter", recordDateMin);
            }
            if (StrUtil.isNotEmpty(recordDateMax)) {
                json2.put("endTimeFilter", recordDateMax);
            }
            if (StrUtil.isNotEmpty(kw)) {
                json2.put("keyWords", kw);
            }
            json.put("condition", json2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A loading dialog still showing is dismissed first, then a new one replaces the field.
        // Success and error each dismiss whichever one is current.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        // Read and connect timeouts are 3 seconds each. The body is taken as a generic Object and
        // checked as JSON in onSuccess.
        XHttp.post(ServerInfo.SERVER_iot_pawPatrol_list)
                .readTimeOut(3 * 1000) //读取超时时间
                .connectTimeout(3 * 1000) //连接超时时间
                .upJson(json.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data1) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // Records are read from page.records in the response. When the body is not
                        // JSON or has no page.records, the refresh or load-more is finished as
                        // failed.
                        if (JSONUtil.isJson(data1.toString())) {
                            cn.hutool.json.JSONObject jo2 = JSONUtil.parseObj(data1);
                            if (jo2.containsKey("page")) {
                                cn.hutool.json.JSONObject jsonObject = jo2.getJSONObject("page");
                                if (jsonObject.containsKey("records")) {
                                    String recordsStr = jsonObject.getJSONArray("records").toString();
                                    List<PawPatrol> pawPatrols = new Gson().fromJson(recordsStr, new TypeToken<List<PawPatrol>>() {
                                    }.getType());
                                    // A refresh replaces the list and a load-more appends to it.
                                    // The same flag picks which finish call runs below.
                                    if (isClear) {
                                        mNetWorkRvAdapter.clearAll();
                                    }
                                    mNetWorkRvAdapter.addData(pawPatrols);

                                    if (isClear) {
                                        refreshLayout.finishRefresh(50, true, false);
                                    } else {
                                        // Marks no more data when the page is short. For example,
                                        // 7 rows with pageSize 10 makes the footer stop offering
                                        // load-more.
                                        refreshLayout.finishLoadMore(0, true, pawPatrols.size() < pageSize);
                                    }
                                    //是否显示暂无数据
                                    collectTaskTaskListEmptyView.setVisibility(mNetWorkRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    return;
                                }
                            }
                        }
                        if (isClear) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            // A failed load-more undoes the increment made in onLoadMore, so the
                            // next pull asks for the same page again.
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (isClear) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        // A display message that contains "已过期" gets its own toast; every other
                        // error shows the generic failure toast with the exception.
                        if (StrUtil.containsAny(e.getDisplayMessage(), "已过期")) {
                            MyToastUtil.showShort(VideoPatrolMainFragmentKt.this.getContext(), "加载失败：该用户未授权!");
                        } else {
                            MyToastUtil.showShort(VideoPatrolMainFragmentKt.this.getContext(), "加载失败", e);
                        }
                    }

                    @Override
                    protected boolean isShowLoginExpiredEvent() {
                        return false;
                    }
                });
    }

    //加载本地数据库
    public void loadData(boolean isRefresh) {
        // The three-thread pool is created on the first call and reused until onDestroy shuts it
        // down. Later calls then recreate it.
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create((ObservableOnSubscribe<List<PawPatrol>>) emitter -> {
            try {
                DBService dataBaseMain = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class);
                DBService dataBase2 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawChildrenFile.class);
                // Reads every local record, newest ppCreateTime first. Filtering happens
                // afterwards in memory, not in SQL.
                String sql = "select * from paw_patrol order by ppCreateTime desc ";
                List<PawPatrol> pawPatrols = dataBaseMain.queryDataBySql(
                        sql, dataBaseMain.getDao().getRawRowMapper());
                //加载视频列表
                pawPatrols.forEach(item -> {
                    String ppId = item.getPpId();
                    try {
                        List<PawChildrenFile> pawChildrenFiles = dataBase2.queryByField("pcfPpId", ppId);
                        // Shadows the field of the same name and holds this record's segment
                        // bytes. For example, 52428800 + 10485760 = 62914560, which the local list
                        // shows as 60.0MB.
                        long totalLength = pawChildrenFiles.stream().mapToLong(pawChildrenFile -> pawChildrenFile.getPcfVideoLocalPathSize()).sum();
                        item.setPawPatrolChildrenFiles(pawChildrenFiles);
                        item.setChildrenLength(totalLength);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                });
                //时间过滤等
                List<PawPatrol> list = pawPatrols
                        .stream()
                        .filter(item -> {
                            // A record that misses the keyword is dropped first, then the date
                            // branches run in order. Comparisons are
                            // strict: with a minimum of 2023-05-01 08:00:00, a record starting
                            // exactly then is dropped and one starting a second later is kept.
                            if (StrUtil.isNotEmpty(kw) && !(StrUtil.contains(item.getPpUserName(), kw)
                                    || StrUtil.containsIgnoreCase(item.getPpCarNumber(), kw)
                                    || StrUtil.contains(item.getPpPartner(), kw)
                                    || StrUtil.contains(item.getPpNotes(), kw))) {
                                return false;
                            }
                            // With only a start bound, a record is kept when its start time is
                            // after the bound. With only an end bound, it is kept when its end
                            // time is before the bound. With both bounds, both tests must pass.
                            // For example, with the end bound 18:00:00, a record ending at
                            // 17:30:00 is kept and one ending at 18:00:00 is dropped.
                            if (StrUtil.isNotEmpty(recordDateMin) && StrUtil.isEmpty(recordDateMax)) {
                                DateTime min = DateUtil.parse(recordDateMin);
                                // A start or end time that DateUtil.parse cannot read throws out
                                // of the stream. The emitter then reports the error, and the
                                // "查询出错" toast shows.
                                DateTime recordDate = DateUtil.parse(item.getPpStartTime());
                                int compare = DateUtil.compare(min, recordDate);
                                return compare < 0;
                            } else if (StrUtil.isNotEmpty(recordDateMax) && StrUtil.isEmpty(recordDateMin)) {
                                DateTime max = DateUtil.parse(recordDateMax);
                                DateTime recordDate = DateUtil.parse(item.getPpEndTime());
                                int compare = DateUtil.compare(max, recordDate);
                                return compare > 0;
                            } else if (StrUtil.isNotEmpty(recordDateMin) && StrUtil.isNotEmpty(recordDateMax)) {
                                DateTime min = DateUtil.parse(recordDateMin);
                                DateTime recordDate1 = DateUtil.parse(item.getPpStartTime());
                                DateTime max = DateUtil.parse(recordDateMax);
                                DateTime recordDate2 = DateUtil.parse(item.getPpEndTime());
                                int compare1 = DateUtil.compare(min, recordDate1);
                                int compare2 = DateUtil.compare(max, recordDate2);
                                return compare1 < 0 && compare2 > 0;
                            } else if (StrUtil.isNotEmpty(kw)) {
                                return StrUtil.contains(item.getPpUserName(), kw)
                                        || StrUtil.containsIgnoreCase(item.getPpCarNumber(), kw)
                                        || StrUtil.contains(item.getPpPartner(), kw)
                                        || StrUtil.contains(item.getPpNotes(), kw);
                            } else {
                                return true;
                            }
                        }).collect(Collectors.toList());
                // Emits a single list. No onComplete is sent, and the subscriber only needs the
                // one value.
                emitter.onNext(list);
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(listUploadRecords -> {
            if (isRefresh) {
                mHistoryRvAdapter.clearAll();
            }
            mHistoryRvAdapter.addData(listUploadRecords);
            if (isRefresh) {
                refreshLayout.finishRefresh(50, true, false);
            }
            // The empty view is set from the local list's count whichever tab is showing at that
            // moment.
            collectTaskTaskListEmptyView.setVisibility(mHistoryRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }, throwable -> {
            // When the read fails, a refresh ends as failed and the list keeps its earlier items.
            MyToastUtil.showShort(getContext(), "查询出错");
            if (isRefresh) {
                refreshLayout.finishRefresh(50, false, false);
            }
        });
    }

    /**
     * Sums the local video bytes in two parts. For each record's single video file, the on-disk
     * length is used when the file exists. For its segments, the sizes stored in the segment rows
     * are used. The total is shown next to the free space, and any exception leaves the previous
     * notice text unchanged.
     */
    private void loadSdSpace() {
        try {
            totalLength = 0;
            DBService dataBaseMain = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class);
            String sql = "select * from paw_patrol order by ppCreateTime desc ";
            List<PawPatrol> pawPatrols = dataBaseMain.queryDataBySql(
                    sql, dataBaseMain.getDao().getRawRowMapper());
            pawPatrols.forEach(patrol -> {
                String ppVideoLocalPath = patrol.getPpVideoLocalPath();
                if (StrUtil.isNotEmpty(ppVideoLocalPath)) {
                    File file = new File(ppVideoLocalPath);
                    if (file.exists()) {
                        long length = file.length();
                        totalLength += length;
                    }
                }
                // Failures while reading a record's segments are ignored, so that record adds only
                // its single-file size.
                DBService dataBase2 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawChildrenFile.class);
                try {
                    List<PawChildrenFile> pawChildrenFiles = dataBase2.queryAndOrderBy("pcfPpId", patrol.getPpId(), "pcfVideoIndex", true);
                    totalLength += pawChildrenFiles.stream().mapToLong(item -> item.getPcfVideoLocalPathSize()).sum();
                } catch (Exception e) {
                }
            });

            // Used space is in GiB (1024^3 bytes), rounded to 2 decimals. For example, 1610612736
            // bytes gives 1.5.
            double round = NumberUtil.round(totalLength * 1.0F / (1024 * 1024 * 1024), 2).doubleValue();

            // Free space is the available blocks on the external storage root times the block
            // size, divided by 10^9. For example, 2000000 blocks of 4096 bytes gives 8.19.
            File external = Environment.getExternalStorageDirectory();  //获取根目录
            StatFs statFs = new StatFs(external.getPath());
            long blockSize = statFs.getBlockSizeLong();
            long blocks = statFs.getAvailableBlocksLong();
            double size = NumberUtil.round(blocks * blockSize * 1.0F / 1000000000F, 2).doubleValue();
            String format = StrUtil.format("视频文件先储存到本地,点击同步记录上传。\nAI视频文件占用{}G,剩余空间{}G", round, size);
            mTxtNotice.setText(format);
        } catch (Exception e) {

        }
    }

    /**
     * Date-time picker for one bound. The range is 2021-01-01 00:00 to 2030-01-01 00:00; seconds
     * and milliseconds are not set, so they keep the current clock values. Picking a value stores
     * it in the bound chosen by type and reloads the selected tab.
     */
    private void showPickTimeDialog(TextView tv, int type) {
        Calendar initCalendar = Calendar.getInstance();
        initCalendar.set(Calendar.YEAR, 2021);
        initCalendar.set(Calendar.MONTH, 0);
        initCalendar.set(Calendar.DAY_OF_MONTH, 1);
        initCalendar.set(Calendar.HOUR_OF_DAY, 0);
        initCalendar.set(Calendar.MINUTE, 0);
        Date min = initCalendar.getTime();
        initCalendar.set(Calendar.YEAR, 2030);
        initCalendar.set(Calendar.MONTH, 0);
        initCalendar.set(Calendar.DAY_OF_MONTH, 1);
        initCalendar.set(Calendar.HOUR_OF_DAY, 0);
        initCalendar.set(Calendar.MINUTE, 0);
        Date max = initCalendar.getTime();
        int colorAccent = ContextCompat.getColor(requireContext(), R.color.colorAccent);
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择巡查时间")
                .setCancelTextColor(colorAccent)
                .setOkTextColor(colorAccent)
                .setTitleTextColor(Color.parseColor("#999999"))
                .setSelectedTextColor(colorAccent)
                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        // The picker opens at the date already in the label when that label parses in the format
        // below. A placeholder label fails to parse, and the picker opens at the current time.
        DateTime initDate = DateUtil.date();
        try {
            initDate = DateUtil.parse(tv.getText().toString(), "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            //this is ok
        }
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {
                // Uses the same pattern as the parse above, so a value picked now pre-fills the
                // picker next time.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String format = simpleDateFormat.format(date);
                tv.setText(format);
                if (type == 1) {
                    recordDateMin = format;
                } else if (type == 2) {
                    recordDateMax = format;
                }
                if (selectIndex == 0) {
                    // The server tab restarts at page 1 because the filter changed.
                    pageIndex = 1;
                    loadNetWorkDataXXX(true);
                } else {
                    loadData(true);
                }
            }
        }, min, max, builder);
        dateTimePicker.show(initDate);
    }


    /**
     * Edits partner, car number and notes, starting from the current values. On done, the record's
     * upload status is set to 0 and the row is updated before the list reloads. A failed update
     * shows a toast and leaves the list as it was.
     */
    private void showEditDialog(TextView tvNotice, PawPatrol item) {
        VideoPatrolBzDialog dialog = new VideoPatrolBzDialog(getContext(), item.getPpPartner(), item.getPpCarNumber(), item.getPpNotes());
        dialog.setOnVideoPatrolBzDoneListener(new VideoPatrolBzDialog.OnVideoPatrolBzDoneListener() {
            @Override
            public void onVideoPatrolBzDone(String pp, String ci, String notice) {
                try {
                    item.setPpPartner(pp);
                    item.setPpCarNumber(ci);
                    item.setPpNotes(notice);
                    item.setUploadStatus(0);
                    DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class);
                    dataBase.updateData(item);
                    loadData(true);
                } catch (Exception e) {
                    MyToastUtil.showShort(getContext(), "储存信息失败");
                }
            }

            @Override
            public void onVideoPatrolBzCancel() {

            }
        });
        dialog.show();
    }


    /**
     * Binds a server record. The status label comes from ppAiStatus: 0 is 未开始, 1 is 已开始, 2 is 已完成,
     * -1 is 已移除, and any other value gives an empty label.
     */
    public class NetWorkRvAdapter extends BaseRvAdapter<PawPatrol> {

        public NetWorkRvAdapter(Context mContext, List<PawPatrol> mList) {
            super(mContext, R.layout.item_video_patrol_network_list, mList);
        }

        @Override
        public void bindView(CommViewHolder holder, final PawPatrol item) {
            TextView tvStart = (TextView) holder.getView(R.id.network_item_heda_time_txt);
            RoundImageView imPic = (RoundImageView) holder.getView(R.id.network_item_file_img);
            TextView tvRoadName = (TextView) holder.getView(R.id.network_item_road_name_txt);
            TextView tvUserName = (TextView) holder.getView(R.id.network_item_user_name_txt);
            TextView tvRecordTime = (TextView) holder.getView(R.id.network_item_record_time_txt);
            TextView tvStake = (TextView) holder.getView(R.id.network_item_stake_txt);
            TextView tvNotice = (TextView) holder.getView(R.id.network_item_notice_txt);
            TextView tvUploadStatus = (TextView) holder.getView(R.id.network_item_upload_status_tv);
            if (item.getPpAiStatus() == 0) {
                tvUploadStatus.setText("未开始");
            } else if (item.getPpAiStatus() == 1) {
                tvUploadStatus.setText("已开始");
            } else if (item.getPpAiStatus() == 2) {
                tvUploadStatus.setText("已完成");
            } else if (item.getPpAiStatus() == -1) {
                tvUploadStatus.setText("已移除");
            } else {
                tvUploadStatus.setText("");
            }

            tvStart.setText(item.getRecordDateYMD() + "  " + item.getStartTimeFormat() + "~" + item.getEndTimeFormat());

            // Loads the start picture from ppStartPicUrl at 220×160, with the same drawable used
            // as placeholder and on error.
            Glide.with(mContext).load(item.getPpStartPicUrl()).apply(GlideMediaLoader.getRequestOptions()
                    .override(220, 160)
                    .placeholder(R.drawable.icon_load_default_4t3)
                    .error(R.drawable.icon_load_default_4t3)).into(imPic);
            tvRoadName.setVisibility(View.GONE);
            // A null partner is printed as the text "null", because plain string concatenation is
            // used.
            tvUserName.setText("巡查人:" + item.getPpUserName() + " \n协同巡查人： " + item.getPpPartner());
            tvRecordTime.setText("巡查时长: " + item.getPpTimeDesc());
            tvStake.setText("车牌号：" + item.getPpCarNumber());
            tvNotice.setText("备注:" + (TextUtils.isEmpty(item.getPpNotes()) ? "暂无备注" : item.getPpNotes()));
            // The base adapter's click hook sends row taps to the listener set in initNetworkRv.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * Binds a local record: upload and delete buttons, the edit link, sharing, file size,
     * duration, and a cover image that opens the options dialog.
     */
    public class VideoPatrolRvAdapter extends BaseRvAdapter<PawPatrol> {

        public VideoPatrolRvAdapter(Context mContext, List<PawPatrol> mList) {
            super(mContext, R.layout.item_video_patrol_list, mList);
        }

        @Override
        public void bindView(CommViewHolder holder, final PawPatrol item) {
            TextView tvStart = (TextView) holder.getView(R.id.video_patrol_heda_time_txt);
            RoundImageView imPic = (RoundImageView) holder.getView(R.id.video_patrol_file_img);
            ImageView imBtn = (ImageView) holder.getView(R.id.video_patrol_play_img);
            TextView tvRoadName = (TextView) holder.getView(R.id.video_patrol_road_name_txt);
            TextView tvUserName = (TextView) holder.getView(R.id.video_patrol_user_name_txt);
            TextView tvRecordTime = (TextView) holder.getView(R.id.video_patrol_record_time_txt);
            TextView tvStake = (TextView) holder.getView(R.id.video_patrol_stake_txt);
            TextView tvPath = (TextView) holder.getView(R.id.video_patrol_local_path_txt);
            TextView tvRoadNameGetInfo = (TextView) holder.getView(R.id.video_patrol_gps_txt_path_txt);
            TextView tvFileSize = (TextView) holder.getView(R.id.video_patrol_file_size_txt);
            TextView tvShowVideoList = (TextView) holder.getView(R.id.video_patrol_show_children_file_txt);
            TextView tvNotice = (TextView) holder.getView(R.id.video_patrol_notice_txt);
            TextView tvEdit = (TextView) holder.getView(R.id.video_patrol_notice_edit_txt);
            TextView tvDuration = (TextView) holder.getView(R.id.video_patrol_video_duration);
            LinearLayout llVideoPatrol = (LinearLayout) holder.getView(R.id.video_patrol_local_path_lin);
            TextView tvShareVideo = (TextView) holder.getView(R.id.video_patrol_share_video_txt);
            TextView tvShareGpsFile = (TextView) holder.getView(R.id.video_patrol_share_gps_file_txt);
            TextView uploadStatusTv = (TextView) holder.getView(R.id.upload_status_tv);
            Button mUploadFileTv = (Button) holder.getView(R.id.upload_file_tv);
            Button mDeleteFileTv = (Button) holder.getView(R.id.delete_file_tv);

            uploadStatusTv.setText(item.getUploadStatusDesc());
            uploadStatusTv.setTextColor(item.getUploadStatusColor());
            // The edit link is hidden only when the upload status is 2; a null status keeps it
            // visible.
            tvEdit.setVisibility(item.getUploadStatus() != null && item.getUploadStatus() == 2 ? View.GONE : View.VISIBLE);
            // Upload takes one of three paths: a single local file opens VideoUploadFragment,
            // segments open VideoListFragmentKt, and a record with neither shows a toast.
            mUploadFileTv.setOnClickListener(v -> {
                //是否存在本地视频文件
                if (StrUtil.isNotEmpty(item.getPpVideoLocalPath()) && new File(item.getPpVideoLocalPath()).exists()) {
                    VideoUploadFragment.showVideoUploadFragment(VideoPatrolMainFragmentKt.this, item);
                } else {
                    //复合型采集  有子表数据  分段文件
                    if (item.getPawPatrolChildrenFiles().size() > 0) {
                        VideoListFragmentKt videoCarFragment = new VideoListFragmentKt();
                        Bundle bundle = new Bundle();
                        bundle.putString("ppId", item.getPpId());
                        bundle.putSerializable("item", item);
                        videoCarFragment.setArguments(bundle);
                        startFragment(videoCarFragment);
                    } else {
                        MyToastUtil.showShort(getContext(), "数据异常");
                    }
                }
            });
            // Delete asks for confirmation through the same flow as the options dialog.
            mDeleteFileTv.setOnClickListener(v -> {
                doDeleteNotice(item);
            });


            tvStart.setText(StrUtil.format("{} {}~{}", item.getRecordDateYMD(), item.getStartTimeFormat(), item.getEndTimeFormat()));

            Glide.with(mContext).load(item.getVideoLocalCoverPath()).apply(GlideMediaLoader.getRequestOptions()
                    .override(220, 160)
                    .placeholder(R.drawable.icon_load_default_4t3)
                    .error(R.drawable.icon_load_default_4t3)).into(imPic);
            // The play icon is shown only when FileUtils.isVideoUrl accepts the single-file path.
            imBtn.setVisibility(FileUtils.isVideoUrl(item.getPpVideoLocalPath()) ? View.VISIBLE : View.GONE);
            tvRoadName.setVisibility(View.GONE);
            tvUserName.setText("巡查人:" + item.getPpUserName() + " \n协同巡查人： " + item.getPpPartner());
            tvRecordTime.setText("时间: " + item.getRecordDateHM());
            tvStake.setText("车牌号：" + item.getPpCarNumber());
            tvNotice.setText("备注:" + (TextUtils.isEmpty(item.getPpNotes()) ? "暂无备注" : item.getPpNotes()));
            // A record with one file reports that file's size. Otherwise it reports the segment
            // count and childrenLength from loadData, converted from bytes to MB with 2 decimals.
            if (StrUtil.isNotEmpty(item.getPpVideoLocalPath())) {
                tvFileSize.setText("视频个数:1个,大小:" + item.getFirstVideoFileSizeFromLocal() + "MB");
            } else {
                tvFileSize.setText("视频个数:" + item.getPawPatrolChildrenFiles().size()
                        + "个,大小:" + NumberUtil.round(item.getChildrenLength() * 1.0F / 1024 / 1024, 2).doubleValue() + "MB");
            }
            tvEdit.setOnClickListener(v -> {
                showEditDialog(tvNotice, item);
            });
            tvPath.setText("路径:" + item.getPpVideoLocalPath());

            // The share dialog is stored in the shareDialog field so the platform callback can
            // dismiss it. Only the single-file path is shared.
            tvShareVideo.setOnClickListener(v -> {
                shareDialog = new ShareDialog();
                shareDialog.show(getChildFragmentManager(), "tag");
                shareDialog.setShareListener(platform -> {
                    ShareUtils.share(item.getPpVideoLocalPath(), getLifecycleActivity(), platform);
                    shareDialog.dismiss();
                });
            });
            // The path row appears only for single-file records.
            llVideoPatrol.setVisibility(StrUtil.isNotEmpty(item.getPpVideoLocalPath()) ? View.VISIBLE : View.GONE);
            // The duration in seconds is cast to int before formatting.
            tvDuration.setText(ToolKits.durationFormatToString((int) item.getVideoDurationSecond()));
            imPic.setOnClickListener(v -> {
                doItemClick(item);
            });
            // The base adapter's click hook sends row taps to the detail listener set in
            // initHistoryRv.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request code 1008 is the one used when starting the collection activity, so a finished
        // patrol reloads the local list.
        if (requestCode == 1008) {
            loadData(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same reload for results delivered through the Activity path instead of the fragment
        // path.
        if (requestCode == 1008) {
            loadData(true);
        }
    }

    @Subscribe
    public void onEventMainThread(RefreshVideoPatrolListEvent event) {
        // postDelayed on the title bar runs the reload on the main thread 500 ms later, whatever
        // thread posted the event.
        mTitleBar.postDelayed(() -> {
            loadData(true);
        }, 500);
    }

    @Override
    public void onDestroy() {
        // Posts sync action 1, the counterpart of action 2 posted in initContent.
        super.onDestroy();
        DataSyncEvent dataSyncEvent = new DataSyncEvent();
        dataSyncEvent.setSyncAction(1);
        EventBus.getDefault().post(dataSyncEvent);
        if (schedulerExecutor != null) {
            // Shuts down the pool and clears both fields, so a later loadData call builds a new
            // scheduler instead of using the stopped one.
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }
    }

    //开始巡查
    @OnClick(2131307390)
    public void xxxxx(View view) {
        // Collection is refused while DataBaseSyncDownUtils reports a download in progress.
        if (DataBaseSyncDownUtils.getInstance(getContext()).isDownFlag()) {
            MyToastUtil.showShort(getContext(), "正在下载基础数据，请稍后再试！");
            return;
        }
        // Opens collection with request code 1008, which the result handlers above answer by
        // reloading the local list.
        startActivityForResult(new Intent(requireContext(), VideoCollect4Activity.class), 1008);
    }

    //分享菜单
    private ShareDialog shareDialog = null;


}

/*
 * Shows a paged list of missions fetched from the server, and lets the user attach a video to a
 * road check chosen from a mission, saving it as a local row to upload. Pull-to-refresh, load-more
 * and search events all end in getproject. That method posts a JSON query built from the page
 * index, the user's org, the first stored region code and optional filters, and its callback fills
 * mMissions and drives the list's refresh and load-more states. Tapping a mission opens a
 * road-check dialog, keeps the chosen check in mCurrentCimsRoadCheck and launches a video picker.
 * A returned file list or a PickVideoEvent then becomes CheckOutsideFile rows, followed by an
 * upload pass and a RefreshListEvent.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.entity.BaseAdministrativeRegion;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.CommonUploadVideoTask;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckOutsideFile;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.cimscheck.view.CheckRoadListDialog;
import com.elbetra.feature.disastercheck.adapter.DisasterCheckRoadMainAdapter;
import com.elbetra.feature.disastercheck.entity.SysDict;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSearchEvent;
import com.elbetra.feature.disastercheck.entity.eventbus.PickVideoEvent;
import com.elbetra.feature.disastercheck.entity.eventbus.RefreshListEvent;
import com.elbetra.feature.disastercheck.view.DisasTerSearchDialog;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;
import com.elbetra.util.file.UriUtil;
import com.elbetra.widgt.ZrcListView.SimpleFooter;
import com.elbetra.widgt.ZrcListView.SimpleHeader;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Marked deprecated; zListView and titleBarView are filled by the matching view binding from the
 * fra_common_list layout.
 */
@Deprecated
public class DisasterRegisterRecordFragment extends BaseQMUIFragment {

    @BindView(R.id.zListView)
    ZrcListView zListView;
    @BindView(R.id.common_list_title_bar)
    CommonTitleBarView titleBarView;

    /**
     * Rows shown in the list. The list is handed to the adapter once in initlistView and then
     * cleared or appended in place, so each change is followed by notifyDataSetChanged on
     * projectAdapter.
     */
    List<Mission> mMissions = new ArrayList<>();
    List<SysDict> typelist = new ArrayList<>();

    BaseAdapter projectAdapter;
    /**
     * Zero-based page number sent as pageIndex. Refresh and search reset it to 0, load-more
     * increments it, and onError steps it back when a later page fails.
     */
    private int currentindex;
    Integer status ;
    Integer oldType;
    /**
     * 过滤条件
     */
    JSONObject mObjectConditon;
    /**
     * Created lazily on first use and reused afterwards, as are checkRoadListDialog and
     * mUploadDialog.
     */
    DisasTerSearchDialog mDisasTerSearchDialog;
    CheckRoadListDialog checkRoadListDialog;
    Dialog mUploadDialog;

    @Override
    protected View onCreateViewPlus() {
        // Inflates the shared list layout without a parent; the returned view becomes the
        // fragment's root.
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_common_list, null);
    }

    @Override
    protected void initContent() {
        // Empties any rows left from an earlier setup before the list and its adapter are built.
        mMissions.clear();
        initlistView();
        titleBarView.setTitle("灾毁调查列表");
        titleBarView.setRightTitle("搜索");
        titleBarView.setrightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDisasTerSearchDialog == null) {
                    mDisasTerSearchDialog = new DisasTerSearchDialog(getContext());
                }
                mDisasTerSearchDialog.show();
            }
        });

    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Styles the pull header and load-more footer, binds mMissions through
     * DisasterCheckRoadMainAdapter, and wires item clicks and the two paging callbacks. It
     * finishes by calling refresh to start the first load.
     */
    private void initlistView() {
        float density = getResources().getDisplayMetrics().density;
        // 设置下拉刷新样式
        SimpleHeader header = new SimpleHeader(getContext());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);
        // 设置加载更多样式
        SimpleFooter footer = new SimpleFooter(getContext());
        footer.setCircleColor(0xff33bbee);
        zListView.setFootable(footer);
        // 设置列表项出现动画
        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);
        projectAdapter = new DisasterCheckRoadMainAdapter(mMissions, getContext());
        zListView.setDividerHeight(0);
        zListView.setAdapter(projectAdapter);
        zListView.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                try {
                    // The position indexes mMissions directly; a bad index throws, is caught
                    // below, and the tap does nothing.
                    Mission mMission = mMissions.get(position);
                    if (checkRoadListDialog == null) {
                        checkRoadListDialog = new CheckRoadListDialog(getContext());
                    }
                    // The single dialog is reused, so its mission id and listener are replaced on
                    // every tap.
                    checkRoadListDialog.setId(mMission.getmId());
                    checkRoadListDialog.setOnItemClickListener(new CheckRoadListDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(CimsRoadCheck mCurrentCimsRoadCheck) {
                            checkRoadListDialog.dismiss();
                            // The chosen road check is kept in a field because the video picked
                            // next is linked to it by rcId when the result or a PickVideoEvent
                            // arrives.
                            DisasterRegisterRecordFragment.this.mCurrentCimsRoadCheck = mCurrentCimsRoadCheck;
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("video/*");
                            // Only events tagged with PICK_VIDEO_From_Disaster are accepted by the
                            // PickVideoEvent handler.
                            startActivityForResult(intent, PICK_VIDEO_From_Disaster);
                        }
                    });
                    checkRoadListDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // 下拉刷新事件回调
        zListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // A pull-to-refresh reloads page 0 and drops any search filter set by a
                // DisasterSearchEvent.
                currentindex = 0;
                mObjectConditon = null;
                getprojectlist();
            }
        });
        // 加载更多事件回调
        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Advances one page before the request, and onError undoes this if the page fails.
                // For example, if page 2 fails, currentindex goes back to 1, and the next
                // load-more asks for page 2 again.
                currentindex = currentindex + 1;
                getprojectlist();
            }
        });
        //设置一开始就刷新列表
        zListView.refresh();
    }

    /**
     * Entry point for refresh and load-more. A broadcast with a fixed action is sent before every
     * load, and page 0 clears the rows up front. The request goes out only when NetworkUtils
     * reports a connection; without one, nothing is fetched and a cleared page 0 stays empty.
     */
    public void getprojectlist() {
        Intent intent = new Intent();
        intent.setAction("ACTION_REFRESH_MAINTIANCE_PROJECT_COUNT");
        getLifecycleActivity().sendBroadcast(intent);
        if (currentindex == 0) {
            mMissions.clear();
        }
        if (NetworkUtils.isHaveInternet()) {
            getproject();
        }
    }

    //获取项目列表
    public void getproject() {
        // Any exception while building the body is caught and printed, including get(0) throwing
        // on an empty region table. The request is still sent with the keys added so far.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", currentindex);
            // Page size is 10; onSuccess compares each page's row count with 10 to decide whether
            // more pages are offered.
            jsonObject.put("pageCount", 10);
            jsonObject.put("orgPid", ACache.get("UserInfo").getSerializable("detailUser", new DetailUser()).getOrg().getoPid());
            jsonObject.put("mType", 7);//定值
            DBService service = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseAdministrativeRegion.class);
            // Reads every stored region sorted by arCode, so the first element picked below
            // follows that order.
            List<BaseAdministrativeRegion> list = service.queryAllOrderBy("arCode", true);

            jsonObject.put("arCode", list.get(0).getArCode());// 默认第一位的code
            // Filters come only from a DisasterSearchEvent; null means the unfiltered list.
            if (mObjectConditon != null) {
                jsonObject.put("rCode", mObjectConditon.get("rCode"));
                jsonObject.put("startTime", mObjectConditon.get("startTime"));
                jsonObject.put("endTime", mObjectConditon.get("endTime"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_mission_targetList)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        List<Mission> infolist = new ArrayList<>();
                        // Only object-shaped responses are parsed; any other result leaves the
                        // rows and list indicators unchanged.
                        if (response.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                JSONArray jsonArray = jsonObject.optJSONArray("list");
                                // A body without a list array is treated as the end of data: the
                                // refresh is shown as failed and load-more is turned off.
                                if (jsonArray == null) {
                                    zListView.setRefreshFail("没有更多了");
                                    zListView.stopLoadMore();
                                    return;
                                }
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject detailObject = jsonArray.getJSONObject(i);
                                    Mission mission = new Gson().fromJson(detailObject.toString(), Mission.class);
                                    // Overwrites each mission's create time with its completion
                                    // time before it is added.
                                    mission.setmCreateTime(mission.getmCompleteTime());
                                    infolist.add(mission);
                                }


                                // Clears again here because a search calls getproject directly
                                // with currentindex 0, which skips the clear in getprojectlist.
                                if (currentindex == 0) {
                                    mMissions.clear();
                                }
                                mMissions.addAll(infolist);
                                zListView.setRefreshSuccess("加载成功");
                                projectAdapter.notifyDataSetChanged();
                                // An empty page is first reported as a success, then marked as the
                                // end, and load-more is stopped.
                                if (jsonArray.length() == 0) {
                                    zListView.setRefreshFail("没有更多了");
                                    zListView.stopLoadMore();
                                    return;
                                }

                                if (currentindex > 0) {
                                    zListView.setLoadMoreSuccess();
                                }
                                // A short page ends paging. With pageCount 10, a page of 7 rows
                                // stops load-more, while a full page of 10 keeps it open for the
                                // next index.
                                if (jsonArray.length() < 10) {
                                    zListView.stopLoadMore();
                                } else {
                                    zListView.startLoadMore();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                zListView.setRefreshFail("没有更多了");
                                zListView.stopLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed later page is rolled back so the same page is requested again;
                        // a failed page 0 only marks the refresh as failed.
                        if (currentindex > 0) {
                            currentindex = currentindex - 1;
                            zListView.setLoadMoreSuccess();
                        } else {
                            zListView.setRefreshFail("加载失败");
                        }
                        if (e.getMessage().contains("超时")) {

                        }
                    }

                }) {
                });
    }


    /**
     * Request code for the video picker, matched against PickVideoEvent.getRequestCode.
     */
    public static final int PICK_VIDEO_From_Disaster = 0x39;

    CimsRoadCheck mCurrentCimsRoadCheck;

    //处理返回的文件列表，保存为待上传记录
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Result code 1 carries a string list under the key "file". Each path becomes one pending
        // CheckOutsideFile row with status 0, linked to mCurrentCimsRoadCheck by rcId and stamped
        // with the current user, file size and time.
        if (resultCode == 1) {
            ArrayList<String> picturePaths = data.getStringArrayListExtra("file");
            for (String path : picturePaths) {
                File imgFile = new File(path);
                CheckOutsideFile mCheckOutsideFile = new CheckOutsideFile();
                mCheckOutsideFile.setCofStatus(0);
                mCheckOutsideFile.setRcId(mCurrentCimsRoadCheck.getRcId());
                mCheckOutsideFile.setFilePath(path);
                mCheckOutsideFile.setuId(ACache.get("UserInfo").getSerializable("detailUser", new DetailUser()).getUser().getuId());
                // File.length returns 0 when the path does not exist, so a missing file is stored
                // with total length 0.
                mCheckOutsideFile.setCofTotalLength(imgFile.length());
                mCheckOutsideFile.setTsp(new Date().getTime());
                DBService service = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckOutsideFile.class);
                try {
                    // A failed insert is printed and skipped, and the remaining paths are still
                    // stored.
                    service.insert(mCheckOutsideFile);
                } catch (SQLException e) {
                    e.printStackTrace();
                }

            }
            // After all rows are stored, one upload pass starts and a RefreshListEvent tells
            // subscribers to reload.
            CommonUploadVideoTask.getInstance(getContext()).uploadAll();
            EventBus.getDefault().post(new RefreshListEvent());
        }
        // Navigates back whatever the result code was.
        back();
    }

    public void showUploadFileDialog(CheckOutsideFile mCheckOutsideFile) {
        // The menu dialog is built on the first call and shown again on later calls.
        if (mUploadDialog == null) {
            mUploadDialog = new QMUIDialog.MenuDialogBuilder(getContext())
                    .setTitle("请选择操作")
                    .addItem("暂停", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .addItem("重传", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .addItem("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .addItem("上传", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();

        }
        mUploadDialog.show();
    }


    /**
     * A search restarts at page 0 with the event's filter object. It calls getproject directly, so
     * the rows are replaced in onSuccess.
     */
    @Subscribe
    public void onEventMainThread(DisasterSearchEvent message) {
        currentindex = 0;
        mObjectConditon = message.getObject();
        getproject();
    }

    @Subscribe
    public void onEventMainThread(PickVideoEvent message) {
        if (message.getRequestCode() == PICK_VIDEO_From_Disaster) {
            String path = UriUtil.handleImagePathFromUri(message.getUri(), getContext());
            // Accepts only paths ending in .mp4 or .3gp, compared in lower case. A null path, or a
            // file such as clip.MOV, shows the warning toast instead.
            if (path == null || !path.toLowerCase().endsWith(".mp4") && !path.toLowerCase().endsWith(".3gp")) {
                showCommonToast("您选择的文件不是视频，请重新选择");
            } else {
                File imgFile = new File(path);
                CheckOutsideFile mCheckOutsideFile = new CheckOutsideFile();
                mCheckOutsideFile.setCofStatus(0);
                mCheckOutsideFile.setRcId(mCurrentCimsRoadCheck.getRcId());
                mCheckOutsideFile.setFilePath(path);
                mCheckOutsideFile.setuId(ACache.get("UserInfo").getSerializable("detailUser", new DetailUser()).getUser().getuId());
                mCheckOutsideFile.setCofTotalLength(imgFile.length());
                mCheckOutsideFile.setTsp(new Date().getTime());
                DBService service = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckOutsideFile.class);
                List<CheckOutsideFile> mCheckOutsideFiles = null;
                try {
                    mCheckOutsideFiles = service.queryAll();

                    // Caps the local queue. The count covers every CheckOutsideFile row in the
                    // table, and with 20 or more the new file is not inserted.
                    if (mCheckOutsideFiles.size() >= 20) {
                        showCommonToast("您选择的文件已超过20个，请等待上传成功再次选择！");
                    } else {
                        service.insert(mCheckOutsideFile);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                // The upload pass and refresh event run whether or not the file was inserted.
                CommonUploadVideoTask.getInstance(getContext()).uploadAll();
                EventBus.getDefault().post(new RefreshListEvent());
            }
            // Goes back after any PickVideoEvent with this request code, valid or not; events with
            // other codes are ignored.
            back();
        }
    }
}

/*
 * Records how a maintenance item was handled: the user picks photos, chooses a status and writes
 * notes, while a position service fills in road, direction, stake and coordinates. onResume starts
 * the position service and onPause stops it, both through one shared listener. The listener's
 * callbacks store the latest MilestoneInfo, enable the submit button and post messages to
 * mHandler, which redraws the position fields. Photos are tracked in two lists that the picker
 * callbacks keep in step by path. On submit, the dispose record and then one FileUploadTable row
 * per photo are inserted into the local database before the screen is left.
 */
package com.elbetra.feature.maintainmanage.fragment;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.maintainmanage.entity.MaintainDispose;
import com.elbetra.feature.maintainmanage.entity.MaintainInfo;
import com.elbetra.feature.patrol.view.CommonImgView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.SnowflakeUtil;
import com.elbetra.util.Stake2FloatUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class MaintainAddDisposeFragment extends BaseQMUIFragment {

    @BindView(R.id.maintain_dipose_title_bar_view)
    CommonTitleBarView titleBarView;
    @BindView(R.id.patrol_start_txt_long_lat)
    TextView patrolStartTxtLongLat;
    @BindView(R.id.patrol_start_txt_road)
    TextView patrolStartTxtRoad;
    @BindView(R.id.patrol_start_txt_direction)
    TextView patrolStartTxtDirection;
    @BindView(R.id.patrol_start_txt_stake)
    TextView patrolStartTxtStake;
    @BindView(R.id.sp_statu)
    Spinner spStatu;
    @BindView(R.id.tv_notes)
    EditText tvNotes;
    @BindView(R.id.mr_img_view_vo)
    CommonImgView mr_img_view;
    @BindView(R.id.patrol_start_btn)
    TextView patrolStartBtn;
    //所有文件列表
    List<String> pathList = new ArrayList<>();

    SnowflakeUtil mSnowflakeUtil;

    /**
     * Item being handled, read from the "maintaininfo" argument; it stays null when that key is
     * absent, and the saved record then gets no miId.
     */
    MaintainInfo mMaintainInfo;
    MaintainDispose mMaintainDispose;
    /**
     * One upload row per picked photo; its size alone decides whether submit may proceed.
     */
    List<FileUploadTable> fileUploadTableList = new ArrayList<>();

    /**
     * Latest position from the service; null until a callback delivers a non-null value, and it
     * supplies every road and coordinate field on submit.
     */
    private MilestoneInfo mMilestoneInfo = null;

    /**
     * Only the what value differs between these codes, and the handler never reads it, so each
     * sent code causes the same refresh.
     */
    final private int MSG_NOTICE = 0;
    final private int MSG_ROAD_NAME = 1;
    final private int MSG_ROAD_DIR = 2;
    final private int MSG_STACK = 3;
    /**
     * When false, refreshMilestoneInfo drops updates; onRequestResult does not check it.
     */
    private boolean enableAutoService = true;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_maintain_dipose_add, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started on each resume and stopped on each pause, so positions arrive only while the
        // screen is shown; isStartPoi keeps a repeated call from registering the listener twice.
        startPoiService();
    }

    @Override
    protected void initContent() {
        mSnowflakeUtil = new SnowflakeUtil();

        // getArguments() must be non-null here; only the key itself is optional.
        if( getArguments().containsKey("maintaininfo")){
            mMaintainInfo = (MaintainInfo) getArguments().getSerializable("maintaininfo");
        }
        mMaintainDispose = new MaintainDispose();
        mr_img_view.setActivity(getLifecycleActivity());
        mr_img_view.setVisibility(View.VISIBLE);
        mr_img_view.setPickDataListener(new CommonImgView.PickDataListener() {
            @Override
            public void doAdd(String strPath) {
                //保存文件信息记录
                FileUploadTable fileInfoTab = new FileUploadTable();
                // Each row names the table, file column and id column the photo belongs to; tbid
                // is copied from mMaintainDispose at the moment of picking.
                fileInfoTab.setCreateTime(Constants.zDateFormat.format(new Date()));
                fileInfoTab.setTbName("cims_maintain_dispose");
                fileInfoTab.setFieldname("mdUrl");
                fileInfoTab.setFilePath(strPath);
                fileInfoTab.setTbidName("mdId");
                fileInfoTab.setTbid(mMaintainDispose.getMdId());
                fileInfoTab.setDuration(0L);
                fileInfoTab.setMsgId("0");
                fileUploadTableList.add(fileInfoTab);

                pathList.add(strPath);
            }

            @Override
            public void doDelete(String strPath) {
                // Every upload row with this path is removed, but pathList.remove drops only its
                // first match, so a path added twice leaves no rows and one list entry.
                if (pathList.contains(strPath)){
                    Iterator<FileUploadTable> it = fileUploadTableList.iterator();
                    while (it.hasNext()){
                        FileUploadTable fileinfo = it.next();
                        if (TextUtils.equals(fileinfo.getFilePath(), strPath)) {
                            it.remove();
                        }
                    }
                    pathList.remove(strPath);
                }
            }
        });

        titleBarView.setTitle("维修单处理");
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPoiService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets a shared id held in Constants once this screen is destroyed.
        Constants.setIprId(0L);
    }

    @OnClick({R.id.patrol_start_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.patrol_start_btn:
                // Submit is refused until at least one photo row exists.
                if(fileUploadTableList.size() <= 0 ){
                    showCommonToast("请至少拍一张照片！");
                    return;
                }
                mMaintainDispose.setMdDes(tvNotes.getText().toString().trim());
                mMaintainDispose.setMdRoadCode(mMilestoneInfo.getRoadCode());
                mMaintainDispose.setMdRoadDirection(mMilestoneInfo.getRoadDirection());
                mMaintainDispose.setMdStake(mMilestoneInfo.getMilestoneNo()+"");
                // Spinner positions start at 0 while statuses start at 1, so the first item is
                // stored as status 1.
                mMaintainDispose.setMdStatus(spStatu.getSelectedItemPosition() + 1);
                mMaintainDispose.setMdTime(Constants.zDateFormat.format(new Date()));
                mMaintainDispose.setTsp(new Date().getTime());
                mMaintainDispose.setUpdateFlag(0);
                mMaintainDispose.setMdFlag(0);
                // Reads the cached user, with a fresh CimsUser as the value returned when none is
                // cached.
                CimsUser currCims = ACache.get("UserInfo").getSerializable("cimsUser",new CimsUser());
                mMaintainDispose.setMdUserName(currCims.getuNickname());
                mMaintainDispose.setMdUserId(currCims.getuId());
                if (mMaintainInfo != null) {
                    mMaintainDispose.setMiId(mMaintainInfo.getMiId());
                }
                // Coordinates are stored as strings built by concatenation, e.g. 30.5 becomes
                // "30.5".
                mMaintainDispose.setMdLat(""+mMilestoneInfo.getLatitude());
                mMaintainDispose.setMdLon(""+mMilestoneInfo.getLongitude());
                mMaintainDispose.setrName(mMilestoneInfo.getRoadName());

                // The record is inserted first; photo inserts sit inside the same try, so a failed
                // record insert skips them all, while each photo has its own catch so one failure
                // shows a toast and the loop continues.
                DBService mdb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainDispose.class);
                try {
                    mdb.insert(mMaintainDispose);
                    DBService fileDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
                    for (FileUploadTable fileinfo : fileUploadTableList){
                        try {
                            fileDB.insert(fileinfo);
                        } catch (Exception e){
                            e.printStackTrace();
                            showCommonToast("照片保存失败！");
                        }
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                // Runs whether or not the inserts succeeded.
                back();
                back();
                break;
        }
    }

    /**
     * These setters null-check because unbind sets the view fields to null, and a handler message
     * may still arrive afterwards.
     */
    public void setLatitudeLongitudeInfo(String Lat, String Lng) {
        if (patrolStartTxtLongLat != null)
            patrolStartTxtLongLat.setText(Lat + "  ,  " + Lng);
    }

    public void setDirectionStr(String dir) {
        if (patrolStartTxtDirection != null)
            patrolStartTxtDirection.setText(dir);
    }

    public void setStakeStr(String stake) {
        if (patrolStartTxtStake != null)
            patrolStartTxtStake.setText(stake);
    }

    public void setBaseRoad(BaseRoad baseRoad) {
        if (patrolStartTxtRoad != null && baseRoad != null)
            patrolStartTxtRoad.setText(baseRoad.getRName());
    }

    /**
     * Guards start and stop so each runs once per pairing.
     */
    private boolean isStartPoi = false;
    private void stopPoiService() {
        if (isStartPoi) {
            stopPoiServiceXXX(mRequestResultListener);
            isStartPoi = false;
        }
    }

    private void startPoiService() {
        if (!isStartPoi) {
            startPoiServiceXXX(mRequestResultListener);
            isStartPoi = true;
        }
    }

    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void refreshNotice(final String notice) {
        }

        @Override
        public void refreshMilestoneInfo(final MilestoneInfo milestoneInfo) {
            if (!enableAutoService) {
                return;
            }

            if (milestoneInfo != null) {
                // Only a description starting with "K" posts MSG_STACK, but the info is still
                // stored and the button enabled below either way.
                if (milestoneInfo.getMilestoneDesc().startsWith("K")) {
                    Message msg = new Message();
                    msg.setTarget(mHandler);
                    msg.what = MSG_STACK;
                    Bundle bundle = new Bundle();
                    bundle.putString("stack", milestoneInfo.getMilestoneDesc());
                    msg.setData(bundle);
                    msg.sendToTarget();
                }

                mMilestoneInfo = milestoneInfo;
                patrolStartBtn.setEnabled(true);
                patrolStartBtn.setBackgroundResource(R.drawable.bg_check_has_upload_data);
                DBService baseRoadDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                try {
                    // The first road whose rId matches fills in name, code and BaseRoad, which
                    // setBaseRoad and the submit step rely on; an empty result leaves the info as
                    // the service sent it.
                    List<BaseRoad> listBaseRoad = baseRoadDB.queryByColumn("rId",mMilestoneInfo.getRoadId());
                    if( listBaseRoad != null && listBaseRoad.size() > 0 ){
                        BaseRoad br = listBaseRoad.get(0);
                        mMilestoneInfo.setRoadName(br.getrName());
                        mMilestoneInfo.setRoadCode(br.getrCode());
                        mMilestoneInfo.setBaseRoad(br);
                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public boolean onEnableGps(String data) {
            return true;
        }

        @Override
        public void onGpsEnabled(boolean isSuccess) {

        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {

        }

        @Override
        public void onRequestResult(final MilestoneInfo milestoneInfo) {
            if (milestoneInfo == null) {
                return;
            }

            mMilestoneInfo = milestoneInfo;
            patrolStartBtn.setEnabled(true);
            patrolStartBtn.setBackgroundResource(R.drawable.bg_check_has_upload_data);
            // Road messages are sent only when a road id exists; the stake message below still
            // triggers the same full refresh.
            if (!TextUtils.isEmpty(mMilestoneInfo.getRoadId())) {
                mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                mHandler.sendEmptyMessage(MSG_ROAD_DIR);
            }

            Message msg = new Message();
            msg.setTarget(mHandler);
            msg.what = MSG_STACK;
            Bundle bundle = new Bundle();
            // If the conversion throws, the bundle lacks "stack" but the message is still sent.
            try {
                bundle.putString("stack", Stake2FloatUtils.FloatToMilestoneNo(mMilestoneInfo.getMilestoneNo()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            msg.setData(bundle);
            msg.sendToTarget();
        }
    };

    // Every message refreshes the whole position display
    private Handler mHandler = new Handler(msg -> {
        if (DBCommon.nowlocation != null) {
            Location pushlocation = DBCommon.nowlocation;
            String longi = pushlocation.getLongitude() + "";
            String latit = pushlocation.getLatitude() + "";

        }
        // Only mMilestoneInfo is drawn; while it is null, no field changes.
        if (mMilestoneInfo != null) {
            setBaseRoad(mMilestoneInfo.getBaseRoad());
            if (mMilestoneInfo.getRoadDirection() != null) {
                // Direction 1 shows the up-direction label and any other value the down-direction
                // label; null leaves the text as it was.
                setDirectionStr(mMilestoneInfo.getRoadDirection() == 1 ? "上行方向" : "下行方向");
            }
            setStakeStr("" + mMilestoneInfo.getMilestoneNo());
            setLatitudeLongitudeInfo("" + mMilestoneInfo.getLatitude(), "" + mMilestoneInfo.getLongitude());
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    });
}

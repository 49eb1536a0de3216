/*
 * Hosts the video patrol screen, whose content is VideoPatrolMainFragmentKt, and shows progress of
 * the shared DataBaseSyncDownUtils download. onCreate builds a floating indicator and a progress
 * dialog, gives the dialog the tables still to download, registers listener, and shows the
 * indicator only if a download is already running. Sync callbacks then reach the dialog and
 * indicator through listener, and onDestroy unregisters it and dismisses open dialogs. A separate
 * GPS prompt sends the user to the system location settings and checks again when they return.
 */
package com.elbetra.feature.videopatrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.datasync.SyncDownListener;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.videopatrol.fragment.VideoPatrolMainFragmentKt;
import com.elbetra.main.view.datasync.DataSyncFloatView;
import com.elbetra.main.view.datasync.DataSyncProgressDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.GpsUtil;
import com.elbetra.util.MyToastUtil;

import java.util.List;

@DefaultFirstFragment(VideoPatrolMainFragmentKt.class)
@LatestVisitRecord
public class VideoPatrolMainActivity extends BaseQMUIFragmentActivity {
    /**
     * The current GPS prompt, kept as a field so checkGpsOpen can replace one that is still
     * showing instead of stacking a second, and so onDestroy can dismiss it.
     */
    private SureCancelDialog deleteDialog;

    protected DataSyncFloatView mDataSyncFloatLayout;
    protected DataSyncProgressDialog mDataSyncProgressDialog;
    /**
     * Request code for the location settings screen; onActivityResult reacts only to this value
     * (110).
     */
    private static final int Per_ACTION_ReqGPS = 110;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * 设置显示数据缓存进度
         */
        mDataSyncFloatLayout = new DataSyncFloatView(getContext());
        mDataSyncFloatLayout.setOnClickListener(v->{
            if(mDataSyncProgressDialog!=null) {
                mDataSyncProgressDialog.show();
            }
        });

        mDataSyncProgressDialog = new DataSyncProgressDialog(getContext(), R.style.Custom_share_Dialog);
        mDataSyncProgressDialog.setOwnerActivity(this);
        // The dialog gets its list of pending table names before the listener is added, so it has
        // that list before any progress callback can arrive.
        List<String> currentNeedDownDatas = DataBaseSyncDownUtils.getInstance(getApplicationContext()).getCurrentNeedDownDatas();
        Log.d("tjl","当前未下载:"+currentNeedDownDatas);
        mDataSyncProgressDialog.setDatas(currentNeedDownDatas);
        // listener is already non-null here because field initializers run before onCreate;
        // onDestroy removes it again.
        DataBaseSyncDownUtils.getInstance(getApplicationContext()).addDownListener(listener);

        // 正在下载数据时显示同步进度
        if(DataBaseSyncDownUtils.getInstance(getApplicationContext()).isDownFlag()) {
            mDataSyncFloatLayout.setVisibility(View.VISIBLE);
            mDataSyncFloatLayout.startSync();
        }else {
            mDataSyncFloatLayout.setVisibility(View.GONE);
        }

        checkGpsOpen();
    }



    /**
     * Forwards download events to the dialog and indicator; start and publishBaseRoadStake do
     * nothing here.
     */
    private SyncDownListener listener = new SyncDownListener() {
        @Override
        public void start(List<String> down) {

        }

        @Override
        public void publishProgress(int index, String tableName) {
            if(mDataSyncProgressDialog!=null) {
                Log.d("tjl","publishProgress:表名:"+tableName+",进度="+index);
                mDataSyncProgressDialog.notifyProgress(tableName,index);
            }
        }

        @Override
        public void error(int code, String tableName, String msg) {
            if(mDataSyncProgressDialog!=null) {
                mDataSyncProgressDialog.error(tableName,code,msg);
            }
        }

        @Override
        public void publishBaseRoadStake(BaseRoad baseRoad, int index) {

        }

        @Override
        public void finishAll() {
            if(mDataSyncFloatLayout!=null) {
                mDataSyncFloatLayout.setFinish();
                // The indicator is marked finished first and the dialog 500 ms later; if the
                // indicator is null, the dialog is never told.
                mDataSyncFloatLayout.postDelayed(()->{
                    if(mDataSyncProgressDialog!=null) {
                        mDataSyncProgressDialog.setFinish();
                    }
                },500);
            }
        }
    };

    /**
     * Returns what GpsUtil reports; when location is off, it drops any prompt still showing and
     * shows a new one with only a confirm button, which opens the location settings for a result.
     */
    private boolean checkGpsOpen(){
        boolean isGpsOpen = GpsUtil.isOPen(getContext());
        if(!isGpsOpen) {
            if(deleteDialog!=null && deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
            deleteDialog =new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示").setCancelBtnGONE().setTxtSure("去开启").setContent("您未开启位置信息或者GPS，无法精确定位，请点击去开启！");
            deleteDialog.setOnSureClickListener(v->{
                deleteDialog.dismiss();
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), Per_ACTION_ReqGPS);
            });
            deleteDialog.show();
        }

        return isGpsOpen;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check runs again after the settings screen closes, so if location is still off the
        // prompt reappears along with the toast.
        if(requestCode==Per_ACTION_ReqGPS) {
            boolean isgpsOpen = checkGpsOpen();
            MyToastUtil.showShort(getContext(),isgpsOpen?"位置信息已开启！":"您还未开启位置信息，请重试！");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(mDataSyncFloatLayout!=null) {
            mDataSyncFloatLayout.destory();
        }

        if(listener!=null) {
            DataBaseSyncDownUtils.getInstance(getApplicationContext()).removeDownListener(listener);
        }
        if(deleteDialog!=null&&deleteDialog.isShowing()) deleteDialog.dismiss();
        if(mDataSyncProgressDialog!=null&&mDataSyncProgressDialog.isShowing()) mDataSyncProgressDialog.dismiss();
    }
}

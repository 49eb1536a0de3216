/*
 * Hosts the service-check screen, which opens on ServiceCheckMainFragment, and shows the progress
 * of a shared database download in a floating badge and a progress dialog. onCreate builds both
 * views and seeds the dialog with the tables getCurrentNeedDownDatas still reports. It then
 * registers listener with DataBaseSyncDownUtils and shows the badge only while isDownFlag is set.
 * onDestroy removes that registration and closes any open dialog. Separately, the screen checks on
 * start whether location is on and, if not, offers a prompt that opens the system location
 * settings, checking again when that screen returns.
 */
package com.elbetra.feature.servicecheck.activity;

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
import com.elbetra.feature.servicecheck.fragment.ServiceCheckMainFragment;
import com.elbetra.main.view.datasync.DataSyncFloatView;
import com.elbetra.main.view.datasync.DataSyncProgressDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.GpsUtil;
import com.elbetra.util.MyToastUtil;

import java.util.List;

@DefaultFirstFragment(ServiceCheckMainFragment.class)
@LatestVisitRecord
public class ServiceCheckMainActivity extends BaseQMUIFragmentActivity {
    /**
     * Request code that links the settings launch in checkGpsOpen to its case in onActivityResult,
     * so both must use this same value.
     */
    private final static int Per_ACTION_ReqGPS = 110;
/**
 * Holds the location prompt built by checkGpsOpen, kept as a field so a later check or onDestroy
 * can dismiss the one already on screen.
 */
private SureCancelDialog deleteDialog;
    protected DataSyncFloatView mDataSyncFloatLayout;
    protected DataSyncProgressDialog mDataSyncProgressDialog ;
    /**
     * Receives download events from DataBaseSyncDownUtils. It is added in onCreate and removed in
     * onDestroy, and its callbacks null-check the views before touching them.
     */
    private SyncDownListener listener=new SyncDownListener() {
        @Override
        public void start(List<String> tables) {
        }

        @Override
        public void publishProgress(int progress,String tableName) {
            if(mDataSyncProgressDialog!=null) {
                Log.d("tjl", "publishProgress:表名:" + tableName + ",进度="+progress);
                mDataSyncProgressDialog.notifyProgress(tableName,progress);
            }
        }

        @Override
        public void error(int status,String tableName,String msg) {
            if(mDataSyncProgressDialog!=null)
            mDataSyncProgressDialog.error(tableName,status,msg);

        }
        @Override
        public void finishAll() {
            if(mDataSyncFloatLayout!=null) {
                mDataSyncFloatLayout.setFinish();
                // The badge switches to finished at once, and the dialog is marked finished 500 ms
                // later by a runnable posted on the badge view.
                mDataSyncFloatLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(mDataSyncProgressDialog!=null)
                        mDataSyncProgressDialog.setFinish();
                    }
                }, 500);
            }
        }

        @Override
        public void publishBaseRoadStake(BaseRoad baseRoad, int count) {

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataSyncFloatLayout = new DataSyncFloatView(getContext());
        // Tapping the badge reopens the progress dialog. The null check matters because the dialog
        // is only created after this listener is set.
        mDataSyncFloatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDataSyncProgressDialog!=null)
                {
                    mDataSyncProgressDialog.show();
                }
            }
        });

        mDataSyncProgressDialog = new DataSyncProgressDialog(getContext(), R.style.Custom_share_Dialog);
        mDataSyncProgressDialog.setOwnerActivity(this);
        // Seeds the dialog with the table names still waiting to download before the listener
        // starts reporting progress for them.
        List<String> never=DataBaseSyncDownUtils.getInstance(getApplicationContext()).getCurrentNeedDownDatas();
        Log.d("tjl", "当前未下载:"+never);
        mDataSyncProgressDialog.setDatas(never);
        DataBaseSyncDownUtils.getInstance(getApplicationContext()).addDownListener(listener);
        // A download already running when the screen opens makes the badge visible and calls
        // startSync on it; otherwise the badge takes no space.
        if(DataBaseSyncDownUtils.getInstance(getApplicationContext()).isDownFlag()) {
            mDataSyncFloatLayout.setVisibility(View.VISIBLE);
            mDataSyncFloatLayout.startSync();
        }
        else{
            mDataSyncFloatLayout.setVisibility(View.GONE);
        }
        //检测GPS开启
        checkGpsOpen();
    }
    /**
     * Returns whether location is on. When it is off, the method first dismisses any prompt still
     * showing, so repeated calls leave only one dialog, then shows a prompt with the cancel button
     * hidden whose only action opens location settings for a result.
     */
    private boolean checkGpsOpen()
    {
        boolean isOpen=GpsUtil.isOPen(getContext());
        if(!isOpen)
        {
            if(deleteDialog!=null&&deleteDialog.isShowing()) deleteDialog.dismiss();
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            deleteDialog
                    .setTitle("提示")
                    .setCancelBtnGONE()
                    .setTxtSure("去开启")
                    .setContent("您未开启位置信息或者GPS，无法精确定位，请点击去开启！")
                    .setOnSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteDialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, Per_ACTION_ReqGPS);
                        }
                    }).show();
        }
        return isOpen;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read. Location is checked again instead, so a user who comes back
        // without enabling it sees the prompt again along with a toast asking them to retry.
        switch (requestCode) {
            case Per_ACTION_ReqGPS:
                boolean isOpen=  checkGpsOpen();
                MyToastUtil.showShort(getContext(),isOpen?"位置信息已开启！":"您还未开启位置信息，请重试！");

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mDataSyncFloatLayout!=null)
        {
            mDataSyncFloatLayout.destory();
        }
        // Unregistering stops the download utility from calling back into this destroyed activity
        // and its views.
        if(listener!=null) {
            DataBaseSyncDownUtils.getInstance(getApplicationContext()).removeDownListener(listener);
        }
        // Open dialogs are dismissed here so neither stays attached to the window of a finished
        // activity.
        if(deleteDialog!=null&&deleteDialog.isShowing()) deleteDialog.dismiss();
        if(mDataSyncProgressDialog!=null&&mDataSyncProgressDialog.isShowing()) mDataSyncProgressDialog.dismiss();
    }
}

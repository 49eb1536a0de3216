/*
 * Builds one route-collection record from the form and opens the collection screen for it, and
 * shows how many pending local records exist. nav2Collect requires a route ID and name, then
 * inserts a BaseRoadCollect row with updateFlag 0 and a creation timestamp. Only after the insert
 * reports at least one row does it pass the record to GpsCollectWorkFragment and clear the form.
 * Each onResume runs the pending-record query on an IO thread and writes the count onto the
 * history button. initContent checks GPS, and if it is off a dialog sends the user to location
 * settings; onActivityResult checks again when they come back.
 */
package com.elbetra.feature.gpscollect.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.gpscollect.activity.GpsCollectMainActivity;
import com.elbetra.feature.gpscollect.entity.BaseRoadCollect;
import com.elbetra.patrolchat.R;
import com.elbetra.util.GpsUtil;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.List;

/**桩号采集
 *
 */
@RedirectActivity(GpsCollectMainActivity.class)
public class GpsCollectMainFragment extends BaseQMUIFragment {
    /**
     * Request code passed to startActivityForResult for the location settings screen.
     * onActivityResult compares against it and reacts to no other code.
     */
    private static final int Per_ACTION_ReqGPS = 110;
    @BindView(R.id.gps_collect_main_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.gps_r_id)
    EditText gps_r_id;
    @BindView(R.id.gps_r_name)
    EditText gps_r_name;
    @BindView(R.id.gps_r_start_name)
    EditText gps_r_start_name;
    @BindView(R.id.gps_r_end_name)
    EditText gps_r_end_name;
    @BindView(R.id.gps_r_notes)
    EditText gps_r_notes;

    @BindView(R.id.gps_collect_main_start_btn)
    Button mBtnStart;
    @BindView(R.id.gps_collect_main_his_btn)
    Button mBtnHis;

    /**
     * Loading dialog for a save. A new one is built on every start click, and any dialog still
     * showing is dismissed first.
     */
    private QMUITipDialog tipDialog;

    /**
     * GPS prompt dialog. Any earlier instance still showing is dismissed before a new one is
     * built, so only one prompt is on screen at a time.
     */
    private SureCancelDialog deleteDialog;

    @Override
    protected View onCreateViewPlus() { return LayoutInflater.from(getContext()).inflate(R.layout.fragment_gps_collect_main, null); }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("桩号采集");
        // The listener is on the whole title bar, so a tap anywhere on it goes back.
        mTitleBar.setOnClickListener(v -> onBackPressed());
        // The boolean result is ignored here; the prompt dialog appears by itself when GPS is off.
        checkGpsOpen();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the count reflects records inserted here or deleted in the
        // pending list after the user returns.
        getCheckroadMainList();
    }


    private void getCheckroadMainList() {
        // The query runs on the IO scheduler and its result is delivered on the main thread. On
        // SQLException nothing is emitted, so the button keeps its previous text.
        Observable.create((ObservableOnSubscribe<List<BaseRoadCollect>>) e -> {
            DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadCollect.class);

            try {
                // Counts rows whose updateFlag is non-negative and not 9. For example, flags 0 and
                // 1 are counted, while 9 and -1 are not. The pending list uses the same filter.
                String sql = "select * from base_road_collect where updateFlag != 9 and updateFlag>=0  " +
                        " ORDER BY rCreateTime DESC  ";
                List<BaseRoadCollect> checkRecordLists = dbService.queryDataBySql(sql, dbService.getDao().getRawRowMapper());
                e.onNext(checkRecordLists);
            } catch (SQLException throwables) {
                throwables.printStackTrace();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // The result can arrive after unbind has nulled the view fields, so the button
                    // is touched only while it is still bound.
                    if(mBtnHis != null) {
                        mBtnHis.setText(StrUtil.format("本地待上传({})", value.size()));
                    }
                });
    }

    @OnClick(R.id.gps_collect_main_start_btn)
    public void nav2Collect(View view) {

        // Only the route ID and name are required. Start name, end name and notes may be saved as
        // empty strings.
        if(StrUtil.isEmpty(gps_r_id.getText().toString())){
            MyToastUtil.showShort(getContext(), "请输入路线ID");
            return;
        }
        if(StrUtil.isEmpty(gps_r_name.getText().toString())){
            MyToastUtil.showShort(getContext(), "请输入路线名称");
            return;
        }

        BaseRoadCollect checkroadMain = new BaseRoadCollect();
        checkroadMain.setrId(gps_r_id.getText().toString());
        checkroadMain.setrName(gps_r_name.getText().toString());
        checkroadMain.setrStartName(gps_r_start_name.getText().toString());
        checkroadMain.setrEndName(gps_r_end_name.getText().toString());
        checkroadMain.setrNote(gps_r_notes.getText().toString());
        // With this zero-padded pattern, string order equals time order, so ORDER BY rCreateTime
        // DESC lists the newest records first.
        checkroadMain.setrCreateTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        // Flag 0 passes the pending filter (>= 0 and != 9), so the new row is counted at once.
        checkroadMain.setUpdateFlag(0);

        if(tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
        tipDialog   = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();

        DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadCollect.class);
        try {
            // The insert runs synchronously on the click thread, and its return value is the
            // number of rows written.
            int count = dbService.insert(checkroadMain);
            if(count > 0) {
                GpsCollectWorkFragment fragment = new GpsCollectWorkFragment();
                Bundle bundle = new Bundle();
                // The same object that was inserted is handed on under the key "BaseRoadCollect".
                bundle.putSerializable("BaseRoadCollect", checkroadMain);
                fragment.setArguments(bundle);
                startFragment(fragment);
                // Cleared only on success, so after a failed save the user keeps what they typed
                // and can retry.
                clearAllInput();
            }else {
                MyToastUtil.showShort(getContext(), "保存失败，请重试");
            }

        } catch (SQLException throwables) {
            MyToastUtil.showShort(getContext(), "保存失败:"+throwables.getMessage());
        } finally {
            // Runs on success, on a zero count and on SQLException alike, so the loading dialog
            // never stays open.
            if(tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
        }

    }

    private void clearAllInput() {
        gps_r_id.setText("");
        gps_r_name.setText("");
        gps_r_start_name.setText("");
        gps_r_end_name.setText("");
        gps_r_notes.setText("");
    }

    @OnClick(R.id.gps_collect_main_his_btn)
    public void nav2His(View view) {
        startFragment(new GpsCollectUnUploadFragment());
    }




    /**
     * Returns GpsUtil's answer. When it is false, this method shows a dialog whose cancel button
     * is hidden, so its one action opens the system location settings.
     */
    private boolean checkGpsOpen() {

        boolean onlyGPSOpen = GpsUtil.isOnlyGPSOpen(getContext());
        if(!onlyGPSOpen) {
            if(deleteDialog != null && deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }

            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setCancelBtnGONE()
                    .setTxtSure("去开启")
                    .setContent("您未开启位置信息或者GPS，无法精确定位，请点击去开启！")
                    .setOnSureClickListener(v -> {
                        deleteDialog.dismiss();
                        // The settings screen is opened for a result so that onActivityResult can
                        // check GPS again.
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), Per_ACTION_ReqGPS);


                    });
            deleteDialog.show();
        }
        return onlyGPSOpen;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == Per_ACTION_ReqGPS) {
            // A second check that still finds GPS off shows the prompt again, along with the
            // failure toast.
            boolean b = checkGpsOpen();
            MyToastUtil.showShort(getContext(), b ? "位置信息已开启！" : "您还未开启位置信息，请重试！");
        }
    }
}

/*
 * A detail screen for one road-section collection passed in through the arguments. It loads that
 * section's GPS points from the local database, draws them on the map and fills in the stake and
 * name fields. An unfinished section offers to continue collecting; a finished one offers to
 * upload. Upload sends the section with its points as JSON; on success it deletes the local
 * section row and its points, then goes back. The map view gets its lifecycle calls forwarded from
 * the fragment's lifecycle methods.
 */
package com.elbetra.feature.cqjl.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cqjl.entity.CqjlBaseRoadSectionCollect;
import com.elbetra.feature.cqjl.entity.CqjlGpsCache;
import com.elbetra.feature.gpscollect.view.GpsCollectMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.List;

public class CqjlCollectDetailFragment extends BaseQMUIFragment {
    @BindView(R.id.cqjl_collect_detail_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.cqjl_collect_length_txt)
    TextView mTxtCollectLength;
    @BindView(R.id.cqjl_collect_start_stake_txt)
    TextView mTxtCollectStartStake;
    @BindView(R.id.cqjl_collect_end_stake_txt)
    TextView mTxtCollectEndStake;
    @BindView(R.id.cqjl_collect_map_view)
    GpsCollectMapView mMapView;
    @BindView(R.id.cqjl_collect_r_id)
    EditText gps_r_id;
    @BindView(R.id.cqjl_collect_r_name)
    EditText gps_r_name;
    @BindView(R.id.cqjl_collect_r_start_name)
    EditText mTxtSysStartStake;
    @BindView(R.id.cqjl_collect_r_end_name)
    EditText mTxtSysEndStake;
    @BindView(R.id.cqjl_collect_r_point_count)
    TextView gps_r_point_count;
    @BindView(R.id.cqjl_collect_start_upload)
    Button start_upload;
    @BindView(R.id.cqjl_collect_continue_collect)
    Button continue_collect;
    private QMUITipDialog tipDialog;
    private SureCancelDialog sureCancelDialog;
    /**
     * Comes from the "baseRoadSection" argument; it is passed on unchanged to the continue screen
     * and is the object serialized for upload.
     */
    private CqjlBaseRoadSectionCollect baseRoadCollect;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cqjl_collect_detail, null);
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }

    @Override
    protected void initContent() {
        // The map view needs its lifecycle forwarded. It gets onCreate here and onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        mMapView.onCreate(savedInstanceState);
        mTitleBar.setTitle("采集详情");
        mTitleBar.setOnClickListener((v) -> {
            onBackPressed();
        });
        // A null result, from a missing "baseRoadSection" key, makes the getrEndTime call just
        // below throw NullPointerException.
        baseRoadCollect = (CqjlBaseRoadSectionCollect) getArguments().getSerializable("baseRoadSection");
        //判断数据来源：暂未完成的显示继续采集按钮，已结束的显示上传按钮
        if (StrUtil.isEmpty(baseRoadCollect.getrEndTime())) {
            //显示继续采集按钮
            start_upload.setVisibility(View.GONE);
            continue_collect.setVisibility(View.VISIBLE);
        } else {
            //显示上传数据按钮
            start_upload.setVisibility(View.VISIBLE);
            continue_collect.setVisibility(View.GONE);
        }
        // Called after the buttons are set up; it loads the points asynchronously and fills in the
        // labels.
        initData();

    }

    private void initData() {
        // Any dialog still showing is closed first, so only one loading dialog stays on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();

        // The database query runs on the io scheduler, and the result is delivered on the main
        // thread, where the views are updated.
        Observable.create(emitter -> {
            DBService dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlGpsCache.class);
            try {
                List<CqjlGpsCache> list = dBService.queryByColumn("rstId", baseRoadCollect.getRsId());
                emitter.onNext(list);
            } catch (SQLException e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                (l) -> {
                    // All label updates depend on the map view being present, but the dialog below
                    // is closed either way.
                    if (mMapView != null) {
                        mMapView.drawGpsCacheX((List<CqjlGpsCache>) l);
                        // The point count is the number of cached rows for this section, e.g. 0
                        // when nothing has been collected yet.
                        gps_r_point_count.setText(StrUtil.format("{}", ((List<CqjlGpsCache>) l).size()));
                        mTxtCollectLength.setText(StrUtil.format("{}", baseRoadCollect.getrMileage()));
                        mTxtCollectStartStake.setText(baseRoadCollect.getStartStakeDesc());
                        // The collected end shows currentStake, how far collection reached; the
                        // configured end stake further down uses endStake.
                        mTxtCollectEndStake.setText(Stake2FloatUtils.FloatToMilestoneNo(baseRoadCollect.getCurrentStake()));
                        // Shows the code followed by the id in brackets, e.g. rCode "A" and rsId
                        // "7" display as "A(7)".
                        gps_r_id.setText(StrUtil.format("{}({})", baseRoadCollect.getrCode(), baseRoadCollect.getRsId()));
                        gps_r_name.setText(baseRoadCollect.getRsName());
                        //系统配置
                        mTxtSysStartStake.setText(baseRoadCollect.getStartStakeDesc());
                        mTxtSysEndStake.setText(baseRoadCollect.getEndStakeDesc());
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                },
                (e) -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    MyToastUtil.showShort(getContext(), "请求失败:" + e.getMessage());
                }
        );
    }

    @OnClick(R.id.cqjl_collect_continue_collect)
    public void nav2Continue(View view) {
        CqjlStakeCollectWorkFragment stakeCollectWorkFragment = new CqjlStakeCollectWorkFragment();
        Bundle bundle = new Bundle();
        // The same object goes to the collection screen under a different key,
        // "CqjlBaseRoadSectionCollect", than the one this fragment reads.
        bundle.putSerializable("CqjlBaseRoadSectionCollect", baseRoadCollect);
        stakeCollectWorkFragment.setArguments(bundle);
        startFragment(stakeCollectWorkFragment);
    }

    @OnClick(R.id.cqjl_collect_start_upload)
    public void nav2Collect(View view) {
        // Uploading starts only from the confirm button, and the dialog is dismissed before
        // startUpload runs.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示").setTxtSure("继续上传").setTxtCancel("取消").setContent("上传后，会覆盖原有桩号数据，请确认是否继续上传！").setOnSureClickListener((view1) -> {
            sureCancelDialog.dismiss();
            startUpload();
        }).setOnCancleClickListener((view1) -> {
        });
        sureCancelDialog.show();
    }

    private void startUpload() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
        // Unlike initData, this query runs on the calling thread, which is the UI thread when
        // reached through the confirm button.
        DBService dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlGpsCache.class);
        String rstId = baseRoadCollect.getRsId();
        Gson gson = new Gson();
        try {
            List<CqjlGpsCache> list = dBService.queryByColumn("rstId", rstId);
            // Loads the points into rContent so that Gson includes them in the request body.
            baseRoadCollect.setrContent(list);
        } catch (SQLException e) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            MyToastUtil.showShort(getContext(), "请求失败:" + e.getMessage());
            // On a failed query no request is sent and local data is left as is.
            return;
        }

        // Gson also writes rContent, which is not a table column, so the body carries the full
        // point list.
        String json = gson.toJson(baseRoadCollect);
        XHttp.post(ServerInfo.SERVER_bdstake_appStakeCollect + "").upJson(json).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object resPonse) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "上传成功");
                DBService upDateBaseRoad = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlBaseRoadSectionCollect.class);
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlGpsCache.class);
                try {
                    // 单引号转义，防止拼接SQL被注入
                    String safeRsId = String.valueOf(baseRoadCollect.getRsId()).replace("'", "''");
                    // Both deletes run inside the log message's string, left to right; if
                    // deleteData throws, the point delete is skipped and the catch only logs.
                    Log.d("tjl", "上传后，删除数据及经纬度" + upDateBaseRoad.deleteData(baseRoadCollect) + "/" + dataBase.executeSql("delete from " + CqjlGpsCache.TABLE_NAME + " where rstId ='" + safeRsId + "' "));
                } catch (SQLException e) {
                    Log.d("tjl", "更新异常" + e.getMessage());
                }
                // Runs whether or not the local deletes succeeded.
                onBackPressed();
            }

            @Override
            public void onError(ApiException e) {
                // Local rows are not touched on error, so the same section can be uploaded again.
                super.onError(e);
                MyToastUtil.showShort(getContext(), "上传失败:" + e.getDetailMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        // Only this lifecycle forward checks for null; onResume, onPause and onSaveInstanceState
        // call the map view directly.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }
}

package com.elbetra.feature.gljproject.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;

import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.gljproject.view.GLJProjectMapViewPlus;
import com.elbetra.feature.gljproject.view.GLJProjectTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.google.gson.Gson;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.yinglan.scrolllayout.ScrollLayout;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 采集项目路线或项目位置。
 * 开始采集时新建一条巡查主记录（mId 为项目 id），采集期间定位服务把轨迹点记到该主记录下
 * （isGLJCollect / gljCollectRCMId，轨迹来源 glj_jsxm），结束后主记录交给数据同步上传；
 * “更新位置”把项目坐标改为当前定位并保存项目。
 */
public class GLJProjectCollectMainFragment extends BaseQMUIFragment {

    /**
     * 是否正在采集项目路线，定位服务据此记录轨迹
     */
    public static boolean isGLJCollect = false;
    /**
     * 正在采集的巡查主记录 id
     */
    public static String gljCollectRCMId;

    @BindView(R.id.project_collect_map_view)
    GLJProjectMapViewPlus diseaseStatMapview;
    @BindView(R.id.project_collect_title_bar)
    GLJProjectTitleBarView gljTitleBarView;
    @BindView(R.id.project_collect_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.glj_collect_btn)
    TextView mTxtCollect;
    @BindView(R.id.glj_pause_btn)
    TextView mTxtPause;
    @BindView(R.id.glj_update_location_btn)
    TextView mTxtUpdateLocation;
    @BindView(R.id.glj_test_btn)
    Button mBtnTest;

    private GljProjectVo gljProjectVo;
    private CheckRoadMain mCurrCheckRoadMain;
    private final DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);

    public static void showGLJProjectCollectMainFragmentPlus(BaseQMUIFragment fragment, Bundle bundle, GljProjectVo gljProjectVo) {
        if (bundle == null)
            bundle = new Bundle();
        bundle.putSerializable("gljProjectVo", gljProjectVo);
        GLJProjectCollectMainFragment collectFragment = new GLJProjectCollectMainFragment();
        collectFragment.setArguments(bundle);
        fragment.startFragment(collectFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_project_collect_main_plus, null);
    }

    @Override
    protected void initContent() {
        if (getArguments() != null) {
            gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
        }
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        diseaseStatMapview.setCustomMapStyle();
        diseaseStatMapview.requesNowPostionPlus(this);

        gljTitleBarView.setNoticeStr(gljProjectVo != null ? gljProjectVo.getCbiName() : "");
        gljTitleBarView.setTitleBarClickListener(new GLJProjectTitleBarView.TitleBarClickListener() {
            @Override
            public void doBackClick() {
                onBackPressed();
            }

            @Override
            public void doRightClick() {
            }
        });

        mBtnTest.setVisibility(View.GONE);
        mTxtPause.setVisibility(View.GONE);
        mTxtCollect.setText("开始采集");
        mTxtPause.setText("暂停采集");
        mTxtUpdateLocation.setText("更新项目位置");

        mTxtCollect.setOnClickListener(v -> {
            if (mCurrCheckRoadMain == null) {
                doCollectStart();
            } else {
                doCollectEnd();
            }
        });
        mTxtPause.setOnClickListener(v -> doPauseClick());
        mTxtUpdateLocation.setOnClickListener(v -> doUpdateLocation());
    }

    private void doCollectStart() {
        if (gljProjectVo == null) {
            return;
        }
        if (Constants.GljNowLat <= 0 || Constants.GljNowLong <= 0) {
            MyToastUtil.showShort(getContext(), "暂未获取到定位，请稍后再试！");
            return;
        }
        mCurrCheckRoadMain = CheckRoadMain.getInstance();
        mCurrCheckRoadMain.setmId(gljProjectVo.getCbiId());
        mCurrCheckRoadMain.setRcmName(gljProjectVo.getCbiName());
        saveCheckRoadMain(mCurrCheckRoadMain);
        MilestoneMonitorService.checkRoadMainDistance = 0;

        gljCollectRCMId = mCurrCheckRoadMain.getRcmId();
        isGLJCollect = true;
        diseaseStatMapview.setCheckRoadMain(mCurrCheckRoadMain);
        diseaseStatMapview.startPoiServicePlus(this);

        mTxtCollect.setText("结束采集");
        mTxtPause.setVisibility(View.VISIBLE);
        MyToastUtil.showShort(getContext(), "开始采集项目路线");
    }

    private void doPauseClick() {
        if (mCurrCheckRoadMain == null) {
            return;
        }
        if (isGLJCollect) {
            isGLJCollect = false;
            mTxtPause.setText("恢复采集");
            MyToastUtil.showShort(getContext(), "暂停中,轨迹不会记录");
        } else {
            isGLJCollect = true;
            mTxtPause.setText("暂停采集");
            MyToastUtil.showShort(getContext(), "恢复采集");
        }
    }

    /**
     * 结束采集：主记录写入结束时间和里程，updateFlag 置 0 后由数据同步连同轨迹一起上传
     */
    private void doCollectEnd() {
        finishCollect();
        mTxtCollect.setText("开始采集");
        mTxtPause.setText("暂停采集");
        mTxtPause.setVisibility(View.GONE);
        MyToastUtil.showShort(getContext(), "采集完成，轨迹将在数据同步时上传");
    }

    private void finishCollect() {
        isGLJCollect = false;
        gljCollectRCMId = null;
        if (diseaseStatMapview != null) {
            diseaseStatMapview.stopPoiServicePlus(this);
        }
        mCurrCheckRoadMain.setRcmEndTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        mCurrCheckRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
        mCurrCheckRoadMain.setUpdateFlag(0);
        saveCheckRoadMain(mCurrCheckRoadMain);
        mCurrCheckRoadMain = null;
    }

    private void saveCheckRoadMain(CheckRoadMain checkRoadMain) {
        Observable.create(e -> {
            if (checkRoadMainDBService.queryForColumnFirst("rcmId", checkRoadMain.getRcmId()) == null) {
                checkRoadMainDBService.insert(checkRoadMain);
            } else {
                checkRoadMainDBService.updateData(checkRoadMain);
            }
            e.onNext("");
            e.onComplete();
        }).subscribeOn(Schedulers.io()).subscribe(o -> {
        }, Throwable::printStackTrace);
    }

    /**
     * 把项目位置更新为当前定位（WGS84）
     */
    private void doUpdateLocation() {
        if (gljProjectVo == null) {
            return;
        }
        if (Constants.GljNowLat <= 0 || Constants.GljNowLong <= 0) {
            MyToastUtil.showShort(getContext(), "暂未获取到定位，请稍后再试！");
            return;
        }
        gljProjectVo.setCbiLat(Constants.GljNowLat);
        gljProjectVo.setCbiLng(Constants.GljNowLong);
        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_glj_cpbaseinfo_saveOrUpdate)
                .upJson(new Gson().toJson(gljProjectVo))
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object responseBean) {
                        EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(getContext(), "项目位置已更新");
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "更新失败");
                    }
                }) {
                });
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCurrCheckRoadMain != null) {
            finishCollect();
        }
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }
}

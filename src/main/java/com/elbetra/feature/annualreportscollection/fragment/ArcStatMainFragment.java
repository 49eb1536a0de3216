package com.elbetra.feature.annualreportscollection.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.annualreportscollection.activity.ArcMainActivity;
import com.elbetra.feature.annualreportscollection.entity.ArcBaseBean;
import com.elbetra.feature.annualreportscollection.entity.ArcBridgeBean;
import com.elbetra.feature.annualreportscollection.entity.ArcJzcBean;
import com.elbetra.feature.annualreportscollection.entity.ArcRoadBean;
import com.elbetra.feature.annualreportscollection.entity.ArcTunnelBean;
import com.elbetra.feature.annualreportscollection.entity.ArcVillageBean;
import com.elbetra.feature.annualreportscollection.entity.ArcZrcBean;
import com.elbetra.patrolchat.databinding.FragmentArcStatMainBinding;
import com.elbetra.util.MyToastUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/**
 * 年报采集首页：本地待上传、已上传的采集记录数（路线、桥梁、隧道、乡镇、建制村、自然村），
 * 点击数量进入对应列表，“开始采集”进入采集地图
 */
@RedirectActivity(ArcMainActivity.class)
public class ArcStatMainFragment extends BaseQMUIFragment {

    private static final List<Class<? extends ArcBaseBean>> ARC_TABLES = Arrays.asList(
            ArcRoadBean.class, ArcBridgeBean.class, ArcTunnelBean.class,
            ArcVillageBean.class, ArcJzcBean.class, ArcZrcBean.class);

    private FragmentArcStatMainBinding binding;

    @Override
    protected View onCreateViewPlus() {
        binding = FragmentArcStatMainBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    protected void initContent() {
        binding.arcStatTitleBar.setTitle("年报采集");
        binding.arcStatTitleBar.setBackClickListener(view -> onBackPressed());

        binding.arcMainRefreshLayout.setEnableRefresh(true);
        binding.arcMainRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.arcMainRefreshLayout.setEnableLoadMore(false);
        binding.arcMainRefreshLayout.setOnRefreshListener(p -> loadStatCount());

        binding.arcStatMsqWpcLin.setVisibility(View.GONE);
        binding.checkAgainNotLin.setVisibility(View.GONE);

        binding.arcStatMsqDscLin.setOnClickListener(v -> ArcLocalCacheFragment.showYhxcLocalCacheActivity(this));
        binding.arcStatMsqYpcLin.setOnClickListener(v -> ArcYscFragment.showYhxcLocalCacheActivity(this));
        binding.arcStatMsqStartCheckBtn.setOnClickListener(v -> {
            if (DataBaseSyncDownUtils.isDownFlag) {
                MyToastUtil.showShort(getContext(), "当前正在加载基础数据，请等待基础数据加载完毕再进行采集！");
                return;
            }
            ArcCollectMainFragment.showArcCollectMainFragment(this);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadStatCount();
    }

    /**
     * 统计本地各采集表中 uploadFlag 为 0（待上传）和 1（已上传）的记录数
     */
    private void loadStatCount() {
        Observable.create((ObservableOnSubscribe<int[]>) e -> {
            int[] counts = new int[2];
            for (Class<? extends ArcBaseBean> table : ARC_TABLES) {
                List<? extends ArcBaseBean> beans = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(table).queryAllData();
                for (ArcBaseBean bean : beans) {
                    if (bean.getUploadFlag() == 0) {
                        counts[0]++;
                    } else if (bean.getUploadFlag() == 1) {
                        counts[1]++;
                    }
                }
            }
            e.onNext(counts);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(counts -> {
                    if (binding != null) {
                        binding.arcStatMsqDscTv.setText("" + counts[0]);
                        binding.arcStatMsqYpcTv.setText("" + counts[1]);
                        binding.arcMainRefreshLayout.finishRefresh(true);
                    }
                }, throwable -> {
                    if (binding != null) {
                        binding.arcMainRefreshLayout.finishRefresh(false);
                    }
                });
    }
}

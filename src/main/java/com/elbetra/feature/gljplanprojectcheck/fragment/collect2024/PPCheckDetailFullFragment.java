package com.elbetra.feature.gljplanprojectcheck.fragment.collect2024;

import android.os.Bundle;
import android.view.View;

import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.patrolchat.databinding.FragmentPpCheckDetailBinding;
import com.elbetra.util.MyToastUtil;

/**
 * 计划项目轨迹核查任务详情：全屏地图上显示任务路线、采集轨迹与明细，点击标记在底部显示明细
 */
public class PPCheckDetailFullFragment extends BaseQMUIFragment {

    private FragmentPpCheckDetailBinding binding;
    private GljRoadPavementCheckTask collectTaskInfo;

    public static void showRoadCollectDetailFullFragment(BaseQMUIFragment fromFragment, Bundle bundle, GljRoadPavementCheckTask collectTaskInfo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("collectTaskInfo", collectTaskInfo);
        PPCheckDetailFullFragment fragment = new PPCheckDetailFullFragment();
        fragment.setArguments(bundle);
        fromFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        binding = FragmentPpCheckDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initContent() {
        binding.ppCheckDetailMapview.onCreate(savedInstanceState);
        binding.ppCheckBottomPopDetailView.setBaseXpageFragment(this);
        if (getArguments() != null && getArguments().containsKey("collectTaskInfo")) {
            collectTaskInfo = (GljRoadPavementCheckTask) getArguments().getSerializable("collectTaskInfo");
        }
        if (collectTaskInfo == null) {
            MyToastUtil.showShort(getContext(), "数据不对");
            return;
        }
        binding.ppCheckDetailTitleBar.setTitle(collectTaskInfo.getRoadName());
        binding.ppCheckDetailMapview.drawSafetyRoadLine(collectTaskInfo.getRoadCode(), collectTaskInfo.getStartStake(), collectTaskInfo.getEndStake());
        binding.ppCheckDetailMapview.loadCollectInfoFromServer(collectTaskInfo);
        binding.ppCheckDetailMapview.setSafetyMarkClickListener(record -> {
            if (record != null) {
                binding.ppCheckBottomPopDetailView.setCimsRoadCheck(record);
            }
        });
        binding.ppCheckDetailTitleBar.setBackClickListener(v -> onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            binding.ppCheckDetailMapview.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            binding.ppCheckDetailMapview.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            binding.ppCheckDetailMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.ppCheckDetailMapview.onDestroy();
            binding = null;
        }
    }
}

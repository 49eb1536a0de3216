package com.elbetra.feature.bridgecheck.fragment;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;

/**
 * 隐患桥梁排查主fragment所在活动
 */
@DefaultFirstFragment(BridgeCheckMainFragment.class)
@LatestVisitRecord
public class BridgeCheckMainFragmentActivity extends BaseQMUIFragmentActivity {

}

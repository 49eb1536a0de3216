package com.elbetra.feature.bridgecheck.fragment;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;

/**
 * 建制村排查
 */
@DefaultFirstFragment(VillageCheckMainFragment.class)
@LatestVisitRecord
public class VillageCheckMainFragmentActivity extends BaseQMUIFragmentActivity {
}

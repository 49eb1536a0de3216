package com.elbetra.feature.rapairmanage.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.LatestVisitRecord;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.rapairmanage.fragment.MinorRepairMainFragment;

/**
 * @description 小修保养首页
 */
@DefaultFirstFragment(MinorRepairMainFragment.class)
@LatestVisitRecord
public class MinorRepairMainActivity extends BaseQMUIFragmentActivity {
}

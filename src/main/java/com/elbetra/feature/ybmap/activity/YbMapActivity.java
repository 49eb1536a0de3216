package com.elbetra.feature.ybmap.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.ybmap.fragment.YbMapFragment;

/**
 * 应急地图
 */
@DefaultFirstFragment(YbMapFragment.class)
public class YbMapActivity extends BaseQMUIFragmentActivity {
}

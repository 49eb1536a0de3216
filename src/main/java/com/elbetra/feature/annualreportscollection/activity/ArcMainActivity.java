package com.elbetra.feature.annualreportscollection.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.annualreportscollection.fragment.ArcStatMainFragment;

/**
 *  普查统计维护文件
 */
@DefaultFirstFragment(ArcStatMainFragment.class)
public class ArcMainActivity extends BaseQMUIFragmentActivity {
}

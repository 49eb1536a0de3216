package com.elbetra.feature.cgoperate.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.cgoperate.fragment.CgMonitorMainFragment;

/**
 * 燃气作业实时监控--路由跳转
 *
 */
@DefaultFirstFragment(CgMonitorMainFragment.class)
public class CgMonitorMainActivity extends BaseQMUIFragmentActivity {

}

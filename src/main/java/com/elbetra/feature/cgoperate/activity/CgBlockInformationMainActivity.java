package com.elbetra.feature.cgoperate.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.cgoperate.fragment.CgBlockInformationMainFragment;

/**
 * 路由跳转，默认打开 CgBlockInformationMainFragment
 */
@DefaultFirstFragment(CgBlockInformationMainFragment.class)
public class CgBlockInformationMainActivity extends BaseQMUIFragmentActivity {


}

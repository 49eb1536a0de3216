package com.elbetra.feature.cgoperate.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.cgoperate.fragment.CgOperateStatMainFragment;

/**
 * 路由跳转，默认打开 CgOperateStatMainFragment
 *
 */
@DefaultFirstFragment(CgOperateStatMainFragment.class)
public class CgOperateStatMainActivity extends BaseQMUIFragmentActivity {

}

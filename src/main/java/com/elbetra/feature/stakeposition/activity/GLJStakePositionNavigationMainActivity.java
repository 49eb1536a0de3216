package com.elbetra.feature.stakeposition.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.stakeposition.fragment.GLJStakePositionNavigationMainFragment;

/**
 * Description: 桩号位置查询页面 <p>
 */
@DefaultFirstFragment(GLJStakePositionNavigationMainFragment.class)
public class GLJStakePositionNavigationMainActivity extends BaseQMUIFragmentActivity {
}

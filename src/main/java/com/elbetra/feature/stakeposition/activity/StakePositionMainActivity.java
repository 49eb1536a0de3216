package com.elbetra.feature.stakeposition.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.stakeposition.fragment.StakePositionMainFragmentKt;

/**
 * Description: 桩号位置查询页面 <p>
 */
@DefaultFirstFragment(StakePositionMainFragmentKt.class)
public class StakePositionMainActivity extends BaseQMUIFragmentActivity {
}

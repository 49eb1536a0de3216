package com.elbetra.feature.stakeposition.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.stakeposition.fragment.PositionDistanceMainFragmentKt;

/**
 * Description: 两点间距离测量功能 <p>
 */
@DefaultFirstFragment(PositionDistanceMainFragmentKt.class)
public class PositionDistanceMainActivity extends BaseQMUIFragmentActivity {
}

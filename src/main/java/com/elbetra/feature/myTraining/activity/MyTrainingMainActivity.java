package com.elbetra.feature.myTraining.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.myTraining.fragment.MyTrainingMainFragment;

/**
 * Host of 我的培训学习: starts on MyTrainingMainFragment.
 */
@DefaultFirstFragment(MyTrainingMainFragment.class)
public class MyTrainingMainActivity extends BaseQMUIFragmentActivity {


}

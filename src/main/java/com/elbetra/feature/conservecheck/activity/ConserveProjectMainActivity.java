package com.elbetra.feature.conservecheck.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.conservecheck.fragment.ConserveProjectMainFragment;

/**
 * Host of the maintenance special projects; opens ConserveProjectMainFragment first.
 */
@DefaultFirstFragment(ConserveProjectMainFragment.class)
public class ConserveProjectMainActivity extends BaseQMUIFragmentActivity {

}

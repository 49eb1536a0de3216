/*
 * Holds no code of its own; its @DefaultFirstFragment annotation makes the QMUI fragment container
 * open YhcProjectMainFragment as its first screen.
 */
package com.elbetra.feature.yhcprojectdzfz.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.yhcprojectdzfz.fragment.YhcProjectMainFragment;

@DefaultFirstFragment(YhcProjectMainFragment.class)
public class YHCProjectMainActivity extends BaseQMUIFragmentActivity {

}

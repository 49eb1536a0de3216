/*
 * Declares no members; the DefaultFirstFragment annotation has QMUI show YhcProjectMainFragment
 * first, and other behaviour is inherited from BaseQMUIFragmentActivity.
 */
package com.elbetra.feature.yhcprojectqljc.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectMainFragment;

@DefaultFirstFragment(YhcProjectMainFragment.class)
public class YHCProjectMainActivity extends BaseQMUIFragmentActivity {


}

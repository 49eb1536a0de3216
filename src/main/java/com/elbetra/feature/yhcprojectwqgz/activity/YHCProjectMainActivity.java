/*
 * An activity that opens with YhcProjectMainFragment as its first fragment through the
 * DefaultFirstFragment annotation and adds no code.
 */
package com.elbetra.feature.yhcprojectwqgz.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.yhcprojectwqgz.fragment.YhcProjectMainFragment;

@DefaultFirstFragment(YhcProjectMainFragment.class)
public class YHCProjectMainActivity extends BaseQMUIFragmentActivity {
}

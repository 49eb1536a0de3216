/*
 * Starts with YhcProjectMainFragment as its first screen, set by QMUI's DefaultFirstFragment
 * annotation.
 */
package com.elbetra.feature.yhcproject.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.yhcproject.fragment.YhcProjectMainFragment;

@DefaultFirstFragment(YhcProjectMainFragment.class)
public class YHCProjectMainActivity extends BaseQMUIFragmentActivity {
}

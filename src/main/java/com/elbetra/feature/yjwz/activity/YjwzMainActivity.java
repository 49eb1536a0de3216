/*
 * Hosts the emergency-supplies screen as an activity whose annotation makes YjwzMainFragment the
 * first fragment shown.
 */
package com.elbetra.feature.yjwz.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.yjwz.fragment.YjwzMainFragment;

@DefaultFirstFragment(YjwzMainFragment.class)
public class YjwzMainActivity extends BaseQMUIFragmentActivity {
}

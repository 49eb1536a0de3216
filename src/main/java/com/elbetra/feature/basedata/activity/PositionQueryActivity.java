/*
 * Opens the position query screen by showing PositionQueryMainFragment first, through the QMUI
 * DefaultFirstFragment annotation.
 */
package com.elbetra.feature.basedata.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.basedata.fragment.PositionQueryMainFragment;

@DefaultFirstFragment(PositionQueryMainFragment.class)
public class PositionQueryActivity extends BaseQMUIFragmentActivity {
}

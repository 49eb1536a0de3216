/*
 * Opens the base data screen by showing BaseDataMainFragment first, through the QMUI
 * DefaultFirstFragment annotation.
 */
package com.elbetra.feature.basedata.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.basedata.fragment.BaseDataMainFragment;

@DefaultFirstFragment(BaseDataMainFragment.class)
public class BaseDataMainActivity extends BaseQMUIFragmentActivity {
}

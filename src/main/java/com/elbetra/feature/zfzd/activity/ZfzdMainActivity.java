/*
 * Activity that opens ZfzdMainFragment as its first fragment through the DefaultFirstFragment
 * annotation.
 */
package com.elbetra.feature.zfzd.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.zfzd.fragment.ZfzdMainFragment;

@DefaultFirstFragment(ZfzdMainFragment.class)
public class ZfzdMainActivity extends BaseQMUIFragmentActivity {

}

/*
 * Hosts the gsdbdb screens and starts on GsdbdbMainFragment; with an empty body, its behaviour is
 * inherited from BaseQMUIFragmentActivity.
 */
package com.elbetra.feature.gsdbdb.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.gsdbdb.fragment.GsdbdbMainFragment;

@DefaultFirstFragment(GsdbdbMainFragment.class)
public class GsdbdbMainActivity extends BaseQMUIFragmentActivity {

}

/*
 * Hosts the patrol feature's fragments, and the annotation makes PatrolMainFragment the first
 * fragment shown when the activity opens.
 */
package com.elbetra.feature.patrol.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.patrol.fragment.PatrolMainFragment;

@DefaultFirstFragment(PatrolMainFragment.class)
public class PatrolMainActivity extends BaseQMUIFragmentActivity {
}

/*
 * Hosts DisasterMainFragmentPlus as the first fragment shown and adds nothing to the base QMUI
 * fragment activity.
 */
package com.elbetra.feature.disastercheck.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.elbetra.baseplus.BaseQMUIFragmentActivity;
import com.elbetra.feature.disastercheck.fragment.disaster.DisasterMainFragmentPlus;

@DefaultFirstFragment(DisasterMainFragmentPlus.class)
public class DisasterMainActivity extends BaseQMUIFragmentActivity {
}
